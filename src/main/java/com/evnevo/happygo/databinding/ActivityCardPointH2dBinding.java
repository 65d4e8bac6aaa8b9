/*
 * Binds layout activity_card_point_h2d to a typed holder with a ScrollView root and three child
 * views. inflate creates the tree, may add it to a parent, then passes it to bind. bind resolves
 * btnSend, etHPoint and tvDPoint in that order and builds the holder only when all three exist.
 */
package com.evnevo.happygo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evnevo.happygo.R;
import com.evnevo.happygo.view.CustomEditText;
import com.evnevo.happygo.view.ShowTextView;

import androidx.viewbinding.ViewBindings;

public final class ActivityCardPointH2dBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ShowTextView btnSend;

  @NonNull
  public final CustomEditText etHPoint;

  @NonNull
  public final ShowTextView tvDPoint;

  private ActivityCardPointH2dBinding(@NonNull ScrollView rootView, @NonNull ShowTextView btnSend,
      @NonNull CustomEditText etHPoint, @NonNull ShowTextView tvDPoint) {
    this.rootView = rootView;
    this.btnSend = btnSend;
    this.etHPoint = etHPoint;
    this.tvDPoint = tvDPoint;
  }

  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCardPointH2dBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent given, attachToParent is forced to false, since attaching needs a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCardPointH2dBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_card_point_h2d, parent, false);
    if (attachToParent) {
      // Attaching here instead of through the inflater means bind always gets the layout's own
      // root rather than the parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCardPointH2dBinding bind(@NonNull View rootView) {
    // On the first missing child, id holds its id for the error message.
    int id;
    // The label and the String missingId below share a name without clashing, because Java keeps
    // labels in a separate namespace. Any break lands on the resource-name lookup after the block.
    missingId: {
      id = R.id.btnSend;
      ShowTextView btnSend = (ShowTextView) ViewBindings.findChildViewById(rootView, id);
      if (btnSend == null) {
        break missingId;
      }

      id = R.id.etHPoint;
      CustomEditText etHPoint = (CustomEditText) ViewBindings.findChildViewById(rootView, id);
      if (etHPoint == null) {
        break missingId;
      }

      id = R.id.tvDPoint;
      ShowTextView tvDPoint = (ShowTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDPoint == null) {
        break missingId;
      }

      return new ActivityCardPointH2dBinding((ScrollView) rootView, btnSend, etHPoint, tvDPoint);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
