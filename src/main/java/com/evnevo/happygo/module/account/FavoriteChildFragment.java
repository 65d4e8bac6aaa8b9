/*
 * Shows one favorites list whose layout and adapter depend on an int passed in the fragment
 * arguments. newInstance stores that int under TYPE, and setUp reads it back to choose a layout
 * manager and adapter for mRvList. init only attaches a scroll listener that logs vertical
 * movement. The fragment therefore needs the arguments set by newInstance before setUp runs.
 */
package com.evnevo.happygo.module.account;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;

import com.evnevo.happygo.R;
import com.evnevo.happygo.adapter.FavoriteActivityAdapter;
import com.evnevo.happygo.adapter.FavoriteProductAdapter;
import com.evnevo.happygo.adapter.FavoriteTaskAdapter;
import com.evnevo.happygo.base.BaseFragment;

public class FavoriteChildFragment extends BaseFragment {

    public static String TYPE;
    @BindView(R.id.rvList)
    RecyclerView mRvList;

    /**
     * Writes the type under the same TYPE key that setUp reads, so both places must keep using one
     * key.
     */
    public static FavoriteChildFragment newInstance(int type) {
        Bundle args = new Bundle();
        args.putInt(TYPE, type);
        FavoriteChildFragment fragment = new FavoriteChildFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void init() {
        // Logs each nonzero vertical scroll: negative dy is a scroll toward the list start and
        // positive dy toward its end, and a horizontal-only scroll with dy of 0 logs nothing.
        mRvList.setOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                if (dy < 0) {
                    Log.d("onScrolled", "onScrolled: " + dy);
                } else if (dy > 0) {
                    Log.d("onScrolled", "onScrolled: " + dy);
                }
            }

        });
    }

    @Override
    protected void addTopBar(LayoutInflater inflater) {

    }

    @Override
    protected void addBigTopBar(LayoutInflater inflater) {

    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_favorite_child;
    }

    @Override
    public void setUp(View view) {

        // getArguments returns null when the fragment is built without newInstance, so this line
        // depends on that factory having been used.
        int type = getArguments().getInt(TYPE);
        // Type 0 sets a vertical list with no adapter, 1 and 3 set vertical lists with the
        // activity and task adapters, and 2 sets a two-column staggered grid with the product
        // adapter; any other value leaves mRvList with no layout manager.
        switch (type) {
            case 0:
                LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false);
                mRvList.setLayoutManager(layoutManager);
                break;
            case 1:
                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false);
                mRvList.setLayoutManager(linearLayoutManager);
                FavoriteActivityAdapter activityAdapter = new FavoriteActivityAdapter();
                mRvList.setAdapter(activityAdapter);
                break;
            case 2:
                StaggeredGridLayoutManager gridLayoutManager = new StaggeredGridLayoutManager(2, LinearLayoutManager.VERTICAL);
                mRvList.setLayoutManager(gridLayoutManager);
                FavoriteProductAdapter productAdapter = new FavoriteProductAdapter();
                mRvList.setAdapter(productAdapter);
                break;
            case 3:
                LinearLayoutManager taskLayoutManager = new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false);
                mRvList.setLayoutManager(taskLayoutManager);
                FavoriteTaskAdapter taskAdapter = new FavoriteTaskAdapter();
                mRvList.setAdapter(taskAdapter);
                break;
        }

    }

    /**
     * Returns the same top bar type as MemberGradeInfoFragment, while both top bar hooks above add
     * nothing.
     */
    @Override
    protected int setTopBarType() {
        return 3;
    }
}
