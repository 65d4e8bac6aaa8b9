/*
 * Connects AccountSettingActivity's layout to its code. It finds the title, the right button, the
 * change-password row and the delete-account text and stores them in the activity's fields. Those
 * two clickable views and eight more get click listeners that all forward to onViewClicked. Each
 * clickable view is also kept in a field of its own so unbind can detach its listener. Binding
 * must happen after the activity's content is set, and unbind may run only once.
 */
package com.evnevo.happygo.module.account.setting;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evnevo.happygo.R;
import com.evnevo.happygo.view.ShowTextView;

public class AccountSettingActivity_ViewBinding implements Unbinder {
  private AccountSettingActivity target;

  /**
   * Kept only so unbind can remove the listener. For rows with no field in the activity, this is
   * the only reference held.
   */
  private View viewBtnChangePassword;

  private View viewRlTel;

  private View viewRlEmail;

  private View viewRlAdress;

  private View viewRlFastLogin;

  private View viewRlHgPayFastLogin;

  private View viewBack;

  private View viewRlPassword;

  private View viewLogout;

  private View viewTvDeleteAccount;

  /**
   * Uses the window's decor view as root, so it works only after the activity's content view has
   * been set.
   */
  public AccountSettingActivity_ViewBinding(AccountSettingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AccountSettingActivity_ViewBinding(final AccountSettingActivity target, View source) {
    this.target = target;

    View view;
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", ShowTextView.class);
    target.mTvRight = Utils.findRequiredViewAsType(source, R.id.tvRight, "field 'mTvRight'", ShowTextView.class);
    // findRequiredView throws if the id is missing, and castView then checks the view's type. The
    // same view thus serves as both a field and a click source.
    view = Utils.findRequiredView(source, R.id.btnChangePassword, "field 'btnChangePassword' and method 'onViewClicked'");
    target.btnChangePassword = Utils.castView(view, R.id.btnChangePassword, "field 'btnChangePassword'", LinearLayout.class);
    viewBtnChangePassword = view;
    // DebouncingOnClickListener drops a click that arrives while an earlier debounced click is
    // still waiting to be re-enabled on the main thread. This keeps a double tap from opening a
    // screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_deleteAccount, "field 'mTvDeleteAccount' and method 'onViewClicked'");
    target.mTvDeleteAccount = Utils.castView(view, R.id.tv_deleteAccount, "field 'mTvDeleteAccount'", TextView.class);
    viewTvDeleteAccount = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The remaining rows have no field in the activity. They are looked up only to receive the
    // listener.
    view = Utils.findRequiredView(source, R.id.rlTel, "method 'onViewClicked'");
    viewRlTel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rlEmail, "method 'onViewClicked'");
    viewRlEmail = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rlAdress, "method 'onViewClicked'");
    viewRlAdress = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rlPassword, "method 'onViewClicked'");
    viewRlPassword = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rlFastLogin, "method 'onViewClicked'");
    viewRlFastLogin = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.logout, "method 'onViewClicked'");
    viewLogout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_hgPayFastLogin, "method 'onViewClicked'");
    viewRlHgPayFastLogin = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  /**
   * Throws on a second call, since the first call sets target to null.
   */
  @Override
  public void unbind() {
    AccountSettingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitle = null;
    target.mTvRight = null;
    target.btnChangePassword = null;
    target.mTvDeleteAccount = null;

    // Removing each listener stops taps on views that outlive the binding from reaching the
    // activity. Nulling the field drops this object's reference to the view.
    viewBtnChangePassword.setOnClickListener(null);
    viewBtnChangePassword = null;
    viewTvDeleteAccount.setOnClickListener(null);
    viewTvDeleteAccount = null;
    viewRlTel.setOnClickListener(null);
    viewRlTel = null;
    viewRlEmail.setOnClickListener(null);
    viewRlEmail = null;
    viewRlAdress.setOnClickListener(null);
    viewRlAdress = null;
    viewRlPassword.setOnClickListener(null);
    viewRlPassword = null;
    viewRlFastLogin.setOnClickListener(null);
    viewRlFastLogin = null;
    viewLogout.setOnClickListener(null);
    viewLogout = null;
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewRlHgPayFastLogin.setOnClickListener(null);
    viewRlHgPayFastLogin = null;
  }
}
