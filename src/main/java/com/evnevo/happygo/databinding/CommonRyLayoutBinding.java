/*
 * Binds common_ry_layout, a FrameLayout root with a ShowTextView (btn_send) and a RecyclerView
 * (rv_list). Lookups happen once in bind, in field order. A missing child aborts with a
 * NullPointerException instead of leaving a field null.
 */
package com.evnevo.happygo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.evnevo.happygo.R;
import com.evnevo.happygo.view.ShowTextView;

public final class CommonRyLayoutBinding {

    public final ShowTextView btnSend;

    public final RecyclerView rvList;

    private final FrameLayout rootView;

    private CommonRyLayoutBinding(FrameLayout frameLayout, ShowTextView showTextView, RecyclerView recyclerView) {
        this.rootView = frameLayout;
        this.btnSend = showTextView;
        this.rvList = recyclerView;
    }

    public static CommonRyLayoutBinding bind(View view) {
        // i tracks which ID is being searched. If btn_send is missing, the nested check is skipped
        // and the message names btn_send; if only rv_list is missing, it names rv_list.
        int i = R.id.btn_send;
        ShowTextView showTextView = (ShowTextView) ViewBindings.findChildViewById(view, R.id.btn_send);
        if (showTextView != null) {
            i = R.id.rv_list;
            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, R.id.rv_list);
            if (recyclerView != null) {
                return new CommonRyLayoutBinding((FrameLayout) view, showTextView, recyclerView);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    public static CommonRyLayoutBinding inflate(LayoutInflater layoutInflater) {
        // No parent is given, so the root gets no parent-derived layout params and is left
        // detached for the caller to place.
        return inflate(layoutInflater, null, false);
    }

    public FrameLayout getRoot() {
        return this.rootView;
    }

    public static CommonRyLayoutBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.common_ry_layout, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
