/*
 * Binds CardPointH2DActivity's fields to views in its layout and routes clicks on btn_send and
 * ivBack to onViewClicked. Every lookup is required and fails if its id is missing, so binding
 * must happen after the content view is set. unbind clears the fields and listeners and may run
 * only once.
 */
package com.evnevo.happygo.module.channel.card;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evnevo.happygo.R;
import com.evnevo.happygo.view.ShowTextView;

public class CardPointH2DActivity_ViewBinding implements Unbinder {
  private CardPointH2DActivity target;

  /**
   * Holds the btn_send view so unbind can remove its click listener.
   */
  private View view2131362018;

  /**
   * Holds the ivBack view for the same reason.
   */
  private View view2131362618;

  public CardPointH2DActivity_ViewBinding(CardPointH2DActivity target) {
    // Uses the window's decor view as the search root, so ids are found anywhere in the activity
    // window.
    this(target, target.getWindow().getDecorView());
  }

  public CardPointH2DActivity_ViewBinding(final CardPointH2DActivity target, View source) {
    this.target = target;

    View view;
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.mTitle, "field 'mTitle'", ShowTextView.class);
    target.tvPoint = Utils.findRequiredViewAsType(source, R.id.tv_point, "field 'tvPoint'", ShowTextView.class);
    target.etPoint = Utils.findRequiredViewAsType(source, R.id.et_point, "field 'etPoint'", EditText.class);
    target.tvDpoint = Utils.findRequiredViewAsType(source, R.id.tv_dpoint, "field 'tvDpoint'", ShowTextView.class);
    // Looked up once and used both for the btnSend field and for the click listener, which is why
    // the error text names both uses.
    view = Utils.findRequiredView(source, R.id.btn_send, "field 'btnSend' and method 'onViewClicked'");
    target.btnSend = Utils.castView(view, R.id.btn_send, "field 'btnSend'", TextView.class);
    view2131362018 = view;
    // DebouncingOnClickListener drops rapid repeat clicks, so a double tap on send reaches
    // onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivBack, "method 'onViewClicked'");
    view2131362618 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CardPointH2DActivity target = this.target;
    // A second unbind fails here instead of touching views that were already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitle = null;
    target.tvPoint = null;
    target.etPoint = null;
    target.tvDpoint = null;
    target.btnSend = null;

    view2131362018.setOnClickListener(null);
    view2131362018 = null;
    view2131362618.setOnClickListener(null);
    view2131362618 = null;
  }
}
