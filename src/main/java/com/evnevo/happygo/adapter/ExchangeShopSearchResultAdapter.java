/*
 * Shows exactly three rows of the shop search-result layout and binds nothing to them, so each row
 * shows only what the layout itself declares. The count is fixed and there is no data source or
 * listener.
 */
package com.evnevo.happygo.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.evnevo.happygo.R;

public class ExchangeShopSearchResultAdapter extends RecyclerView.Adapter<ExchangeShopSearchResultAdapter.ExchangeShopSearchResultViewHolder> {


    @Override
    public ExchangeShopSearchResultViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_exchange_shop_search_result, parent, false);
        return new ExchangeShopSearchResultViewHolder(view);

    }

    @Override
    public void onBindViewHolder(ExchangeShopSearchResultViewHolder holder, int position) {


    }

    @Override
    public int getItemCount() {
        // A constant: the list always has three rows, whatever the surrounding screen holds.
        return 3;
    }

    public class ExchangeShopSearchResultViewHolder extends RecyclerView.ViewHolder {


        public ExchangeShopSearchResultViewHolder(View view) {
            super(view);


        }
    }


}
