/*
 * Invalidates the CardBackgroundView on every animator update, so its drawing follows the animated
 * value frame by frame.
 */
package com.ixvano.android.dpointsdk.view;

import android.animation.ValueAnimator;

/**
 * 表示の進み具合(progress)が変わるたびにカード背景を描き直す。
 */
class ProgressUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    private final CardBackgroundView view;

    ProgressUpdateListener(CardBackgroundView view) {
        this.view = view;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        view.invalidate();
    }
}
