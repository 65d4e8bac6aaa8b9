/*
 * Shows thirteen rows of item_campaign_filter_specialdeal with nothing bound, since the count is
 * fixed at 13 and onBindViewHolder is empty, so each row shows the layout exactly as inflated.
 */
package com.evnevo.happygo.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.evnevo.happygo.R;

public class CampaignFilterSpecialDealAdapter extends RecyclerView.Adapter<CampaignFilterSpecialDealAdapter.CampaignFilterSpecialDealViewHolder> {

    @Override
    public CampaignFilterSpecialDealViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Uses the parent's context for inflation because the adapter holds no context of its own.
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_campaign_filter_specialdeal, viewGroup, false);
        return new CampaignFilterSpecialDealViewHolder(view);
    }

    @Override
    public void onBindViewHolder(CampaignFilterSpecialDealViewHolder viewHolder, int i) {

    }

    @Override
    public int getItemCount() {
        return 13;
    }

    public class CampaignFilterSpecialDealViewHolder extends RecyclerView.ViewHolder{

        public CampaignFilterSpecialDealViewHolder(View view) {
            super(view);
        }
    }
}
