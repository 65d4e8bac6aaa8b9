/*
 * Shows inactive cards in a RecyclerView as single-choice rows, each with a name, a check icon and
 * a picture chosen by card type. setListData replaces the rows, and onBindViewHolder fills each
 * row and sets its click handler. A click tells the registered listener, marks only that row's
 * item as checked and redraws the list. getChooseItem then reads the selection back from the same
 * check flags.
 */
package com.evnevo.happygo.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evnevo.happygo.R;
import com.evnevo.happygo.bean.InactiveCardResponse;
import com.evnevo.happygo.view.ShowTextView;

import java.util.ArrayList;
import java.util.List;

public class CardInactiveAdapter  extends RecyclerView.Adapter<CardInactiveAdapter.TicketFrequencyViewHolder> {

    /**
     * Holds the rows in display order; the check flag on each item is the only record of the
     * current selection.
     */
    private List<InactiveCardResponse> mDataList = new ArrayList<>();
    private Context mContext;
    private OnItemClickListener onItemClickListener;
    int width=0;

    public CardInactiveAdapter(Activity activity) {
        this.mContext=activity;

    }
    @Override
    public TicketFrequencyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating with attachToRoot false lets the row take its layout params from the parent
        // while RecyclerView does the attaching.
        View v = LayoutInflater.from(mContext)
                .inflate(R.layout.card_inactive_item_layout, parent, false);
        return new CardInactiveAdapter.TicketFrequencyViewHolder(v);
    }

    @Override
    public void onBindViewHolder(CardInactiveAdapter.TicketFrequencyViewHolder holder, final int position) {
        holder.itemNameTv.setText(mDataList.get(position).getCardName());
        // The icon follows the item's check flag, so a rebind after notifyDataSetChanged shows the
        // current selection.
        if(mDataList.get(position).isCheck()){
            holder.ivCheck.setImageResource(R.mipmap.check_roundcheck);
        }else {
            holder.ivCheck.setImageResource(R.mipmap.check_round);

        }

        // Card type is matched as an exact, case-sensitive string, so any value other than the
        // four listed, e.g. "OCARD", gets the default point image.
        if(mDataList.get(position).getCardType().equals("vieshow")){
            holder.cardIv.setImageResource(R.mipmap.vieshow_card);
        }else if(mDataList.get(position).getCardType().equals("familymart")){
            holder.cardIv.setImageResource(R.mipmap.family_item);

        }else if(mDataList.get(position).getCardType().equals("ocard")){
            holder.cardIv.setImageResource(R.mipmap.o_card);

        }else if(mDataList.get(position).getCardType().equals("redenvelopes")) {
            holder.cardIv.setImageResource(R.mipmap.big_re);
        }else{
            holder.cardIv.setImageResource(R.mipmap.do_point_item);
        }
        holder.itemLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without a registered listener a click changes nothing, neither the flags nor the
                // icons.
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(position);
                    // single selection: only the clicked item stays checked
                    for (int i = 0; i < mDataList.size(); i++) {
                        if(position==i){
                            holder.ivCheck.setImageResource(R.mipmap.check_roundcheck);
                            mDataList.get(i).setCheck(true);
                        }else{
                            mDataList.get(i).setCheck(false);
                            holder.ivCheck.setImageResource(R.mipmap.check_round);

                        }
                    }
                    // Rebinding every row redraws the other rows' icons from their updated flags,
                    // since the loop above only touches the clicked row's holder.
                    notifyDataSetChanged();
                }
            }
        });

    }

    @Override
    public int getItemCount() {
        return mDataList.size();
    }

    public void setListData(List<InactiveCardResponse> data){
        if(mDataList==null) {
            mDataList=new ArrayList<>();
        }
        // Clearing empties only the adapter's previous copy; the list the caller passed earlier is
        // a separate list and keeps its items.
        mDataList.clear();
        // The adapter keeps the caller's items in its own list, so setCheck calls here change the
        // caller's objects.
        mDataList=new ArrayList<>(data);
        notifyDataSetChanged();
    }

    /**
     * Scans the whole list and returns the last item whose check flag is set. It returns null when
     * none is checked, e.g. before any click on a list whose items all start unchecked.
     */
    public InactiveCardResponse  getChooseItem(){
        InactiveCardResponse chooseItem=null;
        for (int i = 0; i < mDataList.size(); i++) {
            if(mDataList.get(i).isCheck()){
                chooseItem=mDataList.get(i);
            }
        }
        return chooseItem;
    }

    public class TicketFrequencyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_check)
        ImageView ivCheck;
        @BindView(R.id.item_name_tv)
        ShowTextView itemNameTv;
        @BindView(R.id.item_layout)
        LinearLayout itemLayout;
        @BindView(R.id.card_iv)
        ImageView cardIv;

        public TicketFrequencyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

}
