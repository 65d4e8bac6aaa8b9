/*
 * Shows a titled four-column grid of merchants passed in through the arguments. Tapping a merchant
 * opens its shop detail, and the search icon opens a store search for the list's type. newInstance
 * packs the title, type and parcelable merchant list into a Bundle, and initData, called from
 * init, reads them back. The back icon and the system back press record the same analytics event.
 * The search icon first records an event chosen by type and then starts SearchStoreListFragment.
 */
package com.evnevo.happygo.module.more.shop;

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

import me.yokeyword.fragmentation.SupportFragment;

public class StoreListDetailFragment extends BaseFragment {

    /**
     * The keys "type", "title" and "list" written here must match the ones initData reads, or the
     * title, type or list comes back null.
     */
    public static SupportFragment newInstance(String categoryName, ArrayList<AllStoreListResponse.MerchantsBean> storeList, String storeType){
        StoreListDetailFragment f = new StoreListDetailFragment();
        Bundle bundle = new Bundle();
        bundle.putString("type", storeType);
        bundle.putString("title", categoryName);
        bundle.putParcelableArrayList("list", storeList);
        f.setArguments(bundle);
        return f;
    }

    @BindView(R.id.title)
    ShowTextView mTitle;
    @BindView(R.id.rv_list)
    RecyclerView mRvList;
    @BindView(R.id.iv_right)
    ImageView mIvRight;
    @BindView(R.id.tv_right)
    ShowTextView mTvRight;
    /**
     * Starts empty, but initData overwrites it whenever the arguments contain "type". newInstance
     * always puts that key, so a null storeType leaves type null.
     */
    String type="";
    @Override
    protected int getLayoutId() {
        return R.layout.activity_store_list_detail;
    }

    @Override
    protected void init() {
        // The right-hand slot of the shared top bar shows only the search icon on this screen.
        mTvRight.setVisibility(View.GONE);
        mIvRight.setImageResource(R.mipmap.search);
        mIvRight.setVisibility(View.VISIBLE);
        initData();
    }

    @Override
    protected void setUp(View view) {

    }

    private void initData() {
        String title = getArguments().getString("title");
        // The list returned here is the one newInstance stored under "list", and it is handed to
        // the adapter as is.
        ArrayList<AllStoreListResponse.MerchantsBean> storeList = getArguments().getParcelableArrayList("list");
        if (getArguments().containsKey("type")) {
            type = getArguments().getString("type");
        }
        mTitle.setText(title);
        AllSimpleStoreAdapter adapter = new AllSimpleStoreAdapter(context);
        adapter.setOnClickStoreListener(new AllSimpleStoreAdapter.OnClickStoreListener() {
            @Override
            public void clickStore(AllStoreListResponse.MerchantsBean bean, String type) {
                // The listener's type parameter is unused; the shop is opened by the bean's group
                // id alone.
                start(SpecialShopDetailFragment.newInstance(bean.getGroupId(), ""));

            }
        });

        // The adapter receives its data and this screen's type before it is attached to the
        // RecyclerView below.
        adapter.setDataList(storeList, type);
        adapter.setAdapterType(false);
        adapter.setShowAll(true);

        // Four merchants per row.
        mRvList.setLayoutManager(new GridLayoutManager(context, 4));
        mRvList.setAdapter(adapter);
    }

    @Override
    protected void addTopBar(LayoutInflater inflater) {
        RelativeLayout topBarLayout = (RelativeLayout) inflater
            .inflate(R.layout.lay_common_top_bar, null, false);
        // The inflated top bar fills topbarContainer, and it provides the iv_back and iv_right
        // icons that onViewClicked handles.
        topbarContainer.addView(topBarLayout, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    @Override
    protected void addBigTopBar(LayoutInflater inflater) {

    }

    @Override
    public boolean onBackPressedSupport() {
        AmazonEventHelper.getInstance(context).saveRecorder("BK_2_Lastpage","Back_Back","");
        // Returning false leaves the back press unconsumed, so it only records the event and the
        // framework's normal back handling still runs.
        return false;
    }

    @OnClick({R.id.iv_back, R.id.iv_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                AmazonEventHelper.getInstance(context).saveRecorder("BK_2_Lastpage","Back_Back","");
                // The event is recorded before pop, while context is still usable.
                pop();
                break;

            case R.id.iv_right:
                // The analytics event goes out before the search screen starts, which receives an
                // empty first argument and this list's type.
                searchTypeListener();
                start(SearchStoreListFragment.newInstance("",type));
                break;
        }
    }

    private void searchTypeListener() {
        // Each of four type codes records its own search event. Any other value, including empty
        // or null, records nothing, since equals on the literal handles null.
        if("HMC01".equals(type)){
            AmazonEventHelper.getInstance(context).saveRecorder("SF_2_SearchInner", "StoreIcon_Food","");
        } else if("HMC02".equals(type)){
            AmazonEventHelper.getInstance(context).saveRecorder("SL_2_SearchInner", "StoreIcon_Life","");
        } else if("HMC05".equals(type)){
            AmazonEventHelper.getInstance(context).saveRecorder("SU_2_SearchInner", "StoreIcon_Leisure","");
        } else if("HMC07".equals(type)){
            AmazonEventHelper.getInstance(context).saveRecorder("SC_2_SearchInner", "StoreIcon_Financial","");
        }
    }
}
