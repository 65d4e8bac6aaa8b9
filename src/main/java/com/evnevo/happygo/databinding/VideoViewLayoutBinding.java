/*
 * Binds video_view_layout, a root LinearLayout with a countdown ShowTextView, a placeholder view,
 * a close ImageView and a media3 PlayerView. bind looks up the four children by ID in one
 * short-circuit chain and throws a NullPointerException naming the first absent ID. The inflate
 * overloads inflate the layout detached, attach it when asked, and delegate to bind.
 */
package com.evnevo.happygo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.media3.ui.PlayerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evnevo.happygo.R;
import com.evnevo.happygo.view.ShowTextView;

public final class VideoViewLayoutBinding implements ViewBinding {
    public final ShowTextView countDownTv;

    /**
     * Typed as plain View and looked up without a cast, so any view type carrying the holderViews
     * ID is accepted.
     */
    public final View holderViews;

    public final ImageView ivClose;

    private final LinearLayout rootView;

    public final PlayerView videoView;

    private VideoViewLayoutBinding(LinearLayout rootView, ShowTextView countDownTv,
            View holderViews, ImageView ivClose, PlayerView videoView) {
        this.rootView = rootView;
        this.countDownTv = countDownTv;
        this.holderViews = holderViews;
        this.ivClose = ivClose;
        this.videoView = videoView;
    }

    public static VideoViewLayoutBinding bind(View rootView) {
        View holderViews;
        ImageView ivClose;
        PlayerView videoView;
        // i is reassigned before each lookup; if count_down_tv, holderViews and ivClose are found
        // but video_view is not, the message names video_view.
        int i = R.id.count_down_tv;
        ShowTextView countDownTv = (ShowTextView) ViewBindings.findChildViewById(rootView, R.id.count_down_tv);
        if ((countDownTv != null) && ((holderViews = ViewBindings.findChildViewById(rootView, (i = R.id.holderViews))) != null) && ((ivClose = (ImageView) ViewBindings.findChildViewById(rootView, (i = R.id.ivClose))) != null) && ((videoView = (PlayerView) ViewBindings.findChildViewById(rootView, (i = R.id.video_view))) != null)) {
            // The cast expects the layout's LinearLayout root; another root type throws
            // ClassCastException.
            return new VideoViewLayoutBinding((LinearLayout) rootView, countDownTv, holderViews, ivClose, videoView);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
    }

    public static VideoViewLayoutBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static VideoViewLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // When attachToParent is true, parent must be non-null because addView is called on it.
        View root = inflater.inflate(R.layout.video_view_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
