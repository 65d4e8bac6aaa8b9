/*
 * Builds a horizontal strip of task tab titles inside a given LinearLayout, sized so that four
 * tabs span the screen. initTabPanel stores the context, activity, strip and adapter in static
 * fields. onBindViewHolder reads all of these back to size each item and pick its colours. Taps
 * switch the ViewPager page without animation, and redrawModePanel moves the highlight and
 * rebinds. A detach listener clears all four statics once the current strip leaves the window.
 */
package com.evnevo.happygo.view.indicator;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.evnevo.happygo.R;
import com.evnevo.happygo.utils.DensityUtil;

import java.util.ArrayList;
import java.util.List;

public class TaskTabHelper {
    /**
     * These hold the context and activity from the most recent initTabPanel call, until its tab
     * row leaves the window. The width calculation in onBindViewHolder reads them, so binding
     * needs an earlier init.
     */
    private static Context mContext;
    private static Activity mActivity;

    static Context getContext2() {
        return mContext;
    }

    static Activity getActivity() {
        return mActivity;
    }

    private static RecyclerView mTab;
    private static TitleAdapter titleAdapter;

    static RecyclerView getTab() {
        return mTab;
    }

    /**
     * The activity is used only to read the screen width, and the context only to convert dp to
     * pixels during binding.
     */
    public static void initTabPanel(LinearLayout headers, ViewPager viewPager, Context context, List<String> titles, Activity activity) {
        mContext = context;
        mActivity = activity;
        mTab = new RecyclerView(context);
        mTab.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        titleAdapter = new TitleAdapter();
        titleAdapter.setData(titles);

        titleAdapter.setOnSelectedListener(new TitleAdapter.OnSelectedListener() {
            @Override
            public void select(int position) {
                // Passing false switches pages at once instead of scrolling smoothly.
                viewPager.setCurrentItem(position, false);
            }
        });

        mTab.setAdapter(titleAdapter);
        // The screen's view is gone once its tab row leaves the window: the statics let it go.
        mTab.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
                // Only the strip that is still current clears the statics, so an older strip
                // detaching late cannot wipe a newer one.
                if (mTab == v) {
                    mContext = null;
                    mActivity = null;
                    mTab = null;
                    titleAdapter = null;
                }
            }
        });
        headers.addView(mTab);
    }

    /**
     * The argument becomes the highlighted index. The call does nothing before init or after
     * detach, and the full rebind clears the old highlight.
     */
    public static void redrawModePanel(int positionOffset) {
        if (mTab != null && titleAdapter != null) {
            titleAdapter.setCurrentPosition(positionOffset);
            titleAdapter.notifyDataSetChanged();
        }
    }

    static class TitleAdapter extends RecyclerView.Adapter<TitleAdapter.TitleViewHolder> {
        private List<String> mList = new ArrayList<>();
        /**
         * Starts at 0, so the first tab is highlighted before any redraw call.
         */
        private int currentPosition = 0;

        private OnSelectedListener mOnSelectedListener;

        @NonNull
        @Override
        public TitleViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new TitleViewHolder(LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_task_tab_view, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull TitleViewHolder holder, int position) {
            if (!TextUtils.isEmpty(mList.get(position))) {
                holder.mTextView.setText(mList.get(position));
            }

            // four tabs share the screen width minus 32dp of margin
            RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) holder.taskTabRoot.getLayoutParams();
            // On a 1080 px wide screen at density 3, 32dp is 96 px, so each tab gets (1080 - 96) /
            // 4 = 246 px; integer division drops any remainder. With more than four titles, the
            // row scrolls.
            lp.width = (DensityUtil.getScreenWidth(getActivity()) - DensityUtil.dip2px(getContext2(), 32f)) / 4;
            holder.taskTabRoot.setLayoutParams(lp);
            if (position == currentPosition) {
                holder.mTextView.setTextColor(getTab()
                        .getContext()
                        .getResources()
                        .getColor(R.color.white));
                // The highlight goes on the root, so it covers the full computed width rather than
                // just the text.
                holder.taskTabRoot.setBackground(getTab().getContext().getDrawable(R.drawable.shape_tab_half_high_light));
            } else {
                holder.mTextView.setTextColor(getTab()
                        .getContext()
                        .getResources()
                        .getColor(R.color.colorGray46));
                holder.taskTabRoot.setBackground(null);
            }
            // The listener sits on the text view, so only taps that land on the text select the
            // tab.
            holder.mTextView.setOnClickListener(v -> {
                if (mOnSelectedListener != null) {
                    mOnSelectedListener.select(position);
                }
            });
        }

        @Override
        public int getItemCount() {
            return mList.size();
        }

        public void setData(List<String> list) {
            // Stores the caller's list by reference without notifying the adapter.
            mList = list;
        }

        public void setCurrentPosition(int position) {
            this.currentPosition = position;
        }

        public void setOnSelectedListener(OnSelectedListener onSelectedListener) {
            mOnSelectedListener = onSelectedListener;
        }

        public interface OnSelectedListener {
            void select(int position);
        }


        class TitleViewHolder extends RecyclerView.ViewHolder {
            TextView mTextView;
            LinearLayout taskTabRoot;

            public TitleViewHolder(@NonNull View itemView) {
                super(itemView);
                mTextView = itemView.findViewById(R.id.item_tab_title);
                taskTabRoot = itemView.findViewById(R.id.task_tab_root_ll);
            }
        }
    }
}
