/*
 * Gives typed access to the views of the activity_collect_point_list layout, whose root must be a
 * LinearLayout. Either inflate overload builds the view tree and passes its root to bind. bind
 * looks up eight required child views by id and builds an instance only when every one is found;
 * otherwise it throws, naming the first missing id. All fields are final and set once by the
 * private constructor, which only bind calls, so a returned binding never holds a null view.
 */
package com.evnevo.happygo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evnevo.happygo.R;
import com.evnevo.happygo.view.ShowTextView;

public final class ActivityCollectPointListBinding implements ViewBinding {
  /**
   * Kept private and returned through getRoot, which exposes it as a LinearLayout rather than the
   * plain View that ViewBinding declares.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShowTextView allStoreTv;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ShowTextView myStoreTv;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout tabAll;

  @NonNull
  public final View tabAllLine;

  @NonNull
  public final View tabLineMine;

  @NonNull
  public final RelativeLayout tabMine;

  private ActivityCollectPointListBinding(@NonNull LinearLayout rootView,
      @NonNull ShowTextView allStoreTv, @NonNull ImageView ivBack, @NonNull ShowTextView myStoreTv,
      @NonNull RecyclerView recyclerView, @NonNull RelativeLayout tabAll,
      @NonNull View tabAllLine, @NonNull View tabLineMine, @NonNull RelativeLayout tabMine) {
    this.rootView = rootView;
    this.allStoreTv = allStoreTv;
    this.ivBack = ivBack;
    this.myStoreTv = myStoreTv;
    this.recyclerView = recyclerView;
    this.tabAll = tabAll;
    this.tabAllLine = tabAllLine;
    this.tabLineMine = tabLineMine;
    this.tabMine = tabMine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCollectPointListBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout params from, so the root's
    // layout_ attributes from the XML are not turned into params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCollectPointListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater turn the root's layout_ attributes into params that fit
    // that container, while the false flag keeps the root detached; addView then attaches it, so
    // parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_collect_point_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCollectPointListBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be named in the error.
    int id;
    // The first failed lookup breaks out of this labelled block, so lookup order decides which
    // view is reported: if both iv_back and tabMine are absent, the search stops at iv_back, the
    // second lookup, and tabMine is never checked.
    missingId: {
      id = R.id.all_store_tv;
      ShowTextView allStoreTv = ViewBindings.findChildViewById(rootView, id);
      if (allStoreTv == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.my_store_tv;
      ShowTextView myStoreTv = ViewBindings.findChildViewById(rootView, id);
      if (myStoreTv == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tabAll;
      RelativeLayout tabAll = ViewBindings.findChildViewById(rootView, id);
      if (tabAll == null) {
        break missingId;
      }

      id = R.id.tabAllLine;
      View tabAllLine = ViewBindings.findChildViewById(rootView, id);
      if (tabAllLine == null) {
        break missingId;
      }

      id = R.id.tabLineMine;
      View tabLineMine = ViewBindings.findChildViewById(rootView, id);
      if (tabLineMine == null) {
        break missingId;
      }

      id = R.id.tabMine;
      RelativeLayout tabMine = ViewBindings.findChildViewById(rootView, id);
      if (tabMine == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a LinearLayout.
      return new ActivityCollectPointListBinding((LinearLayout) rootView, allStoreTv, ivBack,
          myStoreTv, recyclerView, tabAll, tabAllLine, tabLineMine, tabMine);
    }
    // getResourceName turns the int id into a package:id/entry name, so the message names the
    // view, for example one ending in id/iv_back.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
