/*
 * Connects ShareRewardPointDialogFragment to its inflated layout for Butter Knife. The constructor
 * finds each annotated view in source by id, checks its type, and stores it in the fragment's
 * package-private field. It also routes the minus, plus, cancel and reward views to onViewClicked
 * through debouncing click listeners. The fragment's onCreateDialog reaches this class through
 * ButterKnife.bind(this, dialogLayout). unbind reverses the work: it clears the fragment's fields,
 * detaches the four listeners and drops every reference. A second call to unbind throws.
 */
package com.evnevo.happygo.view.dialog;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evnevo.happygo.R;
import com.evnevo.happygo.view.ShowTextView;

public class ShareRewardPointDialogFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, so a null value marks the binding as already cleared.
   */
  private ShareRewardPointDialogFragment target;

  /**
   * The four clickable views are kept here as well, so unbind can still detach their listeners
   * after it has nulled the fragment's fields.
   */
  private View viewPointReduce;

  private View viewPointAdd;

  private View viewCancelTv;

  private View viewRewardTv;

  @UiThread
  public ShareRewardPointDialogFragment_ViewBinding(final ShareRewardPointDialogFragment target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has the wrong type. The
    // quoted text names the field in that error.
    target.shareIv = Utils.findRequiredViewAsType(source, R.id.share_iv, "field 'shareIv'", ImageView.class);
    target.shareTitle = Utils.findRequiredViewAsType(source, R.id.share_title, "field 'shareTitle'", ShowTextView.class);
    target.shareContent = Utils.findRequiredViewAsType(source, R.id.share_content, "field 'shareContent'", ShowTextView.class);
    target.fivePointRb = Utils.findRequiredViewAsType(source, R.id.five_point_rb, "field 'fivePointRb'", RadioButton.class);
    target.tenPointRb = Utils.findRequiredViewAsType(source, R.id.ten_point_rb, "field 'tenPointRb'", RadioButton.class);
    target.fifteenPointRb = Utils.findRequiredViewAsType(source, R.id.fifteen_point_rb, "field 'fifteenPointRb'", RadioButton.class);
    target.twPointRb = Utils.findRequiredViewAsType(source, R.id.tw_point_rb, "field 'twPointRb'", RadioButton.class);
    target.pointSelectLayout = Utils.findRequiredViewAsType(source, R.id.point_select_layout, "field 'pointSelectLayout'", LinearLayout.class);
    // Views that have both a field and a click handler are looked up first and then cast, so the
    // same View can also be given a listener.
    view = Utils.findRequiredView(source, R.id.point_reduce, "field 'pointReduce' and method 'onViewClicked'");
    target.pointReduce = Utils.castView(view, R.id.point_reduce, "field 'pointReduce'", ImageView.class);
    viewPointReduce = view;
    // The debouncing listener ignores further clicks until its reset is posted back to the main
    // thread. A rapid double tap on reward therefore runs onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The fragment's init reads sharePoint right after this constructor returns, so it must be
    // bound by then.
    target.sharePoint = Utils.findRequiredViewAsType(source, R.id.share_point, "field 'sharePoint'", EditText.class);
    view = Utils.findRequiredView(source, R.id.point_add, "field 'pointAdd' and method 'onViewClicked'");
    target.pointAdd = Utils.castView(view, R.id.point_add, "field 'pointAdd'", ImageView.class);
    viewPointAdd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.pointOperationLayout = Utils.findRequiredViewAsType(source, R.id.point_operation_layout, "field 'pointOperationLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.cancel_tv, "field 'cancelTv' and method 'onViewClicked'");
    target.cancelTv = Utils.castView(view, R.id.cancel_tv, "field 'cancelTv'", ShowTextView.class);
    viewCancelTv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.reward_tv, "field 'rewardTv' and method 'onViewClicked'");
    target.rewardTv = Utils.castView(view, R.id.reward_tv, "field 'rewardTv'", ShowTextView.class);
    viewRewardTv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // pointRg is bound last, and init uses it without a null check.
    target.pointRg = Utils.findRequiredViewAsType(source, R.id.point_rg, "field 'pointRg'", RadioGroup.class);
  }

  @Override
  public void unbind() {
    ShareRewardPointDialogFragment target = this.target;
    // Calling unbind a second time fails here rather than on a null view below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.shareIv = null;
    target.shareTitle = null;
    target.shareContent = null;
    target.fivePointRb = null;
    target.tenPointRb = null;
    target.fifteenPointRb = null;
    target.twPointRb = null;
    target.pointSelectLayout = null;
    target.pointReduce = null;
    target.sharePoint = null;
    target.pointAdd = null;
    target.pointOperationLayout = null;
    target.cancelTv = null;
    target.rewardTv = null;
    target.pointRg = null;

    // Listeners are detached before the references are dropped, so the views no longer hold a
    // callback into the fragment.
    viewPointReduce.setOnClickListener(null);
    viewPointReduce = null;
    viewPointAdd.setOnClickListener(null);
    viewPointAdd = null;
    viewCancelTv.setOnClickListener(null);
    viewCancelTv = null;
    viewRewardTv.setOnClickListener(null);
    viewRewardTv = null;
  }
}
