/*
 * When the hide animation ends, calls onCardHidden on the CardBackgroundView's cardData. Nothing
 * happens while cardData is null.
 */
package com.ixvano.android.dpointsdk.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

/**
 * カードを隠すアニメーションの終了をカード画面に知らせる。
 */
class CardHideListener extends AnimatorListenerAdapter {
    private final CardBackgroundView view;

    CardHideListener(CardBackgroundView view) {
        this.view = view;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        if (view.cardData != null) {
            view.cardData.onCardHidden();
        }
    }
}
