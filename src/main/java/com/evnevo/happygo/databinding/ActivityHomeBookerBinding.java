/*
 * Gives typed access to a layout whose root is itself a RecyclerView. bind does no child lookups:
 * it casts the root and stores it in both fields. inflate builds activity_home_booker and hands
 * the result to bind.
 */
package com.evnevo.happygo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.evnevo.happygo.R;

public final class ActivityHomeBookerBinding {
    private final RecyclerView rootView;
    public final RecyclerView rvBooker;

    /**
     * Both parameters receive the same object from bind, so rootView and rvBooker are the same
     * list.
     */
    private ActivityHomeBookerBinding(RecyclerView recyclerView, RecyclerView recyclerView2) {
        this.rootView = recyclerView;
        this.rvBooker = recyclerView2;
    }

    public View getRoot() {
        return getTypedRoot();
    }

    // Root view typed as the layout's root class.
    public RecyclerView getTypedRoot() {
        return this.rootView;
    }

    /**
     * The only check is for a null root. A non-null root that is not a RecyclerView throws
     * ClassCastException at the cast.
     */
    public static ActivityHomeBookerBinding bind(View view) {
        if (view != null) {
            // The root view is itself the list.
            RecyclerView recyclerView = (RecyclerView) view;
            return new ActivityHomeBookerBinding(recyclerView, recyclerView);
        }
        // The message names the parameter role, not a resource id, because no id lookup takes
        // place.
        throw new NullPointerException("rootView");
    }

    public static ActivityHomeBookerBinding inflate(LayoutInflater layoutInflater) {
        return ActivityHomeBookerBinding.inflate(layoutInflater, null, false);
    }

    public static ActivityHomeBookerBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // If attachToParent is true, viewGroup must be non-null or addView throws.
        View inflate = layoutInflater.inflate(R.layout.activity_home_booker, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return ActivityHomeBookerBinding.bind(inflate);
    }
}
