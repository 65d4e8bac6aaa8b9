/*
 * Lets a logged-in member transfer points to a friend, who arrives as a FriendsResponse under the
 * "data" intent extra. The current balance is fetched in init, and the amount comes either from
 * one of four preset chips or from typed input. A TextWatcher reformats the amount, adds a fixed
 * fee of 5, and enables the send button only when the amount plus the fee fits within the balance.
 * Sending opens a confirmation dialog, and confirming opens LoginPwdActivity. The transfer request
 * is sent only when a PwdVerifyEvent arrives on RxBus; a successful transfer posts a
 * FriendChangeEvent and closes the screen.
 */
package com.evnevo.happygo.module.account.friends;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.LeadingMarginSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.evnevo.happygo.R;
import com.evnevo.happygo.base.BaseActivity;
import com.evnevo.happygo.bean.ExchangePointDefault;
import com.evnevo.happygo.bean.FriendsResponse;
import com.evnevo.happygo.bean.MemberPointResponse;
import com.evnevo.happygo.bean.ResultResponse;
import com.evnevo.happygo.event.FriendChangeEvent;
import com.evnevo.happygo.event.PwdVerifyEvent;
import com.evnevo.happygo.event.RxBus;
import com.evnevo.happygo.module.login.LoginPwdActivity;
import com.evnevo.happygo.network.HttpCallback;
import com.evnevo.happygo.network.WebServiceModel;
import com.evnevo.happygo.utils.AmazonEventHelper;
import com.evnevo.happygo.utils.CommonUtil;
import com.evnevo.happygo.utils.FlowLayout;
import com.evnevo.happygo.utils.MemberHelper;
import com.evnevo.happygo.utils.StringUtils;
import com.evnevo.happygo.view.CustomEditText;
import com.evnevo.happygo.view.PureCircleImageView;
import com.evnevo.happygo.view.ShowTextView;
import com.evnevo.happygo.view.dialog.SimpleDialogFragment;

import com.zxing.DensityUtil;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class FriendPointExchangeActivity extends BaseActivity {

    @BindView(R.id.holderViews)
    View holderViews;

    @BindView(R.id.title)
    ShowTextView title;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_point)
    ShowTextView tvPoint;
    @BindView(R.id.item_icon)
    PureCircleImageView receiverHead;
    @BindView(R.id.item_title)
    ShowTextView receiverTv;
    @BindView(R.id.flowLayout)
    FlowLayout pointFlowLayout;

    @BindView(R.id.et_point)
    CustomEditText exchangePointCount;
    @BindView(R.id.btn_send)
    ShowTextView btnSend;
    @BindView(R.id.tv_became_back)
    TextView exchangePointAnnouncementsTv;
    @BindView(R.id.rl_root)
    RelativeLayout rlRoot;
    @BindView(R.id.serviceChargeTv)
    ShowTextView mServiceChargeTv;
    @BindView(R.id.totalServiceChargeTv)
    ShowTextView mTtotalServiceChargeTv;
    @BindView(R.id.rl_pointShow)
    RelativeLayout mPointShowLayout;

    /**
     * Preset amounts shown as chips; index i in this list matches child i of pointFlowLayout,
     * which clickView relies on.
     */
    private List<ExchangePointDefault> exchangeDefaultPoint = new ArrayList<>();
    /**
     * Balance text from the last successful getMemberPoint call. It stays empty when the member is
     * not logged in or the request failed, and the watcher then treats any non-zero amount as
     * insufficient.
     */
    private String memberPoint = "";

    private LayoutInflater mInflater;
    private FriendsResponse friendBean;
    /**
     * Receiver name set by initView: the nickname when present, otherwise the name passed through
     * StringUtils.userNameReplaceWithStar.
     */
    private String showName = "";
    /**
     * Analytics payload filled on each send click and reused by the confirm event in showInfo, so
     * the confirm record carries the amount and receiver of the latest click.
     */
    private JSONObject awmJson = new JSONObject();
    /**
     * True only when the typed amount is non-zero and the amount plus the fee does not exceed
     * memberPoint; isEnableToSend copies it onto the button.
     */
    private boolean pointHasPass;
    /**
     * Content type for the transfer request body built in exchangePoint.
     */
    public static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    /**
     * The bundle should carry the FriendsResponse under the "data" key; without it, init skips
     * initView and friendBean stays null.
     */
    public static void startActivity(Context context, Bundle bundle) {
        Intent starter = new Intent(context, FriendPointExchangeActivity.class);
        starter.putExtras(bundle);
        context.startActivity(starter);
    }

    @Override
    protected int setSubLayout() {
        return R.layout.activity_friends_point_exchange;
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
    protected void init() {
        super.init();

        // friendBean is assigned only here, so the receiver header is filled only when the caller
        // supplied the extra.
        if (getIntent() != null && getIntent().hasExtra("data")) {
            friendBean = (FriendsResponse) getIntent().getParcelableExtra("data");
            initView();
        }

        // The transfer request is sent only from this subscriber, after LoginPwdActivity reports a
        // verified password, and never directly from the send button.
        RxBus.getInstance().toObservable(this, PwdVerifyEvent.class).subscribe(new Consumer<PwdVerifyEvent>() {
            @Override
            public void accept(PwdVerifyEvent pwdVerifyEvent) throws Exception {
                // 密碼驗證通過
                exchangePoint();
            }
        });

        requestMemberPoint();

        CommonUtil.setHolderViewParameter(context, holderViews);

        // Standard(0, 18dp) leaves the first line flush and indents every following line by 18dp,
        // giving the announcement a hanging indent.
        SpannableString spanString = new SpannableString(getString(R.string.exchange_point_annoocement));
        LeadingMarginSpan.Standard leadingMarginSpan = new LeadingMarginSpan.Standard(0, DensityUtil.dp2px(this, 18));
        spanString.setSpan(leadingMarginSpan, 0, spanString.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        exchangePointAnnouncementsTv.setText(spanString);

        // Clicking a chip later sets this field's text, which runs the watcher and recalculates
        // the fee, the total and the button state.
        exchangePointCount.addTextChangedListener(textWatcher);

        // initData must run before initPointFlowView, which builds one chip per list entry.
        initData();
        initPointFlowView();

    }

    /**
     * Called once from init; calling it again would append a second set of four amounts.
     */
    private void initData() {
        exchangeDefaultPoint.add(new ExchangePointDefault(500,false));
        exchangeDefaultPoint.add(new ExchangePointDefault(1000,false));
        exchangeDefaultPoint.add(new ExchangePointDefault(1500,false));
        exchangeDefaultPoint.add(new ExchangePointDefault(2000,false));

    }
    private void initPointFlowView() {
        // Clears old chips so the child count matches exchangeDefaultPoint.
        pointFlowLayout.removeAllViews();
        mInflater = LayoutInflater.from(this);
        for (int i = 0; i < exchangeDefaultPoint.size(); i++) {
            View pointFlowLayout = mInflater.inflate(R.layout.adapter_exchange_point, this.pointFlowLayout, false);
            RelativeLayout layout = pointFlowLayout.findViewById(R.id.rl_bg_recommend);
            ShowTextView textView = pointFlowLayout.findViewById(R.id.tv_recommend_keyword);
            RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) layout.getLayoutParams();
            // Four chips share the screen width minus 70dp. For example, a 1080px screen where
            // 70dp converts to 210px gives (1080 - 210) / 4 = 217px, because integer division
            // drops the remainder.
            lp.width = (getResources().getDisplayMetrics().widthPixels - DensityUtil.dp2px(this, 70)) / 4;
            layout.setLayoutParams(lp);

            textView.setText(CommonUtil.addComma(""+exchangeDefaultPoint.get(i).getPoint()));

            // The tag keeps the list index so the listener can report which chip was tapped.
            layout.setTag(i);
            layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    clickView((int)layout.getTag());
                }
            });
            this.pointFlowLayout.addView(pointFlowLayout);
        }

    }


    /**
     * Highlights the chip at index and unhighlights the rest, keeping the setCheck flags in step
     * with the backgrounds. Copying the chip label into the amount field also triggers
     * textWatcher, so the fee, the total and the button state update without extra calls.
     */
    private void clickView(int index) {

        mInflater = LayoutInflater.from(this);

        for (int i = 0; i < pointFlowLayout.getChildCount(); i++) {
            View pointFlowLayout = this.pointFlowLayout.getChildAt(i);
            RelativeLayout layout = pointFlowLayout.findViewById(R.id.rl_bg_recommend);
            ShowTextView textView = pointFlowLayout.findViewById(R.id.tv_recommend_keyword);
            if (index == i) {
                exchangePointCount.setText(textView.getText().toString());
                // Puts the cursor at the end of the copied label.
                exchangePointCount.setSelection(textView.getText().toString().length());
                exchangeDefaultPoint.get(index).setCheck(true);
                layout.setBackground(getResources().getDrawable(R.drawable.ic_exchange_point_bg_selected));
            } else {
                layout.setBackground(getResources().getDrawable(R.drawable.ic_exchange_point_bg_unselected));
                exchangeDefaultPoint.get(i).setCheck(false);
            }
        }
    }

    /**
     * Does nothing without a receiver. The nickname wins; the real name is used only when the
     * nickname is empty, and it is then masked by StringUtils.userNameReplaceWithStar.
     */
    private void initView() {
        if (friendBean == null) {
            return;
        }
        Glide.with(this).load(friendBean.getPicture())
                .placeholder(R.mipmap.ic_common_picture)
                .into(receiverHead);
        String nickName = "";
        String name = "";
        if (!TextUtils.isEmpty(friendBean.getNickname())) {
            nickName = friendBean.getNickname();
        }
        if (!TextUtils.isEmpty(friendBean.getName())) {
            name = StringUtils.userNameReplaceWithStar(friendBean.getName());
        }

        showName = TextUtils.isEmpty(nickName) ? name : nickName;
        receiverTv.setText(showName);
    }

    /**
     * Skipped entirely when not logged in, which leaves memberPoint empty. On success the balance
     * is stored both in MemberHelper and in memberPoint, which textWatcher compares against. On
     * failure memberPoint keeps its previous value and an error dialog is shown.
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
                String memberPoint = response.getData().getBALANCE_AMOUT();
                MemberHelper.setMemberPoint(memberPoint);
                FriendPointExchangeActivity.this.memberPoint = memberPoint;
                tvPoint.setText(CommonUtil.addComma(memberPoint));
            }

            @Override
            public void onFailed(String message) {
                hideProgressDialog();
                CommonUtil.showFailedDialog(context, message, getSupportFragmentManager());
            }
        });
    }

    @OnClick({
            R.id.iv_back
            , R.id.btn_send
    })
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                // Amazon
                AmazonEventHelper.getInstance(context).back();
                finish();
                break;
            case R.id.btn_send:
                // Commas from the display formatting are stripped so the payload carries plain
                // digits.
                String num = exchangePointCount.getText().toString().replace(",","");
                try {
                    awmJson.put("pointNum", num);
                    awmJson.put("transferRocid", friendBean.getRocid());
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                // Amazon
                AmazonEventHelper.getInstance(context).saveRecorder("FP_0_10", "FriendPoint_FriendPoint",
                        awmJson.toString());

                // Only opens the confirmation dialog; nothing is transferred at this point.
                showInfo();
                break;
        }
    }

    /**
     * Runs when a PwdVerifyEvent arrives. It re-reads the amount field instead of reusing awmJson,
     * so the request uses whatever the field holds now, with commas stripped. The same JSON is
     * passed to transferPoint both as the okhttp RequestBody and as the raw object.
     */
    public void exchangePoint() {
        showProgressDialog();
        JSONObject jsonObject = new JSONObject();
        String num = exchangePointCount.getText().toString().replace(",","");
        try {
            jsonObject.put("pointNum", num);
            jsonObject.put("transferRocid", friendBean.getRocid());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(JSON, jsonObject.toString());
        WebServiceModel.getInstance().transferPoint(new HttpCallback<ResultResponse<Object>>() {
            @Override
            public void onSuccess(ResultResponse<Object> response) {
                hideProgressDialog();
                // Posted before finish so FriendChangeEvent listeners learn that the point balance
                // changed.
                FriendPointExchangeActivity.this.postEvent(new FriendChangeEvent(FriendChangeEvent.EventType.POINTCHANGE));
                finish();
            }

            @Override
            public void onFailed(String message) {
                hideProgressDialog();
                CommonUtil.showFailedDialog(context, message, getSupportFragmentManager());
            }
        }, body, jsonObject);
    }

    /**
     * beforeTextChanged and onTextChanged are empty; all work happens after the edit is applied.
     */
    TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            if (!TextUtils.isEmpty(s.toString())){
                // Removing the watcher while the text is replaced stops setText from re-entering
                // afterTextChanged and looping; the watcher is re-added right after.
                exchangePointCount.removeTextChangedListener(this);
                exchangePointCount.setText(CommonUtil.addComma(s.toString()));
                exchangePointCount.setSelection(CommonUtil.addComma(s.toString()).length());
                exchangePointCount.addTextChangedListener(this);
                int num;
                try {
                    // Text that is not a valid int once commas are removed, such as a number too
                    // large for int, counts as 0 and so disables sending.
                    num = Integer.parseInt(s.toString().replace(",", ""));
                } catch (NumberFormatException e) {
                    num = 0;
                }
                // The fee is a fixed 5 points. For example, typing 1500 gives calNum 1505, and
                // with a balance of "1504" the check 1505 > 1504 selects the insufficient-points
                // label.
                int calNum = num + 5;
                initChargeView("5",  CommonUtil.addComma(s.toString()),CommonUtil.addComma(""+calNum));
                // A zero amount keeps the normal label but leaves sending off.
                if (num ==0){
                    pointHasPass = false;
                    btnSend.setText(getString(R.string.point_exchange_button_text));
                }else if(TextUtils.isEmpty(memberPoint) || calNum > Integer.parseInt(memberPoint)){
                    btnSend.setEnabled(false);
                    btnSend.setText("點數不足");
                    pointHasPass = false;
                }else {
                    pointHasPass = true;
                    btnSend.setText(getString(R.string.point_exchange_button_text));
                }
                // The fee summary appears whenever the field has any text, even when sending is
                // blocked.
                mPointShowLayout.setVisibility(View.VISIBLE);
            }else {
                // An empty field hides the fee summary and resets the label.
                pointHasPass = false;
                btnSend.setText(getString(R.string.point_exchange_button_text));
                mPointShowLayout.setVisibility(View.GONE);
            }
            // Runs after every branch, so the button's enabled state always ends up equal to
            // pointHasPass.
            isEnableToSend();
        }
    };

    /**
     * Wraps each value in colored font tags, inserts it into its string resource and renders the
     * result with Html.fromHtml. The fee text takes the fee and the amount, and the total text
     * takes the amount plus the fee.
     */
    private void initChargeView(String serviceCharge, String transferPoints,String totalCharge) {
        mServiceChargeTv.setText(Html.fromHtml(String.format(getResources().getString(R.string.service_charge), "<font color=\"#FA810F\">" + serviceCharge + "</font>", "<font color=\"#FA810F\">" + transferPoints + "</font>")));
        mTtotalServiceChargeTv.setText(Html.fromHtml(String.format(getResources().getString(R.string.total_service_charge), "<font color=\"#FA810F\">" + totalCharge + "</font>")));
    }

    public void isEnableToSend() {
        btnSend.setEnabled(pointHasPass);
    }

    /**
     * When there is no nickname, the dialog shows the real name as it is, unlike initView, along
     * with the masked mobile number. Confirming only records the event and opens LoginPwdActivity;
     * the transfer waits for the PwdVerifyEvent handled in init.
     */
    public void showInfo() {

        String nickName = "";
        String name = "";
        if (!TextUtils.isEmpty(friendBean.getNickname())) {
            nickName = friendBean.getNickname();
        }
        if (!TextUtils.isEmpty(friendBean.getName())) {
            name = friendBean.getName();
        }

        String showName = TextUtils.isEmpty(nickName) ? name : nickName;
        CommonUtil.showDialog(this, "確定", "取消", "確定轉贈點數？", String.format(getString(R.string.confirm_transfer_points_format), exchangePointCount.getText().toString(), showName, StringUtils.maskerMobile(friendBean.getMobile())), true, true, true,
                R.mipmap.ic_logout_laugh, new SimpleDialogFragment.OnDialogListener() {
                    @Override
                    public void clickCancel() {
                        // 事件
                        AmazonEventHelper.getInstance(context).cancel();
                    }

                    @Override
                    public void clickConfirm() {
                        // 事件
                        AmazonEventHelper.getInstance(context).saveRecorder("IM_0_Confirm", "Imformation_Imformation",
                                awmJson.toString());
                        LoginPwdActivity.startActivity(context, true);
                    }
                });
    }

}
