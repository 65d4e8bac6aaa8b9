package com.evnevo.happygo.module.account.friends;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evnevo.happygo.R;
import com.evnevo.happygo.view.PureCircleImageView;
import com.evnevo.happygo.view.ShowTextView;

/**
 * Binds FriendDetailActivity's views and sends clicks on five of them to its onClick; unbind
 * undoes both.
 */
public class FriendDetailActivity_ViewBinding implements Unbinder {
  private FriendDetailActivity target;

  private View view2131362497;

  private View view2131362498;

  private View view2131362495;

  private View view2131362496;

  private View view2131362618;

  public FriendDetailActivity_ViewBinding(FriendDetailActivity target) {
    // Uses the window's decor view as the root, so lookups search the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  public FriendDetailActivity_ViewBinding(final FriendDetailActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing from source or the view has another type,
    // so the layout must hold every id below.
    target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", PureCircleImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", ShowTextView.class);
    view = Utils.findRequiredView(source, R.id.friend_message_layout, "field 'friendMessageLayout' and method 'onClick'");
    target.friendMessageLayout = Utils.castView(view, R.id.friend_message_layout, "field 'friendMessageLayout'", LinearLayout.class);
    // The view is also kept here because unbind clears the target's field before it detaches this
    // listener.
    view2131362497 = view;
    // The debouncing listener ignores further clicks until the current one has been dispatched, so
    // a double tap calls onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.friend_point_change_layout, "field 'friendPointChangeLayout' and method 'onClick'");
    target.friendPointChangeLayout = Utils.castView(view, R.id.friend_point_change_layout, "field 'friendPointChangeLayout'", LinearLayout.class);
    view2131362498 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.friend_coupon_layout, "field 'friendCouponLayout' and method 'onClick'");
    target.friendCouponLayout = Utils.castView(view, R.id.friend_coupon_layout, "field 'friendCouponLayout'", LinearLayout.class);
    view2131362495 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.friend_lock_tv, "field 'friendLockTv' and method 'onClick'");
    target.friendLockTv = Utils.castView(view, R.id.friend_lock_tv, "field 'friendLockTv'", ShowTextView.class);
    view2131362496 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_toolbar_new_back, "field 'ivBack' and method 'onClick'");
    target.ivBack = Utils.castView(view, R.id.iv_toolbar_new_back, "field 'ivBack'", ImageView.class);
    view2131362618 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.id_toolbar_new_title, "field 'mTitle'", ShowTextView.class);
    target.mTvRight = Utils.findRequiredViewAsType(source, R.id.id_toolbar_new_tvright, "field 'mTvRight'", ShowTextView.class);
  }

  @Override
  public void unbind() {
    FriendDetailActivity target = this.target;
    // target is null only after a previous unbind, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivHead = null;
    target.tvName = null;
    target.friendMessageLayout = null;
    target.friendPointChangeLayout = null;
    target.friendCouponLayout = null;
    target.friendLockTv = null;
    target.ivBack = null;
    target.mTitle = null;
    target.mTvRight = null;

    // The anonymous listeners hold the target, so they are detached to let the activity be
    // collected.
    view2131362497.setOnClickListener(null);
    view2131362497 = null;
    view2131362498.setOnClickListener(null);
    view2131362498 = null;
    view2131362495.setOnClickListener(null);
    view2131362495 = null;
    view2131362496.setOnClickListener(null);
    view2131362496 = null;
    view2131362618.setOnClickListener(null);
    view2131362618 = null;
  }
}
