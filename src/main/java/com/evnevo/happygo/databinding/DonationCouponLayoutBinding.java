/*
 * Binds the donation_coupon_layout resource: it inflates that layout or accepts an existing tree,
 * then resolves fourteen descendant views and the LinearLayout root into final fields. The call
 * chain is inflate, then bind, then the private constructor. Every field is therefore filled once,
 * during bind, and never reassigned. Lookups go in a fixed order, and the first view that cannot
 * be found ends the whole bind with an exception.
 */
package com.evnevo.happygo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.evnevo.happygo.R;
import com.evnevo.happygo.view.ShowTextView;

import androidx.viewbinding.ViewBindings;

public final class DonationCouponLayoutBinding {
  /**
   * Returned by getRoot. This is the view to place in a hierarchy when inflate was called without
   * attaching.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShowTextView addFriendBtn;

  @NonNull
  public final ShowTextView btnSend;

  @NonNull
  public final LinearLayout couponLayout;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final LinearLayout giverLayout;

  @NonNull
  public final ShowTextView giverName;

  @NonNull
  public final ImageView ivCross;

  @NonNull
  public final ImageView ivIgc;

  @NonNull
  public final LinearLayout laySearch;

  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final ShowTextView myCouponName;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rlBottomBtn;

  @NonNull
  public final ShowTextView tvTime;

  private DonationCouponLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ShowTextView addFriendBtn, @NonNull ShowTextView btnSend,
      @NonNull LinearLayout couponLayout, @NonNull EditText etSearch,
      @NonNull LinearLayout giverLayout, @NonNull ShowTextView giverName,
      @NonNull ImageView ivCross, @NonNull ImageView ivIgc, @NonNull LinearLayout laySearch,
      @NonNull LinearLayout llSearch, @NonNull ShowTextView myCouponName,
      @NonNull RecyclerView recyclerView, @NonNull RelativeLayout rlBottomBtn,
      @NonNull ShowTextView tvTime) {
    this.rootView = rootView;
    this.addFriendBtn = addFriendBtn;
    this.btnSend = btnSend;
    this.couponLayout = couponLayout;
    this.etSearch = etSearch;
    this.giverLayout = giverLayout;
    this.giverName = giverName;
    this.ivCross = ivCross;
    this.ivIgc = ivIgc;
    this.laySearch = laySearch;
    this.llSearch = llSearch;
    this.myCouponName = myCouponName;
    this.recyclerView = recyclerView;
    this.rlBottomBtn = rlBottomBtn;
    this.tvTime = tvTime;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DonationCouponLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching. The root then gets no LayoutParams from its
    // XML layout_ attributes until some container assigns them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DonationCouponLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated detached. Attaching happens only through addView below, after
    // inflation finishes, and an attachToParent of true with a null parent fails at that call.
    View root = inflater.inflate(R.layout.donation_coupon_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DonationCouponLayoutBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its ID.
    int id;
    // id always holds the ID of the current lookup. For example, if ivCross is missing, the
    // lookups for add_friend_btn, btnSend, couponLayout, etSearch, giverLayout and giver_name
    // succeed, id is R.id.ivCross at the break, and laySearch through tvTime are never searched.
    missingId: {
      id = R.id.add_friend_btn;
      // Only the subtrees under rootView's children are searched, so the root cannot match any of
      // these IDs. When two children contain the same ID, the earlier child wins.
      ShowTextView addFriendBtn = (ShowTextView) ViewBindings.findChildViewById(rootView, id);
      if (addFriendBtn == null) {
        break missingId;
      }

      id = R.id.btnSend;
      ShowTextView btnSend = (ShowTextView) ViewBindings.findChildViewById(rootView, id);
      if (btnSend == null) {
        break missingId;
      }

      id = R.id.couponLayout;
      LinearLayout couponLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (couponLayout == null) {
        break missingId;
      }

      id = R.id.etSearch;
      EditText etSearch = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.giverLayout;
      LinearLayout giverLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (giverLayout == null) {
        break missingId;
      }

      id = R.id.giver_name;
      ShowTextView giverName = (ShowTextView) ViewBindings.findChildViewById(rootView, id);
      if (giverName == null) {
        break missingId;
      }

      id = R.id.ivCross;
      ImageView ivCross = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivCross == null) {
        break missingId;
      }

      // iv_igc is also looked up by ExchangeBannerItemBinding. Each bind searches only the tree it
      // is given, so the shared ID does not mix the two layouts.
      id = R.id.iv_igc;
      ImageView ivIgc = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivIgc == null) {
        break missingId;
      }

      id = R.id.laySearch;
      LinearLayout laySearch = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (laySearch == null) {
        break missingId;
      }

      id = R.id.llSearch;
      LinearLayout llSearch = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llSearch == null) {
        break missingId;
      }

      // Field names differ from some resource names, for example myCouponName for mycoupon_name.
      // An error message uses the resource name, not the field name.
      id = R.id.mycoupon_name;
      ShowTextView myCouponName = (ShowTextView) ViewBindings.findChildViewById(rootView, id);
      if (myCouponName == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rlBottomBtn;
      RelativeLayout rlBottomBtn = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlBottomBtn == null) {
        break missingId;
      }

      id = R.id.tvTime;
      ShowTextView tvTime = (ShowTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      return new DonationCouponLayoutBinding((LinearLayout) rootView, addFriendBtn, btnSend,
          couponLayout, etSearch, giverLayout, giverName, ivCross, ivIgc, laySearch, llSearch,
          myCouponName, recyclerView, rlBottomBtn, tvTime);
    }
    // getResourceName gives the full "package:id/entry" form, so a missing ivCross yields "Missing
    // required view with ID: <package>:id/ivCross".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
