/*
 * Binds the views of a fragment's inflated layout to fields of a MyAccountFragment and routes
 * clicks on many of them to its single onViewClicked handler. The constructor does all lookups and
 * listener wiring at once against a given root view, and unbind reverses it. Views that get a
 * click listener are also kept in private fields here, so that unbind can detach their listeners
 * even when the fragment has no field for them. The two calls must come as a pair: construct once
 * after the layout exists, then call unbind exactly once when the views are going away.
 */
package com.evnevo.happygo.module.account;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evnevo.happygo.R;
import com.evnevo.happygo.view.ShowTextView;

/**
 * Doubles as the Unbinder the fragment keeps, so the fragment's only link back to this object is
 * through unbind.
 */
public class MyAccountFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared first thing in unbind, so a null value marks the bindings
   * as already released and a second unbind fails fast.
   */
  private MyAccountFragment target;

  /**
   * Each view-typed field below holds a view that received a click listener, in the same order as
   * the constructor wires them, and exists only so unbind can remove that listener later.
   */
  private View view7f0a0544;

  private View view7f0a0247;

  private View view7f0a0281;

  private View view7f0a029b;

  private View view7f0a0518;

  private View view7f0a02b2;

  private View view7f0a0292;

  private View view7f0a02b4;

  private View view7f0a0027;

  private View view7f0a0514;

  private View view7f0a0298;

  private View view7f0a0299;

  private View view7f0a0232;

  private View view7f0a026e;

  private View view7f0a02a3;

  private View view7f0a0271;

  private View view7f0a02a1;

  private View view7f0a0305;

  private View view7f0a0214;

  private View view7f0a02aa;

  private View view7f0a027c;

  private View view7f0a0276;

  private View view7f0a027d;

  private View view7f0a026f;

  /**
   * Every lookup here is required, so a layout missing any of these ids, or holding one of the
   * wrong widget type, throws during construction and leaves the fragment partly bound.
   */
  public MyAccountFragment_ViewBinding(final MyAccountFragment target, View source) {
    this.target = target;

    // Reused for each clickable view so the same found instance is cast into the fragment field,
    // remembered locally and given its listener without a second lookup.
    View view;
    // A plain lookup-and-cast with no listener, used for views the fragment only reads or updates.
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", ShowTextView.class);
    // The description string is only used in the exception message when the id is absent, naming
    // both the field and the handler that depended on it.
    view = Utils.findRequiredView(source, R.id.tv_letter, "field 'mTvLetter' and method 'onViewClicked'");
    // Casts the already found view rather than searching again, so the field, the stored reference
    // and the listener all refer to one instance.
    target.mTvLetter = Utils.castView(view, R.id.tv_letter, "field 'mTvLetter'", TextView.class);
    view7f0a0544 = view;
    // The debouncing listener ignores a click that arrives before the main thread has re-enabled
    // clicks after the previous one, which keeps a quick double tap from opening two screens.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every listener in this class forwards the clicked view itself, so onViewClicked has to
        // tell the sources apart by the view it receives.
        target.onViewClicked(v);
      }
    });
    target.mTvPoint = Utils.findRequiredViewAsType(source, R.id.tv_point, "field 'mTvPoint'", ShowTextView.class);
    view = Utils.findRequiredView(source, R.id.iv_portrait, "field 'mIvPortrait' and method 'onViewClicked'");
    target.mIvPortrait = Utils.castView(view, R.id.iv_portrait, "field 'mIvPortrait'", ImageView.class);
    view7f0a0247 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Stored as a plain View with no cast, so any widget type under this id is accepted.
    target.flChat = Utils.findRequiredView(source, R.id.fl_chat, "field 'flChat'");
    view = Utils.findRequiredView(source, R.id.lay_exchange_point, "field 'layExchangePoint' and method 'onViewClicked'");
    target.layExchangePoint = Utils.castView(view, R.id.lay_exchange_point, "field 'layExchangePoint'", LinearLayout.class);
    view7f0a0281 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Also kept as a plain View; the field and the click listener share this one instance.
    view = Utils.findRequiredView(source, R.id.lay_my_member_card, "field 'mMyMemberCard' and method 'onViewClicked'");
    target.mMyMemberCard = view;
    view7f0a029b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_close, "field 'tvClose' and method 'onViewClicked'");
    target.tvClose = Utils.castView(view, R.id.tv_close, "field 'tvClose'", ImageView.class);
    view7f0a0518 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // This layout and the next are found without listeners, so unbind only has to null the
    // fragment's fields for them.
    target.layoutExchangePointBottomTip = Utils.findRequiredViewAsType(source, R.id.layout_exchange_point_bottom_tip, "field 'layoutExchangePointBottomTip'", RelativeLayout.class);
    target.pointLayout = Utils.findRequiredViewAsType(source, R.id.point_layout, "field 'pointLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.layoutFriend, "field 'layMyFriend' and method 'onViewClicked'");
    target.layMyFriend = Utils.castView(view, R.id.layoutFriend, "field 'layMyFriend'", LinearLayout.class);
    view7f0a02b2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.lay_login_point, "field 'layLoginPoint' and method 'onViewClicked'");
    target.layLoginPoint = Utils.castView(view, R.id.lay_login_point, "field 'layLoginPoint'", LinearLayout.class);
    view7f0a0292 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.layoutLive, "field 'accountVitasphere' and method 'onViewClicked'");
    target.accountVitasphere = Utils.castView(view, R.id.layoutLive, "field 'accountVitasphere'", LinearLayout.class);
    view7f0a02b4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.account_my_message, "field 'accountMyMessage' and method 'onViewClicked'");
    target.accountMyMessage = Utils.castView(view, R.id.account_my_message, "field 'accountMyMessage'", LinearLayout.class);
    view7f0a0027 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_chat, "field 'tvChat' and method 'onViewClicked'");
    target.tvChat = Utils.castView(view, R.id.tv_chat, "field 'tvChat'", TextView.class);
    view7f0a0514 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The three numbered layouts are looked up separately by their own ids and bound without any
    // click handling.
    target.emptyLayout1 = Utils.findRequiredViewAsType(source, R.id.empty_layout_1, "field 'emptyLayout1'", LinearLayout.class);
    target.emptyLayout2 = Utils.findRequiredViewAsType(source, R.id.empty_layout_2, "field 'emptyLayout2'", LinearLayout.class);
    target.emptyLayout3 = Utils.findRequiredViewAsType(source, R.id.empty_layout_3, "field 'emptyLayout3'", LinearLayout.class);
    // From here on the views are bound only for their click behaviour: the fragment gets no field,
    // and the private reference is the only handle that lets unbind detach the listener.
    view = Utils.findRequiredView(source, R.id.lay_my_coupon, "method 'onViewClicked'");
    view7f0a0298 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.lay_my_favorite, "method 'onViewClicked'");
    view7f0a0299 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_letter, "method 'onViewClicked'");
    view7f0a0232 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.layInvoice, "method 'onViewClicked'");
    view7f0a026e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.lay_recommendCode, "method 'onViewClicked'");
    view7f0a02a3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.lay_account_setting, "method 'onViewClicked'");
    view7f0a0271 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.lay_point_record, "method 'onViewClicked'");
    view7f0a02a1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_point, "method 'onViewClicked'");
    view7f0a0305 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_chat, "method 'onViewClicked'");
    view7f0a0214 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.lay_task_record, "method 'onViewClicked'");
    view7f0a02aa = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.lay_donate, "method 'onViewClicked'");
    view7f0a027c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.lay_auto_donate, "method 'onViewClicked'");
    view7f0a0276 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.lay_einvoice_gov, "method 'onViewClicked'");
    view7f0a027d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Last of the click-only bindings; adding another clickable view means adding a matching
    // private field and a matching clear-and-null pair in unbind, or its listener would keep the
    // fragment reachable.
    view = Utils.findRequiredView(source, R.id.layMyCollectPoint, "method 'onViewClicked'");
    view7f0a026f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  /**
   * Releases every reference taken in the constructor so the fragment and its old view tree can be
   * collected independently once the view is destroyed.
   */
  @Override
  public void unbind() {
    MyAccountFragment target = this.target;
    // Guards against a double call; without it the second pass would fail later on a null view
    // field with a less clear error.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the field and listener cleanup, so even if a later step throws, this binder
    // no longer counts as bound.
    this.target = null;

    // Nulls exactly the fragment fields the constructor assigned, so fragment code touching these
    // views after unbind sees null rather than a detached view.
    target.mTvName = null;
    target.mTvLetter = null;
    target.mTvPoint = null;
    target.mIvPortrait = null;
    target.flChat = null;
    target.layExchangePoint = null;
    target.mMyMemberCard = null;
    target.tvClose = null;
    target.layoutExchangePointBottomTip = null;
    target.pointLayout = null;
    target.layMyFriend = null;
    target.layLoginPoint = null;
    target.accountVitasphere = null;
    target.accountMyMessage = null;
    target.tvChat = null;
    target.emptyLayout1 = null;
    target.emptyLayout2 = null;
    target.emptyLayout3 = null;

    // Each listener closes over the fragment, so removing it from the view breaks the
    // view-to-fragment link; nulling the field afterwards drops this binder's own hold on the
    // view.
    view7f0a0544.setOnClickListener(null);
    view7f0a0544 = null;
    view7f0a0247.setOnClickListener(null);
    view7f0a0247 = null;
    view7f0a0281.setOnClickListener(null);
    view7f0a0281 = null;
    view7f0a029b.setOnClickListener(null);
    view7f0a029b = null;
    view7f0a0518.setOnClickListener(null);
    view7f0a0518 = null;
    view7f0a02b2.setOnClickListener(null);
    view7f0a02b2 = null;
    view7f0a0292.setOnClickListener(null);
    view7f0a0292 = null;
    view7f0a02b4.setOnClickListener(null);
    view7f0a02b4 = null;
    view7f0a0027.setOnClickListener(null);
    view7f0a0027 = null;
    view7f0a0514.setOnClickListener(null);
    view7f0a0514 = null;
    view7f0a0298.setOnClickListener(null);
    view7f0a0298 = null;
    view7f0a0299.setOnClickListener(null);
    view7f0a0299 = null;
    view7f0a0232.setOnClickListener(null);
    view7f0a0232 = null;
    view7f0a026e.setOnClickListener(null);
    view7f0a026e = null;
    view7f0a02a3.setOnClickListener(null);
    view7f0a02a3 = null;
    view7f0a0271.setOnClickListener(null);
    view7f0a0271 = null;
    view7f0a02a1.setOnClickListener(null);
    view7f0a02a1 = null;
    view7f0a0305.setOnClickListener(null);
    view7f0a0305 = null;
    view7f0a0214.setOnClickListener(null);
    view7f0a0214 = null;
    view7f0a02aa.setOnClickListener(null);
    view7f0a02aa = null;
    view7f0a027c.setOnClickListener(null);
    view7f0a027c = null;
    view7f0a0276.setOnClickListener(null);
    view7f0a0276 = null;
    view7f0a027d.setOnClickListener(null);
    view7f0a027d = null;
    // The same clear-then-null pair applies to every stored view, and the list must stay in step
    // with the constructor or a listener would survive unbind.
    view7f0a026f.setOnClickListener(null);
    view7f0a026f = null;
  }
}
