/*
 * Inflates the item_home_event layout and holds typed references to its root LinearLayout, a
 * RecyclerView and two ShowTextViews. Both inflate overloads end in bind, which looks up each
 * required child by ID in a fixed order and builds the holder only when all three are found.
 * Otherwise it throws a NullPointerException naming the first missing ID.
 */
package com.evnevo.happygo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evnevo.happygo.R;
import com.evnevo.happygo.view.ShowTextView;

public final class ItemHomeEventBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Always the same object as rootView, since bind passes the root view for both constructor
     * arguments.
     */
    @NonNull
    public final LinearLayout llEvent;

    @NonNull
    public final RecyclerView rvEvent;

    @NonNull
    public final ShowTextView tvEventMore;

    @NonNull
    public final ShowTextView tvEventTitle;

    @NonNull
    public static ItemHomeEventBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // No parent and no attach, so the root gets no layout params from a container and the
        // caller must add it to a hierarchy.
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ItemHomeEventBinding inflate(@NonNull LayoutInflater layoutInflater,
                                               @Nullable ViewGroup viewGroup, boolean attachToparent) {
        // Passing viewGroup lets the inflater build layout params for it while attachToRoot stays
        // false. The explicit addView attaches only on request and needs a non-null viewGroup.
        View view = layoutInflater.inflate(R.layout.item_home_event, viewGroup, false);
        if (attachToparent) {
            viewGroup.addView(view);
        }

        return bind(view);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    private ItemHomeEventBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llEvent,
                                 @NonNull RecyclerView rvEvent, @NonNull ShowTextView tvEventMore,
                                 @NonNull ShowTextView tvEventTitle) {
        this.rootView = rootView;
        this.llEvent = llEvent;
        this.rvEvent = rvEvent;
        this.tvEventMore = tvEventMore;
        this.tvEventTitle = tvEventTitle;
    }

    @NonNull
    public static ItemHomeEventBinding bind(@NonNull View view) {
        // id is set before every search, so a failed check still names that view. With rv_event
        // present and tv_event_more absent, the message names tv_event_more.
        int id;
        // Throws ClassCastException before any lookup unless the layout's root is a LinearLayout.
        LinearLayout linearLayout = (LinearLayout) view;
        id = R.id.rv_event;
        RecyclerView rvEvent = ViewBindings.findChildViewById(view, id);
        if (rvEvent != null) {
            id = R.id.tv_event_more;
            ShowTextView tvEventMore = ViewBindings.findChildViewById(view, id);
            if (tvEventMore != null) {
                id = R.id.tv_event_title;
                ShowTextView tvEventTitle = ViewBindings.findChildViewById(view, id);
                if (tvEventTitle != null) {
                    return new ItemHomeEventBinding((LinearLayout) view, linearLayout, rvEvent,
                            tvEventMore, tvEventTitle);
                }
            }
        }
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
