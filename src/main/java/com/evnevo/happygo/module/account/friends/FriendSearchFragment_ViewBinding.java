package com.evnevo.happygo.module.account.friends;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evnevo.happygo.R;
import com.evnevo.happygo.view.ShowTextView;

/**
 * Connects FriendSearchFragment's fields and click handling to the views found under source.
 * unbind() undoes this. Each clickable view is also kept in its own field so its listener can be
 * removed later.
 */
public class FriendSearchFragment_ViewBinding implements Unbinder {
  private FriendSearchFragment target;

  private View viewIvBack;

  private View viewIvCross;

  private View viewMaybeKnowsRd;

  private View viewAllFriendRd;

  public FriendSearchFragment_ViewBinding(final FriendSearchFragment target, View source) {
    this.target = target;

    View view;
    // Every lookup here is required: a missing id or a view of the wrong class throws at bind
    // time. The quoted text names the field in that error.
    target.view_holders = Utils.findRequiredView(source, R.id.view_holders, "field 'view_holders'");
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    viewIvBack = view;
    // All four clickable views go to the same target.onClick, which has to tell them apart by
    // v.getId(). The debouncing listener drops a second tap that arrives before the first one is
    // handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.et_search = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'et_search'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_cross, "field 'iv_cross' and method 'onClick'");
    target.iv_cross = Utils.castView(view, R.id.iv_cross, "field 'iv_cross'", ImageView.class);
    viewIvCross = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.laySearch = Utils.findRequiredViewAsType(source, R.id.laySearch, "field 'laySearch'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.allFriendRd, "field 'allFriendRd' and method 'onClick'");
    target.allFriendRd = Utils.castView(view, R.id.allFriendRd, "field 'allFriendRd'", RadioButton.class);
    viewAllFriendRd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.maybeKnowsRd, "field 'maybeKnowsRd' and method 'onClick'");
    target.maybeKnowsRd = Utils.castView(view, R.id.maybeKnowsRd, "field 'maybeKnowsRd'", RadioButton.class);
    viewMaybeKnowsRd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.rvSearchFriend = Utils.findRequiredViewAsType(source, R.id.rv_search_friend, "field 'rvSearchFriend'", RecyclerView.class);
    target.mIvEmptyIcon = Utils.findRequiredViewAsType(source, R.id.iv_empty_icon, "field 'mIvEmptyIcon'", ImageView.class);
    target.mTvEmptyTitle = Utils.findRequiredViewAsType(source, R.id.tv_empty_title, "field 'mTvEmptyTitle'", ShowTextView.class);
    target.mTvEmptyDesc = Utils.findRequiredViewAsType(source, R.id.tv_empty_desc, "field 'mTvEmptyDesc'", ShowTextView.class);
    target.btnEmpty = Utils.findRequiredViewAsType(source, R.id.btn_empty, "field 'btnEmpty'", ShowTextView.class);
    target.mEmptyLayout = Utils.findRequiredViewAsType(source, R.id.empty_layout, "field 'mEmptyLayout'", LinearLayout.class);
    target.rootLayout = Utils.findRequiredViewAsType(source, R.id.rootLayout, "field 'rootLayout'", LinearLayout.class);
    target.searchFriendMaybeknowLayout = Utils.findRequiredViewAsType(source, R.id.search_friend_maybeknow_layout, "field 'searchFriendMaybeknowLayout'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    FriendSearchFragment target = this.target;
    // Only one unbind is allowed. A second call throws, because target is cleared before anything
    // else.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.view_holders = null;
    target.ivBack = null;
    target.et_search = null;
    target.iv_cross = null;
    target.laySearch = null;
    target.allFriendRd = null;
    target.maybeKnowsRd = null;
    target.rvSearchFriend = null;
    target.mIvEmptyIcon = null;
    target.mTvEmptyTitle = null;
    target.mTvEmptyDesc = null;
    target.btnEmpty = null;
    target.mEmptyLayout = null;
    target.rootLayout = null;
    target.searchFriendMaybeknowLayout = null;

    // Listeners are detached through the saved view fields, because the target's fields were
    // already nulled above.
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
    viewIvCross.setOnClickListener(null);
    viewIvCross = null;
    viewAllFriendRd.setOnClickListener(null);
    viewAllFriendRd = null;
    viewMaybeKnowsRd.setOnClickListener(null);
    viewMaybeKnowsRd = null;
  }
}
