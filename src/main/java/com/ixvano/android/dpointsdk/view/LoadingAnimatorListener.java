/*
 * Makes the LoadingView visible when the animation starts. Whenever the animation ends, the
 * listener starts the same animator again, so it loops for as long as this listener stays
 * attached.
 */
package com.ixvano.android.dpointsdk.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

/**
 * ローディングのアニメーションを繰り返す。hide() がリスナーを外すと止まる。
 */
class LoadingAnimatorListener extends AnimatorListenerAdapter {
    private final LoadingView view;

    LoadingAnimatorListener(LoadingView view) {
        this.view = view;
    }

    @Override
    public void onAnimationStart(Animator animation) {
        view.setVisibility(android.view.View.VISIBLE);
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        animation.start();
    }
}
