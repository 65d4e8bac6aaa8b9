/*
 * Lets the user pick a live-range search keyword. init reads the keyword and caller tag that
 * newInstance packed into the arguments, loads the saved history from SecurePrefsManager as a JSON
 * string list, and shows it in the RecyclerView. Every text change filters that history by
 * substring through searchLocalData. Tapping a row, pressing back or submitting from the keyboard
 * ends in intentBack, which returns the keyword as a fragment result and pops. A non-empty
 * submitted keyword is also stored at the front of the history, which is capped at ten entries.
 */
package com.evnevo.happygo.module.account.live_range;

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
import com.evnevo.happygo.bean.SearchTypeObject;
import com.evnevo.happygo.module.search.SearchNoTopBarFrom;
import com.evnevo.happygo.utils.CommonUtil;
import com.evnevo.happygo.utils.SecurePrefsManager;
import me.yokeyword.fragmentation.SupportFragment;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

/**
 * 搜尋頁
 */

public class LiveRangeSearchFragment extends BaseFragment {
    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(R.id.et_search)
    EditText et_search;
    @BindView(R.id.iv_cross)
    ImageView iv_cross;
    @BindView(R.id.rv_search_specialshop)
    RecyclerView rv_search_specialshop;

    private SearchResultAdapter searchResultAdapter;
    private SearchNoTopBarFrom searchNoTopBarFrom;
    private int apiRequestCount = 0;

    /**
     * Filtered history shown in the list. init reassigns it from storage, and it is null when
     * nothing has been stored, which is why each use checks for null.
     */
    private List<String> historySearchList = new ArrayList<>();
    /**
     * Unfiltered copy of the stored history that each filter pass reads from. Clearing the shown
     * list therefore never loses entries.
     */
    private List<String> historySearchListForLocalSearch = new ArrayList<>();
    /**
     * Backing list handed to the adapter. setSearchTypeObjectList appends to it and returns this
     * same object, so it has to be cleared before it is rebuilt.
     */
    private List<SearchTypeObject> searchTypeObjectList = new ArrayList<>();
    private List<String> listSearchData = new ArrayList<>();
    private List<String> listSearchDataForLocalSearch = new ArrayList<>();
    public LiveRangeSearchFragment() {

    }

    /**
     * init turns the tag back into the enum with valueOf, so the round trip only works while
     * toString yields the constant's name.
     */
    public static SupportFragment newInstance(String keyword, SearchNoTopBarFrom searchNoTopBarFrom) {
        LiveRangeSearchFragment fragment = new LiveRangeSearchFragment();
        Bundle bundle = new Bundle();
        bundle.putString("search_name", keyword);
        bundle.putString("search_from", searchNoTopBarFrom.toString());
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_search_no_top_bar;
    }

    @Override
    protected int setTopBarType() {
        return 1;
    }

    @Override
    protected boolean isShowBottomView() {
        return false;
    }

    @Override
    protected void addBigTopBar(LayoutInflater inflater) {
        RelativeLayout view = (RelativeLayout) inflater.inflate(R.layout.top_bar_sub_view_home, null, false);
        //把子View添加到頭Layout中
        topbarContainer_big.addView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    @Override
    protected void addTopBar(LayoutInflater inflater) {
    }

    @Override
    protected void init() {
        //ui init
        et_search.setHint("搜尋生活圈");
        //param init
        Bundle bundle = getArguments();
        String name = bundle.getString("search_name");
        String fragmentName = bundle.getString("search_from");
        if(!TextUtils.isEmpty(fragmentName)){
            searchNoTopBarFrom = SearchNoTopBarFrom.valueOf(fragmentName);
        }
        switch (searchNoTopBarFrom) {
            case LIVERANGE:
                // Only a LIVERANGE caller loads history. For any other value both history lists
                // stay empty and nothing is listed.
                historySearchList = getLocalLiveRangeHistorySearch();
                if (historySearchList != null) {
                    historySearchListForLocalSearch.addAll(historySearchList);
                }
                et_search.setHint("搜尋生活圈");
                break;
            default:
                break;
        }
        // The text is set before initEditTextListener attaches the watcher, so this preset text
        // does not trigger searchLocalData and the list first shows the whole unfiltered history.
        et_search.setText(name);
        //data init
        initsearchRV();
        initEditTextListener();
    }

    /**
     * Gson needs the TypeToken to keep the List<String> element type. The result is null when no
     * string is stored.
     */
    private List<String> getLocalLiveRangeHistorySearch(){
        Type type = new TypeToken<List<String>>() {
        }.getType();
        Gson gson = new Gson();
        return gson.fromJson(SecurePrefsManager.get("LIVE_RANGE_SEARCH_HISTORY", String.class), type);
    }

    @OnClick(R.id.iv_cross)
    public void onViewClick(View view) {
        int id = view.getId();
        if (id != R.id.iv_cross) {
            return;
        }
        // Clearing the text fires the watcher with an empty keyword. That keyword matches every
        // history entry and hides this button again.
        et_search.setText("");

    }

    private void initEditTextListener() {
        iv_cross.setVisibility(View.GONE);
        TextWatcher cartSearchWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Refilters on every keystroke, and the cross stays visible only while there is
                // text.
                searchLocalData(charSequence.toString());
                iv_cross.setVisibility(charSequence == null || TextUtils.isEmpty(charSequence) ? View.GONE : View.VISIBLE);
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        };
        et_search.addTextChangedListener(cartSearchWatcher);
    }

    /**
     * Rebuilds the shown list from the unfiltered copies using a case-sensitive substring match.
     * For example, with history ["taipei", "tainan", "kaohsiung"] the keyword "tai" leaves the
     * first two. searchTypeObjectList is cleared first because setSearchTypeObjectList appends to
     * it, so history rows come before any hot-search rows.
     */
    private void searchLocalData(String keyWord) {
        if (historySearchList != null) {
            historySearchList.clear();
        }
        listSearchData.clear();
        searchTypeObjectList.clear();
        if(historySearchListForLocalSearch.size()>0) {
            for (String item: historySearchListForLocalSearch){
                if(item.contains(keyWord)){
                    if (historySearchList != null) {
                        historySearchList.add(item);
                    }
                }
            }
            searchResultAdapter.setSearch(setSearchTypeObjectList(historySearchList, "history"));
            searchResultAdapter.notifyDataSetChanged();
        }

        if(listSearchDataForLocalSearch.size()>0){
            for (String item : listSearchDataForLocalSearch) {
                if(item.contains(keyWord)){
                    listSearchData.add(item);
                }
            }
            searchResultAdapter.setSearch(setSearchTypeObjectList(listSearchData, "hot_search"));
            searchResultAdapter.notifyDataSetChanged();
        }

    }

    /**
     * Shows the initial history. A tapped row's name goes back through intentBack only for
     * LIVERANGE callers; other callers ignore taps.
     */
    private void initsearchRV() {
        rv_search_specialshop.setLayoutManager(new LinearLayoutManager(context));

        searchResultAdapter = new SearchResultAdapter();

        if (historySearchList != null) {
            searchResultAdapter.setSearch(setSearchTypeObjectList(historySearchList, "history"));
        }
        rv_search_specialshop.setAdapter(searchResultAdapter);
        searchResultAdapter.notifyDataSetChanged();
        searchResultAdapter.setOnItemClick(new SearchResultAdapter.ItemClick() {
            @Override
            public void onItemClick(int i) {
                String keyword = searchResultAdapter.getItem(i).getName();
                switch (searchNoTopBarFrom){
                    case LIVERANGE:
                        intentBack(keyword);
                    break;
                    default:
                        break;
                }

            }
        });
    }

    @OnClick({R.id.iv_back})
    public void onViewClicked() {
        intentBack("");
    }

    /**
     * Hands the keyword back to the starting fragment under the same search_name key that
     * newInstance uses, then closes this page. The back icon passes an empty string.
     */
    private void intentBack(String name) {

        Bundle bundle = new Bundle();
        bundle.putString("search_name", name);
        setFragmentResult(RESULT_OK, bundle);
        pop();
    }


    @Override
    protected void setUp(View view) {
        CommonUtil.setHolderViewColor(holderView, getResources().getColor(R.color.transparent));

        et_search.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent event) {
                // Only the keyboard's search action is handled. An empty query still returns an
                // empty keyword but is not recorded, and returning false leaves the action
                // unconsumed.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    hideSoftInput();
                    switch (searchNoTopBarFrom){
                        case LIVERANGE:
                            if(!TextUtils.isEmpty(textView.getText())){
                            String recordKeyword = "LIVE_RANGE_SEARCH_HISTORY";
                            List<String> historyList = setLocalHistorySearch(textView.getText().toString(), recordKeyword);
                            SecurePrefsManager.put(recordKeyword, new Gson().toJson(historyList));
                        }
                        intentBack(textView.getText().toString());
                        break;
                        default:
                            break;
                    }
                }
                return false;
            }
        });

    }

    /**
     * Reads the stored list for recordKey and puts searchName at the front unless it is already
     * present. A duplicate leaves the list unchanged, so that entry keeps its place. At ten or
     * more entries the last one is dropped first, so for [a..j] and "k" the result is [k, a..i]. A
     * null or empty stored list yields a new one-element list, and the local historySearchList
     * here shadows the field.
     */
    private List<String> setLocalHistorySearch(String searchName, String recordKey) {
        List<String> historySearchList = new ArrayList<>();
        List<String> local_history_search;
        List<String> return_local_history_search;
        Type type = new TypeToken<List<String>>() {
        }.getType();
        Gson gson = new Gson();
        local_history_search = gson.fromJson(SecurePrefsManager.get(recordKey, String.class), type);
        if (local_history_search != null) {
            if (local_history_search.size() > 0) {
                if (local_history_search.size() < 10) {
                    if (!local_history_search.contains(searchName)) {
                        local_history_search.add(0, searchName);
                    }
                } else {
                    if (!local_history_search.contains(searchName)) {
                        // newest entries are at the front, so drop the oldest one at the end
                        local_history_search.remove(local_history_search.size() - 1);
                        local_history_search.add(0, searchName);
                    }
                }
                return_local_history_search = local_history_search;
            } else {
                historySearchList.add(0, searchName);
                return_local_history_search = historySearchList;
            }
        } else {
            historySearchList.add(0, searchName);
            return_local_history_search = historySearchList;
        }
        return return_local_history_search;
    }

    /**
     * A null input appends nothing and returns the shared list as it is.
     */
    private List<SearchTypeObject> setSearchTypeObjectList(List<String> searObjectList, String type) {
        if (searObjectList == null) {
            searObjectList = new ArrayList<>();
        }
        for (int i = 0; i < searObjectList.size(); i++) {
            SearchTypeObject searchTypeObject = new SearchTypeObject();
            searchTypeObject.setName(searObjectList.get(i));
            searchTypeObject.setType(type);
            searchTypeObjectList.add(searchTypeObject);
        }
        return searchTypeObjectList;
    }
}
