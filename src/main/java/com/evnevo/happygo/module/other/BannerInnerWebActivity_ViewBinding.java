/*
 * Wires the banner web screen's views and click handling onto a BannerInnerWebActivity, and later
 * undoes that wiring. The constructor looks up views inside one root view and assigns them to the
 * activity's fields. It attaches debounced click listeners that forward to onViewClicked. Each
 * clicked view is kept in its own field so that unbind can detach exactly those listeners and
 * clear the activity's references, and unbind may only be called once.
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

public class BannerInnerWebActivity_ViewBinding implements Unbinder {
  private BannerInnerWebActivity target;

  private View viewIvLike;

  private View viewIvShare;

  private View viewSource;

  private View viewTvBack;

  private View viewIvBack;

  /**
   * Uses the window's decor view as the search root, so it must run after the activity has set its
   * content view.
   */
  public BannerInnerWebActivity_ViewBinding(BannerInnerWebActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public BannerInnerWebActivity_ViewBinding(final BannerInnerWebActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup fails with an exception when its id is absent, while the optional title
    // and right-text fields are simply left null.
    target.mWvContent = Utils.findRequiredViewAsType(source, R.id.wv_content, "field 'mWvContent'", WebView.class);
    target.mTitle = Utils.findOptionalViewAsType(source, R.id.title, "field 'mTitle'", ShowTextView.class);
    target.mTvRight = Utils.findOptionalViewAsType(source, R.id.tv_right, "field 'mTvRight'", ShowTextView.class);
    view = Utils.findRequiredView(source, R.id.iv_like, "field 'mIvLike'");
    target.mIvLike = Utils.castView(view, R.id.iv_like, "field 'mIvLike'", ImageView.class);
    viewIvLike = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_share, "field 'mIvShare'");
    target.mIvShare = Utils.castView(view, R.id.iv_share, "field 'mIvShare'", ImageView.class);
    viewIvShare = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mLayTopBar = Utils.findRequiredViewAsType(source, R.id.lay_topBar, "field 'mLayTopBar'", RelativeLayout.class);
    // The root view itself is made clickable, and its listener calls the no-argument
    // onViewClicked, unlike the image buttons, which pass the clicked view.
    view = source;
    viewSource = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
    // The back views are optional: when an id is not in the layout, no listener is set and its
    // field stays null, which unbind checks for.
    view = source.findViewById(R.id.tv_back);
    if (view != null) {
      viewTvBack = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onViewClicked(v);
        }
      });
    }
    view = source.findViewById(R.id.iv_back);
    if (view != null) {
      viewIvBack = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onViewClicked(v);
        }
      });
    }
  }

  @Override
  public void unbind() {
    BannerInnerWebActivity target = this.target;
    // Clearing target first makes a second unbind call fail here, instead of touching fields that
    // were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mWvContent = null;
    target.mTitle = null;
    target.mTvRight = null;
    target.mIvLike = null;
    target.mIvShare = null;
    target.mLayTopBar = null;

    viewIvLike.setOnClickListener(null);
    viewIvLike = null;
    viewIvShare.setOnClickListener(null);
    viewIvShare = null;
    viewSource.setOnClickListener(null);
    viewSource = null;
    if (viewTvBack != null) {
      viewTvBack.setOnClickListener(null);
      viewTvBack = null;
    }
    if (viewIvBack != null) {
      viewIvBack.setOnClickListener(null);
      viewIvBack = null;
    }
  }
}
