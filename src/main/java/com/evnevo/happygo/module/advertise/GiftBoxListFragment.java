/*
 * Shows the member's gift box as a paged, searchable list and lets the member claim a listed
 * prize. getGiftBoxList fetches count items from offset startIndex, filtered by searchName. The
 * scroll listener advances startIndex, while a search result or the clear icon resets it to 0 and
 * reloads. A response is dropped unless startIndex and searchName still match the values it was
 * requested with, so only the latest query reaches the adapter. A claim either opens an input
 * screen or calls givePrize, after which resfresh patches the matching row in place; it does the
 * same for each RefreshGiftBoxEvent posted on RxBus.
 */
package com.evnevo.happygo.module.advertise;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.evnevo.happygo.Constans;
import com.evnevo.happygo.R;
import com.evnevo.happygo.adapter.GiftBoxItemAdapter;
import com.evnevo.happygo.base.BaseFragment;
import com.evnevo.happygo.bean.GiftBoxResponse;
import com.evnevo.happygo.bean.GivePrizeItem;
import com.evnevo.happygo.bean.ResultResponse;
import com.evnevo.happygo.event.OpenFragmentEvent;
import com.evnevo.happygo.event.RefreshGiftBoxEvent;
import com.evnevo.happygo.event.RxBus;
import com.evnevo.happygo.module.account.point_history.PointHistoryFragment;
import com.evnevo.happygo.module.coupon.MyCouponRootFragment;
import com.evnevo.happygo.module.fcm.FcmAnalytics;
import com.evnevo.happygo.module.fcm.report.SearchListAreaType;
import com.evnevo.happygo.module.login.LoginActivity;
import com.evnevo.happygo.module.search.SearchNoTopBarFrom;
import com.evnevo.happygo.module.search.SearchNoTopBarTitleFragment;
import com.evnevo.happygo.network.HttpCallback;
import com.evnevo.happygo.network.WebServiceModel;
import com.evnevo.happygo.utils.AmazonEventHelper;
import com.evnevo.happygo.utils.CommonUtil;
import com.evnevo.happygo.utils.EndLessOnScrollListener;
import com.evnevo.happygo.utils.JSONUtils;
import com.evnevo.happygo.utils.MemberHelper;
import com.evnevo.happygo.view.ShowTextView;
import com.evnevo.happygo.view.dialog.SimpleDialogFragment;

import io.reactivex.functions.Consumer;

import java.util.HashMap;
import java.util.List;

import okhttp3.RequestBody;
import okhttp3.MediaType;

public class GiftBoxListFragment extends BaseFragment implements GiftBoxItemAdapter.OnItemClickListener {

    @BindView(R.id.timesquare_item_ry)
    RecyclerView giftBoxRy;
    private GiftBoxItemAdapter adapter;

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    ShowTextView tv_title;
    @BindView(R.id.et_search)
    EditText et_search;
    @BindView(R.id.iv_cross)
    ImageView iv_cross;
    @BindView(R.id.lay_search)
    LinearLayout lay_search;
    @BindView(R.id.iv_search)
    ImageView iv_search;
    @BindView(R.id.ll_filter)
    LinearLayout llFilter;

    /**
     * Current keyword, where empty means unfiltered. It is sent with every list request and shown
     * in the search bar by showSearchView.
     */
    private String searchName = "";


    @BindView(R.id.iv_empty_icon)
    ImageView mIvEmptyIcon;
    @BindView(R.id.tv_empty_title)
    ShowTextView mTvEmptyTitle;
    @BindView(R.id.tv_empty_desc)
    ShowTextView mTvEmptyDesc;
    @BindView(R.id.btn_empty)
    ShowTextView mBtnEmpty;
    @BindView(R.id.ll_empty)
    LinearLayout emptyLayout;
    @BindView(R.id.rl_gift_box_empty)
    RelativeLayout giftBoxEmptyLayout;

    /**
     * Page size sent with every list request, and also the step startIndex moves by when paging
     * forward or rolling back a failed page.
     */
    private int count = 20;
    /**
     * Offset of the page most recently requested, not of the next one. After the first two pages
     * it is 20; if a third request at 40 fails, it goes back to 20.
     */
    private int startIndex = 0;

    /**
     * Item count of the last accepted page. It is 0 until the first response arrives, so scrolling
     * cannot page before any data has loaded.
     */
    private int loadedSize;

    public GiftBoxListFragment() {
    }

    /**
     * Takes no arguments, so the keyword, offset and page size all start at their field defaults.
     */
    public static me.yokeyword.fragmentation.SupportFragment newInstance() {
        return new GiftBoxListFragment();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.giftbox_fragment_no_topbar;
    }

    @Override
    protected void init() {
        CommonUtil.setHolderViewGone(holderView);
        tv_title.setText("禮物盒");
        iv_search.setVisibility(View.GONE);
        showSearchView();
        // The adapter must exist before getGiftBoxList runs, because responses are written only
        // into a non-null adapter and are otherwise lost.
        initTicketRV();
        getGiftBoxList();
        mIvEmptyIcon.setImageResource(R.drawable.ic_empty_prizee_box);
        mTvEmptyTitle.setText(getString(R.string.giftbox_empty_title));
        mTvEmptyDesc.setText(getString(R.string.giftbox_empty_content));
        mBtnEmpty.setVisibility(View.GONE);
        // Starts hidden; notifyDataSetChanged shows it only after an accepted list response leaves
        // the adapter with zero rows.
        giftBoxEmptyLayout.setVisibility(View.GONE);
        // Each posted RefreshGiftBoxEvent updates only the row matching its GivePrizeItem, through
        // resfresh, without reloading the list.
        RxBus.getInstance().toObservable(this, RefreshGiftBoxEvent.class).subscribe(new Consumer<RefreshGiftBoxEvent>() {
            @Override
            public void accept(RefreshGiftBoxEvent refreshGiftBoxEvent) {
                resfresh(refreshGiftBoxEvent.getItem());
            }
        });
    }

    private void initTicketRV() {
        LinearLayoutManager manager = new LinearLayoutManager(context);
        giftBoxRy.setLayoutManager(manager);
        adapter = new GiftBoxItemAdapter(context);
        adapter.setOnItemClickListener(this);
        giftBoxRy.setAdapter(adapter);
        // The listener decides when the end of the list is reached and calls onLoadMore; this
        // fragment only decides whether another page exists.
        giftBoxRy.addOnScrollListener(new EndLessOnScrollListener(manager) {
            @Override
            public void onLoadMore(int currentPage) {
                // Only page further when the last page came back full
                if (loadedSize >= 20) {
                    // Moves to the next offset before requesting, for example from 0 to 20;
                    // onFailed in getGiftBoxList moves it back if that page fails.
                    startIndex += count;
                    getGiftBoxList();
                }
            }
        });
    }

    /**
     * The null checks let this run after the views have been unbound, when giftBoxEmptyLayout is
     * null.
     */
    private void notifyDataSetChanged() {
        if (adapter == null || giftBoxEmptyLayout == null) return;
        giftBoxEmptyLayout.setVisibility(adapter.getItemCount() == 0 ? View.VISIBLE : View.GONE);
    }

    @Override
    protected void setUp(View view) {

    }

    @Override
    protected boolean isShowBottomView() {
        return true;
    }

    @Override
    protected void addTopBar(LayoutInflater inflater) {
    }

    @Override
    protected void addBigTopBar(LayoutInflater inflater) {
        // Inflated without a parent, then added to topbarContainer_big with MATCH_PARENT in both
        // directions so it fills the container.
        RelativeLayout relativeLayout = (RelativeLayout) inflater.inflate(R.layout.giftbox_fragment_topbar, null, false);
        topbarContainer_big.addView(relativeLayout, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    /**
     * Only the request code that onViewClick opens the search page with is handled. Null data
     * leaves the query and the list as they were. A non-empty keyword is logged to analytics. Any
     * returned keyword, even an empty one, reloads from offset 0.
     */
    @Override
    public void onFragmentResult(int requestCode, int resultCode, Bundle data) {
        super.onFragmentResult(requestCode, resultCode, data);
        if (requestCode == Constans.SEARCH_REQUESTCODE) {
            if (data != null) {
                searchName = data.getString("search_name");
                if (!TextUtils.isEmpty(searchName)) {
                    FcmAnalytics.getInstance().sendCampaignEvent(SearchListAreaType.SearchArea, "關鍵字", searchName);
                    HashMap<String, String> properties = new HashMap<>();
                    properties.put("Keywords", searchName);
                    AmazonEventHelper.getInstance(context).saveRecorder("FND_SearchActivity_2_SearchActivityReq", "SearchActivity_SearchActivity", new Gson().toJson(properties));
                }
                startIndex = 0;
                getGiftBoxList();
            }
        }
    }

    @Override
    protected int setTopBarType() {
        return 1;
    }

    /**
     * A keyword shows the search field and clear icon and hides the title and search icon; an
     * empty keyword does the reverse. The field is made non-focusable, so tapping it reaches
     * onViewClick and opens the search page instead of editing text in place.
     */
    private void showSearchView() {
        et_search.setText(searchName);
        et_search.setFocusable(false);
        iv_cross.setVisibility(TextUtils.isEmpty(searchName) ? View.GONE : View.VISIBLE);
        if (!TextUtils.isEmpty(searchName)) {
            lay_search.setVisibility(View.VISIBLE);
            iv_search.setVisibility(View.GONE);
            tv_title.setVisibility(View.GONE);
        } else {
            lay_search.setVisibility(View.GONE);
            iv_search.setVisibility(View.VISIBLE);
            tv_title.setVisibility(View.VISIBLE);
        }
    }

    /**
     * The search icon, bar and field all open the search page seeded with the current keyword, and
     * its result returns through onFragmentResult.
     */
    @OnClick({R.id.iv_search, R.id.lay_search, R.id.et_search, R.id.iv_cross, R.id.iv_back})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.et_search:
            case R.id.iv_search:
            case R.id.lay_search:
                AmazonEventHelper.getInstance(context).saveRecorder("OTH_Giftbox_2_SearchActivity", "Giftbox_Giftbox", "");
                startForResult(SearchNoTopBarTitleFragment.newInstance(searchName, SearchNoTopBarFrom.GIFT_BOX_SEARCH_HISTORY), Constans.SEARCH_REQUESTCODE);
                break;
            // Resetting the keyword and offset before reloading makes the match check in
            // getGiftBoxList reject any page still pending for the old keyword.
            case R.id.iv_cross:
                searchName = "";
                et_search.setText("");
                startIndex = 0;
                showSearchView();
                getGiftBoxList();
                break;
            case R.id.iv_back:
                AmazonEventHelper.getInstance(context).saveRecorder("OTH_Giftbox_2_Lastpage", "Giftbox_Giftbox", "");
                pop();
                break;
        }
    }

    /**
     * type picks the second button: 1 labels it for point history and any other value labels it
     * for coupons. When pressed, type 1 opens point history and type 2 opens the coupon page;
     * other types open nothing. The title and body come from givePrizeItem.
     */
    public void showDialog(String message, int type, GivePrizeItem givePrizeItem) {
        String cancelBtn = type == 1 ? "累兌點記錄" : "我的票券";
        CommonUtil.showDialog(getActivity(), "確定", context.getResources().getColor(R.color.color_4DFBD12F), true, cancelBtn, context.getResources().getColor(R.color.color_ff33b5e5), givePrizeItem.getTitle(), givePrizeItem.getMessage(), new SimpleDialogFragment.OnDialogListener() {
            @Override
            public void clickCancel() {
                if (type == 1) {
                    String tittle = getString(R.string.nav_title_account_point_history);
                    postEvent(new OpenFragmentEvent(PointHistoryFragment.newInstance(tittle)));
                } else if (type == 2) {
                    postEvent(new OpenFragmentEvent(MyCouponRootFragment.newInstance()));
                }
            }

            @Override
            public void clickConfirm() {

            }
        });
    }

    /**
     * Ignores a position beyond the adapter's data, such as a click arriving after the list was
     * replaced; otherwise opens the campaign detail for that row's activity and prize pool.
     */
    @Override
    public void onItemClick(int postion) {
        if (adapter != null && adapter.getData().size() > postion) {
            GiftBoxResponse data = adapter.getData().get(postion);
            CampaignDetailActivity.startActivity(context, data.getActivityId(), data.getPrizePoolId(), false);
        }
    }

    /**
     * Requires both the login flag and a non-empty token, otherwise sends the member to log in.
     * Prize type 3 collects extra input on another screen before claiming; every other type is
     * claimed here directly.
     */
    @Override
    public void onGiveBtn(int postion) {
        if (MemberHelper.isLogin() && !TextUtils.isEmpty(MemberHelper.getToken())) {
            if (adapter != null && adapter.getData().size() > postion) {
                GiftBoxResponse data = adapter.getData().get(postion);
                if (data.getPrizeType() == 3) {
                    InputGiftBoxDataActivity.startActivity(context, data.getActivityId(), data.getPrizePoolId(), data.getTypeInType(), data.getRemark());
                } else {
                    getPrizeMethod(data);
                }
            }
        } else {
            LoginActivity.startActivity(context);
        }
    }

    /**
     * Claims one prize with a JSON body built from two empty strings. On success the returned item
     * updates its row in place, then the result dialog opens with the prize type choosing its
     * second button.
     */
    public void getPrizeMethod(GiftBoxResponse giftBoxResponse) {
        showLoading();
        String inputFormJSONStrMethod = JSONUtils.getGiftBoxJSONStr("", "");
        RequestBody body = RequestBody.create(MediaType.get("application/json; charset=utf-8"), inputFormJSONStrMethod);
        WebServiceModel.getInstance().givePrize(giftBoxResponse.getPrizePoolId(), body, new HttpCallback<ResultResponse<GivePrizeItem>>() {
            @Override
            public void onSuccess(ResultResponse<GivePrizeItem> result) {
                hideLoading();
                resfresh(result.getData());

                showDialog(giftBoxResponse.getMerchantGiftBoxName(), giftBoxResponse.getPrizeType(), result.getData());
            }

            @Override
            public void onFailed(String message) {
                // The spinner is hidden and a dialog shown only while the fragment is visible.
                if (isVisible()) {
                    hideLoading();
                    // Error messages come as "code&&text"
                    if (message.contains("&&")) {
                        // For example, "46012&&text" splits into "46012" and "text", and the text
                        // becomes the dialog body.
                        String[] arry = message.split("&&");
                        // "46003&&text" shows the per-person limit dialog. Unknown numeric codes
                        // show the generic dialog. A non-numeric code, or "46003&&" with no text
                        // part, throws here and falls back to the generic dialog with the raw
                        // message.
                        try {
                            switch (Integer.parseInt(arry[0])) {
                                case 46003:
                                    CommonUtil.showSpecificDialog(getActivity(), "已達每人限額\n", arry[1]);
                                    break;
                                case 46012:
                                    CommonUtil.showSpecificDialog(getActivity(), "限定會員\n", arry[1]);
                                    break;
                                case 46011:
                                    CommonUtil.showSpecificDialog(getActivity(), "已滿額", arry[1]);
                                    break;
                                default:
                                    CommonUtil.showFailedDialog(context, message, getFragmentManager());
                                    break;
                            }

                        } catch (Exception e) {
                            CommonUtil.showFailedDialog(context, message, getFragmentManager());
                        }
                    } else {
                        CommonUtil.showFailedDialog(context, message, getFragmentManager());
                    }
                }
            }
        });
    }

    /**
     * Captures the offset and keyword at send time so each reply can be checked against the
     * current state. Offset 0 replaces the adapter data and any other offset appends to it.
     */
    public void getGiftBoxList() {
        showLoading();
        // Each call adds one to the counter that dismissDialog subtracts from, so the spinner
        // stays up until every list request has answered.
        apiRequestCount++;
        final int requestIndex = startIndex;
        final String requestName = searchName;
        WebServiceModel.getInstance().getGiftBoxList(count, startIndex, searchName, new HttpCallback<ResultResponse<List<GiftBoxResponse>>>() {
            @Override
            public void onSuccess(ResultResponse<List<GiftBoxResponse>> result) {
                // Runs before the match check, so a dropped reply still releases its count.
                dismissDialog();
                if (requestIndex != startIndex || !TextUtils.equals(requestName, searchName)) {
                    return;
                }
                // A page shorter than 20 items stops onLoadMore from requesting more; for example,
                // a 7-item page ends paging.
                loadedSize = result.getData().size();
                if (requestIndex == 0) {
                    if (adapter != null) {
                        adapter.setData(result.getData());
                    }
                } else {
                    if (adapter != null) {
                        adapter.addData(result.getData());
                    }
                }
                showSearchView();
                notifyDataSetChanged();
            }

            @Override
            public void onFailed(String message) {
                dismissDialog();
                // Rolls back only when this request is still the current page, for example from 40
                // to 20, so the next scroll retries it. A failed offset 0, or a request already
                // replaced by another, leaves startIndex alone.
                if (requestIndex > 0 && requestIndex == startIndex && TextUtils.equals(requestName, searchName)) {
                    startIndex -= count;
                }
                if (isVisible()) {
                    CommonUtil.showFailedDialog(context, message, getFragmentManager());
                }
            }
        });
    }

    /**
     * Number of list requests still waiting for an answer.
     */
    private int apiRequestCount;

    /**
     * hideLoading fires only when the count drops to exactly 0.
     */
    protected void dismissDialog() {
        apiRequestCount = (apiRequestCount - 1);
        if (apiRequestCount == 0) {
            hideLoading();
        }
    }

    /**
     * Finds the first row whose prize pool id equals the item's, copies its remaining count and
     * give flag onto that row, and redraws only that row with a "change" payload. When no row
     * matches, nothing changes.
     */
    private void resfresh(GivePrizeItem givePrizeItem) {
        if (adapter == null || givePrizeItem == null) {
            return;
        }
        int position = -1;
        List<GiftBoxResponse> giftBoxResponseList = adapter.getData();

        for (int i = 0; i < giftBoxResponseList.size(); i++) {
            GiftBoxResponse response = giftBoxResponseList.get(i);
            if (givePrizeItem.getPrizeItem().getPrizePoolId().equals(response.getPrizePoolId())) {
                position = i;
                break;
            }
        }
        if (position > -1) {
            adapter.getData().get(position).setRemNum(givePrizeItem.getRemNum());
            adapter.getData().get(position).setIsAllowGive(givePrizeItem.getIsAllowGive());
            adapter.notifyItemChanged(position, "change");
        }
    }
}
