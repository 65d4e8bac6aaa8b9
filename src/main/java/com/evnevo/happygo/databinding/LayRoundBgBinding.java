/*
 * Binds the lay_round_bg layout, a LinearLayout root with one CircleImageView. inflate creates the
 * tree, and bind looks up the image and throws if it is absent.
 */
package com.evnevo.happygo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evnevo.happygo.R;
import com.evnevo.happygo.view.CircleImageView;

import androidx.viewbinding.ViewBindings;

public final class LayRoundBgBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView ivRound;

  private LayRoundBgBinding(@NonNull LinearLayout rootView, @NonNull CircleImageView ivRound) {
    this.rootView = rootView;
    this.ivRound = ivRound;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayRoundBgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayRoundBgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout parameters. Attaching happens below when attachToParent is true,
    // which then needs a non-null parent.
    View root = inflater.inflate(R.layout.lay_round_bg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayRoundBgBinding bind(@NonNull View rootView) {
    // With a single required view, a plain if replaces the labeled block. The message still comes
    // from the resource name of R.id.iv_round, and the root must be a LinearLayout for the final
    // cast.
    int id = R.id.iv_round;
    CircleImageView ivRound = (CircleImageView) ViewBindings.findChildViewById(rootView, id);
    if (ivRound == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    return new LayRoundBgBinding((LinearLayout) rootView, ivRound);
  }
}
