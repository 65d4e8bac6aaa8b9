/*
 * Inflates lay_letter_topbar and exposes four of its views through final fields, with a
 * RelativeLayout as root. The two inflate overloads funnel into bind, which finds fl_letter,
 * iv_letter, tv_letter and tv_title in that order and returns a holder only when all four exist.
 */
package com.evnevo.happygo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.evnevo.happygo.R;
import com.evnevo.happygo.view.ShowTextView;

import androidx.viewbinding.ViewBindings;

public final class LayLetterTopbarBinding {
    public final FrameLayout flLetter;
    public final ImageView ivLetter;
    private final RelativeLayout rootView;
    public final TextView tvLetter;
    public final ShowTextView tvTitle;

    private LayLetterTopbarBinding(RelativeLayout relativeLayout, FrameLayout frameLayout, ImageView imageView, TextView textView, ShowTextView showTextView) {
        this.rootView = relativeLayout;
        this.flLetter = frameLayout;
        this.ivLetter = imageView;
        this.tvLetter = textView;
        this.tvTitle = showTextView;
    }

    public static LayLetterTopbarBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, (ViewGroup) null, false);
    }

    public View getRoot() {
        return getTypedRoot();
    }

    public RelativeLayout getTypedRoot() {
        return this.rootView;
    }

    /**
     * Same contract as the other inflate: z true with a null viewGroup fails at addView, and z
     * false leaves the returned root detached for the caller to place.
     */
    public static LayLetterTopbarBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.lay_letter_topbar, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public static LayLetterTopbarBinding bind(View view) {
        // id of the view being looked up, reported when it is missing
        int id = R.id.fl_letter;
        // Each lookup runs only if the previous one succeeded, so id always holds the entry that
        // first came back null.
        FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(view, R.id.fl_letter);
        if (frameLayout != null) {
            id = R.id.iv_letter;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.iv_letter);
            if (imageView != null) {
                id = R.id.tv_letter;
                TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.tv_letter);
                if (textView != null) {
                    id = R.id.tv_title;
                    ShowTextView showTextView = (ShowTextView) ViewBindings.findChildViewById(view, R.id.tv_title);
                    if (showTextView != null) {
                        return new LayLetterTopbarBinding((RelativeLayout) view, frameLayout, imageView, textView, showTextView);
                    }
                }
            }
        }
        // For example, when fl_letter is found but iv_letter is not, id is still R.id.iv_letter,
        // so the message ends in id/iv_letter and tv_letter and tv_title are never looked up.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
