/*
 * Gives typed access to the fast-login settings screen's views. These are a LinearLayout row, a
 * SwitchCompat and a ShowTextView, inside a LinearLayout root. Callers use inflate, which builds
 * activity_hgpay_fast_login_setting and then calls bind, or they call bind on an existing root.
 * bind checks the three ids in order and throws for the first one it cannot find.
 */
package com.evnevo.happygo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.SwitchCompat;

import com.evnevo.happygo.R;
import com.evnevo.happygo.view.ShowTextView;

import androidx.viewbinding.ViewBindings;

public final class ActivityHgpayFastLoginSettingBinding {
    private final LinearLayout rootView;
    /**
     * This field is typed as a LinearLayout because the id btn_notify_coupon_msg is cast to
     * LinearLayout in bind.
     */
    public final LinearLayout btnNotifyCouponMsg;
    public final SwitchCompat switchNotifyCouponMsg;
    public final ShowTextView tvTnc;

    private ActivityHgpayFastLoginSettingBinding(LinearLayout linearLayout, LinearLayout linearLayout2, SwitchCompat switchCompat, ShowTextView showTextView) {
        this.rootView = linearLayout;
        this.btnNotifyCouponMsg = linearLayout2;
        this.switchNotifyCouponMsg = switchCompat;
        this.tvTnc = showTextView;
    }

    public View getRoot() {
        return getTypedRoot();
    }

    // Root view typed as the layout's root class.
    public LinearLayout getTypedRoot() {
        return this.rootView;
    }

    /**
     * missingId moves through btn_notify_coupon_msg, switch_notify_coupon_msg and tv_tnc. If only
     * tv_tnc is absent, the exception names tv_tnc.
     */
    public static ActivityHgpayFastLoginSettingBinding bind(View view) {
        String str;
        int missingId = R.id.btn_notify_coupon_msg;
        LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.btn_notify_coupon_msg);
        if (linearLayout != null) {
            missingId = R.id.switch_notify_coupon_msg;
            SwitchCompat switchCompat = (SwitchCompat) ViewBindings.findChildViewById(view, R.id.switch_notify_coupon_msg);
            if (switchCompat != null) {
                missingId = R.id.tv_tnc;
                ShowTextView showTextView = (ShowTextView) ViewBindings.findChildViewById(view, R.id.tv_tnc);
                if (showTextView != null) {
                    // The root is cast to LinearLayout only once all three children are found.
                    return new ActivityHgpayFastLoginSettingBinding((LinearLayout) view, linearLayout, switchCompat, showTextView);
                }
            }
        }
        str = "Missing required view with ID: ";
        // getResourceName turns missingId into its full resource name for the message.
        throw new NullPointerException(str.concat(view.getResources().getResourceName(missingId)));
    }

    public static ActivityHgpayFastLoginSettingBinding inflate(LayoutInflater layoutInflater) {
        return ActivityHgpayFastLoginSettingBinding.inflate(layoutInflater, null, false);
    }

    public static ActivityHgpayFastLoginSettingBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // With attachToParent true, viewGroup must be non-null or addView throws.
        View inflate = layoutInflater.inflate(R.layout.activity_hgpay_fast_login_setting, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return ActivityHgpayFastLoginSettingBinding.bind(inflate);
    }
}
