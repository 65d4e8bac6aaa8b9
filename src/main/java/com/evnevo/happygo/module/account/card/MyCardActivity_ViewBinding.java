/*
 * Binds the card activity's views and click handlers, either from the whole window or from a given
 * source view, and releases them in unbind. The constructor stores five views into the activity's
 * fields and attaches a debouncing listener to nine views. All nine forward to the activity's
 * onViewClicked, which tells them apart by id. unbind clears the fields and detaches each
 * listener, and may run only once per binding.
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

public class MyCardActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; null marks a binding that has already been released.
   */
  private MyCardActivity target;

  /**
   * Each listener's view is held here because most of them have no activity field, and unbind
   * needs the view itself to remove its listener.
   */
  private View viewCvMemberCard;

  private View viewBack;

  private View viewRight;

  private View viewMerchant;

  private View viewIssue;

  private View viewTnc;

  private View viewOut;

  private View viewIn;

  private View viewClose;

  /**
   * Uses the window's decor view as the source, so any id in the activity's window can be found.
   */
  public MyCardActivity_ViewBinding(MyCardActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MyCardActivity_ViewBinding(final MyCardActivity target, View source) {
    this.target = target;

    // A missing id makes the lookup throw with the quoted description, so a layout change that
    // drops one of these ids fails as soon as the activity binds.
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", ShowTextView.class);
    View view = Utils.findRequiredView(source, R.id.cv_member_card, "field 'cvMemberCard' and method 'onViewClicked'");
    // The card is looked up once and used both as a typed CardView field and as a click target.
    target.cvMemberCard = Utils.castView(view, R.id.cv_member_card, "field 'cvMemberCard'", CardView.class);
    viewCvMemberCard = view;
    // The debouncing listener ignores a click that arrives too soon after the previous one, then
    // forwards the view to the activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llLayout = Utils.findRequiredView(source, R.id.ll_layout, "field 'llLayout'");
    target.tvText = Utils.findRequiredViewAsType(source, R.id.tv_text, "field 'tvText'", TextView.class);
    target.rootLayout = Utils.findRequiredViewAsType(source, R.id.root_layout, "field 'rootLayout'", LinearLayout.class);
    // The remaining click targets are not stored in activity fields, only here, so their listeners
    // can be removed later.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_right, "method 'onViewClicked'");
    viewRight = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_my_card_merchant, "method 'onViewClicked'");
    viewMerchant = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_my_card_issue, "method 'onViewClicked'");
    viewIssue = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_my_card_tnc, "method 'onViewClicked'");
    viewTnc = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_my_card_out, "method 'onViewClicked'");
    viewOut = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_my_card_in, "method 'onViewClicked'");
    viewIn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_close, "method 'onViewClicked'");
    viewClose = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MyCardActivity target = this.target;
    // Calling unbind a second time throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitle = null;
    target.cvMemberCard = null;
    target.llLayout = null;
    target.tvText = null;
    target.rootLayout = null;

    // Detaching the listeners releases the anonymous classes that hold the activity, so the views
    // stop referring to it.
    viewCvMemberCard.setOnClickListener(null);
    viewCvMemberCard = null;
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewRight.setOnClickListener(null);
    viewRight = null;
    viewMerchant.setOnClickListener(null);
    viewMerchant = null;
    viewIssue.setOnClickListener(null);
    viewIssue = null;
    viewTnc.setOnClickListener(null);
    viewTnc = null;
    viewOut.setOnClickListener(null);
    viewOut = null;
    viewIn.setOnClickListener(null);
    viewIn = null;
    viewClose.setOnClickListener(null);
    viewClose = null;
  }
}
