/*
 * Binds the friend_convenient_store_detail_layout layout, whose root is a RelativeLayout, to eight
 * required child views, including the PureCircleImageView and ShowTextView types. inflate builds
 * the tree from the layout and passes it to bind. bind resolves each child by ID and only then
 * calls the private constructor, so no instance exists with a missing view. The first ID that
 * cannot be found is reported in a NullPointerException.
 */
package com.evnevo.happygo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evnevo.happygo.R;
import com.evnevo.happygo.view.PureCircleImageView;
import com.evnevo.happygo.view.ShowTextView;

public final class FriendConvenientStoreDetailLayoutBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot typed as RelativeLayout, narrowing ViewBinding's View
   * return type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ShowTextView cancelTrace;

  @NonNull
  public final LinearLayout convenientDetailLy;

  @NonNull
  public final LinearLayout friendMessageLayout;

  @NonNull
  public final PureCircleImageView ivHead;

  @NonNull
  public final RelativeLayout layoutExchangePointBottomTip;

  @NonNull
  public final LinearLayout rewardLayout;

  @NonNull
  public final ImageView tvClose;

  @NonNull
  public final ShowTextView tvName;

  /**
   * Several parameters share the LinearLayout and ShowTextView types, so the argument order in
   * bind must match this order. A swap would still compile and bind the wrong views.
   */
  private FriendConvenientStoreDetailLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ShowTextView cancelTrace, @NonNull LinearLayout convenientDetailLy,
      @NonNull LinearLayout friendMessageLayout, @NonNull PureCircleImageView ivHead,
      @NonNull RelativeLayout layoutExchangePointBottomTip, @NonNull LinearLayout rewardLayout,
      @NonNull ImageView tvClose, @NonNull ShowTextView tvName) {
    this.rootView = rootView;
    this.cancelTrace = cancelTrace;
    this.convenientDetailLy = convenientDetailLy;
    this.friendMessageLayout = friendMessageLayout;
    this.ivHead = ivHead;
    this.layoutExchangePointBottomTip = layoutExchangePointBottomTip;
    this.rewardLayout = rewardLayout;
    this.tvClose = tvClose;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FriendConvenientStoreDetailLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FriendConvenientStoreDetailLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the RelativeLayout root itself comes back for bind. Attaching is
    // done by addView afterwards and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.friend_convenient_store_detail_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FriendConvenientStoreDetailLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported by name.
    int id;
    // The eight lookups run in field order. For example, if iv_head and tv_name are both missing,
    // iv_head is reported because it is checked first.
    missingId: {
      id = R.id.cancel_trace;
      ShowTextView cancelTrace = ViewBindings.findChildViewById(rootView, id);
      if (cancelTrace == null) {
        break missingId;
      }

      id = R.id.convenient_detail_ly;
      LinearLayout convenientDetailLy = ViewBindings.findChildViewById(rootView, id);
      if (convenientDetailLy == null) {
        break missingId;
      }

      id = R.id.friend_message_layout;
      LinearLayout friendMessageLayout = ViewBindings.findChildViewById(rootView, id);
      if (friendMessageLayout == null) {
        break missingId;
      }

      id = R.id.iv_head;
      PureCircleImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.layout_exchange_point_bottom_tip;
      // findChildViewById takes its type from the variable, so declaring RelativeLayout here fixes
      // the field's type. A view of another class under this ID would throw ClassCastException on
      // assignment.
      RelativeLayout layoutExchangePointBottomTip = ViewBindings.findChildViewById(rootView, id);
      if (layoutExchangePointBottomTip == null) {
        break missingId;
      }

      id = R.id.reward_layout;
      LinearLayout rewardLayout = ViewBindings.findChildViewById(rootView, id);
      if (rewardLayout == null) {
        break missingId;
      }

      id = R.id.tv_close;
      ImageView tvClose = ViewBindings.findChildViewById(rootView, id);
      if (tvClose == null) {
        break missingId;
      }

      id = R.id.tv_name;
      ShowTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // Requires a RelativeLayout root, or the cast throws ClassCastException.
      return new FriendConvenientStoreDetailLayoutBinding((RelativeLayout) rootView, cancelTrace,
          convenientDetailLy, friendMessageLayout, ivHead, layoutExchangePointBottomTip,
          rewardLayout, tvClose, tvName);
    }
    // id holds the failing ID, rendered as its package:type/entry resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
