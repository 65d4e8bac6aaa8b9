/*
 * Binds component_sentout_with_point, a LinearLayout root containing three LinearLayouts, three
 * PTextViews, six RelativeLayouts and six ShowTextViews, each found by ID. bind checks all
 * eighteen IDs in a fixed chain and builds the holder only if every lookup succeeds; otherwise it
 * throws and names the first missing ID. The root is stored twice, as rootView and as
 * llComponentWithPoint, so both always refer to the same view. Both inflate overloads inflate the
 * resource and pass the root to bind.
 */
package com.evnevo.happygo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBindings;

import com.evnevo.happygo.R;
import com.evnevo.happygo.view.PTextView;
import com.evnevo.happygo.view.ShowTextView;

public final class ComponentSentoutWithPointBinding {

    /**
     * Not looked up by ID. bind passes the root view for this field, so it is the same object as
     * rootView and the value returned by getRoot.
     */
    public final LinearLayout llComponentWithPoint;

    public final LinearLayout llPointGift;

    public final LinearLayout llPointInstantExchange;

    public final LinearLayout llPointSub;

    public final PTextView ptvExchange;

    public final PTextView ptvGift;

    public final PTextView ptvSub;

    /**
     * The six RelativeLayout fields are filled in lookup order, from rl_bottom to rl_sub_exchange.
     */
    public final RelativeLayout rlBottom;

    public final RelativeLayout rlBottomContainer;

    public final RelativeLayout rlGiftBottom;

    public final RelativeLayout rlGiftExchange;

    public final RelativeLayout rlSubBottom;

    public final RelativeLayout rlSubExchange;

    public final ShowTextView tvBottom;

    public final ShowTextView tvGiftBottom;

    public final ShowTextView tvPointGift;

    public final ShowTextView tvPointInstantExchange;

    public final ShowTextView tvPointSub;

    public final ShowTextView tvSubBottom;

    /**
     * Same object as llComponentWithPoint; kept private and returned by getRoot.
     */
    private final LinearLayout rootView;

    /**
     * bind passes the same view for the first two parameters. The remaining eighteen arrive in the
     * order bind looks them up.
     */
    private ComponentSentoutWithPointBinding(LinearLayout linearLayout, LinearLayout linearLayout2, LinearLayout linearLayout3, LinearLayout linearLayout4, LinearLayout linearLayout5, PTextView pTextView, PTextView pTextView2, PTextView pTextView3, RelativeLayout relativeLayout, RelativeLayout relativeLayout2, RelativeLayout relativeLayout3, RelativeLayout relativeLayout4, RelativeLayout relativeLayout5, RelativeLayout relativeLayout6, ShowTextView showTextView, ShowTextView showTextView2, ShowTextView showTextView3, ShowTextView showTextView4, ShowTextView showTextView5, ShowTextView showTextView6) {
        this.rootView = linearLayout;
        this.llComponentWithPoint = linearLayout2;
        this.llPointGift = linearLayout3;
        this.llPointInstantExchange = linearLayout4;
        this.llPointSub = linearLayout5;
        this.ptvExchange = pTextView;
        this.ptvGift = pTextView2;
        this.ptvSub = pTextView3;
        this.rlBottom = relativeLayout;
        this.rlBottomContainer = relativeLayout2;
        this.rlGiftBottom = relativeLayout3;
        this.rlGiftExchange = relativeLayout4;
        this.rlSubBottom = relativeLayout5;
        this.rlSubExchange = relativeLayout6;
        this.tvBottom = showTextView;
        this.tvGiftBottom = showTextView2;
        this.tvPointGift = showTextView3;
        this.tvPointInstantExchange = showTextView4;
        this.tvPointSub = showTextView5;
        this.tvSubBottom = showTextView6;
    }

    public static ComponentSentoutWithPointBinding bind(View view) {
        // The cast happens before any lookup, so a root of another type fails with
        // ClassCastException before any child is searched.
        LinearLayout linearLayout = (LinearLayout) view;
        // i follows the lookup chain: before each search it is set to the ID being searched, so
        // when a search returns null the exception names that ID. Example: if the three
        // LinearLayouts and ptv_exchange are found but ptv_gift is absent, i is R.id.ptv_gift at
        // the throw, and no later ID is searched.
        int i = R.id.ll_point_gift;
        LinearLayout linearLayout2 = (LinearLayout) ViewBindings.findChildViewById(view, R.id.ll_point_gift);
        if (linearLayout2 != null) {
            i = R.id.ll_point_instant_exchange;
            LinearLayout linearLayout3 = (LinearLayout) ViewBindings.findChildViewById(view, R.id.ll_point_instant_exchange);
            if (linearLayout3 != null) {
                i = R.id.ll_point_sub;
                LinearLayout linearLayout4 = (LinearLayout) ViewBindings.findChildViewById(view, R.id.ll_point_sub);
                if (linearLayout4 != null) {
                    i = R.id.ptv_exchange;
                    // PTextView lookups are cast to that class. A view with this ID but of another
                    // type would make the cast throw ClassCastException.
                    PTextView pTextView = (PTextView) ViewBindings.findChildViewById(view, R.id.ptv_exchange);
                    if (pTextView != null) {
                        i = R.id.ptv_gift;
                        PTextView pTextView2 = (PTextView) ViewBindings.findChildViewById(view, R.id.ptv_gift);
                        if (pTextView2 != null) {
                            i = R.id.ptv_sub;
                            PTextView pTextView3 = (PTextView) ViewBindings.findChildViewById(view, R.id.ptv_sub);
                            if (pTextView3 != null) {
                                // rl_bottom and the IDs after it are looked up in the same order
                                // as the constructor's RelativeLayout and ShowTextView parameters,
                                // which keeps the positional arguments lined up.
                                i = R.id.rl_bottom;
                                RelativeLayout relativeLayout = (RelativeLayout) ViewBindings.findChildViewById(view, R.id.rl_bottom);
                                if (relativeLayout != null) {
                                    i = R.id.rl_bottom_container;
                                    RelativeLayout relativeLayout2 = (RelativeLayout) ViewBindings.findChildViewById(view, R.id.rl_bottom_container);
                                    if (relativeLayout2 != null) {
                                        i = R.id.rl_gift_bottom;
                                        RelativeLayout relativeLayout3 = (RelativeLayout) ViewBindings.findChildViewById(view, R.id.rl_gift_bottom);
                                        if (relativeLayout3 != null) {
                                            i = R.id.rl_gift_exchange;
                                            RelativeLayout relativeLayout4 = (RelativeLayout) ViewBindings.findChildViewById(view, R.id.rl_gift_exchange);
                                            if (relativeLayout4 != null) {
                                                i = R.id.rl_sub_bottom;
                                                RelativeLayout relativeLayout5 = (RelativeLayout) ViewBindings.findChildViewById(view, R.id.rl_sub_bottom);
                                                if (relativeLayout5 != null) {
                                                    i = R.id.rl_sub_exchange;
                                                    RelativeLayout relativeLayout6 = (RelativeLayout) ViewBindings.findChildViewById(view, R.id.rl_sub_exchange);
                                                    if (relativeLayout6 != null) {
                                                        // tv_bottom is the first of six consecutive
                                                        // ShowTextView lookups. They are bound in this order
                                                        // to tvBottom through tvSubBottom.
                                                        i = R.id.tv_bottom;
                                                        ShowTextView showTextView = (ShowTextView) ViewBindings.findChildViewById(view, R.id.tv_bottom);
                                                        if (showTextView != null) {
                                                            i = R.id.tv_gift_bottom;
                                                            ShowTextView showTextView2 = (ShowTextView) ViewBindings.findChildViewById(view, R.id.tv_gift_bottom);
                                                            if (showTextView2 != null) {
                                                                i = R.id.tv_point_gift;
                                                                ShowTextView showTextView3 = (ShowTextView) ViewBindings.findChildViewById(view, R.id.tv_point_gift);
                                                                if (showTextView3 != null) {
                                                                    i = R.id.tv_point_instant_exchange;
                                                                    ShowTextView showTextView4 = (ShowTextView) ViewBindings.findChildViewById(view, R.id.tv_point_instant_exchange);
                                                                    if (showTextView4 != null) {
                                                                        i = R.id.tv_point_sub;
                                                                        ShowTextView showTextView5 = (ShowTextView) ViewBindings.findChildViewById(view, R.id.tv_point_sub);
                                                                        if (showTextView5 != null) {
                                                                            i = R.id.tv_sub_bottom;
                                                                            ShowTextView showTextView6 = (ShowTextView) ViewBindings.findChildViewById(view, R.id.tv_sub_bottom);
                                                                            if (showTextView6 != null) {
                                                                                // linearLayout appears twice to fill both rootView
                                                                                // and llComponentWithPoint. Every local after it
                                                                                // shifts one parameter slot: for example, local
                                                                                // linearLayout2 (ll_point_gift) lands in the
                                                                                // constructor's linearLayout3 parameter and so in
                                                                                // llPointGift.
                                                                                return new ComponentSentoutWithPointBinding(linearLayout, linearLayout, linearLayout2, linearLayout3, linearLayout4, pTextView, pTextView2, pTextView3, relativeLayout, relativeLayout2, relativeLayout3, relativeLayout4, relativeLayout5, relativeLayout6, showTextView, showTextView2, showTextView3, showTextView4, showTextView5, showTextView6);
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
                        }
                    }
                }
            }
        }
        // Reached from any failed check in the chain. The message comes from getResourceName
        // applied to the ID held in i.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    public static ComponentSentoutWithPointBinding inflate(LayoutInflater layoutInflater) {
        // A null parent means the root gets no layout params from a container and is not attached.
        return inflate(layoutInflater, null, false);
    }

    public LinearLayout getRoot() {
        // Returns the same view as llComponentWithPoint.
        return this.rootView;
    }

    public static ComponentSentoutWithPointBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // Passing viewGroup with attachToRoot false gives the root parent-derived layout params
        // while still returning the root itself. If attachToParent is true, viewGroup must be
        // non-null for addView.
        View inflate = layoutInflater.inflate(R.layout.component_sentout_with_point, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        // bind runs on the fresh tree, so a layout that lacks any of the eighteen IDs fails here,
        // at inflate time.
        return bind(inflate);
    }
}
