/*
 * Shows the user's subscribed keywords and a list of hot keywords as tappable chips in two flow
 * groups, and keeps both in step with the server. init() clears both lists and starts two
 * requests. Each successful request fills its own list and rebuilds only its own chips. Tapping a
 * subscribed chip deletes it, and tapping a hot chip subscribes to it and then refetches the
 * subscribed list. The search screen is started for a result and triggers the same refetch when it
 * comes back with RESULT_OK.
 */
package com.evnevo.happygo.module.advertise;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.evnevo.happygo.R;
import com.evnevo.happygo.base.BaseActivity;
import com.evnevo.happygo.bean.ResultResponse;
import com.evnevo.happygo.bean.SearchResponse;
import com.evnevo.happygo.bean.SubscribeKeyword;
import com.evnevo.happygo.network.HttpCallback;
import com.evnevo.happygo.network.WebServiceModel;
import com.evnevo.happygo.utils.AmazonEventHelper;
import com.evnevo.happygo.utils.CommonUtil;
import com.evnevo.happygo.utils.CustomSnackbar;
import com.evnevo.happygo.view.FlowRadioGroup;

import java.util.ArrayList;
import java.util.List;

public class SubscribeKeywordActivity extends BaseActivity {

    @BindView(R.id.llMyKeyWordsTitle)
    ViewGroup llMyKeyWordsTitle;

    @BindView(R.id.llHot)
    ViewGroup llHot;

    @BindView(R.id.frgMyKeywords)
    FlowRadioGroup frgMyKeyword;

    @BindView(R.id.frgHotKeywords)
    FlowRadioGroup frgHotKeyword;

    /**
     * Source for the subscribed chips; bindData() rebuilds every chip from it, so any change here
     * only shows up after bindData() runs again.
     */
    private ArrayList<SubscribeKeyword> myKeywords = new ArrayList<>();
    /**
     * Source for the hot chips, filled only from the hot-search response and read only by
     * bindHotKeywordData().
     */
    private ArrayList<SubscribeKeyword> hotKeywords = new ArrayList<>();

    @BindView(R.id.btnLoadMoreMine)
    ViewGroup btnLoadMoreMine;

    @BindView(R.id.btnLoadMoreHot)
    ViewGroup btnLoadMoreHot;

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
        return R.layout.activity_subscribe_keyword;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ButterKnife.bind(this);
    }

    @Override
    protected void init() {
        super.init();

        callApi();
    }

    /**
     * The two requests each have their own callback, so either section can appear first and a
     * failure in one leaves the other section working.
     */
    private void callApi() {
        myKeywords.clear();
        hotKeywords.clear();

        getMyKeywords();
        getHotWord();
    }

    private void bindData() {
        // The title row hides when there are no subscriptions, so an empty list shows no header
        // above an empty group.
        llMyKeyWordsTitle.setVisibility(myKeywords.size() > 0 ? View.VISIBLE : View.GONE);

        // Old chips are removed first; without this, every rebind after a delete or add would
        // append a second copy of each chip.
        frgMyKeyword.removeAllViews();
        // The subscribed group allows up to four rows before its more button is needed, while the
        // hot group below uses one.
        frgMyKeyword.setMaxRow(4);
        for (SubscribeKeyword keyword : myKeywords) {
            View keywordView = View.inflate(context, R.layout.subscribe_keyword_view_mine, null);
            ((TextView) keywordView.findViewById(R.id.tvKeyword)).setText(keyword.keywords);
            // The keyword object rides on the view tag so the listener reads back exactly the item
            // this chip was built from.
            keywordView.setTag(keyword);

            keywordView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Tapping a subscribed chip deletes it at once, with no confirmation step.
                    delete((SubscribeKeyword) view.getTag());
                }
            });

            frgMyKeyword.addView(keywordView);
        }

        // The listener is set again on each rebind, and setOnClickListener replaces the earlier
        // one, so listeners do not pile up.
        btnLoadMoreMine.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The arrow follows the boolean returned by toggle(): down when it is true, up
                // when it is false.
                if (frgMyKeyword.toggle()) {
                    ((ImageView) findViewById(R.id.imgMoreMine)).setImageResource(R.drawable.icon_arrow_down_grey);
                } else {
                    ((ImageView) findViewById(R.id.imgMoreMine)).setImageResource(R.drawable.icon_arrow_up_grey);
                }
            }
        });

        // Row count is only known after layout, so check it a little later
        frgMyKeyword.postDelayed(new Runnable() {
            @Override
            public void run() {
                // Example: with max row 4, a group laid out in 4 or more rows shows the button,
                // and a group of 3 rows hides it.
                btnLoadMoreMine.setVisibility(frgMyKeyword.getTotalRow() >= frgMyKeyword.getMaxRow() ? View.VISIBLE : View.GONE);
            }
        }, 200);
    }

    private void bindHotKeywordData() {
        // Hides the hot section when the list is empty, which includes a null payload turned into
        // an empty list.
        llHot.setVisibility(hotKeywords.size() > 0 ? View.VISIBLE : View.GONE);

        frgHotKeyword.removeAllViews();
        // With max row 1, the later check shows the more button whenever the hot group has at
        // least one row.
        frgHotKeyword.setMaxRow(1);
        for (SubscribeKeyword keyword : hotKeywords) {
            View keywordView = View.inflate(context, R.layout.subscribe_keyword_view_hot, null);
            ((TextView) keywordView.findViewById(R.id.tvKeyword)).setText(keyword.keywords);
            keywordView.setTag(keyword);

            keywordView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Only the id goes to the server; the new subscription appears when
                    // addToMine() refetches the subscribed list.
                    addToMine(((SubscribeKeyword)view.getTag()).id);
                }
            });

            frgHotKeyword.addView(keywordView);
        }

        btnLoadMoreHot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (frgHotKeyword.toggle()) {
                    ((ImageView) findViewById(R.id.imgMoreHot)).setImageResource(R.drawable.icon_arrow_down_grey);
                } else {
                    ((ImageView) findViewById(R.id.imgMoreHot)).setImageResource(R.drawable.icon_arrow_up_grey);
                }
            }
        });

        frgHotKeyword.postDelayed(new Runnable() {
            @Override
            public void run() {
                // Same rule as the subscribed group, but checked 300 ms after posting instead of
                // 200.
                btnLoadMoreHot.setVisibility(frgHotKeyword.getTotalRow() >= frgHotKeyword.getMaxRow() ? View.VISIBLE : View.GONE);
            }
        }, 300);
    }

    private void getMyKeywords() {
        // Each request shows the progress dialog, and both of its callbacks hide it again.
        showProgressDialog();

        WebServiceModel.getInstance().getMyKeywords(new HttpCallback<ResultResponse<List<SubscribeKeyword>>>() {
            @Override
            public void onSuccess(ResultResponse<List<SubscribeKeyword>> resultResponse) {
                hideProgressDialog();

                List<SubscribeKeyword> data = resultResponse.getData();

                // Clearing here, and not only in callApi(), matters because this also runs after
                // an add and after returning from search; without it the list would gain
                // duplicates.
                myKeywords.clear();
                for (SubscribeKeyword keyword : data) {
                    myKeywords.add(keyword);
                }

                bindData();
            }

            @Override
            public void onFailed(String errorMsg) {
                hideProgressDialog();

                // On failure the list and chips are left as they were.
                CommonUtil.showFailedDialog(context, errorMsg, getSupportFragmentManager());
            }
        });
    }

    private void getHotWord() {
        showProgressDialog();

        // The fixed string passed after the callback is sent along with the hot-search request
        // unchanged.
        WebServiceModel.getInstance().getMerchantHotSearchList(new HttpCallback<ResultResponse<List<SearchResponse>>>() {
            @Override
            public void onSuccess(ResultResponse<List<SearchResponse>> resultResponse) {
                hideProgressDialog();

                // A null payload becomes an empty list, so the loop is skipped and the hot section
                // is hidden.
                List<SearchResponse> data = resultResponse.getData() != null ? resultResponse.getData() : new ArrayList<>();

                hotKeywords.clear();
                for (SearchResponse hotKeyword : data) {
                    // Each hot search entry becomes a SubscribeKeyword built from its id and hot
                    // word, so both sections use one chip model.
                    hotKeywords.add(new SubscribeKeyword(hotKeyword.getId(), hotKeyword.getHotWord()));
                }

                bindHotKeywordData();
            }

            @Override
            public void onFailed(String errorMsg) {
                hideProgressDialog();

                CommonUtil.showFailedDialog(context, errorMsg, getSupportFragmentManager());
            }
        }, "card_user_push");
    }

    private void delete(final SubscribeKeyword keyword) {
        showProgressDialog();

        WebServiceModel.getInstance().deleteSubscribe(keyword.id, new HttpCallback<ResultResponse<SubscribeKeyword>>() {
            @Override
            public void onSuccess(ResultResponse<SubscribeKeyword> resultResponse) {
                hideProgressDialog();

                // A success callback with no data counts as a failed delete: the keyword stays and
                // a fixed error message is shown.
                if (resultResponse.getData() != null) {
                    // The list is updated locally instead of refetched; the removed object is the
                    // same instance that was taken from the chip's tag.
                    myKeywords.remove(keyword);
                    bindData();
                } else {
                    CommonUtil.showFailedDialog(context, "刪除失敗", getSupportFragmentManager());
                }
            }

            @Override
            public void onFailed(String errorMsg) {
                hideProgressDialog();

                CommonUtil.showFailedDialog(context, errorMsg, getSupportFragmentManager());
            }
        });
    }

    private void addToMine(long id) {
        showProgressDialog();

        // Unlike delete(), success does not update the list locally but reloads it from the server
        // through getMyKeywords().
        WebServiceModel.getInstance().addHotWordSubscribe(id, new HttpCallback<ResultResponse<String>>() {
            @Override
            public void onSuccess(ResultResponse<String> stringResultResponse) {
                hideProgressDialog();

                getMyKeywords();
            }

            @Override
            public void onFailed(String errorMsg) {
                hideProgressDialog();

                CommonUtil.showFailedDialog(context, errorMsg, getSupportFragmentManager());
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only the result code is checked, not request code 100; the search screen returns
        // RESULT_OK only after its add succeeds, and backing out of it leaves the list untouched.
        if (resultCode == RESULT_OK) {
            CustomSnackbar.show(context, getText(R.string.promotion_keyword_add_success).toString(), 6000).setAction(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                }
            });

            // Refetching picks up the keyword that was added on the search screen.
            getMyKeywords();
        }
    }

    @OnClick({R.id.btnBack, R.id.btnSearch, R.id.localDeal_address})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.btnBack:
                // Records a back event before closing the screen.
                AmazonEventHelper.getInstance(this).saveRecorder("BK_2_Lastpage", "Back_Back", "");
                finish();
                break;
            case R.id.btnSearch:
            case R.id.localDeal_address:
                // The search button and the address view both open the search screen, and its
                // reply arrives in onActivityResult().
                startActivityForResult(new Intent(context, SubscribeKeywordSearchActivity.class), 100);
                break;
        }
    }
}
