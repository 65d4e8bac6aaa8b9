/*
 * Lets a member transfer a typed number of points from their balance through a server call. Every
 * edit of the amount field echoes the value into a second label and runs updateBtnSend, which
 * enables send only for a positive amount no larger than the balance from MemberHelper. Tapping
 * send re-checks the amount and opens LoginPwdActivity. The request itself goes out only when a
 * PwdVerifyEvent reaches the RxBus subscription made in init. Success returns the amount to the
 * caller and closes the screen; failure shows an error dialog and keeps the screen open.
 */
package com.evnevo.happygo.module.account.card;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dynatrace.android.callback.Callback;
import com.evnevo.happygo.R;
import com.evnevo.happygo.base.BaseActivity;
import com.evnevo.happygo.bean.ResultResponse;
import com.evnevo.happygo.event.PwdVerifyEvent;
import com.evnevo.happygo.event.RxBus;
import com.evnevo.happygo.module.login.LoginPwdActivity;
import com.evnevo.happygo.network.HttpCallback;
import com.evnevo.happygo.network.WebServiceModel;
import com.evnevo.happygo.utils.AmazonEventHelper;
import com.evnevo.happygo.utils.CommonUtil;
import com.evnevo.happygo.utils.MemberHelper;
import com.evnevo.happygo.view.ShowTextView;

import io.reactivex.functions.Consumer;

import org.json.JSONException;
import org.json.JSONObject;

public class CardPointH2DActivity extends BaseActivity {
    @BindView(R.id.title)
    ShowTextView mTitle;
    @BindView(R.id.tv_point)
    ShowTextView tvPoint;
    @BindView(R.id.et_h_point)
    EditText etPoint;
    @BindView(R.id.tv_d_point)
    ShowTextView tvDpoint;
    @BindView(R.id.btn_send)
    TextView btnSend;

    String dPtNumber = "";

    /**
     * Opened for a result: after a successful transfer the caller's onActivityResult gets
     * requestCode with RESULT_OK and the amount under "point". Back finishes without setting a
     * result, which Android delivers as canceled.
     */
    public static void startActivity(Activity activity, int requestCode, String dptNumber) {
        Intent intent = new Intent(activity, CardPointH2DActivity.class);
        intent.putExtra("dPtNumber", dptNumber);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    protected int setSubLayout() {
        return R.layout.activity_card_point_h2d;
    }

    @Override
    protected int setTopBarType() {
        return 0;
    }

    @Override
    protected View addTopBar() {
        View view = LayoutInflater.from(context).inflate(R.layout.lay_confirm_exchange_top_bar, null);
        view.setBackgroundColor(getResources().getColor(R.color.color_white));
        return view;
    }

    @Override
    protected View addBigTopBar() {
        return null;
    }

    @Override
    protected void init() {
        super.init();
        // Send starts disabled, so nothing can be submitted before the first edit runs
        // updateBtnSend.
        btnSend.setEnabled(false);
        mTitle.setText(R.string.member_card_point_h2d_title);
        tvPoint.setText(CommonUtil.addComma(MemberHelper.getMemberPoint()));
        etPoint.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                final String string = s.toString();
                // An empty field shows "0" rather than a blank label; any other text is passed to
                // addComma unchanged.
                final String lastdPoint = TextUtils.isEmpty(string) ? "0" : string;
                tvDpoint.setText(CommonUtil.addComma(lastdPoint) + " 點");
                updateBtnSend();
            }
        });
        // The transfer runs once the password has been verified
        RxBus.getInstance().toObservable(this, PwdVerifyEvent.class).subscribe(new Consumer<PwdVerifyEvent>() {
            @Override
            public void accept(PwdVerifyEvent pwdVerifyEvent) throws Exception {
                hgPoint2DPoint();
            }
        });
    }

    private void hgPoint2DPoint() {
        showProgressDialog();
        // The amount is read from the field when the verification event arrives, not when send was
        // tapped. The same captured string is both sent to the server and returned to the caller.
        final String point = etPoint.getText().toString();
        JSONObject params = new JSONObject();
        try {
            params.put("pointNum", point);
            // Records the transfer with a body such as {"pointNum":"500"}. Each %1s and %2s only
            // pads to a minimum width, and "DCM" is already wider, so the label resolves to
            // "CardDetailDCM_TransDCM".
            AmazonEventHelper.getInstance(context).saveRecorder("TC_0_10",
                    String.format("CardDetail%1s_Trans%2s", "DCM", "DCM"), params.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        WebServiceModel.getInstance().hgPoint2DPoint(new HttpCallback<ResultResponse<Object>>() {
            @Override
            public void onSuccess(ResultResponse<Object> response) {
                hideProgressDialog();
                Intent intent = new Intent();
                intent.putExtra("point", point);
                setResult(RESULT_OK, intent);
                finish();
            }

            @Override
            public void onFailed(String errorMsg) {
                hideProgressDialog();
                CommonUtil.showFailedDialog(context, errorMsg, getSupportFragmentManager());
            }
        }, point);
    }

    @OnClick({R.id.iv_back, R.id.btn_send})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                // Back records a back event and finishes without setting a result.
                AmazonEventHelper.getInstance(context).back();
                finish();
                break;
            case R.id.btn_send:
                final String point = etPoint.getText().toString();
                // An empty field reports the field's own hint text as the failure message.
                if (TextUtils.isEmpty(point)){
                    CommonUtil.showFailedDialog(this,etPoint.getHint().toString(),getSupportFragmentManager());
                } else {
                    String cardPoint = MemberHelper.getMemberPoint();
                    // A missing balance counts as 0. Example: balance "800" with entry "1000"
                    // gives 1000 > 800 and the shortfall dialog; entry "800" passes and opens
                    // LoginPwdActivity.
                    final String lastPoint = TextUtils.isEmpty(cardPoint) ? "0" : cardPoint;
                    if (Long.parseLong(point) > Long.parseLong(lastPoint)){
                        CommonUtil.showFailedDialog(this,"HAPPY GO 點數不足",getSupportFragmentManager());
                    } else {
                        LoginPwdActivity.startActivity(context,true);
                    }
                }
                break;
        }
    }

    /**
     * Has three outcomes. An empty or zero amount (including "000", which parses to 0) disables
     * send with the normal label. An amount above the balance disables it with a shortfall label,
     * and anything else enables it. Both strings go through Long.parseLong, so each must parse as
     * a long.
     */
    private void updateBtnSend() {
        final String hPoint = etPoint.getText().toString();
        if (TextUtils.isEmpty(hPoint) || Long.parseLong(hPoint) == 0) {
            btnSend.setText(R.string.member_card_point_send);
            btnSend.setEnabled(false);
            return;
        }
        String cardPoint = MemberHelper.getMemberPoint();
        final String lastPoint = TextUtils.isEmpty(cardPoint) ? "0" : cardPoint;
        // Example: balance "1200" with entry "1500" disables send with the shortfall text; entry
        // "1200" equals the balance and enables it.
        if (Long.parseLong(hPoint) > Long.parseLong(lastPoint)) {
            btnSend.setText("點數不足");
            btnSend.setEnabled(false);
        } else {
            btnSend.setText(R.string.member_card_point_send);
            btnSend.setEnabled(true);
        }
    }

    @Override
    protected void onCreate(Bundle bundle) {
        // Each lifecycle override calls the matching Callback hook first, then the superclass.
        Callback.onCreate(this);
        super.onCreate(bundle);
    }

    @Override
    protected void onDestroy() {
        Callback.onDestroy(this);
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        Callback.onPause(this);
        super.onPause();
    }

    @Override
    protected void onPostCreate(Bundle bundle) {
        Callback.onPostCreate(this);
        super.onPostCreate(bundle);
    }

    @Override
    protected void onPostResume() {
        Callback.onPostResume(this);
        super.onPostResume();
    }

    @Override
    protected void onRestart() {
        Callback.onRestart(this);
        super.onRestart();
    }

    @Override
    protected void onResume() {
        Callback.onResume(this);
        super.onResume();
    }

    @Override
    protected void onStart() {
        Callback.onStart(this);
        super.onStart();
    }

    @Override
    protected void onStop() {
        Callback.onStop(this);
        super.onStop();
    }

}
