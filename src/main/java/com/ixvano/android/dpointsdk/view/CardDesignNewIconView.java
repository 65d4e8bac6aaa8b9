/*
 * Clips its children to a rectangle in which only the top-left corner is rounded. onSizeChanged
 * rebuilds the clip path for the new size using the card_design_new_icon_radius dimension.
 * dispatchDraw applies that clip around the children's drawing and restores the canvas afterwards.
 */
package com.ixvano.android.dpointsdk.view;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.os.Build;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.ixvano.android.dpointsdk.R;

/**
 * クレカデザインの新着アイコンの角丸背景を作成するViewGroup
 */

public class CardDesignNewIconView extends FrameLayout {

    private final Path clipPath = new Path();
    private final RectF bounds = new RectF();
    /**
     * Holds eight values, an x and y radius for each corner clockwise from top-left; only the
     * first pair is set, and the rest stay 0, so those corners are square.
     */
    private final float[] radii = new float[8];

    public CardDesignNewIconView(Context context) {
        super(context);
    }

    public CardDesignNewIconView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CardDesignNewIconView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public CardDesignNewIconView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        // Saving and restoring keeps the clip from affecting anything drawn after the children.
        int saveCount = canvas.save();
        canvas.clipPath(clipPath);
        super.dispatchDraw(canvas);
        canvas.restoreToCount(saveCount);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        bounds.set(0, 0, w, h);
        // The path is reset first so each size change replaces the old shape instead of adding to
        // it.
        clipPath.reset();
        float cornerRadius = getContext().getResources().getDimensionPixelSize(R.dimen.card_design_new_icon_radius);
        radii[0] = cornerRadius;//top-left-x
        radii[1] = cornerRadius;//top-left-y
        clipPath.addRoundRect(bounds, radii, Path.Direction.CW);
        clipPath.close();
    }
}
