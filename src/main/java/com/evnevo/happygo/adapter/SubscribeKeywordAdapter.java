/*
 * Shows subscribed keywords as rows and colours each row by its item's isSelected flag. The
 * adapter never fills its public mDataList itself, so callers populate that list directly. Row
 * taps forward the position to ItemClick. singleChoose keeps at most one item selected and redraws
 * all rows.
 */
package com.evnevo.happygo.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.evnevo.happygo.R;
import com.evnevo.happygo.bean.SubscribeKeyword;

import java.util.ArrayList;
import java.util.List;

public class SubscribeKeywordAdapter extends RecyclerView.Adapter<SubscribeKeywordAdapter.ViewHolder>{

    public List<SubscribeKeyword> mDataList = new ArrayList<>();

    private Context mContext;

    private ItemClick itemClick;

    public SubscribeKeywordAdapter() {
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_subscribe_keyword, parent, false);
        // Captured here because onBindViewHolder needs a Context for colour lookups. A holder is
        // always created before it is bound, so the field is set by then.
        mContext = parent.getContext();
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, @SuppressLint("RecyclerView") final int position) {
        SubscribeKeyword item = mDataList.get(position);
        holder.tvName.setText(item.keywords);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // There is no null check here, so setOnItemClick must have been called before any
                // row is tapped.
                itemClick.onItemClick(position);
            }
        });

        // A selected item gets white text and a white dot. Every other item gets dark text and a
        // red dot.
        if (item.isSelected) {
            holder.tvName.setTextColor(mContext.getResources().getColor(R.color.White));
            holder.point.setBackgroundResource(R.drawable.white_big_point);
        } else {
            holder.tvName.setTextColor(mContext.getResources().getColor(R.color.Black33));
            holder.point.setBackgroundResource(R.drawable.red_big_point);
        }

    }

    @Override
    public int getItemCount() {
        return mDataList.size();
    }

    public SubscribeKeyword getItem(int position) {
        return mDataList.get(position);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        public TextView tvName;

        public View point;

        public ViewHolder(View view) {
            super(view);
            tvName = view.findViewById(R.id.tvName);
            point = view.findViewById(R.id.point);
        }

    }

    //订阅关键字点击
    @SuppressLint("NotifyDataSetChanged")
    public void singleChoose(int pos) {
        // pos must be a valid index. For example, flags [true, false, false] with singleChoose(2)
        // become [false, false, true]. Calling singleChoose(2) again toggles the same item off,
        // leaving nothing selected.
        for (int i = 0; i < mDataList.size(); i++) {
            if (i != pos) {
                mDataList.get(i).isSelected = false;
            }
        }

        mDataList.get(pos).isSelected = !mDataList.get(pos).isSelected;

        notifyDataSetChanged();
    }

    public void setOnItemClick(ItemClick item) {
        this.itemClick = item;
    }

    public interface ItemClick{
        public void onItemClick(int pos);
    }
}
