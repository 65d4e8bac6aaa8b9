/*
 * Shows a row of filter chips whose labels come from one of three caller-supplied lists, with each
 * chip highlighted according to a parallel Boolean list that the caller also supplies and keeps.
 * getItemCount checks the lists in the order quick, exchange, merchant. onBindViewHolder writes
 * the label from every non-null list in the order quick, merchant, exchange, so the last non-null
 * one sets the text. A tap flips that chip's flag in the shared Boolean list, restyles the chip,
 * redraws every row and then reports the position to ItemClick. A data list, setQuickSearchChoose
 * and setItemClick must all be set before rows are bound or tapped.
 */
package com.evnevo.happygo.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.evnevo.happygo.R;
import com.evnevo.happygo.bean.MerchantArtPropertyListResponse;
import com.evnevo.happygo.bean.QuickSearchResponse;
import com.evnevo.happygo.utils.ScreenUtil;
import com.evnevo.happygo.view.ShowTextView;

import java.util.List;

/**
 * 说明：快速筛选
 */
public class QuickSearchLittleBlueSolidAdapter extends RecyclerView.Adapter<QuickSearchLittleBlueSolidAdapter.QuickSearchLittleBlueSolidViewHolder> {


    /**
     * Used only to resolve resources and to convert dip margins.
     */
    private Context context;
    /**
     * Receives the tapped position after the flag has been toggled; there is no null check, so it
     * must be set before any tap.
     */
    private ItemClick itemClick;
    private List<QuickSearchResponse> quickSearchResponseList;
    /**
     * When this list is set, it also controls the per-position margins applied during binding.
     */
    private List<QuickSearchResponse> exchangeQuickSearchResponseList;
    private List<MerchantArtPropertyListResponse> merchantArtPropertyResponse;
    /**
     * Selection flags indexed by adapter position, shared by reference with the caller, which can
     * read them back through getListChoose; it needs at least getItemCount entries.
     */
    private List<Boolean> listChoose;


    public QuickSearchLittleBlueSolidAdapter(Context context) {
        this.context = context;
    }

    @NonNull
    @Override
    public QuickSearchLittleBlueSolidViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.quick_filter_item_little_blue_solid, viewGroup, false);
        return new QuickSearchLittleBlueSolidViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final QuickSearchLittleBlueSolidViewHolder holder, final int position) {
        if (quickSearchResponseList != null) {
            holder.tv_filter.setText(quickSearchResponseList.get(position).getPropertyValue());
        }

        if (merchantArtPropertyResponse != null) {
            holder.tv_filter.setText(merchantArtPropertyResponse.get(position).getPropertyValue());
        }

        // Margins are set again on every bind, so a recycled view does not keep the 20 dip left
        // inset meant only for the first chip.
        if (exchangeQuickSearchResponseList != null) {
            holder.tv_filter.setText(exchangeQuickSearchResponseList.get(position).getPropertyValue());

            // For example, with three chips, position 0 gets a 20 dip left margin, position 2 gets
            // no margins, and position 1 has all four margins set to 0.
            if (position == 0) {
                RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) holder.itemView.getLayoutParams();
                lp.setMargins(ScreenUtil.dip2px(context, 20), 0, ScreenUtil.dip2px(context, 0), 0);
                holder.itemView.setLayoutParams(lp);
            } else if (position == exchangeQuickSearchResponseList.size() - 1) {
                RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) holder.itemView.getLayoutParams();
                lp.setMargins(0, 0, 0, 0);
                holder.itemView.setLayoutParams(lp);
            } else {
                RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) holder.itemView.getLayoutParams();
                lp.setMargins(0, 0, ScreenUtil.dip2px(context, 0), 0);
                holder.itemView.setLayoutParams(lp);
            }
        }

        // The style depends only on the flag at position, because the loop index is never read, so
        // every pass applies the same background and text colour.
        for (int i = 0; i < listChoose.size(); i++) {
            if (listChoose.get(position)) {
                holder.ll_container.setBackground(context.getResources().getDrawable(R.drawable.button_little_blue_solid));
                holder.tv_filter.setTextColor(context.getResources().getColor(R.color.white));
            } else {
                holder.ll_container.setBackground(context.getResources().getDrawable(R.drawable.button_white_grey_solid));
                holder.tv_filter.setTextColor(context.getResources().getColor(R.color.colorGray));
            }
        }

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Toggles the shared flag in place, so the caller sees the new state through the
                // same list reference.
                if (listChoose.get(position)) {
                    listChoose.set(position, false);

                    holder.ll_container.setBackground(context.getResources().getDrawable(R.drawable.button_white_grey_solid));

                    holder.tv_filter.setTextColor(context.getResources().getColor(R.color.colorGray));

                } else {
                    listChoose.set(position, true);

                    holder.ll_container.setBackground(context.getResources().getDrawable(R.drawable.button_little_blue_solid));

                    holder.tv_filter.setTextColor(context.getResources().getColor(R.color.white));

                }
                // Rebinding every row redraws all chips from listChoose before the caller is told
                // about the tap, so its handler reads the updated flags.
                notifyDataSetChanged();
                //处理数据
                itemClick.onItemClick(position);


            }
        });

    }

    /**
     * Falls back to 0 when none of the three lists has been set.
     */
    @Override
    public int getItemCount() {
        if (quickSearchResponseList != null) {
            return quickSearchResponseList.size();
        } else if (exchangeQuickSearchResponseList != null) {
            return exchangeQuickSearchResponseList.size();
        } else if (merchantArtPropertyResponse != null) {
            return merchantArtPropertyResponse.size();
        } else {
            return 0;
        }
    }

    /**
     * Looks up the label and its background container once per inflated row.
     */
    public class QuickSearchLittleBlueSolidViewHolder extends RecyclerView.ViewHolder {

        private ShowTextView tv_filter;
        private LinearLayout ll_container;

        public QuickSearchLittleBlueSolidViewHolder(@NonNull View view) {
            super(view);
            tv_filter = view.findViewById(R.id.tv_filter);
            ll_container = view.findViewById(R.id.ll_container);
        }

    }

    /**
     * Gets the adapter position of the chip that was just toggled.
     */
    public interface ItemClick {
        /**
         * 处理点击事件
         *
         * @param position 索引
         */
        void onItemClick(int position);
    }

    public void setQuickSearchResponseList(List<QuickSearchResponse> quickSearchResponseList) {
        this.quickSearchResponseList = quickSearchResponseList;
    }

    public void setExchangeQuickSearchResponseList(List<QuickSearchResponse> exchangeQuickSearchResponseList) {
        this.exchangeQuickSearchResponseList = exchangeQuickSearchResponseList;
    }

    public void setListMerchantArtPropertyResponse(List<MerchantArtPropertyListResponse> merchantArtPropertyResponse) {
        this.merchantArtPropertyResponse = merchantArtPropertyResponse;
    }

    public List<Boolean> getListChoose() {
        return listChoose;
    }

    /**
     * Stores the caller's list itself, not a copy.
     */
    public void setQuickSearchChoose(List<Boolean> listChoose) {
        this.listChoose = listChoose;
    }

    public void setItemClick(ItemClick itemClick) {
        this.itemClick = itemClick;
    }

}
