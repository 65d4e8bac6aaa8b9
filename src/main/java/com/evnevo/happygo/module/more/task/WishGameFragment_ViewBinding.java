/*
 * Binds each view field of WishGameFragment by resource id from the given root view, and routes
 * clicks from four of those views (delete, upload, select-photo and back) to the fragment's
 * onClick. The four clickable views are kept in fields, so unbind can detach their listeners and
 * then null every bound field. The constructor must run on the inflated layout before the fragment
 * touches its views, and unbind may be called only once.
 */
package com.evnevo.happygo.module.more.task;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evnevo.happygo.R;
import com.evnevo.happygo.view.ShowTextView;

public class WishGameFragment_ViewBinding implements Unbinder {
  private WishGameFragment target;

  /**
   * These four hold the clickable views only so that unbind can remove their listeners; their
   * names stand as given.
   */
  private View view7f0a012a;

  private View view7f0a05ac;

  private View view7f0a0423;

  private View view7f0a0208;

  public WishGameFragment_ViewBinding(final WishGameFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView calls throw right away, naming the field, when the id is absent from the
    // layout, so a mismatched layout fails here and not later on use.
    target.chooseImageIv = Utils.findRequiredViewAsType(source, R.id.choose_image_iv, "field 'chooseImageIv'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.delete_choose_iv, "field 'deleteChooseIv' and method 'onClick'");
    target.deleteChooseIv = Utils.castView(view, R.id.delete_choose_iv, "field 'deleteChooseIv'", ImageView.class);
    view7f0a012a = view;
    // All four listeners feed the same onClick, which branches on the view id; the debouncing
    // wrapper filters rapid repeat taps before they reach it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.uploadImageLayout = Utils.findRequiredViewAsType(source, R.id.upload_image_layout, "field 'uploadImageLayout'", FrameLayout.class);
    target.selectImageTv = Utils.findRequiredViewAsType(source, R.id.select_image_tv, "field 'selectImageTv'", ShowTextView.class);
    target.tv_tnc = Utils.findRequiredViewAsType(source, R.id.tv_tnc, "field 'tv_tnc'", ShowTextView.class);
    view = Utils.findRequiredView(source, R.id.upload_tv, "field 'uploadTv' and method 'onClick'");
    target.uploadTv = Utils.castView(view, R.id.upload_tv, "field 'uploadTv'", ShowTextView.class);
    view7f0a05ac = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.select_btn_layout, "field 'selectBtnLayout' and method 'onClick'");
    target.selectBtnLayout = Utils.castView(view, R.id.select_btn_layout, "field 'selectBtnLayout'", LinearLayout.class);
    view7f0a0423 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    view7f0a0208 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", ShowTextView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", ShowTextView.class);
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
    target.commonRootLayout = Utils.findRequiredViewAsType(source, R.id.common_root_layout, "field 'commonRootLayout'", RelativeLayout.class);
    target.wishContentEt = Utils.findRequiredViewAsType(source, R.id.wish_content_et, "field 'wishContentEt'", EditText.class);
  }

  @Override
  public void unbind() {
    WishGameFragment target = this.target;
    // A second unbind throws, because target has already been set to null by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.chooseImageIv = null;
    target.deleteChooseIv = null;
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
    target.wishContentEt = null;

    // Detaching the listeners stops them from holding the fragment after its views are released.
    view7f0a012a.setOnClickListener(null);
    view7f0a012a = null;
    view7f0a05ac.setOnClickListener(null);
    view7f0a05ac = null;
    view7f0a0423.setOnClickListener(null);
    view7f0a0423 = null;
    view7f0a0208.setOnClickListener(null);
    view7f0a0208 = null;
  }
}
