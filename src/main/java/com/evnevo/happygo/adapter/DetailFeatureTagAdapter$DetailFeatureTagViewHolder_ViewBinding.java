/*
 * Binds and releases the two views of a DetailFeatureTagAdapter holder. The constructor looks each
 * one up by id in the source view and stores it in the holder's field, and unbind sets both fields
 * back to null.
 */
package com.evnevo.happygo.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evnevo.happygo.R;

public class DetailFeatureTagAdapter$DetailFeatureTagViewHolder_ViewBinding implements Unbinder {
  private DetailFeatureTagAdapter.DetailFeatureTagViewHolder target;

  public DetailFeatureTagAdapter$DetailFeatureTagViewHolder_ViewBinding(
      DetailFeatureTagAdapter.DetailFeatureTagViewHolder target, View source) {
    this.target = target;

    target.ll_tag = Utils.findRequiredViewAsType(source, R.id.ll_tag, "field 'll_tag'", LinearLayout.class);
    // Assigns the holder's own ImageView field named itemView, which hides the inherited
    // RecyclerView itemView of the same name.
    target.itemView = Utils.findRequiredViewAsType(source, R.id.item_view, "field 'itemView'", ImageView.class);
  }

  @Override
  public void unbind() {
    DetailFeatureTagAdapter.DetailFeatureTagViewHolder target = this.target;
    // Calling unbind a second time throws, since the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ll_tag = null;
    target.itemView = null;
  }
}
