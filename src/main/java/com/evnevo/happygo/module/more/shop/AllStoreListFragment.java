/*
 * Shows store groups fetched from the server in a vertical list and lets the user open a store's
 * detail page, a group's full "more" list, or the store search screen. setUp builds the adapter
 * and both click listeners, then starts the request, so the adapter is ready when the response
 * arrives. The loading indicator is shown before the request and hidden in both callbacks, and a
 * failure opens an error dialog. The back icon and the system back key record the same analytics
 * event.
 */
package com.evnevo.happygo.module.more.shop;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.evnevo.happygo.R;
import com.evnevo.happygo.adapter.AllSimpleStoreAdapter;
import com.evnevo.happygo.adapter.AllStoreListAdapter;
import com.evnevo.happygo.base.BaseFragment;
import com.evnevo.happygo.bean.AllStoreListResponse;
import com.evnevo.happygo.bean.ResultResponse;
import com.evnevo.happygo.module.fcm.FcmAnalytics;
import com.evnevo.happygo.module.near.SpecialShopDetailFragment;
import com.evnevo.happygo.network.HttpCallback;
import com.evnevo.happygo.network.WebServiceModel;
import com.evnevo.happygo.utils.AmazonEventHelper;
import com.evnevo.happygo.utils.CommonUtil;
import com.evnevo.happygo.view.ShowTextView;

import java.util.ArrayList;

import me.yokeyword.fragmentation.SupportFragment;

public class AllStoreListFragment extends BaseFragment {
    @BindView(R.id.rv_store_list)
    RecyclerView mRvStoreList;
    @BindView(R.id.title)
    ShowTextView mTitle;
    private AllStoreListAdapter storeListAdapter;

    public static SupportFragment newInstance() {
        return new AllStoreListFragment();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_all_store_list;
    }

    @Override
    protected void init() {

    }

    @Override
    protected void setUp(View target) {
        mTitle.setText(getString(R.string.hot_shop));
        // Only the merchant's group id is used to open the detail page; groupName is ignored and
        // the second argument is always empty.
        storeListAdapter = new AllStoreListAdapter(context, new AllSimpleStoreAdapter.OnClickStoreListener() {
            @Override
            public void clickStore(AllStoreListResponse.MerchantsBean msg, String groupName) {
                start(SpecialShopDetailFragment.newInstance(msg.getGroupId(), ""));
            }
        });
        mRvStoreList.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        mRvStoreList.setAdapter(storeListAdapter);
        // Tapping a group's "more" entry sends an analytics event with the group title, then opens
        // the detail list with that group's merchants and type id.
        storeListAdapter.setMoreDetailListener(new AllStoreListAdapter.OnClickMoreDetailListener() {
            @Override
            public void clickMore(String title, ArrayList<AllStoreListResponse.MerchantsBean> list, String typeId) {
                FcmAnalytics.getInstance().sendStoreEvent(null, "更多",title);
                start(StoreListDetailFragment.newInstance(title, list, typeId));
            }
        });
        // This must stay after the adapter is created, because onSuccess dereferences
        // storeListAdapter.
        getAllStoreData();
    }

    @Override
    protected void addTopBar(LayoutInflater inflater) {
        // The bar is inflated without a parent, so the match-parent params given to addView are
        // what size it inside topbarContainer.
        RelativeLayout lay_topbar = (RelativeLayout) inflater.inflate(R.layout.lay_common_slide_top_bar, null, false);
        topbarContainer.addView(lay_topbar, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    @Override
    protected void addBigTopBar(LayoutInflater inflater) {

    }

    private void getAllStoreData() {
        showLoading();
        WebServiceModel.getInstance().getAllStoreList(new HttpCallback<ResultResponse<ArrayList<AllStoreListResponse>>>() {
            @Override
            public void onSuccess(ResultResponse<ArrayList<AllStoreListResponse>> response) {
                hideLoading();
                storeListAdapter.setData(response.getData());
                // The full-data notify is what makes the RecyclerView redraw with the new groups.
                storeListAdapter.notifyDataSetChanged();
            }

            @Override
            public void onFailed(String errorMsg) {
                hideLoading();
                // The error dialog is attached through the child fragment manager.
                CommonUtil.showFailedDialog(context, errorMsg, getChildFragmentManager());
            }
        });
    }

    @OnClick({R.id.iv_back, R.id.iv_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                AmazonEventHelper.getInstance(context).saveRecorder("BK_2_Lastpage", "Back_Back", "");
                pop();
                break;
            case R.id.iv_right:
                AmazonEventHelper.getInstance(context).saveRecorder("SI_2_SearchStoreInner", "StoreIcon_StoreIcon", "");
                // An empty keyword is not stored in the search fragment's arguments, so the search
                // opens on its keyword list; type "all" matches none of the HMC codes and falls to
                // the generic search event there.
                start(SearchStoreListFragment.newInstance("", "all"));
                break;
            default:
                break;
        }
    }
    @Override
    public boolean onBackPressedSupport() {
        AmazonEventHelper.getInstance(context).saveRecorder("BK_2_Lastpage", "Back_Back", "");
        // Returning false leaves the back press unhandled here, so the framework's default back
        // handling still runs after the event is recorded.
        return false;
    }
}
