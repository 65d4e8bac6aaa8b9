/*
 * Lets the user pick a gallery photo or take a camera photo, crop it to a square, compress it,
 * upload it, and then submit the returned image path as a share entry for an activity. Choosing a
 * source opens a bottom pop-up. Its position goes to contentClick, which asks for permissions and
 * starts the picker or camera. onActivityResult then sends the image through saving, cropping and
 * uploadFile, which stores the server path in mStrPic and enables the upload button. When points
 * are involved, submitting first needs a password check, and a PwdVerifyEvent on RxBus resumes
 * pushShareMoreGame.
 */
package com.evnevo.happygo.module.more.task;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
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
 * 分享更多
 */
public class ShareMoreFragment extends BaseFragment implements BottomPopUpView.BottomPopClickListener {

    @BindView(R.id.select_image_layout)
    LinearLayout selectImageLayout;//選擇或立即拍照
    @BindView(R.id.choose_image_iv)
    ImageView chooseImageIv;//選擇的那張圖片展示
    @BindView(R.id.delete_choose_iv)
    ImageView deleteChooseIv;//刪除
    @BindView(R.id.choose_image_layout)
    RelativeLayout chooseImageLayout;
    @BindView(R.id.upload_image_layout)
    FrameLayout uploadImageLayout;
    @BindView(R.id.select_image_tv)
    ShowTextView selectImageTv;
    @BindView(R.id.tv_tnc)
    ShowTextView tv_tnc;
    @BindView(R.id.upload_tv)
    ShowTextView uploadTv;
    @BindView(R.id.select_btn_layout)
    LinearLayout selectBtnLayout;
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

    /**
     * Output URI of the last crop; set in the crop result branch and read again in uploadFile's
     * success callback to show the preview, so it must still hold the cropped image when the
     * upload returns.
     */
    Uri crop_pic_uri;//截图后图片的地址
    /**
     * Labels for the bottom pop-up, filled from a string array in init; the index the user taps is
     * what contentClick switches on.
     */
    private List<String> photoString = new ArrayList<>();

    /**
     * Set from the cropped path in onActivityResult; the upload itself uses the separately
     * compressed file.
     */
    File file;
    public Context context;
    //活动ID
    private String activityId = "";
    //圖片字串
    private String mStrPic = "";
    //話題
    private String themeId = "";
    /**
     * Read from the arguments; a value above zero makes the upload button ask for confirmation and
     * a password check before submitting.
     */
    private int point;
    /**
     * Set only when the user confirms the points dialog, so that a PwdVerifyEvent triggers exactly
     * one submission; the subscriber clears it before submitting.
     */
    private boolean isToVirify;

    /**
     * The arguments may carry "activityId", "themeId" and "point"; init reads them with
     * getArguments(), so a bundle is expected here.
     */
    public static ShareMoreFragment newInstance(Bundle args) {
        ShareMoreFragment fragment = new ShareMoreFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void addTopBar(LayoutInflater inflater) {
        // Inflates the shared top bar and fills the container supplied by BaseFragment.
        RelativeLayout layout = (RelativeLayout) inflater.inflate(R.layout.lay_common_top_bar, null, false);
        topbarContainer.addView(layout, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    @Override
    protected void addBigTopBar(LayoutInflater inflater) {

    }

    @Override
    protected void init() {
        // Any PwdVerifyEvent arriving while the flag is false is ignored, so password checks
        // started from other screens do not submit this share.
        RxBus.getInstance().toObservable(this, PwdVerifyEvent.class).subscribe(new Consumer<PwdVerifyEvent>() {
            @Override
            public void accept(PwdVerifyEvent event) throws Exception {
                if (isToVirify) {
                    isToVirify = false;
                    pushShareMoreGame();
                }
            }
        });
        context = getActivity();
        // Copies the pop-up labels; their order must match the cases in contentClick, where 0
        // starts the camera and 1 opens the gallery.
        for (String str : getResources().getStringArray(R.array.register_inputInfoHead)) {
            photoString.add(str);
        }
        // Each key is read only if present, so missing values keep their defaults; activityId must
        // end up numeric, because the upload and submit calls pass it through Long.parseLong,
        // which throws on an empty string.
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

    @Override
    protected int getLayoutId() {
        return R.layout.share_more_upload_layout;
    }

    @Override
    protected boolean isShowBottomView() {
        return false;
    }

    @Override
    protected int setTopBarType() {
        return 5;
    }

    @Override
    protected void setUp(View view) {
    }

    public void initView() {
        title.setVisibility(View.GONE);
        tvRight.setVisibility(View.GONE);
        SpannableStringBuilder ssb = new SpannableStringBuilder();
        ssb.append("若您完成上傳相片即代表您同意 HAPPY GO社群服務條款");
        // Characters 15 to 29 are the terms title at the end of the 29-character sentence, from
        // the first Latin letter through the last character; tapping them posts an
        // OpenTncPolicyEvent.
        ssb.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                postEvent(new OpenTncPolicyEvent(context, 9));
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setUnderlineText(false);
            }
        }, 15, 29, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // The same range is coloured blue; 33 is the value of Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, so
        // text typed at either edge is not coloured.
        ssb.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.colorBlue)), 15, 29, 33);
        tv_tnc.setText(ssb);
        tv_tnc.setMovementMethod(LinkMovementMethod.getInstance());

        //设置正方形
        uploadImageLayout.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // The listener removes itself before changing the height, so the relayout caused
                // by setLayoutParams does not run it again; the height is then set equal to the
                // measured width to make the frame square.
                uploadImageLayout.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                ViewGroup.LayoutParams layoutParams = uploadImageLayout.getLayoutParams();
                layoutParams.height = uploadImageLayout.getMeasuredWidth();
                uploadImageLayout.setLayoutParams(layoutParams);
            }
        });
    }

    @OnClick({R.id.select_image_layout, R.id.delete_choose_iv, R.id.upload_tv, R.id.select_btn_layout, R.id.iv_back})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.select_btn_layout:
            case R.id.select_image_layout:
                // Both the empty-state area and the separate select button open the same pop-up,
                // which reports the chosen index back through contentClick.
                new BottomPopUpView(requireActivity(), photoString, view, "").setClickerListener(this);
                break;
            case R.id.delete_choose_iv:
                // Clearing the stored server path disables the upload button through the isEmpty
                // check, so only a newly uploaded image can be submitted.
                mStrPic = "";
                selectImageTv.setText("選擇或立即拍照");
                chooseImageLayout.setVisibility(View.GONE);
                uploadTv.setEnabled(!TextUtils.isEmpty(mStrPic));
                break;
            case R.id.upload_tv:
                // With points at stake, the confirm button only starts the password screen;
                // submission waits for the PwdVerifyEvent handled in init.
                if (point > 0) {
                    CommonUtil.showDialog(getActivity(), String.format(getString(R.string.punch_game_title), point + ""), String.format(getString(R.string.punch_game_point_tip), point + ""), true, new SimpleDialogFragment.OnDialogListener() {
                        @Override
                        public void clickConfirm() {
                            LoginPwdActivity.startActivity(context, true);
                            // The flag is raised as the password screen opens, so the event it
                            // later sends finds isToVirify true.
                            isToVirify = true;
                        }

                        @Override
                        public void clickCancel() {

                        }
                    });
                } else {
                    pushShareMoreGame();
                }
                break;
            case R.id.iv_back:
                pop();
                break;
        }
    }

    /**
     * 上傳的下拉框的點擊事件
     *
     * @param position
     */
    @Override
    public void contentClick(int position) {
        switch (position) {
            // Gallery pick: the permission request and the ACTION_PICK intent run only on API 23
            // and above; its result comes back with request code 11.
            case 1://从相册选择
                String[] permissions1 = new String[]{
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE};
                if (Build.VERSION.SDK_INT >= 23) {
                    PermissionHelper.getInstance().with(getActivity())
                            .requestPermissions(permissions1, new IPermissionsCallback() {
                                @Override
                                public void onAccepted(List<Permission> allAccepted) {//同意
                                    Intent intent1 = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                                    startActivityForResult(intent1, 11);
                                }

                                @Override
                                public void onDenied(List<Permission> allDenied) {//否定

                                }
                            });
                }
                break;
            // Camera capture: result comes back with request code 12.
            case 0:
                String[] permission = new String[]{
                        Manifest.permission.CAMERA,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE};
                if (Build.VERSION.SDK_INT >= 23) {
                    PermissionHelper.getInstance().with(getActivity())
                            .requestPermissions(permission, new IPermissionsCallback() {
                                @Override
                                public void onAccepted(List<Permission> allAccepted) {//同意
                                    // The app's photo directory is created if absent before the
                                    // camera starts.
                                    String photoDir = Constans.getDirPath();
                                    File file = new File(photoDir);

                                    if (!file.exists()) {
                                        file.mkdirs();
                                    }
                                    // The camera writes the full image to
                                    // Pictures/HappyGo/temp.jpg, shared through a FileProvider
                                    // whose authority is the package name plus ".provider"; the
                                    // result branch for code 12 carries no data URI.
                                    Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                                    //将文件地址传给Camera
                                    intent.putExtra(MediaStore.EXTRA_OUTPUT, FileProvider.getUriForFile(getActivity(), getActivity().getPackageName() + ".provider", new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES) + "/HappyGo", "temp.jpg")));
                                    startActivityForResult(intent, 12);
                                }

                                @Override
                                public void onDenied(List<Permission> allDenied) {//否定

                                }
                            });
                }
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        LogUtil.info("onActivityResult", "onActivityResult requestCode:" + requestCode + " resultCode:" + resultCode);
        // Minutes and seconds of the current time, for example "0742" at 12:07:42, which makes
        // gallery files named like temp0742.jpg.
        String intentString = new SimpleDateFormat("mmss").format(new Date());
        if (resultCode == Activity.RESULT_OK) {
            //拍照
            if (requestCode == 12) {
                // The camera branch saves the helper's bitmap as temp.jpg and crops with an empty
                // suffix, so the crop output also overwrites temp.jpg.
                Uri saveuri = BitmapUtils.savePicture(context, "temp.jpg", BitmapUtils.getCameraImageToBitmap(context), true);
                startCropImage(saveuri, "");
            } else if (requestCode == 11) {
                //從相冊選取image
                if (data != null) {
                    // Only the gallery branch needs the returned intent, because its image URI
                    // comes from data.getData().
                    Uri saveuri = BitmapUtils.savePicture(context, "temp" + intentString + ".jpg", BitmapUtils.getGalleryImageToBitmap(context, data.getData()), true);
                    startCropImage(saveuri, intentString);
                }
            } else if (requestCode == Crop.REQUEST_CROP) {
                if (data != null) {
                    //截图后的图片
                    crop_pic_uri = null;
                    // Crop.getOutput reads the output URI that startCropImage passed to the crop
                    // screen.
                    crop_pic_uri = Crop.getOutput(data);
                    //获取截图后路径
                    String path = crop_pic_uri.getPath();
                    // An empty path stops here, before any compression or upload.
                    if (TextUtils.isEmpty(path)) {
                        return;
                    }
                    try {
                        Bitmap photo = MediaStore.Images.Media.getBitmap(context.getContentResolver(), crop_pic_uri);
                        photo = Bitmap.createBitmap(500, 500, Bitmap.Config.ARGB_8888);
                        //压缩图片并且上传
                        file = new File(path);
                        // The compressed copy is written under the name "compress"; when
                        // compressImage returns null, nothing is uploaded and the UI does not
                        // change.
                        File file1 = CompressImageUtil.compressImage(path, "compress");
                        if (file1 != null) {
                            uploadFile(file1);
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }

            }
        }
    }

    /**
     * 调用裁剪
     *
     * @param intentString 时间戳
     */
    public void startCropImage(Uri uri, String intentString) {
        // The crop output goes to Pictures/HappyGo/temp<intentString>.jpg, and asSquare fixes a
        // 1:1 aspect; the crop result comes back to this fragment with Crop.REQUEST_CROP.
        Crop.of(uri, Uri.fromFile(new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES) + "/HappyGo", "temp" + intentString + ".jpg")))
                .asSquare()
                .start(context, this);
    }

    /**
     * 上传图片到server
     */
    public void uploadFile(File file1) {
        // The loading indicator is hidden in both callbacks, but onFailed returns before hiding it
        // if the fragment is no longer visible.
        showLoading();
        //上傳圖片接口
        RequestBody requestFile =
                RequestBody.create(MediaType.parse("multipart/form-data"), file1);
        // The server receives the image as the multipart field "file" with the compressed file's
        // own name.
        MultipartBody.Part body =
                MultipartBody.Part.createFormData("file", file1.getName(), requestFile);
        WebServiceModel.getInstance().upLoadThemeFile(Long.parseLong(activityId), body, new HttpCallback<ResultResponse<UploadImageResponse>>() {
            @Override
            public void onSuccess(ResultResponse<UploadImageResponse> data) {
                hideLoading();
                // The loading indicator is hidden before this check; the check keeps a late
                // response from touching views of a fragment that is no longer visible.
                if (!isVisible()) {
                    return;
                }
                // The server's src path becomes mStrPic, which pushShareMoreGame submits; the
                // local preview is then loaded from crop_pic_uri, not downloaded.
                if (data != null && data.getData() != null) {
                    mStrPic = data.getData().src;
                    try {
                        Bitmap bitmap = MediaStore.Images.Media.getBitmap(context.getContentResolver(), crop_pic_uri);
                        chooseImageIv.setImageBitmap(bitmap);
                        chooseImageLayout.setVisibility(View.VISIBLE);
                        selectImageTv.setText("重新選擇或立即拍照");
                        uploadTv.setEnabled(true);
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onFailed(String msg) {
                // Unlike onSuccess, an invisible fragment returns before hideLoading runs.
                if (!isVisible()) {
                    return;
                }
                hideLoading();
                CommonUtil.showFailedDialog(context, msg, getFragmentManager());
            }
        });
    }


    /**
     * 上傳更多戳戳樂
     */
    public void pushShareMoreGame() {
        showLoading();
        // Submits the uploaded image path stored in mStrPic for the activity; nothing here checks
        // that mStrPic is non-empty, so the caller relies on the upload button's enabled state.
        WebServiceModel.getInstance().pushShareMoreGame(Long.parseLong(activityId), mStrPic, new HttpCallback<ResultResponse<PunchCardResponse>>() {
            @Override
            public void onSuccess(ResultResponse<PunchCardResponse> data) {
                hideLoading();
                // Whether a theme id was supplied is passed to the success dialog as a flag, and
                // the confirm action passes the same themeId on.
                boolean hasThemeid = !TextUtils.isEmpty(themeId);
                CommonUtil.showDialog(getActivity(), "查看其他人分享", Color.parseColor("#FA810F"), hasThemeid, "確定", Color.parseColor("#FA810F"),
                        "上傳成功", "恭喜您已上傳成功囉！請等待管理人員審核通過後，就可以開放開始募集囉！", new SimpleDialogFragment.OnDialogListener() {
                            @Override
                            public void clickConfirm() {
                                // Confirm opens the shared-entries list for the same activity and
                                // theme through an OpenFragmentEvent, while cancel just leaves
                                // this screen.
                                Bundle bundle = new Bundle();
                                bundle.putString("activityId", activityId);
                                bundle.putString("themeId", themeId);
                                postEvent(new OpenFragmentEvent(AllShareListFragment.newInstance(bundle)));
                            }

                            @Override
                            public void clickCancel() {
                                pop();
                            }
                        });
            }

            @Override
            public void onFailed(String msg) {
                if (!isVisible()) {
                    return;
                }
                hideLoading();
                CommonUtil.showFailedDialog(context, msg, getFragmentManager());
            }
        });
    }


}
