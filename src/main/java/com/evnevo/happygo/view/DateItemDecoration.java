/*
 * An item decoration that adds no offsets and no drawing of its own. It uses each draw pass of the
 * RecyclerView to update a FloatingTextView header.
 */
package com.evnevo.happygo.view;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class DateItemDecoration extends RecyclerView.ItemDecoration {

    private FloatingTextView floatingTextView;

    public DateItemDecoration(FloatingTextView floatingTextView) {
        this.floatingTextView = floatingTextView;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        super.onDraw(c, parent, state);

    }

    @Override
    public void onDrawOver(Canvas c, RecyclerView recyclerView, RecyclerView.State state) {
        // onDrawOver runs after the items are drawn, so the header is placed against the item
        // layout of the current frame.
        super.onDrawOver(c, recyclerView, state);
        floatingTextView.onScrolling(recyclerView);
    }
}
