/*
 * Generated view binding for ReRedEnvelopeActivity that fills the activity's view fields from its
 * layout and routes clicks on five of those views to the activity's single onClick method. The
 * constructor looks up each view by id, casts it to the field's type and, for clickable ones,
 * installs a debounced listener. The View fields keep references to the clickable views so that
 * unbind can later detach their listeners. unbind must run at most once: it clears every bound
 * field on the target and then removes the listeners.
 */
package com.evnevo.happygo.module.channel.card;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evnevo.happygo.R;
import com.evnevo.happygo.view.ShowTextView;

public class ReRedEnvelopeActivity_ViewBinding implements Unbinder {
    private ReRedEnvelopeActivity target;

    /**
     * Only views that get a click listener are remembered here, since unbind needs them to detach
     * those listeners after the target's fields are nulled.
     */
    private View viewReIvView;
    private View searchNearLayoutView;
    private View merchantLayoutView;
    private View ivBackView;
    private View llRightView;

    /**
     * Uses the window's decor view as the lookup root, so the activity's content view must already
     * be set, or the required-view lookups fail.
     */
    public ReRedEnvelopeActivity_ViewBinding(ReRedEnvelopeActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public ReRedEnvelopeActivity_ViewBinding(final ReRedEnvelopeActivity target, View source) {
        this.target = target;

        View view;
        // The description string is only used in the exception message when the id is missing or
        // the view has the wrong type.
        view = Utils.findRequiredView(source, R.id.view_rerv_iv, "field 'viewReIv' and method 'onClick'");
        target.viewReIv = Utils.castView(view, R.id.view_rerv_iv, "field 'viewReIv'", ImageView.class);
        viewReIvView = view;
        // Each of the five listeners calls the same target.onClick, so the activity must tell the
        // clicked view apart by its id; the debouncing base class drops further clicks that arrive
        // before the first one has been handled.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.search_near_layout, "field 'searchNearLayout' and method 'onClick'");
        target.searchNearLayout = Utils.castView(view, R.id.search_near_layout, "field 'searchNearLayout'", LinearLayout.class);
        searchNearLayoutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.merchant_layout, "field 'merchantLayout' and method 'onClick'");
        target.merchantLayout = Utils.castView(view, R.id.merchant_layout, "field 'merchantLayout'", LinearLayout.class);
        merchantLayoutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick'");
        target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
        ivBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        // mTitle, rootLayout, rightIv, rightTv and mWvContent get no listener, so no extra View
        // reference is kept for them.
        target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", ShowTextView.class);
        view = Utils.findRequiredView(source, R.id.ll_right, "field 'llRight' and method 'onClick'");
        target.llRight = Utils.castView(view, R.id.ll_right, "field 'llRight'", LinearLayout.class);
        llRightView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        target.rootLayout = Utils.findRequiredViewAsType(source, R.id.root_layout, "field 'rootLayout'", NestedScrollView.class);
        target.rightIv = Utils.findRequiredViewAsType(source, R.id.right_iv, "field 'rightIv'", ImageView.class);
        target.rightTv = Utils.findRequiredViewAsType(source, R.id.right_tv, "field 'rightTv'", ShowTextView.class);
        target.mWvContent = Utils.findRequiredViewAsType(source, R.id.wv_content, "field 'mWvContent'", WebView.class);
    }

    @Override
    public void unbind() {
        // Keeps a local copy because this.target is cleared before the fields are nulled.
        ReRedEnvelopeActivity target = this.target;
        // A second unbind call throws here instead of hitting the already nulled View fields.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.viewReIv = null;
        target.searchNearLayout = null;
        target.merchantLayout = null;
        target.ivBack = null;
        target.mTitle = null;
        target.llRight = null;
        target.rootLayout = null;
        target.rightIv = null;
        target.rightTv = null;
        target.mWvContent = null;

        // The anonymous listeners capture the activity, so removing them stops the views from
        // keeping it reachable after unbinding.
        viewReIvView.setOnClickListener(null);
        viewReIvView = null;
        searchNearLayoutView.setOnClickListener(null);
        searchNearLayoutView = null;
        merchantLayoutView.setOnClickListener(null);
        merchantLayoutView = null;
        ivBackView.setOnClickListener(null);
        ivBackView = null;
        llRightView.setOnClickListener(null);
        llRightView = null;
    }
}
