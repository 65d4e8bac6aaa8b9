/*
 * Binds the views of the all_share_item_layout layout, whose root is a LinearLayout, to typed
 * final fields so callers can reach them without their own lookups. A caller either calls inflate,
 * which builds the layout detached and passes its root to bind, or calls bind on a root it already
 * has. bind looks up ten required IDs in a fixed order and builds the object only once all of them
 * are found. The first missing ID ends the search with an exception that names it, so a returned
 * instance always has every field set.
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

import com.evnevo.happygo.R;
import com.evnevo.happygo.view.PureCircleImageView;
import com.evnevo.happygo.view.ShowTextView;

import androidx.viewbinding.ViewBindings;

public final class AllShareItemLayoutBinding implements ViewBinding {
  /**
   * Root of the inflated tree. It is kept private and exposed only through getRoot, which returns
   * it typed as a LinearLayout rather than a plain View.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShowTextView createTime;

  @NonNull
  public final ShowTextView creater;

  @NonNull
  public final ImageView impeach;

  @NonNull
  public final PureCircleImageView pureCircleImageView;

  /**
   * Found by the root_layout ID among the root's descendants, so it is a separate view from
   * rootView, not another reference to the same object.
   */
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final ShowTextView share;

  @NonNull
  public final ShowTextView shareCount;

  @NonNull
  public final ImageView shareImageIv;

  @NonNull
  public final ShowTextView showContent;

  @NonNull
  public final ShowTextView thumbsup;

  /**
   * Private, so instances come only from bind, which passes only views it has already checked for
   * null.
   */
  private AllShareItemLayoutBinding(@NonNull LinearLayout rootView, @NonNull ShowTextView createTime,
      @NonNull ShowTextView creater, @NonNull ImageView impeach,
      @NonNull PureCircleImageView pureCircleImageView, @NonNull LinearLayout rootLayout,
      @NonNull ShowTextView share, @NonNull ShowTextView shareCount,
      @NonNull ImageView shareImageIv, @NonNull ShowTextView showContent,
      @NonNull ShowTextView thumbsup) {
    this.rootView = rootView;
    this.createTime = createTime;
    this.creater = creater;
    this.impeach = impeach;
    this.pureCircleImageView = pureCircleImageView;
    this.rootLayout = rootLayout;
    this.share = share;
    this.shareCount = shareCount;
    this.shareImageIv = shareImageIv;
    this.showContent = showContent;
    this.thumbsup = thumbsup;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AllShareItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the inflated root gets no layout parameters from a container and is
    // attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AllShareItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false even when the caller asked to attach, so the call returns
    // the layout's own root rather than the parent. The parent is still passed so that the root's
    // layout parameters are generated for it.
    View root = inflater.inflate(R.layout.all_share_item_layout, parent, false);
    // Attaching is done by hand after inflating, so callers that pass true must also supply a
    // non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AllShareItemLayoutBinding bind(@NonNull View rootView) {
    // Each step assigns this before its lookup, so after a break it holds exactly the ID that was
    // not found.
    int id;
    // Labelled block: a missing view breaks out to the error path below, while full success
    // returns from inside the block.
    missingId: {
      id = R.id.create_time;
      ShowTextView createTime = (ShowTextView) ViewBindings.findChildViewById(rootView, id);
      if (createTime == null) {
        break missingId;
      }

      id = R.id.creater;
      ShowTextView creater = (ShowTextView) ViewBindings.findChildViewById(rootView, id);
      if (creater == null) {
        break missingId;
      }

      id = R.id.impeach;
      ImageView impeach = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (impeach == null) {
        break missingId;
      }

      id = R.id.pure_circle_image_view;
      PureCircleImageView pureCircleImageView =
          (PureCircleImageView) ViewBindings.findChildViewById(rootView, id);
      if (pureCircleImageView == null) {
        break missingId;
      }

      id = R.id.root_layout;
      LinearLayout rootLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (rootLayout == null) {
        break missingId;
      }

      id = R.id.share;
      ShowTextView share = (ShowTextView) ViewBindings.findChildViewById(rootView, id);
      if (share == null) {
        break missingId;
      }

      id = R.id.share_count;
      ShowTextView shareCount = (ShowTextView) ViewBindings.findChildViewById(rootView, id);
      if (shareCount == null) {
        break missingId;
      }

      id = R.id.share_image_iv;
      ImageView shareImageIv = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (shareImageIv == null) {
        break missingId;
      }

      id = R.id.show_content;
      ShowTextView showContent = (ShowTextView) ViewBindings.findChildViewById(rootView, id);
      if (showContent == null) {
        break missingId;
      }

      id = R.id.thumbsup;
      ShowTextView thumbsup = (ShowTextView) ViewBindings.findChildViewById(rootView, id);
      if (thumbsup == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout. A root of any other type would throw
      // ClassCastException here.
      return new AllShareItemLayoutBinding((LinearLayout) rootView, createTime, creater, impeach,
          pureCircleImageView, rootLayout, share, shareCount, shareImageIv, showContent, thumbsup);
    }
    // Turns the numeric ID into its full resource name for the message. For example, if
    // create_time is found but creater is not, id still holds R.id.creater and the message reads
    // "Missing required view with ID: com.evnevo.happygo:id/creater".
    String missingId = rootView.getResources().getResourceName(id);
    // Failure is reported as a NullPointerException even though nothing was dereferenced, so
    // callers that want to catch binding failures must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
