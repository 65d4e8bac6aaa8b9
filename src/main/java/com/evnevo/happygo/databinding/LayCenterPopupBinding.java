/*
 * Wraps the lay_center_popup layout with typed fields for its eleven required child views: two
 * plain Views, two ImageViews, four ShowTextViews, one LinearLayout and two RelativeLayouts. Both
 * inflate overloads end in bind. bind looks the children up in a fixed order, stops at the first
 * absent one and reports its resource name. Only when all eleven are found is the binding built
 * around the RelativeLayout root. The fields are final, so an instance always refers to the views
 * of the single root it was bound to.
 */
package com.evnevo.happygo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBindings;

import com.evnevo.happygo.R;
import com.evnevo.happygo.view.ShowTextView;

public final class LayCenterPopupBinding {

  private final RelativeLayout rootView;

  /**
   * line and viewLine are both kept as plain View, so bind accepts any view class for these two
   * IDs.
   */
  public final View line;

  public final LinearLayout main;

  /**
   * Here popCancle is an ImageView, while the bottom pop binding holds the same ID as a
   * RelativeLayout. Each binding casts to the class used in its own layout.
   */
  public final ImageView popCancle;

  public final ShowTextView popConten;

  public final ImageView popImage;

  public final ShowTextView popTitle;

  public final RelativeLayout rlLeft;

  public final RelativeLayout rlRight;

  public final ShowTextView tvLeft;

  public final ShowTextView tvRight;

  public final View viewLine;

  /**
   * Inflates with no parent, so nothing is attached and the root gets no layout parameters from a
   * container. The caller must add getRoot() to a container itself.
   */
  public static LayCenterPopupBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public View getRoot() {
    return rootView;
  }

  public static LayCenterPopupBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.lay_center_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  private LayCenterPopupBinding(RelativeLayout rootView, View line,
      LinearLayout main, ImageView popCancle, ShowTextView popConten,
      ImageView popImage, ShowTextView popTitle, RelativeLayout rlLeft,
      RelativeLayout rlRight, ShowTextView tvLeft, ShowTextView tvRight,
      View viewLine) {
    this.rootView = rootView;
    this.line = line;
    this.main = main;
    this.popCancle = popCancle;
    this.popConten = popConten;
    this.popImage = popImage;
    this.popTitle = popTitle;
    this.rlLeft = rlLeft;
    this.rlRight = rlRight;
    this.tvLeft = tvLeft;
    this.tvRight = tvRight;
    this.viewLine = viewLine;
  }

  public RelativeLayout getRootView() {
    return rootView;
  }

  public static LayCenterPopupBinding bind(View rootView) {
    // Tracks the ID under lookup. If, say, rl_right is absent, lookups one to seven succeed and
    // the eighth returns null. The break then leaves id equal to R.id.rl_right for the exception
    // message.
    int id;
    missingId: {
      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.main;
      // Each cast assumes the view found under the ID has the declared class. A view of a
      // different class throws ClassCastException instead of reaching the missing-ID path.
      LinearLayout main = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (main == null) {
        break missingId;
      }

      id = R.id.pop_cancle;
      ImageView popCancle = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (popCancle == null) {
        break missingId;
      }

      id = R.id.pop_conten;
      ShowTextView popConten = (ShowTextView) ViewBindings.findChildViewById(rootView, id);
      if (popConten == null) {
        break missingId;
      }

      id = R.id.pop_image;
      ImageView popImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (popImage == null) {
        break missingId;
      }

      id = R.id.pop_title;
      ShowTextView popTitle = (ShowTextView) ViewBindings.findChildViewById(rootView, id);
      if (popTitle == null) {
        break missingId;
      }

      id = R.id.rl_left;
      RelativeLayout rlLeft = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlLeft == null) {
        break missingId;
      }

      id = R.id.rl_right;
      RelativeLayout rlRight = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlRight == null) {
        break missingId;
      }

      id = R.id.tv_left;
      ShowTextView tvLeft = (ShowTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvLeft == null) {
        break missingId;
      }

      id = R.id.tv_right;
      ShowTextView tvRight = (ShowTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvRight == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // Reached only after all eleven lookups returned non-null, so no field of the new binding is
      // null.
      return new LayCenterPopupBinding((RelativeLayout) rootView, line, main, popCancle, popConten,
          popImage, popTitle, rlLeft, rlRight, tvLeft, tvRight, viewLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
