/*
 * Looks up three child views of a toolbar item by resource id and stores them, cast to their
 * widget types, in the holder's fields; unbind later clears those fields and drops its reference
 * to the holder.
 */
package com.evnevo.happygo.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evnevo.happygo.R;
import com.evnevo.happygo.view.ShowTextView;

public class HomeToolBarAdapter$HomeBarViewHolder_ViewBinding implements Unbinder {
    private HomeToolBarAdapter.HomeBarViewHolder target;

    public HomeToolBarAdapter$HomeBarViewHolder_ViewBinding(HomeToolBarAdapter.HomeBarViewHolder target, View source) {
        this.target = target;

        target.mLayIgc = Utils.findRequiredViewAsType(source, R.id.lay_igc, "field 'mLayIgc'", RelativeLayout.class);
        target.mIvIgc = Utils.findRequiredViewAsType(source, R.id.iv_igc, "field 'mIvIgc'", ImageView.class);
        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", ShowTextView.class);
    }

    @Override
    public void unbind() {
        HomeToolBarAdapter.HomeBarViewHolder target = this.target;
        // A second unbind finds the target already null and throws, so each binding can be unbound
        // only once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mLayIgc = null;
        target.mIvIgc = null;
        target.mTvTitle = null;
    }
}
