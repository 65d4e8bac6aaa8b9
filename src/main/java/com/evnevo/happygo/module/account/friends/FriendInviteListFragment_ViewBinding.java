/*
 * Finds the invitation-list fragment's views under a root view, stores them in the fragment's
 * fields, and sends back-button clicks to the fragment's onClick. unbind clears the fields and
 * removes the listener; a second call throws IllegalStateException.
 */
package com.evnevo.happygo.module.account.friends;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evnevo.happygo.R;
import com.evnevo.happygo.view.ShowTextView;

public class FriendInviteListFragment_ViewBinding implements Unbinder {
  private FriendInviteListFragment target;

  /**
   * Holds the back button so unbind can remove its click listener after the fragment's field has
   * been nulled.
   */
  private View view2131362618;

  public FriendInviteListFragment_ViewBinding(final FriendInviteListFragment target, View source) {
    this.target = target;

    View view;
    // A single lookup serves both the ivBack field and the click binding; castView throws if the
    // view is not an ImageView.
    view = Utils.findRequiredView(source, R.id.iv_toolbar_new_back, "field 'ivBack' and method 'onClick'");
    target.ivBack = Utils.castView(view, R.id.iv_toolbar_new_back, "field 'ivBack'", ImageView.class);
    view2131362618 = view;
    // The debouncing listener ignores further clicks until the current one has been handled, so a
    // double tap does not pop the fragment twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.id_toolbar_new_title, "field 'mTitle'", ShowTextView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.id_toolbar_new_tvright, "field 'tvRight'", ShowTextView.class);
    target.inviteRecyclerView = Utils.findRequiredViewAsType(source, R.id.invite_recycler_view, "field 'inviteRecyclerView'", RecyclerView.class);
    target.mIvEmptyIcon = Utils.findRequiredViewAsType(source, R.id.empty_icon_iv, "field 'mIvEmptyIcon'", ImageView.class);
    target.mTvEmptyTitle = Utils.findRequiredViewAsType(source, R.id.empty_title_tv, "field 'mTvEmptyTitle'", ShowTextView.class);
    target.mEmptyLayout = Utils.findRequiredViewAsType(source, R.id.layout_empty, "field 'mEmptyLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    FriendInviteListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target first means a later unbind call hits the IllegalStateException check
    // above.
    this.target = null;

    target.ivBack = null;
    target.mTitle = null;
    target.tvRight = null;
    target.inviteRecyclerView = null;
    target.mIvEmptyIcon = null;
    target.mTvEmptyTitle = null;
    target.mEmptyLayout = null;

    // Removing the listener stops the back button from keeping the fragment alive through the
    // anonymous class.
    view2131362618.setOnClickListener(null);
    view2131362618 = null;
  }
}
