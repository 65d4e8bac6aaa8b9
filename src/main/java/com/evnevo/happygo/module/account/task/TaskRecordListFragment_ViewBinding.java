/*
 * Connects TaskRecordListFragment's fields to views in an inflated layout and routes back-button
 * clicks to its onClick. The constructor looks up each id and casts it to the field's type; a
 * missing or mistyped view throws. The back button view is also kept, so unbind can remove its
 * listener after clearing every field. A second unbind throws.
 */
package com.evnevo.happygo.module.account.task;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evnevo.happygo.R;
import com.evnevo.happygo.view.ShowTextView;

public class TaskRecordListFragment_ViewBinding implements Unbinder {
  private TaskRecordListFragment target;

  /**
   * The back button view, stored only so unbind can detach its click listener.
   */
  private View view2131362618;

  public TaskRecordListFragment_ViewBinding(final TaskRecordListFragment target, View source) {
    this.target = target;

    View view;
    // iv_back is both a field and a click target, so it is fetched once and then cast for the
    // field.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    view2131362618 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The clicked view is passed on because the fragment's onClick chooses its action by
        // switching on the view id.
        target.onClick(v);
      }
    });
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", ShowTextView.class);
    target.mTvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'mTvRight'", ShowTextView.class);
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
    target.commonRootLayout = Utils.findRequiredViewAsType(source, R.id.commonRootLayout, "field 'commonRootLayout'", RelativeLayout.class);
    target.mRvList = Utils.findRequiredViewAsType(source, R.id.mRvList, "field 'mRvList'", RecyclerView.class);
    target.rootLayout = Utils.findRequiredViewAsType(source, R.id.rootLayout, "field 'rootLayout'", LinearLayout.class);
    target.dataLayout = Utils.findRequiredViewAsType(source, R.id.data_layout, "field 'dataLayout'", LinearLayout.class);
    target.mIvEmptyIcon = Utils.findRequiredViewAsType(source, R.id.mIvEmptyIcon, "field 'mIvEmptyIcon'", ImageView.class);
    target.mTvEmptyTitle = Utils.findRequiredViewAsType(source, R.id.mTvEmptyTitle, "field 'mTvEmptyTitle'", ShowTextView.class);
    target.tvEmptyDesc = Utils.findRequiredViewAsType(source, R.id.tvEmptyDesc, "field 'tvEmptyDesc'", ShowTextView.class);
    target.btnEmpty = Utils.findRequiredViewAsType(source, R.id.btnEmpty, "field 'btnEmpty'", ShowTextView.class);
    target.emptyLayout = Utils.findRequiredViewAsType(source, R.id.emptyLayout, "field 'emptyLayout'", LinearLayout.class);
    target.mBtnEmpty = Utils.findRequiredViewAsType(source, R.id.mBtnEmpty, "field 'mBtnEmpty'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    TaskRecordListFragment target = this.target;
    // A null target means unbind already ran; clearing it first makes any repeat call fail here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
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

    // Detaching the listener releases the anonymous listener's captured reference to the fragment.
    view2131362618.setOnClickListener(null);
    view2131362618 = null;
  }
}
