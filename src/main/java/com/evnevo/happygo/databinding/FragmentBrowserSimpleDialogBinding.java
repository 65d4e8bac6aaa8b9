/*
 * Connects the fragment_browser_simple_dialog layout to typed fields for nine child views and a
 * LinearLayout root. inflate builds the view tree and passes its root to bind. bind searches for
 * each ID in a fixed order with one nested null check per view. If every lookup returns a view,
 * bind passes them all to the private constructor; otherwise it throws an exception naming the
 * first missing ID. Fields are final and set once, and getRoot() returns the root that bind
 * received.
 */
package com.evnevo.happygo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBindings;

import com.evnevo.happygo.R;
import com.evnevo.happygo.view.ShowTextView;

/**
 * Root view of this binding can be identified by calling {@link #getRoot()}
 */
public final class FragmentBrowserSimpleDialogBinding {
    /**
     * bind casts the root to LinearLayout only in the constructor call, after all nine lookups
     * succeed.
     */
    private final LinearLayout rootView;

    /**
     * Above are the root view of this binding, and below are the view
     * that have ID defined in the layout file (ID view).
     */
    public final ShowTextView btnCancel;

    public final ShowTextView btnConfirm;

    public final ImageView ivTop;

    /**
     * A plain View from lay_line, taken without a cast, so any view class at that ID is accepted.
     */
    public final View layLine;

    /**
     * The only RelativeLayout field. The view at lay_title must be a RelativeLayout or a subclass,
     * or the cast in bind throws ClassCastException.
     */
    public final RelativeLayout layTitle;

    public final ShowTextView tvLinkContent;

    public final ShowTextView tvSimpleContent;

    public final ShowTextView tvSimpleTitle;

    /**
     * A second plain View, from view_line. It is found separately from layLine and is the last
     * lookup in bind.
     */
    public final View viewLine;

    private FragmentBrowserSimpleDialogBinding(LinearLayout rootView, ShowTextView btnCancel, ShowTextView btnConfirm, ImageView ivTop, View layLine, RelativeLayout layTitle, ShowTextView tvLinkContent, ShowTextView tvSimpleContent, ShowTextView tvSimpleTitle, View viewLine) {
        this.rootView = rootView;
        this.btnCancel = btnCancel;
        this.btnConfirm = btnConfirm;
        this.ivTop = ivTop;
        this.layLine = layLine;
        this.layTitle = layTitle;
        this.tvLinkContent = tvLinkContent;
        this.tvSimpleContent = tvSimpleContent;
        this.tvSimpleTitle = tvSimpleTitle;
        this.viewLine = viewLine;
    }

    public LinearLayout getRoot() {
        return this.rootView;
    }

    /**
     * The inflater gets parent with attachToRoot false, so parent only supplies layout parameters.
     * The root is added afterwards when attachToParent is true, which needs a non-null parent.
     * bind then runs on the attached root and can still throw.
     */
    public static FragmentBrowserSimpleDialogBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_browser_simple_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Passes no parent, so the root is neither attached nor given layout parameters from a
     * container.
     */
    public static FragmentBrowserSimpleDialogBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentBrowserSimpleDialogBinding bind(View rootView) {
        // id is updated before each lookup so the exception reports the failing one. For example,
        // if btn_cancel and btn_confirm exist but ivTop does not, id is R.id.ivTop when the throw
        // runs.
        int id = R.id.btn_cancel;
        // Both buttons are cast to ShowTextView, so the views at btn_cancel and btn_confirm must
        // be that class or a subclass.
        ShowTextView btnCancel = (ShowTextView) ViewBindings.findChildViewById(rootView, R.id.btn_cancel);
        if (btnCancel != null) {
            id = R.id.btn_confirm;
            ShowTextView btnConfirm = (ShowTextView) ViewBindings.findChildViewById(rootView, R.id.btn_confirm);
            if (btnConfirm != null) {
                // The IDs ivTop, tvLinkContent, tvSimpleContent and tvSimpleTitle sit beside
                // snake_case IDs. Each must match its R.id entry exactly, whatever the style.
                id = R.id.ivTop;
                ImageView ivTop = (ImageView) ViewBindings.findChildViewById(rootView, R.id.ivTop);
                if (ivTop != null) {
                    id = R.id.lay_line;
                    View layLine = ViewBindings.findChildViewById(rootView, R.id.lay_line);
                    if (layLine != null) {
                        id = R.id.lay_title;
                        RelativeLayout layTitle = (RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.lay_title);
                        if (layTitle != null) {
                            id = R.id.tvLinkContent;
                            ShowTextView tvLinkContent = (ShowTextView) ViewBindings.findChildViewById(rootView, R.id.tvLinkContent);
                            if (tvLinkContent != null) {
                                id = R.id.tvSimpleContent;
                                ShowTextView tvSimpleContent = (ShowTextView) ViewBindings.findChildViewById(rootView, R.id.tvSimpleContent);
                                if (tvSimpleContent != null) {
                                    id = R.id.tvSimpleTitle;
                                    ShowTextView tvSimpleTitle = (ShowTextView) ViewBindings.findChildViewById(rootView, R.id.tvSimpleTitle);
                                    if (tvSimpleTitle != null) {
                                        id = R.id.view_line;
                                        View viewLine = ViewBindings.findChildViewById(rootView, R.id.view_line);
                                        if (viewLine != null) {
                                            // The root cast runs only here, so with all nine
                                            // children present, a root that is not a LinearLayout
                                            // throws ClassCastException on this line.
                                            return new FragmentBrowserSimpleDialogBinding((LinearLayout) rootView, btnCancel, btnConfirm, ivTop, layLine, layTitle, tvLinkContent, tvSimpleContent, tvSimpleTitle, viewLine);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached from whichever check failed first. getResourceName turns the integer in id into
        // its full resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
