/*
 * Detects the soft keyboard by comparing, on each global layout pass, the root view height with
 * the bottom of the window's visible frame, less the navigation bar height. setListener starts
 * observing the decor view at once, while observeInputlayout reports a hide immediately and starts
 * observing the given view only after 500 ms. Because the check runs on every layout, the listener
 * can receive the same show or hide repeatedly.
 */
package com.evnevo.happygo.utils;

import android.app.Activity;
import android.graphics.Rect;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.view.ViewTreeObserver;

import java.lang.reflect.Method;

/**
 * Reports keyboard show, with its height, and keyboard hide to the listener passed to
 * observeInputlayout or setListener.
 */
public class SoftKeyBoardListener {

    /**
     * The listener that observe calls; it must be set before the first layout pass is observed.
     */
    private OnSoftKeyBoardChangeListener listener;
    private final Activity activity;
    private OnSoftKeyBoardChangeListener onSoftKeyBoardChangeListener;

    public SoftKeyBoardListener(Activity activity) {
       this.activity = activity;
    }

    private void observe(View view) {
        //获取根视图在窗口的可见高度
        view.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                Rect rect = new Rect();
                // 获取根视图在窗口的可见高度
                activity.getWindow().getDecorView().getWindowVisibleDisplayFrame(rect);
                // E.g. root 2340 and visible bottom 1400 give 940; with a 126-pixel navigation bar
                // and no keyboard the result is 126, reduced to 0 below.
                int rootInvisibleHeight = activity.getWindow().getDecorView().getRootView().getHeight() - rect.bottom;
                //rootInvisibleHeight包括了根视图中键盘的高度和底部软键盘的高度
                if (getBottomKeyboardHeight() > 0) {
                    rootInvisibleHeight = rootInvisibleHeight - getBottomKeyboardHeight();
                }
                // Zero or less, including a negative value left by the subtraction, counts as
                // hidden.
                if (rootInvisibleHeight > 0) {
                    //键盘显示
                    listener.keyBoardShow(rootInvisibleHeight);
                } else {
                    //键盘隐藏
                    listener.keyBoardHide();
                }

            }
        });
    }

    /**
     * 初始化
     * @param activity 需要监听键盘状态的Activity窗口
     */
    public static void setListener(Activity activity, OnSoftKeyBoardChangeListener listener) {
        // The listener stored here is the one observe calls, and the decor view is observed.
        SoftKeyBoardListener softKeyBoardListener = new SoftKeyBoardListener(activity);
        softKeyBoardListener.setOnSoftKeyBoardChangeListener(listener);
        softKeyBoardListener.listener = listener;
        softKeyBoardListener.observe(activity.getWindow().getDecorView());
    }

    private void setOnSoftKeyBoardChangeListener(OnSoftKeyBoardChangeListener onSoftKeyBoardChangeListener) {
        this.onSoftKeyBoardChangeListener = onSoftKeyBoardChangeListener;
    }

    /**
     * 设置监听
     */
    public interface OnSoftKeyBoardChangeListener {
        /**
         * height is the keyboard height in pixels, excluding the navigation bar.
         */
        abstract void keyBoardShow(int height);

        abstract void keyBoardHide();
    }

    /**
     * 获取屏幕分辨率dpi
     * @return
     */
    public int[] getAccurateScreenDpi(){
        // Left as {0, 0} when reflection fails, which makes getBottomKeyboardHeight negative, so
        // observe skips subtracting it.
        int[] screenWH = new int[2];
        Display display = activity.getWindowManager().getDefaultDisplay();
        DisplayMetrics dm = new DisplayMetrics();
        try {
            Class<?> c = Class.forName("android.view.Display");
            Method method = c.getMethod("getRealMetrics", DisplayMetrics.class);
            method.invoke(display, dm);
            screenWH[0] = dm.widthPixels;
            screenWH[1] = dm.heightPixels;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return screenWH;
    }

    /**
     * 底部虚拟按键栏的高度
     * @return int
     */
    public int getBottomKeyboardHeight(){
        int[] dpis = getAccurateScreenDpi();
        //得到屏幕物理分辨率
        int screenHeight = dpis[1];

        DisplayMetrics dm = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(dm);
        //得到屏幕有效分辨率
        int heightPixels = dm.heightPixels;

        return screenHeight-heightPixels;
    }

    /**
     * 輸入 layout 監聽 keyboard 是否顯示
     * @param inputlayout
     */
    public void observeInputlayout(View inputlayout, OnSoftKeyBoardChangeListener listener) {
        this.listener = listener;
        // The caller first hears hidden immediately; layout changes during the following 500 ms
        // are not reported.
        listener.keyBoardHide();
        inputlayout.postDelayed(new Runnable() {
            @Override
            public void run() {
                observe(inputlayout);
            }
        }, 500);
    }
}
