/*
 * Binds layout activity_chat to a FrameLayout root and seven looked-up children, among them an
 * EditText, a RecyclerView and a FloatingTextView. inflate creates the tree, and bind finds the
 * children in field order. flContent is treated as the root itself instead of being searched for.
 * The holder is built only when all seven lookups succeed; otherwise a NullPointerException names
 * the first missing id.
 */
package com.evnevo.happygo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.evnevo.happygo.R;
import com.evnevo.happygo.view.FloatingTextView;

import androidx.viewbinding.ViewBindings;

public final class ActivityChatBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final EditText etInput;

  @NonNull
  public final FrameLayout flChatBottom;

  /**
   * Holds the same object as the private rootView, giving callers the root under this name as well
   * as through getRoot.
   */
  @NonNull
  public final FrameLayout flContent;

  @NonNull
  public final FloatingTextView ftv;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final LinearLayout llInput;

  @NonNull
  public final RecyclerView rvMsg;

  @NonNull
  public final TextView tvTip;

  private ActivityChatBinding(@NonNull FrameLayout rootView, @NonNull EditText etInput,
      @NonNull FrameLayout flChatBottom, @NonNull FrameLayout flContent,
      @NonNull FloatingTextView ftv, @NonNull ImageView ivAdd, @NonNull LinearLayout llInput,
      @NonNull RecyclerView rvMsg, @NonNull TextView tvTip) {
    this.rootView = rootView;
    this.etInput = etInput;
    this.flChatBottom = flChatBottom;
    this.flContent = flContent;
    this.ftv = ftv;
    this.ivAdd = ivAdd;
    this.llInput = llInput;
    this.rvMsg = rvMsg;
    this.tvTip = tvTip;
  }

  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. When attachToParent is true the root is added below, so parent
    // must then be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChatBinding bind(@NonNull View rootView) {
    // On the first missing child, id holds its id for the error message.
    int id;
    missingId: {
      id = R.id.etInput;
      EditText etInput = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (etInput == null) {
        break missingId;
      }

      id = R.id.flChatBottom;
      FrameLayout flChatBottom = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (flChatBottom == null) {
        break missingId;
      }

      // There is no lookup for flContent; the root is cast instead. A root that isn't a
      // FrameLayout throws ClassCastException here, before ftv and the later children are checked.
      FrameLayout flContent = (FrameLayout) rootView;

      id = R.id.ftv;
      FloatingTextView ftv = (FloatingTextView) ViewBindings.findChildViewById(rootView, id);
      if (ftv == null) {
        break missingId;
      }

      id = R.id.ivAdd;
      ImageView ivAdd = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivAdd == null) {
        break missingId;
      }

      id = R.id.llInput;
      LinearLayout llInput = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llInput == null) {
        break missingId;
      }

      id = R.id.rvMsg;
      // rvMsg is cast to the androidx RecyclerView. A view of another class under this id throws
      // ClassCastException rather than reporting a missing view.
      RecyclerView rvMsg = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvMsg == null) {
        break missingId;
      }

      id = R.id.tvTip;
      TextView tvTip = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      // rootView is passed twice, once as the private root and once as flContent, so both fields
      // point at one view.
      return new ActivityChatBinding((FrameLayout) rootView, etInput, flChatBottom, flContent, ftv,
          ivAdd, llInput, rvMsg, tvTip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
