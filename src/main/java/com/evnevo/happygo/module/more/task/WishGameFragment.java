/*
 * Runs a form where the user attaches one photo and writes a wish text, then submits both to the
 * server under an activity id taken from the fragment arguments. A bottom pop-up offers camera or
 * gallery. The chosen image is saved, cropped square, compressed and uploaded at once, and the
 * server's returned image path is kept in mStrPic. The submit button is enabled only once both
 * that path and the text exist. When the arguments carry a positive point value, submitting first
 * goes through a password check, and a PwdVerifyEvent from the bus completes the submission.
 */
package com.evnevo.happygo.module.more.task;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.core.content.FileProvider;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.permission.PermissionHelper;
import com.example.permission.bean.Permission;
import com.example.permission.callback.IPermissionsCallback;
import com.evnevo.happygo.Constans;
import com.evnevo.happygo.R;
import com.evnevo.happygo.base.BaseFragment;
import com.evnevo.happygo.bean.PunchCardResponse;
import com.evnevo.happygo.bean.ResultResponse;
import com.evnevo.happygo.bean.UploadImageResponse;
import com.evnevo.happygo.event.OpenFragmentEvent;
import com.evnevo.happygo.event.OpenTncPolicyEvent;
import com.evnevo.happygo.event.PwdVerifyEvent;
import com.evnevo.happygo.event.RxBus;
import com.evnevo.happygo.module.login.LoginPwdActivity;
import com.evnevo.happygo.network.HttpCallback;
import com.evnevo.happygo.network.WebServiceModel;
import com.evnevo.happygo.utils.BitmapUtils;
import com.evnevo.happygo.utils.CommonUtil;
import com.evnevo.happygo.utils.CompressImageUtil;
import com.evnevo.happygo.utils.DensityUtil;
import com.evnevo.happygo.utils.LogUtil;
import com.evnevo.happygo.view.BottomPopUpView;
import com.evnevo.happygo.view.ShowTextView;
import com.evnevo.happygo.view.dialog.SimpleDialogFragment;
import com.soundcloud.android.crop.Crop;

import io.reactivex.functions.Consumer;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * Implements BottomPopClickListener so that the photo-source pop-up opened from select_btn_layout
 * reports the picked row back through contentClick.
 */
public class WishGameFragment extends BaseFragment implements BottomPopUpView.BottomPopClickListener {

    public Context context;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.title)
    ShowTextView title;
    @BindView(R.id.tv_right)
    ShowTextView tvRight;
    @BindView(R.id.iv_right)
    ImageView ivRight;
    @BindView(R.id.common_root_layout)
    RelativeLayout commonRootLayout;
    @BindView(R.id.choose_image_iv)
    ImageView chooseImageIv;
    @BindView(R.id.delete_choose_iv)
    ImageView deleteChooseIv;
    @BindView(R.id.upload_image_layout)
    FrameLayout uploadImageLayout;
    @BindView(R.id.select_image_tv)
    ShowTextView selectImageTv;
    @BindView(R.id.wish_content_et)
    EditText wishContentEt;
    @BindView(R.id.tv_tnc)
    ShowTextView tv_tnc;
    @BindView(R.id.upload_tv)
    ShowTextView uploadTv;
    @BindView(R.id.select_btn_layout)
    LinearLayout selectBtnLayout;
    /**
     * Rows shown in the photo-source pop-up, filled from a string-array resource in init; a row's
     * index is the position that contentClick receives.
     */
    private List<String> photoString = new ArrayList<>();


    /**
     * Server id used by both the upload and the submit calls; it is parsed with Long.parseLong,
     * and while it stays empty both calls show a failure dialog instead.
     */
    private String activityId = "";
    //文件存储
    private String mStrPic = "";

    /**
     * Passed on to the shared-list screen; when it is empty, the success dialog hides its "view
     * others' shares" button.
     */
    private String themeId = "";
    File file;
    /**
     * Crop result, written in onActivityResult and read again after a successful upload to draw
     * the preview, so it must still point at the cropped file by then.
     */
    Uri crop_pic_uri;

    /**
     * Points the submission costs; any value above zero puts the password check in front of
     * pushWishGame.
     */
    private int point = 0;

    /**
     * Callers must pass a non-null bundle, because init calls getArguments().containsKey without a
     * null check.
     */
    public static WishGameFragment newInstance(Bundle bundle) {
        WishGameFragment wishGameFragment = new WishGameFragment();
        wishGameFragment.setArguments(bundle);
        return wishGameFragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.wish_layout;
    }

    @Override
    protected boolean isShowBottomView() {
        return false;
    }

    @Override
    protected void setUp(View view) {

    }

    @Override
    protected int setTopBarType() {
        return 5;
    }

    @Override
    protected void addTopBar(LayoutInflater inflater) {
        RelativeLayout topBarLayout = (RelativeLayout) inflater.inflate(R.layout.lay_common_top_bar,
                null, false);
        // Adds the shared top bar into the base class's container; initView later hides its title
        // and right-hand text.
        topbarContainer.addView(topBarLayout, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
    }

    @Override
    protected void addBigTopBar(LayoutInflater inflater) {

    }


    @Override
    protected void init() {
        // Submits only when isToVirify was set by the points dialog, and clears it first so that a
        // later PwdVerifyEvent from elsewhere does not submit the same wish twice.
        RxBus.getInstance().toObservable(this, PwdVerifyEvent.class).subscribe(new Consumer<PwdVerifyEvent>() {
            @Override
            public void accept(PwdVerifyEvent pwdVerifyEvent) throws Exception {
                if (isToVirify) {
                    isToVirify = false;
                    pushWishGame();
                }
            }
        });
        context = getActivity();

        //设置data数据
        String[] str = getResources().getStringArray(R.array.register_inputInfoHead);
        // Loaded before any click can open the pop-up, so the list is never empty when shown.
        for (String string : str) {
            photoString.add(string);
        }

        // Each key is optional; a missing key leaves the empty or zero default, which makes
        // uploads fail early and skips the points dialog.
        if (getArguments().containsKey("activityId")) {
            activityId = getArguments().getString("activityId");
        }

        if (getArguments().containsKey("themeId")) {
            themeId = getArguments().getString("themeId");
        }

        if (getArguments().containsKey("point")) {
            point = getArguments().getInt("point");
        }

        initView();

    }

    public void initView() {
        title.setVisibility(View.GONE);
        tvRight.setVisibility(View.GONE);

        SpannableStringBuilder spannable = new SpannableStringBuilder();
        // Both spans below depend on the exact length and layout of this text; editing it means
        // recounting their offsets.
        spannable.append("若您完成上傳相片即代表您同意 HAPPY GO社群服務條款");
        //设置点击事件
        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                postEvent(new OpenTncPolicyEvent(context, 9));
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setUnderlineText(false);   //去掉下划线
            }
        };
        // Offset 14 is the space after the first fourteen characters, so 15 is the first Latin
        // letter, and 29 is the text's full length; the span covers the whole trailing terms
        // phrase and opens the terms page with type 9.
        spannable.setSpan(clickableSpan, 15, 29, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        //设置条款文字颜色
        ForegroundColorSpan colorSpan2 = new ForegroundColorSpan(context.getResources().getColor(R.color.colorBlue));

        spannable.setSpan(colorSpan2, 15, 29, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        tv_tnc.setText(spannable);
        //使文本中的点击事件生效
        tv_tnc.setMovementMethod(LinkMovementMethod.getInstance());


        // Sizes the preview box once the view has real layout params, making it a square as wide
        // as the screen minus 40dp of margin.
        uploadImageLayout.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // Removed on the first call, because setting layout params triggers another layout
                // pass and would otherwise re-enter this listener again and again.
                uploadImageLayout.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                //此处为得到的宽高
                ViewGroup.LayoutParams lp = uploadImageLayout.getLayoutParams();

                int width = getResources().getDisplayMetrics().widthPixels;
                // Example: on a 1080-pixel-wide screen where 40dp converts to 120 pixels, both
                // width and height become 960.
                lp.width = width - DensityUtil.dip2px(context, 40);
                lp.height = width - DensityUtil.dip2px(context, 40);
                uploadImageLayout.setLayoutParams(lp);

            }
        });

        wishContentEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Re-checks the submit button after each edit, so clearing the text disables it
                // again.
                isEnable();
            }
        });

    }


    @OnClick({R.id.delete_choose_iv, R.id.iv_back, R.id.upload_tv, R.id.select_btn_layout})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.delete_choose_iv:
                // Forgets the uploaded path and hides the preview; the file already sent to the
                // server is left alone, and a new pick re-uploads.
                mStrPic = "";
                uploadImageLayout.setVisibility(View.GONE);
                selectImageTv.setText("選擇或立即拍照");
                isEnable();
                break;
            case R.id.iv_back:
                pop();
                break;
            case R.id.select_btn_layout:
                hideSoftInput();
                // Passes this fragment as the listener, so the row the user picks arrives in
                // contentClick.
                BottomPopUpView mPop = new BottomPopUpView(requireActivity(), photoString, view, "");
                mPop.setClickerListener(this);
                break;
            case R.id.upload_tv:
                // Example: with point 10, the dialog shows the cost; confirming opens the password
                // screen, and only the later PwdVerifyEvent calls pushWishGame. Cancelling does
                // nothing.
                if (point > 0) {
                    CommonUtil.showDialog(getActivity(), String.format(getString(R.string.punch_game_title), point + ""),
                            String.format(getString(R.string.punch_game_point_tip),
                                    point + ""), true, new SimpleDialogFragment.OnDialogListener() {
                                @Override
                                public void clickCancel() {

                                }

                                @Override
                                public void clickConfirm() {
                                    LoginPwdActivity.startActivity(context, true);
                                    // Set after the password screen is started; the event
                                    // subscriber in init checks and clears this flag.
                                    isToVirify = true;
                                }
                            });
                } else {
                    pushWishGame();
                }
                break;
        }
    }

    public void isEnable() {


        boolean isEnable = true;
        // Both the uploaded image path and non-empty wish text are required; either one empty
        // disables the button.
        if (TextUtils.isEmpty(mStrPic) || TextUtils.isEmpty(wishContentEt.getText().toString())) {
            isEnable = false;
        }

        uploadTv.setEnabled(isEnable);
    }

    /**
     * True only between confirming the points dialog and receiving the next PwdVerifyEvent.
     */
    private boolean isToVirify = false;

    //图片来源类型
    @Override
    public void contentClick(int position) {

        // Position 0 is the camera and 1 the gallery, matching the order of the pop-up rows; any
        // other index is ignored.
        switch (position) {
            case 0:
                final String[] permissions1 = {Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE};

                // The permission request, and so the camera launch, happens only on API 23 and
                // above; on older versions this branch does nothing.
                if (Build.VERSION.SDK_INT >= 23) {
                    PermissionHelper.getInstance().with(getActivity()).requestPermissions(permissions1, new IPermissionsCallback() {
                        @Override
                        public void onAccepted(List<Permission> permissions) {
                            String pathFile = Constans.getDirPath();
                            File f = new File(pathFile);
                            if (!f.exists()) {
                                f.mkdirs();
                            }

                            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                            // The camera writes its full-size image to a fixed temp.jpg shared
                            // through the app's FileProvider, and each new shot overwrites the
                            // last.
                            File temp = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES) + "/HappyGo", "temp.jpg");
                            Uri uri = FileProvider.getUriForFile(getActivity(), getActivity().getPackageName() + ".provider", temp);
                            intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
                            // Request code 12 marks a camera result in onActivityResult.
                            startActivityForResult(intent, 12);
                        }

                        @Override
                        public void onDenied(List<Permission> permissions) {

                        }
                    });
                }
                break;
            case 1:
                final String[] permissions2 = {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};

                if (Build.VERSION.SDK_INT >= 23) {
                    PermissionHelper.getInstance().with(getActivity()).requestPermissions(permissions2, new IPermissionsCallback() {
                        @Override
                        public void onAccepted(List<Permission> permissions) {
                            Intent picture = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                            // Request code 11 marks a gallery result in onActivityResult.
                            startActivityForResult(picture, 11);
                        }

                        @Override
                        public void onDenied(List<Permission> permissions) {

                        }
                    });
                }
                break;
            default:
                break;
        }
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        LogUtil.info("onActivityResult", "onActivityResult requestCode:" + requestCode + " resultCode:" + resultCode);
        // Minute and second of the current time, for example "0742" at 10:07:42. It keeps gallery
        // temp files apart, but it repeats every hour.
        String fileName = new SimpleDateFormat("mmss").format(new Date());

        if (resultCode == getActivity().RESULT_OK) {
            if (requestCode == 12) {
                // The camera result carries no data intent, so the bitmap is read back through
                // BitmapUtils instead of from data.
                Bitmap photo = BitmapUtils.getCameraImageToBitmap(context);
                String SEQUENTIAL_NO = "temp.jpg";
                Uri temp = BitmapUtils.savePicture(context, SEQUENTIAL_NO, photo, true);
                //對相片進行裁剪
                startCropImage(temp, "");
            } else if (requestCode == 11) {
                if (data != null) {
                    Uri uri = data.getData();
                    Bitmap photo = BitmapUtils.getGalleryImageToBitmap(context, uri);
                    // With the example time, the saved copy is named temp0742.jpg, and
                    // startCropImage receives "0742" so its output uses the same suffix.
                    String SEQUENTIAL_NO = "temp" + fileName + ".jpg";
                    Uri temp = BitmapUtils.savePicture(context, SEQUENTIAL_NO, photo, true);

                    startCropImage(temp, fileName);

                }
            } else if (requestCode == Crop.REQUEST_CROP) {
                if (data != null) {
                    // The crop result path is checked before use; an empty path returns without
                    // uploading.
                    crop_pic_uri = null;
                    crop_pic_uri = Crop.getOutput(data);

                    String cropFileName = crop_pic_uri.getPath();
                    if (TextUtils.isEmpty(cropFileName)) {
                        return;
                    }

                    try {
                        Bitmap photo = MediaStore.Images.Media.getBitmap(context.getContentResolver(), crop_pic_uri);
                        Bitmap scaledBitmap = null;
                        scaledBitmap = Bitmap.createBitmap(500, 500, Bitmap.Config.ARGB_8888);
                        file = new File(cropFileName);

                        // 压缩图片
                        File compressedFile = CompressImageUtil.compressImage(cropFileName, "compress");
                        // A null from compression skips the upload silently, leaving the button
                        // state unchanged.
                        if (compressedFile != null) {
                            uploadFile(compressedFile);
                        }

                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
        }
    }

    /**
     * 裁剪图片
     */
    public void startCropImage(Uri uri, String name) {
        // Writes the crop output to the public Pictures/HappyGo folder as "temp" plus name, for
        // example temp.jpg for the camera and temp0742.jpg for the gallery; asSquare fixes a 1:1
        // crop frame.
        Uri OUTPUT = Uri.fromFile(new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES) + "/HappyGo", "temp" + name + ".jpg"));
        //去框方式 .asSquare()为正方形
        Crop.of(uri, OUTPUT).asSquare().start(context, this);
    }


    public void uploadFile(File file) {
        showLoading();

        // The image is sent as one multipart field named "file", carrying the compressed file's
        // own name.
        RequestBody requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        MultipartBody.Part parts = MultipartBody.Part.createFormData("file", file.getName(), requestFile);
        // activityId must hold a decimal number. The empty default is reported and not uploaded.
        if (TextUtils.isEmpty(activityId)) {
            hideLoading();
            CommonUtil.showFailedDialog(context, "上傳失敗", getFragmentManager());
            return;
        }
        WebServiceModel.getInstance().upLoadThemeFile(Long.parseLong(activityId), parts, new HttpCallback<ResultResponse<UploadImageResponse>>() {
            @Override
            public void onSuccess(ResultResponse<UploadImageResponse> data) {
                hideLoading();
                // The response can arrive after the fragment is hidden; UI work is skipped then,
                // but the loading indicator has already been cleared.
                if (!isVisible()) {
                    return;
                }
                if (data != null && data.getData() != null) {
                    // Stores the server's image path, which pushWishGame later sends, and rechecks
                    // the button; the preview is drawn afterwards, so a decode failure there still
                    // leaves a usable path.
                    mStrPic = data.getData().src;
                    isEnable();
                    try {
                        // Redraws the preview from the locally cropped image, not from the server
                        // copy.
                        Bitmap photo = MediaStore.Images.Media.getBitmap(context.getContentResolver(), crop_pic_uri);

                        chooseImageIv.setImageBitmap(photo);
                        uploadImageLayout.setVisibility(View.VISIBLE);
                        selectImageTv.setText("重新選擇或立即拍照");

                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }

            }

            @Override
            public void onFailed(String errorMsg) {
                hideLoading();
                if (!isVisible()) {
                    return;
                }
                CommonUtil.showFailedDialog(context, errorMsg, getFragmentManager());

            }
        });
    }


    public void pushWishGame() {
        // Same empty-id guard as uploadFile, checked before any loading indicator is shown, so
        // nothing has to be hidden on this path.
        if (TextUtils.isEmpty(activityId)) {
            CommonUtil.showFailedDialog(context, "上傳失敗", getFragmentManager());
            return;
        }
        showLoading();

        WebServiceModel.getInstance().pushWishGame(Long.parseLong(activityId), mStrPic, wishContentEt.getText().toString(), new HttpCallback<ResultResponse<PunchCardResponse>>() {
            @Override
            public void onSuccess(ResultResponse<PunchCardResponse> data) {
                hideLoading();
                // Example: opened without a themeId, the dialog shows only the confirm-style
                // button, whose cancel path pops this screen.
                boolean isShowAllShare = !TextUtils.isEmpty(themeId);

                CommonUtil.showDialog(getActivity(),
                        "查看其他人分享",
                        Color.parseColor("#FA810F"), isShowAllShare, "確定", Color.parseColor("#FA810F"), "上傳成功",
                        "恭喜您已上傳成功囉！請等待管理人員審核通過後，就可以開放開始募集囉！", new SimpleDialogFragment.OnDialogListener() {
                            @Override
                            public void clickCancel() {
                                // Leaves the form once submission has succeeded.
                                WishGameFragment.this.pop();
                            }

                            @Override
                            public void clickConfirm() {
                                Bundle bundle = new Bundle();
                                bundle.putString("activityId", activityId);
                                bundle.putString("themeId", themeId);
                                // Opens the shared-list screen with the same ids; this fragment
                                // stays on the stack underneath.
                                postEvent(new OpenFragmentEvent(AllShareListFragment.newInstance(bundle)));
                            }
                        });

            }

            @Override
            public void onFailed(String errorMsg) {
                hideLoading();
                if (!isVisible()) {
                    return;
                }
                CommonUtil.showFailedDialog(context, errorMsg, getFragmentManager());

            }
        });
    }
}
