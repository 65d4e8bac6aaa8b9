/*
 * Holds the views of the friend search screen: an EditText with back and cross icons, a
 * LinearLayout, two RadioButtons, two RecyclerViews and one plain View. inflate builds the tree
 * and hands its root to bind. bind looks up nine children by id in order and uses the root itself
 * as a tenth field. It returns the filled holder or throws NullPointerException naming the first
 * missing id.
 */
package com.evnevo.happygo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.evnevo.happygo.R;

import androidx.viewbinding.ViewBindings;

public final class FriendSearchLayoutBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RadioButton allFriendRd;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivCross;

  @NonNull
  public final LinearLayout laySearch;

  @NonNull
  public final RadioButton maybeKnowsRd;

  /**
   * rootLayout is the same object as the private rootView, so this field and getRoot give back the
   * same view.
   */
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final RecyclerView rvSearchFriend;

  @NonNull
  public final RecyclerView searchFriendMaybeknowLayout;

  @NonNull
  public final View viewHolders;

  private FriendSearchLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull RadioButton allFriendRd, @NonNull EditText etSearch, @NonNull ImageView ivBack,
      @NonNull ImageView ivCross, @NonNull LinearLayout laySearch,
      @NonNull RadioButton maybeKnowsRd, @NonNull LinearLayout rootLayout,
      @NonNull RecyclerView rvSearchFriend, @NonNull RecyclerView searchFriendMaybeknowLayout,
      @NonNull View viewHolders) {
    this.rootView = rootView;
    this.allFriendRd = allFriendRd;
    this.etSearch = etSearch;
    this.ivBack = ivBack;
    this.ivCross = ivCross;
    this.laySearch = laySearch;
    this.maybeKnowsRd = maybeKnowsRd;
    this.rootLayout = rootLayout;
    this.rvSearchFriend = rvSearchFriend;
    this.searchFriendMaybeknowLayout = searchFriendMaybeknowLayout;
    this.viewHolders = viewHolders;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FriendSearchLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FriendSearchLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true and parent is null, addView fails with NullPointerException, so
    // callers who attach must pass a parent.
    View root = inflater.inflate(R.layout.friend_search_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FriendSearchLayoutBinding bind(@NonNull View rootView) {
    // id is set before each lookup so the error names the view that is missing.
    int id;
    // The nine lookups follow field order. If etSearch and ivCross are both missing, the break
    // after etSearch leaves id on etSearch, and that name is the one reported.
    missingId: {
      id = R.id.allFriendRd;
      RadioButton allFriendRd = (RadioButton) ViewBindings.findChildViewById(rootView, id);
      if (allFriendRd == null) {
        break missingId;
      }

      id = R.id.etSearch;
      EditText etSearch = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivCross;
      ImageView ivCross = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivCross == null) {
        break missingId;
      }

      id = R.id.laySearch;
      LinearLayout laySearch = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (laySearch == null) {
        break missingId;
      }

      id = R.id.maybeKnowsRd;
      RadioButton maybeKnowsRd = (RadioButton) ViewBindings.findChildViewById(rootView, id);
      if (maybeKnowsRd == null) {
        break missingId;
      }

      // The root itself is cast rather than looked up, so this step needs no null check and cannot
      // end the block. It does throw ClassCastException if rootView is not a LinearLayout.
      LinearLayout rootLayout = (LinearLayout) rootView;

      id = R.id.rvSearchFriend;
      RecyclerView rvSearchFriend = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvSearchFriend == null) {
        break missingId;
      }

      id = R.id.searchFriendMaybeknowLayout;
      RecyclerView searchFriendMaybeknowLayout = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (searchFriendMaybeknowLayout == null) {
        break missingId;
      }

      id = R.id.viewHolders;
      // Not cast, so the view with this id may be of any View type.
      View viewHolders = ViewBindings.findChildViewById(rootView, id);
      if (viewHolders == null) {
        break missingId;
      }

      // Passing rootView again as the first argument gives the binding two references to one view,
      // in rootView and in rootLayout.
      return new FriendSearchLayoutBinding((LinearLayout) rootView, allFriendRd, etSearch, ivBack,
          ivCross, laySearch, maybeKnowsRd, rootLayout, rvSearchFriend,
          searchFriendMaybeknowLayout, viewHolders);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the full resource name from getResourceName. An id unknown to these
    // resources throws Resources.NotFoundException instead.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
