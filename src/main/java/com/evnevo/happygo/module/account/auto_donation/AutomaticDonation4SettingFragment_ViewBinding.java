/*
 * Binds the views of an automatic-donation settings screen into AutomaticDonation4SettingFragment
 * and routes taps on eight of them to that fragment's single onClick method. The constructor fills
 * sixteen view fields from the source hierarchy, then attaches a debounced click listener to each
 * clickable view and keeps that view in view0 to view7. unbind is the reverse step and may run
 * only once: it nulls the fields, detaches the eight listeners and drops the held views. Two of
 * the clickable views, tv_paper and tv_mail, get a listener but have no field in the fragment.
 */
package com.evnevo.happygo.module.account.auto_donation;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.BindView;
import butterknife.OnClick;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.evnevo.happygo.R;
import com.evnevo.happygo.base.BaseFragment;
import com.evnevo.happygo.bean.AutoDonationListItem;
import com.evnevo.happygo.bean.AutoDonationOrganization;
import com.evnevo.happygo.bean.ExchangePointDefault;
import com.evnevo.happygo.bean.MemberPointResponse;
import com.evnevo.happygo.bean.ResultResponse;
import com.evnevo.happygo.bean.getDonateRcptTypeResponse;
import com.evnevo.happygo.event.AutoDonateEvent;
import com.evnevo.happygo.network.HttpCallback;
import com.evnevo.happygo.network.WebServiceModel;
import com.evnevo.happygo.utils.CommonUtil;
import com.evnevo.happygo.utils.DeviceUtils;
import com.evnevo.happygo.utils.FlowLayout;
import com.evnevo.happygo.utils.MemberHelper;
import com.evnevo.happygo.utils.StringUtils;
import com.evnevo.happygo.view.CustomEditText;
import com.evnevo.happygo.view.ShowTextView;
import com.evnevo.happygo.view.dialog.SimpleDialogFragment;
import java.util.ArrayList;
import java.util.List;
import me.yokeyword.fragmentation.SupportFragment;

/**
 * Binds the fields and click handlers that AutomaticDonation4SettingFragment declares; unbind releases them.
 */
public class AutomaticDonation4SettingFragment_ViewBinding implements Unbinder {
  /**
   * Fragment whose fields are filled here; set to null on the first unbind, which is how a second
   * unbind is detected.
   */
  private AutomaticDonation4SettingFragment target;

  /**
   * Views that received click listeners, in the order they were wired, kept only so unbind can
   * remove those listeners again.
   */
  private View view0;
  private View view1;
  private View view2;
  private View view3;
  private View view4;
  private View view5;
  private View view6;
  private View view7;

  /**
   * Every lookup is a required one, so a layout without any of these ids fails here with an error
   * whose text is the field or method description string passed to the lookup.
   */
  @UiThread
  public AutomaticDonation4SettingFragment_ViewBinding(final AutomaticDonation4SettingFragment target, View source) {
    this.target = target;

    View view;
    // Field binding: each call finds the view by id and checks it against the declared type before
    // it is assigned to the fragment.
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", ShowTextView.class);
    target.donationPointLayout = Utils.findRequiredViewAsType(source, R.id.donationPointLayout, "field 'donationPointLayout'", LinearLayout.class);
    target.btnSend = Utils.findRequiredViewAsType(source, R.id.btnSend, "field 'btnSend'", ShowTextView.class);
    target.exchangePointCount = Utils.findRequiredViewAsType(source, R.id.exchangePointCount, "field 'exchangePointCount'", CustomEditText.class);
    target.serviceChargeTv = Utils.findRequiredViewAsType(source, R.id.serviceChargeTv, "field 'serviceChargeTv'", ShowTextView.class);
    target.totalServiceChargeTv = Utils.findRequiredViewAsType(source, R.id.totalServiceChargeTv, "field 'totalServiceChargeTv'", ShowTextView.class);
    target.pointFlowLayout = Utils.findRequiredViewAsType(source, R.id.pointFlowLayout, "field 'pointFlowLayout'", FlowLayout.class);
    target.tvPoint = Utils.findRequiredViewAsType(source, R.id.tv_point, "field 'tvPoint'", ShowTextView.class);
    target.showPointTipLayout = Utils.findRequiredViewAsType(source, R.id.showPointTipLayout, "field 'showPointTipLayout'", RelativeLayout.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", CustomEditText.class);
    target.tvEmail = Utils.findRequiredViewAsType(source, R.id.tvEmail, "field 'tvEmail'", CustomEditText.class);
    target.ivCheckPaper = Utils.findRequiredViewAsType(source, R.id.iv_check_paper, "field 'ivCheckPaper'", ImageView.class);
    target.ivChechMail = Utils.findRequiredViewAsType(source, R.id.iv_chech_mail, "field 'ivChechMail'", ImageView.class);
    target.organizationChoose = Utils.findRequiredViewAsType(source, R.id.organizationChoose, "field 'organizationChoose'", ShowTextView.class);
    target.organizationLayout = Utils.findRequiredViewAsType(source, R.id.organizationLayout, "field 'organizationLayout'", LinearLayout.class);
    // Views bound as fields above, such as iv_back, are looked up again here to attach a listener;
    // it is the same view instance, stored separately for unbind.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    view0 = view;
    // ButterKnife's debouncing listener calls doClick only while its shared enabled flag is set,
    // so a second tap that arrives before the flag is re-enabled is dropped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All eight listeners call the same target.onClick, so the fragment must tell the views
        // apart by the id of the view it receives.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.organizationChoose, "method 'onClick'");
    view1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnSend, "method 'onClick'");
    view2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvEmail, "method 'onClick'");
    view3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_check_paper, "method 'onClick'");
    view4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // tv_paper and tv_mail below are wired for clicks only; no fragment field holds them.
    view = Utils.findRequiredView(source, R.id.tv_paper, "method 'onClick'");
    view5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_mail, "method 'onClick'");
    view6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_chech_mail, "method 'onClick'");
    view7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Marked CallSuper, so a subclass that overrides unbind must still call this version or the
   * fields and listeners stay attached.
   */
  @Override
  @CallSuper
  public void unbind() {
    AutomaticDonation4SettingFragment target = this.target;
    // A second call fails fast instead of dereferencing views that were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so that the guard above trips on any later call, even if the nulling steps
    // below throw.
    this.target = null;

    // Once these are nulled the fragment no longer references its old view hierarchy; any fragment
    // code that runs after unbind sees null in these fields.
    target.ivBack = null;
    target.tvTitle = null;
    target.donationPointLayout = null;
    target.btnSend = null;
    target.exchangePointCount = null;
    target.serviceChargeTv = null;
    target.totalServiceChargeTv = null;
    target.pointFlowLayout = null;
    target.tvPoint = null;
    target.showPointTipLayout = null;
    target.tvName = null;
    target.tvEmail = null;
    target.ivCheckPaper = null;
    target.ivChechMail = null;
    target.organizationChoose = null;
    target.organizationLayout = null;

    // Each stored view has its listener removed before the reference is dropped, so the listener
    // stops holding a reference to the fragment through target.
    view0.setOnClickListener(null);
    view0 = null;
    view1.setOnClickListener(null);
    view1 = null;
    view2.setOnClickListener(null);
    view2 = null;
    view3.setOnClickListener(null);
    view3 = null;
    view4.setOnClickListener(null);
    view4 = null;
    view5.setOnClickListener(null);
    view5 = null;
    view6.setOnClickListener(null);
    view6 = null;
    view7.setOnClickListener(null);
    view7 = null;
  }
}
