/*
 * Shows a list of channel stores in a RecyclerView. Each row loads the store's mobile image with
 * Glide and shows the store name broken onto a second line after the fourth character. Taps on a
 * row are passed to an optional listener as the row's position. setData swaps in the caller's list
 * and redraws every row. The row views are looked up through ButterKnife when each view holder is
 * built.
 */
package com.evnevo.happygo.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.evnevo.happygo.R;
import com.evnevo.happygo.base.BaseActivity;
import com.evnevo.happygo.bean.ChannelStoreListResponse;
import com.evnevo.happygo.view.ShowTextView;

import java.util.ArrayList;
import java.util.List;

// 频道小店列表
public class ChannelStoreAdapter extends RecyclerView.Adapter<ChannelStoreAdapter.StoreViewHolder> {
    private BaseActivity mContext;
    /**
     * Starts empty, so getItemCount returns 0 until setData is called.
     */
    private List<ChannelStoreListResponse> mStoreList= new ArrayList<>();
    private OnStoreClickListener onStoreClickListener;
    public ChannelStoreAdapter(BaseActivity mContext){
        this.mContext = mContext;
    }

    @Override
    public StoreViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(mContext).inflate(R.layout.channel_store_item, parent, false);
        return new StoreViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(StoreViewHolder holder, int position) {
        final ChannelStoreListResponse bean =  mStoreList.get(position);
        Glide.with(mContext).load(bean.getMobileImage()).into(holder.iv_store);
        // A null or empty name becomes "", so the length check below always works on a string.
        String name = !TextUtils.isEmpty(bean.getName())?bean.getName():"";
        // Example: "ABCDEFG" becomes "ABCD\nEFG". Names of four characters or fewer are shown
        // unchanged.
        if(name.length()>4){
            name =  name.substring(0,4)+"\n" +name.substring(4);
        }
        holder.tv_store.setText(name);
        holder.ll_store.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(onStoreClickListener != null){
                    // Passes the position captured when this row was bound, not a position looked
                    // up at tap time.
                    onStoreClickListener.onStoreClick(position);
                }
            }
        });
    }

    public void setData(List<ChannelStoreListResponse> data){
        // Keeps the caller's list by reference, so later edits the caller makes to it show up at
        // the next redraw.
        mStoreList = data;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return mStoreList.size();
    }

    public void setOnStoreClickListener(OnStoreClickListener onStoreClickListener){
        this.onStoreClickListener = onStoreClickListener;
    }

    public interface OnStoreClickListener{
        void onStoreClick(int position);
    }

    class StoreViewHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.ll_store)
        LinearLayout ll_store;
        @BindView(R.id.iv_store)
        ImageView iv_store;
        @BindView(R.id.tv_store)
        ShowTextView tv_store;
        public StoreViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }
}
