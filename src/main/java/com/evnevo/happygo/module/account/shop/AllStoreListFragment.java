/*
 * Shows every store grouped by category in one vertical list, fetched from the server when the
 * view is set up. setUp builds the adapter and its two click listeners before it calls
 * getAllStoreData, because the success callback writes into that adapter. Tapping a store opens
 * its detail page by group id. Tapping a category's more link opens a list for just that category.
 * The search icon opens the store search page with the type "all".
 */
package com.evnevo.happygo.module.account.shop;

import android.annotation.SuppressLint;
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

public class AllStoreListFragment extends BaseFragment {


    @BindView(R.id.topbar_back_cl_center)
    ShowTextView mTitle;
    @BindView(R.id.rv_store_list)
    RecyclerView mRvStoreList;

    /**
     * Created in setUp and filled only by getAllStoreData's success callback, so it is null until
     * setUp has run.
     */
    private AllStoreListAdapter storeListAdapter;

    public AllStoreListFragment() {
        // Required empty public constructor
    }

    public static me.yokeyword.fragmentation.SupportFragment newInstance() {
        return new AllStoreListFragment();
    }

    /**
     * Shows the loader and requests the grouped list. On success the adapter's data is replaced as
     * a whole and redrawn. On failure a dialog shows the server message, and the list keeps
     * whatever it already had.
     */
    private void getAllStoreData() {
        showLoading();
        WebServiceModel.getInstance().getAllStoreList(new HttpCallback<ResultResponse<ArrayList<AllStoreListResponse>>>() {
            @Override
            public void onSuccess(ResultResponse<ArrayList<AllStoreListResponse>> t) {
                hideLoading();
                storeListAdapter.setData(t.getData());
                storeListAdapter.notifyDataSetChanged();
            }

            @Override
            public void onFailed(String errorMsg) {
                hideLoading();
                CommonUtil.showFailedDialog(context, errorMsg, getChildFragmentManager());
            }
        });
    }


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_all_store_list;
    }

    /**
     * Left empty because this page uses the plain top bar that addTopBar adds.
     */
    @Override
    protected void addBigTopBar(LayoutInflater inflater) {

    }

    @Override
    protected void addTopBar(LayoutInflater inflater) {
        // Inflated with no parent, so the full-size layout params are supplied when it is added to
        // the container.
        RelativeLayout layout = (RelativeLayout) inflater.inflate(R.layout.top_bar_store_list_all, null, false);
        topbarContainer.addView(layout, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    @Override
    protected void init() {


    }

    /**
     * Records the back events and returns false, so the back press is not consumed and the default
     * back handling still runs.
     */
    @Override
    public boolean onBackPressedSupport() {
        AmazonEventHelper.getInstance(context).back();
        AmazonEventHelper.getInstance(context).saveRecorder("BK_2_Lastpage","Back_Back","");
        return false;
    }

    /**
     * The top-bar back button records the same event pair as the system back key, then pops this
     * fragment.
     */
    @OnClick({R.id.topbar_back_cl_left, R.id.iv_search})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.topbar_back_cl_left:
                AmazonEventHelper.getInstance(context).saveRecorder("BK_2_Lastpage", "Back_Back", "");
                pop();
                break;
            case R.id.iv_search:
                AmazonEventHelper.getInstance(context).saveRecorder("SI_2_SearchStoreInner", "StoreIcon_StoreIcon", "");
                start(SearchStoreListFragment.newInstance("", "all"));
                break;
        }
    }

    @SuppressLint("WrongConstant")
    @Override
    protected void setUp(View view) {

        mTitle.setText(getString(R.string.store_all));
        // A store tap opens the shop detail page keyed by the store's group id; the favourite flag
        // is ignored here.
        storeListAdapter = new AllStoreListAdapter(context, new AllSimpleStoreAdapter.OnClickStoreListener() {
            @Override
            public void clickStore(AllStoreListResponse.MerchantsBean storeListBean, String isFav) {
                start(SpecialShopDetailFragment.newInstance(storeListBean.getGroupId(), ""));
            }
        });
        mRvStoreList.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        mRvStoreList.setAdapter(storeListAdapter);
        storeListAdapter.setMoreDetailListener(new AllStoreListAdapter.OnClickMoreDetailListener() {
            @Override
            public void clickMore(String typeName, ArrayList<AllStoreListResponse.MerchantsBean> merchantList, String typeId) {
                // Reports the tap with the category name, then opens the category's list, passing
                // its name, merchants and id.
                FcmAnalytics.getInstance().sendStoreEvent(null, "更多", typeName);
                start(StoreListDetailFragment.newInstance(typeName, merchantList, typeId));
            }
        });
        // Runs last, after the adapter exists and is attached, so the response always has
        // somewhere to land.
        getAllStoreData();

    }
}
