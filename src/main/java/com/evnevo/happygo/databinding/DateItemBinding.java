/*
 * Binds the date_item layout, whose LinearLayout root must contain a ShowTextView with id tv_date.
 * inflate builds the tree and calls bind, which performs the single lookup and either returns the
 * holder or throws.
 */
package com.evnevo.happygo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evnevo.happygo.R;
import com.evnevo.happygo.view.ShowTextView;

import androidx.viewbinding.ViewBindings;

public final class DateItemBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShowTextView tvDate;

  private DateItemBinding(@NonNull LinearLayout rootView, @NonNull ShowTextView tvDate) {
    this.rootView = rootView;
    this.tvDate = tvDate;
  }

  @NonNull
  public View getRoot() {
    return getRootLayout();
  }

  @NonNull
  public LinearLayout getRootLayout() {
    return rootView;
  }

  /**
   * With no parent, the inflated root gets no layout params from a container and stays detached.
   */
  @NonNull
  public static DateItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DateItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.date_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DateItemBinding bind(@NonNull View rootView) {
    // Look up the required child; if it is missing, it is reported below.
    int id;
    // The only failing path breaks here with id equal to R.id.tv_date, so the message always names
    // that id.
    missingId: {
      id = R.id.tv_date;
      ShowTextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      // Casting rootView to LinearLayout happens after the lookup succeeds and throws
      // ClassCastException for any other root type.
      return new DateItemBinding((LinearLayout) rootView, tvDate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
