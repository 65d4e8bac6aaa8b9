/*
 * Inflates item_home_hot_exchange and binds its root LinearLayout to two ShowTextViews, a
 * RelativeLayout and a RecyclerView found beneath it. inflate passes the new view to bind, which
 * searches for each child in a fixed order, each step nested in the previous one's success. It
 * constructs the holder only when all four exist. A missing child ends binding with a
 * NullPointerException that names its resource ID.
 */
package com.evnevo.happygo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evnevo.happygo.R;
import com.evnevo.happygo.view.ShowTextView;

public final class ItemHomeHotExchangeBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ShowTextView btnExchangeHotMore;

    @NonNull
    public final ShowTextView homeHotExchangeTitle;

    @NonNull
    public final RelativeLayout layHotExchange;

    @NonNull
    public final RecyclerView rvHotExchange;

    @NonNull
    public static ItemHomeHotExchangeBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Returns a parentless, detached root, which the caller must attach later.
        return inflate(layoutInflater, null, false);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemHomeHotExchangeBinding inflate(@NonNull LayoutInflater layoutInflater,
                                                     @Nullable ViewGroup viewGroup, boolean attachToparent) {
        // viewGroup only supplies layout params here. Attaching happens through addView, which
        // requires viewGroup to be non-null.
        View view = layoutInflater.inflate(R.layout.item_home_hot_exchange, viewGroup, false);
        if (attachToparent) {
            viewGroup.addView(view);
        }

        return bind(view);
    }

    private ItemHomeHotExchangeBinding(@NonNull LinearLayout rootView,
                                       @NonNull ShowTextView btnExchangeHotMore,
                                       @NonNull ShowTextView homeHotExchangeTitle,
                                       @NonNull RelativeLayout layHotExchange,
                                       @NonNull RecyclerView rvHotExchange) {
        this.rootView = rootView;
        this.btnExchangeHotMore = btnExchangeHotMore;
        this.homeHotExchangeTitle = homeHotExchangeTitle;
        this.layHotExchange = layHotExchange;
        this.rvHotExchange = rvHotExchange;
    }

    @NonNull
    public static ItemHomeHotExchangeBinding bind(@NonNull View view) {
        // Tracks the ID being searched, so the error reports the first failure. With
        // btn_exchange_hot_more and home_hot_exchange_title found but layHotExchange absent, the
        // message names layHotExchange.
        int id;
        id = R.id.btn_exchange_hot_more;
        ShowTextView btnExchangeHotMore = ViewBindings.findChildViewById(view, id);
        if (btnExchangeHotMore != null) {
            id = R.id.home_hot_exchange_title;
            ShowTextView homeHotExchangeTitle = ViewBindings.findChildViewById(view, id);
            if (homeHotExchangeTitle != null) {
                id = R.id.layHotExchange;
                RelativeLayout layHotExchange = ViewBindings.findChildViewById(view, id);
                if (layHotExchange != null) {
                    id = R.id.rv_hot_exchange;
                    RecyclerView rvHotExchange = ViewBindings.findChildViewById(view, id);
                    if (rvHotExchange != null) {
                        // The root is cast only after all four lookups succeed, so a
                        // non-LinearLayout root gives ClassCastException rather than the
                        // missing-view error.
                        return new ItemHomeHotExchangeBinding((LinearLayout) view, btnExchangeHotMore,
                                homeHotExchangeTitle, layHotExchange, rvHotExchange);
                    }
                }
            }
        }
        // Reached only after some lookup returned null. getResourceName turns the numeric ID into
        // its package:type/entry name for the message.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
