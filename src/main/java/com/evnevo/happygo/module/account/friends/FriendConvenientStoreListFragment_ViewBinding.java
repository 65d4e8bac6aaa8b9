/*
 * Connects FriendConvenientStoreListFragment's ten view fields to views found under the given
 * source view, and sends clicks on ivBack and ivRight to the fragment's onClick(View). Only these
 * two views get listeners, so btnEmpty is bound but not clickable through this class. There is no
 * one-argument constructor, so the caller has to supply the fragment's root view. unbind clears
 * every field and both listeners, and a second call throws.
 */
package com.evnevo.happygo.module.account.friends;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evnevo.happygo.R;
import com.evnevo.happygo.view.ShowTextView;

public class FriendConvenientStoreListFragment_ViewBinding implements Unbinder {
    private FriendConvenientStoreListFragment target;

    /**
     * These hold ivBack and ivRight so that unbind can remove the click listeners it attached.
     */
    private View view7f0a033a;
    private View view7f0a038f;

    public FriendConvenientStoreListFragment_ViewBinding(final FriendConvenientStoreListFragment target,
                                                         View source) {
        this.target = target;

        View view;
        // Each lookup throws if its id is absent from the source view or the view is not of the
        // stated type. A layout change that drops any of these ids makes binding fail.
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.mIvEmptyIcon = Utils.findRequiredViewAsType(source, R.id.mIvEmptyIcon, "field 'mIvEmptyIcon'", ImageView.class);
        target.mTvEmptyTitle = Utils.findRequiredViewAsType(source, R.id.mTvEmptyTitle, "field 'mTvEmptyTitle'", ShowTextView.class);
        target.tvEmptyDesc = Utils.findRequiredViewAsType(source, R.id.tvEmptyDesc, "field 'tvEmptyDesc'", ShowTextView.class);
        target.btnEmpty = Utils.findRequiredViewAsType(source, R.id.btnEmpty, "field 'btnEmpty'", ShowTextView.class);
        target.mEmptyLayout = Utils.findRequiredViewAsType(source, R.id.mEmptyLayout, "field 'mEmptyLayout'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.ivBack, "field 'ivBack' and method 'onClick'");
        target.ivBack = Utils.castView(view, R.id.ivBack, "field 'ivBack'", ImageView.class);
        view7f0a033a = view;
        // Debouncing drops rapid repeat taps, so a double tap on back pops only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // The argument is a View, so this calls onClick(View), not the adapter's
                // three-argument onClick.
                target.onClick(p0);
            }
        });
        target.mTitle = Utils.findRequiredViewAsType(source, R.id.mTitle, "field 'mTitle'", ShowTextView.class);
        view = Utils.findRequiredView(source, R.id.ivRight, "field 'ivRight' and method 'onClick'");
        target.ivRight = Utils.castView(view, R.id.ivRight, "field 'ivRight'", ImageView.class);
        view7f0a038f = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.commonRootLayout = Utils.findRequiredViewAsType(source, R.id.common_root_layout, "field 'commonRootLayout'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        FriendConvenientStoreListFragment target = this.target;
        // A second unbind finds target already null and throws rather than nulling fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;
        target.mIvEmptyIcon = null;
        target.mTvEmptyTitle = null;
        target.tvEmptyDesc = null;
        target.btnEmpty = null;
        target.mEmptyLayout = null;
        target.ivBack = null;
        target.mTitle = null;
        target.ivRight = null;
        target.commonRootLayout = null;

        // Removing the listeners drops their hold on the fragment, and nulling the fields releases
        // the views themselves.
        view7f0a033a.setOnClickListener(null);
        view7f0a033a = null;
        view7f0a038f.setOnClickListener(null);
        view7f0a038f = null;
    }
}
