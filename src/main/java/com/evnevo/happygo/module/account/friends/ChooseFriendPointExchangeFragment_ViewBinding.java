/*
 * Connects the fragment's view fields to views found by id in the inflated layout and routes
 * clicks on the back button, the friend row and the send button to the fragment's onClick. The
 * constructor does the binding; unbind must run after it and only once, clearing every field and
 * detaching each listener so the fragment keeps no references to its views.
 */
package com.evnevo.happygo.module.account.friends;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evnevo.happygo.R;
import com.evnevo.happygo.utils.FlowLayout;
import com.evnevo.happygo.view.CustomEditText;
import com.evnevo.happygo.view.PureCircleImageView;
import com.evnevo.happygo.view.ShowTextView;

/**
 * Implements Unbinder, so whoever holds it calls unbind when the fragment's view goes away.
 */
public class ChooseFriendPointExchangeFragment_ViewBinding implements Unbinder {
    private ChooseFriendPointExchangeFragment target;
    /**
     * The three clickable views are kept here only so unbind can remove the listeners set on them.
     */
    private View viewIvBack;
    private View viewChooseFriendLayout;
    private View viewBtnSend;

    public ChooseFriendPointExchangeFragment_ViewBinding(final ChooseFriendPointExchangeFragment target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws when the id is not in the layout, with the quoted description
        // naming the field in the error.
        target.holderViews = Utils.findRequiredView(source, R.id.holderViews, "field 'holderViews'");
        view = Utils.findRequiredView(source, R.id.ivBack, "field 'ivBack' and method 'onClick'");
        // castView checks that the found view is an ImageView before it is stored.
        target.ivBack = Utils.castView(view, R.id.ivBack, "field 'ivBack'", ImageView.class);
        viewIvBack = view;
        // DebouncingOnClickListener drops rapid repeat clicks, so a fast double tap on back or
        // send reaches onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // Views with no click handler are found and type-checked in one call.
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", ShowTextView.class);
        target.tvPoint = Utils.findRequiredViewAsType(source, R.id.tvPoint, "field 'tvPoint'", ShowTextView.class);
        target.receiverHead = Utils.findRequiredViewAsType(source, R.id.receiverHead, "field 'receiverHead'", PureCircleImageView.class);
        target.receiverTv = Utils.findRequiredViewAsType(source, R.id.receiverTv, "field 'receiverTv'", ShowTextView.class);
        view = Utils.findRequiredView(source, R.id.chooseFriendLayout, "field 'chooseFriendLayout' and method 'onClick'");
        target.chooseFriendLayout = Utils.castView(view, R.id.chooseFriendLayout, "field 'chooseFriendLayout'", RelativeLayout.class);
        viewChooseFriendLayout = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.pointFlowLayout = Utils.findRequiredViewAsType(source, R.id.pointFlowLayout, "field 'pointFlowLayout'", FlowLayout.class);
        target.exchangePointCount = Utils.findRequiredViewAsType(source, R.id.exchangePointCount, "field 'exchangePointCount'", CustomEditText.class);
        target.mServiceChargeTv = Utils.findRequiredViewAsType(source, R.id.mServiceChargeTv, "field 'mServiceChargeTv'", ShowTextView.class);
        target.mTtotalServiceChargeTv = Utils.findRequiredViewAsType(source, R.id.mTtotalServiceChargeTv, "field 'mTtotalServiceChargeTv'", ShowTextView.class);
        // The id btn_send is bound to the field btnSend, whose name differs from the id.
        view = Utils.findRequiredView(source, R.id.btn_send, "field 'btnSend' and method 'onClick'");
        target.btnSend = Utils.castView(view, R.id.btn_send, "field 'btnSend'", ShowTextView.class);
        viewBtnSend = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.exchangePointAnnouncementsTv = Utils.findRequiredViewAsType(source, R.id.exchangePointAnnouncementsTv, "field 'exchangePointAnnouncementsTv'", TextView.class);
        target.rlRoot = Utils.findRequiredViewAsType(source, R.id.rlRoot, "field 'rlRoot'", RelativeLayout.class);
        target.mShowPointTipLayout = Utils.findRequiredViewAsType(source, R.id.mShowPointTipLayout, "field 'mShowPointTipLayout'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        ChooseFriendPointExchangeFragment target = this.target;
        // target is cleared on the first call, so a second unbind throws instead of nulling fields
        // twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Every view field is set to null so the fragment holds no views after its view is
        // destroyed.
        target.holderViews = null;
        target.ivBack = null;
        target.title = null;
        target.tvPoint = null;
        target.receiverHead = null;
        target.receiverTv = null;
        target.chooseFriendLayout = null;
        target.pointFlowLayout = null;
        target.exchangePointCount = null;
        target.mServiceChargeTv = null;
        target.mTtotalServiceChargeTv = null;
        target.btnSend = null;
        target.exchangePointAnnouncementsTv = null;
        target.rlRoot = null;
        target.mShowPointTipLayout = null;

        // Listeners are detached before dropping the references, so the views no longer call back
        // into the fragment.
        viewIvBack.setOnClickListener(null);
        viewIvBack = null;
        viewChooseFriendLayout.setOnClickListener(null);
        viewChooseFriendLayout = null;
        viewBtnSend.setOnClickListener(null);
        viewBtnSend = null;
    }
}
