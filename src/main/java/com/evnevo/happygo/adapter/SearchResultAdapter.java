/*
 * Lists search suggestions, and each entry's type string decides how its row looks. A "history"
 * entry shows the history icon beside its name, and a "hot_search" entry shows the fire icon. An
 * entry of any other type shows only the tv_delete text, set to its name. setSearch copies entries
 * into an internal list but does not notify the adapter, so the caller must refresh the view
 * afterwards. Taps pass the position to ItemClick, which must be set before the first tap.
 */
package com.evnevo.happygo.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.evnevo.happygo.R;
import com.evnevo.happygo.bean.SearchTypeObject;
import com.evnevo.happygo.view.ShowTextView;

import java.util.ArrayList;
import java.util.List;

/**
 * 搜索页面
 */
public class SearchResultAdapter extends RecyclerView.Adapter<SearchResultAdapter.SpecialShopSearchResultViewHolder> {

    private List<SearchTypeObject> mData = new ArrayList<>();

    private ItemClick itemClick;


    /**
     * Passing null clears the list.
     */
    public void setSearch(List<SearchTypeObject> mData) {
        this.mData.clear();
        if (mData != null) {
            this.mData.addAll(mData);
        }
    }

    public SearchTypeObject getItem(int position) {
        return mData.get(position);
    }

    @NonNull
    @Override
    public SpecialShopSearchResultViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_special_shop_widget_search_result, viewGroup, false);

        return new SpecialShopSearchResultViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull SpecialShopSearchResultViewHolder holder, final int position) {
        // Every view's visibility is reset first because a recycled row may still have the GONE
        // states left by the last branch.
        holder.iv_icon.setVisibility(View.VISIBLE);
        holder.tv_result.setVisibility(View.VISIBLE);
        holder.line.setVisibility(View.VISIBLE);
        holder.tv_delete.setVisibility(View.GONE);
        SearchTypeObject item = getItem(position);

        holder.tv_result.setText(item.getName());

        // getType must not be null, because equals is called on it.
        if (item.getType().equals("history")) {
            holder.iv_icon.setImageResource(R.drawable.icon_history);
        } else if (item.getType().equals("hot_search")) {
            holder.iv_icon.setImageResource(R.drawable.icon_fire);
        } else {
            holder.tv_delete.setVisibility(View.VISIBLE);
            holder.tv_delete.setText(item.getName());
            holder.iv_icon.setVisibility(View.GONE);
            holder.tv_result.setVisibility(View.GONE);
            holder.line.setVisibility(View.GONE);
        }

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                    // There is no null check, so setOnItemClick must already have been called.
                    itemClick.onItemClick(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }


    public class SpecialShopSearchResultViewHolder extends RecyclerView.ViewHolder {
        private ImageView iv_icon;
        private ShowTextView tv_result;
        private ShowTextView tv_delete;
        private View line;

        public SpecialShopSearchResultViewHolder(@NonNull View itemView) {
            super(itemView);
            iv_icon = itemView.findViewById(R.id.iv_icon);
            tv_result = itemView.findViewById(R.id.tv_result);
            tv_delete = itemView.findViewById(R.id.tv_delete);
            line = itemView.findViewById(R.id.line);
        }
    }

    public interface ItemClick {
        void onItemClick(int position);
    }

    public void setOnItemClick(ItemClick itemClick) {
        this.itemClick = itemClick;
    }


}
