/*
 * Binds the empty_layout resource by resolving a button-like text view, an inner LinearLayout, an
 * icon and two text views beneath a LinearLayout root. inflate builds the tree without attaching
 * it, optionally adds it to parent, then hands it to bind. bind either fills all five fields
 * through the private constructor or throws at the first ID it cannot find.
 */
package com.evnevo.happygo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evnevo.happygo.R;
import com.evnevo.happygo.view.ShowTextView;

import androidx.viewbinding.ViewBindings;

public final class EmptyLayoutBinding {
  /**
   * The root passed to bind. Callers obtain it through getRoot.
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
  public final ShowTextView tvEmptyDesc;

  @NonNull
  public final ShowTextView tvEmptyTitle;

  private EmptyLayoutBinding(@NonNull LinearLayout rootView, @NonNull ShowTextView btnEmpty,
      @NonNull LinearLayout emptyLayout, @NonNull ImageView ivEmptyIcon,
      @NonNull ShowTextView tvEmptyDesc, @NonNull ShowTextView tvEmptyTitle) {
    this.rootView = rootView;
    this.btnEmpty = btnEmpty;
    this.emptyLayout = emptyLayout;
    this.ivEmptyIcon = ivEmptyIcon;
    this.tvEmptyDesc = tvEmptyDesc;
    this.tvEmptyTitle = tvEmptyTitle;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmptyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent. The root's layout_ attributes are then not converted into
    // LayoutParams until a container sets them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmptyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, with parent used only for LayoutParams. addView runs only if
    // attachToParent is true, and then parent must be non-null.
    View root = inflater.inflate(R.layout.empty_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmptyLayoutBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its ID.
    int id;
    // For example, if ivEmptyIcon is missing, btnEmpty and empty_layout are found, id is
    // R.id.ivEmptyIcon at the break, and the two text views are never searched for.
    missingId: {
      id = R.id.btnEmpty;
      ShowTextView btnEmpty = (ShowTextView) ViewBindings.findChildViewById(rootView, id);
      if (btnEmpty == null) {
        break missingId;
      }

      id = R.id.empty_layout;
      // The search covers only the children's subtrees, so empty_layout must be a descendant of
      // the root. A root that itself carries that ID does not match.
      LinearLayout emptyLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (emptyLayout == null) {
        break missingId;
      }

      id = R.id.ivEmptyIcon;
      ImageView ivEmptyIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivEmptyIcon == null) {
        break missingId;
      }

      id = R.id.tvEmptyDesc;
      ShowTextView tvEmptyDesc = (ShowTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyDesc == null) {
        break missingId;
      }

      id = R.id.tvEmptyTitle;
      ShowTextView tvEmptyTitle = (ShowTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyTitle == null) {
        break missingId;
      }

      return new EmptyLayoutBinding((LinearLayout) rootView, btnEmpty, emptyLayout, ivEmptyIcon,
          tvEmptyDesc, tvEmptyTitle);
    }
    // The message carries the full resource name of the missing ID, for example
    // "<package>:id/ivEmptyIcon".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
