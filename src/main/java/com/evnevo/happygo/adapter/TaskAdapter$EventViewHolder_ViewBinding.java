/*
 * Fills the twenty-one view fields of an EventViewHolder from its inflated row by resource id, and
 * nulls them all on unbind. The holder's constructor triggers this through ButterKnife.bind. After
 * that, the adapter's event branch and the holder's own setters read these fields freely, so every
 * id listed here must exist in the event row layout with the stated type. Each lookup passes a
 * field description that ButterKnife puts into its error message when the view is absent or of the
 * wrong class.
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

public class TaskAdapter$EventViewHolder_ViewBinding implements Unbinder {
  /**
   * Held only between construction and unbind; a null here marks the binding as cleared.
   */
  private TaskAdapter.EventViewHolder target;

  @UiThread
  public TaskAdapter$EventViewHolder_ViewBinding(TaskAdapter.EventViewHolder target, View source) {
    this.target = target;

    target.mLayItem = Utils.findRequiredViewAsType(source, R.id.lay_item, "field 'mLayItem'", LinearLayout.class);
    target.mIvActivityPicS = Utils.findRequiredViewAsType(source, R.id.iv_activity_pic_s, "field 'mIvActivityPicS'", ImageView.class);
    target.rlMaskType = Utils.findRequiredViewAsType(source, R.id.rl_mask_type, "field 'rlMaskType'", RelativeLayout.class);
    target.ivMaskType = Utils.findRequiredViewAsType(source, R.id.iv_mask_type, "field 'ivMaskType'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", ShowTextView.class);
    // The adapter shows or hides progressBarResult for each row, so it must be bound even for rows
    // that end up hiding it.
    target.progressBarResult = Utils.findRequiredViewAsType(source, R.id.progress_bar_result, "field 'progressBarResult'", ProgressBar.class);
    target.llTransResultTypeA = Utils.findRequiredViewAsType(source, R.id.ll_trans_result_type_a, "field 'llTransResultTypeA'", LinearLayout.class);
    target.ptvCustAmount = Utils.findRequiredViewAsType(source, R.id.ptv_cust_amount, "field 'ptvCustAmount'", PTextView.class);
    target.tvCustAmount = Utils.findRequiredViewAsType(source, R.id.tv_cust_amount, "field 'tvCustAmount'", ShowTextView.class);
    target.ptvCustAmountExp = Utils.findRequiredViewAsType(source, R.id.ptv_cust_amount_exp, "field 'ptvCustAmountExp'", PTextView.class);
    target.tvCustAmountExp = Utils.findRequiredViewAsType(source, R.id.tv_cust_amount_exp, "field 'tvCustAmountExp'", ShowTextView.class);
    target.llTransResultTypeB = Utils.findRequiredViewAsType(source, R.id.ll_trans_result_type_b, "field 'llTransResultTypeB'", LinearLayout.class);
    target.tvGet = Utils.findRequiredViewAsType(source, R.id.tv_get, "field 'tvGet'", ShowTextView.class);
    target.tvAward = Utils.findRequiredViewAsType(source, R.id.tv_award, "field 'tvAward'", ShowTextView.class);
    target.tvCustTotalAwardQty = Utils.findRequiredViewAsType(source, R.id.tv_cust_total_award_qty, "field 'tvCustTotalAwardQty'", ShowTextView.class);
    // The field for the maximum reward quantity is looked up under tv_ton rather than an id named
    // after the field, so any renaming of ids in the layout must keep this pairing.
    target.tvCustMaxAwardQty = Utils.findRequiredViewAsType(source, R.id.tv_ton, "field 'tvCustMaxAwardQty'", ShowTextView.class);
    target.tvAwardType = Utils.findRequiredViewAsType(source, R.id.tv_award_type, "field 'tvAwardType'", ShowTextView.class);
    target.tvProgEdate = Utils.findRequiredViewAsType(source, R.id.tv_prog_edate, "field 'tvProgEdate'", ShowTextView.class);
    target.rlUrl = Utils.findRequiredViewAsType(source, R.id.rl_url, "field 'rlUrl'", RelativeLayout.class);
    target.tvUrl = Utils.findRequiredViewAsType(source, R.id.tv_url, "field 'tvUrl'", ShowTextView.class);
    target.tvBottom = Utils.findRequiredViewAsType(source, R.id.tv_bottom, "field 'tvBottom'", ShowTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TaskAdapter.EventViewHolder target = this.target;
    // Reading the field into a local before nulling it lets the method reject a repeated call and
    // still clear the holder's fields afterwards.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields releases the views held by the holder; any adapter code that touches them
    // after this would dereference null.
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
