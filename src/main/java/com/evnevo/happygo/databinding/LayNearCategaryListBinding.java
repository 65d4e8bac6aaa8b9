/*
 * Gives typed access to the lay_near_categary_list layout: a LinearLayout root containing a second
 * LinearLayout and a ShowTextView. Either inflate overload inflates the tree and passes it to
 * bind. bind looks up both children in order and builds the binding only if both are found;
 * otherwise it throws, naming the first missing id.
 */
package com.evnevo.happygo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBindings;

import com.evnevo.happygo.R;
import com.evnevo.happygo.view.ShowTextView;

public final class LayNearCategaryListBinding {
    private final LinearLayout rootView;
    public final LinearLayout llContainerWhiteBg;
    public final ShowTextView tvFilterWhiteBg;

    public static LayNearCategaryListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public View getRoot() {
        return getRootLayout();
    }

    public static LayNearCategaryListBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // A parent passed here only shapes the root's layout parameters; the root is attached
        // below only when attachToParent is true.
        View root = inflater.inflate(R.layout.lay_near_categary_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public LinearLayout getRootLayout() {
        return this.rootView;
    }

    private LayNearCategaryListBinding(LinearLayout rootView, LinearLayout llContainerWhiteBg, ShowTextView tvFilterWhiteBg) {
        this.rootView = rootView;
        this.llContainerWhiteBg = llContainerWhiteBg;
        this.tvFilterWhiteBg = tvFilterWhiteBg;
    }

    public static LayNearCategaryListBinding bind(View rootView) {
        // i tracks the id being searched for. If ll_container_white_bg is found but
        // tv_filter_white_bg is not, i ends as R.id.tv_filter_white_bg and the message names that
        // id.
        int i = R.id.ll_container_white_bg;
        LinearLayout llContainerWhiteBg = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.ll_container_white_bg);
        if (llContainerWhiteBg != null) {
            i = R.id.tv_filter_white_bg;
            ShowTextView tvFilterWhiteBg = (ShowTextView) ViewBindings.findChildViewById(rootView, R.id.tv_filter_white_bg);
            if (tvFilterWhiteBg != null) {
                // Both children were found; the cast requires rootView to be a LinearLayout, and
                // any other type throws ClassCastException.
                return new LayNearCategaryListBinding((LinearLayout) rootView, llContainerWhiteBg, tvFilterWhiteBg);
            }
        }
        // Reached only when a lookup returned null; the int id is converted to its resource name
        // so the message is readable.
        String resourceName = rootView.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
