/*
 * Inflates lay_my_baecode_event and keeps its ImageView iv_check and ShowTextView tv_result under
 * a LinearLayout root. Every inflate path ends in bind, which looks up iv_check before tv_result
 * and throws for the first one it cannot find.
 */
package com.evnevo.happygo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.evnevo.happygo.R;
import com.evnevo.happygo.view.ShowTextView;

import androidx.viewbinding.ViewBindings;

public final class LayMyBaecodeEventBinding {
    public final ImageView ivCheck;
    private final LinearLayout rootView;
    public final ShowTextView tvResult;

    private LayMyBaecodeEventBinding(LinearLayout linearLayout, ImageView imageView, ShowTextView showTextView) {
        this.rootView = linearLayout;
        this.ivCheck = imageView;
        this.tvResult = showTextView;
    }

    public static LayMyBaecodeEventBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, (ViewGroup) null, false);
    }

    public View getRoot() {
        return getTypedRoot();
    }

    public LinearLayout getTypedRoot() {
        return this.rootView;
    }

    /**
     * Passes attachToRoot false so viewGroup supplies only layout params; z true then adds the
     * root explicitly and requires viewGroup to be non-null.
     */
    public static LayMyBaecodeEventBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.lay_my_baecode_event, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public static LayMyBaecodeEventBinding bind(View view) {
        // id of the view being looked up, reported when it is missing
        int id = R.id.iv_check;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.iv_check);
        if (imageView != null) {
            id = R.id.tv_result;
            // Searched only after iv_check was found, so with both missing the message names
            // iv_check.
            ShowTextView showTextView = (ShowTextView) ViewBindings.findChildViewById(view, R.id.tv_result);
            if (showTextView != null) {
                // The root cast needs a LinearLayout; bind given a tree with another root class
                // throws ClassCastException here.
                return new LayMyBaecodeEventBinding((LinearLayout) view, imageView, showTextView);
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
