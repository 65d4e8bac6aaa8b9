/*
 * Lets the member turn fingerprint fast login and device-lock pattern login on or off with two
 * switches. Turning either switch on does not set its flag directly. If the device supports the
 * method, the screen records which switch was used in type, opens LoginPwdActivity, and puts the
 * switch back off. A later PwdVerifyEvent from the RxBus sets the flag chosen by type along with
 * the touch password, and only then checks the switch. Turning a switch off clears its flag at
 * once, and a terms link in the footer text posts an event to open the policy.
 */
package com.evnevo.happygo.module.account.setting;

import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.LinearLayout;

import androidx.appcompat.widget.SwitchCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.evnevo.happygo.Constans;
import com.evnevo.happygo.R;
import com.evnevo.happygo.base.BaseActivity;
import com.evnevo.happygo.event.OpenTncPolicyEvent;
import com.evnevo.happygo.event.PwdVerifyEvent;
import com.evnevo.happygo.event.RxBus;
import com.evnevo.happygo.module.login.LoginPwdActivity;
import com.evnevo.happygo.utils.AmazonEventHelper;
import com.evnevo.happygo.utils.FingerPrintHelper;
import com.evnevo.happygo.utils.KeyguardManagerHelper;
import com.evnevo.happygo.utils.MemberHelper;
import com.evnevo.happygo.view.ShowTextView;

import io.reactivex.functions.Consumer;

public class FastLoginSettingActivity extends BaseActivity {
	@BindView(R.id.tvTitle) ShowTextView mTitle;
	@BindView(R.id.tvRight) ShowTextView mTvRight;
	@BindView(R.id.switchNotifyCouponMsg) SwitchCompat mSwitchNotifyCouponMsg;
	@BindView(R.id.tvTnc) ShowTextView mTvTnc;
	@BindView(R.id.switchPatternRecognition) SwitchCompat mSwitchPatternRecognition;
	@BindView(R.id.btnPatternRecognition) LinearLayout btnPatternRecognition;
	/**
	 * Shared by both switches and the event handler, so the switch tapped last decides which flag
	 * a password check turns on.
	 */
	private int type = 0; //0. 快速登入， 1. 圖形辨識
	private final String SOURCEPAGE = "FastSetting_FastSetting";

	@Override protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		mTvRight.setVisibility(View.GONE);
		mTitle.setText(getString(R.string.fast_login_setting_title));
		mSwitchNotifyCouponMsg.setChecked(MemberHelper.isFastLoginOn());
		mSwitchPatternRecognition.setChecked(MemberHelper.isPatternRecognition());

		mSwitchNotifyCouponMsg.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			@Override public void onCheckedChanged(CompoundButton view, boolean isChecked) {
				// Recorded on every change of this switch, including the changes the code below
				// triggers itself.
				AmazonEventHelper.getInstance(context)
						.saveRecorder("FS_2_Fingerprint", SOURCEPAGE, "");

				//檢查TOUCH密碼
				String touchPwd = MemberHelper.getTouchPwd();
				if (isChecked) {
					// If fast login is already on and a touch password is stored, the change came
					// from the event handler, so the switch stays checked.
					if (! MemberHelper.isFastLoginOn() || TextUtils.isEmpty(touchPwd)) {
						if (FingerPrintHelper.getInstance(FastLoginSettingActivity.this).isDeviceSupported(true)) {
							type = 0;
							LoginPwdActivity.startActivity(context, true, true);
						}
					} else {
						return;
					}
				}
				else {
					MemberHelper.setFastLogin(false);
				}
				// For example, tapping the switch on while fast login is off opens
				// LoginPwdActivity. This call then fires the listener again with false, which
				// turns fast login off and leaves the switch off until the password check.
				mSwitchNotifyCouponMsg.setChecked(false);
			}
		});

		mSwitchPatternRecognition.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			@Override public void onCheckedChanged(CompoundButton view, boolean isChecked) {

				//檢查TOUCH密碼
				String touchPwd = MemberHelper.getTouchPwd();
				if (isChecked) {
					if (! MemberHelper.isPatternRecognition() || TextUtils.isEmpty(touchPwd)) {
						// Uses the keyguard check instead of the fingerprint check; if that check
						// fails, nothing opens and the switch just turns off.
						if (KeyguardManagerHelper.getInstance(FastLoginSettingActivity.this).isDeviceSupported()) {
							type = 1;
							LoginPwdActivity.startActivity(context, true, true);
						}
					} else {
						return;
					}
				}
				else {
					MemberHelper.setPatternRecognition(false);
				}
				mSwitchPatternRecognition.setChecked(false);
			}
		});

		initTnc();
	}

	private void initTnc() {
		String text = getString(R.string.fast_login_setting_text);
		SpannableString spannable = new SpannableString(text);
		ClickableSpan span = new ClickableSpan() {
			@Override public void onClick(View view) {
				AmazonEventHelper.getInstance(context)
						.saveRecorder("FS_2_Terms", SOURCEPAGE, "");
				postEvent(new OpenTncPolicyEvent(context, 4));
			}

			// super is not called, so the only style applied to the link text is the underline.
			@Override public void updateDrawState(TextPaint ds) {
				ds.setUnderlineText(true);
			}
		};
		// The fast_login_setting_text string must contain the terms string; if it does not,
		// indexOf returns -1 and setSpan throws. For example, text "Read Terms" with terms "Terms"
		// spans indexes 5 to 10.
		spannable.setSpan(
				span, text.indexOf(getString(R.string.black_card_in_store_terms_and_condition)),
				text.indexOf(getString(R.string.black_card_in_store_terms_and_condition)) + getString(R.string.black_card_in_store_terms_and_condition).length(),
				Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

		// Without LinkMovementMethod, the span would not receive taps.
		mTvTnc.setMovementMethod(LinkMovementMethod.getInstance());
		mTvTnc.setText(spannable);
	}

	@Override protected void init() {
		super.init();
		RxBus.getInstance().toObservable(this, PwdVerifyEvent.class).subscribe(new Consumer<PwdVerifyEvent>() {
			@Override public void accept(PwdVerifyEvent event) {
				if (type == 0) {
					// The switch is checked only when both writes report success. setChecked(true)
					// then re-enters the listener, which returns because the flag and password are
					// now set.
					if (MemberHelper.setFastLogin(true) && MemberHelper.setTouchPwd(Constans.TMP_PWD)) { //設定快速登入Key值
						mSwitchNotifyCouponMsg.setChecked(true);
					}
				}
				else if (type == 1) {
					if (MemberHelper.setPatternRecognition(true) && MemberHelper.setTouchPwd(Constans.TMP_PWD)) { //設定圖形辨識Key值
						mSwitchPatternRecognition.setChecked(true);
					}
				}
			}
		});
	}

	@Override protected int setSubLayout() {
		return R.layout.activity_fast_login_setting;
	}

	@Override protected View addTopBar() {
		return LayoutInflater.from(context).inflate(R.layout.layout_top_bar, null);
	}

	@Override protected View addBigTopBar() {
		return null;
	}

	@Override protected int setTopBarType() {
		return 0;
	}

	@OnClick({ R.id.btn_open, R.id.ivBack }) public void onViewClicked(View view) {
		switch (view.getId()) {
			// Taps on btn_open fall through to default and do nothing.
			case R.id.ivBack:
				AmazonEventHelper.getInstance(context).back();
				finish();
				break;

			default:
				break;
		}
	}
}
