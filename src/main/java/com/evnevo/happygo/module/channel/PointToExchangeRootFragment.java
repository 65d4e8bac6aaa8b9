/*
 * Acts as a container fragment whose work is to place an ExchangeFragment into its fl_container
 * layout slot. Its layout, init, setup and top-bar hooks are left empty or fixed.
 */
package com.evnevo.happygo.module.channel;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import com.evnevo.happygo.R;
import com.evnevo.happygo.base.BaseFragment;
import com.evnevo.happygo.module.near.ExchangeFragment;

public class PointToExchangeRootFragment extends BaseFragment {
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_point_to_exchange_root;
    }

    @Override
    protected void init() {

    }

    @Override
    protected void setUp(View rootView) {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // When the fragment is recreated, an ExchangeFragment restored from saved state is already
        // present, so this check keeps a second one from being loaded.
        if (findChildFragment(ExchangeFragment.class) == null) {
            loadRootFragment(R.id.fl_container, ExchangeFragment.newInstance());
        }
    }

    public static me.yokeyword.fragmentation.SupportFragment newInstance() {
        return new PointToExchangeRootFragment();
    }

   @Override
      protected int setTopBarType() {
          return 3;
      }

   @Override
       protected void addTopBar(LayoutInflater layoutInflater) {

       }

    @Override
    protected void addBigTopBar(LayoutInflater layoutInflater) {

    }
}
