/*
 * Gives typed access to the two children of the pay screen's LinearLayout root: holderViews and
 * the WebView wvContent. inflate builds activity_happygo_pay and passes its root to bind. bind
 * checks both ids and throws if either is missing.
 */
package com.evnevo.happygo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import com.evnevo.happygo.R;

import androidx.viewbinding.ViewBindings;

public final class ActivityHappygoPayBinding {
    public final View holderViews;
    private final LinearLayout rootView;
    public final WebView wvContent;

    private ActivityHappygoPayBinding(LinearLayout linearLayout, View view, WebView webView) {
        this.rootView = linearLayout;
        this.holderViews = view;
        this.wvContent = webView;
    }

    public View getRoot() {
        return getTypedRoot();
    }

    // Root view typed as the layout's root class.
    public LinearLayout getTypedRoot() {
        return this.rootView;
    }

    /**
     * holderViews is searched first. If it is absent, missingId still names it. If it is found but
     * wvContent is not, missingId names wvContent.
     */
    public static ActivityHappygoPayBinding bind(View view) {
        String str;
        int missingId = R.id.holderViews;
        View holderView = ViewBindings.findChildViewById(view, R.id.holderViews);
        if (holderView != null) {
            missingId = R.id.wvContent;
            WebView webView = (WebView) ViewBindings.findChildViewById(view, R.id.wvContent);
            if (webView != null) {
                // The root is cast to LinearLayout only after both children are found.
                return new ActivityHappygoPayBinding((LinearLayout) view, holderView, webView);
            }
        }
        str = "Missing required view with ID: ";
        throw new NullPointerException(str.concat(view.getResources().getResourceName(missingId)));
    }

    public static ActivityHappygoPayBinding inflate(LayoutInflater layoutInflater) {
        return ActivityHappygoPayBinding.inflate(layoutInflater, null, false);
    }

    public static ActivityHappygoPayBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // The parent is given for layout params only; when asked, attaching is done by hand.
        View inflate = layoutInflater.inflate(R.layout.activity_happygo_pay, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return ActivityHappygoPayBinding.bind(inflate);
    }
}
