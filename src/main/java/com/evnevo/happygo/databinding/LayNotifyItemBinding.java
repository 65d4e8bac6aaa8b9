/*
 * Gives typed access to the lay_notify_item layout: a LinearLayout root that is also exposed as
 * swipeLayout, together with a type icon, two RelativeLayout containers, three ShowTextViews and a
 * plain TextView. The inflate overloads build the tree and hand its root to bind. bind looks up
 * seven children in a fixed order and throws a NullPointerException naming the first one not
 * found. It builds the binding only when every lookup succeeds.
 */
package com.evnevo.happygo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import com.evnevo.happygo.R;
import com.evnevo.happygo.view.ShowTextView;

public final class LayNotifyItemBinding {
    private final LinearLayout rootView;
    public final ImageView ivType;
    public final RelativeLayout layDelete;
    public final RelativeLayout layImg;
    /**
     * Holds the same object as rootView; bind assigns the root to it without a lookup, so no id
     * check applies to it.
     */
    public final LinearLayout swipeLayout;
    public final ShowTextView tvContent;
    /**
     * Unlike the other text fields, tvPoint is a plain TextView, so its cast in bind accepts any
     * TextView.
     */
    public final TextView tvPoint;
    public final ShowTextView tvTime;
    public final ShowTextView tvTitle;

    public static LayNotifyItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public View getRoot() {
        return getRootLayout();
    }

    public static LayNotifyItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches here; the addView below does, and only when attachToParent
        // is true, so a null parent with true throws NullPointerException.
        View root = inflater.inflate(R.layout.lay_notify_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public LinearLayout getRootLayout() {
        return this.rootView;
    }

    /**
     * The constructor is private and used only by bind. Several arguments share a type, so the
     * order must match the call in bind exactly, or the fields would be set to the wrong views
     * without any compile error.
     */
    private LayNotifyItemBinding(LinearLayout rootView, ImageView ivType, RelativeLayout layDelete, RelativeLayout layImg, LinearLayout swipeLayout, ShowTextView tvContent, TextView tvPoint, ShowTextView tvTime, ShowTextView tvTitle) {
        this.rootView = rootView;
        this.ivType = ivType;
        this.layDelete = layDelete;
        this.layImg = layImg;
        this.swipeLayout = swipeLayout;
        this.tvContent = tvContent;
        this.tvPoint = tvPoint;
        this.tvTime = tvTime;
        this.tvTitle = tvTitle;
    }

    public static LayNotifyItemBinding bind(View rootView) {
        // i records the id currently being looked up. If iv_type, lay_delete and lay_img are found
        // but tv_content is missing, i holds R.id.tv_content and the message names it.
        int i = R.id.iv_type;
        ImageView ivType = (ImageView) ViewBindings.findChildViewById(rootView, R.id.iv_type);
        if (ivType != null) {
            i = R.id.lay_delete;
            RelativeLayout layDelete = (RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.lay_delete);
            if (layDelete != null) {
                i = R.id.lay_img;
                RelativeLayout layImg = (RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.lay_img);
                if (layImg != null) {
                    // The root is taken directly and i is left unchanged, so this step can never
                    // be the one reported as missing. A root that is not a LinearLayout throws
                    // ClassCastException here, before the remaining lookups run.
                    LinearLayout swipeLayout = (LinearLayout) rootView;
                    i = R.id.tv_content;
                    ShowTextView tvContent = (ShowTextView) ViewBindings.findChildViewById(rootView, R.id.tv_content);
                    if (tvContent != null) {
                        i = R.id.tv_point;
                        // The cast is to TextView rather than ShowTextView, so tv_point may be any
                        // TextView subclass.
                        TextView tvPoint = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_point);
                        if (tvPoint != null) {
                            i = R.id.tv_time;
                            ShowTextView tvTime = (ShowTextView) ViewBindings.findChildViewById(rootView, R.id.tv_time);
                            if (tvTime != null) {
                                i = R.id.tv_title;
                                ShowTextView tvTitle = (ShowTextView) ViewBindings.findChildViewById(rootView, R.id.tv_title);
                                if (tvTitle != null) {
                                    // Reached only when all seven lookups succeeded; the root cast
                                    // repeats the one already made for swipeLayout, so both fields
                                    // refer to one view.
                                    return new LayNotifyItemBinding((LinearLayout) rootView, ivType, layDelete, layImg, swipeLayout, tvContent, tvPoint, tvTime, tvTitle);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Any null lookup falls through to here; getResourceName turns the recorded id into its
        // resource name for the exception text.
        String resourceName = rootView.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
