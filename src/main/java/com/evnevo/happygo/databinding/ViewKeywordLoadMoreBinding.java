/*
 * Binds the view_keyword_load_more layout, whose root LinearLayout is exposed twice, through
 * getRoot and as btnLoadMore, along with one required ImageView child named image. bind casts the
 * root first and then looks up image, throwing with that view's resource name when it is absent.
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

import androidx.viewbinding.ViewBindings;

public final class ViewKeywordLoadMoreBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView, so a listener set here acts on the whole layout.
   */
  @NonNull
  public final LinearLayout btnLoadMore;

  @NonNull
  public final ImageView image;

  private ViewKeywordLoadMoreBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout btnLoadMore, @NonNull ImageView image) {
    this.rootView = rootView;
    this.btnLoadMore = btnLoadMore;
    this.image = image;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewKeywordLoadMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewKeywordLoadMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the layout root, not parent, so bind always receives the view it
    // casts.
    View root = inflater.inflate(R.layout.view_keyword_load_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewKeywordLoadMoreBinding bind(@NonNull View rootView) {
    // The root layout itself serves as the load-more button
    LinearLayout btnLoadMore = (LinearLayout) rootView;

    int id;
    missingId: {
      id = R.id.image;
      ImageView image = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      return new ViewKeywordLoadMoreBinding((LinearLayout) rootView, btnLoadMore, image);
    }
    // Only image can lead here, since it is the sole lookup in the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
