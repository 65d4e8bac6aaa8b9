/*
 * Wraps the activity_electronic_ticket_layout layout and keeps typed references to six descendant
 * views: a RecyclerView and an empty-state group with its icon, texts and button. inflate builds
 * the tree and hands its root to bind. bind looks up each required child by ID and either builds
 * the binding or throws, naming the first missing ID.
 */
package com.evnevo.happygo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.evnevo.happygo.R;
import com.evnevo.happygo.view.ShowTextView;

public final class ActivityElectronicTicketLayoutBinding {
  /**
   * The layout root. bind casts it to LinearLayout, so another root type fails with
   * ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShowTextView btnEmpty;

  @NonNull
  public final LinearLayout emptyLayout;

  @NonNull
  public final ImageView ivEmptyIcon;

  @NonNull
  public final RecyclerView recyclerViewTicket;

  @NonNull
  public final ShowTextView tvEmptyDesc;

  @NonNull
  public final ShowTextView tvEmptyTitle;

  /**
   * Private, so instances come only from bind once all six lookups have returned non-null views.
   */
  private ActivityElectronicTicketLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ShowTextView btnEmpty, @NonNull LinearLayout emptyLayout,
      @NonNull ImageView ivEmptyIcon, @NonNull RecyclerView recyclerViewTicket,
      @NonNull ShowTextView tvEmptyDesc, @NonNull ShowTextView tvEmptyTitle) {
    this.rootView = rootView;
    this.btnEmpty = btnEmpty;
    this.emptyLayout = emptyLayout;
    this.ivEmptyIcon = ivEmptyIcon;
    this.recyclerViewTicket = recyclerViewTicket;
    this.tvEmptyDesc = tvEmptyDesc;
    this.tvEmptyTitle = tvEmptyTitle;
  }

  @NonNull
  public View getRoot() {
    return getRootLayout();
  }

  @NonNull
  public LinearLayout getRootLayout() {
    return rootView;
  }

  @NonNull
  public static ActivityElectronicTicketLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityElectronicTicketLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to create layout params. Attaching is a separate addView, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_electronic_ticket_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityElectronicTicketLayoutBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its ID.
    int id;
    // id records the ID of the current search, so a break hands the failing ID to the error code
    // after the block. A full run returns from inside the block and never reaches the throw.
    missingId: {
      // These checks run in a fixed order, so when both btnEmpty and recyclerViewTicket are
      // missing, the message names btnEmpty.
      id = R.id.btnEmpty;
      ShowTextView btnEmpty = ViewBindings.findChildViewById(rootView, id);
      if (btnEmpty == null) {
        break missingId;
      }

      id = R.id.empty_layout;
      LinearLayout emptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyLayout == null) {
        break missingId;
      }

      id = R.id.ivEmptyIcon;
      ImageView ivEmptyIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivEmptyIcon == null) {
        break missingId;
      }

      id = R.id.recyclerViewTicket;
      RecyclerView recyclerViewTicket = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewTicket == null) {
        break missingId;
      }

      id = R.id.tvEmptyDesc;
      ShowTextView tvEmptyDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyDesc == null) {
        break missingId;
      }

      id = R.id.tvEmptyTitle;
      ShowTextView tvEmptyTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyTitle == null) {
        break missingId;
      }

      return new ActivityElectronicTicketLayoutBinding((LinearLayout) rootView, btnEmpty,
          emptyLayout, ivEmptyIcon, recyclerViewTicket, tvEmptyDesc, tvEmptyTitle);
    }
    // Converts the numeric ID into its readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning a binding with null fields, so callers can use every field
    // without null checks.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
