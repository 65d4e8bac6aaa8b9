/*
 * Collects an email address and/or a postal address so the user can claim a prize, then posts them
 * as JSON to the prize endpoint. startActivity packs the launch extras, and init reads them back
 * and picks the visible fields through showView. init also wires the validation listeners and asks
 * the server for member info, whose reply prefills the fields through setData. Every change to the
 * address or to the consent checkbox runs checkSendBtn, and a send click checks the address length
 * before givePrize checks the email and submits. A shared apiRequestCount keeps the progress
 * dialog up until every counted request has returned.
 */
package com.evnevo.happygo.module.advertise;

import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.evnevo.happygo.R;
import com.evnevo.happygo.base.BaseActivity;
import com.evnevo.happygo.bean.GivePrizeItem;
import com.evnevo.happygo.bean.MapCity;
import com.evnevo.happygo.bean.MemberInfoResponse;
import com.evnevo.happygo.bean.ResultResponse;
import com.evnevo.happygo.event.OpenTncPolicyEvent;
import com.evnevo.happygo.event.RefreshGiftBoxEvent;
import com.evnevo.happygo.network.HttpCallback;
import com.evnevo.happygo.network.WebServiceModel;
import com.evnevo.happygo.utils.AmazonEventHelper;
import com.evnevo.happygo.utils.CommonUtil;
import com.evnevo.happygo.utils.StringUtils;
import com.evnevo.happygo.view.CustomEditText;
import com.evnevo.happygo.view.ShowTextView;
import com.evnevo.happygo.view.dialog.SimpleDialogFragment;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

import okhttp3.RequestBody;
import okhttp3.MediaType;

public class InputGiftBoxDataActivity extends BaseActivity {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.title)
    ShowTextView title;
    @BindView(R.id.iv_right)
    ImageView ivRight;
    @BindView(R.id.tv_right)
    ShowTextView tvRight;
    @BindView(R.id.common_root_layout)
    RelativeLayout commonRootLayout;
    @BindView(R.id.content_rule_tv)
    ShowTextView contentRuleTv;
    @BindView(R.id.et_email)
    CustomEditText etEmail;
    @BindView(R.id.email_layout)
    LinearLayout emailLayout;
    @BindView(R.id.et_address)
    CustomEditText etAddress;
    @BindView(R.id.address_layout)
    LinearLayout addressLayout;
    @BindView(R.id.phone_tip_tv)
    ShowTextView phoneTipTv;
    @BindView(R.id.lay_desc)
    LinearLayout layDesc;
    @BindView(R.id.lay_remark)
    LinearLayout layRemark;
    @BindView(R.id.tv_remark)
    ShowTextView tvRemark;
    @BindView(R.id.iv_check)
    ImageView ivCheck;
    @BindView(R.id.btn_send)
    ShowTextView btnSend;
    /**
     * Consent checkbox state; it starts false, so the send button stays disabled until the box is
     * ticked, whatever the fields hold.
     */
    private boolean isCheck;
    private String prizePoolId;
    /**
     * Form mode from the launch extras, 0 when the extra is missing, which hides both fields in
     * showView; elsewhere it is only compared with 2 and 3, where 3 waives the email and 2 waives
     * the address.
     */
    private int typeInType;
    /**
     * Intent extra keys shared by startActivity and init; renaming one side alone silently loses
     * that value.
     */
    public final static String PRIZEPOOLIDSTR  = "prizePoolId";
    public final static String TYPEINTYPESTR = "typeInType";
    public final static String ACTIVITY_ID  = "activityId";
    public final static String REMARK  = "remark";

    private String currentArea = "";
    private String activityId = "";
    private String remarkStr = "";

    List<MapCity> totalData = new ArrayList<>();
    List<String> hsienList = new ArrayList<>();
    List<String> cityList = new ArrayList<>();
    /**
     * Number of counted requests still pending; dismissDialog decrements it and hides the progress
     * dialog only at zero, while givePrize shows and hides the dialog directly without touching
     * it.
     */
    private int apiRequestCount;

    /**
     * A null remark is still stored as an extra, so init reads null and the remark row stays
     * hidden, because TextUtils.isEmpty treats null as empty.
     */
    public static void startActivity(Context context,String activityId, String prizePoolId, int typeInType,String remark) {
        Intent intent = new Intent(context, InputGiftBoxDataActivity.class);
        intent.putExtra(PRIZEPOOLIDSTR, prizePoolId);
        intent.putExtra(TYPEINTYPESTR, typeInType);
        intent.putExtra(ACTIVITY_ID, activityId);
        intent.putExtra(REMARK, remark);
        context.startActivity(intent);
    }

    @Override
    protected View addTopBar() {
        return LayoutInflater.from(context).inflate(R.layout.top_bar_with_iv_right, null);
    }

    @Override
    protected int setTopBarType() {
        return 0;
    }

    @Override
    protected int setSubLayout() {
        return R.layout.activity_input_gift_box_data;
    }

    @Override
    protected View addBigTopBar() {
        return null;
    }

    @Override
    protected void init() {
        super.init();
        // Each extra is read only when present; otherwise the field keeps its default: a null pool
        // id, mode 0, or an empty string.
        if(getIntent().hasExtra(PRIZEPOOLIDSTR)){
            prizePoolId = getIntent().getStringExtra(PRIZEPOOLIDSTR);
        }
        if(getIntent().hasExtra(TYPEINTYPESTR)){
            typeInType = getIntent().getIntExtra(TYPEINTYPESTR,0);
        }
        if(getIntent().hasExtra(ACTIVITY_ID)){
            activityId = getIntent().getStringExtra(ACTIVITY_ID);
        }
        if(getIntent().hasExtra(REMARK)){
            remarkStr = getIntent().getStringExtra(REMARK);
        }
        // Must run after typeInType is read, since the mode decides which input rows are visible.
        showView(typeInType);
        CommonUtil.setHolderViewParameter(context,holderView);
        tvRight.setVisibility(View.GONE);
        title.setText("填寫資料領取禮物");
        // The email is validated only when focus leaves the field, and an invalid value shows an
        // error dialog whose buttons do nothing. The email has no text watcher, so typing in it
        // does not re-evaluate the send button until focus moves away.
        etEmail.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus) {
                    if(!StringUtils.checkEmail(etEmail.getText().toString().trim())){
                        CommonUtil.showDialog(InputGiftBoxDataActivity.this,getString(R.string.email_input_error),"",false,new SimpleDialogFragment.OnDialogListener() {
                            @Override
                            public void clickConfirm() {
                            }

                            @Override
                            public void clickCancel() {
                            }
                        });
                    }
                    checkSendBtn();
                }
            }
        });

        // Every address edit re-evaluates the send button, including the setText done by setData.
        etAddress.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                checkSendBtn();
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        // The prefill request counts toward apiRequestCount, and setData runs only on success, so
        // a failure leaves the fields as the user typed them.
        getMemberInfo();
        if(!TextUtils.isEmpty(remarkStr)){
            layRemark.setVisibility(View.VISIBLE);
            tvRemark.setText(remarkStr);
        }else{
            layRemark.setVisibility(View.GONE);
        }
    }

    private void getMemberInfo() {
        showProgressDialog();
        apiRequestCount++;
        WebServiceModel.getInstance().getMemberInfo(new HttpCallback<ResultResponse<MemberInfoResponse>>() {
            @Override
            public void onSuccess(ResultResponse<MemberInfoResponse> data) {
                MemberInfoResponse info  = data.getData();
                // Only the EMAIL and ADDRESS2 values are used; setData skips empty ones and any
                // field the mode does not use.
                setData(info.getEMAIL(),info.getADDRESS2());
                dismissDialog();
            }

            @Override
            public void onFailed(String message) {
                dismissDialog();
            }
        });
    }

    // 1: email and address, 2: email only, 3: address only, otherwise neither
    private void showView(int typeInType) {
        switch (typeInType){
            case 1:
                emailLayout.setVisibility(View.VISIBLE);
                addressLayout.setVisibility(View.VISIBLE);
                break;
            case 2:
                emailLayout.setVisibility(View.VISIBLE);
                addressLayout.setVisibility(View.GONE);
                break;
            case 3:
                emailLayout.setVisibility(View.GONE);
                addressLayout.setVisibility(View.VISIBLE);
                break;
            default:
                emailLayout.setVisibility(View.GONE);
                addressLayout.setVisibility(View.GONE);
                break;
        }
    }

    public void checkSendBtn() {
        boolean emailcheck = !(typeInType != 3 && TextUtils.isEmpty(etEmail.getText().toString()));
        boolean addressCheck = !(typeInType != 2 && TextUtils.isEmpty(etAddress.getText().toString()));
        boolean finalCheck = emailcheck && addressCheck && isCheck;
        btnSend.setEnabled(finalCheck);
    }

    /**
     * Loads the county list into totalData and rebuilds hsienList from each item's getHsienName,
     * keeping the server's order.
     */
    public void getMapCity(){
        showProgressDialog();
        apiRequestCount++;
        WebServiceModel.getInstance().getMapCity(new HttpCallback<ResultResponse<List<MapCity>>>() {
            @Override
            public void onSuccess(ResultResponse<List<MapCity>> data) {
                // A null response or payload leaves both lists as they were, but dismissDialog
                // still decrements the counter.
                if (data != null && data.getData() !=null){
                    // The clear empties the previous list object before the field is pointed at
                    // the new payload list.
                    totalData.clear();
                    hsienList.clear();
                    totalData = data.getData();
                    for (int i = 0;i<data.getData().size();i++){
                        hsienList.add(data.getData().get(i).getHsienName());
                    }
                }
                dismissDialog();
            }

            @Override
            public void onFailed(String message) {
                dismissDialog();
                // Unlike getMemberInfo, a failure here is shown to the user.
                CommonUtil.showFailedDialog(context,message,getSupportFragmentManager());
            }
        });
    }

    /**
     * Pairs with each apiRequestCount++. For example, with the member-info and city requests both
     * pending the count is 2; the first reply drops it to 1 and the dialog stays, and the second
     * drops it to 0 and hides it.
     */
    protected void dismissDialog() {
        apiRequestCount--;
        if(apiRequestCount == 0){
            hideProgressDialog();
        }
    }

    @OnClick({R.id.iv_back, R.id.btn_send, R.id.iv_check, R.id.content_rule_tv})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                // Records a tracking event with the activity id before closing the form.
                AmazonEventHelper.getInstance(context).saveRecorder("OTH_GiftForm_2_Lastpage","GiftForm_GiftForm",activityId,"BANNER","");
                finish();
                break;
            case R.id.btn_send:
                // Rejects a trimmed address shorter than 7 UTF-8 bytes in every mode except 2.
                // Bytes are counted, not characters: two CJK characters make 6 bytes and fail,
                // three make 9 and pass, and a 7-letter ASCII address passes.
                if(etAddress.getText().toString().trim().getBytes(StandardCharsets.UTF_8).length < 7 && typeInType != 2){
                    CommonUtil.showFailedDialog(context, "請輸入詳細地址", getSupportFragmentManager());
                }else{
                    AmazonEventHelper.getInstance(context).saveRecorder("OTH_GiftForm_0_Submit","GiftForm_GiftForm",activityId,"BANNER","");
                    givePrize();
                }
                break;
            case R.id.iv_check:
                // Toggles consent and its image, then re-evaluates the button, since isCheck is
                // part of its condition.
                if (!isCheck){
                    ivCheck.setImageResource(R.drawable.checkbox_on);
                    isCheck = true;
                }else{
                    ivCheck.setImageResource(R.drawable.checkbox_off);
                    isCheck = false;
                }
                checkSendBtn();
                break;
            case R.id.content_rule_tv:
                AmazonEventHelper.getInstance(context).saveRecorder("OTH_GiftForm_2_AgreeTerms","GiftForm_GiftForm",activityId,"BANNER","");
                // Hands the terms request off as an OpenTncPolicyEvent carrying 13 and the
                // activity id; nothing here waits for a result.
                postEvent(new OpenTncPolicyEvent(this,13,activityId));
                break;
        }
    }

    public void givePrize() {
        // The email is checked again here for every mode except 3, because checkSendBtn only tests
        // for non-empty text; an invalid value shows the error dialog and nothing is sent.
        if (typeInType != 3 && !StringUtils.checkEmail(etEmail.getText().toString().trim())) {
            CommonUtil.showDialog(this, getString(R.string.email_input_error), "", false, new SimpleDialogFragment.OnDialogListener() {
                @Override
                public void clickConfirm() {
                }

                @Override
                public void clickCancel() {
                }
            });

        } else {
            // Shows the progress dialog directly, outside the apiRequestCount bookkeeping.
            showProgressDialog();
            Map<String, Object> map = new HashMap<>();
            // Both keys are always sent, even for a hidden field. Email and address are both
            // trimmed.
            map.put("email", etEmail.getText().toString().trim());
            map.put("address", etAddress.getText().toString().trim());

            JSONObject jsonObject = new JSONObject(map);
            // The body is the JSON form of the two-key map, sent to givePrize with prizePoolId.
            RequestBody requestBody = RequestBody.create(MediaType.get("application/json; charset=utf-8"), jsonObject.toString());
            WebServiceModel.getInstance().givePrize(prizePoolId, requestBody, new HttpCallback<ResultResponse<GivePrizeItem>>() {
                @Override
                public void onSuccess(ResultResponse<GivePrizeItem> data) {
                    hideProgressDialog();
                    // The success dialog's cancel callback posts RefreshGiftBoxEvent with the
                    // returned item and closes the form, while its confirm callback does nothing.
                    CommonUtil.showDialog(InputGiftBoxDataActivity.this, "", 0, false, "確定", context.getResources().getColor(R.color.bg_color_1), "資料送出\n", "禮物將寄送至您所留填的資訊，請再留意查收，謝謝！\n", new SimpleDialogFragment.OnDialogListener() {
                        @Override
                        public void clickConfirm() {

                        }

                        @Override
                        public void clickCancel() {
                            postEvent(new RefreshGiftBoxEvent(data.getData()));
                            finish();
                        }
                    });
                }

                @Override
                public void onFailed(String message) {
                    hideProgressDialog();
                    // Messages of the form "code&&text" map codes 46003, 46011 and 46012 to
                    // specific dialogs that use the text part. Other numeric codes show the generic failure dialog. A
                    // non-numeric code, or "46003&&" (split drops the trailing empty part, so
                    // msg[1] is out of range), falls back to the generic failure dialog.
                    if(message.contains("&&")){
                        String[] msg = message.split("&&");
                        try{
                            switch (Integer.parseInt(msg[0])){
                                case 46003:
                                    CommonUtil.showSpecificDialog(InputGiftBoxDataActivity.this,"已達每人限額\n",msg[1]);
                                    break;
                                case 46011:
                                    CommonUtil.showSpecificDialog(InputGiftBoxDataActivity.this,"已滿額",msg[1]);
                                    break;
                                case 46012:
                                    CommonUtil.showSpecificDialog(InputGiftBoxDataActivity.this,"限定會員\n",msg[1]);
                                    break;
                                default:
                                    CommonUtil.showFailedDialog(context, message, getSupportFragmentManager());
                                    break;
                            }
                        }catch (Exception e){
                            CommonUtil.showFailedDialog(context, message, getSupportFragmentManager());
                        }
                    }else{
                        CommonUtil.showFailedDialog(context, message, getSupportFragmentManager());
                    }

                }
            });

        }
    }
    /**
     * Prefills only the fields the mode uses, and only with non-empty values, so a blank server
     * value never wipes typed text. The button is rechecked at the end because the email field has
     * no watcher of its own.
     */
    public void setData(String email, String address){
        if (typeInType != 3 && !TextUtils.isEmpty(email)){
            etEmail.setText(email);
        }
        if (typeInType != 2 && !TextUtils.isEmpty(address)) {
            etAddress.setText(address);
        }
        checkSendBtn();
    }
}
