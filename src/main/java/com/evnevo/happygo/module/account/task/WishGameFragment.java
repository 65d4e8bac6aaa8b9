/*
 * Lets a user attach one photo and a wish text, upload the photo, and then submit the wish for an
 * activity. The photo path runs from the chooser popup through a permission check, the camera or
 * gallery, the crop screen and compression, and then to upload; the server's image reference is
 * kept in mStrPic. The upload button is enabled only when that reference and the text are both
 * present. When the activity costs points, the user must confirm and pass a password check first,
 * and an RxBus PwdVerifyEvent then starts the submission.
 */
package com.evnevo.happygo.module.account.task;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.ImageDecoder;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;

import butterknife.BindView;
import butterknife.OnClick;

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
import com.evnevo.happygo.utils.FileUtils;
import com.evnevo.happygo.utils.PermissionUtils;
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
import java.util.Objects;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import pl.tajchert.nammu.Nammu;
import pl.tajchert.nammu.PermissionCallback;

/**
 * Fragment state lasts across several activity round trips (permission, camera or gallery, crop,
 * password), so the fields below carry results from one step to the next.
 */
public class WishGameFragment extends BaseFragment implements BottomPopUpView.BottomPopClickListener {
    /**
     * Set to the host activity in init; the dialogs, URIs and permission checks below all rely on
     * it, so it is null before init runs.
     */
    public Context context;

    @BindView(R.id.choose_image_iv)
    ImageView chooseImageIv;
    @BindView(R.id.delete_choose_iv)
    ImageView deleteChooseIv;

    @BindView(R.id.title)
    ShowTextView title;
    @BindView(R.id.tv_right)
    ShowTextView tvRight;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.iv_right)
    ImageView ivRight;
    @BindView(R.id.wish_content_et)
    EditText wishContentEt;
    @BindView(R.id.upload_image_layout)
    FrameLayout uploadImageLayout;

    @BindView(R.id.select_image_tv)
    ShowTextView selectImageTv;
    @BindView(R.id.select_btn_layout)
    LinearLayout selectBtnLayout;
    @BindView(R.id.tv_tnc)
    ShowTextView tv_tnc;

    @BindView(R.id.upload_tv)
    ShowTextView uploadTv;

    @BindView(R.id.common_root_layout)
    RelativeLayout commonRootLayout;

    public static final int GALLERY_PICTURE = 11;
    public static final int CAMERA_REQUEST = 12;
    private static final int PERMISSION_REQUEST_CODE_GALLERY = 1001;
    private static final int PERMISSION_REQUEST_CODE_CAMERA = 1002;
    /**
     * Options for the chooser popup, loaded from resources in init; contentClick maps position 0
     * to the camera and position 1 to the gallery, so the resource array must keep that order.
     */
    private List<String> photoString = new ArrayList<>();
    /**
     * FileProvider URI that the camera writes into; it is read back in onActivityResult after the
     * camera returns.
     */
    Uri mCameraPhotoURI;
    /**
     * Holds the crop destination URI set in startCropImage, then Crop's output in
     * onActivityResult; uploadFile's success handler decodes the preview from it.
     */
    Uri mCropPicUri;
    /**
     * Compressed image that is uploaded; it is deleted after a successful submission.
     */
    File mCompressFile;
    /**
     * Crop destination file; only the path below API 29 compresses from it, so startCropImage must
     * run before the crop result arrives.
     */
    File file;
    /**
     * Parsed with Long.parseLong before each request, so a non-numeric value throws
     * NumberFormatException.
     */
    private String activityId = "";
    /**
     * Server image reference returned by the upload; an empty value keeps the upload button
     * disabled and is what the delete button resets.
     */
    private String mStrPic = "";
    /**
     * An empty themeId changes the success dialog: it shows no cancel button and uses the orange
     * color for both colored texts.
     */
    private String themeId = "";
    /**
     * Points charged for submitting; any value above zero adds a confirmation dialog and a
     * password check before pushWishGame.
     */
    private int point = 0;
    /**
     * Set only when the user confirms the point dialog, so a PwdVerifyEvent from any other source
     * does not submit the wish.
     */
    private boolean isToVerify = false;


    @Override
    protected boolean isShowBottomView() {
        return false;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.wish_layout;
    }

    @Override
    protected void addTopBar(LayoutInflater layoutInflater) {
        RelativeLayout topView = (RelativeLayout) layoutInflater.inflate(R.layout.lay_common_top_bar, null, false);
        topbarContainer.addView(topView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    @Override
    protected void init() {
        // The handler clears the flag before it submits, so one password confirmation triggers at
        // most one submission.
        RxBus.getInstance().toObservable(WishGameFragment.this, PwdVerifyEvent.class)
                .subscribe(new Consumer<PwdVerifyEvent>() {
                    @Override
                    public void accept(PwdVerifyEvent event) throws Exception {
                        if (isToVerify) {
                            isToVerify = false;
                            pushWishGame();
                        }
                    }
                });
        // context must be assigned before initView, because the span colour, the dip2px calls and
        // the later dialogs all read it.
        context = getActivity();
        String[] registerInputInfoHead = getResources().getStringArray(R.array.register_inputInfoHead);
        for (String s : registerInputInfoHead) {
            photoString.add(s);
        }
        // getArguments() must be non-null, as newInstance ensures; a missing key leaves the
        // default, empty string or 0.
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
    protected void addBigTopBar(LayoutInflater layoutInflater) {

    }

    @Override
    protected int setTopBarType() {
        return 5;
    }

    @Override
    protected void setUp(View v) {
    }


    /**
     * Expected bundle keys are "activityId" and "themeId" as strings and "point" as an int.
     */
    public static WishGameFragment newInstance(Bundle bundle) {
        WishGameFragment fragment = new WishGameFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Sets up the terms link, sizes the image preview once layout is known, and makes each text
     * edit re-check the upload button.
     */
    public void initView() {
        title.setVisibility(View.GONE);
        tvRight.setVisibility(View.GONE);

        SpannableStringBuilder builder = new SpannableStringBuilder();
        // The text is 29 characters long: the 14 Chinese characters, a space at index 14, then
        // "HAPPY GO社群服務條款" at indices 15 to 28.
        builder.append("若您完成上傳相片即代表您同意 HAPPY GO社群服務條款");
        ClickableSpan c = new ClickableSpan() {
            @Override
            public void onClick(View view) {
                postEvent(new OpenTncPolicyEvent(context, 9));
            }

            @Override
            public void updateDrawState(TextPaint ds) {//去除下滑綫
                ds.setUnderlineText(false);
            }
        };
        // The span covers 15 to 29, which is exactly the "HAPPY GO社群服務條款" part; if the sentence is
        // edited, these offsets must be recounted or the link will land on the wrong characters.
        builder.setSpan(c, 15, 29, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        builder.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.colorBlue)), 15, 29, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        tv_tnc.setText(builder);
        // Without LinkMovementMethod the ClickableSpan would be drawn but would not react to taps.
        tv_tnc.setMovementMethod(LinkMovementMethod.getInstance());

        uploadImageLayout.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // The listener removes itself first because setLayoutParams triggers another
                // layout pass, which would otherwise call it again and again.
                uploadImageLayout.getViewTreeObserver().removeGlobalOnLayoutListener(this);

                ViewGroup.LayoutParams layoutParams = uploadImageLayout.getLayoutParams();
                int width = getResources().getDisplayMetrics().widthPixels;
                // Square preview: screen width minus 40dp on both axes
                layoutParams.width = width - DensityUtil.dip2px(context, 40);
                layoutParams.height = width - DensityUtil.dip2px(context, 40);
                uploadImageLayout.setLayoutParams(layoutParams);
            }
        });

        wishContentEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                isEnable();
            }
        });
    }

    /**
     * Both parts are tested on every text change, photo upload and photo delete; text made only of
     * spaces counts as non-empty.
     */
    public void isEnable() {
        if (!TextUtils.isEmpty(mStrPic) && !TextUtils.isEmpty(wishContentEt.getText().toString())) {
            uploadTv.setEnabled(true);
        } else {
            uploadTv.setEnabled(false);

        }
    }

    @OnClick({R.id.select_btn_layout, R.id.upload_tv, R.id.delete_choose_iv, R.id.iv_back})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                // pop() is provided by BaseFragment, so its exact navigation is not visible here.
                pop();
                break;
            case R.id.delete_choose_iv:
                // Clearing mStrPic disables the upload button through isEnable; the compressed and
                // cropped files stay on disk.
                mStrPic = "";
                uploadImageLayout.setVisibility(View.GONE);
                selectImageTv.setText("選擇或立即拍照");
                isEnable();
                break;
            case R.id.select_btn_layout:
                // The keyboard is hidden first so it does not cover the popup; the popup reports
                // the chosen row back through contentClick.
                hideSoftInput();
                BottomPopUpView bottomPopUpView = new BottomPopUpView(requireActivity(), photoString, view, "");
                bottomPopUpView.setClickerListener(this);
                break;
            case R.id.upload_tv:
                // A cost above zero first shows a dialog with the point count filled into both
                // strings; confirming opens the password screen, and the RxBus subscriber in init
                // then calls pushWishGame.
                if (point > 0) {
                    CommonUtil.showDialog(getActivity(), String.format(getString(R.string.punch_game_title), point + ""),
                            String.format(getString(R.string.punch_game_point_tip), point + ""), true, new SimpleDialogFragment.OnDialogListener() {
                                @Override
                                public void clickConfirm() {
                                    LoginPwdActivity.startActivity(context, true);
                                    // The flag is set right after the password screen is started;
                                    // the PwdVerifyEvent arrives later, so it is already set when
                                    // the subscriber checks it.
                                    isToVerify = true;
                                }

                                @Override
                                public void clickCancel() {

                                }
                            });
                } else {
                    pushWishGame();
                }

                break;
        }
    }

    @Override
    public void contentClick(int position) {
        // Positions other than 0 and 1 are ignored.
        switch (position) {
            case 0:
                requestCameraPermissions();
                break;
            case 1:
                requestGalleryPermissions();
                break;
        }
    }

    /**
     * Checks each needed permission and asks only for those not yet granted; when all are granted
     * it opens the camera at once, otherwise onRequestPermissionsResult continues the flow under
     * PERMISSION_REQUEST_CODE_CAMERA.
     */
    private void requestCameraPermissions() {
        String[] cameraPermissions;
        // API 33 and above use the CAMERA_PERMISSIONS_ABOVE_Q set; lower versions use the
        // Q_AND_BELOW set.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            cameraPermissions = PermissionUtils.CAMERA_PERMISSIONS_ABOVE_Q;
        } else {
            cameraPermissions = PermissionUtils.CAMERA_PERMISSIONS_Q_AND_BELOW;
        }
        List<String> deniedPermissions = new ArrayList<>();
        for (String permission : cameraPermissions) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                deniedPermissions.add(permission);
            }
        }
        if (!deniedPermissions.isEmpty()) {
            ActivityCompat.requestPermissions(getBaseActivity(), deniedPermissions.toArray(new String[0]), PERMISSION_REQUEST_CODE_CAMERA);
        } else {
            dispatchTakePictureIntent();
        }

    }

    /**
     * On API 33 and above only READ_MEDIA_IMAGES is requested, and the result comes back through
     * onRequestPermissionsResult; below that, Nammu requests the storage permissions and calls
     * back directly.
     */
    private void requestGalleryPermissions() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (ContextCompat.checkSelfPermission(context, Manifest.permission.READ_MEDIA_IMAGES) != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(getBaseActivity(), new String[]{Manifest.permission.READ_MEDIA_IMAGES}, PERMISSION_REQUEST_CODE_GALLERY);
            } else {
                openMediaPicker();
            }
        } else {
            Nammu.askForPermission(getActivity(), new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE}, new PermissionCallback() {
                @Override
                public void permissionGranted() {
                    openMediaPicker();
                }

                @Override
                public void permissionRefused() {
                    // On refusal only a toast is shown, and no picker opens.
                    CommonUtil.tmpToast(getActivity(), "Gallery permission refused.");
                }
            });
        }
    }

    /**
     * The camera writes straight into a file the app creates, shared through FileProvider; if
     * creating the file fails, the error is only logged and no camera starts.
     */
    private void dispatchTakePictureIntent() {
        Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        File photoFile = null;
        try {
            photoFile = BitmapUtils.createImageFile(context);
        } catch (IOException ex) {
            Log.e("ShareMoreFragment", "Error creating image file: " + ex.getMessage());
        }
        if (photoFile != null) {
            mCameraPhotoURI = FileProvider.getUriForFile(context,
                    context.getPackageName() + ".provider",
                    photoFile);
            takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, mCameraPhotoURI);
            // The grant flags let the camera app write to the content URI, which it could not do
            // otherwise.
            takePictureIntent.addFlags(
                    Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION
            );
            startActivityForResult(takePictureIntent, CAMERA_REQUEST);
        }
    }


    private void openMediaPicker() {
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        startActivityForResult(intent, GALLERY_PICTURE);
    }

    /**
     * Handles three results in turn: camera or gallery output goes to the crop step, and the crop
     * output is compressed and uploaded; any result other than RESULT_OK is ignored.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The "mmss" pattern yields minutes and seconds only, e.g. 12:34:56 gives "3456", and this
        // value names the compressed file on API 29 and above.
        String timeStamp = new SimpleDateFormat(
                "mmss")
                .format(new Date());
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == CAMERA_REQUEST) {
                // The camera result carries no data, so the URI saved in dispatchTakePictureIntent
                // is used instead.
                Uri croppedImageUri = BitmapUtils.prepareImageForCrop(context, mCameraPhotoURI);
                if (croppedImageUri != null) {
                    startCropImage(croppedImageUri);
                }
            } else if (requestCode == GALLERY_PICTURE) {
                if (data != null && data.getData() != null) {
                    Uri selectedImageUri = data.getData();
                    Uri croppedImageUri = BitmapUtils.prepareImageForCrop(context, selectedImageUri);
                    if (croppedImageUri != null) {
                        startCropImage(croppedImageUri);
                    }
                }
            } else if (requestCode == Crop.REQUEST_CROP) {
                try {
                    mCropPicUri = Crop.getOutput(data);
                    // Below API 29 compression reads the crop file path saved in startCropImage;
                    // from 29 on, the cropped image is decoded through the ContentResolver and
                    // compressed from the bitmap.
                    if (Build.VERSION.SDK_INT < 29) {
                        mCompressFile = CompressImageUtil.compressImage(Objects.requireNonNull(file).getAbsolutePath(), "compress");
                    } else {
                        // Compress them into the folder path
                        Bitmap bitmap = ImageDecoder.decodeBitmap(ImageDecoder.createSource(context.getContentResolver(), mCropPicUri));
                        mCompressFile = CompressImageUtil.compressImageAbove10(context, bitmap, "TEST_" + timeStamp);
                    }

                    // A null compression result ends the flow silently, and no upload starts.
                    if (mCompressFile != null) {
                        uploadFile(mCompressFile);
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                    hideLoading();
                    CommonUtil.tmpToast(getActivity(), "Image upload failed.");
                }
            }
        }
    }

    /**
     * Makes a unique file name from the current time in milliseconds, records the file for the
     * pre-29 path, and asks the Crop library for a square crop that fits the square preview.
     */
    public void startCropImage(Uri imageUri) {
        // 创建目标文件
        String fileName = "crop_" + System.currentTimeMillis() + ".jpg";
        File destinationFile = new File(context.getExternalFilesDir(Environment.DIRECTORY_PICTURES), fileName);
        file = destinationFile;
        mCropPicUri = FileProvider.getUriForFile(context, context.getPackageName() + ".provider", destinationFile);

        // 使用Crop库进行裁剪
        startActivityForResult(Crop.of(imageUri, mCropPicUri).asSquare().getIntent(context), Crop.REQUEST_CROP);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // A request denied in part opens nothing; an empty grantResults array leaves the flag
        // true.
        if (requestCode == PERMISSION_REQUEST_CODE_GALLERY) {
            boolean allPermissionsGranted = true;
            for (int result : grantResults) {
                if (result != PackageManager.PERMISSION_GRANTED) {
                    allPermissionsGranted = false;
                    break;
                }
            }

            if (allPermissionsGranted) {
                openMediaPicker();
            }
        } else if (requestCode == PERMISSION_REQUEST_CODE_CAMERA) {
            boolean allPermissionsGranted = true;
            for (int result : grantResults) {
                if (result != PackageManager.PERMISSION_GRANTED) {
                    allPermissionsGranted = false;
                    break;
                }
            }

            if (allPermissionsGranted) {
                dispatchTakePictureIntent();
            }
        }

    }

    /**
     * Sends the compressed image as the multipart part "file"; on success the server's src becomes
     * mStrPic and the preview shows the cropped image.
     */
    public void uploadFile(File file) {
        // An empty activityId shows a failure dialog before any request or loader.
        if (TextUtils.isEmpty(activityId)) {
            CommonUtil.showFailedDialog(context, "上傳失敗", getFragmentManager());
            return;
        }
        showLoading();
        RequestBody requestBody = RequestBody.create(
                MediaType.parse("multipart/form-data"), file);
        MultipartBody.Part filePart = MultipartBody.Part.createFormData("file", file.getName(), requestBody);

        // activityId must hold a number; the empty default is reported above and not sent.
        WebServiceModel.getInstance().upLoadThemeFile(Long.parseLong(activityId), filePart,
                new HttpCallback<ResultResponse<UploadImageResponse>>() {
                    @Override
                    public void onSuccess(ResultResponse<UploadImageResponse> response) {
                        hideLoading();
                        // The results are applied only while the fragment is visible, so a late
                        // response does not touch a hidden view.
                        if (isVisible() && response != null && response.getData() != null) {
                            mStrPic = response.getData().src;
                            isEnable();
                            try {
                                // The preview is decoded from the crop URI and not from the
                                // compressed file; if decoding fails, mStrPic is already set, so
                                // submission can still go ahead without a preview.
                                Bitmap bitmap = MediaStore.Images.Media.getBitmap(context.getContentResolver(), mCropPicUri);
                                chooseImageIv.setImageBitmap(bitmap);
                                uploadImageLayout.setVisibility(View.VISIBLE);
                                selectImageTv.setText("重新選擇或立即拍照");
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                        }

                    }

                    @Override
                    public void onFailed(String message) {
                        hideLoading();
                        // The loader is always hidden, but the dialog appears only if the fragment
                        // is still visible.
                        if (!isVisible()) return;
                        CommonUtil.showFailedDialog(context, message, getFragmentManager());
                    }
                });
    }


    /**
     * Submits activityId, the uploaded image reference and the wish text; it is called directly
     * or, for paid activities, after password verification.
     */
    public void pushWishGame() {
        if (TextUtils.isEmpty(activityId)) {
            CommonUtil.showFailedDialog(context, "上傳失敗", getFragmentManager());
            return;
        }
        showLoading();
        WebServiceModel.getInstance().pushWishGame(Long.parseLong(activityId),
                mStrPic, wishContentEt.getText().toString(),
                new HttpCallback<ResultResponse<PunchCardResponse>>() {
                    @Override
                    public void onSuccess(ResultResponse<PunchCardResponse> response) {
                        hideLoading();
                        String dialogTitle;
                        String dialogMessage = "恭喜您已上傳成功囉！請等待管理人員審核通過後，就可以開放開始募集囉！";
                        boolean showCancelButton = false;
                        // With a themeId the dialog adds a cancel button that pops this screen,
                        // and its second colored text turns dark instead of orange.
                        if (TextUtils.isEmpty(themeId)) {
                            dialogTitle = "確定";
                        } else {
                            dialogTitle = "查看其他人分享";
                            showCancelButton = true;
                        }
                        String finalDialogTitle;
                        String finalDialogMessage;
                        boolean finalShowCancelButton;
                        finalDialogTitle = dialogTitle;
                        finalDialogMessage = dialogMessage;
                        finalShowCancelButton = showCancelButton;
                        CommonUtil.showDialog(getActivity(), finalDialogTitle, Color.parseColor("#FA810F"), finalShowCancelButton, "確定", TextUtils.isEmpty(themeId) ? Color.parseColor("#FA810F") : Color.parseColor("#141414"), "上傳成功", finalDialogMessage, new SimpleDialogFragment.OnDialogListener() {
                            @Override
                            public void clickCancel() {
                                pop();
                            }

                            @Override
                            public void clickConfirm() {
                                // Confirm opens the shared-list screen for the same activity and
                                // theme through an OpenFragmentEvent.
                                Bundle args = new Bundle();
                                args.putString("activityId", activityId);
                                args.putString("themeId", themeId);
                                postEvent(new OpenFragmentEvent(AllShareListFragment.newInstance(args)));
                            }
                        });
                        // The compressed upload copy is removed only after a successful
                        // submission; a failed submission keeps it.
                        if (mCompressFile!=null&&mCompressFile.exists()){
                            FileUtils.deleteFileIfExists(mCompressFile);
                        }
                    }

                    @Override
                    public void onFailed(String message) {
                        hideLoading();
                        if (!isVisible()) return;
                        CommonUtil.showFailedDialog(context, message, getFragmentManager());
                    }
                });
    }
}
