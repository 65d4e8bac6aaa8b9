/*
 * Store search screen. Before a search, the list shows saved history keywords, newest first,
 * followed by hot keywords from the server. After a search, the same RecyclerView becomes a
 * four-column grid of matching stores, or an empty-state panel if none match. init reads an
 * optional keyword and type from the arguments and requests the hot keywords; a passed-in search
 * runs from that request's callbacks. Successful searches for a new keyword are saved with Hawk
 * under "SEARCH_ALL_STORES", and the type decides which analytics event each search records.
 */
package com.evnevo.happygo.module.more.shop;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.evnevo.happygo.R;
import com.evnevo.happygo.adapter.AllSimpleStoreAdapter;
import com.evnevo.happygo.adapter.SearchResultAdapter;
import com.evnevo.happygo.base.BaseFragment;
import com.evnevo.happygo.bean.AllStoreListResponse;
import com.evnevo.happygo.bean.ResultResponse;
import com.evnevo.happygo.bean.SearchResponse;
import com.evnevo.happygo.bean.SearchTypeObject;
import com.evnevo.happygo.bean.StoreSearchHistoryBean;
import com.evnevo.happygo.module.fcm.FcmAnalytics;
import com.evnevo.happygo.module.fcm.report.SearchListAreaType;
import com.evnevo.happygo.module.near.SpecialShopDetailFragment;
import com.evnevo.happygo.network.HttpCallback;
import com.evnevo.happygo.network.WebServiceModel;
import com.evnevo.happygo.utils.AmazonEventHelper;
import com.evnevo.happygo.utils.CommonUtil;
import com.evnevo.happygo.view.ShowTextView;
import com.orhanobut.hawk.Hawk;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;

import me.yokeyword.fragmentation.SupportFragment;

import org.json.JSONException;
import org.json.JSONObject;

public class SearchStoreListFragment extends BaseFragment implements AllSimpleStoreAdapter.OnClickStoreListener {
    @BindView(R.id.et_search)
    EditText mEtSearch;
    @BindView(R.id.rv_list)
    RecyclerView mRvList;
    @BindView(R.id.iv_emptyIcon)
    ImageView mIvEmptyIcon;
    @BindView(R.id.tv_empty_title)
    ShowTextView mTvEmptyTitle;
    @BindView(R.id.tv_empty_desc)
    ShowTextView mTvEmptyDesc;
    @BindView(R.id.btn_empty)
    ShowTextView mBtnEmpty;
    @BindView(R.id.empty_layout)
    LinearLayout mEmptyLayout;

    /**
     * Rebuilt by setData after every successful search.
     */
    private AllSimpleStoreAdapter adapter;
    private SearchResultAdapter searchResultAdapter;
    /**
     * Reloaded from Hawk each time setHistoryAdapterData runs; saving a search does not update
     * this list in place.
     */
    List<StoreSearchHistoryBean> historySearchList = new ArrayList<>();
    List<StoreSearchHistoryBean> hotSearchList = new ArrayList<>();
    /**
     * Starts as the keyword from the arguments, then holds the last keyword whose search
     * succeeded; a search equal to it is not written to history again.
     */
    private String keyword = "";
    private String type = "";
    /**
     * True only when the arguments carried a non-empty keyword.
     */
    private boolean hasParams = false;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_search_store_list;
    }

    @Override
    protected void init() {
        mEtSearch.setHint(getString(R.string.more_search_store));
        searchResultAdapter = new SearchResultAdapter();
        // initView draws the history list straight away; hot keywords join it only when
        // setHistoryAdapterData runs again from the hot-list callback.
        initView();
        if (getArguments() != null) {
            //判断參數是否帶有搜索關键词
            if (getArguments().containsKey("searchName")) {
                keyword = getArguments().getString("searchName");
                if (!TextUtils.isEmpty(keyword)) {
                    hasParams = true;
                }
            }
            if (getArguments().containsKey("type")) {
                type = getArguments().getString("type");
            }
        }
        // Hidden by either callback of the hot-keyword request.
        showLoading();
        // A search passed in through the arguments is held until the hot list request ends, so the
        // keyword list is built before results replace it.
        getMerchantHotSearchList("merchant");
    }

    @Override
    protected void setUp(View target) {

    }

    @Override
    protected void addTopBar(LayoutInflater inflater) {

    }

    @Override
    protected void addBigTopBar(LayoutInflater inflater) {
        RelativeLayout lay_topBar = (RelativeLayout) inflater.inflate(R.layout.lay_search_special_shop_topbar, null, false);
        topbarContainer_big.addView(lay_topBar, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    /**
     * A null or empty searchName is not stored, so init keeps keyword at "" and hasParams false.
     */
    public static SupportFragment newInstance(String searchName) {
        SearchStoreListFragment fragment = new SearchStoreListFragment();
        Bundle args = new Bundle();
        if (!TextUtils.isEmpty(searchName)) {
            args.putString("searchName", searchName);
        }
        fragment.setArguments(args);
        return fragment;
    }

    public static SupportFragment newInstance(String searchName, String type) {
        SearchStoreListFragment fragment = new SearchStoreListFragment();
        Bundle args = new Bundle();
        if (!TextUtils.isEmpty(searchName)) {
            args.putString("searchName", searchName);
        }
        // Without a type argument, no search event is recorded in the editor or item-click
        // handlers.
        if (!TextUtils.isEmpty(type)) {
            args.putString("type", type);
        }
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected boolean isShowBottomView() {
        return false;
    }

    @Override
    protected int setTopBarType() {
        return 1;
    }

    private void initView() {
        mIvEmptyIcon.setImageResource(R.mipmap.ic_point_gary);
        mTvEmptyTitle.setText(getString(R.string.search_no_result_title));
        mTvEmptyDesc.setText(getString(R.string.search_no_result_desc));
        // The empty panel starts hidden so the keyword list is what shows first.
        mBtnEmpty.setVisibility(View.GONE);
        mEmptyLayout.setVisibility(View.GONE);

        setHistoryAdapterData();
        mEtSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
                // Only the keyboard's search action reacts; returning false leaves the editor's
                // default handling in place.
                if (i == EditorInfo.IME_ACTION_SEARCH) {
                    InputMethodManager imm = (InputMethodManager) mEtSearch.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(getBaseActivity().getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                    String keyWord = mEtSearch.getText().toString().trim();
                    // The event is recorded only for a non-empty keyword and a non-empty type. For
                    // example, type "all" records SI_2_SearchStoreReq, while no type records
                    // nothing. The search below runs even when the trimmed text is empty.
                    if (!TextUtils.isEmpty(keyWord)) {
                        JSONObject object = new JSONObject();
                        try {
                            object.put("keyword", keyWord);
                            if (!TextUtils.isEmpty(type)) {
                                if (type.equals("HMC01")) {
                                    AmazonEventHelper.getInstance(context).saveRecorder("SF_2_SearchReq", "StoreIcon_Food", object.toString());
                                } else if (type.equals("HMC02")) {
                                    AmazonEventHelper.getInstance(context).saveRecorder("SL_2_SearchReq", "StoreIcon_Life", object.toString());
                                } else if (type.equals("HMC05")) {
                                    AmazonEventHelper.getInstance(context).saveRecorder("SU_2_SearchReq", "StoreIcon_Leisure", object.toString());
                                } else if (type.equals("HMC07")) {
                                    AmazonEventHelper.getInstance(context).saveRecorder("SC_2_SearchReq", "StoreIcon_Financial", object.toString());
                                } else {
                                    AmazonEventHelper.getInstance(context).saveRecorder("SI_2_SearchStoreReq", "StoreIcon_SearchStore", object.toString());
                                }
                            }

                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                    searchStoreByKeyWord(keyWord);
                }
                return false;
            }
        });
        // Tapping a history or hot entry copies its text into the box, moves the cursor to the
        // end, and searches at once; the analytics event is recorded after the request starts.
        searchResultAdapter.setOnItemClick(new SearchResultAdapter.ItemClick() {
            @Override
            public void onItemClick(int position) {
                String keywords = searchResultAdapter.getItem(position).getName();
                mEtSearch.setText(keywords);
                mEtSearch.setSelection(keywords.length());
                searchStoreByKeyWord(keywords);
                if (!TextUtils.isEmpty(keywords)) {
                    JSONObject object = new JSONObject();
                    try {
                        object.put("keyword", keywords);
                        if (!TextUtils.isEmpty(type)) {
                            if (type.equals("HMC01")) {
                                AmazonEventHelper.getInstance(context).saveRecorder("SF_2_SearchReq", "StoreIcon_Food", object.toString());
                            } else if (type.equals("HMC02")) {
                                AmazonEventHelper.getInstance(context).saveRecorder("SL_2_SearchReq", "StoreIcon_Life", object.toString());
                            } else if (type.equals("HMC05")) {
                                AmazonEventHelper.getInstance(context).saveRecorder("SU_2_SearchReq", "StoreIcon_Leisure", object.toString());
                            } else if (type.equals("HMC07")) {
                                AmazonEventHelper.getInstance(context).saveRecorder("SC_2_SearchReq", "StoreIcon_Financial", object.toString());
                            } else {
                                AmazonEventHelper.getInstance(context).saveRecorder("SI_2_SearchStoreReq", "StoreIcon_SearchStore", object.toString());
                            }
                        }

                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
        });
    }

    /**
     * true shows the results list and hides the empty panel; false does the reverse.
     */
    private void notifyDataSetChanged(boolean isData) {
        mRvList.setVisibility(isData ? View.VISIBLE : View.GONE);
        mEmptyLayout.setVisibility(isData ? View.GONE : View.VISIBLE);
    }

    /**
     * A success replaces the keyword list with a fresh grid adapter, so the list returns to
     * keywords only through setHistoryAdapterData.
     */
    private void searchStoreByKeyWord(String strKeyWord) {
        FcmAnalytics.getInstance().sendStoreEvent(SearchListAreaType.SearchArea, "關鍵字", strKeyWord);
        showLoading();
        WebServiceModel.getInstance().searchStoreList(new HttpCallback<ResultResponse<ArrayList<AllStoreListResponse.MerchantsBean>>>() {
            @Override
            public void onSuccess(ResultResponse<ArrayList<AllStoreListResponse.MerchantsBean>> response) {
                hideLoading();
                setData(response.getData());
                mRvList.setLayoutManager(new GridLayoutManager(getActivity(), 4));
                mRvList.setAdapter(adapter);
                // Null or empty data shows the empty panel.
                notifyDataSetChanged(response.getData() != null && response.getData().size() > 0);

                // For example, searching "tea" twice in a row saves it once. A keyword passed in
                // the arguments already equals keyword, so its search is not added to history.
                if (!strKeyWord.equals(keyword)) {
                    keyword = strKeyWord;
                    boolean exist = false;
                    // History is built from a copy, and historySearchList itself stays as it was
                    // loaded.
                    List<StoreSearchHistoryBean> newSearchList = new ArrayList<>(historySearchList);
                    for (StoreSearchHistoryBean bean : newSearchList) {
                        // Matching is by exact keyword text; if the keyword already exists, the
                        // stored entry keeps its original time.
                        if (bean.getKeyWord().equals(strKeyWord)) {
                            exist = true;
                        }
                    }
                    if (!exist) {
                        newSearchList.add(new StoreSearchHistoryBean(strKeyWord, System.currentTimeMillis()));
                    }
                    // Passing through the HashSet does not keep list order; the read side restores
                    // it by sorting on time.
                    Hawk.put("SEARCH_ALL_STORES", new ArrayList<>(new HashSet<>(newSearchList)));
                }
            }

            @Override
            public void onFailed(String errorMsg) {
                hideLoading();
                // Unlike the hot-list failure, this dialog uses getActivity() as its context.
                CommonUtil.showFailedDialog(getActivity(), errorMsg, getFragmentManager());
            }
        }, strKeyWord);
    }

    private void setData(List<AllStoreListResponse.MerchantsBean> dataBeanList) {
        adapter = new AllSimpleStoreAdapter(getContext());
        adapter.setOnClickStoreListener(this);
        // The empty string is passed as the group name for every result.
        adapter.setDataList(dataBeanList, "");
        adapter.setShowAll(true);
    }

    private void setHistoryAdapterData() {
        // An empty list is the default when nothing has been saved.
        historySearchList = Hawk.get("SEARCH_ALL_STORES", new ArrayList<>());
        // newest search first
        Collections.sort(historySearchList, new Comparator<StoreSearchHistoryBean>() {
            @Override
            public int compare(StoreSearchHistoryBean oldData, StoreSearchHistoryBean newData) {
                // The arguments are compared in reverse, so larger times sort first: entries with
                // times 100 and 200 come out as 200, 100.
                return Long.compare(newData.getTime(), oldData.getTime());
            }
        });
        // A search may have switched the RecyclerView to a grid, so a vertical linear layout is
        // restored here.
        mRvList.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        List<SearchTypeObject> list = new ArrayList<>();
        // History entries always come before hot entries, each tagged "history" or "hot_search"
        // for the adapter.
        if (historySearchList.size() > 0) {
            List<SearchTypeObject> historyList = setSearchTypeObjectList(historySearchList, "history");
            list.addAll(historyList);
        }
        if (hotSearchList.size() > 0) {
            List<SearchTypeObject> hot_topList = setSearchTypeObjectList(hotSearchList, "hot_search");
            list.addAll(hot_topList);
        }
        searchResultAdapter.setSearch(list);
        mRvList.setAdapter(searchResultAdapter);
    }

    /**
     * Only each keyword and the given tag are kept; the bean's time is dropped.
     */
    private List<SearchTypeObject> setSearchTypeObjectList(List<StoreSearchHistoryBean> data, String type) {
        List<SearchTypeObject> searchTypeObjectList = new ArrayList<>();
        for (int i = 0; i < data.size(); i++) {
            SearchTypeObject object = new SearchTypeObject();
            object.setName(data.get(i).getKeyWord());
            object.setType(type);
            searchTypeObjectList.add(object);
        }
        return searchTypeObjectList;
    }

    @OnClick({R.id.iv_back, R.id.iv_cross})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                AmazonEventHelper.getInstance(context).back();
                pop();
                break;
            case R.id.iv_cross:
                // This acts only when the box has text: it clears the box, rebuilds the keyword
                // list from Hawk, and hides the empty panel.
                if (!TextUtils.isEmpty(mEtSearch.getText().toString().trim())) {
                    mEtSearch.setText("");
                    setHistoryAdapterData();
                    notifyDataSetChanged(true);
                }
                break;
            default:
                break;
        }
    }

    /**
     * Null data is treated as an empty list. hotSearchList is cleared first so a repeated call
     * replaces the hot keywords instead of adding to them, and each hot word takes its createTime
     * as its time.
     */
    private void getMerchantHotSearchList(String searchType) {
        WebServiceModel.getInstance().getMerchantHotSearchList(new HttpCallback<ResultResponse<List<SearchResponse>>>() {
            @Override
            public void onSuccess(ResultResponse<List<SearchResponse>> response) {
                hideLoading();
                List<SearchResponse> searchObjectResponseList = response.getData();
                if (searchObjectResponseList == null) {
                    searchObjectResponseList = new ArrayList<>();
                }
                hotSearchList.clear();
                for (SearchResponse searchList : searchObjectResponseList) {
                    StoreSearchHistoryBean bean = new StoreSearchHistoryBean(searchList.getHotWord(), searchList.getCreateTime());
                    hotSearchList.add(bean);
                }
                setHistoryAdapterData();
                if (hasParams) {
                    searchStoreByKeyWord(keyword);
                    // The null check guards against a callback arriving when the search box is no
                    // longer bound.
                    if (mEtSearch != null && !TextUtils.isEmpty(keyword)) {
                        mEtSearch.setText(keyword);
                        mEtSearch.setSelection(keyword.length());
                    }
                }
            }

            @Override
            public void onFailed(String errorMsg) {
                hideLoading();
                CommonUtil.showFailedDialog(context, errorMsg, getFragmentManager());
                // A failed hot-keyword request still runs the passed-in search, so the keyword
                // shows even without hot words.
                if (hasParams) {
                    searchStoreByKeyWord(keyword);
                    if (mEtSearch != null && !TextUtils.isEmpty(keyword)) {
                        mEtSearch.setText(keyword);
                        mEtSearch.setSelection(keyword.length());
                    }
                }
            }
        }, searchType);
    }

    @Override
    public void clickStore(AllStoreListResponse.MerchantsBean msg, String groupName) {
        start(SpecialShopDetailFragment.newInstance(msg.getGroupId(), ""));
    }
}
