/*
 * Binds the views of automatic_donation_setting_fragment_layout, whose root is a LinearLayout, to
 * typed fields. These include text inputs, a flow layout and an included top bar that is wrapped
 * in its own binding object. inflate builds the tree without letting the inflater attach it,
 * optionally attaches it by hand, then calls bind. bind resolves sixteen IDs in a fixed order,
 * building the nested top-bar binding as soon as its view appears. It returns an instance only
 * when every lookup succeeds, so all public fields are non-null. On the first absent ID it throws,
 * naming that ID.
 */
package com.evnevo.happygo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.evnevo.happygo.R;
import com.evnevo.happygo.utils.FlowLayout;
import com.evnevo.happygo.view.CustomEditText;
import com.evnevo.happygo.view.ShowTextView;

import androidx.viewbinding.ViewBindings;

public final class AutomaticDonationSettingFragmentLayoutBinding implements ViewBinding {
  /**
   * Private root, exposed by getRoot typed as a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShowTextView btnSend;

  @NonNull
  public final LinearLayout donationPointLayout;

  /**
   * Typed as the app's CustomEditText, so the view under exchange_point_count must be that class
   * or a subclass, or the cast in bind fails.
   */
  @NonNull
  public final CustomEditText exchangePointCount;

  @NonNull
  public final ImageView ivCheckMail;

  @NonNull
  public final ImageView ivCheckPaper;

  @NonNull
  public final ShowTextView organizationChoose;

  @NonNull
  public final LinearLayout organizationLayout;

  /**
   * Typed as the app's FlowLayout from the utils package. The cast in bind requires that exact
   * class or a subclass.
   */
  @NonNull
  public final FlowLayout pointFlowLayout;

  /**
   * A nested binding object, not a view, created from the include found under rl_big_top_bar.
   */
  @NonNull
  public final LayAutoDonationBigTopBarBinding rlBigTopBar;

  @NonNull
  public final ShowTextView serviceChargeTv;

  @NonNull
  public final RelativeLayout showPointTipLayout;

  @NonNull
  public final ShowTextView totalServiceChargeTv;

  @NonNull
  public final ShowTextView tvAnnounceMail;

  @NonNull
  public final ShowTextView tvAnnouncePaper;

  @NonNull
  public final CustomEditText tvEmail;

  @NonNull
  public final CustomEditText tvName;

  /**
   * Private, so instances exist only after bind has checked all sixteen lookups.
   */
  private AutomaticDonationSettingFragmentLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ShowTextView btnSend, @NonNull LinearLayout donationPointLayout,
      @NonNull CustomEditText exchangePointCount, @NonNull ImageView ivCheckMail,
      @NonNull ImageView ivCheckPaper, @NonNull ShowTextView organizationChoose,
      @NonNull LinearLayout organizationLayout, @NonNull FlowLayout pointFlowLayout,
      @NonNull LayAutoDonationBigTopBarBinding rlBigTopBar, @NonNull ShowTextView serviceChargeTv,
      @NonNull RelativeLayout showPointTipLayout, @NonNull ShowTextView totalServiceChargeTv,
      @NonNull ShowTextView tvAnnounceMail, @NonNull ShowTextView tvAnnouncePaper,
      @NonNull CustomEditText tvEmail, @NonNull CustomEditText tvName) {
    this.rootView = rootView;
    this.btnSend = btnSend;
    this.donationPointLayout = donationPointLayout;
    this.exchangePointCount = exchangePointCount;
    this.ivCheckMail = ivCheckMail;
    this.ivCheckPaper = ivCheckPaper;
    this.organizationChoose = organizationChoose;
    this.organizationLayout = organizationLayout;
    this.pointFlowLayout = pointFlowLayout;
    this.rlBigTopBar = rlBigTopBar;
    this.serviceChargeTv = serviceChargeTv;
    this.showPointTipLayout = showPointTipLayout;
    this.totalServiceChargeTv = totalServiceChargeTv;
    this.tvAnnounceMail = tvAnnounceMail;
    this.tvAnnouncePaper = tvAnnouncePaper;
    this.tvEmail = tvEmail;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AutomaticDonationSettingFragmentLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Convenience overload with no parent, so nothing is attached and no parent layout parameters
    // are applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AutomaticDonationSettingFragmentLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as this layout's root, while the parent only
    // contributes layout parameters.
    View root = inflater.inflate(R.layout.automatic_donation_setting_fragment_layout, parent, false);
    if (attachToParent) {
      // The parent is used directly here, so a true flag needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AutomaticDonationSettingFragmentLayoutBinding bind(@NonNull View rootView) {
    // Reassigned before every lookup, so when a break happens it names the view that was not
    // found.
    int id;
    // A break from any check falls through to the exception below. Only complete success reaches
    // the return inside.
    missingId: {
      id = R.id.btn_send;
      ShowTextView btnSend = (ShowTextView) ViewBindings.findChildViewById(rootView, id);
      if (btnSend == null) {
        break missingId;
      }

      id = R.id.donation_point_layout;
      LinearLayout donationPointLayout =
          (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (donationPointLayout == null) {
        break missingId;
      }

      id = R.id.exchange_point_count;
      // The cast to CustomEditText happens before the null check. A null result passes the cast
      // and is caught by the check that follows.
      CustomEditText exchangePointCount =
          (CustomEditText) ViewBindings.findChildViewById(rootView, id);
      if (exchangePointCount == null) {
        break missingId;
      }

      id = R.id.iv_check_mail;
      ImageView ivCheckMail = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivCheckMail == null) {
        break missingId;
      }

      id = R.id.iv_check_paper;
      ImageView ivCheckPaper = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivCheckPaper == null) {
        break missingId;
      }

      id = R.id.organization_choose;
      ShowTextView organizationChoose = (ShowTextView) ViewBindings.findChildViewById(rootView, id);
      if (organizationChoose == null) {
        break missingId;
      }

      id = R.id.organization_layout;
      LinearLayout organizationLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (organizationLayout == null) {
        break missingId;
      }

      id = R.id.point_flow_layout;
      FlowLayout pointFlowLayout = (FlowLayout) ViewBindings.findChildViewById(rootView, id);
      if (pointFlowLayout == null) {
        break missingId;
      }

      id = R.id.rl_big_top_bar;
      // Fetched as a plain View because it is wrapped in a binding instead of stored as a view.
      View rlBigTopBar = ViewBindings.findChildViewById(rootView, id);
      if (rlBigTopBar == null) {
        break missingId;
      }
      // The nested binding is created here, before service_charge_tv and the later lookups. Any
      // exception it raises propagates directly rather than through the labelled block.
      LayAutoDonationBigTopBarBinding binding_rlBigTopBar = LayAutoDonationBigTopBarBinding.bind(rlBigTopBar);

      id = R.id.service_charge_tv;
      ShowTextView serviceChargeTv = (ShowTextView) ViewBindings.findChildViewById(rootView, id);
      if (serviceChargeTv == null) {
        break missingId;
      }

      id = R.id.show_point_tip_layout;
      RelativeLayout showPointTipLayout =
          (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (showPointTipLayout == null) {
        break missingId;
      }

      id = R.id.total_service_charge_tv;
      ShowTextView totalServiceChargeTv =
          (ShowTextView) ViewBindings.findChildViewById(rootView, id);
      if (totalServiceChargeTv == null) {
        break missingId;
      }

      id = R.id.tv_announce_mail;
      ShowTextView tvAnnounceMail = (ShowTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAnnounceMail == null) {
        break missingId;
      }

      id = R.id.tv_announce_paper;
      ShowTextView tvAnnouncePaper = (ShowTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAnnouncePaper == null) {
        break missingId;
      }

      id = R.id.tv_email;
      CustomEditText tvEmail = (CustomEditText) ViewBindings.findChildViewById(rootView, id);
      if (tvEmail == null) {
        break missingId;
      }

      id = R.id.tv_name;
      CustomEditText tvName = (CustomEditText) ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root. The nested binding object replaces the raw include
      // view in the argument list.
      return new AutomaticDonationSettingFragmentLayoutBinding((LinearLayout) rootView, btnSend,
          donationPointLayout, exchangePointCount, ivCheckMail, ivCheckPaper, organizationChoose,
          organizationLayout, pointFlowLayout, binding_rlBigTopBar, serviceChargeTv,
          showPointTipLayout, totalServiceChargeTv, tvAnnounceMail, tvAnnouncePaper, tvEmail,
          tvName);
    }
    // For example, if the first twelve lookups succeed but tv_announce_mail is missing, id holds
    // R.id.tv_announce_mail and its resource name goes into the message. tv_announce_paper,
    // tv_email and tv_name are then never checked.
    String missingId = rootView.getResources().getResourceName(id);
    // Binding failure is signalled by a NullPointerException carrying the resource name, so
    // callers never receive a partially filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
