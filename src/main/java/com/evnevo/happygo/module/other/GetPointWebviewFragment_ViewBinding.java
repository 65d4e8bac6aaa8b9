/*
 * Attaches the fragment's views: required views are looked up and cast into its fields, and
 * iv_right and fl_back clicks go to onViewClicked through debouncing listeners that ignore rapid
 * repeat clicks. unbind reverses this by nulling the fields and removing the listeners.
 */
package com.evnevo.happygo.module.other;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evnevo.happygo.R;
import com.evnevo.happygo.view.ShowTextView;

public class GetPointWebviewFragment_ViewBinding implements Unbinder {
  private GetPointWebviewFragment target;

  private View ivRightView;

  private View backView;

  public GetPointWebviewFragment_ViewBinding(final GetPointWebviewFragment target, View source) {
    this.target = target;

    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", ShowTextView.class);
    target.mTvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'mTvRight'", ShowTextView.class);
    View view = Utils.findRequiredView(source, R.id.iv_right, "field 'mIvRight'");
    target.mIvRight = Utils.castView(view, R.id.iv_right, "field 'mIvRight'", ImageView.class);
    ivRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mWvContent = Utils.findRequiredViewAsType(source, R.id.wv_content, "field 'mWvContent'", WebView.class);
    // Looked up without the required check, matching @Optional on the fragment. When absent,
    // backView stays null and unbind skips it.
    View view2 = source.findViewById(R.id.fl_back);
    if (view2 != null) {
      backView = view2;
      view2.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
    }
  }

  @Override
  public void unbind() {
    GetPointWebviewFragment target = this.target;
    // Bindings can be cleared only once; a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.mTvRight = null;
    target.mIvRight = null;
    target.mWvContent = null;

    // Always set, since iv_right is required and the constructor throws if it is missing.
    ivRightView.setOnClickListener(null);
    ivRightView = null;

    if (backView != null) {
      backView.setOnClickListener(null);
      backView = null;
    }
  }
}
