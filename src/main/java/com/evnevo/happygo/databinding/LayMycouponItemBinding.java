/*
 * Gives typed access to the seventeen child views of the lay_mycoupon_item layout under a
 * LinearLayout root: the giver row, logo, coupon name and text labels, the use, transfer, redeem,
 * not-use and notify-again containers, and the time labels. Either inflate overload builds the
 * tree and passes it to bind. bind finds each view in a fixed order and constructs the binding
 * only when all of them are present. Fields are final and set once in the private constructor, so
 * one binding always refers to the views of the root it was bound from.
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

public final class LayMycouponItemBinding {
    /**
     * Kept private and exposed through getRootLayout with its LinearLayout type, or through
     * getRoot as a View.
     */
    private final LinearLayout rootView;
    public final LinearLayout giverLayout;
    public final ShowTextView giverName;
    public final ImageView ivLogo;
    public final ShowTextView myCouponLast;
    public final ShowTextView myCouponName;
    /**
     * Declared as a LinearLayout, unlike rlCouponRedeem, rlCouponTransfer, rlCouponUse and
     * rlNotifyAgain, so bind's cast requires the rl_coupon_notuse element to be a LinearLayout or
     * a subclass of it.
     */
    public final LinearLayout rlCouponNotuse;
    public final RelativeLayout rlCouponRedeem;
    public final RelativeLayout rlCouponTransfer;
    public final RelativeLayout rlCouponUse;
    public final RelativeLayout rlNotifyAgain;
    /**
     * timeModifyLayout and tvTimeModify are separate from tvTime; each is bound from its own id,
     * and all three must exist.
     */
    public final LinearLayout timeModifyLayout;
    public final ShowTextView tvRemainDay;
    public final ShowTextView tvTag;
    public final ShowTextView tvTime;
    public final ShowTextView tvTimeModify;
    public final ShowTextView tvTransfer;
    public final ShowTextView tvUse;

    public static LayMycouponItemBinding inflate(LayoutInflater inflater) {
        // Without a parent, the root gets no LayoutParams from a container and stays detached
        // until the caller adds it somewhere.
        return inflate(inflater, null, false);
    }

    public View getRoot() {
        return getRootLayout();
    }

    public static LayMycouponItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches by itself; the addView below does that when asked, and it
        // throws NullPointerException if attachToParent is true but parent is null.
        View root = inflater.inflate(R.layout.lay_mycoupon_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public LinearLayout getRootLayout() {
        return this.rootView;
    }

    /**
     * The constructor is private, so instances come only from bind. Argument order must match the
     * call at the end of bind, because many arguments share a type and a swapped pair would still
     * compile.
     */
    private LayMycouponItemBinding(LinearLayout rootView, LinearLayout giverLayout, ShowTextView giverName, ImageView ivLogo, ShowTextView myCouponLast, ShowTextView myCouponName, LinearLayout rlCouponNotuse, RelativeLayout rlCouponRedeem, RelativeLayout rlCouponTransfer, RelativeLayout rlCouponUse, RelativeLayout rlNotifyAgain, LinearLayout timeModifyLayout, ShowTextView tvRemainDay, ShowTextView tvTag, ShowTextView tvTime, ShowTextView tvTimeModify, ShowTextView tvTransfer, ShowTextView tvUse) {
        this.rootView = rootView;
        this.giverLayout = giverLayout;
        this.giverName = giverName;
        this.ivLogo = ivLogo;
        this.myCouponLast = myCouponLast;
        this.myCouponName = myCouponName;
        this.rlCouponNotuse = rlCouponNotuse;
        this.rlCouponRedeem = rlCouponRedeem;
        this.rlCouponTransfer = rlCouponTransfer;
        this.rlCouponUse = rlCouponUse;
        this.rlNotifyAgain = rlNotifyAgain;
        this.timeModifyLayout = timeModifyLayout;
        this.tvRemainDay = tvRemainDay;
        this.tvTag = tvTag;
        this.tvTime = tvTime;
        this.tvTimeModify = tvTimeModify;
        this.tvTransfer = tvTransfer;
        this.tvUse = tvUse;
    }

    public static LayMycouponItemBinding bind(View rootView) {
        // i is reassigned before each lookup, so at the failure point it holds the id that
        // returned null. For example, if every view up to tv_tag is found and tv_time is missing,
        // i was just set to R.id.tv_time and the message names it.
        int i = R.id.Giver_layout;
        // Lookups run in this fixed order and the nesting stops at the first miss, so views after
        // a missing one are never looked up.
        LinearLayout giverLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.Giver_layout);
        if (giverLayout != null) {
            i = R.id.Giver_name;
            // Each result is cast to the field's type; a view with the right id but an
            // incompatible class throws ClassCastException, which bypasses the missing-view
            // message.
            ShowTextView giverName = (ShowTextView) ViewBindings.findChildViewById(rootView, R.id.Giver_name);
            if (giverName != null) {
                i = R.id.iv_logo;
                ImageView ivLogo = (ImageView) ViewBindings.findChildViewById(rootView, R.id.iv_logo);
                if (ivLogo != null) {
                    i = R.id.myCoupon_last;
                    ShowTextView myCouponLast = (ShowTextView) ViewBindings.findChildViewById(rootView, R.id.myCoupon_last);
                    if (myCouponLast != null) {
                        i = R.id.myCoupon_name;
                        ShowTextView myCouponName = (ShowTextView) ViewBindings.findChildViewById(rootView, R.id.myCoupon_name);
                        if (myCouponName != null) {
                            i = R.id.rl_coupon_notuse;
                            // Cast to LinearLayout to match the rlCouponNotuse field, whereas the
                            // next four containers are cast to RelativeLayout.
                            LinearLayout rlCouponNotuse = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.rl_coupon_notuse);
                            if (rlCouponNotuse != null) {
                                i = R.id.rl_coupon_redeem;
                                RelativeLayout rlCouponRedeem = (RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.rl_coupon_redeem);
                                if (rlCouponRedeem != null) {
                                    i = R.id.rl_coupon_transfer;
                                    RelativeLayout rlCouponTransfer = (RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.rl_coupon_transfer);
                                    if (rlCouponTransfer != null) {
                                        i = R.id.rl_coupon_use;
                                        RelativeLayout rlCouponUse = (RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.rl_coupon_use);
                                        if (rlCouponUse != null) {
                                            i = R.id.rl_notify_again;
                                            RelativeLayout rlNotifyAgain = (RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.rl_notify_again);
                                            if (rlNotifyAgain != null) {
                                                i = R.id.time_modify_layout;
                                                LinearLayout timeModifyLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.time_modify_layout);
                                                if (timeModifyLayout != null) {
                                                    i = R.id.tv_remain_day;
                                                    ShowTextView tvRemainDay = (ShowTextView) ViewBindings.findChildViewById(rootView, R.id.tv_remain_day);
                                                    if (tvRemainDay != null) {
                                                        i = R.id.tv_tag;
                                                        ShowTextView tvTag = (ShowTextView) ViewBindings.findChildViewById(rootView, R.id.tv_tag);
                                                        if (tvTag != null) {
                                                            i = R.id.tv_time;
                                                            ShowTextView tvTime = (ShowTextView) ViewBindings.findChildViewById(rootView, R.id.tv_time);
                                                            if (tvTime != null) {
                                                                i = R.id.tv_time_modify;
                                                                // tv_time_modify is a distinct id from tv_time,
                                                                // which was found just before; both must exist for
                                                                // the chain to continue.
                                                                ShowTextView tvTimeModify = (ShowTextView) ViewBindings.findChildViewById(rootView, R.id.tv_time_modify);
                                                                if (tvTimeModify != null) {
                                                                    i = R.id.tv_transfer;
                                                                    ShowTextView tvTransfer = (ShowTextView) ViewBindings.findChildViewById(rootView, R.id.tv_transfer);
                                                                    if (tvTransfer != null) {
                                                                        i = R.id.tv_use;
                                                                        ShowTextView tvUse = (ShowTextView) ViewBindings.findChildViewById(rootView, R.id.tv_use);
                                                                        if (tvUse != null) {
                                                                            // Reached only when all seventeen lookups succeeded;
                                                                            // the root cast then needs a LinearLayout root, or
                                                                            // it throws ClassCastException.
                                                                            return new LayMycouponItemBinding((LinearLayout) rootView, giverLayout, giverName, ivLogo, myCouponLast, myCouponName, rlCouponNotuse, rlCouponRedeem, rlCouponTransfer, rlCouponUse, rlNotifyAgain, timeModifyLayout, tvRemainDay, tvTag, tvTime, tvTimeModify, tvTransfer, tvUse);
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
                            }
                        }
                    }
                }
            }
        }
        // Reached from any failed lookup; getResourceName turns the recorded int id into its full
        // resource name for the message.
        String resourceName = rootView.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
