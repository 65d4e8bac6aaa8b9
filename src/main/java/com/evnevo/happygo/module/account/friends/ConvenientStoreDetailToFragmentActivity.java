/*
 * Hosts ConvenientStoreDetailFragment as the root of its own activity. startActivity copies the
 * caller's bundle into the intent extras, and onCreate reads the "data" parcelable and the static
 * throughChat to build the root fragment. Back finishes the activity when the top fragment has
 * nothing beneath it.
 */
package com.evnevo.happygo.module.account.friends;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.evnevo.happygo.R;
import com.evnevo.happygo.base.BaseActivity;
import com.evnevo.happygo.bean.SubscribeListResponse;

import me.yokeyword.fragmentation.SupportFragment;

public class ConvenientStoreDetailToFragmentActivity extends BaseActivity {

    /**
     * Static, so one value is shared by every instance; onCreate reads it when it creates the root
     * fragment.
     */
    public static boolean throughChat;

    @Override
    protected int setTopBarType() {
        return 2;
    }

    @Override
    protected int setSubLayout() {
        return R.layout.activity_fragment;
    }

    @Override
    protected View addTopBar() {
        return null;
    }

    @Override
    protected View addBigTopBar() {
        return null;
    }

    @Override
    public void onBackPressedSupport() {
        // The cast assumes the top fragment is a SupportFragment, and getPreFragment returning
        // null marks it as the root.
        SupportFragment lastFragment = (SupportFragment) getTopFragment();
        if (lastFragment.getPreFragment() == null) {
            finish();
        } else {
            super.onBackPressedSupport();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The bean is null when the caller's bundle has no "data" entry.
        SubscribeListResponse subscribeBean = getIntent().getParcelableExtra("data");
        // The root fragment is loaded only when no ConvenientStoreDetailFragment is already present.
        ConvenientStoreDetailFragment storeDetailFragment = findFragment(ConvenientStoreDetailFragment.class);
        // After the activity is recreated, the restored fragment is found here, so a second copy
        // is not stacked on top of it.
        if (storeDetailFragment == null) {
            loadRootFragment(R.id.fl_container, ConvenientStoreDetailFragment.newInstance(subscribeBean,throughChat));
        }
    }

    public static void startActivity(Context context, Bundle bundle) {
        Intent intent = new Intent(context, ConvenientStoreDetailToFragmentActivity.class);
        // The caller must put the bean under "data" for onCreate to find it.
        intent.putExtras(bundle);
        context.startActivity(intent);
    }
}
