/*
 * Binds the large exchange top bar, giving typed access to its back and search icons, a filter
 * container, and the point and title text views. inflate loads the layout and passes it to bind,
 * which checks the five children in order and then wraps them with the RelativeLayout root; bind
 * can also wrap a view inflated elsewhere. Any missing child stops binding with a
 * NullPointerException that names it.
 */
package com.evnevo.happygo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.evnevo.happygo.R;
import com.evnevo.happygo.view.ShowTextView;

import androidx.viewbinding.ViewBindings;

public final class LayExchangeBigTopBarBinding {
    private final RelativeLayout rootView;

    public final ImageView ivBack;

    public final ImageView ivSearch;

    public final LinearLayout llFilter;

    public final ShowTextView tvPoint;

    public final ShowTextView tvTitle;

    public static LayExchangeBigTopBarBinding inflate(LayoutInflater layoutInflater) {
        // Null parent: no parent layout params are applied, and the bar stays detached.
        return inflate(layoutInflater, null, false);
    }

    public View getRoot() {
        return getRootView();
    }

    public static LayExchangeBigTopBarBinding inflate(LayoutInflater layoutInflater,
            ViewGroup root, boolean attachToRoot) {
        // root lends layout params only; addView below does the attaching, so root must be
        // non-null when attachToRoot is true.
        View view = layoutInflater.inflate(R.layout.lay_exchange_big_top_bar, root, false);
        if (attachToRoot) {
            root.addView(view);
        }
        return bind(view);
    }

    public RelativeLayout getRootView() {
        return this.rootView;
    }

    private LayExchangeBigTopBarBinding(RelativeLayout rootView, ImageView ivBack,
            ImageView ivSearch, LinearLayout llFilter, ShowTextView tvPoint,
            ShowTextView tvTitle) {
        this.rootView = rootView;
        this.ivBack = ivBack;
        this.ivSearch = ivSearch;
        this.llFilter = llFilter;
        this.tvPoint = tvPoint;
        this.tvTitle = tvTitle;
    }

    public static LayExchangeBigTopBarBinding bind(View view) {
        // id tracks the lookup in progress; if ll_filter is absent the message names ll_filter,
        // because id was set to R.id.ll_filter just before the failing lookup.
        int id = R.id.iv_back;
        ImageView ivBack = (ImageView) ViewBindings.findChildViewById(view, R.id.iv_back);
        if (ivBack != null) {
            id = R.id.iv_search;
            ImageView ivSearch = (ImageView) ViewBindings.findChildViewById(view, R.id.iv_search);
            if (ivSearch != null) {
                id = R.id.ll_filter;
                LinearLayout llFilter = (LinearLayout) ViewBindings.findChildViewById(view, R.id.ll_filter);
                if (llFilter != null) {
                    id = R.id.tv_point;
                    ShowTextView tvPoint = (ShowTextView) ViewBindings.findChildViewById(view, R.id.tv_point);
                    if (tvPoint != null) {
                        id = R.id.tv_title;
                        ShowTextView tvTitle = (ShowTextView) ViewBindings.findChildViewById(view, R.id.tv_title);
                        if (tvTitle != null) {
                            // The root cast assumes the layout's top view is a RelativeLayout;
                            // otherwise a ClassCastException is thrown after all children were
                            // found.
                            return new LayExchangeBigTopBarBinding((RelativeLayout) view, ivBack, ivSearch, llFilter, tvPoint, tvTitle);
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
