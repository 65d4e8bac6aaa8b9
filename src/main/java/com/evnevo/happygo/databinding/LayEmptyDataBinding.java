/*
 * Gives typed access to the views of the empty-state layout: an icon, a title, a description, and
 * a button inside its own container. Both inflate overloads load the layout and pass the new view
 * to bind. bind looks up each required child in a fixed order and builds the instance through the
 * private constructor, and it also works on a view inflated elsewhere. The root LinearLayout is
 * stored in both rootView and emptyLayout, so the two fields refer to one object.
 */
package com.evnevo.happygo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.evnevo.happygo.R;
import com.evnevo.happygo.view.ShowTextView;

import androidx.viewbinding.ViewBindings;

public final class LayEmptyDataBinding {
    private final LinearLayout rootView;

    public final ShowTextView btnEmpty;

    public final LinearLayout emptyLayout;

    public final ImageView ivEmptyIcon;

    public final LinearLayout llBtnEmpty;

    public final ShowTextView tvEmptyDesc;

    public final ShowTextView tvEmptyTitle;

    public static LayEmptyDataBinding inflate(LayoutInflater layoutInflater) {
        // Passing a null parent means no parent layout params are applied and the returned root is
        // not attached to anything.
        return inflate(layoutInflater, null, false);
    }

    public View getRoot() {
        return getRootView();
    }

    public static LayEmptyDataBinding inflate(LayoutInflater layoutInflater, ViewGroup root,
            boolean attachToRoot) {
        // The parent is handed to the inflater only so it can supply layout params; attaching is
        // done separately below, so root must be non-null whenever attachToRoot is true.
        View view = layoutInflater.inflate(R.layout.lay_empty_data, root, false);
        if (attachToRoot) {
            root.addView(view);
        }
        return bind(view);
    }

    public LinearLayout getRootView() {
        return this.rootView;
    }

    private LayEmptyDataBinding(LinearLayout rootView, ShowTextView btnEmpty,
            LinearLayout emptyLayout, ImageView ivEmptyIcon, LinearLayout llBtnEmpty,
            ShowTextView tvEmptyDesc, ShowTextView tvEmptyTitle) {
        this.rootView = rootView;
        this.btnEmpty = btnEmpty;
        this.emptyLayout = emptyLayout;
        this.ivEmptyIcon = ivEmptyIcon;
        this.llBtnEmpty = llBtnEmpty;
        this.tvEmptyDesc = tvEmptyDesc;
        this.tvEmptyTitle = tvEmptyTitle;
    }

    public static LayEmptyDataBinding bind(View view) {
        // id is updated before each lookup, so when a lookup fails the exception below names that
        // view; for example, a layout without iv_empty_icon fails with id set to
        // R.id.iv_empty_icon.
        int id = R.id.btn_empty;
        ShowTextView btnEmpty = (ShowTextView) ViewBindings.findChildViewById(view, R.id.btn_empty);
        if (btnEmpty != null) {
            // The root view doubles as the empty layout
            LinearLayout emptyLayout = (LinearLayout) view;
            id = R.id.iv_empty_icon;
            ImageView ivEmptyIcon = (ImageView) ViewBindings.findChildViewById(view, R.id.iv_empty_icon);
            if (ivEmptyIcon != null) {
                id = R.id.ll_btn_empty;
                LinearLayout llBtnEmpty = (LinearLayout) ViewBindings.findChildViewById(view, R.id.ll_btn_empty);
                if (llBtnEmpty != null) {
                    id = R.id.tv_empty_desc;
                    ShowTextView tvEmptyDesc = (ShowTextView) ViewBindings.findChildViewById(view, R.id.tv_empty_desc);
                    if (tvEmptyDesc != null) {
                        id = R.id.tv_empty_title;
                        ShowTextView tvEmptyTitle = (ShowTextView) ViewBindings.findChildViewById(view, R.id.tv_empty_title);
                        if (tvEmptyTitle != null) {
                            return new LayEmptyDataBinding(emptyLayout, btnEmpty, emptyLayout, ivEmptyIcon, llBtnEmpty, tvEmptyDesc, tvEmptyTitle);
                        }
                    }
                }
            }
        }
        // Reached from any failed check, so a partly filled binding is never returned.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
