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

import com.evnevo.happygo.view.PTextView;
import com.evnevo.happygo.view.ShowTextView;

/**
 * Binds every EventViewHolder field to its view in the item. Each lookup is required, so a missing
 * id or a view of another type fails at bind time with the field name in the message.
 */
public class EventAdapter$EventViewHolder_ViewBinding implements Unbinder {
    private EventAdapter.EventViewHolder target;

    @UiThread
    public EventAdapter$EventViewHolder_ViewBinding(EventAdapter.EventViewHolder target, View source) {
        this.target = target;

        target.mLayItem = Utils.findRequiredViewAsType(source, 2131362771, "field 'mLayItem'", LinearLayout.class);
        target.mIvActivityPicS = Utils.findRequiredViewAsType(source, 2131362609, "field 'mIvActivityPicS'", ImageView.class);
        target.rlMaskType = Utils.findRequiredViewAsType(source, 2131363311, "field 'rlMaskType'", RelativeLayout.class);
        target.ivMaskType = Utils.findRequiredViewAsType(source, 2131362677, "field 'ivMaskType'", ImageView.class);
        target.tvName = Utils.findRequiredViewAsType(source, 2131363823, "field 'tvName'", ShowTextView.class);
        target.progressBarResult = Utils.findRequiredViewAsType(source, 2131363222, "field 'progressBarResult'", ProgressBar.class);
        target.llTransResultTypeA = Utils.findRequiredViewAsType(source, 2131362983, "field 'llTransResultTypeA'", LinearLayout.class);
        target.ptvCustAmount = Utils.findRequiredViewAsType(source, 2131363226, "field 'ptvCustAmount'", PTextView.class);
        target.tvCustAmount = Utils.findRequiredViewAsType(source, 2131363744, "field 'tvCustAmount'", ShowTextView.class);
        target.ptvCustAmountExp = Utils.findRequiredViewAsType(source, 2131363227, "field 'ptvCustAmountExp'", PTextView.class);
        target.tvCustAmountExp = Utils.findRequiredViewAsType(source, 2131363745, "field 'tvCustAmountExp'", ShowTextView.class);
        target.llTransResultTypeB = Utils.findRequiredViewAsType(source, 2131362984, "field 'llTransResultTypeB'", LinearLayout.class);
        target.tvGet = Utils.findRequiredViewAsType(source, 2131363782, "field 'tvGet'", ShowTextView.class);
        target.tvAward = Utils.findRequiredViewAsType(source, 2131363710, "field 'tvAward'", ShowTextView.class);
        target.tvCustTotalAwardQty = Utils.findRequiredViewAsType(source, 2131363747, "field 'tvCustTotalAwardQty'", ShowTextView.class);
        target.tvCustMaxAwardQty = Utils.findRequiredViewAsType(source, 2131363746, "field 'tvCustMaxAwardQty'", ShowTextView.class);
        target.tvAwardType = Utils.findRequiredViewAsType(source, 2131363711, "field 'tvAwardType'", ShowTextView.class);
        target.tvProgEdate = Utils.findRequiredViewAsType(source, 2131363853, "field 'tvProgEdate'", ShowTextView.class);
        target.rlUrl = Utils.findRequiredViewAsType(source, 2131363334, "field 'rlUrl'", RelativeLayout.class);
        target.tvUrl = Utils.findRequiredViewAsType(source, 2131363928, "field 'tvUrl'", ShowTextView.class);
        target.tvBottom = Utils.findRequiredViewAsType(source, 2131363722, "field 'tvBottom'", ShowTextView.class);
    }

    /**
     * Unbinding can happen only once. A second call throws IllegalStateException because the
     * stored target is already cleared.
     */
    @Override
    @CallSuper
    public void unbind() {
        // The target is copied to a local before the stored reference is cleared, so its fields
        // can still be nulled below.
        EventAdapter.EventViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling every field drops the holder's references to the item views.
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
