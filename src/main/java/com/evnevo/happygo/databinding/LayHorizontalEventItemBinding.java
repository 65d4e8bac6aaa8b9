/*
 * Wraps an inflated lay_horizontal_event_item tree whose top view is a CardView and keeps direct
 * references to twenty-one of its descendant views, so callers read fields instead of repeating
 * view lookups. Either inflate overload reads the layout resource and passes the new tree to bind.
 * bind finds each view by ID in a fixed order and builds the holder through the private
 * constructor. A tree missing any required ID fails with a NullPointerException that names that
 * ID, so a returned binding has every field set.
 */
package com.evnevo.happygo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import com.evnevo.happygo.R;
import com.evnevo.happygo.view.PTextView;
import com.evnevo.happygo.view.ShowTextView;

import androidx.viewbinding.ViewBindings;

public final class LayHorizontalEventItemBinding {
  /**
   * Private and exposed only through getRoot. It is the same object bind received, cast to
   * CardView, so the layout's top element must be a CardView or bind throws ClassCastException.
   */
  @NonNull
  private final CardView rootView;

  /**
   * Each public field is final and set once in the constructor. bind passes only views its null
   * checks have accepted, which is what backs the NonNull marks.
   */
  @NonNull
  public final ImageView ivActivityPicS;

  @NonNull
  public final ImageView ivMaskType;

  @NonNull
  public final LinearLayout layItem;

  @NonNull
  public final LinearLayout llTransResultTypeA;

  @NonNull
  public final LinearLayout llTransResultTypeB;

  @NonNull
  public final ProgressBar progressBarResult;

  @NonNull
  public final PTextView ptvCustAmount;

  @NonNull
  public final PTextView ptvCustAmountExp;

  @NonNull
  public final RelativeLayout rlMaskType;

  @NonNull
  public final RelativeLayout rlUrl;

  @NonNull
  public final ShowTextView tvAward;

  @NonNull
  public final ShowTextView tvAwardType;

  @NonNull
  public final ShowTextView tvBottom;

  @NonNull
  public final ShowTextView tvCustAmount;

  @NonNull
  public final ShowTextView tvCustAmountExp;

  @NonNull
  public final ShowTextView tvCustMaxAwardQty;

  @NonNull
  public final ShowTextView tvCustTotalAwardQty;

  @NonNull
  public final ShowTextView tvGet;

  @NonNull
  public final ShowTextView tvName;

  @NonNull
  public final ShowTextView tvProgEdate;

  @NonNull
  public final ShowTextView tvUrl;

  /**
   * Private, so bind is the only way to obtain an instance. It stores each argument unchanged and
   * does no checks of its own.
   */
  private LayHorizontalEventItemBinding(@NonNull CardView rootView,
      @NonNull ImageView ivActivityPicS, @NonNull ImageView ivMaskType,
      @NonNull LinearLayout layItem, @NonNull LinearLayout llTransResultTypeA,
      @NonNull LinearLayout llTransResultTypeB, @NonNull ProgressBar progressBarResult,
      @NonNull PTextView ptvCustAmount, @NonNull PTextView ptvCustAmountExp,
      @NonNull RelativeLayout rlMaskType, @NonNull RelativeLayout rlUrl,
      @NonNull ShowTextView tvAward, @NonNull ShowTextView tvAwardType,
      @NonNull ShowTextView tvBottom, @NonNull ShowTextView tvCustAmount,
      @NonNull ShowTextView tvCustAmountExp, @NonNull ShowTextView tvCustMaxAwardQty,
      @NonNull ShowTextView tvCustTotalAwardQty, @NonNull ShowTextView tvGet,
      @NonNull ShowTextView tvName, @NonNull ShowTextView tvProgEdate,
      @NonNull ShowTextView tvUrl) {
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

  /**
   * Returns the view the tree was inflated or bound from, ready to add to a container or hand to a
   * list holder.
   */
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching. The root therefore gets no layout params from a
   * container, and the caller must add it somewhere later.
   */
  @NonNull
  public static LayHorizontalEventItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because the view is added by calling
   * parent.addView directly.
   */
  @NonNull
  public static LayHorizontalEventItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching, so parent only supplies layout params here and the
    // inflater returns the new root rather than parent. Adding the view is done by hand just
    // below.
    View root = inflater.inflate(R.layout.lay_horizontal_event_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView. A missing ID therefore throws only after the view is already in
    // parent.
    return bind(root);
  }

  /**
   * Accepts any tree whose top view is a CardView holding all twenty-one IDs, including one
   * inflated elsewhere; it never inflates anything itself.
   */
  @NonNull
  public static LayHorizontalEventItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Breaking out of this labeled block skips the constructor call and falls through to the throw
    // below. At that point id still holds the ID whose lookup returned null.
    missingId: {
      // Lookups run in this order and stop at the first miss. For example, if iv_activity_pic_s
      // and iv_mask_type are found but lay_item is not, id is R.id.lay_item when the block exits,
      // and no later view is searched.
      id = R.id.iv_activity_pic_s;
      // findChildViewById searches the descendants of rootView, not rootView itself. If a view has
      // the right ID but another class, this cast throws ClassCastException before the null check
      // is reached.
      ImageView ivActivityPicS = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivActivityPicS == null) {
        break missingId;
      }

      id = R.id.iv_mask_type;
      ImageView ivMaskType = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivMaskType == null) {
        break missingId;
      }

      id = R.id.lay_item;
      LinearLayout layItem = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (layItem == null) {
        break missingId;
      }

      id = R.id.ll_trans_result_type_a;
      LinearLayout llTransResultTypeA = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llTransResultTypeA == null) {
        break missingId;
      }

      id = R.id.ll_trans_result_type_b;
      LinearLayout llTransResultTypeB = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llTransResultTypeB == null) {
        break missingId;
      }

      id = R.id.progressBar_result;
      ProgressBar progressBarResult = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progressBarResult == null) {
        break missingId;
      }

      id = R.id.ptv_cust_amount;
      PTextView ptvCustAmount = (PTextView) ViewBindings.findChildViewById(rootView, id);
      if (ptvCustAmount == null) {
        break missingId;
      }

      id = R.id.ptv_cust_amount_exp;
      PTextView ptvCustAmountExp = (PTextView) ViewBindings.findChildViewById(rootView, id);
      if (ptvCustAmountExp == null) {
        break missingId;
      }

      id = R.id.rl_mask_type;
      RelativeLayout rlMaskType = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlMaskType == null) {
        break missingId;
      }

      id = R.id.rl_url;
      RelativeLayout rlUrl = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlUrl == null) {
        break missingId;
      }

      id = R.id.tvAward;
      ShowTextView tvAward = (ShowTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAward == null) {
        break missingId;
      }

      id = R.id.tv_award_type;
      ShowTextView tvAwardType = (ShowTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAwardType == null) {
        break missingId;
      }

      id = R.id.tvBottom;
      ShowTextView tvBottom = (ShowTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvBottom == null) {
        break missingId;
      }

      id = R.id.tv_cust_amount;
      ShowTextView tvCustAmount = (ShowTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCustAmount == null) {
        break missingId;
      }

      id = R.id.tv_cust_amount_exp;
      ShowTextView tvCustAmountExp = (ShowTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCustAmountExp == null) {
        break missingId;
      }

      id = R.id.tv_cust_max_award_qty;
      ShowTextView tvCustMaxAwardQty = (ShowTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCustMaxAwardQty == null) {
        break missingId;
      }

      id = R.id.tv_cust_total_award_qty;
      ShowTextView tvCustTotalAwardQty = (ShowTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCustTotalAwardQty == null) {
        break missingId;
      }

      id = R.id.tv_get;
      ShowTextView tvGet = (ShowTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvGet == null) {
        break missingId;
      }

      id = R.id.tvName;
      ShowTextView tvName = (ShowTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_prog_edate;
      ShowTextView tvProgEdate = (ShowTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvProgEdate == null) {
        break missingId;
      }

      id = R.id.tv_url;
      ShowTextView tvUrl = (ShowTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvUrl == null) {
        break missingId;
      }

      // Reached only when every lookup above returned a view. This cast is where a non-CardView
      // top element would fail.
      return new LayHorizontalEventItemBinding((CardView) rootView, ivActivityPicS, ivMaskType,
          layItem, llTransResultTypeA, llTransResultTypeB, progressBarResult, ptvCustAmount,
          ptvCustAmountExp, rlMaskType, rlUrl, tvAward, tvAwardType, tvBottom, tvCustAmount,
          tvCustAmountExp, tvCustMaxAwardQty, tvCustTotalAwardQty, tvGet, tvName, tvProgEdate,
          tvUrl);
    }
    // getResourceName returns the full resource name, so the message reads like "Missing required
    // view with ID: <package>:id/lay_item" rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
