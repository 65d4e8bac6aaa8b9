/*
 * Lets a member donate points to the item passed in through the intent, then submits the donation
 * after a password step. The flow runs in this order. init reads the item, loads the member's
 * point balance, and loads the receipt name, email and type. The user picks an amount from preset
 * chips or types one. The text watcher formats and checks the amount against the balance and
 * enables the send button. Send checks the email when email receipt is chosen, asks for
 * confirmation and opens LoginPwdActivity. A PwdVerifyEvent on the RxBus then saves the receipt
 * settings and posts the donation, and on success the screen closes.
 */
package com.evnevo.happygo.module.more.donation;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.LeadingMarginSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dynatrace.android.callback.Callback;
import com.evnevo.happygo.Constans;
import com.evnevo.happygo.R;
import com.evnevo.happygo.base.BaseActivity;
import com.evnevo.happygo.bean.ExchangePointDefault;
import com.evnevo.happygo.bean.LoveDonationResponse;
import com.evnevo.happygo.bean.MemberPointResponse;
import com.evnevo.happygo.bean.ResultResponse;
import com.evnevo.happygo.bean.getDonateRcptTypeResponse;
import com.evnevo.happygo.event.PwdVerifyEvent;
import com.evnevo.happygo.event.RxBus;
import com.evnevo.happygo.event.UpdateDonationPointBottomLayoutEvent;
import com.evnevo.happygo.module.login.LoginPwdActivity;
import com.evnevo.happygo.network.HttpCallback;
import com.evnevo.happygo.network.WebServiceModel;
import com.evnevo.happygo.utils.AmazonEventHelper;
import com.evnevo.happygo.utils.CommonUtil;
import com.evnevo.happygo.utils.FlowLayout;
import com.evnevo.happygo.utils.MemberHelper;
import com.evnevo.happygo.utils.StringUtils;
import com.evnevo.happygo.view.CustomEditText;
import com.evnevo.happygo.view.ShowTextView;
import com.evnevo.happygo.view.dialog.SimpleDialogFragment;
import com.zxing.BGAQRCodeUtil;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 愛心捐贈點數
 */
public class LoveDonationPointActivity extends BaseActivity {
    @BindView(R.id.title)
    ShowTextView title;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.rl_root)
    RelativeLayout mRlRoot;
    @BindView(R.id.holder_views)
    View holderViews;
    @BindView(R.id.host_unit)
    ShowTextView hostUnit;
    @BindView(R.id.donation_name)
    ShowTextView donationName;
    @BindView(R.id.tv_point)
    ShowTextView tvPoint;
    @BindView(R.id.point_count)
    EditText pointCount;
    @BindView(R.id.point_flow_layout)
    FlowLayout pointFlowLayout;
    @BindView(R.id.btn_send)
    ShowTextView btnSend;
    @BindView(R.id.iv_check_mail)
    ImageView ivChechMail;
    @BindView(R.id.iv_check_paper)
    ImageView ivCheckPaper;
    @BindView(R.id.point_announcements_tv)
    TextView pointAnnouncementsTv;
    @BindView(R.id.tv_name)
    CustomEditText tvName;
    @BindView(R.id.tv_email)
    CustomEditText tvEmail;
    /**
     * Preset amounts shown as chips; each entry's check flag follows the chip last tapped in
     * clickView.
     */
    private List<ExchangePointDefault> exchangeDefaultPoint = new ArrayList<>();
    private LayoutInflater mInflater;
    /**
     * Donation item from the intent; its sn is sent as transferSn and forms sourcepage for event
     * records.
     */
    private LoveDonationResponse response;
    /**
     * Balance as a string, empty until requestMemberPoint succeeds; while empty, the watcher
     * rejects every non-zero amount as insufficient.
     */
    private String memberPoint = "";
    private String sourcepage = "";
    /**
     * Outcome of the latest amount check in the watcher; isEnableToSend copies it onto the send
     * button.
     */
    private boolean pointHasPass;
    /**
     * Receipt type sent by setDonateRcptType: "S" when the paper option is chosen, "E" when email
     * is tapped, otherwise whatever the server returned.
     */
    private String recpType = "";
    /**
     * Address sent with the receipt type; set from the server default, from the field when it
     * loses focus in email mode, or reset to the default when paper is chosen at send time.
     */
    private String sendEmail = "";
    /**
     * Unmasked address from the server; the field shows only its masked form until focused.
     */
    private String defaultEmail = "";
    private boolean mIsSelectEmail = false;
    public static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");

    /**
     * Stores the item under the "model" key, which init reads back.
     */
    public static void startActivity(Context context, LoveDonationResponse response) {
        Intent intent = new Intent(context, LoveDonationPointActivity.class);
        Bundle bundle = new Bundle();
        bundle.putParcelable("model", response);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    protected int setSubLayout() {
        return R.layout.activity_donation_point_layout;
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
        return 3;
    }

    @Override
    protected void init() {
        super.init();
        if (getIntent() != null) {
            response = getIntent().getParcelableExtra("model");
            // The item is used unchecked from here on, so callers must always go through
            // startActivity.
            sourcepage = "Donate_" + response.getSn();
        }

        // On every PwdVerifyEvent, the receipt settings request is sent first and the donation
        // request right after, without waiting for the first to finish.
        RxBus.getInstance().toObservable(this, PwdVerifyEvent.class).subscribe(new Consumer<PwdVerifyEvent>() {
            @Override
            public void accept(PwdVerifyEvent pwdVerifyEvent) throws Exception {
                //更新
                setDonateRcptType();
                exchangePoint();
            }
        });
        requestMemberPoint();
        CommonUtil.setHolderViewParameter(context, holderViews);
        //公告
        String COMMENT = "";
        // Carriage returns are dropped so CRLF text keeps single line breaks.
        if (!TextUtils.isEmpty(response.getIsuComment())) {
            COMMENT = response.getIsuComment().replace("\r", "");
        }
        // Runs on both focus gain and loss, only in email mode. If the field still shows the
        // masked default, the real address is put back so the user edits it. On focus loss the
        // trimmed text becomes sendEmail.
        tvEmail.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (mIsSelectEmail) {
                    String maskerEmail = StringUtils.maskerEmail(defaultEmail);
                    if (maskerEmail.equals(tvEmail.getText().toString()))
                        tvEmail.setText(defaultEmail);
                    else
                        tvEmail.setText(tvEmail.getText().toString());
                    if (!hasFocus) {
                        sendEmail = tvEmail.getText().toString().trim();
                    }
                }

            }
        });

        SpannableString span = new SpannableString(COMMENT);
        // First line gets no indent and the following lines an 18 dp margin, giving the notice a
        // hanging indent.
        span.setSpan(new LeadingMarginSpan.Standard(0, BGAQRCodeUtil.dp2px(this, 18.0F)), 0, span.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        pointAnnouncementsTv.setText(span);

        // Attached before the chips exist, so tapping a chip later also runs the amount check.
        pointCount.addTextChangedListener(textWatcher);
        initView();
        // Must run before initPointFlowView, which builds one chip per entry of this list.
        initData();
        initPointFlowView();
        getDonateRcptType();
    }

    private void initView() {
        hostUnit.setText(!TextUtils.isEmpty(response.getSponsor()) ? response.getSponsor() : "");
        donationName.setText(!TextUtils.isEmpty(response.getName()) ? response.getName() : "");
    }

    /**
     * Four unchecked presets; a second call would append duplicates and double the chips.
     */
    private void initData() {
        exchangeDefaultPoint.add(new ExchangePointDefault(500, false));
        exchangeDefaultPoint.add(new ExchangePointDefault(1000, false));
        exchangeDefaultPoint.add(new ExchangePointDefault(1500, false));
        exchangeDefaultPoint.add(new ExchangePointDefault(2000, false));
    }

    private void initPointFlowView() {
        // Clearing first keeps a rebuild from stacking chips.
        pointFlowLayout.removeAllViews();
        mInflater = LayoutInflater.from(this);
        for (int i = 0; i < exchangeDefaultPoint.size(); i++) {
            View view = mInflater.inflate(R.layout.exchange_point_flow_item_layout, pointFlowLayout, false);
            RelativeLayout layout = view.findViewById(R.id.item_layout);

            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) layout.getLayoutParams();
            // Four chips share the screen width minus 70 dp, using integer division. For example,
            // on a 1080 px screen where 70 dp is 210 px, each chip is (1080 - 210) / 4 = 217 px
            // wide.
            params.width = (getResources().getDisplayMetrics().widthPixels - BGAQRCodeUtil.dp2px(this, 70.0F)) / 4;
            layout.setLayoutParams(params);

            ShowTextView tv = view.findViewById(R.id.item_tv);
            tv.setText(CommonUtil.addComma(exchangeDefaultPoint.get(i).getPoint() + ""));
            // The index tag lets the click handler find which preset was tapped.
            layout.setTag(i);
            layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Callback.onClick_ENTER(v);
                    // The finally makes the instrumentation exit call run even if clickView
                    // throws.
                    try {
                        clickView((int) layout.getTag());
                    } finally {
                        Callback.onClick_EXIT();
                    }
                }
            });
            pointFlowLayout.addView(view);
        }
    }

    /**
     * Highlights the tapped chip in blue and greys the rest, and flags only that preset as
     * checked. It also copies the chip's comma-formatted text into the amount field.
     */
    private void clickView(int pos) {
        mInflater = LayoutInflater.from(this);
        for (int i = 0; i < pointFlowLayout.getChildCount(); i++) {
            View view = pointFlowLayout.getChildAt(i);
            RelativeLayout relativeLayout = view.findViewById(R.id.item_layout);
            ShowTextView tv = view.findViewById(R.id.item_tv);

            if (pos == i) {
                // Setting the text fires the watcher, which strips commas, revalidates and updates
                // the send button.
                pointCount.setText(tv.getText().toString());
                pointCount.setSelection(tv.getText().toString().length());
                exchangeDefaultPoint.get(pos).setCheck(true);
                relativeLayout.setBackground(getResources().getDrawable(R.drawable.bg_light_blue_border));
            } else {
                relativeLayout.setBackground(getResources().getDrawable(R.drawable.bg_light_grey_border));
                exchangeDefaultPoint.get(i).setCheck(false);
            }
        }
    }

    private void requestMemberPoint() {
        // Without a login no request is made, so memberPoint stays empty and no amount can be
        // sent.
        if (!MemberHelper.isLogin()) return;
        showProgressDialog();
        WebServiceModel.getInstance().getMemberPoint(new HttpCallback<ResultResponse<MemberPointResponse>>() {
            @Override
            public void onSuccess(ResultResponse<MemberPointResponse> response) {
                hideProgressDialog();
                // The balance string is cached globally and locally; the watcher later parses it
                // with Integer.parseInt.
                String point = response.getData().getBALANCE_AMOUT();
                MemberHelper.setMemberPoint(point);
                memberPoint = point;
                tvPoint.setText(CommonUtil.addComma(point));
            }

            @Override
            public void onFailed(String error) {
                hideProgressDialog();
                CommonUtil.showFailedDialog(context, error, getSupportFragmentManager());
            }
        });
    }

    @Override
    protected void onResume() {
        Callback.onResume(this);
        super.onResume();

    }

    /**
     * Fills the name (masked and read-only), the masked email and the receipt option from the
     * server. The sendEmail and defaultEmail values both start as the unmasked address.
     */
    private void getDonateRcptType() {
        WebServiceModel.getInstance().getDonateRcptType(new HttpCallback<ResultResponse<getDonateRcptTypeResponse>>() {
            @Override
            public void onSuccess(ResultResponse<getDonateRcptTypeResponse> response) {
                hideProgressDialog();
                if (response.getData() != null) {
                    tvName.setText(StringUtils.userNameReplaceWithStar(response.getData().getUser_name()));
                    tvName.setFocusable(false);
                    tvName.setEnabled(false);
                    defaultEmail = response.getData().getUser_email();
                    sendEmail = defaultEmail;
                    tvEmail.setText(StringUtils.maskerEmail(defaultEmail));
                    recpType = response.getData().getRecpt_type();
                    // "S" selects paper and disables the email field; every other value selects
                    // email mode.
                    if (recpType.equals("S")) {//紙本
                        ivCheckPaper.setImageResource(R.mipmap.checkroundcheck);
                        ivChechMail.setImageResource(R.mipmap.checkround);
                        mIsSelectEmail = false;
                        tvEmail.setEnabled(false);
                    } else {//E
                        ivChechMail.setImageResource(R.mipmap.checkroundcheck);
                        ivCheckPaper.setImageResource(R.mipmap.checkround);
                        mIsSelectEmail = true;
                        tvEmail.setFocusable(true);
                    }
                }

            }

            @Override
            public void onFailed(String error) {
                hideProgressDialog();
                CommonUtil.showFailedDialog(context, error, getSupportFragmentManager());
            }
        });
    }

    //更新 email 和寄送方式
    private void setDonateRcptType() {
        // Sends the current recpType and sendEmail; success only closes the progress dialog.
        WebServiceModel.getInstance().setDonateRcptType(new HttpCallback<ResultResponse<Object>>() {
            @Override
            public void onSuccess(ResultResponse<Object> response) {
                hideProgressDialog();
            }

            @Override
            public void onFailed(String error) {
                hideProgressDialog();
                CommonUtil.showFailedDialog(context, error, getSupportFragmentManager());
            }
        }, recpType, sendEmail);
    }

    TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            if (!TextUtils.isEmpty(s.toString())) {
                // The listener is detached while the text is rewritten, so the setText call does
                // not re-enter afterTextChanged.
                pointCount.removeTextChangedListener(this);
                pointCount.setText(CommonUtil.addComma(s.toString()));
                // Puts the cursor after the reformatted text, since added commas change its
                // length.
                pointCount.setSelection(CommonUtil.addComma(s.toString()).length());
                pointCount.addTextChangedListener(this);
                int point;
                try {
                    // Commas are stripped before parsing, so "1,500" becomes 1500. Non-numeric
                    // input or a value beyond int range becomes 0.
                    point = Integer.parseInt(s.toString().replace(",", ""));
                } catch (NumberFormatException e) {
                    point = 0;
                }
                // With a balance of "1200": 0 disables the button, 1500 shows the
                // insufficient-points label, 3 stays disabled because it is below 5, and 800
                // passes.
                if (point == 0) {
                    pointHasPass = false;
                    btnSend.setEnabled(false);
                    btnSend.setText("確定捐點");
                } else if (TextUtils.isEmpty(memberPoint) || point > Integer.parseInt(memberPoint)) {
                    btnSend.setEnabled(false);
                    btnSend.setText("點數不足");
                    pointHasPass = false;
                } else if (point < 5) {
                    btnSend.setEnabled(false);
                    pointHasPass = false;
                    btnSend.setText("確定捐點");
                } else {
                    pointHasPass = true;
                    btnSend.setText("確定捐點");
                }
            } else {
                btnSend.setEnabled(false);
                pointHasPass = false;
                btnSend.setText("確定捐點");
            }
            // The final enabled state always comes from pointHasPass, whichever branch ran.
            isEnableToSend();

        }
    };


    public void isEnableToSend() {
        btnSend.setEnabled(pointHasPass );
    }

    /**
     * Each receipt option reacts to both its check icon and its label.
     */
    @OnClick({R.id.btn_send, R.id.iv_back, R.id.iv_check_mail, R.id.iv_check_paper, R.id.tv_email, R.id.tv_announce_paper, R.id.tv_announce_mail})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                // The back tap is recorded before the screen closes.
                AmazonEventHelper.getInstance(context).saveRecorder("BK_2_Lastpage", "Back_Back", "");
                finish();
                break;
            case R.id.tv_announce_paper:
            case R.id.iv_check_paper://紙本
                mIsSelectEmail = false;
                ivCheckPaper.setImageResource(R.mipmap.checkroundcheck);
                ivChechMail.setImageResource(R.mipmap.checkround);
                recpType = "S";
                // In paper mode the email field cannot be edited, but its text stays as it was.
                tvEmail.setEnabled(false);
                break;
            case R.id.tv_announce_mail:
            case R.id.iv_check_mail://Email
                mIsSelectEmail = true;
                ivChechMail.setImageResource(R.mipmap.checkroundcheck);
                ivCheckPaper.setImageResource(R.mipmap.checkround);
                recpType = "E";
                // Focusing the field triggers the focus listener, which unmasks the default
                // address.
                getFocus();
                break;
            case R.id.tv_email:
                if (mIsSelectEmail)
                    getFocus();
                break;
            case R.id.btn_send:
                // Making the field unfocusable clears its focus, so the focus listener stores the
                // typed address in sendEmail before the checks below read it.
                tvEmail.setFocusable(false);
                if (mIsSelectEmail) {

                    // An empty address stops the send, and either dialog button returns focus to
                    // the field.
                    if (TextUtils.isEmpty(sendEmail)) {
                        CommonUtil.showDialog(LoveDonationPointActivity.this, "請填寫電子郵件", "", false, new SimpleDialogFragment.OnDialogListener() {
                            @Override
                            public void clickCancel() {
                                getFocus();
                            }

                            @Override
                            public void clickConfirm() {
                                getFocus();
                            }
                        });
                        return;
                    }
                    // A malformed address is handled the same way as an empty one: a dialog,
                    // refocus, and no donation.
                    if (!StringUtils.checkEmail(sendEmail)) {

                        CommonUtil.showDialog(LoveDonationPointActivity.this, getString(R.string.email_error_str), "", false, new SimpleDialogFragment.OnDialogListener() {
                            @Override
                            public void clickCancel() {
                                getFocus();
                            }

                            @Override
                            public void clickConfirm() {
                                getFocus();
                            }
                        });
                        return;
                    }
                } else {
                    // In paper mode the stored address is sent back unchanged, discarding any
                    // edit.
                    sendEmail = defaultEmail;
                }

                JSONObject paramObject = new JSONObject();
                // The amount goes out without commas as a string; exchangePoint builds the same
                // payload again when it submits.
                String jsonpointCount = pointCount.getText().toString().replace(",", "");

                try {
                    paramObject.put("pointNum", jsonpointCount);
                    paramObject.put("transferSn", response.getSn());
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                AmazonEventHelper.getInstance(context).saveRecorder("DP_0_20", sourcepage, paramObject.toString());


                // Confirming only records an event and opens the password screen with true. The
                // donation is posted later, when a PwdVerifyEvent arrives. Cancelling records a
                // cancel event and leaves the screen as it is.
                CommonUtil.showDialog(LoveDonationPointActivity.this, "確定", "取消",
                        "確定捐贈點數？", String.format(getString(R.string.donation_pop_tip), pointCount.getText().toString(), response.getSponsor())
                        , true, true, true, R.mipmap.donate_point, new SimpleDialogFragment.OnDialogListener() {
                            @Override
                            public void clickCancel() {
                                AmazonEventHelper.getInstance(context).saveRecorder("DP_2_Cancel", sourcepage, "");
                            }

                            @Override
                            public void clickConfirm() {

                                AmazonEventHelper.getInstance(context).saveRecorder("DP_0_30", sourcepage, paramObject.toString());

                                LoginPwdActivity.startActivity(context, true);
                            }
                        });
                break;
        }
    }

    /**
     * Undoes the setFocusable(false) from the send branch and asks for focus, including in touch
     * mode.
     */
    private void getFocus() {
        tvEmail.setEnabled(true);
        tvEmail.setFocusable(true);
        tvEmail.setFocusableInTouchMode(true);
        tvEmail.requestFocus();
        tvEmail.findFocus();
    }


    /**
     * Reads the amount from the field when the event arrives, not when send was tapped, and posts
     * the pointNum and transferSn pair as a JSON body.
     */
    public void exchangePoint() {
        showProgressDialog();

        JSONObject paramObject = new JSONObject();
        String jsonpointCount = pointCount.getText().toString().replace(",", "");
        try {
            paramObject.put("pointNum", jsonpointCount);
            paramObject.put("transferSn", response.getSn());
        } catch (JSONException e) {
            e.printStackTrace();
        }

        RequestBody requestBody = RequestBody.create(JSON, paramObject.toString());
        WebServiceModel.getInstance().donationPoint(new HttpCallback<ResultResponse<Object>>() {
            @Override
            public void onSuccess(ResultResponse<Object> response) {
                hideProgressDialog();
                hideProgressDialog();
                // A global flag plus an event tell other screens to show the donation bottom bar
                // before this screen closes.
                Constans.SHOW_DONATION_BOTTOM_BAR= true;
                postEvent(new UpdateDonationPointBottomLayoutEvent());
                finish();
            }

            @Override
            public void onFailed(String error) {

                // On failure the screen stays open with the entered amount, so the user can retry.
                hideProgressDialog();
                CommonUtil.showFailedDialog(context, error, getSupportFragmentManager());
            }
        }, requestBody);
    }

    /**
     * Each lifecycle override reports to the instrumentation Callback before calling the base
     * class.
     */
    @Override
    protected void onCreate(Bundle bundle) {
        Callback.onCreate(this);
        super.onCreate(bundle);
    }

    @Override
    protected void onDestroy() {
        // Reported before super, like the other lifecycle hooks.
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
