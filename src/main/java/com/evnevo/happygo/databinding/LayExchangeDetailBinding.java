/*
 * Binds the exchange detail layout: two WebViews, a RecyclerView, a CircleImageView, arrow and
 * share icons, title and attention containers, and several text views. inflate loads the layout
 * and hands it to bind, which looks up fourteen children in a fixed order. Only if all are present
 * does bind cast the root to LinearLayout and build the instance through the private constructor.
 * The first missing child ends binding with a NullPointerException naming it, so callers never
 * receive a binding with a null field. getRoot and getRootView return the same root object.
 */
package com.evnevo.happygo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.evnevo.happygo.R;
import com.evnevo.happygo.view.CircleImageView;
import com.evnevo.happygo.view.ShowTextView;

import androidx.viewbinding.ViewBindings;

public final class LayExchangeDetailBinding {
    private final LinearLayout rootView;

    /**
     * One of two WebView fields; tvDescribe at tv_describe is the other, so both ids must refer to
     * WebView instances in the layout.
     */
    public final WebView attentionWv;

    public final ImageView ivArrow;

    public final ImageView ivShare;

    public final LinearLayout llAttention;

    public final LinearLayout llTitle;

    public final ShowTextView relativeExchangeTitle;

    /**
     * Typed as CircleImageView, so the view at rv_image must be that class or a subclass for the
     * cast in bind to succeed.
     */
    public final CircleImageView rvImage;

    /**
     * Only the RecyclerView itself is bound; this class sets no adapter or layout manager on it.
     */
    public final RecyclerView rvRelativeExchange;

    public final WebView tvDescribe;

    public final ShowTextView tvGoodTitle;

    public final ShowTextView tvLast;

    public final ShowTextView tvProductPoint;

    public final ShowTextView tvStandar;

    public final ShowTextView tvTime;

    public static LayExchangeDetailBinding inflate(LayoutInflater layoutInflater) {
        // Inflates without a parent, so no parent layout params are applied and the root is
        // returned unattached.
        return inflate(layoutInflater, null, false);
    }

    public View getRoot() {
        // Same object as getRootView, typed as View.
        return getRootView();
    }

    public static LayExchangeDetailBinding inflate(LayoutInflater layoutInflater, ViewGroup root,
            boolean attachToRoot) {
        // Passing root with attachToRoot false gives the inflated root layout params from root
        // without adding it; the conditional addView then attaches it, which needs a non-null
        // root.
        View view = layoutInflater.inflate(R.layout.lay_exchange_detail, root, false);
        if (attachToRoot) {
            root.addView(view);
        }
        // bind runs after any attaching, so the lookups see the same subtree either way.
        return bind(view);
    }

    public LinearLayout getRootView() {
        return this.rootView;
    }

    private LayExchangeDetailBinding(LinearLayout rootView, WebView attentionWv, ImageView ivArrow,
            ImageView ivShare, LinearLayout llAttention, LinearLayout llTitle,
            ShowTextView relativeExchangeTitle, CircleImageView rvImage, RecyclerView rvRelativeExchange,
            WebView tvDescribe, ShowTextView tvGoodTitle, ShowTextView tvLast,
            ShowTextView tvProductPoint, ShowTextView tvStandar, ShowTextView tvTime) {
        this.rootView = rootView;
        this.attentionWv = attentionWv;
        this.ivArrow = ivArrow;
        this.ivShare = ivShare;
        this.llAttention = llAttention;
        this.llTitle = llTitle;
        this.relativeExchangeTitle = relativeExchangeTitle;
        this.rvImage = rvImage;
        this.rvRelativeExchange = rvRelativeExchange;
        this.tvDescribe = tvDescribe;
        this.tvGoodTitle = tvGoodTitle;
        this.tvLast = tvLast;
        this.tvProductPoint = tvProductPoint;
        this.tvStandar = tvStandar;
        this.tvTime = tvTime;
    }

    public static LayExchangeDetailBinding bind(View view) {
        // id is reassigned before every lookup so the final exception can name the first view that
        // was not found; a layout lacking tv_standar, for example, fails with id equal to
        // R.id.tv_standar.
        int id = R.id.attention_wv;
        // findChildViewById searches below view and returns null for an absent id; a view present
        // under the id but of another class fails the cast with ClassCastException instead.
        WebView attentionWv = (WebView) ViewBindings.findChildViewById(view, R.id.attention_wv);
        if (attentionWv != null) {
            id = R.id.iv_arrow;
            ImageView ivArrow = (ImageView) ViewBindings.findChildViewById(view, R.id.iv_arrow);
            if (ivArrow != null) {
                id = R.id.iv_share;
                ImageView ivShare = (ImageView) ViewBindings.findChildViewById(view, R.id.iv_share);
                if (ivShare != null) {
                    id = R.id.ll_attention;
                    LinearLayout llAttention = (LinearLayout) ViewBindings.findChildViewById(view, R.id.ll_attention);
                    if (llAttention != null) {
                        id = R.id.ll_title;
                        LinearLayout llTitle = (LinearLayout) ViewBindings.findChildViewById(view, R.id.ll_title);
                        if (llTitle != null) {
                            id = R.id.relative_exchange_title;
                            ShowTextView relativeExchangeTitle = (ShowTextView) ViewBindings.findChildViewById(view, R.id.relative_exchange_title);
                            if (relativeExchangeTitle != null) {
                                id = R.id.rv_image;
                                CircleImageView rvImage = (CircleImageView) ViewBindings.findChildViewById(view, R.id.rv_image);
                                if (rvImage != null) {
                                    id = R.id.rv_relative_exchange;
                                    RecyclerView rvRelativeExchange = (RecyclerView) ViewBindings.findChildViewById(view, R.id.rv_relative_exchange);
                                    if (rvRelativeExchange != null) {
                                        id = R.id.tv_describe;
                                        WebView tvDescribe = (WebView) ViewBindings.findChildViewById(view, R.id.tv_describe);
                                        if (tvDescribe != null) {
                                            id = R.id.tv_good_title;
                                            ShowTextView tvGoodTitle = (ShowTextView) ViewBindings.findChildViewById(view, R.id.tv_good_title);
                                            if (tvGoodTitle != null) {
                                                id = R.id.tv_last;
                                                ShowTextView tvLast = (ShowTextView) ViewBindings.findChildViewById(view, R.id.tv_last);
                                                if (tvLast != null) {
                                                    id = R.id.tv_product_point;
                                                    ShowTextView tvProductPoint = (ShowTextView) ViewBindings.findChildViewById(view, R.id.tv_product_point);
                                                    if (tvProductPoint != null) {
                                                        id = R.id.tv_standar;
                                                        ShowTextView tvStandar = (ShowTextView) ViewBindings.findChildViewById(view, R.id.tv_standar);
                                                        if (tvStandar != null) {
                                                            id = R.id.tv_time;
                                                            ShowTextView tvTime = (ShowTextView) ViewBindings.findChildViewById(view, R.id.tv_time);
                                                            if (tvTime != null) {
                                                                // The root is cast to LinearLayout here, after all
                                                                // fourteen lookups; a different root type raises
                                                                // ClassCastException at this point.
                                                                return new LayExchangeDetailBinding((LinearLayout) view, attentionWv, ivArrow, ivShare, llAttention, llTitle, relativeExchangeTitle, rvImage, rvRelativeExchange, tvDescribe, tvGoodTitle, tvLast, tvProductPoint, tvStandar, tvTime);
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
        // getResourceName converts the stored id into a package:id/entry name, so when tv_time is
        // the missing view the message ends in id/tv_time.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
