/*
 * Shows ten rows of item_search_result_list regardless of any data, with an empty
 * onBindViewHolder, so every row shows the layout exactly as inflated.
 */
package com.evnevo.happygo.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.evnevo.happygo.R;

public class CampaignSearchResultAdapter extends RecyclerView.Adapter<CampaignSearchResultAdapter.CampaignSearchResultViewHolder>{
    @Override
    public CampaignSearchResultViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_search_result_list,viewGroup,false);
        return new CampaignSearchResultViewHolder(view);
    }

    @Override
    public void onBindViewHolder(CampaignSearchResultViewHolder viewHolder, int i) {

    }

    @Override
    public int getItemCount() {
        // Fixed count; the adapter holds no list, so changing the number of rows means changing
        // this value.
        return 10;
    }

    public class CampaignSearchResultViewHolder extends RecyclerView.ViewHolder{

        public CampaignSearchResultViewHolder(View view) {
            super(view);
        }
    }
}
