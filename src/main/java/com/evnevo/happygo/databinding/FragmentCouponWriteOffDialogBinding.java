/*
 * Binds the coupon write-off input dialog layout, giving typed access to its thirteen required
 * children, including two CustomEditText inputs. inflate builds the layout from its resource and
 * passes the root to bind. bind looks up each child in a fixed order and constructs the binding
 * only once every lookup has returned a view. If any lookup fails, bind throws an exception naming
 * the first id it could not find, so a returned binding never holds a null field.
 */
package com.evnevo.happygo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evnevo.happygo.R;
import com.evnevo.happygo.view.CustomEditText;
import com.evnevo.happygo.view.ShowTextView;

import androidx.viewbinding.ViewBindings;

/**
 * 核銷券-核銷輸入框彈窗
 */
public final class FragmentCouponWriteOffDialogBinding {

    /**
     * The dialog's outermost view, cast to LinearLayout in bind and returned unchanged by getRoot.
     */
    @NonNull

    private final LinearLayout rootView;

    @NonNull
    public final ShowTextView btnCancel;

    @NonNull
    public final ShowTextView btnConfirm;

    @NonNull
    public final ImageView ivArrow;

    @NonNull
    public final View layLine;

    @NonNull
    public final LinearLayout llVoucherActivity;

    /**
     * Both input fields use the project's CustomEditText type, so the layout must declare
     * tv_authorize_code and tv_point with that class. Otherwise the casts in bind throw
     * ClassCastException.
     */
    @NonNull
    public final CustomEditText tvAuthorizeCode;

    @NonNull
    public final CustomEditText tvPoint;

    @NonNull
    public final ShowTextView tvTitle;

    @NonNull
    public final ShowTextView tvVoucherActivity;

    @NonNull
    public final ShowTextView tvVoucherInfo;

    @NonNull
    public final ShowTextView tvVoucherInfo2;

    @NonNull
    public final ShowTextView tvVoucherName;

    @NonNull
    public final View viewLine;

    /**
     * Private, so every instance comes from bind with all thirteen views already checked as
     * non-null. Fields, parameters and lookups share one order.
     */
    private FragmentCouponWriteOffDialogBinding(@NonNull LinearLayout rootView, @NonNull ShowTextView btnCancel, @NonNull ShowTextView btnConfirm, @NonNull ImageView ivArrow, @NonNull View layLine, @NonNull LinearLayout llVoucherActivity, @NonNull CustomEditText tvAuthorizeCode, @NonNull CustomEditText tvPoint, @NonNull ShowTextView tvTitle, @NonNull ShowTextView tvVoucherActivity, @NonNull ShowTextView tvVoucherInfo, @NonNull ShowTextView tvVoucherInfo2, @NonNull ShowTextView tvVoucherName, @NonNull View viewLine) {
        this.rootView = rootView;
        this.btnCancel = btnCancel;
        this.btnConfirm = btnConfirm;
        this.ivArrow = ivArrow;
        this.layLine = layLine;
        this.llVoucherActivity = llVoucherActivity;
        this.tvAuthorizeCode = tvAuthorizeCode;
        this.tvPoint = tvPoint;
        this.tvTitle = tvTitle;
        this.tvVoucherActivity = tvVoucherActivity;
        this.tvVoucherInfo = tvVoucherInfo;
        this.tvVoucherInfo2 = tvVoucherInfo2;
        this.tvVoucherName = tvVoucherName;
        this.viewLine = viewLine;
    }

    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentCouponWriteOffDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentCouponWriteOffDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches, so bind receives the inflated dialog root rather than
        // parent. attachToParent set to true needs a non-null parent for the addView below.
        View root = inflater.inflate(R.layout.fragment_coupon_write_off_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentCouponWriteOffDialogBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // Labeled block: id is set before each search, and a null result breaks out with that id
        // kept for the error. The first failing lookup in order wins; for example, if tv_title and
        // view_line are both missing, tv_title is reported.
        missingId: {
            id = R.id.btn_cancel;
            com.evnevo.happygo.view.ShowTextView btnCancel = (ShowTextView) ViewBindings.findChildViewById(rootView, id);
            if (btnCancel == null) {
                break missingId;
            }

            id = R.id.btn_confirm;
            com.evnevo.happygo.view.ShowTextView btnConfirm = (ShowTextView) ViewBindings.findChildViewById(rootView, id);
            if (btnConfirm == null) {
                break missingId;
            }

            id = R.id.iv_arrow;
            ImageView ivArrow = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivArrow == null) {
                break missingId;
            }

            id = R.id.lay_line;
            View layLine = ViewBindings.findChildViewById(rootView, id);
            if (layLine == null) {
                break missingId;
            }

            id = R.id.ll_voucher_activity;
            LinearLayout llVoucherActivity = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (llVoucherActivity == null) {
                break missingId;
            }

            // Cast to CustomEditText; a plain EditText under this id would fail the cast rather
            // than the null check.
            id = R.id.tv_authorize_code;
            CustomEditText tvAuthorizeCode = (CustomEditText) ViewBindings.findChildViewById(rootView, id);
            if (tvAuthorizeCode == null) {
                break missingId;
            }

            id = R.id.tv_point;
            CustomEditText tvPoint = (CustomEditText) ViewBindings.findChildViewById(rootView, id);
            if (tvPoint == null) {
                break missingId;
            }

            id = R.id.tv_title;
            com.evnevo.happygo.view.ShowTextView tvTitle = (ShowTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.tv_voucher_activity;
            com.evnevo.happygo.view.ShowTextView tvVoucherActivity = (ShowTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvVoucherActivity == null) {
                break missingId;
            }

            id = R.id.tv_voucher_info;
            com.evnevo.happygo.view.ShowTextView tvVoucherInfo = (ShowTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvVoucherInfo == null) {
                break missingId;
            }

            id = R.id.tv_voucher_info2;
            com.evnevo.happygo.view.ShowTextView tvVoucherInfo2 = (ShowTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvVoucherInfo2 == null) {
                break missingId;
            }

            id = R.id.tv_voucher_name;
            com.evnevo.happygo.view.ShowTextView tvVoucherName = (ShowTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvVoucherName == null) {
                break missingId;
            }

            id = R.id.view_line;
            View viewLine = ViewBindings.findChildViewById(rootView, id);
            if (viewLine == null) {
                break missingId;
            }

            // Runs only after all lookups succeeded. The cast of rootView throws
            // ClassCastException if the layout's root is not a LinearLayout.
            return new FragmentCouponWriteOffDialogBinding((LinearLayout) rootView, btnCancel,
                    btnConfirm, ivArrow, layLine, llVoucherActivity, tvAuthorizeCode, tvPoint,
                    tvTitle, tvVoucherActivity, tvVoucherInfo, tvVoucherInfo2, tvVoucherName,
                    viewLine);
        }
        // id holds the lookup that failed, and its resource name goes into the
        // NullPointerException message so the missing entry can be located.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
