/*
 * Builds a row of six equal-width boxes and lays a 48 dp EditText over it with transparent text
 * and no cursor, so typing goes into the field while the boxes mirror it. After every change, a
 * TextWatcher copies each character to its box through boxText and then reports to the listener.
 * Subclasses change what the boxes show, and which keyboard appears, by overriding boxText and
 * inputType. inputType is called from this constructor, before a subclass's own fields are
 * assigned.
 */
package com.evnevo.happygo.view.verify;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * The six-box entry of a one-time code: an invisible EditText takes the digits and each box shows
 * one. When all six are typed the listener's inputComplete runs; any edit short of six calls
 * invalidContent.
 */
public class VerifyCodeView extends FrameLayout {

    /**
     * Once set, it is called after every text change: inputComplete when exactly six characters
     * are held, and invalidContent otherwise, including when the code is deleted down to empty.
     */
    public interface InputCompleteListener {
        void inputComplete();

        void invalidContent();
    }

    private static final int LENGTH = 6;

    private final EditText editText;
    private final TextView[] boxes = new TextView[LENGTH];
    private InputCompleteListener inputCompleteListener;

    public VerifyCodeView(Context context) {
        this(context, null);
    }

    public VerifyCodeView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public VerifyCodeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LinearLayout row = new LinearLayout(context);
        row.setOrientation(LinearLayout.HORIZONTAL);
        // Each box gets 4 dp on both sides, so neighbouring boxes end up 8 dp apart.
        int gap = dp(4);
        for (int i = 0; i < LENGTH; i++) {
            TextView box = new TextView(context);
            box.setGravity(Gravity.CENTER);
            box.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
            box.setTextColor(Color.BLACK);
            GradientDrawable border = new GradientDrawable();
            border.setStroke(dp(1), Color.LTGRAY);
            border.setCornerRadius(dp(4));
            box.setBackground(border);
            // A width of 0 with weight 1 makes the six boxes share the row width equally.
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(0, dp(48), 1f);
            lp.setMargins(gap, 0, gap, 0);
            row.addView(box, lp);
            boxes[i] = box;
        }
        // The row is added first, so the EditText added after it lies on top in the FrameLayout
        // and gets the touches.
        addView(row, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        editText = new EditText(context);
        editText.setBackground(null);
        editText.setTextColor(Color.TRANSPARENT);
        editText.setCursorVisible(false);
        editText.setInputType(inputType());
        // The length filter cuts input, including pasted text, at six characters, so inputComplete
        // can only fire at exactly LENGTH.
        editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(LENGTH)});
        addView(editText, new LayoutParams(LayoutParams.MATCH_PARENT, dp(48)));
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                for (int i = 0; i < LENGTH; i++) {
                    // Boxes past the current length are cleared, so deleting a digit empties its
                    // box; for example, "12" shows "1" and "2" and leaves four boxes blank.
                    boxes[i].setText(i < s.length() ? boxText(s.charAt(i)) : "");
                }
                // With no listener set, the boxes still update and only the callbacks are skipped.
                if (inputCompleteListener != null) {
                    if (s.length() == LENGTH) {
                        inputCompleteListener.inputComplete();
                    } else {
                        inputCompleteListener.invalidContent();
                    }
                }
            }
        });
    }

    /** How the entry field takes input: digits. */
    protected int inputType() {
        return InputType.TYPE_CLASS_NUMBER;
    }

    /** What a box shows for a typed character: the character itself. */
    protected String boxText(char c) {
        return String.valueOf(c);
    }

    public void setInputCompleteListener(InputCompleteListener inputCompleteListener) {
        this.inputCompleteListener = inputCompleteListener;
    }

    /** The code typed so far. */
    public String getEditContent() {
        return editText.getText().toString();
    }

    public void showInputKeybor(Context context) {
        editText.requestFocus();
        // getSystemService may return null, so the keyboard request is skipped in that case; focus
        // is taken first so the keyboard is tied to this field.
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
        }
    }

    private int dp(float value) {
        // Converts dp to pixels with the display density and truncates the result; for example, 48
        // dp at density 2.0 is 96 px.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }
}
