/*
 * Assigns MyBarcodeFragment's view fields from the fragment's root view: the pay button, barcode
 * images and texts, status layouts and the copy tip. It forwards clicks on seven views to
 * onViewClicked through ButterKnife debouncing listeners. The only constructor takes an explicit
 * source view, so the fragment's layout must already be inflated when binding runs. unbind nulls
 * every field, detaches all seven listeners and throws if called a second time.
 */
package com.evnevo.happygo.module.barcode;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evnevo.happygo.R;
import com.evnevo.happygo.view.ShowTextView;

public class MyBarcodeFragment_ViewBinding implements Unbinder {
    /**
     * Holds the fragment until unbind; null afterwards marks the bindings as cleared.
     */
    private MyBarcodeFragment target;

    /**
     * One field per clickable view, kept only so unbind can detach its listener; btn_pay and
     * tv_reaction are also fragment fields, while the other five are click-only.
     */
    private View view2131362013;
    private View view2131363857;
    private View view2131362872;
    private View view2131362923;
    private View view2131363815;
    private View view2131362881;
    private View view2131363732;

    @UiThread
    public MyBarcodeFragment_ViewBinding(final MyBarcodeFragment target, View source) {
        this.target = target;

        View view;
        // The quoted description names both the field and the handler, so a missing btn_pay is
        // reported with both uses.
        view = Utils.findRequiredView(source, R.id.btn_pay, "field 'btn_pay' and method 'onViewClicked'");
        target.btn_pay = Utils.castView(view, R.id.btn_pay, "field 'btn_pay'", ImageView.class);
        view2131362013 = view;
        // Every listener calls the same onViewClicked with the clicked view, which the handler
        // uses to tell the seven views apart; debouncing drops rapid repeat taps.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // These views are only read or updated by the fragment, so they get fields but no
        // listeners.
        target.tv_mobile_bar_information = Utils.findRequiredViewAsType(source, R.id.tv_mobile_bar_information, "field 'tv_mobile_bar_information'", TextView.class);
        target.tv_describe = Utils.findRequiredViewAsType(source, R.id.tv_describe, "field 'tv_describe'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_reaction, "field 'tv_reaction' and method 'onViewClicked'");
        target.tv_reaction = Utils.castView(view, R.id.tv_reaction, "field 'tv_reaction'", TextView.class);
        view2131363857 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.ll_binding = Utils.findRequiredViewAsType(source, R.id.ll_binding, "field 'll_binding'", LinearLayout.class);
        target.ll_mobile_barcode = Utils.findRequiredViewAsType(source, R.id.ll_mobile_barcode, "field 'll_mobile_barcode'", LinearLayout.class);
        target.ll_sync_fail = Utils.findRequiredViewAsType(source, R.id.ll_sync_fail, "field 'll_sync_fail'", LinearLayout.class);
        target.iv_mobile_barcode = Utils.findRequiredViewAsType(source, R.id.iv_mobile_barcode, "field 'iv_mobile_barcode'", ImageView.class);
        target.tv_mobile_barcode = Utils.findRequiredViewAsType(source, R.id.tv_mobile_barcode, "field 'tv_mobile_barcode'", TextView.class);
        target.iv_vocBar = Utils.findRequiredViewAsType(source, R.id.iv_vocBar, "field 'iv_vocBar'", ImageView.class);
        // tv_vocCode is bound as the app's ShowTextView type, so the view in the layout must be
        // that class or castView throws.
        target.tv_vocCode = Utils.findRequiredViewAsType(source, R.id.tv_vocCode, "field 'tv_vocCode'", ShowTextView.class);
        target.iv_vocQrCode = Utils.findRequiredViewAsType(source, R.id.iv_vocQrCode, "field 'iv_vocQrCode'", ImageView.class);
        target.layoutCopyTip = Utils.findRequiredViewAsType(source, R.id.layoutCopyTip, "field 'layoutCopyTip'", RelativeLayout.class);
        // ll_mobile_copy, iv_scan, tv_my_mobile_bar, layout_my_mobile_bar and tvClose have no
        // fragment field; only their listeners are wired.
        view = Utils.findRequiredView(source, R.id.ll_mobile_copy, "method 'onViewClicked'");
        view2131362872 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_scan, "method 'onViewClicked'");
        view2131362923 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_my_mobile_bar, "method 'onViewClicked'");
        view2131363815 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.layout_my_mobile_bar, "method 'onViewClicked'");
        view2131362881 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tvClose, "method 'onViewClicked'");
        view2131363732 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        MyBarcodeFragment target = this.target;
        // Fails loudly on a second unbind instead of touching views that were already released.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first means any later unbind call hits the check above.
        this.target = null;

        // Nulling the fragment's fields lets the released view hierarchy be collected while the
        // fragment object itself lives on.
        target.btn_pay = null;
        target.tv_mobile_bar_information = null;
        target.tv_describe = null;
        target.tv_reaction = null;
        target.ll_binding = null;
        target.ll_mobile_barcode = null;
        target.ll_sync_fail = null;
        target.iv_mobile_barcode = null;
        target.tv_mobile_barcode = null;
        target.iv_vocBar = null;
        target.tv_vocCode = null;
        target.iv_vocQrCode = null;
        target.layoutCopyTip = null;

        // Detaching the listeners drops the anonymous classes that reference the fragment, so the
        // views no longer keep it reachable.
        view2131362013.setOnClickListener(null);
        view2131362013 = null;
        view2131363857.setOnClickListener(null);
        view2131363857 = null;
        view2131362872.setOnClickListener(null);
        view2131362872 = null;
        view2131362923.setOnClickListener(null);
        view2131362923 = null;
        view2131363815.setOnClickListener(null);
        view2131363815 = null;
        view2131362881.setOnClickListener(null);
        view2131362881 = null;
        view2131363732.setOnClickListener(null);
        view2131363732 = null;
    }
}
