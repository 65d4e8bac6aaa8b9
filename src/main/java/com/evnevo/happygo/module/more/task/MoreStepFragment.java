/*
 * A fragment that shows the more_step_fragment layout and asks BaseFragment for top bar type 3.
 * Its top bar, setup and init hooks are all empty, so it adds no behaviour beyond the layout
 * itself.
 */
package com.evnevo.happygo.module.more.task;

import android.view.LayoutInflater;
import android.view.View;

import com.evnevo.happygo.R;
import com.evnevo.happygo.base.BaseFragment;

public class MoreStepFragment extends BaseFragment {

    @Override
    protected int getLayoutId() {
        return R.layout.more_step_fragment;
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
    protected void setUp(View v) {

    }

    @Override
    protected void init() {

    }
}
