/*
 * Binds the conversations top bar, exposing a back image view and a title text view on a
 * RelativeLayout root. Both inflate paths end in bind, which checks iv_back and then title. bind
 * throws a NullPointerException naming the first id it cannot find.
 */
package com.evnevo.happygo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evnevo.happygo.R;
import com.evnevo.happygo.view.ShowTextView;

import androidx.viewbinding.ViewBindings;

public final class LayCoversationsTopBarBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ShowTextView title;

  private LayCoversationsTopBarBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivBack,
      @NonNull ShowTextView title) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.title = title;
  }

  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same root that was passed to bind, for adding the bar to a parent.
    return rootView;
  }

  @NonNull
  public static LayCoversationsTopBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayCoversationsTopBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.lay_coversations_top_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayCoversationsTopBarBinding bind(@NonNull View rootView) {
    int id;
    // The lookup order is iv_back, then title. With title missing, id is R.id.title when the break
    // lands, and the message carries its name.
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.title;
      ShowTextView title = (ShowTextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new LayCoversationsTopBarBinding((RelativeLayout) rootView, ivBack, title);
    }
    // getResourceName gives a name of the form package:id/entry, which concat appends to the fixed
    // prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
