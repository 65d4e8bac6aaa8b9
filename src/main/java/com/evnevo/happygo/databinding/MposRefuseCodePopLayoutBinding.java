/*
 * Binds a pop-up layout with a title row, an EditText for a code, cancel and confirm ShowTextViews
 * and two plain divider views, all under a LinearLayout root. inflate creates the tree and
 * delegates to bind, which checks the seven children in declaration order and throws on the first
 * that is absent.
 */
package com.evnevo.happygo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.evnevo.happygo.R;
import com.evnevo.happygo.view.ShowTextView;

import androidx.viewbinding.ViewBindings;

public final class MposRefuseCodePopLayoutBinding {
   private final LinearLayout rootView;

   public final EditText authCode;

   public final ShowTextView btnCancel;

   public final ShowTextView btnConfirm;

   public final View layLine;

   public final LinearLayout layTitle;

   public final ShowTextView title;

   public final View viewLine;

   private MposRefuseCodePopLayoutBinding(LinearLayout rootView, EditText authCode,
       ShowTextView btnCancel, ShowTextView btnConfirm, View layLine, LinearLayout layTitle,
       ShowTextView title, View viewLine) {
      this.rootView = rootView;
      this.authCode = authCode;
      this.btnCancel = btnCancel;
      this.btnConfirm = btnConfirm;
      this.layLine = layLine;
      this.layTitle = layTitle;
      this.title = title;
      this.viewLine = viewLine;
   }

   public LinearLayout getRoot() {
      return rootView;
   }

   public static MposRefuseCodePopLayoutBinding inflate(LayoutInflater inflater) {
      return inflate(inflater, null, false);
   }

   public static MposRefuseCodePopLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
      // The inflater is told not to attach so it returns this layout's root; a true attachToParent
      // with a null parent would fail at addView.
      View root = inflater.inflate(R.layout.mpos_refuse_code_pop_layout, parent, false);
      if (attachToParent) {
         parent.addView(root);
      }
      return bind(root);
   }

   public static MposRefuseCodePopLayoutBinding bind(View rootView) {
      int id;
      missingId: {
        id = R.id.auth_code;
        EditText authCode = (EditText) ViewBindings.findChildViewById(rootView, id);
        if (authCode == null) {
          break missingId;
        }

        id = R.id.btn_cancel;
        ShowTextView btnCancel = (ShowTextView) ViewBindings.findChildViewById(rootView, id);
        if (btnCancel == null) {
          break missingId;
        }

        id = R.id.btn_confirm;
        ShowTextView btnConfirm = (ShowTextView) ViewBindings.findChildViewById(rootView, id);
        if (btnConfirm == null) {
          break missingId;
        }

        id = R.id.lay_line;
        // layLine and viewLine are kept as plain View, so any view type with these IDs is accepted
        // without a cast.
        View layLine = ViewBindings.findChildViewById(rootView, id);
        if (layLine == null) {
          break missingId;
        }

        id = R.id.lay_title;
        LinearLayout layTitle = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
        if (layTitle == null) {
          break missingId;
        }

        // The ID is looked up under the root like the others, so a view with this ID must exist in
        // this layout's own tree.
        id = R.id.title;
        ShowTextView title = (ShowTextView) ViewBindings.findChildViewById(rootView, id);
        if (title == null) {
          break missingId;
        }

        id = R.id.view_line;
        View viewLine = ViewBindings.findChildViewById(rootView, id);
        if (viewLine == null) {
          break missingId;
        }

        return new MposRefuseCodePopLayoutBinding((LinearLayout) rootView, authCode, btnCancel,
            btnConfirm, layLine, layTitle, title, viewLine);
      }
      // A break from any of the seven checks lands here with id set to that check's ID, e.g.
      // btn_confirm when the auth code and cancel views were found but confirm was not.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
