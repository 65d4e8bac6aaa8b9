/*
 * Connects FriendAddByScanActivity's fields to the views in its layout and sends clicks on the
 * back icon and on scan_button to onViewClick. The one-argument constructor looks the views up in
 * the activity's decor view. unbind clears the fields and click listeners and may run only once.
 */
package com.evnevo.happygo.module.account.friends;

import android.view.View;
import android.widget.ImageView;

import androidx.camera.view.PreviewView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evnevo.happygo.R;
import com.evnevo.happygo.view.ShowTextView;

public class FriendAddByScanActivity_ViewBinding implements Unbinder {
    private FriendAddByScanActivity target;

    /**
     * These hold the back icon and scan_button views so that unbind can detach their listeners.
     */
    private View view7f0a064e;
    private View view7f0a064f;

    public FriendAddByScanActivity_ViewBinding(FriendAddByScanActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public FriendAddByScanActivity_ViewBinding(final FriendAddByScanActivity target, View source) {
        this.target = target;

        View view;
        target.statusBarView = Utils.findRequiredView(source, R.id.statusBarView, "field 'statusBarView'");
        target.previewView = Utils.findRequiredViewAsType(source, R.id.previewView, "field 'previewView'", PreviewView.class);
        // findRequiredView throws if the id is missing. The description text names both the field
        // and the click method so a failure says which binding broke.
        view = Utils.findRequiredView(source, R.id.scan_code_back, "field 'scanCodeBack' and method 'onViewClick'");
        target.scanCodeBack = Utils.castView(view, R.id.scan_code_back, "field 'scanCodeBack'", ImageView.class);
        view7f0a064e = view;
        // Debouncing drops rapid repeat taps, so a double tap on back reaches onViewClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        target.scan_code_text = Utils.findRequiredViewAsType(source, R.id.scan_code_text, "field 'scan_code_text'", ShowTextView.class);
        // scan_button is looked up only to attach the click listener. No field on the activity
        // receives it.
        view = Utils.findRequiredView(source, R.id.scan_button, "method 'onViewClick'");
        view7f0a064f = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        FriendAddByScanActivity target = this.target;
        // A second unbind finds target already null and throws instead of clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.statusBarView = null;
        target.previewView = null;
        target.scanCodeBack = null;
        target.scan_code_text = null;

        view7f0a064e.setOnClickListener(null);
        view7f0a064e = null;
        view7f0a064f.setOnClickListener(null);
        view7f0a064f = null;
    }
}
