/*
 * Gives typed access to the lay_near_top_pop layout: a LinearLayout root holding another
 * LinearLayout, a RecyclerView and a plain TextView. The inflate overloads create the tree and
 * pass it to bind. bind requires all three children in a fixed order and throws a
 * NullPointerException naming the first one it cannot find.
 */
package com.evnevo.happygo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.evnevo.happygo.R;

public final class LayNearTopPopBinding {
    private final LinearLayout rootView;
    public final LinearLayout llPopMain;
    public final RecyclerView rvList;
    /**
     * Typed as a plain TextView, so bind's cast accepts any TextView subclass declared for
     * tv_pop_main.
     */
    public final TextView tvPopMain;

    public static LayNearTopPopBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public View getRoot() {
        return getRootLayout();
    }

    public static LayNearTopPopBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The inflater does not attach the root itself; the addView below does, and it throws
        // NullPointerException if attachToParent is true while parent is null.
        View root = inflater.inflate(R.layout.lay_near_top_pop, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public LinearLayout getRootLayout() {
        return this.rootView;
    }

    private LayNearTopPopBinding(LinearLayout rootView, LinearLayout llPopMain, RecyclerView rvList, TextView tvPopMain) {
        this.rootView = rootView;
        this.llPopMain = llPopMain;
        this.rvList = rvList;
        this.tvPopMain = tvPopMain;
    }

    public static LayNearTopPopBinding bind(View rootView) {
        // i follows the lookup order. If ll_pop_main and rv_list are found but tv_pop_main is
        // missing, i holds R.id.tv_pop_main when the exception is built.
        int i = R.id.ll_pop_main;
        LinearLayout llPopMain = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.ll_pop_main);
        if (llPopMain != null) {
            i = R.id.rv_list;
            // A view with this id that is not a RecyclerView throws ClassCastException here
            // instead of the missing-view error.
            RecyclerView rvList = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.rv_list);
            if (rvList != null) {
                i = R.id.tv_pop_main;
                TextView tvPopMain = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_pop_main);
                if (tvPopMain != null) {
                    // Reached only after all three lookups succeed; the root must be a
                    // LinearLayout for this cast.
                    return new LayNearTopPopBinding((LinearLayout) rootView, llPopMain, rvList, tvPopMain);
                }
            }
        }
        String resourceName = rootView.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
