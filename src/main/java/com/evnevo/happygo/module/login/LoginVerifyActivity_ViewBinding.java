/*
 * Binds LoginVerifyActivity's fields to views found under source, by default the window's decor
 * view. Clicks on six views go to onViewClicked through one shared listener. Clickable views are
 * also kept in private fields so unbind can remove their listeners. unbind nulls every field on
 * target it set and can run only once.
 */
package com.evnevo.happygo.module.login;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evnevo.happygo.R;
import com.evnevo.happygo.view.ShowTextView;

/**
 * The views and click handlers that LoginVerifyActivity's @BindView and @OnClick name, as ButterKnife.bind looks
 * them up under this name.
 */
public class LoginVerifyActivity_ViewBinding implements Unbinder {
  private LoginVerifyActivity target;

  private View viewBtnSend;

  private View viewTvBirth;

  private View viewIvOpenEye;

  private View viewIvCloseEye;

  private View viewTvBack;

  private View viewClose;

  /**
   * Searches the whole window, so the activity's content view must already be set when this runs.
   */
  public LoginVerifyActivity_ViewBinding(LoginVerifyActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public LoginVerifyActivity_ViewBinding(final LoginVerifyActivity target, View source) {
    this.target = target;

    // One listener instance serves all six clickable views, so onViewClicked receives the clicked
    // view and must tell them apart by id. Its debouncing also drops a second click that follows
    // too quickly.
    DebouncingOnClickListener click = new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    };
    View view;
    // A missing id or wrong view type makes the lookup fail, and the quoted text names the field
    // in that error.
    view = Utils.findRequiredView(source, R.id.btn_send, "field 'mBtnSend' and method 'onViewClicked'");
    target.mBtnSend = Utils.castView(view, R.id.btn_send, "field 'mBtnSend'", ShowTextView.class);
    viewBtnSend = view;
    view.setOnClickListener(click);
    // holder_view is requested as plain View, so no cast is made.
    target.holder_view = Utils.findRequiredView(source, R.id.holder_view, "field 'holder_view'");
    target.mRlRoot = Utils.findRequiredViewAsType(source, R.id.rl_root, "field 'mRlRoot'", RelativeLayout.class);
    target.mTvIdCard = Utils.findRequiredViewAsType(source, R.id.tv_id_card, "field 'mTvIdCard'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_open_eye, "field 'mIvOpenEye' and method 'onViewClicked'");
    target.mIvOpenEye = Utils.castView(view, R.id.iv_open_eye, "field 'mIvOpenEye'", ImageView.class);
    viewIvOpenEye = view;
    view.setOnClickListener(click);
    view = Utils.findRequiredView(source, R.id.iv_close_eye, "field 'mIvCloseEye' and method 'onViewClicked'");
    target.mIvCloseEye = Utils.castView(view, R.id.iv_close_eye, "field 'mIvCloseEye'", ImageView.class);
    viewIvCloseEye = view;
    view.setOnClickListener(click);
    view = Utils.findRequiredView(source, R.id.tv_birth, "field 'mTvBirth' and method 'onViewClicked'");
    target.mTvBirth = Utils.castView(view, R.id.tv_birth, "field 'mTvBirth'", TextView.class);
    viewTvBirth = view;
    view.setOnClickListener(click);
    view = Utils.findRequiredView(source, R.id.tv_back, "field 'tvBack' and method 'onViewClicked'");
    target.tvBack = Utils.castView(view, R.id.tv_back, "field 'tvBack'", ImageView.class);
    viewTvBack = view;
    view.setOnClickListener(click);
    // The close view gets the click handler but has no field on target, so only viewClose refers
    // to it.
    view = Utils.findRequiredView(source, R.id.close, "method 'onViewClicked'");
    viewClose = view;
    view.setOnClickListener(click);
  }

  @Override
  public void unbind() {
    LoginVerifyActivity target = this.target;
    // target is cleared right after this check, so a second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBtnSend = null;
    target.holder_view = null;
    target.mRlRoot = null;
    target.mTvIdCard = null;
    target.mIvOpenEye = null;
    target.mIvCloseEye = null;
    target.mTvBirth = null;
    target.tvBack = null;

    // viewClose is cleared like the others even though target never held it.
    viewBtnSend.setOnClickListener(null);
    viewBtnSend = null;
    viewIvOpenEye.setOnClickListener(null);
    viewIvOpenEye = null;
    viewIvCloseEye.setOnClickListener(null);
    viewIvCloseEye = null;
    viewTvBirth.setOnClickListener(null);
    viewTvBirth = null;
    viewTvBack.setOnClickListener(null);
    viewTvBack = null;
    viewClose.setOnClickListener(null);
    viewClose = null;
  }
}
