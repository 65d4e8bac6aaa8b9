/*
 * Gives typed access to the banner list screen: a RecyclerView and a NestedScrollView under a
 * RelativeLayout root. inflate builds activity_home_banner_list and passes the root to bind. bind
 * finds both children by id and throws, naming the first one that is missing.
 */
package com.evnevo.happygo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.evnevo.happygo.R;

import androidx.viewbinding.ViewBindings;

public final class ActivityHomeBannerListBinding {
    private final RelativeLayout rootView;
    public final RecyclerView rvBannerItem;
    public final NestedScrollView svList;

    private ActivityHomeBannerListBinding(RelativeLayout relativeLayout, RecyclerView recyclerView, NestedScrollView nestedScrollView) {
        this.rootView = relativeLayout;
        this.rvBannerItem = recyclerView;
        this.svList = nestedScrollView;
    }

    public View getRoot() {
        return getTypedRoot();
    }

    // Root view typed as the layout's root class.
    public RelativeLayout getTypedRoot() {
        return this.rootView;
    }

    /**
     * rv_banner_item is checked before sv_list. If both are missing, only rv_banner_item is named.
     */
    public static ActivityHomeBannerListBinding bind(View view) {
        String str;
        int missingId = R.id.rv_banner_item;
        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, R.id.rv_banner_item);
        if (recyclerView != null) {
            missingId = R.id.sv_list;
            NestedScrollView nestedScrollView = (NestedScrollView) ViewBindings.findChildViewById(view, R.id.sv_list);
            if (nestedScrollView != null) {
                // The root is cast to RelativeLayout only after both lookups succeed.
                return new ActivityHomeBannerListBinding((RelativeLayout) view, recyclerView, nestedScrollView);
            }
        }
        str = "Missing required view with ID: ";
        throw new NullPointerException(str.concat(view.getResources().getResourceName(missingId)));
    }

    public static ActivityHomeBannerListBinding inflate(LayoutInflater layoutInflater) {
        return ActivityHomeBannerListBinding.inflate(layoutInflater, null, false);
    }

    public static ActivityHomeBannerListBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // The parent is used for layout params only. Attaching happens below when asked.
        View inflate = layoutInflater.inflate(R.layout.activity_home_banner_list, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return ActivityHomeBannerListBinding.bind(inflate);
    }
}
