// Stands in for AndroidTagView (co.lujun.androidtagview): one tag, its text followed by a cross. A tap on the
// cross, a tap elsewhere and a long press are told to OnTagClickListener with the tag's position.
package co.lujun.androidtagview;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.MotionEvent;
import android.widget.TextView;

@SuppressLint("AppCompatCustomView")
public class TagView extends TextView {
    private static final String CROSS = "  \u2715";

    private final String text;
    private final int position;
    private OnTagClickListener listener;
    private float downX;

    public interface OnTagClickListener {
        void onTagClick(int position, String text);

        void onTagLongClick(int position, String text);

        void onSelectedTagDrag(int position, String text);

        void onTagCrossClick(int position);
    }

    public TagView(Context context, String text, int position) {
        super(context);
        this.text = text;
        this.position = position;
        float density = context.getResources().getDisplayMetrics().density;
        // The cross is always shown here; in the library it appears only when the cross is
        // enabled.
        setText(text + CROSS);
        setGravity(Gravity.CENTER);
        setSingleLine(true);
        setTextColor(0xff666666);
        int h = (int) (12 * density);
        int v = (int) (6 * density);
        setPadding(h, v, h, v);
        GradientDrawable bg = new GradientDrawable();
        bg.setCornerRadius(15 * density);
        bg.setColor(0xfff1f1f1);
        bg.setStroke((int) density, 0xffdddddd);
        setBackground(bg);
        setOnLongClickListener(view -> {
            if (listener != null) {
                listener.onTagLongClick(this.position, this.text);
            }
            return true;
        });
        setOnClickListener(view -> {
            if (listener == null) {
                return;
            }
            float crossStart = getWidth() - getPaddingRight() - getPaint().measureText(CROSS);
            if (downX >= crossStart) {
                listener.onTagCrossClick(this.position);
            } else {
                listener.onTagClick(this.position, this.text);
            }
        });
    }

    public void setOnTagClickListener(OnTagClickListener listener) {
        this.listener = listener;
    }

    public String getTagText() {
        return text;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downX = event.getX();
        }
        return super.onTouchEvent(event);
    }
}
