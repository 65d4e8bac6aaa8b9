/*
 * Screen with two switches for push notification preferences, one for coupon or campaign messages
 * and one for system messages. On create it fetches the current preferences from the server,
 * reflects them in the switches, and only then attaches change listeners, so the initial
 * setChecked calls do not send anything back. Each later toggle updates the matching cached field
 * and posts both values together through setPushPreference. Turning the coupon switch off first
 * asks for confirmation in a dialog.
 */
package com.evnevo.happygo.module.account.setting;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CompoundButton;

import androidx.appcompat.widget.SwitchCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.evnevo.happygo.R;
import com.evnevo.happygo.base.BaseActivity;
import com.evnevo.happygo.bean.PushSettingResponse;
import com.evnevo.happygo.bean.ResultResponse;
import com.evnevo.happygo.network.HttpCallback;
import com.evnevo.happygo.network.WebServiceModel;
import com.evnevo.happygo.utils.CommonUtil;
import com.evnevo.happygo.view.ShowTextView;
import com.evnevo.happygo.view.dialog.SimpleDialogFragment;

public class NotifySettingActivity extends BaseActivity {

    @BindView(R.id.title)
    ShowTextView mTitle;
    @BindView(R.id.tv_right)
    ShowTextView mTvRight;
    @BindView(R.id.switch_notify_coupon_msg)
    SwitchCompat mSwitchNotifyCouponMsg;
    @BindView(R.id.switch_notify_sys_msg)
    SwitchCompat mSwitchNotifySysMsg;
    /**
     * Cached server flags, 1 for enabled and 0 for disabled; both are always sent together, so
     * each toggle must leave the other value as last known.
     */
    private int systemPref,campaignPref;

    /**
     * Plain launcher; no extras are passed, since the screen loads its state from the server.
     */
    public static void startActivity(Context context){
        Intent intent = new Intent(context, NotifySettingActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected int setSubLayout() {
        return R.layout.activity_notify_setting;
    }

    @Override
    protected int setTopBarType() {
        return 0;
    }

    @Override
    protected View addBigTopBar() {
        return null;
    }

    /**
     * Inflated with no parent, so the top bar's own layout params are not applied here and the
     * base class decides how it is attached.
     */
    @Override
    protected View addTopBar() {
        return LayoutInflater.from(context).inflate(R.layout.lay_common_top_bar, null);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The shared top bar has a right-side action that this screen does not use.
        mTvRight.setVisibility(View.GONE);
        mTitle.setText(getString(R.string.notify_setting_title));
        getPushPreference();
    }

    @OnClick(R.id.iv_back)
    public void onViewClicked() {
        finish();
    }

    /**
     * A switch counts as on only when the server returns exactly 1; any other number shows it off.
     * When data is null or the request fails, no listeners are attached, so the switches can then
     * be toggled without any request being sent.
     */
    public void getPushPreference() {
        showCancelableProgressDialog();
        WebServiceModel.getInstance().getPushPreference(new HttpCallback<ResultResponse<PushSettingResponse>>() {
            @Override
            public void onSuccess(ResultResponse<PushSettingResponse> response) {
                hideProgressDialog();
                if (response.getData() != null) {
                    systemPref = response.getData().getSystemPref();
                    campaignPref = response.getData().getCampaignPref();
                    // Views can already be cleared by the time this asynchronous callback runs,
                    // hence the null checks.
                    if (mSwitchNotifyCouponMsg != null) {
                        mSwitchNotifyCouponMsg.setChecked(campaignPref == 1);
                    }
                    if (mSwitchNotifySysMsg != null) {
                        mSwitchNotifySysMsg.setChecked(systemPref == 1);
                    }
                    // Listeners are attached only after both switches hold the server state;
                    // attaching them first would make the setChecked calls above fire a save
                    // immediately.
                    if (mSwitchNotifyCouponMsg != null && mSwitchNotifySysMsg != null) {
                        setSwitchChangeInit();
                    }
                }
            }

            @Override
            public void onFailed(String message) {
                hideProgressDialog();
                // Skips the error dialog when the activity is closing, since a fragment dialog
                // cannot be shown safely on a finishing activity.
                if (isFinishing()) {
                    return;
                }
                CommonUtil.showFailedDialog(context, message, getSupportFragmentManager());
            }
        });
    }

    /**
     * Sends the cached flags as strings, for example systemPref 1 and campaignPref 0 become "1"
     * and "0". On failure only an error dialog is shown; the switch and cached field keep the new
     * value.
     */
    public void setPushPreference() {
        showProgressDialog();
        WebServiceModel.getInstance().setPushPreference(systemPref + "", campaignPref + "", new HttpCallback<ResultResponse<Object>>() {
            @Override
            public void onSuccess(ResultResponse<Object> response) {
                hideProgressDialog();
            }

            @Override
            public void onFailed(String message) {
                hideProgressDialog();
                if (isFinishing()) {
                    return;
                }
                CommonUtil.showFailedDialog(context, message, getSupportFragmentManager());
            }
        });
    }

    private void setSwitchChangeInit() {
        mSwitchNotifyCouponMsg.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // When this branch runs the switch is already off; the dialog decides whether that
                // stands or is reverted.
                if (!isChecked) {
                    String title = getString(R.string.notify_setting_dialog_title);
                    CommonUtil.showDialog(NotifySettingActivity.this, title, "", true, new SimpleDialogFragment.OnDialogListener() {
                        @Override
                        public void clickCancel() {
                            // Re-checking fires this listener again with true, which goes through
                            // the else branch, sets campaignPref to 1 and sends a request, so
                            // cancelling also posts the preferences.
                            mSwitchNotifyCouponMsg.setChecked(true);
                        }

                        @Override
                        public void clickConfirm() {
                            // The switch is already off, so this does not fire the listener again;
                            // isChecked was captured as false, making campaignPref 0.
                            mSwitchNotifyCouponMsg.setChecked(false);
                            campaignPref = isChecked ? 1 : 0;
                            setPushPreference();
                        }
                    });
                }else{
                    // Setting the same state does not raise another change event, so this does not
                    // recurse.
                    mSwitchNotifyCouponMsg.setChecked(isChecked);
                    campaignPref = isChecked ? 1 : 0;
                    setPushPreference();
                }
            }
        });

        mSwitchNotifySysMsg.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                // Same as above: the switch already holds isChecked, so no extra callback fires
                // before the save.
                mSwitchNotifySysMsg.setChecked(isChecked);
                systemPref = isChecked ? 1 : 0;
                setPushPreference();
            }
        });
    }

}
