/*
 * Shows a list of ElectronicTicketSettingBean items, each with a check icon, and lets the user
 * pick one. The caller supplies the list through setListData, and each bind draws the name, number
 * and check state. A tap first reports the item to the listener, then sets only that item's check
 * flag, clears the rest and redraws every row. getChooseItem reads the same flags back.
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
import com.evnevo.happygo.bean.ElectronicTicketSettingBean;
import com.evnevo.happygo.view.ShowTextView;

import java.util.ArrayList;
import java.util.List;

/**
 * Describe:电子票券设置 条目适配器
 */
public class ElectronicTicketSettingItemAdapter extends RecyclerView.Adapter<ElectronicTicketSettingItemAdapter.ElectronicTicketViewHolder> {
    private Context mContext;
    /**
     * Starts empty, so getItemCount is 0 until setListData is called.
     */
    private List<ElectronicTicketSettingBean> mDataList=new ArrayList<>();
    private OnItemClickListener onItemClickListener;

    public ElectronicTicketSettingItemAdapter(Activity context) {
        this.mContext = context;
    }

    @Override
    public ElectronicTicketViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with the Activity given to the constructor.
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_electronic_ticket_setting, parent, false);
        return new ElectronicTicketViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ElectronicTicketViewHolder holder, final int position) {
        holder.itemNameTv.setText(mDataList.get(position).getName());
        holder.itemNumberTv.setText(mDataList.get(position).getNumber());
        // The icon reflects the stored check flag, so after notifyDataSetChanged every row shows
        // the current selection.
        if(mDataList.get(position).isCheck())
            holder.ivCheck.setImageResource(R.drawable.icon_check_yes);
        else
            holder.ivCheck.setImageResource(R.drawable.icon_check_no);

        holder.itemLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no listener a tap changes nothing, because the flag update sits inside this
                // check.
                if (onItemClickListener != null){
                    // The listener runs before the flags change, so if it reads the list it still
                    // sees the old selection.
                    onItemClickListener.onItemClick(position,mDataList.get(position));
                    // For example, with three items and a tap on index 1, items 0 and 2 become
                    // unchecked and item 1 becomes checked.
                    for (int i = 0; i < mDataList.size(); i++) {
                        if(position == i){
                            holder.ivCheck.setImageResource(R.drawable.icon_check_yes);
                            mDataList.get(i).setCheck(true);
                        }else{
                            mDataList.get(i).setCheck(false);
                            holder.ivCheck.setImageResource(R.drawable.icon_check_no);
                        }
                    }
                    notifyDataSetChanged();
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return mDataList.size();
    }

    public class ElectronicTicketViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_check)
        ImageView ivCheck;
        @BindView(R.id.item_name_tv)
        ShowTextView itemNameTv;// 名字
        @BindView(R.id.item_number_tv)
        ShowTextView itemNumberTv; //数量
        @BindView(R.id.item_layout)
        LinearLayout itemLayout;

        public ElectronicTicketViewHolder(final View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public interface OnItemClickListener{
        void onItemClick(int Position,ElectronicTicketSettingBean electronicTicketSettingBean);
    }
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * Stores the caller's list itself and does not notify, so nothing is redrawn until the adapter
     * is notified, and later edits to that list show up in the rows.
     */
    public void setListData(List<ElectronicTicketSettingBean> data) {
        mDataList =data;
    }
    int width = 0;

    /**
     * 获取被选中的条目
     */
    public  ElectronicTicketSettingBean getChooseItem() {
        // Returns the last checked item, or null when none is checked or the list is empty.
        ElectronicTicketSettingBean electronicTicketSettingBean = null;
        for (int i = 0; i < mDataList.size(); i++) {
            if(mDataList.get(i).isCheck()){
                electronicTicketSettingBean = mDataList.get(i);
            }
        }
        return electronicTicketSettingBean;
    }
}
