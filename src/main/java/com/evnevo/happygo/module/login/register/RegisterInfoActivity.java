/*
 * Collects a member profile (name, birthday, email, mobile, address, nickname and avatar),
 * validates it and submits it through WebServiceModel.bindMember. The isSelMember extra picks the
 * mode. In member mode the fields are prefilled from MemberHelper's current member, and a
 * successful submit reloads member info, posts login events and closes the activity stack. In
 * registration mode the phone number comes from the intent, and success opens
 * LoginSetNewPwdActivity. The avatar path runs from a permission request to the camera or gallery,
 * a square crop, compression and a multipart OkHttp upload; the returned "src" goes into mStrPic
 * and is sent with the next submit.
 */
package com.evnevo.happygo.module.login.register;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.ImageDecoder;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bigkoo.pickerview.view.TimePickerView;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.evnevo.happygo.Constans;
import com.evnevo.happygo.R;
import com.evnevo.happygo.base.BaseActivity;
import com.evnevo.happygo.bean.BindMemberResponse;
import com.evnevo.happygo.bean.MemberInfoResponse;
import com.evnevo.happygo.bean.ResultResponse;
import com.evnevo.happygo.bean.TwAreaData;
import com.evnevo.happygo.event.LoginEvent;
import com.evnevo.happygo.event.MemberInfoEvent;
import com.evnevo.happygo.module.login.LoginSetNewPwdActivity;
import com.evnevo.happygo.network.HttpCallback;
import com.evnevo.happygo.network.WebServiceModel;
import com.evnevo.happygo.utils.ActivityManager;
import com.evnevo.happygo.utils.AmazonEventHelper;
import com.evnevo.happygo.utils.BitmapUtils;
import com.evnevo.happygo.utils.CommonUtil;
import com.evnevo.happygo.utils.CompressImageUtil;
import com.evnevo.happygo.utils.ConfigHelper;
import com.evnevo.happygo.utils.FileUtils;
import com.evnevo.happygo.utils.MemberHelper;
import com.evnevo.happygo.utils.PermissionUtils;
import com.evnevo.happygo.utils.StringUtils;
import com.evnevo.happygo.view.BottomPopUpView;
import com.evnevo.happygo.view.CustomEditText;
import com.evnevo.happygo.view.PureCircleImageView;
import com.evnevo.happygo.view.ShowTextView;
import com.evnevo.happygo.view.dialog.SimpleDialogFragment;
import com.soundcloud.android.crop.Crop;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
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

import pl.tajchert.nammu.Nammu;
import pl.tajchert.nammu.PermissionCallback;

public class RegisterInfoActivity extends BaseActivity {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.title)
    ShowTextView mTitle;
    @BindView(R.id.tv_right)
    ShowTextView mTvRight;
    @BindView(R.id.holder_views)
    View holder_view;
    @BindView(R.id.iv_check)
    ImageView mIvCheck;
    @BindView(R.id.btn_send)
    View mBtnSend;
    @BindView(R.id.et_name)
    CustomEditText mEtName;
    @BindView(R.id.iv_mail_close_eye)
    ImageView mIvMailCloseEye;
    @BindView(R.id.iv_mail_open_eye)
    ImageView mIvMailOpenEye;
    @BindView(R.id.et_email)
    CustomEditText mEtEmail;
    @BindView(R.id.et_mobile)
    CustomEditText mEtMobile;
    @BindView(R.id.tv_area)
    ShowTextView mTvArea;
    @BindView(R.id.tv_city)
    ShowTextView mTvCity;
    @BindView(R.id.et_detailAddress)
    CustomEditText mEtDetailAddress;
    @BindView(R.id.et_nickName)
    CustomEditText mEtNickName;
    @BindView(R.id.et_address)
    CustomEditText mAddressEt;
    @BindView(R.id.tv_birth)
    ShowTextView mTvBirth;
    @BindView(R.id.iv_head)
    PureCircleImageView mIvHead;
    @BindView(R.id.iv_edit)
    ImageView ivEdit;
    @BindView(R.id.phone_tip_tv)
    ShowTextView phoneTipTv;
    @BindView(R.id.address_layout)
    LinearLayout address_layout;

    /**
     * Taken from the "idNo" extra. It is sent with bindMember and passed on to
     * LoginSetNewPwdActivity as "rocid_str".
     */
    private String idNo;
    /**
     * True when editing an existing member. It chooses the prefill, whether an address is
     * required, and what happens after a successful submit.
     */
    private boolean isSelMember;
    /**
     * State of the terms checkbox. iv_check toggles it, and submit is refused while it is false.
     */
    private boolean isCheck = false;
    private static final String TAG = "ActivityTag";
    /**
     * Labels for the avatar pop-up, loaded from a string array in onCreate. Position 0 starts the
     * camera flow and position 1 starts the gallery flow.
     */
    private List<String> headDataString = new ArrayList<>();
    /**
     * Replaced in onCreate by ConfigHelper's data. Its getAreaData() order is the index space that
     * both pickers rely on.
     */
    private TwAreaData areaData = new TwAreaData();
    /**
     * cityList is rebuilt on each tv_city tap. areaList holds the districts of the chosen city and
     * feeds the tv_area picker.
     */
    private List<String> cityList = new ArrayList<>();
    private List<String> areaList = new ArrayList<>();
    /**
     * Compared with the picked city name. A different name clears the district text and rebuilds
     * areaList.
     */
    private String currentArea = "";
    /**
     * Set together by the birthday picker or by setMemberInfo. For example, picking 5 March 1990
     * gives "1990-03-05", which is sent, and "199003", which is only checked for emptiness.
     */
    private String mStrBirth = "";
    private String mStrBirthYYYYMM = "";
    /**
     * Server path of the uploaded avatar, taken from the upload response's "src". It stays empty
     * until an upload succeeds and is sent with bindMember either way.
     */
    private String mStrPic = "";
    /**
     * Filled only from the "mobile" extra. In registration mode it is shown locked and forwarded
     * as "phone_number".
     */
    private String mobile = "";
    /**
     * Kept in step with the name field by afterTextChanged. Submit and isNameValid read this
     * field, not the EditText.
     */
    private String nameStr = "";
    /**
     * Unmasked email address. While the field shows the masked copy, this is the only place the
     * real address is kept.
     */
    private String mRealMail = "";
    private String mMaskMail = "";
    /**
     * Records which text the email field shows: true for the real address, false for the masked
     * copy from StringUtils.maskerEmail. It decides whether field text may be copied into
     * mRealMail.
     */
    private Boolean mIsShowRealMail = true;
    /**
     * Page label passed to every AmazonEventHelper.saveRecorder call that is not tied to the
     * upload pop-up.
     */
    private final String SOURCEPAGE = "RegisterProfile_RegisterProfile";

    /**
     * Puts only "idNo" and "isSelMember" into the intent, so onCreate leaves mobile as "".
     */
    public static void startActivity(Context context, String idNo, boolean isSelMember) {
        Intent in = new Intent(context, RegisterInfoActivity.class);
        in.putExtra("idNo", idNo);
        in.putExtra("isSelMember", isSelMember);
        context.startActivity(in);

    }

    /**
     * Copies every extra from the bundle. onCreate reads "idNo", "isSelMember" and "mobile" if
     * they are present.
     */
    public static void startActivity(Context context, Bundle bundle) {
        Intent in = new Intent(context, RegisterInfoActivity.class);
        in.putExtras(bundle);
        context.startActivity(in);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mTvRight.setVisibility(View.GONE);
        ivBack.setVisibility(View.GONE);
        // Each extra is read only when present, so a missing key keeps the field default: null
        // idNo, false isSelMember, "" mobile.
        if (getIntent().hasExtra("idNo")) {
            idNo = getIntent().getStringExtra("idNo");
        }
        if (getIntent().hasExtra("isSelMember")) {
            isSelMember = getIntent().getBooleanExtra("isSelMember", false);
        }
        if (getIntent().hasExtra("mobile")) {
            mobile = getIntent().getStringExtra("mobile");
        }


        for (String headItem : getResources().getStringArray(R.array.register_inputInfoHead)) {
            headDataString.add(headItem);
        }
        areaData = ConfigHelper.getTwAreaData();
        // Registers this screen with ActivityManager, so finishedAllAct in getMemberInfo acts on
        // it along with the others.
        ActivityManager.getInstance().addActStack(RegisterInfoActivity.this);
        // Member mode prefills and locks fields from the stored member and shows the address
        // section. The address rule in submit applies only in this mode.
        if (isSelMember) {
            mTitle.setText(getString(R.string.myAccount_memberSetting));
            ActivityManager.getInstance().addActStack(RegisterInfoActivity.this);
            setMemberInfo();
            address_layout.setVisibility(View.VISIBLE);
            phoneTipTv.setText("卡友登入必須使用此手機號碼+登入密碼，請務必謹記");

        } else {
            // Registration mode locks the mobile field to the number passed in and adds a lock
            // icon. The address section stays hidden.
            ivEdit.setVisibility(View.VISIBLE);
            mTitle.setText(getString(R.string.register_inputInfoTitle));
            Drawable draw = getResources().getDrawable(R.mipmap.lock);
            mEtMobile.setText(mobile);
            mEtMobile.setEnabled(false);
            mEtMobile.setCompoundDrawablesWithIntrinsicBounds(null, null, draw, null);
            address_layout.setVisibility(View.GONE);
            phoneTipTv.setText("未來每次登入必須使用此手機號碼+登入密碼，請務必謹記");
        }

        // 監聽姓名欄位
        mEtName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Removes every character outside ASCII letters, CJK ideographs (basic block and
                // Extension A), Bopomofo letters and tone marks, and whitespace. For example,
                // "王3小!明" becomes "王小明".
                String oldString = mEtName.getText().toString();
                String letter = "[^a-zA-Z\\u4E00-\\u9FFF\\u3105-\\u3129\\u02CA\\u02C7\\u02CB\\u02D9\\u3400-\\u4DBF\\s]";
                Pattern pattern = Pattern.compile(letter);
                Matcher matcher = pattern.matcher(s);
                String afterString = matcher.replaceAll("");

                // setText runs this watcher again. On that second pass nothing is left to remove,
                // so the equality check ends the loop. The cursor is then moved to the end.
                if (!oldString.equals(afterString)) {
                    mEtName.setText(afterString);
                    mEtName.setSelection(afterString.length());
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Copies the filtered text into nameStr, using "" for an empty field.
                if (!TextUtils.isEmpty(s.toString()))
                    nameStr = s.toString();
                else
                    nameStr = "";
            }
        });

        // When the field gains focus it always shows the real address for editing. When it loses
        // focus, the text is saved into mRealMail only if the field was showing the real address,
        // so a masked string never overwrites it.
        mEtEmail.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if(hasFocus){
                    mIsShowRealMail = true;
                    mEtEmail.setText(mRealMail);
                    mIvMailCloseEye.setVisibility(View.GONE);
                    mIvMailOpenEye.setVisibility(View.VISIBLE);
                }else{
                    if(mIsShowRealMail){
                        mRealMail = mEtEmail.getText().toString().trim();
                    }
                }
            }
        });

        // On losing focus, the mobile number is checked with StringUtils.checkPhone. A bad number
        // only brings up a dialog whose buttons do nothing; it does not block submit.
        mEtMobile.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if(!hasFocus) {
                    if (!StringUtils.checkPhone(mEtMobile.getText().toString().trim())) {
                        CommonUtil.showDialog(RegisterInfoActivity.this, getString(R.string.phone_error_str),
                                "", false, new SimpleDialogFragment.OnDialogListener() {
                                    @Override
                                    public void clickConfirm() {

                                    }

                                    @Override
                                    public void clickCancel() {

                                    }


                                });
                    }
                }
            }
        });
    }

    /**
     * Runs BaseActivity's init first, then sizes holder_view through CommonUtil.
     */
    @Override
    protected void init() {
        super.init();
        CommonUtil.setHolderViewParameter(context, holder_view);
    }

    /**
     * BaseActivity hook that returns top bar type 0.
     */
    @Override
    protected int setTopBarType() {
        return 0;
    }

    @Override
    protected View addTopBar() {
        return LayoutInflater.from(context).inflate(R.layout.lay_common_top_bar, null);
    }

    @Override
    protected View addBigTopBar() {
        return null;
    }

    @Override
    protected int setSubLayout() {
        return R.layout.activity_register_info;
    }


    @OnClick({R.id.iv_head, R.id.tv_area, R.id.tv_city, R.id.iv_back, R.id.iv_check,
            R.id.tv_birth, R.id.ll_mail_open_eye, R.id.ll_mail_close_eye,  R.id.btn_send, R.id.iv_edit})
    public void onViewClicked(View view) {
        // One handler for all bound clicks, dispatched by view id.
        switch (view.getId()) {
            case R.id.btn_send:
                // If the field shows the real address, take its latest text. If it shows the
                // masked copy, mRealMail already holds the real address saved when masking.
                if (mIsShowRealMail) {
                    mRealMail = mEtEmail.getText().toString().trim();
                }
                String msgName = nameStr.trim();
                String msgNickName = mEtNickName.getText().toString().trim();
                String msgBirth = mStrBirth;
                String msgMail = mRealMail.trim();
                String msgMobile = mEtMobile.getText().toString().trim();
                String msgAddress = mAddressEt.getText().toString().trim();
                // Counted in UTF-8 bytes, not characters. A CJK character is 3 bytes, so "台北市" (9
                // bytes) passes the minimum of 7, while "台北" (6 bytes) and "abc" (3 bytes) fail.
                int msgAddressCount = msgAddress.getBytes(StandardCharsets.UTF_8).length;

                // Checks run in this order and stop at the first failure, so only one dialog
                // appears and nothing is sent: name empty, name characters, birthday, email empty,
                // email format, mobile, address (member mode only), terms.
                if (TextUtils.isEmpty(msgName)) {
                    CommonUtil.showFailedDialog(this, getString(R.string.register_inputInfoEmptyName), getSupportFragmentManager());
                } else if (!isNameValid()) {
                    CommonUtil.showFailedDialog(this, "姓名限中文或英文，請勿輸入特殊符號或注音！", getSupportFragmentManager());
                } else if (TextUtils.isEmpty(msgBirth) || TextUtils.isEmpty(mStrBirthYYYYMM)) {
                    CommonUtil.showFailedDialog(this, getString(R.string.register_inputInfoEmptyBirthday), getSupportFragmentManager());
                } else if (TextUtils.isEmpty(msgMail)) {
                    CommonUtil.showFailedDialog(this, getString(R.string.register_inputInfoEmptyEmail), getSupportFragmentManager());
                } else if (!StringUtils.checkEmail(msgMail)) {
                    CommonUtil.showFailedDialog(this, getString(R.string.email_error_str), getSupportFragmentManager());
                } else if (TextUtils.isEmpty(msgMobile)) {
                    CommonUtil.showFailedDialog(this, getString(R.string.register_inputInfoEmptyMobile), getSupportFragmentManager());
                } else if (isSelMember && (TextUtils.isEmpty(msgAddress) || msgAddressCount < 7)) {
                    CommonUtil.showFailedDialog(this, "請輸入詳細地址", getSupportFragmentManager());
                } else if (!isCheck) {
                    CommonUtil.showFailedDialog(this, getString(R.string.register_noAgreeTnc), getSupportFragmentManager());
                } else {
                    // All checks passed. The call records the event, shows progress and calls
                    // bindMember with the arguments in the order idNo, name, birthday, mobile,
                    // mail, address, picture path, nickname.
                    AmazonEventHelper.getInstance(RegisterInfoActivity.this).saveRecorder("AR_0_50", SOURCEPAGE, "");
                    showProgressDialog();
                    WebServiceModel.getInstance().bindMember(new HttpCallback<ResultResponse<BindMemberResponse>>() {
                        @Override
                        public void onSuccess(ResultResponse<BindMemberResponse> response) {
                            hideProgressDialog();

                            // Progress is already hidden here. getMemberInfo hides it again in its
                            // own callbacks.
                            if (isSelMember) {
                                getMemberInfo();
                            } else {
                                // Puts the email and a from-register flag into Constans static
                                // fields for the next screen, and passes mobile and idNo in the
                                // bundle.
                                Constans.TMP_EMAIL = msgMail;
                                Constans.isFromRegister = true;
                                Bundle bundle = new Bundle();
                                bundle.putString("phone_number", mobile);
                                bundle.putString("rocid_str", idNo);
                                LoginSetNewPwdActivity.startActivity(RegisterInfoActivity.this, bundle);
                            }
                        }

                        @Override
                        public void onFailed(String msg) {
                            hideProgressDialog();
                            CommonUtil.showFailedDialog(context, msg, getSupportFragmentManager());
                        }
                    }, idNo, msgName, msgBirth, msgMobile, msgMail, msgAddress, mStrPic, msgNickName);

                }
                break;

            case R.id.iv_head:
            case R.id.iv_edit:
                // Shows the pop-up anchored to the tapped view. Any exception from starting a
                // permission flow is printed and the pop-up choice is dropped.
                AmazonEventHelper.getInstance(this).saveRecorder("AR_2_UploadPicture", SOURCEPAGE, "");
                BottomPopUpView bottomPopUpView = new BottomPopUpView(this, headDataString, view, "");
                bottomPopUpView.setClickerListener(new BottomPopUpView.BottomPopClickListener() {
                    @Override
                    public void contentClick(int position) {
                        try {
                            if (position == 0) {
                                AmazonEventHelper.getInstance(RegisterInfoActivity.this).saveRecorder("UL_2_Photo", "RegisterProfile_UploadPicture", "");
                                requestCameraPermissions();
                            } else if (position == 1) {
                                AmazonEventHelper.getInstance(RegisterInfoActivity.this.context).saveRecorder("UL_2_Picture", "KeyinProfile_UploadPicture", "");
                                requestGalleryPermissions();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
                bottomPopUpView.setCancelClickListener(new BottomPopUpView.BottomPopCancelClickListener() {
                    @Override
                    public void cancel() {
                        AmazonEventHelper.getInstance(RegisterInfoActivity.this).saveRecorder("UL_2_Cancel", "RegisterProfile_UploadPicture", "");
                    }
                });
                break;
            case R.id.iv_back:
                AmazonEventHelper.getInstance(context).saveRecorder("BK_2_Lastpage", "Back_Back", "");
                finish();
                break;
            // Flips isCheck and swaps the checkbox icon and the send button background. The button
            // stays clickable either way; submit checks isCheck itself.
            case R.id.iv_check:
                if (!isCheck) {
                    mIvCheck.setImageResource(R.mipmap.checkroundcheck);
                    mBtnSend.setBackgroundResource(R.drawable.bg_cobalt_dim_roung);
                    isCheck = true;
                } else {
                    mIvCheck.setImageResource(R.mipmap.checkround);
                    mBtnSend.setBackgroundResource(R.drawable.bg_deep_grey_round);
                    isCheck = false;
                }
                break;
            case R.id.tv_birth:
                // Calendar months start at 0, so (1989, 0, 1) is 1 January 1989, the picker's
                // starting value. The range runs from 1 January 1900 to today's date seven years
                // back.
                Calendar selectedDate = Calendar.getInstance();
                Calendar startDate = Calendar.getInstance();
                Calendar endDate = Calendar.getInstance();
                selectedDate.set(1989, 0, 1);
                startDate.set(1900, 0, 1);
                endDate.set(endDate.get(Calendar.YEAR) - 7, endDate.get(Calendar.MONTH), endDate.get(Calendar.DATE));
                TimePickerView pvTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        // One pick sets three forms: the display text with year, month and day
                        // labels, the "yyyy-MM-dd" value sent to the server, and the "yyyyMM"
                        // value used in the submit check.
                        mTvBirth.setText(StringUtils.getTime(date, "yyyy年MM月dd日"));
                        mStrBirth = StringUtils.getTime(date, "yyyy-MM-dd");
                        mStrBirthYYYYMM = StringUtils.getTime(date, "yyyyMM");
                    }
                }).setType(new boolean[]{true, true, true, false, false, false})
                        .setCancelText(getString(R.string.btn_cancel))//取消按鈕文字
                        .setCancelColor(0xfff5f5f5)
                        .setSubmitText(getString(R.string.btn_confirm))//確定按鈕文字
                        .setSubmitColor(getResources().getColor(R.color.color_pumpkinOrange))//確定按鈕文字顏色
                        .setContentTextSize(23)
                        .isCyclic(true)
                        .setDate(selectedDate)
                        .setRangDate(startDate, endDate)
                        .setLabel("", "", "", "", "", "").build();
                pvTime.show();
                break;

            case R.id.tv_area:
                // The district picker needs a city first, because areaList is filled only when a
                // city is chosen.
                if (TextUtils.isEmpty(mTvCity.getText().toString())) {
                    CommonUtil.showFailedDialog(this, getString(R.string.register_inputInfoEmptyCity), getSupportFragmentManager());
                } else {
                    OptionsPickerView pvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
                        @Override
                        public void onOptionsSelect(int options1, int option2, int options3, View v) {
                            // options1 indexes areaList, which the city picker built from the same
                            // city's districts.
                            mTvArea.setText(areaList.get(options1));
                        }
                    }).setCancelText(getString(R.string.btn_cancel))//取消按鈕文字
                            .setCancelColor(0xfff5f5f5)
                            .setSubmitText(getString(R.string.btn_confirm))//確定按鈕文字
                            .setSubmitColor(getResources().getColor(R.color.color_pumpkinOrange))//確定按鈕文字顏色
                            .setContentTextSize(23)
                            .build();
                    pvOptions.setPicker(areaList);
                    pvOptions.show();
                }
                break;

            case R.id.tv_city:
                // Rebuilt from areaData each time, so position i in cityList is always entry i of
                // getAreaData(). The district lookup on the picked index depends on this.
                if (cityList.size() > 0)
                    cityList.clear();
                for (TwAreaData.AreaDataBean city : areaData.getAreaData()) {
                    cityList.add(city.getName());
                }

                OptionsPickerView pvCityOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int option2, int options3, View v) {
                        mTvCity.setText(cityList.get(options1));
                        // A changed city clears the old district text and refills areaList with
                        // the new city's districts.
                        if (!mTvCity.getText().toString().equals(currentArea)) {
                            mTvArea.setText("");
                            areaList.clear();
                            for (TwAreaData.AreaDataBean.DistrictsBean district : areaData.getAreaData().get(options1).getDistricts()) {
                                areaList.add(district.getName());
                            }
                        }
                    }
                }).setCancelText(getString(R.string.btn_cancel))//取消按鈕文字
                        .setCancelColor(0xfff5f5f5)
                        .setSubmitText(getString(R.string.btn_confirm))//確定按鈕文字
                        .setSubmitColor(getResources().getColor(R.color.color_pumpkinOrange))//確定按鈕文字顏色
                        .setContentTextSize(23)
                        .build();
                pvCityOptions.setPicker(cityList);
                pvCityOptions.show();
                break;
            // Tapped while the masked copy is shown. Clearing focus first runs the blur branch
            // while mIsShowRealMail is still false, so the masked text is not saved. The real
            // address is then put back.
            case R.id.ll_mail_close_eye:
                mEtEmail.clearFocus();
                mIsShowRealMail = true;
                mEtEmail.setText(mRealMail);
                mIvMailCloseEye.setVisibility(View.GONE);
                mIvMailOpenEye.setVisibility(View.VISIBLE);
                break;

            // Tapped while the real address is shown. The current text is saved as mRealMail, and
            // the field then shows the masked copy from StringUtils.maskerEmail.
            case R.id.ll_mail_open_eye:
                mEtEmail.clearFocus();
                mIsShowRealMail = false;
                mRealMail = mEtEmail.getText().toString().trim();
                mMaskMail = StringUtils.maskerEmail(mRealMail);
                mEtEmail.setText(mMaskMail);
                mIvMailCloseEye.setVisibility(View.VISIBLE);
                mIvMailOpenEye.setVisibility(View.GONE);
                break;
        }
    }

    // 權限與拍照

    private static final int PERMISSION_REQUEST_CODE_GALLERY = 1001;
    /**
     * The two permission codes select the branch in onRequestPermissionsResult. GALLERY_PICTURE
     * and CAMERA_REQUEST select the branch in onActivityResult, and the crop result uses
     * Crop.REQUEST_CROP.
     */
    private static final int PERMISSION_REQUEST_CODE_CAMERA = 1002;

    public final static int GALLERY_PICTURE = 11;
    public final static int CAMERA_REQUEST = 12;

    // 請求CAMERA權限
    private void requestCameraPermissions(){
        // The permission set depends on whether the device runs API 33 or later. Only permissions
        // not yet granted are requested; if all are held, the camera starts at once. Otherwise
        // onRequestPermissionsResult continues the flow.
        String[] requiredPermissions;
        if (Build.VERSION.SDK_INT >= (Build.VERSION_CODES.TIRAMISU)) {
            requiredPermissions = PermissionUtils.CAMERA_PERMISSIONS_ABOVE_Q;
        }else{
            requiredPermissions = PermissionUtils.CAMERA_PERMISSIONS_Q_AND_BELOW;
        }
        List<String> permissionsToRequest = new ArrayList<>();
        for (String permission : requiredPermissions) {
            if (ContextCompat.checkSelfPermission(context, permission)
                    != PackageManager.PERMISSION_GRANTED) {
                permissionsToRequest.add(permission);
            }
        }

        if (!permissionsToRequest.isEmpty()) {
            ActivityCompat.requestPermissions(this, permissionsToRequest.toArray(new String[0]),
                    PERMISSION_REQUEST_CODE_CAMERA);
        }else {
            // All required permissions are granted, proceed with the desired action
            dispatchTakePictureIntent();
        }
    }

    // 請求GALLERY權限
    private void requestGalleryPermissions() {
        // 判断权限是否已经授予
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // On API 33 and later, READ_MEDIA_IMAGES is checked directly. If it is missing, the
            // request goes through PERMISSION_REQUEST_CODE_GALLERY.
            if (ContextCompat.checkSelfPermission(context, Manifest.permission.READ_MEDIA_IMAGES)
                    != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_MEDIA_IMAGES},
                        PERMISSION_REQUEST_CODE_GALLERY);
            }else{
                openMediaPicker();
            }
        }else{
            // Below API 33, read and write external storage are requested through Nammu. If
            // granted, the picker opens; if refused, a toast is shown.
            Nammu.askForPermission(RegisterInfoActivity.this,
                    new String[] {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE},
                    new PermissionCallback() {
                        @Override
                        public void permissionGranted() {
                            openMediaPicker();
                        }

                        @Override
                        public void permissionRefused() {
                            CommonUtil.tmpToast(context, "Gallery permission refused.");
                        }

                    });
        }
    }

    /**
     * mCameraPhotoURI is the content URI the camera writes to, set before the camera launches.
     * mCropPicUri is first the crop destination, then the crop output shown in the avatar after
     * upload.
     */
    Uri mCameraPhotoURI;
    Uri mCropPicUri;
    private void dispatchTakePictureIntent() {
        // Local tag used only for the log line below.
        final String TAG = "RegisterInfoActivity";
        Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        File photoFile = null;

        try {
            // If the file cannot be created, the error is logged and photoFile stays null, so the
            // camera is not launched.
            photoFile = BitmapUtils.createImageFile(context);
        } catch (IOException ex) {
            Log.e(TAG, "Error creating image file: " + ex.getMessage());
        }

        if (photoFile != null) {
            // The authority is the package name plus ".provider", and it must match a FileProvider
            // declared for this app. The read and write grant flags let the camera app write to
            // that URI.
            mCameraPhotoURI = FileProvider.getUriForFile(context, context.getPackageName() + ".provider", photoFile);
            takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, mCameraPhotoURI);
            takePictureIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            startActivityForResult(takePictureIntent, CAMERA_REQUEST);
        }
    }

    private void openMediaPicker() {
        // Opens the external images collection for the user to pick one. The result comes back
        // with GALLERY_PICTURE.
        Intent photoPicker = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        startActivityForResult(photoPicker, GALLERY_PICTURE);
    }

    /**
     * Used only on the pre-Q path: the cropped image under the app's external pictures directory,
     * named by the crop URI's last path segment.
     */
    File file;
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // "mmss" gives minutes and seconds only; for example, 12:34:56 gives "3456". The value
        // tags the compressed file name and the uploaded part name.
        SimpleDateFormat dateFormat = new SimpleDateFormat("mmss");
        String timeStamp = dateFormat.format(new Date());
        // 處理拍照和選擇圖片的結果


        if (resultCode == RESULT_OK) {
            if (requestCode == CAMERA_REQUEST) {
                // 拍照完成後，裁剪照片
                Uri cropPicUri = BitmapUtils.prepareImageForCrop(context, mCameraPhotoURI);
                if (cropPicUri != null) {
                    startCropImage(cropPicUri);
                }
            } else if (requestCode == GALLERY_PICTURE) {
                // 從相簿選擇照片，獲得照片的URI
                if (data != null && data.getData() != null) {
                    // The picked image's URI is prepared the same way as a camera photo before
                    // cropping.
                    Uri selectedImageUri = data.getData();
                    Uri cropPicUri = BitmapUtils.prepareImageForCrop(context, selectedImageUri);
                    if (cropPicUri != null) {
                        startCropImage(cropPicUri);
                    }
                }
            } else if (requestCode == Crop.REQUEST_CROP) {
                // Crop.getOutput replaces the URI set in startCropImage. The later avatar display
                // reads this value.
                try {
                    mCropPicUri = Crop.getOutput(data);
                    File compressedImageFile = null;
                    // Below Android Q the image is compressed from the file path. On Q and later
                    // it is decoded from the content URI with ImageDecoder and the bitmap is
                    // compressed. A null compressed file means no upload.
                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                        file = new File(context.getExternalFilesDir(Environment.DIRECTORY_PICTURES), Objects.requireNonNull(mCropPicUri.getLastPathSegment()));
                        compressedImageFile = CompressImageUtil.compressImage(file.getPath(), "compress");
                    } else {
                        ImageDecoder.Source source = ImageDecoder.createSource(context.getContentResolver(), mCropPicUri);

                        Bitmap bitmap = ImageDecoder.decodeBitmap(source);

                        compressedImageFile = CompressImageUtil.compressImageAbove10(context, bitmap, "TEST_"+timeStamp);
                    }

                    if (compressedImageFile != null) {
                        MultipartBody.Builder builder = new MultipartBody.Builder()
                                .setType(MultipartBody.FORM);

                        // Sends one form part named "files", whose file name is the timestamp
                        // prefixed to the compressed file's name, for example "3456" plus the
                        // name.
                        RequestBody fileRequestBody = RequestBody.create(MediaType.parse("multipart/form-data"), compressedImageFile);
                        builder.addFormDataPart("files", timeStamp+compressedImageFile.getName(), fileRequestBody);

                        showProgressDialog();

                        // Headers carry the device type, device token, device UUID, session token,
                        // ad id and GPS value from Constans and MemberHelper.
                        Request request = new Request.Builder()
                                .url("https://upload.example/hgAppAPI/upload/file_upload")
                                .post(builder.build())
                                .addHeader("deviceType", "Android")
                                .addHeader("deviceToken", Constans.DEVICE_TOKEN)
                                .addHeader("deviceUUID", Constans.DEVICE_UUID)
                                .addHeader("token", MemberHelper.getToken())
                                .addHeader("adId", Constans.deviceAdid)
                                .addHeader("gps", Constans.currentGPS)
                                .build();

                        OkHttpClient client = new OkHttpClient();
                        // enqueue runs the callbacks off the main thread, so every view or dialog
                        // change below is posted with runOnUiThread.
                        client.newCall(request).enqueue(new Callback() {


                            @Override
                            public void onFailure(Call call, IOException e) {
                                hideProgressDialog();
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        CommonUtil.showFailedDialog(context, getString(R.string.net_err_msg),
                                                getSupportFragmentManager());
                                    }
                                });
                            }

                            @Override
                            public void onResponse(Call call, Response response) throws IOException {
                                hideProgressDialog();
                                // The body is read as a string and parsed as a ResultResponse
                                // holding a string map. Code 1 means success: "src" becomes
                                // mStrPic and the cropped image is shown in the avatar.
                                String body = response.body().string();
                                try {
                                    Gson gson = new Gson();
                                    ResultResponse<Map<String, String>> resultResponse = gson.fromJson(body, new TypeToken<ResultResponse<Map<String, String>>>() {
                                    }.getType());

                                    if (resultResponse.getCode() == 1) {
                                        Map<String, String> dataObj = resultResponse.getData();
                                        mStrPic = dataObj.get("src");
                                        Runnable updateImageRunnable = new Runnable() {
                                            @Override
                                            public void run() {
                                                try {
                                                    Bitmap rotatedBitmap = MediaStore.Images.Media.getBitmap(context.getContentResolver(), mCropPicUri);
                                                    mIvHead.setImageBitmap(rotatedBitmap);
                                                } catch (IOException e) {
                                                    e.printStackTrace();
                                                }
                                            }
                                        };
                                        runOnUiThread(updateImageRunnable);
                                    } else {
                                        // Any code other than 1 shows the server message, or the
                                        // generic network error when the message is null.
                                        Runnable updateImageRunnable = new Runnable() {
                                            @Override
                                            public void run() {
                                                CommonUtil.showFailedDialog(context, resultResponse.getMessage() != null ? resultResponse.getMessage() : getString(R.string.net_err_msg), getSupportFragmentManager());
                                            }
                                        };
                                        runOnUiThread(updateImageRunnable);
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                    runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            CommonUtil.showFailedDialog(context, getString(R.string.net_err_msg),
                                                    getSupportFragmentManager());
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

    public void startCropImage(Uri sourceUri) {
        // 裁剪圖片
        String imageFileName = "crop_" + System.currentTimeMillis() + ".jpg";
        File outputFile = new File(context.getExternalFilesDir(Environment.DIRECTORY_PICTURES), imageFileName);
        Uri destinationUriFile = FileProvider.getUriForFile(context, context.getPackageName() + ".provider", outputFile);
        // Stored before the crop starts. asSquare forces a 1:1 crop, and the result arrives in
        // onActivityResult as Crop.REQUEST_CROP.
        mCropPicUri = destinationUriFile;
        Crop.of(sourceUri, destinationUriFile).asSquare().start(this);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // On each touch-down, the soft keyboard is hidden when CommonUtil.isShouldHideInput says
        // the touch is outside the focused input. The event is then dispatched normally.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            if (CommonUtil.isShouldHideInput(v, ev)) {
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                if (imm != null) {
                    imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                }
            }
            return super.dispatchTouchEvent(ev);
        }
        // 必不可少，否则所有的组件都不会有TouchEvent了
        if (getWindow().superDispatchTouchEvent(ev)) {
            return true;
        }
        return onTouchEvent(ev);
    }

    /**
     * Fills the form from MemberHelper's current member. The name is locked only when one is
     * stored; birthday and mobile are always locked with the lock icon; email stays editable.
     */
    private void setMemberInfo() {
        ivEdit.setVisibility(View.VISIBLE);
        MemberInfoResponse info = MemberHelper.getCurrentMember();
        Drawable draw = getResources().getDrawable(R.mipmap.lock);
        if (!TextUtils.isEmpty(info.getNAME())) {
            mEtName.setText(info.getNAME());
            mEtName.setEnabled(false);
            nameStr = info.getNAME();
            mEtName.setCompoundDrawablesWithIntrinsicBounds(null, null, draw, null);
        } else {
            mEtName.setText("");
            mEtName.setEnabled(true);
        }

        String nickName = info.getNICKNAME();
        mEtNickName.setText(nickName);

        try {
            // The birthday is parsed with StringUtils.YYYYMMDD_FORMAT. If parsing fails, both
            // birthday strings stay empty and submit stops at the birthday check. Only year and
            // month are displayed.
            java.sql.Date birthDateSql = StringUtils.stringDate(String.valueOf(info.getBIRTHDAY()), StringUtils.YYYYMMDD_FORMAT);
            mTvBirth.setText(StringUtils.getTime(birthDateSql, "yyyy年MM月"));
            mStrBirth = StringUtils.getTime(birthDateSql, "yyyy-MM-dd");
            mStrBirthYYYYMM = StringUtils.getTime(birthDateSql, "yyyyMM");
        } catch (Exception e) {
            e.printStackTrace();
        }
        mTvBirth.setEnabled(false);
        mTvBirth.setCompoundDrawablesWithIntrinsicBounds(null, null, draw, null);
        mEtMobile.setText(info.getMPHONE());
        mEtMobile.setEnabled(false);
        mEtMobile.setCompoundDrawablesWithIntrinsicBounds(null, null, draw, null);
        mEtEmail.setText(info.getEMAIL());
        // Seeds the real address, so a later mask toggle or submit starts from the stored email.
        mRealMail = mEtEmail.getText().toString().trim();
        mEtEmail.setEnabled(true);
        mEtDetailAddress.setText(info.getROAD_NAME());
        // Glide shows the stored avatar with a placeholder and no animation. mStrPic is not set
        // here; it changes only after an upload.
        Glide.with(this).load(info.getPIC()).placeholder(R.mipmap.imgdefault).dontAnimate().into(mIvHead);
        // The address field is overwritten only when the stored value is non-empty.
        if(!TextUtils.isEmpty(info.getADDRESS2())){
            mAddressEt.setText(info.getADDRESS2());
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is not passed to super.onKeyDown. Every other key is.
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                return false;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * After a successful member update, this refreshes the stored member, marks the user logged in
     * and posts LoginEvent and MemberInfoEvent.
     */
    private void getMemberInfo() {
        WebServiceModel.getInstance().getMemberInfo(new HttpCallback<ResultResponse<MemberInfoResponse>>() {
            @Override
            public void onSuccess(ResultResponse<MemberInfoResponse> response) {
                MemberHelper.saveCurMemberInfo(response.getData());
                MemberHelper.setLogin(true);
                postEvent(new LoginEvent(LoginEvent.LoginType.LoginSuccess));
                postEvent(new MemberInfoEvent());
                hideProgressDialog();
                try {
                    // Removes the public Pictures/HappyGo directory, then its MediaStore rows.
                    // finally finishes all stacked activities and this one even if cleanup throws.
                    String targetDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES) + "/HappyGo";
                    FileUtils.deleteDir(targetDir);
                    updateFileFromDatabase(context,targetDir);
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    ActivityManager.getInstance().finishedAllAct();
                    finish();
                }
            }

            @Override
            public void onFailed(String msg) {
                // On failure, progress is hidden and the stacked activities are finished.
                hideProgressDialog();
                ActivityManager.getInstance().finishedAllAct();
            }
        });
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // Each request code continues its flow, the gallery picker or the camera, only when no
        // returned result is a denial.
        if (requestCode == PERMISSION_REQUEST_CODE_GALLERY) {
            // 处理相簿权限请求的结果
            boolean allPermissionsGranted = true;
            for (int result : grantResults) {
                if (result != PackageManager.PERMISSION_GRANTED) {
                    allPermissionsGranted = false;
                    break;
                }
            }
            if (allPermissionsGranted) {
                // 所有权限都已被授予，执行相应操作
                openMediaPicker();
            }
        } else if (requestCode == PERMISSION_REQUEST_CODE_CAMERA) {
            // 处理相机权限请求的结果
            boolean allPermissionsGranted = true;
            for (int result : grantResults) {
                if (result != PackageManager.PERMISSION_GRANTED) {
                    allPermissionsGranted = false;
                    break;
                }
            }
            if (allPermissionsGranted) {
                // 所有权限都已被授予，执行相应操作
                dispatchTakePictureIntent();
            }
        }
    }

    public void updateFileFromDatabase(Context context, String targetDir) {
        try {
            // Builds a SQL LIKE prefix match on the stored file path. For example, targetDir
            // ".../HappyGo" matches every image row whose path starts with it. Errors are printed
            // and ignored.
            String whereClause = MediaStore.Images.Media.DATA + " like \""+targetDir+"%\"";
            // 执行删除操作
            context.getContentResolver().delete(
                    MediaStore.Images.Media.EXTERNAL_CONTENT_URI,whereClause, null);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The whole trimmed name must be letters, CJK ideographs or whitespace. Unlike the typing
     * filter, Bopomofo and tone marks are not accepted, so a name containing "ㄒ" survives typing
     * but fails here. An empty name fails the "+" quantifier, but submit reports it earlier.
     */
    public boolean isNameValid() {
        String msgName = nameStr.trim();
        String nameRegex = "^[a-zA-Z\\u4E00-\\u9FFF\\s\\u3400-\\u4DBF]+$";
        Pattern pattern = Pattern.compile(nameRegex);
        Matcher matcher = pattern.matcher(msgName);
        return matcher.matches();
    }
}
