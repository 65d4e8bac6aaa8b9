/*
 * Binds six views of R.layout.activity_notify_msg under a FrameLayout root: two ShowTextViews, two
 * LinearLayouts and two RecyclerViews. The inflate methods inflate that layout and delegate to
 * bind. bind resolves the ids in a fixed order and either builds the object or throws with the
 * resource name of the first missing id. Callers then reach the views through the public final
 * fields, which point at the views inside the inflated hierarchy.
 */
package com.evnevo.happygo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.evnevo.happygo.R;
import com.evnevo.happygo.view.ShowTextView;

import androidx.viewbinding.ViewBindings;

public final class ActivityNotifyMsgBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final ShowTextView allDeleteTv;

    @NonNull
    public final ShowTextView allReadTv;

    @NonNull
    public final LinearLayout editBottomLayout;

    @NonNull
    public final LinearLayout llTab;

    /**
     * Both RecyclerViews are required: bind fails if either id is absent, even when a caller only
     * uses one of them.
     */
    @NonNull
    public final RecyclerView rvList;

    @NonNull
    public final RecyclerView rvNotify;

    /**
     * Each pair of parameters shares a type (ShowTextView, LinearLayout, RecyclerView), so the
     * argument order in bind must match this list. A swap compiles and silently binds the wrong
     * view.
     */
    private ActivityNotifyMsgBinding(@NonNull FrameLayout rootView, @NonNull ShowTextView allDeleteTv,
            @NonNull ShowTextView allReadTv, @NonNull LinearLayout editBottomLayout,
            @NonNull LinearLayout llTab, @NonNull RecyclerView rvList,
            @NonNull RecyclerView rvNotify) {
        this.rootView = rootView;
        this.allDeleteTv = allDeleteTv;
        this.allReadTv = allReadTv;
        this.editBottomLayout = editBottomLayout;
        this.llTab = llTab;
        this.rvList = rvList;
        this.rvNotify = rvNotify;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityNotifyMsgBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Passing parent lets the inflater build layout params from it. With attachToParent true the
     * parent must be non-null, or parent.addView fails.
     */
    @NonNull
    public static ActivityNotifyMsgBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_notify_msg, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Example: if all_delete_tv and all_read_tv resolve but edit_bottom_layout does not, id stays
     * R.id.edit_bottom_layout and the thrown message ends with that name. ll_tab, rv_list and
     * rv_notify are then never looked up.
     */
    @NonNull
    public static ActivityNotifyMsgBinding bind(@NonNull View rootView) {
        // Breaking out of the block leaves the id of the first missing view in id.
        int id;
        missingId: {
            id = R.id.all_delete_tv;
            ShowTextView allDeleteTv = (ShowTextView) ViewBindings.findChildViewById(rootView, id);
            if (allDeleteTv == null) {
                break missingId;
            }

            id = R.id.all_read_tv;
            ShowTextView allReadTv = (ShowTextView) ViewBindings.findChildViewById(rootView, id);
            if (allReadTv == null) {
                break missingId;
            }

            id = R.id.edit_bottom_layout;
            LinearLayout editBottomLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (editBottomLayout == null) {
                break missingId;
            }

            id = R.id.ll_tab;
            LinearLayout llTab = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (llTab == null) {
                break missingId;
            }

            id = R.id.rv_list;
            RecyclerView rvList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (rvList == null) {
                break missingId;
            }

            id = R.id.rv_notify;
            RecyclerView rvNotify = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (rvNotify == null) {
                break missingId;
            }

            // The root must be a FrameLayout, or this cast throws ClassCastException.
            return new ActivityNotifyMsgBinding((FrameLayout) rootView, allDeleteTv, allReadTv,
                    editBottomLayout, llTab, rvList, rvNotify);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
