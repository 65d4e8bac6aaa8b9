/*
 * Gives typed access to the friend detail screen: a LinearLayout root holding a head image, two
 * ShowTextView labels and three LinearLayout sections. Callers get an instance from inflate or
 * bind. inflate creates the tree and delegates to bind, which finds the six children by id in a
 * fixed order. It then either returns the holder or throws NullPointerException naming the first
 * id it could not find.
 */
package com.evnevo.happygo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evnevo.happygo.R;
import com.evnevo.happygo.view.PureCircleImageView;
import com.evnevo.happygo.view.ShowTextView;

import androidx.viewbinding.ViewBindings;

public final class FriendDetailActivityLayoutBinding {
  /**
   * rootView is private and reached only through getRoot, while each child is a public final field
   * set once in the constructor.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout friendCouponLayout;

  @NonNull
  public final ShowTextView friendLockTv;

  @NonNull
  public final LinearLayout friendMessageLayout;

  @NonNull
  public final LinearLayout friendPointChangeLayout;

  @NonNull
  public final PureCircleImageView ivHead;

  @NonNull
  public final ShowTextView tvName;

  private FriendDetailActivityLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout friendCouponLayout, @NonNull ShowTextView friendLockTv,
      @NonNull LinearLayout friendMessageLayout, @NonNull LinearLayout friendPointChangeLayout,
      @NonNull PureCircleImageView ivHead, @NonNull ShowTextView tvName) {
    this.rootView = rootView;
    this.friendCouponLayout = friendCouponLayout;
    this.friendLockTv = friendLockTv;
    this.friendMessageLayout = friendMessageLayout;
    this.friendPointChangeLayout = friendPointChangeLayout;
    this.ivHead = ivHead;
    this.tvName = tvName;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FriendDetailActivityLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater cannot build layout params for the root, so the root's layout
    // attributes from the resource are dropped and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FriendDetailActivityLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.friend_detail_activity_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FriendDetailActivityLayoutBinding bind(@NonNull View rootView) {
    // id is set before each lookup so the error names the view that is missing.
    int id;
    // Every lookup searches beneath rootView. A null result jumps straight past the return to the
    // error lines and skips the remaining lookups.
    missingId: {
      id = R.id.friendCouponLayout;
      LinearLayout friendCouponLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (friendCouponLayout == null) {
        break missingId;
      }

      id = R.id.friendLockTv;
      ShowTextView friendLockTv = (ShowTextView) ViewBindings.findChildViewById(rootView, id);
      if (friendLockTv == null) {
        break missingId;
      }

      id = R.id.friendMessageLayout;
      LinearLayout friendMessageLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (friendMessageLayout == null) {
        break missingId;
      }

      id = R.id.friendPointChangeLayout;
      LinearLayout friendPointChangeLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (friendPointChangeLayout == null) {
        break missingId;
      }

      id = R.id.ivHead;
      PureCircleImageView ivHead = (PureCircleImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.tvName;
      ShowTextView tvName = (ShowTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The constructor runs only after all six views are non-null, which is what lets every field
      // be marked NonNull.
      return new FriendDetailActivityLayoutBinding((LinearLayout) rootView, friendCouponLayout,
          friendLockTv, friendMessageLayout, friendPointChangeLayout, ivHead, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing at bind time means a layout lacking, for example, tvName fails here, rather than
    // later when the field is first used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
