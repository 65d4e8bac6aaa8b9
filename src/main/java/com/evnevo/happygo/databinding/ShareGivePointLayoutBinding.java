/*
 * Binds share_give_point_layout, a LinearLayout root with fifteen named children: four
 * ShowTextViews, four RadioButtons, one RadioGroup, three ImageViews, two LinearLayouts and one
 * EditText. The inflate overloads create the tree and delegate to bind, which resolves all fifteen
 * IDs in alphabetical order of their resource names. It returns a binding only when each view is
 * found. Every field is final and non-null once constructed, and UI state such as the checked
 * button or the typed text lives in the views, not in this class.
 */
package com.evnevo.happygo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evnevo.happygo.R;
import com.evnevo.happygo.view.ShowTextView;

import androidx.viewbinding.ViewBindings;

public final class ShareGivePointLayoutBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShowTextView cancelTv;

  @NonNull
  public final RadioButton fifteenPointRb;

  @NonNull
  public final RadioButton fivePointRb;

  @NonNull
  public final ImageView pointAdd;

  @NonNull
  public final LinearLayout pointOperationLayout;

  @NonNull
  public final ImageView pointReduce;

  /**
   * Looked up on its own, like the radio buttons; bind does not check that the four RadioButtons
   * sit inside this group.
   */
  @NonNull
  public final RadioGroup pointRg;

  @NonNull
  public final LinearLayout pointSelectLayout;

  @NonNull
  public final ShowTextView rewardTv;

  @NonNull
  public final ShowTextView shareContent;

  @NonNull
  public final ImageView shareIv;

  /**
   * bind only checks that this view exists; its text is never read or parsed in this class.
   */
  @NonNull
  public final EditText sharePoint;

  @NonNull
  public final ShowTextView shareTitle;

  @NonNull
  public final RadioButton tenPointRb;

  @NonNull
  public final RadioButton twPointRb;

  private ShareGivePointLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ShowTextView cancelTv, @NonNull RadioButton fifteenPointRb,
      @NonNull RadioButton fivePointRb, @NonNull ImageView pointAdd,
      @NonNull LinearLayout pointOperationLayout, @NonNull ImageView pointReduce,
      @NonNull RadioGroup pointRg, @NonNull LinearLayout pointSelectLayout,
      @NonNull ShowTextView rewardTv, @NonNull ShowTextView shareContent,
      @NonNull ImageView shareIv, @NonNull EditText sharePoint, @NonNull ShowTextView shareTitle,
      @NonNull RadioButton tenPointRb, @NonNull RadioButton twPointRb) {
    this.rootView = rootView;
    this.cancelTv = cancelTv;
    this.fifteenPointRb = fifteenPointRb;
    this.fivePointRb = fivePointRb;
    this.pointAdd = pointAdd;
    this.pointOperationLayout = pointOperationLayout;
    this.pointReduce = pointReduce;
    this.pointRg = pointRg;
    this.pointSelectLayout = pointSelectLayout;
    this.rewardTv = rewardTv;
    this.shareContent = shareContent;
    this.shareIv = shareIv;
    this.sharePoint = sharePoint;
    this.shareTitle = shareTitle;
    this.tenPointRb = tenPointRb;
    this.twPointRb = twPointRb;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShareGivePointLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached root with no parent layout parameters; placing it is up to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShareGivePointLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the inflater from adding the root; the parent only shapes layout
    // parameters, and the branch below adds it when asked.
    View root = inflater.inflate(R.layout.share_give_point_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShareGivePointLayoutBinding bind(@NonNull View rootView) {
    // A missing child view breaks out to the exception below, which names its ID.
    int id;
    // The labeled block lets any of the fifteen checks skip the constructor call with a single
    // break, leaving id on the failed lookup.
    missingId: {
      id = R.id.cancel_tv;
      ShowTextView cancelTv = (ShowTextView) ViewBindings.findChildViewById(rootView, id);
      if (cancelTv == null) {
        break missingId;
      }

      id = R.id.fifteen_point_rb;
      // Each cast assumes the XML type; a view of another type under this ID throws
      // ClassCastException, which the missing-ID path does not catch.
      RadioButton fifteenPointRb = (RadioButton) ViewBindings.findChildViewById(rootView, id);
      if (fifteenPointRb == null) {
        break missingId;
      }

      id = R.id.five_point_rb;
      RadioButton fivePointRb = (RadioButton) ViewBindings.findChildViewById(rootView, id);
      if (fivePointRb == null) {
        break missingId;
      }

      id = R.id.point_add;
      ImageView pointAdd = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (pointAdd == null) {
        break missingId;
      }

      id = R.id.point_operation_layout;
      LinearLayout pointOperationLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (pointOperationLayout == null) {
        break missingId;
      }

      id = R.id.point_reduce;
      ImageView pointReduce = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (pointReduce == null) {
        break missingId;
      }

      // If point_rg exists but is another widget type, the RadioGroup cast fails here with
      // ClassCastException.
      id = R.id.point_rg;
      RadioGroup pointRg = (RadioGroup) ViewBindings.findChildViewById(rootView, id);
      if (pointRg == null) {
        break missingId;
      }

      id = R.id.point_select_layout;
      LinearLayout pointSelectLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (pointSelectLayout == null) {
        break missingId;
      }

      id = R.id.reward_tv;
      ShowTextView rewardTv = (ShowTextView) ViewBindings.findChildViewById(rootView, id);
      if (rewardTv == null) {
        break missingId;
      }

      id = R.id.share_content;
      ShowTextView shareContent = (ShowTextView) ViewBindings.findChildViewById(rootView, id);
      if (shareContent == null) {
        break missingId;
      }

      id = R.id.share_iv;
      ImageView shareIv = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (shareIv == null) {
        break missingId;
      }

      // EditText extends TextView, so a plain TextView at share_point would pass the ID lookup but
      // fail this cast.
      id = R.id.share_point;
      EditText sharePoint = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (sharePoint == null) {
        break missingId;
      }

      id = R.id.share_title;
      ShowTextView shareTitle = (ShowTextView) ViewBindings.findChildViewById(rootView, id);
      if (shareTitle == null) {
        break missingId;
      }

      id = R.id.ten_point_rb;
      RadioButton tenPointRb = (RadioButton) ViewBindings.findChildViewById(rootView, id);
      if (tenPointRb == null) {
        break missingId;
      }

      // Last lookup. If only tw_point_rb were absent, fourteen lookups would succeed first, and
      // the message would still name tw_point_rb because id was set to it just before the search.
      id = R.id.tw_point_rb;
      RadioButton twPointRb = (RadioButton) ViewBindings.findChildViewById(rootView, id);
      if (twPointRb == null) {
        break missingId;
      }

      // Reached only when all fifteen views were found; the root must be a LinearLayout for this
      // cast.
      return new ShareGivePointLayoutBinding((LinearLayout) rootView, cancelTv, fifteenPointRb,
          fivePointRb, pointAdd, pointOperationLayout, pointReduce, pointRg, pointSelectLayout,
          rewardTv, shareContent, shareIv, sharePoint, shareTitle, tenPointRb, twPointRb);
    }
    // Converts the failed numeric ID into its resource name so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
