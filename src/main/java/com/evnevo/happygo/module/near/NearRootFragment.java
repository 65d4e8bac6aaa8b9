/*
 * Empty container fragment for the near tab whose only job is to place a NearFragment into
 * R.id.root_container when it is created. Its top-bar and setup hooks do nothing.
 */
package com.evnevo.happygo.module.near;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import com.evnevo.happygo.R;
import com.evnevo.happygo.base.BaseFragment;

import me.yokeyword.fragmentation.SupportFragment;

/**
 * Root container of the near tab; hosts {@link NearFragment}.
 */
public class NearRootFragment extends BaseFragment {

    @Override
    protected void setUp(View view) {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_root;
    }

    @Override
    protected void addTopBar(LayoutInflater inflater) {

    }

    @Override
    protected void addBigTopBar(LayoutInflater inflater) {

    }

    @Override
    protected int setTopBarType() {
        return 3;
    }

    @Override
    protected void init() {

    }

    public static SupportFragment newInstance() {
        return new NearRootFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // After the fragment is recreated, its child fragments may already be restored, so the
        // lookup keeps a second NearFragment from being stacked on top.
        if (findChildFragment(NearFragment.class) == null) {
            loadRootFragment(R.id.root_container, NearFragment.newInstance());
        }
    }

}
