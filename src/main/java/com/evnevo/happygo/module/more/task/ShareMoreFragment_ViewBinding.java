/*
 * Binds ShareMoreFragment's annotated fields to views in the inflated layout and routes five of
 * them to its onClick. The constructor looks up each id, casts it to the field's declared type and
 * assigns it. Clickable views are also kept here so unbind can detach their listeners. unbind
 * clears every field and listener and may be called only once.
 */
package com.evnevo.happygo.module.more.task;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evnevo.happygo.R;
import com.evnevo.happygo.view.ShowTextView;

public class ShareMoreFragment_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value marks the bindings as already released.
   */
  private ShareMoreFragment target;

  /**
   * Kept only so unbind can remove the click listener that the constructor installs.
   */
  private View selectImageLayoutView;
  private View deleteChooseIvView;
  private View uploadTvView;
  private View selectBtnLayoutView;
  private View ivBackView;

  public ShareMoreFragment_ViewBinding(final ShareMoreFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails if the id is missing from the layout; the description string names
    // the field and method in that error.
    view = Utils.findRequiredView(source, R.id.select_image_layout, "field 'selectImageLayout' and method 'onClick'");
    target.selectImageLayout = Utils.castView(view, R.id.select_image_layout, "field 'selectImageLayout'", LinearLayout.class);
    selectImageLayoutView = view;
    // ButterKnife's debouncing listener drops rapid repeat clicks before they reach the fragment's
    // onClick, which tells views apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Views without click handlers are found and cast in one step and not kept here.
    target.chooseImageIv = Utils.findRequiredViewAsType(source, R.id.choose_image_iv, "field 'chooseImageIv'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.delete_choose_iv, "field 'deleteChooseIv' and method 'onClick'");
    target.deleteChooseIv = Utils.castView(view, R.id.delete_choose_iv, "field 'deleteChooseIv'", ImageView.class);
    deleteChooseIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.chooseImageLayout = Utils.findRequiredViewAsType(source, R.id.choose_image_layout, "field 'chooseImageLayout'", RelativeLayout.class);
    target.uploadImageLayout = Utils.findRequiredViewAsType(source, R.id.upload_image_layout, "field 'uploadImageLayout'", FrameLayout.class);
    target.selectImageTv = Utils.findRequiredViewAsType(source, R.id.select_image_tv, "field 'selectImageTv'", ShowTextView.class);
    target.tv_tnc = Utils.findRequiredViewAsType(source, R.id.tv_tnc, "field 'tv_tnc'", ShowTextView.class);
    view = Utils.findRequiredView(source, R.id.upload_tv, "field 'uploadTv' and method 'onClick'");
    target.uploadTv = Utils.castView(view, R.id.upload_tv, "field 'uploadTv'", ShowTextView.class);
    uploadTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.select_btn_layout, "field 'selectBtnLayout' and method 'onClick'");
    target.selectBtnLayout = Utils.castView(view, R.id.select_btn_layout, "field 'selectBtnLayout'", LinearLayout.class);
    selectBtnLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", ShowTextView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", ShowTextView.class);
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
    target.commonRootLayout = Utils.findRequiredViewAsType(source, R.id.common_root_layout, "field 'commonRootLayout'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    ShareMoreFragment target = this.target;
    // A second unbind throws instead of touching fields that were already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so the state counts as released even if a later step throws.
    this.target = null;

    target.selectImageLayout = null;
    target.chooseImageIv = null;
    target.deleteChooseIv = null;
    target.chooseImageLayout = null;
    target.uploadImageLayout = null;
    target.selectImageTv = null;
    target.tv_tnc = null;
    target.uploadTv = null;
    target.selectBtnLayout = null;
    target.ivBack = null;
    target.title = null;
    target.tvRight = null;
    target.ivRight = null;
    target.commonRootLayout = null;

    // Each of the five click listeners is removed before its stored view reference is dropped, so
    // the views no longer hold a reference to the fragment.
    selectImageLayoutView.setOnClickListener(null);
    selectImageLayoutView = null;
    deleteChooseIvView.setOnClickListener(null);
    deleteChooseIvView = null;
    uploadTvView.setOnClickListener(null);
    uploadTvView = null;
    selectBtnLayoutView.setOnClickListener(null);
    selectBtnLayoutView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
