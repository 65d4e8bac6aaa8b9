/*
 * Binds the task_record_layout screen: a data section, an empty-state section and a RecyclerView
 * list under a root LinearLayout. bind resolves data_layout and empty_out_layout in one
 * short-circuit chain, then rv_list separately, and throws a NullPointerException naming the first
 * missing ID. The inflate overloads inflate the layout detached, optionally attach it, and hand
 * the root to bind.
 */
package com.evnevo.happygo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evnevo.happygo.R;

public final class TaskRecordLayoutBinding implements ViewBinding {
    public final LinearLayout dataLayout;

    public final LinearLayout emptyOutLayout;

    /**
     * This is the same object as the root returned by getRoot(), because bind passes rootView for
     * both.
     */
    public final LinearLayout rootLayout;

    private final LinearLayout rootView;

    public final RecyclerView rvList;

    private TaskRecordLayoutBinding(LinearLayout rootView, LinearLayout dataLayout,
            LinearLayout emptyOutLayout, LinearLayout rootLayout, RecyclerView rvList) {
        this.rootView = rootView;
        this.dataLayout = dataLayout;
        this.emptyOutLayout = emptyOutLayout;
        this.rootLayout = rootLayout;
        this.rvList = rvList;
    }

    public static TaskRecordLayoutBinding bind(View rootView) {
        LinearLayout emptyOutLayout;
        LinearLayout rootLayout;
        RecyclerView rvList;
        int i = R.id.data_layout;
        LinearLayout dataLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.data_layout);
        if ((dataLayout != null) && ((emptyOutLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, (i = R.id.empty_out_layout))) != null)) {
            rootLayout = (LinearLayout) rootView;
            // Set before the lookup so that a missing rv_list, rather than empty_out_layout, is
            // the ID reported in the exception below.
            i = R.id.rv_list;
            if ((rvList = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.rv_list)) != null) {
                // rootLayout is the cast rootView, so a root that is not a LinearLayout fails at
                // the cast above before this point.
                return new TaskRecordLayoutBinding(rootLayout, dataLayout, emptyOutLayout, rootLayout, rvList);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
    }

    public static TaskRecordLayoutBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static TaskRecordLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // The view is created unattached, so addView below is the only place it joins the parent.
        View root = inflater.inflate(R.layout.task_record_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
