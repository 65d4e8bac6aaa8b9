/*
 * Wraps the activity_donation_point_layout layout, whose root is a RelativeLayout, and keeps typed
 * references to sixteen descendant views plus the root itself exposed as rlRoot. inflate builds
 * the tree and passes its root to bind. bind looks up each child by ID in a fixed order and either
 * builds the binding through the private constructor or throws, naming the first missing ID. The
 * custom view types are found the same way as framework views, and the assignment to a field of
 * that type is unchecked. A view whose class does not match its declared type fails at that
 * assignment.
 */
package com.evnevo.happygo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import com.evnevo.happygo.R;
import com.evnevo.happygo.utils.FlowLayout;
import com.evnevo.happygo.view.CustomEditText;
import com.evnevo.happygo.view.ShowTextView;

public final class ActivityDonationPointLayoutBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ShowTextView btnSend;

  @NonNull
  public final ShowTextView donationName;

  @NonNull
  public final View holderViews;

  @NonNull
  public final ShowTextView hostUnit;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivCheckMail;

  @NonNull
  public final ImageView ivCheckPaper;

  @NonNull
  public final TextView pointAnnouncementsTv;

  @NonNull
  public final EditText pointCount;

  @NonNull
  public final FlowLayout pointFlowLayout;

  /**
   * Not looked up by ID: bind fills it by casting the root view, so it always equals
   * getRootLayout().
   */
  @NonNull
  public final RelativeLayout rlRoot;

  @NonNull
  public final ShowTextView title;

  @NonNull
  public final ShowTextView tvAnnounceMail;

  @NonNull
  public final ShowTextView tvAnnouncePaper;

  @NonNull
  public final CustomEditText tvEmail;

  @NonNull
  public final CustomEditText tvName;

  @NonNull
  public final ShowTextView tvPoint;

  /**
   * Private, so every instance comes from bind after all sixteen lookups have succeeded.
   */
  private ActivityDonationPointLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ShowTextView btnSend, @NonNull ShowTextView donationName,
      @NonNull View holderViews, @NonNull ShowTextView hostUnit, @NonNull ImageView ivBack,
      @NonNull ImageView ivCheckMail, @NonNull ImageView ivCheckPaper,
      @NonNull TextView pointAnnouncementsTv, @NonNull EditText pointCount,
      @NonNull FlowLayout pointFlowLayout, @NonNull RelativeLayout rlRoot,
      @NonNull ShowTextView title, @NonNull ShowTextView tvAnnounceMail,
      @NonNull ShowTextView tvAnnouncePaper, @NonNull CustomEditText tvEmail,
      @NonNull CustomEditText tvName, @NonNull ShowTextView tvPoint) {
    this.rootView = rootView;
    this.btnSend = btnSend;
    this.donationName = donationName;
    this.holderViews = holderViews;
    this.hostUnit = hostUnit;
    this.ivBack = ivBack;
    this.ivCheckMail = ivCheckMail;
    this.ivCheckPaper = ivCheckPaper;
    this.pointAnnouncementsTv = pointAnnouncementsTv;
    this.pointCount = pointCount;
    this.pointFlowLayout = pointFlowLayout;
    this.rlRoot = rlRoot;
    this.title = title;
    this.tvAnnounceMail = tvAnnounceMail;
    this.tvAnnouncePaper = tvAnnouncePaper;
    this.tvEmail = tvEmail;
    this.tvName = tvName;
    this.tvPoint = tvPoint;
  }

  /**
   * Returns the same object as getRootLayout, typed as a plain View.
   */
  @NonNull
  public View getRoot() {
    return getRootLayout();
  }

  @NonNull
  public RelativeLayout getRootLayout() {
    return rootView;
  }

  @NonNull
  public static ActivityDonationPointLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDonationPointLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params for the root. The explicit addView below attaches it
    // and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_donation_point_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks that an already inflated root holds every required child before handing out references
   * to them.
   */
  @NonNull
  public static ActivityDonationPointLayoutBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its ID.
    int id;
    // Before each search the ID is stored in id, so on a break the code after the block reports
    // exactly the view that was not found. A full run returns from inside the block.
    missingId: {
      id = R.id.btnSend;
      ShowTextView btnSend = ViewBindings.findChildViewById(rootView, id);
      if (btnSend == null) {
        break missingId;
      }

      id = R.id.donationName;
      ShowTextView donationName = ViewBindings.findChildViewById(rootView, id);
      if (donationName == null) {
        break missingId;
      }

      id = R.id.holderViews;
      View holderViews = ViewBindings.findChildViewById(rootView, id);
      if (holderViews == null) {
        break missingId;
      }

      id = R.id.hostUnit;
      ShowTextView hostUnit = ViewBindings.findChildViewById(rootView, id);
      if (hostUnit == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_check_mail;
      ImageView ivCheckMail = ViewBindings.findChildViewById(rootView, id);
      if (ivCheckMail == null) {
        break missingId;
      }

      id = R.id.iv_check_paper;
      ImageView ivCheckPaper = ViewBindings.findChildViewById(rootView, id);
      if (ivCheckPaper == null) {
        break missingId;
      }

      id = R.id.pointAnnouncementsTv;
      TextView pointAnnouncementsTv = ViewBindings.findChildViewById(rootView, id);
      if (pointAnnouncementsTv == null) {
        break missingId;
      }

      id = R.id.pointCount;
      EditText pointCount = ViewBindings.findChildViewById(rootView, id);
      if (pointCount == null) {
        break missingId;
      }

      id = R.id.pointFlowLayout;
      FlowLayout pointFlowLayout = ViewBindings.findChildViewById(rootView, id);
      if (pointFlowLayout == null) {
        break missingId;
      }

      // The ID this field is named after sits on the root itself. findChildViewById searches only
      // the root's children and their subtrees, so it would not find that ID, and the root is cast
      // instead. This step has no null check and does not change id.
      RelativeLayout rlRoot = (RelativeLayout) rootView;

      // Checks resume after rlRoot. If title and tvPoint are both missing, the message names
      // title, the earlier one.
      id = R.id.title;
      ShowTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_announce_mail;
      ShowTextView tvAnnounceMail = ViewBindings.findChildViewById(rootView, id);
      if (tvAnnounceMail == null) {
        break missingId;
      }

      id = R.id.tv_announce_paper;
      ShowTextView tvAnnouncePaper = ViewBindings.findChildViewById(rootView, id);
      if (tvAnnouncePaper == null) {
        break missingId;
      }

      id = R.id.tvEmail;
      CustomEditText tvEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvEmail == null) {
        break missingId;
      }

      id = R.id.tvName;
      CustomEditText tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvPoint;
      ShowTextView tvPoint = ViewBindings.findChildViewById(rootView, id);
      if (tvPoint == null) {
        break missingId;
      }

      // The root is cast a second time for the rootView field, so rootView and rlRoot refer to the
      // same RelativeLayout.
      return new ActivityDonationPointLayoutBinding((RelativeLayout) rootView, btnSend,
          donationName, holderViews, hostUnit, ivBack, ivCheckMail, ivCheckPaper,
          pointAnnouncementsTv, pointCount, pointFlowLayout, rlRoot, title, tvAnnounceMail,
          tvAnnouncePaper, tvEmail, tvName, tvPoint);
    }
    // Converts the numeric ID into its package:type/entry name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so no caller ever holds a binding with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
