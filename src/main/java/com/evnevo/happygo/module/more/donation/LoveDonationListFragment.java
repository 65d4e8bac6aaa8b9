/*
 * Shows a paged list of donation entries, optionally filtered by a search keyword, and opens
 * DonationDetailActivity when an entry is tapped. init reads an optional keyword from the
 * arguments, builds the RecyclerView with its endless-scroll listener, loads the first page and
 * sets up the search bar. Paging state lives in startIndex, searchName and loadedSize, which the
 * scroll listener, click handlers, search-result callback and network callbacks all share. Each
 * request captures startIndex and searchName, so a response for a superseded query is dropped.
 * apiRequestCount pairs each showLoading with a dismissDialog, so the spinner hides only when no
 * request is still pending.
 */
package com.evnevo.happygo.module.more.donation;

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

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.evnevo.happygo.R;
import com.evnevo.happygo.adapter.LoveDonationListItemAdapter;
import com.evnevo.happygo.base.BaseFragment;
import com.evnevo.happygo.bean.LoveDonationResponse;
import com.evnevo.happygo.bean.MerchantArtPropertyListResponse;
import com.evnevo.happygo.bean.ResultResponse;
import com.evnevo.happygo.module.fcm.FcmAnalytics;
import com.evnevo.happygo.module.fcm.report.SearchListAreaType;
import com.evnevo.happygo.module.search.SearchNoTopBarFrom;
import com.evnevo.happygo.network.HttpCallback;
import com.evnevo.happygo.network.WebServiceModel;
import com.evnevo.happygo.utils.AmazonEventHelper;
import com.evnevo.happygo.utils.CommonUtil;
import com.evnevo.happygo.utils.EndLessOnScrollListener;
import com.evnevo.happygo.view.ShowTextView;

import java.util.ArrayList;
import java.util.List;

import me.yokeyword.fragmentation.SupportFragment;

import org.json.JSONException;
import org.json.JSONObject;

public class LoveDonationListFragment extends BaseFragment {
    @BindView(R.id.btn_empty)
    ShowTextView mBtnEmpty;
    @BindView(R.id.iv_emptyIcon)
    ImageView mIvEmptyIcon;
    @BindView(R.id.tv_empty_title)
    ShowTextView mTvEmptyTitle;
    @BindView(R.id.tv_empty_desc)
    ShowTextView mTvEmptyDesc;
    @BindView(R.id.rv_action)
    RecyclerView rv_action;
    @BindView(R.id.force_campaign_empty_layout)
    RelativeLayout forceCampaignEmptyLayout;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.ll_filter)
    LinearLayout ll_filter;
    @BindView(R.id.et_search)
    EditText et_search;
    @BindView(R.id.iv_cross)
    ImageView iv_cross;

    @BindView(R.id.empty_layout)
    LinearLayout emptyLayout;

    @BindView(R.id.iv_search)
    ImageView iv_search;
    @BindView(R.id.lay_search)
    View lay_search;

    @BindView(R.id.iv_back)
    ImageView iv_back;

    /**
     * The adapter holds the rows on screen; listDonationResponse mirrors them in the same order,
     * so a tapped position maps to its entry.
     */
    private LoveDonationListItemAdapter listAdapter;
    private List<String> sortDataString;
    /**
     * Number of getDonationList requests still pending; dismissDialog hides the spinner only when
     * this reaches zero.
     */
    private int apiRequestCount;

    /**
     * Empty means unfiltered. It can become null from the arguments or the search result bundle,
     * and every check uses TextUtils, which treats null as empty.
     */
    private String searchName = "";

    /**
     * Page size sent to the server, and also the end-of-list test: a page shorter than this stops
     * further loading.
     */
    private int count = 20;
    /**
     * Offset of the page most recently requested, and the key that decides between replacing and
     * appending.
     */
    private int startIndex = 0;
    /**
     * Size of the last page received, read by the scroll listener to decide whether another page
     * may exist.
     */
    private int loadedSize;

    private List<MerchantArtPropertyListResponse> listMerchantArtPropertyResponse = new ArrayList<>();
    private List<LoveDonationResponse> listDonationResponse = new ArrayList<>();
    /**
     * Static, so it is shared by all instances; when it is true at resume, onResume clears it and
     * reloads using the current startIndex and searchName.
     */
    private static boolean isFilter = false;

    public static SupportFragment newInstance() {
        LoveDonationListFragment loveDonationListFragment = new LoveDonationListFragment();
        return loveDonationListFragment;
    }

    /**
     * The keyword is stored under "searchName", the key init reads back.
     */
    public static SupportFragment newInstance(String searchText) {
        LoveDonationListFragment fragment = new LoveDonationListFragment();
        Bundle bundle = new Bundle();
        bundle.putString("searchName", searchText);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Shared by all instances and emptied in onDestroy.
     */
    private static final List<String> listMerchantIdForCount = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_donation_list;
    }

    @Override
    protected void addTopBar(LayoutInflater inflater) {
    }

    @Override
    protected void addBigTopBar(LayoutInflater inflater) {
        RelativeLayout v = (RelativeLayout) inflater.inflate(R.layout.lay_force_campaign_top_bar, null, false);
        topbarContainer_big.addView(v, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
    }

    @Override
    protected int setTopBarType() {
        return 1;
    }

    @Override
    protected void init() {
        // Bundle.getString returns null when the key is absent, which leaves searchName null
        // rather than empty.
        if (getArguments() != null) {
            searchName = getArguments().getString("searchName");
        }
        CommonUtil.setHolderViewGone(holderView);
        sortDataString = new ArrayList<>();
        initData();
        InitRVAllExchange();
        // Reset before the first load, so the response replaces the list instead of appending to
        // it.
        startIndex = 0;
        callApi();
        // Runs before the response arrives, so the search bar shows the incoming keyword right
        // away.
        showSearchView();

        tv_title.setText("愛心捐點");
        mIvEmptyIcon.setImageResource(R.mipmap.ic_point_gary);
        mTvEmptyTitle.setText(getString(R.string.search_no_result_title));
        mTvEmptyDesc.setText(getString(R.string.search_no_result_desc));
        mBtnEmpty.setVisibility(View.GONE);

        forceCampaignEmptyLayout.setVisibility(View.GONE);


    }

    @Override
    protected void setUp(View view) {

    }

    @Override
    public void onResume() {
        super.onResume();

        if (isFilter) {
            isFilter = false;
            getLoveDonationList();
        }
    }

    private void initData() {
        for (String s : getResources().getStringArray(R.array.force_compaign_sort)) {
            sortDataString.add(s);
        }
    }

    private void callApi() {
        getLoveDonationList();
    }

    private void InitRVAllExchange() {
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(context);
        rv_action.setLayoutManager(mLayoutManager);
        listAdapter = new LoveDonationListItemAdapter(context);
        listAdapter.setOnForceCompaignItemClick(new LoveDonationListItemAdapter.DonationItemClick() {
            @Override
            public void itemClick(int pos) {
                // Ignores positions past the mirror list; with 3 entries, pos 3 fails 3 <= 2 and
                // the tap does nothing.
                if (pos <= listDonationResponse.size() - 1) {
                    LoveDonationResponse loveDonationResponse = listDonationResponse.get(pos);
                    JSONObject json = new JSONObject();
                    try {
                        // The event label uses a 1-based position, so the first row records suffix
                        // 1.
                        json.put("id", loveDonationResponse.getSn());
                        json.put("title", loveDonationResponse.getName());
                        AmazonEventHelper.getInstance(context).
                                saveRecorder("DN_2_DonationActivity" + (pos + 1), "Donate_Donate", json.toString());
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    // Runs even when building the event JSON throws, because the catch only logs.
                    DonationDetailActivity.startActivity(getActivity(), loveDonationResponse.getSn());
                }


            }
        });
        rv_action.setAdapter(listAdapter);
        rv_action.addOnScrollListener(new EndLessOnScrollListener(mLayoutManager) {
            @Override
            public void onLoadMore(int current_page) {
                // a full page was returned, so there may be more to fetch
                if (loadedSize >= count) {
                    // Advances one page: after a 20-item first page startIndex goes from 0 to 20,
                    // and once a page returns fewer than 20, no further request is made.
                    startIndex = startIndex + count;
                    getLoveDonationList();
                }
            }
        });
    }

    @OnClick({R.id.iv_search, R.id.lay_search, R.id.et_search, R.id.iv_cross, R.id.ll_filter, R.id.iv_back})
    public void onViewClick(View v) {
        switch (v.getId()) {
            case R.id.ll_filter:

                break;
            case R.id.et_search:
            case R.id.iv_search:
            case R.id.lay_search:
                AmazonEventHelper.getInstance(context).
                        saveRecorder("DN_2_SearchActivityInner", "Donate_Donate", "");
                // Request code 34 is matched in onFragmentResult. The current keyword is passed in
                // so the search screen can start from it.
                startForResult(SearchDonationFragment.newInstance(searchName, SearchNoTopBarFrom.FROMDONATION), 34);
                break;
            case R.id.iv_back:
                AmazonEventHelper.getInstance(context).
                        saveRecorder("BK_2_Lastpage", "Back_Back", "");
                pop();
                break;
            case R.id.iv_cross:
                // Clearing the keyword reloads the unfiltered list from its first page.
                searchName = "";
                et_search.setText("");
                startIndex = 0;
                getLoveDonationList();
                break;
        }

    }

    private void getLoveDonationList() {
        showLoading();
        // Incremented before the call. dismissDialog decrements it when the request completes.
        apiRequestCount++;
        // Snapshot of the query this request was made for, compared in both callbacks to detect a
        // superseded request.
        final int requestStart = startIndex;
        final String requestName = searchName;
        WebServiceModel.getInstance().getDonationList(startIndex, count, searchName, new HttpCallback<ResultResponse<List<LoveDonationResponse>>>() {
            @Override
            public void onSuccess(ResultResponse<List<LoveDonationResponse>> obj) {
                // A stale response still decrements the counter but changes nothing else. For
                // example, if a request for "abc" at offset 0 is pending when the user clears the
                // search, its result is discarded.
                if (requestStart != startIndex || !TextUtils.equals(requestName, searchName)) {
                    dismissDialog();
                    return;
                }
                // A null payload counts as an empty page, so loadedSize becomes 0 and paging
                // stops.
                List<LoveDonationResponse> data = obj.getData() != null ? obj.getData() : new ArrayList<LoveDonationResponse>();
                loadedSize = data.size();
                // The first page replaces both the adapter list and the mirror; later pages append
                // to both, keeping positions aligned.
                if (startIndex == 0) {
                    listDonationResponse.clear();
                    listAdapter.setDonationList(data);
                } else {
                    listAdapter.addtDonationList(data);
                }
                listDonationResponse.addAll(data);
                listAdapter.notifyDataSetChanged();

                // Shows the empty layout when the adapter has no rows after this page.
                notifyDataSetChanged();
                dismissDialog();
                // Refreshes the search bar to match the keyword this page was fetched with.
                showSearchView();
            }

            @Override
            public void onFailed(String msg) {
                // Decremented first and unconditionally, so the spinner count stays balanced
                // whether or not the request is stale.
                dismissDialog();
                if (requestStart == startIndex && TextUtils.equals(requestName, searchName)) {
                    // A first-page failure clears the mirror list. A later-page failure rolls
                    // startIndex back: failing at 40 restores 20, and since loadedSize is still 20
                    // the next scroll requests 40 again.
                    if (startIndex == 0) {
                        listDonationResponse.clear();
                    } else {
                        startIndex = startIndex - count;
                    }
                }
                // The failure dialog appears even for a stale request.
                CommonUtil.showFailedDialog(context,msg,getChildFragmentManager());
            }
        });
    }


    /**
     * Toggles only the empty layout from the adapter's row count; it does not refresh the adapter
     * itself.
     */
    private void notifyDataSetChanged() {
        if (listAdapter != null) {

            if (listAdapter.getItemCount() == 0) {
                forceCampaignEmptyLayout.setVisibility(View.VISIBLE);
            } else {
                forceCampaignEmptyLayout.setVisibility(View.GONE);
            }
        }

    }

    private void showSearchView() {
        et_search.setText(searchName);
        // Not focusable, so a tap on the field reaches onViewClick and opens the search screen
        // instead of the keyboard.
        et_search.setFocusable(false);
        // The clear icon appears only while a keyword is active; a keyword also swaps the title
        // and search icon for the search bar.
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

    protected void dismissDialog() {
        // Pre-decrement: with two overlapping requests the count goes from 2 to 1, keeping the
        // spinner, then to 0, which hides it.
        if (--apiRequestCount == 0) {
            hideLoading();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The static list is emptied when any instance is destroyed, since all instances share it.
        listMerchantIdForCount.clear();
    }

    @Override
    public void onFragmentResult(int requestCode, int resultCode, Bundle data) {
        super.onFragmentResult(requestCode, resultCode, data);
        // Reacts only to results of the request 34 search screen that carry a bundle; otherwise
        // the current list and keyword stay as they are.
        if (requestCode == 34 && data != null) {
            searchName = data.getString("search_name");
            // The analytics event is sent only for a non-empty keyword; an empty result still
            // reloads the unfiltered list.
            if (!TextUtils.isEmpty(searchName)) {
                FcmAnalytics.getInstance().sendCampaignEvent(SearchListAreaType.SearchArea, "關鍵字", searchName);
            }
            // A new keyword always starts again from the first page, so the response replaces the
            // list.
            startIndex = 0;
            getLoveDonationList();
        }
    }
}
