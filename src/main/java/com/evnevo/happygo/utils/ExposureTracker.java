/*
 * Reports each list item that becomes at least half visible, delaying the check until scrolling
 * pauses. Each attach method installs a scroll listener that cancels any pending check and posts
 * triggerCheck again after 100 ms on the main thread, so a check runs only once scrolling has been
 * still that long. triggerCheck walks the visible positions of the constructor's RecyclerView and
 * fires the callback once per position as it enters view. visibleNow and lastExposureTimeMap carry
 * that state between checks; triggerCleanList resets both so every position can fire again.
 */
package com.evnevo.happygo.utils;

import android.graphics.Rect;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.ScrollView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public class ExposureTracker {

    public interface ExposureCallback {
        void onExpose(int position, View itemView);
    }

    private final RecyclerView recyclerView;
    private final ExposureCallback callback;
    private final long cooldownMs; // 防止短時間內重複觸發同一筆
    /**
     * Keyed by position, not item identity, so after the list's data changes a key may name a
     * different item until triggerCleanList is called.
     */
    private final Map<Integer, Long> lastExposureTimeMap = new HashMap<>();
    /**
     * Positions already reported and still at least half visible; the callback is not called again
     * for them until they leave.
     */
    private final Set<Integer> visibleNow = new HashSet<>();

    /**
     * One pending check shared by every attached view, so scrolling any of them postpones the same
     * check.
     */
    private Runnable debounceRunnable;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private static final long DEBOUNCE_DELAY = 100; // ms

    /**
     * When null, positions are the RecyclerView's global adapter positions; otherwise only this
     * adapter's holders count, keyed by their own binding position.
     */
    private final RecyclerView.Adapter targetAdapter;

    public ExposureTracker(RecyclerView recyclerView, ExposureCallback callback, long cooldownMs) {
        this(recyclerView, null, callback, cooldownMs);
    }

    public ExposureTracker(RecyclerView recyclerView, RecyclerView.Adapter targetAdapter, ExposureCallback callback, long cooldownMs) {
        this.recyclerView = recyclerView;
        this.targetAdapter = targetAdapter;
        this.callback = callback;
        this.cooldownMs = cooldownMs;
    }

    /** 綁定到 NestedScrollView */
    public void attachToNestedScrollView(NestedScrollView nestedScrollView) {
        nestedScrollView.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (v, scrollX, scrollY, oldScrollX, oldScrollY) -> {
            if (debounceRunnable != null) handler.removeCallbacks(debounceRunnable);
            // Replacing the runnable after removing the old one means rapid scroll events collapse
            // into a single check.
            debounceRunnable = this::triggerCheck;
            handler.postDelayed(debounceRunnable, DEBOUNCE_DELAY);
        });
    }

    /** 綁定到 RecyclerView */
    public void attachToRecyclerView(RecyclerView recyclerView) {
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView rv, int dx, int dy) {
                if (debounceRunnable != null) handler.removeCallbacks(debounceRunnable);
                debounceRunnable = () -> triggerCheck();
                handler.postDelayed(debounceRunnable, DEBOUNCE_DELAY);
            }
        });
    }

    /** 綁定到 ScrollView */
    public void attachToScrollView(ScrollView scrollView) {
        scrollView.setOnScrollChangeListener((v, scrollX, scrollY, oldScrollX, oldScrollY) -> {
            if (debounceRunnable != null) handler.removeCallbacks(debounceRunnable);
            debounceRunnable = this::triggerCheck;
            handler.postDelayed(debounceRunnable, DEBOUNCE_DELAY);
        });
    }

    /**
     * 檢查 RecyclerView 中可見 item 是否 >= 一半可見，才記曝光
     */
    public void triggerCheck() {
        RecyclerView.LayoutManager lm = recyclerView.getLayoutManager();
        // Other layout managers cannot supply first and last visible positions here, so no
        // exposure is recorded for them.
        if (!(lm instanceof LinearLayoutManager)) return;

        LinearLayoutManager llm = (LinearLayoutManager) lm;
        int first = llm.findFirstVisibleItemPosition();
        int last = llm.findLastVisibleItemPosition();
        long now = System.currentTimeMillis();
        Set<Integer> seenNow = new HashSet<>();

        for (int i = first; i <= last; i++) {
            RecyclerView.ViewHolder holder = recyclerView.findViewHolderForAdapterPosition(i);
            if (holder == null) continue;

            int pos = i;
            // targetAdapter 過濾
            if (targetAdapter != null) {
                // Skips rows from other adapters, for example when several adapters are joined in
                // one list.
                if (holder.getBindingAdapter() != targetAdapter) continue;
                int adapterPos = holder.getBindingAdapterPosition();
                if (adapterPos == RecyclerView.NO_POSITION) continue;
                pos = adapterPos; // 使用真正的 adapter position
            }

            View view = holder.itemView;

            // 判斷 item 是否至少一半可見
            android.graphics.Rect visibleRect = new android.graphics.Rect();
            // Returns false when no part of the view is on screen; visibleRect then cannot count
            // as half visible.
            boolean isVisible = view.getGlobalVisibleRect(visibleRect);
            int visibleHeight = visibleRect.height();
            int totalHeight = view.getHeight();

            // Example: a 200 px row showing 100 px passes (100 >= 100), while 99 px does not.
            if (isVisible && visibleHeight >= totalHeight * 0.5f) {
                seenNow.add(pos);
                Long lastTime = lastExposureTimeMap.get(pos);
                // The callback fires only if the position is not already in visibleNow and has no
                // recorded time, or one older than cooldownMs.
                if (lastTime == null || now - lastTime > cooldownMs) {
                    if (!visibleNow.contains(pos)) {
                        lastExposureTimeMap.put(pos, now);
                        visibleNow.add(pos);
                        callback.onExpose(pos, view);
                    }
                }
            } else {
                // 如果可見高度不足一半，移除 visibleNow，允許滑下後再回來重新記錄
                visibleNow.remove(pos);
                // Dropping the time as well lets the item be reported immediately when it returns.
                lastExposureTimeMap.remove(pos);
            }
        }

        // Items no longer at least half visible (including those scrolled fully off screen) may be
        // reported again when they return.
        for (Iterator<Integer> it = visibleNow.iterator(); it.hasNext(); ) {
            // Positions missing from seenNow were outside first..last or had no holder this pass,
            // so they count as gone.
            Integer p = it.next();
            if (!seenNow.contains(p)) {
                it.remove();
                lastExposureTimeMap.remove(p);
            }
        }
    }

    /** 清除資料 */
    public void triggerCleanList() {
        // Call after replacing the list's data so stored positions don't suppress reports for new
        // items.
        visibleNow.clear();
        lastExposureTimeMap.clear();
    }
}
