/*
 * A text view used as a sticky header over a RecyclerView, updated on each draw pass through
 * onScrolling. It takes its label from the adapter for the first visible position and slides up as
 * the bottom of that item reaches it.
 */
package com.evnevo.happygo.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class FloatingTextView extends AppCompatTextView {
    public FloatingTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FloatingTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void onScrolling(RecyclerView recyclerView) {
        // The casts are unchecked, so the layout manager must be a LinearLayoutManager and the
        // adapter a TagOwner. A position of -1 means no item is visible, for example an empty
        // list, and leaves the header unchanged.
        LinearLayoutManager manager = (LinearLayoutManager) recyclerView.getLayoutManager();
        int firstPosition = manager.findFirstVisibleItemPosition();
        if (-1 == firstPosition) {
            return;
        }

        CharSequence oldText = this.getText();
        FloatingTextView.TagOwner owner = (TagOwner) recyclerView.getAdapter();
        String headText = owner.getTag(firstPosition);
        // The label is only replaced when it differs from the current one.
        if (!oldText.equals(headText)) {
            this.setText(headText);
        }

        // The first pass after the header was hidden only shows it and leaves the offset to the
        // next call.
        if (View.VISIBLE != this.getVisibility()) {
            this.setVisibility(View.VISIBLE);
            return;
        }


        // Example: a height of 40 and a top margin of 10 give a range of 50. A first item ending
        // at 120 gives 70, which is reset to 0. One ending at 30 gives -20, lifting the header 20
        // px. One ending at -10 gives -60, which is clamped to -50.
        int distanceRange = this.getHeight() + ((ViewGroup.MarginLayoutParams) this.getLayoutParams()).topMargin;
        View nextView = manager.findViewByPosition(firstPosition);
        int distance = nextView.getBottom() - distanceRange;
        if (distance <= 0) {
            if (Math.abs(distance) > distanceRange) {
                distance = -distanceRange;
            }
        } else {
            distance = 0;
        }
        this.setTranslationY(distance);
    }

    public interface TagOwner {

        String getTag(int position);
    }
}
