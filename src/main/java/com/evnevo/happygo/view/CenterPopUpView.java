/*
 * Shows a full-screen popup in the middle of the host activity as soon as it is constructed. It
 * has a title, an optional image, message and top close icon, and up to two buttons. Each button
 * dismisses the popup and then calls the listener given through setClickerListener; the close icon
 * dismisses without any callback. The newest popup is also kept in a static field. The activity
 * window is dimmed through backgroundAlpha until dismissal restores it.
 */
package com.evnevo.happygo.view;

import android.app.Activity;
import android.graphics.drawable.BitmapDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;

import com.evnevo.happygo.R;

public class CenterPopUpView {

    /**
     * Static, so each new instance replaces it. Every click handler dismisses the popup created by
     * its own instance.
     */
    public static PopupWindow popupWindow;
    private TranslateAnimation animation;
    private Activity activity;

    public interface CenterPopUpViewClickListener {
        void onLeftButtonClick();

        void onRightButtonClick();
    }

    private CenterPopUpViewClickListener centerPopClickListener;

    /**
     * drawable is a resource id, where 0 means no image. An empty leftTitle or rightTitle drops
     * that button, and hasTopClose makes the close icon visible.
     */
    public CenterPopUpView(Activity activity, View view, String title, String content,
                           int drawable, boolean hasTopClose, String leftTitle, String rightTitle) {
        this.activity = activity;
        View contentView = LayoutInflater
                .from(activity)
                .inflate(
                        R.layout.lay_center_pop_up, null);

        final PopupWindow popup = new PopupWindow(contentView,
                WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        popupWindow = popup;

        ImageView topCloseIcon = contentView.findViewById(R.id.rl_bottom_title);
        View line = contentView.findViewById(R.id.line);
        ShowTextView titleTxt = contentView.findViewById(R.id.title_txt);
        RelativeLayout leftTitleLayout = contentView.findViewById(R.id.leftTitle_layout);
        RelativeLayout rightTitleLayout = contentView.findViewById(R.id.rightTitle_layout);
        ImageView iceImage = contentView.findViewById(R.id.image_v);
        ShowTextView conentText = contentView.findViewById(R.id.content_tv);
        ShowTextView leftTitleTxt = contentView.findViewById(R.id.leftTitle_tv);
        ShowTextView rightTitleTxt = contentView.findViewById(R.id.rightTitle_tv);

        // hide the divider and each button that has no title
        if (TextUtils.isEmpty(leftTitle)) {
            line.setVisibility(View.GONE);
            leftTitleLayout.setVisibility(View.GONE);
        }
        // The divider therefore stays only when both buttons have titles. For example, a left
        // title "Cancel" with an empty right title gives one button and no divider.
        if (TextUtils.isEmpty(rightTitle)) {
            line.setVisibility(View.GONE);
            rightTitleLayout.setVisibility(View.GONE);
        }
        // set textContent
        rightTitleTxt.setText(!TextUtils.isEmpty(rightTitle) ? rightTitle : "");
        leftTitleTxt.setText(!TextUtils.isEmpty(leftTitle) ? leftTitle : "");

        titleTxt.setText(title);

        topCloseIcon.setOnClickListener(new View.OnClickListener() {
            public void onClick(View arg0) {
                popup.dismiss();
            }
        });
        // The popup is dismissed before the callback. centerPopClickListener is called without a
        // null check, so setClickerListener must be called before either button is tapped.
        leftTitleLayout.setOnClickListener(new View.OnClickListener() {
            public void onClick(View arg0) {
                popup.dismiss();
                centerPopClickListener.onLeftButtonClick();
            }
        });
        rightTitleLayout.setOnClickListener(new View.OnClickListener() {
            public void onClick(View arg0) {
                popup.dismiss();
                centerPopClickListener.onRightButtonClick();
            }
        });
        // 0 is never a valid resource id, so it serves as the value for no image.
        if (drawable != 0) {
            iceImage.setVisibility(View.VISIBLE);
            iceImage.setImageResource(drawable);
        }
        if (!TextUtils.isEmpty(content)) {
            conentText.setVisibility(View.VISIBLE);
            conentText.setText(content);
        }

        if (hasTopClose){
            topCloseIcon.setVisibility(View.VISIBLE);
        }
        popupWindow.setContentView(contentView);
        // Neither focusable nor outside-touchable, so a tap outside the content does not close it.
        // Only the close icon and the two buttons call dismiss.
        popupWindow.setFocusable(false);
        popupWindow.setOutsideTouchable(false);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());

        // Gravity 17 is CENTER, so the popup is centred in the anchor's window with no offset.
        popupWindow.showAtLocation(view, 17, 0, 0);
        backgroundAlpha(0.5f);   //透明度
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            public void onDismiss() {
                backgroundAlpha(1.0f);
            }
        });
    }

    /**
     * set window backgroundAlpha
     */
    public void backgroundAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        lp.alpha = bgAlpha; //0.0-1.0
        if (bgAlpha == 1) {
            activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        } else {
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        }
        activity.getWindow().setAttributes(lp);
    }

    public void setClickerListener(CenterPopUpViewClickListener centerPopClickListener) {
        this.centerPopClickListener = centerPopClickListener;
    }
}
