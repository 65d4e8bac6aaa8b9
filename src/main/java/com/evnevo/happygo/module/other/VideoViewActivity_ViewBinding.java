/*
 * Binds VideoViewActivity's player view and countdown label by id, and sends clicks on the
 * countdown label and the back image to onClick through debouncing listeners. Every lookup is
 * required, so each id must exist in the layout. unbind nulls the fields and detaches both
 * listeners, and a second call throws because target is already cleared.
 */
package com.evnevo.happygo.module.other;

import android.view.View;

import androidx.media3.ui.PlayerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evnevo.happygo.R;
import com.evnevo.happygo.view.ShowTextView;

public class VideoViewActivity_ViewBinding implements Unbinder {
  private VideoViewActivity target;

  private View viewCountDownTv;

  private View viewBackImageView;

  public VideoViewActivity_ViewBinding(VideoViewActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public VideoViewActivity_ViewBinding(final VideoViewActivity target, View source) {
    this.target = target;

    View view;
    target.mVideoView = Utils.findRequiredViewAsType(source, R.id.mVideoView, "field 'mVideoView'", PlayerView.class);
    view = Utils.findRequiredView(source, R.id.countDownTv, "field 'countDownTv' and method 'onClick'");
    target.countDownTv = Utils.castView(view, R.id.countDownTv, "field 'countDownTv'", ShowTextView.class);
    viewCountDownTv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The back image has no field; viewBackImageView keeps it only so unbind can remove its
    // listener.
    view = Utils.findRequiredView(source, R.id.backImageView, "method 'onClick'");
    viewBackImageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    VideoViewActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mVideoView = null;
    target.countDownTv = null;

    viewCountDownTv.setOnClickListener(null);
    viewCountDownTv = null;
    viewBackImageView.setOnClickListener(null);
    viewBackImageView = null;
  }
}
