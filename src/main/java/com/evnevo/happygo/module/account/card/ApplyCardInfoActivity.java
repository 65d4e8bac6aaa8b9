/*
 * Runs a three-step card application for the signed-in member. Step 0 shows the member's locked
 * profile fields and asks for an English name, step 1 asks for a password and its confirmation,
 * and step 2 shows the terms with a checkbox before the final submit. The int field type holds the
 * current step, and updateView redraws the title, panels, progress bars and send button for that
 * step. The send button validates the current step and then calls uw3016 (chained to uw3017 on
 * step 0) or uw3020. Those network callbacks advance type, and both back paths decrement it.
 */
package com.evnevo.happygo.module.account.card;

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
import com.evnevo.happygo.event.AddCardSuccessEvent;
import com.evnevo.happygo.event.OpenTncPolicyEvent;
import com.evnevo.happygo.network.HttpCallback;
import com.evnevo.happygo.network.WebServiceModel;
import com.evnevo.happygo.utils.AmazonEventHelper;
import com.evnevo.happygo.utils.CommonUtil;
import com.evnevo.happygo.utils.MemberHelper;
import com.evnevo.happygo.utils.PermissionUtils;
import com.evnevo.happygo.utils.StringUtils;
import com.evnevo.happygo.view.CustomEditText;
import com.evnevo.happygo.view.ShowTextView;
import com.evnevo.happygo.view.dialog.SimpleDialogFragment;

import java.sql.Date;
import java.util.Map;

/**
 * Implements the focus listener so each password field is checked when it loses focus.
 */
public class ApplyCardInfoActivity extends BaseActivity implements View.OnFocusChangeListener {
    @BindView(R.id.title)
    ShowTextView mTitle;
    @BindView(R.id.btn_send)
    ShowTextView mBtnSend;
    @BindView(R.id.et_nickName)
    CustomEditText mEtNickName;
    @BindView(R.id.et_sex)
    CustomEditText mTvSex;
    @BindView(R.id.tv_birth)
    ShowTextView mTvBirth;
    @BindView(R.id.et_email)
    CustomEditText mTvEmail;
    @BindView(R.id.et_mobile)
    CustomEditText mTvMobile;
    @BindView(R.id.et_name)
    CustomEditText mTvName;
    @BindView(R.id.et_pwd)
    CustomEditText mEvPwd;
    @BindView(R.id.et_confirm_pwd)
    CustomEditText mEvConfirmPwd;
    @BindView(R.id.ll_apply_card_info)
    View llApplyCardInfo;
    @BindView(R.id.ll_apply_card_pwd)
    View llApplyCardPwd;
    @BindView(R.id.ll_apply_card_tnc)
    View llApplyCardTnc;
    @BindView(R.id.tv_right)
    ShowTextView mTvRight;

    @BindView(R.id.view0)
    View view0;
    @BindView(R.id.view1)
    View view1;
    @BindView(R.id.view2)
    View view2;
    @BindView(R.id.rl_root)
    RelativeLayout mRlRoot;

    @BindView(R.id.tv_apply_card_tnc1)
    TextView tvApplyCardTnc1;
    @BindView(R.id.tv_apply_card_tnc2)
    TextView tvApplyCardTnc2;
    @BindView(R.id.tv_apply_card_tnc3)
    TextView tvApplyCardTnc3;
    @BindView(R.id.tv_apply_card_tnc4)
    TextView tvApplyCardTnc4;
    /**
     * Current step: 0 for info, 1 for password, 2 for terms. It starts at 0 and moves by one at a
     * time, forward in the success callbacks and backward through either back path.
     */
    private int type = 0;
    /**
     * Progress dialog owned by this class and used only by uw3020, apart from the base class's
     * showProgressDialog used by the other two requests.
     */
    private ProgressDialog mDialog;

    /**
     * Adds no extras, so the flow always starts at step 0.
     */
    public static void startActivity(Context context) {
        Intent intent = new Intent(context, ApplyCardInfoActivity.class);
        context.startActivity(intent);
    }

    /**
     * Terms checkbox state. It is not reset when the user steps back, so it keeps its value on a
     * later return to step 2.
     */
    private boolean isCheck;
    @Override
    protected View addTopBar() {
        // Inflates the shared top bar with no parent, so it takes no layout parameters from a
        // container.
        return LayoutInflater.from(context).inflate(R.layout.lay_common_top_bar,null);
    }

    @Override
    protected int setSubLayout() {
        return R.layout.activity_apply_card_info;
    }

    @Override
    protected int setTopBarType() {
        return 0;
    }

    @Override
    protected View addBigTopBar() {
        return null;
    }

    @Override
    protected void init() {
        // setMemberInfo runs before updateView so that the first visible step already shows the
        // member's data.
        super.init();
        mTvRight.setVisibility(View.GONE);

        // setFlags replaces the whole flag set, which also clears anti-aliasing, so each setFlags
        // call is followed by setAntiAlias(true).
        tvApplyCardTnc1.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        tvApplyCardTnc1.getPaint().setAntiAlias(true);
        tvApplyCardTnc2.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        tvApplyCardTnc2.getPaint().setAntiAlias(true);
        tvApplyCardTnc3.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        tvApplyCardTnc3.getPaint().setAntiAlias(true);
        tvApplyCardTnc4.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        tvApplyCardTnc4.getPaint().setAntiAlias(true);
        setMemberInfo();
        updateView();
        // One watcher serves both password fields, so editing either one re-evaluates the send
        // button.
        TextWatcher watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Only has an effect on step 1; see updateBtnSend.
                updateBtnSend();
            }
        };
        mEvPwd.addTextChangedListener(watcher);
        mEvConfirmPwd.addTextChangedListener(watcher);
        mEvPwd.setOnFocusChangeListener(this);
        mEvConfirmPwd.setOnFocusChangeListener(this);
    }


    /**
     * Each case highlights the bar for its own step and greys the next one. Going back from 2 to 1
     * therefore greys view2 again, and going from 1 to 0 greys view1. Step 2 shows the info panel
     * next to the terms so the profile stays visible at confirmation.
     */
    private void updateView() {
        switch (type) {
            case 0:
                mTitle.setText(R.string.member_card_apply_title);
                llApplyCardInfo.setVisibility(View.VISIBLE);
                llApplyCardPwd.setVisibility(View.GONE);
                llApplyCardTnc.setVisibility(View.GONE);
                view0.setBackgroundColor(getResources().getColor(R.color.color_warmBlueTwo));
                view1.setBackgroundColor(getResources().getColor(R.color.line_grey));
                mBtnSend.setText(R.string.login_send);
                // Step 0 leaves the button enabled and does its validation on click.
                mBtnSend.setEnabled(true);
                break;
            case 1:
                mTitle.setText(R.string.member_card_apply_title1);
                llApplyCardInfo.setVisibility(View.GONE);
                llApplyCardPwd.setVisibility(View.VISIBLE);
                llApplyCardTnc.setVisibility(View.GONE);
                view1.setBackgroundColor(getResources().getColor(R.color.color_warmBlueTwo));
                view2.setBackgroundColor(getResources().getColor(R.color.line_grey));
                mBtnSend.setText(R.string.login_send);
                // Enablement on step 1 comes from the current contents of the password fields.
                updateBtnSend();
                break;
            case 2:
                mTitle.setText(R.string.member_card_apply_title2);
                llApplyCardInfo.setVisibility(View.VISIBLE);
                llApplyCardPwd.setVisibility(View.GONE);
                llApplyCardTnc.setVisibility(View.VISIBLE);
                view2.setBackgroundColor(getResources().getColor(R.color.color_warmBlueTwo));
                // On step 2 the button follows the checkbox, so it is disabled until the terms are
                // ticked.
                mBtnSend.setEnabled(isCheck);
                mBtnSend.setText(R.string.member_card_apply_send);
                break;
            default:
                break;
        }
    }

    /**
     * Routes the send button to the check for the current step, the back icon to a step back, the
     * checkbox to a toggle, and every terms link to the same policy event.
     */
    @OnClick({R.id.btn_send, R.id.iv_back,R.id.iv_check,R.id.tv_apply_card_tnc1,R.id.tv_apply_card_tnc2,R.id.tv_apply_card_tnc3,R.id.tv_apply_card_tnc4})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_send:
                switch (type) {
                    case 0:
                        MemberInfoResponse currentMember = MemberHelper.getCurrentMember();
                        // The age gate only runs when an AGE value exists. An AGE parsed below 12
                        // shows a dialog whose confirm closes the screen, and no request is sent.
                        if (currentMember != null&&!TextUtils.isEmpty(currentMember.getAGE())) {
                            if(Integer.parseInt(currentMember.getAGE())<12){
                                CommonUtil.showDialog(this,"回上頁","","注意：12歲以下無法申辦d ACCOUNT", "", false, new SimpleDialogFragment.OnDialogListener() {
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

                        String name = mTvName.getText().toString().trim();
                        // Trimmed first, so a name of only spaces counts as empty. The rest must
                        // be ASCII letters and spaces only: "Amy Lin" passes, while "Amy-Lin" or
                        // "Amy2" is rejected.
                        if(TextUtils.isEmpty(name)||!name.matches("[A-Za-z ]+")){
                            CommonUtil.showFailedDialog(this, "請輸入正確的英文名", getSupportFragmentManager());
                            return;
                        }

                        AmazonEventHelper.getInstance(context).saveRecorder("CA_0_10", "CardDetailDCM_CardApplyDCM","");
                        // Step 0 calls uw3016 with an empty password. Its success then chains to
                        // uw3017 because type is 0.
                        uw3016("");
                        break;
                    case 1:
                        // Checks run in order: empty password, empty confirmation, mismatch, then
                        // format. Only the first failure is reported.
                        String pwd = mEvPwd.getText().toString().trim();
                        String cPwd = mEvConfirmPwd.getText().toString().trim();
                        //檢查密碼
                        if (TextUtils.isEmpty(pwd)) {
                            CommonUtil.showFailedDialog(this, getString(R.string.login_emptyPwd), getSupportFragmentManager());
                            return;
                        }

                        if (TextUtils.isEmpty(cPwd)) {
                            CommonUtil.showFailedDialog(this, getString(R.string.login_emptyConfirmPwd), getSupportFragmentManager());
                            return;
                        }

                        if (!cPwd.equals(pwd)) {
                            CommonUtil.showFailedDialog(this, getString(R.string.login_noMatchPwd), getSupportFragmentManager());
                            return;
                        }

                        // The two strings are equal by this point, so both calls return the same
                        // result.
                        if (!isValidPassword(pwd)||!isValidPassword(cPwd)) {
                            CommonUtil.showFailedDialog(this, getString(R.string.login_invalidPwd), getSupportFragmentManager());
                            return;
                        }
                        AmazonEventHelper.getInstance(context).saveRecorder("CA_0_20", "CardDetailDCM_PasswordDCM","");
                        // On success uw3016 advances straight to step 2, because type is 1 here.
                        uw3016(pwd);
                        break;
                    case 2:
                        //check tnc
                        if (!isCheck) {
                            CommonUtil.showFailedDialog(this, getString(R.string.register_noAgreeTnc), getSupportFragmentManager());
                            return;
                        }

                        // Logs the confirm record before the long-running uw3020 request starts.
                        AmazonEventHelper.getInstance(context).saveRecorder("CA_0_30", "CardDetailDCM_CardConfirmDCM","");
                        uw3020();
                        break;
                    default:
                        break;
                }
                break;
            // The back icon logs a record and then leaves on step 0 or steps back otherwise. Step
            // 1 logs its own record instead of the generic back event, and the system back key in
            // onBackPressedSupport steps back without logging.
            case R.id.iv_back:
                if(type==0){
                    AmazonEventHelper.getInstance(context).back();
                    finish();
                }else if(type==1){
                    AmazonEventHelper.getInstance(context).saveRecorder("CP_2_Back", "CardDetailDCM_PasswordDCM", "");
                    type--;
                    updateView();
                }else if(type==2){
                    AmazonEventHelper.getInstance(context).back();
                    type--;
                    updateView();
                }
                break;
            case R.id.iv_check:
                // The image and the flag are toggled together, and the button is updated directly
                // without calling updateView.
                if(!isCheck){
                    ((ImageView)view).setImageResource(R.mipmap.checkroundcheck);
                    isCheck=true;
                }else{
                    ((ImageView)view).setImageResource(R.mipmap.checkround);
                    isCheck=false;
                }
                mBtnSend.setEnabled(isCheck);
                break;
            case R.id.tv_apply_card_tnc1:
            case R.id.tv_apply_card_tnc2:
            case R.id.tv_apply_card_tnc3:
            case R.id.tv_apply_card_tnc4:
                // All four links post the same event with the value 8, so they all open one
                // policy.
                postEvent(new OpenTncPolicyEvent(context, 8));
                break;
        }


    }

    /**
     * Returns silently when no member is signed in, before any dialog is shown. It sends the
     * member's email and the given password, which is empty on step 0. The progress dialog stays
     * up through the uw3017 chain.
     */
    private void uw3016(String pwd) {
        MemberInfoResponse currentMember = MemberHelper.getCurrentMember();
        if (currentMember == null)
            return;

        showProgressDialog();
        WebServiceModel.getInstance().uw3016(new HttpCallback<ResultResponse<Object>>() {
            @Override
            public void onSuccess(ResultResponse<Object> data) {
                // On step 0 success moves on to uw3017 without hiding the dialog. On step 1 it
                // hides the dialog and advances to step 2.
                if (type != 1) {
                    uw3017();
                } else {
                    hideProgressDialog();
                    type++;
                    updateView();
                }
            }

            @Override
            public void onFailed(String message) {
                hideProgressDialog();
                CommonUtil.showFailedDialog(context, message, getSupportFragmentManager());
            }
        }, currentMember.getEMAIL(), pwd);

    }

    /**
     * Second half of the step 0 submit. It sends only the email, hides the dialog left open by
     * uw3016, and moves type from 0 to 1.
     */
    private void uw3017() {
        MemberInfoResponse currentMember = MemberHelper.getCurrentMember();
        if (currentMember == null)
            return;


        WebServiceModel.getInstance().uw3017(new HttpCallback<ResultResponse<Object>>() {
            @Override
            public void onSuccess(ResultResponse<Object> data) {
                hideProgressDialog();
                type++;
                updateView();

            }

            @Override
            public void onFailed(String message) {
                hideProgressDialog();
                CommonUtil.showFailedDialog(context, message, getSupportFragmentManager());
            }
        }, currentMember.getEMAIL());
    }

    /**
     * Reads the password and name from fields that were hidden but not cleared, so the values
     * entered on steps 0 and 1 are still there. It uses its own dialog with a long wait message
     * instead of the base progress dialog.
     */
    private void uw3020() {
        showDialog();
        String pwd = mEvPwd.getText().toString().trim();
        String name = mTvName.getText().toString().trim();


        WebServiceModel.getInstance().uw3020(new HttpCallback<ResultResponse<Map<String,Object>>>() {
            @Override
            public void onSuccess(ResultResponse<Map<String,Object>> data) {
                hideDialog();
                // The configured activity URL decides how the success dialog looks. When the URL
                // is non-empty, the confirm button gets a separate label and the boolean flag
                // passed to showDialog is true. When it is empty, both labels use the no-mark
                // text.
                final String finalAdUrl=HappyGoApplication.getInstance().getAppSystemConfig().getDocomoGotoActivityUrl();
                MemberInfoResponse currentMember = MemberHelper.getCurrentMember();
                String title=getString(R.string.member_card_apply_success_title);
                String info=String.format(getString(R.string.member_card_apply_success_info), currentMember.getEMAIL());
                String nomark=getString(R.string.confirm_no_mark);
                String mark= TextUtils.isEmpty(finalAdUrl)?nomark:"抽獎去";
                SimpleDialogFragment dialog=CommonUtil.showDialog(ApplyCardInfoActivity.this,mark,nomark, title, info, !TextUtils.isEmpty(finalAdUrl), new SimpleDialogFragment.OnDialogListener() {
                    @Override
                    public void clickConfirm() {
                        // Both buttons post AddCardSuccessEvent and close the screen. Only confirm
                        // opens the URL, when one exists, and logs the CA_0_40 record.
                        if(!TextUtils.isEmpty(finalAdUrl)){
                            CommonUtil.openWebView(context,finalAdUrl);
                        }
                        AmazonEventHelper.getInstance(context).saveRecorder( "CA_0_40", "CardDetailDCM_CardConfirmDCM","");
                        postEvent(new AddCardSuccessEvent());
                        finish();
                    }

                    @Override
                    public void clickCancel() {
                        postEvent(new AddCardSuccessEvent());
                        finish();
                    }
                });
                // showDialog can return null, so the top image is only set when a dialog came
                // back.
                if(dialog!=null)
                    dialog.setTopImg(R.mipmap.imgconfirmapply,true);

            }

            @Override
            public void onFailed(String message) {
                hideDialog();
                // On failure, a support dialog offers to call the support line. Without phone
                // permission, the number is saved in mPhone and the handler returns, so a later
                // permission result can dial it.
                CommonUtil.showDialog(ApplyCardInfoActivity.this,"撥打客服","","","您在註冊d ACCOUNT時出現異常，請於09:00~18:00撥打客服專線02-5550-0100(按\"5\"再按\"0\")，由客服人員即時為您處理。若未反應處理，將無法使用d ACCOUNT相關服務。", false, new SimpleDialogFragment.OnDialogListener() {
                    @Override
                    public void clickConfirm() {
                        
                        if (!PermissionUtils.isPermissionPhoneTel(ApplyCardInfoActivity.this)) {
                            mPhone = "02-5550-0100";
                            return;
                        }

                        if (!TextUtils.isEmpty("02-5550-0100")) {
                            CommonUtil.intentTel(context, "02-5550-0100");
                        }
                    }

                    @Override
                    public void clickCancel() {

                    }
                }).setBoldContentText(true);


            }
        }, pwd,name);
    }

    /**
     * The system back key leaves only from step 0. On later steps it moves back one step and,
     * unlike the back icon, logs nothing.
     */
    @Override
    public void onBackPressedSupport() {
        if (type == 0) {
            super.onBackPressedSupport();
        }else{
            type--;
            updateView();
        }
    }


    /**
     * Fills the profile fields from the current member. The sex, birthday, mobile and email fields
     * are disabled and get the lock icon on the right. The nickname is set but stays enabled.
     */
    private void setMemberInfo() {
        MemberInfoResponse currentMember = MemberHelper.getCurrentMember();
        Drawable drawable = getResources().getDrawable(R.mipmap.lock);
        mEtNickName.setText(currentMember.getNICKNAME());

        // SEX "1" shows man and "0" shows woman. Any other value, including null, shows unknown.
        if ("1".equalsIgnoreCase(currentMember.getSEX()))
            mTvSex.setText(R.string.sex_man);
        else if ("0".equalsIgnoreCase(currentMember.getSEX()))
            mTvSex.setText(R.string.sex_woman);
        else
            mTvSex.setText(R.string.sex_unknown);
        mTvSex.setEnabled(false);
        mTvSex.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);

        // The birthday is parsed with the YYYYMMDD pattern and shown as year and month only
        // (yyyy/MM). If parsing fails, the exception is printed and the birth field is left
        // enabled and without the lock icon.
        try {
            Date date = StringUtils.stringDate(String.valueOf(currentMember.getBIRTHDAY()), StringUtils.YYYYMMDD_FORMAT);
            mTvBirth.setText(StringUtils.timeStampFormat(date.getTime(), "yyyy/MM"));
            mTvBirth.setEnabled(false);
            mTvBirth.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The mobile number is masked before display, so the full number is never put into the
        // view.
        mTvMobile.setText(StringUtils.maskerMobile(currentMember.getMPHONE()));
        mTvMobile.setEnabled(false);
        mTvMobile.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);

        mTvEmail.setText(currentMember.getEMAIL());
        mTvEmail.setEnabled(false);
        mTvEmail.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);
    }

    /**
     * Checks a field when it loses focus, and only on step 1. A blank field is skipped, so tabbing
     * past an empty field shows no error.
     */
    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        if (!hasFocus) {
            if (type == 1 && view instanceof EditText) {
                String str = ((EditText) view).getText().toString().trim();
                if (!TextUtils.isEmpty(str) && !isValidPassword(str)) {
                    CommonUtil.showFailedDialog(ApplyCardInfoActivity.this, getString(R.string.login_invalidPwd), getSupportFragmentManager());
                }
            }
        }
    }

    /**
     * Accepts 8 to 20 characters of any kind, as long as they are not all letters, not all digits
     * and not all non-word characters. "abc12345" passes, "abcdefgh" and "12345678" fail, and
     * "abc1" fails on length. Underscore counts as a word character, so "________" passes.
     */
    private boolean isValidPassword(String pwd) {
        return pwd.matches("^(?![A-Za-z]+$)(?!\\d+$)(?!\\W+$)[\\w\\W]{8,20}$");
    }

    /**
     * Acts only on step 1. Each non-empty field must pass isValidPassword. Empty fields and
     * mismatched fields do not disable the button, because the click handler reports those.
     */
    private void updateBtnSend() {
        if (type == 1) {
            String str = mEvPwd.getText().toString().trim();
            if (!TextUtils.isEmpty(str)) {
                if(!isValidPassword(str)){
                    mBtnSend.setEnabled(false);
                    return;
                }
            }

            str = mEvConfirmPwd.getText().toString().trim();
            if (!TextUtils.isEmpty(str)) {
                if(!isValidPassword(str)){
                    mBtnSend.setEnabled(false);
                    return;
                }
            }
            mBtnSend.setEnabled(true);
        }
    }



    /**
     * Clears the reference after dismissing, so a repeated hide does nothing.
     */
    private void hideDialog() {
        if(mDialog!=null) {
            mDialog.dismiss();
            mDialog=null;
        }
    }

    /**
     * Dismisses any earlier dialog first so only one is on screen. Touches outside the dialog do
     * not close it.
     */
    private void showDialog() {
        if(mDialog!=null){
            mDialog.dismiss();
        }
        mDialog = ProgressDialog.show(this, "", "跨國申辦需要較長時間(約2至3分鐘)，請耐心等待，且請勿關閉或離開本畫面，以避免申辦失敗！", false);
        mDialog.setCanceledOnTouchOutside(false);
        mDialog.show();

    }
    /**
     * Number waiting to be dialled, set by the failure dialog when phone permission is missing.
     */
    private String mPhone;

    /**
     * For request code 10111, dials mPhone whenever it is non-empty. Other codes are only passed
     * to the superclass.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {

        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case 10111:
                if (!TextUtils.isEmpty(mPhone)) {
                    CommonUtil.intentTel(context, mPhone);
                }
                break;

            default:
                break;
        }
    }
}
