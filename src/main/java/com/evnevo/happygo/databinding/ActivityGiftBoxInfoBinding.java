/*
 * Gives typed access to the views of the gift box info screen, whose root is a ScrollView. inflate
 * builds activity_gift_box_info and hands the root to bind. bind finds the eleven required
 * children in a fixed order and throws if any is absent. The private constructor stores the
 * results in final fields, so a binding cannot be repointed at other views.
 */
package com.evnevo.happygo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import com.evnevo.happygo.R;
import com.evnevo.happygo.view.CustomEditText;
import com.evnevo.happygo.view.ShowTextView;

import androidx.viewbinding.ViewBindings;

public final class ActivityGiftBoxInfoBinding {
    private final ScrollView rootView;
    public final LinearLayout addressLayout;
    public final ShowTextView btnSend;
    public final ShowTextView contentRuleTv;
    public final LinearLayout emailLayout;
    public final CustomEditText etAddress;
    public final CustomEditText etEmail;
    public final ImageView ivCheck;
    public final LinearLayout layDesc;
    public final LinearLayout layRemark;
    public final ShowTextView phoneTipTv;
    public final ShowTextView tvRemark;

    /**
     * Four ShowTextView, four LinearLayout and two CustomEditText parameters share types. The
     * order must match the fields, because a swap would compile unnoticed.
     */
    private ActivityGiftBoxInfoBinding(ScrollView scrollView, LinearLayout linearLayout, ShowTextView showTextView, ShowTextView showTextView2, LinearLayout linearLayout2, CustomEditText customEditText, CustomEditText customEditText2, ImageView imageView, LinearLayout linearLayout3, LinearLayout linearLayout4, ShowTextView showTextView3, ShowTextView showTextView4) {
        this.rootView = scrollView;
        this.addressLayout = linearLayout;
        this.btnSend = showTextView;
        this.contentRuleTv = showTextView2;
        this.emailLayout = linearLayout2;
        this.etAddress = customEditText;
        this.etEmail = customEditText2;
        this.ivCheck = imageView;
        this.layDesc = linearLayout3;
        this.layRemark = linearLayout4;
        this.phoneTipTv = showTextView3;
        this.tvRemark = showTextView4;
    }

    /**
     * Returns the ScrollView root as a plain View.
     */
    public View getRoot() {
        return getTypedRoot();
    }

    // Root view typed as the layout's root class.
    public ScrollView getTypedRoot() {
        return this.rootView;
    }

    /**
     * Lookups go in the order address_layout, btn_send, content_rule_tv, email_layout, et_address,
     * et_email, iv_check, lay_desc, lay_remark, phone_tip_tv, tv_remark. missingId always holds
     * the id being searched. For example, if et_address is found but et_email is not, the
     * exception names et_email.
     */
    public static ActivityGiftBoxInfoBinding bind(View view) {
        String str;
        int missingId = R.id.address_layout;
        // The cast assumes this id belongs to a LinearLayout in the layout and throws
        // ClassCastException if it does not.
        LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.address_layout);
        if (linearLayout != null) {
            missingId = R.id.btn_send;
            ShowTextView showTextView = (ShowTextView) ViewBindings.findChildViewById(view, R.id.btn_send);
            if (showTextView != null) {
                missingId = R.id.content_rule_tv;
                ShowTextView showTextView2 = (ShowTextView) ViewBindings.findChildViewById(view, R.id.content_rule_tv);
                if (showTextView2 != null) {
                    missingId = R.id.email_layout;
                    LinearLayout linearLayout2 = (LinearLayout) ViewBindings.findChildViewById(view, R.id.email_layout);
                    if (linearLayout2 != null) {
                        missingId = R.id.et_address;
                        CustomEditText customEditText = (CustomEditText) ViewBindings.findChildViewById(view, R.id.et_address);
                        if (customEditText != null) {
                            missingId = R.id.et_email;
                            CustomEditText customEditText2 = (CustomEditText) ViewBindings.findChildViewById(view, R.id.et_email);
                            if (customEditText2 != null) {
                                missingId = R.id.iv_check;
                                ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.iv_check);
                                if (imageView != null) {
                                    missingId = R.id.lay_desc;
                                    LinearLayout linearLayout3 = (LinearLayout) ViewBindings.findChildViewById(view, R.id.lay_desc);
                                    if (linearLayout3 != null) {
                                        missingId = R.id.lay_remark;
                                        LinearLayout linearLayout4 = (LinearLayout) ViewBindings.findChildViewById(view, R.id.lay_remark);
                                        if (linearLayout4 != null) {
                                            missingId = R.id.phone_tip_tv;
                                            ShowTextView showTextView3 = (ShowTextView) ViewBindings.findChildViewById(view, R.id.phone_tip_tv);
                                            if (showTextView3 != null) {
                                                missingId = R.id.tv_remark;
                                                ShowTextView showTextView4 = (ShowTextView) ViewBindings.findChildViewById(view, R.id.tv_remark);
                                                if (showTextView4 != null) {
                                                    // The root is cast to ScrollView only after every
                                                    // child is found. A wrong root type therefore shows
                                                    // up as ClassCastException only after all lookups
                                                    // succeed.
                                                    return new ActivityGiftBoxInfoBinding((ScrollView) view, linearLayout, showTextView, showTextView2, linearLayout2, customEditText, customEditText2, imageView, linearLayout3, linearLayout4, showTextView3, showTextView4);
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        str = "Missing required view with ID: ";
        // getResourceName resolves missingId to its full resource name for the message.
        throw new NullPointerException(str.concat(view.getResources().getResourceName(missingId)));
    }

    public static ActivityGiftBoxInfoBinding inflate(LayoutInflater layoutInflater) {
        // With no parent and false, the root gets no parent-derived layout params and is not
        // attached.
        return ActivityGiftBoxInfoBinding.inflate(layoutInflater, null, false);
    }

    public static ActivityGiftBoxInfoBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // The parent, if any, is used only for layout params here. Attaching happens below.
        View inflate = layoutInflater.inflate(R.layout.activity_gift_box_info, viewGroup, false);
        if (attachToParent) {
            // If attachToParent is true, viewGroup must be non-null or addView throws.
            viewGroup.addView(inflate);
        }
        // Runs after any attachment, so a missing view throws with the root already in viewGroup.
        return ActivityGiftBoxInfoBinding.bind(inflate);
    }
}
