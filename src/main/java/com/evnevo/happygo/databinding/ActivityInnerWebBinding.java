/*
 * Gives typed access to the in-app web screen's views under a RelativeLayout root: like, share and
 * back images, a top bar and a WebView. inflate builds activity_inner_web and passes the root to
 * bind. bind finds the five children in a fixed order and throws for the first one it cannot find.
 */
package com.evnevo.happygo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.evnevo.happygo.R;

import androidx.viewbinding.ViewBindings;

public final class ActivityInnerWebBinding {
    private final RelativeLayout rootView;
    public final ImageView ivLike;
    public final ImageView ivShare;
    /**
     * Filled from the view with id relative_layout2, not from an id matching the field name.
     */
    public final RelativeLayout layTopBar;
    /**
     * Typed as ImageView, since bind casts the tv_back view to ImageView.
     */
    public final ImageView tvBack;
    public final WebView wvContent;

    private ActivityInnerWebBinding(RelativeLayout relativeLayout, ImageView imageView, ImageView imageView2, RelativeLayout relativeLayout2, ImageView imageView3, WebView webView) {
        this.rootView = relativeLayout;
        this.ivLike = imageView;
        this.ivShare = imageView2;
        this.layTopBar = relativeLayout2;
        this.tvBack = imageView3;
        this.wvContent = webView;
    }

    public View getRoot() {
        return getTypedRoot();
    }

    // Root view typed as the layout's root class.
    public RelativeLayout getTypedRoot() {
        return this.rootView;
    }

    /**
     * Order is iv_like, iv_share, relative_layout2, tv_back, wvContent. missingId holds whichever
     * id failed first. For example, if only the WebView is absent, the exception names wvContent.
     */
    public static ActivityInnerWebBinding bind(View view) {
        String str;
        int missingId = R.id.iv_like;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.iv_like);
        if (imageView != null) {
            missingId = R.id.iv_share;
            ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(view, R.id.iv_share);
            if (imageView2 != null) {
                // The id searched here is relative_layout2, and the view found is stored as
                // layTopBar.
                missingId = R.id.relative_layout2;
                RelativeLayout relativeLayout = (RelativeLayout) ViewBindings.findChildViewById(view, R.id.relative_layout2);
                if (relativeLayout != null) {
                    missingId = R.id.tv_back;
                    ImageView imageView3 = (ImageView) ViewBindings.findChildViewById(view, R.id.tv_back);
                    if (imageView3 != null) {
                        missingId = R.id.wvContent;
                        WebView webView = (WebView) ViewBindings.findChildViewById(view, R.id.wvContent);
                        if (webView != null) {
                            // The root is cast to RelativeLayout only after every child is found.
                            return new ActivityInnerWebBinding((RelativeLayout) view, imageView, imageView2, relativeLayout, imageView3, webView);
                        }
                    }
                }
            }
        }
        str = "Missing required view with ID: ";
        throw new NullPointerException(str.concat(view.getResources().getResourceName(missingId)));
    }

    public static ActivityInnerWebBinding inflate(LayoutInflater layoutInflater) {
        return ActivityInnerWebBinding.inflate(layoutInflater, null, false);
    }

    public static ActivityInnerWebBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // The parent supplies layout params only. When attachToParent is true, viewGroup must be
        // non-null for the addView below.
        View inflate = layoutInflater.inflate(R.layout.activity_inner_web, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return ActivityInnerWebBinding.bind(inflate);
    }
}
