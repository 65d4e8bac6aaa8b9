/*
 * Hosts the points web view as a single child fragment in fl_container, with the base class's
 * top-bar, init and setUp hooks left empty so only the layout and the child load do any work.
 */
package com.evnevo.happygo.module.near;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import com.evnevo.happygo.R;
import com.evnevo.happygo.base.BaseFragment;
import com.evnevo.happygo.module.other.GetPointWebviewFragment;

public class GetPointWebviewRootFragment extends BaseFragment {

    public static me.yokeyword.fragmentation.SupportFragment newInstance() {
        return new GetPointWebviewRootFragment();
    }

    @Override
    protected void addBigTopBar(LayoutInflater inflater) {

    }

    @Override
    protected void addTopBar(LayoutInflater inflater) {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_get_point_webview_root;
    }

    @Override
    protected void init() {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // A fragment restored from saved state may already hold the child; checking first keeps a
        // second copy from being loaded on top.
        if (findChildFragment(GetPointWebviewFragment.class) == null) {
            loadRootFragment(R.id.fl_container, GetPointWebviewFragment.newInstance());
        }
    }

    @Override
    protected void setUp(View view) {
    }

    @Override
    protected int setTopBarType() {
        return 3;
    }
}
