/*
 * Supplies three pages of point records to a ViewPager: position 0 shows all records, position 1
 * shows earned points and any other position shows used points. Each setter replaces the contents
 * of one held list in place, so the list object passed to PointRecordChildFragment.newInstance
 * stays the same. The setters do not notify the pager, so the caller must call
 * notifyDataSetChanged. After that, POSITION_NONE from getItemPosition makes the pager rebuild
 * every page from the current lists.
 */
package com.evnevo.happygo.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.evnevo.happygo.bean.PointRecordResponse;
import com.evnevo.happygo.module.account.point_history.PointRecordChildFragment;

import java.util.ArrayList;

public class PointRecordPageAdapter extends FragmentStatePagerAdapter {
    private ArrayList<PointRecordResponse> mEarnPointData = new ArrayList<>();
    private ArrayList<PointRecordResponse> mUsePointData = new ArrayList<>();
    private ArrayList<PointRecordResponse> mAllPointData= new ArrayList<>();


    public PointRecordPageAdapter(FragmentManager fm) {
        super(fm);
    }


    @Override
    public Fragment getItem(int position) {

        if(position==0)
            return PointRecordChildFragment.newInstance(position, mAllPointData);
        else if(position==1)
            return PointRecordChildFragment.newInstance(position, mEarnPointData);
        else
            return PointRecordChildFragment.newInstance(position, mUsePointData);
    }

    @Override
    public int getCount() {
        // The count is fixed at three, one for each branch in getItem.
        return 3;
    }

    /**
     * pointData must not be null, because ArrayList.addAll throws NullPointerException on null;
     * the same holds for the other two setters.
     */
    public void setEarnPointData(ArrayList<PointRecordResponse> pointData) {
        if (mEarnPointData == null) {
            mEarnPointData = new ArrayList<>();
        }
        mEarnPointData.clear();
        mEarnPointData.addAll(pointData);
    }

    public void setUsePointData(ArrayList<PointRecordResponse> pointData) {
        if (mUsePointData == null) {
            mUsePointData = new ArrayList<>();
        }
        mUsePointData.clear();
        mUsePointData.addAll(pointData);
    }
    public void setAllPointData(ArrayList<PointRecordResponse> pointData) {
        if (mAllPointData == null) {
            mAllPointData = new ArrayList<>();
        }
        mAllPointData.clear();
        mAllPointData.addAll(pointData);
    }


    @Override
    public int getItemPosition(Object object) {
        return POSITION_NONE;
    }
}
