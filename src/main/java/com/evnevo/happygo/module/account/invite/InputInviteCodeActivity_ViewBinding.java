/*
 * Binds the activity's annotated fields to views found under a source view. Clicks on the terms
 * link, the send button and the back button are routed to onViewClicked through debouncing
 * listeners. The one-argument constructor uses the window's decor view as the source. unbind
 * clears the fields and listeners and may run only once; a second call throws.
 */
package com.evnevo.happygo.module.account.invite;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evnevo.happygo.R;
import com.evnevo.happygo.view.ShowTextView;

public class InputInviteCodeActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a repeated unbind is detected.
   */
  private InputInviteCodeActivity target;

  /**
   * Clickable views are kept only so that unbind can remove their listeners.
   */
  private View view2131362018;

  private View view2131363708;

  private View view2131363712;

  @UiThread
  public InputInviteCodeActivity_ViewBinding(InputInviteCodeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InputInviteCodeActivity_ViewBinding(final InputInviteCodeActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup throws with the given field description if the layout lacks the id or the
    // view has the wrong type.
    target.mTvRecommendText = Utils.findRequiredViewAsType(source, R.id.mTvRecommendText, "field 'mTvRecommendText'", ShowTextView.class);
    view = Utils.findRequiredView(source, R.id.tv_aty_detail, "field 'mTvAtyDetail' and method 'onViewClicked'");
    target.mTvAtyDetail = Utils.castView(view, R.id.tv_aty_detail, "field 'mTvAtyDetail'", ShowTextView.class);
    view2131363708 = view;
    // DebouncingOnClickListener drops clicks that follow another too closely, so a quick double
    // tap on send calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mHolderViews = Utils.findRequiredView(source, R.id.mHolderViews, "field 'mHolderViews'");
    target.mEtInviteCode = Utils.findRequiredViewAsType(source, R.id.mEtInviteCode, "field 'mEtInviteCode'", EditText.class);
    target.mEtGroupCode = Utils.findRequiredViewAsType(source, R.id.mEtGroupCode, "field 'mEtGroupCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_send, "field 'btn_send' and method 'onViewClicked'");
    target.btn_send = Utils.castView(view, R.id.btn_send, "field 'btn_send'", ShowTextView.class);
    view2131362018 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mRecommendInputTitle = Utils.findRequiredViewAsType(source, R.id.mRecommendInputTitle, "field 'mRecommendInputTitle'", ShowTextView.class);
    // The back button is only a click target and has no field.
    view = Utils.findRequiredView(source, R.id.tv_back, "method 'onViewClicked'");
    view2131363712 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Keeps a local copy so the activity's fields can still be cleared after the reference is
    // dropped.
    InputInviteCodeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvRecommendText = null;
    target.mTvAtyDetail = null;
    target.mHolderViews = null;
    target.mEtInviteCode = null;
    target.mEtGroupCode = null;
    target.btn_send = null;
    target.mRecommendInputTitle = null;

    // Removing the listeners stops these views from holding the activity through their click
    // callbacks.
    view2131363708.setOnClickListener(null);
    view2131363708 = null;
    view2131362018.setOnClickListener(null);
    view2131362018 = null;
    view2131363712.setOnClickListener(null);
    view2131363712 = null;
  }
}
