/*
 * Connects the finish_sns_gift_fragment layout to typed fields for eight child views and a
 * NestedScrollView root. inflate builds the tree and passes its root to bind. bind searches for
 * each ID in a fixed order, nesting one null check per view, and builds the binding only when
 * every lookup returns a view. If a lookup fails, bind throws an exception whose message names the
 * ID that was missing. The root is stored both privately and in the public scrollView field.
 */
package com.evnevo.happygo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBindings;

import com.evnevo.happygo.R;
import com.evnevo.happygo.view.ShowTextView;

/**
 * Root view of this binding can be identified by calling {@link #getRoot()}
 */
public final class FinishSnsGiftFragmentBinding {
    /**
     * This is the same object as scrollView, because both come from one cast of the root in bind.
     */
    private final NestedScrollView rootView;

    /**
     * Above are the root view of this binding, and below are the view
     * that have ID defined in the layout file (ID view).
     */
    public final View holderViews;

    public final ImageView ivBack;

    public final ImageView mycouponImage;

    public final LinearLayout notifyFriendLayout;

    /**
     * This is not a child lookup; bind fills it with the root itself, cast to NestedScrollView.
     */
    public final NestedScrollView scrollView;

    public final ShowTextView tvGoodTitle;

    public final ShowTextView tvNotifyFriend;

    public final ShowTextView tvRemainDay;

    public final ShowTextView tvTime;

    private FinishSnsGiftFragmentBinding(NestedScrollView rootView, View holderViews, ImageView ivBack, ImageView mycouponImage, LinearLayout notifyFriendLayout, NestedScrollView scrollView, ShowTextView tvGoodTitle, ShowTextView tvNotifyFriend, ShowTextView tvRemainDay, ShowTextView tvTime) {
        this.rootView = rootView;
        this.holderViews = holderViews;
        this.ivBack = ivBack;
        this.mycouponImage = mycouponImage;
        this.notifyFriendLayout = notifyFriendLayout;
        this.scrollView = scrollView;
        this.tvGoodTitle = tvGoodTitle;
        this.tvNotifyFriend = tvNotifyFriend;
        this.tvRemainDay = tvRemainDay;
        this.tvTime = tvTime;
    }

    public NestedScrollView getRoot() {
        return this.rootView;
    }

    /**
     * The inflater gets parent but attachToRoot false, so the root takes layout parameters from
     * parent without being added. The root is added afterwards only when attachToParent is true,
     * which needs a non-null parent. bind still runs after that add, so a missing view throws even
     * though the root is already attached.
     */
    public static FinishSnsGiftFragmentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.finish_sns_gift_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * This passes no parent and no attachment, so the caller places getRoot() in a hierarchy
     * itself.
     */
    public static FinishSnsGiftFragmentBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FinishSnsGiftFragmentBinding bind(View rootView) {
        // id is updated before every lookup so the throw can report the right view. For example,
        // if holder_views and iv_back are found but mycoupon_image is not, the message names
        // mycoupon_image.
        int id = R.id.holder_views;
        View holderViews = ViewBindings.findChildViewById(rootView, R.id.holder_views);
        if (holderViews != null) {
            id = R.id.iv_back;
            ImageView ivBack = (ImageView) ViewBindings.findChildViewById(rootView, R.id.iv_back);
            if (ivBack != null) {
                id = R.id.mycoupon_image;
                ImageView mycouponImage = (ImageView) ViewBindings.findChildViewById(rootView, R.id.mycoupon_image);
                if (mycouponImage != null) {
                    id = R.id.notify_friend_layout;
                    LinearLayout notifyFriendLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.notify_friend_layout);
                    if (notifyFriendLayout != null) {
                        // The root cast runs only after the first four lookups succeed. A missing
                        // holder_views, iv_back, mycoupon_image or notify_friend_layout is
                        // therefore reported before a root that is not a NestedScrollView can
                        // throw ClassCastException.
                        NestedScrollView scrollView = (NestedScrollView) rootView;
                        id = R.id.tv_good_title;
                        // The remaining four lookups all cast to ShowTextView, so each of those
                        // IDs must belong to that class or a subclass.
                        ShowTextView tvGoodTitle = (ShowTextView) ViewBindings.findChildViewById(rootView, R.id.tv_good_title);
                        if (tvGoodTitle != null) {
                            id = R.id.tv_notify_friend;
                            ShowTextView tvNotifyFriend = (ShowTextView) ViewBindings.findChildViewById(rootView, R.id.tv_notify_friend);
                            if (tvNotifyFriend != null) {
                                id = R.id.tv_remain_day;
                                ShowTextView tvRemainDay = (ShowTextView) ViewBindings.findChildViewById(rootView, R.id.tv_remain_day);
                                if (tvRemainDay != null) {
                                    id = R.id.tv_time;
                                    ShowTextView tvTime = (ShowTextView) ViewBindings.findChildViewById(rootView, R.id.tv_time);
                                    if (tvTime != null) {
                                        // scrollView is passed twice, filling both the private
                                        // root and the public scrollView field.
                                        return new FinishSnsGiftFragmentBinding(scrollView, holderViews, ivBack, mycouponImage, notifyFriendLayout, scrollView, tvGoodTitle, tvNotifyFriend, tvRemainDay, tvTime);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // This is reached from whichever null check failed first. getResourceName turns the
        // integer in id into its full resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
