/*
 * Chains the campaign display after the card: when the card animation ends, it calls
 * showCampaignView on the background view.
 */
package com.ixvano.android.dpointsdk.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

/**
 * カード表示アニメーションの終了でキャンペーン表示を始める。
 */
class CardShowListener extends AnimatorListenerAdapter {
    private final CardBackgroundView view;

    CardShowListener(CardBackgroundView view) {
        this.view = view;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        view.showCampaignView();
    }
}
