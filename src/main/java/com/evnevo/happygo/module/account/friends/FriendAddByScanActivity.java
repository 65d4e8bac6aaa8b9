/*
 * Scans a friend's card code with the camera and sends a QR-type friend request for it. init loads
 * the current member's loyalty id through getSelMember, sizes the status-bar spacer, and starts
 * the ML Kit scanner. The scanner's callbacks write hints into scan_code_text and pass decoded
 * text to onScanQRCodeSuccess. That method turns away empty text and the member's own loyalty id,
 * and hands any other code to apply, which posts a JSON body to friendApply. On success the camera
 * stops, a refresh event is posted, and a popup closes the screen while choosing which friend tab
 * to show next.
 */
package com.evnevo.happygo.module.account.friends;

import android.content.Context;
import android.content.Intent;
import android.os.VibrationEffect;
import android.os.Vibrator;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.camera.view.PreviewView;

import butterknife.BindView;
import butterknife.OnClick;

import com.evnevo.happygo.R;
import com.evnevo.happygo.base.BaseActivity;
import com.evnevo.happygo.bean.ResultResponse;
import com.evnevo.happygo.bean.SelMemberResponse;
import com.evnevo.happygo.event.FriendChooseEvent;
import com.evnevo.happygo.event.FriendRefreshEvent;
import com.evnevo.happygo.event.LeadMainNavigationEvent;
import com.evnevo.happygo.network.HttpCallback;
import com.evnevo.happygo.network.WebServiceModel;
import com.evnevo.happygo.utils.CommonUtil;
import com.evnevo.happygo.utils.MLKitQRCodeUtil;
import com.evnevo.happygo.utils.MemberHelper;
import com.evnevo.happygo.view.BottomNavigationView;
import com.evnevo.happygo.view.CenterPopUpView;
import com.evnevo.happygo.view.ShowTextView;
import com.evnevo.happygo.view.dialog.SimpleDialogFragment;

import org.json.JSONObject;

import okhttp3.RequestBody;
import okhttp3.MediaType;

/**
 * 好友邀請-條碼
 */
public class FriendAddByScanActivity extends BaseActivity {
    @BindView(R.id.statusBarView)
    View statusBarView;
    @BindView(R.id.previewView)
    PreviewView previewView;
    @BindView(R.id.scan_code_back)
    ImageView scanCodeBack;
    @BindView(R.id.scan_code_text)
    ShowTextView scan_code_text;
    /**
     * Created in startCamera, which init always runs, so apply's success handler can call
     * stopCamera on it.
     */
    private MLKitQRCodeUtil mMLKitScanView;
    /**
     * Set only in getSelMember's success callback and null until then; onScanQRCodeSuccess
     * compares scanned codes against it.
     */
    private String loyalty_id;
    private SelMemberResponse mSelMemberResponse;

    /**
     * Fetches the current member's record by ID_NO and keeps its loyalty id. On failure an error
     * dialog is shown and loyalty_id stays null, so no scanned code will match it.
     */
    private void getSelMember() {
        showProgressDialog();
        String memberId = MemberHelper.getCurrentMember().getID_NO();
        WebServiceModel.getInstance().getSelMemberResponse(new HttpCallback<ResultResponse<SelMemberResponse>>() {
            @Override
            public void onSuccess(ResultResponse<SelMemberResponse> responseResultResponse) {
                hideProgressDialog();
                mSelMemberResponse = responseResultResponse.getData();
                loyalty_id = mSelMemberResponse.getLoyalty_id();
            }

            @Override
            public void onFailed(String errorMsg) {
                hideProgressDialog();
                CommonUtil.showFailedDialog(context, errorMsg, getSupportFragmentManager());
            }
        }, memberId);
    }

    /**
     * The listener methods can be called away from the main thread, so each hint update is posted
     * with runOnUiThread. A decode failure, low light or a camera-open error each overwrite the
     * same hint text.
     */
    private void startCamera() {
        //建立條碼掃描物件
        mMLKitScanView = new MLKitQRCodeUtil(
                context,
                this,
                previewView,
                2,
                2000L,
                new MLKitQRCodeUtil.QRCodeResultListener() {

                    @Override
                    public void onSuccess(String result) {
                        onScanQRCodeSuccess(result);
                    }

                    @Override
                    public void onFailure(Exception exception) {
                        runOnUiThread(() -> {
                            scan_code_text.setText("無法辨識的條碼資訊\n請重新確認後再度掃描");
                        });
                    }

                    @Override
                    public void onAmbientBrightnessChanged(boolean isSufficient) {
                        runOnUiThread(() -> {
                            // An empty string clears the low-light hint as soon as brightness is
                            // reported as sufficient again.
                            String decl = isSufficient ? "" : "環境過暗，請打開閃光燈";
                            scan_code_text.setText(decl);
                        });
                    }

                    @Override
                    public void onCameraOpenError(Exception exception) {
                        runOnUiThread(() -> {
                            scan_code_text.setText("打開相機出錯");
                        });
                    }

                }
        );
        mMLKitScanView.startCamera();
    }

    private void vibrate() {
        // One 200 ms pulse at the device's default amplitude as feedback for each decoded result.
        Vibrator vibrator = (Vibrator) getBaseContext().getSystemService(Context.VIBRATOR_SERVICE);
        vibrator.vibrate(VibrationEffect.createOneShot(200, VibrationEffect.DEFAULT_AMPLITUDE));
    }

    /**
     * Launches this screen from any Context without extras, since everything it needs is loaded in
     * init.
     */
    public static void startActivity(Context context) {
        context.startActivity(new Intent(context, FriendAddByScanActivity.class));
    }

    @Override
    protected int setSubLayout() {
        return R.layout.activity_add_friend_scan;
    }

    @Override
    protected View addTopBar() {
        return null;
    }

    @Override
    protected View addBigTopBar() {
        return null;
    }

    @Override
    protected int setTopBarType() {
        return 2;
    }

    @Override
    protected void init() {
        super.init();
        getSelMember();
        CommonUtil.setHolderViewParameter(context,statusBarView);
        startCamera();
    }

    /**
     * Back only closes this screen. scan_button posts a LeadMainNavigationEvent carrying
     * BottomScan before finishing, so whoever handles that event decides which main tab opens.
     */
    @OnClick({R.id.scan_code_back, R.id.scan_button})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.scan_code_back:
                finish();
                break;
            case R.id.scan_button:
                postEvent(new LeadMainNavigationEvent(BottomNavigationView.BottomType.BottomScan));
                finish();
                break;
        }
    }

    /**
     * The hint is cleared and the phone vibrates for every result, and then one of three cases is
     * taken. If loyalty_id is "123" and the scan reads "123", a dialog refuses it and nothing is
     * sent. An empty result shows the unreadable-code hint. Any other text, such as "456", is sent
     * through apply.
     */
    public void onScanQRCodeSuccess(String result) {
        scan_code_text.setText("");
        vibrate();
        if (!TextUtils.isEmpty(result)) {
            if (result.equals(loyalty_id)) {
                // Both dialog handlers are empty, so either button only dismisses it and the
                // scanner keeps running for the next code.
                CommonUtil.showDialog(this, "",
                        "請勿加入與自己相同卡號為好友！", false, new SimpleDialogFragment.OnDialogListener() {
                            @Override
                            public void clickCancel() {

                            }

                            @Override
                            public void clickConfirm() {

                            }
                        });
            } else
                apply(result);
        } else {
            scan_code_text.setText("無法辨視的條碼資訊，\n請重新確認後再度掃描");
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * Builds the request from the scanned code alone. Mobile and name are sent as empty strings
     * and applyType is fixed to "QR". If put throws, the error is printed and whatever was already
     * added is still sent.
     */
    public void apply(String code) {
        showProgressDialog();

        MediaType mediaType = MediaType.get("application/json");
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("contactLoyaltyId", code);
            jsonObject.put("contactMobile", "");
            jsonObject.put("contactName", "");
            jsonObject.put("applyType", "QR");
        } catch (Exception e) {
            e.printStackTrace();
        }

        RequestBody body = RequestBody.create(mediaType, jsonObject.toString());

        WebServiceModel.getInstance().friendApply(new HttpCallback<ResultResponse<Object>>() {
            @Override
            public void onSuccess(ResultResponse<Object> response) {
                hideProgressDialog();
                // The camera stops before the popup is shown, so no further codes can start more
                // requests while the user chooses.
                mMLKitScanView.stopCamera();
                postEvent(new FriendRefreshEvent(FriendRefreshEvent.EventType.MaybeKnows));
                // The popup is anchored to the back icon and repeats the scanned code in its
                // message. Both buttons finish this activity. The left one, "繼續邀請", selects the
                // MayBeKnow tab and the right one, "完成", selects AllFriend.
                new CenterPopUpView(
                        FriendAddByScanActivity.this,
                        scanCodeBack,
                        "已發出好友邀請",
                        "您已發出邀請給 " + code + "，邀請他成為您的好友",
                        0,
                        false,
                        "繼續邀請",
                        "完成")
                        .setClickerListener(new CenterPopUpView.CenterPopUpViewClickListener() {
                            @Override
                            public void onLeftButtonClick() {
                                finish();
                                postEvent(new FriendChooseEvent(FriendChooseEvent.CountType.MayBeKnow));
                            }

                            @Override
                            public void onRightButtonClick() {
                                finish();
                                postEvent(new FriendChooseEvent(FriendChooseEvent.CountType.AllFriend));
                            }
                        });
            }

            @Override
            public void onFailed(String errorMsg) {
                hideProgressDialog();
                CommonUtil.showFailedDialog(context, errorMsg, getSupportFragmentManager());
            }

        }, body);
    }

}
