/*
 * Finds each view in the activity's layout and stores it in the matching activity field. Clicks on
 * six of those views are forwarded to OCardActivity.onClick through debouncing listeners. Every
 * lookup is required and throws when its id is missing or the view has the wrong type. unbind
 * reverses all of this once and throws if it is called again.
 */
package com.evnevo.happygo.module.channel.card;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evnevo.happygo.R;
import com.evnevo.happygo.view.ShowTextView;

public class OCardActivity_ViewBinding implements Unbinder {
    private OCardActivity target;
    /**
     * Views that received click listeners, kept so unbind can detach them.
     */
    private View viewOcardIvClick;
    private View searchNearLayoutClick;
    private View merchantLayoutClick;
    private View orderLayoutClick;
    private View ivBackClick;
    private View llRightClick;

    @UiThread
    public OCardActivity_ViewBinding(OCardActivity target) {
        // Looks views up from the window's decor view, so the activity's content view must already
        // be set when this runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public OCardActivity_ViewBinding(final OCardActivity target, View source) {
        this.target = target;
        // The description string only feeds the exception message raised when the view is missing
        // or cannot be cast.
        View view = Utils.findRequiredView(source, R.id.view_ocard_iv, "field 'viewOcardIv' and method 'onClick'");
        target.viewOcardIv = Utils.castView(view, R.id.view_ocard_iv, "field 'viewOcardIv'", ImageView.class);
        viewOcardIvClick = view;
        // DebouncingOnClickListener ignores rapid repeat clicks, so a fast double tap reaches
        // onClick only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        View view2 = Utils.findRequiredView(source, R.id.search_near_layout, "field 'searchNearLayout' and method 'onClick'");
        target.searchNearLayout = Utils.castView(view2, R.id.search_near_layout, "field 'searchNearLayout'", LinearLayout.class);
        searchNearLayoutClick = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        View view3 = Utils.findRequiredView(source, R.id.merchant_layout, "field 'merchantLayout' and method 'onClick'");
        target.merchantLayout = Utils.castView(view3, R.id.merchant_layout, "field 'merchantLayout'", LinearLayout.class);
        merchantLayoutClick = view3;
        view3.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        View view4 = Utils.findRequiredView(source, R.id.order_layout, "field 'orderLayout' and method 'onClick'");
        target.orderLayout = Utils.castView(view4, R.id.order_layout, "field 'orderLayout'", LinearLayout.class);
        orderLayoutClick = view4;
        view4.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        View view5 = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick'");
        target.ivBack = Utils.castView(view5, R.id.iv_back, "field 'ivBack'", ImageView.class);
        ivBackClick = view5;
        view5.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // mTitle, rootLayout, rightIv, rightTv and mWvContent are bound without click listeners.
        target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", ShowTextView.class);
        View view6 = Utils.findRequiredView(source, R.id.ll_right, "field 'llRight' and method 'onClick'");
        target.llRight = Utils.castView(view6, R.id.ll_right, "field 'llRight'", LinearLayout.class);
        llRightClick = view6;
        view6.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.rootLayout = Utils.findRequiredViewAsType(source, R.id.root_layout, "field 'rootLayout'", NestedScrollView.class);
        target.rightIv = Utils.findRequiredViewAsType(source, R.id.right_iv, "field 'rightIv'", ImageView.class);
        target.rightTv = Utils.findRequiredViewAsType(source, R.id.right_tv, "field 'rightTv'", ShowTextView.class);
        target.mWvContent = Utils.findRequiredViewAsType(source, R.id.wv_content, "field 'mWvContent'", WebView.class);
    }

    /**
     * Clears target first so that a second call throws. It then nulls each activity field and
     * detaches each stored listener, so the binding no longer holds the activity or its views.
     */
    public void unbind() {
        OCardActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;
            target.viewOcardIv = null;
            target.searchNearLayout = null;
            target.merchantLayout = null;
            target.orderLayout = null;
            target.ivBack = null;
            target.mTitle = null;
            target.llRight = null;
            target.rootLayout = null;
            target.rightIv = null;
            target.rightTv = null;
            target.mWvContent = null;
            this.viewOcardIvClick.setOnClickListener(null);
            this.viewOcardIvClick = null;
            this.searchNearLayoutClick.setOnClickListener(null);
            this.searchNearLayoutClick = null;
            this.merchantLayoutClick.setOnClickListener(null);
            this.merchantLayoutClick = null;
            this.orderLayoutClick.setOnClickListener(null);
            this.orderLayoutClick = null;
            this.ivBackClick.setOnClickListener(null);
            this.ivBackClick = null;
            this.llRightClick.setOnClickListener(null);
            this.llRightClick = null;
        }
    }
}
