/*
 * An AppCompatEditText whose font and optional preset text come from the ShowTextView styleable
 * attributes. The constructors read the typeface name and the text. init and setting then load the
 * font through FontFactory, passing Typeface.DEFAULT as the fallback, and centre any preset text.
 */
package com.evnevo.happygo.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatEditText;

import com.evnevo.happygo.R;

public class CustomEditText extends AppCompatEditText {
    Typeface tf = Typeface.DEFAULT;
    public String typeface = "";
    public String tv_text = "";

    public CustomEditText(Context context) {
        super(context);
        init(context);
    }

    public CustomEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Index 1 holds the typeface name and index 0 the preset text; either is null when the
        // attribute is absent.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.ShowTextView);
        typeface = a.getString(1);
        tv_text = a.getString(0);
        a.recycle();
        init(context);
    }

    public CustomEditText(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.ShowTextView);
        typeface = a.getString(1);
        tv_text = a.getString(0);
        a.recycle();
        init(context);
    }

    private void init(Context context) {
        // A null name becomes an empty string before the font lookup.
        if(typeface == null) typeface = "";
        setting(context, tf,typeface);
    }

    /**
     * The tf parameter shadows the field, so the field keeps Typeface.DEFAULT and every call
     * starts from it.
     */
    private void setting(Context context,Typeface tf,String typeface) {
        tf = FontFactory.getInstance().getFont(context,typeface, tf);
        setTypeface(tf);
        if(!TextUtils.isEmpty(tv_text)){
            setText(tv_text);
            setGravity(Gravity.CENTER);
        }
    }

    /**
     * Also reruns the preset-text step, so when tv_text is non-empty it replaces the current
     * content and centres it again.
     */
    public void setGeneralTypeface (Context context,String typeface) {
        this.typeface = typeface;
        setting(context,tf,typeface);
    }
}
