/*
 * Shows TicketFilterResponse entries as rows that can be checked, each with its text and a check
 * image that is visible only while that entry's check flag is set. A tap flips the flag on the
 * entry itself, rebinds every row and then passes the position to the ItemClick listener, so the
 * listener already sees the new state. The flags live in the data objects, so getDataList exposes
 * the current selection and resetStatus clears it. The listener is called without a null check, so
 * setOnItemClick must run before any row can be tapped.
 */
package com.evnevo.happygo.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.evnevo.happygo.R;
import com.evnevo.happygo.bean.TicketFilterResponse;
import com.evnevo.happygo.view.ShowTextView;

import java.util.ArrayList;
import java.util.List;

public class TicketCheckItemAdapter extends RecyclerView.Adapter<TicketCheckItemAdapter.SpecialShopSearchResultViewHolder> {

    private Context context;
    /**
     * Held only for callers through getListChose and setListChoose; binding never reads it.
     */
    private List<Boolean> listChose = new ArrayList<>();
    private List<TicketFilterResponse> list = new ArrayList<>();
    private ItemClick itemClick;

    
    @NonNull
    @Override
    public SpecialShopSearchResultViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_interest_hot, parent, false);
        return new SpecialShopSearchResultViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull SpecialShopSearchResultViewHolder holder, int position) {
        for (int i = 0; i < list.size(); i++) {
            // Every pass reads the entry at position, so a recycled holder always ends up matching
            // the bound entry's flag.
            if (list.get(position).isCheck()) {
                holder.iv_check.setVisibility(View.VISIBLE);
            } else {
                holder.iv_check.setVisibility(View.GONE);
            }
        }
        // The listener captures the position at bind time; the full rebind below installs fresh
        // listeners, so the captured position stays current.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (list.get(position).isCheck()) {
                    holder.iv_check.setVisibility(View.GONE);
                    list.get(position).setCheck(false);
                } else {
                    holder.iv_check.setVisibility(View.VISIBLE);
                    list.get(position).setCheck(true);
                }
                // Rebinding all rows redraws each check image from the flags, not only the tapped
                // one.
                notifyDataSetChanged();
                itemClick.onItemClick(position);
            }
        });
        holder.tv_result.setText(list.get(position).getText());
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public List<Boolean> getListChose() {
        return listChose;
    }

    /**
     * Clears every entry's flag and redraws; a null list is left alone.
     */
    public void resetStatus() {
        if (list == null) {
            return;
        }
        for (int i = 0; i < list.size(); i++) {
            list.get(i).setCheck(false);
        }
        notifyDataSetChanged();
    }

    public void setListChoose(List<Boolean> listChose) {
        this.listChose = listChose;
    }

    /**
     * Looks up all five views once per holder; binding uses only tv_result and iv_check.
     */
    public class SpecialShopSearchResultViewHolder extends RecyclerView.ViewHolder {
        private ShowTextView tv_result;
        private ImageView iv_icon;
        private View line;
        private ImageView iv_check;
        private View view_point;

        public SpecialShopSearchResultViewHolder(@NonNull View itemView) {
            super(itemView);
            view_point = itemView.findViewById(R.id.view_point);
            iv_icon = itemView.findViewById(R.id.iv_icon);
            tv_result = itemView.findViewById(R.id.tv_result);
            iv_check = itemView.findViewById(R.id.iv_check);
            line = itemView.findViewById(R.id.line);
        }
    }


    public TicketCheckItemAdapter(Context context) {
        this.context = context;
    }

    /**
     * Swaps the list reference without notifying the RecyclerView, so rows change only after a
     * later notify call.
     */
    public void setTicketFilterListResponse(List<TicketFilterResponse> list) {
        this.list = list;
    }

    /**
     * Returns the adapter's own list, so callers read the live check flags.
     */
    public List<TicketFilterResponse> getDataList() {
        return this.list;
    }

    public interface ItemClick {
        void onItemClick(int position);
    }

    public void setOnItemClick(ItemClick itemClick) {
        this.itemClick = itemClick;
    }
}
