/*
 * Shows two paged lists of collect-point cards, "all" and "mine", in one RecyclerView and swaps
 * between their two adapters when a tab is tapped. Each list keeps its own start index and the
 * size of the last page it received. The all list is fetched in init; the mine list is fetched
 * when its tab is first opened or when the refresh event arrives. Scrolling to the end requests
 * the next page of the current tab only if its last page was full. Tapping an item logs a click
 * event and opens CollectPointActivity with that item.
 */
package com.evnevo.happygo.module.collectPoint;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.evnevo.happygo.R;
import com.evnevo.happygo.adapter.CollectPointListAdapter;
import com.evnevo.happygo.base.BaseFragment;
import com.evnevo.happygo.bean.CollectPoint;
import com.evnevo.happygo.bean.ResultResponse;
import com.evnevo.happygo.network.HttpCallback;
import com.evnevo.happygo.network.WebServiceModel;
import com.evnevo.happygo.utils.AmazonEventHelper;
import com.evnevo.happygo.utils.CommonUtil;
import com.evnevo.happygo.utils.EndLessOnScrollListener;

import java.util.List;

import me.yokeyword.fragmentation.SupportFragment;

import org.greenrobot.eventbus.Subscribe;
import org.json.JSONException;
import org.json.JSONObject;

public class CollectPointListFragment extends BaseFragment {
    private final String SOURCE_PAGE = "PointCard_PointCard";

    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;

    @BindView(R.id.tab_line_all)
    View tabLineAll;
    @BindView(R.id.tab_line_mine)
    View tabLineMine;

    private CollectPointListAdapter adapterAll, adapterMine;
    /**
     * pageCount is the page size sent with each request. A LoadedSize of -1 means that list has
     * never received data, which the tab handlers test so they fetch it once. tab is 0 for all and
     * 1 for mine.
     */
    private int pageCount = 20, allStartIndex = 0, mineStartIndex = 0, allLoadedSize = -1, mineLoadedSize = -1, tab = 0;

    @Override
    protected int setTopBarType() {
        return 2;
    }

    public static SupportFragment newInstance() {
        return new CollectPointListFragment();
    }

    @Override
    protected void init() {
        adapterAll = new CollectPointListAdapter(context);
        adapterMine = new CollectPointListAdapter(context);
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapterAll);

        // Each handler reads the item from its own adapter, because the position only means
        // something in the list that was clicked.
        adapterAll.setOnItemClick(position -> {
            logClickEvent(adapterAll.getItem(position), position);
            startActivity(new Intent(context, CollectPointActivity.class)
                    .putExtra("item", adapterAll.getItem(position)));
        });
        adapterMine.setOnItemClick(position -> {
            logClickEvent(adapterMine.getItem(position), position);
            startActivity(new Intent(context, CollectPointActivity.class)
                    .putExtra("item", adapterMine.getItem(position)));
        });
        recyclerView.addOnScrollListener(new EndLessOnScrollListener(layoutManager) {
            @Override
            public void onLoadMore(int currentPage) {
                // A full page is taken to mean more may exist. After a first page of 20,
                // allStartIndex moves from 0 to 20 and the next request starts there; a last page
                // of 7 stops further loads.
                if (tab == 0) {
                    if (allLoadedSize >= 20) {
                        allStartIndex = allStartIndex + pageCount;
                        getAllCollectPointActivity();
                    }
                } else {
                    if (mineLoadedSize >= 20) {
                        mineStartIndex = mineStartIndex + pageCount;
                        getMyCollectPointActivity();
                    }
                }
            }
        });
        callApi();
    }

    @Override
    protected boolean isShowBottomView() {
        return true;
    }

    @Override
    protected void addTopBar(LayoutInflater mInflater) {

    }

    @Override
    protected void addBigTopBar(LayoutInflater mInflater) {

    }

    @Override
    protected void setUp(View view) {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.frg_collect_pointlist;
    }

    private void callApi() {
        getAllCollectPointActivity();
    }

    private void getAllCollectPointActivity() {
        showLoading();
        WebServiceModel.getInstance().getCollectingPointCardList((allStartIndex), pageCount, new HttpCallback<ResultResponse<List<CollectPoint>>>() {
            @Override
            public void onSuccess(ResultResponse<List<CollectPoint>> data) {
                hideLoading();
                // A null list leaves allLoadedSize and the adapter untouched. Rows are added
                // through addData, so they join the pages already held.
                List<CollectPoint> list = data.getData();
                if (list != null) {
                    allLoadedSize = list.size();
                    adapterAll.addData(list);
                    adapterAll.notifyDataSetChanged();
                }
            }

            @Override
            public void onFailed(String msg) {
                hideLoading();
                // A failure does not change allLoadedSize, so after a failed first load it stays
                // -1 and the next tap on the all tab tries again.
                CommonUtil.showFailedDialog(context, msg, getChildFragmentManager());
            }
        });
    }

    private void getMyCollectPointActivity() {
        showLoading();
        WebServiceModel.getInstance().getMyCollectingPointCardList((mineStartIndex), pageCount, new HttpCallback<ResultResponse<List<CollectPoint>>>() {
            @Override
            public void onSuccess(ResultResponse<List<CollectPoint>> data) {
                hideLoading();
                List<CollectPoint> list = data.getData();
                if (list != null) {
                    mineLoadedSize = list.size();
                    adapterMine.addData(list);
                    adapterMine.notifyDataSetChanged();
                }
            }

            @Override
            public void onFailed(String msg) {
                hideLoading();
                CommonUtil.showFailedDialog(context, msg, getChildFragmentManager());
            }
        });
    }

    @OnClick({R.id.iv_back, R.id.tab_all, R.id.tab_mine})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.tab_all:
                tab = 0;
                if (allLoadedSize == -1) { //全部数据还未获取
                    getAllCollectPointActivity();
                }
                tabLineAll.setVisibility(View.VISIBLE);
                tabLineMine.setVisibility(View.INVISIBLE);
                // Reattaching this tab's adapter shows the rows it already holds without fetching
                // them again.
                recyclerView.setAdapter(adapterAll);
                break;
            case R.id.tab_mine:
                tab = 1;
                if (mineLoadedSize == -1) { //我的数据还未获取
                    getMyCollectPointActivity();
                }
                tabLineAll.setVisibility(View.INVISIBLE);
                tabLineMine.setVisibility(View.VISIBLE);
                recyclerView.setAdapter(adapterMine);
                break;
            case R.id.iv_back:
                // Records the back tap under SOURCE_PAGE with an empty detail, then leaves this
                // fragment.
                AmazonEventHelper.getInstance(context).saveRecorder("OTH_PointCard_2_Lastpage", SOURCE_PAGE, "");
                pop();
                break;
        }
    }

    /**
     * Only this exact event string has an effect. It resets the mine list to start index 0 and
     * calls clearData on its adapter before fetching. mineLoadedSize keeps its old value until the
     * response arrives.
     */
    @Subscribe
    public void onEvent(String event) {
        if (event.equals("event_refresh_my_collecting_point_list")) {
            mineStartIndex = 0;
            adapterMine.clearData();
            getMyCollectPointActivity();
        }
    }

    private void logClickEvent(CollectPoint item, int position) {
        JSONObject object = new JSONObject();
        try {
            object.put("groupId ", item.merchantGroupId);
            object.put("branchId ", item.merchantBranchId);
            object.put("name ", item.merchantName);
            // Position is reported one-based, so the first row is logged as 1. The JSON string is
            // passed to the recorder as the event detail.
            object.put("position ", position + 1);
            AmazonEventHelper.getInstance(context).saveRecorder("STR_PointCard_2_CardStamp", SOURCE_PAGE, object.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
