/*
 * Binds the four views of R.layout.activity_notify_setting under a LinearLayout root: two
 * LinearLayouts and two SwitchCompat widgets. Instances come only from bind, reached directly or
 * through inflate. bind throws, naming the first id it cannot find, so a returned object always
 * holds all four views.
 */
package com.evnevo.happygo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;

import com.evnevo.happygo.R;

import androidx.viewbinding.ViewBindings;

public final class ActivityNotifySettingBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout btnNotifyCouponMsg;

    @NonNull
    public final LinearLayout btnNotifySysMsg;

    @NonNull
    public final SwitchCompat switchNotifyCouponMsg;

    @NonNull
    public final SwitchCompat switchNotifySysMsg;

    /**
     * The two LinearLayout parameters and the two SwitchCompat parameters share types pairwise.
     * bind must pass them in exactly this order, or the coupon and sys views would be crossed
     * without any compile error.
     */
    private ActivityNotifySettingBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout btnNotifyCouponMsg, @NonNull LinearLayout btnNotifySysMsg,
            @NonNull SwitchCompat switchNotifyCouponMsg, @NonNull SwitchCompat switchNotifySysMsg) {
        this.rootView = rootView;
        this.btnNotifyCouponMsg = btnNotifyCouponMsg;
        this.btnNotifySysMsg = btnNotifySysMsg;
        this.switchNotifyCouponMsg = switchNotifyCouponMsg;
        this.switchNotifySysMsg = switchNotifySysMsg;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityNotifySettingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * attachToParent true requires a non-null parent, since addView is called on it directly.
     */
    @NonNull
    public static ActivityNotifySettingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_notify_setting, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Resolves btn_notify_coupon_msg, btn_notify_sys_msg, switch_notify_coupon_msg and
     * switch_notify_sys_msg in that order. If, say, both LinearLayouts are found but
     * switch_notify_coupon_msg is absent, the third check breaks out and the message names
     * switch_notify_coupon_msg, without ever looking up switch_notify_sys_msg. A view with the id
     * that is not a SwitchCompat fails at its cast with ClassCastException.
     */
    @NonNull
    public static ActivityNotifySettingBinding bind(@NonNull View rootView) {
        // Breaking out of the block leaves the id of the first missing view in id.
        int id;
        missingId: {
            id = R.id.btn_notify_coupon_msg;
            LinearLayout btnNotifyCouponMsg = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (btnNotifyCouponMsg == null) {
                break missingId;
            }

            id = R.id.btn_notify_sys_msg;
            LinearLayout btnNotifySysMsg = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (btnNotifySysMsg == null) {
                break missingId;
            }

            id = R.id.switch_notify_coupon_msg;
            SwitchCompat switchNotifyCouponMsg = (SwitchCompat) ViewBindings.findChildViewById(rootView, id);
            if (switchNotifyCouponMsg == null) {
                break missingId;
            }

            id = R.id.switch_notify_sys_msg;
            SwitchCompat switchNotifySysMsg = (SwitchCompat) ViewBindings.findChildViewById(rootView, id);
            if (switchNotifySysMsg == null) {
                break missingId;
            }

            return new ActivityNotifySettingBinding((LinearLayout) rootView, btnNotifyCouponMsg,
                    btnNotifySysMsg, switchNotifyCouponMsg, switchNotifySysMsg);
        }
        // The block always ends in a return, so this point is reached only through a break, with
        // id holding the missing view's id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
