/*
 * Lets a logged-in member donate points to the item passed in through the intent. On start it
 * loads the member's point balance and the saved receipt preference (paper or email, with name and
 * email), and builds a row of four preset amounts. Typing or picking an amount runs the text
 * watcher, which adds commas and enables the send button only for amounts from 5 up to the
 * balance. Sending checks the email when email receipt is chosen, logs analytics, asks for
 * confirmation and opens the password screen. A later PwdVerifyEvent saves the receipt preference
 * and submits the donation, and on success the screen posts an update event and closes.
 */
package com.evnevo.happygo.module.account.donation;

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
import com.zxing.DisplayUtil;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import okhttp3.RequestBody;
import okhttp3.MediaType;

public class LoveDonationPointActivity extends BaseActivity {

    /**
     * Media type of the JSON body that exchangePoint builds for the donation request.
     */
    public static final MediaType JSON = MediaType.get("application/json; charset=utf-8");

    @BindView(R.id.hostUnit)
    ShowTextView hostUnit;

    @BindView(R.id.donationName)
    ShowTextView donationName;

    @BindView(R.id.title)
    ShowTextView title;

    @BindView(R.id.pointCount)
    EditText pointCount;

    @BindView(R.id.holder_views)
    View holderViews;

    @BindView(R.id.pointFlowLayout)
    FlowLayout pointFlowLayout;

    @BindView(R.id.rlRoot)
    RelativeLayout mRlRoot;

    @BindView(R.id.iv_check_paper)
    ImageView ivCheckPaper;

    @BindView(R.id.iv_chech_mail)
    ImageView ivChechMail;

    @BindView(R.id.tvName)
    CustomEditText tvName;

    @BindView(R.id.tvEmail)
    CustomEditText tvEmail;

    @BindView(R.id.ivBack)
    ImageView ivBack;

    @BindView(R.id.pointAnnouncementsTv)
    TextView pointAnnouncementsTv;

    @BindView(R.id.btnSend)
    ShowTextView btnSend;

    @BindView(R.id.tvPoint)
    ShowTextView tvPoint;

    private LayoutInflater mInflater;

    /**
     * Donation item read from the "model" extra; its sn becomes transferSn and part of sourcepage,
     * and its sponsor is shown and used in the confirm text.
     */
    private LoveDonationResponse response;

    /**
     * Preset amounts; list index i matches child i of pointFlowLayout and the tag set on its chip,
     * which is how clickView links a tap to an entry.
     */
    private List<ExchangePointDefault> exchangeDefaultPoint = new ArrayList<ExchangePointDefault>();

    /**
     * Set only by the text watcher: true when the amount parses to at least 5 and does not exceed
     * memberPoint; isEnableToSend copies it onto btnSend.
     */
    private boolean pointHasPass;

    /**
     * Balance as returned by the server; it stays empty until requestMemberPoint succeeds, and
     * while empty the watcher treats every nonzero amount as insufficient.
     */
    private String memberPoint = "";

    private String sourcepage = "";

    /**
     * Receipt type sent by setDonateRcptType: "S" marks the paper option and "E" the email option;
     * set from the server, then by the option clicks.
     */
    private String recpType = "";

    /**
     * Address sent with the receipt preference; starts as the server default, is taken from the
     * field when it loses focus in email mode, and is reset to defaultEmail on send in paper mode.
     */
    private String sendEmail = "";

    /**
     * Unmasked address from the server; the field shows only its masked form until focused in
     * email mode.
     */
    private String defaultEmail = "";

    /**
     * True while the email receipt option is selected; it gates the focus listener, taps on the
     * email field and the email checks in the send handler.
     */
    private boolean mIsSelectEmail = false;

    @Override
    protected View addTopBar() {
        return null;
    }

    @Override
    protected int setSubLayout() {
        return R.layout.activity_love_donation_point;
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
            // The parcelable stored by startActivity under the same key.
            response = getIntent().getParcelableExtra("model");
            sourcepage = "Donate_" + response.getSn();
        }

        // When password verification reports back through RxBus, the receipt preference is saved
        // and the donation submitted; the two requests are started one after the other without
        // waiting on each other.
        RxBus.getInstance().toObservable(this, PwdVerifyEvent.class).subscribe(new Consumer<PwdVerifyEvent>() {
            @Override
            public void accept(PwdVerifyEvent pwdVerifyEvent) throws Exception {
                setDonateRcptType();
                exchangePoint();
            }
        });

        // Skipped when not logged in, which leaves memberPoint empty and the send button disabled
        // for any amount.
        requestMemberPoint();

        CommonUtil.setHolderViewParameter(context, holderViews);

        String comment = "";
        if (!TextUtils.isEmpty(response.getIsuComment())) {
            // Carriage returns are dropped so "\r\n" line breaks show as single newlines.
            comment = response.getIsuComment().replace("\r", "");

        }

        // In email mode the masked default is swapped back to the real address when focus changes,
        // so the user edits the full address; on losing focus the trimmed text becomes sendEmail.
        tvEmail.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (mIsSelectEmail) {
                    if (StringUtils.maskerEmail(defaultEmail).equals(tvEmail.getText().toString())) {
                        tvEmail.setText(defaultEmail);
                    } else {
                        tvEmail.setText(tvEmail.getText().toString());
                    }

                    if (!hasFocus) {

                        sendEmail = tvEmail.getText().toString().trim();
                    }

                }
            }
        });


        SpannableString spanText = new SpannableString(comment);
        // Hanging indent: the first line starts at 0 and every following line of the notice is
        // indented by 18dp.
        spanText.setSpan(new LeadingMarginSpan.Standard(0, DisplayUtil.dip2px(this, 18)), 0, spanText.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        pointAnnouncementsTv.setText(spanText);

        // Attached before the preset chips exist, so the text a chip writes into pointCount is
        // also formatted and validated.
        pointCount.addTextChangedListener(textWatcher);
        initView();
        initData();
        initPointFlowView();
        getDonateRcptType();
    }

    /**
     * Re-enables the email field and moves focus to it; called from the email validation dialogs
     * and when the email option is picked.
     */
    private void getFocus() {
        tvEmail.setEnabled(true);
        tvEmail.setFocusable(true);
        tvEmail.setFocusableInTouchMode(true);
        tvEmail.requestFocus();
        tvEmail.findFocus();
    }

    /**
     * Saves the current recpType and sendEmail; success just hides the progress dialog, failure
     * shows the server message.
     */
    private void setDonateRcptType() {

        WebServiceModel.getInstance().setDonateRcptType(new HttpCallback<ResultResponse<Object>>() {
            @Override
            public void onSuccess(ResultResponse<Object> response) {
                hideProgressDialog();
            }

            @Override
            public void onFailed(String message) {
                hideProgressDialog();
                CommonUtil.showFailedDialog(context, message, getSupportFragmentManager());
            }
        }, recpType, sendEmail);


    }

    /**
     * Loads the saved preference: the name is masked and locked, the email is shown masked while
     * defaultEmail and sendEmail keep the real value, and any type other than "S" selects email
     * mode.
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
                    if (recpType.equals("S")) {
                        ivCheckPaper.setImageResource(R.mipmap.ic_check_film);
                        ivChechMail.setImageResource(R.mipmap.ic_uncheck_film);

                        mIsSelectEmail = false;
                        tvEmail.setEnabled(false);
                    } else {
                        ivChechMail.setImageResource(R.mipmap.ic_check_film);
                        ivCheckPaper.setImageResource(R.mipmap.ic_uncheck_film);

                        mIsSelectEmail = true;
                        tvEmail.setFocusable(true);
                    }
                }

            }

            @Override
            public void onFailed(String message) {
                hideProgressDialog();
                CommonUtil.showFailedDialog(context, message, getSupportFragmentManager());
            }
        });
    }

    /**
     * On success the balance is stored both in MemberHelper and in memberPoint, and shown with
     * thousands separators.
     */
    private void requestMemberPoint() {
        if (!MemberHelper.isLogin()) {
            return;
        }

        showProgressDialog();
        WebServiceModel.getInstance().getMemberPoint(new HttpCallback<ResultResponse<MemberPointResponse>>() {
            @Override
            public void onSuccess(ResultResponse<MemberPointResponse> response) {
                hideProgressDialog();
                String data = response.getData().getBALANCE_AMOUT();
                MemberHelper.setMemberPoint(data);
                memberPoint = data;
                tvPoint.setText(CommonUtil.addComma(data));
            }

            @Override
            public void onFailed(String message) {
                hideProgressDialog();
                CommonUtil.showFailedDialog(context, message, getSupportFragmentManager());
            }
        });
    }

    private void initView() {
        // TextUtils.isEmpty also covers null, so a missing sponsor or name shows as an empty
        // string.
        hostUnit.setText(!TextUtils.isEmpty(response.getSponsor()) ? response.getSponsor() : "");
        donationName.setText(!TextUtils.isEmpty(response.getName()) ? response.getName() : "");
    }

    private void initData() {
        // Four unchecked presets: 500, 1000, 1500 and 2000 points.
        exchangeDefaultPoint.add(new ExchangePointDefault(500, false));
        exchangeDefaultPoint.add(new ExchangePointDefault(1000, false));
        exchangeDefaultPoint.add(new ExchangePointDefault(1500, false));
        exchangeDefaultPoint.add(new ExchangePointDefault(2000, false));
    }

    /**
     * Inflates one chip per preset and tags it with its index; taps go to clickView with that
     * index.
     */
    private void initPointFlowView() {
        pointFlowLayout.removeAllViews();
        mInflater = LayoutInflater.from(this);

        for (int i = 0; i < exchangeDefaultPoint.size(); i++) {

            View catgory = mInflater.inflate(R.layout.item_exchange_amount_view, pointFlowLayout, false);

            RelativeLayout layout = catgory.findViewById(R.id.rlAmount);

            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) layout.getLayoutParams();
            // Chip width is the screen width minus 70dp, split four ways so the presets fit one
            // row; with a 1080 px screen and 70dp converting to 210 px, each chip is (1080 - 210)
            // / 4 = 217 px.
            int width = (getResources().getDisplayMetrics().widthPixels - DisplayUtil.dip2px(this, 70)) / 4;
            layoutParams.width = width;
            layout.setLayoutParams(layoutParams);

            ShowTextView pointTv = catgory.findViewById(R.id.tvAmount);
            String point = "" + exchangeDefaultPoint.get(i).getPoint();
            pointTv.setText(CommonUtil.addComma(point));

            layout.setTag(i);

            layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    clickView((Integer) layout.getTag());

                }
            });
            pointFlowLayout.addView(catgory);
        }
    }

    /**
     * Highlights the tapped chip and resets the others, keeping the check flags in
     * exchangeDefaultPoint in step; the chip's comma-formatted text (such as "1,000") is copied
     * into pointCount with the cursor at the end, and the watcher then validates it.
     */
    private void clickView(int tag) {
        mInflater = LayoutInflater.from(this);

        for (int i = 0; i < pointFlowLayout.getChildCount(); i++) {
            View view = pointFlowLayout.getChildAt(i);

            RelativeLayout layoutActive = view.findViewById(R.id.rlAmount);

            ShowTextView tagTv = view.findViewById(R.id.tvAmount);

            if (tag == i) {

                pointCount.setText(tagTv.getText().toString());
                pointCount.setSelection(tagTv.getText().toString().length());
                exchangeDefaultPoint.get(tag).setCheck(true);
                layoutActive.setBackground(getResources().getDrawable(R.drawable.bg_24_color_1aa5ff_radius_50__active));
            } else {
                layoutActive.setBackground(getResources().getDrawable(R.drawable.bg_24_color_ebf0f5_radius_50__normal));
                exchangeDefaultPoint.get(i).setCheck(false);
            }


        }
    }

    /**
     * Packs the donation item under "model", the key init reads back.
     */
    public static void startActivity(Context context, LoveDonationResponse response) {
        Intent intent = new Intent(context, LoveDonationPointActivity.class);
        Bundle bundle = new Bundle();
        bundle.putParcelable("model", response);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @OnClick({R.id.ivBack, R.id.btnSend, R.id.tvEmail, R.id.iv_check_paper, R.id.lay_check_paper,
            R.id.iv_chech_mail, R.id.lay_check_email})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ivBack:
                AmazonEventHelper.getInstance(context).saveRecorder("BK_2_Lastpage", "Back_Back", "");
                finish();
                break;
            case R.id.btnSend:
                // Taking focusability away moves focus off the email field, so its focus listener
                // can copy the typed address into sendEmail before the checks below read it.
                tvEmail.setFocusable(false);
                if (mIsSelectEmail) {
                    // An empty or badly formed address stops the send with a dialog; either button
                    // puts focus back on the email field.
                    if (TextUtils.isEmpty(sendEmail)) {
                        CommonUtil.showDialog(this, "請填寫電子郵件", "", false, new SimpleDialogFragment.OnDialogListener() {
                            @Override
                            public void clickConfirm() {
                                getFocus();
                            }

                            @Override
                            public void clickCancel() {
                                getFocus();
                            }
                        });

                        return;
                    }

                    if (!StringUtils.checkEmail(sendEmail)) {
                        CommonUtil.showDialog(this, getString(R.string.error_email), "", false, new SimpleDialogFragment.OnDialogListener() {
                            @Override
                            public void clickConfirm() {
                                getFocus();
                            }

                            @Override
                            public void clickCancel() {
                                getFocus();
                            }
                        });

                        return;
                    }

                } else {
                    // In paper mode any edited address is discarded and the server default is sent
                    // instead.
                    sendEmail = defaultEmail;
                }

                JSONObject jsonObject = new JSONObject();
                // Commas are stripped, so "1,500" is recorded as "1500"; this object is only used
                // for analytics here, since exchangePoint builds its own body from the field.
                String pcount = pointCount.getText().toString().replace(",", "");
                try {
                    jsonObject.put("pointNum", pcount);
                    jsonObject.put("transferSn", response.getSn());
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                AmazonEventHelper.getInstance(context).saveRecorder("DP_0_20", sourcepage, jsonObject.toString());

                // Confirming logs the event and opens the password screen; the donation itself is
                // only sent when the PwdVerifyEvent subscribed in init arrives.
                CommonUtil.showDialog(this, "確定",
                        "取消", "確定捐贈點數？",
                        String.format(getString(R.string.dialog_progrem), pointCount.getText().toString(),
                                response.getSponsor()), true,
                        true, true, R.mipmap.bg_btn_donation_point_style, new SimpleDialogFragment.OnDialogListener() {
                            @Override
                            public void clickConfirm() {
                                AmazonEventHelper.getInstance(context).saveRecorder("DP_0_30", sourcepage, jsonObject.toString());
                                LoginPwdActivity.startActivity(context, true);
                            }

                            @Override
                            public void clickCancel() {
                                AmazonEventHelper.getInstance(context).saveRecorder("DP_2_Cancel", sourcepage, "");
                            }
                        });

                break;
            case R.id.tvEmail:
                // Tapping the field only focuses it when the email option is selected.
                if (mIsSelectEmail) {
                    getFocus();
                }

                break;
            // Paper option: recpType "S" and the email field is disabled.
            case R.id.iv_check_paper:
            case R.id.lay_check_paper:
                mIsSelectEmail = false;
                ivCheckPaper.setImageResource(R.mipmap.ic_check_film);
                ivChechMail.setImageResource(R.mipmap.ic_uncheck_film);

                recpType = "S";
                tvEmail.setEnabled(false);
                break;
            case R.id.iv_chech_mail:
            // Email option: recpType "E" and the field is focused for editing.
            case R.id.lay_check_email:
                mIsSelectEmail = true;
                ivChechMail.setImageResource(R.mipmap.ic_check_film);
                ivCheckPaper.setImageResource(R.mipmap.ic_uncheck_film);

                recpType = "E";

                getFocus();
                break;
        }
    }


    /**
     * Reformats the amount and decides whether the send button can be used, after every edit to
     * pointCount.
     */
    TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void afterTextChanged(Editable editable) {

            if (!TextUtils.isEmpty(editable.toString())) {
                // The listener is removed while the text is rewritten with commas, otherwise
                // setText would call afterTextChanged again; the cursor is put after the formatted
                // text.
                pointCount.removeTextChangedListener(this);
                pointCount.setText(CommonUtil.addComma(editable.toString()));
                pointCount.setSelection(CommonUtil.addComma(editable.toString()).length());
                pointCount.addTextChangedListener(this);

                int pointCost;
                try {
                    // Text that is not a number or is too large for an int counts as 0, the same
                    // as no amount.
                    pointCost = Integer.parseInt(editable.toString().replace(",", ""));
                } catch (NumberFormatException e) {
                    pointCost = 0;
                }

                // With a balance of "1200": 1500 shows "點數不足" and disables sending, 3 is below the
                // minimum of 5 and disables sending, and 500 passes.
                if (pointCost == 0) {
                    pointHasPass = false;
                    btnSend.setEnabled(false);
                    btnSend.setText("確定捐點");

                } else if (TextUtils.isEmpty(memberPoint) || pointCost > Integer.parseInt(memberPoint)) {
                    btnSend.setEnabled(false);
                    btnSend.setText("點數不足");
                    pointHasPass = false;
                } else if (pointCost < 5) {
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

            // The final enabled state always comes from pointHasPass, after any setEnabled calls
            // in the branches above.
            isEnableToSend();
        }
    };

    public void isEnableToSend() {
        btnSend.setEnabled(pointHasPass);
    }

    /**
     * Sends the amount currently in pointCount, without commas, together with the item's sn as a
     * JSON body.
     */
    public void exchangePoint() {
        showProgressDialog();

        JSONObject jsonObject = new JSONObject();
        String point = pointCount.getText().toString().replace(",", "");

        try {
            jsonObject.put("pointNum", point);
            jsonObject.put("transferSn", response.getSn());

        } catch (JSONException e) {
            e.printStackTrace();
        }

        RequestBody requestBody = RequestBody.create(JSON, jsonObject.toString());

        WebServiceModel.getInstance().donationPoint(new HttpCallback<ResultResponse<Object>>() {
            @Override
            public void onSuccess(ResultResponse<Object> response) {
                hideProgressDialog();
                hideProgressDialog();
                // Before closing, the shared Constans flag is set and
                // UpdateDonationPointBottomLayoutEvent is posted; on failure the screen stays open
                // and shows the message.
                Constans.SHOW_DONATION_BOTTOM_BAR = true;
                postEvent(new UpdateDonationPointBottomLayoutEvent());
                finish();
            }

            @Override
            public void onFailed(String message) {
                hideProgressDialog();
                CommonUtil.showFailedDialog(context, message, getSupportFragmentManager());
            }
        }, requestBody);
    }
}
