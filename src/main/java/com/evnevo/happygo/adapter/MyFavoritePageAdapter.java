/*
 * Supplies four fixed pages, each a FavoriteChildFragment built by newInstance with its page index
 * from 0 to 3.
 */
package com.evnevo.happygo.adapter;

import androidx.fragment.app.FragmentPagerAdapter;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.evnevo.happygo.module.account.FavoriteChildFragment;

public class MyFavoritePageAdapter extends FragmentPagerAdapter {


    public MyFavoritePageAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public Fragment getItem(int position) {
        return FavoriteChildFragment.newInstance(position);
    }

    @Override
    public int getCount() {
        return 4;
    }
}
