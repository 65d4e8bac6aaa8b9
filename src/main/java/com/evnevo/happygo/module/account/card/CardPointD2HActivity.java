/*
 * This screen moves an entered number of normal d points through WebServiceModel.dPoint2HgPoint.
 * init reads the card number from the intent, disables send and fetches the balance. On success it
 * prefills the edit field with the full normal balance, which fires the text watcher that shows
 * the amount with commas and re-checks the button. Pressing send checks the amount against
 * normalDPoint and opens the password screen. A PwdVerifyEvent from RxBus then starts the
 * transfer, and on success the activity finishes with RESULT_OK and the amount sent.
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
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dynatrace.android.callback.Callback;
import com.evnevo.happygo.R;
import com.evnevo.happygo.base.BaseActivity;
import com.evnevo.happygo.bean.ResultResponse;
import com.evnevo.happygo.event.PwdVerifyEvent;
import com.evnevo.happygo.event.RxBus;
import com.evnevo.happygo.module.channel.card.DocomoPointReference;
import com.evnevo.happygo.module.login.LoginPwdActivity;
import com.evnevo.happygo.network.HttpCallback;
import com.evnevo.happygo.network.WebServiceModel;
import com.evnevo.happygo.utils.AmazonEventHelper;
import com.evnevo.happygo.utils.CommonUtil;
import com.evnevo.happygo.view.ShowTextView;

import io.reactivex.functions.Consumer;

import org.json.JSONException;
import org.json.JSONObject;

public class CardPointD2HActivity extends BaseActivity {

    @BindView(R.id.iv_right)
    ImageView mIvRight;
    @BindView(R.id.title)
    ShowTextView mTitle;
    @BindView(R.id.tv_right)
    TextView mTvRight;
    @BindView(R.id.tv_limited_point)
    TextView tvLimitedPoint;
    @BindView(R.id.tv_normal_d_point)
    TextView tvNormalPoint;
    @BindView(R.id.et_d_point)
    EditText etPoint;
    @BindView(R.id.btn_send)
    TextView btnSend;

    /**
     * The normal balance from the reference call. It is null until that call succeeds, and the
     * button check or click handler replaces an empty value with "0".
     */
    private String normalDPoint;
    /**
     * The limited-time balance, used only in the tip text; it defaults to "0" when the server
     * returns none.
     */
    private String limitedtimeDPoint;

    /**
     * The card identifier taken from the launching intent and passed to the balance lookup.
     */
    private String dPtNumber;

    /**
     * Starts the screen for a result: on success the caller gets RESULT_OK under requestCode and a
     * "point" extra holding the amount as typed.
     */
    public static void startActivity(Activity activity, String dPtNumber, int requestCode) {
        Intent intent = new Intent(activity, CardPointD2HActivity.class);
        intent.putExtra("dPtNumber", dPtNumber);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    protected View addTopBar() {
        // Inflated with a null parent, so layout params from the XML root are not applied; the
        // background is forced to white.
        View v = LayoutInflater.from(context).inflate(R.layout.lay_common_top_bar, null);
        v.setBackgroundColor(this.getResources().getColor(R.color.color_white));
        return v;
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
    protected int setSubLayout() {
        return R.layout.activity_card_point_d2h;
    }

    @Override
    protected void onCreate(Bundle bundle) {
        // Each lifecycle override reports the event to Callback before calling super, so that hook
        // sees the event first.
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

    @Override
    protected void init() {
        super.init();

        dPtNumber = getIntent().getStringExtra("dPtNumber");

        // Send stays disabled until the balance arrives and an amount within it is entered.
        btnSend.setEnabled(false);

        mTitle.setText(R.string.member_card_point_d2h_title);
        mIvRight.setVisibility(View.GONE);
        mTvRight.setVisibility(View.GONE);

        etPoint.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // An empty field is shown as "0", so clearing the input shows 0 and leaves send
                // disabled.
                String text = s.toString();
                if (TextUtils.isEmpty(text)) {
                    text = "0";
                }
                tvNormalPoint.setText(CommonUtil.addComma(text));
                updateBtnSend();
            }
        });

        // Password verified: perform the transfer
        RxBus.getInstance().toObservable(this, PwdVerifyEvent.class)
                .subscribe(new Consumer<PwdVerifyEvent>() {
                    @Override
                    public void accept(PwdVerifyEvent pwdVerifyEvent) throws Exception {
                        // Any PwdVerifyEvent received while subscribed starts a transfer of the
                        // amount in the field at that moment, not the amount present when send was
                        // pressed.
                        dPoint2HgPoint();
                    }
                });

        // The balance is fetched last so the watcher is already attached when the success callback
        // prefills the field.
        getMemberCardDpoint();
    }

    private void dPoint2HgPoint() {
        showProgressDialog();

        // The amount is captured before the request so the result extra matches what was sent,
        // even if the field changes while waiting.
        String point = etPoint.getText().toString();
        JSONObject object = new JSONObject();
        try {
            object.put("pointNum", point);
            // %1s and %2s are string formats with a width of 1, so with "DCM" for both the event
            // name becomes CardDetailDCM_DCMTransHG.
            AmazonEventHelper.getInstance(context).saveRecorder("TH_0_10",
                    String.format("CardDetail%1s_%2sTransHG", "DCM", "DCM"), object.toString());
        } catch (JSONException e) {
            // A JSON failure only skips the analytics record; the transfer still goes ahead.
            e.printStackTrace();
        }

        WebServiceModel.getInstance().dPoint2HgPoint(new HttpCallback<ResultResponse<Object>>() {
            @Override
            public void onSuccess(ResultResponse<Object> result) {
                hideProgressDialog();
                Intent data = new Intent();
                data.putExtra("point", point);
                setResult(RESULT_OK, data);
                // Finishing delivers the result set above to the caller of startActivity.
                finish();
            }

            @Override
            public void onFailed(String msg) {
                hideProgressDialog();
                CommonUtil.showFailedDialog(context, msg, getSupportFragmentManager());
            }
        }, point);
    }

    private void getMemberCardDpoint() {
        showProgressDialog();
        WebServiceModel.getInstance().getMemberCardDPointReference(new HttpCallback<ResultResponse<DocomoPointReference>>() {
            @Override
            public void onSuccess(ResultResponse<DocomoPointReference> result) {
                hideProgressDialog();
                DocomoPointReference docomoPointReference = result.getData();

                // A null payload leaves the screen unchanged: send stays disabled and the amount
                // display keeps its initial text.
                if (docomoPointReference != null) {
                    normalDPoint = docomoPointReference.getNormal_d_point();
                    limitedtimeDPoint = docomoPointReference.getLimitedtime_d_point();

                    if (TextUtils.isEmpty(limitedtimeDPoint)) {
                        limitedtimeDPoint = "0";
                    }

                    tvLimitedPoint.setText(getString(R.string.member_card_point_d2h_tips, CommonUtil.addComma(limitedtimeDPoint)));

                    // Setting the text fires afterTextChanged, which updates the comma display and
                    // enables send, because the amount now equals the balance. A null balance
                    // clears the field instead, so 0 is shown.
                    etPoint.setText(normalDPoint);
                }
            }

            @Override
            public void onFailed(String msg) {
                hideProgressDialog();

                // On failure normalDPoint stays unset, so later checks compare against "0" and
                // reject any positive amount.
                tvNormalPoint.setText("0");
                tvLimitedPoint.setText(getString(R.string.member_card_point_d2h_tips, "0"));

                CommonUtil.showFailedDialog(context, msg, getSupportFragmentManager());
            }
        }, dPtNumber);
    }

    @OnClick({R.id.iv_back, R.id.btn_send})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                AmazonEventHelper.getInstance(context).back();
                finish();
                break;
            case R.id.btn_send:

                String point = etPoint.getText().toString();

                if (TextUtils.isEmpty(normalDPoint)) {
                    normalDPoint = "0";
                }

                // The amounts are compared as Long. For example, 1500 typed against a balance of
                // 1200 shows the shortage dialog and the screen stays open.
                if (Long.parseLong(point) > Long.parseLong(normalDPoint)) {
                    CommonUtil.showFailedDialog(this, "DOCOMO 點數不足", getSupportFragmentManager());
                    return;
                }

                // The transfer itself waits for the PwdVerifyEvent subscription set up in init.
                LoginPwdActivity.startActivity(context, true);

                break;
        }
    }

    /**
     * Runs after every edit. With a balance of 1000: empty or 0 keeps send disabled with its
     * normal label, 1001 disables it with the shortage label, and 1000 enables it.
     */
    private void updateBtnSend() {
        String point = etPoint.getText().toString();

        if (TextUtils.isEmpty(point) || Long.parseLong(point) == 0) {
            btnSend.setText(R.string.member_card_point_send);
            btnSend.setEnabled(false);
            return;
        }

        if (TextUtils.isEmpty(normalDPoint)) {
            normalDPoint = "0";
        }

        if (Long.parseLong(point) > Long.parseLong(normalDPoint)) {
            btnSend.setText("點數不足");
            btnSend.setEnabled(false);
        } else {
            btnSend.setText(R.string.member_card_point_send);
            btnSend.setEnabled(true);
        }
    }
}
