/*
 * Holds typed references to the views of the invite-code layout so callers need no repeated
 * lookups or casts. inflate builds the tree from R.layout.activity_invite_code and hands its root
 * to bind. bind finds each required child by resource id, casts it, and passes all of them with
 * the root to the private constructor. Instances can therefore come only from inflate or bind,
 * with every public field set once. If any id is absent, bind throws instead of returning a partly
 * filled object.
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

import com.evnevo.happygo.R;
import com.evnevo.happygo.view.ShowTextView;

import androidx.viewbinding.ViewBindings;

public final class ActivityInviteCodeBinding {
  /**
   * Each field is assigned exactly once in the constructor and, being final, cannot later be
   * pointed at another view.
   */
  @NonNull
  public final ShowTextView btnInputCode;

  @NonNull
  public final ShowTextView btnInvite;

  @NonNull
  public final LinearLayout copyInviteCode;

  @NonNull
  public final ShowTextView etCode;

  @NonNull
  public final View holderViews;

  @NonNull
  public final RelativeLayout layoutCopyTip;

  @NonNull
  public final ShowTextView recommendFooterText;

  @NonNull
  public final ShowTextView recommendTitle;

  @NonNull
  public final ShowTextView tvAtyDetail;

  @NonNull
  public final ImageView tvBack;

  @NonNull
  public final ImageView tvClose;

  @NonNull
  public final ShowTextView tvInvite;

  @NonNull
  public final ShowTextView tvInvitePerson;

  @NonNull
  public final ShowTextView tvRecommendText;

  /**
   * Private, so callers reach the root only through getRoot, which returns this same object on
   * every call.
   */
  @NonNull
  private final RelativeLayout rootView;

  private ActivityInviteCodeBinding(@NonNull RelativeLayout rootView,
      @NonNull ShowTextView btnInputCode, @NonNull ShowTextView btnInvite,
      @NonNull LinearLayout copyInviteCode, @NonNull ShowTextView etCode,
      @NonNull View holderViews, @NonNull RelativeLayout layoutCopyTip,
      @NonNull ShowTextView recommendFooterText, @NonNull ShowTextView recommendTitle,
      @NonNull ShowTextView tvAtyDetail, @NonNull ImageView tvBack, @NonNull ImageView tvClose,
      @NonNull ShowTextView tvInvite, @NonNull ShowTextView tvInvitePerson,
      @NonNull ShowTextView tvRecommendText) {
    this.rootView = rootView;
    this.btnInputCode = btnInputCode;
    this.btnInvite = btnInvite;
    this.copyInviteCode = copyInviteCode;
    this.etCode = etCode;
    this.holderViews = holderViews;
    this.layoutCopyTip = layoutCopyTip;
    this.recommendFooterText = recommendFooterText;
    this.recommendTitle = recommendTitle;
    this.tvAtyDetail = tvAtyDetail;
    this.tvBack = tvBack;
    this.tvClose = tvClose;
    this.tvInvite = tvInvite;
    this.tvInvitePerson = tvInvitePerson;
    this.tvRecommendText = tvRecommendText;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form with no parent: the new root stays detached, and its layout_ attributes are
   * not resolved against any container.
   */
  @NonNull
  public static ActivityInviteCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInviteCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the tree itself. The parent is still passed so the root's layout
    // params are built for that container, and attaching is left to the explicit addView below.
    View root = inflater.inflate(R.layout.activity_invite_code, parent, false);
    if (attachToParent) {
      // Passing attachToParent=true with a null parent throws NullPointerException here, so true
      // requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInviteCodeBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the id whose
    // lookup failed.
    int id;
    missingId: {
      // Each step stores the id before searching, so a break leaves id at the first missing view
      // in this order. Reordering the steps changes which id the error names when several are
      // missing.
      id = R.id.btn_input_code;
      // The cast is unchecked: a view with this id that is not a ShowTextView throws
      // ClassCastException rather than the missing-view error.
      ShowTextView btnInputCode = (ShowTextView) ViewBindings.findChildViewById(rootView, id);
      if (btnInputCode == null) {
        break missingId;
      }

      id = R.id.btn_invite;
      ShowTextView btnInvite = (ShowTextView) ViewBindings.findChildViewById(rootView, id);
      if (btnInvite == null) {
        break missingId;
      }

      id = R.id.copy_invite_code;
      LinearLayout copyInviteCode = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (copyInviteCode == null) {
        break missingId;
      }

      id = R.id.et_code;
      ShowTextView etCode = (ShowTextView) ViewBindings.findChildViewById(rootView, id);
      if (etCode == null) {
        break missingId;
      }

      id = R.id.holderViews;
      // Kept as a plain View, so a view of any type with this id is accepted; only its absence is
      // an error.
      View holderViews = ViewBindings.findChildViewById(rootView, id);
      if (holderViews == null) {
        break missingId;
      }

      id = R.id.layout_copy_tip;
      RelativeLayout layoutCopyTip = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutCopyTip == null) {
        break missingId;
      }

      id = R.id.recommendFooterText;
      ShowTextView recommendFooterText = (ShowTextView) ViewBindings.findChildViewById(rootView, id);
      if (recommendFooterText == null) {
        break missingId;
      }

      id = R.id.recommendTitle;
      ShowTextView recommendTitle = (ShowTextView) ViewBindings.findChildViewById(rootView, id);
      if (recommendTitle == null) {
        break missingId;
      }

      id = R.id.tv_aty_detail;
      ShowTextView tvAtyDetail = (ShowTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAtyDetail == null) {
        break missingId;
      }

      id = R.id.tv_back;
      ImageView tvBack = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (tvBack == null) {
        break missingId;
      }

      id = R.id.tv_close;
      ImageView tvClose = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (tvClose == null) {
        break missingId;
      }

      id = R.id.tv_invite;
      ShowTextView tvInvite = (ShowTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvInvite == null) {
        break missingId;
      }

      id = R.id.tv_invite_person;
      ShowTextView tvInvitePerson = (ShowTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvInvitePerson == null) {
        break missingId;
      }

      id = R.id.tv_recommend_text;
      ShowTextView tvRecommendText = (ShowTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvRecommendText == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeeded. The root must itself be a
      // RelativeLayout, or this cast throws.
      return new ActivityInviteCodeBinding((RelativeLayout) rootView, btnInputCode, btnInvite,
          copyInviteCode, etCode, holderViews, layoutCopyTip, recommendFooterText, recommendTitle,
          tvAtyDetail, tvBack, tvClose, tvInvite, tvInvitePerson, tvRecommendText);
    }
    // getResourceName turns the numeric id into its package:type/entry form, which makes the
    // message readable instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here means a layout lacking a required view is caught at bind time, before any
    // caller could dereference a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
