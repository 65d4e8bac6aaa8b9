// Stands in for XPopup (com.lxj.xpopup): a popup that opens just under its anchor view (Builder.atView), full
// width, over a shadow that covers the rest of the screen below the anchor; a touch on the shadow dismisses it
// when dismissOnTouchOutside.
package com.lxj.xpopup.impl;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.lxj.xpopup.core.BasePopupView;

public abstract class PartShadowPopupView extends BasePopupView {
    protected final FrameLayout attachPopupContainer;

    public PartShadowPopupView(Context context) {
        super(context);
        setBackgroundColor(0x7f000000);
        attachPopupContainer = new FrameLayout(context);
        attachPopupContainer.setClickable(true);
        addView(attachPopupContainer, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP));
        setOnClickListener(v -> {
            if (popupInfo == null || popupInfo.dismissOnTouchOutside) {
                dismiss();
            }
        });
    }

    @Override
    protected ViewGroup getContentHolder() {
        return attachPopupContainer;
    }

    @Override
    protected void placeIn(ViewGroup content) {
        int top = 0;
        View anchor = popupInfo != null ? popupInfo.atView : null;
        if (anchor != null) {
            int[] anchorAt = new int[2];
            int[] contentAt = new int[2];
            anchor.getLocationInWindow(anchorAt);
            content.getLocationInWindow(contentAt);
            top = anchorAt[1] - contentAt[1] + anchor.getHeight();
        }
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        lp.topMargin = top;
        content.addView(this, lp);
    }
}
