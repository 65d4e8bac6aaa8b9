/*
 * Connects OnlineContactWebActivity's view fields and clicks to the views under a source view, by
 * default the window's decor view. mWvContent and mIvBack are looked up as required views, mTitle
 * and mTvRight as optional ones, and ivRight gets a click listener only when it exists. The source
 * view's own click calls the no-argument onViewClicked. unbind reverses all of this and throws if
 * called twice.
 */
package com.evnevo.happygo.module.other;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evnevo.happygo.R;
import com.evnevo.happygo.view.ShowTextView;

public class OnlineContactWebActivity_ViewBinding implements Unbinder {
    private OnlineContactWebActivity target;

    /**
     * Holds the ivRight view only when it was found, so unbind knows whether a listener needs
     * removing.
     */
    private View view7f0a038f;

    private View viewSource;

    @UiThread
    public OnlineContactWebActivity_ViewBinding(OnlineContactWebActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public OnlineContactWebActivity_ViewBinding(final OnlineContactWebActivity target, View source) {
        this.target = target;

        View view;
        target.mWvContent = Utils.findRequiredViewAsType(source, R.id.mWvContent, "field 'mWvContent'", WebView.class);
        target.mIvBack = Utils.findRequiredViewAsType(source, R.id.mIvBack, "field 'mIvBack'", ImageView.class);
        target.mTitle = Utils.findOptionalViewAsType(source, R.id.mTitle, "field 'mTitle'", ShowTextView.class);
        target.mTvRight = Utils.findOptionalViewAsType(source, R.id.mTvRight, "field 'mTvRight'", ShowTextView.class);
        view = source.findViewById(R.id.ivRight);
        target.ivRight = Utils.castView(view, R.id.ivRight, "field 'ivRight'", ImageView.class);
        if (view != null) {
            view7f0a038f = view;
            // Debounced listener, so rapid repeated taps on the close icon are filtered instead of
            // each finishing the activity again.
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View v) {
                    target.onViewClicked(v);
                }
            });
        }
        viewSource = source;
        source.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        OnlineContactWebActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulling target first makes any later unbind call fail with the exception on the line
        // before.
        this.target = null;

        target.mWvContent = null;
        target.mIvBack = null;
        target.mTitle = null;
        target.mTvRight = null;
        target.ivRight = null;

        if (view7f0a038f != null) {
            view7f0a038f.setOnClickListener(null);
            view7f0a038f = null;
        }
        viewSource.setOnClickListener(null);
        viewSource = null;
    }
}
