/*
 * Lets the user pick a friend from a searchable list, then either hands that friend back to the
 * caller (point mode), transfers a voucher to the friend or to a social share link, or redeems an
 * exchange product as a gift. init reads the mode and item from the arguments, subscribes to
 * password-verification events and loads the friends. A row tap in itemClick refines type, and the
 * send button opens a confirmation dialog that launches the password screen; the PwdVerifyEvent
 * that follows runs the request matching the current type. Outside point mode the lists carry a
 * locally built first entry for social transfer, so row positions and filtering depend on it.
 * Success dialogs close this screen and post share or donation events.
 */
package com.evnevo.happygo.module.coupon;

import android.app.Activity;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.evnevo.happygo.MainActivity;
import com.evnevo.happygo.R;
import com.evnevo.happygo.adapter.DonationCouponChooseFriendsAdapter;
import com.evnevo.happygo.base.BaseActivity;
import com.evnevo.happygo.base.BaseFragment;
import com.evnevo.happygo.bean.ExchangeProductDetailResponse;
import com.evnevo.happygo.bean.FriendsResponse;
import com.evnevo.happygo.bean.MemberInfoResponse;
import com.evnevo.happygo.bean.PostRedeemResponse;
import com.evnevo.happygo.bean.ResultResponse;
import com.evnevo.happygo.bean.Trans2snsResponse;
import com.evnevo.happygo.bean.VoucherListResponse;
import com.evnevo.happygo.event.CouponDonationEvent;
import com.evnevo.happygo.event.FriendChooseEvent;
import com.evnevo.happygo.event.PwdVerifyEvent;
import com.evnevo.happygo.event.RxBus;
import com.evnevo.happygo.event.ShareEvent;
import com.evnevo.happygo.module.account.friends.MyFriendFragment;
import com.evnevo.happygo.module.login.LoginPwdActivity;
import com.evnevo.happygo.module.near.ExchangeFragment;
import com.evnevo.happygo.network.HttpCallback;
import com.evnevo.happygo.network.WebServiceModel;
import com.evnevo.happygo.utils.AmazonEventHelper;
import com.evnevo.happygo.utils.CommonUtil;
import com.evnevo.happygo.utils.KeyboardUtils;
import com.evnevo.happygo.utils.MemberHelper;
import com.evnevo.happygo.utils.StringUtils;
import com.evnevo.happygo.view.ShowTextView;
import com.evnevo.happygo.view.dialog.SimpleDialogFragment;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import okhttp3.RequestBody;
import okhttp3.MediaType;

/**
 * Registers itself as the adapter's item-click listener, so each row tap updates type and enables
 * the send button.
 */
public class DonationCouponFragment extends BaseFragment implements DonationCouponChooseFriendsAdapter.OnItemClickListener {
    @BindView(R.id.title)
    ShowTextView title;
    @BindView(R.id.iv_right)
    ImageView ivRight;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.giverName)
    ShowTextView giverName;
    @BindView(R.id.giverLayout)
    LinearLayout giverLayout;
    @BindView(R.id.myCouponName)
    ShowTextView myCouponName;
    @BindView(R.id.btnEmpty)
    ShowTextView btnEmpty;
    @BindView(R.id.et_search)
    EditText et_search;
    @BindView(R.id.iv_cross)
    ImageView iv_cross;
    @BindView(R.id.iv_igc)
    ImageView ivIgc;
    @BindView(R.id.btn_send)
    ShowTextView mBtnSend;
    @BindView(R.id.tv_time)
    ShowTextView tvTime;
    @BindView(R.id.tv_right)
    ShowTextView tvRight;
    @BindView(R.id.layout_search)
    LinearLayout laySearch;
    @BindView(R.id.commonRootLayout)
    RelativeLayout commonRootLayout;
    @BindView(R.id.emptyLayout)
    LinearLayout mEmptyLayout;
    @BindView(R.id.ivEmptyIcon)
    ImageView mIvEmptyIcon;
    @BindView(R.id.tvEmptyTitle)
    ShowTextView mTvEmptyTitle;
    @BindView(R.id.tvEmptyDesc)
    ShowTextView mTvEmptyDesc;
    @BindView(R.id.btnAddFriend)
    ShowTextView mAddFriendBtn;
    @BindView(R.id.ivBack)
    ImageView ivBack;
    @BindView(R.id.couponLayout)
    LinearLayout mCouponLayout;

    /**
     * Values held in type. COUPON, POINT and EXCHANGE arrive through the TYPE argument. GROUPGIFT,
     * EXCHANGE_GROUPGIFT and EXCHANGE_FRIEND are set only by itemClick once a row is chosen, and
     * they decide which request runs after password verification.
     */
    public static final String COUPON = "coupon";
    private static final String GROUPGIFT = "gift";
    public static final String POINT = "point";
    public static final String EXCHANGE = "exchange";
    private static final String EXCHANGE_GROUPGIFT = "exchange_gift";
    private static final String EXCHANGE_FRIEND = "exchange_friend";

    /**
     * Argument keys read in init. The exchange flow also reads the literal keys exchangeNumber,
     * exchangePoint and exchangeMail from the same bundle.
     */
    public static final String TYPE = "type";
    public static final String COUPONSBEAN = "couponBean";
    public static final String EXCHANGEBEAN = "exchangeBean";
    /**
     * Set only when EXCHANGEBEAN is supplied; the send button's exchange branch and postRedeem
     * both read it.
     */
    private ExchangeProductDetailResponse.P2vActDataObject p2vActDataObject;
    /**
     * Filled from the redeem response; in transMode 2 its social link is handed to the success
     * dialog.
     */
    private PostRedeemResponse.RedeemData redeemData;

    /**
     * Replaced by the adapter's selection when send is tapped. voucherRechange reads its rocid and
     * postRedeem reads its uid.
     */
    FriendsResponse chooseFriend = new FriendsResponse();

    /**
     * Empty until init reads TYPE. Without a TYPE argument no mode branch matches, so the send
     * button and verification events do nothing.
     */
    private String type = "";
    /**
     * The voucher being given. In exchange mode init builds it from the product data so the coupon
     * card and dialogs can read the name, end time and photo the same way.
     */
    private VoucherListResponse item;
    private DonationCouponChooseFriendsAdapter adapter;

    /**
     * Starts at 1. When EXCHANGEBEAN is given it is overwritten from the bundle, and Bundle.getInt
     * yields 0 if that key is absent. It is passed to the adapter and sent as selectCount.
     */
    private int exchangeNumber = 1;
    private String exchangePoint = "";
    private String exchangeMode = "";
    private String exchangeMail = "";
    /**
     * allFriendListData is the source that allFriendFilter searches; friendListOriginalData is
     * what gets shown again when the search box is cleared.
     */
    private List<FriendsResponse> allFriendListData = new ArrayList<>();//全部好友列表数据
    private List<FriendsResponse> friendListOriginalData = new ArrayList<>();//全部好友列表原始数据

    /**
     * The bundle should carry TYPE and, depending on the mode, COUPONSBEAN or EXCHANGEBEAN along
     * with the exchange keys.
     */
    public static DonationCouponFragment newInstance(Bundle bundle) {
        DonationCouponFragment fragment = new DonationCouponFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void setUp(View view) {

    }

    @Override
    protected int setTopBarType() {
        return 0;
    }

    @Override
    protected void addBigTopBar(LayoutInflater inflater) {

    }

    @Override
    protected void addTopBar(LayoutInflater inflater) {
        // Inflated without a parent, so its size comes from the MATCH_PARENT params passed to
        // addView.
        RelativeLayout topView = (RelativeLayout) inflater.inflate(R.layout.topbar_fragment_donation_coupon, null, false);
        topbarContainer.addView(topView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    @Override
    protected boolean isShowBottomView() {
        return false;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_donation_coupon;
    }

    /**
     * 初始化頁面、密碼驗證事件訂閱及搜尋框輸入監聽事件
     */
    @Override
    protected void init() {
        title.setText("選擇好友進行轉贈");
        iv_cross.setVisibility(View.GONE);
        tvRight.setVisibility(View.GONE);

        // The visibility check stops a hidden instance from sending a request when a verification
        // event arrives. The current type, as refined by itemClick, picks the call: a voucher
        // transfer to a friend, a social transfer, or a redeem with transMode 2 for the social
        // entry and 1 for a real friend. An unrefined POINT or EXCHANGE type matches nothing here.
        RxBus.getInstance().toObservable(this, PwdVerifyEvent.class).subscribe(new Consumer<PwdVerifyEvent>() {
            @Override
            public void accept(PwdVerifyEvent pwdVerifyEvent) throws Exception {
                if (isVisible()) {
                    if (type.equals(COUPON)) {
                        voucherRechange();
                    } else if (type.equals(GROUPGIFT)) {
                        trans2sns();
                    } else if (type.equals(EXCHANGE_GROUPGIFT)) {
                        postRedeem("2");
                    } else if (type.equals(EXCHANGE_FRIEND)) {
                        postRedeem("1");
                    }
                }
            }
        });

        if (getArguments() != null) {
            if (getArguments().containsKey(TYPE)) {
                type = getArguments().getString(TYPE);
                // Point mode hides the coupon card because no voucher is being given. The bean
                // checks below can still make the card visible again.
                if (type.equals(POINT)) {
                    mCouponLayout.setVisibility(View.GONE);
                } else if (type.equals(COUPON) || type.equals(EXCHANGE)) {
                    mCouponLayout.setVisibility(View.VISIBLE);
                }
            }
            // A voucher argument always shows the card and fills it, whatever the type is.
            if (getArguments().containsKey(COUPONSBEAN)) {
                item = getArguments().getParcelable(COUPONSBEAN);
                mCouponLayout.setVisibility(View.VISIBLE);
                setCouponView();
            }
            if (getArguments().containsKey(EXCHANGEBEAN)) {
                p2vActDataObject = getArguments().getParcelable(EXCHANGEBEAN);
                // If a key is missing, getInt returns 0 and getString returns null, and those
                // values then feed the dialog text and the redeem body.
                exchangeNumber = getArguments().getInt("exchangeNumber");
                exchangePoint = getArguments().getString("exchangePoint");
                exchangeMail = getArguments().getString("exchangeMail");
                mCouponLayout.setVisibility(View.VISIBLE);
                item = new VoucherListResponse();
                item.setVoucher_name(p2vActDataObject.getActMerchandiseName());
                // Formats the product's display end time and strips its slashes before storing it
                // as the expiry date, which setCouponView then formats again with YYYYMMDD_FORMAT.
                String endTime = StringUtils.dateFormat(p2vActDataObject.getDisplayEndTime(), StringUtils.YYYYMMDDHHMMSS0_FORMAT).replace("/", "");
                item.setVoucher_expire_date(endTime);
                item.setVoucher_logo(p2vActDataObject.getActMerchandisePhoto());
                setCouponView();
            }
        }

        // The no-friends state stays visible until getFriendsList succeeds with data.
        mIvEmptyIcon.setImageResource(R.mipmap.icon_empty_friends);
        mTvEmptyTitle.setText("您目前尚無好友");
        mTvEmptyDesc.setText("加入更多好友，分享更多優惠");
        mEmptyLayout.setVisibility(View.VISIBLE);

        TextWatcher textWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The clear icon tracks whether the box holds any text.
                iv_cross.setVisibility(TextUtils.isEmpty(s) ? View.GONE : View.VISIBLE);
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Only an emptied box resets the list; typing text does not filter, since
                // filtering waits for the search action. The reset shows friendListOriginalData,
                // or the no-friends state when that list is empty.
                if (TextUtils.isEmpty(s.toString())) {
                    if (adapter != null && friendListOriginalData != null & friendListOriginalData.size() > 0) {
                        if (mEmptyLayout != null) {
                            mEmptyLayout.setVisibility(View.GONE);
                        }
                        if (recyclerView != null) {
                            recyclerView.setVisibility(View.VISIBLE);
                        }
                        adapter.setExchangeNum(exchangeNumber);
                        adapter.setList(friendListOriginalData);
                        adapter.notifyDataSetChanged();
                    } else {
                        if (mEmptyLayout != null) {
                            mEmptyLayout.setVisibility(View.VISIBLE);
                            mIvEmptyIcon.setImageResource(R.mipmap.icon_empty_friends);
                            mTvEmptyTitle.setText("您目前尚無好友");
                            mTvEmptyDesc.setText("加入更多好友，分享更多優惠");
                        }
                        if (recyclerView != null) {
                            recyclerView.setVisibility(View.GONE);
                        }
                    }
                }

            }
        };
        et_search.addTextChangedListener(textWatcher);
        et_search.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
                // A search with text disables send and resets the adapter's choice before
                // filtering, so a row picked in the full list is not carried into the filtered
                // one. Empty text only shows a toast.
                if (i == EditorInfo.IME_ACTION_SEARCH) {
                    hideSoftInput();
                    if (!TextUtils.isEmpty(et_search.getText().toString())) {
                        mBtnSend.setEnabled(false);
                        adapter.resetChoose();
                        adapter.notifyDataSetChanged();
                        allFriendFilter();
                    } else {
                        Toast.makeText(context, "請輸入手機號碼或姓名", Toast.LENGTH_SHORT).show();
                    }
                }
                // Returning false leaves the action unconsumed, so the editor's default handling
                // still runs.
                return false;
            }
        });
        KeyboardUtils.closeKeyboard(et_search, context);
        // The adapter is created before the friend request, so the success callback can hand the
        // list straight to it.
        initAdapter();

        getFriendsList();
    }

    private void initAdapter() {
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new DonationCouponChooseFriendsAdapter(getActivity());
        adapter.setOnItemClickListener(this);
        recyclerView.setAdapter(adapter);
    }

    /**
     * 從後台獲取當前用戶的好友列表
     */
    public void getFriendsList() {
        showLoading();
        // On success with data, both lists are replaced by the response. Outside point mode each
        // list then gets a locally built entry named for social transfer at index 0, which
        // itemClick treats as the group-gift choice. For example, three friends in coupon mode
        // give four rows, with row 0 being that entry.
        WebServiceModel.getInstance().getFriendsList(new HttpCallback<ResultResponse<List<FriendsResponse>>>() {
            @Override
            public void onSuccess(ResultResponse<List<FriendsResponse>> response) {
                hideLoading();
                if (response.getData() != null && response.getData().size() > 0) {
                    friendListOriginalData.clear();
                    friendListOriginalData.addAll(response.getData());
                    allFriendListData.clear();
                    allFriendListData.addAll(response.getData());
                    if (!type.equals(POINT)) {
                        FriendsResponse friend = new FriendsResponse();
                        friend.setName("社群轉贈");
                        friendListOriginalData.add(0, friend);
                        allFriendListData.add(0, friend);
                    }
                    if (mEmptyLayout != null) {
                        mEmptyLayout.setVisibility(View.GONE);
                    }
                    if (recyclerView != null) {
                        recyclerView.setVisibility(View.VISIBLE);
                    }
                    if (adapter != null) {
                        adapter.setExchangeNum(exchangeNumber);
                        adapter.setList(friendListOriginalData);
                    }
                } else {
                    // With no friends, every mode except point still shows the list holding only
                    // the social entry, next to the empty notice, so the gift can still go to the
                    // social link. Point mode hides the list.
                    friendListOriginalData.clear();
                    if (!type.equals(POINT)) {
                        FriendsResponse friend = new FriendsResponse();
                        friend.setName("社群轉贈");
                        friendListOriginalData.add(0, friend);
                        allFriendListData.add(0, friend);
                        if (adapter != null) {
                            adapter.setExchangeNum(exchangeNumber);
                            adapter.setList(friendListOriginalData);
                        }
                    }
                    if (mEmptyLayout != null) {
                        mEmptyLayout.setVisibility(View.VISIBLE);
                        mIvEmptyIcon.setImageResource(R.mipmap.icon_empty_friends);
                        mTvEmptyTitle.setText("您目前尚無好友");
                        mTvEmptyDesc.setText("加入更多好友，分享更多優惠");
                    }
                    if (recyclerView != null) {
                        if (!type.equals(POINT)) {
                            recyclerView.setVisibility(View.VISIBLE);
                        } else {
                            recyclerView.setVisibility(View.GONE);
                        }
                    }
                }
            }

            @Override
            public void onFailed(String msg) {
                hideLoading();
                // The failure dialog appears only while this fragment is on screen.
                if (!isVisible()) {
                    return;
                }
                CommonUtil.showFailedDialog(context, msg, getFragmentManager());
            }
        }, 0);
    }

    @OnClick({R.id.btn_send, R.id.iv_cross, R.id.btnAddFriend, R.id.ivBack})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.btn_send:
                if (adapter != null) {
                    // Nothing happens unless the adapter reports a chosen friend.
                    chooseFriend = adapter.getChooseFriend();
                    if (chooseFriend != null) {
                        // Coupon modes show the voucher confirmation. Exchange modes first mark
                        // the product as a gift and then show the exchange confirmation. Point
                        // mode returns the friend to the caller as a fragment result under
                        // friendBean and closes.
                        if (type.equals(COUPON) || type.equals(GROUPGIFT)) {
                            showInfo(chooseFriend);
                        } else if (type.equals(EXCHANGE_GROUPGIFT) || type.equals(EXCHANGE_FRIEND)) {
                            p2vActDataObject.setExchangeGift(true);
                            showExchangeInfo();
                        } else if (type.equals(POINT)) {
                            Bundle bundle = new Bundle();
                            bundle.putParcelable("friendBean", chooseFriend);
                            setFragmentResult(Activity.RESULT_OK, bundle);
                            pop();
                        }
                    }
                }
                break;
            case R.id.iv_cross://清空搜索内容
                // Clearing the text also fires the watcher's empty-text branch; this block applies
                // the same restore directly.
                et_search.setText("");
                if (adapter != null && friendListOriginalData != null & friendListOriginalData.size() > 0) {
                    if (mEmptyLayout != null) {
                        mEmptyLayout.setVisibility(View.GONE);
                    }
                    if (recyclerView != null) {
                        recyclerView.setVisibility(View.VISIBLE);
                    }
                    adapter.setExchangeNum(exchangeNumber);
                    adapter.setList(friendListOriginalData);
                    adapter.notifyDataSetChanged();
                } else {
                    if (mEmptyLayout != null) {
                        mEmptyLayout.setVisibility(View.VISIBLE);
                        mIvEmptyIcon.setImageResource(R.mipmap.icon_empty_friends);
                        mTvEmptyTitle.setText("您目前尚無好友");
                        mTvEmptyDesc.setText("加入更多好友，分享更多優惠");
                    }
                    if (recyclerView != null) {
                        recyclerView.setVisibility(View.GONE);
                    }
                }
                break;
            case R.id.btnAddFriend://添加好友
                // Opens the friends screen on its MayBeKnow tab so the user can add people.
                start(MyFriendFragment.newInstance(FriendChooseEvent.CountType.MayBeKnow));
                break;
            case R.id.ivBack:
                pop();
                break;
        }
    }

    @Override
    public void itemClick(int position, FriendsResponse friend) {
        // Outside point mode row 0 is the social-transfer entry, so position 0 maps to the group
        // variant and any other row maps to the friend variant. Tapping another row switches the
        // variant again. In point mode type is left unchanged.
        if (friend != null) {
            mBtnSend.setEnabled(true);
            if (type.equals(COUPON) || type.equals(GROUPGIFT)) {
                if (position == 0) {
                    type = GROUPGIFT;
                } else {
                    type = COUPON;
                }
            } else if (type.equals(EXCHANGE) || type.equals(EXCHANGE_GROUPGIFT) || type.equals(EXCHANGE_FRIEND)) {
                if (position == 0) {
                    type = EXCHANGE_GROUPGIFT;
                } else {
                    type = EXCHANGE_FRIEND;
                }
            }
        }
    }

    /**
     * 弹窗提示 赠予给mAdapter中选中的人
     *
     * @param friend 好友发送对象
     */
    public void showInfo(FriendsResponse friend) {
        // For a friend the dialog names the voucher and the friend; for the social entry it uses a
        // fixed text.
        String content = "";
        if (type.equals(COUPON)) {
            String nickName = "";
            if (!TextUtils.isEmpty(friend.getNickname())) {
                nickName = friend.getNickname();
            }
            String name = "";
            if (!TextUtils.isEmpty(friend.getName())) {
                name = friend.getName();
            }
            // The nickname wins over the name. For example, an empty nickname and the name Amy
            // gives Amy, while two empty fields give an empty string.
            String showName = TextUtils.isEmpty(nickName) ? name : nickName;
            content = String.format(getString(R.string.dialog_coupon_change_friend_desc), item.getVoucher_name(), showName);
        } else if (type.equals(GROUPGIFT)) {
            content = getString(R.string.dialog_coupon_change_groupgift_desc);
        }

        // Confirm only opens the password screen; the transfer itself runs in the init subscriber
        // once a PwdVerifyEvent arrives. Cancel reports a cancel through AmazonEventHelper.
        CommonUtil.showDialog(getActivity(), "確定", "取消", "確定轉贈票券？", content, true, true, true, R.mipmap.bg_changeconsult_pop, new SimpleDialogFragment.OnDialogListener() {
            @Override
            public void clickCancel() {
                AmazonEventHelper.getInstance(context).cancel();
            }

            @Override
            public void clickConfirm() {
                LoginPwdActivity.startActivity(context, true);
            }
        });
    }

    /**
     * 弹窗提示 兌換給mAdapter中選中的人
     */
    public void showExchangeInfo() {
        // The item name falls back to an empty string, so the dialog never shows null for it.
        String merchName = TextUtils.isEmpty(item.getVoucher_name()) ? "" : item.getVoucher_name();
        // The quantity is shown as plain text; for example, an exchangeNumber of 2 gives "2".
        String exchangeName = String.valueOf(exchangeNumber);
        String content = "";
        if (type.equals(EXCHANGE_GROUPGIFT)) {
            // Both variants share the same exchange line built from points, the prefixed product
            // name and the quantity. They differ only in the appended notice for the group or the
            // friend case.
            content = String.format(getString(R.string.exchange_confirm_desc), exchangePoint, "兌換" + merchName, exchangeName) + "\n" + getString(R.string.donation_coupon_notice_group);
        } else if (type.equals(EXCHANGE_FRIEND)) {
            content = String.format(getString(R.string.exchange_confirm_desc), exchangePoint, "兌換" + merchName, exchangeName) + "\n" + getString(R.string.donation_coupon_notice_friend);
        }
        CommonUtil.showDialog(getActivity(), "確定", "取消", "HAPPY GO 商品兌換", content, true, true, true, R.mipmap.bg_changeconsult_pop, new SimpleDialogFragment.OnDialogListener() {
            @Override
            public void clickCancel() {
                AmazonEventHelper.getInstance(context).cancel();
            }

            @Override
            public void clickConfirm() {
                LoginPwdActivity.startActivity(context, true);
            }
        });
    }


    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
    }


    /**
     * item must already be set. The expiry date is reformatted with YYYYMMDD_FORMAT, a blank name
     * shows as empty, and the app logo stands in while the image loads.
     */
    public void setCouponView() {
        tvTime.setText(String.format("截止至 %s", StringUtils.dateFormat(item.getVoucher_expire_date(), StringUtils.YYYYMMDD_FORMAT)));
        myCouponName.setText(!TextUtils.isEmpty(item.getVoucher_name()) ? item.getVoucher_name() : "");
        Glide.with(context).load(item.getVoucher_logo()).placeholder(R.mipmap.logo).dontAnimate().into(ivIgc);
    }

    /**
     * 轉贈票券給選中的好友
     */
    public void voucherRechange() {
        showLoading();
        // Sends the voucher uuid with the chosen friend's rocid. Any success response leads to the
        // success dialog, regardless of its content.
        WebServiceModel.getInstance().voucherRechange(item.getUuid(), chooseFriend.getRocid(), new HttpCallback<ResultResponse<Object>>() {
            @Override
            public void onSuccess(ResultResponse<Object> response) {
                hideLoading();
                changeSuccessPop();
            }

            @Override
            public void onFailed(String msg) {
                hideLoading();
                if (!isVisible()) {
                    return;
                }
                CommonUtil.showFailedDialog(context, msg, getFragmentManager());
            }
        });
    }

    /**
     * Coupon Donate Request API
     */
    public void trans2sns() {
        showLoading();
        WebServiceModel.getInstance().trans2sns(item.getUuid(), new HttpCallback<ResultResponse<Trans2snsResponse>>() {
            @Override
            public void onSuccess(ResultResponse<Trans2snsResponse> response) {
                hideLoading();
                if (response != null) {
                    // The code is compared as a string against 5000. A match offers a dialog to
                    // notify friends; any other code shows a finished message whose buttons do
                    // nothing, and this screen stays open.
                    if ("5000".equals(response.getData().getCode())) {
                        CommonUtil.showDialog(getActivity(), "通知好友",
                                context.getResources().getColor(R.color.colorPrimary), "通知好友完成轉贈!",
                                getString(R.string.coupon_donation_sharemsg),
                                new SimpleDialogFragment.OnDialogListener() {
                                    @Override
                                    public void clickCancel() {
                                    }

                                    @Override
                                    public void clickConfirm() {
                                        ShareEvent event =
                                                new ShareEvent(ShareEvent.ShareType.CouponShare);
                                        // The share text ends with the social link returned by the
                                        // server.
                                        event.setLink("您的朋友透過HAPPY GO APP  轉贈票券禮物給您， 快打開來看看 ! \n" + response.getData().getSnsLink());
                                        postEvent(event);
                                        // Marks the voucher as transferred before posting it, so
                                        // listeners of CouponDonationEvent receive the updated
                                        // type.
                                        item.setType("" + CouponsType.TRANSFER.getType());
                                        // This screen is closed before the donation event goes
                                        // out. The event's flag is true and it carries the social
                                        // link.
                                        pop();
                                        postEvent(new CouponDonationEvent(item, true,
                                                response.getData().getSnsLink()));
                                    }
                                });
                    } else {
                        CommonUtil.showDialog(getActivity(), "通知好友",
                                context.getResources().getColor(R.color.colorPrimary), "票券轉贈成功!",
                                getString(R.string.coupon_donation_finishsnsmsg),
                                new SimpleDialogFragment.OnDialogListener() {
                                    @Override
                                    public void clickCancel() {
                                    }

                                    @Override
                                    public void clickConfirm() {
                                    }
                                });
                    }
                }
            }

            @Override
            public void onFailed(String msg) {
                hideLoading();
                if (!isVisible()) {
                    return;
                }
                CommonUtil.showFailedDialog(context, msg, getFragmentManager());
            }
        });

    }


    /**
     * 轉贈成功彈窗
     */
    public void changeSuccessPop() {
        // Only confirm acts: it marks the voucher as transferred, closes this screen and posts a
        // donation event with the flag false and an empty link.
        CommonUtil.showDialog(getActivity(), "優惠券轉贈成功！", "轉贈作業將於10分鐘內完成，並且將會透過推播通知您的朋友！", false, new SimpleDialogFragment.OnDialogListener() {
            @Override
            public void clickCancel() {

            }

            @Override
            public void clickConfirm() {
                item.setType("" + CouponsType.TRANSFER.getType());
                pop();
                postEvent(new CouponDonationEvent(item, false,""));
            }
        });
    }

    /**
     * 執行搜尋篩選人
     */
    private void allFriendFilter() {
        // Rebuilds a fresh result list on every search rather than editing the shown list in
        // place.
        List<FriendsResponse> friendFilterList = new ArrayList<>();
        String search = et_search.getText().toString();
        if (allFriendListData != null) {
            if (!type.equals(POINT)) {
                FriendsResponse response1 = new FriendsResponse();
                response1.setName("社群轉贈");
                // Outside point mode the social entry always heads the results, so it stays
                // selectable even when nothing matches.
                friendFilterList.add(0, response1);
            }
            // allFriendListData already holds the social entry at index 0 outside point mode, so
            // the loop starts at 1 to avoid adding it twice. In point mode the list has no such
            // entry and the loop starts at 0.
            for (int i = type.equals(POINT) ? 0 : 1; i < allFriendListData.size(); i++) {
                FriendsResponse responseBean = allFriendListData.get(i);
                // Matching is a case-sensitive substring test on the name, then the nickname, then
                // the mobile. The continue statements stop one friend from being added twice. For
                // example, a search of 09 keeps any friend whose mobile contains 09.
                if (responseBean.getName() != null && responseBean.getName().contains(search)) {
                    friendFilterList.add(responseBean);
                    continue;
                }
                if (responseBean.getNickname() != null && responseBean.getNickname().contains(search)) {
                    friendFilterList.add(responseBean);
                    continue;
                }
                if (responseBean.getMobile() != null && responseBean.getMobile().contains(search)) {
                    friendFilterList.add(responseBean);
                }

            }
        }
        if (!type.equals(POINT)) {
            // A size of 1 means only the social entry survived, so no friend matched. The
            // no-result notice is shown while the list stays visible for that entry.
            if (friendFilterList.size() == 1) {
                mEmptyLayout.setVisibility(View.VISIBLE);
                mIvEmptyIcon.setImageResource(R.mipmap.icon_reset_search);
                mTvEmptyTitle.setText("查無搜尋結果");
                mTvEmptyDesc.setText("請重新輸入其他關鍵字");
            } else {
                mEmptyLayout.setVisibility(View.GONE);
            }
            if (adapter != null) {
                adapter.setExchangeNum(exchangeNumber);
                adapter.setList(friendFilterList);
            }
            if (recyclerView != null) {
                recyclerView.setVisibility(View.VISIBLE);
            }
        } else {
            // In point mode an empty result hides the list entirely and shows the no-result
            // notice.
            if (friendFilterList.size() == 0) {
                mIvEmptyIcon.setImageResource(R.mipmap.icon_reset_search);
                mTvEmptyTitle.setText("查無搜尋結果");
                mTvEmptyDesc.setText("請重新輸入其他關鍵字");
                mEmptyLayout.setVisibility(View.VISIBLE);
                recyclerView.setVisibility(View.GONE);
            } else {
                mEmptyLayout.setVisibility(View.GONE);
                recyclerView.setVisibility(View.VISIBLE);
            }
            if (adapter != null) {
                // Point mode sets the list without updating the exchange count.
                adapter.setList(friendFilterList);
            }
        }
    }

    /**
     * 核銷API
     */
    private void postRedeem(final String transMode) {
        showLoading();
        // The body combines the product's activity, merchandise and sequence ids, the current
        // member's phone and name, the quantity, the mail address, the transfer mode and the
        // receiver's uid.
        JSONObject jsonObject = new JSONObject();
        try {
            MemberInfoResponse member = MemberHelper.getCurrentMember();
            jsonObject.put("actId", p2vActDataObject.getActId());
            jsonObject.put("merchandiseId", p2vActDataObject.getMerchandiseId());
            jsonObject.put("seqId", p2vActDataObject.getSeqId());
            jsonObject.put("msisdn", member.getMPHONE());
            jsonObject.put("name", member.getNAME());
            jsonObject.put("selectCount", exchangeNumber);
            jsonObject.put("sendEmail", exchangeMail);
            jsonObject.put("transMode", transMode);
            jsonObject.put("receiverUid", chooseFriend.getUid());
        } catch (JSONException e) {
            // A JSONException is only logged, and whatever fields were already put are still sent.
            e.printStackTrace();
        }
        // Sent as a UTF-8 JSON request body.
        RequestBody body = RequestBody.create(MediaType.get("application/json; charset=utf-8"), jsonObject.toString());
        WebServiceModel.getInstance().postRedeem(new HttpCallback<ResultResponse<PostRedeemResponse>>() {
            @Override
            public void onSuccess(ResultResponse<PostRedeemResponse> response) {
                // Work is skipped once the fragment is detached, including hiding the loading
                // view.
                if (!isDetached()) {
                    hideLoading();
                    // Keeps the redeem data so that transMode 2 can pass its social link on.
                    redeemData = response.getData().getRedeemData();
                    if ("1".equals(transMode)) {
                        redeemSuccessDialog(transMode, "");
                    } else if ("2".equals(transMode)) {
                        // Here the code is compared as a number against 5000. Any other code shows
                        // a retry dialog whose confirm only closes this screen.
                        if (response.getData().getCode() == 5000) {
                            redeemSuccessDialog(transMode, redeemData.getSns_vlink());
                        } else {
                            CommonUtil.showDialog(getBaseActivity(), "重送禮物", "", "送禮失敗！", "因系統繁忙，送禮失敗，請重新兌換送禮。", false, new SimpleDialogFragment.OnDialogListener() {
                                @Override
                                public void clickCancel() {

                                }

                                @Override
                                public void clickConfirm() {
                                    pop();
                                }
                            });
                        }
                    }
                }
            }

            @Override
            public void onFailed(String msg) {
                hideLoading();
                if (!isVisible()) {
                    return;
                }
                // The failure dialog goes through the child fragment manager in this path.
                CommonUtil.showFailedDialog(context, msg, getChildFragmentManager());
            }
        }, body);
    }

    /**
     * 核銷成功彈窗
     */
    private void redeemSuccessDialog(final String transMode, final String url) {
        if ("1".equals(transMode)) {
            // In mode 1 the two buttons lead to different places: one shares a message and opens
            // the gift-finished screen, the other leaves for the exchange list.
            CommonUtil.showDialog(getBaseActivity(), getString(R.string.friend_title), "通知好友", "送禮成功！", "轉贈作業將於10分鐘內完成，並且將會透過推播通知您的朋友！", true, new SimpleDialogFragment.OnDialogListener() {
                @Override
                public void clickCancel() {
                    // The share message names the voucher, then this screen closes and the
                    // gift-finished screen opens with an empty url.
                    ShareEvent event = new ShareEvent(ShareEvent.ShareType.CouponShare);
                    event.setLink("您的朋友透過HAPPY GO APP 轉贈【" + item.getVoucher_name() + "】給您，快打開來看看!\nhttps://www.rewards-card.example/official/event/app/go.html?view=mycoupon");
                    postEvent(event);
                    pop();
                    start(FinishSnsGiftFragment.newInstance(item, transMode, url));
                }

                @Override
                public void clickConfirm() {
                    BaseActivity activity = getBaseActivity();
                    // Inside MainActivity only this fragment is popped; in any other host the
                    // whole activity is finished. ExchangeFragment is started in both cases.
                    if (activity instanceof MainActivity) {
                        pop();
                    } else {
                        activity.finish();
                    }
                    start(ExchangeFragment.newInstance());
                }
            });
        } else if ("2".equals(transMode)) {
            // In mode 2, confirm shares the social link returned by the redeem call and opens the
            // gift-finished screen with that url; cancel does nothing.
            CommonUtil.showDialog(getActivity(), "通知好友", context.getResources().getColor(R.color.colorPrimary), "通知好友完成轉贈!", getString(R.string.coupon_donation_sharemsg), new SimpleDialogFragment.OnDialogListener() {
                @Override
                public void clickCancel() {

                }

                @Override
                public void clickConfirm() {
                    ShareEvent event = new ShareEvent(ShareEvent.ShareType.CouponShare);
                    event.setLink("您的朋友透過HAPPY GO APP  轉贈票券禮物給您， 快打開來看看 ! \n" + url);
                    postEvent(event);
                    pop();
                    start(FinishSnsGiftFragment.newInstance(item, transMode, url));
                }
            });
        }

    }
}
