/*
 * Connects the fragment_base_layout layout to typed fields. inflate builds the view tree and bind
 * finds the views at holderView, sub_container and viewLines, returning a binding only when all
 * three exist and throwing with the missing ID otherwise. The root LinearLayout is stored both as
 * the private root and as parentLayout.
 */
package com.evnevo.happygo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBindings;

import com.evnevo.happygo.R;

/**
 * Root view of this binding can be identified by calling {@link #getRoot()}
 */
public final class FragmentBaseLayoutBinding {
    private final LinearLayout rootView;

    /**
     * Above are the root view of this binding, and below are the view
     * that have ID defined in the layout file (ID view).
     */
    public final View holderView;

    public final LinearLayout parentLayout;

    public final LinearLayout subContainer;

    public final View viewLines;

    private FragmentBaseLayoutBinding(LinearLayout rootView, View holderView, LinearLayout parentLayout, LinearLayout subContainer, View viewLines) {
        this.rootView = rootView;
        this.holderView = holderView;
        this.parentLayout = parentLayout;
        this.subContainer = subContainer;
        this.viewLines = viewLines;
    }

    public LinearLayout getRoot() {
        return this.rootView;
    }

    /**
     * Inflation never attaches the root directly; the root is added to parent only when
     * attachToParent is true, which needs a non-null parent.
     */
    public static FragmentBaseLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_base_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentBaseLayoutBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentBaseLayoutBinding bind(View rootView) {
        // id tracks the current lookup, so the message names the first missing view. For example,
        // if holderView exists but sub_container does not, id is R.id.sub_container.
        int id = R.id.holderView;
        View holderView = ViewBindings.findChildViewById(rootView, R.id.holderView);
        if (holderView != null) {
            // parentLayout is the root itself, cast only once holderView is found. A missing
            // holderView is therefore reported before a root of the wrong class throws
            // ClassCastException.
            LinearLayout parentLayout = (LinearLayout) rootView;
            id = R.id.sub_container;
            LinearLayout subContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.sub_container);
            if (subContainer != null) {
                id = R.id.viewLines;
                View viewLines = ViewBindings.findChildViewById(rootView, R.id.viewLines);
                if (viewLines != null) {
                    // parentLayout fills both the root and parentLayout parameters, so getRoot()
                    // and parentLayout return the same object.
                    return new FragmentBaseLayoutBinding(parentLayout, holderView, parentLayout, subContainer, viewLines);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
