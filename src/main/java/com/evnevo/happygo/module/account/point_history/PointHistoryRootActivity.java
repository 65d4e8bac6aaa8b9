/*
 * Hosts a fragment stack for point history. startActivity puts a type string into the Intent
 * extras, and onCreate reads it back and loads PointHistoryFragment as the root. It loads that
 * root only when no such fragment exists yet, so a recreated Activity keeps its restored stack
 * instead of adding a duplicate. On back press it records an event, then finishes the Activity
 * when the top fragment has no predecessor; otherwise it pops one fragment.
 */
package com.evnevo.happygo.module.account.point_history;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.evnevo.happygo.R;
import com.evnevo.happygo.base.BaseActivity;
import com.evnevo.happygo.utils.AmazonEventHelper;

import me.yokeyword.fragmentation.SupportFragment;

/**
 * 堆疊式框架Activity
 */
public class PointHistoryRootActivity extends BaseActivity {

    String type;

    public static void startActivity(Context context, String  type){
        Intent starter = new Intent(context, PointHistoryRootActivity.class);
        Bundle bundle=new Bundle();
        bundle.putString("type",type);
        starter.putExtras(bundle);
        context.startActivity(starter);
    }
    protected int setSubLayout() {
        return R.layout.fragment_root;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getStringExtra yields null when the caller passed no type, and that null is forwarded
        // unchanged to newInstance.
        type=getIntent().getStringExtra("type");
        if (findFragment(PointHistoryFragment.class) == null) {
            loadRootFragment(R.id.root_container, PointHistoryFragment.newInstance(type));
        }

    }

    @Override
    public void onBackPressedSupport() {
        try {
            AmazonEventHelper.getInstance(context).saveRecorder("BK_2_Lastpage","Back_Back","");
            if (((SupportFragment) getTopFragment()).getPreFragment() == null) {
                finish();
            } else {
                super.onBackPressedSupport();
            }
        }catch (Exception e){

        }

    }

    @Override
    protected int setTopBarType() {
        return 2;
    }

    @Override
    protected View addTopBar() {
        return null;
    }
    @Override
    protected View addBigTopBar() {
        return null;
    }

}
