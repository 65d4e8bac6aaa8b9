/*
 * A screen where the user picks a photo from the camera or gallery, crops it square, compresses
 * it, uploads it for an activity, and then submits the uploaded image as a share entry. Taps on
 * the select areas open a bottom pop-up, and the chosen index arrives in contentClick, which
 * checks permissions before launching the camera or picker. Each result returns through
 * onActivityResult, which hands the image to the cropper and then to compression and uploadFile.
 * The URIs, crop file and compressed file are fields because each step's callback needs what the
 * previous step stored. A successful upload stores the server path in mStrPic and enables
 * submission, which may first need password verification before pushShareMoreGame runs.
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
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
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
 * Implements BottomPopClickListener so the pop-up opened from onClick can report the chosen option
 * back through contentClick.
 */
public class ShareMoreFragment extends BaseFragment implements BottomPopUpView.BottomPopClickListener {

    @Override
    protected void addTopBar(LayoutInflater inflater) {
        // With a null root the XML layout params are dropped, so explicit MATCH_PARENT params are
        // supplied when the bar is added.
        RelativeLayout topView = (RelativeLayout) inflater.inflate(R.layout.lay_common_top_bar, null, false);
        topbarContainer.addView(topView, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    @Override
    protected boolean isShowBottomView() {
        return false;
    }

    @Override
    protected void addBigTopBar(LayoutInflater inflater) {

    }

    @Override
    protected void setUp(View v) {

    }

    protected int setTopBarType() {
        return 5;
    }

    protected int getLayoutId() {
        return R.layout.share_more_upload_layout;
    }

    @BindView(R.id.common_root_layout)
    RelativeLayout commonRootLayout;

    @BindView(R.id.tv_right)
    ShowTextView tvRight;
    @BindView(R.id.iv_right)
    ImageView ivRight;
    //上傳照片
    @BindView(R.id.upload_image_layout)
    FrameLayout uploadImageLayout;
    //分享相片
    @BindView(R.id.select_image_layout)
    LinearLayout selectImageLayout;
    @BindView(R.id.select_image_tv)
    ShowTextView selectImageTv;
    @BindView(R.id.choose_image_layout)
    RelativeLayout chooseImageLayout;
    @BindView(R.id.choose_image_iv)
    ImageView chooseImageIv;
    @BindView(R.id.delete_choose_iv)
    ImageView deleteChooseIv;
    @BindView(R.id.select_btn_layout)
    LinearLayout selectBtnLayout;
    @BindView(R.id.upload_tv)
    ShowTextView uploadTv;
    @BindView(R.id.tv_tnc)
    ShowTextView tv_tnc;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    //普通顶部栏
    @BindView(R.id.title)
    ShowTextView title;

    /**
     * Set from getActivity() in init; permission checks, FileProvider calls and dialogs all depend
     * on it, so it is null until init has run.
     */
    public Context context;
    /**
     * Option labels for the bottom pop-up, copied from a string array in init; their positions are
     * the indices contentClick receives.
     */
    private List<String> photoString = new ArrayList<>();
    /**
     * Request codes that let onActivityResult tell a camera result from a gallery result.
     */
    public static final int GALLERY_PICTURE = 0x000b;
    public static final int CAMERA_REQUEST = 0x000c;
    /**
     * mCameraPhotoURI is set before the camera starts and read back on CAMERA_REQUEST. mCropPicUri
     * is set to the crop destination, replaced by the cropper's output, then decoded for the
     * preview after upload.
     */
    Uri mCameraPhotoURI, mCropPicUri;
    /**
     * Compressed image sent by uploadFile; it is deleted only after a successful submission.
     */
    File mCompressFile;
    /**
     * True only between confirming the points dialog and the next PwdVerifyEvent, so verifications
     * started elsewhere do not submit this screen.
     */
    private boolean isToVerify;

    public static ShareMoreFragment newInstance(Bundle bundle){
        ShareMoreFragment shareMoreFragment=new ShareMoreFragment();
        shareMoreFragment.setArguments(bundle);
        return shareMoreFragment;
    }

    @Override
    protected void init() {
        // Submission after password verification happens here; the flag is cleared before
        // submitting, so one verification triggers at most one push.
        RxBus.getInstance().toObservable(this, PwdVerifyEvent.class).subscribe(new Consumer<PwdVerifyEvent>() {
            @Override
            public void accept(PwdVerifyEvent event) throws Exception {
                if (isToVerify) {
                    isToVerify = false;
                    pushShareMoreGame();
                }
            }
        });
        context = getActivity();

        String[] photoTemp = getResources().getStringArray(R.array.register_inputInfoHead);
        for (String temp : photoTemp) {
            photoString.add(temp);
        }
        // Needs an arguments bundle, as newInstance supplies; missing keys leave the defaults:
        // activityId "", themeId "" and point 0.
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

        SpannableStringBuilder builder = new SpannableStringBuilder();
        String tnc = "若您完成上傳相片即代表您同意 HAPPY GO社群服務條款";
        builder.append(tnc);
        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                postEvent(new OpenTncPolicyEvent(context, 9));
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                ds.setUnderlineText(false);
            }
        };
        // The notice is 29 characters and the space before HAPPY sits at index 14, so the range 15
        // to 29 covers exactly "HAPPY GO社群服務條款", making only the terms name blue and tappable.
        builder.setSpan(clickableSpan, 15, 29, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        builder.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.colorBlue)), 15, 29, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        tv_tnc.setText(builder);
        tv_tnc.setMovementMethod(LinkMovementMethod.getInstance());

        // Makes the upload area square once its width is known, for example a measured width of
        // 1080 px gives a height of 1080 px.
        uploadImageLayout.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // Removed first so the layout pass triggered by setLayoutParams does not run this
                // listener again.
                uploadImageLayout.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                ViewGroup.LayoutParams params = uploadImageLayout.getLayoutParams();
                params.height = uploadImageLayout.getMeasuredWidth();
                uploadImageLayout.setLayoutParams(params);
            }
        });
    }

    @OnClick({R.id.iv_back, R.id.select_image_layout, R.id.select_btn_layout, R.id.upload_tv, R.id.delete_choose_iv})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                pop();
                break;
            case R.id.select_btn_layout:
            case R.id.select_image_layout:
                // The pop-up reports the choice to contentClick, because this fragment is passed
                // as its listener.
                new BottomPopUpView(requireActivity(), photoString, view, "")
                        .setClickerListener(this);// 底部彈窗Footer

                break;
            case R.id.delete_choose_iv:
                // Clearing the server path disables the upload button, because setEnabled receives
                // !isEmpty("") which is false.
                mStrPic = "";
                selectImageTv.setText("選擇或立即拍照");
                chooseImageLayout.setVisibility(View.GONE);
                uploadTv.setEnabled(!TextUtils.isEmpty(mStrPic));
                break;
            case R.id.upload_tv:
                // A positive point value makes the user confirm a dialog and verify their password
                // before submitting; the PwdVerifyEvent subscription in init finishes the push.
                // With zero or fewer points it submits at once.
                if (point > 0) {
                    CommonUtil.showDialog(getActivity(), String.format(getString(R.string.punch_game_title), point + ""), String.format(getString(R.string.punch_game_point_tip), point + ""), true, new SimpleDialogFragment.OnDialogListener() {
                        @Override
                        public void clickConfirm() {
                            LoginPwdActivity.startActivity(context, true);
                            isToVerify = true;
                        }

                        @Override
                        public void clickCancel() {
                        }
                    });
                } else {
                    pushShareMoreGame();
                }
                break;
        }
    }


    /**
     * Index 0 starts the camera flow and 1 the gallery flow, matching the order of photoString;
     * any other index is ignored.
     */
    public void contentClick(int which) {
        switch (which) {
            case 0:
                requestCameraPermissions();
                break;
            case 1:
                requestGalleryPermissions();
                break;
        }
    }

    /**
     * Codes matched in onRequestPermissionsResult to resume the camera or gallery flow after the
     * system dialog.
     */
    private static final int PERMISSION_REQUEST_CODE_GALLERY = 1001;
    private static final int PERMISSION_REQUEST_CODE_CAMERA = 1002;
    private void requestCameraPermissions() {
        String[] permissions;
        // API 33 is Android 13, where media access changed, so a different camera permission set
        // is used from there on.
        if (android.os.Build.VERSION.SDK_INT >= 33) {
            permissions = PermissionUtils.CAMERA_PERMISSIONS_ABOVE_Q;
        } else {
            permissions = PermissionUtils.CAMERA_PERMISSIONS_Q_AND_BELOW;
        }

        List<String> permissionsToRequest = new ArrayList<>(); // 用于存储需要请求的权限
        for (String permission : permissions) {
            // Only permissions not yet granted are requested; when none are missing the camera
            // starts without a dialog.
            if (ContextCompat.checkSelfPermission(context,
                    permission)
                    != PackageManager.PERMISSION_GRANTED) {
                permissionsToRequest.add(permission); // 将未授予的权限添加到请求列表中
            }
        }

        // 检查是否存在未授予的权限
        if (!permissionsToRequest.isEmpty()) {
            // 存在未授予的权限，请求它们
            ActivityCompat.requestPermissions(getBaseActivity(),
                    permissionsToRequest.toArray(new String[0]),
                    PERMISSION_REQUEST_CODE_CAMERA);
        } else {
            // 所有权限都已授予，进行相应的操作
            dispatchTakePictureIntent();
        }
    }

    private void requestGalleryPermissions() {
        if (android.os.Build.VERSION.SDK_INT >= 33) {
            // On Android 13 and later only READ_MEDIA_IMAGES is checked; on older versions Nammu
            // asks for read and write storage and shows a toast if refused.
            if (ContextCompat.checkSelfPermission(this.context, Manifest.permission.READ_MEDIA_IMAGES)!= PackageManager.PERMISSION_GRANTED) {
                // 权限尚未授予，进行权限请求
                ActivityCompat.requestPermissions(getBaseActivity(),
                        new String[]{Manifest.permission.READ_MEDIA_IMAGES
                        },
                        PERMISSION_REQUEST_CODE_GALLERY);
            } else {
                // 权限已经授予，执行相应操作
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
                    CommonUtil.tmpToast(getActivity(), "Gallery permission refused.");
                }
            });
        }
    }

    /**
     * Camera capture writes to a file the app creates, so the full-size image is available through
     * mCameraPhotoURI afterwards.
     */
    private void dispatchTakePictureIntent() {

        Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        File photoFile = null;
        try {
            // If the file cannot be created the error is only logged, and the camera is not
            // started.
            photoFile = BitmapUtils.createImageFile(context);
        } catch (IOException ex) {
            // Error occurred while creating the File
            Log.e("ShareMoreFragment", "Error creating image file: " + ex.getMessage());
        }

        // Continue only if the File was successfully created
        if (photoFile != null) {
            // The authority is the package name plus ".provider", which must match the
            // FileProvider declared by the app.
            mCameraPhotoURI = FileProvider.getUriForFile(context,
                    context.getPackageName() + ".provider",
                    photoFile);

            // With EXTRA_OUTPUT the camera writes straight to the URI, so onActivityResult reads
            // the stored field rather than the result intent.
            takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, mCameraPhotoURI);
            // Grants the camera app read and write access to the content URI it must write into.
            takePictureIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION |
                    Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            startActivityForResult(takePictureIntent, CAMERA_REQUEST);
        }
    }

    private void openMediaPicker() {
        // ACTION_PICK over external images returns the chosen item's URI in the result intent's
        // data.
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        startActivityForResult(intent, GALLERY_PICTURE);
    }

    /**
     * Crop destination file set by startCropImage; below API 29 its path is the compression input.
     */
    File file;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Minutes and seconds only, for example 05:32 gives "0532" and a name of "TEST_0532".
        String timeStamp = new SimpleDateFormat("mmss").format(new Date());

        // Cancelled or failed results from any step are ignored, leaving the current selection
        // unchanged.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == CAMERA_REQUEST) {
                //fix exif orientation
                Uri checkUri = BitmapUtils.prepareImageForCrop(context, mCameraPhotoURI);
                // Camera and gallery images both pass through prepareImageForCrop first; a null
                // result skips cropping.
                if (null != checkUri) {
                    startCropImage(checkUri);
                }

            } else if (requestCode == GALLERY_PICTURE) {
                // The picked image's URI comes from the intent data; without it nothing happens.
                if (data != null && data.getData() != null) {
                    Uri mPhotoUri = data.getData();
                    //fix exif orientation
                    Uri checkUri = BitmapUtils.prepareImageForCrop(context, mPhotoUri);
                    if (null != checkUri) {
                        startCropImage(checkUri);
                    }
                }
            } else if (requestCode == Crop.REQUEST_CROP) {
                //crop library
                try {
                    // Replaces the planned destination with the URI the cropper reports.
                    mCropPicUri = com.soundcloud.android.crop.Crop.getOutput(data);
                    // API 29 is Android 10. Older versions compress from the crop file's path, and
                    // Objects.requireNonNull throws if file was never set, which lands in the
                    // catch below.
                    if (Build.VERSION.SDK_INT < 29) {
                        mCompressFile = CompressImageUtil.compressImage(Objects.requireNonNull(file).getPath(), "compress");
                    } else {
                        // Newer versions decode the cropped image through the content resolver and
                        // compress the bitmap instead of using a file path.
                        Bitmap bitmap = ImageDecoder.decodeBitmap(ImageDecoder.createSource(context.getContentResolver(), mCropPicUri));
                        mCompressFile = CompressImageUtil.compressImageAbove10(context, bitmap, "TEST_" +timeStamp);
                    }


                    // Upload starts only when compression produced a file.
                    if (mCompressFile != null) {
                        uploadFile(mCompressFile);
                    }
                } catch (Exception e) {
                    // Any failure in reading, decoding or compressing ends here with a toast, and
                    // no upload is started.
                    e.printStackTrace();
                    hideLoading();
                    CommonUtil.tmpToast(getActivity(), "Image processing failed.");
                }
            }
        }
    }

    public void startCropImage(Uri mPicUri) {
        // The millisecond timestamp gives each crop its own file name in the app's external
        // pictures folder.
        String fileName = "crop_" + System.currentTimeMillis() + ".jpg";
        File storageDir = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        File file = new File(storageDir, fileName);
        Uri outPicUri = FileProvider.getUriForFile(context,context.getPackageName() + ".provider",file);
        // Both the URI and the File are stored, because the preview later decodes the URI and the
        // pre-Android-10 compression reads the File.
        mCropPicUri = outPicUri;
        this.file = file;
        // asSquare fixes a 1:1 aspect ratio, so the uploaded image matches the square upload area.
        Crop crop = com.soundcloud.android.crop.Crop.of(mPicUri, outPicUri).asSquare();
        // Starting it from the fragment makes the crop result come back to onActivityResult as
        // Crop.REQUEST_CROP.
        startActivityForResult(crop.getIntent(context), Crop.REQUEST_CROP);
    }


      @Override
      public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
          super.onRequestPermissionsResult(requestCode, permissions, grantResults);
          // Both branches treat the request as granted only if every entry is PERMISSION_GRANTED;
          // an empty array skips the loop and leaves granted true. A denial does nothing.
          if (requestCode == PERMISSION_REQUEST_CODE_GALLERY) {
              // 检查权限是否被授予
              boolean granted = true;
              for (int grantResult : grantResults) {
                  if (grantResult != PackageManager.PERMISSION_GRANTED) {
                      granted = false;
                      break;
                  }
              }

              if (granted) {
                  // 权限已授予，执行相应操作
                  openMediaPicker();
              }
          }
          if (requestCode == PERMISSION_REQUEST_CODE_CAMERA) {
              // 检查权限是否被授予
              boolean granted = true;
              for (int grantResult : grantResults) {
                  if (grantResult != PackageManager.PERMISSION_GRANTED) {
                      granted = false;
                      break;
                  }
              }

              if (granted) {
                  // 权限已授予，执行相应操作
                  dispatchTakePictureIntent();
              }
          }
      }

    public void uploadFile(File file) {
        showLoading();
        // Sends the compressed file as one multipart part named "file" with the file's own name.
        RequestBody fileReq = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        MultipartBody.Part part = MultipartBody.Part.createFormData("file", file.getName(), fileReq);

        // activityId must be a decimal number, since Long.parseLong throws on the default empty
        // string.
        WebServiceModel.getInstance().upLoadThemeFile(Long.parseLong(activityId), part, new HttpCallback<ResultResponse<UploadImageResponse>>() {
            @Override
            public void onSuccess(ResultResponse<UploadImageResponse> uploadImageResponse) {
                hideLoading();
                // Loading is hidden before the check, so a result that arrives off-screen or with
                // no data leaves no spinner and changes nothing.
                if (!isVisible() || uploadImageResponse == null || uploadImageResponse.getData() == null) {
                    return;
                }
                // The server's src path is what pushShareMoreGame submits later; the local file is
                // not sent again.
                mStrPic = uploadImageResponse.getData().src;
                try {
                    // The preview is decoded from the local crop URI, not downloaded. If decoding
                    // fails, mStrPic stays set but the button is not enabled here.
                    Bitmap bitmap = MediaStore.Images.Media.getBitmap(context.getContentResolver(), mCropPicUri);
                    chooseImageIv.setImageBitmap(bitmap);
                    chooseImageLayout.setVisibility(View.VISIBLE);
                    selectImageTv.setText("重新選擇或立即拍照");
                    uploadTv.setEnabled(true);
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailed(String msg) {
                // When the fragment is not visible the failure is dropped before hideLoading is
                // called.
                if (!isVisible()) {
                    return;
                }
                hideLoading();
                CommonUtil.showFailedDialog(context, msg, getFragmentManager());
            }
        });
    }

    /**
     * Points required for submission, read from the arguments; positive values trigger the
     * confirmation and password step.
     */
    private int point;
    private String activityId = "";
    /**
     * Server path of the uploaded image; empty means nothing has been uploaded yet.
     */
    private String mStrPic = "";
    /**
     * When non-empty, the success dialog offers a way to view other users' shares.
     */
    private String themeId = "";

    /**
     * Submits the uploaded image path for the activity. On success it shows a result dialog and
     * deletes the local compressed file.
     */
    public void pushShareMoreGame() {
        showLoading();
        WebServiceModel.getInstance().pushShareMoreGame(Long.parseLong(activityId), mStrPic, new HttpCallback<ResultResponse<PunchCardResponse>>() {
            @Override
            public void onSuccess(ResultResponse<PunchCardResponse> punchCardResponse) {
                hideLoading();
                String tips = "確定";
                boolean isShowTips = false;
                // With a themeId the confirm label becomes 查看其他人分享 and isShowTips is true;
                // otherwise the label stays 確定.
                if (!TextUtils.isEmpty(themeId)) {
                    isShowTips = true;
                    tips = "查看其他人分享";
                }
                // The cancel colour is #141414 when a themeId exists; otherwise it is #FA810F, the
                // same as the confirm colour.
                int cancelColor = Color.parseColor("#141414");
                if (TextUtils.isEmpty(themeId)) {
                    cancelColor = Color.parseColor("#FA810F");
                }
                int confirmColor = Color.parseColor("#FA810F");
                CommonUtil.showDialog(getActivity(), tips, confirmColor, isShowTips, "確定", cancelColor,
                        "上傳成功", "恭喜您已上傳成功囉！請等待管理人員審核通過後，就可以開放開始募集囉！", new SimpleDialogFragment.OnDialogListener() {
                            @Override
                            public void clickConfirm() {
                                Bundle bundle = new Bundle();
                                bundle.putString("activityId", activityId);
                                bundle.putString("themeId", themeId);
                                // Opens the list of all shares for the same activity and theme.
                                postEvent(new OpenFragmentEvent(AllShareListFragment.newInstance(bundle)));
                            }

                            @Override
                            public void clickCancel() {
                                pop();
                            }
                        });
                // The temporary compressed file is removed once the server has accepted the share,
                // whatever the user picks in the dialog.
                if (mCompressFile != null && mCompressFile.exists()) {
                    FileUtils.deleteFileIfExists(mCompressFile);
                }
            }

            @Override
            public void onFailed(String msg) {
                // A failure while not visible is dropped before loading is hidden, the same as in
                // uploadFile.
                if (!isVisible()) {
                    return;
                }
                hideLoading();
                CommonUtil.showFailedDialog(context, msg, getFragmentManager());
            }
        });
    }

}
