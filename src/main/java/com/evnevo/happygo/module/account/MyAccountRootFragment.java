/*
 * Serves as the root container of the account section. Its layout provides
 * account_container_fragment, and onCreate loads AccountFragment into it as the first child. The
 * other overrides are empty.
 */
package com.evnevo.happygo.module.account;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import com.evnevo.happygo.R;
import com.evnevo.happygo.base.BaseFragment;

public class MyAccountRootFragment extends BaseFragment {

    public static me.yokeyword.fragmentation.SupportFragment newInstance() {
        return new MyAccountRootFragment();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_root_container;
    }

    @Override
    protected void setUp(View view) {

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
    protected void init() {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // AccountFragment is loaded only when no child of that class exists yet. When this
        // fragment is recreated with restored children, the existing stack is kept instead of a
        // second root being added.
        if (findChildFragment(AccountFragment.class) == null) {
            //  Fragment 第一次开启, load Root Fragment
            loadRootFragment(R.id.account_container_fragment, AccountFragment.newInstance());
        }
    }
}
