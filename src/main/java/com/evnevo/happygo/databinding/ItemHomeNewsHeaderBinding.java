/*
 * Inflates item_home_news_header and binds its root LinearLayout, a ShowTextView title and a
 * Material TabLayout beneath it. inflate passes the view to bind, which requires news_title and
 * then tl_news and throws a NullPointerException naming the first one missing.
 */
package com.evnevo.happygo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.evnevo.happygo.R;
import com.evnevo.happygo.view.ShowTextView;

public final class ItemHomeNewsHeaderBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * The root view itself, held a second time alongside rootView.
     */
    @NonNull
    public final LinearLayout llNews;

    @NonNull
    public final ShowTextView newsTitle;

    @NonNull
    public final TabLayout tlNews;

    @NonNull
    public static ItemHomeNewsHeaderBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemHomeNewsHeaderBinding inflate(@NonNull LayoutInflater layoutInflater,
                                                    @Nullable ViewGroup viewGroup, boolean attachToparent) {
        // With attachToRoot false, viewGroup only supplies layout params. addView attaches on
        // request and needs viewGroup to be non-null.
        View view = layoutInflater.inflate(R.layout.item_home_news_header, viewGroup, false);
        if (attachToparent) {
            viewGroup.addView(view);
        }

        return bind(view);
    }

    private ItemHomeNewsHeaderBinding(@NonNull LinearLayout rootView,
                                      @NonNull LinearLayout llNews, @NonNull ShowTextView newsTitle,
                                      @NonNull TabLayout tlNews) {
        this.rootView = rootView;
        this.llNews = llNews;
        this.newsTitle = newsTitle;
        this.tlNews = tlNews;
    }

    @NonNull
    public static ItemHomeNewsHeaderBinding bind(@NonNull View view) {
        int id;
        // Cast before any lookup, so a root that is not a LinearLayout fails with
        // ClassCastException even when both children exist.
        LinearLayout linearLayout = (LinearLayout) view;
        id = R.id.news_title;
        ShowTextView newsTitle = ViewBindings.findChildViewById(view, id);
        if (newsTitle != null) {
            id = R.id.tl_news;
            TabLayout tlNews = ViewBindings.findChildViewById(view, id);
            if (tlNews != null) {
                return new ItemHomeNewsHeaderBinding((LinearLayout) view, linearLayout, newsTitle,
                        tlNews);
            }
        }
        // Only news_title or tl_news can be named here, whichever was searched last before the
        // null result.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
