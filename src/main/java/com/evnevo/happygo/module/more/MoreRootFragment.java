/*
 * Hosts MoreFragment as the first child in a container and keeps later screens in the same child
 * stack. Back presses therefore unwind those screens before leaving this tab.
 */
package com.evnevo.happygo.module.more;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import com.evnevo.happygo.R;
import com.evnevo.happygo.base.BaseFragment;

import me.yokeyword.fragmentation.SupportFragment;

public class MoreRootFragment extends BaseFragment {


    public static SupportFragment newInstance() {
        return new MoreRootFragment();
    }

    @Override
    protected void addBigTopBar(LayoutInflater inflater) {

    }

    @Override
    protected void addTopBar(LayoutInflater inflater) {

    }

    @Override
    protected int setTopBarType() {
        return 3;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_root;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // After a state restore the child already exists, so loading it again would stack a second
        // copy.
        if (findChildFragment(MoreFragment.class) == null) {
            loadRootFragment(R.id.root_container, MoreFragment.newInstance());
        }
    }

    @Override
    protected void init() {

    }

    @Override
    protected void setUp(View view) {

    }

    /**
     * When a sub-screen is on top, back pops it and reports the press as handled. Default handling
     * runs only when MoreFragment is on top.
     */
    @Override
    public boolean onBackPressedSupport() {
        if (getTopChildFragment() instanceof MoreFragment) {
            return super.onBackPressedSupport();
        } else {
            popChild();
            return true;
        }
    }

}
