/*
 * Binds R.layout.activity_pay_agreement: a ShowTextView and a WebView under a LinearLayout root.
 * The inflate methods delegate to bind, which requires both ids and throws, naming whichever is
 * found missing first.
 */
package com.evnevo.happygo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.evnevo.happygo.R;
import com.evnevo.happygo.view.ShowTextView;

import androidx.viewbinding.ViewBindings;

public final class ActivityPayAgreementBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ShowTextView btnAgree;

    @NonNull
    public final WebView wvContent;

    private ActivityPayAgreementBinding(@NonNull LinearLayout rootView,
            @NonNull ShowTextView btnAgree, @NonNull WebView wvContent) {
        this.rootView = rootView;
        this.btnAgree = btnAgree;
        this.wvContent = wvContent;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityPayAgreementBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent supplies layout params during inflation. It must be non-null when attachToParent
     * is true, because addView is then called on it.
     */
    @NonNull
    public static ActivityPayAgreementBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_pay_agreement, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * btn_agree is checked before wv_content, so if both are absent the message names btn_agree.
     * The WebView is only located here; this method applies no settings to it.
     */
    @NonNull
    public static ActivityPayAgreementBinding bind(@NonNull View rootView) {
        // Breaking out of the block leaves the id of the first missing view in id.
        int id;
        missingId: {
            id = R.id.btn_agree;
            ShowTextView btnAgree = (ShowTextView) ViewBindings.findChildViewById(rootView, id);
            if (btnAgree == null) {
                break missingId;
            }

            id = R.id.wv_content;
            WebView wvContent = (WebView) ViewBindings.findChildViewById(rootView, id);
            if (wvContent == null) {
                break missingId;
            }

            // The root cast requires the layout's top element to be a LinearLayout; otherwise this
            // throws ClassCastException.
            return new ActivityPayAgreementBinding((LinearLayout) rootView, btnAgree, wvContent);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
