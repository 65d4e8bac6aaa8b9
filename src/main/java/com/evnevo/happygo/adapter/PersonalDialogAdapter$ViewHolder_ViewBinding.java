/*
 * Binds the message text field of a PersonalDialogAdapter.ViewHolder from the txt_msg view and
 * nulls it on unbind. A second unbind throws IllegalStateException.
 */
package com.evnevo.happygo.adapter;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evnevo.happygo.R;
import com.evnevo.happygo.view.ShowTextView;

public class PersonalDialogAdapter$ViewHolder_ViewBinding implements Unbinder {
  private PersonalDialogAdapter.ViewHolder target;

  @UiThread
  public PersonalDialogAdapter$ViewHolder_ViewBinding(PersonalDialogAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tv_msg = Utils.findRequiredViewAsType(source, R.id.txt_msg, "field 'tv_msg'", ShowTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PersonalDialogAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_msg = null;
  }
}
