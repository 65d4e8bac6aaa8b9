/*
 * Binds the lay_quick_search_big_item_blue layout, whose LinearLayout root is exposed both as
 * getRoot() and as llContainer, to one ShowTextView child. inflate builds the view tree and hands
 * it to bind, which throws if that child is missing.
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

public final class LayQuickSearchBigItemBlueBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final ShowTextView tvContent;

  private LayQuickSearchBigItemBlueBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llContainer, @NonNull ShowTextView tvContent) {
    this.rootView = rootView;
    this.llContainer = llContainer;
    this.tvContent = tvContent;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayQuickSearchBigItemBlueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayQuickSearchBigItemBlueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent lends only layout parameters. The view is added to it when attachToParent is true,
    // which then requires a non-null parent.
    View root = inflater.inflate(R.layout.lay_quick_search_big_item_blue, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayQuickSearchBigItemBlueBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // llContainer is the root itself rather than a found child, so it needs no null check and
      // equals getRoot().
      LinearLayout llContainer = (LinearLayout) rootView;

      id = R.id.tv_content;
      ShowTextView tvContent = (ShowTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      return new LayQuickSearchBigItemBlueBinding((LinearLayout) rootView, llContainer, tvContent);
    }
    // Only tv_content is looked up, so the message here always names R.id.tv_content.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
