/*
 * Hosts the exchange detail screen in a single fragment container. startActivity puts the product
 * id into the intent, and onCreate loads an ExchangeDetailFragment for that id into
 * fragmentContainer. System back presses go through onBackPressedSupport, which records an event
 * and then either pops back to the previous fragment or closes the activity.
 */
package com.evnevo.happygo.module.near;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.activity.OnBackPressedCallback;

import com.evnevo.happygo.R;
import com.evnevo.happygo.base.BaseActivity;
import com.evnevo.happygo.utils.AmazonEventHelper;

import me.yokeyword.fragmentation.SupportFragment;

public class ExchangeDetailActivity extends BaseActivity {

    public static void startActivity(Context context, String productId) {
        Intent intent = new Intent(context, ExchangeDetailActivity.class);
        intent.putExtra("productId", productId);
        context.startActivity(intent);
    }

    @Override
    protected int setTopBarType() {
        return 2;
    }

    @Override
    protected int setSubLayout() {
        return R.layout.fragment_root_container;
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
        AmazonEventHelper.getInstance(context).saveRecorder("BK_2_Lastpage", "Back_Back", "");
        // If the top fragment has no fragment beneath it, the stack holds only the root. The
        // activity then closes instead of popping to an empty container.
        if (((SupportFragment) getTopFragment()).getPreFragment() == null) {
            finish();
        } else {
            super.onBackPressedSupport();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String productId = getIntent().getStringExtra("productId");

        // The callback is registered with this activity as its lifecycle owner and is created
        // enabled. It routes every system back press to onBackPressedSupport.
        getOnBackPressedDispatcher().addCallback(this, new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                onBackPressedSupport();
            }
        });

        // After the activity is recreated, the restored fragment is found and reused. This avoids
        // loading a second root on top of it.
        if (findFragment(ExchangeDetailFragment.class) == null) {
            loadRootFragment(R.id.fragmentContainer, ExchangeDetailFragment.newInstance(productId));
        }
    }
}
