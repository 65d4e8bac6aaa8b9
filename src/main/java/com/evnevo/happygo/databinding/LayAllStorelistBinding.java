/*
 * Binds lay_all_storelist, a LinearLayout root holding a RelativeLayout, a RecyclerView and two
 * ShowTextViews, into final fields. Both inflate methods end in bind, and bind either returns a
 * binding with all four children set or throws naming the first one it could not find.
 */
package com.evnevo.happygo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evnevo.happygo.R;
import com.evnevo.happygo.view.ShowTextView;

public final class LayAllStorelistBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout layTitle;

  /**
   * Handed over as found; this binding sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView rvStore;

  @NonNull
  public final ShowTextView tvMore;

  @NonNull
  public final ShowTextView tvShopTitle;

  private LayAllStorelistBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout layTitle,
      @NonNull RecyclerView rvStore, @NonNull ShowTextView tvMore,
      @NonNull ShowTextView tvShopTitle) {
    this.rootView = rootView;
    this.layTitle = layTitle;
    this.rvStore = rvStore;
    this.tvMore = tvMore;
    this.tvShopTitle = tvShopTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with a null parent and attachToParent false.
   */
  @NonNull
  public static LayAllStorelistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true needs a non-null parent, because the root is added with parent.addView
   * rather than by the inflater.
   */
  @NonNull
  public static LayAllStorelistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.lay_all_storelist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in the order layTitle, rvStore, tvMore, tvShopTitle. If rvStore and tvShopTitle
   * were both absent, only rvStore would be reported, because the break happens at the first
   * failure.
   */
  @NonNull
  public static LayAllStorelistBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.layTitle;
      RelativeLayout layTitle = ViewBindings.findChildViewById(rootView, id);
      if (layTitle == null) {
        break missingId;
      }

      id = R.id.rvStore;
      RecyclerView rvStore = ViewBindings.findChildViewById(rootView, id);
      if (rvStore == null) {
        break missingId;
      }

      id = R.id.tvMore;
      ShowTextView tvMore = ViewBindings.findChildViewById(rootView, id);
      if (tvMore == null) {
        break missingId;
      }

      id = R.id.tvShopTitle;
      ShowTextView tvShopTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvShopTitle == null) {
        break missingId;
      }

      // Any root other than a LinearLayout fails here with a ClassCastException.
      return new LayAllStorelistBinding((LinearLayout) rootView, layTitle, rvStore, tvMore,
          tvShopTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
