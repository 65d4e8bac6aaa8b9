/*
 * When the campaign animation ends, calls onCampaignShown on the CardBackgroundView's cardData.
 * Nothing happens while cardData is null.
 */
package com.ixvano.android.dpointsdk.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

/**
 * キャンペーン表示アニメーションの終了をカード画面に知らせる。
 */
class CampaignShowListener extends AnimatorListenerAdapter {
    private final CardBackgroundView view;

    CampaignShowListener(CardBackgroundView view) {
        this.view = view;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        if (view.cardData != null) {
            view.cardData.onCampaignShown();
        }
    }
}
