/*
 * Shows, as a switch, whether the member's government e-invoice mobile barcode is bound, and lets
 * the member bind or unbind from it. On each creation and each resume, the screen asks the web
 * service for the binding status, stores it in mStatus, and sets the switch from it with the
 * switch's listener detached. Turning the switch on opens EinvoiceBindingActivity. Turning it off,
 * when a barcode is stored, asks for confirmation and sends a cancel request; a result code of
 * 0000 clears the stored state and barcode for the current member.
 */
package com.evnevo.happygo.module.account.setting;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CompoundButton;

import androidx.appcompat.widget.SwitchCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.evnevo.happygo.R;
import com.evnevo.happygo.base.BaseActivity;
import com.evnevo.happygo.bean.CancelBarcodeResponse;
import com.evnevo.happygo.bean.EinvoiceStatusResponse;
import com.evnevo.happygo.bean.ResultResponse;
import com.evnevo.happygo.network.HttpCallback;
import com.evnevo.happygo.network.WebServiceModel;
import com.evnevo.happygo.utils.ActivityManager;
import com.evnevo.happygo.utils.CommonUtil;
import com.evnevo.happygo.utils.MemberHelper;
import com.evnevo.happygo.utils.SecurePrefsManager;
import com.evnevo.happygo.view.ShowTextView;
import com.evnevo.happygo.view.dialog.SimpleDialogFragment;

public class EinvoiceSettingActivity extends BaseActivity {
	@BindView(R.id.tvTitle) ShowTextView mTitle;
	@BindView(R.id.tvRight) ShowTextView mTvRight;
	@BindView(R.id.switchUnbind) SwitchCompat mSwitchUnbind;
	/**
	 * Holds the last binding status from the server: "1" means bound, and any other value,
	 * including the empty start value, means not bound.
	 */
	private String mStatus;

	public static void startActivity(Context context) {
		Intent intent = new Intent(context, EinvoiceSettingActivity.class);
		context.startActivity(intent);
	}

	@Override protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		ActivityManager.getInstance().addActStack(this);

		mStatus = "";

		mTvRight.setVisibility(View.GONE);
		mTitle.setText("財政部發票手機條碼設定");

		getBindingStatus();
	}

	@Override protected void onResume() {
		super.onResume();
		// This also runs on the first start, right after onCreate, and again on returning from the
		// binding screen, so the switch reflects any binding made there.
		getBindingStatus();
	}

	@Override protected int setSubLayout() {
		return R.layout.activity_einvoice_setting;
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

	@OnClick(R.id.ivBack) public void onViewClicked() {
		finish();
	}

	/**
	 * 財政部發票手機條碼 (綁定狀態) Request
	 */
	private void getBindingStatus() {
		showProgressDialog();
		WebServiceModel.getInstance().getBindingStatus(new HttpCallback<ResultResponse<EinvoiceStatusResponse>>() {
			@Override
			public void onSuccess(ResultResponse<EinvoiceStatusResponse> result) {
				mStatus = result.getData().getStatus();
				setEinvoicePreference();

				hideProgressDialog();
			}

			@Override
			public void onFailed(String msg) {
				hideProgressDialog();
				CommonUtil.showFailedDialog(context, msg, getSupportFragmentManager());
			}
		});
	}

	/**
	 * 系統手機條碼載具取消 Request
	 * @param barcode 手機條碼
	 */
	private void cancelBarcode(String barcode) {
		showProgressDialog();
		WebServiceModel.getInstance().cancelBarcode(new HttpCallback<ResultResponse<CancelBarcodeResponse>>() {
			@Override
			public void onSuccess(ResultResponse<CancelBarcodeResponse> result) {
				hideProgressDialog();
				// Only result code 0000 counts as success; any other code just closes the progress
				// dialog without a message.
				if (result != null &&  "0000".equals(result.getData().getResultCode())) {
					CommonUtil.showDialog(EinvoiceSettingActivity.this, "", "解除成功！", false, new SimpleDialogFragment.OnDialogListener() {
						@Override
						public void clickConfirm() {
							//清除財政部發票手機條碼 true||false
							SecurePrefsManager.delete("EINVOICE_STATE" + MemberHelper.getUID());
							//清除財政部發票手機條碼
							SecurePrefsManager.delete("EINVOICE_BARCODE" + MemberHelper.getUID());

							// The switch listener is still attached, so this change runs its off
							// branch again; that branch does nothing more once getEinvoiceBarcode
							// returns empty.
							mSwitchUnbind.setChecked(false);
							pop();
						}

						@Override
						public void clickCancel() {
						}
					});
				}
			}

			@Override
			public void onFailed(String msg) {
				hideProgressDialog();
				CommonUtil.showFailedDialog(context, msg, getSupportFragmentManager());
			}
		}, barcode);
	}


	public void setEinvoicePreference(){

		if (mSwitchUnbind != null) {
			// Detaching the listener first keeps these programmatic changes from opening the
			// binding screen or the unbind dialog; setSwitchChange attaches it again.
			mSwitchUnbind.setOnCheckedChangeListener(null);
			if ("1".equals(mStatus)) {
				mSwitchUnbind.setChecked(true);
			} else {
				mSwitchUnbind.setChecked(false);
			}
			setSwitchChange();
		}
	}

	private void setSwitchChange() {
		mSwitchUnbind.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
				if (isChecked) {
					EinvoiceBindingActivity.startActivity(EinvoiceSettingActivity.this);
				} else {
					// With no stored barcode, the switch simply stays off and no request is sent.
					if (! TextUtils.isEmpty(MemberHelper.getEinvoiceBarcode())) {
						// The switch goes back on at once, so it shows bound until a cancel
						// succeeds.
						buttonView.setChecked(true);
						CommonUtil.showDialog(EinvoiceSettingActivity.this, "不要解除", "解除", "解除綁定申請", "解除綁定之後，將無法再度從電子發票功能中查詢到您的財政部電子發票帳戶的雲端發票，請確認是否解除綁定？", true, new SimpleDialogFragment.OnDialogListener() {
							@Override public void clickConfirm() {
							}

							// The unbind request runs from clickCancel; clickConfirm does nothing.
							@Override public void clickCancel() {
								pop();
								cancelBarcode(MemberHelper.getEinvoiceBarcode());
							}
						});
					}
				}
			}
		});
	}

}
