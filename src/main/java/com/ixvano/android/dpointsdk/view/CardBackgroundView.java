/*
 * Draws a white rounded card behind its children and animates it in and out. The float progress,
 * set by ObjectAnimator through setProgress, drives dispatchDraw. From 0 to 1 the card grows from
 * 80% to full size while its opacity rises from half to full. From 1 to 2 the children are drawn
 * under a white overlay that fades out, and at 2 only the children are drawn. showCard runs these
 * two phases in order and then hands over to a listener; hideCard and showCampaignView play
 * resource animators on this view and on the optional campaign view.
 */
package com.ixvano.android.dpointsdk.view;

import android.animation.Animator;
import android.animation.AnimatorInflater;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.widget.RelativeLayout;

import com.ixvano.android.dpointsdk.R;
import com.ixvano.android.dpointsdk.fragment.CardFragment;

/**
 * カード表示アニメーションを有する、カード背景の描画用ViewGroup
 */

public class CardBackgroundView extends RelativeLayout {

    private RectF rect;
    private Path path;
    private Paint paint;
    private float cornerRadius;
    /**
     * Starts at 2, so until showCard runs only the children are drawn, with no white card.
     */
    private float progress = 2;
    CardFragment cardData;
    View campaignView;

    /**
     * One listener is shared by both phases of showCard.
     */
    private final ValueAnimator.AnimatorUpdateListener updateListener = new ProgressUpdateListener(this);

    public CardBackgroundView(Context context) {
        super(context);
        init();
    }

    public CardBackgroundView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public CardBackgroundView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    private void init() {
        cornerRadius = getResources().getDimension(R.dimen.card_corner_width);

        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(Color.WHITE);

        rect = new RectF();

        // The Path is created only below Lollipop, where dispatchDraw clips to it; on newer
        // versions it stays null and is not used.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            //API20以下はアニメーションが綺麗にcliðRoundRectが使用できない
            path = new Path();
        }
    }

    /**
     * キャンペーンViewの表示アニメーション
     */
    final void showCampaignView() {
        // With no campaign view set there is nothing to reveal.
        if (campaignView == null) {
            return;
        }
        campaignView.setVisibility(View.VISIBLE);
        Animator animator = AnimatorInflater.loadAnimator(getContext(), R.animator.show_campaign);
        animator.setTarget(campaignView);
        animator.addListener(new CampaignShowListener(this));
        animator.start();
    }

    /**
     * カード非表示アニメーション
     * アニメーションのターゲットが不要のため、アニメーションファイルを別に記載
     */
    public void hideCard() {
        Animator cardScaleAnimator = AnimatorInflater.loadAnimator(getContext(), R.animator.hide_card);
        cardScaleAnimator.setTarget(this);
        Animator campaignScaleAnimator = null;

        // The campaign view shrinks together with the card only when it is currently visible.
        if (campaignView != null && campaignView.getVisibility() == View.VISIBLE) {
            campaignScaleAnimator = AnimatorInflater.loadAnimator(getContext(), R.animator.hide_card);
            campaignScaleAnimator.setTarget(campaignView);
        }

        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.addListener(new CardHideListener(this));
        if (campaignScaleAnimator != null) {
            // with() starts both animators together, so the card and the campaign view hide in
            // step.
            animatorSet.play(cardScaleAnimator).with(campaignScaleAnimator);
        } else {
            animatorSet.play(cardScaleAnimator);
        }
        animatorSet.start();
    }

    /**
     * カードと同時に表示させるViewも格納させるメソッド
     * @param data カードの表示データ
     * @param view 表示させたいViewデータ
     */
    public void showCard(CardFragment data, View view) {
        campaignView = view;
        cardData = data;

        // Phase one, 300 ms: progress goes from 0 to 1, growing and fading in the card; the
        // property name "progress" resolves to setProgress.
        ObjectAnimator alphaAnim = ObjectAnimator.ofFloat(this, "progress", 0, 1).setDuration(300);
        alphaAnim.addUpdateListener(updateListener);

        ObjectAnimator scaleAnim = ObjectAnimator.ofFloat(this, "progress", 1, 2).setDuration(600);
        scaleAnim.setInterpolator(new AccelerateInterpolator());
        scaleAnim.addUpdateListener(updateListener);

        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.addListener(new CardShowListener(this));
        // after() makes the 600 ms accelerating fade of the overlay start only once phase one has
        // ended.
        animatorSet.play(scaleAnim).after(alphaAnim);
        animatorSet.start();
    }


    @Override
    protected void dispatchDraw(Canvas canvas) {
        // Above 1 the children are visible; at exactly 2 the overlay is fully transparent, so
        // drawing stops here.
        if (progress > 1) {
            super.dispatchDraw(canvas);
            if (progress == 2) {
                return;
            }
        }

        float nowWidth = getWidth();
        float nowHeight = getHeight();
        float nowCornerRadius = cornerRadius;
        float alpha = 255;
        float borderX = 0;
        float borderY = 0;

        float tmp = progress;

        if (tmp < 1) {
            // Maps progress 0..1 to a scale of 0.8..1. For example, progress 0.5 gives scale 0.9,
            // alpha 255*0.75 = 191.25 and a card 90% of full width.
            tmp = 0.8f + 0.2f * tmp;
            alpha = 255 * (0.5f + 0.5f * progress);
            nowWidth *= tmp;
            nowHeight *= tmp;

            nowCornerRadius *= tmp;

            // Offsets the shrunk card by half of the removed size so it stays centred: width 200
            // at scale 0.9 gives borderX 100*0.1 = 10.
            borderX = (getWidth() >> 1) * (1 - tmp);
            borderY = (getHeight() >> 1) * (1 - tmp);

        } else if (tmp > 1 && tmp < 2) {
            // Fades the overlay: progress 1.5 gives alpha 127.5, which is rounded up to 128. At
            // exactly 1 neither branch runs, so the full-size card is drawn opaque.
            alpha = 255 * (2 - tmp);
        }

        // ceil keeps a small positive alpha from truncating to 0.
        paint.setAlpha((int) Math.ceil(alpha));

        rect.set(borderX, borderY, nowWidth + borderX, nowHeight + borderY);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            canvas.drawRoundRect(rect, nowCornerRadius, nowCornerRadius, paint);
        } else {
            path.reset();
            path.addRoundRect(rect, nowCornerRadius, nowCornerRadius,
                    Path.Direction.CW);
            // Below Lollipop the rounded shape comes from clipping to the path and then filling
            // the plain rect.
            canvas.clipPath(path);
            canvas.drawRect(rect, paint);
        }
    }

    /**
     * Target of the "progress" ObjectAnimators in showCard; it only stores the value.
     */
    public void setProgress(float progress) {
        this.progress = progress;
    }
}
