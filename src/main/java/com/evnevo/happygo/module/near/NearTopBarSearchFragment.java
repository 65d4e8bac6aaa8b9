/*
 * Lets the user pick a merchant search term and hands it back to the screen that opened this one.
 * The field starts with the text passed to newInstance. Hot words come from the web service and
 * are shown as tappable chips. Earlier searches are read from secure preferences as a JSON list of
 * strings and shown as removable tags. Submitting from the keyboard records non-empty text in that
 * history. Choosing a chip, a tag or submitting all end in intentBack, which posts a SearchEvent,
 * sets the fragment result and pops.
 */
package com.evnevo.happygo.module.near;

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

import butterknife.BindView;
import butterknife.OnClick;

import co.lujun.androidtagview.TagContainerLayout;
import co.lujun.androidtagview.TagView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.evnevo.happygo.R;
import com.evnevo.happygo.base.BaseFragment;
import com.evnevo.happygo.bean.ResultResponse;
import com.evnevo.happygo.bean.SearchResponse;
import com.evnevo.happygo.event.SearchEvent;
import com.evnevo.happygo.network.HttpCallback;
import com.evnevo.happygo.network.WebServiceModel;
import com.evnevo.happygo.utils.AmazonEventHelper;
import com.evnevo.happygo.utils.CommonUtil;
import com.evnevo.happygo.utils.SecurePrefsManager;
import com.evnevo.happygo.view.FlowRadioGroup;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class NearTopBarSearchFragment extends BaseFragment {
    /**
     * Replaced, not appended to, on each successful load; a null payload becomes an empty list, so
     * the chip loop never sees null.
     */
    private List<SearchResponse> listSearchResponse = new ArrayList<>();
    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(R.id.et_search)
    EditText et_search;
    @BindView(R.id.iv_cross)
    ImageView iv_cross;
    @BindView(R.id.frg_recommend_search)
    FlowRadioGroup frg_recommend_search;
    @BindView(R.id.tagContainer_layout)
    TagContainerLayout tagContainer_layout;
    @BindView(R.id.ll_local_search)
    LinearLayout ll_local_search;


    /**
     * The query travels under search_name, the same key intentBack uses for its result.
     */
    public static me.yokeyword.fragmentation.SupportFragment newInstance(String search) {
        NearTopBarSearchFragment nearTopBarSearchFragment = new NearTopBarSearchFragment();
        Bundle bundle = new Bundle();
        bundle.putString("search_name", search);
        nearTopBarSearchFragment.setArguments(bundle);
        return nearTopBarSearchFragment;
    }

    @Override
    protected void addBigTopBar(LayoutInflater inflater) {
        RelativeLayout bigTopBar = (RelativeLayout) inflater.inflate(R.layout.layout_big_topbar_search, null, false);
        topbarContainer_big.addView(bigTopBar, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    @Override
    protected void addTopBar(LayoutInflater inflater) {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.near_fragment_search;
    }

    @Override
    protected void init() {
        // Assumes the bundle from newInstance; without arguments this line throws.
        String search = getArguments().getString("search_name");
        et_search.setHint(getString(R.string.placeholder_searchmerchant));
        et_search.setText(search);
        initEditTextListener();
        initLocalSearchRV();
        getMerchantHotSearchList("merchant");
    }


    private void getMerchantHotSearchList(String category) {
        showLoading();
        WebServiceModel.getInstance().getMerchantHotSearchList(new HttpCallback<ResultResponse<List<SearchResponse>>>() {
            @Override
            public void onSuccess(ResultResponse<List<SearchResponse>> response) {
                // Loading is dismissed on both outcomes, before any binding or error dialog.
                hideLoading();
                listSearchResponse = response.getData() != null ? response.getData() : new ArrayList<>();
                bindHotWordData();
            }

            @Override
            public void onFailed(String errorMessage) {
                hideLoading();
                CommonUtil.showFailedDialog(context, errorMessage, getChildFragmentManager());
            }
        }, category);
    }

    private void bindHotWordData() {
        View itemView;
        // Cleared first so a repeat load replaces the chips rather than adding a second set.
        frg_recommend_search.removeAllViews();
        frg_recommend_search.setMaxRow(20);

        for (SearchResponse item : listSearchResponse) {
            itemView = View.inflate(context, R.layout.layout_simple_searchhotword_item, null);
            TextView text = itemView.findViewById(R.id.tvName);
            text.setSingleLine(true);
            // Each chip is one line at most 9 ems wide; longer hot words end in an ellipsis.
            text.setMaxEms(9);
            text.setEllipsize(TextUtils.TruncateAt.END);
            text.setText(item.getHotWord());
            itemView.setTag(item);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // item is captured per iteration, so each chip returns its own hot word.
                    intentBack(item.getHotWord());
                }
            });
            frg_recommend_search.addView(itemView);
        }
    }



    @OnClick({R.id.iv_cross,R.id.iv_back})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.iv_cross:
                // Only clears the text; the TextWatcher then hides the cross.
                et_search.setText("");
                break;
            case R.id.iv_back:
                // Logs the back navigation before popping; the system back key goes through
                // onBackPressedSupport instead.
                AmazonEventHelper.getInstance(context).saveRecorder("OTH_SearchNS_2_Lastpage", "SearchNS_SearchNS", "");
                pop();
                break;
            default:
                break;
        }
    }

    @Override
    public boolean onBackPressedSupport() {
        AmazonEventHelper.getInstance(context).back();
        // False leaves the back press unconsumed so default handling pops the fragment; this
        // method only notifies the event helper.
        return false;
    }

    @Override
    public void onSupportInvisible() {
        super.onSupportInvisible();
        // Hides the keyboard whenever this fragment stops being visible.
        hideSoftInput();
    }


    @Override
    protected int setTopBarType() {
        return 1;
    }

    @Override
    protected void setUp(View view) {
        CommonUtil.setHolderViewColor(holderView, getResources().getColor(R.color.c181818));
        et_search.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
                // Only the keyboard search action is handled, and isFastDoubleClick drops a quick
                // repeat. Empty text is not saved to history but is still sent back through
                // intentBack.
                if (i == EditorInfo.IME_ACTION_SEARCH) {
                    if (!CommonUtil.isFastDoubleClick()) {
                        if (!TextUtils.isEmpty(textView.getText().toString().trim())) {
                            List<String> saveList = setLocalHistorySearch(textView.getText().toString().trim(), "MERCHANT_SEARCH_HISTORY");
                            SecurePrefsManager.put("MERCHANT_SEARCH_HISTORY", new Gson().toJson(saveList));
                        }
                        intentBack(textView.getText().toString().trim());
                    }
                }
                // Returning false leaves the action unconsumed for the editor's default handling.
                return false;
            }
        });
    }

    private void initEditTextListener() {
        // Starts hidden; the watcher is added after init sets the initial text, so the cross only
        // reacts to later edits.
        iv_cross.setVisibility(View.GONE);
        TextWatcher textWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                iv_cross.setVisibility(TextUtils.isEmpty(charSequence) ? View.GONE : View.VISIBLE);
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        };
        et_search.addTextChangedListener(textWatcher);
    }


    private void initLocalSearchRV() {
        // A null result means nothing has been saved yet; null or empty hides the history section.
        // The list is read from preferences again for each call.
        if (getLocalMERCHANTHistorySearch() == null || getLocalMERCHANTHistorySearch().isEmpty()) {
            ll_local_search.setVisibility(View.GONE);
        } else {
            ll_local_search.setVisibility(View.VISIBLE);
            tagContainer_layout.setTags(getLocalMERCHANTHistorySearch());
        }

        tagContainer_layout.setOnTagClickListener(new TagView.OnTagClickListener() {
            @Override
            public void onTagClick(int position, String text) {
                intentBack(text);
            }

            @Override
            public void onTagLongClick(int position, String text) {
            }

            @Override
            public void onSelectedTagDrag(int position, String text) {
            }

            @Override
            public void onTagCrossClick(int position) {
                // Removes the tag, then the entry at the same index in storage; this relies on the
                // tags having been set in stored order.
                tagContainer_layout.removeTag(position);
                deleteHistorySearch(position);
            }
        });
    }

    private void deleteHistorySearch(int tgaIndex) {
        Type type = new TypeToken<List<String>>() {
        }.getType();
        // Parses the stored JSON again rather than reusing the displayed list, so storage stays
        // the source of truth.
        List<String> saveList = new Gson().fromJson(SecurePrefsManager.get("MERCHANT_SEARCH_HISTORY", String.class), type);
        saveList.remove(tgaIndex);
        SecurePrefsManager.put("MERCHANT_SEARCH_HISTORY", new Gson().toJson(saveList));
        // The section is hidden once the last entry is removed.
        if (saveList.size() == 0) {
            ll_local_search.setVisibility(View.GONE);
        } else {
            ll_local_search.setVisibility(View.VISIBLE);
        }
    }


    private List<String> getLocalMERCHANTHistorySearch() {
        Type type = new TypeToken<List<String>>() {
        }.getType();
        return (new Gson()).fromJson(SecurePrefsManager.get("MERCHANT_SEARCH_HISTORY", String.class), type);
    }


    /**
     * Returns the history list with name added, without saving it; searchHistory is the
     * preferences key. New names go to the front. With ten or more stored entries, index 9 is
     * removed first, so a full list of ten [a..j] plus k becomes [k, a..i]. A name already present
     * leaves the list unchanged and not moved to the front.
     */
    private List<String> setLocalHistorySearch(String name, String searchHistory) {
        List<String> newHistory = new ArrayList<String>();
        Type type = new TypeToken<List<String>>() {
        }.getType();
        List<String> saveList = (new Gson()).fromJson(SecurePrefsManager.get(searchHistory, String.class), type);
        // Null and empty stored lists both start a fresh one-item list.
        if (saveList != null) {
            if (saveList.size() > 0) {
                if (saveList.size() < 10) {
                    if (!saveList.contains(name)) {
                        saveList.add(0, name);
                        return saveList;
                    } else {
                        //不需要存值
                        return saveList;
                    }
                } else {
                    if (!saveList.contains(name)) {
                        saveList.remove(9);
                        saveList.add(0, name);
                        return saveList;
                    } else {
                        //不需要存值
                        return saveList;
                    }
                }
            } else {
                newHistory.add(0, name);
                return newHistory;
            }
        } else {
            newHistory.add(0, name);
            return newHistory;
        }
    }

    private void intentBack(String name) {
        // The event is posted before the result is set and the fragment popped; the result reaches
        // the fragment that started this one for a result, under search_name.
        postEvent(new SearchEvent());
        Bundle data = new Bundle();
        data.putString("search_name", name);
        setFragmentResult(Activity.RESULT_OK, data);
        pop();
    }


}
