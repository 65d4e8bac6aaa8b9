/*
 * Inflates item_home_news_footer and binds its root LinearLayout, an ImageView and a ShowTextView
 * found beneath it. inflate passes the view to bind, which requires iv_no_news and then
 * tv_news_more. It returns the holder only when both exist and otherwise throws a
 * NullPointerException with the missing resource name.
 */
package com.evnevo.happygo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evnevo.happygo.R;
import com.evnevo.happygo.view.ShowTextView;

public final class ItemHomeNewsFooterBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivNoNews;

    /**
     * Same object as rootView, because bind takes both from the root view.
     */
    @NonNull
    public final LinearLayout llNewsFooter;

    @NonNull
    public final ShowTextView tvNewsMore;

    @NonNull
    public static ItemHomeNewsFooterBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemHomeNewsFooterBinding inflate(@NonNull LayoutInflater layoutInflater,
                                                    @Nullable ViewGroup viewGroup, boolean attachToparent) {
        // With attachToRoot false, viewGroup only supplies layout params. addView attaches on
        // request and needs viewGroup to be non-null.
        View view = layoutInflater.inflate(R.layout.item_home_news_footer, viewGroup, false);
        if (attachToparent) {
            viewGroup.addView(view);
        }

        return bind(view);
    }

    private ItemHomeNewsFooterBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivNoNews,
                                      @NonNull LinearLayout llNewsFooter,
                                      @NonNull ShowTextView tvNewsMore) {
        this.rootView = rootView;
        this.ivNoNews = ivNoNews;
        this.llNewsFooter = llNewsFooter;
        this.tvNewsMore = tvNewsMore;
    }

    @NonNull
    public static ItemHomeNewsFooterBinding bind(@NonNull View view) {
        int id;
        id = R.id.iv_no_news;
        ImageView ivNoNews = ViewBindings.findChildViewById(view, id);
        if (ivNoNews != null) {
            // The root cast waits until iv_no_news is found, so a missing iv_no_news is reported
            // even if the root is not a LinearLayout.
            LinearLayout llNewsFooter = (LinearLayout) view;
            id = R.id.tv_news_more;
            ShowTextView tvNewsMore = ViewBindings.findChildViewById(view, id);
            if (tvNewsMore != null) {
                return new ItemHomeNewsFooterBinding((LinearLayout) view, ivNoNews, llNewsFooter,
                        tvNewsMore);
            }
        }
        // id names the failed lookup: iv_no_news if the first check failed, tv_news_more if only
        // the second did.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
