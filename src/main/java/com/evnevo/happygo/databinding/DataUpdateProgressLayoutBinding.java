/*
 * Binds the data_update_progress_layout layout, a LinearLayout root holding a ProgressBar and a
 * TextView. inflate creates the tree and passes it to bind, which looks up both children by id and
 * either returns the holder or throws a NullPointerException naming the missing id.
 */
package com.evnevo.happygo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evnevo.happygo.R;

import androidx.viewbinding.ViewBindings;

public final class DataUpdateProgressLayoutBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProgressBar numberProgress;

  @NonNull
  public final TextView updateTv;

  private DataUpdateProgressLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ProgressBar numberProgress, @NonNull TextView updateTv) {
    this.rootView = rootView;
    this.numberProgress = numberProgress;
    this.updateTv = updateTv;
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
  public static DataUpdateProgressLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DataUpdateProgressLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given for layout params only. The view is added to it on the next lines when
    // attachToParent is true, which then needs parent to be non-null.
    View root = inflater.inflate(R.layout.data_update_progress_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DataUpdateProgressLayoutBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported below.
    int id;
    // number_progress is checked first, so if both children are missing, only number_progress is
    // named in the exception.
    missingId: {
      id = R.id.number_progress;
      ProgressBar numberProgress = ViewBindings.findChildViewById(rootView, id);
      if (numberProgress == null) {
        break missingId;
      }

      id = R.id.update_tv;
      TextView updateTv = ViewBindings.findChildViewById(rootView, id);
      if (updateTv == null) {
        break missingId;
      }

      // The cast to LinearLayout runs after both lookups and throws ClassCastException if the root
      // is another type.
      return new DataUpdateProgressLayoutBinding((LinearLayout) rootView, numberProgress,
          updateTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
