/*
 * Shows a bottom sheet of text choices with an optional title and a cancel bar as soon as it is
 * constructed. The constructor builds one row per list entry and slides the sheet up from below.
 * It dims the host activity's window through backgroundAlpha and restores it when the popup is
 * dismissed. Choices and cancel are reported through two listeners that are set afterwards with
 * the setters.
 */
package com.evnevo.happygo.view;

import android.app.Activity;
import android.graphics.drawable.BitmapDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;

import com.evnevo.happygo.R;

import java.util.List;

public class BottomPopUpView {
    private TranslateAnimation animation;
    private Activity context;
    private BottomPopClickListener bottomPopClickListener;
    private BottomPopCancelClickListener cancelClickListener;

    public interface BottomPopCancelClickListener {
        void cancel();
    }

    public interface BottomPopClickListener {
        void contentClick(int position);
    }

    /**
     * view only supplies the window for showAtLocation. An empty list leaves just the title and
     * the cancel bar.
     */
    public BottomPopUpView(Activity context, List<String> list, View view, String title) {
        this.context = context;
        View contentView = LayoutInflater.from(context).inflate(R.layout.lay_bottom_pop_up, null);
        final PopupWindow popupWindow = new PopupWindow(contentView, WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        RelativeLayout btnCancel = (RelativeLayout) contentView.findViewById(R.id.rl_bottom_title);
        ShowTextView txtTitle = (ShowTextView) contentView.findViewById(R.id.title_txt);
        View txtTitle2 = contentView.findViewById(R.id.title_txt2);
        txtTitle.setText(title);
        // The second title view shows only for a non-empty title, and the title also decides the
        // first row's divider below.
        txtTitle2.setVisibility(!TextUtils.isEmpty(title)? View.VISIBLE : View.GONE);
        btnCancel.setOnClickListener(new View.OnClickListener() {
            public void onClick(View arg0) {
                if (BottomPopUpView.this.cancelClickListener != null) {
                    BottomPopUpView.this.cancelClickListener.cancel();
                }
                popupWindow.dismiss();
            }
        });
        popupWindow.setContentView(contentView);
        LinearLayout layoutList = (LinearLayout) contentView.findViewById(R.id.layout_content);
        for (int i = 0; i < list.size(); i++) {
            View itemView = (LinearLayout) LayoutInflater.from(context).inflate(R.layout.lay_bottom_pop_up_item, null);
            final ShowTextView item = (ShowTextView) itemView.findViewById(R.id.listtem_name);
            View line = itemView.findViewById(R.id.line);
            // Every row shows its divider except the first row when there is no title. For
            // example, with no title and three entries, only rows 1 and 2 show one.
            line.setVisibility(i == 0 && TextUtils.isEmpty(title)? View.GONE:View.VISIBLE);
            item.setText((CharSequence) list.get(i));
            layoutList.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
            itemView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
            layoutList.addView(itemView);
            // Copied into a final local so each row reports its own index in the list.
            final int position = i;
            itemView.setOnClickListener(new View.OnClickListener() {
                public void onClick(View arg0) {
                    // The popup is dismissed before the choice is reported. This listener is
                    // called without a null check, so setClickerListener must be called before any
                    // row is tapped.
                    popupWindow.dismiss();
                    BottomPopUpView.this.bottomPopClickListener.contentClick(position);
                }
            });
        }
        // Focusable and outside-touchable, with a background drawable, so a tap outside the sheet
        // dismisses it, which also restores the alpha.
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        // Type 2 is RELATIVE_TO_PARENT. The sheet starts one parent height below its final place
        // and slides up to it in 200 ms, speeding up as it goes.
        this.animation = new TranslateAnimation(2, 0.0f, 2, 0.0f, 2, 1.0f, 2, 0.0f);
        this.animation.setInterpolator(new AccelerateInterpolator());
        this.animation.setDuration(200);
        // Gravity 83 is BOTTOM|LEFT, which pins the full-width sheet to the bottom edge with no
        // offset.
        popupWindow.showAtLocation(view, 83, 0, 0);
        contentView.startAnimation(this.animation);
        backgroundAlpha(0.5f);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            public void onDismiss() {
                BottomPopUpView.this.backgroundAlpha(1.0f);
            }
        });
    }

    /**
     * Sets the alpha of the whole activity window. Exactly 1.0 clears the dim-behind flag and any
     * other value adds it, so 0.5 while shown and 1.0 on dismiss switch the dimming on and off.
     */
    public void backgroundAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = this.context.getWindow().getAttributes();
        lp.alpha = bgAlpha;
        if (bgAlpha == 1.0f) {
            this.context.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        } else {
            this.context.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        }
        this.context.getWindow().setAttributes(lp);
    }

    public void setCancelClickListener(BottomPopCancelClickListener cancelClickListener) {
        this.cancelClickListener = cancelClickListener;
    }

    public void setClickerListener(BottomPopClickListener bottomPopClickListener) {
        this.bottomPopClickListener = bottomPopClickListener;
    }
}
