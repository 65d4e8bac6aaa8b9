/*
 * Binds the plain top bar layout whose root is a LinearLayout, holding a RelativeLayout bar
 * container, a title text view and a back image view. bind resolves barLayout, bar_title and
 * tvBack in that order and throws naming the first absent id. Both inflate overloads route through
 * bind.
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

public final class LayCommonTopBarNoBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A child found by the barLayout id, distinct from the LinearLayout root.
   */
  @NonNull
  public final RelativeLayout barLayout;

  @NonNull
  public final ShowTextView barTitle;

  @NonNull
  public final ImageView tvBack;

  private LayCommonTopBarNoBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout barLayout, @NonNull ShowTextView barTitle,
      @NonNull ImageView tvBack) {
    this.rootView = rootView;
    this.barLayout = barLayout;
    this.barTitle = barTitle;
    this.tvBack = tvBack;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayCommonTopBarNoBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root unattached, with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayCommonTopBarNoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.lay_common_top_bar_no, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayCommonTopBarNoBinding bind(@NonNull View rootView) {
    int id;
    // If barLayout exists but bar_title does not, id is R.id.bar_title when the break lands, and
    // the message names bar_title.
    missingId: {
      id = R.id.barLayout;
      RelativeLayout barLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (barLayout == null) {
        break missingId;
      }

      id = R.id.bar_title;
      ShowTextView barTitle = (ShowTextView) ViewBindings.findChildViewById(rootView, id);
      if (barTitle == null) {
        break missingId;
      }

      id = R.id.tvBack;
      ImageView tvBack = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (tvBack == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a LinearLayout; any other root type throws
      // ClassCastException here, after all lookups pass.
      return new LayCommonTopBarNoBinding((LinearLayout) rootView, barLayout, barTitle, tvBack);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
