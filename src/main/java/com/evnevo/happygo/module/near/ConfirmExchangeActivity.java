package com.evnevo.happygo.module.near;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.evnevo.happygo.R;
import com.evnevo.happygo.base.BaseActivity;
import com.evnevo.happygo.utils.AmazonEventHelper;

import me.yokeyword.fragmentation.SupportFragment;

/**
 * Confirm Exchange Page
 */
public class ConfirmExchangeActivity extends BaseActivity {

    /**
     * The "productId" key must match the one read in onCreate. A null productId is passed through
     * unchanged.
     */
    public static void startActivity(Context context, String productId) {
        Intent intent = new Intent(context, ConfirmExchangeActivity.class);
        intent.putExtra("productId", productId);
        context.startActivity(intent);
    }

    @Override
    public void onBackPressedSupport() {
        // The back event is recorded before the branch, so it is logged whether the activity
        // finishes or a fragment is popped.
        AmazonEventHelper.getInstance(context).saveRecorder("BK_2_Lastpage", "Back_Back", "");
        SupportFragment topFragment = (SupportFragment) getTopFragment();
        // With no previous fragment the top one is the root, so the activity finishes instead of
        // popping it, unless the root takes the press itself (its subscription view goes back to
        // the regular one). The cast throws if the top fragment is not a SupportFragment.
        if (topFragment.getPreFragment() == null) {
            if (!topFragment.onBackPressedSupport()) {
                finish();
            }
        } else {
            super.onBackPressedSupport();
        }
    }

    @Override
    protected View addTopBar() {
        return null;
    }

    @Override
    protected int setSubLayout() {
        return R.layout.layout_fragment_container;
    }

    @Override
    protected View addBigTopBar() {
        return null;
    }

    @Override
    protected int setTopBarType() {
        return 2;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String productId = this.getIntent().getStringExtra("productId");
        // After recreation the fragment is already restored, so it is not loaded again. In that
        // case the productId read above is not used.
        ConfirmExchangeFragment confirmExchangeFragment = findFragment(ConfirmExchangeFragment.class);
        if (confirmExchangeFragment == null) {
            loadRootFragment(R.id.fl_fragment_container, ConfirmExchangeFragment.newInstance(productId));
        }
    }
}
