/*
 * Connects a NearTopBarSearchFragment to the views of its inflated layout. The constructor finds
 * six views by id in source and stores them in the fragment's fields. It also sends taps on the
 * cross and back icons to the fragment's shared onViewClick handler. unbind reverses this exactly
 * once: it clears those fields and removes both click listeners.
 */
package com.evnevo.happygo.module.near;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import co.lujun.androidtagview.TagContainerLayout;

import com.evnevo.happygo.R;
import com.evnevo.happygo.view.FlowRadioGroup;

public class NearTopBarSearchFragment_ViewBinding implements Unbinder {
  private NearTopBarSearchFragment target;

  /**
   * Kept only so unbind can detach the cross icon's listener; the next field does the same for the
   * back icon.
   */
  private View view2131362643;

  private View view2131362618;

  public NearTopBarSearchFragment_ViewBinding(final NearTopBarSearchFragment target,
      View source) {
    this.target = target;

    View view;
    // If source lacks this id, findRequiredView throws with the given description, so a broken
    // layout fails here rather than later as a null field.
    view = Utils.findRequiredView(source, R.id.iv_cross, "field 'iv_cross' and method 'onViewClick'");
    target.iv_cross = Utils.castView(view, R.id.iv_cross, "field 'iv_cross'", ImageView.class);
    view2131362643 = view;
    // Both icons call the same onViewClick, so that handler has to tell them apart by the id of
    // the view it receives.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.et_search = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'et_search'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'iv_back' and method 'onViewClick'");
    target.iv_back = Utils.castView(view, R.id.iv_back, "field 'iv_back'", ImageView.class);
    view2131362618 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.ll_local_search = Utils.findRequiredViewAsType(source, R.id.ll_local_search, "field 'll_local_search'", LinearLayout.class);
    target.tagContainer_layout = Utils.findRequiredViewAsType(source, R.id.tagContainer_layout, "field 'tagContainer_layout'", TagContainerLayout.class);
    target.frg_recommend_search = Utils.findRequiredViewAsType(source, R.id.frg_recommend_search, "field 'frg_recommend_search'", FlowRadioGroup.class);
  }

  @Override
  public void unbind() {
    NearTopBarSearchFragment target = this.target;
    // target is nulled on the first call, so a second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_cross = null;
    target.et_search = null;
    target.iv_back = null;
    target.ll_local_search = null;
    target.tagContainer_layout = null;
    target.frg_recommend_search = null;

    view2131362643.setOnClickListener(null);
    view2131362643 = null;
    view2131362618.setOnClickListener(null);
    view2131362618 = null;
  }
}
