/*
 * Binds a list-item layout with three ShowTextView children for a group item name, a step count
 * and a total step value under a LinearLayout root. bind looks them up in that order and returns
 * the binding only if all three exist, otherwise throwing with the name of the first one missing.
 */
package com.evnevo.happygo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.evnevo.happygo.R;
import com.evnevo.happygo.view.ShowTextView;

import androidx.viewbinding.ViewBindings;

public final class MoreStepScheduleItemLayoutBinding {
   private final LinearLayout rootView;

   public final ShowTextView groupItemName;

   public final ShowTextView stepCount;

   public final ShowTextView totalStep;

   private MoreStepScheduleItemLayoutBinding(LinearLayout rootView,
       ShowTextView groupItemName,
       ShowTextView stepCount, ShowTextView totalStep) {
      this.rootView = rootView;
      this.groupItemName = groupItemName;
      this.stepCount = stepCount;
      this.totalStep = totalStep;
   }

   public LinearLayout getRoot() {
      return rootView;
   }

   public static MoreStepScheduleItemLayoutBinding inflate(LayoutInflater inflater) {
      return inflate(inflater, null, false);
   }

   public static MoreStepScheduleItemLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
      // Inflates without attaching so the result is this item's root even when a parent is given;
      // attaching is done separately when requested.
      View root = inflater.inflate(R.layout.more_step_schedule_item_layout, parent, false);
      if (attachToParent) {
         parent.addView(root);
      }
      return bind(root);
    }

   public static MoreStepScheduleItemLayoutBinding bind(View rootView) {
      int id;
      missingId: {
        id = R.id.group_item_name;
        ShowTextView groupItemName = (ShowTextView) ViewBindings.findChildViewById(rootView, id);
        if (groupItemName == null) {
          break missingId;
        }

        id = R.id.step_count;
        // The cast assumes the view with this ID is a ShowTextView; a different view type there
        // throws ClassCastException rather than the missing-view error.
        ShowTextView stepCount = (ShowTextView) ViewBindings.findChildViewById(rootView, id);
        if (stepCount == null) {
          break missingId;
        }

        id = R.id.totalStep;
        ShowTextView totalStep = (ShowTextView) ViewBindings.findChildViewById(rootView, id);
        if (totalStep == null) {
          break missingId;
        }

        return new MoreStepScheduleItemLayoutBinding((LinearLayout) rootView, groupItemName,
            stepCount, totalStep);
      }
      // id holds the ID assigned just before the failing lookup, e.g. totalStep if the first two
      // views were found.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
