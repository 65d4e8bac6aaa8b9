/*
 * Lists invoice entries from a TicketListResponse list supplied by the caller, one row per
 * element, showing number, date and time, prize type and amount. Row taps are reported by position
 * through ItemClick. The list is kept by reference, so getItemCount and onBindViewHolder always
 * read its current contents. setItemClick can be called at any time, because the listener is
 * checked on each tap.
 */
package com.evnevo.happygo.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.evnevo.happygo.R;
import com.evnevo.happygo.bean.TicketListResponse;
import com.evnevo.happygo.view.ShowTextView;

import java.util.List;

public class ElectronicTicketAdapter extends RecyclerView.Adapter<ElectronicTicketAdapter.TicketViewHolder> {
    private Context context;
    private List<TicketListResponse> list;
    private ItemClick itemClick;

    public ElectronicTicketAdapter(List<TicketListResponse> list, Context context) {
        this.context = context;
        this.list = list;
    }

    @Override
    public TicketViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_electronic_ticket, parent, false);
        return new TicketViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final TicketViewHolder holder, final int position) {
        // The position captured at bind time is passed on, so the listener gets the index the row
        // had when it was last bound.
        holder.rl_container.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemClick != null) {
                    itemClick.itemClicker(position);
                }
            }
        });
        // Texts are filled only when the list is non-empty and the element at this position is not
        // null.
        if (list.size() > 0) {
            TicketListResponse ticketListResponse = list.get(position);
            if (ticketListResponse != null) {
                // Each field is set to an empty string when its value is empty, so a recycled row
                // does not keep that field's text from an earlier ticket.
                if (!TextUtils.isEmpty(ticketListResponse.getInvoiceNumber())) {
                    holder.ticket_num.setText(ticketListResponse.getInvoiceNumber());
                } else {
                    holder.ticket_num.setText("");
                }
                if (!TextUtils.isEmpty(ticketListResponse.getEinvoiceDateTime())) {
                    holder.ticket_time.setText(ticketListResponse.getEinvoiceDateTime());
                } else {
                    holder.ticket_time.setText("");
                }
                // A prize type turns the status label on, as white text on blueC; without one, the
                // label is hidden and emptied.
                if (!TextUtils.isEmpty(ticketListResponse.getPrizeType())) {
                    holder.ticket_status.setText(ticketListResponse.getPrizeType());
                    holder.ticket_status.setVisibility(View.VISIBLE);
                    holder.ticket_status.setTextColor(context.getResources().getColor(R.color.white));
                    holder.ticket_status.setBackgroundColor(context.getResources().getColor(R.color.blueC));
                } else {
                    holder.ticket_status.setVisibility(View.GONE);
                    holder.ticket_status.setText("");
                }
                if (!TextUtils.isEmpty(ticketListResponse.getEinvoiceAmt())) {
                    holder.ticket_money.setText(ticketListResponse.getEinvoiceAmt());
                } else {
                    holder.ticket_money.setText("");
                }

            }

        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Looks up its four text views and the container once per row, so binding only has to set
     * values.
     */
    public class TicketViewHolder extends RecyclerView.ViewHolder {
        private ShowTextView ticket_num;
        private ShowTextView ticket_status;
        private ShowTextView ticket_time;
        private ShowTextView ticket_money;
        private LinearLayout rl_container;

        public TicketViewHolder(View itemView) {
            super(itemView);

            ticket_num = itemView.findViewById(R.id.ticket_num);
            ticket_status = itemView.findViewById(R.id.ticket_status);
            ticket_time = itemView.findViewById(R.id.ticket_time);
            ticket_money = itemView.findViewById(R.id.ticket_money);
            rl_container = itemView.findViewById(R.id.rl_container);
        }
    }

    public void setItemClick(ItemClick itemClick) {
        this.itemClick = itemClick;
    }

    /**
     * Passes only the tapped position; the caller reads the element from its own list.
     */
    public interface ItemClick {
        public void itemClicker(int position);
    }
}
