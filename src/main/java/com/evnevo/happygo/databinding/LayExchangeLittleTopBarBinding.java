/*
 * Binds the small exchange top bar, which has only a back icon and a search icon under a
 * RelativeLayout root. inflate loads the layout and passes it to bind, which finds both icons and
 * builds the instance. If an icon is missing, bind throws a NullPointerException naming the first
 * one it could not find.
 */
package com.evnevo.happygo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.evnevo.happygo.R;

import androidx.viewbinding.ViewBindings;

public final class LayExchangeLittleTopBarBinding {
    private final RelativeLayout rootView;

    public final ImageView ivBack;

    public final ImageView ivSearch;

    public static LayExchangeLittleTopBarBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public View getRoot() {
        return getRootView();
    }

    public static LayExchangeLittleTopBarBinding inflate(LayoutInflater layoutInflater,
            ViewGroup root, boolean attachToRoot) {
        // root supplies layout params only; attaching is done below and needs a non-null root when
        // attachToRoot is true.
        View view = layoutInflater.inflate(R.layout.lay_exchange_little_top_bar, root, false);
        if (attachToRoot) {
            root.addView(view);
        }
        return bind(view);
    }

    public RelativeLayout getRootView() {
        return this.rootView;
    }

    private LayExchangeLittleTopBarBinding(RelativeLayout rootView, ImageView ivBack,
            ImageView ivSearch) {
        this.rootView = rootView;
        this.ivBack = ivBack;
        this.ivSearch = ivSearch;
    }

    public static LayExchangeLittleTopBarBinding bind(View view) {
        // If iv_back is missing, id still holds R.id.iv_back; otherwise it moves to R.id.iv_search
        // before that lookup.
        int id = R.id.iv_back;
        ImageView ivBack = (ImageView) ViewBindings.findChildViewById(view, R.id.iv_back);
        if (ivBack != null) {
            id = R.id.iv_search;
            ImageView ivSearch = (ImageView) ViewBindings.findChildViewById(view, R.id.iv_search);
            if (ivSearch != null) {
                return new LayExchangeLittleTopBarBinding((RelativeLayout) view, ivBack, ivSearch);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
