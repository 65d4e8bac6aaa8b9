/*
 * Pairs a display name with a Drawable; both are fixed at construction and read only through
 * getters.
 */
package com.evnevo.happygo.bean;

import android.graphics.drawable.Drawable;

public class MyHomeContentData {

    private String mName;
    private Drawable mRes;

    public MyHomeContentData(String name, Drawable res){
        this.mName = name;
        this.mRes = res;
    }

    public String getName(){return mName;}
    public Drawable getRes(){return mRes;}
}
