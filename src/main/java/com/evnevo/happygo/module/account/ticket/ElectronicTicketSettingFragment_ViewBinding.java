/*
 * Binds the fragment's WebView field and releases it: the constructor finds wv_content in the
 * given view and assigns it to mWvContent, and unbind clears both that field and the held
 * fragment.
 */
package com.evnevo.happygo.module.account.ticket;

import android.view.View;
import android.webkit.WebView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evnevo.happygo.R;

public class ElectronicTicketSettingFragment_ViewBinding implements Unbinder {
  private ElectronicTicketSettingFragment target;

  @UiThread
  public ElectronicTicketSettingFragment_ViewBinding(ElectronicTicketSettingFragment target,
      View source) {
    this.target = target;

    target.mWvContent = Utils.findRequiredViewAsType(source, R.id.wv_content, "field 'mWvContent'", WebView.class);
  }

  @Override
  public void unbind() {
    ElectronicTicketSettingFragment target = this.target;
    // A second unbind throws, because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mWvContent = null;
  }
}
