/*
 * Holds direct, typed references to the twenty-two views of
 * R.layout.activity_my_barcode_successful, so callers never look them up by id again. An instance
 * comes from bind, either called directly on an already inflated view or reached through the two
 * inflate methods, which inflate that layout first. bind resolves every id in a fixed sequence and
 * stops at the first one it cannot find, throwing with that id's resource name. Only when every
 * view is present does it call the private constructor. The references are set there once and
 * never change afterwards.
 */
package com.evnevo.happygo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.evnevo.happygo.R;
import com.evnevo.happygo.view.ShowTextView;

import androidx.viewbinding.ViewBindings;

public final class ActivityMyBarcodeSuccessfulBinding implements ViewBinding {
    /**
     * Set to the view handed to bind, cast to LinearLayout. The layout's top element must
     * therefore be a LinearLayout, or bind throws ClassCastException before any instance exists.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout actualFeeLayout;

    @NonNull
    public final LinearLayout actualFeeLayout2;

    @NonNull
    public final LinearLayout afterFeeLayout;

    @NonNull
    public final ShowTextView branchNameTitle;

    @NonNull
    public final LinearLayout couponCodeLayout;

    @NonNull
    public final LinearLayout getPointLayout;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final ShowTextView myBarcodeSuccessCode;

    @NonNull
    public final ShowTextView myBarcodeSuccessPoint;

    @NonNull
    public final LinearLayout realPointLayout;

    @NonNull
    public final LinearLayout redeemPointLayout;

    @NonNull
    public final ShowTextView resMessage;

    @NonNull
    public final View statusBarView;

    @NonNull
    public final ShowTextView tvAfterFee;

    @NonNull
    public final ShowTextView tvBranchName;

    @NonNull
    public final ShowTextView tvCouponCode;

    @NonNull
    public final ShowTextView tvFee;

    @NonNull
    public final ShowTextView tvFee2;

    @NonNull
    public final ShowTextView tvPoint;

    @NonNull
    public final ShowTextView tvRealPoint;

    @NonNull
    public final ShowTextView tvRedeemPoint;

    @NonNull
    public final ShowTextView tvTransId;

    /**
     * Private, so instances only come from bind, which has already checked that every argument is
     * non-null. Many parameters share the types LinearLayout and ShowTextView, so the argument
     * order in bind must match this list exactly; a swap still compiles and silently binds the
     * wrong view to a field.
     */
    private ActivityMyBarcodeSuccessfulBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout actualFeeLayout, @NonNull LinearLayout actualFeeLayout2,
            @NonNull LinearLayout afterFeeLayout, @NonNull ShowTextView branchNameTitle,
            @NonNull LinearLayout couponCodeLayout, @NonNull LinearLayout getPointLayout,
            @NonNull ImageView ivBack, @NonNull ShowTextView myBarcodeSuccessCode,
            @NonNull ShowTextView myBarcodeSuccessPoint, @NonNull LinearLayout realPointLayout,
            @NonNull LinearLayout redeemPointLayout, @NonNull ShowTextView resMessage,
            @NonNull View statusBarView, @NonNull ShowTextView tvAfterFee,
            @NonNull ShowTextView tvBranchName, @NonNull ShowTextView tvCouponCode,
            @NonNull ShowTextView tvFee, @NonNull ShowTextView tvFee2, @NonNull ShowTextView tvPoint,
            @NonNull ShowTextView tvRealPoint, @NonNull ShowTextView tvRedeemPoint,
            @NonNull ShowTextView tvTransId) {
        this.rootView = rootView;
        this.actualFeeLayout = actualFeeLayout;
        this.actualFeeLayout2 = actualFeeLayout2;
        this.afterFeeLayout = afterFeeLayout;
        this.branchNameTitle = branchNameTitle;
        this.couponCodeLayout = couponCodeLayout;
        this.getPointLayout = getPointLayout;
        this.ivBack = ivBack;
        this.myBarcodeSuccessCode = myBarcodeSuccessCode;
        this.myBarcodeSuccessPoint = myBarcodeSuccessPoint;
        this.realPointLayout = realPointLayout;
        this.redeemPointLayout = redeemPointLayout;
        this.resMessage = resMessage;
        this.statusBarView = statusBarView;
        this.tvAfterFee = tvAfterFee;
        this.tvBranchName = tvBranchName;
        this.tvCouponCode = tvCouponCode;
        this.tvFee = tvFee;
        this.tvFee2 = tvFee2;
        this.tvPoint = tvPoint;
        this.tvRealPoint = tvRealPoint;
        this.tvRedeemPoint = tvRedeemPoint;
        this.tvTransId = tvTransId;
    }

    /**
     * Declared to return LinearLayout rather than View, narrowing the ViewBinding return type, so
     * callers can use LinearLayout methods on the root without a cast.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root gets no layout params from a container until something
     * later adds it to one.
     */
    @NonNull
    public static ActivityMyBarcodeSuccessfulBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates with attachToRoot false and adds the root by hand only when attachToParent is true.
     * With attachToParent true the parent must be non-null, because parent.addView is called on it
     * directly.
     */
    @NonNull
    public static ActivityMyBarcodeSuccessfulBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent lets the inflater build layout params from it even though attachToRoot is
        // false, so the root is sized for that parent whether or not it is attached.
        View root = inflater.inflate(R.layout.activity_my_barcode_successful, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up each required id under rootView, casting the result to its field's type. A view
     * that has the right id but a different class fails at its cast with ClassCastException, not
     * with the missing-view error. Example: if actual_fee_layout and actual_fee_layout2 resolve
     * but after_fee_layout does not, the third check breaks out with id set to
     * R.id.after_fee_layout. The message then ends in a name such as package:id/after_fee_layout,
     * and none of the later ids are checked, so only the first absent view is ever reported.
     */
    @NonNull
    public static ActivityMyBarcodeSuccessfulBinding bind(@NonNull View rootView) {
        // Breaking out of the block leaves the id of the first missing view in id.
        int id;
        missingId: {
            id = R.id.actual_fee_layout;
            // A null result means no view under rootView carries this id, which is the signal to
            // stop and report it.
            LinearLayout actualFeeLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (actualFeeLayout == null) {
                break missingId;
            }

            id = R.id.actual_fee_layout2;
            LinearLayout actualFeeLayout2 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (actualFeeLayout2 == null) {
                break missingId;
            }

            id = R.id.after_fee_layout;
            LinearLayout afterFeeLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (afterFeeLayout == null) {
                break missingId;
            }

            id = R.id.branch_name_title;
            ShowTextView branchNameTitle = (ShowTextView) ViewBindings.findChildViewById(rootView, id);
            if (branchNameTitle == null) {
                break missingId;
            }

            id = R.id.coupon_code_layout;
            LinearLayout couponCodeLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (couponCodeLayout == null) {
                break missingId;
            }

            id = R.id.get_point_layout;
            LinearLayout getPointLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (getPointLayout == null) {
                break missingId;
            }

            id = R.id.iv_back;
            ImageView ivBack = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.my_barcode_success_code;
            ShowTextView myBarcodeSuccessCode = (ShowTextView) ViewBindings.findChildViewById(rootView, id);
            if (myBarcodeSuccessCode == null) {
                break missingId;
            }

            id = R.id.my_barcode_success_point;
            ShowTextView myBarcodeSuccessPoint = (ShowTextView) ViewBindings.findChildViewById(rootView, id);
            if (myBarcodeSuccessPoint == null) {
                break missingId;
            }

            id = R.id.real_point_layout;
            LinearLayout realPointLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (realPointLayout == null) {
                break missingId;
            }

            id = R.id.redeem_point_layout;
            LinearLayout redeemPointLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (redeemPointLayout == null) {
                break missingId;
            }

            id = R.id.res_message;
            ShowTextView resMessage = (ShowTextView) ViewBindings.findChildViewById(rootView, id);
            if (resMessage == null) {
                break missingId;
            }

            id = R.id.status_bar_view;
            // Kept as a plain View with no cast, so a view of any class with this id is accepted.
            View statusBarView = ViewBindings.findChildViewById(rootView, id);
            if (statusBarView == null) {
                break missingId;
            }

            id = R.id.tv_after_fee;
            ShowTextView tvAfterFee = (ShowTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvAfterFee == null) {
                break missingId;
            }

            id = R.id.tv_branch_name;
            ShowTextView tvBranchName = (ShowTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvBranchName == null) {
                break missingId;
            }

            id = R.id.tv_coupon_code;
            ShowTextView tvCouponCode = (ShowTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvCouponCode == null) {
                break missingId;
            }

            id = R.id.tv_fee;
            ShowTextView tvFee = (ShowTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvFee == null) {
                break missingId;
            }

            id = R.id.tv_fee2;
            ShowTextView tvFee2 = (ShowTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvFee2 == null) {
                break missingId;
            }

            id = R.id.tv_point;
            ShowTextView tvPoint = (ShowTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvPoint == null) {
                break missingId;
            }

            id = R.id.tv_real_point;
            ShowTextView tvRealPoint = (ShowTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvRealPoint == null) {
                break missingId;
            }

            id = R.id.tv_redeem_point;
            ShowTextView tvRedeemPoint = (ShowTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvRedeemPoint == null) {
                break missingId;
            }

            id = R.id.tv_trans_id;
            ShowTextView tvTransId = (ShowTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvTransId == null) {
                break missingId;
            }

            // Reached only when all twenty-two lookups succeeded. The root cast assumes the
            // layout's top element is a LinearLayout.
            return new ActivityMyBarcodeSuccessfulBinding((LinearLayout) rootView, actualFeeLayout,
                    actualFeeLayout2, afterFeeLayout, branchNameTitle, couponCodeLayout,
                    getPointLayout, ivBack, myBarcodeSuccessCode, myBarcodeSuccessPoint,
                    realPointLayout, redeemPointLayout, resMessage, statusBarView, tvAfterFee,
                    tvBranchName, tvCouponCode, tvFee, tvFee2, tvPoint, tvRealPoint, tvRedeemPoint,
                    tvTransId);
        }
        // Reached only through a break, so id holds the first id not found. getResourceName turns
        // that number into a readable name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
