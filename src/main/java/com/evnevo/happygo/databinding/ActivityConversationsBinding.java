/*
 * Holds typed references to the six views that bind finds in the activity_conversations layout,
 * whose root is a LinearLayout. Either inflate method creates the layout and passes its root to
 * bind. bind checks each ID in order and either builds the immutable binding or throws a
 * NullPointerException naming the first missing ID.
 */
package com.evnevo.happygo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evnevo.happygo.R;

import androidx.viewbinding.ViewBindings;

public final class ActivityConversationsBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout fContainer;

  /**
   * Both tab fields are CheckedTextView rather than RadioButton, and rgChatTab is a LinearLayout
   * rather than a RadioGroup, so these view types alone do not uncheck one tab when the other is
   * checked.
   */
  @NonNull
  public final CheckedTextView rbMyFriends;

  @NonNull
  public final CheckedTextView rbStores;

  @NonNull
  public final LinearLayout rgChatTab;

  @NonNull
  public final TextView tvDotFriend;

  @NonNull
  public final TextView tvDotStore;

  private ActivityConversationsBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout fContainer, @NonNull CheckedTextView rbMyFriends,
      @NonNull CheckedTextView rbStores, @NonNull LinearLayout rgChatTab,
      @NonNull TextView tvDotFriend, @NonNull TextView tvDotStore) {
    this.rootView = rootView;
    this.fContainer = fContainer;
    this.rbMyFriends = rbMyFriends;
    this.rbStores = rbStores;
    this.rgChatTab = rgChatTab;
    this.tvDotFriend = tvDotFriend;
    this.tvDotStore = tvDotStore;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityConversationsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityConversationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only; attaching happens below, and attachToParent true
    // with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_conversations, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityConversationsBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    // Any break jumps past the return to the exception, with id holding the lookup that failed.
    // For instance, a layout lacking rb_stores stops there after f_container and rb_my_friends
    // have succeeded.
    missingId: {
      id = R.id.f_container;
      FrameLayout fContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (fContainer == null) {
        break missingId;
      }

      id = R.id.rb_my_friends;
      CheckedTextView rbMyFriends = (CheckedTextView) ViewBindings.findChildViewById(rootView, id);
      if (rbMyFriends == null) {
        break missingId;
      }

      id = R.id.rb_stores;
      CheckedTextView rbStores = (CheckedTextView) ViewBindings.findChildViewById(rootView, id);
      if (rbStores == null) {
        break missingId;
      }

      id = R.id.rg_chat_tab;
      LinearLayout rgChatTab = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (rgChatTab == null) {
        break missingId;
      }

      id = R.id.tv_dot_friend;
      TextView tvDotFriend = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDotFriend == null) {
        break missingId;
      }

      id = R.id.tv_dot_store;
      TextView tvDotStore = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDotStore == null) {
        break missingId;
      }

      // Reached only if all six views were found; casting rootView throws ClassCastException if
      // the root is not a LinearLayout.
      return new ActivityConversationsBinding((LinearLayout) rootView, fContainer, rbMyFriends,
          rbStores, rgChatTab, tvDotFriend, tvDotStore);
    }
    // Converts the failing numeric ID into its package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
