/*
 * Binds the all-exchange filter layout, rooted at a LinearLayout, to typed fields for two
 * RelativeLayout rows and three RecyclerView lists. inflate inflates the layout and passes its
 * root to bind. bind checks each required child in a fixed order and either returns a complete
 * binding or throws a NullPointerException naming the first missing id.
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

public final class ActivityAllExchangeFilterBinding implements ViewBinding {
  /**
   * Exposed by getRoot; bind casts the root to LinearLayout before storing it here.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout rlFindallSpecialDeal;

  @NonNull
  public final RelativeLayout rlFindallType;

  @NonNull
  public final RecyclerView rvExchangeShop;

  @NonNull
  public final RecyclerView rvType;

  @NonNull
  public final RecyclerView rvTypeFilter;

  /**
   * Private, so every instance comes from bind with all five child views already found.
   */
  private ActivityAllExchangeFilterBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout rlFindallSpecialDeal, @NonNull RelativeLayout rlFindallType,
      @NonNull RecyclerView rvExchangeShop, @NonNull RecyclerView rvType,
      @NonNull RecyclerView rvTypeFilter) {
    this.rootView = rootView;
    this.rlFindallSpecialDeal = rlFindallSpecialDeal;
    this.rlFindallType = rlFindallType;
    this.rvExchangeShop = rvExchangeShop;
    this.rvType = rvType;
    this.rvTypeFilter = rvTypeFilter;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAllExchangeFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAllExchangeFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the layout's own root comes back; attaching, if requested, is done
    // by addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_all_exchange_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAllExchangeFilterBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out and report its id.
    int id;
    // A full set of lookups returns inside this block, so reaching the code after it means a break
    // occurred and id holds the failed lookup.
    missingId: {
      id = R.id.rl_findall_special_deal;
      RelativeLayout rlFindallSpecialDeal = ViewBindings.findChildViewById(rootView, id);
      if (rlFindallSpecialDeal == null) {
        break missingId;
      }

      id = R.id.rl_findall_type;
      RelativeLayout rlFindallType = ViewBindings.findChildViewById(rootView, id);
      if (rlFindallType == null) {
        break missingId;
      }

      id = R.id.rv_exchangeShop;
      // Searches rootView's descendants; if rv_exchangeShop were missing, the two RelativeLayout
      // lookups would succeed first and id would be left at rv_exchangeShop.
      RecyclerView rvExchangeShop = ViewBindings.findChildViewById(rootView, id);
      if (rvExchangeShop == null) {
        break missingId;
      }

      id = R.id.rv_type;
      RecyclerView rvType = ViewBindings.findChildViewById(rootView, id);
      if (rvType == null) {
        break missingId;
      }

      id = R.id.rv_type_filter;
      RecyclerView rvTypeFilter = ViewBindings.findChildViewById(rootView, id);
      if (rvTypeFilter == null) {
        break missingId;
      }

      // Throws ClassCastException instead of the missing-view error if the layout root is not a
      // LinearLayout.
      return new ActivityAllExchangeFilterBinding((LinearLayout) rootView, rlFindallSpecialDeal,
          rlFindallType, rvExchangeShop, rvType, rvTypeFilter);
    }
    // The message carries the resource name, e.g. "com.evnevo.happygo:id/rv_type", rather than the
    // bare integer id.
    String missingId = rootView.getResources().getResourceName(id);
    // Raised before any binding is constructed, so a failed bind yields no object at all.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
