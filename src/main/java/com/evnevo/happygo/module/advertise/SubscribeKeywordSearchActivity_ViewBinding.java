/*
 * Looks up the keyword search activity's input field, clear icon and list inside a root view and
 * stores them in the activity's fields. It also routes clicks on three views to the activity's
 * onViewClick through ButterKnife debouncing listeners. The one-argument constructor uses the
 * whole window as the root, so the activity's content must already be set when it runs. unbind
 * releases everything once; a second call throws.
 */
package com.evnevo.happygo.module.advertise;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evnevo.happygo.R;

public class SubscribeKeywordSearchActivity_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and nulled by unbind; a null value is how unbind detects that the
     * bindings were already cleared.
     */
    private SubscribeKeywordSearchActivity target;

    /**
     * These keep each clickable view so unbind can detach its listener, including the two views
     * that have no field on the activity.
     */
    private View view2131362643;
    private View view2131362599;
    private View view2131363679;

    @UiThread
    public SubscribeKeywordSearchActivity_ViewBinding(SubscribeKeywordSearchActivity target) {
        // The decor view is the root of the activity's window, so every required id below is
        // searched across all of the activity's content.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SubscribeKeywordSearchActivity_ViewBinding(final SubscribeKeywordSearchActivity target, View source) {
        this.target = target;

        target.etSearchContent = Utils.findRequiredViewAsType(source, R.id.etSearchContent, "field 'etSearchContent'", EditText.class);
        View view;
        // findRequiredView throws if the id is absent from source, and the quoted text names the
        // field and method in that error; castView then enforces the ImageView type.
        view = Utils.findRequiredView(source, R.id.ivSearchContentClear, "field 'ivSearchContentClear' and method 'onViewClick'");
        target.ivSearchContentClear = Utils.castView(view, R.id.ivSearchContentClear, "field 'ivSearchContentClear'", ImageView.class);
        view2131362643 = view;
        // The debouncing listener suppresses rapid repeat taps, so one tap does not reach
        // onViewClick twice; passing p0 lets the single handler tell the three clickable views
        // apart.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        // localDeal_submit and btnBack are wired for clicks only, so no activity field is assigned
        // and just the view2131... field keeps them for unbind.
        view = Utils.findRequiredView(source, R.id.localDeal_submit, "method 'onViewClick'");
        view2131362599 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btnBack, "method 'onViewClick'");
        view2131363679 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        SubscribeKeywordSearchActivity target = this.target;
        // Calling unbind twice fails loudly instead of silently touching views that were already
        // released.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.etSearchContent = null;
        target.ivSearchContentClear = null;
        target.recyclerView = null;

        // Removing the listeners drops the anonymous classes that hold a reference to the
        // activity, so views that outlive it no longer keep it reachable.
        view2131362643.setOnClickListener(null);
        view2131362643 = null;
        view2131362599.setOnClickListener(null);
        view2131362599 = null;
        view2131363679.setOnClickListener(null);
        view2131363679 = null;
    }
}
