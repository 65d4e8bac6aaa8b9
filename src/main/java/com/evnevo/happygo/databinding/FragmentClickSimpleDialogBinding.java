/*
 * Binds the simple confirm/cancel dialog layout and exposes its eight required children under a
 * LinearLayout root. Two of the children are kept as plain Views rather than a more specific type.
 * inflate builds the layout and hands its root to bind. bind resolves each id in order and builds
 * the binding only when all are present; otherwise it throws, naming the first id it could not
 * find.
 */
package com.evnevo.happygo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evnevo.happygo.R;
import com.evnevo.happygo.view.ShowTextView;

import androidx.viewbinding.ViewBindings;

public final class FragmentClickSimpleDialogBinding {

    @NonNull

    private final LinearLayout rootView;

    @NonNull
    public final ShowTextView btnClickCancel;

    @NonNull
    public final ShowTextView btnClickConfirm;

    @NonNull
    public final RelativeLayout clickLayTitle;

    @NonNull
    public final ImageView ivClickTop;

    /**
     * Typed as plain View, so bind does no cast for it and any view type with this id is accepted.
     * The same holds for viewClickLine.
     */
    @NonNull
    public final View layClickLine;

    @NonNull
    public final ShowTextView tvClickSimpleContent;

    @NonNull
    public final ShowTextView tvClickSimpleTitle;

    @NonNull
    public final View viewClickLine;

    /**
     * Private, so instances come only from bind after every lookup has succeeded. The argument
     * order matches the lookup order in bind.
     */
    private FragmentClickSimpleDialogBinding(@NonNull LinearLayout rootView, @NonNull ShowTextView btnClickCancel, @NonNull ShowTextView btnClickConfirm, @NonNull RelativeLayout clickLayTitle, @NonNull ImageView ivClickTop, @NonNull View layClickLine, @NonNull ShowTextView tvClickSimpleContent, @NonNull ShowTextView tvClickSimpleTitle, @NonNull View viewClickLine) {
        this.rootView = rootView;
        this.btnClickCancel = btnClickCancel;
        this.btnClickConfirm = btnClickConfirm;
        this.clickLayTitle = clickLayTitle;
        this.ivClickTop = ivClickTop;
        this.layClickLine = layClickLine;
        this.tvClickSimpleContent = tvClickSimpleContent;
        this.tvClickSimpleTitle = tvClickSimpleTitle;
        this.viewClickLine = viewClickLine;
    }

    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentClickSimpleDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentClickSimpleDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Never attached by the inflater itself, so bind always gets the dialog's own root.
        // Attaching with a null parent throws NullPointerException on the next line.
        View root = inflater.inflate(R.layout.fragment_click_simple_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentClickSimpleDialogBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // Each lookup writes its id into id before searching, so when a null result breaks out of
        // the block, id names the missing view. Order matters only for which id is reported: with
        // both buttons absent, btn_click_cancel is named because it is checked first.
        missingId: {
            id = R.id.btn_click_cancel;
            com.evnevo.happygo.view.ShowTextView btnClickCancel = (ShowTextView) ViewBindings.findChildViewById(rootView, id);
            if (btnClickCancel == null) {
                break missingId;
            }

            id = R.id.btn_click_confirm;
            com.evnevo.happygo.view.ShowTextView btnClickConfirm = (ShowTextView) ViewBindings.findChildViewById(rootView, id);
            if (btnClickConfirm == null) {
                break missingId;
            }

            id = R.id.click_lay_title;
            RelativeLayout clickLayTitle = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (clickLayTitle == null) {
                break missingId;
            }

            id = R.id.iv_click_top;
            ImageView ivClickTop = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivClickTop == null) {
                break missingId;
            }

            // No cast here, so the only requirement is that a view with this id exists under the
            // root.
            id = R.id.lay_click_line;
            View layClickLine = ViewBindings.findChildViewById(rootView, id);
            if (layClickLine == null) {
                break missingId;
            }

            id = R.id.tv_click_simple_content;
            com.evnevo.happygo.view.ShowTextView tvClickSimpleContent = (ShowTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvClickSimpleContent == null) {
                break missingId;
            }

            id = R.id.tv_click_simple_title;
            com.evnevo.happygo.view.ShowTextView tvClickSimpleTitle = (ShowTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvClickSimpleTitle == null) {
                break missingId;
            }

            id = R.id.view_click_line;
            View viewClickLine = ViewBindings.findChildViewById(rootView, id);
            if (viewClickLine == null) {
                break missingId;
            }

            // Only reached with all eight views found. The root cast throws ClassCastException if
            // the layout's top element is not a LinearLayout.
            return new FragmentClickSimpleDialogBinding((LinearLayout) rootView, btnClickCancel,
                    btnClickConfirm, clickLayTitle, ivClickTop, layClickLine,
                    tvClickSimpleContent, tvClickSimpleTitle, viewClickLine);
        }
        // Converts the failed id into its resource name for the message. The NullPointerException
        // that follows stops binding before any instance is created.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
