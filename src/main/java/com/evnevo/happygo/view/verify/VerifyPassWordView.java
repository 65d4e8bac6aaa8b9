package com.evnevo.happygo.view.verify;

import android.content.Context;
import android.text.InputType;
import android.util.AttributeSet;

/**
 * The six-digit payment password entry: a {@link VerifyCodeView} whose boxes show a dot for each
 * digit.
 */
public class VerifyPassWordView extends VerifyCodeView {

    public VerifyPassWordView(Context context) {
        super(context);
    }

    public VerifyPassWordView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public VerifyPassWordView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected int inputType() {
        return InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD;
    }

    @Override
    protected String boxText(char c) {
        return "\u25CF";
    }
}
