/*
 * Connects an ExchangeFragment to the views of its inflated layout and releases them again. The
 * constructor first fills the fragment's view fields, checking each view's id and class. It then
 * attaches a debounced click listener to nine views that have no field on the fragment, and each
 * listener hands the clicked view to onViewClick. Those nine views are held only in this object's
 * fields, which unbind reads to remove the listeners after it nulls the fragment's fields. A
 * second call to unbind throws.
 */
package com.evnevo.happygo.module.near;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.evnevo.happygo.R;
import com.evnevo.happygo.view.ShowTextView;

/**
 * Implements Butter Knife's Unbinder; unbind reverses every field assignment and listener made by
 * the constructor.
 */
public class ExchangeFragment_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind runs; unbind uses null to refuse a repeated call.
     */
    private ExchangeFragment target;

    /**
     * The nine click-bound views, one field per listener. They are the only references unbind has
     * to these views, since none of them is stored on the fragment.
     */
    private View view2131362618;
    private View view2131363766;
    private View view2131363792;
    private View view2131363859;
    private View view2131363897;
    private View view2131363794;
    private View view2131363807;
    private View view2131362890;
    private View view2131362708;

    /**
     * source must be the root of the fragment's inflated layout. Each lookup throws if its id is
     * missing below source or the view has another class, and the quoted string names the field or
     * method in that error.
     */
    public ExchangeFragment_ViewBinding(final ExchangeFragment target, View source) {
        this.target = target;

        // The view bound to sv_exchange must be a NestedScrollView; another class makes this
        // lookup throw.
        target.sv_exchange = Utils.findRequiredViewAsType(source, R.id.sv_exchange, "field 'sv_exchange'", NestedScrollView.class);
        target.app_bar_layout = Utils.findRequiredViewAsType(source, R.id.app_bar_layout, "field 'app_bar_layout'", AppBarLayout.class);
        target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
        target.rv_filter = Utils.findRequiredViewAsType(source, R.id.rv_filter, "field 'rv_filter'", RecyclerView.class);
        target.ll_event = Utils.findRequiredViewAsType(source, R.id.ll_event, "field 'll_event'", LinearLayout.class);
        target.rv_event = Utils.findRequiredViewAsType(source, R.id.rv_event, "field 'rv_event'", RecyclerView.class);
        target.ll_ad_product_upper = Utils.findRequiredViewAsType(source, R.id.ll_ad_product_upper, "field 'll_ad_product_upper'", LinearLayout.class);
        target.rv_ad_product_class_upper = Utils.findRequiredViewAsType(source, R.id.rv_ad_product_class_upper, "field 'rv_ad_product_class_upper'", RecyclerView.class);
        // ll_hot_exchange, ll_recommend, ll_hot_sell and ll_suggest are bound as plain View with
        // no class check, unlike the LinearLayout fields around them, so their layout class can
        // change freely.
        target.ll_hot_exchange = Utils.findRequiredView(source, R.id.ll_hot_exchange, "field 'll_hot_exchange'");
        target.rv_hot_exchange = Utils.findRequiredViewAsType(source, R.id.rv_hot_exchange, "field 'rv_hot_exchange'", RecyclerView.class);
        target.ll_recommend = Utils.findRequiredView(source, R.id.ll_recommend, "field 'll_recommend'");
        target.rv_recommend = Utils.findRequiredViewAsType(source, R.id.rv_recommend, "field 'rv_recommend'", RecyclerView.class);
        target.ll_hot_sell = Utils.findRequiredView(source, R.id.ll_hot_sell, "field 'll_hot_sell'");
        target.rv_hot_sell = Utils.findRequiredViewAsType(source, R.id.rv_hot_sell, "field 'rv_hot_sell'", RecyclerView.class);
        target.ll_suggest = Utils.findRequiredView(source, R.id.ll_suggest, "field 'll_suggest'");
        target.ll_ad_product_bottom = Utils.findRequiredViewAsType(source, R.id.ll_ad_product_bottom, "field 'll_ad_product_bottom'", LinearLayout.class);
        target.rv_ad_product_class_bottom = Utils.findRequiredViewAsType(source, R.id.rv_ad_product_class_bottom, "field 'rv_ad_product_class_bottom'", RecyclerView.class);
        target.all_exchange = Utils.findRequiredViewAsType(source, R.id.all_exchange, "field 'all_exchange'", RecyclerView.class);
        // vp_recommend must be a ViewPager from the androidx library and ll_dot_container a
        // LinearLayout, or binding fails here.
        target.vp_recommend = Utils.findRequiredViewAsType(source, R.id.vp_recommend, "field 'vp_recommend'", ViewPager.class);
        target.ll_dot_container = Utils.findRequiredViewAsType(source, R.id.ll_dot_container, "field 'll_dot_container'", LinearLayout.class);
        target.tv_point = Utils.findRequiredViewAsType(source, R.id.tv_point, "field 'tv_point'", ShowTextView.class);
        target.mExchangeRecTitle = Utils.findRequiredViewAsType(source, R.id.exchange_rec_title, "field 'mExchangeRecTitle'", ShowTextView.class);
        target.mExchangeHotTitle = Utils.findRequiredViewAsType(source, R.id.exchange_hot_title, "field 'mExchangeHotTitle'", ShowTextView.class);
        target.mExchangeSuggestTitle = Utils.findRequiredViewAsType(source, R.id.exchange_suggest_title, "field 'mExchangeSuggestTitle'", ShowTextView.class);
        target.mExchangeLuckTitle = Utils.findRequiredViewAsType(source, R.id.exchange_luck_title, "field 'mExchangeLuckTitle'", ShowTextView.class);
        target.exchangeBannerRv = Utils.findRequiredViewAsType(source, R.id.exchange_banner_rv, "field 'exchangeBannerRv'", RecyclerView.class);
        target.exchangeFragmentBannerLayout = Utils.findRequiredViewAsType(source, R.id.exchange_fragment_banner_layout, "field 'exchangeFragmentBannerLayout'", LinearLayout.class);
        target.ll_luck = Utils.findRequiredViewAsType(source, R.id.ll_luck, "field 'll_luck'", LinearLayout.class);
        target.rv_luck = Utils.findRequiredViewAsType(source, R.id.rv_luck, "field 'rv_luck'", RecyclerView.class);
        // Declared only here because every view that gets a listener is bound after all of the
        // fields.
        View view;
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClick'");
        view2131362618 = view;
        // Debounced: a second tap that arrives before the main thread has moved on is dropped, so
        // a double tap triggers onViewClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                // target is the final constructor parameter, so each listener keeps the fragment
                // reachable until unbind detaches it.
                target.onViewClick(clickedView);
            }
        });
        // These views must still exist in the layout. The clicked view passed to onViewClick
        // carries that same id.
        view = Utils.findRequiredView(source, R.id.tv_event_more, "method 'onViewClick'");
        view2131363766 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClick(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_hot_more, "method 'onViewClick'");
        view2131363792 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClick(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_recommend_more, "method 'onViewClick'");
        view2131363859 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClick(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_show_nearby, "method 'onViewClick'");
        view2131363897 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClick(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_hot_sell_more, "method 'onViewClick'");
        view2131363794 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClick(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_limit_more, "method 'onViewClick'");
        view2131363807 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClick(clickedView);
            }
        });
        // ll_more_filter is found without any class check, so a layout container or a plain view
        // both work for this click target.
        view = Utils.findRequiredView(source, R.id.ll_more_filter, "method 'onViewClick'");
        view2131362890 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClick(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_search_box, "method 'onViewClick'");
        view2131362708 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClick(clickedView);
            }
        });
    }

    /**
     * Throws IllegalStateException if called again, because this.target is already null after the
     * first call.
     */
    @Override
    public void unbind() {
        ExchangeFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared first, so a repeated call is refused at the check above instead of nulling
        // fields twice.
        this.target = null;

        // Once these are null, fragment code that still runs after unbind must guard every view
        // access.
        target.sv_exchange = null;
        target.app_bar_layout = null;
        target.tv_title = null;
        target.rv_filter = null;
        target.ll_event = null;
        target.rv_event = null;
        target.ll_ad_product_upper = null;
        target.rv_ad_product_class_upper = null;
        target.ll_hot_exchange = null;
        target.rv_hot_exchange = null;
        target.ll_recommend = null;
        target.rv_recommend = null;
        target.ll_hot_sell = null;
        target.rv_hot_sell = null;
        target.ll_suggest = null;
        target.ll_ad_product_bottom = null;
        target.rv_ad_product_class_bottom = null;
        target.all_exchange = null;
        target.vp_recommend = null;
        target.ll_dot_container = null;
        target.tv_point = null;
        target.mExchangeRecTitle = null;
        target.mExchangeHotTitle = null;
        target.mExchangeSuggestTitle = null;
        target.mExchangeLuckTitle = null;
        target.exchangeBannerRv = null;
        target.exchangeFragmentBannerLayout = null;
        target.ll_luck = null;
        target.rv_luck = null;

        // Detaching each listener drops the captured fragment reference from the view; nulling the
        // field then releases the view itself.
        view2131362618.setOnClickListener(null);
        view2131362618 = null;
        view2131363766.setOnClickListener(null);
        view2131363766 = null;
        view2131363792.setOnClickListener(null);
        view2131363792 = null;
        view2131363859.setOnClickListener(null);
        view2131363859 = null;
        view2131363897.setOnClickListener(null);
        view2131363897 = null;
        view2131363794.setOnClickListener(null);
        view2131363794 = null;
        view2131363807.setOnClickListener(null);
        view2131363807 = null;
        view2131362890.setOnClickListener(null);
        view2131362890 = null;
        view2131362708.setOnClickListener(null);
        view2131362708 = null;
    }
}
