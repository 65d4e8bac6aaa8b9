/*
 * Wraps R.layout.activity_my_coupon, whose only bound view is its own FrameLayout root, used as a
 * container. The inflate methods load the layout, and bind wraps the root without any child
 * lookup.
 */
package com.evnevo.happygo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.evnevo.happygo.R;

public final class ActivityMyCouponBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final FrameLayout couponContainer;

    private ActivityMyCouponBinding(@NonNull FrameLayout rootView,
            @NonNull FrameLayout couponContainer) {
        this.rootView = rootView;
        this.couponContainer = couponContainer;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityMyCouponBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMyCouponBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_my_coupon, parent, false);
        // attachToParent true requires a non-null parent, because addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The root itself is the container, so rootView and couponContainer refer to the same object.
     * A null root throws NullPointerException with the message rootView, and a root that is not a
     * FrameLayout throws ClassCastException.
     */
    @NonNull
    public static ActivityMyCouponBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        FrameLayout couponContainer = (FrameLayout) rootView;

        return new ActivityMyCouponBinding((FrameLayout) rootView, couponContainer);
    }
}
