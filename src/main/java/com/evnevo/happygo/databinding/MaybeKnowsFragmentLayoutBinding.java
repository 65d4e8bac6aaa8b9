/*
 * Binds the layout with a contact list: a RecyclerView plus text, image and container views for
 * contact actions and for scanning or adding friends, all referenced as final public fields.
 * Either inflate overload builds the tree and calls bind, which resolves the seven child views in
 * a fixed order and returns a binding only when all are present. The root must be a LinearLayout
 * for the final cast to succeed.
 */
package com.evnevo.happygo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evnevo.happygo.R;

import androidx.viewbinding.ViewBindings;

public final class MaybeKnowsFragmentLayoutBinding {
   private final LinearLayout rootView;

   public final TextView cleanContactsData;

   public final ImageView contactArrow;

   public final LinearLayout contactsOperation;

   public final RelativeLayout mobileContactAddFriendLayout;

   public final RecyclerView recyclerView;

   public final RelativeLayout scanFriendQrcodeLayout;

   public final TextView updateContactsData;

   private MaybeKnowsFragmentLayoutBinding(LinearLayout rootView, TextView cleanContactsData,
       ImageView contactArrow, LinearLayout contactsOperation,
       RelativeLayout mobileContactAddFriendLayout, RecyclerView recyclerView,
       RelativeLayout scanFriendQrcodeLayout, TextView updateContactsData) {
      this.rootView = rootView;
      this.cleanContactsData = cleanContactsData;
      this.contactArrow = contactArrow;
      this.contactsOperation = contactsOperation;
      this.mobileContactAddFriendLayout = mobileContactAddFriendLayout;
      this.recyclerView = recyclerView;
      this.scanFriendQrcodeLayout = scanFriendQrcodeLayout;
      this.updateContactsData = updateContactsData;
   }

   public LinearLayout getRoot() {
      return rootView;
   }

   public static MaybeKnowsFragmentLayoutBinding inflate(LayoutInflater inflater) {
      return inflate(inflater, null, false);
   }

   public static MaybeKnowsFragmentLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
      // The parent is passed for layout parameters but not attached, so the call returns this
      // layout's root; attaching afterwards keeps bind working on the same view.
      View root = inflater.inflate(R.layout.maybe_knows_fragment_layout, parent, false);
      if (attachToParent) {
         parent.addView(root);
      }
      return bind(root);
    }

    public static MaybeKnowsFragmentLayoutBinding bind(View rootView) {
      int id;
      // Each lookup stores its ID in id before checking the result, and any null breaks out of
      // this block, skipping the constructor call and reaching the error path below.
      missingId: {
        id = R.id.clean_contacts_data;
        TextView cleanContactsData = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (cleanContactsData == null) {
          break missingId;
        }

        id = R.id.contact_arrow;
        ImageView contactArrow = (ImageView) ViewBindings.findChildViewById(rootView, id);
        if (contactArrow == null) {
          break missingId;
        }

        id = R.id.contacts_operation;
        LinearLayout contactsOperation = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
        if (contactsOperation == null) {
          break missingId;
        }

        id = R.id.mobile_contact_add_friend_layout;
        // The result is passed to the constructor as mobileContactAddFriendLayout; the local name
        // differs, but its position in the argument list decides which field it fills.
        RelativeLayout mobileContactAddFriend = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
        if (mobileContactAddFriend == null) {
          break missingId;
        }

        id = R.id.recyclerView;
        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
        if (recyclerView == null) {
          break missingId;
        }

        id = R.id.scan_friend_qrcode_layout;
        RelativeLayout scanFriendQrcodeLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
        if (scanFriendQrcodeLayout == null) {
          break missingId;
        }

        id = R.id.update_contacts_data;
        TextView updateContactsData = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (updateContactsData == null) {
          break missingId;
        }

        // Argument order must match the constructor's parameter order; several parameters share a
        // type, so a swap would compile but bind the wrong views.
        return new MaybeKnowsFragmentLayoutBinding((LinearLayout) rootView,
            cleanContactsData,
            contactArrow,
            contactsOperation,
            mobileContactAddFriend,
            recyclerView,
            scanFriendQrcodeLayout,
            updateContactsData);
      }
      // Reached only via break, with id still holding the ID of the first missing view, e.g.
      // update_contacts_data when every earlier lookup succeeded.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
