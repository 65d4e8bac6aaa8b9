/*
 * Binds component_sentout, whose LinearLayout root holds two ShowTextViews and four
 * RelativeLayouts. bind walks six lookups in a fixed order, stops at the first miss and throws
 * with that ID's name. Only when all six succeed does it call the private constructor. The inflate
 * overloads create the tree and then bind it, so holders from either path are built the same way.
 */
package com.evnevo.happygo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBindings;

import com.evnevo.happygo.R;
import com.evnevo.happygo.view.ShowTextView;

public final class ComponentSentoutBinding {

    public final ShowTextView giftGiveTv;

    public final RelativeLayout onlineDonationLayout;

    public final RelativeLayout rlBottom;

    public final RelativeLayout rlBottomContainer;

    public final RelativeLayout rlGetGift;

    public final ShowTextView tvBottom;

    /**
     * Kept private and exposed only through getRoot, unlike the public child fields.
     */
    private final LinearLayout rootView;

    private ComponentSentoutBinding(LinearLayout linearLayout, ShowTextView showTextView, RelativeLayout relativeLayout, RelativeLayout relativeLayout2, RelativeLayout relativeLayout3, RelativeLayout relativeLayout4, ShowTextView showTextView2) {
        this.rootView = linearLayout;
        this.giftGiveTv = showTextView;
        this.onlineDonationLayout = relativeLayout;
        this.rlBottom = relativeLayout2;
        this.rlBottomContainer = relativeLayout3;
        this.rlGetGift = relativeLayout4;
        this.tvBottom = showTextView2;
    }

    public static ComponentSentoutBinding bind(View view) {
        // i is reassigned before every lookup. Take a layout that lacks rl_bottom_container: the
        // first three lookups succeed, i becomes R.id.rl_bottom_container, and that lookup returns
        // null. Every remaining check is then skipped, and the throw names rl_bottom_container.
        int i = R.id.gift_give_tv;
        ShowTextView showTextView = (ShowTextView) ViewBindings.findChildViewById(view, R.id.gift_give_tv);
        if (showTextView != null) {
            i = R.id.online_donation_layout;
            RelativeLayout relativeLayout = (RelativeLayout) ViewBindings.findChildViewById(view, R.id.online_donation_layout);
            if (relativeLayout != null) {
                i = R.id.rl_bottom;
                RelativeLayout relativeLayout2 = (RelativeLayout) ViewBindings.findChildViewById(view, R.id.rl_bottom);
                if (relativeLayout2 != null) {
                    i = R.id.rl_bottom_container;
                    RelativeLayout relativeLayout3 = (RelativeLayout) ViewBindings.findChildViewById(view, R.id.rl_bottom_container);
                    if (relativeLayout3 != null) {
                        i = R.id.rl_get_gift;
                        RelativeLayout relativeLayout4 = (RelativeLayout) ViewBindings.findChildViewById(view, R.id.rl_get_gift);
                        if (relativeLayout4 != null) {
                            i = R.id.tv_bottom;
                            ShowTextView showTextView2 = (ShowTextView) ViewBindings.findChildViewById(view, R.id.tv_bottom);
                            if (showTextView2 != null) {
                                // The root is cast to LinearLayout only here, after all six
                                // children have been found.
                                return new ComponentSentoutBinding((LinearLayout) view, showTextView, relativeLayout, relativeLayout2, relativeLayout3, relativeLayout4, showTextView2);
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    public static ComponentSentoutBinding inflate(LayoutInflater layoutInflater) {
        // Same as passing a null parent and false: the root comes back detached, with no parent
        // layout params.
        return inflate(layoutInflater, null, false);
    }

    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static ComponentSentoutBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // The inflater is given the parent but never attaches the root, so the returned view is
        // the root that bind expects. Attaching is done separately by addView.
        View inflate = layoutInflater.inflate(R.layout.component_sentout, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
