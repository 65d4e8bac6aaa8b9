/*
 * Gives typed access to the views of the friend point-exchange screen's layout, so callers need
 * not call findViewById themselves. A caller either uses inflate, which builds
 * activity_friend_exchange_point_layout and passes the new root to bind, or calls bind on a root
 * that is already inflated. bind searches for each required child id in a fixed order. It either
 * returns a binding that holds every view, or throws for the first id it cannot find. The private
 * constructor sets all fields once, and they are final.
 */
package com.evnevo.happygo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.evnevo.happygo.R;
import com.evnevo.happygo.utils.FlowLayout;
import com.evnevo.happygo.view.CustomEditText;
import com.evnevo.happygo.view.PureCircleImageView;
import com.evnevo.happygo.view.ShowTextView;

import androidx.viewbinding.ViewBindings;

public final class ActivityFriendExchangePointLayoutBinding {
    /**
     * This is the same object as rlRoot, because bind passes the root view for both parameters.
     */
    private final RelativeLayout rootView;
    public final ShowTextView btnSend;
    public final TextView exchangePointAnnouncementsTv;
    public final CustomEditText exchangePointCount;
    public final View holderViews;
    public final ImageView ivBack;
    public final FlowLayout pointFlowLayout;
    public final RelativeLayout pointShowLayout;
    public final PureCircleImageView receiverHead;
    public final ShowTextView receiverTv;
    /**
     * This field is not found by id. It is the root view itself, cast to RelativeLayout inside
     * bind.
     */
    public final RelativeLayout rlRoot;
    public final ShowTextView serviceChargeTv;
    public final ShowTextView title;
    public final ShowTextView totalServiceChargeTv;
    public final ShowTextView tvPoint;

    /**
     * Arguments must follow the field order. Six ShowTextView and three RelativeLayout parameters
     * share types, so two swapped arguments would still compile but would put the wrong view in a
     * field.
     */
    private ActivityFriendExchangePointLayoutBinding(RelativeLayout relativeLayout, ShowTextView showTextView, TextView textView, CustomEditText customEditText, View view, ImageView imageView, FlowLayout flowLayout, RelativeLayout relativeLayout2, PureCircleImageView pureCircleImageView, ShowTextView showTextView2, RelativeLayout relativeLayout3, ShowTextView showTextView3, ShowTextView showTextView4, ShowTextView showTextView5, ShowTextView showTextView6) {
        this.rootView = relativeLayout;
        this.btnSend = showTextView;
        this.exchangePointAnnouncementsTv = textView;
        this.exchangePointCount = customEditText;
        this.holderViews = view;
        this.ivBack = imageView;
        this.pointFlowLayout = flowLayout;
        this.pointShowLayout = relativeLayout2;
        this.receiverHead = pureCircleImageView;
        this.receiverTv = showTextView2;
        this.rlRoot = relativeLayout3;
        this.serviceChargeTv = showTextView3;
        this.title = showTextView4;
        this.totalServiceChargeTv = showTextView5;
        this.tvPoint = showTextView6;
    }

    /**
     * Returns the root as a plain View; getTypedRoot returns the same object with its
     * RelativeLayout type.
     */
    public View getRoot() {
        return getTypedRoot();
    }

    // Root view typed as the layout's root class.
    public RelativeLayout getTypedRoot() {
        return this.rootView;
    }

    /**
     * Each id is written into missingId before its lookup. When a lookup returns null, control
     * falls out of the nested ifs with missingId naming that first absent view. For example, if
     * btn_send and exchange_point_announcements_tv are found but exchange_point_count is not, the
     * exception names exchange_point_count and the later ids are never searched.
     */
    public static ActivityFriendExchangePointLayoutBinding bind(View view) {
        String str;
        int missingId = R.id.btn_send;
        // findChildViewById searches beneath the given root. The cast assumes the view with this
        // id is a ShowTextView and throws ClassCastException if it is not.
        ShowTextView showTextView = (ShowTextView) ViewBindings.findChildViewById(view, R.id.btn_send);
        if (showTextView != null) {
            missingId = R.id.exchange_point_announcements_tv;
            TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.exchange_point_announcements_tv);
            if (textView != null) {
                missingId = R.id.exchange_point_count;
                CustomEditText customEditText = (CustomEditText) ViewBindings.findChildViewById(view, R.id.exchange_point_count);
                if (customEditText != null) {
                    missingId = R.id.holderViews;
                    View holderView = ViewBindings.findChildViewById(view, R.id.holderViews);
                    if (holderView != null) {
                        missingId = R.id.iv_back;
                        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.iv_back);
                        if (imageView != null) {
                            missingId = R.id.point_flow_layout;
                            FlowLayout flowLayout = (FlowLayout) ViewBindings.findChildViewById(view, R.id.point_flow_layout);
                            if (flowLayout != null) {
                                missingId = R.id.point_show_layout;
                                RelativeLayout relativeLayout = (RelativeLayout) ViewBindings.findChildViewById(view, R.id.point_show_layout);
                                if (relativeLayout != null) {
                                    missingId = R.id.receiver_head;
                                    PureCircleImageView pureCircleImageView = (PureCircleImageView) ViewBindings.findChildViewById(view, R.id.receiver_head);
                                    if (pureCircleImageView != null) {
                                        missingId = R.id.receiver_tv;
                                        ShowTextView showTextView2 = (ShowTextView) ViewBindings.findChildViewById(view, R.id.receiver_tv);
                                        if (showTextView2 != null) {
                                            // The root is cast only after receiver_tv is found. A
                                            // root that is not a RelativeLayout fails here with
                                            // ClassCastException, not with the missing-view
                                            // message.
                                            RelativeLayout relativeLayout2 = (RelativeLayout) view;
                                            missingId = R.id.service_charge_tv;
                                            ShowTextView showTextView3 = (ShowTextView) ViewBindings.findChildViewById(view, R.id.service_charge_tv);
                                            if (showTextView3 != null) {
                                                missingId = R.id.title;
                                                ShowTextView showTextView4 = (ShowTextView) ViewBindings.findChildViewById(view, R.id.title);
                                                if (showTextView4 != null) {
                                                    missingId = R.id.total_service_charge_tv;
                                                    ShowTextView showTextView5 = (ShowTextView) ViewBindings.findChildViewById(view, R.id.total_service_charge_tv);
                                                    if (showTextView5 != null) {
                                                        missingId = R.id.tv_point;
                                                        ShowTextView showTextView6 = (ShowTextView) ViewBindings.findChildViewById(view, R.id.tv_point);
                                                        if (showTextView6 != null) {
                                                            // relativeLayout2 is passed twice, once as rootView
                                                            // and once as rlRoot.
                                                            return new ActivityFriendExchangePointLayoutBinding(relativeLayout2, showTextView, textView, customEditText, holderView, imageView, flowLayout, relativeLayout, pureCircleImageView, showTextView2, relativeLayout2, showTextView3, showTextView4, showTextView5, showTextView6);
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
        str = "Missing required view with ID: ";
        // This is reached only when a lookup returned null. getResourceName turns the numeric id
        // into its package:type/name form, so the message says which view is absent.
        throw new NullPointerException(str.concat(view.getResources().getResourceName(missingId)));
    }

    public static ActivityFriendExchangePointLayoutBinding inflate(LayoutInflater layoutInflater) {
        // Passes a null parent and false, so the view gets no layout params from a parent and
        // stays unattached.
        return ActivityFriendExchangePointLayoutBinding.inflate(layoutInflater, null, false);
    }

    public static ActivityFriendExchangePointLayoutBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // The parent is passed with false so the inflater can still build layout params from it.
        // Attaching is then done by hand below.
        View inflate = layoutInflater.inflate(R.layout.activity_friend_exchange_point_layout, viewGroup, false);
        if (attachToParent) {
            // When attachToParent is true, viewGroup must be non-null, or addView throws
            // NullPointerException.
            viewGroup.addView(inflate);
        }
        // bind runs after any attachment. If a view is missing, the exception comes after the root
        // was already added to viewGroup.
        return ActivityFriendExchangePointLayoutBinding.bind(inflate);
    }
}
