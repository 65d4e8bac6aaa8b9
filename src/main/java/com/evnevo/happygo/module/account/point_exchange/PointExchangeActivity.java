/*
 * Screen for sending a member's points to another ID holder. It loads the balance, keeps the typed
 * ID in full and partly masked, formats the amount with commas, and checks the amount plus a fixed
 * fee of 5 against the balance. The send button is enabled only when the keyboard helper accepts
 * the ID and the amount check passes. Sending validates the ID locally and asks the server about
 * it through checkRocid, then shows a confirm dialog that opens the password screen. A
 * PwdVerifyEvent from the bus then runs exchangePoint, which posts the JSON transfer and closes
 * the screen on success.
 */
package com.evnevo.happygo.module.account.point_exchange;

import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.Html;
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
import com.evnevo.happygo.bean.CheckRocidResponse;
import com.evnevo.happygo.bean.ExchangePointDefault;
import com.evnevo.happygo.bean.MemberPointResponse;
import com.evnevo.happygo.bean.ResultResponse;
import com.evnevo.happygo.event.PwdVerifyEvent;
import com.evnevo.happygo.event.RxBus;
import com.evnevo.happygo.event.UpdateExchangePointBottomLayoutEvent;
import com.evnevo.happygo.module.login.LoginPwdActivity;
import com.evnevo.happygo.network.HttpCallback;
import com.evnevo.happygo.network.WebServiceModel;
import com.evnevo.happygo.utils.AmazonEventHelper;
import com.evnevo.happygo.utils.CommonUtil;
import com.evnevo.happygo.utils.FlowLayout;
import com.evnevo.happygo.utils.MemberHelper;
import com.evnevo.happygo.utils.SoftKeyBoardHelper;
import com.evnevo.happygo.utils.StringUtils;
import com.evnevo.happygo.view.CustomEditText;
import com.evnevo.happygo.view.ShowTextView;
import com.evnevo.happygo.view.dialog.SimpleDialogFragment;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import okhttp3.RequestBody;
import okhttp3.MediaType;

public class PointExchangeActivity extends BaseActivity {

    @BindView(R.id.title)
    ShowTextView title;
    @BindView(R.id.btn_send)
    ShowTextView btnSend;
    @BindView(R.id.exchange_id_number)
    EditText exchangeIdNumber;
    @BindView(R.id.exchange_point_announcements_tv)
    TextView exchangePointAnnouncementsTv;
    @BindView(R.id.o_holderViews)
    View holderViews;
    @BindView(R.id.exchange_point_count)
    CustomEditText exchangePointCount;
    @BindView(R.id.service_charge_tv)
    ShowTextView mServiceChargeTv;
    @BindView(R.id.total_service_charge_tv)
    ShowTextView mTtotalServiceChargeTv;
    @BindView(R.id.show_point_tip_layout)
    RelativeLayout mShowPointTipLayout;
    @BindView(R.id.rl_root)
    RelativeLayout mRlRoot;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.iv_open_eye)
    ImageView mIvOpenEye;
    @BindView(R.id.iv_close_eye)
    ImageView mIvCloseEye;
    @BindView(R.id.tv_point)
    ShowTextView tvPoint;


    /**
     * Media type for the JSON body that exchangePoint sends to transferPoint.
     */
    public static final MediaType JSON = MediaType.get("application/json; charset=utf-8");
    @BindView(R.id.pointFlowLayout)
    FlowLayout pointFlowLayout;
    /**
     * Preset amounts shown as tappable items; the check flag of each entry mirrors which item
     * clickView last highlighted.
     */
    private List<ExchangePointDefault> exchangeDefaultPoint = new ArrayList<>();
    private LayoutInflater mInflater;
    /**
     * Balance as returned by the server, unformatted; it stays empty until requestMemberPoint
     * succeeds, and while empty any nonzero amount fails the amount check.
     */
    private String memberPoint = "";
    /**
     * Both flags must be true for isEnableToSend to enable the send button; the keyboard helper
     * callback sets the first and the amount watcher sets the second.
     */
    private boolean idNumberHasPass, pointHasPass;

    /**
     * The ID actually sent to the server, rebuilt edit by edit in the ID watcher because the field
     * may be showing the masked form instead.
     */
    private String mRealId = "";
    /**
     * Masked form of mRealId, refreshed only when characters are inserted.
     */
    private String mDisplayStr = "";
    /**
     * Chooses which form the ID watcher writes back into the field; the eye icons toggle it and
     * short input resets it to true.
     */
    private Boolean  mIsShowRealId = true;

    public static void startActivity(Context context) {
        Intent intent = new Intent(context, PointExchangeActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected int setTopBarType() {
        return 3;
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
    protected int setSubLayout() {
        return R.layout.activity_point_exchange;
    }

    @Override
    protected void init() {
        super.init();
        // The confirm button in showInfo opens the password screen, and each PwdVerifyEvent
        // received here is what actually runs exchangePoint.
        RxBus.getInstance().toObservable(this, PwdVerifyEvent.class)
                .subscribe((Consumer<PwdVerifyEvent>) pwdVerifyEvent -> {
                    exchangePoint();
                });
        // Returns without a request when nobody is logged in, so memberPoint stays empty and every
        // nonzero amount is rejected.
        requestMemberPoint();
        initEditTextListener();
        CommonUtil.setHolderViewParameter(context, holderViews);
        SoftKeyBoardHelper softKeyBoardHelper  = new SoftKeyBoardHelper(this);
        // The helper validates the ID field as TYPE_CID input and reports through showKeyboardErr,
        // which is the only place idNumberHasPass changes.
        softKeyBoardHelper.observeInputLayout(exchangeIdNumber,
                mRlRoot,
                getString(R.string.illegal_id_number),
                SoftKeyBoardHelper.TYPE_CID,
                new SoftKeyBoardHelper.OnSoftKeyBoardChangeListener() {
            @Override
            public void showKeyboardErr(boolean hasErr) {
                idNumberHasPass = !hasErr;
                isEnableToSend();
            }
        });

        SpannableString spannableString = new SpannableString(getString(R.string.point_exchange_announcements_text));

        //内边距
        LeadingMarginSpan.Standard leadingMarginSpan = new LeadingMarginSpan.Standard(0, com.zxing.DisplayUtil.dp2px(this, 18));
        // Standard(0, 18dp) leaves the first line flush and indents every wrapped line of the
        // announcement text.
        spannableString.setSpan(leadingMarginSpan, 0, spannableString.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        exchangePointAnnouncementsTv.setText(spannableString);

        exchangePointCount.addTextChangedListener(textWatcher);
        // initData must fill the preset list before initPointFlowView, which builds one item per
        // list entry.
        initData();
        initPointFlowView();
    }

    private void initEditTextListener(){

        TextWatcher idNumberWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Skip edits whose text already equals the masked or real ID. The replace() calls
                // below re-enter this watcher, and this check stops those rewrites from being
                // applied to mRealId a second time.
                if (!(s.toString().trim().equals(mDisplayStr.trim()) || s.toString().trim().equals(mRealId.trim()))){
                    // Deletion: removes the same range from mRealId. Positions line up because
                    // masking keeps the length. For example, mRealId "ABCDE" with start 3 and
                    // before 1 gives "ABC" + "E" = "ABCE".
                    if (before > 0){
                        mRealId = mRealId.substring(0,start) + mRealId.substring(before + start);
                        exchangeIdNumber.setSelection(mRealId.length());
                        // Once the text drops below 10 characters the field reverts to the real
                        // ID, so masking only applies to a full-length entry.
                        if (s.length() < 10){
                            mIsShowRealId = true;
                        }
                    }

                    if (count > 0){
                        // Inserted characters are read from s and spliced into mRealId at the same
                        // offset, so they are kept as typed even while the field shows the masked
                        // form.
                        CharSequence charValue = s.subSequence(start, count + start);
                        StringBuilder stringBuilder = new StringBuilder(mRealId);
                        stringBuilder.insert(start, charValue);
                        mRealId = stringBuilder.toString();
                        // getMaskId also assigns its argument to mRealId, which here is the value
                        // it already holds.
                        mDisplayStr = getMaskId(mRealId);
                    }

                    // Replace the whole field with the chosen form. The write fires this watcher
                    // again, and the guard above filters it out.
                    if (mIsShowRealId){
                        exchangeIdNumber.getText().replace(0, s.length(), mRealId);
                    }else {
                        exchangeIdNumber.getText().replace(0, s.length(), mDisplayStr);
                    }

                    exchangeIdNumber.setSelection(s.length());
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Exactly 10 characters reveals the open-eye icon while leaving the close-eye icon
                // as it was; any other length hides both and so ends the toggle.
                if (s.length() == 10) {
                    mIvOpenEye.setVisibility(View.VISIBLE);
                } else {
                    mIvCloseEye.setVisibility(View.GONE);
                    mIvOpenEye.setVisibility(View.GONE);
                }
            }
        };
        exchangeIdNumber.addTextChangedListener(idNumberWatcher);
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
            // Fixed fee added to every transfer when comparing against the balance.
            int everyTimeCharge = 5;
            if (!TextUtils.isEmpty(s.toString())) {
                // The listener is detached while the comma-formatted text is written back;
                // otherwise setText would call afterTextChanged again with the text it just wrote.
                exchangePointCount.removeTextChangedListener(this);
                exchangePointCount.setText(CommonUtil.addComma(s.toString()));
                exchangePointCount.setSelection(CommonUtil.addComma(s.toString()).length());
                exchangePointCount.addTextChangedListener(this);
                int sendPoint;
                try {
                    // Commas are stripped before parsing, and text that will not parse as an int
                    // counts as 0, which the check below treats as not passing.
                    sendPoint = Integer.parseInt(s.toString().replace(",",""));
                } catch (NumberFormatException e) {
                    sendPoint = 0;
                }
                // Example: typing 1000 gives a total of 1005, so a balance of "1000" fails the
                // check below while "1005" passes.
                int totalPoint = sendPoint + everyTimeCharge;
                initChargeView(everyTimeCharge+"",CommonUtil.addComma(s.toString()), CommonUtil.addComma(totalPoint+""));
                if (sendPoint == 0) {
                    pointHasPass = false;
                    btnSend.setText(getString(R.string.exchange_point));
                } else if (TextUtils.isEmpty(memberPoint) || totalPoint > Integer.parseInt(memberPoint)) {
                    // Takes effect at once; isEnableToSend at the end of this method computes the
                    // same false from pointHasPass.
                    btnSend.setEnabled(false);
                    btnSend.setText("點數不足");
                    pointHasPass = false;
                } else {
                    pointHasPass = true;
                    btnSend.setText(getString(R.string.exchange_point));
                }
                // The fee summary is shown for any non-empty amount, including one that fails the
                // check.
                mShowPointTipLayout.setVisibility(View.VISIBLE);
            } else {
                pointHasPass = false;
                btnSend.setText(getString(R.string.exchange_point));
                mShowPointTipLayout.setVisibility(View.GONE);
            }
            isEnableToSend();
        }
    };



    /**
     * point1 is the fee, point2 the formatted amount and point3 the formatted total. Each is
     * wrapped in a colored font tag and rendered through Html.fromHtml inside the string
     * resources.
     */
    private void initChargeView(String point1,String point2,String point3) {
        mServiceChargeTv.setText(Html.fromHtml
                (String.format(getResources().getString(R.string.exchange_point_service_charge_text),
                        "<font color=\"#FA810F\">" + point1 + "</font>",
                        "<font color=\"#FA810F\">" + point2 + "</font>")));

        mTtotalServiceChargeTv.setText(Html.fromHtml
                (String.format(getResources().getString(R.string.exchange_point_service_charge_text_2),
                        "<font color=\"#FA810F\">" + point3 + "</font>")));

    }

    private void initData() {
        // Four presets, 500 to 2000 in steps of 500, all unselected at start.
        exchangeDefaultPoint.add(new ExchangePointDefault(500, false));
        exchangeDefaultPoint.add(new ExchangePointDefault(1000, false));
        exchangeDefaultPoint.add(new ExchangePointDefault(1500, false));
        exchangeDefaultPoint.add(new ExchangePointDefault(2000, false));
    }

    private void initPointFlowView() {
        // Clearing first keeps child positions equal to list indices, which clickView relies on.
        pointFlowLayout.removeAllViews();
        mInflater = LayoutInflater.from(this);
        for (int i = 0; i < exchangeDefaultPoint.size(); i++) {
            View view = mInflater.inflate(R.layout.item_exchange_point, pointFlowLayout, false);
            RelativeLayout layout = view.findViewById(R.id.rl_item);
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) layout.getLayoutParams();

            // Four items share the screen width minus a 70dp margin; for example 1080px minus
            // 210px at a density of 3 leaves 870, so each item is 217px wide.
            int itemWidth = (getResources().getDisplayMetrics().widthPixels - com.zxing.DisplayUtil.dp2px(this, 70)) / 4;

            params.width = itemWidth;
            layout.setLayoutParams(params);
            ShowTextView tv_item_point = view.findViewById(R.id.tv_item_point);
            tv_item_point.setText(CommonUtil.addComma(exchangeDefaultPoint.get(i).getPoint() + ""));
            // The tag holds the item's list index, which the click handler passes to clickView.
            layout.setTag(i);
            layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    clickView((Integer) layout.getTag());
                }
            });

            pointFlowLayout.addView(view);
        }
    }

    /**
     * Highlights the tapped item with the black shape and greys the others, updating their check
     * flags to match. The chosen value goes into the amount field, so the amount watcher
     * re-formats and re-validates it.
     */
    private void clickView(int index) {
        mInflater = LayoutInflater.from(this);
        for (int i = 0; i < pointFlowLayout.getChildCount(); i++) {
            View child = pointFlowLayout.getChildAt(i);
            RelativeLayout itemContentLayout = child.findViewById(R.id.rl_item);

            ShowTextView tv_item_point = child.findViewById(R.id.tv_item_point);
            if (index == i) {
                // The item text is already comma-formatted, for example "1,000"; the amount
                // watcher strips the commas before parsing.
                exchangePointCount.setText(tv_item_point.getText().toString());
                exchangePointCount.setSelection(tv_item_point.getText().toString().length());
                exchangeDefaultPoint.get(index).setCheck(true);
                itemContentLayout.setBackground(getResources().getDrawable(R.drawable.round_shape_black));
            } else {
                itemContentLayout.setBackground(getResources().getDrawable(R.drawable.round_shape_gray));
                exchangeDefaultPoint.get(i).setCheck(false);
            }
        }
    }

    private void requestMemberPoint() {
        if (!MemberHelper.isLogin()) {
            return;
        }
        showProgressDialog();
        WebServiceModel.getInstance().getMemberPoint(new HttpCallback<ResultResponse<MemberPointResponse>>() {
            @Override
            public void onSuccess(ResultResponse<MemberPointResponse> result) {
                hideProgressDialog();
                String point = result.getData().getBALANCE_AMOUT();
                // The balance is stored both in MemberHelper and in memberPoint, where the amount
                // watcher compares against it, and shown with commas.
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

    @OnClick({R.id.iv_back, R.id.btn_send, R.id.iv_open_eye, R.id.iv_close_eye})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                AmazonEventHelper.getInstance(context).back();
                finish();
                break;
            case R.id.btn_send:
                checkData();
                break;
            // The close-eye icon restores the full ID and the open-eye icon shows the masked one.
            // Each setText re-enters the ID watcher, whose guard skips the text because it equals
            // mRealId or mDisplayStr.
            case R.id.iv_close_eye:
                mIsShowRealId = true;
                exchangeIdNumber.setText(mRealId);
                exchangeIdNumber.setSelection(mRealId.length());
                mIvCloseEye.setVisibility(View.GONE);
                mIvOpenEye.setVisibility(View.VISIBLE);
                break;
            case R.id.iv_open_eye:
                mIsShowRealId = false;
                exchangeIdNumber.setText(mDisplayStr);
                exchangeIdNumber.setSelection(mDisplayStr.length());
                mIvCloseEye.setVisibility(View.VISIBLE);
                mIvOpenEye.setVisibility(View.GONE);
                break;
            default:
                break;
        }
    }

    /**
     * Replaces characters at indices 2 to 5 with X and keeps the length, so "ABCDEFGHIJ" becomes
     * "ABXXXXGHIJ"; input of two characters or fewer is returned unchanged.
     */
    private String getMaskId(String id){
        mRealId = id;
        char[] idChars = id.toCharArray();
        for (int i = 0; i < idChars.length; i++) {
            if (i > 1 && i < 6) {
                idChars[i] = 'X';
            }
        }
        return new String(idChars);
    }

    /**
     * Checks run in order: empty ID, ID format, then the member's own ID. The first failure shows
     * a dialog and stops, and only an ID that passes all three reaches the server check.
     */
    private void checkData() {
        String id_number = mRealId.trim();
        if (TextUtils.isEmpty(id_number)) {
            CommonUtil.showFailedDialog(PointExchangeActivity.this, getString(R.string.idNumberNullMessage), getSupportFragmentManager());
            return;
        }

        if (!StringUtils.checkIdNum(id_number)) {
            CommonUtil.showFailedDialog(PointExchangeActivity.this, getString(R.string.illegal_id_number), getSupportFragmentManager());
            return;
        }

        // Sending to the logged-in member's own ID number is refused with an error dialog whose
        // buttons do nothing.
        if(id_number.equals(MemberHelper.getCurrentMember().getID_NO())) {
            CommonUtil.showDialog(this, "", "取消", "錯誤！",  "請勿輸入自己的身分證字號，請重新輸入！", true, false, true, R.mipmap.img_error, new SimpleDialogFragment.OnDialogListener() {
                @Override
                public void clickCancel() {

                }
                @Override
                public void clickConfirm() {

                }
            });
            return;
        }

        AmazonEventHelper.getInstance(context).saveRecorder("TM_0_10", "TransMember_TransMember", "");
        showProgressDialog();
        // Progress dialog covers the server check; a response whose RESULT is null hides it and
        // shows nothing further.
        WebServiceModel.getInstance().checkRocid(new HttpCallback<ResultResponse<CheckRocidResponse>>() {
            @Override
            public void onSuccess(ResultResponse<CheckRocidResponse> result) {
                hideProgressDialog();
                // showInfo is reached only with a non-null RESULT, so its equals calls do not see
                // a null.
                if (result.getData().getRESULT() != null)
                    showInfo(result.getData());
            }

            @Override
            public void onFailed(String error) {
                hideProgressDialog();
                CommonUtil.showFailedDialog(context, error, getSupportFragmentManager());
            }
        }, id_number);
    }

    /**
     * RESULT "NO" builds a confirmation with the amount as displayed, the holder's name and phone
     * masked; "YES" shows an error with the confirm button hidden. Any other value leaves title
     * and content empty with confirm shown.
     */
    public void showInfo(CheckRocidResponse response) {
        String balanceAmount = exchangePointCount.getText().toString();
        String content = "";
        String title = "";
        boolean isShowConfirmBtn = true;
        if (response != null) {
            if (response.getRESULT().equals("NO")) {
                //確認是否轉贈
                content = String.format(getString(R.string.exchange_point_info), balanceAmount, StringUtils.userNameReplaceWithStar(response.getNAME()), StringUtils.maskerMobile(response.getMPHONE()));
                title = "確定轉贈點數？";
            } else if (response.getRESULT().equals("YES")) {
                //身分證字號有誤，請重試
                content = "身分證字號有誤，請重新輸入！";
                title = "錯誤！";
                isShowConfirmBtn = false;
            }
        }

        CommonUtil.showDialog(this, "確定", "取消", title, content, true, isShowConfirmBtn, true, R.mipmap.img_error, new SimpleDialogFragment.OnDialogListener() {
            @Override
            public void clickCancel() {
                AmazonEventHelper.getInstance(context).saveRecorder("TM_0_Cancel", "TransMember_TransMember", "");
            }

            @Override
            public void clickConfirm() {
                // The true flag opens the password screen for the transfer; the transfer itself
                // starts only when the PwdVerifyEvent subscribed in init arrives.
                LoginPwdActivity.startActivity(context, true);
            }
        });
    }

    public void exchangePoint() {
        showProgressDialog();
        JSONObject jsonObject = new JSONObject();
        // Commas are removed so the server receives the plain number, for example "1,500" becomes
        // "1500".
        String pointSend = exchangePointCount.getText().toString().replace(",", "");

        try {
            jsonObject.put("pointNum", pointSend);
            // The full ID from mRealId is sent, never the masked text the field may be showing.
            jsonObject.put("transferRocid", mRealId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        AmazonEventHelper.getInstance(context).saveRecorder("TM_0_20", "TransMember_TransMember", "");
        RequestBody body = RequestBody.create(JSON, jsonObject.toString());
        WebServiceModel.getInstance().transferPoint(new HttpCallback<ResultResponse<Object>>() {
            @Override
            public void onSuccess(ResultResponse<Object> result) {
                hideProgressDialog();
                // On success the shared flag is set and the bottom-layout event is posted before
                // the screen closes.
                Constans.SHOW_MY_ACCOUNT_BOTTOM_BAR = true;
                postEvent(new UpdateExchangePointBottomLayoutEvent());
                finish();
            }

            @Override
            public void onFailed(String error) {
                hideProgressDialog();
                CommonUtil.showFailedDialog(context, error, getSupportFragmentManager());
            }
        }, body, jsonObject);

    }

    public void isEnableToSend() {
        // Called after every change to either flag, so the button always reflects both checks
        // together.
        btnSend.setEnabled(idNumberHasPass && pointHasPass);
    }
}
