/*
 * Binds the friend invite list layout, a LinearLayout root with one RecyclerView. inflate creates
 * the tree and passes its root to bind. bind fetches the RecyclerView by id and returns the
 * holder, or throws NullPointerException with the resource name of the id if it is absent.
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

public final class FriendInviteListLayoutBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView inviteRecyclerView;

  private FriendInviteListLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView inviteRecyclerView) {
    this.rootView = rootView;
    this.inviteRecyclerView = inviteRecyclerView;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FriendInviteListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FriendInviteListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached and adding afterwards means root is always this layout's own root view,
    // which bind requires.
    View root = inflater.inflate(R.layout.friend_invite_list_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FriendInviteListLayoutBinding bind(@NonNull View rootView) {
    // id is set before each lookup so the error names the view that is missing.
    int id;
    missingId: {
      id = R.id.inviteRecyclerView;
      RecyclerView inviteRecyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (inviteRecyclerView == null) {
        break missingId;
      }

      // The cast of rootView throws ClassCastException when bind gets a view that is not a
      // LinearLayout.
      return new FriendInviteListLayoutBinding((LinearLayout) rootView, inviteRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
