// Plain stand-in for the Taboola SDK (com.taboola.android): the view a unit's content would fill. fetchContent
// fetches nothing (no ad network here), so the unit stays empty.
package com.taboola.android;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.taboola.android.listeners.TBLClassicListener;

public class TBLClassicUnit extends FrameLayout {
    private String placement;
    private String targetType;

    public TBLClassicUnit(Context context) {
        super(context);
    }

    public TBLClassicUnit(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    void attach(TBLClassicPage page, String placement, String mode, int placementType, TBLClassicListener listener) {
        this.placement = placement;
    }

    public void setTargetType(String targetType) {
        this.targetType = targetType;
    }

    public String getPlacement() {
        return placement;
    }

    public void fetchContent() {
    }
}
