/*
 * Binds the lay_push_message_item layout: a LinearLayout root, also exposed as swipeLayout,
 * holding a type image, two RelativeLayouts and four text views. Both inflate overloads route
 * through bind. bind resolves the children in a fixed order and either returns a fully populated
 * binding or throws naming the first absent view.
 */
package com.evnevo.happygo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evnevo.happygo.R;
import com.evnevo.happygo.view.ShowTextView;

import androidx.viewbinding.ViewBindings;

public final class LayPushMessageItemBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivType;

  @NonNull
  public final RelativeLayout layDelete;

  @NonNull
  public final RelativeLayout layImg;

  @NonNull
  public final LinearLayout swipeLayout;

  @NonNull
  public final ShowTextView tvContent;

  @NonNull
  public final TextView tvPoint;

  @NonNull
  public final ShowTextView tvTime;

  @NonNull
  public final ShowTextView tvTitle;

  private LayPushMessageItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivType,
      @NonNull RelativeLayout layDelete, @NonNull RelativeLayout layImg,
      @NonNull LinearLayout swipeLayout, @NonNull ShowTextView tvContent,
      @NonNull TextView tvPoint, @NonNull ShowTextView tvTime, @NonNull ShowTextView tvTitle) {
    this.rootView = rootView;
    this.ivType = ivType;
    this.layDelete = layDelete;
    this.layImg = layImg;
    this.swipeLayout = swipeLayout;
    this.tvContent = tvContent;
    this.tvPoint = tvPoint;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayPushMessageItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayPushMessageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used for layout parameters only. The view joins parent below only when
    // attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.lay_push_message_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayPushMessageItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Lookup order is iv_type, lay_delete, lay_img, then the text views. If lay_img is absent,
      // the exception names lay_img even when later views are also missing, since the block stops
      // at the first null.
      id = R.id.iv_type;
      ImageView ivType = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivType == null) {
        break missingId;
      }

      id = R.id.lay_delete;
      RelativeLayout layDelete = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (layDelete == null) {
        break missingId;
      }

      id = R.id.lay_img;
      RelativeLayout layImg = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (layImg == null) {
        break missingId;
      }

      // swipeLayout is the root itself, taken between lookups without a search. It cannot trigger
      // the missing-view path and is the same object getRoot() returns.
      LinearLayout swipeLayout = (LinearLayout) rootView;

      id = R.id.tv_content;
      ShowTextView tvContent = (ShowTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_point;
      // tv_point is cast to plain TextView, unlike the three ShowTextView fields, so any TextView
      // class with that id passes here.
      TextView tvPoint = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPoint == null) {
        break missingId;
      }

      id = R.id.tv_time;
      ShowTextView tvTime = (ShowTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      ShowTextView tvTitle = (ShowTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new LayPushMessageItemBinding((LinearLayout) rootView, ivType, layDelete, layImg,
          swipeLayout, tvContent, tvPoint, tvTime, tvTitle);
    }
    // id here is whichever lookup last came back null, turned into its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
