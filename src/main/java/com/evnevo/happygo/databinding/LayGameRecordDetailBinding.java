/*
 * Binds lay_game_record_detail, a LinearLayout root, to a close image and five ShowTextViews for
 * the activity name, creation time, summary, gift name and gift note. Both inflate overloads end
 * in bind, which resolves the six ids in order. It builds the binding only when all are found, and
 * otherwise throws a NullPointerException that names the first missing id.
 */
package com.evnevo.happygo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evnevo.happygo.R;
import com.evnevo.happygo.view.ShowTextView;

public final class LayGameRecordDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShowTextView activityName;

  @NonNull
  public final ShowTextView createTime;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ShowTextView summary;

  @NonNull
  public final ShowTextView tvGiftName;

  @NonNull
  public final ShowTextView tvGiftNote;

  private LayGameRecordDetailBinding(@NonNull LinearLayout rootView,
      @NonNull ShowTextView activityName, @NonNull ShowTextView createTime,
      @NonNull ImageView ivClose, @NonNull ShowTextView summary, @NonNull ShowTextView tvGiftName,
      @NonNull ShowTextView tvGiftNote) {
    this.rootView = rootView;
    this.activityName = activityName;
    this.createTime = createTime;
    this.ivClose = ivClose;
    this.summary = summary;
    this.tvGiftName = tvGiftName;
    this.tvGiftNote = tvGiftNote;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayGameRecordDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached tree. With no parent, the root's layout_* attributes are not turned into
    // layout params at inflation.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayGameRecordDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.lay_game_record_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayGameRecordDetailBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.activityName;
      ShowTextView activityName = ViewBindings.findChildViewById(rootView, id);
      if (activityName == null) {
        break missingId;
      }

      id = R.id.createTime;
      ShowTextView createTime = ViewBindings.findChildViewById(rootView, id);
      if (createTime == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      // Example: if summary is absent, the checks for activityName, createTime and iv_close pass
      // and id becomes R.id.summary. The break then skips tv_gift_name and tv_gift_note, and the
      // exception names summary.
      id = R.id.summary;
      ShowTextView summary = ViewBindings.findChildViewById(rootView, id);
      if (summary == null) {
        break missingId;
      }

      id = R.id.tv_gift_name;
      ShowTextView tvGiftName = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftName == null) {
        break missingId;
      }

      id = R.id.tv_gift_note;
      ShowTextView tvGiftNote = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftNote == null) {
        break missingId;
      }

      // Every argument is non-null here, matching the @NonNull fields, because each lookup above
      // either succeeded or left the block.
      return new LayGameRecordDetailBinding((LinearLayout) rootView, activityName, createTime,
          ivClose, summary, tvGiftName, tvGiftNote);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning, so callers never receive a partly bound object. The message
    // carries the full resource name of the missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
