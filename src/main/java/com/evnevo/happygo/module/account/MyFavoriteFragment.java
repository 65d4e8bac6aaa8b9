/*
 * Shows the favorites page as a ViewPager of tabs, with a tab indicator built by TabHelper from
 * the my_favorite_tabs string array. newInstance stores a tab title under "FavoriteType", and init
 * switches the pager to the tab whose title matches it. When the user swipes to a page, the page
 * listener tells TabHelper to redraw the indicator for that position. The page has a custom top
 * bar, which addTopBar inflates into topbarContainer.
 */
package com.evnevo.happygo.module.account;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.evnevo.happygo.R;
import com.evnevo.happygo.adapter.MyFavoritePageAdapter;
import com.evnevo.happygo.base.BaseFragment;
import com.evnevo.happygo.view.ShowTextView;
import com.evnevo.happygo.view.indicator.TabHelper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class MyFavoriteFragment extends BaseFragment
{


    @BindView(R.id.title)
    ShowTextView mTitle;
    @BindView(R.id.vp_my_favorite)
    ViewPager mVpMyFavorite;

    @BindView(R.id.lay_tab_indicator)
    LinearLayout mLayTabIndicator;

    /**
     * Holds the tab titles given to TabHelper. init appends to it, and it is not cleared before
     * that.
     */
    private List<String> mTitleList = new ArrayList<>();

    public static me.yokeyword.fragmentation.SupportFragment newInstance(String typeStr) {
        MyFavoriteFragment f = new MyFavoriteFragment();
        Bundle b = new Bundle();
        // The value is compared with the tab titles in init, so it must equal one of the
        // my_favorite_tabs strings exactly to select a page.
        b.putString("FavoriteType", typeStr);
        f.setArguments(b);
        return f;
    }

    @Override
    protected int getLayoutId()
    {
        return R.layout.fragment_my_favorite;
    }

    @Override
    protected void setUp(View view)
    {
    }

    @Override
    protected int setTopBarType() {
        return 0;
    }

    @Override
    protected void addBigTopBar(LayoutInflater inflater) {

    }

    @Override
    protected void addTopBar(LayoutInflater inflater) {
        // The bar is inflated without a parent and then added to topbarContainer with match-parent
        // size on both axes.
        RelativeLayout view = (RelativeLayout) inflater.inflate(R.layout.lay_my_favorite_top_bar, null,
                false);
        topbarContainer.addView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
    }

    @Override
    protected void init()
    {
        mTitle.setText(R.string.my_favorite_title);
        MyFavoritePageAdapter adapter = new MyFavoritePageAdapter(getChildFragmentManager());
        // The adapter is set before TabHelper builds the indicator from this pager.
        mVpMyFavorite.setAdapter(adapter);

        String[] tabTitles = getResources().getStringArray(R.array.my_favorite_tabs);


        /* ---------- Tab layout 初始化 start ----------------------*/
        mTitleList.addAll(Arrays.asList(tabTitles));
        Context context = this.context;
        // The count passed here is the number of titles just added, one indicator slot per tab.
        TabHelper.initTabPanel(mLayTabIndicator, mVpMyFavorite, context, mTitleList, mTitleList.size());
        /* ---------- Tab layout 初始化 end ----------------------*/

        mVpMyFavorite.addOnPageChangeListener(mOnPageChangeListener);

        // If the type is null or matches no title, no setCurrentItem call is made and the pager
        // stays on its first page. If the same title appears more than once, the last match wins.
        String type = getArguments().getString("FavoriteType");
        for (int i = 0; i < tabTitles.length; i++) {
            if (tabTitles[i].equals(type)) {
                mVpMyFavorite.setCurrentItem(i);
            }
        }
    }

    /* ---------- ViewPager 初始化 start ----------------------*/

    private ViewPager.OnPageChangeListener mOnPageChangeListener = new ViewPager.OnPageChangeListener()
    {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels)
        {

        }

        @Override
        public void onPageSelected(int position)
        {
            // Keeps the indicator in step with the page the user swiped to.
            TabHelper.redrawModePanel(position);
        }

        @Override
        public void onPageScrollStateChanged(int state)
        {

        }
    };
    /* ---------- ViewPager 初始化 end ----------------------*/

    @OnClick({R.id.iv_back, R.id.tv_edit})
    public void onViewClicked(View view)
    {
        switch (view.getId())
        {
            // The back image pops this page off the fragment stack.
            case R.id.iv_back:
                pop();
                break;
        }
    }
}
