/*
 * Hosts the home tab as a bare shell: empty setup and top-bar hooks, with a HomeFragment loaded
 * into its container on first creation.
 */
package com.evnevo.happygo.module.home;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import com.evnevo.happygo.R;
import com.evnevo.happygo.base.BaseFragment;

public class HomeRootFragment extends BaseFragment {

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_home_root;
    }

    @Override
    protected void setUp(View rootView) {
    }

    @Override
    protected int setTopBarType() {
        return 3;
    }

    @Override
    protected void init() {
    }

    @Override
    protected void addTopBar(LayoutInflater inflater) {
    }

    @Override
    protected void addBigTopBar(LayoutInflater inflater) {
    }

    public static me.yokeyword.fragmentation.SupportFragment newInstance() {
        return new HomeRootFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // After state restore the fragment manager brings the child back itself, so loading again
        // here would stack a second HomeFragment.
        if (savedInstanceState == null && findChildFragment(HomeFragment.class) == null) {
            loadRootFragment(
                    R.id.fl_container,
                    HomeFragment.newInstance()
            );
        }
    }
}
