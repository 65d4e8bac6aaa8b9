/*
 * Binds the lay_personal_dialog_msg layout, a LinearLayout root holding one ShowTextView for the
 * message. inflate creates the view tree and hands it to bind, which checks for the required child
 * and builds the binding.
 */
package com.evnevo.happygo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evnevo.happygo.R;
import com.evnevo.happygo.view.ShowTextView;

import androidx.viewbinding.ViewBindings;

public final class LayPersonalDialogMsgBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layPoint;

  @NonNull
  public final ShowTextView tvMsg;

  private LayPersonalDialogMsgBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layPoint, @NonNull ShowTextView tvMsg) {
    this.rootView = rootView;
    this.layPoint = layPoint;
    this.tvMsg = tvMsg;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayPersonalDialogMsgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayPersonalDialogMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only for its layout parameters. The view is attached by addView when
    // attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.lay_personal_dialog_msg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayPersonalDialogMsgBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // layPoint is taken from the root itself rather than looked up, so layPoint and getRoot()
      // return the same LinearLayout and it can never be the missing view.
      LinearLayout layPoint = (LinearLayout) rootView;

      id = R.id.tv_msg;
      ShowTextView tvMsg = (ShowTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMsg == null) {
        break missingId;
      }

      return new LayPersonalDialogMsgBinding((LinearLayout) rootView, layPoint, tvMsg);
    }
    // This is reached only after a break, when id holds R.id.tv_msg; getResourceName turns that
    // number into the resource name shown in the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
