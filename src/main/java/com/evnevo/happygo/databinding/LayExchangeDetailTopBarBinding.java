/*
 * Binds the exchange detail top bar: a back icon, a RelativeLayout holding the point display, a
 * title, and a point text view. inflate loads the layout and calls bind, which finds the four
 * children in order and wraps them with the RelativeLayout root. A missing child ends in a
 * NullPointerException naming it.
 */
package com.evnevo.happygo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.evnevo.happygo.R;
import com.evnevo.happygo.view.ShowTextView;

import androidx.viewbinding.ViewBindings;

public final class LayExchangeDetailTopBarBinding {
    private final RelativeLayout rootView;

    public final ImageView ivBack;

    public final RelativeLayout llPoint;

    public final ShowTextView title;

    public final ShowTextView tvPoint;

    public static LayExchangeDetailTopBarBinding inflate(LayoutInflater layoutInflater) {
        // Null parent, so no parent layout params are applied and nothing is attached.
        return inflate(layoutInflater, null, false);
    }

    public View getRoot() {
        return getRootView();
    }

    public static LayExchangeDetailTopBarBinding inflate(LayoutInflater layoutInflater,
            ViewGroup root, boolean attachToRoot) {
        // root provides layout params only; attaching is the conditional step below and requires a
        // non-null root.
        View view = layoutInflater.inflate(R.layout.lay_exchange_detail_top_bar, root, false);
        if (attachToRoot) {
            root.addView(view);
        }
        return bind(view);
    }

    public RelativeLayout getRootView() {
        return this.rootView;
    }

    private LayExchangeDetailTopBarBinding(RelativeLayout rootView, ImageView ivBack,
            RelativeLayout llPoint, ShowTextView title, ShowTextView tvPoint) {
        this.rootView = rootView;
        this.ivBack = ivBack;
        this.llPoint = llPoint;
        this.title = title;
        this.tvPoint = tvPoint;
    }

    public static LayExchangeDetailTopBarBinding bind(View view) {
        // id follows each lookup so the exception names the one that failed; if title is missing,
        // id holds R.id.title.
        int id = R.id.iv_back;
        ImageView ivBack = (ImageView) ViewBindings.findChildViewById(view, R.id.iv_back);
        if (ivBack != null) {
            id = R.id.ll_point;
            // ll_point is cast to RelativeLayout, so the layout must declare that view as a
            // RelativeLayout or subclass; another class throws ClassCastException here.
            RelativeLayout llPoint = (RelativeLayout) ViewBindings.findChildViewById(view, R.id.ll_point);
            if (llPoint != null) {
                id = R.id.title;
                ShowTextView title = (ShowTextView) ViewBindings.findChildViewById(view, R.id.title);
                if (title != null) {
                    id = R.id.tv_point;
                    ShowTextView tvPoint = (ShowTextView) ViewBindings.findChildViewById(view, R.id.tv_point);
                    if (tvPoint != null) {
                        return new LayExchangeDetailTopBarBinding((RelativeLayout) view, ivBack, llPoint, title, tvPoint);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
