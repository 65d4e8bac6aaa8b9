/*
 * Binds ticket_list_item_layout, a root LinearLayout holding a container and four ShowTextView
 * fields for ticket money, number, status and time. bind resolves the container and three text
 * views in one short-circuit chain and ticket_time in a nested check. It throws a
 * NullPointerException naming the first absent ID. The inflate overloads inflate detached, attach
 * when asked, and pass the root to bind.
 */
package com.evnevo.happygo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evnevo.happygo.R;
import com.evnevo.happygo.view.ShowTextView;

public final class TicketListItemLayoutBinding implements ViewBinding {
    /**
     * Found by its own ID among the root's descendants, so unlike the root it is a distinct view.
     */
    public final LinearLayout rlContainer;

    private final LinearLayout rootView;

    public final ShowTextView ticketMoney;

    public final ShowTextView ticketNum;

    public final ShowTextView ticketStatus;

    public final ShowTextView ticketTime;

    private TicketListItemLayoutBinding(LinearLayout rootView, LinearLayout rlContainer,
            ShowTextView ticketMoney, ShowTextView ticketNum, ShowTextView ticketStatus,
            ShowTextView ticketTime) {
        this.rootView = rootView;
        this.rlContainer = rlContainer;
        this.ticketMoney = ticketMoney;
        this.ticketNum = ticketNum;
        this.ticketStatus = ticketStatus;
        this.ticketTime = ticketTime;
    }

    public static TicketListItemLayoutBinding bind(View rootView) {
        ShowTextView ticketMoney;
        ShowTextView ticketNum;
        ShowTextView ticketStatus;
        // i is reassigned before each lookup in the chain, so a failure reports the first missing
        // ID; if rl_container and ticket_money exist but ticket_num does not, the message names
        // ticket_num and ticket_status is never looked up.
        int i = R.id.rl_container;
        LinearLayout rlContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.rl_container);
        if ((rlContainer != null) && ((ticketMoney = (ShowTextView) ViewBindings.findChildViewById(rootView, (i = R.id.ticket_money))) != null) && ((ticketNum = (ShowTextView) ViewBindings.findChildViewById(rootView, (i = R.id.ticket_num))) != null) && ((ticketStatus = (ShowTextView) ViewBindings.findChildViewById(rootView, (i = R.id.ticket_status))) != null)) {
            ShowTextView ticketTime;
            // Set before the final lookup so a missing ticket_time is the ID reported.
            i = R.id.ticket_time;
            if ((ticketTime = (ShowTextView) ViewBindings.findChildViewById(rootView, R.id.ticket_time)) != null) {
                // The cast expects the layout's LinearLayout root; another root type throws
                // ClassCastException.
                return new TicketListItemLayoutBinding((LinearLayout) rootView, rlContainer, ticketMoney, ticketNum, ticketStatus, ticketTime);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
    }

    public static TicketListItemLayoutBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static TicketListItemLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // When attachToParent is true, parent must be non-null because addView is called on it;
        // the one-argument overload passes null with false and so never calls it.
        View root = inflater.inflate(R.layout.ticket_list_item_layout, parent, false);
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
