/*
 * Runs the member profile edit screen. It fills the form from the cached member record, keeping
 * the unmasked email and address in fields while the views show masked text, and the eye icons or
 * focus changes swap between the two. A new avatar goes through permission request, camera or
 * gallery, square crop, compression and a multipart upload whose returned src is held until the
 * user saves. Saving checks name, email and address, posts the profile as JSON, then refetches the
 * member. That refetch caches the record, clears the app's public picture folder, and then either
 * closes the screen or redraws the form, depending on isChangePhone.
 */
package com.evnevo.happygo.module.account.setting;

import android.Manifest;
import android.app.Activity;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.ImageDecoder;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Looper;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.widget.SwitchCompat;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.evnevo.happygo.Constans;
import com.evnevo.happygo.R;
import com.evnevo.happygo.base.BaseActivity;
import com.evnevo.happygo.bean.MemberInfoResponse;
import com.evnevo.happygo.bean.ResultResponse;
import com.evnevo.happygo.bean.SelPhoneTypeResponse;
import com.evnevo.happygo.event.MemberInfoEvent;
import com.evnevo.happygo.event.MemberInfoRefreshForChangeEvent;
import com.evnevo.happygo.event.PwdVerifyEvent;
import com.evnevo.happygo.event.RefreshHomeWeatherView;
import com.evnevo.happygo.event.RxBus;
import com.evnevo.happygo.module.login.LoginPwdActivity;
import com.evnevo.happygo.module.login.register.RegisterVerifyOTPPhoneNew;
import com.evnevo.happygo.network.HttpCallback;
import com.evnevo.happygo.network.WebServiceModel;
import com.evnevo.happygo.utils.AmazonEventHelper;
import com.evnevo.happygo.utils.AppLocationManager;
import com.evnevo.happygo.utils.BitmapUtils;
import com.evnevo.happygo.utils.CommonUtil;
import com.evnevo.happygo.utils.CompressImageUtil;
import com.evnevo.happygo.utils.FileUtils;
import com.evnevo.happygo.utils.MemberHelper;
import com.evnevo.happygo.utils.PermissionUtils;
import com.evnevo.happygo.utils.StringUtils;
import com.evnevo.happygo.view.BottomPopUpView;
import com.evnevo.happygo.view.CustomEditText;
import com.evnevo.happygo.view.PureCircleImageView;
import com.evnevo.happygo.view.ShowTextView;
import com.evnevo.happygo.view.dialog.SimpleDialogFragment;
import com.orhanobut.hawk.Hawk;
import com.soundcloud.android.crop.Crop;

import io.reactivex.functions.Consumer;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.sql.Date;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONObject;

import pl.tajchert.nammu.Nammu;
import pl.tajchert.nammu.PermissionCallback;

public class MemberInfoEditActivity extends BaseActivity {
    private static final String TAG = "ActivityTag";
    /**
     * Name that the save step sends. When the name is locked, the field shows a starred version
     * and this holds the full stored name, so save reads this value rather than the field.
     */
    private String nameStr = "";
    /**
     * When true, the next successful getMemberInfo redraws the form and resets this to false
     * instead of finishing. onCreate and the phone-change refresh event set it, so only a fetch
     * triggered by saving closes the screen.
     */
    private boolean isChangePhone=false;
    @BindView(R.id.title)
    ShowTextView mTitle;
    @BindView(R.id.iv_head)
    PureCircleImageView mIvHead;
    @BindView(R.id.name_lock_iv)
    ImageView nameLockIv;
    @BindView(R.id.tv_name)
    CustomEditText mTvName;
    @BindView(R.id.et_nickName)
    CustomEditText mEtNickName;
    @BindView(R.id.tv_birth)
    ShowTextView mTvBirth;
    @BindView(R.id.tv_mobile)
    CustomEditText mTvMobile;
    @BindView(R.id.tv_email)
    CustomEditText mTvEmail;
    @BindView(R.id.et_address)
    CustomEditText etAddress;
    @BindView(R.id.tv_right)
    ShowTextView mTvRight;
    @BindView(R.id.change_phone_tv)
    ShowTextView mChangePhoneTv;

    @BindView(R.id.iv_addr_close_eye)
    ImageView mIvAddrCloseEye;

    @BindView(R.id.iv_addr_open_eye)
    ImageView mIvAddrOpenEye;

    @BindView(R.id.iv_mail_close_eye)
    ImageView mIvMailCloseEye;

    @BindView(R.id.iv_mail_open_eye)
    ImageView mIvMailOpenEye;
    /**
     * Labels for the avatar source popup; click position 0 means camera and 1 means gallery,
     * following the array's order.
     */
    private List<String> headDataString =new ArrayList<>();
    /**
     * Server src of the last uploaded avatar; empty until an upload returns code 1, and sent as
     * "pic" on every save.
     */
    private String mStrPic  ="";
    /**
     * Opens this screen with no extras; everything it shows comes from the cached member and a
     * fresh fetch.
     */
    public static void startActivity(Context context) {
        Intent intent = new Intent(context, MemberInfoEditActivity.class);
        context.startActivity(intent);
    }

    @BindView(R.id.tv_gps)
    ShowTextView tvGPS;

    @BindView(R.id.switch_weather)
    SwitchCompat mSwitchWeather;

    /**
     * Weather preference as 1 (on) or 0 (off), mirrored to the Hawk key WEATHER_OPENFILTER and
     * sent to the server on each toggle.
     */
    private int weatherPref;
    @Override
    protected int setTopBarType() {
        return 0;
    }

    @Override
    protected int setSubLayout() {
        return R.layout.activity_member_info_edit;
    }

    @Override
    protected View addTopBar() {
        return LayoutInflater.from(context).inflate(R.layout.lay_common_top_bar,null);
    }

    @Override
    protected View addBigTopBar() {
        return null;
    }

    /**
     * Unmasked email; the email view shows a masked form unless mIsShowRealMail is true, so edits
     * must be copied back here before masking or saving.
     */
    private String mRealMail = "";
    private String mMaskMail = "";

    /**
     * Unmasked address, kept in step with etAddress the same way as the email pair.
     */
    private String mRealAddr = "";
    private String mMaskAddr = "";

    /**
     * True while the view holds the real value, so its text can be copied back into the matching
     * real field; while false the view holds masked text that must never overwrite it.
     */
    private Boolean mIsShowRealMail = false;
    private Boolean mIsShowRealAddr = false;

    /**
     * Page label passed to the event recorder when the change-phone link is tapped.
     */
    private String sourcePage = "KeyinProfile_KeyinProfile";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mTvRight.setText(getString(R.string.myAccount_editSave));
        mTitle.setText(getString(R.string.myAccount_memberSetting));
        mChangePhoneTv.setVisibility(View.VISIBLE);
        // Draws the form from the locally cached member first; the fetch at the end of onCreate
        // redraws it with server data.
        setMemberInfo();

        for (String headStr : getResources().getStringArray(R.array.register_inputInfoHead)) {
            headDataString.add(headStr);
        }

        //限制姓名輸入
        mTvName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            // Removes every character that is not an ASCII letter, a CJK ideograph in
            // U+4E00–U+9FFF or U+3400–U+4DBF, whitespace or an asterisk. Typing "Amy3" yields
            // "Amy".
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String str = mTvName.getText().toString();
                String regExp = "[^a-zA-Z\u4E00-\u9FFF\u3400-\u4DBF\\s\\*]";
                Pattern pattern = Pattern.compile(regExp);
                Matcher matcher = pattern.matcher(s);
                String result = matcher.replaceAll("");
                // setText fires this watcher again, but the second pass finds nothing to strip and
                // stops, so there is no endless loop. The cursor is moved to the end because
                // setText resets it.
                if (!str.equals(result)) {
                    mTvName.setText(result);
                    mTvName.setSelection(result.length());
                    return;
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Also runs after the filtered setText above, so nameStr always ends up with the
                // cleaned text; whitespace-only input is kept and later rejected by the trimmed
                // check on save.
                if (!TextUtils.isEmpty(s.toString())) {
                    nameStr = s.toString();
                } else {
                    nameStr = "";
                }
            }
        });

        //地址獲取焦點：顯示真實地址
        etAddress.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // Focusing reveals the real address for editing. Losing focus copies the text back
                // only when the real value was shown, so masked text never replaces mRealAddr.
                if (hasFocus) {
                    mIsShowRealAddr =true;
                    etAddress.setText(mRealAddr);
                    mIvAddrCloseEye.setVisibility(View.GONE);
                    mIvAddrOpenEye.setVisibility(View.VISIBLE);
                } else {
                    if(mIsShowRealAddr){
                        mRealAddr = Objects.requireNonNull(etAddress.getText()).toString();
                    }
                }
            }
        });

        // Runs when a PwdVerifyEvent arrives on the bus, and opens the OTP phone screen for the
        // current member's ID in "editInfo" mode as the next step of changing the phone number.
        RxBus.getInstance().toObservable(this, PwdVerifyEvent.class)
                .subscribe(new Consumer<PwdVerifyEvent>() {
                    @Override
                    public void accept(PwdVerifyEvent event) throws Exception {
                        MemberInfoResponse user = MemberHelper.getCurrentMember();

                        Bundle bundle = new Bundle();
                        bundle.putString("rocid",user.getID_NO());
                        bundle.putBoolean("isSelMember",true);
                        bundle.putBoolean("isShowClose",true);
                        bundle.putString("otp_type","editInfo");
                        RegisterVerifyOTPPhoneNew.startActivity(MemberInfoEditActivity.this,bundle);
                    }
                });

        // After the phone has been changed, set the flag before fetching so the refreshed data is
        // redrawn instead of closing this screen.
        RxBus.getInstance().toObservable(this, MemberInfoRefreshForChangeEvent.class)
                .subscribe(new Consumer<MemberInfoRefreshForChangeEvent>() {
                    @Override
                    public void accept(MemberInfoRefreshForChangeEvent event) throws Exception {
                        isChangePhone = true;
                        getMemberInfo();
                    }
                });
        // The initial fetch must not finish the activity, so the flag is raised first.
        isChangePhone = true;
        getMemberInfo();
        weatherPreference();
    }

    /**
     * 天氣偏好
     */
    private void weatherPreference() {
        // The GPS hint stays visible unless both location permissions are granted and the GPS
        // setting check reports it enabled.
        if(ActivityCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) ==  PackageManager.PERMISSION_GRANTED
                && ActivityCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) ==  PackageManager.PERMISSION_GRANTED){
            boolean isEnabled = AppLocationManager.getsInstance().checkGPSSettings(this,null, false);
            if(isEnabled){
                tvGPS.setVisibility(View.GONE);
            }else {
                tvGPS.setVisibility(View.VISIBLE);
            }
        }else {
            tvGPS.setVisibility(View.VISIBLE);
        }

        // A missing key defaults to 1, so weather starts switched on.
        weatherPref = Hawk.get("WEATHER_OPENFILTER", 1);

        if(mSwitchWeather != null) {
            boolean defaultCheckStatus = weatherPref == 1 ? true : false;
            mSwitchWeather.setChecked(defaultCheckStatus);
            // Each toggle saves the choice locally and sends {"weatherSwitch":1} or
            // {"weatherSwitch":0}. Only on success is RefreshHomeWeatherView posted; failure is
            // ignored, leaving the local value changed even if the server was not updated.
            mSwitchWeather.setOnCheckedChangeListener((buttonView, isChecked) -> {
                mSwitchWeather.setChecked(isChecked);
                weatherPref = isChecked ? 1 : 0;
                Hawk.put("WEATHER_OPENFILTER",isChecked?1:0);
                final MediaType JSON = MediaType.parse("application/json");
                JSONObject jsonObject = new JSONObject();
                try {
                    jsonObject.put("weatherSwitch", weatherPref);
                } catch (Exception e) {

                }

                RequestBody requestBody = RequestBody.create(JSON, jsonObject.toString());
                WebServiceModel.getInstance().updateWeatherSwitch(new HttpCallback<ResultResponse<Object>>() {
                    @Override
                    public void onSuccess(ResultResponse<Object> response) {
                        postEvent(new RefreshHomeWeatherView());
                    }

                    @Override
                    public void onFailed(String err) {

                    }
                },requestBody);
            });
        }
    }

    private void setMemberInfo() {
        MemberInfoResponse user = MemberHelper.getCurrentMember();
        // An empty stored name makes the field editable with no lock icon. Otherwise the field is
        // locked and shows the starred name, while nameStr keeps the full name for saving.
        if(TextUtils.isEmpty(user.getNAME())){
            //姓名可輸入時移除鎖的標誌;
            mTvName.setFocusable(true);
            mTvName.setEnabled(true);
            nameLockIv.setVisibility(View.GONE);
        }else{
            mTvName.setFocusable(false);
            mTvName.setEnabled(false);
            nameLockIv.setVisibility(View.VISIBLE);
            mTvName.setText(StringUtils.userNameReplaceWithStar(user.getNAME()));
            nameStr =  user.getNAME();


        }

        if(!TextUtils.isEmpty(user.getNICKNAME())){
            mEtNickName.setText(user.getNICKNAME());
            // Places the cursor after the last character of the nickname.
            mEtNickName.setSelection(user.getNICKNAME().length());//光標移動到字尾;
        }

        try{
            // The birthday is read with the YYYYMMDD pattern and shown as year and month. A parse
            // failure is only logged and leaves the view unchanged.
            Date date = StringUtils.stringDate(String.valueOf(user.getBIRTHDAY()), StringUtils.YYYYMMDD_FORMAT);
            mTvBirth.setText(StringUtils.timeStampFormat(date.getTime(), "yyyy年MM月"));
        }catch (Exception e){
            e.printStackTrace();
        }

        // Only a masked mobile number is displayed; no unmasked copy is kept on this screen.
        mTvMobile.setText(StringUtils.maskerMobile(user.getMPHONE()));//隱碼

        mRealMail = user.getEMAIL();
        mTvEmail.setText(StringUtils.maskerEmail(user.getEMAIL()));
        // The email view starts unfocusable so its masked text cannot be edited directly; getFocus
        // enables it when the view is tapped.
        mTvEmail.setFocusable(false);
        // Same reveal-on-focus, copy-back-on-blur rule as the address, except the copied email is
        // trimmed.
        mTvEmail.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    mIsShowRealMail =true;
                    mTvEmail.setText(mRealMail);
                    mIvMailCloseEye.setVisibility(View.GONE);
                    mIvMailOpenEye.setVisibility(View.VISIBLE);
                } else {
                    if(mIsShowRealMail){
                        mRealMail = Objects.requireNonNull(mTvEmail.getText()).toString().trim();
                    }
                }
            }
        });
        // A null or empty address becomes "", so the masking helper and later length checks get a
        // non-null string.
        mRealAddr = !TextUtils.isEmpty(user.getADDRESS2()) ? user.getADDRESS2():"";
        mMaskAddr = StringUtils.maskerAddr(mRealAddr);
        etAddress.setText(mMaskAddr);
        // Glide runs only when the helper judges the context usable, and shows the default image
        // while loading or when there is no picture.
        if(CommonUtil.isValidContextForGlide(MemberInfoEditActivity.this)){
            Glide.with(MemberInfoEditActivity.this)
                    .load(user.getPIC())
                    .placeholder(R.mipmap.imgdefault)
                    .dontAnimate()
                    .into(mIvHead);
        }

    }

    /**
     * Single click handler for the change-phone link, back, avatar edit, the four eye toggles,
     * save, the email view and the GPS hint.
     */
    @OnClick({R.id.change_phone_tv, R.id.iv_back, R.id.iv_edit,R.id.ll_addr_close_eye,R.id.ll_addr_open_eye,R.id.ll_mail_close_eye,R.id.ll_mail_open_eye, R.id.tv_right, R.id.tv_email, R.id.tv_gps})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.change_phone_tv:
                // 門號變更
                AmazonEventHelper.getInstance(context).saveRecorder("KP_2_ChangeMobile",sourcePage,"");

                // Checks the member's phone type by ID; the rest of the phone-change flow depends
                // on confirmIdentity's response.
                confirmIdentity(MemberHelper.getCurrentMember().getID_NO());

                break;
            case R.id.iv_edit:
                AmazonEventHelper.getInstance(context).saveRecorder("KP_2_UploadPicture", "KeyinProfile_KeyinProfile","");
                BottomPopUpView uploadPhoto = new BottomPopUpView(this, headDataString,view,"");
                uploadPhoto.setClickerListener(new BottomPopUpView.BottomPopClickListener() {
                    @Override
                    public void contentClick(int clickPosition) {
                        try{
                            // Position 0 goes to the camera path and 1 to the gallery path; each
                            // checks permissions before launching anything.
                            if(clickPosition==0){
                                AmazonEventHelper.getInstance(context).saveRecorder("UL_2_Photo", "KeyinProfile_UploadPicture","");
                                requestCameraPermissions();
                            } else if (clickPosition==1) {
                                AmazonEventHelper.getInstance(context).saveRecorder("UL_2_Picture", "KeyinProfile_UploadPicture","");
                                requestGalleryPermissions();
                            }
                        }catch (Exception e){
                            e.printStackTrace();
                        }
                    }
                });
                uploadPhoto.setCancelClickListener(new BottomPopUpView.BottomPopCancelClickListener() {
                    @Override
                    public void cancel() {
                        AmazonEventHelper.getInstance(context).saveRecorder("UL_2_Cancel", "KeyinProfile_UploadPicture","");

                    }
                });
                break;
            case R.id.iv_back:
                // Records the back action before closing the screen.
                AmazonEventHelper.getInstance(this).back();
                finish();
                break;
            case R.id.ll_addr_close_eye:
                //顯示真實地址
                etAddress.clearFocus();
                mIsShowRealAddr =true;
                etAddress.setText(mRealAddr);
                mIvAddrCloseEye.setVisibility(View.GONE);
                mIvAddrOpenEye.setVisibility(View.VISIBLE);
                break;
            case R.id.ll_addr_open_eye:
                //遮罩地址
                etAddress.clearFocus();
                // Takes the currently shown real text as the new real address, then displays its
                // masked form; the open-eye icon is visible only while the real value is shown.
                mIsShowRealAddr =false;
                mRealAddr = Objects.requireNonNull(etAddress.getText()).toString().trim();
                mMaskAddr = StringUtils.maskerAddr(mRealAddr);
                etAddress.setText(mMaskAddr);
                mIvAddrCloseEye.setVisibility(View.VISIBLE);
                mIvAddrOpenEye.setVisibility(View.GONE);
                break;
            case R.id.ll_mail_close_eye:
                //顯示真實信箱
                mTvEmail.clearFocus();
                mIsShowRealMail =true;
                mTvEmail.setText(mRealMail);
                mIvMailCloseEye.setVisibility(View.GONE);
                mIvMailOpenEye.setVisibility(View.VISIBLE);
                break;
            case R.id.ll_mail_open_eye:
                //遮罩信箱
                mTvEmail.clearFocus();
                mIsShowRealMail =false;
                // Same masking sequence as the address, applied to the email.
                mRealMail = Objects.requireNonNull(mTvEmail.getText()).toString().trim();
                mMaskMail = StringUtils.maskerEmail(mRealMail);
                mTvEmail.setText(mMaskMail);
                mIvMailCloseEye.setVisibility(View.VISIBLE);
                mIvMailOpenEye.setVisibility(View.GONE);
                break;
            case R.id.tv_email:
                // Making the email view focusable and focusing it triggers its focus listener,
                // which reveals the real address for editing.
                getFocus();
                break;
            case R.id.tv_gps:
                AmazonEventHelper.getInstance(context).saveRecorder("OTH_KP_0_GPS","KeyinProfile_KeyinProfile","");
                // The result comes back to onRequestPermissionsResult under
                // GET_FINE_LOCATION_STATE.
                this.requestPermissions(new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION}, GET_FINE_LOCATION_STATE);
                break;
            case R.id.tv_right:
                // Copies any visible email edits before validation. Both fields are made
                // unfocusable while saving and are made focusable again in both request callbacks.
                if(mIsShowRealMail){
                    mRealMail = Objects.requireNonNull(mTvEmail.getText()).toString().trim();
                }
                mTvEmail.setFocusable(false);
                etAddress.setFocusable(false);
                String trimmedName =  nameStr.trim();
                // A name of only spaces trims to empty and is rejected here.
                if(TextUtils.isEmpty(trimmedName)){
                    CommonUtil.showFailedDialog(context, "請輸入中文姓名", getSupportFragmentManager());
                    return;
                }
                String nickName = mEtNickName.getText().toString().trim();
                // For an empty or malformed email, either dialog button focuses the email view,
                // which shows the real value for correction.
                if(TextUtils.isEmpty(mRealMail)) {
                    CommonUtil.showDialog(MemberInfoEditActivity.this, getString(R.string.email_error_str), "", false, new SimpleDialogFragment.OnDialogListener() {
                        @Override
                        public void clickCancel() {
                            getFocus();
                        }

                        @Override
                        public void clickConfirm() {
                            getFocus();
                        }
                    });
                    return;
                }

                if (!StringUtils.checkEmail(mRealMail)) {
                    CommonUtil.showDialog(MemberInfoEditActivity.this, getString(R.string.email_error_str), "", false, new SimpleDialogFragment.OnDialogListener() {
                        @Override
                        public void clickCancel() {
                            getFocus();
                        }

                        @Override
                        public void clickConfirm() {
                            getFocus();
                        }
                    });
                    return;
                }
                // Copies visible address edits before the length check.
                if(mIsShowRealAddr){
                    mRealAddr =  etAddress.getText().toString();
                }
                String trimmedAddr = mRealAddr.trim();
                // Length is counted in UTF-8 bytes and must be at least 7. Three CJK characters
                // are 9 bytes and pass; two are 6 bytes and fail, and so does the ASCII "abc12" (5
                // bytes).
                int lenth=trimmedAddr.getBytes(StandardCharsets.UTF_8).length;
                if (TextUtils.isEmpty(trimmedAddr) || lenth<7) {
                    etAddress.setFocusable(true);
                    etAddress.setFocusableInTouchMode(true);
                    CommonUtil.showFailedDialog(context, "請輸入詳細地址", getSupportFragmentManager());
                    return;
                }

                // The body sends pic as mStrPic (empty if no new upload), the trimmed name, the
                // nickname, email, and mRealAddr untrimmed.
                final MediaType JSON = MediaType.parse("application/json");
                JSONObject jsonObject = new JSONObject();
                try {
                    jsonObject.put("pic", mStrPic);
                    jsonObject.put("name", trimmedName);
                    jsonObject.put("nickname", nickName);
                    if(!TextUtils.isEmpty(mRealMail)) {
                        jsonObject.put("email", mRealMail);
                    }
                    jsonObject.put("address", mRealAddr);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                AmazonEventHelper.getInstance(context).saveRecorder("KP_0_Save", "KeyinProfile_KeyinProfile","");
                RequestBody requestBody = RequestBody.create(JSON, jsonObject.toString());
                showProgressDialog();
                // On success the member is refetched. isChangePhone is false at this point unless
                // a phone-change event raised it, so the fetch normally finishes the screen.
                WebServiceModel.getInstance().uploadMemberModify(new HttpCallback<ResultResponse<Object>>() {
                    @Override
                    public void onSuccess(ResultResponse<Object> response) {
                        hideProgressDialog();
                        mTvEmail.setFocusable(true);
                        etAddress.setFocusable(true);
                        getMemberInfo();
                    }

                    @Override
                    public void onFailed(String err) {
                        mTvEmail.setFocusable(true);
                        etAddress.setFocusable(true);
                        hideProgressDialog();
                        CommonUtil.showFailedDialog(context, err, getSupportFragmentManager());
                    }
                }, requestBody);
                break;
        }
    }

    /**
     * The permission set depends on whether the OS is API 33 or higher. Only missing permissions
     * are requested, with the reply arriving under PERMISSION_REQUEST_CODE_CAMERA; if none are
     * missing, the camera opens at once.
     */
    private  void  requestCameraPermissions(){
        String[] perms;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) { // API 33+
            perms = PermissionUtils.CAMERA_PERMISSIONS_ABOVE_Q;
        } else {
            perms = PermissionUtils.CAMERA_PERMISSIONS_Q_AND_BELOW;
        }

        List<String> permissionsList = new ArrayList<>();
        for (String perm : perms) {
            if (ContextCompat.checkSelfPermission(context, perm) != PackageManager.PERMISSION_GRANTED) {
                permissionsList.add(perm);
            }
        }

        if (!permissionsList.isEmpty()) {
            ActivityCompat.requestPermissions(this, permissionsList.toArray(new String[0]), PERMISSION_REQUEST_CODE_CAMERA);
        } else {
            dispatchTakePictureIntent();
        }
    }


    /**
     * From API 33 only READ_MEDIA_IMAGES is needed, with the reply under
     * PERMISSION_REQUEST_CODE_GALLERY. Below that, Nammu asks for read and write storage and calls
     * back directly; a refusal shows a toast.
     */
    private  void  requestGalleryPermissions() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) { // API 33+
            if (ContextCompat.checkSelfPermission(context, Manifest.permission.READ_MEDIA_IMAGES) != PackageManager.PERMISSION_GRANTED){
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_MEDIA_IMAGES}, PERMISSION_REQUEST_CODE_GALLERY);
            } else {
                openMediaPicker();
            }
        } else {
            Nammu.askForPermission(this, new String[]{
                    Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE
            }, new PermissionCallback() {
                @Override
                public void permissionGranted() {
                    openMediaPicker();
                }

                @Override
                public void permissionRefused() {
                    CommonUtil.tmpToast(context,"Gallery permission refused.");
                }
            });
        }
    }

    /**
     * Content URI of the camera output file. It is kept here because an image capture with
     * EXTRA_OUTPUT writes to that file and the result is read back from this URI.
     */
    Uri mCameraPhotoURI = null;

    /**
     * If the image file cannot be created, the error is logged and the camera is not launched.
     */
    private void dispatchTakePictureIntent() {
        Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        File photoFile = null;
        try {
            photoFile = BitmapUtils.createImageFile(context);
        } catch (IOException ex) {
            Log.e("MemberInfoEditActivity", "Error creating image file: " + ex.getMessage());
            return;
        }

        if (photoFile != null) {
            // สร้าง URI สำหรับรูปภาพ
            mCameraPhotoURI = FileProvider.getUriForFile(context,
                    context.getPackageName() + ".provider", photoFile);
            takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, mCameraPhotoURI);
            // ให้สิทธิ์แอพกล้องอ่านและเขียนไฟล์
            takePictureIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            startActivityForResult(takePictureIntent, CAMERA_REQUEST);
        }
    }

    private void openMediaPicker() {
        // Opens the system picker on external images; the chosen URI comes back under
        // GALLERY_PICTURE.
        Intent pickPhotoIntent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        startActivityForResult(pickPhotoIntent, GALLERY_PICTURE);
    }

    /**
     * Crop destination URI, set by startCropImage and later reread to show the uploaded avatar.
     */
    Uri mCropPicUri;
    /**
     * Crop destination file; below API 29 the compressor reads its absolute path.
     */
    File  file;
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // "mmss" is minutes and seconds, so 14:07:33 gives "0733". It prefixes the upload filename
        // and the temporary compress name.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("mmss");
        String date = simpleDateFormat.format(new java.util.Date());

        // Cancelled or failed results from camera, gallery or crop are ignored.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == CAMERA_REQUEST) { // รูปภาพที่ได้จาก การถ่ายภาพ
                // เมื่อถ่ายเสร็จ, mCameraPhotoURI จะมีค่า
                Uri croppableUri = BitmapUtils.prepareImageForCrop(context, mCameraPhotoURI);
                if (croppableUri != null) {
                    startCropImage(croppableUri);
                }
            } else if (requestCode == GALLERY_PICTURE) {
                if (data != null && data.getData() != null) {
                    Uri imageUri = data.getData();
                    Uri croppableUri = BitmapUtils.prepareImageForCrop(context, imageUri);
                    if (croppableUri != null) {
                        startCropImage(croppableUri);
                    }
                }
            }  else if (requestCode == Crop.REQUEST_CROP) { // รูปภาพที่ได้จาก การ Crop
                try {
                    // Crop.getOutput reads the output URI from the crop result intent.
                    mCropPicUri = Crop.getOutput(data); // URI ของรูปภาพที่ Crop เสร็จแล้ว
                    File compressFile;
                    // Below API 29 the crop file is compressed from its path. From API 29 the crop
                    // URI is decoded with ImageDecoder and compressed under the "TEST_" plus mmss
                    // name.
                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) { // Android 9 (API 28) และต่ำกว่า
                        // การบีบอัดรูปภาพ (compressImage) จะต้องใช้ path จริง
                        compressFile = CompressImageUtil.compressImage(file.getAbsolutePath(), "compress"); // อาจจะ return null
                    } else { // Android 10 (API 29) ขึ้นไป (Scoped Storage)
                        Bitmap imageBitmap = ImageDecoder.decodeBitmap(ImageDecoder.createSource(context.getContentResolver(), mCropPicUri));
                        String testName = "TEST_" + date;
                        compressFile = CompressImageUtil.compressImageAbove10(context, imageBitmap, testName);
                    }



                    // If compression returns null, nothing is uploaded.
                    if (compressFile != null) { // ตรวจสอบว่า compress สำเร็จ
                        // The file is sent as form part "files" named mmss plus the compressed
                        // file's name, for example "0733" + "a.jpg".
                        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
                        RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), compressFile);
                        String name = date + compressFile.getName();
                        builder.addFormDataPart("files", name, requestBody);
                        String url = "https://api.example/hgAppAPI/upload/file_upload";
                        showProgressDialog();
                        // The request carries the device type, device token, UUID, member token,
                        // ad ID and current GPS values from shared state.
                        Request request = new Request.Builder()
                                .url(url)
                                .post(builder.build())
                                .addHeader("deviceType","Android")
                                .addHeader("deviceToken", Constans.DEVICE_TOKEN)
                                .addHeader("deviceUUID", Constans.DEVICE_UUID)
                                .addHeader("token", MemberHelper.getToken())
                                .addHeader("adId", Constans.deviceAdid)
                                .addHeader("gps", Constans.currentGPS)
                                .build();

                        // A new client is built for each upload; enqueue calls back on a
                        // background thread, so dialogs and the image view are updated through
                        // runOnUiThread.
                        OkHttpClient client = new OkHttpClient();
                        client.newCall(request).enqueue(new Callback() {
                            @Override
                            public void onFailure(Call call, IOException e) {
                                hideProgressDialog();
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        CommonUtil.showFailedDialog(context, getString(R.string.net_err_msg), getSupportFragmentManager());
                                    }
                                });
                            }

                            @Override
                            public void onResponse(Call call, Response response) throws IOException {
                                hideProgressDialog();
                                String str = response.body().string();
                                try {
                                    // A reply with code 1 supplies data.src, which is stored in
                                    // mStrPic; the profile only uses it when the user next saves.
                                    // The avatar preview is loaded from the crop URI, not from the
                                    // server.
                                    ResultResponse<Map<String,String>> resultResponse = new Gson().fromJson(str, new TypeToken<ResultResponse<Map<String,String>>>(){}.getType());
                                    if(resultResponse.getCode() == 1){
                                        Map map = resultResponse.getData();
                                        mStrPic = (String) map.get("src");
                                        Runnable runnable = new Runnable() {
                                            @Override
                                            public void run() {
                                                try {
                                                    Bitmap bitmap = MediaStore.Images.Media.getBitmap(context.getContentResolver(), mCropPicUri);
                                                    mIvHead.setImageBitmap(bitmap);
                                                } catch (Exception e) {
                                                    e.printStackTrace();
                                                }
                                            }
                                        };
                                        runOnUiThread(runnable);
                                    }else{
                                        Runnable runnable = new Runnable() {
                                            @Override
                                            public void run() {
                                                CommonUtil.showFailedDialog(context, resultResponse.getMessage() != null?resultResponse.getMessage():getString(R.string.net_err_msg), getSupportFragmentManager());
                                            }
                                        };
                                        runOnUiThread(runnable);
                                    }
                                } catch (Exception err){
                                    err.printStackTrace();
                                    runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            CommonUtil.showFailedDialog(context, getString(R.string.net_err_msg), getSupportFragmentManager());
                                        }
                                    });
                                }

                            }
                        });
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Builds a unique crop file in the app-specific Pictures directory from the current
     * millisecond time and starts a 1:1 crop into it. The result returns under Crop.REQUEST_CROP.
     */
    public void startCropImage(Uri imageUri) {
        String cropFileName = "crop_" + System.currentTimeMillis() + ".jpg";

        File cropFile = new File(context.getExternalFilesDir(Environment.DIRECTORY_PICTURES), cropFileName);
        file = cropFile;

        mCropPicUri = FileProvider.getUriForFile(context,
                context.getPackageName() + ".provider",
                cropFile);

        Crop.of(imageUri, mCropPicUri).asSquare().start(this);
    }

    /**
     * Permission request codes (1000–1002) are matched in onRequestPermissionsResult;
     * GALLERY_PICTURE and CAMERA_REQUEST are matched in onActivityResult.
     */
    private static final int GET_FINE_LOCATION_STATE = 1000;

    private static final int PERMISSION_REQUEST_CODE_GALLERY = 1001;
    public static final int GALLERY_PICTURE = 11;

    private static final int PERMISSION_REQUEST_CODE_CAMERA = 1002;
    public static final int CAMERA_REQUEST = 12;

    /**
     * On success the member is cached, MemberInfoEvent is posted, and the public Pictures/HappyGo
     * folder is deleted both on disk and from MediaStore. The finally block then finishes the
     * screen or redraws it, depending on isChangePhone. On failure only the dialog is hidden and
     * the flag keeps its value.
     */
    private void getMemberInfo() {
        WebServiceModel.getInstance().getMemberInfo(new HttpCallback<ResultResponse<MemberInfoResponse>>() {
            @Override
            public void onSuccess(ResultResponse<MemberInfoResponse> response) {
                hideProgressDialog();
                MemberHelper.saveCurMemberInfo(response.getData());
                postEvent(new MemberInfoEvent());
                try {
                    String folderPath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES) + "/HappyGo";
                    FileUtils.deleteDir(folderPath);

                    //上方刪除文件夾下檔案,下方間接刪除MediaStore 圖庫數據
                    updateFileFromDatabase(context, folderPath);
                }catch (Exception e){
                    e.printStackTrace();
                }finally {
                    // Runs even if the deletion throws, so the screen always either closes or
                    // refreshes after a good fetch.
                    if(!isChangePhone) {
                        finish();
                    }else{
                        isChangePhone = false;
                        setMemberInfo();
                    }
                }
            }

            @Override
            public void onFailed(String err) {
                hideProgressDialog();
            }

        });
    }

    /**
     * Deletes MediaStore image rows whose _data path starts with strDirName, using a LIKE prefix
     * match with "%". Errors are only logged.
     */
    public void updateFileFromDatabase(Context context, String strDirName) {
        try {
            String where = "_data like \"" + strDirName + "%\"";
            ContentResolver resolver = context.getContentResolver();
            resolver.delete(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, where, null);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * The view must be made focusable before requestFocus, since save and setMemberInfo turn focus
     * off. Gaining focus runs the reveal listener.
     */
    private void getFocus() {
        mTvEmail.setFocusable(true);
        mTvEmail.setFocusableInTouchMode(true);
        mTvEmail.requestFocus();
        mTvEmail.findFocus();
    }


    /**
     * A server phone type of "1" opens the password login screen; any other non-empty type shows
     * the server's message. An empty type does nothing.
     */
    private void confirmIdentity(String id){

        showProgressDialog();
        WebServiceModel.getInstance().selPhoneType(id,"", new HttpCallback<ResultResponse<SelPhoneTypeResponse>>() {
            @Override
            public void onSuccess(ResultResponse<SelPhoneTypeResponse> response) {
                hideProgressDialog();
                if(!TextUtils.isEmpty(response.getData().getMphoneType())) {
                    if(response.getData().getMphoneType().equals("1")) {
                        LoginPwdActivity.startActivity(context,true);
                    }else{
                        CommonUtil.showFailedDialog(context, response.getData().getMsg(), getSupportFragmentManager());
                    }
                }
            }

            @Override
            public void onFailed(String err) {
                hideProgressDialog();
                CommonUtil.showFailedDialog(context, err, getSupportFragmentManager());
                // A network failure also records a confirm event after showing the error.
                AmazonEventHelper.getInstance(context).confirm();
            }
        });
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case GET_FINE_LOCATION_STATE:
                if ((grantResults.length > 0) && (grantResults[0] == PackageManager.PERMISSION_GRANTED)) {
                    AppLocationManager.getsInstance().checkGPSSettings(this);
                }
                break;
            case PERMISSION_REQUEST_CODE_GALLERY:
                boolean allGranted = true;
                for (int result : grantResults) {
                    if (result != PackageManager.PERMISSION_GRANTED) {
                        allGranted = false;
                        break;
                    }
                }
                if (allGranted) {
                    openMediaPicker(); // 使用者授權讀取圖庫權限，開啟 Image Picker
                }
                break;

            case PERMISSION_REQUEST_CODE_CAMERA:
                boolean allCameraGranted = true;
                for (int grantResult : grantResults) {
                    if (grantResult != PackageManager.PERMISSION_GRANTED) {
                        allCameraGranted = false;
                        break;
                    }
                }
                if (allCameraGranted) {
                    dispatchTakePictureIntent(); // 使用者授權相機權限，開啟相機
                }
                break;
        }

    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            if (((event.getFlags() & MotionEvent.FLAG_WINDOW_IS_OBSCURED) == 0 &&
                    (event.getFlags() & MotionEvent.FLAG_WINDOW_IS_PARTIALLY_OBSCURED) == 0) || Constans.isShowOverLayAttackToast) {
                return super.dispatchTouchEvent(event);
            }
            Toast.makeText(this, getString(R.string.underlaying_attack), Toast.LENGTH_SHORT).show();
            Constans.isShowOverLayAttackToast = true;
            return false;
        }
        if(getWindow().superDispatchTouchEvent(event)) {
            return true;
        }
        return onTouchEvent(event);
    }
}
