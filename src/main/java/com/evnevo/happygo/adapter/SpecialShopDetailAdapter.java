/*
 * Shows one fixed row that holds two horizontal lists: a limited-time list and a hot-exchange
 * list. The adapter holds no data, and every bind builds fresh adapters and layout managers for
 * both inner lists.
 */
package com.evnevo.happygo.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evnevo.happygo.R;

public class SpecialShopDetailAdapter extends RecyclerView.Adapter<SpecialShopDetailAdapter.ShopDetailViewHolder> {

    private Activity context;

    public SpecialShopDetailAdapter(Activity context) {

        this.context = context;

    }


    @NonNull
    @Override
    public ShopDetailViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.lay_special_shop_detail, parent, false);
        return new ShopDetailViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull ShopDetailViewHolder holder, int position) {



        // The limited-time adapter is built with the Activity and null as its second argument. The
        // inner list only lays out once the horizontal layout manager below is also set.
        holder.rv_limit_action.setAdapter(new LimitTimeActionAdapter(context, null));
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        linearLayoutManager.setOrientation(RecyclerView.HORIZONTAL);
        holder.rv_limit_action.setLayoutManager(linearLayoutManager);
        holder.rv_limit_action.setHasFixedSize(false);

        // A second LinearLayoutManager is needed because one layout manager can belong to only one
        // RecyclerView.
        LinearLayoutManager linearLayoutManager1 = new LinearLayoutManager(context);
        linearLayoutManager1.setOrientation(RecyclerView.HORIZONTAL);
        holder.rv_hot_exchange.setLayoutManager(linearLayoutManager1);
        holder.rv_hot_exchange.setAdapter(new HotExchangAdapter(context));

    }

    @Override
    public int getItemCount() {
        // There is always exactly one row, so onBindViewHolder only runs for position 0 and never
        // reads position.
        return 1;
    }

    public class ShopDetailViewHolder extends RecyclerView.ViewHolder {

        RecyclerView rv_limit_action;
        RecyclerView rv_hot_exchange;

        /**
         * Both inner lists are found by id; if the row layout lacks either id, that field stays
         * null.
         */
        public ShopDetailViewHolder(@NonNull View itemView) {
            super(itemView);

            rv_limit_action = itemView.findViewById(R.id.rv_limit_action);
            rv_hot_exchange = itemView.findViewById(R.id.rv_hot_exchange);
        }
    }

}
