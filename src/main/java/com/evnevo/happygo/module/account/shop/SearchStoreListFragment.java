/*
 * Runs a store search page. Before any search, one list shows saved history, newest first,
 * followed by server hot words. A search turns the same RecyclerView into a four-column grid of
 * matching stores, or shows an empty panel when nothing matches. init reads the optional
 * searchName and type, shows history at once and then requests hot words. When that request ends,
 * a preset searchName is put in the box and searched. Keyboard searches and taps on words share
 * searchStoreByKeyWord. That method saves each new keyword to a stored list, which
 * setHistoryAdapterData reads back.
 */
package com.evnevo.happygo.module.account.shop;

import android.annotation.SuppressLint;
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
import com.evnevo.happygo.utils.SecurePrefsManager;
import com.evnevo.happygo.view.ShowTextView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class SearchStoreListFragment extends BaseFragment implements AllSimpleStoreAdapter.OnClickStoreListener {


    @BindView(R.id.mIvEmptyIcon)
    ImageView mIvEmptyIcon;
    @BindView(R.id.tv_empty_desc)
    ShowTextView mTvEmptyDesc;
    @BindView(R.id.tv_empty_title)
    ShowTextView mTvEmptyTitle;
    @BindView(R.id.btn_empty)
    ShowTextView mBtnEmpty;
    @BindView(R.id.ll_empty)
    LinearLayout mEmptyLayout;
    @BindView(R.id.et_search)
    EditText mEtSearch;
    @BindView(R.id.rv_list)
    RecyclerView mRvList;

    /**
     * Reloaded from preferences each time setHistoryAdapterData runs. searchStoreByKeyWord copies
     * it when saving, so each saved list builds on the one loaded last.
     */
    List<StoreSearchHistoryBean> historySearchList = new ArrayList<>();
    /**
     * Filled from the hot-word response. It stays empty if that request fails, and then only
     * history is shown.
     */
    List<StoreSearchHistoryBean> hotSearchList = new ArrayList<>();

    /**
     * Starts as the preset searchName and later holds the last keyword saved to history. A search
     * equal to it is not saved again, so the preset's first search never enters history.
     */
    private String keyword = "";
    /**
     * Empty unless a type argument was given. It only chooses which event names keyword searches
     * record.
     */
    private String type = "";
    /**
     * True only when a non-empty searchName argument was given. That keyword is then searched
     * automatically once the hot-word request ends, on success or failure.
     */
    private boolean hasParams = false;
    private AllSimpleStoreAdapter adapter;
    private SearchResultAdapter searchResultAdapter;

    public SearchStoreListFragment() {
        // Required empty public constructor
    }

    /**
     * Empty or null names are left out of the bundle, so init finds no key and hasParams stays
     * false.
     */
    public static me.yokeyword.fragmentation.SupportFragment newInstance(String searchName) {
        SearchStoreListFragment fragment = new SearchStoreListFragment();
        Bundle args = new Bundle();
        if (!TextUtils.isEmpty(searchName)) {
            args.putString("searchName", searchName);
        }
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Same as the one-argument form, and the type is also left out when empty, so the type field
     * then stays "".
     */
    public static me.yokeyword.fragmentation.SupportFragment newInstance(String searchName, String type) {
        SearchStoreListFragment fragment = new SearchStoreListFragment();
        Bundle args = new Bundle();
        if (!TextUtils.isEmpty(searchName)) {
            args.putString("searchName", searchName);
        }
        if (!TextUtils.isEmpty(type)) {
            args.putString("type", type);
        }
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * The request uses this parameter, not the type field; init passes the fixed "merchant". Both
     * callbacks hide the loader shown in init. If hasParams is set, both then search the preset
     * keyword and place it in the box with the cursor at the end.
     */
    private void getMerchantHotSearchList(String type) {
        WebServiceModel.getInstance().getMerchantHotSearchList(new HttpCallback<ResultResponse<List<SearchResponse>>>() {
            @Override
            public void onSuccess(ResultResponse<List<SearchResponse>> t) {
                hideLoading();
                // A null data payload is treated as no hot words.
                List<SearchResponse> list = t.getData() != null ? t.getData() : new ArrayList<>();
                hotSearchList.clear();
                for (SearchResponse s : list) {
                    StoreSearchHistoryBean storeSearchHistoryBean = new StoreSearchHistoryBean(s.getHotWord(), s.getCreateTime());
                    hotSearchList.add(storeSearchHistoryBean);
                }
                // Rebuilds the list so the hot section follows the history section.
                setHistoryAdapterData();
                if (hasParams) {
                    // The preset search runs after the list is rebuilt, and its success callback
                    // then swaps the list for the result grid.
                    searchStoreByKeyWord(keyword);
                    // Skips filling the box if the bound field has already been cleared.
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
                // The preset search still runs, with the hot section left out.
                if (hasParams) {
                    searchStoreByKeyWord(keyword);
                    if (mEtSearch != null && !TextUtils.isEmpty(keyword)) {
                        mEtSearch.setText(keyword);
                        mEtSearch.setSelection(keyword.length());
                    }
                }
            }
        }, type);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_store_list_all_search;
    }

    @Override
    protected void addBigTopBar(LayoutInflater inflater) {
        RelativeLayout layout = (RelativeLayout) inflater.inflate(R.layout.top_bar_small_search, null, false);
        topbarContainer_big.addView(layout, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    @Override
    protected void addTopBar(LayoutInflater inflater) {

    }

    /**
     * searchResultAdapter must exist before initView, which attaches its click listener and hands
     * it to the list. The arguments can be read afterwards, because initView's listeners only use
     * type when they fire.
     */
    @Override
    protected void init() {
        mEtSearch.setHint(getString(R.string.global_seach_envent));
        searchResultAdapter = new SearchResultAdapter();


        initView();
        if (getArguments() != null) {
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
        showLoading();
        // The loader shown here is hidden by either callback of the hot-word request.
        getMerchantHotSearchList("merchant");
    }

    @Override
    protected void setUp(View view) {


    }

    /**
     * Paired with addBigTopBar, which supplies the search top bar, while addTopBar adds nothing.
     */
    @Override
    protected int setTopBarType() {
        return 1;
    }

    @Override
    protected boolean isShowBottomView() {
        return false;
    }

    @OnClick({R.id.topbar_back_cl_left, R.id.iv_search_icon_clear})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.topbar_back_cl_left:
                AmazonEventHelper.getInstance(context).back();
                pop();
                break;
            // Acts only when the box holds text. It clears the box, rebuilds history plus hot
            // words, and makes the list visible again in case the empty panel was showing.
            case R.id.iv_search_icon_clear:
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
     * Sets the empty-panel texts once and hides its button. The panel itself stays hidden until a
     * search returns nothing.
     */
    private void initView() {
        mIvEmptyIcon.setImageResource(R.mipmap.ic_empty_search);
        mTvEmptyTitle.setText(getString(R.string.global_seach_empty_desc_07));
        mTvEmptyDesc.setText(getString(R.string.global_seach_empty_desc_08));
        mBtnEmpty.setVisibility(View.GONE);
        mEmptyLayout.setVisibility(View.GONE);

        setHistoryAdapterData();
        mEtSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Reacts only to the keyboard search action. Returning false leaves the action
                // unconsumed.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    //隐藏软键盘
                    InputMethodManager imm = (InputMethodManager) mEtSearch.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(getBaseActivity().getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                    // This local keyword shadows the field; the field changes only after a
                    // successful search.
                    String keyword = mEtSearch.getText().toString().trim();
                    if (!TextUtils.isEmpty(keyword)) {
                        JSONObject joSearch = new JSONObject();

                        try {
                            joSearch.put("keyword", keyword);
                            // Each known type code picks its own event pair, any other non-empty
                            // type uses the general store-search pair, and an empty type records
                            // nothing. For example, the type "all" sent from the all-stores page
                            // falls through to the general pair.
                            if (!TextUtils.isEmpty(type)) {
                                if (type.equals("HMC01")) {
                                    AmazonEventHelper.getInstance(context).saveRecorder("SF_2_SearchReq", "StoreIcon_Food", joSearch.toString());
                                } else if (type.equals("HMC02")) {
                                    AmazonEventHelper.getInstance(context).saveRecorder("SL_2_SearchReq", "StoreIcon_Life", joSearch.toString());
                                } else if (type.equals("HMC05")) {
                                    AmazonEventHelper.getInstance(context).saveRecorder("SU_2_SearchReq", "StoreIcon_Leisure", joSearch.toString());
                                } else if (type.equals("HMC07")) {
                                    AmazonEventHelper.getInstance(context).saveRecorder("SC_2_SearchReq", "StoreIcon_Financial", joSearch.toString());
                                } else {
                                    AmazonEventHelper.getInstance(context).saveRecorder("SI_2_SearchStoreReq", "StoreIcon_SearchStore", joSearch.toString());
                                }
                            }

                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                    // Runs even when the trimmed text is empty; in that case only the event
                    // recording is skipped.
                    searchStoreByKeyWord(keyword);
                }
                return false;
            }
        });

        searchResultAdapter.setOnItemClick(new SearchResultAdapter.ItemClick() {
            @Override
            public void onItemClick(int position) {
                // The tapped history or hot word fills the box with the cursor at the end and is
                // searched at once. The event is then recorded the same way as for a keyboard
                // search.
                String keywordName = searchResultAdapter.getItem(position).getName();
                mEtSearch.setText(keywordName);
                mEtSearch.setSelection(keywordName.length());
                searchStoreByKeyWord(keywordName);
                if (!TextUtils.isEmpty(keywordName)) {
                    JSONObject joSearch = new JSONObject();

                    try {
                        joSearch.put("keyword", keywordName);
                        if (!TextUtils.isEmpty(type)) {
                            if (type.equals("HMC01")) {
                                AmazonEventHelper.getInstance(context).saveRecorder("SF_2_SearchReq", "StoreIcon_Food", joSearch.toString());
                            } else if (type.equals("HMC02")) {
                                AmazonEventHelper.getInstance(context).saveRecorder("SL_2_SearchReq", "StoreIcon_Life", joSearch.toString());
                            } else if (type.equals("HMC05")) {
                                AmazonEventHelper.getInstance(context).saveRecorder("SU_2_SearchReq", "StoreIcon_Leisure", joSearch.toString());
                            } else if (type.equals("HMC07")) {
                                AmazonEventHelper.getInstance(context).saveRecorder("SC_2_SearchReq", "StoreIcon_Financial", joSearch.toString());
                            } else {
                                AmazonEventHelper.getInstance(context).saveRecorder("SI_2_SearchStoreReq", "StoreIcon_SearchStore", joSearch.toString());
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
     * The parameter is true when the list should show and the empty panel hide, and false for the
     * reverse. searchStoreByKeyWord passes whether any store matched, and the clear button passes
     * true.
     */
    private void notifyDataSetChanged(boolean hasHistory) {
        mRvList.setVisibility(hasHistory ? View.VISIBLE : View.GONE);
        mEmptyLayout.setVisibility(!hasHistory ? View.VISIBLE : View.GONE);
    }


    /**
     * Reports the keyword to analytics and shows the loader before sending the request.
     */
    private void searchStoreByKeyWord(String strKeyWord) {
        FcmAnalytics.getInstance().sendStoreEvent(SearchListAreaType.SearchArea, "關鍵字", strKeyWord);
        showLoading();
        WebServiceModel.getInstance().searchStoreList(new HttpCallback<ResultResponse<ArrayList<AllStoreListResponse.MerchantsBean>>>() {
            @Override
            public void onSuccess(ResultResponse<ArrayList<AllStoreListResponse.MerchantsBean>> t) {
                hideLoading();
                setData(t.getData());
                // A new four-column grid and the new adapter replace the vertical word list on
                // every successful search.
                mRvList.setLayoutManager(new GridLayoutManager(getActivity(), 4));
                mRvList.setAdapter(adapter);

                // A null or empty result shows the empty panel instead of the grid.
                boolean hasHistory = (t.getData() != null && t.getData().size() > 0);
                notifyDataSetChanged(hasHistory);

                // History is written only for a non-empty keyword that differs from the last saved
                // one, and only after a successful response, so a failed search is never saved.
                if (!TextUtils.isEmpty(strKeyWord) && !strKeyWord.equals(keyword)) {

                    keyword = strKeyWord;

                    boolean isEdit = false;
                    // Works on a copy of the last loaded history. An existing entry with the same
                    // keyword is left as it is, with its old time, so a repeated word does not
                    // move to the top. Example: history [a at 100, b at 200] searched with a stays
                    // unchanged, while searching c adds c at the current time.
                    ArrayList<StoreSearchHistoryBean> lists = new ArrayList<>(historySearchList);
                    for (StoreSearchHistoryBean storeSearchHistoryBean : lists) {
                        if (storeSearchHistoryBean.getKeyWord().equals(strKeyWord)) {
                            isEdit = true;
                        }
                    }
                    if (!isEdit) {
                        lists.add(new StoreSearchHistoryBean(strKeyWord, System.currentTimeMillis()));
                    }

                    // Passed through a HashSet before saving, so the stored order is arbitrary;
                    // setHistoryAdapterData re-sorts by time on every read. The new entry appears
                    // only when that method next runs, for example after the box is cleared.
                    SecurePrefsManager.put("SEARCH_ALL_STORES", new ArrayList<>(new HashSet(lists)));

                }


            }

            @Override
            public void onFailed(String errorMsg) {
                hideLoading();
                CommonUtil.showFailedDialog(getActivity(), errorMsg, getFragmentManager());
            }
        }, strKeyWord);
    }

    /**
     * Builds a new adapter for each search result, wired to this fragment's clickStore and set to
     * show every given store.
     */
    private void setData(List<AllStoreListResponse.MerchantsBean> lists) {
        adapter = new AllSimpleStoreAdapter(getContext());
        adapter.setOnClickStoreListener(this);
        adapter.setDataList(lists, "");
        adapter.setShowAll(true);

    }

    @SuppressLint("WrongConstant")
    private void setHistoryAdapterData() {
        // Replaces the list object on each call with the stored list.
        historySearchList = SecurePrefsManager.getList("SEARCH_ALL_STORES", StoreSearchHistoryBean.class);
        // Example: with o1 at time 100 and o2 at 300, Long.compare(300, 100) is positive, so the
        // 300 entry sorts ahead.
        Collections.sort(historySearchList, new Comparator<StoreSearchHistoryBean>() {
            public int compare(StoreSearchHistoryBean o1, StoreSearchHistoryBean o2) {
                //按时间降序排列
                return Long.compare(o2.getTime(), o1.getTime());
            }
        });
        // Switches back to a vertical list, undoing any grid a search has set.
        mRvList.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        List<SearchTypeObject> lists = new ArrayList<>();
        // History items come first, then hot words, each tagged with its section type for the
        // adapter.
        if (historySearchList.size() > 0) {
            lists.addAll(setSearchTypeObjectList(historySearchList, "history"));
        }

        if (hotSearchList.size() > 0) {
            lists.addAll(setSearchTypeObjectList(hotSearchList, "hot_search"));

        }


        searchResultAdapter.setSearch(lists);
        mRvList.setAdapter(searchResultAdapter);
    }

    /**
     * Copies only each entry's keyword, keeping the input order, and tags all of them with mType.
     */
    private List<SearchTypeObject> setSearchTypeObjectList(List<StoreSearchHistoryBean> strSearchlists, String mType) {
        List<SearchTypeObject> lists = new ArrayList<>();
        for (int i = 0; i < strSearchlists.size(); i++) {
            SearchTypeObject searchTypeObject = new SearchTypeObject();
            searchTypeObject.setName(strSearchlists.get(i).getKeyWord());
            searchTypeObject.setType(mType);
            lists.add(searchTypeObject);
        }
        return lists;
    }


    /**
     * A tapped store result opens the shop detail page by its group id, as on the all-stores page.
     */
    @Override
    public void clickStore(AllStoreListResponse.MerchantsBean storeListBean, String isFav) {
        start(SpecialShopDetailFragment.newInstance(storeListBean.getGroupId(), ""));
    }


}
