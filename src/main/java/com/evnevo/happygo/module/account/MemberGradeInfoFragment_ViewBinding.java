/*
 * Connects a MemberGradeInfoFragment to its inflated layout and clears that link again. The
 * constructor looks up four views by id and stores them in the fragment's fields. It also sends
 * debounced clicks on the back image to onViewClick. The same ivBack view is looked up a second
 * time and kept in view0, so unbind can detach its listener. Each instance supports one unbind:
 * unbind sets target to null, and a second call throws IllegalStateException.
 */
package com.evnevo.happygo.module.account;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.BindView;
import butterknife.OnClick;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.bumptech.glide.Glide;
import com.evnevo.happygo.HappyGoApplication;
import com.evnevo.happygo.R;
import com.evnevo.happygo.base.BaseFragment;
import com.evnevo.happygo.bean.AppSystemConfig;
import com.evnevo.happygo.utils.AmazonEventHelper;
import com.evnevo.happygo.view.ShowTextView;

/**
 * Binds the fields and click handlers that MemberGradeInfoFragment declares; unbind releases them.
 */
public class MemberGradeInfoFragment_ViewBinding implements Unbinder {
  /**
   * Holds the bound fragment until unbind, which sets it to null; that null is also the guard that
   * rejects a second unbind.
   */
  private MemberGradeInfoFragment target;

  /**
   * The view that received the click listener, kept only so unbind can remove the listener and
   * drop the reference.
   */
  private View view0;

  @UiThread
  public MemberGradeInfoFragment_ViewBinding(final MemberGradeInfoFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails at bind time if the id is absent from the layout or the view
    // has another type; the quoted text names the field in that error.
    target.iv_back = Utils.findRequiredViewAsType(source, R.id.ivBack, "field 'iv_back'", ImageView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.txvTitle, "field 'tv_title'", ShowTextView.class);
    target.iv_bg_upper = Utils.findRequiredViewAsType(source, R.id.ivBgUpper, "field 'iv_bg_upper'", ImageView.class);
    target.iv_bg_lower = Utils.findRequiredViewAsType(source, R.id.ivBgLower, "field 'iv_bg_lower'", ImageView.class);
    // ivBack is looked up again here for the click handler. The description string names the
    // method, so a failure can be traced to onViewClick rather than to the field.
    view = Utils.findRequiredView(source, R.id.ivBack, "method 'onViewClick'");
    view0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MemberGradeInfoFragment target = this.target;
    // Rejects a repeated unbind before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_back = null;
    target.tv_title = null;
    target.iv_bg_upper = null;
    target.iv_bg_lower = null;

    // The listener is removed before the reference is dropped, so the view no longer holds a
    // callback into the fragment.
    view0.setOnClickListener(null);
    view0 = null;
  }
}
