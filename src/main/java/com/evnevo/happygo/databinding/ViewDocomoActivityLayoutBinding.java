/*
 * Holds typed references to the views of the view_docomo_activity_layout layout, so callers reach
 * them without repeated lookups. A caller either inflates the layout through one of the two
 * inflate methods, which both end in bind, or passes an already inflated root straight to bind.
 * bind resolves eleven child views by ID and builds the object only when every one of them is
 * found. Otherwise it throws, naming the first missing ID. All fields are final, so one instance
 * always refers to the one view tree it was bound to.
 */
package com.evnevo.happygo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import com.evnevo.happygo.R;
import com.evnevo.happygo.view.ShowTextView;

import androidx.viewbinding.ViewBindings;

public final class ViewDocomoActivityLayoutBinding {
  /**
   * The inflated root itself, returned by getRoot; it is a different view from rootLayout, which
   * is a descendant LinearLayout found by ID.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView cardIv;

  @NonNull
  public final CardView cvMemberCard;

  @NonNull
  public final LinearLayout llLayout;

  @NonNull
  public final LinearLayout llMyCardIssue;

  @NonNull
  public final LinearLayout llMyCardMerchant;

  @NonNull
  public final LinearLayout llMyCardTnc;

  @NonNull
  public final LinearLayout rootLayout;

  /**
   * Typed as ImageView, unlike the other tv fields, which are ShowTextView, so it takes images and
   * click listeners rather than text.
   */
  @NonNull
  public final ImageView tvClose;

  @NonNull
  public final ShowTextView tvMyCardIn;

  @NonNull
  public final ShowTextView tvMyCardOut;

  @NonNull
  public final ShowTextView tvText;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null.
   */
  private ViewDocomoActivityLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView cardIv,
      @NonNull CardView cvMemberCard, @NonNull LinearLayout llLayout,
      @NonNull LinearLayout llMyCardIssue, @NonNull LinearLayout llMyCardMerchant,
      @NonNull LinearLayout llMyCardTnc, @NonNull LinearLayout rootLayout,
      @NonNull ImageView tvClose, @NonNull ShowTextView tvMyCardIn,
      @NonNull ShowTextView tvMyCardOut, @NonNull ShowTextView tvText) {
    this.rootView = rootView;
    this.cardIv = cardIv;
    this.cvMemberCard = cvMemberCard;
    this.llLayout = llLayout;
    this.llMyCardIssue = llMyCardIssue;
    this.llMyCardMerchant = llMyCardMerchant;
    this.llMyCardTnc = llMyCardTnc;
    this.rootLayout = rootLayout;
    this.tvClose = tvClose;
    this.tvMyCardIn = tvMyCardIn;
    this.tvMyCardOut = tvMyCardOut;
    this.tvText = tvText;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewDocomoActivityLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewDocomoActivityLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate is always called with false here, so it returns the layout's own root rather than
    // parent, which bind needs; when attaching is requested, addView does it afterwards, and
    // parent must then be non-null.
    View root = inflater.inflate(R.layout.view_docomo_activity_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewDocomoActivityLayoutBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets each failed lookup jump to the single throw below. id always holds
    // the ID last tried, so the message names the first missing view in this lookup order.
    missingId: {
      id = R.id.cardIv;
      // findChildViewById searches below rootView; the cast throws ClassCastException if the view
      // with this ID has another type, instead of taking the missing-ID path.
      ImageView cardIv = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (cardIv == null) {
        break missingId;
      }

      id = R.id.cvMemberCard;
      CardView cvMemberCard = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (cvMemberCard == null) {
        break missingId;
      }

      id = R.id.llLayout;
      LinearLayout llLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llLayout == null) {
        break missingId;
      }

      id = R.id.llMyCardIssue;
      LinearLayout llMyCardIssue = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llMyCardIssue == null) {
        break missingId;
      }

      id = R.id.llMyCardMerchant;
      LinearLayout llMyCardMerchant = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llMyCardMerchant == null) {
        break missingId;
      }

      id = R.id.llMyCardTnc;
      LinearLayout llMyCardTnc = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llMyCardTnc == null) {
        break missingId;
      }

      id = R.id.rootLayout;
      LinearLayout rootLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (rootLayout == null) {
        break missingId;
      }

      id = R.id.tvClose;
      ImageView tvClose = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (tvClose == null) {
        break missingId;
      }

      id = R.id.tvMyCardIn;
      ShowTextView tvMyCardIn = (ShowTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMyCardIn == null) {
        break missingId;
      }

      id = R.id.tvMyCardOut;
      ShowTextView tvMyCardOut = (ShowTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMyCardOut == null) {
        break missingId;
      }

      id = R.id.tvText;
      ShowTextView tvText = (ShowTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeeded; the cast requires the inflated root to be
      // a LinearLayout.
      return new ViewDocomoActivityLayoutBinding((LinearLayout) rootView, cardIv, cvMemberCard,
          llLayout, llMyCardIssue, llMyCardMerchant, llMyCardTnc, rootLayout, tvClose, tvMyCardIn,
          tvMyCardOut, tvText);
    }
    // For example, if both cardIv and tvText are absent, the lookups stop at cardIv, so only its
    // resource name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
