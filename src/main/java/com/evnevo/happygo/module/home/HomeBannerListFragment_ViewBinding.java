/*
 * Binds the fragment's scroll view, list, back button and title by view id, failing if any view is
 * missing or of the wrong type. Back-button clicks reach onViewClick through a debouncing
 * listener. unbind clears those fields and the click listener, and throws if the bindings were
 * already cleared.
 */
package com.evnevo.happygo.module.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evnevo.happygo.R;

public class HomeBannerListFragment_ViewBinding implements Unbinder {
    private HomeBannerListFragment target;

    /**
     * Kept so that unbind can detach the click listener.
     */
    private View ivBackView;

    public HomeBannerListFragment_ViewBinding(final HomeBannerListFragment target, View source) {
        this.target = target;

        View view;
        target.sv_list = Utils.findRequiredViewAsType(source, R.id.sv_list, "field 'sv_list'", NestedScrollView.class);
        target.rv_bannerItem = Utils.findRequiredViewAsType(source, R.id.rv_bannerItem, "field 'rv_bannerItem'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.iv_back, "field 'iv_back' and method 'onViewClick'");
        target.iv_back = Utils.castView(view, R.id.iv_back, "field 'iv_back'", ImageView.class);
        ivBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    }

    @Override
    public void unbind() {
        HomeBannerListFragment target = this.target;
        // A second unbind fails here because the first one set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.sv_list = null;
        target.rv_bannerItem = null;
        target.iv_back = null;
        target.tv_title = null;

        ivBackView.setOnClickListener(null);
        ivBackView = null;
    }
}
