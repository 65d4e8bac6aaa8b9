/*
 * Binds MoreFragment's views to its fields, routes their clicks to its onViewClicked, and undoes
 * both in unbind. The constructor looks up each id under the given root view. findRequiredView
 * throws IllegalStateException when an id is missing, so the layout must contain all seventeen
 * ids. Every clickable view is also kept in a private field here, because unbind needs it to
 * remove the listener after the fragment's own fields are cleared. unbind can succeed only once
 * per instance.
 */
package com.evnevo.happygo.module.more;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evnevo.happygo.R;
import com.evnevo.happygo.view.ShowTextView;

public class MoreFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being bound; unbind sets it to null, and that null is how a second unbind is
   * detected.
   */
  private MoreFragment target;

  /**
   * Kept only so unbind can clear this view's listener. The name label has no click handler and so
   * has no such field.
   */
  private View tvVersionView;
  private View tvLetterView;
  private View ivLetterView;
  private View layAllShopView;
  private View layEventsView;
  private View layPointExchangeView;
  private View layPlayerView;
  private View layFanCircleView;
  private View layLineView;
  private View layContactView;
  private View layTncView;
  private View layIconnectView;
  private View layGoSurveyView;
  private View layFriendLinkView;
  private View layLiveRangeView;
  private View layThemeView;

  /**
   * source is the root of the inflated layout. Views are looked up beneath it, and the target's
   * fields are assigned in place.
   */
  public MoreFragment_ViewBinding(final MoreFragment target, View source) {
    this.target = target;

    View view;
    // The name label is looked up and cast in one step and gets no listener, since it is not in
    // the click list.
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", ShowTextView.class);
    // The description names both the field and the method, so the exception raised for a missing
    // view says what it was needed for.
    view = Utils.findRequiredView(source, R.id.tv_version, "field 'mTvVersion' and method 'onViewClicked'");
    // castView throws IllegalStateException when the view found is not a ShowTextView.
    target.mTvVersion = Utils.castView(view, R.id.tv_version, "field 'mTvVersion'", ShowTextView.class);
    tvVersionView = view;
    // DebouncingOnClickListener ignores further clicks until a re-enable posted to the main thread
    // has run. It then passes the view to onViewClicked, which tells the rows apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The badge text and badge icon are bound both to fields, which setUnreadCount uses, and to
    // the shared click handler.
    view = Utils.findRequiredView(source, R.id.tv_letter, "field 'mTvLetter' and method 'onViewClicked'");
    target.mTvLetter = Utils.castView(view, R.id.tv_letter, "field 'mTvLetter'", TextView.class);
    tvLetterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_letter, "field 'ivLetter' and method 'onViewClicked'");
    target.ivLetter = Utils.castView(view, R.id.iv_letter, "field 'ivLetter'", ImageView.class);
    ivLetterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // From here on the rows only receive clicks; none of them sets a field on the fragment.
    view = Utils.findRequiredView(source, R.id.lay_allShop, "method 'onViewClicked'");
    layAllShopView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.lay_events, "method 'onViewClicked'");
    layEventsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.lay_pointExchange, "method 'onViewClicked'");
    layPointExchangeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.lay_player, "method 'onViewClicked'");
    layPlayerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.lay_fanCircle, "method 'onViewClicked'");
    layFanCircleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.lay_line, "method 'onViewClicked'");
    layLineView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.lay_contact, "method 'onViewClicked'");
    layContactView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.lay_tnc, "method 'onViewClicked'");
    layTncView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.lay_iconnect, "method 'onViewClicked'");
    layIconnectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.lay_go_survey, "method 'onViewClicked'");
    layGoSurveyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.lay_friend_link, "method 'onViewClicked'");
    layFriendLinkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.lay_live_range, "method 'onViewClicked'");
    layLiveRangeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.lay_theme, "method 'onViewClicked'");
    layThemeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  /**
   * Releases the layout's views so that neither the fragment nor the listeners keep referring to
   * them.
   */
  @Override
  public void unbind() {
    MoreFragment target = this.target;
    // A second call finds target null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so any later call is caught by the check above.
    this.target = null;

    // Nulling these fields is what makes the null check in setUnreadCount return early once the
    // views are gone.
    target.mTvName = null;
    target.mTvVersion = null;
    target.mTvLetter = null;
    target.ivLetter = null;

    // Removing each listener drops that anonymous listener's reference to the fragment; the view
    // field is then nulled as well.
    tvVersionView.setOnClickListener(null);
    tvVersionView = null;
    tvLetterView.setOnClickListener(null);
    tvLetterView = null;
    ivLetterView.setOnClickListener(null);
    ivLetterView = null;
    layAllShopView.setOnClickListener(null);
    layAllShopView = null;
    layEventsView.setOnClickListener(null);
    layEventsView = null;
    layPointExchangeView.setOnClickListener(null);
    layPointExchangeView = null;
    layPlayerView.setOnClickListener(null);
    layPlayerView = null;
    layFanCircleView.setOnClickListener(null);
    layFanCircleView = null;
    layLineView.setOnClickListener(null);
    layLineView = null;
    layContactView.setOnClickListener(null);
    layContactView = null;
    layTncView.setOnClickListener(null);
    layTncView = null;
    layIconnectView.setOnClickListener(null);
    layIconnectView = null;
    layGoSurveyView.setOnClickListener(null);
    layGoSurveyView = null;
    layFriendLinkView.setOnClickListener(null);
    layFriendLinkView = null;
    layLiveRangeView.setOnClickListener(null);
    layLiveRangeView = null;
    layThemeView.setOnClickListener(null);
    layThemeView = null;
  }
}
