/*
 * Supplies a fixed three rows of the item_all_exchange_type_filter layout, with no data and no
 * click handling.
 */
package com.evnevo.happygo.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.evnevo.happygo.R;

public class AllExchangeTypeFilterAdapter extends RecyclerView.Adapter<AllExchangeTypeFilterAdapter.AllExchangeTypeFilterViewHolder> {

    @NonNull
    @Override
    public AllExchangeTypeFilterViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_all_exchange_type_filter, viewGroup, false);
        return new AllExchangeTypeFilterViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull AllExchangeTypeFilterViewHolder holder, final int position) {
    }

    @Override
    public int getItemCount() {
        // The count is constant, independent of any data, so the list always has three rows.
        return 3;
    }

    public class AllExchangeTypeFilterViewHolder extends RecyclerView.ViewHolder {
        public AllExchangeTypeFilterViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }
}
