/*
 * Gives typed access to the invite-code entry screen under a LinearLayout root: two EditText
 * inputs, several ShowTextView labels and buttons, a back image and holderViews. Callers use
 * inflate, which builds activity_input_invite_code and calls bind, or they call bind on an
 * existing root. bind searches the eight child ids in a fixed order. It returns a binding only
 * when all are found, and otherwise throws naming the first missing id.
 */
package com.evnevo.happygo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.evnevo.happygo.R;
import com.evnevo.happygo.view.ShowTextView;

import androidx.viewbinding.ViewBindings;

public final class ActivityInputInviteCodeBinding {
    private final LinearLayout rootView;
    public final ShowTextView btnSend;
    /**
     * Typed as plain EditText, unlike the CustomEditText inputs of the other screens. bind casts
     * et_group_code to EditText.
     */
    public final EditText etGroupCode;
    public final EditText etInviteCode;
    public final View holderViews;
    public final ShowTextView recommendInputTitle;
    public final ShowTextView tvAtyDetail;
    public final ImageView tvBack;
    public final ShowTextView tvRecommendText;

    /**
     * Four ShowTextView and two EditText parameters share types. bind must keep the argument
     * order, or etGroupCode and etInviteCode could be swapped without a compile error.
     */
    private ActivityInputInviteCodeBinding(LinearLayout linearLayout, ShowTextView showTextView, EditText editText, EditText editText2, View view, ShowTextView showTextView2, ShowTextView showTextView3, ImageView imageView, ShowTextView showTextView4) {
        this.rootView = linearLayout;
        this.btnSend = showTextView;
        this.etGroupCode = editText;
        this.etInviteCode = editText2;
        this.holderViews = view;
        this.recommendInputTitle = showTextView2;
        this.tvAtyDetail = showTextView3;
        this.tvBack = imageView;
        this.tvRecommendText = showTextView4;
    }

    public View getRoot() {
        return getTypedRoot();
    }

    // Root view typed as the layout's root class.
    public LinearLayout getTypedRoot() {
        return this.rootView;
    }

    /**
     * Lookups run btn_send, et_group_code, et_invite_code, holderViews, recommend_input_title,
     * tvAtyDetail, tv_back, tvRecommendText. For example, if et_group_code exists but
     * et_invite_code does not, missingId is et_invite_code when the throw is reached.
     */
    public static ActivityInputInviteCodeBinding bind(View view) {
        String str;
        int missingId = R.id.btn_send;
        ShowTextView showTextView = (ShowTextView) ViewBindings.findChildViewById(view, R.id.btn_send);
        if (showTextView != null) {
            missingId = R.id.et_group_code;
            EditText editText = (EditText) ViewBindings.findChildViewById(view, R.id.et_group_code);
            if (editText != null) {
                missingId = R.id.et_invite_code;
                EditText editText2 = (EditText) ViewBindings.findChildViewById(view, R.id.et_invite_code);
                if (editText2 != null) {
                    missingId = R.id.holderViews;
                    View holderView = ViewBindings.findChildViewById(view, R.id.holderViews);
                    if (holderView != null) {
                        missingId = R.id.recommend_input_title;
                        ShowTextView showTextView2 = (ShowTextView) ViewBindings.findChildViewById(view, R.id.recommend_input_title);
                        if (showTextView2 != null) {
                            // This id and tvRecommendText use camel case, while the other ids here
                            // use underscores. The lookups must use the exact resource names.
                            missingId = R.id.tvAtyDetail;
                            ShowTextView showTextView3 = (ShowTextView) ViewBindings.findChildViewById(view, R.id.tvAtyDetail);
                            if (showTextView3 != null) {
                                missingId = R.id.tv_back;
                                ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.tv_back);
                                if (imageView != null) {
                                    missingId = R.id.tvRecommendText;
                                    ShowTextView showTextView4 = (ShowTextView) ViewBindings.findChildViewById(view, R.id.tvRecommendText);
                                    if (showTextView4 != null) {
                                        // The root is cast to LinearLayout only after all eight
                                        // children are found.
                                        return new ActivityInputInviteCodeBinding((LinearLayout) view, showTextView, editText, editText2, holderView, showTextView2, showTextView3, imageView, showTextView4);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        str = "Missing required view with ID: ";
        // getResourceName resolves missingId into the full resource name shown in the message.
        throw new NullPointerException(str.concat(view.getResources().getResourceName(missingId)));
    }

    public static ActivityInputInviteCodeBinding inflate(LayoutInflater layoutInflater) {
        // No parent and false, so the root is left unattached and gets no parent-derived layout
        // params.
        return ActivityInputInviteCodeBinding.inflate(layoutInflater, null, false);
    }

    public static ActivityInputInviteCodeBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // The parent is passed with false so the inflater can create layout params from it.
        // Attaching is done by hand below.
        View inflate = layoutInflater.inflate(R.layout.activity_input_invite_code, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return ActivityInputInviteCodeBinding.bind(inflate);
    }
}
