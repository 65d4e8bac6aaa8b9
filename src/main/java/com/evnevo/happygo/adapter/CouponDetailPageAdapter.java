/*
 * Feeds a ViewPager2 one NewCouponFragment per VoucherListResponse. The fragments are built from
 * the list given to the constructor and managed through the supplied FragmentManager and
 * Lifecycle.
 */
package com.evnevo.happygo.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.evnevo.happygo.bean.VoucherListResponse;
import com.evnevo.happygo.module.coupon.NewCouponFragment;

import java.util.List;

public class CouponDetailPageAdapter extends FragmentStateAdapter {
    /**
     * Holds the constructor's list by reference, so getData returns the same list the pager pages
     * over.
     */
    private final List<VoucherListResponse> mListData;

    public CouponDetailPageAdapter(@NonNull FragmentManager fragmentManager, @NonNull Lifecycle lifecycle, List<VoucherListResponse> listData) {
        super(fragmentManager, lifecycle);
        mListData = listData;
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        return NewCouponFragment.newInstance(mListData.get(position));
    }

    @Override
    public int getItemCount() {
        return mListData.size();
    }

    /**
     * Returns the same value as getItemCount.
     */
    public int getCount() {
        return mListData.size();
    }


    public List<VoucherListResponse> getData() {
        return mListData;
    }
}
