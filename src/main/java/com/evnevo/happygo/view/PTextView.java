/*
 * Text view that always shows the letter P, centered, in a fixed color on a green group
 * background. setBgRes swaps that background, and every constructor runs the same init.
 */
package com.evnevo.happygo.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import com.evnevo.happygo.R;

public class PTextView extends AppCompatTextView {
    public PTextView(@NonNull Context context) {
        super(context);
        init();
    }

    public PTextView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public PTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        setText("P");
        setTextColor(getContext().getResources().getColor(R.color.G200));
        setGravity(Gravity.CENTER);
        setBackgroundResource(R.drawable.bg_cbh_green_group);
    }

    /**
     * Zero stands for no resource id, so it restores the default background rather than clearing
     * it.
     */
    public void setBgRes(int bgRes) {
        if(bgRes == 0) {
            bgRes = R.drawable.bg_cbh_green_group;
        }
        setBackgroundResource(bgRes);
    }
}
