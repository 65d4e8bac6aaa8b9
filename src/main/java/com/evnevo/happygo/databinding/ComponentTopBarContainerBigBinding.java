/*
 * Binds component_top_bar_container_big, whose root is a RelativeLayout and which needs no child
 * lookups. The same root is exposed both as topbarContainerBig and through getRoot. bind only
 * checks for a null view before casting.
 */
package com.evnevo.happygo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.evnevo.happygo.R;

public final class ComponentTopBarContainerBigBinding {

    public final RelativeLayout topbarContainerBig;

    private final RelativeLayout rootView;

    private ComponentTopBarContainerBigBinding(RelativeLayout relativeLayout, RelativeLayout relativeLayout2) {
        this.rootView = relativeLayout;
        this.topbarContainerBig = relativeLayout2;
    }

    public static ComponentTopBarContainerBigBinding bind(View view) {
        // This bind never searches for child IDs, so a null root is the only failure it reports,
        // with the message "rootView". A root that is not a RelativeLayout fails at the cast
        // instead.
        if (view != null) {
            RelativeLayout relativeLayout = (RelativeLayout) view;
            return new ComponentTopBarContainerBigBinding(relativeLayout, relativeLayout);
        }
        throw new NullPointerException("rootView");
    }

    public static ComponentTopBarContainerBigBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public RelativeLayout getRoot() {
        return this.rootView;
    }

    public static ComponentTopBarContainerBigBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.component_top_bar_container_big, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
