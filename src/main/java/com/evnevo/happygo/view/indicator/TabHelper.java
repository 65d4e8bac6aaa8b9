/*
 * Builds a strip of tab titles as a RecyclerView inside a given LinearLayout. It keeps the newest
 * strip and its adapter in static fields, so code elsewhere can call redrawModePanel to move the
 * highlight. initNotifyMsgTab lays the titles out in a grid and hands back the adapter.
 * initTabPanel lays them out in a horizontal list and sends each tap's position to a ViewPager.
 * Both register a detach listener that clears the statics, and the adapter reads its colours from
 * the stored strip.
 */
package com.evnevo.happygo.view.indicator;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.evnevo.happygo.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 用于切换模块的标题
 *
 */
public class TabHelper {
    /**
     * Only one tab row exists at a time. Each init call replaces it, until that row leaves the
     * window, and the adapter reads its colours through getTab(), so it binds only after an init call.
     */
    private static RecyclerView mTab;
    /**
     * Replaced by each init call and set to null when the current strip detaches, so a caller that
     * kept the returned adapter still holds it afterwards.
     */
    public static TitleAdapter titleAdapter;

    static RecyclerView getTab() {
        return mTab;
    }

    /**
     * spanCount is the number of grid columns: five titles with spanCount 3 give rows of 3 and 2.
     * No selection listener is set here, so taps do nothing unless the caller sets one on the
     * returned adapter.
     */
    public static TitleAdapter initNotifyMsgTab(LinearLayout headers, Context context, List<String> titles, int spanCount) {
        mTab = new RecyclerView(context);
        mTab.setLayoutManager(new GridLayoutManager(context,spanCount));
        titleAdapter = new TitleAdapter();
        titleAdapter.setData(titles);
        mTab.setAdapter(titleAdapter);
        releaseOnDetach(mTab);
        headers.addView(mTab);
        return titleAdapter;
    }

    /**
     * The highlight does not follow a tap by itself; it moves only when something calls
     * redrawModePanel with the new position.
     */
    public static void initTabPanel(LinearLayout headers, ViewPager viewPager, Context context, List<String> titles, int spanCount) {

        mTab = new RecyclerView(context);
        mTab.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        titleAdapter = new TitleAdapter();
        titleAdapter.setData(titles);

        titleAdapter.setOnSelectedListener(position -> {
            viewPager.setCurrentItem(position);
        });

        mTab.setAdapter(titleAdapter);
        // Registered before the strip is added to the layout, so the first detach already releases
        // the statics.
        releaseOnDetach(mTab);
        headers.addView(mTab);
    }

    // The screen's view is gone once its tab row leaves the window: the statics let it go.
    private static void releaseOnDetach(RecyclerView tab) {
        tab.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
                // The identity check stops an older strip that detaches after a newer init from
                // clearing the newer strip's fields.
                if (mTab == v) {
                    mTab = null;
                    titleAdapter = null;
                }
            }
        });
    }


    /**
     * The argument is used as the index of the highlighted item. The call does nothing before any
     * init or after the strip detaches. The full rebind also repaints the previously highlighted
     * item as unselected.
     */
    public static void redrawModePanel(int positionOffset) {
        if (mTab != null && titleAdapter != null){
            titleAdapter.setCurrentPosition(positionOffset);
            titleAdapter.notifyDataSetChanged();
        }

    }

    public static class TitleAdapter extends RecyclerView.Adapter<TitleAdapter.TitleViewHolder> {
        private List<String> mList = new ArrayList<>();
        /**
         * -1 matches no position, so no tab is highlighted until redrawModePanel is called.
         */
        private int currentPosition = -1;

        public OnSelectedListener mOnSelectedListener;

        public TitleAdapter() {
        }

        @NonNull
        @Override
        public TitleAdapter.TitleViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new TitleAdapter.TitleViewHolder(LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_tab_title, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull TitleAdapter.TitleViewHolder holder, int position) {


            // A null or empty title leaves the text view untouched, so a recycled holder can keep
            // the text of an earlier item.
            if (!TextUtils.isEmpty(mList.get(position))) {
                holder.mTextView.setText(mList.get(position));
            }
            // Both branches set colour and background, because recycled holders would otherwise
            // keep the highlight of the item they showed before.
            if (position == currentPosition) {
                holder.mTextView.setTextColor(getTab()
                        .getContext()
                        .getResources()
                        .getColor(R.color.white));
                holder.mTextView.setBackground(getTab().getContext().getDrawable(R.drawable.shape_tab_half_high_light));
            } else {
                holder.mTextView.setTextColor(getTab()
                        .getContext()
                        .getResources()
                        .getColor(R.color.colorGray24));
                holder.mTextView.setBackground(null);
            }
            // The position is captured when the item is bound; redrawModePanel rebinds every item,
            // which keeps the captured values current.
            holder.mTextView.setOnClickListener(v -> {
                if (mOnSelectedListener != null) {
                    mOnSelectedListener.select(position);
                }
            });
        }

        public void setCurrentPosition(int position) {
            this.currentPosition = position;
        }

        @Override
        public int getItemCount() {
            return mList.size();
        }

        public void setData(List<String> list) {
            // Keeps the caller's list by reference and does not notify, so later changes show only
            // after a rebind.
            mList = list;

        }

        public interface OnSelectedListener {
            void select(int position);
        }

        class TitleViewHolder extends RecyclerView.ViewHolder {
            TextView mTextView;

            public TitleViewHolder(@NonNull View itemView) {
                super(itemView);
                mTextView = itemView.findViewById(R.id.item_tab_title);
            }
        }

        public void setOnSelectedListener(OnSelectedListener onSelectedListener) {
            mOnSelectedListener = onSelectedListener;
        }
    }
}
