/*
 * Inflates lay_my_card_top_bar and binds five views under a RelativeLayout root. The inflate
 * overloads funnel into bind, which looks up iv_back, ll_right, right_iv, right_tv and title in
 * that nested order, each only after the previous one succeeded. bind either returns a complete
 * holder or throws for the first absent id. The fields never change after construction.
 */
package com.evnevo.happygo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.evnevo.happygo.R;
import com.evnevo.happygo.view.ShowTextView;

import androidx.viewbinding.ViewBindings;

public final class LayMyCardTopBarBinding {
    public final ImageView ivBack;
    public final LinearLayout llRight;
    public final ImageView rightIv;
    public final ShowTextView rightTv;
    private final RelativeLayout rootView;
    public final ShowTextView title;

    /**
     * Two ImageViews and two ShowTextViews are passed by position, so the order ivBack, rightIv
     * and rightTv, title must match the lookup order in bind.
     */
    private LayMyCardTopBarBinding(RelativeLayout relativeLayout, ImageView imageView, LinearLayout linearLayout, ImageView imageView2, ShowTextView showTextView, ShowTextView showTextView2) {
        this.rootView = relativeLayout;
        this.ivBack = imageView;
        this.llRight = linearLayout;
        this.rightIv = imageView2;
        this.rightTv = showTextView;
        this.title = showTextView2;
    }

    public static LayMyCardTopBarBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, (ViewGroup) null, false);
    }

    public View getRoot() {
        return getTypedRoot();
    }

    public RelativeLayout getTypedRoot() {
        return this.rootView;
    }

    /**
     * As in the other overload, the root is inflated detached and added only when z is true; z
     * true with a null viewGroup fails at addView.
     */
    public static LayMyCardTopBarBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.lay_my_card_top_bar, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    /**
     * Each found view is cast to its field type, so a view with a matching id but another class
     * throws ClassCastException instead of reaching the missing-view error.
     */
    public static LayMyCardTopBarBinding bind(View view) {
        // id of the view being looked up, reported when it is missing
        int id = R.id.iv_back;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.iv_back);
        if (imageView != null) {
            id = R.id.ll_right;
            LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.ll_right);
            if (linearLayout != null) {
                id = R.id.right_iv;
                ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(view, R.id.right_iv);
                if (imageView2 != null) {
                    id = R.id.right_tv;
                    ShowTextView showTextView = (ShowTextView) ViewBindings.findChildViewById(view, R.id.right_tv);
                    if (showTextView != null) {
                        id = R.id.title;
                        ShowTextView showTextView2 = (ShowTextView) ViewBindings.findChildViewById(view, R.id.title);
                        if (showTextView2 != null) {
                            // Built only when all five lookups succeed; the root cast requires a
                            // RelativeLayout.
                            return new LayMyCardTopBarBinding((RelativeLayout) view, imageView, linearLayout, imageView2, showTextView, showTextView2);
                        }
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        // e.g. "Missing required view with ID: com.evnevo.happygo:id/right_tv" when only that view
        // is absent.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
