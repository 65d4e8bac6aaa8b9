/*
 * Shows a titled four-column grid of stores passed in through fragment arguments. Tapping a store
 * opens a shop detail screen, and the right icon in the top bar opens a store search screen.
 * newInstance packs the title, list and type into a Bundle. init hides the text action, shows the
 * search icon, and calls initData, which reads those arguments back and fills the adapter. The
 * type value is used in three places: the adapter, the search screen, and the choice of which
 * analytics event searchTypeListener records. Both the back button and system back record the same
 * back event.
 */
package com.evnevo.happygo.module.account.shop;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.evnevo.happygo.R;
import com.evnevo.happygo.adapter.AllSimpleStoreAdapter;
import com.evnevo.happygo.base.BaseFragment;
import com.evnevo.happygo.bean.AllStoreListResponse;
import com.evnevo.happygo.module.near.SpecialShopDetailFragment;
import com.evnevo.happygo.utils.AmazonEventHelper;
import com.evnevo.happygo.view.ShowTextView;

import java.util.ArrayList;

public class StoreListDetailFragment extends BaseFragment {

    @BindView(R.id.rv_list)
    RecyclerView mRvList;
    @BindView(R.id.title)
    ShowTextView mTitle;
    @BindView(R.id.tv_right)
    ShowTextView mTvRight;
    @BindView(R.id.iv_right)
    ImageView mIvRight;
    /**
     * Stays empty if the arguments have no "type" key. If the key holds null, type becomes null,
     * which the constant-first equals checks in searchTypeListener still handle.
     */
    String type = "";

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_store_list;
    }

    /**
     * Left empty on purpose: all view setup happens in init.
     */
    @Override
    protected void setUp(View rootView) {
    }

    @Override
    protected void init() {

        // The shared top bar offers both a text action and an icon action on the right. Only the
        // icon is used here, showing a search image.
        mTvRight.setVisibility(View.GONE);
        mIvRight.setImageResource(R.mipmap.ic_left_search);
        mIvRight.setVisibility(View.VISIBLE);


        // initData runs here, after the bound views exist, because it writes to mTitle and
        // mRvList.
        initData();
    }

    @Override
    protected void addTopBar(LayoutInflater layoutInflater) {
        // The layout is inflated without a parent, so the match-parent params are supplied
        // explicitly when it is added to topbarContainer. The cast assumes the layout's root view
        // is a RelativeLayout.
        View topbar = (RelativeLayout) layoutInflater.inflate(R.layout.topbar_textview, null, false);
        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        topbarContainer.addView(topbar, params);
    }

    @Override
    protected void addBigTopBar(LayoutInflater layoutInflater) {
        // not add big top bar
    }

    @OnClick({R.id.iv_back, R.id.iv_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                AmazonEventHelper.getInstance(context).saveRecorder("BK_2_Lastpage", "Back_Back", "");
                // The back event is recorded before pop(), while this fragment is still on the
                // stack.
                pop();
                break;
            case R.id.iv_right:
                // The category-specific event is recorded first. Then the search screen is pushed
                // with an empty first argument and this screen's type.
                searchTypeListener();
                start(SearchStoreListFragment.newInstance("", type));
                break;
        }
    }



    private void initData(){
        // Expects the arguments Bundle set by newInstance. If the fragment is created any other
        // way, getArguments() returns null and this line throws.
        String title = getArguments().getString("title");
        ArrayList<AllStoreListResponse.MerchantsBean> list =  getArguments().getParcelableArrayList("list");
        if (getArguments().containsKey("type")){
            type =  getArguments().getString("type");
        }
        mTitle.setText(title);
        AllSimpleStoreAdapter mAdapter = new AllSimpleStoreAdapter(context);
        mAdapter.setOnClickStoreListener(new AllSimpleStoreAdapter.OnClickStoreListener() {
            @Override
            public void clickStore(AllStoreListResponse.MerchantsBean bean,String storeName) {
                // Only the tapped store's group ID is forwarded; the detail screen gets an empty
                // second argument.
                start(SpecialShopDetailFragment.newInstance(bean.getGroupId(), ""));
            }
        });
        // The adapter receives the type together with the list, so the grid and the search screen
        // work from the same category value.
        mAdapter.setDataList(list,type);
        mAdapter.setAdapterType(false);
        mAdapter.setShowAll(true);
        // Four stores per row. For example, a list of 10 stores fills rows of 4, 4 and 2.
        mRvList.setLayoutManager(new GridLayoutManager(context,4));
        mRvList.setAdapter(mAdapter);
    }

    /**
     * Always puts the type key, even when type is null. Example: newInstance("Food", list,
     * "HMC01") gives a screen titled Food whose search icon records SF_2_SearchInner with
     * StoreIcon_Food.
     */
    public static me.yokeyword.fragmentation.SupportFragment newInstance(
            String title,
            ArrayList<AllStoreListResponse.MerchantsBean> list,
            String type) {
        StoreListDetailFragment fragment = new StoreListDetailFragment();
        Bundle bundle = new Bundle();
        bundle.putString("type",type);
        bundle.putString("title", title);
        bundle.putParcelableArrayList("list",list);
        fragment.setArguments(bundle);
        return fragment;

    }

    /**
     * Records one event for HMC01, HMC02, HMC05 or HMC07. Any other type, including empty or null,
     * records nothing, and search still opens.
     */
    private void searchTypeListener(){
        if("HMC01".equals(type)){
            //food
            AmazonEventHelper.getInstance(context).saveRecorder("SF_2_SearchInner","StoreIcon_Food","");

        }else  if("HMC02".equals(type)){
            //life
            AmazonEventHelper.getInstance(context).saveRecorder("SL_2_SearchInner","StoreIcon_Life","");

        }else  if("HMC05".equals(type)){
            //leisure
            AmazonEventHelper.getInstance(context).saveRecorder("SU_2_SearchInner","StoreIcon_Leisure","");

        }else  if("HMC07".equals(type)){
            //financial
            AmazonEventHelper.getInstance(context).saveRecorder("SC_2_SearchInner","StoreIcon_Financial","");

        }
    }

    @Override
    public boolean onBackPressedSupport() {
        AmazonEventHelper.getInstance(context).saveRecorder("BK_2_Lastpage", "Back_Back", "");
        // Returning false leaves the back press unconsumed, so normal back navigation still
        // happens. This method only adds the tracking event.
        return false;
    }
}
