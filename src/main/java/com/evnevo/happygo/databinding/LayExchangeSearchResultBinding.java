/*
 * Binds the exchange search result layout, which exposes one text view inside a RelativeLayout
 * root. inflate loads the layout and calls bind, which looks up tv_result and either builds the
 * instance or throws a NullPointerException naming tv_result.
 */
package com.evnevo.happygo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.evnevo.happygo.R;
import com.evnevo.happygo.view.ShowTextView;

import androidx.viewbinding.ViewBindings;

public final class LayExchangeSearchResultBinding {
    private final RelativeLayout rootView;

    public final ShowTextView tvResult;

    public static LayExchangeSearchResultBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public View getRoot() {
        return getRootView();
    }

    public static LayExchangeSearchResultBinding inflate(LayoutInflater layoutInflater,
            ViewGroup root, boolean attachToRoot) {
        // root supplies layout params only; attaching below needs a non-null root.
        View view = layoutInflater.inflate(R.layout.lay_exchange_search_result, root, false);
        if (attachToRoot) {
            root.addView(view);
        }
        return bind(view);
    }

    public RelativeLayout getRootView() {
        return this.rootView;
    }

    private LayExchangeSearchResultBinding(RelativeLayout rootView, ShowTextView tvResult) {
        this.rootView = rootView;
        this.tvResult = tvResult;
    }

    public static LayExchangeSearchResultBinding bind(View view) {
        // With a single required child there is no id variable; the failure message uses
        // R.id.tv_result directly.
        ShowTextView tvResult = (ShowTextView) ViewBindings.findChildViewById(view, R.id.tv_result);
        if (tvResult != null) {
            return new LayExchangeSearchResultBinding((RelativeLayout) view, tvResult);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.tv_result)));
    }
}
