/*
 * Shows the account settings screen: rows that open other settings screens, plus logout and
 * account deletion. Every tapped view goes to one click handler, which records some taps through
 * AmazonEventHelper and then opens the matching screen. Logout and deletion both ask for
 * confirmation and call the web service behind a progress dialog. On success both run the same
 * local cleanup in logoutProcess. On failure they hide the progress dialog, show the error and
 * leave local state alone.
 */
package com.evnevo.happygo.module.account.setting;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.evnevo.happygo.Constans;
import com.evnevo.happygo.R;
import com.evnevo.happygo.base.BaseActivity;
import com.evnevo.happygo.bean.Login07Response;
import com.evnevo.happygo.bean.ResultResponse;
import com.evnevo.happygo.event.LoginEvent;
import com.evnevo.happygo.module.fcm.PushManager;
import com.evnevo.happygo.module.login.LoginActivity;
import com.evnevo.happygo.network.HttpCallback;
import com.evnevo.happygo.network.WebServiceModel;
import com.evnevo.happygo.utils.ActivityManager;
import com.evnevo.happygo.utils.AmazonEventHelper;
import com.evnevo.happygo.utils.CommonUtil;
import com.evnevo.happygo.utils.MemberHelper;
import com.evnevo.happygo.view.BottomPopUpView;
import com.evnevo.happygo.view.ShowTextView;
import com.evnevo.happygo.view.dialog.SimpleDialogFragment;

import java.util.ArrayList;

public class AccountSettingActivity extends BaseActivity {

    @BindView(R.id.title)
    ShowTextView mTitle;
    @BindView(R.id.tvRight)
    ShowTextView mTvRight;
    @BindView(R.id.btnChangePassword)
    LinearLayout btnChangePassword;
    @BindView(R.id.tv_deleteAccount)
    TextView mTvDeleteAccount;


    @Override
    protected View addBigTopBar() {
        return null;
    }

    @Override
    protected View addTopBar() {
        // Inflated without a parent view, so this call does not apply any layout parameters set on
        // the root of top_title_back_layout.
        return LayoutInflater.from(context).inflate(R.layout.top_title_back_layout, null);
    }

    @Override
    protected int setSubLayout() {
        return R.layout.activity_account_setting;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityManager.getInstance().addActStack(this);
        // This screen has no right-hand action, so the top bar's right button is hidden and only
        // the title is set.
        mTvRight.setVisibility(View.GONE);
        mTitle.setText(getString(R.string.menu_accountSetting));
    }

    /**
     * Each id here must match a view that AccountSettingActivity_ViewBinding gives a listener to.
     * Several row names differ from the screens they open: rlEmail opens NotifySettingActivity,
     * rlAdress opens ScreenShotSettingActivity and rlPassword opens EinvoiceSettingActivity.
     * Password change goes through btnChangePassword instead.
     */
    @OnClick({R.id.rlTel, R.id.rlEmail, R.id.rlAdress, R.id.rlPassword, R.id.rlFastLogin, R.id.logout, R.id.tv_deleteAccount, R.id.back, R.id.btnChangePassword, R.id.rl_hgPayFastLogin})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rlTel:
                AmazonEventHelper.getInstance(context).saveRecorder("AS_2_KeyinProfile", "AccountSetting_AccountSetting", "");
                MemberInfoEditActivity.startActivity(this);
                break;
            case R.id.rlEmail:
                NotifySettingActivity.startActivity(this);
                break;
            case R.id.rlAdress:
                ScreenShotSettingActivity.startActivity(this);
                break;
            case R.id.rlPassword:
                EinvoiceSettingActivity.startActivity(this);
                break;
            case R.id.rlFastLogin:
                AmazonEventHelper.getInstance(context).saveRecorder("AS_2_Fast", "AccountSetting_AccountSetting", "");
                CommonUtil.startActivity(this, FastLoginSettingActivity.class);
                break;
            case R.id.rl_hgPayFastLogin:
                CommonUtil.startActivity(this, HGPayFastLoginSettingActivity.class);
                break;
            case R.id.logout:
                AmazonEventHelper.getInstance(context).saveRecorder("AS_2_Logout", "AccountSetting_AccountSetting", "");
                // The popup gets a one-item list, so the click listener below ignores position and
                // any selection means logout.
                ArrayList<String> arrayList = new ArrayList<>();
                String logout = getString(R.string.accountSetting_logout);
                arrayList.add(logout);
                BottomPopUpView bottomPopUpView = new BottomPopUpView(this, arrayList, view, getString(R.string.account_setting_logout_title));
                bottomPopUpView.setClickerListener(position -> {
                    AmazonEventHelper.getInstance(context).saveRecorder("LU_0_10", "AccountSetting_Logout", "");
                    showProgressDialog();
                    // On success the local session is cleared first, then the login screen is
                    // opened and this screen is finished. On failure only the error dialog is
                    // shown, and the user stays signed in locally.
                    WebServiceModel.getInstance().login12(new HttpCallback<ResultResponse<Login07Response>>() {
                        @Override
                        public void onSuccess(ResultResponse<Login07Response> result) {
                            hideProgressDialog();
                            logoutProcess();
                            LoginActivity.startActivity(AccountSettingActivity.this);
                            finish();
                        }

                        @Override
                        public void onFailed(String error) {
                            hideProgressDialog();
                            CommonUtil.showFailedDialog(AccountSettingActivity.this, error, getSupportFragmentManager());
                        }
                    });
                });
                // Cancelling only records the analytics event and changes nothing else.
                bottomPopUpView.setCancelClickListener(() -> {
                    AmazonEventHelper.getInstance(context).saveRecorder("LU_0_Cancel", "AccountSetting_Logout", "");
                });
                break;
            case R.id.back:
                AmazonEventHelper.getInstance(context).back();
                finish();
                break;
            case R.id.btnChangePassword:
                AmazonEventHelper.getInstance(context).saveRecorder("AS_2_AccountPassword", "AccountSetting_AccountSetting", "");
                ChangePasswordActivity.startActivity(this);
                break;
            case R.id.tv_deleteAccount:
                // The confirmation text is a fixed string rather than a resource. Only
                // clickConfirm acts; cancelling just closes the dialog.
                CommonUtil.showDialog(this, "確定要刪除帳號?", getString(R.string.confirm), true, new SimpleDialogFragment.OnDialogListener() {
                    @Override
                    public void clickConfirm() {
                        showProgressDialog();
                        WebServiceModel.getInstance().deleteAccount(new HttpCallback<ResultResponse<Object>>() {
                            @Override
                            public void onSuccess(ResultResponse<Object> result) {
                                hideProgressDialog();
                                // Unlike logout, a successful deletion clears local state and
                                // finishes this screen without starting LoginActivity here.
                                logoutProcess();
                                finish();
                            }

                            @Override
                            public void onFailed(String error) {
                                hideProgressDialog();
                                CommonUtil.showFailedDialog(AccountSettingActivity.this, error, getSupportFragmentManager());
                            }
                        });
                    }

                    @Override
                    public void clickCancel() {

                    }
                });
                break;
        }
    }

    @Override
    protected int setTopBarType() {
        return 0;
    }

    /**
     * Runs only after one of the two server calls succeeds, never on failure. The Constans values
     * are process-wide, so they are reset to fixed values here. The event goes out last, so
     * subscribers reacting to LogoutSuccess already see the cleared state.
     */
    private void logoutProcess() {
        // 清空最後通知時間
        PushManager.getInstance().setPushLastUpdateTime("0");
        //關閉HGPay快速登入
        MemberHelper.setHGPayFastLogin(false);
        //清空登入會員資訊
        MemberHelper.clearCurMemberInfo();
        Constans.TMP_PWD = "";
        Constans.TMP_MOBILE = "0123456789";
        Constans.DEVICE_TOKEN = "0123456789";
        postEvent(new LoginEvent(LoginEvent.LoginType.LogoutSuccess));
    }
}
