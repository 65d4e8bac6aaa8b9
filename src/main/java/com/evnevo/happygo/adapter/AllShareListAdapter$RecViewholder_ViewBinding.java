/*
 * Binds the view fields of an AllShareListAdapter.RecViewholder to the views of one row, then
 * releases them. The constructor looks up each view by id and stores it in the holder. unbind
 * nulls those same fields again.
 */
package com.evnevo.happygo.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evnevo.happygo.R;
import com.evnevo.happygo.view.PureCircleImageView;
import com.evnevo.happygo.view.ShowTextView;

public class AllShareListAdapter$RecViewholder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields are filled. It turns null after unbind, which marks this binding as used
   * up.
   */
  private AllShareListAdapter.RecViewholder target;

  public AllShareListAdapter$RecViewholder_ViewBinding(AllShareListAdapter.RecViewholder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if source has no view with that id, or if the view is not of
    // the given class. The field name is included in the error message.
    target.pureCircleImageView = Utils.findRequiredViewAsType(source, R.id.head_image, "field 'pureCircleImageView'", PureCircleImageView.class);
    target.creater = Utils.findRequiredViewAsType(source, R.id.creater_tv, "field 'creater'", ShowTextView.class);
    target.createTime = Utils.findRequiredViewAsType(source, R.id.create_time, "field 'createTime'", ShowTextView.class);
    target.impeach = Utils.findRequiredViewAsType(source, R.id.impeach_iv, "field 'impeach'", ImageView.class);
    target.shareCount = Utils.findRequiredViewAsType(source, R.id.share_count_tv, "field 'shareCount'", ShowTextView.class);
    target.showContent = Utils.findRequiredViewAsType(source, R.id.show_content_tv, "field 'showContent'", ShowTextView.class);
    target.shareImageIv = Utils.findRequiredViewAsType(source, R.id.share_image_iv, "field 'shareImageIv'", ImageView.class);
    target.share = Utils.findRequiredViewAsType(source, R.id.share_tv, "field 'share'", ShowTextView.class);
    target.thumbsup = Utils.findRequiredViewAsType(source, R.id.thumbsup_tv, "field 'thumbsup'", ShowTextView.class);
    target.rootLayout = Utils.findRequiredViewAsType(source, R.id.root_layout, "field 'rootLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AllShareListAdapter.RecViewholder target = this.target;
    // A second unbind finds the target already null and throws rather than doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the holder's references to the row's views even while the holder
    // object itself lives on.
    target.pureCircleImageView = null;
    target.creater = null;
    target.createTime = null;
    target.impeach = null;
    target.shareCount = null;
    target.showContent = null;
    target.shareImageIv = null;
    target.share = null;
    target.thumbsup = null;
    target.rootLayout = null;
  }
}
