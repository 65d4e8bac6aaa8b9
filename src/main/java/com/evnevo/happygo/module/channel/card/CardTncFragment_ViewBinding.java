/*
 * Binds CardTncFragment's title, right label, web view and back icon to views under the given
 * source. Clicks on ivBack and confirm_btn are forwarded to onViewClicked. Only this two-argument
 * constructor exists, so the fragment's root view must be passed as source; unbind clears
 * everything, once.
 */
package com.evnevo.happygo.module.channel.card;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evnevo.happygo.R;
import com.evnevo.happygo.view.ShowTextView;

public class CardTncFragment_ViewBinding implements Unbinder {
  private CardTncFragment target;

  /**
   * Kept so unbind can remove the ivBack click listener.
   */
  private View view2131362618;

  /**
   * Kept so unbind can remove the confirm_btn listener; confirm_btn has no field on the fragment.
   */
  private View view2131361983;

  public CardTncFragment_ViewBinding(final CardTncFragment target, View source) {
    this.target = target;

    View view;
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.mTitle, "field 'mTitle'", ShowTextView.class);
    target.mTvRight = Utils.findRequiredViewAsType(source, R.id.mTvRight, "field 'mTvRight'", ShowTextView.class);
    target.mWvContent = Utils.findRequiredViewAsType(source, R.id.mWvContent, "field 'mWvContent'", WebView.class);
    view = Utils.findRequiredView(source, R.id.ivBack, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.ivBack, "field 'ivBack'", ImageView.class);
    view2131362618 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Bound only for its click, yet still required, so a layout without confirm_btn fails here.
    view = Utils.findRequiredView(source, R.id.confirm_btn, "method 'onViewClicked'");
    view2131361983 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CardTncFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitle = null;
    target.mTvRight = null;
    target.mWvContent = null;
    target.ivBack = null;

    // Listeners are cleared so these views stop calling into the released fragment.
    view2131362618.setOnClickListener(null);
    view2131362618 = null;
    view2131361983.setOnClickListener(null);
    view2131361983 = null;
  }
}
