/*
 * One page-indicator dot, inflated from a layout with two child views for the current and the
 * other state. enable shows the first view and hides the second, and disable does the reverse. An
 * optional drawable id replaces the background of the enabled view.
 */
package com.evnevo.happygo.view.tutorial;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.evnevo.happygo.R;

public class TutorialDot extends LinearLayout {
    View enabled, disabled;
    /**
     * 0 keeps the layout's own background, because init applies only positive resource ids.
     */
    int bg = 0;

    public TutorialDot(Context context) {
        super(context);
        init(context);
    }

    public TutorialDot(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public TutorialDot(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    public TutorialDot(Context context, int bg) {
        super(context);
        // Must be assigned before init runs, because init reads it.
        this.bg = bg;
        init(context);
    }

    private void init(Context context) {
        View view = LayoutInflater.from(context).inflate(R.layout.layout_tutorial_dot, this, true);
        enabled = view.findViewById(R.id.view_enabled);
        if (bg > 0) {
            enabled.setBackgroundResource(bg);
        }
        disabled = view.findViewById(R.id.view_disabled);
    }

    public void disable() {
        enabled.setVisibility(View.GONE);
        disabled.setVisibility(View.VISIBLE);
    }

    public void enable() {
        enabled.setVisibility(View.VISIBLE);
        disabled.setVisibility(View.GONE);
    }
}
