/*
 * Text view whose font and optional text come from XML attributes, with the typeface loaded
 * through the shared FontFactory cache. The constructors chain into the three-argument one, which
 * reads the attributes before init applies them. setTypeface(Context, String) swaps the font at
 * run time.
 */
package com.evnevo.happygo.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatTextView;

import com.evnevo.happygo.HappyGoApplication;
import com.evnevo.happygo.R;

public class ShowTextView extends AppCompatTextView {
    /**
     * Fallback passed to FontFactory when the name matches no bundled font.
     */
    Typeface tf = Typeface.DEFAULT;
    public  String typeface="",tv_text="";
    public ShowTextView(Context context) {
        this(context, null);
    }

    public ShowTextView(Context context,AttributeSet attrs) {
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public ShowTextView(Context context,AttributeSet attrs,int defStyle) {
        super(context, attrs, defStyle);
        // In this styleable, index 0 gives the text and index 1 the font name; either is null when
        // unset.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.ShowTextView);
        typeface = a.getString(1);
        tv_text = a.getString(0);
        a.recycle();
        init(context);
    }

    private void init(Context context) {
        if(typeface == null) {
            typeface = "";
        }
        // With a null context, the application instance is used to reach resources and assets.
        setting(context == null ? HappyGoApplication.getInstance() : context, tf, typeface);
    }

    private void setting(Context context, Typeface font, String typeface){
        setTypeface(FontFactory.getInstance().getFont(context, typeface, font));
        // Non-empty text from XML replaces the text and centres it, including on later font
        // changes. An unset attribute leaves both alone.
        if(!TextUtils.isEmpty(tv_text)){
            setText(tv_text);
            setGravity(Gravity.CENTER);
        }

    }

    public void setTypeface(Context context, String typeface) {
        this.typeface = typeface;
        setting(context, tf, typeface);
    }

}
