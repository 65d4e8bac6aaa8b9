/*
 * Shows ad product groups. Each row has a title, a date range and a nested horizontal RecyclerView
 * of products backed by a new AllADProductListAdapter. setClassData must run before any row binds,
 * because onBindViewHolder parses the stored position string as an int. Calling it again with the
 * same position dispatches DiffUtil updates from ProductClassDiffCallback, while a different
 * position refreshes every row. Taps on products in the nested lists go to the listener given to
 * the constructor.
 */
package com.evnevo.happygo.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evnevo.happygo.R;
import com.evnevo.happygo.bean.ADProductsResponse;
import com.evnevo.happygo.view.ShowTextView;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class HomeADProductClassAdapter extends RecyclerView.Adapter<HomeADProductClassAdapter.HomeADProductViewHolder> {
    /**
     * setClassData replaces this reference with the caller's list without copying it.
     */
    private List<ADProductsResponse> mADProductResponseList=new ArrayList<>();
    private Context mContext;
    /**
     * A position string that onBindViewHolder parses as an int; it also decides whether
     * setClassData diffs or refreshes.
     */
    private String mAppPosition;
    AllADProductListAdapter.OnClickItemListener mListener;

    public HomeADProductClassAdapter(Context context, AllADProductListAdapter.OnClickItemListener listener) {
        this.mContext = context;
        this.mListener = listener;
    }

    /**
     * No bounds check; an out-of-range position throws.
     */
    public ADProductsResponse getItem(int position){
        return mADProductResponseList.get(position);
    }

    @Override
    public int getItemCount() {
        return mADProductResponseList.size();
    }

    @NonNull
    @Override
    public HomeADProductViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new HomeADProductViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_home_ad_product_class,parent,false));
    }

    @Override
    public void onBindViewHolder(@NonNull HomeADProductViewHolder holder, int position) {
        ADProductsResponse adProductsResponse = mADProductResponseList.get(position);
        // A group with a null or empty product list is still counted but hidden with GONE.
        if (adProductsResponse.getAdProducts() != null && !adProductsResponse.getAdProducts().isEmpty()){
            holder.llAdProductsClass.setVisibility(View.VISIBLE);
            holder.tvTitle.setText(adProductsResponse.getTitle());
            String startTime = adProductsResponse.getStartTime();
            String endTime = adProductsResponse.getEndTime();
            // Only the first ten characters of each time are kept, so "YYYY-MM-DD hh:mm:ss" shows
            // as "YYYY-MM-DD"; a shorter or null time throws here.
            holder.tvTimeInterval.setText(startTime.substring(0, 10) + "~" + endTime.substring(0, 10));
            // Each bind builds a fresh nested adapter and layout manager and passes on the
            // constructor's listener.
            AllADProductListAdapter adProductListAdapter = new AllADProductListAdapter(mContext);
            adProductListAdapter.setOnItemClickListener(mListener);
            holder.mRvList.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
            holder.mRvList.setAdapter(adProductListAdapter);

            // parseInt throws NumberFormatException when mAppPosition is null or not numeric, so
            // setClassData must have set a numeric position first.
            adProductListAdapter.setListData(Integer.parseInt(mAppPosition), adProductsResponse, position, adProductsResponse.getAdProducts());
            adProductListAdapter.notifyDataSetChanged();

        }else {
            holder.llAdProductsClass.setVisibility(View.GONE);
        }
    }

    public void setClassData(List<ADProductsResponse> productResponseList, String position) {
        // The old list is kept because the reference is replaced next and DiffUtil needs both
        // lists.
        List<ADProductsResponse> oldList = mADProductResponseList; // 保存旧数据
        // Objects.equals treats two nulls as equal; the first call with a non-null position
        // differs from the initial null and takes the full refresh.
        boolean isSamePosition = Objects.equals(mAppPosition, position);

        // 更新数据
        mADProductResponseList = productResponseList;
        mAppPosition = position;

        // The initial list is an empty ArrayList, so oldList is null only if an earlier call
        // passed null.
        if (isSamePosition && oldList != null) {
            // 同一位置，使用 DiffUtil 来检测差异
            DiffUtil.DiffResult diffResult = DiffUtil.calculateDiff(new ProductClassDiffCallback(oldList, productResponseList), false);
            diffResult.dispatchUpdatesTo(this); // 通知适配器变化
        } else {
            // 否则整体刷新
            notifyDataSetChanged();
        }
    }

    class HomeADProductViewHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.ll_ad_products_class)
        LinearLayout llAdProductsClass;
        @BindView(R.id.tv_title)
        ShowTextView tvTitle;
        @BindView(R.id.tv_time_interval)
        ShowTextView tvTimeInterval;
        @BindView(R.id.rv_list)
        RecyclerView mRvList;
        public HomeADProductViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }

    /**
     * 用于比较旧数据和新数据的差异的回调
     */
    private static class ProductClassDiffCallback extends DiffUtil.Callback {
        private final List<ADProductsResponse> oldList;
        private final List<ADProductsResponse> newList;

        ProductClassDiffCallback(List<ADProductsResponse> oldList, List<ADProductsResponse> newList) {
            this.oldList = oldList;
            this.newList = newList;
        }

        @Override
        public int getOldListSize() {
            return oldList.size();
        }

        @Override
        public int getNewListSize() {
            return newList.size();
        }

        @Override
        public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
            // 判断两个 ADProductsResponse 是否是同一个项，这里假设 id 唯一
            return oldList.get(oldItemPosition).getId() == (newList.get(newItemPosition).getId());
        }

        @Override
        public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
            // 判断两个 ADProductsResponse 的内容是否相同
            ADProductsResponse oldItem = oldList.get(oldItemPosition);
            ADProductsResponse newItem = newList.get(newItemPosition);

            // getAdProducts() 可能为空
            int oldProductSize = oldItem.getAdProducts() != null ? oldItem.getAdProducts().size() : 0;
            int newProductSize = newItem.getAdProducts() != null ? newItem.getAdProducts().size() : 0;

            return Objects.equals(oldItem.getTitle(), newItem.getTitle()) &&
                    Objects.equals(oldItem.getStartTime(), newItem.getStartTime()) &&
                    Objects.equals(oldItem.getEndTime(), newItem.getEndTime()) &&
                    oldProductSize == newProductSize;
        }
    }
}
