/*
 * Connects the event list's view holder to the views of an inflated row and later releases them.
 * The constructor looks up each required view by resource id and expected type, then stores it in
 * the holder's package-visible field. unbind nulls those same fields. The two calls must run in
 * order, construction first and unbind once, because unbind refuses to run after the target has
 * already been cleared.
 */
package com.evnevo.happygo.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evnevo.happygo.R;
import com.evnevo.happygo.view.PTextView;
import com.evnevo.happygo.view.ShowTextView;

/**
 * Keeps the holder it filled, so unbind can reach the same fields and can tell whether it has
 * already run.
 */
public class EventAdapter$EventViewHolder_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until the first unbind, which sets it to null.
     */
    private EventAdapter.EventViewHolder target;

    /**
     * Every lookup must succeed. If a view with that id is absent or has another type,
     * findRequiredViewAsType fails instead of leaving the field null, and the quoted field name
     * appears in the error.
     */
    @UiThread
    public EventAdapter$EventViewHolder_ViewBinding(EventAdapter.EventViewHolder target, View source) {
        this.target = target;

        // The holder's fields are package-private, which is why this class sits in the same
        // package and can assign them directly.
        target.mLayItem = Utils.findRequiredViewAsType(source, R.id.mLayItem, "field 'mLayItem'", LinearLayout.class);
        target.mIvActivityPicS = Utils.findRequiredViewAsType(source, R.id.iv_activity_pic_s, "field 'mIvActivityPicS'", ImageView.class);
        target.rlMaskType = Utils.findRequiredViewAsType(source, R.id.rl_mask_type, "field 'rlMaskType'", RelativeLayout.class);
        target.ivMaskType = Utils.findRequiredViewAsType(source, R.id.iv_mask_type, "field 'ivMaskType'", ImageView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", ShowTextView.class);
        target.progressBarResult = Utils.findRequiredViewAsType(source, R.id.progressBarResult, "field 'progressBarResult'", ProgressBar.class);
        target.llTransResultTypeA = Utils.findRequiredViewAsType(source, R.id.ll_trans_result_type_a, "field 'llTransResultTypeA'", LinearLayout.class);
        target.ptvCustAmount = Utils.findRequiredViewAsType(source, R.id.ptv_cust_amount, "field 'ptvCustAmount'", PTextView.class);
        target.tvCustAmount = Utils.findRequiredViewAsType(source, R.id.tv_cust_amount, "field 'tvCustAmount'", ShowTextView.class);
        target.ptvCustAmountExp = Utils.findRequiredViewAsType(source, R.id.ptv_cust_amount_exp, "field 'ptvCustAmountExp'", PTextView.class);
        target.tvCustAmountExp = Utils.findRequiredViewAsType(source, R.id.tv_cust_amount_exp, "field 'tvCustAmountExp'", ShowTextView.class);
        target.llTransResultTypeB = Utils.findRequiredViewAsType(source, R.id.ll_trans_result_type_b, "field 'llTransResultTypeB'", LinearLayout.class);
        target.tvGet = Utils.findRequiredViewAsType(source, R.id.tv_get, "field 'tvGet'", ShowTextView.class);
        target.tvAward = Utils.findRequiredViewAsType(source, R.id.tvAward, "field 'tvAward'", ShowTextView.class);
        target.tvCustTotalAwardQty = Utils.findRequiredViewAsType(source, R.id.tv_cust_total_award_qty, "field 'tvCustTotalAwardQty'", ShowTextView.class);
        target.tvCustMaxAwardQty = Utils.findRequiredViewAsType(source, R.id.tv_cust_max_award_qty, "field 'tvCustMaxAwardQty'", ShowTextView.class);
        target.tvAwardType = Utils.findRequiredViewAsType(source, R.id.tv_award_type, "field 'tvAwardType'", ShowTextView.class);
        target.tvProgEdate = Utils.findRequiredViewAsType(source, R.id.tv_prog_edate, "field 'tvProgEdate'", ShowTextView.class);
        target.rlUrl = Utils.findRequiredViewAsType(source, R.id.rl_url, "field 'rlUrl'", RelativeLayout.class);
        target.tvUrl = Utils.findRequiredViewAsType(source, R.id.tv_url, "field 'tvUrl'", ShowTextView.class);
        target.tvBottom = Utils.findRequiredViewAsType(source, R.id.tvBottom, "field 'tvBottom'", ShowTextView.class);
    }

    /**
     * Releases the view references so a holder that outlives its views does not keep them alive.
     */
    @Override
    @CallSuper
    public void unbind() {
        EventAdapter.EventViewHolder target = this.target;
        // A second call finds target already null and throws, so repeated unbinding is caught
        // rather than ignored.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The reference is cleared before the fields are nulled, so this binding object holds
        // nothing afterwards either.
        this.target = null;

        // These assignments mirror the constructor field for field; a field added there and left
        // out here would keep its view after unbind.
        target.mLayItem = null;
        target.mIvActivityPicS = null;
        target.rlMaskType = null;
        target.ivMaskType = null;
        target.tvName = null;
        target.progressBarResult = null;
        target.llTransResultTypeA = null;
        target.ptvCustAmount = null;
        target.tvCustAmount = null;
        target.ptvCustAmountExp = null;
        target.tvCustAmountExp = null;
        target.llTransResultTypeB = null;
        target.tvGet = null;
        target.tvAward = null;
        target.tvCustTotalAwardQty = null;
        target.tvCustMaxAwardQty = null;
        target.tvAwardType = null;
        target.tvProgEdate = null;
        target.rlUrl = null;
        target.tvUrl = null;
        target.tvBottom = null;
    }
}
