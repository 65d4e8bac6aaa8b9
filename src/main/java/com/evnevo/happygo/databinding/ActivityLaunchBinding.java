/*
 * Gives typed access to the ten views of the launch layout, which is rooted in a FrameLayout and
 * holds a ViewPager, a RadioGroup and several ShowTextViews. inflate creates the tree from
 * R.layout.activity_launch and delegates to bind. bind finds every child by id and passes them
 * with the root into the private constructor. It either returns a fully populated binding or
 * throws an exception naming the first missing id.
 */
package com.evnevo.happygo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import com.evnevo.happygo.R;
import com.evnevo.happygo.view.ShowTextView;

import androidx.viewbinding.ViewBindings;

public final class ActivityLaunchBinding {
  /**
   * bind stores the very view it was given, so when bind is called directly, getRoot returns the
   * caller's own view.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView launchImgDot;

  @NonNull
  public final ViewPager launchImgViewpager;

  @NonNull
  public final ShowTextView launchLook;

  @NonNull
  public final LinearLayout launchNextBottomLayout;

  @NonNull
  public final RadioGroup launchNextDot;

  @NonNull
  public final ShowTextView launchNextLogin;

  @NonNull
  public final ShowTextView launchNextPage;

  @NonNull
  public final ShowTextView launchNextRegister;

  @NonNull
  public final ShowTextView launchNextText;

  @NonNull
  public final ShowTextView launchNextTitle;

  private ActivityLaunchBinding(@NonNull FrameLayout rootView, @NonNull ImageView launchImgDot,
      @NonNull ViewPager launchImgViewpager, @NonNull ShowTextView launchLook,
      @NonNull LinearLayout launchNextBottomLayout, @NonNull RadioGroup launchNextDot,
      @NonNull ShowTextView launchNextLogin, @NonNull ShowTextView launchNextPage,
      @NonNull ShowTextView launchNextRegister, @NonNull ShowTextView launchNextText,
      @NonNull ShowTextView launchNextTitle) {
    this.rootView = rootView;
    this.launchImgDot = launchImgDot;
    this.launchImgViewpager = launchImgViewpager;
    this.launchLook = launchLook;
    this.launchNextBottomLayout = launchNextBottomLayout;
    this.launchNextDot = launchNextDot;
    this.launchNextLogin = launchNextLogin;
    this.launchNextPage = launchNextPage;
    this.launchNextRegister = launchNextRegister;
    this.launchNextText = launchNextText;
    this.launchNextTitle = launchNextTitle;
  }

  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLaunchBinding inflate(@NonNull LayoutInflater inflater) {
    // Null and false mean the root is not attached and its layout_ attributes are not resolved
    // against a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLaunchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. Because addView below runs before bind, a bind failure
    // still leaves the new root added to parent.
    View root = inflater.inflate(R.layout.activity_launch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLaunchBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this labeled block to the error path after it, skipping the
    // constructor call.
    missingId: {
      id = R.id.launch_img_dot;
      // A null result means no view under rootView carries this id.
      ImageView launchImgDot = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (launchImgDot == null) {
        break missingId;
      }

      id = R.id.launch_img_viewpager;
      // Unchecked cast: if the view with this id is not a ViewPager, a ClassCastException escapes
      // instead of the missing-view error.
      ViewPager launchImgViewpager = (ViewPager) ViewBindings.findChildViewById(rootView, id);
      if (launchImgViewpager == null) {
        break missingId;
      }

      id = R.id.launch_look;
      ShowTextView launchLook = (ShowTextView) ViewBindings.findChildViewById(rootView, id);
      if (launchLook == null) {
        break missingId;
      }

      id = R.id.launch_next_bottom_layout;
      LinearLayout launchNextBottomLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (launchNextBottomLayout == null) {
        break missingId;
      }

      id = R.id.launch_next_dot;
      // Typed as RadioGroup, so callers can use its checked-child methods without casting.
      RadioGroup launchNextDot = (RadioGroup) ViewBindings.findChildViewById(rootView, id);
      if (launchNextDot == null) {
        break missingId;
      }

      id = R.id.launch_next_login;
      ShowTextView launchNextLogin = (ShowTextView) ViewBindings.findChildViewById(rootView, id);
      if (launchNextLogin == null) {
        break missingId;
      }

      id = R.id.launch_next_page;
      ShowTextView launchNextPage = (ShowTextView) ViewBindings.findChildViewById(rootView, id);
      if (launchNextPage == null) {
        break missingId;
      }

      id = R.id.launch_next_register;
      ShowTextView launchNextRegister = (ShowTextView) ViewBindings.findChildViewById(rootView, id);
      if (launchNextRegister == null) {
        break missingId;
      }

      id = R.id.launch_next_text;
      ShowTextView launchNextText = (ShowTextView) ViewBindings.findChildViewById(rootView, id);
      if (launchNextText == null) {
        break missingId;
      }

      id = R.id.launch_next_title;
      ShowTextView launchNextTitle = (ShowTextView) ViewBindings.findChildViewById(rootView, id);
      if (launchNextTitle == null) {
        break missingId;
      }

      // Getting here means all ten lookups returned non-null. The root must be a FrameLayout, or
      // this cast throws.
      return new ActivityLaunchBinding((FrameLayout) rootView, launchImgDot, launchImgViewpager,
          launchLook, launchNextBottomLayout, launchNextDot, launchNextLogin, launchNextPage,
          launchNextRegister, launchNextText, launchNextTitle);
    }
    // id still holds the value from the failed step, so the message names exactly one view, the
    // first missing one in lookup order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
