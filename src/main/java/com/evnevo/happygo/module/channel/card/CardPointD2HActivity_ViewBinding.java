/*
 * Binds a CardPointD2HActivity's seven view fields from the source view. Clicks on btn_send and
 * iv_return go through debouncing listeners to onViewClicked. unbind may run once: it clears those
 * fields and detaches both listeners.
 */
package com.evnevo.happygo.module.channel.card;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evnevo.happygo.R;
import com.evnevo.happygo.view.ShowTextView;

public class CardPointD2HActivity_ViewBinding implements Unbinder {
  private CardPointD2HActivity target;

  private View viewBtnSend;

  private View viewReturn;

  public CardPointD2HActivity_ViewBinding(CardPointD2HActivity target) {
    // Uses the window's decor view, so the activity's layout must already be attached when this
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  public CardPointD2HActivity_ViewBinding(final CardPointD2HActivity target, View source) {
    this.target = target;

    View view;
    // A missing id, or a view of another class, throws here with the quoted field name in the
    // message.
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", ShowTextView.class);
    target.mIvRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'mIvRight'", ImageView.class);
    target.mTvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'mTvRight'", TextView.class);
    target.tvLimitedPoint = Utils.findRequiredViewAsType(source, R.id.tv_limited_point, "field 'tvLimitedPoint'", TextView.class);
    target.tvNormalPoint = Utils.findRequiredViewAsType(source, R.id.tv_normal_point, "field 'tvNormalPoint'", TextView.class);
    target.etPoint = Utils.findRequiredViewAsType(source, R.id.et_point, "field 'etPoint'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_send, "field 'btnSend' and method 'onViewClicked'");
    target.btnSend = Utils.castView(view, R.id.btn_send, "field 'btnSend'", TextView.class);
    viewBtnSend = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // iv_return has no activity field. It is remembered only in viewReturn, so that unbind can
    // remove its listener.
    view = Utils.findRequiredView(source, R.id.iv_return, "method 'onViewClicked'");
    viewReturn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    CardPointD2HActivity target = this.target;
    // A second call throws, because the fields it would clear are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitle = null;
    target.mIvRight = null;
    target.mTvRight = null;
    target.tvLimitedPoint = null;
    target.tvNormalPoint = null;
    target.etPoint = null;
    target.btnSend = null;

    // Removing the listeners drops the views' references to the activity through their click
    // handlers.
    viewBtnSend.setOnClickListener(null);
    viewBtnSend = null;
    viewReturn.setOnClickListener(null);
    viewReturn = null;
  }
}
