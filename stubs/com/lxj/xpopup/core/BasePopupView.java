// Stands in for XPopup (com.lxj.xpopup): a popup laid over the activity's content. The subclass's layout
// (getImplLayoutId) is inflated into it on the first show, then onCreate; onShow/onDismiss follow show/dismiss,
// and the Builder's callback hears of both.
package com.lxj.xpopup.core;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public abstract class BasePopupView extends FrameLayout {
    public PopupInfo popupInfo;
    private boolean created;
    private boolean showing;

    public BasePopupView(Context context) {
        super(context);
        setFocusableInTouchMode(true);
    }

    protected abstract int getImplLayoutId();

    protected void onCreate() {
    }

    protected void onShow() {
    }

    protected void onDismiss() {
    }

    /** Where the popup's layout goes; the whole popup unless a subclass frames it. */
    protected ViewGroup getContentHolder() {
        return this;
    }

    /** Lays the popup out inside the activity's content before it is shown. */
    protected void placeIn(ViewGroup content) {
        content.addView(this, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public BasePopupView show() {
        if (showing) {
            return this;
        }
        Activity activity = activityOf(getContext());
        if (activity == null) {
            return this;
        }
        if (!created) {
            created = true;
            LayoutInflater.from(getContext()).inflate(getImplLayoutId(), getContentHolder(), true);
            onCreate();
        }
        placeIn(activity.findViewById(android.R.id.content));
        showing = true;
        requestFocus();
        onShow();
        if (popupInfo != null && popupInfo.xPopupCallback != null) {
            popupInfo.xPopupCallback.onShow(this);
        }
        return this;
    }

    public void dismiss() {
        if (!showing) {
            return;
        }
        showing = false;
        if (getParent() instanceof ViewGroup) {
            ((ViewGroup) getParent()).removeView(this);
        }
        onDismiss();
        if (popupInfo != null && popupInfo.xPopupCallback != null) {
            popupInfo.xPopupCallback.onDismiss(this);
        }
    }

    public boolean isShow() {
        return showing;
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP
                && showing && (popupInfo == null || popupInfo.dismissOnBackPressed)) {
            dismiss();
            return true;
        }
        return super.dispatchKeyEvent(event);
    }

    static Activity activityOf(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
