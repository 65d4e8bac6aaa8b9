/*
 * Displays exactly one row inflated from item_area with nothing bound to it, since getItemCount is
 * fixed at 1 and onBindViewHolder is empty.
 */
package com.evnevo.happygo.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.evnevo.happygo.R;

public class AreaAdapter extends RecyclerView.Adapter<AreaAdapter.AreaViewHolder> {

    @Override
    public AreaViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Inflates with attachToRoot false because RecyclerView attaches the row itself; the
        // parent is still passed so the layout's own params are applied.
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_area,viewGroup,false);
        return new AreaViewHolder(view);
    }

    @Override
    public void onBindViewHolder(AreaViewHolder viewHolder, int i) {

    }

    @Override
    public int getItemCount() {
        return 1;
    }

    public class AreaViewHolder extends RecyclerView.ViewHolder{

        public AreaViewHolder(View view) {
            super(view);
        }
    }
}
