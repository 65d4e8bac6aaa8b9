/*
 * Binds ticket_detail_layout, a root LinearLayout with a close ImageView and ten ShowTextView
 * fields for card, money, payment, prize, shop and ticket details. bind resolves all eleven
 * children by ID: the first nine in one short-circuit condition, the last two in nested checks. It
 * throws a NullPointerException naming the first absent ID. The inflate overloads inflate the
 * layout without attaching it, add it to the parent when asked, and delegate to bind, so a
 * returned binding has every field set.
 */
package com.evnevo.happygo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evnevo.happygo.R;
import com.evnevo.happygo.view.ShowTextView;

public final class TicketDetailLayoutBinding implements ViewBinding {
    public final ShowTextView cardNum;

    public final ImageView ivClose;

    public final ShowTextView moneyTv;

    public final ShowTextView payWayTv;

    public final ShowTextView prizeStatus;

    /**
     * Kept private and exposed through getRoot(), whose return type is narrowed to LinearLayout.
     */
    private final LinearLayout rootView;

    public final ShowTextView shopNameTv;

    public final ShowTextView ticketMoneyTv;

    public final ShowTextView ticketNum;

    public final ShowTextView ticketStageTv;

    public final ShowTextView ticketStatusTv;

    public final ShowTextView ticketTime;

    private TicketDetailLayoutBinding(LinearLayout rootView, ShowTextView cardNum, ImageView ivClose,
            ShowTextView moneyTv, ShowTextView payWayTv, ShowTextView prizeStatus,
            ShowTextView shopNameTv, ShowTextView ticketMoneyTv, ShowTextView ticketNum,
            ShowTextView ticketStageTv, ShowTextView ticketStatusTv, ShowTextView ticketTime) {
        this.rootView = rootView;
        this.cardNum = cardNum;
        this.ivClose = ivClose;
        this.moneyTv = moneyTv;
        this.payWayTv = payWayTv;
        this.prizeStatus = prizeStatus;
        this.shopNameTv = shopNameTv;
        this.ticketMoneyTv = ticketMoneyTv;
        this.ticketNum = ticketNum;
        this.ticketStageTv = ticketStageTv;
        this.ticketStatusTv = ticketStatusTv;
        this.ticketTime = ticketTime;
    }

    public static TicketDetailLayoutBinding bind(View rootView) {
        ImageView ivClose;
        ShowTextView moneyTv;
        ShowTextView payWayTv;
        ShowTextView prizeStatus;
        ShowTextView shopNameTv;
        ShowTextView ticketMoneyTv;
        ShowTextView ticketNum;
        ShowTextView ticketStageTv;
        ShowTextView ticketStatusTv;
        ShowTextView ticketTime;
        // i starts at card_num and is reassigned inside the condition just before each lookup.
        // Because && stops at the first null, i ends on the first missing ID. For example, if
        // card_num through pay_way_tv exist but prize_status does not, the later lookups never run
        // and the message names prize_status.
        int i = R.id.card_num;
        ShowTextView cardNum = (ShowTextView) ViewBindings.findChildViewById(rootView, R.id.card_num);
        if ((cardNum != null) && ((ivClose = (ImageView) ViewBindings.findChildViewById(rootView, (i = R.id.ivClose))) != null) && ((moneyTv = (ShowTextView) ViewBindings.findChildViewById(rootView, (i = R.id.money_tv))) != null) && ((payWayTv = (ShowTextView) ViewBindings.findChildViewById(rootView, (i = R.id.pay_way_tv))) != null) && ((prizeStatus = (ShowTextView) ViewBindings.findChildViewById(rootView, (i = R.id.prize_status))) != null) && ((shopNameTv = (ShowTextView) ViewBindings.findChildViewById(rootView, (i = R.id.shop_name_tv))) != null) && ((ticketMoneyTv = (ShowTextView) ViewBindings.findChildViewById(rootView, (i = R.id.ticket_money_tv))) != null) && ((ticketNum = (ShowTextView) ViewBindings.findChildViewById(rootView, (i = R.id.ticket_num))) != null) && ((ticketStageTv = (ShowTextView) ViewBindings.findChildViewById(rootView, (i = R.id.ticket_stage_tv))) != null)) {
            // Assigned before each nested lookup for the same reason, so an absent
            // ticket_status_tv or ticket_time is the ID reported rather than ticket_stage_tv.
            i = R.id.ticket_status_tv;
            if ((ticketStatusTv = (ShowTextView) ViewBindings.findChildViewById(rootView, R.id.ticket_status_tv)) != null) {
                i = R.id.ticket_time;
                if ((ticketTime = (ShowTextView) ViewBindings.findChildViewById(rootView, R.id.ticket_time)) != null) {
                    // The cast expects the layout's LinearLayout root; a root of another type
                    // throws ClassCastException here, after all eleven lookups have succeeded.
                    return new TicketDetailLayoutBinding((LinearLayout) rootView, cardNum, ivClose, moneyTv, payWayTv, prizeStatus, shopNameTv, ticketMoneyTv, ticketNum, ticketStageTv, ticketStatusTv, ticketTime);
                }
            }
        }
        // Reached whenever any lookup above returns null, with i holding that lookup's ID.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
    }

    public static TicketDetailLayoutBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static TicketDetailLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Inflating with false still applies the parent's layout parameters without attaching;
        // attaching happens only through addView below, which needs a non-null parent.
        View root = inflater.inflate(R.layout.ticket_detail_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
