/*
 * Validates an EditText's text while the soft keyboard is open and shows an error tip above the
 * keyboard inside a caller-supplied RelativeLayout. observeInputLayout stores the listener, root
 * layout, message and input type, then registers a global layout listener on the EditText. Each
 * layout pass measures the keyboard height into heightD and attaches the text watcher. The watcher
 * checks the trimmed text against the chosen type, reports the result to the listener and shows or
 * hides the tip. A valid password typed in a TYPE_PWD instance is kept in the static
 * PWD_TO_CONFIRM, which a TYPE_CONFIRM_PWD instance compares against.
 */
package com.evnevo.happygo.utils;

import android.app.Activity;
import android.graphics.Rect;
import android.text.Editable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.evnevo.happygo.R;

import java.lang.reflect.Method;

/**
 * tips 輸入錯誤 listener
 */
public class SoftKeyBoardHelper {

    /**
     * The tip is visible only while both showKeyboardErr and isInput are true; a valid entry
     * clears both, and tapping the tip icon clears showKeyboardErr.
     */
    private boolean showKeyboardErr;
    private boolean isInput;
    private OnSoftKeyBoardChangeListener listener;
    private RelativeLayout mRlRoot;
    private String mStrErr;
    private View view;
    /**
     * Defaults to -1, which matches no type constant, so every entry is then judged invalid.
     */
    private int TYPE = -1;
    public static int TYPE_PWD = 0;

    public static int TYPE_CONFIRM_PWD = 1;
    public static int TYPE_MOBILE = 2;
    public static int TYPE_EMAIL = 3;
    public static int TYPE_CID = 4;

    /**
     * Static, so it is shared by every instance: each valid TYPE_PWD entry overwrites it, and
     * confirmation input must equal the latest one.
     */
    public static String PWD_TO_CONFIRM = "13456";
    private final Activity activity;
    private OnSoftKeyBoardChangeListener onSoftKeyBoardChangeListener;
    /**
     * Last positive keyboard height in pixels; it keeps that value after the keyboard closes and
     * becomes the tip's bottom margin.
     */
    private int heightD;

    public SoftKeyBoardHelper(Activity activity) {
       this.activity = activity;
       showKeyboardErr = true;
       isInput = false;
       listener = null;
       mRlRoot = null;
       mStrErr = "";
       view = null;
       TYPE = -1;
    }

    private void observe(final EditText view) {
        //获取根视图在窗口的可见高度
        view.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                Rect rect = new Rect();
                // 获取根视图在窗口的可见高度
                activity.getWindow().getDecorView().getWindowVisibleDisplayFrame(rect);
                // Hidden height is the root view height minus the visible frame's bottom, e.g.
                // 2340 - 1400 = 940 with the keyboard open; the navigation bar height is then
                // taken off so that a closed keyboard gives 0 rather than the bar's height.
                int rootInvisibleHeight = activity.getWindow().getDecorView().getRootView().getHeight() - rect.bottom;
                //rootInvisibleHeight包括了根视图中键盘的高度和底部软键盘的高度
                if (getBottomKeyboardHeight() > 0) {
                    rootInvisibleHeight = rootInvisibleHeight - getBottomKeyboardHeight();
                }
                if (rootInvisibleHeight > 0) {
                    heightD = rootInvisibleHeight;
                    //键盘显示
                    view.removeTextChangedListener(mTextWatcher);
                    view.addTextChangedListener(mTextWatcher);
                } else {
                    // With the keyboard closed the watcher stays attached, but the tip is hidden.
                    view.removeTextChangedListener(mTextWatcher);
                    view.addTextChangedListener(mTextWatcher);
                    //键盘隐藏
                    hideErrView();
                }

            }
        });
    }

    /**
     * 初始化
     * @param activity 需要监听键盘状态的Activity窗口
     */
    public static void setListener(Activity activity, OnSoftKeyBoardChangeListener listener) {
        new SoftKeyBoardHelper(activity).setOnSoftKeyBoardChangeListener(listener);
    }

    private void setOnSoftKeyBoardChangeListener(OnSoftKeyBoardChangeListener onSoftKeyBoardChangeListener) {
        this.onSoftKeyBoardChangeListener = onSoftKeyBoardChangeListener;
    }

    /**
     * 获取屏幕分辨率dpi
     * @return
     */
    public int[] getAccurateScreenDpi(){
        // Stays {0, 0} if the reflective getRealMetrics call fails, because the exception is only
        // printed.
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

        // Real height minus usable height, e.g. 2340 - 2214 = 126 for a navigation bar; if real
        // metrics failed this is negative, and observe then skips the subtraction.
        return screenHeight-heightPixels;
    }

    /**
     * 输入文本内容监听
     */
    private TextWatcher mTextWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {

            // Marks that the user has typed, which showErrView requires before it makes the tip
            // visible.
            isInput = true;
            String str = s.toString().trim();
            boolean isTrue = false;
            if (TYPE == TYPE_PWD) {

                isTrue = !TextUtils.isEmpty(str) && StringUtils.isValidPassword(str);
            } else if (TYPE == TYPE_CONFIRM_PWD) {
                // Confirmation passes only if the text is itself a valid password and equals the
                // one stored by the last valid TYPE_PWD entry.
                isTrue = !TextUtils.isEmpty(str) && StringUtils.isValidPassword(str) && str.equals(PWD_TO_CONFIRM);
            } else if (TYPE == TYPE_MOBILE) {
                isTrue = !TextUtils.isEmpty(str) && StringUtils.checkMobile(str);
            } else if (TYPE == TYPE_EMAIL) {
                isTrue = !TextUtils.isEmpty(str) && StringUtils.checkEmail(str);
            } else if (TYPE == TYPE_CID) {
                isTrue = !TextUtils.isEmpty(str) && StringUtils.checkIdNum(str);
            }
            if (!isTrue) {
                showKeyboardErr = true;
                // The listener must already be set through observeInputLayout, since it is called
                // on every text change.
                listener.showKeyboardErr(true);
                // The tip is only placed once a keyboard height has been measured.
                if (heightD > 0) {
                    showErrView(heightD);
                }
            } else {
                if (TYPE == TYPE_PWD) {
                    // Stores the password for a later confirmation field, even one handled by
                    // another instance.
                    PWD_TO_CONFIRM = str;
                }
                showKeyboardErr = false;
                isInput = false;
                listener.showKeyboardErr(false);
                hideErrView();
            }
        }
    };

    /**
     * 輸入 layout 監聽 keyboard 是否顯示
     * @param inputlayout
     */
    public void observeInputLayout(EditText inputlayout, RelativeLayout rlRoot, String strErr,int type, OnSoftKeyBoardChangeListener listener) {
        this.listener = listener;
        mRlRoot = rlRoot;
        mStrErr = strErr;
        TYPE = type;
        observe(inputlayout);
    }

    /**
     * Does nothing before showErrView has first inflated the tip.
     */
    public void hideErrView() {
        if (view != null) {
            view.setVisibility(View.GONE);
        }
    }

    /**
     * 顯示錯誤提示
     * @param height
     */
    private void showErrView(int height) {
        // The tip is inflated and added once; later calls reuse it, so its bottom margin keeps the
        // keyboard height from the first call.
        if (view == null) {
            view = View.inflate(activity, R.layout.item_tip_input_success, null);
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
            params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
            params.bottomMargin = height;
            mRlRoot.addView(view, params);
        }
        TextView msgTips = view.findViewById(R.id.msgTips);
        String tips = activity.getString(R.string.arrow) + " " + mStrErr;
        SpannableString spannableString = new SpannableString(tips);
        // Recolors the arrow text with black2; its click does nothing.
        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setColor(activity.getResources().getColor(R.color.black2));
            }

            @Override
            public void onClick(View v) {

            }
        };
        // tips begins with the arrow string, so the span covers exactly those characters at the
        // start.
        spannableString.setSpan(clickableSpan, tips.indexOf(activity.getString(R.string.arrow)), tips.indexOf(activity.getString(R.string.arrow)) + activity.getString(R.string.arrow).length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        msgTips.setMovementMethod(LinkMovementMethod.getInstance());
        msgTips.setText(spannableString);

        // Re-evaluated on every call, so a tip dismissed through the icon stays hidden until
        // invalid input sets showKeyboardErr again.
        view.setVisibility(showKeyboardErr && isInput ? View.VISIBLE : View.GONE);
        //错误提示icon按钮监听
        view.findViewById(R.id.ivTips).setOnClickListener(v -> {
            showKeyboardErr = false;
            hideErrView();
        });
    }

    /**
     * 设置监听
     */
    public interface OnSoftKeyBoardChangeListener {
        /**
         * Called with true after each invalid entry and false after each valid one.
         */
        void showKeyboardErr(boolean isShow);
    }
}
