/*
 * A screen that sends an entered point amount through WebServiceModel.dPoint2HgPoint. init reads
 * the card number from the intent and makes each edit of the amount refresh its echo label and the
 * send button. It then subscribes to PwdVerifyEvent and fetches the card's balance, whose normal
 * value is written into the amount field. Send only checks the amount and opens LoginPwdActivity;
 * the request itself runs when a PwdVerifyEvent arrives. On success the screen finishes with
 * RESULT_OK and the sent amount in the "point" extra.
 */
package com.evnevo.happygo.module.channel.card;

import android.app.Activity;
import android.content.Intent;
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
import com.evnevo.happygo.view.ShowTextView;

import io.reactivex.functions.Consumer;

import org.json.JSONException;
import org.json.JSONObject;

public class CardPointD2HActivity extends BaseActivity {
    @BindView(R.id.title)
    ShowTextView mTitle;
    @BindView(R.id.iv_right)
    ImageView mIvRight;
    @BindView(R.id.tv_right)
    TextView mTvRight;

    /**
     * The card number read from the "dPtNumber" extra, which is passed to the balance query.
     */
    private String dPtNumber;

    @BindView(R.id.tv_limited_point)
    TextView tvLimitedPoint;
    @BindView(R.id.tv_normal_point)
    TextView tvNormalPoint;
    @BindView(R.id.et_point)
    EditText etPoint;
    @BindView(R.id.btn_send)
    TextView btnSend;

    /**
     * The normal balance as the server returned it. Before any comparison it is replaced by "0"
     * when empty, so Long.parseLong always receives digits from it.
     */
    private String normalDPoint;
    private String limitedtimeDPoint;

    /**
     * The third argument is passed to startActivityForResult as the request code, so the caller
     * gets the result back in onActivityResult under that code.
     */
    public static void startActivity(Activity activity, String dPtNumber, int resultCode) {
        Intent intent = new Intent(activity, CardPointD2HActivity.class);
        intent.putExtra("dPtNumber", dPtNumber);
        activity.startActivityForResult(intent, resultCode);
    }

    @Override
    protected int setSubLayout() {
        return R.layout.activity_card_point_swap;
    }

    @Override
    protected void init() {
        super.init();
        dPtNumber = getIntent().getStringExtra("dPtNumber");
        // Stays disabled until updateBtnSend sees a positive amount within the balance. That first
        // happens when the balance response fills etPoint.
        btnSend.setEnabled(false);
        mTitle.setText(R.string.card_point_D2HGO);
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
                String text = s.toString();
                // An empty field is echoed as "0" so the label never goes blank, while the field
                // itself stays empty.
                if (TextUtils.isEmpty(text)) {
                    text = "0";
                }
                tvNormalPoint.setText(CommonUtil.addComma(text));
                updateBtnSend();
            }
        });

        // The transfer starts only from this event, never directly from the send click.
        RxBus.getInstance().toObservable(this, PwdVerifyEvent.class)
                .subscribe(new Consumer<PwdVerifyEvent>() {
                    @Override
                    public void accept(PwdVerifyEvent pwdVerifyEvent) throws Exception {
                        dPoint2HgPoint();
                    }
                });

        getMemberCardDpoint();
    }

    private void dPoint2HgPoint() {
        showProgressDialog();
        // Captured before the request so the result intent reports exactly the amount that was
        // sent.
        final String point = etPoint.getText().toString();

        JSONObject jo = new JSONObject();
        try {
            jo.put("pointNum", point);
            // %1s sets only a minimum width of one, so the label comes out as
            // CardDetailDCM_DCMTransHG. A JSONException here skips only this record, and the
            // request below is still sent.
            AmazonEventHelper.getInstance(context).saveRecorder("TH_0_10", String.format("CardDetail%1s_%2sTransHG",
                    "DCM", "DCM"), jo.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }

        WebServiceModel.getInstance().dPoint2HgPoint(new HttpCallback<ResultResponse<Object>>() {
            @Override
            public void onSuccess(ResultResponse<Object> response) {
                hideProgressDialog();
                Intent intent = new Intent();
                intent.putExtra("point", point);
                setResult(RESULT_OK, intent);
                CardPointD2HActivity.this.finish();

            }

            @Override
            public void onFailed(String message) {
                hideProgressDialog();
                CommonUtil.showFailedDialog(context,message,getSupportFragmentManager());
            }
        }, point);
    }

    private void getMemberCardDpoint() {
        showProgressDialog();
        WebServiceModel.getInstance().getMemberCardDPointReference(new HttpCallback<ResultResponse<DocomoPointReference>>() {
            @Override
            public void onSuccess(ResultResponse<DocomoPointReference> response) {

                hideProgressDialog();
                DocomoPointReference docomoPointReference = response.getData();
                // With no data, the labels and the amount field keep their current values and the
                // send button stays disabled.
                if (docomoPointReference!=null){
                    normalDPoint = docomoPointReference.getNormal_d_point();
                    limitedtimeDPoint = docomoPointReference.getLimitedtime_d_point();

                    // A missing limited-time balance is shown as 0 rather than left empty.
                    if (TextUtils.isEmpty(limitedtimeDPoint)){
                        limitedtimeDPoint ="0";
                    }
                    tvLimitedPoint.setText(getString(R.string.card_point_limited_time, CommonUtil.addComma(limitedtimeDPoint)));
                    // Setting the text fires the watcher, which refreshes tvNormalPoint and
                    // re-checks the button. normalDPoint must therefore be assigned before this
                    // line.
                    etPoint.setText(normalDPoint);

                }
            }

            @Override
            public void onFailed(String message) {
                hideProgressDialog();

                // On failure both labels show zero. etPoint stays empty, so send remains disabled.
                tvNormalPoint.setText("0");
                tvLimitedPoint.setText(getString(R.string.card_point_limited_time, "0"));
                CommonUtil.showFailedDialog(context,message,getSupportFragmentManager());
            }
        }, dPtNumber);
    }

    /**
     * Example with normalDPoint "500": an empty field or "0" disables the button with the normal
     * label, "600" disables it with the shortage label, and "500" enables it.
     */
    private void updateBtnSend(){
        String inputPoint = etPoint.getText().toString();
        if (TextUtils.isEmpty(inputPoint)||Long.parseLong(inputPoint)==0){
            btnSend.setText(R.string.btn_topup_send);
            btnSend.setEnabled(false);

            return;
        }
        if (TextUtils.isEmpty(normalDPoint)){
            normalDPoint = "0";
        }
        if (Long.parseLong(inputPoint)> Long.parseLong(normalDPoint)) {
            btnSend.setText("點數不足");
            btnSend.setEnabled(false);
        } else {
            btnSend.setText(R.string.btn_topup_send);
            btnSend.setEnabled(true);
        }
    }

    @OnClick({R.id.iv_return, R.id.btn_send})
    public void onViewClicked(View view) {
        int id = view.getId();
        // Ids other than btn_send and iv_return are ignored. iv_return records a back event and
        // closes the screen without setting a result.
        if (id !=R.id.btn_send){
        if (id != R.id.iv_return) {
            return;
        }
            AmazonEventHelper.getInstance(context).back();
            finish();
            return;
        }
        String point = etPoint.getText().toString();
        if (TextUtils.isEmpty(normalDPoint)){
            normalDPoint = "0";
        }
        // Repeats the balance check from updateBtnSend before the password screen opens. Send is
        // clickable only after that method has accepted the amount, so point is non-empty here.
        if (Long.parseLong(point) > Long.parseLong(normalDPoint)) {
            CommonUtil.showFailedDialog(this,"DOCOMO 點數不足",getSupportFragmentManager());
        } else {
            LoginPwdActivity.startActivity(context,true);
        }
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
    protected View addTopBar() {
        // Inflated without a parent and given a transparent background before the base class
        // places it.
        View view = LayoutInflater.from(context).inflate(R.layout.include_simple_top_bar, null);
        view.setBackgroundColor(getResources().getColor(R.color.color_transparent));
        return view;
    }

}
