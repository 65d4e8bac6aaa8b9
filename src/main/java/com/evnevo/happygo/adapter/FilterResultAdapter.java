/*
 * Inflates a fixed thirteen rows of the filter-result layout and binds no data to them.
 */
package com.evnevo.happygo.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.evnevo.happygo.R;

public class FilterResultAdapter extends RecyclerView.Adapter<FilterResultAdapter.FilterResultViewHolder> {

    @Override
    public FilterResultViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View mView = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_filter_result_item, parent, false);

        return new FilterResultViewHolder(mView);
    }

    @Override
    public void onBindViewHolder(FilterResultViewHolder holder, int position) {

    }

    @Override
    public int getItemCount() {
        // Always thirteen rows, whatever else happens.
        return 13;
    }

    public class FilterResultViewHolder extends RecyclerView.ViewHolder {

        public FilterResultViewHolder(View v) {
            super(v);
        }
    }

}
