package com.evnevo.happygo.module.account;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evnevo.happygo.R;
import com.evnevo.happygo.view.ShowTextView;

/**
 * Binds the views of MemberGradeInfoFragment and sends taps on the back icon to its onViewClick.
 * unbind() may run only once, and must run before the fragment's views are released.
 */
public class MemberGradeInfoFragment_ViewBinding implements Unbinder {
  private MemberGradeInfoFragment target;

  private View viewBack;

  public MemberGradeInfoFragment_ViewBinding(final MemberGradeInfoFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'iv_back' and method 'onViewClick'");
    target.iv_back = Utils.castView(view, R.id.iv_back, "field 'iv_back'", ImageView.class);
    // Kept so that unbind() can detach the listener from this same view.
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", ShowTextView.class);
    target.iv_bg_upper = Utils.findRequiredViewAsType(source, R.id.iv_bg_upper, "field 'iv_bg_upper'", ImageView.class);
    target.iv_bg_lower = Utils.findRequiredViewAsType(source, R.id.iv_bg_lower, "field 'iv_bg_lower'", ImageView.class);
  }

  @Override
  public void unbind() {
    MemberGradeInfoFragment target = this.target;
    // A second call to unbind() throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_back = null;
    target.tv_title = null;
    target.iv_bg_upper = null;
    target.iv_bg_lower = null;

    viewBack.setOnClickListener(null);
    viewBack = null;
  }
}
