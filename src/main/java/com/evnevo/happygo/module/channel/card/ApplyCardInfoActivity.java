/*
 * Runs a three-step card application screen where the integer type is the step: 0 shows member
 * info, 1 asks for a password, 2 asks for terms agreement. updateView redraws panels, the three
 * step-indicator bars and the send button for the current step. Send validates that step's input
 * and then calls a web service: step 0 calls uw3016 with an empty password and then uw3017, step 1
 * calls uw3016 with the password, and each success moves type up by one. Step 2 needs the terms
 * tick and calls uw3020, whose result dialog ends the activity. Back and close move type down one
 * step, except on step 0.
 */
package com.evnevo.happygo.module.channel.card;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.evnevo.happygo.HappyGoApplication;
import com.evnevo.happygo.R;
import com.evnevo.happygo.base.BaseActivity;
import com.evnevo.happygo.bean.MemberInfoResponse;
import com.evnevo.happygo.bean.ResultResponse;
import com.evnevo.happygo.event.OpenTncPolicyEvent;
import com.evnevo.happygo.network.HttpCallback;
import com.evnevo.happygo.network.WebServiceModel;
import com.evnevo.happygo.utils.AmazonEventHelper;
import com.evnevo.happygo.utils.CommonUtil;
import com.evnevo.happygo.utils.MemberHelper;
import com.evnevo.happygo.utils.StringUtils;
import com.evnevo.happygo.view.CustomEditText;
import com.evnevo.happygo.view.ShowTextView;
import com.evnevo.happygo.view.dialog.SimpleDialogFragment;

import java.util.Date;
import java.util.Map;

/**
 * 申辦卡
 */
public class ApplyCardInfoActivity extends BaseActivity implements View.OnFocusChangeListener {

    @BindView(R.id.m_title)
    ShowTextView mTitle;//标题
    @BindView(R.id.m_tv_right)
    ShowTextView mTvRight;//隐藏
    @BindView(R.id.m_et_nick_name)
    CustomEditText mEtNickName;//昵称
    @BindView(R.id.m_tv_birth)
    ShowTextView mTvBirth;//出生年月
    @BindView(R.id.m_tv_mobile)
    CustomEditText mTvMobile;//手机号码
    @BindView(R.id.m_tv_email)
    CustomEditText mTvEmail;//邮箱
    @BindView(R.id.m_tv_name)
    CustomEditText mTvName;//英文名
    @BindView(R.id.m_btn_send)
    ShowTextView mBtnSend;
    @BindView(R.id.m_tv_sex)
    CustomEditText mTvSex;//性别
    @BindView(R.id.ll_apply_card_info)
    View llApplyCardInfo;
    @BindView(R.id.ll_apply_card_pwd)
    View llApplyCardPwd;
    @BindView(R.id.m_ev_pwd)
    CustomEditText mEvPwd;
    @BindView(R.id.m_ev_confirm_pwd)
    CustomEditText mEvConfirmPwd;
    @BindView(R.id.ll_apply_card_tnc)
    View llApplyCardTnc;
    @BindView(R.id.tv_apply_card_tnc1)
    TextView tvApplyCardTnc1;
    @BindView(R.id.tv_apply_card_tnc2)
    TextView tvApplyCardTnc2;
    @BindView(R.id.tv_apply_card_tnc3)
    TextView tvApplyCardTnc3;
    @BindView(R.id.tv_apply_card_tnc4)
    TextView tvApplyCardTnc4;
    @BindView(R.id.v_0)
    View view0;
    @BindView(R.id.v_1)
    View view1;
    @BindView(R.id.v_2)
    View view2;
    @BindView(R.id.rl_root)
    RelativeLayout mRlRoot;
    /**
     * Toggled only by the disclaimer image; gates both the step-2 send button and the uw3020
     * request.
     */
    private boolean isCheck;//是否同意条款
    /**
     * Step index 0 to 2. Success callbacks raise it by one, while back and close lower it by one;
     * updateView must run after every change.
     */
    private int type = 0;//当前页面
    /**
     * Long-wait dialog used only around uw3020; the other requests use showProgressDialog and
     * hideProgressDialog instead.
     */
    private ProgressDialog mDialog;
    private String mPhone;

    /**
     * Takes no extras, so every field on the screen comes from the current member.
     */
    public static void startActivity(Context context) {
        Intent intent = new Intent(context, ApplyCardInfoActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected View addBigTopBar() {
        return null;
    }

    @Override
    protected View addTopBar() {
        return LayoutInflater.from(context).inflate(R.layout.document_top_bar_layout, null);
    }

    @Override
    protected void init() {
        super.init();
        mTvRight.setVisibility(View.GONE);

        // 給條款文字加上底線
        tvApplyCardTnc1.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        tvApplyCardTnc1.getPaint().setAntiAlias(true);
        tvApplyCardTnc2.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        tvApplyCardTnc2.getPaint().setAntiAlias(true);
        tvApplyCardTnc3.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        tvApplyCardTnc3.getPaint().setAntiAlias(true);
        tvApplyCardTnc4.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        tvApplyCardTnc4.getPaint().setAntiAlias(true);

        // Runs before updateView so that the read-only member fields are filled before step 0 is
        // shown.
        setMemberInfo();//會員資訊

        updateView();//更新view

        // Re-checks the send button after each edit of either password field; updateBtnSend does
        // nothing outside step 1.
        TextWatcher textWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                updateBtnSend();
            }
        };

        mEvPwd.addTextChangedListener(textWatcher);
        mEvConfirmPwd.addTextChangedListener(textWatcher);

        // Leaving a password field with a non-empty invalid value shows the format error right
        // away.
        mEvPwd.setOnFocusChangeListener(this);
        mEvConfirmPwd.setOnFocusChangeListener(this);
    }

    @Override
    public void onBackPressedSupport() {
        // On steps 1 and 2 the system back key steps back one page and redraws it, without calling
        // any service.
        if (type == 0) {
            super.onBackPressedSupport();
        } else {
            type -= 1;
            updateView();
        }
    }

    @Override
    protected int setTopBarType() {
        return 0;
    }

    @Override
    protected int setSubLayout() {
        return R.layout.activity_apply_card_info;
    }


    @OnClick({R.id.m_btn_send, R.id.iv_close, R.id.tv_apply_card_tnc1, R.id.tv_apply_card_tnc2, R.id.tv_apply_card_tnc3, R.id.tv_apply_card_tnc4, R.id.iv_disclaimer_check})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_close:
                // Close leaves the screen only on step 0. Step 1 records CP_2_Back and step 2
                // records a back event, and both then return to the previous step.
                if (type == 0) {//新申請
                    AmazonEventHelper.getInstance(context).back();
                    finish();
                } else if (type == 1) {//輸入密碼
                    AmazonEventHelper.getInstance(context).saveRecorder("CP_2_Back", "CardDetailDCM_PasswordDCM", "");
                    type -= 1;
                    updateView();//更新view
                } else if (type == 2) {//確認紅利領卡
                    AmazonEventHelper.getInstance(context).back();
                    type -= 1;
                    updateView();//更新view
                }
                break;
            case R.id.m_btn_send:
                if (type == 0) {//新申請
                    //获取会员信息
                    MemberInfoResponse memberInfo = MemberHelper.getCurrentMember();
                    // The age check runs only when a member with a non-empty AGE exists. A
                    // non-numeric AGE makes Integer.parseInt throw NumberFormatException.
                    if (memberInfo != null && !TextUtils.isEmpty(memberInfo.getAGE())) {
                        //有获取会员信息 可以进行年龄判断
                        int age = Integer.parseInt(memberInfo.getAGE());
                        // For example, AGE "11" shows a dialog whose confirm button finishes the
                        // activity, and no request is sent.
                        if (age < 12) {
                            //判断小于12岁
                            CommonUtil.showDialog(this, "回上頁", "", "注意！12歲以下無法申辦d ACCOUNT", "", false,
                                    new SimpleDialogFragment.OnDialogListener() {
                                @Override
                                public void clickConfirm() {
                                    finish();
                                }

                                @Override
                                public void clickCancel() {
                                }
                            });
                            return;
                        }
                    }
                    String englishName = mTvName.getText().toString().trim();
                    // After trimming, the name must be one or more ASCII letters or spaces. "Ab
                    // Cd" passes; "A.B" and non-Latin names fail.
                    if (TextUtils.isEmpty(englishName) || !englishName.matches("[A-Za-z ]+")) {
                        CommonUtil.showFailedDialog(ApplyCardInfoActivity.this, "請輸入正確的英文名", getSupportFragmentManager());
                        return;
                    }
                    //进行 第一步申请
                    AmazonEventHelper.getInstance(context).saveRecorder("CA_0_10", "CardDetailDCM_CardApplyDCM", "");
                    // Step 0 sends an empty password. Because type is still 0 when the callback
                    // runs, success chains into uw3017 instead of advancing.
                    submitCardApplication("");
                } else if (type == 1) {//輸入密碼
                    //验证密碼
                    String password = mEvPwd.getText().toString().trim();
                    String confirmPwd = mEvConfirmPwd.getText().toString().trim();

                    // The checks run in order: empty password, empty confirmation, mismatch, then
                    // format. The first failure shows its message and stops.
                    if (TextUtils.isEmpty(password)) {
                        CommonUtil.showFailedDialog(ApplyCardInfoActivity.this, getString(R.string.msg_please_input_new_password), getSupportFragmentManager());
                        return;
                    }

                    if (TextUtils.isEmpty(confirmPwd)) {
                        CommonUtil.showFailedDialog(ApplyCardInfoActivity.this, getString(R.string.msg_please_input_confirm_password), getSupportFragmentManager());
                        return;
                    }

                    // Compared after trimming, so leading or trailing spaces in either field do
                    // not cause a mismatch.
                    if (!confirmPwd.equals(password)) {
                        CommonUtil.showFailedDialog(ApplyCardInfoActivity.this, getString(R.string.msg_password_mismatch), getSupportFragmentManager());
                        return;
                    }

                    if (!isValidPassword(password) || !isValidPassword(confirmPwd)) {
                        CommonUtil.showFailedDialog(ApplyCardInfoActivity.this, getString(R.string.msg_password_too_short_too_wrong), getSupportFragmentManager());
                        return;
                    }

                    //提交密碼
                    AmazonEventHelper.getInstance(context).saveRecorder("CA_0_20", "CardDetailDCM_PasswordDCM", "");
                    submitCardApplication(password);
                } else if (type == 2) {//確認紅利領卡
                    // The flag is checked again here even though updateView and the tick handler
                    // already tie the button to it.
                    if (isCheck) {
                        AmazonEventHelper.getInstance(context).saveRecorder("CA_0_30", "CardDetailDCM_CardConfirmDCM", "");
                        confirmCardApplication();
                    } else {
                        CommonUtil.showFailedDialog(ApplyCardInfoActivity.this, getString(R.string.msg_pls_tick_agree_bonuscard), getSupportFragmentManager());
                    }
                }
                break;
            case R.id.iv_disclaimer_check:
                // Each tap flips both the image and the flag, and the send button follows the new
                // flag value.
                if (!isCheck) {
                    ((ImageView) view).setImageResource(R.mipmap.layer);
                    isCheck = true;
                } else {
                    ((ImageView) view).setImageResource(R.mipmap.ic_agree_later);
                    isCheck = false;
                }
                mBtnSend.setEnabled(isCheck);
                break;
            case R.id.tv_apply_card_tnc1:
            case R.id.tv_apply_card_tnc2:
            case R.id.tv_apply_card_tnc3:
            case R.id.tv_apply_card_tnc4:
                // All four terms links post the same event, with the fixed argument 8.
                postEvent(new OpenTncPolicyEvent(context, 8));
                break;
        }
    }

    /**
     * 隱藏正在提交對話框
     */
    private void hideDialog() {
        // Can be called repeatedly; nulling the field makes a later call do nothing.
        if (null != mDialog) {
            mDialog.dismiss();
            mDialog = null;
        }
    }

    /**
     * 驗證密碼
     *
     * @param password
     * @return 密碼是否合法
     */
    private boolean isValidPassword(String password) {
        // Accepts 8 to 20 characters of any kind, but rejects text made only of letters, only of
        // digits, or only of non-word characters. "abcd1234" passes; "abcdefgh", "12345678" and
        // the 6-character "abc123" fail. Underscore counts as a word character, so "________"
        // passes.
        String passwordRegex = "^(?![A-Za-z]+$)(?!\\d+$)(?!\\W+$)[\\w\\W]{8,20}$";
        return password.matches(passwordRegex);
    }

    /**
     * 設定會員Info
     */
    private void setMemberInfo() {
        // Each filled field is disabled and gets the arrow drawable on its right, so it shows as
        // read-only.
        MemberInfoResponse memberInfoResponse = MemberHelper.getCurrentMember();
        Drawable charDrawable = getResources().getDrawable(R.mipmap.arrow_right_go);

        mEtNickName.setText(memberInfoResponse.getNICKNAME());
        // The literal is the receiver, so a null SEX falls through to the others text instead of
        // throwing.
        if ("1".equalsIgnoreCase(memberInfoResponse.getSEX())) {
            mTvSex.setText(R.string.male);//男性
        } else if ("0".equalsIgnoreCase(memberInfoResponse.getSEX())) {
            mTvSex.setText(R.string.female);//女生
        } else {
            mTvSex.setText(R.string.others);//其他
        }
        mTvSex.setEnabled(false);
        mTvSex.setCompoundDrawablesWithIntrinsicBounds(null, null, charDrawable, null);

        // Shows the birthday only to the month as yyyy/MM. If parsing fails, the exception is
        // printed and the birth field keeps its layout text and stays enabled.
        try {
            Date birthDate = StringUtils.stringDate(
                    String.valueOf(memberInfoResponse.getBIRTHDAY()), StringUtils.YYYYMMDD_FORMAT);
            mTvBirth.setText(StringUtils.timeStampFormat(birthDate.getTime(), "yyyy/MM"));
            mTvBirth.setEnabled(false);
            mTvBirth.setCompoundDrawablesWithIntrinsicBounds(null, null, charDrawable, null);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // The mobile number is shown in the form returned by StringUtils.maskerMobile, not as
        // stored.
        mTvMobile.setText(StringUtils.maskerMobile(memberInfoResponse.getMPHONE()));
        mTvMobile.setEnabled(false);
        mTvMobile.setCompoundDrawablesWithIntrinsicBounds(null, null, charDrawable, null);

        mTvEmail.setText(memberInfoResponse.getEMAIL());
        mTvEmail.setEnabled(false);
        mTvEmail.setCompoundDrawablesWithIntrinsicBounds(null, null, charDrawable, null);
    }

    /**
     * 显示正在提交对话框
     */
    private void showDialog() {
        // Any earlier dialog is dismissed before it is replaced, so the field never loses track of
        // a dialog that is still showing.
        if (null != mDialog) {
            mDialog.dismiss();
        }
        // Cannot be cancelled, and a touch outside does not close it either, so the user has to
        // wait for uw3020.
        mDialog = ProgressDialog.show(this, "", "跨國申辦需要較長時間(約2至3分鐘)，請耐心等待，且請勿關閉或離開本畫面，以避免申辦失敗！", false);
        mDialog.setCanceledOnTouchOutside(false);
        mDialog.show();
    }

    /**
     * 更新界面
     */
    private void updateView() {
        // Each step colours its own indicator bar red and the next bar grey, so moving back one
        // step greys the bar of the step just left.
        switch (type) {
            case 0:
                mTitle.setText(R.string.apply_card_card_info_title);
                llApplyCardInfo.setVisibility(View.VISIBLE);
                llApplyCardPwd.setVisibility(View.GONE);
                llApplyCardTnc.setVisibility(View.GONE);
                view0.setBackgroundColor(getResources().getColor(R.color.red_ee1b47));
                view1.setBackgroundColor(getResources().getColor(R.color.gray_e3e5e6));
                mBtnSend.setText(R.string.confirm);
                mBtnSend.setEnabled(true);
                break;
            // Does not enable the button directly; updateBtnSend derives the state from the
            // current password text.
            case 1:
                //輸入密碼
                mTitle.setText(R.string.apply_card_pwd_title);
                llApplyCardInfo.setVisibility(View.GONE);
                llApplyCardPwd.setVisibility(View.VISIBLE);
                llApplyCardTnc.setVisibility(View.GONE);
                view1.setBackgroundColor(getResources().getColor(R.color.red_ee1b47));
                view2.setBackgroundColor(getResources().getColor(R.color.gray_e3e5e6));
                mBtnSend.setText(R.string.confirm);
                updateBtnSend();
                break;
            case 2:
                //確認紅利領卡
                mTitle.setText(R.string.apply_card_tnc_title);
                // The info panel stays visible together with the terms panel, so the member
                // details show while the user agrees.
                llApplyCardInfo.setVisibility(View.VISIBLE);
                llApplyCardPwd.setVisibility(View.GONE);
                llApplyCardTnc.setVisibility(View.VISIBLE);
                view2.setBackgroundColor(getResources().getColor(R.color.red_ee1b47));
                mBtnSend.setEnabled(isCheck);
                mBtnSend.setText(R.string.agree_confirm);
                break;
        }
    }

    /**
     * The button is enabled unless a non-empty field fails the format; empty fields leave it
     * enabled, so emptiness and mismatch are only reported on click. For example, password
     * "abcd1234" with an empty confirmation leaves it enabled, while password "abc" disables it.
     */
    private void updateBtnSend() {
        if (type == 1) {
            //验证密碼
            String password = mEvPwd.getText().toString().trim();
            String confirmPwd = mEvConfirmPwd.getText().toString().trim();
            if (!TextUtils.isEmpty(password)) {
                if (isValidPassword(password)) {
                    if (!TextUtils.isEmpty(confirmPwd)) {
                        if (isValidPassword(confirmPwd)) {
                            mBtnSend.setEnabled(true);
                        } else {
                            //密碼無效
                            mBtnSend.setEnabled(false);
                        }
                    } else {
                        //二次密碼空
                        mBtnSend.setEnabled(true);
                    }
                } else {
                    mBtnSend.setEnabled(false);
                }
            } else {
                if (!TextUtils.isEmpty(confirmPwd)) {
                    if (isValidPassword(confirmPwd)) {
                        mBtnSend.setEnabled(true);
                    } else {
                        //密碼無效
                        mBtnSend.setEnabled(false);
                    }
                } else {
                    //二次密碼空
                    mBtnSend.setEnabled(true);
                }
            }
        }
    }

    /**
     * 1.提交卡申请
     *
     * @param password
     */
    private void submitCardApplication(final String password) {
        // With no current member the method returns before any progress dialog is shown, so the
        // click has no visible effect.
        final MemberInfoResponse memberInfoResponse = MemberHelper.getCurrentMember();
        if (memberInfoResponse == null) {
            return;
        }
        showProgressDialog();
        // Sends the member's email and the password, which is empty on step 0.
        WebServiceModel.getInstance().uw3016(new HttpCallback<ResultResponse<Object>>() {
            @Override
            public void onSuccess(ResultResponse<Object> data) {
                // type is read when the response arrives: on step 1 the screen advances to step 2,
                // and on step 0 the progress dialog stays up through uw3017.
                if (type == 1) {
                    hideProgressDialog();
                    type += 1;
                    updateView();//更新view
                } else {
                    //基本資料送出後 进行验证
                    submitCardVerification();
                }
            }

            @Override
            public void onFailed(String msg) {
                hideProgressDialog();
                CommonUtil.showFailedDialog(context, msg, getSupportFragmentManager());
            }
        }, memberInfoResponse.getEMAIL(), password);
    }

    /**
     * 2.提交卡确认
     */
    private void submitCardVerification() {
        final MemberInfoResponse memberInfoResponse = MemberHelper.getCurrentMember();
        if (memberInfoResponse == null) {
            return;
        }
        // Success here is the second half of step 0 and moves the screen to step 1.
        WebServiceModel.getInstance().uw3017(new HttpCallback<ResultResponse<Object>>() {
            @Override
            public void onSuccess(ResultResponse<Object> data) {
                hideProgressDialog();
                type += 1;
                updateView();//更新view
            }

            @Override
            public void onFailed(String msg) {
                hideProgressDialog();
                CommonUtil.showFailedDialog(context, msg, getSupportFragmentManager());
            }
        }, memberInfoResponse.getEMAIL());
    }

    /**
     * Sends the password still held in the step-1 field and the English name from the step-0
     * field, so neither field may be cleared between steps.
     */
    private void confirmCardApplication() {
        showDialog();

        String password = mEvPwd.getText().toString().trim();
        String eName = mTvName.getText().toString().trim();

        WebServiceModel.getInstance().uw3020(new HttpCallback<ResultResponse<Map<String, Object>>>() {
            @Override
            public void onSuccess(ResultResponse<Map<String, Object>> data) {
                hideDialog();

                String tag = getString(R.string.ok);
                String leftTtl = getString(R.string.cancel);
                String appDowUrl = HappyGoApplication.getInstance().getAppSystemConfig().getDocomoGotoActivityUrl();

                String rightTtl;
                // Without a configured URL, both button labels use the cancel text; with one, the
                // right button gets the fixed lottery label, and the flag argument below is true.
                if (TextUtils.isEmpty(appDowUrl)) {
                    rightTtl = leftTtl;
                } else {
                    rightTtl = "抽獎去";
                }

                // Formats the current member's email into the success message resource.
                String msg = String.format(getString(R.string.apply_card_card_info_msg), MemberHelper.getCurrentMember().getEMAIL());

                SimpleDialogFragment dialogFragment = CommonUtil.showDialog(ApplyCardInfoActivity.this, rightTtl, leftTtl, tag, msg, !TextUtils.isEmpty(appDowUrl), new SimpleDialogFragment.OnDialogListener() {
                    @Override
                    public void clickCancel() {
                        finish();
                    }

                    @Override
                    public void clickConfirm() {
                        // Confirm opens the URL only when one is configured, then records CA_0_40
                        // and finishes. Cancel just finishes.
                        if (!TextUtils.isEmpty(appDowUrl)) {
                            CommonUtil.openWebView(context, appDowUrl);
                        }
                        AmazonEventHelper.getInstance(context).saveRecorder("CA_0_40", "CardDetailDCM_CardConfirmDCM", "");
                        finish();
                    }
                });
                // showDialog may return null, and the top image is only set on a dialog that was
                // actually returned.
                if (dialogFragment != null) {
                    dialogFragment.setTopImg(R.mipmap.lucky_draw, true);
                }
            }

            @Override
            public void onFailed(String msg) {
                hideDialog();
                CommonUtil.showFailedDialog(context, msg, getSupportFragmentManager());
            }
        }, password, eName);
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        // Acts only when focus leaves an EditText on step 1; empty text is skipped so that
        // untouched fields raise no error.
        if (!hasFocus && type == 1 && v instanceof EditText) {
            String password = ((EditText) v).getText().toString().trim();
            if (TextUtils.isEmpty(password))
                return;
            if (!isValidPassword(password)) {
                CommonUtil.showFailedDialog(this, getString(R.string.msg_password_too_short_too_wrong), getSupportFragmentManager());
            }
        }
    }
}
