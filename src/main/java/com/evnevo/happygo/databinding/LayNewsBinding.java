/*
 * Gives typed access to the lay_news layout: a CardView root holding a thumbnail ImageView, a
 * LinearLayout and two ShowTextViews. Both inflate overloads inflate the tree and hand its root to
 * bind. bind looks up the four children in a fixed order and throws a NullPointerException naming
 * the first absent one. getRootLayout returns the root with its CardView type, and getRoot returns
 * it as a View.
 */
package com.evnevo.happygo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBindings;

import com.evnevo.happygo.R;
import com.evnevo.happygo.view.ShowTextView;

public final class LayNewsBinding {
    /**
     * The root's declared type is CardView, so bind accepts only a root of that class.
     */
    private final CardView rootView;
    public final ImageView ivThumbnail;
    public final LinearLayout llNews;
    public final ShowTextView tvBranding;
    public final ShowTextView tvName;

    public static LayNewsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public View getRoot() {
        return getRootLayout();
    }

    public static LayNewsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // parent is passed only for layout parameters; attaching is left to the addView below,
        // which runs only when attachToParent is true.
        View root = inflater.inflate(R.layout.lay_news, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public CardView getRootLayout() {
        return this.rootView;
    }

    private LayNewsBinding(CardView rootView, ImageView ivThumbnail, LinearLayout llNews, ShowTextView tvBranding, ShowTextView tvName) {
        this.rootView = rootView;
        this.ivThumbnail = ivThumbnail;
        this.llNews = llNews;
        this.tvBranding = tvBranding;
        this.tvName = tvName;
    }

    public static LayNewsBinding bind(View rootView) {
        // i follows the lookup order: iv_thumbnail, ll_news, tv_branding, tv_name. If the first
        // three are found and tv_name is not, i holds R.id.tv_name when the message is built.
        int i = R.id.iv_thumbnail;
        ImageView ivThumbnail = (ImageView) ViewBindings.findChildViewById(rootView, R.id.iv_thumbnail);
        if (ivThumbnail != null) {
            i = R.id.ll_news;
            LinearLayout llNews = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.ll_news);
            if (llNews != null) {
                i = R.id.tv_branding;
                // The result is cast to ShowTextView, so a view declared with this id as some
                // other class throws ClassCastException instead of the missing-view error.
                ShowTextView tvBranding = (ShowTextView) ViewBindings.findChildViewById(rootView, R.id.tv_branding);
                if (tvBranding != null) {
                    i = R.id.tv_name;
                    ShowTextView tvName = (ShowTextView) ViewBindings.findChildViewById(rootView, R.id.tv_name);
                    if (tvName != null) {
                        // Reached only when all four children were found; the cast to CardView
                        // throws ClassCastException if the root is a different view type.
                        return new LayNewsBinding((CardView) rootView, ivThumbnail, llNews, tvBranding, tvName);
                    }
                }
            }
        }
        // Reached from any failed lookup; the int id is converted to its full resource name so the
        // message identifies the missing view.
        String resourceName = rootView.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
