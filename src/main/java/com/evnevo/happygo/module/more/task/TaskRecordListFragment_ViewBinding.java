/*
 * Connects TaskRecordListFragment's view fields to views looked up by id under a root view, and
 * routes back-button clicks to the fragment's onClick. The constructor requires every id to exist
 * with the declared view type, and fails otherwise. unbind reverses the work by nulling each field
 * and removing the click listener. It may run only once per binding.
 */
package com.evnevo.happygo.module.more.task;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evnevo.happygo.R;
import com.evnevo.happygo.view.ShowTextView;

public class TaskRecordListFragment_ViewBinding implements Unbinder {
  private TaskRecordListFragment target;

  /**
   * Kept so unbind can detach the click listener that holds a reference to the fragment.
   */
  private View ivBackView;

  @UiThread
  public TaskRecordListFragment_ViewBinding(final TaskRecordListFragment target, View source) {
    this.target = target;

    View view;
    // Fails when iv_back is missing. The description string names the field and the method so the
    // error message points at both.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // A debouncing listener ignores taps that arrive before the previous click finishes, so quick
    // double taps do not pop the fragment twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Each lookup both requires the view to be present and casts it to the field's type, failing
    // with the field name in the message.
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", ShowTextView.class);
    target.mTvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'mTvRight'", ShowTextView.class);
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
    target.commonRootLayout = Utils.findRequiredViewAsType(source, R.id.common_root_layout, "field 'commonRootLayout'", RelativeLayout.class);
    target.mRvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'mRvList'", RecyclerView.class);
    target.rootLayout = Utils.findRequiredViewAsType(source, R.id.root_layout, "field 'rootLayout'", LinearLayout.class);
    target.dataLayout = Utils.findRequiredViewAsType(source, R.id.data_layout, "field 'dataLayout'", LinearLayout.class);
    target.mIvEmptyIcon = Utils.findRequiredViewAsType(source, R.id.iv_emptyIcon, "field 'mIvEmptyIcon'", ImageView.class);
    target.mTvEmptyTitle = Utils.findRequiredViewAsType(source, R.id.tv_empty_title, "field 'mTvEmptyTitle'", ShowTextView.class);
    target.tvEmptyDesc = Utils.findRequiredViewAsType(source, R.id.tv_empty_desc, "field 'tvEmptyDesc'", ShowTextView.class);
    target.btnEmpty = Utils.findRequiredViewAsType(source, R.id.btn_empty, "field 'btnEmpty'", ShowTextView.class);
    target.emptyLayout = Utils.findRequiredViewAsType(source, R.id.empty_layout, "field 'emptyLayout'", LinearLayout.class);
    target.mBtnEmpty = Utils.findRequiredViewAsType(source, R.id.empty_out_layout, "field 'mBtnEmpty'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TaskRecordListFragment target = this.target;
    // A second call to unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target reference is cleared before the fields so this binding stops holding the
    // fragment.
    this.target = null;

    target.ivBack = null;
    target.mTitle = null;
    target.mTvRight = null;
    target.ivRight = null;
    target.commonRootLayout = null;
    target.mRvList = null;
    target.rootLayout = null;
    target.dataLayout = null;
    target.mIvEmptyIcon = null;
    target.mTvEmptyTitle = null;
    target.tvEmptyDesc = null;
    target.btnEmpty = null;
    target.emptyLayout = null;
    target.mBtnEmpty = null;

    // Removing the listener drops the anonymous listener's hold on the fragment through the view.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
