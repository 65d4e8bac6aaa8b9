/*
 * Connects GiftBoxListFragment's annotated fields to views found in source and sends clicks on
 * five of them to onViewClick. The constructor looks up each view by id; a missing view fails with
 * a message that names the field. The clickable views are also kept in this object's own fields so
 * unbind can detach their listeners. unbind nulls every bound field on the fragment, removes every
 * listener, and can succeed only once.
 */
package com.evnevo.happygo.module.advertise;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evnevo.happygo.R;
import com.evnevo.happygo.view.ShowTextView;

public class GiftBoxListFragment_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind; a second unbind then finds it null and throws.
     */
    private GiftBoxListFragment target;

    /**
     * These five fields hold the clickable views so unbind can remove their listeners.
     */
    private View view2131362643;
    private View view2131362618;
    private View view2131362358;
    private View view2131362790;
    private View view2131362708;

    public GiftBoxListFragment_ViewBinding(final GiftBoxListFragment target, View source) {
        this.target = target;

        View view;
        target.giftBoxRy = Utils.findRequiredViewAsType(source, R.id.timesquare_item_ry, "field 'giftBoxRy'", RecyclerView.class);
        // Looked up as a plain View and cast afterwards, because the uncast view is also stored
        // and given the click listener.
        view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClick'");
        target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
        view2131362618 = view;
        // DebouncingOnClickListener drops a click that follows another too closely. All five
        // clickable views forward to the same onViewClick, which branches on the view id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", ShowTextView.class);
        view = Utils.findRequiredView(source, R.id.et_search, "field 'et_search' and method 'onViewClick'");
        target.et_search = Utils.castView(view, R.id.et_search, "field 'et_search'", EditText.class);
        view2131362358 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_cross, "field 'iv_cross' and method 'onViewClick'");
        target.iv_cross = Utils.castView(view, R.id.iv_cross, "field 'iv_cross'", ImageView.class);
        view2131362643 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.lay_search, "field 'lay_search' and method 'onViewClick'");
        target.lay_search = Utils.castView(view, R.id.lay_search, "field 'lay_search'", LinearLayout.class);
        view2131362790 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_search, "field 'iv_search' and method 'onViewClick'");
        target.iv_search = Utils.castView(view, R.id.iv_search, "field 'iv_search'", ImageView.class);
        view2131362708 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        // The remaining views are bound without listeners.
        target.llFilter = Utils.findRequiredViewAsType(source, R.id.ll_filter, "field 'llFilter'", LinearLayout.class);
        target.mIvEmptyIcon = Utils.findRequiredViewAsType(source, R.id.iv_empty_icon, "field 'mIvEmptyIcon'", ImageView.class);
        target.mTvEmptyTitle = Utils.findRequiredViewAsType(source, R.id.tv_empty_title, "field 'mTvEmptyTitle'", ShowTextView.class);
        target.mTvEmptyDesc = Utils.findRequiredViewAsType(source, R.id.tv_empty_desc, "field 'mTvEmptyDesc'", ShowTextView.class);
        target.mBtnEmpty = Utils.findRequiredViewAsType(source, R.id.btn_empty, "field 'mBtnEmpty'", ShowTextView.class);
        target.emptyLayout = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'emptyLayout'", LinearLayout.class);
        target.giftBoxEmptyLayout = Utils.findRequiredViewAsType(source, R.id.rl_gift_box_empty, "field 'giftBoxEmptyLayout'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        GiftBoxListFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing these leaves the fragment holding no views, which is the case the null checks
        // in notifyDataSetChanged guard against.
        target.giftBoxRy = null;
        target.ivBack = null;
        target.tv_title = null;
        target.et_search = null;
        target.iv_cross = null;
        target.lay_search = null;
        target.iv_search = null;
        target.llFilter = null;
        target.mIvEmptyIcon = null;
        target.mTvEmptyTitle = null;
        target.mTvEmptyDesc = null;
        target.mBtnEmpty = null;
        target.emptyLayout = null;
        target.giftBoxEmptyLayout = null;

        // Each listener is removed before its reference is dropped, so the view can no longer call
        // back into the fragment.
        view2131362643.setOnClickListener(null);
        view2131362643 = null;
        view2131362618.setOnClickListener(null);
        view2131362618 = null;
        view2131362358.setOnClickListener(null);
        view2131362358 = null;
        view2131362790.setOnClickListener(null);
        view2131362790 = null;
        view2131362708.setOnClickListener(null);
        view2131362708 = null;
    }
}
