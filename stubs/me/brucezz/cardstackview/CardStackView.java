// Stands in for CardStackView (me.brucezz.cardstackview): the cards stacked one behind another, each card behind
// showing a strip above the one in front. A tap on the front card is reported to OnCardClickListener; a tap on a
// card behind brings it to the front, and the new order (list indexes, front first) goes to
// OnPositionChangedListener.
package me.brucezz.cardstackview;

import android.content.Context;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.View;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class CardStackView extends FrameLayout {
    private final int peek;
    private CardAdapter adapter;
    private final List<Integer> order = new ArrayList<>();
    private final SparseArray<View> cardViews = new SparseArray<>();
    private OnCardClickListener onCardClickListener;
    private OnPositionChangedListener onPositionChangedListener;

    public interface OnCardClickListener {
        void onClick(View view, int oldIndex, int listIndex);
    }

    public interface OnPositionChangedListener {
        void onPositionChanged(List<Integer> indexList);
    }

    public CardStackView(Context context) {
        this(context, null);
    }

    public CardStackView(Context context, AttributeSet attrs) {
        super(context, attrs);
        peek = Util.dp2px(context, 24);
    }

    public void setAdapter(CardAdapter adapter) {
        this.adapter = adapter;
        adapter.attach(this);
        cardViews.clear();
        rebuild();
    }

    public void setOnCardClickListener(OnCardClickListener listener) {
        this.onCardClickListener = listener;
    }

    public void setOnPositionChangedListener(OnPositionChangedListener listener) {
        this.onPositionChangedListener = listener;
    }

    /** The list indexes in stack order, front first. */
    public List<Integer> getIndexList() {
        return new ArrayList<>(order);
    }

    void rebuild() {
        removeAllViews();
        order.clear();
        if (adapter == null) {
            return;
        }
        int n = adapter.getItemCount();
        for (int i = 0; i < n; i++) {
            order.add(i);
        }
        Collections.sort(order, (a, b) -> Integer.compare(adapter.getOrder(a), adapter.getOrder(b)));
        for (int i = 0; i < n; i++) {
            final int listIndex = i;
            View view = adapter.getView(cardViews.get(i), i, this);
            cardViews.put(i, view);
            view.setOnClickListener(v -> onCardTapped(listIndex));
        }
        placeCards();
    }

    private void placeCards() {
        removeAllViews();
        int n = order.size();
        // the card at the back first, so the front card is drawn (and touched) on top
        for (int pos = n - 1; pos >= 0; pos--) {
            View view = cardViews.get(order.get(pos));
            view.setTranslationY((n - 1 - pos) * peek);
            addView(view);
        }
    }

    private void onCardTapped(int listIndex) {
        int oldIndex = order.indexOf(listIndex);
        if (oldIndex == 0) {
            if (onCardClickListener != null) {
                onCardClickListener.onClick(cardViews.get(listIndex), oldIndex, listIndex);
            }
            return;
        }
        order.remove(oldIndex);
        order.add(0, listIndex);
        placeCards();
        if (onPositionChangedListener != null) {
            onPositionChangedListener.onPositionChanged(new ArrayList<>(order));
        }
    }
}
