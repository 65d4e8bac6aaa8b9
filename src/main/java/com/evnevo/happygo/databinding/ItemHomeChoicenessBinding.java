/*
 * Gives typed access to the item_home_choicness layout: a LinearLayout root that holds a
 * RecyclerView and a ShowTextView title. bind looks up ad_choicness_rv and home_preferred_title
 * and builds an instance only when both exist.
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

public final class ItemHomeChoicenessBinding {
  /**
   * Returned by getRoot(); in this bind a root that is not a LinearLayout fails with a
   * ClassCastException before any child lookup.
   */
  private final LinearLayout rootView;

  public final LinearLayout adChoicnessLayout;

  public final RecyclerView adChoicnessRv;

  public final ShowTextView homePreferredTitle;

  private ItemHomeChoicenessBinding(LinearLayout rootView, LinearLayout adChoicnessLayout,
      RecyclerView adChoicnessRv, ShowTextView homePreferredTitle) {
    this.rootView = rootView;
    this.adChoicnessLayout = adChoicnessLayout;
    this.adChoicnessRv = adChoicnessRv;
    this.homePreferredTitle = homePreferredTitle;
  }

  public LinearLayout getRoot() {
    return rootView;
  }

  public static ItemHomeChoicenessBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemHomeChoicenessBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflated detached; addView below runs only when attachToParent is true, and then requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_home_choicness, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemHomeChoicenessBinding bind(View rootView) {
    // The root view itself is the ad choiceness layout.
    LinearLayout adChoicnessLayout = (LinearLayout) rootView;

    int id;
    missingId: {
      id = R.id.ad_choicness_rv;
      RecyclerView adChoicnessRv = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (adChoicnessRv == null) {
        break missingId;
      }

      id = R.id.home_preferred_title;
      ShowTextView homePreferredTitle = (ShowTextView) ViewBindings.findChildViewById(rootView, id);
      if (homePreferredTitle == null) {
        break missingId;
      }

      // rootView is passed twice, as the root and as adChoicnessLayout, so getRoot() and that
      // field return the same object.
      return new ItemHomeChoicenessBinding((LinearLayout) rootView, adChoicnessLayout, adChoicnessRv,
          homePreferredTitle);
    }
    // If ad_choicness_rv is missing, home_preferred_title is never checked and the message names
    // only ad_choicness_rv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
