/*
 * ButterKnife binding for a tag row holder. It finds the row layout and the tag icon by id and
 * stores them in the holder's ll_tag and itemView fields. unbind nulls both fields and throws if
 * it is called a second time.
 */
package com.evnevo.happygo.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evnevo.happygo.R;

public class TagAdapter$TagAdapterViewHolder_ViewBinding implements Unbinder {
  private TagAdapter.TagAdapterViewHolder target;

  @UiThread
  public TagAdapter$TagAdapterViewHolder_ViewBinding(TagAdapter.TagAdapterViewHolder target,
      View source) {
    this.target = target;

    target.ll_tag = Utils.findRequiredViewAsType(source, R.id.ll_tag, "field 'll_tag'", LinearLayout.class);
    // Assigns the holder's own ImageView field named itemView. That field hides
    // ViewHolder.itemView, so the row's root view stays unchanged.
    target.itemView = Utils.findRequiredViewAsType(source, R.id.iv_tag, "field 'itemView'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TagAdapter.TagAdapterViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ll_tag = null;
    target.itemView = null;
  }
}
