/*
 * Presents a single-choice list of ticket frequency options, each with a name and a check icon
 * drawn from the item's check flag. A tap reports the position to the listener, marks that item
 * checked and every other item unchecked in the shared list, then rebinds all rows so the icons
 * follow the flags. getChooseItem reads the selection back from those flags.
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
import com.evnevo.happygo.bean.AutoDonationSettingTicketBean;
import com.evnevo.happygo.view.ShowTextView;

import java.util.ArrayList;
import java.util.List;

public class AutoDonationTicketAdapter extends RecyclerView.Adapter<AutoDonationTicketAdapter.TicketFrequencyViewHolder>{

    private Context mContext;

    /**
     * 列表資料
     */
    private List<AutoDonationSettingTicketBean> mDataList = new ArrayList<>();
    int width = 0;



    @Override
    public TicketFrequencyViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_auto_donation_setting_item, viewGroup, false);
        return new TicketFrequencyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final TicketFrequencyViewHolder holder, final int position) {
        // The icon is set from the stored flag on every bind, so after notifyDataSetChanged each
        // row shows its own item's state.
        holder.itemNameTv.setText(mDataList.get(position).getName());
        if (mDataList.get(position).isCheck()){
            holder.ivCheck.setImageResource(R.drawable.icon_check_2);
        }else {
            holder.ivCheck.setImageResource(R.drawable.icon_ras);
        }
        holder.itemLayout.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Selection changes only when a listener is set; with none, taps leave the flags
                // untouched.
                if (onItemClickListener!=null){
                    // The listener runs before the flags are updated, so calling getChooseItem
                    // inside it still returns the previous choice.
                    onItemClickListener.onItemClick(position);
                    for (int i = 0; i < mDataList.size(); i++) {
                        if (position == i) {
                            holder.ivCheck.setImageResource(R.drawable.icon_check_2);
                            mDataList.get(i).setCheck(true);
                        } else {
                            mDataList.get(i).setCheck(false);
                            holder.ivCheck.setImageResource(R.drawable.icon_ras);
                        }
                    }
                    // Rebinds every row so each icon is redrawn from the updated flags.
                    notifyDataSetChanged();
                }
            }
        });

    }

    public AutoDonationTicketAdapter(Activity context ) {
        mContext = context;
    }

    /**
     * Scans the whole list and returns the last checked item, or null if none is checked or the
     * list is empty.
     */
    public AutoDonationSettingTicketBean getChooseItem(){
        AutoDonationSettingTicketBean item = null;
        for (int i = 0; i < mDataList.size(); i++) {
            if (mDataList.get(i).isCheck()) {
                item = mDataList.get(i);
            }
        }
        return item;
    }

    @Override
    public int getItemCount() {
        return mDataList.size();
    }

    public void setListData(List<AutoDonationSettingTicketBean> rewardList) {
        // Keeps the caller's list by reference, so the check flags set on tap are written into the
        // caller's objects.
        this.mDataList = rewardList;
    }

    private OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(OnItemClickListener listener) {
        onItemClickListener = listener;
    }

    public class TicketFrequencyViewHolder extends RecyclerView.ViewHolder{

        @BindView(R.id.iv_check)
        ImageView ivCheck;
        @BindView(R.id.item_name_tv)
        ShowTextView itemNameTv;
        @BindView(R.id.item_layout)
        LinearLayout itemLayout;

        public TicketFrequencyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }
}
