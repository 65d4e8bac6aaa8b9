/*
 * Shows the terms-and-conditions page and lets the user agree or back out. init opens a cancelable
 * progress dialog and asks the web service for the page URL. The dialog closes when the page
 * finishes, on a load error, on an SSL error or when the URL is empty. Agreeing continues
 * registration to the OTP screen or the registration info screen, depending on the flags passed to
 * startActivity. The cross logs out a signed-in member first and returns to the login screen. SSL
 * errors are settled by the same certificate comparison the online contact screen uses.
 */
package com.evnevo.happygo.module.other;

import android.content.Context;
import android.content.Intent;
import android.net.http.SslCertificate;
import android.net.http.SslError;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.evnevo.happygo.Constans;
import com.evnevo.happygo.R;
import com.evnevo.happygo.base.BaseActivity;
import com.evnevo.happygo.bean.Login07Response;
import com.evnevo.happygo.bean.ResultResponse;
import com.evnevo.happygo.bean.TncResponse;
import com.evnevo.happygo.event.LoginEvent;
import com.evnevo.happygo.module.fcm.PushManager;
import com.evnevo.happygo.module.login.LoginActivity;
import com.evnevo.happygo.module.login.register.RegisterInfoActivity;
import com.evnevo.happygo.module.login.register.RegisterVerifyOTPPhoneNew;
import com.evnevo.happygo.network.HttpCallback;
import com.evnevo.happygo.network.OKHttpClientBuilderHelper;
import com.evnevo.happygo.network.WebServiceModel;
import com.evnevo.happygo.utils.ActivityManager;
import com.evnevo.happygo.utils.AmazonEventHelper;
import com.evnevo.happygo.utils.CommonUtil;
import com.evnevo.happygo.utils.MemberHelper;
import com.evnevo.happygo.view.ShowTextView;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 *
 * TNC
 */
public class TncActivity extends BaseActivity {

	@BindView(R.id.mWvContent)
	WebView mWvContent;
	@BindView(R.id.mTitle)
	ShowTextView mTitle;
	@BindView(R.id.mIvCross)
	ImageView mIvCross;
	/**
	 * Values read from the intent in onCreate: whether the flow came from registration, plus the
	 * member-selection flag and ID number that are passed on when the user agrees.
	 */
	private boolean isComeFromRegister;
	private boolean isSelMember;
	private String idNo;
	int tncType = 0;

	/**
	 * Packs the four values under the keys onCreate reads back; idNo and isSelMember are only
	 * forwarded to the next registration screen.
	 */
	public static void startActivity(Context context, int tncType, String idNo, boolean isSelMember, boolean isComeFromRegister) {
		Intent intent = new Intent(context, TncActivity.class);
		intent.putExtra("tncType", tncType);
		intent.putExtra("idNo", idNo);
		intent.putExtra("isSelMember", isSelMember);
		intent.putExtra("isComeFromRegister",isComeFromRegister);
		context.startActivity(intent);
	}

	@Override
	protected int setSubLayout() {
		return R.layout.activity_tnc;
	}

	@Override
	protected int setTopBarType() {
		return 0;
	}

	@Override
	protected View addTopBar() {
		return LayoutInflater.from(context).inflate(R.layout.top_bar_back, null);
	}

	@Override
	protected View addBigTopBar() {
		return null;
	}

	@Override
	protected void init() {
		super.init();

		initWebView();
		showCancelableProgressDialog();
		//打开后再请求数据

		WebServiceModel.getInstance().getCardTncResponse(new HttpCallback<ResultResponse<TncResponse>>() {
			@Override
			public void onSuccess(ResultResponse<TncResponse> response) {
				// An empty URL leaves the WebView blank, so the dialog is closed here. Otherwise
				// it stays up until onPageFinished or an error callback in the WebViewClient.
				if (!TextUtils.isEmpty(response.getData().getUrl())){
					mWvContent.loadUrl(response.getData().getUrl());
				} else {
					hideProgressDialog();
				}

			}

			@Override
			public void onFailed(String message) {
				hideProgressDialog();
				// Nothing is loaded on failure; the server message is shown in the app's failure
				// dialog.
				CommonUtil.showFailedDialog(context, message, getSupportFragmentManager());
			}
		});
	}

	private void initWebView() {
		mWvContent.setWebViewClient(new WebViewClient() {

			@Override
			public void onPageFinished(WebView view, String url) {
				hideProgressDialog();
			}

			@Override
			public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
				// Every link stays inside this WebView; returning true stops the default load so
				// the URL is not loaded twice.
				view.loadUrl(request.getUrl().toString());
				return true;
			}

			@Override
			public void onReceivedError(WebView webView, WebResourceRequest request, WebResourceError webResourceError) {
				hideProgressDialog();
				Log.v("TncActivity", String.format("%s: %s", "onReceivedError", String.format("%s %s: %s %s",
						request.getMethod(), request.getUrl(), webResourceError.getErrorCode(), webResourceError.getDescription())));
				super.onReceivedError(webView, request, webResourceError);
			}

			@Override
			public void onReceivedSslError(WebView view, final SslErrorHandler handler, SslError error) {
				hideProgressDialog();
				// The handler is not answered here but later from verifyCertificate, after an
				// independent OkHttp fetch of the same URL.
				verifyCertificate(handler,error.getUrl(),error.getCertificate());
			}
		});

		mWvContent.getSettings().setSupportMultipleWindows(true);
		mWvContent.setWebChromeClient(new WebChromeClient() {
			@Override
			public void onReceivedTitle(WebView view, String title) {
				super.onReceivedTitle(view, title);
			}

		});


	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Intent intent = getIntent();
		// Missing extras default to 0, null and false, so a bare intent opens the page as a
		// non-registration flow with no ID number.
		tncType = intent.getIntExtra("tncType",0);
		idNo = intent.getStringExtra("idNo");
		isSelMember = intent.getBooleanExtra("isSelMember", false);
		isComeFromRegister = intent.getBooleanExtra("isComeFromRegister", false);
		mTitle.setText(getString(R.string.tnc_title));
		mIvCross.setRotation(45);
		ActivityManager.getInstance().addActStack(this);
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Returning false without calling super keeps the back key press from reaching the
		// activity's default key handling, leaving the cross and agree buttons as the ways out.
		if (keyCode == KeyEvent.KEYCODE_BACK){  //表示按返回键时的操作
			return false;
		}
		return super.onKeyDown(keyCode, event);   // 如果不处理
	}

	@OnClick({R.id.mIvCross, R.id.mIvAgreeTnc})
	public void onViewClicked(View view) {
		switch (view.getId()) {
			case R.id.mIvCross:
				// A signed-in member is logged out on the server first. Local state is cleared
				// only on success, so a failed call leaves the member signed in and on this page
				// with an error dialog.
				if (MemberHelper.isLogin()){
					showProgressDialog();
					WebServiceModel.getInstance().login12(new HttpCallback<ResultResponse<Login07Response>>() {
						@Override
						public void onSuccess(ResultResponse<Login07Response> response) {
							hideProgressDialog();
							// Resets push sync time, the fast-login flag, member info and the
							// cached temporary login values, then announces LogoutSuccess before
							// opening the login screen.
							PushManager.getInstance().setPushLastUpdateTime("0");
							MemberHelper.setHGPayFastLogin(false);
							MemberHelper.clearCurMemberInfo();
							Constans.TMP_PWD = "";
							Constans.TMP_MOBILE = "0123456789";
							Constans.DEVICE_TOKEN = "0123456789";
							postEvent(new LoginEvent(LoginEvent.LoginType.LogoutSuccess));
							LoginActivity.startActivity(TncActivity.this);
							finish();
						}

						@Override
						public void onFailed(String message) {
							hideProgressDialog();
							CommonUtil.showFailedDialog(TncActivity.this, message, getSupportFragmentManager());
						}
					});
				} else  {
					LoginActivity.startActivity(this);
					finish();
				}
				break;
			case R.id.mIvAgreeTnc:
				// Records the agree event, then branches. From registration, the OTP screen gets a
				// bundle with the ID under "rocid" and otp_type "register"; otherwise the
				// registration info screen gets the ID and member flag directly.
				AmazonEventHelper.getInstance(this).saveRecorder("AR_0_20", "RegisterService_RegisterService", "");
				if (isComeFromRegister){
					Bundle bundle = new Bundle();
					bundle.putString("rocid",idNo);
					bundle.putBoolean("isSelMember",isSelMember);
					bundle.putBoolean("isComeFromRegister",isComeFromRegister);
					bundle.putString("otp_type", "register");
					RegisterVerifyOTPPhoneNew.startActivity(this,bundle);
				}else {
					RegisterInfoActivity.startActivity(this, idNo,isSelMember);
				}
				break;
		}
	}

	/**
	 * Works like OnlineContactWebActivity.verifyCertificate: it fetches the failed URL with the
	 * helper's OkHttp client, or a default one if building it throws. It replies on the UI thread,
	 * proceeding only when the fetch succeeds and its certificate matches the one the WebView was
	 * shown; any fetch failure cancels.
	 */
	private void verifyCertificate(final SslErrorHandler handler, String url, final SslCertificate presented){
		OkHttpClient.Builder builder;

		try {
			builder = OKHttpClientBuilderHelper.getBuilder();
		} catch (Exception e) {
			builder = new OkHttpClient.Builder();
		}

		Request requestc = new Request.Builder().url(url).build();


		builder.build().newCall(requestc).enqueue(new Callback() {
			@Override
			public void onFailure(Call call, IOException e) {
				//ssl驗證失敗callback錯誤中斷連線
				runOnUiThread(handler::cancel);
			}

			@Override
			public void onResponse(Call call, Response response){
				//ssl驗證成功且憑證與 WebView 收到的相同才繼續執行連線（在 UI 執行緒回覆）
				boolean matches = OKHttpClientBuilderHelper.isSameCertificate(presented, response);
				// Closed before replying; only the certificate comparison needed the response.
				response.close();
				runOnUiThread(matches ? handler::proceed : handler::cancel);
			}
		});
	}
}
