/*
 * Binds complaint_dialog, a LinearLayout root holding cancel and confirm ShowTextViews, a
 * CustomEditText, an ImageView, a RelativeLayout, two more ShowTextViews and two plain views. bind
 * resolves nine children in a fixed chain, checking each result before the next lookup, and builds
 * the holder only when all are found. The constructor is private, so instances come only from bind
 * and every public field is non-null. inflate builds the tree from the layout resource and hands
 * it to bind.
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
import com.evnevo.happygo.view.CustomEditText;
import com.evnevo.happygo.view.ShowTextView;

public final class ComplaintDialogBinding {

    public final ShowTextView btnCancel;

    public final ShowTextView btnConfirm;

    public final CustomEditText complaintContent;

    public final ImageView ivTop;

    public final View layLine;

    public final RelativeLayout layTitle;

    public final ShowTextView tvSimpleContent;

    public final ShowTextView tvSimpleTitle;

    public final View viewLine;

    private final LinearLayout rootView;

    private ComplaintDialogBinding(LinearLayout linearLayout, ShowTextView showTextView, ShowTextView showTextView2, CustomEditText customEditText, ImageView imageView, View view, RelativeLayout relativeLayout, ShowTextView showTextView3, ShowTextView showTextView4, View view2) {
        this.rootView = linearLayout;
        this.btnCancel = showTextView;
        this.btnConfirm = showTextView2;
        this.complaintContent = customEditText;
        this.ivTop = imageView;
        this.layLine = view;
        this.layTitle = relativeLayout;
        this.tvSimpleContent = showTextView3;
        this.tvSimpleTitle = showTextView4;
        this.viewLine = view2;
    }

    public static ComplaintDialogBinding bind(View view) {
        // Each step overwrites i before searching, so the final throw names the first ID that was
        // not found. For example, if btn_cancel through iv_top exist but lay_line does not, the
        // message is built from R.id.lay_line.
        int i = R.id.btn_cancel;
        ShowTextView showTextView = (ShowTextView) ViewBindings.findChildViewById(view, R.id.btn_cancel);
        if (showTextView != null) {
            i = R.id.btn_confirm;
            ShowTextView showTextView2 = (ShowTextView) ViewBindings.findChildViewById(view, R.id.btn_confirm);
            if (showTextView2 != null) {
                i = R.id.complaint_content;
                CustomEditText customEditText = (CustomEditText) ViewBindings.findChildViewById(view, R.id.complaint_content);
                if (customEditText != null) {
                    i = R.id.iv_top;
                    ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.iv_top);
                    if (imageView != null) {
                        i = R.id.lay_line;
                        // This result is kept as a plain View with no cast, so only its presence
                        // is checked, not its class.
                        View findChildViewById = ViewBindings.findChildViewById(view, R.id.lay_line);
                        if (findChildViewById != null) {
                            i = R.id.lay_title;
                            RelativeLayout relativeLayout = (RelativeLayout) ViewBindings.findChildViewById(view, R.id.lay_title);
                            if (relativeLayout != null) {
                                i = R.id.tv_simple_content;
                                ShowTextView showTextView3 = (ShowTextView) ViewBindings.findChildViewById(view, R.id.tv_simple_content);
                                if (showTextView3 != null) {
                                    i = R.id.tv_simple_title;
                                    ShowTextView showTextView4 = (ShowTextView) ViewBindings.findChildViewById(view, R.id.tv_simple_title);
                                    if (showTextView4 != null) {
                                        i = R.id.view_line;
                                        View findChildViewById2 = ViewBindings.findChildViewById(view, R.id.view_line);
                                        if (findChildViewById2 != null) {
                                            // Argument order must match the private constructor's
                                            // parameter order. The two untyped views go into the
                                            // layLine and viewLine slots.
                                            return new ComplaintDialogBinding((LinearLayout) view, showTextView, showTextView2, customEditText, imageView, findChildViewById, relativeLayout, showTextView3, showTextView4, findChildViewById2);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the numeric ID held in i back into its package-qualified resource
        // name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    public static ComplaintDialogBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static ComplaintDialogBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // With attachToRoot false, the inflated root is returned detached, and viewGroup is used
        // only to supply layout params.
        View inflate = layoutInflater.inflate(R.layout.complaint_dialog, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
