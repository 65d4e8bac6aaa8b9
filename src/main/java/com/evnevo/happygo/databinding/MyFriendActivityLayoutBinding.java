/*
 * Binds a friends screen layout: a back button and title, image buttons for add, search, scan and
 * contacts, a friend count text, three RadioButtons, a FrameLayout container and a placeholder
 * view, all under a LinearLayout root. Either inflate overload builds the tree and calls bind,
 * which resolves twelve children by ID in a fixed order and throws on the first that is absent.
 * The root is exposed both through getRoot() and through rootLayout.
 */
package com.evnevo.happygo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import com.evnevo.happygo.R;
import com.evnevo.happygo.view.ShowTextView;

import androidx.viewbinding.ViewBindings;

public final class MyFriendActivityLayoutBinding {
   private final LinearLayout rootView;

   public final ImageView addIv;

   public final RadioButton allFriendRd;

   public final RadioButton blockListRd;

   public final FrameLayout fContainer;

   public final ImageView friendContactsIv;

   public final TextView friendCount;

   public final ImageView friendScanIv;

   public final ImageView ivBack;

   public final RadioButton maybeKnowsRd;

   public final LinearLayout rootLayout;

   public final ImageView searchIv;

   public final ShowTextView title;

   public final View viewHolders;

   private MyFriendActivityLayoutBinding(LinearLayout rootView, ImageView addIv,
       RadioButton allFriendRd, RadioButton blockListRd, FrameLayout fContainer,
       ImageView friendContactsIv, TextView friendCount, ImageView friendScanIv, ImageView ivBack,
       RadioButton maybeKnowsRd, LinearLayout rootLayout, ImageView searchIv, ShowTextView title,
       View viewHolders) {
      this.rootView = rootView;
      this.addIv = addIv;
      this.allFriendRd = allFriendRd;
      this.blockListRd = blockListRd;
      this.fContainer = fContainer;
      this.friendContactsIv = friendContactsIv;
      this.friendCount = friendCount;
      this.friendScanIv = friendScanIv;
      this.ivBack = ivBack;
      this.maybeKnowsRd = maybeKnowsRd;
      this.rootLayout = rootLayout;
      this.searchIv = searchIv;
      this.title = title;
      this.viewHolders = viewHolders;
   }

   public LinearLayout getRoot() {
      return rootView;
   }

   public static MyFriendActivityLayoutBinding inflate(LayoutInflater inflater) {
      return inflate(inflater, null, false);
   }

   public static MyFriendActivityLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
      // Inflating unattached returns the layout's own root so bind can cast it; the view is then
      // added to parent only when attachToParent is true.
      View root = inflater.inflate(R.layout.my_friend_activity_layout, parent, false);
      if (attachToParent) {
         parent.addView(root);
      }
      return bind(root);
    }

   public static MyFriendActivityLayoutBinding bind(View rootView) {
      int id;
      // The labeled block gives every lookup a single exit: a null result breaks out with id still
      // set to the failing ID, and only a full pass reaches the constructor.
      missingId: {
        id = R.id.add_iv;
        ImageView addIv = (ImageView) ViewBindings.findChildViewById(rootView, id);
        if (addIv == null) {
          break missingId;
        }

        id = R.id.allFriendRd;
        // RadioButton casts require the views with these IDs to be RadioButtons; another type
        // throws ClassCastException before the null check runs.
        RadioButton allFriendRd = (RadioButton) ViewBindings.findChildViewById(rootView, id);
        if (allFriendRd == null) {
          break missingId;
        }

        id = R.id.blockListRd;
        RadioButton blockListRd = (RadioButton) ViewBindings.findChildViewById(rootView, id);
        if (blockListRd == null) {
          break missingId;
        }

        id = R.id.fContainer;
        FrameLayout fContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
        if (fContainer == null) {
          break missingId;
        }

        id = R.id.friendContactsIv;
        ImageView friendContactsIv = (ImageView) ViewBindings.findChildViewById(rootView, id);
        if (friendContactsIv == null) {
          break missingId;
        }

        id = R.id.friendCount;
        TextView friendCount = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (friendCount == null) {
          break missingId;
        }

        id = R.id.friendScanIv;
        ImageView friendScanIv = (ImageView) ViewBindings.findChildViewById(rootView, id);
        if (friendScanIv == null) {
          break missingId;
        }

        id = R.id.iv_back;
        ImageView ivBack = (ImageView) ViewBindings.findChildViewById(rootView, id);
        if (ivBack == null) {
          break missingId;
        }

        id = R.id.maybeKnowsRd;
        RadioButton maybeKnowsRd = (RadioButton) ViewBindings.findChildViewById(rootView, id);
        if (maybeKnowsRd == null) {
          break missingId;
        }

        // rootLayout is the root itself rather than a child, so it has no ID check and never
        // triggers the missing-view error; it sits in the lookup sequence only where the
        // constructor expects it.
        LinearLayout rootLayout = (LinearLayout) rootView;

        id = R.id.searchIv;
        ImageView searchIv = (ImageView) ViewBindings.findChildViewById(rootView, id);
        if (searchIv == null) {
          break missingId;
        }

        id = R.id.title;
        ShowTextView title = (ShowTextView) ViewBindings.findChildViewById(rootView, id);
        if (title == null) {
          break missingId;
        }

        id = R.id.view_holders;
        // viewHolders stays a plain View, so any view type with this ID is accepted.
        View viewHolders = ViewBindings.findChildViewById(rootView, id);
        if (viewHolders == null) {
          break missingId;
        }

        // The fourteen arguments follow the constructor's parameter order; many share ImageView or
        // RadioButton types, so a reordering would still compile yet bind buttons to the wrong
        // fields.
        return new MyFriendActivityLayoutBinding((LinearLayout) rootView, addIv, allFriendRd,
            blockListRd, fContainer, friendContactsIv, friendCount, friendScanIv, ivBack,
            maybeKnowsRd, rootLayout, searchIv, title, viewHolders);
      }
      // E.g. if every view up to iv_back exists but maybeKnowsRd is missing, id is
      // R.id.maybeKnowsRd and its resource name appears in the message.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
