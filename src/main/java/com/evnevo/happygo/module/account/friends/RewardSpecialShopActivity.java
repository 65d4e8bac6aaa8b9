/*
 * Lets the user tip points to a store passed in as the parcelable "data" extra: the store's image
 * and combined group and branch name fill the header, and the member's point balance is fetched
 * and shown. The amount comes from four preset tiles or from typing, and a text watcher
 * comma-formats the input, checks it against the balance and enables the send button only for a
 * positive amount that is not above it. Send logs an event and opens a confirm dialog, and
 * confirming opens the password screen. A PwdVerifyEvent on the RxBus then triggers exchangePoint,
 * which posts the amount and store ids as JSON and, on success, sets a shared flag, posts an
 * update event and closes the screen.
 */
package com.evnevo.happygo.module.account.friends;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.LeadingMarginSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.evnevo.happygo.Constans;
import com.evnevo.happygo.R;
import com.evnevo.happygo.base.BaseActivity;
import com.evnevo.happygo.bean.ExchangePointDefault;
import com.evnevo.happygo.bean.MemberPointResponse;
import com.evnevo.happygo.bean.ResultResponse;
import com.evnevo.happygo.bean.SubscribeListResponse;
import com.evnevo.happygo.event.PwdVerifyEvent;
import com.evnevo.happygo.event.RxBus;
import com.evnevo.happygo.event.UpdateRewardSpecialShopBottomLayoutEvent;
import com.evnevo.happygo.module.login.LoginPwdActivity;
import com.evnevo.happygo.network.HttpCallback;
import com.evnevo.happygo.network.WebServiceModel;
import com.evnevo.happygo.utils.AmazonEventHelper;
import com.evnevo.happygo.utils.CommonUtil;
import com.evnevo.happygo.utils.FlowLayout;
import com.evnevo.happygo.utils.MemberHelper;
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

public class RewardSpecialShopActivity extends BaseActivity {
    @BindView(R.id.reward_point)
    FlowLayout pointFlowLayout;
    @BindView(R.id.exchange_point)
    CustomEditText exchangePointCount;
    @BindView(R.id.btn_send)
    ShowTextView btnSend;

    @BindView(R.id.exchange_point_announcements_tv)
    TextView exchangePointAnnouncementsTv;

    @BindView(R.id.holder_views)
    View holderViews;

    /**
     * Set only when the launching intent has a "data" extra; onClick and exchangePoint read its
     * ids without a null check.
     */
    SubscribeListResponse subscribeBean;

    private LayoutInflater mInflater;
    private List<ExchangePointDefault> exchangeDefaultPoint = new ArrayList<>();
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.title)
    ShowTextView title;
    @BindView(R.id.tv_point)
    ShowTextView tvPoint;
    @BindView(R.id.rl_root)
    RelativeLayout rlRoot;
    @BindView(R.id.receiver_head)
    PureCircleImageView receiverHead;
    @BindView(R.id.receiver_tv)
    ShowTextView receiverTv;

    /**
     * Stays empty until the balance request succeeds; the watcher treats an empty balance as not
     * enough points for any positive amount.
     */
    private String memberPoint = "";
    /**
     * Group name followed by branch name, reused in the confirm dialog text and in the logged
     * event payload.
     */
    private String showName = "";

    @Override
    protected int setSubLayout() {
        return R.layout.activity_reward_specialshop;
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

    /**
     * Written only by the text watcher and copied to the send button by isEnableToSend.
     */
    private boolean pointHasPass;// 點數是否通過

    @OnClick({R.id.iv_back, R.id.btn_send})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                AmazonEventHelper.getInstance(context).back();
                finish();
                break;
            case R.id.btn_send:
                JSONObject jsonObject = new JSONObject();
                try {
                    jsonObject.put("id", subscribeBean.getId());
                    jsonObject.put("name", showName);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // The event is recorded on every send press, before and whether or not the user
                // confirms.
                AmazonEventHelper.getInstance(context).saveRecorder("ES_0_10", "ExchangeStore_ExchangeStore", jsonObject.toString());
                showInfo(jsonObject);
                break;
        }
    }

    /**
     * The watcher calls this last, so the button's enabled state always ends up matching
     * pointHasPass.
     */
    public void isEnableToSend() {
        btnSend.setEnabled(pointHasPass);
    }

    @Override
    protected void init() {
        super.init();
        // Without the extra, initView is skipped and subscribeBean stays null, so the header stays
        // empty.
        if (getIntent() != null && getIntent().hasExtra("data")) {
            subscribeBean = getIntent().getParcelableExtra("data");
            initView();
        }
        // 密碼驗證通過後兌換點數
        RxBus.getInstance().toObservable(RewardSpecialShopActivity.this, PwdVerifyEvent.class)
                .subscribe(new Consumer<PwdVerifyEvent>() {
                    // The transfer starts only when a verification event arrives on the bus, after
                    // the confirm dialog has opened the password screen; every such event while
                    // subscribed sends another request.
                    @Override
                    public void accept(PwdVerifyEvent myEvent) throws Exception {
                        exchangePoint();
                    }
                });
        // Returns at once when the user is not logged in, leaving memberPoint empty so any typed
        // amount shows "點數不足".
        requestMemberPoint();
        CommonUtil.setHolderViewParameter(context, holderViews);
        SpannableString spannableString = new SpannableString(getString(R.string.exchange_point_announcements));
        // Hanging indent: the first line has no margin and every following line is indented by
        // 18dp.
        spannableString.setSpan(new LeadingMarginSpan.Standard(0, DensityUtil.dp2px(this, 18.0F)), 0, spannableString.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        exchangePointAnnouncementsTv.setText(spannableString);
        // The watcher is attached before the tiles exist, so tile clicks that write into the field
        // also go through validation.
        exchangePointCount.addTextChangedListener(textWatcher);
        initData();
        initPointFlowView();
    }

    private void initData() {
        // Four preset amounts, all unchecked; each call appends, so the list grows if this runs
        // twice.
        exchangeDefaultPoint.add(new ExchangePointDefault(5, false));
        exchangeDefaultPoint.add(new ExchangePointDefault(10, false));
        exchangeDefaultPoint.add(new ExchangePointDefault(15, false));
        exchangeDefaultPoint.add(new ExchangePointDefault(20, false));
    }

    private void initPointFlowView() {
        // Clears old tiles so a rebuild does not add duplicates.
        pointFlowLayout.removeAllViews();
        mInflater = LayoutInflater.from(this);
        for (int i = 0; i < exchangeDefaultPoint.size(); i++) {
            View view = mInflater.inflate(R.layout.item_reward_point, pointFlowLayout, false);
            final RelativeLayout layout = view.findViewById(R.id.layout);
            RelativeLayout.LayoutParams linearParams = (RelativeLayout.LayoutParams) layout.getLayoutParams();
            // Four tiles share the screen width minus 70dp; for example a 1080px screen at density
            // 3 gives (1080 - 210) / 4 = 217px per tile.
            linearParams.width = (getResources().getDisplayMetrics().widthPixels - DensityUtil.dp2px(this, 70.0F)) / 4;
            layout.setLayoutParams(linearParams);
            ShowTextView pointText = view.findViewById(R.id.text_point);
            pointText.setText(CommonUtil.addComma(exchangeDefaultPoint.get(i).getPoint() + ""));
            // The tag holds the list index, which matches the child index because tiles are added
            // in list order.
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

    private void clickView(int position) {
        mInflater = LayoutInflater.from(this);
        // The tapped tile is highlighted and marked checked; all other tiles are reset, so at most
        // one stays checked.
        for (int j = 0; j < pointFlowLayout.getChildCount(); j++) {
            View childAt = pointFlowLayout.getChildAt(j);
            RelativeLayout layout = childAt.findViewById(R.id.layout);
            ShowTextView pointText = childAt.findViewById(R.id.text_point);
            if (position == j) {
                // Copies the tile's shown text into the field, which runs the watcher; for example
                // tapping 20 puts "20" in the field and validates it against the balance.
                exchangePointCount.setText(pointText.getText().toString());
                exchangePointCount.setSelection(pointText.getText().toString().length());
                exchangeDefaultPoint.get(position).setCheck(true);
                layout.setBackground(getResources().getDrawable(R.drawable.bg_reward_point_choosen));
            } else {
                layout.setBackground(getResources().getDrawable(R.drawable.bg_reward_point_not_choosen));
                exchangeDefaultPoint.get(j).setCheck(false);
            }
        }

    }

    private void initView() {
        if (subscribeBean != null) {
            Glide.with(this).load(subscribeBean.getMobileImage()).placeholder(R.mipmap.ic_store_default).into(receiverHead);
            StringBuffer showNameBuffer = new StringBuffer();
            // Missing parts add nothing and the two parts are joined with no separator; if both
            // are empty the name is "".
            showNameBuffer.append(!TextUtils.isEmpty(subscribeBean.getGroupName()) ? subscribeBean.getGroupName() : "");
            showNameBuffer.append(!TextUtils.isEmpty(subscribeBean.getBranchName()) ? subscribeBean.getBranchName() : "");
            showName = showNameBuffer.toString();
            receiverTv.setText(showNameBuffer.toString());
        }
    }


    public void showInfo(final JSONObject jsonObject) {
        CommonUtil.showDialog(this,
                "確定",
                "取消",
                "確定打賞點數？",
                String.format(getString(R.string.exchange_point_info), exchangePointCount.getText().toString(), showName),
                true,
                true,
                true,
                R.mipmap.btn_confirm,
                new SimpleDialogFragment.OnDialogListener() {
                    @Override
                    public void clickCancel() {
                        AmazonEventHelper.getInstance(context).cancel();
                    }

                    @Override
                    public void clickConfirm() {
                        AmazonEventHelper.getInstance(context).saveRecorder("IM_0_Confirm", "Imformation_Imformation", jsonObject.toString());
                        // Confirming only opens the password screen; the transfer itself waits for
                        // the PwdVerifyEvent.
                        LoginPwdActivity.startActivity(context, true);
                    }
                });
    }

    private void requestMemberPoint() {
        if (!MemberHelper.isLogin()) {
            return;
        }
        showProgressDialog();
        WebServiceModel.getInstance().getMemberPoint(new HttpCallback<ResultResponse<MemberPointResponse>>() {
            @Override
            public void onSuccess(ResultResponse<MemberPointResponse> response) {
                hideProgressDialog();
                // The balance is stored both through MemberHelper and in memberPoint, which the
                // watcher compares against.
                String balance = response.getData().getBALANCE_AMOUT();
                MemberHelper.setMemberPoint(balance);
                memberPoint = balance;
                tvPoint.setText(CommonUtil.addComma(balance));
            }

            @Override
            public void onFailed(String message) {
                hideProgressDialog();
                CommonUtil.showFailedDialog(context, message, getSupportFragmentManager());
            }
        });
    }

    /**
     * The bundle must carry the store under the "data" key, or init skips the header and the send
     * path has no store ids.
     */
    public static void startActivity(Context context, Bundle bundle) {
        Intent intent = new Intent(context, RewardSpecialShopActivity.class);
        intent.putExtras(bundle);
        context.startActivity(intent);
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
            // 編輯匡输入内容变化监听
            if (!TextUtils.isEmpty(s.toString())) {
                // The listener is removed before setText so the formatting change does not call
                // afterTextChanged again in a loop, and it is re-added afterwards.
                exchangePointCount.removeTextChangedListener(this);
                // Typing "12345" shows "12,345" and puts the cursor at the end, position 6.
                exchangePointCount.setText(CommonUtil.addComma(s.toString()));
                exchangePointCount.setSelection(CommonUtil.addComma(s.toString()).length());
                exchangePointCount.addTextChangedListener(this);
                int inputMoney;
                try {
                    // Commas are stripped before parsing; a value too large for an int or with
                    // other characters parses as 0 and is treated like no amount.
                    inputMoney = Integer.parseInt(s.toString().replace(",", ""));
                } catch (NumberFormatException e) {
                    inputMoney = 0;
                }
                if (inputMoney == 0) {
                    pointHasPass = false;
                    btnSend.setText(getString(R.string.btn_reward_send));
                } else {
                    // With a balance of "100", typing 150 disables the button and shows "點數不足",
                    // while 100 passes because an amount equal to the balance is allowed.
                    if (TextUtils.isEmpty(memberPoint) || inputMoney > Integer.parseInt(memberPoint)) {
                        btnSend.setEnabled(false);
                        btnSend.setText("點數不足");
                        pointHasPass = false;
                    } else {
                        btnSend.setText(getString(R.string.btn_reward_send));
                        pointHasPass = true;
                    }
                }
            } else {
                pointHasPass = false;
                btnSend.setText(getString(R.string.btn_reward_send));
            }
            // Runs on every branch, so a pass re-enables a button that an earlier over-balance
            // amount had disabled.
            isEnableToSend();
        }

    };

    /**
     * Media type for the JSON request body built in exchangePoint.
     */
    public static final MediaType JSON = MediaType.get("application/json; charset=utf-8");

    public void exchangePoint() {
        showProgressDialog();
        JSONObject json = new JSONObject();
        // Commas added by the watcher are removed, and the amount is sent as a string.
        String amount = exchangePointCount.getText().toString().replace(",", "");
        try {
            json.put("pointNum", amount);
            json.put("transferBranchId", subscribeBean.getBranchId());
            json.put("transferGroupId", subscribeBean.getGroupId());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(JSON, json.toString());
        WebServiceModel.getInstance().rewardSpecialShop(new HttpCallback<ResultResponse<Object>>() {
            @Override
            public void onSuccess(ResultResponse<Object> transferPointResponseTransferResultResponse) {
                //打賞成功
                hideProgressDialog();
                // The shared flag is set before the update event is posted and the screen closes.
                Constans.SHOW_CONVENIENT_STORE_BOTTOM_BAR = true;
                postEvent(new UpdateRewardSpecialShopBottomLayoutEvent());
                finish();
            }

            @Override
            public void onFailed(String message) {
                // On failure the screen stays open with the entered amount, so the user can
                // confirm again.
                hideProgressDialog();
                CommonUtil.showFailedDialog(context, message, getSupportFragmentManager());
            }
        }, body);

    }
}
