/*
 * Drives the HappyGo Pay entry on the home screen. A tap logs an analytics event and checks login,
 * then may ask for a fingerprint or the device credential, and ends by opening the pay home page
 * or the trade page in a HappyGoPayFragment. Both pages need an HGP id. When MemberHelper has
 * none, the page still pending is recorded in hgpayType and the key in hgPayAuthcKey, the view
 * model is asked for the id, and the observer set up in bind resumes that page. bind must run
 * before any view-model result can reach the screen.
 */
package com.evnevo.happygo.module.home;

import android.app.Activity;
import android.app.KeyguardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.lifecycle.LifecycleOwner;

import com.evnevo.happygo.Constans;
import com.evnevo.happygo.R;
import com.evnevo.happygo.bean.HGPayCommonResponse;
import com.evnevo.happygo.bean.HgPIdResponse;
import com.evnevo.happygo.bean.PayInfo;
import com.evnevo.happygo.bean.ResultResponse;
import com.evnevo.happygo.module.account.pay.HappyGoPayFragment;
import com.evnevo.happygo.module.home.section.HomeSection;
import com.evnevo.happygo.module.home.section.HomeSectionHost;
import com.evnevo.happygo.module.login.LoginActivity;
import com.evnevo.happygo.module.login.LoginPwdActivity;
import com.evnevo.happygo.utils.AmazonEventHelper;
import com.evnevo.happygo.utils.BiometricPromptUtil;
import com.evnevo.happygo.utils.CommonUtil;
import com.evnevo.happygo.utils.FingerPrintHelper;
import com.evnevo.happygo.utils.KeyguardManagerHelper;
import com.evnevo.happygo.utils.MemberHelper;
import com.evnevo.happygo.view.dialog.FingerDialogFragment;
import com.evnevo.happygo.view.dialog.SimpleDialogFragment;

import org.json.JSONException;
import org.json.JSONObject;

public class HomeHgPayDelegate implements HomeSection {

    private static final String TAG = "HomeHgPayDelegate";

    private final HomeViewModel viewModel;

    private final HomeSectionHost host;

    private final HomeFragment fragment;

    private final BiometricPromptUtil biometricPromptUtil = new BiometricPromptUtil();

    /**
     * Request code for the device-credential screen; handleAuthResult acts only on results that
     * carry it.
     */
    static final int REQUEST_CONFIRM_CREDENTIAL = 1001;

    /**
     * Capability flags refreshed in startPayFlow and getHGPayTradePage each time those run.
     */
    private boolean hasFingerPrint;

    private boolean hasScreenLock;

    private KeyguardManager keyguardManager;

    /**
     * Key held while an HGP id is fetched, so the id observer can hand it to the page it opens.
     */
    private String hgPayAuthcKey;

    private HGPayCommonResponse happyGoPayData;

    /**
     * Page waiting for an HGP id: 0 is the home page, 1 the trade page, -1 none; reset to -1 once
     * the id arrives or fails.
     */
    private int hgpayType = -1;

    /**
     * Payment from the latest onHgPayEvent; its total parameter goes into the trade-page request
     * and the object itself into HappyGoPayFragment's bundle.
     */
    private PayInfo payInfo;

    /**
     * Raised by a non-null onHgPayEvent and cleared by verifySuccess on first use, so only one
     * verification is steered to the trade page.
     */
    private boolean isPayDeeplink = false;

    public HomeHgPayDelegate(View view, HomeViewModel viewModel, HomeSectionHost host, HomeFragment fragment) {
        this.viewModel = viewModel;
        this.host = host;
        this.fragment = fragment;

        ImageView hgpayImageBtn = view.findViewById(R.id.hgpay_image_btn);
        // Constans.isShowOverLayAttackToast is set after the first warning, so later obscured
        // presses are no longer consumed and reach the click listener.
        hgpayImageBtn.setOnTouchListener((v, event) -> {
            if (event.getAction() == MotionEvent.ACTION_DOWN && (((event.getFlags() & MotionEvent.FLAG_WINDOW_IS_PARTIALLY_OBSCURED) != 0) || ((event.getFlags() & MotionEvent.FLAG_WINDOW_IS_OBSCURED) != 0))) {

                if (!Constans.isShowOverLayAttackToast) {
                    String message = host.baseActivity().getString(R.string.message_overlay_attack);
                    Toast.makeText(host.baseActivity(), message, Toast.LENGTH_SHORT).show();
                    Constans.isShowOverLayAttackToast = true;
                    return true;
                }
            }
            // Only the obscured press that brings the warning is consumed, so the click listener
            // below still runs for any other touch.
            return false;
        });

        hgpayImageBtn.setOnClickListener(view1 -> {
            startPayFlow();
        });
    }

    @Override
    public void bind(LifecycleOwner owner) {
        // Each event is read once through getContentIfNotHandled, so a value re-delivered to a new
        // observer does nothing; hgpayType tells which page asked for the id.
        viewModel.getHgPId().observe(owner, event -> {
            HgPIdResponse hgPIdResponse = event.getContentIfNotHandled();
            if (hgPIdResponse == null) return;
            if (hgpayType == 0) {
                getHGPayHomePage(hgPIdResponse.getHgp_id(), hgPayAuthcKey);
            } else if (hgpayType == 1) {
                getHGPayTradePage(hgPayAuthcKey);
            }

            hgpayType = -1;
        });

        // Clearing hgpayType on failure keeps a later id result from opening a page nobody is
        // waiting for.
        viewModel.getHgPIdError().observe(owner, event -> {
            String error = event.getContentIfNotHandled();
            if (error == null) return;
            host.hideLoadingDialog();
            hgpayType = -1;
            CommonUtil.showFailedDialog(host.baseActivity(), error, host.failedDialogFragmentManager());
        });

        viewModel.getHgPayHomePage().observe(owner, event -> {
            ResultResponse<HGPayCommonResponse> hgPayHomeResponseResultResponse = event.getContentIfNotHandled();
            if (hgPayHomeResponseResultResponse == null) return;
            host.hideLoadingDialog();
            // With a null data body the loading dialog closes and no page opens.
            happyGoPayData = hgPayHomeResponseResultResponse.getData();
            if (happyGoPayData != null) {
                host.startFragment(HappyGoPayFragment.newInstance(happyGoPayData.getWebview_url()));
            }
        });

        viewModel.getHgPayHomePageError().observe(owner, event -> {
            String error = event.getContentIfNotHandled();
            if (error == null) return;
            host.hideLoadingDialog();
            CommonUtil.showFailedDialog(host.baseActivity(), error, host.childFragmentManager());
        });

        viewModel.getHgPayTradePage().observe(owner, event -> {
            ResultResponse<HGPayCommonResponse> hgPayTradeResponseResultResponse = event.getContentIfNotHandled();
            if (hgPayTradeResponseResultResponse == null) return;
            host.hideLoadingDialog();
            // The trade page opens only when a non-empty URL came back, passed under "url" with
            // payInfo under "payInfo".
            if (hgPayTradeResponseResultResponse.getData() != null && !TextUtils.isEmpty(hgPayTradeResponseResultResponse.getData().getWebview_url())) {
                Bundle bundle = new Bundle();
                bundle.putString("url", hgPayTradeResponseResultResponse.getData().getWebview_url());
                bundle.putParcelable("payInfo", payInfo);
                host.startFragment(HappyGoPayFragment.newInstance(bundle));
            }
        });

        viewModel.getHgPayTradePageError().observe(owner, event -> {
            String error = event.getContentIfNotHandled();
            if (error == null) return;
            host.hideLoadingDialog();
            CommonUtil.showFailedDialog(host.baseActivity(), error, host.failedDialogFragmentManager());
        });
    }

    /**
     * Called by verifySuccess when an id is stored and by the id observer when hgpayType is 0.
     */
    private void getHGPayHomePage(String hgpId, String authcKey) {
        fragment.hideKeyboard();
        fragment.showLoading();

        // As on the trade page, these are checked afresh here. The key is sent only when the
        // device can authenticate and fast login is on; otherwise it is empty, with type "N"
        // when the device cannot authenticate.
        boolean hasFingerPrint = FingerPrintHelper.getInstance(host.baseActivity()).isDeviceSupported(false);
        boolean hasScreenLock = KeyguardManagerHelper.getInstance(host.baseActivity()).isDeviceSupported();
        boolean canAuth = hasFingerPrint || hasScreenLock;
        String type = canAuth ? "Y" : "N";
        // Example: fingerprint supported, screen lock not, fast login off gives type "Y" and key
        // "".
        String key = canAuth && MemberHelper.isHGPayFastLoginOn() ? authcKey : "";

        viewModel.loadHgPayHomePage(hgpId, key, type);
    }

    /**
     * Without a stored HGP id this marks hgpayType 1 and fetches the id, and the id observer calls
     * back here with the stored key; with an id, the request goes out only when payInfo holds a
     * non-empty total parameter.
     */
    private void getHGPayTradePage(String authcKey) {
        fragment.showLoading();

        String hgpId = MemberHelper.getHGPId();
        hasFingerPrint = FingerPrintHelper.getInstance(host.baseActivity()).isDeviceSupported(false);
        hasScreenLock = KeyguardManagerHelper.getInstance(host.baseActivity()).isDeviceSupported();
        boolean canAuth = hasFingerPrint || hasScreenLock;
        String type = canAuth ? "Y" : "N";

        if (TextUtils.isEmpty(hgpId)) {
            hgpayType = 1;
            getHgPId(authcKey);
        } else {
            if (payInfo != null && !TextUtils.isEmpty(payInfo.getTotalParameter())) {
                String key = canAuth && MemberHelper.isHGPayFastLoginOn() ? authcKey : "";
                viewModel.loadHgPayTradePage(hgpId, key, type, payInfo.getTotalParameter());
            }
        }
    }


    /**
     * The key is stored before the request so the observer can read it when the id event arrives.
     */
    private void getHgPId(String hgPayAuthcKey) {
        this.hgPayAuthcKey = hgPayAuthcKey;
        viewModel.loadHgPId();
    }

    /**
     * Cancelled credential screens and other request codes are ignored; on success the key comes
     * from the stored HG Pay token.
     */
    public void handleAuthResult(int requestCode, int resultCode) {
        if (requestCode == REQUEST_CONFIRM_CREDENTIAL) {
            if (resultCode == Activity.RESULT_OK) {
                verifySuccess(getAuthcKey());
            }
        }
    }

    /**
     * Called after a fingerprint match, after a confirmed credential, with "" after a fingerprint
     * lockout, and from onReloadHgPayIndex; it branches on the stored HGP id and the deep-link
     * flag.
     */
    public void verifySuccess(String authcKey) {
        String hgpId = MemberHelper.getHGPId();
        if (!TextUtils.isEmpty(hgpId)) {
            if (isPayDeeplink) {
                isPayDeeplink = false;
                getHGPayTradePage(authcKey);
            } else {
                getHGPayHomePage(hgpId, authcKey);
            }
        } else {
            // With no id yet, the chosen page is recorded in hgpayType for the id observer before
            // the fetch starts.
            if (isPayDeeplink) {
                isPayDeeplink = false;
                hgpayType = 1;
            } else {
                hgpayType = 0;
            }
            getHgPId(authcKey);
        }
    }

    private void startPayFlow() {
        // analytics
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("itemID", "");
            jsonObject.put("itemTitle", "HGPay");
            jsonObject.put("position", "0");
            AmazonEventHelper.getInstance(host.baseActivity()).saveRecorder("CUT_MA_2_ToolbarDefault", "Main_Toolbar", jsonObject.toString());
        } catch (JSONException e) {
            Log.e(TAG, "Error in startPayFlow analytics", e);
        }

        // Repeated taps are debounced; a missing login or an empty token sends the user to
        // LoginActivity instead.
        if (!CommonUtil.isFastDoubleClick()) {
            if (MemberHelper.isLogin() && !TextUtils.isEmpty(MemberHelper.getToken())) {
                hasFingerPrint = FingerPrintHelper.getInstance(host.baseActivity()).isDeviceSupported(false);
                hasScreenLock = KeyguardManagerHelper.getInstance(host.baseActivity()).isDeviceSupported();
                boolean isHGPayFastLoginOn = MemberHelper.isHGPayFastLoginOn();
                // Fingerprint is preferred when both checks pass; with fast login off neither
                // prompt appears and the flow goes straight on with the stored token.
                if (hasFingerPrint && isHGPayFastLoginOn) {
                    biometricPromptUtil.setFingerDilogListener(new FingerDialogFragment.FingerDilogListener() {
                        @Override
                        public void onFingerAuthSuccess() {
                            String authcKey = getAuthcKey();
                            verifySuccess(authcKey);
                        }

                        @Override
                        public void onFingerAuthError(int errorCode, String errString) {
                        }

                        @Override
                        public void onFingerDialogDissmiss(boolean authResult) {
                        }

                        @Override
                        public void onLock() {
                            // On lockout, confirming the dialog continues the flow with an empty
                            // key, so the page loads without fast login.
                            String lockMessage = host.baseActivity().getString(R.string.error_finger_lockout);
                            CommonUtil.showDialog(host.baseActivity(), lockMessage, "",
                                    false, new SimpleDialogFragment.OnDialogListener() {
                                        @Override
                                        public void clickConfirm() {
                                            verifySuccess("");
                                        }

                                        @Override
                                        public void clickCancel() {
                                        }
                                    });
                        }
                    });
                    biometricPromptUtil.setData(host.baseActivity(), fragment.getChildFragmentManager());
                    biometricPromptUtil.startBiometricPromptIn23();
                } else if (hasScreenLock && isHGPayFastLoginOn) {
                    initFastLogin();
                    showAuthenticationScreen();
                } else {
                    verifySuccess(getAuthcKey());
                }
            } else {
                LoginActivity.startActivity(host.baseActivity());
            }
        }
    }

    private void initFastLogin() {
        // 获取systemService
        keyguardManager = (KeyguardManager) host.baseActivity().getSystemService(Context.KEYGUARD_SERVICE);
    }

    /**
     * Relies on initFastLogin having set keyguardManager first; the result comes back under
     * REQUEST_CONFIRM_CREDENTIAL for handleAuthResult.
     */
    private void showAuthenticationScreen() {
        Intent intent = keyguardManager.createConfirmDeviceCredentialIntent(null, null);
        // createConfirmDeviceCredentialIntent returns null when no secure lock screen is set, in
        // which case no screen starts and the flow goes no further.
        if (intent != null) {
            fragment.startActivityForResult(intent, REQUEST_CONFIRM_CREDENTIAL);
        }
    }

    /**
     * Returns the stored HG Pay token, or "" when it is null or empty, so callers never receive
     * null.
     */
    public String getAuthcKey() {
        String authcKey;
        if (!TextUtils.isEmpty(MemberHelper.getHGPayToken())) {
            authcKey = MemberHelper.getHGPayToken();
        } else {
            authcKey = "";
        }

        return authcKey;
    }

    /**
     * A null payInfo clears the deep-link flag; a non-null one raises it and opens
     * LoginPwdActivity.
     */
    public void onHgPayEvent(PayInfo payInfo) {
        this.payInfo = payInfo;
        isPayDeeplink = false;
        if (this.payInfo != null) {
            isPayDeeplink = true;
            LoginPwdActivity.startActivity(host.baseActivity(), true);
        }
    }

    /**
     * Reruns verifySuccess with the stored token, so a still-raised deep-link flag sends it to the
     * trade page.
     */
    public void onReloadHgPayIndex() {
        verifySuccess(getAuthcKey());
    }

    /**
     * Uses the same login test as startPayFlow to choose between LoginPwdActivity and
     * LoginActivity.
     */
    public void onWidgetHgPayEvent() {
        boolean isLogin = MemberHelper.isLogin() && !TextUtils.isEmpty(MemberHelper.getToken());
        if (isLogin) {
            LoginPwdActivity.startActivity(host.baseActivity(), true);
        } else {
            LoginActivity.startActivity(host.baseActivity());
        }
    }
}
