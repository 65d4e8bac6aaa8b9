/*
 * Connects MyFriendFragment's view fields and its onClick handler to an inflated layout, and
 * undoes both in unbind. Six views serve as both field and tap target, so each is found once, cast
 * to its field type and given a debounced listener. choose_scan and choose_contacts get only a
 * listener, while title, fContainer, rootLayout, friendCount and view_holders get only a field.
 * Every tappable view is kept in its own field so unbind can detach its listener later.
 */
package com.evnevo.happygo.module.account.friends;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evnevo.happygo.R;
import com.evnevo.happygo.view.ShowTextView;

public class MyFriendFragment_ViewBinding implements Unbinder {
  /**
   * Null after unbind; a second unbind detects that and throws.
   */
  private MyFriendFragment target;

  /**
   * Each view field below matches one listener set in the constructor and is cleared along with it
   * in unbind.
   */
  private View viewIvBack;

  private View viewAddIv;

  private View viewAllFriendRd;

  private View viewMaybeKnowsRd;

  private View viewBlockListRd;

  private View viewSearchIv;

  private View viewChooseScan;

  private View viewChooseContacts;

  /**
   * Every lookup is required, so the layout must contain all thirteen ids or construction fails
   * with the quoted description.
   */
  public MyFriendFragment_ViewBinding(final MyFriendFragment target, View source) {
    this.target = target;

    View view;
    // The view is found once and cast afterwards, so the field and the listener refer to the same
    // view; the cast fails if the view is not an ImageView.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    viewIvBack = view;
    // Every listener forwards the tapped view to onClick, which branches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", ShowTextView.class);
    view = Utils.findRequiredView(source, R.id.add_iv, "field 'addIv' and method 'onClick'");
    target.addIv = Utils.castView(view, R.id.add_iv, "field 'addIv'", ImageView.class);
    viewAddIv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.all_friend_Rd, "field 'allFriendRd' and method 'onClick'");
    target.allFriendRd = Utils.castView(view, R.id.all_friend_Rd, "field 'allFriendRd'", RadioButton.class);
    viewAllFriendRd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.maybe_Knows_Rd, "field 'maybeKnowsRd' and method 'onClick'");
    target.maybeKnowsRd = Utils.castView(view, R.id.maybe_Knows_Rd, "field 'maybeKnowsRd'", RadioButton.class);
    viewMaybeKnowsRd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.blockList_Rd, "field 'blockListRd' and method 'onClick'");
    target.blockListRd = Utils.castView(view, R.id.blockList_Rd, "field 'blockListRd'", RadioButton.class);
    viewBlockListRd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.fContainer = Utils.findRequiredViewAsType(source, R.id.f_container, "field 'fContainer'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.search_iv, "field 'searchIv' and method 'onClick'");
    target.searchIv = Utils.castView(view, R.id.search_iv, "field 'searchIv'", ImageView.class);
    viewSearchIv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rootLayout = Utils.findRequiredViewAsType(source, R.id.root_layout, "field 'rootLayout'", LinearLayout.class);
    target.friendCount = Utils.findRequiredViewAsType(source, R.id.friend_count, "field 'friendCount'", TextView.class);
    // Kept as a plain View, so no cast is needed.
    target.view_holders = Utils.findRequiredView(source, R.id.view_holders, "field 'view_holders'");
    // This view has no field; the listener is its only binding, which is why the view is held in
    // viewChooseScan.
    view = Utils.findRequiredView(source, R.id.choose_scan, "method 'onClick'");
    viewChooseScan = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.choose_contacts, "method 'onClick'");
    viewChooseContacts = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MyFriendFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so a repeated call fails at the check above.
    this.target = null;

    target.ivBack = null;
    target.title = null;
    target.addIv = null;
    target.allFriendRd = null;
    target.maybeKnowsRd = null;
    target.blockListRd = null;
    target.fContainer = null;
    target.searchIv = null;
    target.rootLayout = null;
    target.friendCount = null;
    target.view_holders = null;

    // Removing the listeners drops the anonymous classes that capture the fragment, so the views
    // no longer reach it.
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
    viewAddIv.setOnClickListener(null);
    viewAddIv = null;
    viewAllFriendRd.setOnClickListener(null);
    viewAllFriendRd = null;
    viewMaybeKnowsRd.setOnClickListener(null);
    viewMaybeKnowsRd = null;
    viewBlockListRd.setOnClickListener(null);
    viewBlockListRd = null;
    viewSearchIv.setOnClickListener(null);
    viewSearchIv = null;
    viewChooseScan.setOnClickListener(null);
    viewChooseScan = null;
    viewChooseContacts.setOnClickListener(null);
    viewChooseContacts = null;
  }
}
