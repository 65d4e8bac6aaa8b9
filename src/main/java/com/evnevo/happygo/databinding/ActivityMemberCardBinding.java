/*
 * Gives typed access to the views of the member card layout, whose root is a LinearLayout. inflate
 * builds the layout and passes its root to bind. bind finds a CardView, two LinearLayouts and a
 * ViewPager under the root and stores them, or throws naming the first ID it cannot find.
 */
package com.evnevo.happygo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;
import androidx.viewpager.widget.ViewPager;

import com.evnevo.happygo.R;

import androidx.viewbinding.ViewBindings;

public final class ActivityMemberCardBinding {
  /**
   * Same view that was handed to bind, cast to LinearLayout.
   */
  private final LinearLayout rootView;

  public final CardView cvMemberCard;

  public final LinearLayout llDotContainer;

  public final LinearLayout llEmptyCard;

  public final ViewPager vpRecommend;

  private ActivityMemberCardBinding(LinearLayout rootView,
      CardView cvMemberCard, LinearLayout llDotContainer,
      LinearLayout llEmptyCard, ViewPager vpRecommend) {
    this.rootView = rootView;
    this.cvMemberCard = cvMemberCard;
    this.llDotContainer = llDotContainer;
    this.llEmptyCard = llEmptyCard;
    this.vpRecommend = vpRecommend;
  }

  public LinearLayout getRoot() {
    return rootView;
  }

  public static ActivityMemberCardBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityMemberCardBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root. A given parent only shapes layout params, and
    // attachToParent true needs a non-null parent for the addView below.
    View root = inflater.inflate(R.layout.activity_member_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityMemberCardBinding bind(View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.cv_member_card;
      CardView cvMemberCard = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (cvMemberCard == null) {
        break missingId;
      }

      id = R.id.ll_dot_container;
      LinearLayout llDotContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llDotContainer == null) {
        break missingId;
      }

      id = R.id.ll_empty_card;
      LinearLayout llEmptyCard = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llEmptyCard == null) {
        break missingId;
      }

      id = R.id.vp_recommend;
      // This must be the androidx ViewPager or a subclass; any other view under this ID fails the
      // cast.
      ViewPager vpRecommend = (ViewPager) ViewBindings.findChildViewById(rootView, id);
      if (vpRecommend == null) {
        break missingId;
      }

      return new ActivityMemberCardBinding((LinearLayout) rootView, cvMemberCard, llDotContainer,
          llEmptyCard, vpRecommend);
    }
    // Reached only through a break, with id holding the failed lookup. For example, a missing
    // ll_empty_card yields a message ending in a name of the form package:id/ll_empty_card.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
