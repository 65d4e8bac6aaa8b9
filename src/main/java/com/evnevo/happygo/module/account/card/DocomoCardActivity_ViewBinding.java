/*
 * Connects DocomoCardActivity's fields and click handler to the views of its layout, looking each
 * id up under a root view. Five ids fill fields; nine ids get a listener that forwards to
 * onViewClicked, and cvMemberCard does both. Each listener-bearing view is kept in a field so
 * unbind can later clear the fields on the activity and detach every listener. unbind can run only
 * once.
 */
package com.evnevo.happygo.module.account.card;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evnevo.happygo.R;
import com.evnevo.happygo.view.ShowTextView;

public class DocomoCardActivity_ViewBinding implements Unbinder {
    private DocomoCardActivity target;

    /**
     * References kept only so unbind can remove the listeners it set.
     */
    private View cvMemberCardView;
    private View backView;
    private View showBarcodeView;
    private View partnerView;
    private View qaView;
    private View serviceView;
    private View transferDcmView;
    private View transferHgView;
    private View closeView;

    public DocomoCardActivity_ViewBinding(DocomoCardActivity target) {
        // With no explicit root, lookups search the window's decor view, so the content layout
        // must already be set.
        this(target, target.getWindow().getDecorView());
    }

    public DocomoCardActivity_ViewBinding(final DocomoCardActivity target, View source) {
        this.target = target;

        // findRequiredView throws when the id is not present under source, naming the field or
        // method in the message.
        target.mTitle = Utils.findRequiredViewAsType(source, R.id.activity_main_mTitle, "field 'mTitle'", ShowTextView.class);
        // The same view both fills the field and receives a click listener.
        View view = Utils.findRequiredView(source, R.id.cvMemberCard, "field 'cvMemberCard' and method 'onViewClicked'");
        target.cvMemberCard = Utils.castView(view, R.id.cvMemberCard, "field 'cvMemberCard'", CardView.class);
        cvMemberCardView = view;
        // DebouncingOnClickListener ignores further clicks until it re-enables itself through the
        // main thread, so a fast double tap reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.llLayout = Utils.findRequiredView(source, R.id.llLayout, "field 'llLayout'");
        target.tvText = Utils.findRequiredViewAsType(source, R.id.tvText, "field 'tvText'", TextView.class);
        target.rootLayout = Utils.findRequiredViewAsType(source, R.id.root_layout, "field 'rootLayout'", LinearLayout.class);
        // From here on, ids are bound only for clicks, without a field on the activity.
        view = Utils.findRequiredView(source, R.id.bkgLeftBtn, "method 'onViewClicked'");
        backView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.close_btn, "method 'onViewClicked'");
        // close_btn is kept as showBarcodeView; onViewClicked gives it the same action as the
        // card.
        showBarcodeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.ivPartner, "method 'onViewClicked'");
        partnerView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.ivQA, "method 'onViewClicked'");
        qaView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.ivService, "method 'onViewClicked'");
        serviceView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.btnTransferDocomo, "method 'onViewClicked'");
        transferDcmView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.btnTransferHappy, "method 'onViewClicked'");
        transferHgView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.btnCloseAlertMsg, "method 'onViewClicked'");
        closeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
    }

    @Override
    public void unbind() {
        // A local copy is taken so the field can be cleared first; a second call finds null and
        // throws.
        DocomoCardActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling these releases the views. DocomoCardActivity's layout listener checks
        // cvMemberCard for null for this reason.
        target.mTitle = null;
        target.cvMemberCard = null;
        target.llLayout = null;
        target.tvText = null;
        target.rootLayout = null;

        // Removing each listener breaks the link from the view back to the activity.
        cvMemberCardView.setOnClickListener(null);
        cvMemberCardView = null;
        backView.setOnClickListener(null);
        backView = null;
        showBarcodeView.setOnClickListener(null);
        showBarcodeView = null;
        partnerView.setOnClickListener(null);
        partnerView = null;
        qaView.setOnClickListener(null);
        qaView = null;
        serviceView.setOnClickListener(null);
        serviceView = null;
        transferDcmView.setOnClickListener(null);
        transferDcmView = null;
        transferHgView.setOnClickListener(null);
        transferHgView = null;
        closeView.setOnClickListener(null);
        closeView = null;
    }
}
