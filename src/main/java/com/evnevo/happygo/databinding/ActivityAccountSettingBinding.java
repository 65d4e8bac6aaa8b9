/*
 * Binds the account-settings screen layout, whose root is a ScrollView, to typed fields so callers
 * reach its buttons without their own findViewById calls. Either inflate overload inflates the
 * layout and hands the root to bind. bind looks up each required child by id in a fixed order and
 * builds the binding only if all of them are present. If any child is absent, bind throws a
 * NullPointerException naming the first missing id instead of returning a partly filled binding.
 * All fields are final and set once in the private constructor.
 */
package com.evnevo.happygo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evnevo.happygo.R;
import com.evnevo.happygo.view.ShowTextView;

public final class ActivityAccountSettingBinding implements ViewBinding {
  /**
   * Held privately and exposed only through getRoot, which returns it as a ScrollView because bind
   * casts the root to that type.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final LinearLayout btnChangePassword;

  @NonNull
  public final LinearLayout btnEinvoiceSetting;

  @NonNull
  public final LinearLayout btnFastLogin;

  /**
   * Typed as the app's ShowTextView, so bind assigns the btn_logout lookup into that type; an
   * element of another class there fails with ClassCastException during bind.
   */
  @NonNull
  public final ShowTextView btnLogout;

  @NonNull
  public final LinearLayout btnMemberSetting;

  @NonNull
  public final LinearLayout btnNotifySetting;

  @NonNull
  public final LinearLayout btnPayFastLogin;

  @NonNull
  public final LinearLayout btnScreenShotSetting;

  @NonNull
  public final TextView tvDeleteAccount;

  /**
   * Private, so instances come only from bind, after every lookup has returned a non-null view.
   */
  private ActivityAccountSettingBinding(@NonNull ScrollView rootView,
      @NonNull LinearLayout btnChangePassword, @NonNull LinearLayout btnEinvoiceSetting,
      @NonNull LinearLayout btnFastLogin, @NonNull ShowTextView btnLogout,
      @NonNull LinearLayout btnMemberSetting, @NonNull LinearLayout btnNotifySetting,
      @NonNull LinearLayout btnPayFastLogin, @NonNull LinearLayout btnScreenShotSetting,
      @NonNull TextView tvDeleteAccount) {
    this.rootView = rootView;
    this.btnChangePassword = btnChangePassword;
    this.btnEinvoiceSetting = btnEinvoiceSetting;
    this.btnFastLogin = btnFastLogin;
    this.btnLogout = btnLogout;
    this.btnMemberSetting = btnMemberSetting;
    this.btnNotifySetting = btnNotifySetting;
    this.btnPayFastLogin = btnPayFastLogin;
    this.btnScreenShotSetting = btnScreenShotSetting;
    this.tvDeleteAccount = tvDeleteAccount;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAccountSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAccountSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so the call returns the layout's own
    // root rather than the parent, and bind receives the ScrollView it expects.
    View root = inflater.inflate(R.layout.activity_account_setting, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true, since addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAccountSettingBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out and report its id.
    int id;
    // A successful pass returns from inside this labelled block, so code after it runs only after
    // a break, with id still holding the lookup that failed.
    missingId: {
      id = R.id.btn_change_password;
      // Searches below rootView, not the root itself; for example, if btn_fast_login is absent,
      // the first two lookups succeed, the third breaks, and the message names btn_fast_login.
      LinearLayout btnChangePassword = ViewBindings.findChildViewById(rootView, id);
      if (btnChangePassword == null) {
        break missingId;
      }

      id = R.id.btn_einvoice_setting;
      LinearLayout btnEinvoiceSetting = ViewBindings.findChildViewById(rootView, id);
      if (btnEinvoiceSetting == null) {
        break missingId;
      }

      id = R.id.btn_fast_login;
      LinearLayout btnFastLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnFastLogin == null) {
        break missingId;
      }

      id = R.id.btn_logout;
      ShowTextView btnLogout = ViewBindings.findChildViewById(rootView, id);
      if (btnLogout == null) {
        break missingId;
      }

      id = R.id.btn_member_setting;
      LinearLayout btnMemberSetting = ViewBindings.findChildViewById(rootView, id);
      if (btnMemberSetting == null) {
        break missingId;
      }

      id = R.id.btn_notify_setting;
      LinearLayout btnNotifySetting = ViewBindings.findChildViewById(rootView, id);
      if (btnNotifySetting == null) {
        break missingId;
      }

      id = R.id.btn_pay_fast_login;
      LinearLayout btnPayFastLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnPayFastLogin == null) {
        break missingId;
      }

      id = R.id.btn_screen_shot_setting;
      LinearLayout btnScreenShotSetting = ViewBindings.findChildViewById(rootView, id);
      if (btnScreenShotSetting == null) {
        break missingId;
      }

      id = R.id.tv_delete_account;
      TextView tvDeleteAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvDeleteAccount == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ScrollView; a root of a different type throws
      // ClassCastException here rather than the missing-view error.
      return new ActivityAccountSettingBinding((ScrollView) rootView, btnChangePassword,
          btnEinvoiceSetting, btnFastLogin, btnLogout, btnMemberSetting, btnNotifySetting,
          btnPayFastLogin, btnScreenShotSetting, tvDeleteAccount);
    }
    // Turns the numeric id into its resource name, e.g. "com.evnevo.happygo:id/btn_logout", so the
    // message names the layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown before any binding is constructed, so callers never hold one with an unset field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
