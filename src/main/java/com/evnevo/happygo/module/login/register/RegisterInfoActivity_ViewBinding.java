/*
 * Connects a RegisterInfoActivity to its layout using ButterKnife. The constructor finds each
 * required view under a source view and stores it in the activity's fields. It also attaches
 * debounced click listeners, and every one of them forwards to the activity's single
 * onViewClicked(View) method. The views that received listeners are also kept in this object's own
 * fields so that unbind can detach them. Create the binding once, after the layout is in place,
 * and call unbind once; a second call throws IllegalStateException.
 */
package com.evnevo.happygo.module.login.register;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evnevo.happygo.R;
import com.evnevo.happygo.view.CustomEditText;
import com.evnevo.happygo.view.PureCircleImageView;
import com.evnevo.happygo.view.ShowTextView;

public class RegisterInfoActivity_ViewBinding implements Unbinder {
  /**
   * unbind reads this to reach the activity's fields, then sets it to null, which marks the
   * binding as cleared.
   */
  private RegisterInfoActivity target;

  /**
   * Each of these view fields holds one view that was given a click listener in the constructor,
   * so unbind can remove it; views bound only to activity fields, such as mTitle, are not kept
   * here.
   */
  private View view7f0a0364;

  private View view7f0a0786;

  private View view7f0a0791;

  private View view7f0a0779;

  private View view7f0a034b;

  private View view7f0a00e2;

  private View view7f0a033a;

  private View view7f0a0358;

  private View view7f0a0462;

  private View view7f0a0461;

  /**
   * The window's decor view is the search root, so the activity's content view must already be
   * set, or the first required lookup fails.
   */
  public RegisterInfoActivity_ViewBinding(RegisterInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every id is searched under source, and a missing one throws. The description string passed
   * with each lookup names the field or method, and it appears in that error message.
   */
  public RegisterInfoActivity_ViewBinding(final RegisterInfoActivity target, View source) {
    this.target = target;

    View view;
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", ShowTextView.class);
    target.mTvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'mTvRight'", ShowTextView.class);
    // The view is fetched once as a plain View so the same reference can be cast into the typed
    // field and also given the listener.
    view = Utils.findRequiredView(source, R.id.iv_head, "field 'mIvHead' and method 'onViewClicked'");
    target.mIvHead = Utils.castView(view, R.id.iv_head, "field 'mIvHead'", PureCircleImageView.class);
    view7f0a0364 = view;
    // DebouncingOnClickListener ignores a click that follows another in quick succession, so a
    // fast double tap does not run onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All clickable views share this handler, so onViewClicked must tell them apart by v's id.
        // A new clickable view needs its id handled there as well.
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_birth, "field 'mTvBirth' and method 'onViewClicked'");
    target.mTvBirth = Utils.castView(view, R.id.tv_birth, "field 'mTvBirth'", ShowTextView.class);
    view7f0a0786 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_city, "field 'mTvCity' and method 'onViewClicked'");
    target.mTvCity = Utils.castView(view, R.id.tv_city, "field 'mTvCity'", ShowTextView.class);
    view7f0a0791 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_area, "field 'mTvArea' and method 'onViewClicked'");
    target.mTvArea = Utils.castView(view, R.id.tv_area, "field 'mTvArea'", ShowTextView.class);
    view7f0a0779 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // holder_views is bound without a type check, so any view type in the layout is accepted.
    target.holder_view = Utils.findRequiredView(source, R.id.holder_views, "field 'holder_view'");
    target.mEtName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'mEtName'", CustomEditText.class);
    target.mEtNickName = Utils.findRequiredViewAsType(source, R.id.et_nickName, "field 'mEtNickName'", CustomEditText.class);
    target.mEtEmail = Utils.findRequiredViewAsType(source, R.id.et_email, "field 'mEtEmail'", CustomEditText.class);
    target.mIvMailCloseEye = Utils.findRequiredViewAsType(source, R.id.iv_mail_close_eye, "field 'mIvMailCloseEye'", ImageView.class);
    target.mIvMailOpenEye = Utils.findRequiredViewAsType(source, R.id.iv_mail_open_eye, "field 'mIvMailOpenEye'", ImageView.class);
    target.mEtMobile = Utils.findRequiredViewAsType(source, R.id.et_mobile, "field 'mEtMobile'", CustomEditText.class);
    target.mEtDetailAddress = Utils.findRequiredViewAsType(source, R.id.et_detailAddress, "field 'mEtDetailAddress'", CustomEditText.class);
    view = Utils.findRequiredView(source, R.id.iv_check, "field 'mIvCheck' and method 'onViewClicked'");
    target.mIvCheck = Utils.castView(view, R.id.iv_check, "field 'mIvCheck'", ImageView.class);
    view7f0a034b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_send, "field 'mBtnSend' and method 'onViewClicked'");
    // No cast is made here, so mBtnSend must be declared as View or a supertype of it.
    target.mBtnSend = view;
    view7f0a00e2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    view7f0a033a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_edit, "field 'ivEdit' and method 'onViewClicked'");
    target.ivEdit = Utils.castView(view, R.id.iv_edit, "field 'ivEdit'", ImageView.class);
    view7f0a0358 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mAddressEt = Utils.findRequiredViewAsType(source, R.id.et_address, "field 'mAddressEt'", CustomEditText.class);
    target.address_layout = Utils.findRequiredViewAsType(source, R.id.address_layout, "field 'address_layout'", LinearLayout.class);
    target.phoneTipTv = Utils.findRequiredViewAsType(source, R.id.phone_tip_tv, "field 'phoneTipTv'", ShowTextView.class);
    // These two views get listeners but no activity field. Clicks on the mail eye toggles arrive
    // here, since mIvMailOpenEye and mIvMailCloseEye are bound without listeners.
    view = Utils.findRequiredView(source, R.id.ll_mail_open_eye, "method 'onViewClicked'");
    view7f0a0462 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_mail_close_eye, "method 'onViewClicked'");
    view7f0a0461 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    // The target is copied to a local and the field is cleared before any other work, so a
    // repeated unbind hits the null check and throws.
    RegisterInfoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the activity's view fields are null, so any code that touches them once unbind
    // has run gets a NullPointerException.
    target.mTitle = null;
    target.mTvRight = null;
    target.mIvHead = null;
    target.mTvBirth = null;
    target.mTvCity = null;
    target.mTvArea = null;
    target.holder_view = null;
    target.mEtName = null;
    target.mEtNickName = null;
    target.mEtEmail = null;
    target.mIvMailCloseEye = null;
    target.mIvMailOpenEye = null;
    target.mEtMobile = null;
    target.mEtDetailAddress = null;
    target.mIvCheck = null;
    target.mBtnSend = null;
    target.ivBack = null;
    target.ivEdit = null;
    target.mAddressEt = null;
    target.address_layout = null;
    target.phoneTipTv = null;

    // Each anonymous listener captures target, so it is removed from its view; without that, a
    // view that outlives the binding would keep the activity reachable. The field is then nulled
    // to drop this object's own reference.
    view7f0a0364.setOnClickListener(null);
    view7f0a0364 = null;
    view7f0a0786.setOnClickListener(null);
    view7f0a0786 = null;
    view7f0a0791.setOnClickListener(null);
    view7f0a0791 = null;
    view7f0a0779.setOnClickListener(null);
    view7f0a0779 = null;
    view7f0a034b.setOnClickListener(null);
    view7f0a034b = null;
    view7f0a00e2.setOnClickListener(null);
    view7f0a00e2 = null;
    view7f0a033a.setOnClickListener(null);
    view7f0a033a = null;
    view7f0a0358.setOnClickListener(null);
    view7f0a0358 = null;
    view7f0a0462.setOnClickListener(null);
    view7f0a0462 = null;
    view7f0a0461.setOnClickListener(null);
    view7f0a0461 = null;
  }
}
