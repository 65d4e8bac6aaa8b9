/*
 * Attaches InnerWebActivity's views. The WebView, like and share icons, top bar and inner back
 * icon are required; the title, right text, phone icon and iv_back may be absent. Every click,
 * including one on the root view itself, goes to the activity's onViewClicked. The root view's
 * click uses the overload with no argument, and all the others pass the clicked view. unbind nulls
 * the fields and detaches each listener that was set.
 */
package com.evnevo.happygo.module.other;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evnevo.happygo.R;
import com.evnevo.happygo.view.ShowTextView;

public class InnerWebActivity_ViewBinding implements Unbinder {
  private InnerWebActivity target;

  private View ivLikeView;

  private View ivShareView;

  private View ivRightView;

  private View ivBackView;

  private View backView;

  public InnerWebActivity_ViewBinding(InnerWebActivity target) {
    // With only the activity given, the window's decor view is used as the root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  public InnerWebActivity_ViewBinding(final InnerWebActivity target, View source) {
    this.target = target;

    target.mWvContent = Utils.findRequiredViewAsType(source, R.id.wv_content, "field 'mWvContent'", WebView.class);
    // Optional lookups leave the field null when the layout lacks the view, so the activity must
    // check mTitle and mTvRight before use.
    target.mTitle = Utils.findOptionalViewAsType(source, R.id.linlyt_inner_webview_top_title, "field 'mTitle'", ShowTextView.class);
    target.mTvRight = Utils.findOptionalViewAsType(source, R.id.tv_right_inner_webview, "field 'mTvRight'", ShowTextView.class);
    View view = Utils.findRequiredView(source, R.id.iv_cv_like, "field 'mIvLike'");
    target.mIvLike = Utils.castView(view, R.id.iv_cv_like, "field 'mIvLike'", ImageView.class);
    ivLikeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    View view2 = Utils.findRequiredView(source, R.id.iv_cv_share, "field 'mIvShare'");
    target.mIvShare = Utils.castView(view2, R.id.iv_cv_share, "field 'mIvShare'", ImageView.class);
    ivShareView = view2;
    view2.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mLayTopBar = Utils.findRequiredViewAsType(source, R.id.ll_top, "field 'mLayTopBar'", RelativeLayout.class);
    View view3 = source.findViewById(R.id.iv_phone_tv_webview);
    target.ivRight = Utils.castView(view3, R.id.iv_phone_tv_webview, "field 'ivRight'", ImageView.class);
    // The listener, and ivRightView, are set only when the phone icon exists; unbind checks for
    // null to match.
    if (view3 != null) {
      ivRightView = view3;
      view3.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
    }
    View view4 = Utils.findRequiredView(source, R.id.iv_back_inner_webview, "field 'ivBack'");
    target.ivBack = Utils.castView(view4, R.id.iv_back_inner_webview, "field 'ivBack'", ImageView.class);
    ivBackView = view4;
    view4.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    viewSource = source;
    // The root view itself gets a listener that calls the no-argument onViewClicked; viewSource
    // keeps it so unbind can detach it.
    source.setOnClickListener(new DebouncingOnClickListener(){
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    View view5 = source.findViewById(R.id.iv_back);
    if (view5 != null) {
      backView = view5;
      view5.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
    }
  }

  /**
   * Declared after the constructor but always assigned in it, so unbind can use it without a null
   * check.
   */
  private View viewSource;

  @Override
  public void unbind() {
    InnerWebActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mWvContent = null;
    target.mTitle = null;
    target.mTvRight = null;
    target.mIvLike = null;
    target.mIvShare = null;
    target.mLayTopBar = null;
    target.ivRight = null;
    target.ivBack = null;

    ivLikeView.setOnClickListener(null);
    ivLikeView = null;
    ivShareView.setOnClickListener(null);
    ivShareView = null;
    // Optional views are cleared only when they were found; required ones are always set after
    // construction.
    if (ivRightView != null) {
      ivRightView.setOnClickListener(null);
      ivRightView = null;
    }
    ivBackView.setOnClickListener(null);
    ivBackView = null;

    viewSource.setOnClickListener(null);
    viewSource = null;

    if (backView != null) {
      backView.setOnClickListener(null);
      backView = null;
    }
  }
}
