/*
 * Binds the agreement screen's views to its fields and routes taps on Agree and the back arrow to
 * onViewClicked, which tells them apart by view id. Every view here is looked up as required, so a
 * missing id or a wrong type fails while binding. unbind clears the fields and both listeners, and
 * it can run only once.
 */
package com.evnevo.happygo.module.account.pay;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evnevo.happygo.R;
import com.evnevo.happygo.view.ShowTextView;

public class HgPayAgreementActivity_ViewBinding implements Unbinder {

    private HgPayAgreementActivity target;
    private View btnAgreeView;
    private View iv_backView;

    /**
     * Binds against the window's decor view, so any view attached to the window can be found.
     */
    public HgPayAgreementActivity_ViewBinding(HgPayAgreementActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public HgPayAgreementActivity_ViewBinding(final HgPayAgreementActivity target, View source) {
        this.target = target;

        View view;
        target.mWvContent = Utils.findRequiredViewAsType(source, R.id.mWvContent, "field 'mWvContent'", WebView.class);
         view = Utils.findRequiredView(source, R.id.btnAgree, "field 'btnAgree' and method 'onViewClicked'");
        target.btnAgree = Utils.castView(view, R.id.btnAgree, "field 'btnAgree'", ShowTextView.class);
        // The view is kept so unbind can detach its listener after the field has been nulled.
        btnAgreeView = view;
        // The debouncing listener drops rapid repeat taps before they reach onViewClicked.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
        target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
        iv_backView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.titleIv = Utils.findRequiredViewAsType(source, R.id.titleIv, "field 'titleIv'", ImageView.class);
        target.commonRootLayout = Utils.findRequiredViewAsType(source, R.id.common_root_layout, "field 'commonRootLayout'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        HgPayAgreementActivity target = this.target;
        // target is cleared before anything else, so a second unbind throws instead of running
        // again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mWvContent = null;
        target.btnAgree = null;
        target.ivBack = null;
        target.titleIv = null;
        target.commonRootLayout = null;

        btnAgreeView.setOnClickListener(null);
        btnAgreeView = null;
        iv_backView.setOnClickListener(null);
        iv_backView = null;
    }
}
