/*
 * Shows each string in a list as one filter text row.
 */
package com.evnevo.happygo.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.evnevo.happygo.R;
import com.evnevo.happygo.view.ShowTextView;

import java.util.List;

public class HomeFilterAdapter extends RecyclerView.Adapter<HomeFilterAdapter.HomeFilterViewHolder> {
    private List<String> listData;

    @Override
    public void onBindViewHolder(HomeFilterViewHolder holder, int position) {
        // Row text is taken straight from the list entry at this position.
        holder.tv_filter.setText(listData.get(position));
    }

    @Override
    public HomeFilterViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_filter, parent, false);
        return new HomeFilterViewHolder(view);
    }

    /**
     * The list is kept by reference, so the row count follows the caller's later changes once the
     * adapter is notified.
     */
    public HomeFilterAdapter(List<String> list) {
        this.listData = list;
    }

    @Override
    public int getItemCount() {
        return listData.size();
    }

    public class HomeFilterViewHolder extends RecyclerView.ViewHolder {
        private ShowTextView tv_filter;

        public HomeFilterViewHolder(View itemView) {
            super(itemView);
            tv_filter = itemView.findViewById(R.id.tv_filter);

        }
    }
}
