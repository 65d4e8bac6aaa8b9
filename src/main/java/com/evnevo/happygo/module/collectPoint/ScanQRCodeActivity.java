/*
 * Hosts a barcode scan fragment in fl_container and supplies no custom top bars. init reads
 * whether the scan comes from the collect-point flow and passes that flag as the third argument
 * when building the fragment.
 */
package com.evnevo.happygo.module.collectPoint;

import android.os.Bundle;
import android.view.View;

import butterknife.ButterKnife;

import com.evnevo.happygo.R;
import com.evnevo.happygo.base.BaseActivity;
import com.evnevo.happygo.module.barcode.MyBarcodeScanFragment;

import me.yokeyword.fragmentation.SupportFragment;

public class ScanQRCodeActivity extends BaseActivity {
    private SupportFragment scanFragment;
    private boolean isFromCollectPoint;

    @Override
    protected View addBigTopBar() {
        return null;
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
    protected void init() {
        super.init();
        // A missing extra counts as true, so callers must pass false explicitly to turn
        // collect-point mode off.
        isFromCollectPoint = getIntent().getBooleanExtra("isFromCollectPoint", true);
        scanFragment = MyBarcodeScanFragment.newInstance(false, false, isFromCollectPoint);
        getSupportFragmentManager().beginTransaction().replace(R.id.fl_container, scanFragment).commit();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected int setSubLayout() {
        return R.layout.activity_scanqr_code;
    }

}
