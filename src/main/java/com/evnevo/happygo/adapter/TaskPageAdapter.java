/*
 * Builds task-list pages for a tabbed ViewPager. The caller's tabLength sets the page count and
 * decides how positions map to the four held lists. getItem picks a list and a type code for the
 * position, stores them in mListData and the static type, and passes both to
 * TaskChildFragment.newInstance. The setters copy new contents into the held lists without
 * notifying; after notifyDataSetChanged, POSITION_NONE makes the pager recreate every page.
 */
package com.evnevo.happygo.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.evnevo.happygo.base.BaseActivity;
import com.evnevo.happygo.bean.HomeTaskBean;
import com.evnevo.happygo.module.more.task.TaskChildFragment;

import java.util.ArrayList;

public class TaskPageAdapter extends FragmentStatePagerAdapter {
    private ArrayList<HomeTaskBean> mLimitedListData = new ArrayList<>();
    private ArrayList<HomeTaskBean> mAllListData = new ArrayList<>();
    private ArrayList<HomeTaskBean> mCooperativeTaskListData = new ArrayList<>();
    private ArrayList<HomeTaskBean> mThemeListData = new ArrayList<>();
    private ArrayList<HomeTaskBean> mListData = new ArrayList<>();
    private BaseActivity activity;
    public int tabLength =0;
    /**
     * Static, so every instance shares it, and it holds the type of whichever page getItem built
     * last.
     */
    public static int type;


    public TaskPageAdapter(FragmentManager fm, int tabLength, BaseActivity activity) {
        super(fm);
        this.tabLength = tabLength;


    }


    @Override
    public Fragment getItem(int position) {
        if (position == 0) {
            mListData = mAllListData;
            type = 0;
        } else if (position == 1) {
            mListData = mLimitedListData;
            type = 1;
        } else {
            // With 4 tabs, position 2 becomes the cooperative list (type 2) and position 3 the
            // theme list (type 3). With 3 tabs, position 2 is the theme list and takes type 2, so
            // the same code then names a different list.
            if (tabLength > 3) {

                if(position == 2) {
                    mListData = mCooperativeTaskListData;
                    type = 2;
                }
                else {
                    mListData = mThemeListData;
                    type = 3;
                }

            } else {
                mListData = mThemeListData;
                type = 2;
            }

        }
        return TaskChildFragment.newInstance(type, mListData,tabLength);

    }


    @Override
    public int getCount() {
        // The page count comes straight from the constructor argument; any position past 2 with
        // more than three tabs maps to the theme list with type 3.
        return tabLength;
    }

    /**
     * clear() empties the held list, then the caller's list is copied into it, not kept itself.
     */
    public void setAllTaskData(ArrayList<HomeTaskBean> mListData) {
        if (mAllListData == null) {
            mAllListData = new ArrayList<>();
        }
        mAllListData.clear();
        if (mListData != null) mAllListData.addAll(mListData);
    }

    public void setLimitedTaskData(ArrayList<HomeTaskBean> mListData) {
        if (mLimitedListData == null) {
            mLimitedListData = new ArrayList<>();
        }
        mLimitedListData.clear();
        if (mListData != null) mLimitedListData.addAll(mListData);
    }

    //合作任务
    public void setCooperativeTaskData(ArrayList<HomeTaskBean> mListData) {
        // Same in-place copy as setAllTaskData, for the list used at position 2 when there are
        // more than three tabs.
        if (mCooperativeTaskListData == null) {
            mCooperativeTaskListData = new ArrayList<>();
        }
        mCooperativeTaskListData.clear();
        if (mListData != null) mCooperativeTaskListData.addAll(mListData);
    }

    //主题任务
    public void setThemeTaskData(ArrayList<HomeTaskBean> mListData) {
        // Same in-place copy as setAllTaskData, for the theme list shown at the last tab.
        if (mThemeListData == null) {
            mThemeListData = new ArrayList<>();
        }
        mThemeListData.clear();
        if (mListData != null) mThemeListData.addAll(mListData);
    }


    @Override
    public int getItemPosition(Object object) {
        return POSITION_NONE;
    }


}
