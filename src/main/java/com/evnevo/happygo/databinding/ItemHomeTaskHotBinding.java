/*
 * Holds typed references to the views of the item_home_task_hot layout: a LinearLayout root, two
 * ShowTextView children, a RelativeLayout and a RecyclerView. Both inflate overloads build the
 * view tree and pass its root to bind. bind looks up each child by ID in a fixed order and then
 * either calls the private constructor or throws. The references are set once and never change.
 */
package com.evnevo.happygo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evnevo.happygo.R;
import com.evnevo.happygo.view.ShowTextView;

public final class ItemHomeTaskHotBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ShowTextView btnAtyHotMore;

    @NonNull
    public final ShowTextView homeMissionTitle;

    @NonNull
    public final RelativeLayout layAtyHot;

    @NonNull
    public final RecyclerView rvPlay;

    private ItemHomeTaskHotBinding(@NonNull LinearLayout rootView, @NonNull ShowTextView btnAtyHotMore,
            @NonNull ShowTextView homeMissionTitle, @NonNull RelativeLayout layAtyHot,
            @NonNull RecyclerView rvPlay) {
        this.rootView = rootView;
        this.btnAtyHotMore = btnAtyHotMore;
        this.homeMissionTitle = homeMissionTitle;
        this.layAtyHot = layAtyHot;
        this.rvPlay = rvPlay;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemHomeTaskHotBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root gets no layout params from a container and stays detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemHomeTaskHotBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is always false here, so the inflater returns the layout's own root rather
        // than the parent. Attaching is done by addView, which throws if attachToParent is true
        // and parent is null.
        View root = inflater.inflate(R.layout.item_home_task_hot, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemHomeTaskHotBinding bind(@NonNull View rootView) {
        int id;
        // id is assigned before every search, so a break leaves it naming the first view not
        // found. For example, if btnAtyHotMore and home_mission_title resolve but layAtyHot does
        // not, the message names layAtyHot and rvPlay is never looked up.
        missingId: {
            id = R.id.btnAtyHotMore;
            ShowTextView btnAtyHotMore = ViewBindings.findChildViewById(rootView, id);
            if (btnAtyHotMore == null) {
                break missingId;
            }

            id = R.id.home_mission_title;
            ShowTextView homeMissionTitle = ViewBindings.findChildViewById(rootView, id);
            if (homeMissionTitle == null) {
                break missingId;
            }

            id = R.id.layAtyHot;
            RelativeLayout layAtyHot = ViewBindings.findChildViewById(rootView, id);
            if (layAtyHot == null) {
                break missingId;
            }

            id = R.id.rvPlay;
            RecyclerView rvPlay = ViewBindings.findChildViewById(rootView, id);
            if (rvPlay == null) {
                break missingId;
            }

            // The cast throws ClassCastException when the root is not a LinearLayout.
            return new ItemHomeTaskHotBinding((LinearLayout) rootView, btnAtyHotMore, homeMissionTitle, layAtyHot,
                    rvPlay);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
