/*
 * Connects a LiveRangeAllStoreAdapter.SimpleStoreViewHolder to five views of its item layout and
 * detaches them in unbind(). Each field is looked up under source with findRequiredViewAsType,
 * which throws and names the field if the id is absent or the view has another class.
 */
package com.evnevo.happygo.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evnevo.happygo.R;
import com.evnevo.happygo.view.ShowTextView;

public class LiveRangeAllStoreAdapter$SimpleStoreViewHolder_ViewBinding implements Unbinder {
  private LiveRangeAllStoreAdapter.SimpleStoreViewHolder target;

  @UiThread
  public LiveRangeAllStoreAdapter$SimpleStoreViewHolder_ViewBinding(
  LiveRangeAllStoreAdapter.SimpleStoreViewHolder target, View source) {
    this.target = target;

    target.mImageView = Utils.findRequiredViewAsType(source, R.id.mImageView, "field 'mImageView'", ImageView.class);
    target.cardView = Utils.findRequiredViewAsType(source, R.id.cardView, "field 'cardView'", CardView.class);
    // Two fields use ids that differ from their names: isCheckIv reads is_check_iv, and rootLayout
    // reads item_root.
    target.isCheckIv = Utils.findRequiredViewAsType(source, R.id.is_check_iv, "field 'isCheckIv'", ImageView.class);
    target.nameTv = Utils.findRequiredViewAsType(source, R.id.name_tv, "field 'nameTv'", ShowTextView.class);
    target.rootLayout = Utils.findRequiredViewAsType(source, R.id.item_root, "field 'rootLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LiveRangeAllStoreAdapter.SimpleStoreViewHolder target = this.target;
    // target is nulled before the fields, so a second unbind() throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImageView = null;
    target.cardView = null;
    target.isCheckIv = null;
    target.nameTv = null;
    target.rootLayout = null;
  }
}
