/*
 * Shows a horizontal row of filter labels taken from a list the caller supplies. The first item
 * gets a 20dp left margin, and its top, right and bottom margins are set to zero. Every other item
 * gets back the margins its layout declared, which were copied when its holder was created. A
 * recycled holder that once showed position 0 therefore returns to the original spacing.
 */
package com.evnevo.happygo.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.evnevo.happygo.R;
import com.evnevo.happygo.utils.ScreenUtil;
import com.evnevo.happygo.view.ShowTextView;

import java.util.List;

public class ExchangeHorizontalFilterAdapter extends RecyclerView.Adapter<ExchangeHorizontalFilterAdapter.ExchangeHorizontalFilterViewHolder> {
    /**
     * The caller's list is kept by reference, so changes to it show only after the caller notifies
     * the adapter.
     */
    private List<String> listData;
    private Context context;


    public ExchangeHorizontalFilterAdapter(List<String> listData, Context context) {
        this.listData = listData;
        this.context = context;
    }

    @Override
    public ExchangeHorizontalFilterViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_exchange_horizontal_filter, parent, false);
        return new ExchangeHorizontalFilterViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ExchangeHorizontalFilterViewHolder holder, int position) {
        holder.tv_filter.setText(listData.get(position));


        if (position == 0) {

            ViewGroup.LayoutParams lp = holder.itemView.getLayoutParams();
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) lp;
            // setMargins replaces all four sides, so the layout's top, right and bottom margins
            // are set to zero for this item.
            params.setMargins(ScreenUtil.dip2px(context, 20), 0, 0, 0);
            holder.itemView.setLayoutParams(params);
        } else {
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) holder.itemView.getLayoutParams();
            ViewGroup.MarginLayoutParams def = holder.defaultMargins;
            // Restores the snapshot rather than the current params, which position 0 may have
            // overwritten on an earlier bind.
            params.setMargins(def.leftMargin, def.topMargin, def.rightMargin, def.bottomMargin);
            holder.itemView.setLayoutParams(params);
        }

    }

    @Override
    public int getItemCount() {
        return listData.size();
    }

    public class ExchangeHorizontalFilterViewHolder extends RecyclerView.ViewHolder {
        private ShowTextView tv_filter;
        private final ViewGroup.MarginLayoutParams defaultMargins;

        public ExchangeHorizontalFilterViewHolder(View view) {
            super(view);
            // Copies the margins before any bind changes them. The cast requires the inflated
            // view's layout params to be MarginLayoutParams, which holds when the view is inflated
            // against the RecyclerView parent.
            defaultMargins = new ViewGroup.MarginLayoutParams((ViewGroup.MarginLayoutParams) view.getLayoutParams());
            tv_filter = (ShowTextView) view.findViewById(R.id.tv_filter);
        }
    }


}
