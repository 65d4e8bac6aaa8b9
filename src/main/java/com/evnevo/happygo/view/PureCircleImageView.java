package com.evnevo.happygo.view;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The round avatar of the member and friend screens: a {@link CircleImageView}, plain unless a
 * border is set.
 */
public class PureCircleImageView extends CircleImageView {

    public PureCircleImageView(Context context) {
        super(context);
    }

    public PureCircleImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PureCircleImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
