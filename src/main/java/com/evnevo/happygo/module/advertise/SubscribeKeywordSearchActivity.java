/*
 * Lets the user find or type a keyword and subscribe to it, then returns to the caller with
 * RESULT_OK. init() sets up the search field and the list, then loads suggestions with an empty
 * query. The keyboard search action reruns the query with the trimmed text. Tapping a suggestion
 * selects it and copies its text into the field, and the submit button sends whatever the field
 * holds to the server.
 */
package com.evnevo.happygo.module.advertise;

import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.evnevo.happygo.R;
import com.evnevo.happygo.adapter.SubscribeKeywordAdapter;
import com.evnevo.happygo.base.BaseActivity;
import com.evnevo.happygo.bean.ResultResponse;
import com.evnevo.happygo.bean.SearchResponse;
import com.evnevo.happygo.bean.SubscribeKeyword;
import com.evnevo.happygo.network.HttpCallback;
import com.evnevo.happygo.network.WebServiceModel;
import com.evnevo.happygo.utils.AmazonEventHelper;
import com.evnevo.happygo.utils.CommonUtil;
import com.evnevo.happygo.utils.KeyboardUtils;

import java.util.List;
import java.util.Random;

public class SubscribeKeywordSearchActivity extends BaseActivity {
    @BindView(R.id.etSearchContent)
    EditText etSearchContent;

    @BindView(R.id.ivSearchContentClear)
    ImageView ivSearchContentClear;

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    private SubscribeKeywordAdapter adapter;
    /**
     * Set when a row becomes selected and cleared when it is deselected; submit reads the text
     * field, not this value.
     */
    private SubscribeKeyword selectSubscribeKeyword;

    @Override
    protected View addTopBar() {
        return null;
    }

    @Override
    protected View addBigTopBar() {
        return null;
    }

    @Override
    protected int setTopBarType() {
        return 2;
    }

    @Override
    protected int setSubLayout() {
        return R.layout.activity_subscribe_keyword_search;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ButterKnife.bind(this);
    }

    @Override
    protected void init() {
        super.init();

        // Limits the field to 10 characters, which also caps how much of a picked suggestion can
        // be placed in it.
        etSearchContent.setFilters(new InputFilter[]{new InputFilter.LengthFilter(10)});
        etSearchContent.setHint(R.string.search_keyword_hint);
        // Starts hidden because the field is empty; the watcher below keeps it in step afterwards,
        // including when a row click sets or clears the text.
        ivSearchContentClear.setVisibility(View.GONE);

        etSearchContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String input = s.toString();
                ivSearchContentClear.setVisibility(input.isEmpty() ? View.GONE : View.VISIBLE);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        etSearchContent.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the search action is consumed; returning false for any other action lets
                // the default editor handling run.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // Trimming means "  pizza " is queried as "pizza", and input of only spaces is
                    // queried as an empty word.
                    final String searchWord = v.getText().toString().trim();
                    searchWord(searchWord);
                    return true;
                }
                return false;
            }
        });

        adapter = new SubscribeKeywordAdapter();
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClick(new SubscribeKeywordAdapter.ItemClick() {
            @Override
            public void onItemClick(int position) {
                // singleChoose runs first, so isSelected below is the row's state after the tap.
                adapter.singleChoose(position);
                if (adapter.getItem(position).isSelected) {
                    selectSubscribeKeyword = adapter.getItem(position);
                    etSearchContent.setText(selectSubscribeKeyword.keywords);
                } else {
                    selectSubscribeKeyword = null;
                    etSearchContent.setText("");
                }

                // Closes the keyboard so it does not cover the list and the submit button after a
                // pick.
                KeyboardUtils.closeKeyboard(SubscribeKeywordSearchActivity.this);
            }
        });

        callApi();
    }

    private void callApi() {
        // An empty hot word is sent as the first query, filling the list before the user types.
        searchWord("");
    }

    private void searchWord(String keywords) {
        showProgressDialog();

        // The query travels as the hot word of a SearchResponse object.
        SearchResponse searchResponse = new SearchResponse();
        searchResponse.setHotWord(keywords);

        WebServiceModel.getInstance().searchKeywords(searchResponse, new HttpCallback<ResultResponse<List<SearchResponse>>>() {
            @Override
            public void onSuccess(ResultResponse<List<SearchResponse>> listResultResponse) {
                hideProgressDialog();

                List<SearchResponse> data = listResultResponse.getData();

                // Results replace the adapter's list rather than adding to it, so each search
                // shows only its own matches.
                adapter.mDataList.clear();
                adapter.notifyDataSetChanged();
                for (SearchResponse item : data) {
                    // Each result becomes a SubscribeKeyword built from its id and hot word, which
                    // is the model the adapter's selection works on.
                    adapter.mDataList.add(new SubscribeKeyword(item.getId(), item.getHotWord()));
                }
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onFailed(String errorMsg) {
                hideProgressDialog();

                CommonUtil.showFailedDialog(context, errorMsg, getSupportFragmentManager());
            }
        });
    }


    @OnClick({R.id.btnBack, R.id.ivSearchContentClear, R.id.localDeal_submit})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.btnBack:
                // Logs a back event and finishes without setting a result, so the calling screen
                // does not refetch.
                AmazonEventHelper.getInstance(SubscribeKeywordSearchActivity.this).saveRecorder("BK_2_Lastpage", "Back_Back", "");
                finish();
                break;
            case R.id.ivSearchContentClear:
                // Clearing the text also hides this icon through the text watcher.
                etSearchContent.setText("");
                break;
            case R.id.localDeal_submit:
                // Example: a field holding only spaces trims to empty, so the hint dialog is shown
                // and no request is made.
                String input = etSearchContent.getText().toString().trim();
                if (!TextUtils.isEmpty(input)) {
                    addToMine(input);
                } else {
                    CommonUtil.showFailedDialog(context, getString(R.string.promotion_show_category_hint), getSupportFragmentManager());
                }
                break;
        }
    }

    Random random = new Random();

    private void addToMine(String input) {
        showProgressDialog();

        // Sends the text itself, not an id, so a word edited after picking a suggestion is added
        // as typed.
        WebServiceModel.getInstance().addWordToSubscribe(input, new HttpCallback<ResultResponse<String>>() {
            @Override
            public void onSuccess(ResultResponse<String> stringResultResponse) {
                hideProgressDialog();

                // The result has to be set before finish() so the keyword screen's
                // onActivityResult() sees RESULT_OK and refetches its list.
                setResult(RESULT_OK);
                finish();
            }

            @Override
            public void onFailed(String errorMsg) {
                hideProgressDialog();

                // The screen stays open on failure so the user can try again.
                CommonUtil.showFailedDialog(context, errorMsg, getSupportFragmentManager());
            }
        });
    }
}
