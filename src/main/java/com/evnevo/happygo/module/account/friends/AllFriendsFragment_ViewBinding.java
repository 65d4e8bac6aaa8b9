/*
 * Connects the views of the friend-list layout to the fields of AllFriendsFragment and sends taps
 * on the invite row and the empty-state button to its onClick. The constructor looks up each id in
 * the given root view and assigns it. unbind later clears those fields and listeners so the
 * fragment holds no views after its view is gone.
 */
package com.evnevo.happygo.module.account.friends;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evnevo.happygo.R;
import com.evnevo.happygo.view.ShowTextView;

public class AllFriendsFragment_ViewBinding implements Unbinder {
  private AllFriendsFragment target;

  private View viewCommonLayout;

  private View viewBtnEmpty;

  /**
   * Each lookup requires the id in source and fails with the quoted field name if the view is
   * absent or of another type.
   */
  public AllFriendsFragment_ViewBinding(final AllFriendsFragment target, View source) {
    this.target = target;

    View view;
    target.commonIv = Utils.findRequiredViewAsType(source, R.id.common_iv, "field 'commonIv'", ImageView.class);
    target.commonTitle = Utils.findRequiredViewAsType(source, R.id.common_title, "field 'commonTitle'", TextView.class);
    target.commonFriendCount = Utils.findRequiredViewAsType(source, R.id.common_friend_count, "field 'commonFriendCount'", TextView.class);
    target.arrowIv = Utils.findRequiredViewAsType(source, R.id.arrow_iv, "field 'arrowIv'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.common_layout, "field 'commonLayout' and method 'onClick'");
    target.commonLayout = Utils.castView(view, R.id.common_layout, "field 'commonLayout'", RelativeLayout.class);
    viewCommonLayout = view;
    // The debouncing listener ignores repeated rapid taps and forwards one click to
    // target.onClick, which switches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.mIvEmptyIcon = Utils.findRequiredViewAsType(source, R.id.mIvEmptyIcon, "field 'mIvEmptyIcon'", ImageView.class);
    target.mTvEmptyTitle = Utils.findRequiredViewAsType(source, R.id.mTvEmptyTitle, "field 'mTvEmptyTitle'", ShowTextView.class);
    target.mEmptyLayout = Utils.findRequiredViewAsType(source, R.id.mEmptyLayout, "field 'mEmptyLayout'", LinearLayout.class);
    target.tvEmptyDesc = Utils.findRequiredViewAsType(source, R.id.tvEmptyDesc, "field 'tvEmptyDesc'", ShowTextView.class);
    view = Utils.findRequiredView(source, R.id.btnEmpty, "field 'btnEmpty' and method 'onClick'");
    target.btnEmpty = Utils.castView(view, R.id.btnEmpty, "field 'btnEmpty'", ShowTextView.class);
    viewBtnEmpty = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    AllFriendsFragment target = this.target;
    // A second unbind throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.commonIv = null;
    target.commonTitle = null;
    target.commonFriendCount = null;
    target.arrowIv = null;
    target.commonLayout = null;
    target.recyclerView = null;
    target.mIvEmptyIcon = null;
    target.mTvEmptyTitle = null;
    target.mEmptyLayout = null;
    target.tvEmptyDesc = null;
    target.btnEmpty = null;

    // The two clickable views are kept only so their listeners can be removed here.
    viewCommonLayout.setOnClickListener(null);
    viewCommonLayout = null;
    viewBtnEmpty.setOnClickListener(null);
    viewBtnEmpty = null;
  }
}
