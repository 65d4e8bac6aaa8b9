package com.evnevo.happygo.utils;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.evnevo.happygo.bean.MenuResponse;

import java.util.List;

/**
 * Drag-to-reorder for a vertical list: a drag moves the item within the list given by
 * {@link #setData}, unless the listener's isMove refuses the target; the listener then hears of
 * the move. Drags are started by the adapter (ItemTouchHelper.startDrag), not by a long press.
 */
public class ItemTouchHelperCallback extends ItemTouchHelper.Callback {

    public interface OnMoveNotifyListener {
        void notifyItemMoved(int fromPosition, int toPosition);

        boolean isMove(int fromPosition, int toPosition);

        /** Called when a drag ends, so the list can show its final order. */
        void notifyDataSetChanged();
    }

    private List<MenuResponse> data;
    private OnMoveNotifyListener notifyListener;

    public void setData(List<MenuResponse> data) {
        this.data = data;
    }

    public List<MenuResponse> getData() {
        return data;
    }

    public void setNotifyListener(OnMoveNotifyListener notifyListener) {
        this.notifyListener = notifyListener;
    }

    @Override
    public int getMovementFlags(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
        if (data == null) {
            return 0;
        }
        return makeMovementFlags(ItemTouchHelper.UP | ItemTouchHelper.DOWN, 0);
    }

    @Override
    public boolean onMove(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder, @NonNull RecyclerView.ViewHolder target) {
        int from = viewHolder.getAdapterPosition();
        int to = target.getAdapterPosition();
        if (data == null || from < 0 || to < 0 || from >= data.size() || to >= data.size()) {
            return false;
        }
        if (notifyListener != null && !notifyListener.isMove(from, to)) {
            return false;
        }
        data.add(to, data.remove(from));
        if (notifyListener != null) {
            notifyListener.notifyItemMoved(from, to);
        }
        return true;
    }

    @Override
    public void clearView(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
        super.clearView(recyclerView, viewHolder);
        if (notifyListener != null) {
            notifyListener.notifyDataSetChanged();
        }
    }

    @Override
    public void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int direction) {
    }

    @Override
    public boolean isLongPressDragEnabled() {
        return false;
    }
}
