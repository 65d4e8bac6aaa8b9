/*
 * Gives typed access to the item_home_click_service layout, a LinearLayout root that holds a
 * ShowTextView title and a RecyclerView. bind uses the root itself as clickServiceLayout, then
 * requires home_service_title and rv_click_service before building an instance.
 */
package com.evnevo.happygo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.evnevo.happygo.R;
import com.evnevo.happygo.view.ShowTextView;

import androidx.viewbinding.ViewBindings;

public final class ItemHomeClickServiceBinding {
  /**
   * Same object as clickServiceLayout; bind casts rootView to LinearLayout before any lookup, so a
   * root of the wrong type throws a ClassCastException first.
   */
  private final LinearLayout rootView;

  public final LinearLayout clickServiceLayout;

  public final ShowTextView homeServiceTitle;

  public final RecyclerView rvClickService;

  private ItemHomeClickServiceBinding(LinearLayout rootView, LinearLayout clickServiceLayout,
      ShowTextView homeServiceTitle, RecyclerView rvClickService) {
    this.rootView = rootView;
    this.clickServiceLayout = clickServiceLayout;
    this.homeServiceTitle = homeServiceTitle;
    this.rvClickService = rvClickService;
  }

  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and false, so the returned root is detached and has no parent
   * layout params.
   */
  public static ItemHomeClickServiceBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemHomeClickServiceBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_home_click_service, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemHomeClickServiceBinding bind(View rootView) {
    // The root view itself is the click service layout.
    LinearLayout clickServiceLayout = (LinearLayout) rootView;

    int id;
    missingId: {
      id = R.id.home_service_title;
      ShowTextView homeServiceTitle = (ShowTextView) ViewBindings.findChildViewById(rootView, id);
      if (homeServiceTitle == null) {
        break missingId;
      }

      id = R.id.rv_click_service;
      RecyclerView rvClickService = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvClickService == null) {
        break missingId;
      }

      return new ItemHomeClickServiceBinding((LinearLayout) rootView, clickServiceLayout,
          homeServiceTitle, rvClickService);
    }
    // For example, with home_service_title present and rv_click_service absent, id still holds
    // R.id.rv_click_service and the exception names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
