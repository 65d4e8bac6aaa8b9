/*
 * Binds the lay_point_record_item layout: a LinearLayout root, exposed both as getRoot() and as
 * layPoint, with a PTextView and three ShowTextViews. inflate builds the tree and passes it to
 * bind. bind resolves the four children in order and throws on the first one missing.
 */
package com.evnevo.happygo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evnevo.happygo.R;
import com.evnevo.happygo.view.PTextView;
import com.evnevo.happygo.view.ShowTextView;

import androidx.viewbinding.ViewBindings;

public final class LayPointRecordItemBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layPoint;

  @NonNull
  public final PTextView tvP;

  @NonNull
  public final ShowTextView tvPoint;

  @NonNull
  public final ShowTextView tvShopName;

  @NonNull
  public final ShowTextView tvTime;

  private LayPointRecordItemBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout layPoint,
      @NonNull PTextView tvP, @NonNull ShowTextView tvPoint, @NonNull ShowTextView tvShopName,
      @NonNull ShowTextView tvTime) {
    this.rootView = rootView;
    this.layPoint = layPoint;
    this.tvP = tvP;
    this.tvPoint = tvPoint;
    this.tvShopName = tvShopName;
    this.tvTime = tvTime;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayPointRecordItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayPointRecordItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout parameters at inflation. Attaching is done by addView when
    // attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.lay_point_record_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayPointRecordItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // layPoint aliases the root and involves no lookup, so it cannot fail.
      LinearLayout layPoint = (LinearLayout) rootView;

      // Setting id before each search is what lets the code after the block report the right view.
      // If tv_point is missing, id still equals R.id.tv_point when the break occurs, and
      // tv_shop_name and tv_time are skipped.
      id = R.id.tv_p;
      PTextView tvP = (PTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvP == null) {
        break missingId;
      }

      id = R.id.tv_point;
      ShowTextView tvPoint = (ShowTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPoint == null) {
        break missingId;
      }

      id = R.id.tv_shop_name;
      ShowTextView tvShopName = (ShowTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvShopName == null) {
        break missingId;
      }

      id = R.id.tv_time;
      ShowTextView tvTime = (ShowTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // The root cast throws ClassCastException unless rootView is a LinearLayout.
      return new LayPointRecordItemBinding((LinearLayout) rootView, layPoint, tvP, tvPoint,
          tvShopName, tvTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
