package com.evnevo.happygo.module.account.auto_donation;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evnevo.happygo.R;
import com.evnevo.happygo.utils.FlowLayout;
import com.evnevo.happygo.view.CustomEditText;
import com.evnevo.happygo.view.ShowTextView;

/**
 * Binds the settings fragment's views and sends eight clickable views to its single onClick
 * method. unbind() reverses all of it.
 */
public class AutomaticDonation4SettingFragment_ViewBinding implements Unbinder {
  private AutomaticDonation4SettingFragment target;

  private View backView;

  private View organizationChooseView;

  private View emailView;

  private View checkPaperView;

  private View checkMailView;

  private View sendView;

  private View showTipView;

  private View showPointTipView;

  /**
   * Every lookup uses findRequiredView, so if the layout lacks any of these ids, construction
   * throws an exception that names the field. No field is ever left null.
   */
  public AutomaticDonation4SettingFragment_ViewBinding(
      final AutomaticDonation4SettingFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    // The view is kept here as well as in target.ivBack, so unbind can still clear its listener
    // after the fragment's fields have been nulled.
    backView = view;
    // A debouncing listener ignores a click that arrives before the previous one has been
    // released, so a double tap runs onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", ShowTextView.class);
    target.tvPoint = Utils.findRequiredViewAsType(source, R.id.tv_point, "field 'tvPoint'", ShowTextView.class);
    view = Utils.findRequiredView(source, R.id.organization_choose, "field 'organizationChoose' and method 'onClick'");
    target.organizationChoose = Utils.castView(view, R.id.organization_choose, "field 'organizationChoose'", ShowTextView.class);
    organizationChooseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.organizationLayout = Utils.findRequiredViewAsType(source, R.id.organization_layout, "field 'organizationLayout'", LinearLayout.class);
    target.pointFlowLayout = Utils.findRequiredViewAsType(source, R.id.point_flow_layout, "field 'pointFlowLayout'", FlowLayout.class);
    target.exchangePointCount = Utils.findRequiredViewAsType(source, R.id.exchange_point_count, "field 'exchangePointCount'", CustomEditText.class);
    target.serviceChargeTv = Utils.findRequiredViewAsType(source, R.id.service_charge_tv, "field 'serviceChargeTv'", ShowTextView.class);
    target.totalServiceChargeTv = Utils.findRequiredViewAsType(source, R.id.total_service_charge_tv, "field 'totalServiceChargeTv'", ShowTextView.class);
    target.showPointTipLayout = Utils.findRequiredViewAsType(source, R.id.show_point_tip_layout, "field 'showPointTipLayout'", RelativeLayout.class);
    target.donationPointLayout = Utils.findRequiredViewAsType(source, R.id.donation_point_layout, "field 'donationPointLayout'", LinearLayout.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", CustomEditText.class);
    view = Utils.findRequiredView(source, R.id.tv_email, "field 'tvEmail' and method 'onClick'");
    target.tvEmail = Utils.castView(view, R.id.tv_email, "field 'tvEmail'", CustomEditText.class);
    emailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_check_paper, "field 'ivCheckPaper' and method 'onClick'");
    target.ivCheckPaper = Utils.castView(view, R.id.iv_check_paper, "field 'ivCheckPaper'", ImageView.class);
    checkPaperView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_chech_mail, "field 'ivChechMail' and method 'onClick'");
    target.ivChechMail = Utils.castView(view, R.id.iv_chech_mail, "field 'ivChechMail'", ImageView.class);
    checkMailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_send, "field 'btnSend' and method 'onClick'");
    target.btnSend = Utils.castView(view, R.id.btn_send, "field 'btnSend'", ShowTextView.class);
    sendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // These two views have click handlers but no field in the fragment. This local reference is
    // the only thing that lets unbind reach them.
    view = Utils.findRequiredView(source, R.id.tv_show_tip, "method 'onClick'");
    showTipView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_show_point_tip, "method 'onClick'");
    showPointTipView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    // The target is read and then cleared first, so a second unbind call finds null and throws
    // instead of clearing the views twice.
    AutomaticDonation4SettingFragment target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.tvPoint = null;
    target.organizationChoose = null;
    target.organizationLayout = null;
    target.pointFlowLayout = null;
    target.exchangePointCount = null;
    target.serviceChargeTv = null;
    target.totalServiceChargeTv = null;
    target.showPointTipLayout = null;
    target.donationPointLayout = null;
    target.tvName = null;
    target.tvEmail = null;
    target.ivCheckPaper = null;
    target.ivChechMail = null;
    target.btnSend = null;

    // Each listener closes over the fragment. Clearing them lets the fragment be collected even if
    // the views outlive it.
    backView.setOnClickListener(null);
    backView = null;
    organizationChooseView.setOnClickListener(null);
    organizationChooseView = null;
    emailView.setOnClickListener(null);
    emailView = null;
    checkPaperView.setOnClickListener(null);
    checkPaperView = null;
    checkMailView.setOnClickListener(null);
    checkMailView = null;
    sendView.setOnClickListener(null);
    sendView = null;
    showTipView.setOnClickListener(null);
    showTipView = null;
    showPointTipView.setOnClickListener(null);
    showPointTipView = null;
  }
}
