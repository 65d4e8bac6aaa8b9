/*
 * Binds the five view fields of the choiceness adapter's view holder to views found by id inside
 * the given source view, and clears them again on unbind. The constructor keeps the holder so that
 * unbind can later null each field. Each lookup goes through findRequiredViewAsType, which fails
 * if the layout lacks that id or the view has another type.
 */
package com.evnevo.happygo.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evnevo.happygo.R;
import com.evnevo.happygo.view.ShowTextView;

public class HomeADChoicenessAdapter$HomeIgcViewHolder_ViewBinding implements Unbinder {
  private HomeADChoicenessAdapter.HomeIgcViewHolder target;

  @UiThread
  public HomeADChoicenessAdapter$HomeIgcViewHolder_ViewBinding(
      HomeADChoicenessAdapter.HomeIgcViewHolder target, View source) {
    this.target = target;

    target.ivIgc = Utils.findRequiredViewAsType(source, R.id.iv_igc, "field 'ivIgc'", ImageView.class);
    target.cardView = Utils.findRequiredViewAsType(source, R.id.cardView, "field 'cardView'", CardView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", ShowTextView.class);
    target.normalLayout = Utils.findRequiredViewAsType(source, R.id.lay_normal, "field 'normalLayout'", RelativeLayout.class);
    target.layIgc = Utils.findRequiredViewAsType(source, R.id.lay_igc, "field 'layIgc'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeADChoicenessAdapter.HomeIgcViewHolder target = this.target;
    // Clearing target before the fields means a second unbind finds null and throws, so unbind
    // runs only once per binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivIgc = null;
    target.cardView = null;
    target.tvTitle = null;
    target.normalLayout = null;
    target.layIgc = null;
  }
}
