/*
 * Binds the views of the all_share_list_layout layout, whose root is a RelativeLayout, to typed
 * final fields. inflate builds the layout without attaching it through the inflater, attaches it
 * by hand if asked, then hands the root to bind. bind checks eleven required IDs one after
 * another. It constructs the object only when every one is present, so each public field is
 * non-null for the life of the instance. A missing view stops the lookups at the first gap and
 * throws with that view's resource name.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.evnevo.happygo.R;
import com.evnevo.happygo.view.ShowTextView;

import androidx.viewbinding.ViewBindings;

public final class AllShareListLayoutBinding implements ViewBinding {
  /**
   * Private root, returned by getRoot typed as a RelativeLayout so callers need no cast.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ShowTextView barTitle;

  /**
   * Declared as a plain View, so bind accepts whatever view type the layout places under
   * holder_views without a cast.
   */
  @NonNull
  public final View holderViews;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RelativeLayout rewardPointBottomTip;

  @NonNull
  public final ShowTextView rewardSuccessTv;

  @NonNull
  public final RecyclerView shareRecyclerView;

  @NonNull
  public final ImageView shareTitleAdd;

  @NonNull
  public final ImageView shareTitleFilter;

  @NonNull
  public final ShowTextView titleCount;

  @NonNull
  public final LinearLayout titleLayout;

  @NonNull
  public final ImageView tvClose;

  /**
   * Only bind calls this constructor, after every argument has passed its null check.
   */
  private AllShareListLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ShowTextView barTitle, @NonNull View holderViews, @NonNull ImageView ivBack,
      @NonNull RelativeLayout rewardPointBottomTip, @NonNull ShowTextView rewardSuccessTv,
      @NonNull RecyclerView shareRecyclerView, @NonNull ImageView shareTitleAdd,
      @NonNull ImageView shareTitleFilter, @NonNull ShowTextView titleCount,
      @NonNull LinearLayout titleLayout, @NonNull ImageView tvClose) {
    this.rootView = rootView;
    this.barTitle = barTitle;
    this.holderViews = holderViews;
    this.ivBack = ivBack;
    this.rewardPointBottomTip = rewardPointBottomTip;
    this.rewardSuccessTv = rewardSuccessTv;
    this.shareRecyclerView = shareRecyclerView;
    this.shareTitleAdd = shareTitleAdd;
    this.shareTitleFilter = shareTitleFilter;
    this.titleCount = titleCount;
    this.titleLayout = titleLayout;
    this.tvClose = tvClose;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AllShareListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent-generated layout parameters and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AllShareListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument stays false so the inflater returns the layout's own root, while the
    // parent still supplies layout parameters. Attaching happens separately below.
    View root = inflater.inflate(R.layout.all_share_list_layout, parent, false);
    // The parent is dereferenced only on this path, so a true flag needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AllShareListLayoutBinding bind(@NonNull View rootView) {
    // Set before each lookup so the error path can report which view was missing.
    int id;
    // Any break jumps past the return to the exception code after this block. Reaching the return
    // means all eleven views were found.
    missingId: {
      id = R.id.bar_title;
      ShowTextView barTitle = (ShowTextView) ViewBindings.findChildViewById(rootView, id);
      if (barTitle == null) {
        break missingId;
      }

      id = R.id.holder_views;
      // No cast is needed because the field type is View.
      View holderViews = ViewBindings.findChildViewById(rootView, id);
      if (holderViews == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.reward_point_bottom_tip;
      RelativeLayout rewardPointBottomTip =
          (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rewardPointBottomTip == null) {
        break missingId;
      }

      id = R.id.reward_success_tv;
      ShowTextView rewardSuccessTv = (ShowTextView) ViewBindings.findChildViewById(rootView, id);
      if (rewardSuccessTv == null) {
        break missingId;
      }

      id = R.id.share_recyclerView;
      // The ID name mixes cases, and the field name is built from it, which gives
      // shareRecyclerView.
      RecyclerView shareRecyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (shareRecyclerView == null) {
        break missingId;
      }

      id = R.id.share_title_add;
      ImageView shareTitleAdd = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (shareTitleAdd == null) {
        break missingId;
      }

      id = R.id.share_title_filter;
      ImageView shareTitleFilter = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (shareTitleFilter == null) {
        break missingId;
      }

      id = R.id.title_count;
      ShowTextView titleCount = (ShowTextView) ViewBindings.findChildViewById(rootView, id);
      if (titleCount == null) {
        break missingId;
      }

      id = R.id.title_layout;
      LinearLayout titleLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.tv_close;
      ImageView tvClose = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (tvClose == null) {
        break missingId;
      }

      // Casts the root to RelativeLayout. If the layout's top element were of another type, this
      // would throw ClassCastException instead of the missing-view exception.
      return new AllShareListLayoutBinding((RelativeLayout) rootView, barTitle, holderViews, ivBack,
          rewardPointBottomTip, rewardSuccessTv, shareRecyclerView, shareTitleAdd, shareTitleFilter,
          titleCount, titleLayout, tvClose);
    }
    // For example, if the first nine views resolve but title_layout does not, id holds
    // R.id.title_layout and the message ends with that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as a NullPointerException carrying the resource name, not as a null
    // return.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
