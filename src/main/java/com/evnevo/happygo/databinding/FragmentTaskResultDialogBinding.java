/*
 * Binds the fragment_task_result_dialog layout to eleven typed fields. bind resolves them from
 * required child IDs, and the private constructor stores them with the LinearLayout root. inflate
 * creates the view tree from that layout and always routes it through bind, so both entry points
 * enforce the same checks. If any of the eleven is absent, bind throws a NullPointerException
 * naming the first missing ID, and no binding is created.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evnevo.happygo.R;
import com.evnevo.happygo.view.ShowTextView;

public final class FragmentTaskResultDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShowTextView btnConfirm;

  @NonNull
  public final ShowTextView btnMore;

  @NonNull
  public final ImageView ivBanner;

  @NonNull
  public final ImageView ivTop;

  /**
   * Declared as plain View, as viewLine is, so no subclass methods are available on it without a
   * cast.
   */
  @NonNull
  public final View layLine;

  @NonNull
  public final RelativeLayout layTitle;

  @NonNull
  public final LinearLayout llBanner;

  @NonNull
  public final ShowTextView tvContent;

  @NonNull
  public final ShowTextView tvCountdown;

  @NonNull
  public final ShowTextView tvTitle;

  @NonNull
  public final View viewLine;

  /**
   * Parameter order must match the argument order in bind. Several parameters share a type, so
   * swapping two ShowTextViews would still compile but bind the wrong views.
   */
  private FragmentTaskResultDialogBinding(@NonNull LinearLayout rootView,
      @NonNull ShowTextView btnConfirm, @NonNull ShowTextView btnMore, @NonNull ImageView ivBanner,
      @NonNull ImageView ivTop, @NonNull View layLine, @NonNull RelativeLayout layTitle,
      @NonNull LinearLayout llBanner, @NonNull ShowTextView tvContent,
      @NonNull ShowTextView tvCountdown, @NonNull ShowTextView tvTitle, @NonNull View viewLine) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.btnMore = btnMore;
    this.ivBanner = ivBanner;
    this.ivTop = ivTop;
    this.layLine = layLine;
    this.layTitle = layTitle;
    this.llBanner = llBanner;
    this.tvContent = tvContent;
    this.tvCountdown = tvCountdown;
    this.tvTitle = tvTitle;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTaskResultDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the inflated root lacks parent-generated layout params
    // until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTaskResultDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so bind gets the layout's own root. Attaching, when
    // requested, goes through addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_task_result_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTaskResultDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported by name.
    int id;
    // The eleven lookups run in field order and stop at the first null. For example, with
    // tv_countdown and view_line both missing, the message names only tv_countdown.
    missingId: {
      id = R.id.btn_confirm;
      ShowTextView btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.btn_more;
      ShowTextView btnMore = ViewBindings.findChildViewById(rootView, id);
      if (btnMore == null) {
        break missingId;
      }

      id = R.id.iv_banner;
      ImageView ivBanner = ViewBindings.findChildViewById(rootView, id);
      if (ivBanner == null) {
        break missingId;
      }

      id = R.id.iv_top;
      ImageView ivTop = ViewBindings.findChildViewById(rootView, id);
      if (ivTop == null) {
        break missingId;
      }

      id = R.id.lay_line;
      View layLine = ViewBindings.findChildViewById(rootView, id);
      if (layLine == null) {
        break missingId;
      }

      id = R.id.lay_title;
      RelativeLayout layTitle = ViewBindings.findChildViewById(rootView, id);
      if (layTitle == null) {
        break missingId;
      }

      id = R.id.ll_banner;
      LinearLayout llBanner = ViewBindings.findChildViewById(rootView, id);
      if (llBanner == null) {
        break missingId;
      }

      id = R.id.tv_content;
      ShowTextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_countdown;
      ShowTextView tvCountdown = ViewBindings.findChildViewById(rootView, id);
      if (tvCountdown == null) {
        break missingId;
      }

      id = R.id.tv_title;
      ShowTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; any other root type throws ClassCastException.
      return new FragmentTaskResultDialogBinding((LinearLayout) rootView, btnConfirm, btnMore,
          ivBanner, ivTop, layLine, layTitle, llBanner, tvContent, tvCountdown, tvTitle,
          viewLine);
    }
    // id holds the last ID assigned, which is the one whose lookup failed, rendered in
    // package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
