/*
 * Binds the event-item card layout, giving callers typed fields for its images, containers,
 * progress bar, and the many text views for names, awards, amounts, dates and a link. Each inflate
 * overload loads the layout and calls bind, which looks up twenty-one required children one after
 * another and only then builds the instance through the private constructor. A failed lookup ends
 * in a NullPointerException naming the missing view, so a binding either has every field set or is
 * never created. The CardView root is held privately and returned by getRootView and getRoot.
 */
package com.evnevo.happygo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.cardview.widget.CardView;

import com.evnevo.happygo.R;
import com.evnevo.happygo.view.PTextView;
import com.evnevo.happygo.view.ShowTextView;

import androidx.viewbinding.ViewBindings;

/**
 * Instances come only from bind, since the constructor is private; every public field is final
 * and, by bind's checks, non-null.
 */
public final class LayEventItemBinding {
    /**
     * Same object that getRoot returns, typed here as the CardView it was cast to in bind.
     */
    private final CardView rootView;

    public final ImageView ivActivityPicS;

    public final ImageView ivMaskType;

    public final LinearLayout layItem;

    /**
     * The two result containers are bound as separate fields; the layout must define both or bind
     * fails, whichever of them a caller actually uses.
     */
    public final LinearLayout llTransResultTypeA;

    public final LinearLayout llTransResultTypeB;

    public final ProgressBar progressBarResult;

    /**
     * ptv_cust_amount and tv_cust_amount are separate ids, so this PTextView and the ShowTextView
     * tvCustAmount are distinct views; the same holds for the two amount-expiry fields.
     */
    public final PTextView ptvCustAmount;

    public final PTextView ptvCustAmountExp;

    public final RelativeLayout rlMaskType;

    public final RelativeLayout rlUrl;

    public final ShowTextView tvAward;

    public final ShowTextView tvAwardType;

    public final ShowTextView tvBottom;

    public final ShowTextView tvCustAmount;

    public final ShowTextView tvCustAmountExp;

    public final ShowTextView tvCustMaxAwardQty;

    public final ShowTextView tvCustTotalAwardQty;

    public final ShowTextView tvGet;

    public final ShowTextView tvName;

    public final ShowTextView tvProgEdate;

    public final ShowTextView tvUrl;

    public static LayEventItemBinding inflate(LayoutInflater layoutInflater) {
        // No parent is given, so parent layout params are not applied and the card is returned
        // detached.
        return inflate(layoutInflater, null, false);
    }

    public View getRoot() {
        // Returns the same CardView as getRootView, widened to View for callers that only need the
        // root.
        return getRootView();
    }

    public static LayEventItemBinding inflate(LayoutInflater layoutInflater, ViewGroup root,
            boolean attachToRoot) {
        // The parent only supplies layout params here; attaching happens in the next step, so a
        // null root with attachToRoot true fails at addView.
        View view = layoutInflater.inflate(R.layout.lay_event_item, root, false);
        if (attachToRoot) {
            // The layout params built from root by the inflater are kept, because the same root
            // was passed to inflate above.
            root.addView(view);
        }
        // bind runs after any attach, so the binding wraps the same view whether or not it now has
        // a parent.
        return bind(view);
    }

    public CardView getRootView() {
        return this.rootView;
    }

    /**
     * Stores the references as given with no checks of its own; all null checks live in bind.
     */
    private LayEventItemBinding(CardView rootView, ImageView ivActivityPicS, ImageView ivMaskType,
            LinearLayout layItem, LinearLayout llTransResultTypeA, LinearLayout llTransResultTypeB,
            ProgressBar progressBarResult, PTextView ptvCustAmount, PTextView ptvCustAmountExp,
            RelativeLayout rlMaskType, RelativeLayout rlUrl, ShowTextView tvAward,
            ShowTextView tvAwardType, ShowTextView tvBottom, ShowTextView tvCustAmount,
            ShowTextView tvCustAmountExp, ShowTextView tvCustMaxAwardQty, ShowTextView tvCustTotalAwardQty,
            ShowTextView tvGet, ShowTextView tvName, ShowTextView tvProgEdate,
            ShowTextView tvUrl) {
        this.rootView = rootView;
        this.ivActivityPicS = ivActivityPicS;
        this.ivMaskType = ivMaskType;
        this.layItem = layItem;
        this.llTransResultTypeA = llTransResultTypeA;
        this.llTransResultTypeB = llTransResultTypeB;
        this.progressBarResult = progressBarResult;
        this.ptvCustAmount = ptvCustAmount;
        this.ptvCustAmountExp = ptvCustAmountExp;
        this.rlMaskType = rlMaskType;
        this.rlUrl = rlUrl;
        this.tvAward = tvAward;
        this.tvAwardType = tvAwardType;
        this.tvBottom = tvBottom;
        this.tvCustAmount = tvCustAmount;
        this.tvCustAmountExp = tvCustAmountExp;
        this.tvCustMaxAwardQty = tvCustMaxAwardQty;
        this.tvCustTotalAwardQty = tvCustTotalAwardQty;
        this.tvGet = tvGet;
        this.tvName = tvName;
        this.tvProgEdate = tvProgEdate;
        this.tvUrl = tvUrl;
    }

    public static LayEventItemBinding bind(View view) {
        // id always names the view currently being sought, so the exception at the end reports the
        // first lookup that failed in this order. If both tv_award and tv_url are missing, the
        // message names tv_award because it is checked first.
        int id = R.id.iv_activity_pic_s;
        // findChildViewById searches the descendants of view and returns null when no view carries
        // the id; each null leaves the remaining nested branches untaken.
        ImageView ivActivityPicS = (ImageView) ViewBindings.findChildViewById(view, R.id.iv_activity_pic_s);
        if (ivActivityPicS != null) {
            id = R.id.iv_mask_type;
            ImageView ivMaskType = (ImageView) ViewBindings.findChildViewById(view, R.id.iv_mask_type);
            if (ivMaskType != null) {
                id = R.id.lay_item;
                LinearLayout layItem = (LinearLayout) ViewBindings.findChildViewById(view, R.id.lay_item);
                if (layItem != null) {
                    id = R.id.ll_transResultTypeA;
                    LinearLayout llTransResultTypeA = (LinearLayout) ViewBindings.findChildViewById(view, R.id.ll_transResultTypeA);
                    if (llTransResultTypeA != null) {
                        id = R.id.ll_transResultTypeB;
                        LinearLayout llTransResultTypeB = (LinearLayout) ViewBindings.findChildViewById(view, R.id.ll_transResultTypeB);
                        if (llTransResultTypeB != null) {
                            id = R.id.progressBarResult;
                            // Each cast assumes the view with that id has the declared class; a
                            // view of another class raises ClassCastException here rather than the
                            // NullPointerException below.
                            ProgressBar progressBarResult = (ProgressBar) ViewBindings.findChildViewById(view, R.id.progressBarResult);
                            if (progressBarResult != null) {
                                id = R.id.ptv_cust_amount;
                                // PTextView is a different class from the ShowTextView used for
                                // most text fields, so ptv_cust_amount and ptv_cust_amount_exp
                                // must be PTextView instances in the layout.
                                PTextView ptvCustAmount = (PTextView) ViewBindings.findChildViewById(view, R.id.ptv_cust_amount);
                                if (ptvCustAmount != null) {
                                    id = R.id.ptv_cust_amount_exp;
                                    PTextView ptvCustAmountExp = (PTextView) ViewBindings.findChildViewById(view, R.id.ptv_cust_amount_exp);
                                    if (ptvCustAmountExp != null) {
                                        id = R.id.rl_mask_type;
                                        RelativeLayout rlMaskType = (RelativeLayout) ViewBindings.findChildViewById(view, R.id.rl_mask_type);
                                        if (rlMaskType != null) {
                                            id = R.id.rl_url;
                                            RelativeLayout rlUrl = (RelativeLayout) ViewBindings.findChildViewById(view, R.id.rl_url);
                                            if (rlUrl != null) {
                                                id = R.id.tv_award;
                                                ShowTextView tvAward = (ShowTextView) ViewBindings.findChildViewById(view, R.id.tv_award);
                                                if (tvAward != null) {
                                                    id = R.id.tv_award_type;
                                                    ShowTextView tvAwardType = (ShowTextView) ViewBindings.findChildViewById(view, R.id.tv_award_type);
                                                    if (tvAwardType != null) {
                                                        id = R.id.tv_bottom;
                                                        ShowTextView tvBottom = (ShowTextView) ViewBindings.findChildViewById(view, R.id.tv_bottom);
                                                        if (tvBottom != null) {
                                                            id = R.id.tv_cust_amount;
                                                            ShowTextView tvCustAmount = (ShowTextView) ViewBindings.findChildViewById(view, R.id.tv_cust_amount);
                                                            if (tvCustAmount != null) {
                                                                id = R.id.tv_cust_amount_exp;
                                                                ShowTextView tvCustAmountExp = (ShowTextView) ViewBindings.findChildViewById(view, R.id.tv_cust_amount_exp);
                                                                if (tvCustAmountExp != null) {
                                                                    id = R.id.tv_cust_max_award_qty;
                                                                    ShowTextView tvCustMaxAwardQty = (ShowTextView) ViewBindings.findChildViewById(view, R.id.tv_cust_max_award_qty);
                                                                    if (tvCustMaxAwardQty != null) {
                                                                        id = R.id.tv_cust_total_award_qty;
                                                                        ShowTextView tvCustTotalAwardQty = (ShowTextView) ViewBindings.findChildViewById(view, R.id.tv_cust_total_award_qty);
                                                                        if (tvCustTotalAwardQty != null) {
                                                                            id = R.id.tv_get;
                                                                            ShowTextView tvGet = (ShowTextView) ViewBindings.findChildViewById(view, R.id.tv_get);
                                                                            if (tvGet != null) {
                                                                                id = R.id.tv_name;
                                                                                ShowTextView tvName = (ShowTextView) ViewBindings.findChildViewById(view, R.id.tv_name);
                                                                                if (tvName != null) {
                                                                                    id = R.id.tv_prog_edate;
                                                                                    ShowTextView tvProgEdate = (ShowTextView) ViewBindings.findChildViewById(view, R.id.tv_prog_edate);
                                                                                    if (tvProgEdate != null) {
                                                                                        id = R.id.tv_url;
                                                                                        ShowTextView tvUrl = (ShowTextView) ViewBindings.findChildViewById(view, R.id.tv_url);
                                                                                        if (tvUrl != null) {
                                                                                            // The root is cast to CardView only here, after all
                                                                                            // twenty-one children were found, so a root of
                                                                                            // another type surfaces as ClassCastException only
                                                                                            // once every lookup has passed.
                                                                                            return new LayEventItemBinding((CardView) view, ivActivityPicS, ivMaskType, layItem, llTransResultTypeA, llTransResultTypeB, progressBarResult, ptvCustAmount, ptvCustAmountExp, rlMaskType, rlUrl, tvAward, tvAwardType, tvBottom, tvCustAmount, tvCustAmountExp, tvCustMaxAwardQty, tvCustTotalAwardQty, tvGet, tvName, tvProgEdate, tvUrl);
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
                }
            }
        }
        // Reached after any failed lookup; getResourceName turns the numeric id into a name of the
        // form package:id/entry, so a missing tv_get yields a message ending in id/tv_get.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
