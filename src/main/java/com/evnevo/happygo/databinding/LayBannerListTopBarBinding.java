/*
 * Binds lay_banner_list_top_bar, a RelativeLayout root with an ImageView (ivBack) and a
 * ShowTextView (tvTitle). Both inflate methods end in bind, which returns a binding only when both
 * children exist.
 */
package com.evnevo.happygo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evnevo.happygo.R;
import com.evnevo.happygo.view.ShowTextView;

public final class LayBannerListTopBarBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ShowTextView tvTitle;

  /**
   * Both views arrive non-null from bind.
   */
  private LayBannerListTopBarBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivBack,
      @NonNull ShowTextView tvTitle) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayBannerListTopBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The root is never attached by the inflater itself; attachToParent decides whether
   * parent.addView runs, and that call needs a non-null parent.
   */
  @NonNull
  public static LayBannerListTopBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.lay_banner_list_top_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up iv_back, then tvTitle. Because id is reassigned before each lookup, a missing tvTitle
   * is reported as tvTitle even though iv_back was found.
   */
  @NonNull
  public static LayBannerListTopBarBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      ShowTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Throws a ClassCastException if the root is not a RelativeLayout.
      return new LayBannerListTopBarBinding((RelativeLayout) rootView, ivBack, tvTitle);
    }
    // Reached only via break, with id naming the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
