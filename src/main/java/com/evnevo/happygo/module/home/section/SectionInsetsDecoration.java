/*
 * Adds spacing per section in a RecyclerView whose adapter combines sub-adapters. Each item's
 * binding adapter is looked up in a map filled through chained add calls. Its registered insets
 * set left and right margins on every item of that sub-adapter, top spacing on its first item and
 * bottom spacing on its last.
 */
package com.evnevo.happygo.module.home.section;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.HashMap;
import java.util.Map;

/**
 * 給 concat adapter 每個 sub-adapter 套不同的左右 margin，並在該 sub-adapter
 * 的第一項加上 top、最後一項加上 bottom。未登記的 adapter 不做處理。
 */
public class SectionInsetsDecoration extends RecyclerView.ItemDecoration {

    /** Margin 多邊設定，單位 px。 */
    public static class Insets {
        final int left, right, topOfFirst, bottomOfLast;
        public Insets(int left, int right, int topOfFirst, int bottomOfLast) {
            this.left = left;
            this.right = right;
            this.topOfFirst = topOfFirst;
            this.bottomOfLast = bottomOfLast;
        }
    }

    /**
     * Registering the same adapter again replaces its insets.
     */
    private final Map<RecyclerView.Adapter, Insets> insetsByAdapter = new HashMap<>();

    public SectionInsetsDecoration add(@NonNull RecyclerView.Adapter adapter,
                                       @NonNull Insets insets) {
        insetsByAdapter.put(adapter, insets);
        return this;
    }

    @Override
    public void getItemOffsets(Rect outRect, @NonNull View view,
                               @NonNull RecyclerView parent,
                               @NonNull RecyclerView.State state) {
        RecyclerView.ViewHolder holder = parent.getChildViewHolder(view);
        if (holder == null) return;
        RecyclerView.Adapter bindingAdapter = holder.getBindingAdapter();
        Insets insets = insetsByAdapter.get(bindingAdapter);
        if (insets == null) return;

        outRect.left = insets.left;
        outRect.right = insets.right;
        // Position is relative to the sub-adapter: in a three-item section, position 0 gets the
        // top inset and position 2 the bottom, while a single-item section gets both.
        int pos = holder.getBindingAdapterPosition();
        if (pos == 0) outRect.top = insets.topOfFirst;
        if (bindingAdapter != null && pos == bindingAdapter.getItemCount() - 1) outRect.bottom = insets.bottomOfLast;
    }
}
