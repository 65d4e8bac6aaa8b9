/*
 * Shows a horizontal strip of merchant images, capped at eight, from a list given to
 * setMerchantTopListRespons. The first item gets a 20dp left and 10dp right margin. Every other
 * item gets back the margins its layout declared, which were recorded in the holder's constructor.
 * A tap reports the holder's current adapter position to an optional listener.
 */
package com.evnevo.happygo.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.evnevo.happygo.R;
import com.evnevo.happygo.bean.MerchantTopListResponse;
import com.evnevo.happygo.utils.ScreenUtil;
import com.evnevo.happygo.view.CircleImageView;

import java.util.List;

public class ExchangeHorizontalHotShopAdapter extends RecyclerView.Adapter<ExchangeHorizontalHotShopAdapter.ExchangeHorizontalHotShopViewHolder> {
    private Context context;
    /**
     * Stays null until setMerchantTopListRespons is called; getItemCount treats null as an empty
     * list.
     */
    private List<MerchantTopListResponse> merchantTopListResponse;
    /**
     * Optional: the tap handler checks for null before calling it.
     */
    ItemListener itemListener;

    public ExchangeHorizontalHotShopAdapter(Context context) {
        this.context = context;
    }

    /**
     * Returns the list as given, including any entries past the eighth, which are never shown.
     */
    public List<MerchantTopListResponse> getData() {
        return merchantTopListResponse;
    }

    @Override
    public ExchangeHorizontalHotShopViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_exchange_hotshop, parent, false);
        return new ExchangeHorizontalHotShopViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ExchangeHorizontalHotShopViewHolder holder, int position) {
        if (position == 0) {

            ViewGroup.LayoutParams lp = holder.itemView.getLayoutParams();
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) lp;
            // Top and bottom are set to zero, not kept from the layout.
            params.setMargins(ScreenUtil.dip2px(context, 20), 0, ScreenUtil.dip2px(context, 10), 0);
            holder.itemView.setLayoutParams(params);
        } else {
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) holder.itemView.getLayoutParams();
            // Uses the values recorded in the constructor, so a holder recycled from position 0
            // loses the 20dp/10dp spacing.
            params.setMargins(holder.leftMargin, holder.topMargin, holder.rightMargin, holder.bottomMargin);
            holder.itemView.setLayoutParams(params);
        }
        MerchantTopListResponse merchantTopListResponse = this.merchantTopListResponse.get(position);
        // No placeholder is set, so a recycled image view may show its previous image until the
        // new one loads.
        Glide.with(context).load(merchantTopListResponse.getImage()).into(holder.iv_round);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (itemListener != null) {
                    // The position is read when the tap happens rather than at bind time, so it
                    // follows later moves. RecyclerView returns NO_POSITION (-1) for a holder it
                    // no longer places.
                    itemListener.onItemClick(holder.getAdapterPosition());
                }
            }
        });

    }


    @Override
    public int getItemCount() {
        if (merchantTopListResponse == null) {
            return 0;
        }
        // Caps the count at eight; for example, 12 merchants show 8 items and 5 merchants show 5.
        return merchantTopListResponse.size() > 8 ? 8 : merchantTopListResponse.size();
    }

    public class ExchangeHorizontalHotShopViewHolder extends RecyclerView.ViewHolder {
        private CircleImageView iv_round;
        private int leftMargin, topMargin, rightMargin, bottomMargin;


        public ExchangeHorizontalHotShopViewHolder(View view) {
            super(view);
            iv_round = (CircleImageView) view.findViewById(R.id.iv_round);
            // Records the margins the layout declared before any bind overwrites them.
            ViewGroup.MarginLayoutParams mlp = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
            leftMargin = mlp.leftMargin;
            topMargin = mlp.topMargin;
            rightMargin = mlp.rightMargin;
            bottomMargin = mlp.bottomMargin;

        }
    }

    /**
     * Does not notify the adapter, so the caller must refresh it after setting the list.
     */
    public void setMerchantTopListRespons(List<MerchantTopListResponse> merchantTopListResponses) {
        this.merchantTopListResponse = merchantTopListResponses;
    }

    public void setItemListener(ItemListener itemListener) {
        this.itemListener = itemListener;
    }

    public interface ItemListener {
        void onItemClick(int position);
    }


}
