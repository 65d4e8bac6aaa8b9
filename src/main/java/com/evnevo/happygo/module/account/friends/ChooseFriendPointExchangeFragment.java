/*
 * Lets a logged-in member give points to a friend they pick. init subscribes to
 * password-verification events, fetches the member's balance into memberPoint, and builds four
 * preset amount tiles. Tapping a tile or typing fills exchangePointCount, whose watcher adds
 * commas, shows a fixed 5-point charge and the total, and sets pointHasPass. A friend is chosen
 * through DonationCouponFragment and comes back in onFragmentResult, which sets friendBean and
 * hasChooseFriend; isEnableToSend enables sending only when both flags are true. Send logs an
 * event and shows a confirmation dialog whose confirm opens LoginPwdActivity, and a later
 * PwdVerifyEvent runs exchangePoint, which posts the amount and the friend's rocid.
 */
package com.evnevo.happygo.module.account.friends;

import android.annotation.TargetApi;
import android.app.Activity;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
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
import com.evnevo.happygo.R;
import com.evnevo.happygo.base.BaseFragment;
import com.evnevo.happygo.bean.ExchangePointDefault;
import com.evnevo.happygo.bean.FriendsResponse;
import com.evnevo.happygo.bean.MemberPointResponse;
import com.evnevo.happygo.bean.ResultResponse;
import com.evnevo.happygo.event.PwdVerifyEvent;
import com.evnevo.happygo.event.RxBus;
import com.evnevo.happygo.module.coupon.DonationCouponFragment;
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
import com.zxing.DisplayUtil;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import okhttp3.RequestBody;
import okhttp3.MediaType;

/**
 * Opened through newInstance; leaves with pop and gets the chosen friend back through
 * startForResult and onFragmentResult.
 */
public class ChooseFriendPointExchangeFragment extends BaseFragment {
    @BindView(R.id.holderViews)
    View holderViews;
    @BindView(R.id.ivBack)
    ImageView ivBack;
    @BindView(R.id.title)
    ShowTextView title;
    @BindView(R.id.tvPoint)
    ShowTextView tvPoint;
    @BindView(R.id.receiverHead)
    PureCircleImageView receiverHead;
    @BindView(R.id.receiverTv)
    ShowTextView receiverTv;
    @BindView(R.id.chooseFriendLayout)
    RelativeLayout chooseFriendLayout;
    @BindView(R.id.pointFlowLayout)
    FlowLayout pointFlowLayout;
    @BindView(R.id.exchangePointCount)
    CustomEditText exchangePointCount;
    @BindView(R.id.mServiceChargeTv)
    ShowTextView mServiceChargeTv;
    @BindView(R.id.mTtotalServiceChargeTv)
    ShowTextView mTtotalServiceChargeTv;
    @BindView(R.id.btn_send)
    ShowTextView btnSend;
    @BindView(R.id.exchangePointAnnouncementsTv)
    TextView exchangePointAnnouncementsTv;
    @BindView(R.id.rlRoot)
    RelativeLayout rlRoot;

    /**
     * Both top-bar hooks are left empty; the layout supplies its own back button, ivBack.
     */
    @Override
    protected void addTopBar(LayoutInflater inflater) {
    }

    @Override
    protected void addBigTopBar(LayoutInflater inflater) {
    }

    @Override
    protected int setTopBarType() {
        return 3;
    }

    private LayoutInflater mInflater;
    /**
     * Filled by initData before initPointFlowView, so index i here matches child i of
     * pointFlowLayout, which clickView relies on.
     */
    private List<ExchangePointDefault> exchangeDefaultPoint = new ArrayList<>();

    /**
     * Stays false until onFragmentResult stores a friend.
     */
    private boolean hasChooseFriend;
    /**
     * Recomputed by the text watcher on every edit; true only for a positive amount whose total
     * with the charge fits the balance.
     */
    private boolean pointHasPass;
    /**
     * Raw balance string from the server; stays empty until requestMemberPoint succeeds, and while
     * empty the watcher treats any positive amount as too large.
     */
    private String memberPoint = "";
    /**
     * Null until a friend is returned; the send path (onClick, showInfo, exchangePoint) reads it,
     * and that path is reached through a button isEnableToSend keeps disabled without a friend.
     */
    private FriendsResponse friendBean;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_choose_friend_point_exchange;
    }

    @Override
    protected void setUp(View view) {

    }

    @Override
    protected void init() {
        //密碼驗證後執行轉贈
        RxBus.getInstance().toObservable(this, PwdVerifyEvent.class).subscribe(new Consumer<PwdVerifyEvent>() {
            @Override
            public void accept(PwdVerifyEvent event) throws Exception {
                exchangePoint();
            }
        });

        // Asynchronous: the watcher can run before the balance arrives, while memberPoint is still
        // empty.
        requestMemberPoint();
        CommonUtil.setHolderViewParameter(context, holderViews);
        //textHanging -- 悬挂缩进
        SpannableString ss = new SpannableString(getString(R.string.exchange_point_announcements));
        // Hanging indent: the first line of each paragraph starts at 0 and every following line is
        // indented by 18dp converted to pixels.
        LeadingMarginSpan what = new LeadingMarginSpan.Standard(
                0, DisplayUtil.dip2px(context, 18.0F));
        ss.setSpan(what, 0, ss.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        exchangePointAnnouncementsTv.setText(ss);
        //绑定文本修改监听
        exchangePointCount.addTextChangedListener(textWatcher);
        initData();
        // Must come after initData, since the tile loop walks exchangeDefaultPoint.
        initPointFlowView();
    }

    private String showName = "";

    private void initView() {
        if (friendBean != null) {
            Glide.with(this)
                    .load(friendBean.getPicture())
                    .placeholder(R.drawable.img_default_img_profile)
                    .into(receiverHead);
            // The nickname wins; the real name is used only when the nickname is empty, masked by
            // userNameReplaceWithStar, and both empty leave an empty label.
            String nickname = TextUtils.isEmpty(friendBean.getNickname()) ? "" : friendBean.getNickname();
            String starName = TextUtils.isEmpty(friendBean.getName()) ? "" : StringUtils.userNameReplaceWithStar(friendBean.getName());
            showName = TextUtils.isEmpty(nickname) ? starName : nickname;
            receiverTv.setText(showName);
        }
    }

    private void initData() {
        exchangeDefaultPoint.add(new ExchangePointDefault(500, false));
        exchangeDefaultPoint.add(new ExchangePointDefault(1000, false));
        exchangeDefaultPoint.add(new ExchangePointDefault(1500, false));
        exchangeDefaultPoint.add(new ExchangePointDefault(2000, false));
    }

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
                // The listener is removed before setText so the reformatting does not fire this
                // method again, and is added back once the cursor is moved to the end.
                exchangePointCount.removeTextChangedListener(this);
                exchangePointCount.setText(CommonUtil.addComma(editable.toString()));
                exchangePointCount.setSelection(CommonUtil.addComma(editable.toString()).length());
                exchangePointCount.addTextChangedListener(this);

                int point;
                try {
                    // Commas are stripped before parsing, so "1,500" gives 1500; text that is not
                    // a number or is beyond int range falls back to 0.
                    point = Integer.parseInt(editable.toString().replace(",", ""));
                } catch (NumberFormatException e) {
                    point = 0;
                }
                // A fixed charge of 5 is added: typing 1500 shows charge 5, amount 1,500 and total
                // 1,505, and it is 1505 that is checked against the balance.
                int totalPoint = point + 5;
                initChargeView("5", CommonUtil.addComma(editable.toString()), CommonUtil.addComma("" + totalPoint));
                // A zero amount blocks sending but keeps the normal button label.
                if (point == 0) {
                    pointHasPass = false;
                    btnSend.setText(getString(R.string.btnSend));
                } else if (TextUtils.isEmpty(memberPoint) || totalPoint > Integer.parseInt(memberPoint)) {
                    btnSend.setEnabled(false);
                    btnSend.setText("點數不足");
                    pointHasPass = false;
                } else {
                    pointHasPass = true;
                    btnSend.setText(getString(R.string.btnSend));
                }
                // The charge summary is shown whenever the field has text and hidden when it is
                // cleared.
                mShowPointTipLayout.setVisibility(View.VISIBLE);
            } else {
                pointHasPass = false;
                btnSend.setText(getString(R.string.btnSend));
                mShowPointTipLayout.setVisibility(View.GONE);
            }
            // Runs after every edit so the button reflects both the amount and the friend; where
            // pointHasPass is false this gives the same disabled state as above.
            isEnableToSend();
        }
    };

    /**
     * Each value is wrapped in an orange font tag and put into the resource's format placeholders;
     * Html.fromHtml turns the tags into coloured text.
     */
    private void initChargeView(String serviceCharge, String transferPoint, String totalPoint) {
        mServiceChargeTv.setText(Html.fromHtml(String.format(getResources().
                getString(R.string.service_charge_content), "<font color=\"#FA810F\">" + serviceCharge + "</font>", "<font color=\"#FA810F\">" + transferPoint + "</font>")));
        mTtotalServiceChargeTv.setText(Html.fromHtml(String.format(getResources().
                getString(R.string.total_service_charge_content), "<font color=\"#FA810F\">" + totalPoint + "</font>")));
    }

    private void initPointFlowView() {
        pointFlowLayout.removeAllViews();
        mInflater = LayoutInflater.from(context);
        for (int i = 0; i < exchangeDefaultPoint.size(); i++) {
            final View view = mInflater.inflate(R.layout.layout_exchange_point_flow, pointFlowLayout, false);
            final RelativeLayout pointLayout = (RelativeLayout) view.findViewById(R.id.pointLayout);
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) pointLayout.getLayoutParams();
            // Each tile takes a quarter of the screen width left after 70dp, so the four presets
            // fill one row: if 70dp is 210px on a 1080px screen, each tile is (1080 - 210) / 4 =
            // 217px.
            layoutParams.width = (getResources().getDisplayMetrics().widthPixels - DisplayUtil.dip2px(context, 70.0F)) / 4;
            pointLayout.setLayoutParams(layoutParams);
            final ShowTextView pointText = (ShowTextView) view.findViewById(R.id.pointText);
            pointText.setText(CommonUtil.addComma("" + exchangeDefaultPoint.get(i).getPoint()));
            // The tag holds the tile's index so the click handler can pass it to clickView.
            pointLayout.setTag(i);
            pointLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    clickView((Integer) pointLayout.getTag());
                }
            });
            pointFlowLayout.addView(view);
        }
    }


    @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
    private void clickView(int clickPosition) {
        mInflater = LayoutInflater.from(context);
        for (int i = 0; i < pointFlowLayout.getChildCount(); i++) {
            final View view = pointFlowLayout.getChildAt(i);
            final RelativeLayout pointLayout = (RelativeLayout) view.findViewById(R.id.pointLayout);
            final ShowTextView pointText = (ShowTextView) view.findViewById(R.id.pointText);
            // The tapped tile is highlighted and its comma-formatted label, such as "1,000", goes
            // into the input, which fires the text watcher to recompute the charge and
            // pointHasPass; every other tile is reset.
            if (clickPosition == i) {
                exchangePointCount.setText(pointText.getText().toString());
                exchangePointCount.setSelection(pointText.getText().toString().length());
                exchangeDefaultPoint.get(clickPosition).setCheck(true);
                pointLayout.setBackground(getResources().getDrawable(R.drawable.gray_point_select));
            } else {
                pointLayout.setBackground(getResources().getDrawable(R.drawable.gray_point_unselect));
                exchangeDefaultPoint.get(i).setCheck(false);
            }
        }

    }

    @OnClick({R.id.ivBack, R.id.btn_send, R.id.chooseFriendLayout})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ivBack:
                AmazonEventHelper.getInstance(context).back();
                pop();
                break;
            case R.id.btn_send://轉贈
                // Commas are removed so the logged amount is the plain number.
                String pointNumStr = exchangePointCount.getText().toString().replace(",", "");
                try {
                    // awmJson is a field: these keys are overwritten on each send and the same
                    // object is logged again when the confirm dialog is accepted.
                    awmJson.put("pointNum", pointNumStr);
                    awmJson.put("transferRocid", friendBean.getRocid());
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                AmazonEventHelper.getInstance(context).saveRecorder("FP_0_10", "FriendPoint_FriendPoint", awmJson.toString());
                // Only asks for confirmation here; nothing is sent to the server yet.
                showInfo();
                break;
            case R.id.chooseFriendLayout:
                Bundle bundle = new Bundle();
                bundle.putString("type", "point");
                // The friend picker runs in point mode, and its pick returns to onFragmentResult
                // under REQUESTCODE.
                startForResult(DonationCouponFragment.newInstance(bundle), REQUESTCODE);
                break;
        }

    }

    private final int REQUESTCODE = 10001;

    @Override
    public void onFragmentResult(int requestCode, int resultCode, Bundle data) {
        super.onFragmentResult(requestCode, resultCode, data);
        // A result without the friendBean key is ignored.
        if (resultCode == Activity.RESULT_OK && data.containsKey("friendBean") && requestCode == REQUESTCODE) {
            friendBean = data.getParcelable("friendBean");
            hasChooseFriend = true;
            //添加好友后刷新View
            initView();
            // Recomputed here because choosing a friend can complete a valid state the watcher
            // alone could not enable.
            isEnableToSend();
        }
    }

    public void isEnableToSend() {
        btnSend.setEnabled(pointHasPass && hasChooseFriend);
    }

    public void exchangePoint() {
        showLoading();
        JSONObject json = new JSONObject();
        // The amount is read again from the field when the event arrives, so it is whatever the
        // field holds at that moment, commas stripped.
        String pointNumStr = exchangePointCount.getText().toString().replace(",", "");
        try {
            json.put("pointNum", pointNumStr);
            json.put("transferRocid", friendBean.getRocid());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The body is sent as UTF-8 JSON; the same JSONObject is also handed to transferPoint.
        RequestBody body = RequestBody.create(JSON, json.toString());
        WebServiceModel.getInstance().transferPoint(new HttpCallback<ResultResponse<Object>>() {
            @Override
            public void onSuccess(ResultResponse<Object> response) {
                //轉贈成功
                hideLoading();
                showexchangeSuccessPop();
            }

            @Override
            public void onFailed(String errorMsg) {
                hideLoading();
                // Loading is hidden either way, but the error dialog is skipped once the fragment
                // is no longer visible.
                if (!isVisible()) {
                    return;
                }
                CommonUtil.showFailedDialog(context, errorMsg, getFragmentManager());
            }
        }, body, json);
    }

    public void showexchangeSuccessPop() {
        CommonUtil.showDialog(getActivity(),
                "點數轉贈成功！",
                "轉贈作業將於10分鐘內完成，並且將會透過推播通知您的朋友！", false, new SimpleDialogFragment.OnDialogListener() {
                    @Override
                    public void clickConfirm() {
                        // Confirming the success dialog closes this screen.
                        pop();
                    }

                    @Override
                    public void clickCancel() {
                    }
                });
    }

    public void showInfo() {
        String nickname = TextUtils.isEmpty(friendBean.getNickname()) ? "" : friendBean.getNickname();
        String name = TextUtils.isEmpty(friendBean.getName()) ? "" : friendBean.getName();
        // Same nickname-first choice as initView, but the name goes in without
        // userNameReplaceWithStar; only the mobile number is masked.
        String displayName = TextUtils.isEmpty(nickname) ? name : nickname;
        String message = String.format(getString(R.string.exchange_point_check_content),
                exchangePointCount.getText().toString(), displayName, StringUtils.maskerMobile(friendBean.getMobile()));
        CommonUtil.showDialog(getActivity(),
                "確定",
                "取消",
                "確定轉贈點數？", message, true, true, true, R.drawable.img_birthday_gift, new SimpleDialogFragment.OnDialogListener() {
                    @Override
                    public void clickConfirm() {
                        AmazonEventHelper.getInstance(context).saveRecorder("IM_0_Confirm", "Imformation_Imformation", awmJson.toString());
                        // Confirming opens the password screen; the transfer waits for the
                        // PwdVerifyEvent handled in init.
                        LoginPwdActivity.startActivity(context, true);
                    }

                    @Override
                    public void clickCancel() {
                        AmazonEventHelper.getInstance(context).cancel();
                    }
                });
    }

    public static final MediaType JSON =
            MediaType.get("application/json; charset=utf-8");

    @BindView(R.id.mShowPointTipLayout)
    RelativeLayout mShowPointTipLayout;

   /**
    * When not logged in nothing is fetched, so memberPoint stays empty and every positive amount
    * is flagged as too large.
    */
   private void requestMemberPoint() {
        if (!MemberHelper.isLogin()) {
            return;
        }
        showLoading();
        WebServiceModel.getInstance().getMemberPoint(new HttpCallback<ResultResponse<MemberPointResponse>>() {
            @Override
            public void onSuccess(ResultResponse<MemberPointResponse> response) {
                hideLoading();
                // The balance is also stored in MemberHelper and kept as the raw string the
                // watcher later parses with Integer.parseInt.
                String point = response.getData().getBALANCE_AMOUT();
                MemberHelper.setMemberPoint(point);
                memberPoint = point;
                tvPoint.setText(CommonUtil.addComma(point));
            }

            @Override
            public void onFailed(String errorMsg) {
                hideLoading();
                if (!isVisible()) {
                    return;
                }
                CommonUtil.showFailedDialog(context, errorMsg, getFragmentManager());
            }
        });
    }

    public static ChooseFriendPointExchangeFragment newInstance() {
        return new ChooseFriendPointExchangeFragment();
    }

    /**
     * Event payload shared by the send click and the confirm dialog; holds pointNum and
     * transferRocid of the latest send.
     */
    private JSONObject awmJson = new JSONObject();

}
