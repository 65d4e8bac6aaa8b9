/*
 * Binds a LinearLayout root that contains a TextView with the tv_selected ID. The root is exposed
 * twice, as getRoot() and as taskTabRoot, and inflate always routes through bind, which throws if
 * the TextView cannot be found.
 */
package com.evnevo.happygo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evnevo.happygo.R;

import androidx.viewbinding.ViewBindings;

public final class LayoutTaskTabSelectBinding {
    private final LinearLayout rootView;

    public final LinearLayout taskTabRoot;

    public final TextView tvSelected;

    private LayoutTaskTabSelectBinding(LinearLayout rootView, LinearLayout taskTabRoot,
            TextView tvSelected) {
        this.rootView = rootView;
        this.taskTabRoot = taskTabRoot;
        this.tvSelected = tvSelected;
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    public static LayoutTaskTabSelectBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static LayoutTaskTabSelectBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // A true attachToParent needs a non-null parent, since addView is called on it directly;
        // the inflater itself is always told not to attach so that it returns this layout's root.
        View root = inflater.inflate(R.layout.layout_task_tab_select, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static LayoutTaskTabSelectBinding bind(View rootView) {
        int id;
        missingId: {
            // taskTabRoot is the root view itself cast to LinearLayout, so it needs no lookup and
            // cannot be missing.
            LinearLayout linearLayout = (LinearLayout) rootView;

            id = R.id.tv_selected;
            TextView tvSelected = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvSelected == null) {
                break missingId;
            }

            return new LayoutTaskTabSelectBinding((LinearLayout) rootView, linearLayout, tvSelected
            );
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
