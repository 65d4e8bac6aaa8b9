/*
 * Finds the required rvList view in the fragment's root view and stores it in mRvList, failing if
 * the layout lacks it. unbind clears that field and throws if it is called a second time.
 */
package com.evnevo.happygo.module.account;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evnevo.happygo.R;

public class FavoriteChildFragment_ViewBinding implements Unbinder {
  private FavoriteChildFragment target;

  public FavoriteChildFragment_ViewBinding(FavoriteChildFragment target, View source) {
    this.target = target;

    target.mRvList = Utils.findRequiredViewAsType(source, R.id.rvList, "field 'mRvList'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    FavoriteChildFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvList = null;
  }
}
