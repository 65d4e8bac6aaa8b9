/*
 * Binds the activity's view fields to views found under a root view, and routes clicks on the back
 * icon, the rule text, the checkbox and the send button to the activity's onClick. Every lookup is
 * required, so the constructor must run once the layout holding these ids is in place. unbind
 * clears the fields and the listeners and can be called only once.
 */
package com.evnevo.happygo.module.advertise;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evnevo.happygo.R;
import com.evnevo.happygo.view.CustomEditText;
import com.evnevo.happygo.view.ShowTextView;

public class InputGiftBoxDataActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, so a second unbind sees null and throws.
   */
  private InputGiftBoxDataActivity target;

  /**
   * The clickable views are kept so that unbind can detach their listeners.
   */
  private View view2131362618;

  private View view2131362216;

  private View view2131362635;

  private View view2131362018;

  /**
   * Uses the window's decor view as the root, so the ids may sit anywhere in the activity's
   * window, top bar included.
   */
  public InputGiftBoxDataActivity_ViewBinding(InputGiftBoxDataActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public InputGiftBoxDataActivity_ViewBinding(final InputGiftBoxDataActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent, and castView throws if the view has a different
    // type; the description string names the field and method in that error.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    view2131362618 = view;
    // The debouncing listener ignores further clicks until the main thread has moved past the
    // current one, which keeps a fast double tap from running onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", ShowTextView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", ShowTextView.class);
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
    target.commonRootLayout = Utils.findRequiredViewAsType(source, R.id.common_root_layout, "field 'commonRootLayout'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.content_rule_tv, "field 'contentRuleTv' and method 'onClick'");
    target.contentRuleTv = Utils.castView(view, R.id.content_rule_tv, "field 'contentRuleTv'", ShowTextView.class);
    view2131362216 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.etEmail = Utils.findRequiredViewAsType(source, R.id.et_email, "field 'etEmail'", CustomEditText.class);
    target.emailLayout = Utils.findRequiredViewAsType(source, R.id.email_layout, "field 'emailLayout'", LinearLayout.class);
    target.etAddress = Utils.findRequiredViewAsType(source, R.id.et_address, "field 'etAddress'", CustomEditText.class);
    target.addressLayout = Utils.findRequiredViewAsType(source, R.id.address_layout, "field 'addressLayout'", LinearLayout.class);
    target.phoneTipTv = Utils.findRequiredViewAsType(source, R.id.phone_tip_tv, "field 'phoneTipTv'", ShowTextView.class);
    target.layDesc = Utils.findRequiredViewAsType(source, R.id.lay_desc, "field 'layDesc'", LinearLayout.class);
    target.layRemark = Utils.findRequiredViewAsType(source, R.id.lay_remark, "field 'layRemark'", LinearLayout.class);
    target.tvRemark = Utils.findRequiredViewAsType(source, R.id.tv_remark, "field 'tvRemark'", ShowTextView.class);
    view = Utils.findRequiredView(source, R.id.iv_check, "field 'ivCheck' and method 'onClick'");
    target.ivCheck = Utils.castView(view, R.id.iv_check, "field 'ivCheck'", ImageView.class);
    view2131362635 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_send, "field 'btnSend' and method 'onClick'");
    target.btnSend = Utils.castView(view, R.id.btn_send, "field 'btnSend'", ShowTextView.class);
    view2131362018 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    InputGiftBoxDataActivity target = this.target;
    // Guards against a second unbind after the bindings are gone.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the activity from keeping references to the views after unbinding.
    target.ivBack = null;
    target.title = null;
    target.tvRight = null;
    target.ivRight = null;
    target.commonRootLayout = null;
    target.contentRuleTv = null;
    target.etEmail = null;
    target.emailLayout = null;
    target.etAddress = null;
    target.addressLayout = null;
    target.phoneTipTv = null;
    target.layDesc = null;
    target.layRemark = null;
    target.tvRemark = null;
    target.ivCheck = null;
    target.btnSend = null;

    // The listeners capture target, so they are removed before the view references are dropped.
    view2131362618.setOnClickListener(null);
    view2131362618 = null;
    view2131362216.setOnClickListener(null);
    view2131362216 = null;
    view2131362635.setOnClickListener(null);
    view2131362635 = null;
    view2131362018.setOnClickListener(null);
    view2131362018 = null;
  }
}
