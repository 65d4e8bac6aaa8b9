/*
 * Inflates or wraps the top-bar layout and keeps its RelativeLayout root. Both inflate overloads
 * end in bind, and getRoot returns the same view as getRootView, typed only as View.
 */
package com.evnevo.happygo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.evnevo.happygo.R;

/**
 * Holds R.layout.lay_top_bar, a RelativeLayout root that its including layouts bind as a whole.
 */
public final class LayTopBarBinding {
    private final RelativeLayout rootView;

    public static LayTopBarBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public View getRoot() {
        return getRootView();
    }

    public static LayTopBarBinding inflate(LayoutInflater layoutInflater,
            ViewGroup root, boolean attachToRoot) {
        // Passing false here makes inflate return the inflated view itself rather than the parent,
        // so bind always receives the layout root.
        View view = layoutInflater.inflate(R.layout.lay_top_bar, root, false);
        if (attachToRoot) {
            // When attachToRoot is true, root must be non-null or addView throws.
            root.addView(view);
        }
        return bind(view);
    }

    public RelativeLayout getRootView() {
        return this.rootView;
    }

    private LayTopBarBinding(RelativeLayout rootView) {
        this.rootView = rootView;
    }

    public static LayTopBarBinding bind(View view) {
        // A null view fails fast with NullPointerException before the cast.
        if (view == null) {
            throw new NullPointerException("rootView");
        }
        return new LayTopBarBinding((RelativeLayout) view);
    }
}
