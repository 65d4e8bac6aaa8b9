/*
 * Lets the member move HAPPY GO points into d points. It shows the current balance, mirrors the
 * typed amount into a preview, and enables the send button only for a positive amount no larger
 * than the balance. Pressing send checks the amount again and opens LoginPwdActivity. When a
 * PwdVerifyEvent arrives on RxBus, hgPoint2DPoint logs an analytics record and calls the web
 * service; on success it hands the amount back through setResult and finishes. Callers launch it
 * through startActivity so the result reaches their onActivityResult under their own request code.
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
import com.evnevo.happygo.utils.MemberHelper;
import com.evnevo.happygo.view.ShowTextView;

import io.reactivex.functions.Consumer;

import org.json.JSONException;
import org.json.JSONObject;

public class CardPointH2DActivity extends BaseActivity {
    @BindView(R.id.mTitle)
    ShowTextView mTitle;
    @BindView(R.id.tv_point)
    ShowTextView tvPoint;
    @BindView(R.id.et_point)
    EditText etPoint;
    @BindView(R.id.tv_dpoint)
    ShowTextView tvDpoint;
    @BindView(R.id.btn_send)
    TextView btnSend;

    String dPtNumber = "";

    @Override
    protected int setTopBarType() {
        return 0;
    }

    @Override
    protected View addTopBar() {
        // Inflated without a parent, so whoever receives this view decides where it is attached.
        View view = LayoutInflater.from(context).inflate(R.layout.include_h2d_topbar, null);
        view.setBackgroundColor(getResources().getColor(R.color.topbackground));
        return view;
    }

    @Override
    protected View addBigTopBar() {
        return null;
    }

    @Override
    protected int setSubLayout() {
        return R.layout.activity_card_point_h2d;
    }


    @Override
    protected void init() {
        super.init();

        // Stays disabled until updateBtnSend sees a valid amount, so an empty field can't be sent.
        btnSend.setEnabled(false);

        mTitle.setText(R.string.docome_point_card_btn);

        // Shows the balance cached in MemberHelper at start and is not refreshed while the screen
        // is open, though updateBtnSend reads the cache again on every edit.
        tvPoint.setText(CommonUtil.addComma(MemberHelper.getMemberPoint()));

        etPoint.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                String point = editable.toString();
                // An emptied field previews as 0 instead of blank, so deleting the last digit
                // shows the 0 value with the 點 suffix.
                if (TextUtils.isEmpty(point)) {
                    point = "0";
                }
                tvDpoint.setText(CommonUtil.addComma(point) + " 點");
                updateBtnSend();
            }
        });

        // Perform the transfer once the password has been verified
        RxBus.getInstance().toObservable(this, PwdVerifyEvent.class).subscribe(new Consumer<PwdVerifyEvent>() {
            @Override
            public void accept(PwdVerifyEvent event) throws Exception {
                // The event's contents are not used; hgPoint2DPoint re-reads the field, so the
                // text present when verification finishes is what gets sent.
                hgPoint2DPoint();
            }
        });

    }

    private void hgPoint2DPoint() {
        // Paired with hideProgressDialog in both onSuccess and onFailed.
        showProgressDialog();
        // Captured as final so the success callback returns exactly the amount that was sent.
        final String point = etPoint.getText().toString();

        JSONObject pointNum = new JSONObject();
        try {
            pointNum.put("pointNum", point);
            // Since %1s and %2s are minimum-width string specifiers, the label formats to
            // "CardDetailDCM_TransDCM"; the payload is {"pointNum": typed amount}.
            AmazonEventHelper.getInstance(context).saveRecorder("TC_0_10", String.format("CardDetail%1s_Trans%2s", "DCM", "DCM"), pointNum.toString());
        } catch (JSONException e) {
            // A JSON failure only skips the analytics record; the transfer below still runs.
            e.printStackTrace();
        }

        WebServiceModel.getInstance().hgPoint2DPoint(new HttpCallback<ResultResponse<Object>>() {
            @Override
            public void onSuccess(ResultResponse<Object> resultResponse) {
                hideProgressDialog();
                Intent intent = new Intent();
                // The caller reads the transferred amount from the "point" extra as the raw typed
                // string.
                intent.putExtra("point", point);
                setResult(RESULT_OK, intent);
                finish();
            }

            @Override
            public void onFailed(String msg) {
                hideProgressDialog();
                // The screen stays open on failure so the member can retry.
                CommonUtil.showFailedDialog(context, msg, getSupportFragmentManager());
            }
        }, point);

    }

    public static void startActivity(Activity activity, int requestCode, String dPtNumber) {
        Intent intent = new Intent(activity, CardPointH2DActivity.class);
        intent.putExtra("dPtNumber", dPtNumber);
        activity.startActivityForResult(intent, requestCode);
    }

    private void updateBtnSend() {
        String point = etPoint.getText().toString();

        // Empty or zero keeps the button disabled with the normal label; "0" and "000" both parse
        // to 0.
        if (TextUtils.isEmpty(point) || Long.parseLong(point) == 0L) {
            btnSend.setText(R.string.next);
            btnSend.setEnabled(false);
        } else {
            String hgPoint = MemberHelper.getMemberPoint();
            if (TextUtils.isEmpty(hgPoint)) {
                // A missing cached balance counts as 0, so any positive amount is then reported as
                // insufficient.
                hgPoint = "0";
            }
            // Example: balance "300" and entry "500" give 500 > 300, so the label becomes "點數不足"
            // and sending is blocked; entry "300" passes because equal amounts are allowed.
            if (Long.parseLong(point) > Long.parseLong(hgPoint)) {
                btnSend.setText("點數不足");
                btnSend.setEnabled(false);
            } else {
                btnSend.setText(R.string.next);
                btnSend.setEnabled(true);
            }
        }
    }

    @OnClick({R.id.ivBack, R.id.btn_send})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ivBack:
                // No result is set before finishing, so the caller receives a cancelled result.
                AmazonEventHelper.getInstance(context).back();
                finish();
                break;
            case R.id.btn_send:
                String point = etPoint.getText().toString();
                // Checked again at click time; for an empty entry the field's hint text becomes
                // the error message.
                if (TextUtils.isEmpty(point)) {
                    CommonUtil.showFailedDialog(this, etPoint.getHint().toString(), getSupportFragmentManager());
                    return;
                }
                
                String hgPoint = MemberHelper.getMemberPoint();
                if (TextUtils.isEmpty(hgPoint)) {
                    hgPoint = "0";
                }
                if (Long.parseLong(point) > Long.parseLong(hgPoint)) {
                    CommonUtil.showFailedDialog(this, "HAPPY GO 點數不足", getSupportFragmentManager());
                    return;
                }

                // Only opens the password screen; the transfer itself starts from the
                // PwdVerifyEvent subscriber set up in init.
                LoginPwdActivity.startActivity(context, true);
                break;
        }
    }
}
