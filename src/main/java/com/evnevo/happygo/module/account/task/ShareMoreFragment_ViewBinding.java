package com.evnevo.happygo.module.account.task;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evnevo.happygo.view.ShowTextView;

/**
 * Binds the fragment's views and sends five tappable views to onClick. Every lookup is required,
 * so a missing id throws while binding.
 */
public class ShareMoreFragment_ViewBinding implements Unbinder {
  private ShareMoreFragment target;

  /**
   * These copies of the clickable views let unbind remove listeners after the target's fields are
   * cleared.
   */
  private View viewSelectImageLayout;

  private View viewDeleteChooseIv;

  private View viewUploadTv;

  private View viewSelectBtnLayout;

  private View viewIvBack;

  public ShareMoreFragment_ViewBinding(final ShareMoreFragment target, View source) {
    this.target = target;

    View view;
    // The same view is looked up once and then cast, so its field and its click handler refer to
    // one instance.
    view = Utils.findRequiredView(source, 2131363452, "field 'selectImageLayout' and method 'onClick'");
    target.selectImageLayout = Utils.castView(view, 2131363452, "field 'selectImageLayout'", LinearLayout.class);
    viewSelectImageLayout = view;
    // The debouncing listener ignores a repeat tap that arrives before the previous one has been
    // handled, so a double tap triggers onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // findRequiredViewAsType throws when the id is absent or the view is not of the given class.
    target.chooseImageIv = Utils.findRequiredViewAsType(source, 2131362153, "field 'chooseImageIv'", ImageView.class);
    view = Utils.findRequiredView(source, 2131362265, "field 'deleteChooseIv' and method 'onClick'");
    target.deleteChooseIv = Utils.castView(view, 2131362265, "field 'deleteChooseIv'", ImageView.class);
    viewDeleteChooseIv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.chooseImageLayout = Utils.findRequiredViewAsType(source, 2131362154, "field 'chooseImageLayout'", RelativeLayout.class);
    target.uploadImageLayout = Utils.findRequiredViewAsType(source, 2131363960, "field 'uploadImageLayout'", FrameLayout.class);
    target.selectImageTv = Utils.findRequiredViewAsType(source, 2131363453, "field 'selectImageTv'", ShowTextView.class);
    target.tv_tnc = Utils.findRequiredViewAsType(source, 2131363917, "field 'tv_tnc'", ShowTextView.class);
    view = Utils.findRequiredView(source, 2131363961, "field 'uploadTv' and method 'onClick'");
    target.uploadTv = Utils.castView(view, 2131363961, "field 'uploadTv'", ShowTextView.class);
    viewUploadTv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, 2131363450, "field 'selectBtnLayout' and method 'onClick'");
    target.selectBtnLayout = Utils.castView(view, 2131363450, "field 'selectBtnLayout'", LinearLayout.class);
    viewSelectBtnLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, 2131362618, "field 'ivBack' and method 'onClick'");
    target.ivBack = Utils.castView(view, 2131362618, "field 'ivBack'", ImageView.class);
    viewIvBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.title = Utils.findRequiredViewAsType(source, 2131363630, "field 'title'", ShowTextView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, 2131363869, "field 'tvRight'", ShowTextView.class);
    target.ivRight = Utils.findRequiredViewAsType(source, 2131362703, "field 'ivRight'", ImageView.class);
    target.commonRootLayout = Utils.findRequiredViewAsType(source, 2131362196, "field 'commonRootLayout'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    ShareMoreFragment target = this.target;
    // Calling unbind a second time throws, because target is set to null before the fields are
    // reset.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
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

    // The saved views are used here because the target's matching fields are already null.
    viewSelectImageLayout.setOnClickListener(null);
    viewSelectImageLayout = null;
    viewDeleteChooseIv.setOnClickListener(null);
    viewDeleteChooseIv = null;
    viewUploadTv.setOnClickListener(null);
    viewUploadTv = null;
    viewSelectBtnLayout.setOnClickListener(null);
    viewSelectBtnLayout = null;
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
  }
}
