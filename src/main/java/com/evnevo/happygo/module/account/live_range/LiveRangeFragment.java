/*
 * Hosts a two-tab store screen: a header with a back button, a search bar and two tabs over a
 * container that shows one of two child lists at a time. init reads the optional live_type,
 * keyword and store_type arguments, builds both children with the same keyword and store type, and
 * shows the child at index liveType. Tab clicks change liveType and swap the visible child. A
 * search result or a cleared keyword flows through refreshData into the search bar and both
 * children.
 */
package com.evnevo.happygo.module.account.live_range;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.evnevo.happygo.Constans;
import com.evnevo.happygo.R;
import com.evnevo.happygo.base.BaseFragment;
import com.evnevo.happygo.module.search.SearchNoTopBarFrom;
import com.evnevo.happygo.utils.CommonUtil;
import com.evnevo.happygo.view.ShowTextView;

import me.yokeyword.fragmentation.SupportFragment;

public class LiveRangeFragment extends BaseFragment {

    @BindView(R.id.all_store_tv)
    ShowTextView allStoreTv;
    @BindView(R.id.my_store_tv)
    ShowTextView myStoreTv;
    @BindView(R.id.root_layout)
    LinearLayout rootLayout;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.live_container)
    FrameLayout liveContainer;
    @BindView(R.id.all_store_lay)
    RelativeLayout allStoreLay;
    @BindView(R.id.my_store_lay)
    RelativeLayout myStoreLay;
    @BindView(R.id.ll_filter)
    LinearLayout llFilter;
    @BindView(R.id.et_search)
    EditText et_search;
    @BindView(R.id.iv_cross)
    ImageView iv_cross;
    @BindView(R.id.lay_search)
    LinearLayout lay_search;
    @BindView(R.id.iv_search)
    ImageView iv_search;

    @BindView(R.id.all_store_line_view)
    View allStoreLineView;
    @BindView(R.id.my_store_line_view)
    View myStoreLineView;

    AllShopFragment allShopFragment;
    MyTraceStoreListFragment traceStoreFragment=new MyTraceStoreListFragment();
    /**
     * Selected tab and index into mFragments: 0 is the all-stores child and 1 the tracked-store
     * child, so it must be 0 or 1.
     */
    private int liveType=0;
    /**
     * Current search text, empty when no search is active; showSearchView lays out the bar from it
     * and both children are filtered by it.
     */
    private String keyword="";
    /**
     * Passed unchanged to both children when they are built.
     */
    String storeType = "0";
    private BaseFragment currentFragment;

    @BindView(R.id.tv_title)
    TextView tv_title;

    @BindView(R.id.view_holders)
    View view_holders;
    public LiveRangeFragment(){}

    public static SupportFragment newInstance(Bundle bundle){
        LiveRangeFragment fragment = new LiveRangeFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        allShopFragment = null;
        traceStoreFragment = null;
    }

    @Override
    protected int getLayoutId() {
        return  R.layout.live_range_fragment_layout;
    }

    @Override
    protected void addBigTopBar(LayoutInflater inflater) {

    }

    @Override
    protected void addTopBar(LayoutInflater inflater) {

    }

    @Override
    protected void setUp(View view) {

    }

    @Override
    protected int setTopBarType() {
        return 3;
    }

    /**
     * Each argument key is optional and a missing key keeps the field's default, so with no keys
     * the first tab opens with an empty keyword and store type "0". initFragment must run before
     * any refresh, because refreshData casts the entries it fills.
     */
    @Override
    protected void init() {
        CommonUtil.setHolderViewParameter(context, view_holders);
        tv_title.setText("生活圈");
        if (getArguments().containsKey("live_type")) {
            liveType = getArguments().getInt("live_type");
        }
        if (getArguments().containsKey("keyword")) {
            keyword = getArguments().getString("keyword");
        }
        if (getArguments().containsKey("store_type")) {
            storeType = getArguments().getString("store_type");
        }
        initFragment();
        showSearchView();

    }
    /**
     * Slot 0 holds the AllShopFragment and slot 1 the MyTraceStoreListFragment; refreshData's
     * casts depend on this order.
     */
    private SupportFragment[] mFragments=new SupportFragment[2];
    public void initFragment(){
        if(liveType==0){
            allStoreLineView.setVisibility(View.VISIBLE);
            myStoreLineView.setVisibility(View.INVISIBLE);
        }else{
            allStoreLineView.setVisibility(View.INVISIBLE);
            myStoreLineView.setVisibility(View.VISIBLE);
        }
        Bundle bundle=new Bundle();
        bundle.putString("store_type", storeType);
        bundle.putString("keyword", keyword);
        mFragments[0]= AllShopFragment.getInstance(bundle);
        mFragments[1]= MyTraceStoreListFragment.getInstance(bundle);
        // Adds both children at once and shows only the one at index liveType, so later tab
        // switches toggle visibility rather than recreating them.
        loadMultipleRootFragment(R.id.live_container,liveType,mFragments);
    }

    /**
     * Shows the child for the current liveType, then refreshes both with the current keyword.
     */
    public void clickFragment(){
        showHideFragment(mFragments[liveType]);
        refreshData();
    }

    /**
     * With a keyword, the bar and its clear cross replace the title and search icon; with none,
     * the title and icon return and the bar is hidden. The field is non-focusable so a tap reaches
     * onClick and opens the search screen instead of editing in place.
     */
    private void showSearchView() {
        et_search.setText(keyword);
        et_search.setFocusable(false);
        iv_cross.setVisibility(TextUtils.isEmpty(keyword) ? View.GONE : View.VISIBLE);
        if(!TextUtils.isEmpty(keyword)){
            lay_search.setVisibility(View.VISIBLE);
            iv_search.setVisibility(View.GONE);
            tv_title.setVisibility(View.GONE);
        }else{
            lay_search.setVisibility(View.GONE);
            iv_search.setVisibility(View.VISIBLE);
            tv_title.setVisibility(View.VISIBLE);
        }
    }



    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        if (currentFragment != null) {
            currentFragment.onSupportVisible();
        }
    }



    /**
     * The three search views share one branch, so tapping the text, the bar or the icon opens the
     * same search screen seeded with the current keyword.
     */
    @OnClick({R.id.all_store_lay, R.id.my_store_lay, R.id.iv_back
    , R.id.et_search, R.id.iv_cross, R.id.lay_search, R.id.iv_search
    })
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                pop();
                break;
            // liveType is set before clickFragment, which reads it to pick the child.
            case R.id.all_store_lay:
                liveType=0;
                allStoreLineView.setVisibility(View.VISIBLE);
                myStoreLineView.setVisibility(View.INVISIBLE);
                clickFragment();
                break;
            case R.id.my_store_lay:
                liveType=1;
                allStoreLineView.setVisibility(View.INVISIBLE);
                myStoreLineView.setVisibility(View.VISIBLE);
                clickFragment();
                break;
            case R.id.et_search:
            case R.id.lay_search:
            case R.id.iv_search:
                // The request code must match the check in onFragmentResult.
                startForResult(LiveRangeSearchFragment.newInstance(keyword, SearchNoTopBarFrom.LIVERANGE), Constans.SEARCH_REQUESTCODE);
                break;
            // The keyword is emptied first so refreshData hides the bar, restores the title and
            // reloads both lists with no keyword.
            case R.id.iv_cross:
                keyword = "";
                et_search.setText("");
                refreshData();
                break;
        }
    }


    @Override
    public void onFragmentResult(int requestCode, int resultCode, Bundle data) {
        super.onFragmentResult(requestCode, resultCode, data);
        if (requestCode == Constans.SEARCH_REQUESTCODE && data != null) {
            // A result with no name or an empty one is ignored, so the keyword, the lists and
            // the search bar stay as they were.
            String name = data.getString("search_name");
            if (!TextUtils.isEmpty(name)) {
                keyword = name;
                refreshData();
            }
        }
    }

    /**
     * Pushes the keyword to both children, visible or not, so they stay on the same search when
     * tabs are switched.
     */
    public void refreshData() {

        showSearchView();
        ((AllShopFragment) mFragments[0]).refreshData(keyword,"");
        ((MyTraceStoreListFragment)mFragments[1]).refreshData(keyword);

    }


}
