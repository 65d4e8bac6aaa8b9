/*
 * Connects an ExchangeDetailFragment to the views of its inflated layout and later releases them.
 * The constructor finds each view under source by resource id, checks it against the declared
 * class and stores it in a field of the fragment. Seven of those views also get a debounced click
 * listener that passes the clicked view on to the fragment's onViewClick. Those seven views are
 * kept in this object's own fields so that unbind can reach them again. unbind may run only once:
 * it nulls the fragment's view fields, detaches each listener it set and drops its reference to
 * the fragment.
 */
package com.evnevo.happygo.module.near;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.evnevo.happygo.R;
import com.evnevo.happygo.view.CircleImageView;
import com.evnevo.happygo.view.PTextView;
import com.evnevo.happygo.view.ShowTextView;

/**
 * Implements Butter Knife's Unbinder, whose single method unbind undoes everything the constructor
 * set up.
 */
public class ExchangeDetailFragment_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and nulled by unbind; a null value here is how unbind detects a
     * second call.
     */
    private ExchangeDetailFragment target;

    /**
     * One field per click listener set in the constructor, written in the same order as the
     * listeners. unbind needs them because the fragment has no field for three of these views
     * (iv_back, iv_back_outside and ll_describe), so it could not find them through the fragment.
     */
    private View view2131363327;
    private View view2131363306;
    private View view2131363292;
    private View view2131362709;
    private View view2131362618;
    private View view2131362619;
    private View view2131362856;

    /**
     * source must be the root of the fragment's inflated layout, because every lookup searches
     * below it. If a view is missing or has the wrong class, the Butter Knife lookup throws, and
     * the quoted description string names the field or method in that error.
     */
    public ExchangeDetailFragment_ViewBinding(final ExchangeDetailFragment target, View source) {
        this.target = target;

        // Temporary holder for views that need both a field and a listener, reused for each such
        // view in turn.
        View view;
        target.rv_relative_exchange = Utils.findRequiredViewAsType(source, R.id.rv_relative_exchange, "field 'rv_relative_exchange'", RecyclerView.class);
        target.ll_component_with_point = Utils.findRequiredViewAsType(source, R.id.ll_component_with_point, "field 'll_component_with_point'", LinearLayout.class);
        target.rl_sub_exchange = Utils.findRequiredViewAsType(source, R.id.rl_sub_exchange, "field 'rl_sub_exchange'", RelativeLayout.class);
        // The untyped lookup followed by castView lets the same view object serve the field, the
        // saved reference below and the listener; the description names both uses so a missing
        // view is reported against each.
        view = Utils.findRequiredView(source, R.id.rl_sub_bottom, "field 'rl_sub_bottom' and method 'onViewClick'");
        target.rl_sub_bottom = Utils.castView(view, R.id.rl_sub_bottom, "field 'rl_sub_bottom'", RelativeLayout.class);
        view2131363327 = view;
        // Clicks are debounced: a tap that follows another before the main thread has moved on is
        // dropped, so a quick double tap reaches onViewClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                // target is the final constructor parameter, so this listener holds the fragment
                // until unbind removes the listener from the view.
                target.onViewClick(clickedView);
            }
        });
        target.tv_sub_bottom = Utils.findRequiredViewAsType(source, R.id.tv_sub_bottom, "field 'tv_sub_bottom'", ShowTextView.class);
        target.ll_point_sub = Utils.findRequiredViewAsType(source, R.id.ll_point_sub, "field 'll_point_sub'", LinearLayout.class);
        target.ptv_sub = Utils.findRequiredViewAsType(source, R.id.ptv_sub, "field 'ptv_sub'", PTextView.class);
        target.tv_point_sub = Utils.findRequiredViewAsType(source, R.id.tv_point_sub, "field 'tv_point_sub'", ShowTextView.class);
        target.rl_gift_exchange = Utils.findRequiredViewAsType(source, R.id.rl_gift_exchange, "field 'rl_gift_exchange'", RelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.rl_gift_bottom, "field 'rl_gift_bottom' and method 'onViewClick'");
        target.rl_gift_bottom = Utils.castView(view, R.id.rl_gift_bottom, "field 'rl_gift_bottom'", RelativeLayout.class);
        view2131363306 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClick(clickedView);
            }
        });
        target.tv_gift_bottom = Utils.findRequiredViewAsType(source, R.id.tv_gift_bottom, "field 'tv_gift_bottom'", ShowTextView.class);
        target.tv_point_gift = Utils.findRequiredViewAsType(source, R.id.tv_point_gift, "field 'tv_point_gift'", ShowTextView.class);
        view = Utils.findRequiredView(source, R.id.rl_bottom, "field 'rl_bottom' and method 'onViewClick'");
        target.rl_bottom = Utils.castView(view, R.id.rl_bottom, "field 'rl_bottom'", RelativeLayout.class);
        view2131363292 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClick(clickedView);
            }
        });
        target.tv_bottom = Utils.findRequiredViewAsType(source, R.id.tv_bottom, "field 'tv_bottom'", ShowTextView.class);
        target.ll_point_instant_exchange = Utils.findRequiredViewAsType(source, R.id.ll_point_instant_exchange, "field 'll_point_instant_exchange'", LinearLayout.class);
        target.ptv_exchange = Utils.findRequiredViewAsType(source, R.id.ptv_exchange, "field 'ptv_exchange'", PTextView.class);
        target.tv_point_instant_exchange = Utils.findRequiredViewAsType(source, R.id.tv_point_instant_exchange, "field 'tv_point_instant_exchange'", ShowTextView.class);
        target.collapsing_toolbar = Utils.findRequiredViewAsType(source, R.id.collapsing_toolbar, "field 'collapsing_toolbar'", CollapsingToolbarLayout.class);
        target.app_bar_layout = Utils.findRequiredViewAsType(source, R.id.app_bar_layout, "field 'app_bar_layout'", AppBarLayout.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.iv_goods = Utils.findRequiredViewAsType(source, R.id.iv_goods, "field 'iv_goods'", ImageView.class);
        // view_holders and view_holder_toolbar are bound as plain View with no class check, so the
        // layout may use any view class for them.
        target.view_holders = Utils.findRequiredView(source, R.id.view_holders, "field 'view_holders'");
        target.view_holder_toolbar = Utils.findRequiredView(source, R.id.view_holder_toolbar, "field 'view_holder_toolbar'");
        target.rv_image = Utils.findRequiredViewAsType(source, R.id.rv_image, "field 'rv_image'", CircleImageView.class);
        target.tv_good_title = Utils.findRequiredViewAsType(source, R.id.tv_good_title, "field 'tv_good_title'", ShowTextView.class);
        target.tv_point = Utils.findRequiredViewAsType(source, R.id.tv_point, "field 'tv_point'", ShowTextView.class);
        target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", ShowTextView.class);
        // The layout view behind tv_describe must be a WebView, as must attention_wv below; any
        // other class there makes the lookup throw.
        target.tv_describe = Utils.findRequiredViewAsType(source, R.id.tv_describe, "field 'tv_describe'", WebView.class);
        target.tv_standar = Utils.findRequiredViewAsType(source, R.id.tv_standar, "field 'tv_standar'", ShowTextView.class);
        target.tv_last = Utils.findRequiredViewAsType(source, R.id.tv_last, "field 'tv_last'", ShowTextView.class);
        view = Utils.findRequiredView(source, R.id.iv_share, "field 'iv_share' and method 'onViewClick'");
        target.iv_share = Utils.castView(view, R.id.iv_share, "field 'iv_share'", ImageView.class);
        view2131362709 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClick(clickedView);
            }
        });
        target.toolbar_outside = Utils.findRequiredViewAsType(source, R.id.toolbar_outside, "field 'toolbar_outside'", Toolbar.class);
        target.iv_arrow = Utils.findRequiredViewAsType(source, R.id.iv_arrow, "field 'iv_arrow'", ImageView.class);
        target.tv_product_point = Utils.findRequiredViewAsType(source, R.id.tv_product_point, "field 'tv_product_point'", ShowTextView.class);
        target.relativeExchangeTitle = Utils.findRequiredViewAsType(source, R.id.relative_exchange_title, "field 'relativeExchangeTitle'", ShowTextView.class);
        target.attentionWv = Utils.findRequiredViewAsType(source, R.id.attention_wv, "field 'attentionWv'", WebView.class);
        // iv_back gets only a listener: the fragment has no field for it, so this object's field
        // is the only reference that unbind can use.
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClick'");
        view2131362618 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClick(clickedView);
            }
        });
        // The layout must still contain this view and the next, and onViewClick sees this same id
        // on the clicked view.
        view = Utils.findRequiredView(source, R.id.iv_back_outside, "method 'onViewClick'");
        view2131362619 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClick(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_describe, "method 'onViewClick'");
        view2131362856 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClick(clickedView);
            }
        });
    }

    /**
     * Throws IllegalStateException on a second call, because the first call clears this.target
     * before doing anything else.
     */
    @Override
    public void unbind() {
        ExchangeDetailFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the rest of the work, so a later call is refused even if a step below
        // were to fail part way.
        this.target = null;

        // After this, the fragment's view fields are null, so any fragment code that runs after
        // unbind must not touch them without a null check.
        target.rv_relative_exchange = null;
        target.ll_component_with_point = null;
        target.rl_sub_exchange = null;
        target.rl_sub_bottom = null;
        target.tv_sub_bottom = null;
        target.ll_point_sub = null;
        target.ptv_sub = null;
        target.tv_point_sub = null;
        target.rl_gift_exchange = null;
        target.rl_gift_bottom = null;
        target.tv_gift_bottom = null;
        target.tv_point_gift = null;
        target.rl_bottom = null;
        target.tv_bottom = null;
        target.ll_point_instant_exchange = null;
        target.ptv_exchange = null;
        target.tv_point_instant_exchange = null;
        target.collapsing_toolbar = null;
        target.app_bar_layout = null;
        target.toolbar = null;
        target.iv_goods = null;
        target.view_holders = null;
        target.view_holder_toolbar = null;
        target.rv_image = null;
        target.tv_good_title = null;
        target.tv_point = null;
        target.tv_time = null;
        target.tv_describe = null;
        target.tv_standar = null;
        target.tv_last = null;
        target.iv_share = null;
        target.toolbar_outside = null;
        target.iv_arrow = null;
        target.tv_product_point = null;
        target.relativeExchangeTitle = null;
        target.attentionWv = null;

        // Removing each listener releases the fragment reference that the listener holds; nulling
        // the field then drops the view from this object.
        view2131363327.setOnClickListener(null);
        view2131363327 = null;
        view2131363306.setOnClickListener(null);
        view2131363306 = null;
        view2131363292.setOnClickListener(null);
        view2131363292 = null;
        view2131362709.setOnClickListener(null);
        view2131362709 = null;
        view2131362618.setOnClickListener(null);
        view2131362618 = null;
        view2131362619.setOnClickListener(null);
        view2131362619 = null;
        view2131362856.setOnClickListener(null);
        view2131362856 = null;
    }
}
