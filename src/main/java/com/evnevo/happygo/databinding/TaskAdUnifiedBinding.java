/*
 * Gives typed access to the views of the task_ad_unified layout, whose root is a FrameLayout
 * holding a headline, a media view, a template container, a native ad view and an ad label. Both
 * inflate overloads inflate the layout without attaching it, add it to the parent only when asked,
 * then pass the root to bind. bind finds each child by ID and throws rather than return a partial
 * binding, so every public view field of a returned instance is non-null.
 */
package com.evnevo.happygo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.libraries.ads.mobile.sdk.nativead.MediaView;
import com.google.android.libraries.ads.mobile.sdk.nativead.NativeAdView;
import com.evnevo.happygo.R;
import com.evnevo.happygo.view.ShowTextView;

public final class TaskAdUnifiedBinding implements ViewBinding {
    public final ShowTextView adHeadline;

    public final MediaView adMedia;

    public final LinearLayout idAdTemplateView;

    public final NativeAdView navAd;

    private final FrameLayout rootView;

    public final ShowTextView tvAd;

    private TaskAdUnifiedBinding(FrameLayout rootView, ShowTextView adHeadline, MediaView adMedia,
            LinearLayout idAdTemplateView, NativeAdView navAd, ShowTextView tvAd) {
        this.rootView = rootView;
        this.adHeadline = adHeadline;
        this.adMedia = adMedia;
        this.idAdTemplateView = idAdTemplateView;
        this.navAd = navAd;
        this.tvAd = tvAd;
    }

    public static TaskAdUnifiedBinding bind(View rootView) {
        NativeAdView navAd;
        LinearLayout idAdTemplateView;
        MediaView adMedia;
        ShowTextView tvAd;
        // i is reassigned just before each lookup in the chain, and && stops at the first null, so
        // the exception names the first missing view; for example, if ad_headline and ad_media are
        // found but id_ad_template_view is not, the message names id_ad_template_view.
        int i = R.id.ad_headline;
        ShowTextView adHeadline = (ShowTextView) ViewBindings.findChildViewById(rootView, R.id.ad_headline);
        if ((adHeadline != null) && ((adMedia = (MediaView) ViewBindings.findChildViewById(rootView, (i = R.id.ad_media))) != null) && ((idAdTemplateView = (LinearLayout) ViewBindings.findChildViewById(rootView, (i = R.id.id_ad_template_view))) != null) && ((navAd = (NativeAdView) ViewBindings.findChildViewById(rootView, (i = R.id.nav_ad))) != null) && ((tvAd = (ShowTextView) ViewBindings.findChildViewById(rootView, (i = R.id.tv_ad))) != null)) {
            // The cast expects rootView to be the layout's FrameLayout root; a root of another
            // type throws ClassCastException.
            return new TaskAdUnifiedBinding((FrameLayout) rootView, adHeadline, adMedia, idAdTemplateView, navAd, tvAd);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
    }

    public static TaskAdUnifiedBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static TaskAdUnifiedBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Passing false here keeps the parent's layout parameters without attaching; the explicit
        // addView below does the attaching.
        View root = inflater.inflate(R.layout.task_ad_unified, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    public FrameLayout getRoot() {
        return this.rootView;
    }
}
