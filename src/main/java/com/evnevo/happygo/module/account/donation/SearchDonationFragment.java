/*
 * Presents a keyword search screen for donation activities and hands the chosen keyword back to
 * the fragment that opened it. init reads the keyword and the origin from the arguments written by
 * newInstance. Only for the FROMDONATION origin, it loads past keywords stored as a Gson JSON list
 * under "DONATION_SEARCH_HISTORY" in SecurePrefsManager. Each edit of the text refilters that
 * history, and the hot words fetched by getMerchantHotSearchList, into one shared
 * searchTypeObjectList that backs the adapter. An IME search action or a tap on a list item ends
 * the screen through intentBack, which sets RESULT_OK with "search_name" and pops. apiRequestCount
 * pairs each callApi with a dismissDialog, so the loading indicator hides only when the count
 * returns to zero.
 */
package com.evnevo.happygo.module.account.donation;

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
import com.evnevo.happygo.module.search.SearchNoTopBarFrom;
import com.evnevo.happygo.network.HttpCallback;
import com.evnevo.happygo.network.WebServiceModel;
import com.evnevo.happygo.utils.AmazonEventHelper;
import com.evnevo.happygo.utils.CommonUtil;
import com.evnevo.happygo.utils.SecurePrefsManager;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import me.yokeyword.fragmentation.SupportFragment;

import org.json.JSONException;
import org.json.JSONObject;

public class SearchDonationFragment extends BaseFragment {

    @BindView(R.id.iv_cross)
    ImageView iv_cross;
    @BindView(R.id.et_search)
    EditText et_search;
    @BindView(R.id.iv_back)
    ImageView iv_back;

    @BindView(R.id.rv_search_specialshop)
    RecyclerView rv_search_specialshop;

    private SearchResultAdapter searchResultAdapter;

    /**
     * historySearchList is the filtered history being shown, and historySearchListForLocalSearch
     * is the unfiltered copy each filter pass reads from.
     */
    private List<String> historySearchList = new ArrayList<>();
    private List<String> historySearchListForLocalSearch = new ArrayList<>();
    private List<SearchTypeObject> searchTypeObjectList = new ArrayList<>();
    /**
     * listSearchData and listSearchDataForLocalSearch form the same shown and unfiltered pair, but
     * for hot words.
     */
    private List<String> listSearchData = new ArrayList<>();

    private List<String> listSearchDataForLocalSearch = new ArrayList<>();

    private SearchNoTopBarFrom searchNoTopBarFrom;

    private int apiRequestCount = 0;

    public static SupportFragment newInstance(String searchStr, SearchNoTopBarFrom from) {
        SearchDonationFragment fragment = new SearchDonationFragment();
        Bundle args = new Bundle();
        args.putString("search_name", searchStr);
        // The origin is stored with toString and read back with SearchNoTopBarFrom.valueOf in
        // init, so this only round-trips while toString returns the constant's name.
        args.putString("search_from", from.toString());
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_search_other_from;
    }

    @Override
    protected void init() {

        et_search.setHint("搜尋捐點活動");
        Bundle bundle = getArguments();
        String searchName = bundle.getString("search_name");

        String strSearchFrom = bundle.getString("search_from");
        if (!TextUtils.isEmpty(strSearchFrom))
            searchNoTopBarFrom = SearchNoTopBarFrom.valueOf(strSearchFrom);

        switch (searchNoTopBarFrom) {
            case FROMDONATION:
                // The stored history can be null when nothing has been saved, which is why every
                // later use of historySearchList checks for null.
                historySearchList = getLocalDonationHistorySearch();
                if (historySearchList != null)
                    historySearchListForLocalSearch.addAll(historySearchList);
                et_search.setHint("搜尋捐點活動");
                break;
        }
        // The text is set before initEditTextListener adds the watcher, so the initial keyword
        // does not trigger a filter pass. initsearchRV also runs first, so the adapter exists
        // before any filter pass that uses it.
        et_search.setText(searchName);
        initsearchRV();
        initEditTextListener();
    }

    private void callApi() {
        // The count rises before the switch, and each request's success or failure callback lowers
        // it again through dismissDialog.
        apiRequestCount++;
        switch (searchNoTopBarFrom) {
            case FROMNEAR:
                showLoading();
                getMerchantHotSearchList("merchant");
                break;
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

    protected void dismissDialog() {
        // With two requests in flight, the first callback takes the count from 2 to 1 and keeps
        // the loading indicator, and the second takes it to 0 and hides it.
        --apiRequestCount;
        if (apiRequestCount == 0) {
            hideLoading();
        }
    }

    @Override
    protected boolean isShowBottomView() {
        return false;
    }

    @Override
    protected void setUp(View view) {
        CommonUtil.setHolderViewColor(holderView, getResources().getColor(R.color.white));

        et_search.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the search action is handled, and returning false lets the default editor
                // handling still run.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    hideSoftInput();
                    switch (searchNoTopBarFrom) {
                        case FROMDONATION:
                            // An empty query saves no history and sends no event, but intentBack
                            // still returns an empty keyword.
                            if (!TextUtils.isEmpty(v.getText().toString())) {
                                // The updated list is built from what is already stored, then
                                // written back as JSON under the same key, so the newest keyword
                                // comes first on the next visit.
                                List<String> list = setLocalHistorySearch(v.getText().toString(), "DONATION_SEARCH_HISTORY");
                                SecurePrefsManager.put("DONATION_SEARCH_HISTORY", new Gson().toJson(list));

                                JSONObject jsonObject = new JSONObject();
                                try {
                                    jsonObject.put("keyword", v.getText().toString());
                                    AmazonEventHelper.getInstance(context).saveRecorder(
                                            "DN_2_SearchActivityReq",
                                            "Donate_Search",
                                            jsonObject.toString());
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            }
                            intentBack(v.getText().toString());
                            break;
                    }
                }
                return false;
            }
        });
    }

    @Override
    protected void addBigTopBar(LayoutInflater inflater) {
        RelativeLayout topBar = (RelativeLayout) inflater.inflate(R.layout.top_bar_common, null, false);
        topbarContainer_big.addView(topBar, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    @Override
    protected void addTopBar(LayoutInflater inflater) {

    }

    @Override
    protected int setTopBarType() {
        return 1;
    }

    @OnClick({R.id.iv_back})
    public void onViewClicked() {
        // Records a back event, then returns an empty keyword as the result.
        AmazonEventHelper.getInstance(context).saveRecorder(
                "BK_2_Lastpage",
                "Back_Back",
                "");
        intentBack("");
    }

    @OnClick({R.id.iv_cross})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.iv_cross:
                // Clearing the text fires the watcher, which hides this cross icon and refilters
                // with an empty string; contains("") is true, so every stored entry shows again.
                et_search.setText("");
                break;
        }
    }

    private void initEditTextListener() {
        iv_cross.setVisibility(View.GONE);
        TextWatcher textWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Each edit rebuilds the list from the unfiltered copies, so deleting characters
                // brings entries back.
                searchLocalData(charSequence.toString());
                iv_cross.setVisibility(TextUtils.isEmpty(charSequence) ? View.GONE : View.VISIBLE);
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        };
        et_search.addTextChangedListener(textWatcher);
    }

    private void searchLocalData(String searchName) {
        //history
        if (historySearchList != null)
            historySearchList.clear();
        //hot
        listSearchData.clear();

        // setSearchTypeObjectList appends to this shared list, so it is cleared first. Otherwise
        // entries from earlier keystrokes would pile up.
        searchTypeObjectList.clear();
        if (historySearchListForLocalSearch.size() > 0) {
            for (String name : historySearchListForLocalSearch) {
                // This is a case-sensitive substring match. For example, with history ["cat",
                // "dog"] and the query "d", only "dog" is shown.
                if (name.contains(searchName)) {
                    if (historySearchList != null)
                        historySearchList.add(name);
                }
            }
            searchResultAdapter.setSearch(setSearchTypeObjectList(historySearchList, "history"));
            searchResultAdapter.notifyDataSetChanged();
        }
        if (listSearchDataForLocalSearch.size() > 0) {
            for (String name : listSearchDataForLocalSearch) {
                if (name.contains(searchName)) {
                    listSearchData.add(name);
                }
            }
            // The hot words are appended after the matching history in the same shared list, so
            // the adapter shows history entries first and hot words after them.
            searchResultAdapter.setSearch(setSearchTypeObjectList(listSearchData, "hot_search"));
            searchResultAdapter.notifyDataSetChanged();
        }
    }

    private void initsearchRV() {
        rv_search_specialshop.setLayoutManager(new LinearLayoutManager(context));
        searchResultAdapter = new SearchResultAdapter();
        if (historySearchList != null)
            searchResultAdapter.setSearch(setSearchTypeObjectList(historySearchList, "history"));
        rv_search_specialshop.setAdapter(searchResultAdapter);
        searchResultAdapter.notifyDataSetChanged();

        searchResultAdapter.setOnItemClick(new SearchResultAdapter.ItemClick() {
            @Override
            public void onItemClick(int position) {
                // The item is read from the adapter's current list, so the position refers to what
                // is filtered on screen at that moment.
                String searchName = searchResultAdapter.getItem(position).getName();
                switch (searchNoTopBarFrom) {
                    case FROMDONATION:
                        intentBack(searchName);
                        break;
                }
            }
        });
    }

    private void intentBack(String searchName) {
        Bundle bundle = new Bundle();
        bundle.putString("search_name", searchName);
        // RESULT_OK with the keyword under "search_name". The caller reads this when the
        // fragment is popped.
        setFragmentResult(RESULT_OK, bundle);
        pop();
    }

    private List<String> getLocalDonationHistorySearch() {
        Type type = new TypeToken<List<String>>() {
        }.getType();
        // Gson returns null for null JSON, so this yields null when no history has been stored
        // yet.
        return new Gson().fromJson(SecurePrefsManager.get("DONATION_SEARCH_HISTORY", String.class), type);
    }

    /**
     * Returns a most-recent-first list of at most ten distinct keywords read from the prefs entry
     * named by key; the caller must store the result. A keyword that is already present stays
     * where it is. With nine entries, a new keyword is prepended, making ten. With ten entries,
     * the last one is dropped before prepending, so the list stays at ten. A missing or empty
     * stored list becomes a new one-element list.
     */
    private List<String> setLocalHistorySearch(String data, String key) {
        List<String> list = new ArrayList<>();
        Type type = new TypeToken<List<String>>() {
        }.getType();
        List<String> ss = new Gson().fromJson(SecurePrefsManager.get(key, String.class), type);

        if (ss != null) {
            if (ss.size() > 0) {
                if (ss.size() < 10) {
                    if (!ss.contains(data)) {
                        ss.add(0, data);
                    }
                } else {
                    if (!ss.contains(data)) {
                        ss.remove(ss.size() - 1);
                        ss.add(0, data);
                    }
                }
                return ss;
            } else {
                list.add(0, data);
                return list;
            }
        } else {
            list.add(0, data);
            return list;
        }
    }

    private List<SearchTypeObject> setSearchTypeObjectList(List<String> list, String type) {
        // A null input is treated as empty, so the shared list is returned unchanged.
        if (list == null)
            list = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            SearchTypeObject searchTypeObject = new SearchTypeObject();
            searchTypeObject.setName(list.get(i));
            searchTypeObject.setType(type);
            searchTypeObjectList.add(searchTypeObject);
        }
        // This returns the shared field itself, not a new list, so every caller's result
        // accumulates into one list until searchLocalData clears it.
        return searchTypeObjectList;
    }

    private void getMerchantHotSearchList(String type) {
        WebServiceModel.getInstance().getMerchantHotSearchList(new HttpCallback<ResultResponse<List<SearchResponse>>>() {
            @Override
            public void onSuccess(ResultResponse<List<SearchResponse>> object) {
                dismissDialog();
                List<SearchResponse> dataList = object.getData() != null ? object.getData() : new ArrayList<>();
                // Keeps at most the first five hot words. If eight come back, only indexes 0 to 4
                // are taken, and a null payload counts as empty.
                for (int i = 0; i < (dataList.size() > 5 ? 5 : dataList.size()); i++) {
                    listSearchData.add(dataList.get(i).getHotWord());
                }
                // The fetched words become the unfiltered source for later filter passes in
                // searchLocalData.
                listSearchDataForLocalSearch.addAll(listSearchData);
                searchResultAdapter.setSearch(setSearchTypeObjectList(listSearchData, "hot_search"));
                searchResultAdapter.notifyDataSetChanged();

            }

            @Override
            public void onFailed(String msg) {
                dismissDialog();
                // The failure path also lowers the request count, so a failed request does not
                // leave the loading indicator showing.
                CommonUtil.showFailedDialog(context, msg, getChildFragmentManager());
            }
        }, type);
    }
}
