/*
 * Shows a looping loading animation made of four images from the view_loading layout. Each image
 * runs its own chain of four inflated animators, started at a different step, and all four chains
 * play together in one AnimatorSet. show rebuilds views and animators each time, and hide cancels
 * the set after removing its listeners.
 */
package com.ixvano.android.dpointsdk.view;

import android.animation.Animator;
import android.animation.AnimatorInflater;
import android.animation.AnimatorSet;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.widget.RelativeLayout;

import com.ixvano.android.dpointsdk.R;

import java.util.ArrayList;

/**
 *  DpointSdkが使う共通のローディングView
 */
public class LoadingView extends RelativeLayout {
  private AnimatorSet animatorSet;
  public LoadingView(Context context) {
    super(context);
  }

  public LoadingView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public LoadingView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }

  public LoadingView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
    super(context, attrs, defStyleAttr, defStyleRes);
  }

  /**
   * Chains the four animators one after another, starting at index seed and wrapping around: seed
   * 1 plays cyclic2, cyclic3, cyclic4, then cyclic1.
   */
  private AnimatorSet buildCyclicAnimator(Context context, int seed) {
    int[] ids = new int[]{R.animator.loading_cyclic1, R.animator.loading_cyclic2, R.animator.loading_cyclic3, R.animator.loading_cyclic4};
    AnimatorSet set = new AnimatorSet();
    Animator last = null;
    for (int i = seed; i < seed + 4; i++) {
      Animator next = AnimatorInflater.loadAnimator(context,
          ids[i % 4]);
      next.setInterpolator(new DecelerateInterpolator(1.3f));
      if (last != null) {
        set.play(last).before(next);
      }
      last = next;
    }
    return set;
  }

  private void setupViews(Context context) {
    // Ending the old set first stops it from animating views that removeAllViews is about to
    // discard.
    if (this.animatorSet != null) this.animatorSet.end();
    // ようそは削除
    removeAllViews();

    // レイアウトして
    View view = LayoutInflater.from(context).inflate(R.layout.view_loading, this, true);
    // アニメーション対象をAnimatorにつっこんで
    LoadingAnimatorListener listener = new LoadingAnimatorListener(this);
    int[] ids = new int[]{R.id.iv_loading_yellow,R.id.iv_loading_green,R.id.iv_loading_blue,R.id.iv_loading_pink};
    this.animatorSet = new AnimatorSet();
    ArrayList<Animator> list = new ArrayList<>();
    for (int i = 0; i < ids.length; i++) {
      // Giving image i the seed i makes the four images start at different steps of the same
      // cycle.
      AnimatorSet set = buildCyclicAnimator(context, i);
      set.setTarget(view.findViewById(ids[i]));
      list.add(set);
    }
    this.animatorSet.playTogether(list);
    animatorSet.addListener(listener);
  }

  /**
   * DpointSdk共通のローディング表示を開始します。
   */
  public void show() {
    setVisibility(INVISIBLE);
    setupViews(getContext());
    animatorSet.start();
  }

  /**
   * 開始されたアニメーションを終了し、ローディングを非表示にします。
   */
  public void hide() {
    if (getVisibility() != GONE)
      setVisibility(GONE);
    if (animatorSet != null) {
      // Listeners are removed before cancel, so the cancel and end callbacks it fires do not reach
      // the listener.
      animatorSet.removeAllListeners();
      animatorSet.cancel();
    }
  }
}
