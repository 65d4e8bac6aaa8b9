// Stands in for Android-PickerView (com.bigkoo.pickerview): the picker's frame. The content (the caller's layout
// or a default one with cancel/submit and the wheels) sits in a content container at the bottom, shown either over
// the activity's content (with a dimmed background that dismisses when cancelable) or in a Dialog.
package com.bigkoo.pickerview.view;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bigkoo.pickerview.configure.PickerOptions;
import com.contrarywind.view.WheelView;

public class BasePickerView {
    protected final PickerOptions mPickerOptions;
    protected final Context context;
    private final FrameLayout rootView;
    protected final FrameLayout contentContainer;
    private Dialog mDialog;
    private boolean showing;
    protected View clickView;

    protected BasePickerView(PickerOptions options) {
        this.mPickerOptions = options;
        this.context = options.context;
        rootView = new FrameLayout(context);
        rootView.setBackgroundColor(options.isDialog ? 0 : 0x60000000);
        contentContainer = new FrameLayout(context);
        contentContainer.setBackgroundColor(options.bgColor);
        contentContainer.setClickable(true);
        rootView.addView(contentContainer, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, options.isDialog ? Gravity.CENTER : Gravity.BOTTOM));
        rootView.setOnClickListener(v -> {
            if (mPickerOptions.cancelable) {
                dismiss();
            }
        });
    }

    /** Puts the caller's layout (or the default one) into the content container and hands it to the caller. */
    protected View initContent(String... wheelIds) {
        View content;
        if (mPickerOptions.layoutRes != 0) {
            content = LayoutInflater.from(context).inflate(mPickerOptions.layoutRes, contentContainer, false);
        } else {
            content = defaultContent(wheelIds);
        }
        contentContainer.addView(content);
        for (String id : wheelIds) {
            WheelView wheel = wheel(content, id);
            if (wheel != null) {
                wheel.setCyclic(mPickerOptions.cyclic);
                wheel.setTextSize(mPickerOptions.textSizeContent);
                wheel.setDividerColor(mPickerOptions.dividerColor);
                wheel.setTextColorOut(mPickerOptions.textColorOut);
                wheel.setTextColorCenter(mPickerOptions.textColorCenter);
            }
        }
        if (mPickerOptions.customListener != null) {
            mPickerOptions.customListener.customLayout(content);
        }
        return content;
    }

    private View defaultContent(String[] wheelIds) {
        LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        LinearLayout bar = new LinearLayout(context);
        bar.setGravity(Gravity.CENTER_VERTICAL);
        int pad = (int) (16 * context.getResources().getDisplayMetrics().density);
        TextView cancel = new TextView(context);
        cancel.setText(mPickerOptions.textContentCancel);
        cancel.setTextColor(mPickerOptions.textColorCancel);
        cancel.setPadding(pad, pad, pad, pad);
        cancel.setOnClickListener(v -> dismiss());
        TextView submit = new TextView(context);
        submit.setText(mPickerOptions.textContentConfirm);
        submit.setTextColor(mPickerOptions.textColorConfirm);
        submit.setPadding(pad, pad, pad, pad);
        submit.setOnClickListener(v -> {
            clickView = v;
            returnData();
            dismiss();
        });
        bar.addView(cancel);
        bar.addView(new View(context), new LinearLayout.LayoutParams(0, 1, 1f));
        bar.addView(submit);
        content.addView(bar);
        LinearLayout wheels = new LinearLayout(context);
        for (String id : wheelIds) {
            WheelView wheel = new WheelView(context);
            wheel.setTag(id);
            wheels.addView(wheel, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        }
        content.addView(wheels);
        return content;
    }

    /** The wheel of the caller's layout with this id name, or of the default layout with this tag. */
    protected WheelView wheel(View content, String idName) {
        int id = context.getResources().getIdentifier(idName, "id", context.getPackageName());
        View v = id != 0 ? content.findViewById(id) : null;
        if (v == null) {
            v = content.findViewWithTag(idName);
        }
        return v instanceof WheelView ? (WheelView) v : null;
    }

    /** Reports the current selection to the caller's listener. */
    public void returnData() {
    }

    /**
     * Shows the picker at once, with no slide-in animation. The library animates the content
     * container in from the bottom when it attaches it over the activity.
     */
    public void show() {
        if (showing) {
            return;
        }
        showing = true;
        Activity activity = activityOf(context);
        if (mPickerOptions.isDialog || activity == null) {
            if (mDialog == null) {
                mDialog = new Dialog(context);
                mDialog.setCancelable(mPickerOptions.cancelable);
                mDialog.setOnDismissListener(d -> showing = false);
                mDialog.setContentView(rootView);
            }
            mDialog.show();
        } else {
            ViewGroup decor = activity.findViewById(android.R.id.content);
            decor.addView(rootView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
    }

    /**
     * Removes the picker at once. The library first plays a slide-out animation on the content
     * container and detaches the view only after that animation ends.
     */
    public void dismiss() {
        if (!showing) {
            return;
        }
        showing = false;
        if (mDialog != null) {
            mDialog.dismiss();
        } else if (rootView.getParent() instanceof ViewGroup) {
            ((ViewGroup) rootView.getParent()).removeView(rootView);
        }
    }

    public boolean isShowing() {
        return showing;
    }

    public Dialog getDialog() {
        return mDialog;
    }

    public ViewGroup getContentContainer() {
        return contentContainer;
    }

    private static Activity activityOf(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
