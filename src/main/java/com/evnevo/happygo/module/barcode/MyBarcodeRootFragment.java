package com.evnevo.happygo.module.barcode;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import com.evnevo.happygo.R;
import com.evnevo.happygo.base.BaseFragment;

import me.yokeyword.fragmentation.SupportFragment;

/**
 * 我的條碼
 * */
public class MyBarcodeRootFragment extends BaseFragment {



    public static SupportFragment newInstance() {
        return new MyBarcodeRootFragment();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_ticket_root;
    }

    @Override
    protected void setUp(View view) {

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

    @Override
    protected int setTopBarType() {
        return 3;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // After recreation the child fragment manager restores the child fragment itself. Loading
        // only when it is absent there keeps a second MyBarcodeFragment from being stacked on top.
        SupportFragment myTicketFragment = findChildFragment(MyBarcodeFragment.class);
        if (myTicketFragment == null) {
            loadRootFragment(R.id.fl_my_ticket_root, MyBarcodeFragment.newInstance());
        }
    }
}
