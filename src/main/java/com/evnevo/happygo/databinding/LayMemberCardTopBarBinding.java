/*
 * Inflates lay_member_card_top_bar and holds its ImageView iv_back and ShowTextView title under a
 * RelativeLayout root; inflate hands the tree to bind, which requires iv_back and then title and
 * throws for whichever is missing first.
 */
package com.evnevo.happygo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.evnevo.happygo.R;
import com.evnevo.happygo.view.ShowTextView;

import androidx.viewbinding.ViewBindings;

public final class LayMemberCardTopBarBinding {
    public final ImageView ivBack;
    private final RelativeLayout rootView;
    public final ShowTextView title;

    private LayMemberCardTopBarBinding(RelativeLayout relativeLayout, ImageView imageView, ShowTextView showTextView) {
        this.rootView = relativeLayout;
        this.ivBack = imageView;
        this.title = showTextView;
    }

    public static LayMemberCardTopBarBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, (ViewGroup) null, false);
    }

    public View getRoot() {
        return getTypedRoot();
    }

    public RelativeLayout getTypedRoot() {
        return this.rootView;
    }

    /**
     * Inflates without attaching, then adds the root to viewGroup when z is true, which needs
     * viewGroup to be non-null.
     */
    public static LayMemberCardTopBarBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.lay_member_card_top_bar, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public static LayMemberCardTopBarBinding bind(View view) {
        // id of the view being looked up, reported when it is missing
        int id = R.id.iv_back;
        // A missing iv_back stops bind at once, so the error names iv_back even if title is absent
        // too.
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.iv_back);
        if (imageView != null) {
            id = R.id.title;
            ShowTextView showTextView = (ShowTextView) ViewBindings.findChildViewById(view, R.id.title);
            if (showTextView != null) {
                // The cast requires the bound tree's root to be a RelativeLayout; otherwise
                // ClassCastException is thrown after both lookups pass.
                return new LayMemberCardTopBarBinding((RelativeLayout) view, imageView, showTextView);
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
