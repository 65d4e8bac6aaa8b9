/*
 * Shows a list of any item type as checkable rows. The label is chosen by the item's runtime
 * class: top-list names, property values, or area city names. dataList and listChose are filled by
 * copying in setDataList and setListChoose, and each row reads the flag at its own position. A tap
 * on any row flips its flag, redraws every row and reports the position to ItemClick. Unlike
 * CheckItemAdapter, the row count is never capped. getItemKey returns the id field matching each
 * type.
 */
package com.evnevo.happygo.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.evnevo.happygo.R;
import com.evnevo.happygo.bean.AreaResponse;
import com.evnevo.happygo.bean.ExchangProductTypeResponse;
import com.evnevo.happygo.bean.MerchantTopListResponse;
import com.evnevo.happygo.bean.MerchantTypeResponse;
import com.evnevo.happygo.view.ShowTextView;

import java.util.ArrayList;
import java.util.List;

public class CheckItemNoLimitedAdapter<T> extends RecyclerView.Adapter<CheckItemNoLimitedAdapter<T>.ViewHolder> {

    private List<T> dataList = new ArrayList<>();
    private List<Boolean> listChose = new ArrayList<>();
    private ItemClick itemClick;

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_checkit, parent, false);
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {

        // Loops listChose.size() times but always reads the flag at position. With no flags
        // loaded, the icon's visibility is left as it was.
        for (int i = 0; i < listChose.size(); i++) {
            if (listChose.get(position)) {
                holder.iv_check.setVisibility(View.VISIBLE);
            } else {
                holder.iv_check.setVisibility(View.GONE);
            }
        }

        // Items of a type not listed here leave the text the recycled holder already showed.
        T item = getItem(position);
        if (item instanceof MerchantTopListResponse) {
            MerchantTopListResponse bean = (MerchantTopListResponse) item;
            holder.view_point.setVisibility(View.VISIBLE);
            holder.tv_result.setText(bean.getName());
        } else if (item instanceof MerchantTypeResponse) {
            MerchantTypeResponse bean = (MerchantTypeResponse) item;
            holder.view_point.setVisibility(View.VISIBLE);
            holder.tv_result.setText(bean.getPropertyValue());
        } else if (item instanceof AreaResponse) {
            AreaResponse bean = (AreaResponse) item;
            // Area rows hide view_point, while every other listed type shows it.
            holder.view_point.setVisibility(View.GONE);
            holder.tv_result.setText(bean.getCity_name());
        } else if (item instanceof ExchangProductTypeResponse) {
            ExchangProductTypeResponse bean = (ExchangProductTypeResponse) item;
            holder.view_point.setVisibility(View.VISIBLE);
            holder.tv_result.setText(bean.getPropertyValue());
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Every row toggles here, areas included, so listChose needs a flag at each tapped
                // position.
                if (listChose.get(position)) {
                    holder.iv_check.setVisibility(View.GONE);
                    listChose.set(position, false);
                } else {
                    holder.iv_check.setVisibility(View.VISIBLE);
                    listChose.set(position, true);
                }
                notifyDataSetChanged();
                // No null check is made, so a listener must be set before taps.
                itemClick.onItemClick(position);
            }
        });
    }


    @Override
    public int getItemCount() {
        return dataList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        private View view_point;
        private ImageView iv_icon, iv_check;
        private ShowTextView tv_result;

        public ViewHolder(View view) {
            super(view);

            view_point = view.findViewById(R.id.view_point);
            iv_icon = (ImageView) view.findViewById(R.id.iv_icon);
            tv_result = (ShowTextView) view.findViewById(R.id.tv_result);
            iv_check = (ImageView) view.findViewById(R.id.iv_check);

        }
    }

    public List<Boolean> getListChose() {
        return listChose;
    }

    /**
     * Copies the flags into the adapter's own list. Passing null clears every flag. The list from
     * getListChose is that same list, so editing it changes the selection.
     */
    public void setListChoose(List<Boolean> chose) {
        this.listChose.clear();
        if (chose != null) {
            listChose.addAll(chose);
        }
        notifyDataSetChanged();
    }


    /**
     * Copies the items. Passing null empties the list and the row count drops to 0.
     */
    public void setDataList(List<T> data) {
        dataList.clear();
        if (data != null) {
            dataList.addAll(data);
        }
        notifyDataSetChanged();
    }

    public List<T> getDataList() {
        return dataList;
    }

    public T getItem(int position) {
        return dataList.get(position);
    }


    /**
     * Example: a MerchantTopListResponse gives getGroupId and an AreaResponse gives getCity_id.
     * Any other type returns "".
     */
    public String getItemKey(int position) {
        T item = getItem(position);
        if (item instanceof MerchantTopListResponse) {
            return ((MerchantTopListResponse) item).getGroupId();
        } else if (item instanceof MerchantTypeResponse) {
            return ((MerchantTypeResponse) item).getPropertyKey();
        } else if (item instanceof AreaResponse) {
            return ((AreaResponse) item).getCity_id();
        } else if (item instanceof ExchangProductTypeResponse) {
            return ((ExchangProductTypeResponse) item).getPropertyKey();
        }

        return "";
    }


    public interface ItemClick {
        void onItemClick(int position);
    }

    public void setOnItemClick(ItemClick itemClick) {
        this.itemClick = itemClick;
    }
}
