/*
 * Binds the lay_point_record_detail layout, whose LinearLayout root also serves as layPoint, to
 * two inner LinearLayouts, three ShowTextViews, a PTextView and a plain View named viewLine. Both
 * inflate overloads pass through bind. bind checks each required child in turn and throws naming
 * the first one absent, so a returned binding has no null fields.
 */
package com.evnevo.happygo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evnevo.happygo.R;
import com.evnevo.happygo.view.PTextView;
import com.evnevo.happygo.view.ShowTextView;

import androidx.viewbinding.ViewBindings;

public final class LayPointRecordDetailBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layPoint;

  @NonNull
  public final LinearLayout llExpireDate;

  @NonNull
  public final LinearLayout specialLayout;

  @NonNull
  public final ShowTextView tvBonusQty;

  @NonNull
  public final ShowTextView tvExpireDate;

  @NonNull
  public final PTextView tvP;

  @NonNull
  public final ShowTextView tvProgName;

  @NonNull
  public final View viewLine;

  private LayPointRecordDetailBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layPoint, @NonNull LinearLayout llExpireDate,
      @NonNull LinearLayout specialLayout, @NonNull ShowTextView tvBonusQty,
      @NonNull ShowTextView tvExpireDate, @NonNull PTextView tvP, @NonNull ShowTextView tvProgName,
      @NonNull View viewLine) {
    this.rootView = rootView;
    this.layPoint = layPoint;
    this.llExpireDate = llExpireDate;
    this.specialLayout = specialLayout;
    this.tvBonusQty = tvBonusQty;
    this.tvExpireDate = tvExpireDate;
    this.tvP = tvP;
    this.tvProgName = tvProgName;
    this.viewLine = viewLine;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayPointRecordDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayPointRecordDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only lends layout parameters. The view is added to it below only when attachToParent
    // is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.lay_point_record_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayPointRecordDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // layPoint is assigned from the root with no lookup, so it can never be the missing view; it
      // is the same object getRoot() returns.
      LinearLayout layPoint = (LinearLayout) rootView;

      // Lookups run ll_expire_date, special_layout, tv_bonus_qty, tv_expire_date, tv_p,
      // tv_prog_name, view_line, with id tracking the one being tried. So a missing special_layout
      // yields a message for special_layout, and the five later ids are never searched.
      id = R.id.ll_expire_date;
      LinearLayout llExpireDate = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llExpireDate == null) {
        break missingId;
      }

      id = R.id.special_layout;
      LinearLayout specialLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (specialLayout == null) {
        break missingId;
      }

      id = R.id.tv_bonus_qty;
      ShowTextView tvBonusQty = (ShowTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvBonusQty == null) {
        break missingId;
      }

      id = R.id.tv_expire_date;
      ShowTextView tvExpireDate = (ShowTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvExpireDate == null) {
        break missingId;
      }

      id = R.id.tv_p;
      PTextView tvP = (PTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvP == null) {
        break missingId;
      }

      id = R.id.tv_prog_name;
      ShowTextView tvProgName = (ShowTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvProgName == null) {
        break missingId;
      }

      id = R.id.view_line;
      // view_line is kept as a plain View, so no cast is applied and a view of any class with that
      // id is accepted.
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      return new LayPointRecordDetailBinding((LinearLayout) rootView, layPoint, llExpireDate,
          specialLayout, tvBonusQty, tvExpireDate, tvP, tvProgName, viewLine);
    }
    // Reached only through a break, so id always holds the id of the first view that was not
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
