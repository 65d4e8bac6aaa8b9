/*
 * Shows the stores the user follows. Each time the fragment becomes visible or unhidden, or
 * refreshData is called, getList fetches the subscription list through WebServiceModel, filtered
 * by the current keyword. It then either fills the adapter or shows an empty view whose texts
 * depend on whether a keyword was set. Tapping a row opens ConvenientStoreDetailToFragmentActivity
 * with the item passed as a Parcelable.
 */
package com.evnevo.happygo.module.account.live_range;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.evnevo.happygo.R;
import com.evnevo.happygo.adapter.FriendsConvenientStoreListAdapter;
import com.evnevo.happygo.base.BaseFragment;
import com.evnevo.happygo.bean.ResultResponse;
import com.evnevo.happygo.bean.SubscribeListResponse;
import com.evnevo.happygo.module.account.friends.ConvenientStoreDetailToFragmentActivity;
import com.evnevo.happygo.network.HttpCallback;
import com.evnevo.happygo.network.WebServiceModel;
import com.evnevo.happygo.utils.CommonUtil;
import com.evnevo.happygo.view.ShowTextView;

import java.util.List;

/**
 * 我的關注
 */
public class MyTraceStoreListFragment extends BaseFragment implements FriendsConvenientStoreListAdapter.ItemClickListener{
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.mIvEmptyIcon)
    ImageView mIvEmptyIcon;
    @BindView(R.id.mTvEmptyTitle)
    ShowTextView mTvEmptyTitle;
    @BindView(R.id.mTvEmptyDesc)
    ShowTextView mTvEmptyDesc;
    @BindView(R.id.btnEmpty)
    ShowTextView btnEmpty;
    @BindView(R.id.mEmptyLayout)
    LinearLayout mEmptyLayout;

    private FriendsConvenientStoreListAdapter adapter;

    /**
     * Search filter sent with every request. It starts empty and can only be replaced by a
     * non-null value, so passing null keeps the last keyword.
     */
    private String keyword = "";

    public MyTraceStoreListFragment() {

    }

    public static MyTraceStoreListFragment getInstance(Bundle bundle) {
        MyTraceStoreListFragment fragment = new MyTraceStoreListFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_my_trace_store_list;
    }

    @Override
    protected int setTopBarType() {
        return 3;
    }

    @Override
    protected void addBigTopBar(LayoutInflater inflater) {

    }

    @Override
    protected void addTopBar(LayoutInflater inflater) {

    }

    @Override
    protected void setUp(View rootView) {


    }

    public void getList() {
        showLoading();
        WebServiceModel.getInstance().getSubscribeList(keyword, new HttpCallback<ResultResponse<List<SubscribeListResponse>>>() {
            @Override
            public void onSuccess(ResultResponse<List<SubscribeListResponse>> response) {
                hideLoading();
                // The response can arrive after the bound views were cleared. A null recyclerView
                // means that happened, so nothing is touched.
                if (recyclerView == null)
                    return;
                // Recreates the adapter if it does not exist yet, so the setList call below has a
                // target.
                if (recyclerView != null && adapter == null)
                    initRyView();

                if (response.getData() != null && response.getData().size() > 0) {
                    recyclerView.setVisibility(View.VISIBLE);
                    mEmptyLayout.setVisibility(View.GONE);
                    adapter.setList(response.getData());
                } else {
                    recyclerView.setVisibility(View.GONE);
                    mEmptyLayout.setVisibility(View.VISIBLE);
                    // A keyword that matched nothing gets the search-empty icon and texts. With no
                    // keyword, the message says the user follows no store.
                    if (!TextUtils.isEmpty(keyword)) {
                        mIvEmptyIcon.setImageResource(R.mipmap.empty_search);
                        mTvEmptyTitle.setText(getString(R.string.keyword_empty));
                        mTvEmptyDesc.setText(getString(R.string.keyword_empty_desc));
                    } else {
                        mIvEmptyIcon.setImageResource(R.mipmap.notice_icon_graybird_g);
                        mTvEmptyTitle.setText("您目前尚無關注店家");
                        mTvEmptyDesc.setText("");
                    }
                }

            }

            @Override
            public void onFailed(String message) {
                hideLoading();
                // A failure only ends the loading state and shows a dialog; the list keeps
                // whatever it showed before.
                CommonUtil.showFailedDialog(context, message, getFragmentManager());

            }
        });
    }

    @Override
    protected void init() {
        // Preset empty view, hidden until a response without data arrives, at which point getList
        // overwrites its icon and texts.
        mIvEmptyIcon.setImageResource(R.mipmap.follow_empty_pic_01);
        mTvEmptyTitle.setText(getString(R.string.nofollow_store));
        mEmptyLayout.setVisibility(View.GONE);
        initRyView();
    }

    /**
     * RecyclerView
     */
    public void initRyView() {
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new FriendsConvenientStoreListAdapter(getActivity());
        adapter.setItemListener(this);
        recyclerView.setAdapter(adapter);

    }

    @Override
    public void onClick(SubscribeListResponse item, int position, String type) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("data",item);
        // The static flag is reset to false before the activity starts.
        ConvenientStoreDetailToFragmentActivity.throughChat = false;
        ConvenientStoreDetailToFragmentActivity.startActivity(getActivity(),bundle);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Fetches again whenever the fragment is shown, but not when it is hidden.
        if(!hidden){
            getList();
        }
    }

    public void refreshData(String keyword) {
        if (keyword != null)
            this.keyword = keyword;

        getList();
    }

    /**
     * Stores the keyword without fetching. It takes effect on the next getList, for example when
     * the fragment becomes visible.
     */
    public void setKeyword(String keyword) {
        if (keyword != null)
            this.keyword = keyword;
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        getList();
    }
}
