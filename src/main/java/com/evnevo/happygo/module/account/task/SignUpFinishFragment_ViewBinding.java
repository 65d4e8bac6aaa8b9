/*
 * Binds SignUpFinishFragment's views and clicks with ButterKnife's helpers. The constructor looks
 * up each annotated view in the inflated layout, stores it in the fragment's fields, and wires
 * seven clickable views to the fragment's single onViewClicked through debouncing listeners.
 * unbind reverses this once: it nulls the fragment's view fields and detaches each stored
 * listener, and a second call throws. The binding keeps its own references to the clickable views
 * because it clears the fragment's fields before it removes the listeners.
 */
package com.evnevo.happygo.module.account.task;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evnevo.happygo.R;
import com.evnevo.happygo.view.ShowTextView;

public class SignUpFinishFragment_ViewBinding implements Unbinder {
  /**
   * Fragment being bound; unbind sets this to null, which is how a repeated unbind is detected.
   */
  private SignUpFinishFragment target;

  /**
   * The clickable views are kept here so that unbind can remove their listeners after the
   * fragment's fields are cleared.
   */
  private View viewBtnShop;

  private View viewBtnShare;

  private View viewIvLike;

  private View viewBtnLike;

  private View viewBtnMore;

  private View viewTvContinuePlay;

  private View viewIvBanner;

  /**
   * Every lookup is required: a missing id or a view of the wrong type fails here with a message
   * naming the field, so the layout and the fields must stay in step. Views bound as both a field
   * and a click target are found once and then cast.
   */
  public SignUpFinishFragment_ViewBinding(final SignUpFinishFragment target, View source) {
    this.target = target;

    View view;
    target.giftImage = Utils.findRequiredViewAsType(source, R.id.iv_gift, "field 'giftImage'", ImageView.class);
    target.note = Utils.findRequiredViewAsType(source, R.id.note, "field 'note'", ShowTextView.class);
    target.shopName = Utils.findRequiredViewAsType(source, R.id.shop_name, "field 'shopName'", ShowTextView.class);
    view = Utils.findRequiredView(source, R.id.btn_shop, "field 'btnShop' and method 'onViewClicked'");
    target.btnShop = Utils.castView(view, R.id.btn_shop, "field 'btnShop'", LinearLayout.class);
    viewBtnShop = view;
    // The debouncing listener drops repeat clicks that arrive in quick succession, so one tap
    // gives one onViewClicked call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_share, "field 'btnShare' and method 'onViewClicked'");
    target.btnShare = Utils.castView(view, R.id.btn_share, "field 'btnShare'", LinearLayout.class);
    viewBtnShare = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The like views get listeners even though onViewClicked has no case for them.
    view = Utils.findRequiredView(source, R.id.iv_btn_like, "field 'ivLike' and method 'onViewClicked'");
    target.ivLike = Utils.castView(view, R.id.iv_btn_like, "field 'ivLike'", ImageView.class);
    viewIvLike = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_like, "field 'btnLike' and method 'onViewClicked'");
    target.btnLike = Utils.castView(view, R.id.btn_like, "field 'btnLike'", LinearLayout.class);
    viewBtnLike = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Views with no click binding use a single find-and-cast call.
    target.rlMore = Utils.findRequiredViewAsType(source, R.id.rl_more, "field 'rlMore'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_more, "field 'btnMore' and method 'onViewClicked'");
    target.btnMore = Utils.castView(view, R.id.btn_more, "field 'btnMore'", ShowTextView.class);
    viewBtnMore = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_continue_play, "field 'tvContinuePlay' and method 'onViewClicked'");
    target.tvContinuePlay = Utils.castView(view, R.id.tv_continue_play, "field 'tvContinuePlay'", ShowTextView.class);
    viewTvContinuePlay = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", ShowTextView.class);
    target.tvCountdown = Utils.findRequiredViewAsType(source, R.id.tvCountdown, "field 'tvCountdown'", ShowTextView.class);
    target.llBanner = Utils.findRequiredViewAsType(source, R.id.llBanner, "field 'llBanner'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ivBanner, "field 'ivBanner' and method 'onViewClicked'");
    target.ivBanner = Utils.castView(view, R.id.ivBanner, "field 'ivBanner'", ImageView.class);
    viewIvBanner = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    SignUpFinishFragment target = this.target;
    // A second unbind fails fast instead of clearing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.giftImage = null;
    target.note = null;
    target.shopName = null;
    target.btnShop = null;
    target.btnShare = null;
    target.ivLike = null;
    target.btnLike = null;
    target.rlMore = null;
    target.btnMore = null;
    target.tvContinuePlay = null;
    target.name = null;
    target.tvCountdown = null;
    target.llBanner = null;
    target.ivBanner = null;

    // Clearing the listeners stops the views from holding the fragment through the anonymous
    // listener classes.
    viewBtnShop.setOnClickListener(null);
    viewBtnShop = null;
    viewBtnShare.setOnClickListener(null);
    viewBtnShare = null;
    viewIvLike.setOnClickListener(null);
    viewIvLike = null;
    viewBtnLike.setOnClickListener(null);
    viewBtnLike = null;
    viewBtnMore.setOnClickListener(null);
    viewBtnMore = null;
    viewTvContinuePlay.setOnClickListener(null);
    viewTvContinuePlay = null;
    viewIvBanner.setOnClickListener(null);
    viewIvBanner = null;
  }
}
