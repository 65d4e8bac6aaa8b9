/*
 * Fills a RecyclerView with ten copies of the item_force_compaign_filter layout; binding writes
 * nothing into them, so every row shows the layout as inflated.
 */
package com.evnevo.happygo.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.evnevo.happygo.R;

public class ForceCompaignFilterTpeAdapter extends RecyclerView.Adapter<ForceCompaignFilterTpeAdapter.ForceCompaignFilterTpeViewHolder> {
    @NonNull
    @Override
    public ForceCompaignFilterTpeViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_force_compaign_filter, parent, false);
        return new ForceCompaignFilterTpeViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ForceCompaignFilterTpeAdapter.ForceCompaignFilterTpeViewHolder holder, int position) {

    }

    @Override
    public int getItemCount() {
        // The count is a constant, so the list always has ten rows whatever data exists elsewhere.
        return 10;
    }

    /**
     * Inner class that only wraps the inflated row view.
     */
    public class ForceCompaignFilterTpeViewHolder extends RecyclerView.ViewHolder {

        public ForceCompaignFilterTpeViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }
}
