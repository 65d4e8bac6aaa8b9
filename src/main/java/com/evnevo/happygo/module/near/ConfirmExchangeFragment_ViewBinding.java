/*
 * Wires ConfirmExchangeFragment to its layout with ButterKnife. The constructor finds each view by
 * id under the given root, casts it to its declared class and stores it in the matching fragment
 * field. Eleven of those views also get a DebouncingOnClickListener that forwards the tap to the
 * fragment's single onViewClick method. unbind undoes this: it clears the fragment's fields, then
 * removes the listeners through the views kept in this class. The binding must be built once the
 * fragment's view exists, and unbound at most once.
 */
package com.evnevo.happygo.module.near;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evnevo.happygo.R;
import com.evnevo.happygo.view.CircleImageView;
import com.evnevo.happygo.view.CustomEditText;
import com.evnevo.happygo.view.PTextView;
import com.evnevo.happygo.view.ShowTextView;

public class ConfirmExchangeFragment_ViewBinding implements Unbinder {
  /**
   * The fragment whose fields are filled. unbind sets this to null, which is how a second unbind
   * call is detected.
   */
  private ConfirmExchangeFragment target;

  /**
   * Each of the eleven view fields keeps one clickable view. unbind nulls the fragment's fields
   * before it detaches the listeners, so these are the references it uses to reach the views.
   */
  private View viewIvBack;

  private View viewIvMinus;

  private View viewIvPlus;

  private View viewIvSubMinus;

  private View viewIvSubPlus;

  private View viewTvEmail;

  private View viewIvChecker;

  private View viewTvAnnounce;

  private View viewRlSubBottom;

  private View viewRlGiftBottom;

  private View viewRlBottom;

  /**
   * source is the root view to search, usually the fragment's inflated layout. Every lookup is
   * required. If the layout lacks any of these ids, or holds a view of another class under one,
   * construction throws. The exception message includes the quoted field description.
   */
  public ConfirmExchangeFragment_ViewBinding(final ConfirmExchangeFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView followed by castView is used when the same view also needs a listener. This
    // keeps the plain View for wiring, where findRequiredViewAsType would only return the cast
    // field value.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'iv_back' and method 'onViewClick'");
    target.iv_back = Utils.castView(view, R.id.iv_back, "field 'iv_back'", ImageView.class);
    viewIvBack = view;
    // DebouncingOnClickListener drops repeated taps that arrive before the previous one has been
    // handled. Every clickable view in this constructor forwards to the same onViewClick, which
    // must tell the views apart by their id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    // Views that take no listener are looked up and cast in one step, and nothing extra is kept
    // for unbind.
    target.tv_bar_title = Utils.findRequiredViewAsType(source, R.id.tv_bar_title, "field 'tv_bar_title'", ShowTextView.class);
    target.rv_image = Utils.findRequiredViewAsType(source, R.id.rv_image, "field 'rv_image'", CircleImageView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", ShowTextView.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", ShowTextView.class);
    target.ll_exchange_zone = Utils.findRequiredViewAsType(source, R.id.ll_exchange_zone, "field 'll_exchange_zone'", LinearLayout.class);
    target.tv_point_should_use = Utils.findRequiredViewAsType(source, R.id.tv_point_should_use, "field 'tv_point_should_use'", ShowTextView.class);
    target.tv_point = Utils.findRequiredViewAsType(source, R.id.tv_point, "field 'tv_point'", ShowTextView.class);
    target.tv_point_sub = Utils.findRequiredViewAsType(source, R.id.tv_point_sub, "field 'tv_point_sub'", ShowTextView.class);
    // iv_minus, iv_plus, iv_sub_minus and iv_sub_plus all reach the same handler. Their different
    // effects come only from the id checks inside onViewClick.
    view = Utils.findRequiredView(source, R.id.iv_minus, "field 'iv_minus' and method 'onViewClick'");
    target.iv_minus = Utils.castView(view, R.id.iv_minus, "field 'iv_minus'", ImageView.class);
    viewIvMinus = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_plus, "field 'iv_plus' and method 'onViewClick'");
    target.iv_plus = Utils.castView(view, R.id.iv_plus, "field 'iv_plus'", ImageView.class);
    viewIvPlus = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    target.tv_number = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tv_number'", ShowTextView.class);
    target.ll_subscribe_zone = Utils.findRequiredViewAsType(source, R.id.ll_subscribe_zone, "field 'll_subscribe_zone'", LinearLayout.class);
    target.rg_period = Utils.findRequiredViewAsType(source, R.id.rg_period, "field 'rg_period'", RadioGroup.class);
    target.rb_daily = Utils.findRequiredViewAsType(source, R.id.rb_daily, "field 'rb_daily'", RadioButton.class);
    target.rb_weekly = Utils.findRequiredViewAsType(source, R.id.rb_weekly, "field 'rb_weekly'", RadioButton.class);
    target.rb_monthly = Utils.findRequiredViewAsType(source, R.id.rb_monthly, "field 'rb_monthly'", RadioButton.class);
    target.rg_choice = Utils.findRequiredViewAsType(source, R.id.rg_choice, "field 'rg_choice'", RadioGroup.class);
    view = Utils.findRequiredView(source, R.id.iv_sub_minus, "field 'iv_sub_minus' and method 'onViewClick'");
    target.iv_sub_minus = Utils.castView(view, R.id.iv_sub_minus, "field 'iv_sub_minus'", ImageView.class);
    viewIvSubMinus = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_sub_plus, "field 'iv_sub_plus' and method 'onViewClick'");
    target.iv_sub_plus = Utils.castView(view, R.id.iv_sub_plus, "field 'iv_sub_plus'", ImageView.class);
    viewIvSubPlus = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    target.tv_sub_number = Utils.findRequiredViewAsType(source, R.id.tv_sub_number, "field 'tv_sub_number'", ShowTextView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", ShowTextView.class);
    target.tv_phone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tv_phone'", ShowTextView.class);
    // tv_email is a CustomEditText, yet it is bound with a click listener like the image buttons.
    // It is also kept in viewTvEmail so that listener can be removed.
    view = Utils.findRequiredView(source, R.id.tv_email, "field 'tv_email' and method 'onViewClick'");
    target.tv_email = Utils.castView(view, R.id.tv_email, "field 'tv_email'", CustomEditText.class);
    viewTvEmail = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    // The field names llLimit and tvLimit do not match the style of their ids ll_limit and
    // tv_limit. The description string quotes the field name, so error messages show the
    // camel-case names.
    target.llLimit = Utils.findRequiredViewAsType(source, R.id.ll_limit, "field 'llLimit'", LinearLayout.class);
    target.tvLimit = Utils.findRequiredViewAsType(source, R.id.tv_limit, "field 'tvLimit'", ShowTextView.class);
    target.ll_sub_limit = Utils.findRequiredViewAsType(source, R.id.ll_sub_limit, "field 'll_sub_limit'", LinearLayout.class);
    target.tv_sub_limit = Utils.findRequiredViewAsType(source, R.id.tv_sub_limit, "field 'tv_sub_limit'", ShowTextView.class);
    view = Utils.findRequiredView(source, R.id.iv_checker, "field 'iv_checker' and method 'onViewClick'");
    target.iv_checker = Utils.castView(view, R.id.iv_checker, "field 'iv_checker'", ImageView.class);
    viewIvChecker = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_announce, "field 'tv_announce' and method 'onViewClick'");
    target.tv_announce = Utils.castView(view, R.id.tv_announce, "field 'tv_announce'", ShowTextView.class);
    viewTvAnnounce = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    // The sub and gift exchange containers are bound without listeners. Their bottom bars,
    // rl_sub_bottom and rl_gift_bottom, are the clickable parts.
    target.rl_sub_exchange = Utils.findRequiredViewAsType(source, R.id.rl_sub_exchange, "field 'rl_sub_exchange'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.rl_sub_bottom, "field 'rl_sub_bottom' and method 'onViewClick'");
    target.rl_sub_bottom = Utils.castView(view, R.id.rl_sub_bottom, "field 'rl_sub_bottom'", RelativeLayout.class);
    viewRlSubBottom = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    target.tv_sub_bottom = Utils.findRequiredViewAsType(source, R.id.tv_sub_bottom, "field 'tv_sub_bottom'", ShowTextView.class);
    target.ll_point_sub_bottom = Utils.findRequiredViewAsType(source, R.id.ll_point_sub_bottom, "field 'll_point_sub_bottom'", LinearLayout.class);
    target.tv_point_sub_bottom = Utils.findRequiredViewAsType(source, R.id.tv_point_sub_bottom, "field 'tv_point_sub_bottom'", ShowTextView.class);
    target.rl_gift_exchange = Utils.findRequiredViewAsType(source, R.id.rl_gift_exchange, "field 'rl_gift_exchange'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.rl_gift_bottom, "field 'rl_gift_bottom' and method 'onViewClick'");
    target.rl_gift_bottom = Utils.castView(view, R.id.rl_gift_bottom, "field 'rl_gift_bottom'", RelativeLayout.class);
    viewRlGiftBottom = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    target.tv_gift_bottom = Utils.findRequiredViewAsType(source, R.id.tv_gift_bottom, "field 'tv_gift_bottom'", ShowTextView.class);
    target.rl_exchange_bottom = Utils.findRequiredViewAsType(source, R.id.rl_exchange_bottom, "field 'rl_exchange_bottom'", RelativeLayout.class);
    // rl_exchange_bottom, bound just above, has no listener. rl_bottom, inside the same bottom
    // area, is the one wired to onViewClick.
    view = Utils.findRequiredView(source, R.id.rl_bottom, "field 'rl_bottom' and method 'onViewClick'");
    target.rl_bottom = Utils.castView(view, R.id.rl_bottom, "field 'rl_bottom'", RelativeLayout.class);
    viewRlBottom = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    target.tv_bottom = Utils.findRequiredViewAsType(source, R.id.tv_bottom, "field 'tv_bottom'", ShowTextView.class);
    target.ll_point_bottom = Utils.findRequiredViewAsType(source, R.id.ll_point_bottom, "field 'll_point_bottom'", LinearLayout.class);
    target.ptv_exchange = Utils.findRequiredViewAsType(source, R.id.ptv_exchange, "field 'ptv_exchange'", PTextView.class);
    target.tv_point_bottom = Utils.findRequiredViewAsType(source, R.id.tv_point_bottom, "field 'tv_point_bottom'", ShowTextView.class);
  }

  /**
   * this.target is read into a local and cleared before any other step. A repeat call therefore
   * meets the null check and throws instead of working on fields that were already cleared.
   */
  @Override
  public void unbind() {
    ConfirmExchangeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every bound field lets the fragment drop its references to the old view hierarchy.
    // This list must match the constructor's assignments one for one, or a stale view stays
    // reachable.
    target.iv_back = null;
    target.tv_bar_title = null;
    target.rv_image = null;
    target.tv_title = null;
    target.tv_time = null;
    target.ll_exchange_zone = null;
    target.tv_point_should_use = null;
    target.tv_point = null;
    target.tv_point_sub = null;
    target.iv_minus = null;
    target.iv_plus = null;
    target.tv_number = null;
    target.ll_subscribe_zone = null;
    target.rg_period = null;
    target.rb_daily = null;
    target.rb_weekly = null;
    target.rb_monthly = null;
    target.rg_choice = null;
    target.iv_sub_minus = null;
    target.iv_sub_plus = null;
    target.tv_sub_number = null;
    target.tv_name = null;
    target.tv_phone = null;
    target.tv_email = null;
    target.llLimit = null;
    target.tvLimit = null;
    target.ll_sub_limit = null;
    target.tv_sub_limit = null;
    target.iv_checker = null;
    target.tv_announce = null;
    target.rl_sub_exchange = null;
    target.rl_sub_bottom = null;
    target.tv_sub_bottom = null;
    target.ll_point_sub_bottom = null;
    target.tv_point_sub_bottom = null;
    target.rl_gift_exchange = null;
    target.rl_gift_bottom = null;
    target.tv_gift_bottom = null;
    target.rl_exchange_bottom = null;
    target.rl_bottom = null;
    target.tv_bottom = null;
    target.ll_point_bottom = null;
    target.ptv_exchange = null;
    target.tv_point_bottom = null;

    // Listeners are detached through the kept views, not through the fragment's fields, because
    // those were just set to null. Each listener holds the fragment, so leaving it attached would
    // keep the fragment reachable from the views.
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
    viewIvMinus.setOnClickListener(null);
    viewIvMinus = null;
    viewIvPlus.setOnClickListener(null);
    viewIvPlus = null;
    viewIvSubMinus.setOnClickListener(null);
    viewIvSubMinus = null;
    viewIvSubPlus.setOnClickListener(null);
    viewIvSubPlus = null;
    viewTvEmail.setOnClickListener(null);
    viewTvEmail = null;
    viewIvChecker.setOnClickListener(null);
    viewIvChecker = null;
    viewTvAnnounce.setOnClickListener(null);
    viewTvAnnounce = null;
    viewRlSubBottom.setOnClickListener(null);
    viewRlSubBottom = null;
    viewRlGiftBottom.setOnClickListener(null);
    viewRlGiftBottom = null;
    viewRlBottom.setOnClickListener(null);
    viewRlBottom = null;
  }
}
