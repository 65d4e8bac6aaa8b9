package com.evnevo.happygo.utils;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Which part of a {@link SlideSwapAction} row slides when {@link WItemTouchHelperPlus} opens it:
 * type "itemView" slides the view the row reports as ItemView(); otherwise the whole row.
 */
public class PlusItemSlideCallback {

    private String type = "";

    public void setType(String type) {
        this.type = type;
    }

    /** The sliding view of the row, or null when the row has no actions. */
    View slidingView(RecyclerView.ViewHolder holder) {
        if (!(holder instanceof SlideSwapAction)) {
            return null;
        }
        return "itemView".equals(type) ? ((SlideSwapAction) holder).ItemView() : holder.itemView;
    }

    float actionWidth(RecyclerView.ViewHolder holder) {
        return ((SlideSwapAction) holder).getActionWidth();
    }
}
