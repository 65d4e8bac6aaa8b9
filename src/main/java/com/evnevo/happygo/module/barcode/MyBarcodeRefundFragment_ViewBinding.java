/*
 * Assigns the refund fragment's list, back button, title, right-side views and root layout from
 * the fragment's root view. It forwards back-button clicks to onClick through a ButterKnife
 * debouncing listener. unbind nulls those fields, detaches the listener and throws if called
 * twice.
 */
package com.evnevo.happygo.module.barcode;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evnevo.happygo.R;
import com.evnevo.happygo.view.ShowTextView;

public class MyBarcodeRefundFragment_ViewBinding implements Unbinder {
    private MyBarcodeRefundFragment target;

    /**
     * The only clickable view, kept so unbind can remove its listener.
     */
    private View view2131362618;

    @UiThread
    public MyBarcodeRefundFragment_ViewBinding(final MyBarcodeRefundFragment target, View source) {
        this.target = target;

        // Every lookup requires its id in source and throws when the id is missing or the view has
        // the wrong class.
        target.refundRy = Utils.findRequiredViewAsType(source, R.id.refund_rycv, "field 'refundRy'", RecyclerView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.ivBack, "field 'ivBack' and method 'onClick'");
        target.ivBack = Utils.castView(view, R.id.ivBack, "field 'ivBack'", ImageView.class);
        view2131362618 = view;
        // Debouncing drops rapid repeat taps, so the back button cannot pop twice from one
        // gesture.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.title = Utils.findRequiredViewAsType(source, R.id.tvCenterText, "field 'title'", ShowTextView.class);
        target.tv_right = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tv_right'", ShowTextView.class);
        target.ivRight = Utils.findRequiredViewAsType(source, R.id.ivRight, "field 'ivRight'", ImageView.class);
        target.commonRootLayout = Utils.findRequiredViewAsType(source, R.id.common_root_layout, "field 'commonRootLayout'", RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MyBarcodeRefundFragment target = this.target;
        // A second unbind fails instead of silently passing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.refundRy = null;
        target.ivBack = null;
        target.title = null;
        target.tv_right = null;
        target.ivRight = null;
        target.commonRootLayout = null;

        // Detaching the listener releases the anonymous class that references the fragment.
        view2131362618.setOnClickListener(null);
        view2131362618 = null;
    }
}
