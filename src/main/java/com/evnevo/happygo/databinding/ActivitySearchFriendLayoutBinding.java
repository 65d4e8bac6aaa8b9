/*
 * Binds the friend search layout, a LinearLayout root holding one RecyclerView. inflate creates
 * the tree, and bind confirms that the list is present before wrapping both views as final
 * references.
 */
package com.evnevo.happygo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.evnevo.happygo.R;

import androidx.viewbinding.ViewBindings;

public final class ActivitySearchFriendLayoutBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvSearchFriend;

  private ActivitySearchFriendLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvSearchFriend) {
    this.rootView = rootView;
    this.rvSearchFriend = rvSearchFriend;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchFriendLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchFriendLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is this layout's root, which bind casts.
    // Attaching then goes through addView and needs a non-null parent whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.activity_search_friend_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchFriendLayoutBinding bind(@NonNull View rootView) {
    // Checks each required child in order; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.rv_search_friend;
      RecyclerView rvSearchFriend = ViewBindings.findChildViewById(rootView, id);
      if (rvSearchFriend == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout, otherwise ClassCastException.
      return new ActivitySearchFriendLayoutBinding((LinearLayout) rootView, rvSearchFriend);
    }
    // Only the rv_search_friend lookup can fail, so this always reports that ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
