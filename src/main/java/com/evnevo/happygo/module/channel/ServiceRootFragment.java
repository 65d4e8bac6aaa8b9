/*
 * Hosts ServiceFragment as the single child in R.id.root_container, so the visible content comes
 * entirely from that child. Layout, top bar type 3 and empty hooks satisfy BaseFragment. The only
 * logic sits in onCreate, which loads the child once.
 */
package com.evnevo.happygo.module.channel;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.Nullable;

import com.evnevo.happygo.R;
import com.evnevo.happygo.base.BaseFragment;

import me.yokeyword.fragmentation.SupportFragment;

public class ServiceRootFragment extends BaseFragment {

    public static SupportFragment newInstance() {
        return new ServiceRootFragment();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_root;
    }

    @Override
    protected int setTopBarType() {
        return 3;
    }

    @Override
    protected void addTopBar(LayoutInflater inflater) {

    }

    @Override
    protected void addBigTopBar(LayoutInflater inflater) {

    }

    @Override
    protected void setUp(@Nullable View view) {

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // After the fragment is recreated from saved state, its children are restored too, so the
        // lookup finds the existing ServiceFragment and no second copy is stacked on top.
        SupportFragment serviceFragment = findChildFragment(ServiceFragment.class);
        if (null == serviceFragment) {
            loadRootFragment(R.id.root_container, ServiceFragment.newInstance());
        }
    }

    @Override
    protected void init() {

    }


}
