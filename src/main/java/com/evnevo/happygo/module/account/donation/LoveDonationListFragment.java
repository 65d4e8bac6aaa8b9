/*
 * Shows a paged list of love-donation entries, optionally filtered by a search term, and opens the
 * detail activity when an entry is tapped. init reads the term from the arguments, builds the
 * RecyclerView and requests the first page. The RecyclerView's end-of-scroll listener advances
 * startIndex by count for each further page. getLoveDonationList sends each request through
 * WebServiceModel, and its callback either replaces or extends both the adapter and
 * listDonationResponse. A generation counter drops successful responses that belong to a list
 * restarted in the meantime, and apiRequestCount keeps the loading indicator up until every
 * outstanding request has returned. Clearing the term and returning from the search fragment both
 * reset startIndex to 0 and reload.
 */
package com.evnevo.happygo.module.account.donation;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.evnevo.happygo.Constans;
import com.evnevo.happygo.R;
import com.evnevo.happygo.adapter.LoveDonationListItemAdapter;
import com.evnevo.happygo.base.BaseFragment;
import com.evnevo.happygo.bean.LoveDonationResponse;
import com.evnevo.happygo.bean.ResultResponse;
import com.evnevo.happygo.event.OpenFragmentEvent;
import com.evnevo.happygo.module.account.auto_donation.AutomaticDonationFragment;
import com.evnevo.happygo.module.fcm.FcmAnalytics;
import com.evnevo.happygo.module.fcm.report.SearchListAreaType;
import com.evnevo.happygo.module.login.LoginActivity;
import com.evnevo.happygo.module.search.SearchNoTopBarFrom;
import com.evnevo.happygo.network.HttpCallback;
import com.evnevo.happygo.network.WebServiceModel;
import com.evnevo.happygo.utils.AmazonEventHelper;
import com.evnevo.happygo.utils.CommonUtil;
import com.evnevo.happygo.utils.EndLessOnScrollListener;
import com.evnevo.happygo.utils.MemberHelper;
import com.evnevo.happygo.view.ShowTextView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import me.yokeyword.fragmentation.SupportFragment;

import org.json.JSONException;
import org.json.JSONObject;

public class LoveDonationListFragment extends BaseFragment {

    /**
     * Static, so shared by every instance: when onResume finds it true, it resets the flag and
     * runs one reload.
     */
    private static boolean isFilter;

    /**
     * Static and shared by all instances; onDestroy empties it.
     */
    private static final List<String> listMerchantIdForCount = new ArrayList<>();
    @BindView(R.id.et_search)
    EditText et_search;
    @BindView(R.id.iv_cross)
    ImageView iv_cross;

    @BindView(R.id.iv_search)
    ImageView iv_search;

    @BindView(R.id.lay_search)
    View lay_search;
    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(R.id.ll_filter)
    LinearLayout ll_filter;
    @BindView(R.id.tv_title)
    TextView tv_title;

    private LoveDonationListItemAdapter listAdapter;
    @BindView(R.id.rv_action)
    RecyclerView rv_action;

    @BindView(R.id.emptyLayout)
    LinearLayout emptyLayout;

    @BindView(R.id.empty_exchange)
    ShowTextView mBtnEmpty;

    /**
     * Page size sent to the API and also the threshold in onLoadMore: a page shorter than 20
     * entries is taken to mean there are no more pages.
     */
    private final int count = 20;
    private int startIndex = 0;//每次要取得的起始序位
    /**
     * Size of the last accepted page, written only in onSuccess; onLoadMore compares it with
     * count.
     */
    private int loadedSize;
    @BindView(R.id.iv_empty_icon)
    ImageView mIvEmptyIcon;
    @BindView(R.id.tv_empty_title)
    ShowTextView mTvEmptyTitle;
    @BindView(R.id.tv_empty_desc)
    ShowTextView mTvEmptyDesc;
    @BindView(R.id.forceCampaignEmptyLayout)
    RelativeLayout forceCampaignEmptyLayout;

    private List<LoveDonationResponse> listDonationResponse = new ArrayList<>();

    private String searchName = "";
    /**
     * Number of requests still in flight: incremented for each request and decremented in
     * dismissDialog on both success and failure.
     */
    private int apiRequestCount;
    /**
     * Incremented each time a request starts at index 0; each callback compares the value it
     * captured with this one to spot a list that was restarted after it was sent.
     */
    private int listGeneration;

    public static SupportFragment newInstance() {
        return new LoveDonationListFragment();
    }
    /**
     * The term is stored under "searchName", the key init reads back; the no-argument newInstance
     * leaves searchName as the empty string.
     */
    public static SupportFragment newInstance(String searchName) {
        LoveDonationListFragment fragment = new LoveDonationListFragment();
        Bundle bundle = new Bundle();
        bundle.putString("searchName", searchName);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_love_donation_list;
    }

    @Override
    protected void init() {
        // Lets content draw behind a transparent status bar; the insets listener below then sizes
        // holderView to make room.
        WindowCompat.setDecorFitsSystemWindows(getActivity().getWindow(), false);
        getActivity().getWindow().setStatusBarColor(Color.TRANSPARENT);
        // The listener runs whenever insets are applied. Each time, it makes holderView visible
        // and sets its height to half of statusBars.top, using integer division: 48 gives 24 and 49
        // also gives 24.
        ViewCompat.setOnApplyWindowInsetsListener(holderView, (v, insets) -> {
            Insets statusBars = insets.getInsets(WindowInsetsCompat.Type.statusBars());
            holderView.setVisibility(View.VISIBLE);
            holderView.setBackgroundColor(getResources().getColor(R.color.white));
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) holderView.getLayoutParams();
            params.height = statusBars.top/2;
            holderView.setLayoutParams(params);
            return insets;
        });
        if(getArguments() != null){
            searchName = getArguments().getString("searchName");
        }
        CommonUtil.setHolderViewGone(holderView);
        // The list must exist before initData fills it.
        sortDataString = new ArrayList<>();
        initData();
        // The adapter has to be in place before callApi, because the response callback writes into
        // listAdapter.
        InitRVAllExchange();
        // Starting at 0 makes the first request a replacing one and gives it a new list
        // generation.
        startIndex = 0;
        callApi();
        // Called before any response arrives so the header matches searchName straight away;
        // onSuccess calls it again.
        showSearchView();
        tv_title.setText("愛心捐點");
        mIvEmptyIcon.setImageResource(R.mipmap.empty_icon_mission);
        mTvEmptyTitle.setText(getString(R.string.love_donation_empty_desc));
        mTvEmptyDesc.setText(getString(R.string.empty_desc));
        mBtnEmpty.setVisibility(View.GONE);
        forceCampaignEmptyLayout.setVisibility(View.GONE);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        listMerchantIdForCount.clear();
    }

    private void InitRVAllExchange() {
        LinearLayoutManager mLinearLayoutManager = new LinearLayoutManager(context);
        rv_action.setLayoutManager(mLinearLayoutManager);
        listAdapter = new LoveDonationListItemAdapter(context);
        listAdapter.setOnForceCompaignItemClick(position -> {
            // Positions beyond listDonationResponse are ignored; with 3 entries only 0 to 2 open
            // anything. The event name is 1-based, so position 0 records "DN_2_DonationActivity1".
            if (position <= listDonationResponse.size() - 1) {
                LoveDonationResponse response = listDonationResponse.get(position);
                JSONObject object = new JSONObject();
                try {
                    object.put("id", response.getSn());
                    object.put("title", response.getName());
                    AmazonEventHelper.getInstance(context).saveRecorder("DN_2_DonationActivity" + (position + 1), "Donate_Donate", object.toString());
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // Placed after the catch, so the detail screen opens even when building the
                // analytics event failed.
                DonationDetailActivity.startActivity(getActivity(), response.getSn());
            }
        });
        rv_action.setAdapter(listAdapter);
        rv_action.addOnScrollListener(new EndLessOnScrollListener(mLinearLayoutManager) {
            @Override
            public void onLoadMore(int currentPage) {
                // Example: a first page of 20 sets loadedSize to 20, so the next scroll to the end
                // requests from index 20. A page of 7 sets loadedSize to 7, and further scrolls
                // request nothing until a reload brings back a full page.
                if (loadedSize >= count) {
                    startIndex += count;
                    getLoveDonationList();
                }
            }
        });
    }

    private void callApi() {
        getLoveDonationList();
    }


    /**
     * 取得愛心捐點分頁並將結果更新至列表
     */
    private void getLoveDonationList() {
        showLoading();
        apiRequestCount++;
        if (startIndex == 0) {
            listGeneration++;
        }
        // The generation and the start index are captured when the request is sent, so the
        // callback judges the response by those values and not by fields that later scrolls or
        // searches may have changed.
        final int generation = listGeneration;
        final int requestStart = startIndex;
        WebServiceModel.getInstance().getDonationList(startIndex, count, searchName, new HttpCallback<ResultResponse<List<LoveDonationResponse>>>() {
            @Override
            public void onSuccess(ResultResponse<List<LoveDonationResponse>> listResultResponse) {
                // Example: a page from index 20 is sent under generation 1, then clearing the
                // search starts generation 2. When the late page arrives it is dropped instead of
                // being appended to the new list, but it still releases its share of the loading
                // indicator.
                if (generation != listGeneration) {
                    dismissDialog();
                    return;
                }
                // A null payload is treated as an empty page, which also sets loadedSize to 0 and
                // so stops further paging.
                List<LoveDonationResponse> data = listResultResponse.getData() != null ? listResultResponse.getData() : new ArrayList<>();
                loadedSize = data.size();
                // When the request started at index 0 the list is replaced; otherwise the page is appended.
                // listDonationResponse is kept in the same order as the adapter so that item
                // clicks resolve to the right entry.
                if (requestStart == 0) {
                    listDonationResponse.clear();
                    listAdapter.setDonationList(data);
                } else {
                    listAdapter.addtDonationList(data);
                }
                // Runs for both branches, after the clear, so the backing list ends up as either
                // the new first page or the old list plus this page.
                listDonationResponse.addAll(data);
                listAdapter.notifyDataSetChanged();
                // This is the fragment's own method, which switches the empty layout on or off,
                // not the adapter's method of the same name.
                notifyDataSetChanged();
                dismissDialog();
                showSearchView();
            }

            @Override
            public void onFailed(String message) {
                dismissDialog();
                // Only a failed first page of the current list empties listDonationResponse; a
                // failed later page leaves it as it was. The failure dialog is shown in every
                // case.
                if (requestStart == 0 && generation == listGeneration) {
                    listDonationResponse.clear();
                }
                CommonUtil.showFailedDialog(context, message, getChildFragmentManager());
            }
        });
    }

    private List<String> sortDataString;

    /**
     * Copies the sort labels from the string-array resource into sortDataString, which init must
     * have created first.
     */
    private void initData() {
        String[] temp = getResources().getStringArray(R.array.explorer_sort_product);
        sortDataString.addAll(Arrays.asList(temp));
    }

    @Override
    protected void addBigTopBar(LayoutInflater inflater) {
        RelativeLayout headView = (RelativeLayout) inflater.inflate(R.layout.header_search_top_bar, null, false);
        // The header is inflated without a parent and then added at full width and wrapped height
        // to the big top bar container.
        topbarContainer_big.addView(headView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    protected void dismissDialog() {
        // Example: with two requests in flight the count is 2; the first reply brings it to 1 and
        // the indicator stays, and the second brings it to 0 and hides it.
        if (--apiRequestCount == 0) {
            hideLoading();
        }
    }

    /**
     * 刷新畫面
     */
    private void notifyDataSetChanged() {
        // listAdapter is only set in InitRVAllExchange, so before that nothing is changed;
        // afterwards the empty layout shows exactly when the adapter holds no items.
        if (listAdapter != null) {
            forceCampaignEmptyLayout.setVisibility(listAdapter.getItemCount() == 0 ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public void onFragmentResult(int requestCode, int resultCode, Bundle data) {
        super.onFragmentResult(requestCode, resultCode, data);
        // SEARCH_REQUESTCODE is the request code passed to startForResult for SearchDonationFragment
        // in onViewClick. A new term restarts paging at offset 0.
        if (requestCode == Constans.SEARCH_REQUESTCODE && data != null) {
            // The analytics event is sent only for a non-empty term, but any result, including an
            // empty term, restarts the list from index 0.
            searchName = data.getString("search_name");
            if(!TextUtils.isEmpty(searchName)){
                FcmAnalytics.getInstance().sendCampaignEvent(SearchListAreaType.SearchArea, "關鍵字", searchName);
            }
            startIndex = 0;
            getLoveDonationList();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (isFilter) {
            isFilter = false;
            // Reloads with whatever startIndex and searchName currently hold.
            getLoveDonationList();
        }
    }

    @OnClick({R.id.iv_search, R.id.lay_search, R.id.et_search, R.id.iv_cross, R.id.ll_filter, R.id.iv_back, R.id.ll_filter_auto_donation})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                AmazonEventHelper.getInstance(context).saveRecorder("BK_2_Lastpage", "Back_Back", "");
                pop();
                break;
            case R.id.ll_filter_auto_donation:
                // Anyone not logged in is sent to the login screen instead of the
                // automatic-donation page.
                if (MemberHelper.isLogin()) {
                    AmazonEventHelper.getInstance(context).saveRecorder("OTH_DN_2_AutoDonation", "Donate_Donate", "");
                    postEvent(new OpenFragmentEvent(AutomaticDonationFragment.newInstance(new Bundle())));
                } else {
                    LoginActivity.startActivity(context);
                }
                return;
            case R.id.iv_search:
            case R.id.lay_search:
            case R.id.et_search:
                AmazonEventHelper.getInstance(context).saveRecorder("DN_2_SearchActivityInner", "Donate_Donate", "");
                // The current term is passed to the search fragment, and its result comes back
                // through onFragmentResult under SEARCH_REQUESTCODE.
                startForResult(SearchDonationFragment.newInstance(searchName, SearchNoTopBarFrom.FROMDONATION), Constans.SEARCH_REQUESTCODE);
                return;
            case R.id.iv_cross:
                // The term and the text field are cleared before the reload, so the request goes
                // out unfiltered from index 0; showSearchView in onSuccess then hides the cross.
                searchName = "";
                et_search.setText("");
                startIndex = 0;
                getLoveDonationList();
                break;
        }
    }

    private void showSearchView() {
        et_search.setText(searchName);
        // The field is not focusable, so it is never edited in place; a tap reaches onViewClick,
        // which opens the search fragment instead.
        et_search.setFocusable(false);
        iv_cross.setVisibility(TextUtils.isEmpty(searchName) ? View.GONE : View.VISIBLE);
        // With a term, the search box and its clear cross are shown in place of the title and the
        // search icon; without one, the title and the icon return.
        if(!TextUtils.isEmpty(searchName)) {
            lay_search.setVisibility(View.VISIBLE);
            iv_search.setVisibility(View.GONE);
            tv_title.setVisibility(View.GONE);
        }else{
            lay_search.setVisibility(View.GONE);
            iv_search.setVisibility(View.VISIBLE);
            tv_title.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected int setTopBarType() {
        return 1;
    }

    @Override
    protected void setUp(View view) {

    }

    @Override
    protected void addTopBar(LayoutInflater inflater) {

    }

}
