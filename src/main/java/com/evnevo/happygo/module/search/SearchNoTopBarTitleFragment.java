/*
 * Runs a keyword search screen whose behaviour is chosen by a SearchNoTopBarFrom value passed in
 * through the newInstance arguments. On start, init loads that entry's saved history from
 * SecurePrefsManager and sets the hint. It then builds the list and, for the exchange and activity
 * entries, fetches hot search words from the server. The list shows history rows followed by
 * hot-word rows, all held in one shared searchTypeObjectList that setSearchTypeObjectList appends
 * to. Typing filters both kinds by substring against full copies kept aside. Pressing search saves
 * the keyword to the entry's history and either opens the all-exchange screen or returns the
 * keyword to the caller under "search_name", while tapping a row routes the same way without
 * saving history.
 */
package com.evnevo.happygo.module.search;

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
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.evnevo.happygo.R;
import com.evnevo.happygo.adapter.SearchResultAdapter;
import com.evnevo.happygo.base.BaseFragment;
import com.evnevo.happygo.bean.ResultResponse;
import com.evnevo.happygo.bean.SearchResponse;
import com.evnevo.happygo.bean.SearchTypeObject;
import com.evnevo.happygo.module.near.AllExchangeFragment;
import com.evnevo.happygo.network.HttpCallback;
import com.evnevo.happygo.network.WebServiceModel;
import com.evnevo.happygo.utils.AmazonEventHelper;
import com.evnevo.happygo.utils.CommonUtil;
import com.evnevo.happygo.utils.SecurePrefsManager;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class SearchNoTopBarTitleFragment extends BaseFragment {
    @BindView(R.id.iv_cross)
    ImageView iv_cross;
    @BindView(R.id.et_search)
    EditText et_search;
    @BindView(R.id.rv_search_specialshop)
    RecyclerView rv_search_specialshop;
    @BindView(R.id.iv_back)
    ImageView iv_back;


    //标志每次的入口

    private SearchNoTopBarFrom searchNoTopBarFrom;

    /**
     * Created in initsearchRV; it must exist before the text watcher or the hot-word callback
     * runs, since both push rows into it.
     */
    private SearchResultAdapter searchResultAdapter;
    //dialog加载标志
    private int apiRequestCount = 0;
    //历史记录数据
    private List<String> historySearchList = new ArrayList<>();
    /**
     * Full copy of the loaded history that is never cleared by filtering, because
     * historySearchList itself is emptied and refilled on every keystroke.
     */
    private List<String> historySearchListForLocalSearch = new ArrayList<>();
    //列表展示数据
    private List<SearchTypeObject> searchTypeObjectList = new ArrayList<>();

    /**
     * listSearchData is the filtered hot-word list currently shown, while
     * listSearchDataForLocalSearch keeps every hot word, filled once in the server callback.
     */
    private List<String> listSearchData = new ArrayList<>();//辅助数据
    private List<String> listSearchDataForLocalSearch = new ArrayList<>();//本地搜
    /**
     * 连接远程服务器
     */
    private void callApi() {
        // Raised on every call, but only the three entries below start a request whose callback
        // lowers it again through dismissDialog; for any other entry no request is made and no
        // loading dialog is shown.
        apiRequestCount++;
        // Both exchange entries ask for the same "exchange_product" hot list; coupon, gift box and
        // the remaining entries fetch nothing and show history only.
        switch (searchNoTopBarFrom){
            case FROMEXCHANGE:
                showLoading();
                getMerchantHotSearchList("exchange_product");
                break;
            case FROMALLCHANGE:
                showLoading();
                getMerchantHotSearchList("exchange_product");
                break;
            case FROMACTIVITY:
                showLoading();
                getMerchantHotSearchList("merchant_activity");
                break;

        }

    }

    /**
     * 取出本地,活动
     */
    private List<String> getLocalActivityHistorySearch() {
        // Parses the JSON array stored under ACTIVITY_SEARCH_HISTORY; Gson returns null when
        // nothing has been stored yet, so callers must null-check the result.
        List<String> listHistorySearch = null;
        Type type = new TypeToken<List<String>>() {
        }.getType();
        String str = SecurePrefsManager.get("ACTIVITY_SEARCH_HISTORY", String.class);
        Gson gson = new Gson();
        List<String> tempInfo = gson.fromJson(str, type);
        listHistorySearch = tempInfo;
        return listHistorySearch;
    }

    /**
     * 取出本地,惠券
     */
    private List<String> getLocalCouponHistorySearch() {
        // Same as the activity reader, for the coupon history key; null when nothing is stored.
        List<String> listHistorySearch = null;
        Type type = new TypeToken<List<String>>() {
        }.getType();
        String str = SecurePrefsManager.get("COUPON_SEARCH_HISTORY", String.class);
        Gson gson = new Gson();
        List<String> tempInfo = gson.fromJson(str, type);
        listHistorySearch = tempInfo;
        return listHistorySearch;
    }

    /**
     * 取出本地,积分宝
     */
    private List<String> getLocalExchangeHistorySearch() {
        // Read by both exchange entries, which share one history; null when nothing is stored.
        List<String> listHistorySearch = null;
        Type type = new TypeToken<List<String>>() {
        }.getType();
        String str = SecurePrefsManager.get("EXCHANGE_SEARCH_HISTORY", String.class);
        Gson gson = new Gson();
        List<String> tempInfo = gson.fromJson(str, type);
        listHistorySearch = tempInfo;
        return listHistorySearch;
    }

    private List<String> getLocalGiftBoxHistorySearch() {
        // Same parsing as the other readers, for the gift box history key; null when nothing is
        // stored.
        List<String> listHistorySearch = null;
        Type type = new TypeToken<List<String>>() {
        }.getType();
        String str = SecurePrefsManager.get("GIFT_BOX_SEARCH_HISTORY", String.class);
        Gson gson = new Gson();
        List<String> tempInfo = gson.fromJson(str, type);
        listHistorySearch = tempInfo;
        return listHistorySearch;
    }

    private void getMerchantHotSearchList(String type) {
        WebServiceModel.getInstance().getMerchantHotSearchList(new HttpCallback<ResultResponse<List<SearchResponse>>>() {
            @Override
            public void onSuccess(ResultResponse<List<SearchResponse>> data) {

                // Lowers the request counter first so the loading dialog hides once the last
                // outstanding request answers, even when the response is empty.
                dismissDialog();
                // A null data payload is treated as no hot words.
                List<SearchResponse> hotSearchList = data.getData() != null ? data.getData() : new ArrayList<>();
                for (int i = 0; i < hotSearchList.size(); i++) {
                    listSearchData.add(hotSearchList.get(i).getHotWord());
                }
                // Keeps the full hot-word set aside so later filtering in searchLocalData, which
                // clears listSearchData, can rebuild it.
                listSearchDataForLocalSearch.addAll(listSearchData);
                // setSearchTypeObjectList appends to the rows already built from history in
                // initsearchRV, so the list shows history first and hot words after it.
                searchResultAdapter.setSearch(setSearchTypeObjectList(listSearchData, "hot_search"));
                searchResultAdapter.notifyDataSetChanged();
            }

            @Override
            public void onFailed(String msg) {
                dismissDialog();
                CommonUtil.showFailedDialog(context, msg, getChildFragmentManager());
            }
        }, type);
    }

    private void initEditTextListener() {
        // Starts hidden because the watcher is attached after init has set the initial text, so
        // that text never toggles the cross.
        iv_cross.setVisibility(View.GONE);
        TextWatcher textWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Each keystroke refilters history and hot words against the whole current text;
                // clearing the field matches everything again, since every string contains the
                // empty string.
                searchLocalData(s.toString());
                iv_cross.setVisibility(TextUtils.isEmpty(s) ? View.GONE : View.VISIBLE);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        };
        et_search.addTextChangedListener(textWatcher);
    }

    private void initsearchRV() {
        rv_search_specialshop.setLayoutManager(new LinearLayoutManager(context));
        searchResultAdapter = new SearchResultAdapter();
        // historySearchList is null when no history is stored for this entry, and the list then
        // starts empty until hot words arrive.
        if (historySearchList != null) {
            searchResultAdapter.setSearch(setSearchTypeObjectList(historySearchList, "history"));
        }
        rv_search_specialshop.setAdapter(searchResultAdapter);
        searchResultAdapter.notifyDataSetChanged();
        searchResultAdapter.setOnItemClick(new SearchResultAdapter.ItemClick() {
            @Override
            public void onItemClick(int position) {
                // A tapped row routes by entry just like the keyboard search action, but no
                // history is written for it.
                String resultStr = searchResultAdapter.getItem(position).getName();
                JSONObject jsonObject = new JSONObject();
                switch (searchNoTopBarFrom) {
                    case FROMEXCHANGE:
                        // The exchange entry opens the all-exchange list in place of this screen;
                        // the other handled entries hand the word back to the caller.
                        intentAllExchange(resultStr);
                        break;

                    case FROMALLCHANGE:
                        intentBack(resultStr);
                        break;

                    case FROMACTIVITY:

                        try {
                            jsonObject.put("keyword", resultStr);
                            AmazonEventHelper.getInstance(context).saveRecorder("PM_2_SearchPromotionsReq", "Promotions_SearchPromotions", jsonObject.toString());
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        intentBack(resultStr);
                        break;
                    case FROMCOUPON:
                    case GIFT_BOX_SEARCH_HISTORY:
                        intentBack(resultStr);
                        break;

                }

            }
        });
    }

    /**
     * 进入当前all exchange页面
     */
    private void intentAllExchange(String name) {
        pop();
        start(AllExchangeFragment.newInstance(name, 1));

    }

    /**
     * 点击回退页面，或则回车返回输入框值
     */
    private void intentBack(String name) {
        // The result uses the same "search_name" key that newInstance uses for the starting text,
        // and it is set before pop so the caller receives it with RESULT_OK; back navigation sends
        // an empty name.
        Bundle bundle = new Bundle();
        bundle.putString("search_name", name);
        setFragmentResult(RESULT_OK, bundle);
        pop();
    }

    public static me.yokeyword.fragmentation.SupportFragment newInstance(String name, SearchNoTopBarFrom searchNoTopBarFrom) {
        SearchNoTopBarTitleFragment fragment = new SearchNoTopBarTitleFragment();
        Bundle bundle = new Bundle();
        bundle.putString("search_name", name);
        // Stores the constant's name, which init turns back into the enum with valueOf, so the two
        // must stay in step.
        bundle.putString("search_from", searchNoTopBarFrom.toString());

        fragment.setArguments(bundle);
        return fragment;
    }


    /**
     * 输入框搜索
     */
    private void searchLocalData(String str) {
        // historySearchList is the list read from storage and is emptied here, while the untouched
        // copy is what gets filtered: history [shoe, shirt] with text "shi" leaves only shirt.
        if (historySearchList != null)
            historySearchList.clear();
        listSearchData.clear();
        // Clearing the shared row list is required because setSearchTypeObjectList only appends;
        // history rows are added first, then hot-word rows after them.
        searchTypeObjectList.clear();
        if (historySearchListForLocalSearch.size() > 0) {
            for (String item : historySearchListForLocalSearch) {
                // Matching is a case-sensitive substring test on the whole typed text.
                if (item.contains(str)) {
                    if (historySearchList != null)
                        historySearchList.add(item);
                }
            }
            searchResultAdapter.setSearch(setSearchTypeObjectList(historySearchList, "history"));
            searchResultAdapter.notifyDataSetChanged();
        }
        if (listSearchDataForLocalSearch.size() > 0) {

            for (String item : listSearchDataForLocalSearch) {
                if (item.contains(str)) {
                    listSearchData.add(item);
                }
            }
            searchResultAdapter.setSearch(setSearchTypeObjectList(listSearchData, "hot_search"));
            searchResultAdapter.notifyDataSetChanged();
        }

    }

    // 最新的记录放在最前面，最多保留10条
    private List<String> setLocalHistorySearch(String str, String type) {
        // With 10 stored entries and a new word, the last entry is dropped and the word is
        // inserted at index 0, keeping 10. A word already present is left where it is rather than
        // moved to the front. With nothing stored, or an empty stored list, the result holds only
        // the new word, and the caller writes the returned list back as JSON.
        List<String> listHistorySearch = new ArrayList<>();
        List<String> tempInfo = null;
        Type typeStr = new TypeToken<List<String>>() {
        }.getType();
        String strLocal = SecurePrefsManager.get(type, String.class);
        Gson gson = new Gson();
        tempInfo = gson.fromJson(strLocal, typeStr);
        if (tempInfo != null) {
            if (tempInfo.size() > 0) {
                if (tempInfo.size() < 10) {
                    if (!tempInfo.contains(str)) {
                        tempInfo.add(0, str);
                    }
                } else {
                    if (!tempInfo.contains(str)) {
                        tempInfo.remove(tempInfo.size() - 1);
                        tempInfo.add(0, str);
                    }
                }
                listHistorySearch = tempInfo;
            } else {

                listHistorySearch.add(0, str);
            }
        } else {
            listHistorySearch.add(0, str);
        }
        return listHistorySearch;
    }

    private List<SearchTypeObject> setSearchTypeObjectList(List<String> listSearchVal, String searchType) {
        // A null list adds no rows but still returns the shared list with whatever rows it already
        // holds.
        if (listSearchVal == null) {
            listSearchVal = new ArrayList<>();
        }
        for (int i = 0; i < listSearchVal.size(); i++) {
            SearchTypeObject searchTypeObject = new SearchTypeObject();
            searchTypeObject.setName(listSearchVal.get(i));
            searchTypeObject.setType(searchType);
            // Rows accumulate in the field across calls and the same list object is returned, so
            // the adapter receives one list holding history rows and then hot-word rows.
            searchTypeObjectList.add(searchTypeObject);
        }
        return searchTypeObjectList;
    }

    @Override
    protected void addBigTopBar(LayoutInflater from) {
        // Inflates the search bar layout into the large top-bar container supplied by the base
        // class, filling it in both directions.
        RelativeLayout relativeLayout = (RelativeLayout) from.inflate(R.layout.search_top_view_normal, null, false);

        topbarContainer_big.addView(relativeLayout, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    @Override
    protected void addTopBar(LayoutInflater from) {


    }

    protected void dismissDialog() {
        // Pre-decrement: the dialog hides only when the count of open requests drops to zero.
        if (--apiRequestCount == 0) {
            hideLoading();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_search_weather_top_bar;
    }

    @Override
    protected void init() {

        // Arguments come from newInstance: "search_name" fills the field and "search_from" selects
        // the entry.
        Bundle bundle = getArguments();
        final String name = bundle.getString("search_name");
        final String searchFrom = bundle.getString("search_from");
        if (!TextUtils.isEmpty(searchFrom)) {
            searchNoTopBarFrom = SearchNoTopBarFrom.valueOf(searchFrom);
        }


        // Each handled entry loads its history key, keeps a separate copy for filtering, and sets
        // its hint; both exchange entries read the same exchange history.
        switch (searchNoTopBarFrom){
            case GIFT_BOX_SEARCH_HISTORY:
                List<String> listHistorySearchGiftBox = getLocalGiftBoxHistorySearch();
                historySearchList = listHistorySearchGiftBox;
                if (listHistorySearchGiftBox != null) {
                    historySearchListForLocalSearch.addAll(listHistorySearchGiftBox);
                }
                et_search.setHint(getString(R.string.action_search_giftbox));
                break;
            case FROMCOUPON:
                List<String> listHistorySearchCoupon = getLocalCouponHistorySearch();
                historySearchList = listHistorySearchCoupon;
                if (listHistorySearchCoupon != null) {
                    historySearchListForLocalSearch.addAll(listHistorySearchCoupon);
                }
                et_search.setHint(getString(R.string.coupon_search_hint));
                break;
            case FROMACTIVITY:
                List<String> listHistorySearchActivity = getLocalActivityHistorySearch();
                historySearchList = listHistorySearchActivity;
                if (listHistorySearchActivity != null) {
                    historySearchListForLocalSearch.addAll(listHistorySearchActivity);
                }
                et_search.setHint(getString(R.string.search_bar_activity));

                break;

            case FROMEXCHANGE:
                List<String> listHistorySearchExchange = getLocalExchangeHistorySearch();
                historySearchList = listHistorySearchExchange;
                if (listHistorySearchExchange != null) {
                    historySearchListForLocalSearch.addAll(listHistorySearchExchange);
                }
                et_search.setHint(getString(R.string.search_bar_exchange));

                break;

            case FROMALLCHANGE:
                List<String> listHistorySearchAllExchange = getLocalExchangeHistorySearch();
                historySearchList = listHistorySearchAllExchange;
                if (listHistorySearchAllExchange != null) {
                    historySearchListForLocalSearch.addAll(listHistorySearchAllExchange);
                }
                et_search.setHint(getString(R.string.search_bar_exchange));
                break;
        }

        // The text is set before the watcher is attached so it does not filter the list at start,
        // and the list is built before the watcher and the request because both push rows into the
        // adapter.
        et_search.setText(name);
        initsearchRV();
        initEditTextListener();
        callApi();
    }


    @Override
    public void onSupportInvisible() {
        super.onSupportInvisible();
        // Closes the keyboard whenever this screen stops being visible.
        hideSoftInput();
    }

    @Override
    public boolean onBackPressedSupport() {
        AmazonEventHelper.getInstance(context).back();
        // Logs the back step and returns false, so the back press is not consumed here.
        return false;
    }

    @Override
    protected int setTopBarType() {
        return 1;
    }


    @Override
    protected void setUp(View view) {
        CommonUtil.setHolderViewColor(holderView,getResources().getColor(R.color.white));
        et_search.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard search action counts, and a fast repeat is ignored so one
                // keyword is not saved and navigated twice.
                if (actionId == EditorInfo.IME_ACTION_SEARCH && !CommonUtil.isFastDoubleClick()) {

                        switch (searchNoTopBarFrom) {
                            case FROMEXCHANGE:
                                // Empty text is neither saved nor logged, but it still navigates,
                                // opening all exchange with an empty keyword.
                                if(!TextUtils.isEmpty(v.getText().toString())){
                                    List<String> listHistorySearch = setLocalHistorySearch(v.getText().toString(), "EXCHANGE_SEARCH_HISTORY");
                                    // History is read, updated in setLocalHistorySearch and
                                    // written back as JSON under the same key the init readers
                                    // use.
                                    SecurePrefsManager.put("EXCHANGE_SEARCH_HISTORY", new Gson().toJson(listHistorySearch));
                                    JSONObject jsonObject = new JSONObject();
                                    try {
                                        jsonObject.put("keywords ", !TextUtils.isEmpty(v.getText().toString()) ? v.getText().toString() : "");
                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                    }

                                    AmazonEventHelper.getInstance(context).saveRecorder("EC_2_SearchReq", "Exchange_Exchange ", jsonObject.toString());
                                }
                                intentAllExchange(v.getText().toString());
                                break;
                            case FROMALLCHANGE:
                                if(!TextUtils.isEmpty(v.getText().toString())){
                                    List<String> listHistorySearch = setLocalHistorySearch(v.getText().toString(), "EXCHANGE_SEARCH_HISTORY");
                                    SecurePrefsManager.put("EXCHANGE_SEARCH_HISTORY", new Gson().toJson(listHistorySearch));
                                }
                                intentBack(v.getText().toString());
                                break;
                            case FROMACTIVITY:

                                if(!TextUtils.isEmpty(v.getText().toString())){
                                    // Activity searches go to their own history key, separate from
                                    // the exchange history.
                                    List<String> listHistorySearch = setLocalHistorySearch(v.getText().toString(), "ACTIVITY_SEARCH_HISTORY");
                                    SecurePrefsManager.put("ACTIVITY_SEARCH_HISTORY", new Gson().toJson(listHistorySearch));
                                    JSONObject jsonObject = new JSONObject();
                                    try {
                                        jsonObject.put("keywords", !TextUtils.isEmpty(v.getText().toString()) ? v.getText().toString() : "");
                                        AmazonEventHelper.getInstance(context).saveRecorder("PM_2_SearchPromotionsReq", "Promotions_Promotions", jsonObject.toString());
                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                    }

                                }
                                intentBack(v.getText().toString());
                                break;
                            case FROMCOUPON:
                                if(!TextUtils.isEmpty(v.getText().toString())){
                                    List<String> listHistorySearchCoupn = setLocalHistorySearch(v.getText().toString(), "COUPON_SEARCH_HISTORY");
                                    SecurePrefsManager.put("COUPON_SEARCH_HISTORY", new Gson().toJson(listHistorySearchCoupn));
                                }
                                intentBack(v.getText().toString());
                                break;

                            case GIFT_BOX_SEARCH_HISTORY:
                                if(!TextUtils.isEmpty(v.getText().toString())){
                                    List<String> listHistorySearch = setLocalHistorySearch(v.getText().toString(), "GIFT_BOX_SEARCH_HISTORY");
                                    SecurePrefsManager.put("GIFT_BOX_SEARCH_HISTORY", new Gson().toJson(listHistorySearch));
                                }
                                intentBack(v.getText().toString());
                                break;
                        }

                }
                // Returning false leaves the action unconsumed, for every action id.
                return false;
            }
        });
    }

    @OnClick(R.id.iv_cross)
    public void onViewClick(View view) {
        if (view.getId() != R.id.iv_cross) {
            return;
        }
        // Clearing fires the text watcher with empty text, which restores the full lists and hides
        // the cross.
        et_search.setText("");
    }

    @OnClick(R.id.iv_back)
    public void onViewClicked() {
        // This back event is logged for every entry before the optional gift box event.
        AmazonEventHelper.getInstance(context).saveRecorder("BK_2_Lastpage", "Back_Back", "");
        // The gift box entry logs an extra event first. Every entry pops with an
        // empty keyword.
        switch (searchNoTopBarFrom){
            case GIFT_BOX_SEARCH_HISTORY:
                AmazonEventHelper.getInstance(context).saveRecorder("OTH_SearchActivity_2_Lastpage", "SearchActivity_SearchActivity","");
                intentBack("");
                break;
            default:
                intentBack("");
                break;
        }
    }
}
