/*
 * Shows theme classes as a vertical list of rows, each holding a horizontal list of that class's
 * merchants. setClassData replaces the classes and refreshes the list. Binding a non-empty class
 * sets its title and builds a new ThemeRecommendShopAdapter, which receives the class title, the
 * row position as the class number, and the merchant list. The listener given to this adapter's
 * constructor is shared by every nested list.
 */
package com.evnevo.happygo.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evnevo.happygo.R;
import com.evnevo.happygo.bean.ThemedMerchantRecommendResponse;
import com.evnevo.happygo.view.ShowTextView;

import java.util.ArrayList;
import java.util.List;

public class ThemedRecommendClassAdapter
        extends RecyclerView.Adapter<ThemedRecommendClassAdapter.ThemedRecommendClassViewHolder> {

    private final Context mContext;
    private List<ThemedMerchantRecommendResponse> mThemeRecommendClassList = new ArrayList<>();
    /**
     * Handed to every nested merchant adapter, so one callback receives merchant clicks from all
     * classes.
     */
    ThemeRecommendShopAdapter.OnClickShopListener mListener;

    public ThemedRecommendClassAdapter(Context context, ThemeRecommendShopAdapter.OnClickShopListener listener) {
        this.mContext = context;
        mListener = listener;
    }

    @Override
    public ThemedRecommendClassViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ThemedRecommendClassViewHolder(
                LayoutInflater.from(mContext).inflate(R.layout.item_theme_recommned_class,
                        parent, false));
    }

    @Override
    public void onBindViewHolder(ThemedRecommendClassViewHolder holder, int position) {

        ThemedMerchantRecommendResponse themeRecommendClass = mThemeRecommendClassList.get(position);

        // A class with no merchants hides its container. A null merchant list throws here.
        if (!themeRecommendClass.getMerchantRecommendList().isEmpty()) {
            holder.llThemeClass.setVisibility(View.VISIBLE);
            holder.tvTitle.setText(themeRecommendClass.getTitle());
            // The time text is hidden for every shown class.
            holder.tvTimeInterval.setVisibility(View.GONE);
            // A new merchant adapter is built on every bind, so a recycled row never keeps the
            // previous class's merchants.
            ThemeRecommendShopAdapter themeRecommendShopAdapter = new ThemeRecommendShopAdapter(mContext);
            themeRecommendShopAdapter.setOnClickShopListener(mListener);
            //橫向列表
            holder.mRvList.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
            holder.mRvList.setAdapter(themeRecommendShopAdapter);
            // The row position becomes the class number reported on clicks, so the third class
            // reports 2. The notify call below is needed because setListData does not refresh the
            // list.
            themeRecommendShopAdapter.setListData(themeRecommendClass.getTitle(), position, themeRecommendClass.getMerchantRecommendList());
            themeRecommendShopAdapter.notifyDataSetChanged();
        } else {
            holder.llThemeClass.setVisibility(View.GONE);
        }

    }

    @Override
    public int getItemCount() {
        return mThemeRecommendClassList.size();
    }

    public void setClassData(List<ThemedMerchantRecommendResponse> data) {
        // Stores the caller's list by reference. A null list makes getItemCount throw.
        mThemeRecommendClassList = data;
        notifyDataSetChanged();
    }

    class ThemedRecommendClassViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.ll_theme_class)
        LinearLayout llThemeClass;
        @BindView(R.id.tv_title)
        ShowTextView tvTitle;
        @BindView(R.id.tv_time_interval)
        ShowTextView tvTimeInterval;
        @BindView(R.id.mRvList)
        RecyclerView mRvList;

        public ThemedRecommendClassViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
