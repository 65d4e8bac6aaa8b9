/*
 * Shows channel entries in a RecyclerView. Each entry has an image loaded by Glide, with a banner
 * placeholder shown while loading and on error, and a title broken after the fourth character.
 * Every bind resizes the entry's container from the screen width, so all items share one width.
 * Taps report the item's position to a listener set through OnClickToolBarListener. setData copies
 * the given entries into the adapter's own list before redrawing.
 */
package com.evnevo.happygo.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.evnevo.happygo.R;
import com.evnevo.happygo.base.BaseActivity;
import com.evnevo.happygo.bean.ChannelsResponse;
import com.evnevo.happygo.utils.DensityUtil;
import com.evnevo.happygo.view.ShowTextView;

import java.util.ArrayList;
import java.util.List;

// 频道工具栏
public class ChannelToolBarAdapter extends RecyclerView.Adapter {


    private BaseActivity mContext;
    private List<ChannelsResponse> mData =  new ArrayList<>();
    private OnClickToolBarListener mOnClickToolBarListener;

    @Override
    public int getItemCount() {
        return mData.size();
    }

    public ChannelToolBarAdapter(BaseActivity context){
        this.mContext = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View    convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_channel_fragment, parent,false);
        return new ChanelToolViewHolder(convertView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // A final copy of the position for the click listener below to capture.
        final  int index = position;
        ChannelsResponse bean =  mData.get(position);
        ChanelToolViewHolder holder = (ChanelToolViewHolder)viewHolder;
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) holder.mLayIgc.getLayoutParams();
        // Width is (screen width minus 120dp) divided by 3.1, truncated to int. For example, on a
        // 1080px screen where 120dp is 360px, (1080 - 360) / 3.1 ≈ 232.26, which gives 232px.
        params.width = (int) ((DensityUtil.getScreenWidth(mContext) - DensityUtil.dip2px(mContext,120.0F)) /3.1);
        holder.mLayIgc.setLayoutParams(params);
        Glide.with(mContext).load(bean.getImage())
                .error(R.drawable.banner_holder)
                .placeholder(R.drawable.banner_holder).into(holder.mIvIgc);
        String title = !TextUtils.isEmpty(bean.getTitle())?bean.getTitle():"";
        // Example: "ABCDEFG" becomes "ABCD\nEFG". Titles of four characters or fewer are
        // unchanged.
        if(title.length()>4){
            title =  title.substring(0,4)+"\n" +title.substring(4);
        }
        holder.mTvTitle.setText(title);
        // The title color is set on every bind, so each row gets this color no matter which item
        // the holder showed before.
        holder.mTvTitle.setTextColor(mContext.getResources().getColor(R.color.txt_2_4));
        holder.mLayIgc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(mOnClickToolBarListener != null){
                    mOnClickToolBarListener.onClickBar(index);
                }
            }
        });
    }

    public static class ChanelToolViewHolder extends RecyclerView.ViewHolder{

        @BindView(R.id.mIvIgc)
        ImageView mIvIgc;
        @BindView(R.id.mTvTitle)
        ShowTextView mTvTitle;
        @BindView(R.id.mLayIgc)
        RelativeLayout mLayIgc;
        public ChanelToolViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }

    /**
     * Registers the listener that receives the tapped item's position. If none is set, taps do
     * nothing.
     */
    public void OnClickToolBarListener(OnClickToolBarListener OnClickToolBarListener){
        this.mOnClickToolBarListener = OnClickToolBarListener;
    }


    public interface OnClickToolBarListener{
        void onClickBar(int position);
    }

    /**
     * Copies the entries, so later changes to the caller's list are not seen here. Passing null
     * leaves the adapter empty.
     */
    public void setData(List<ChannelsResponse> data){
        if(mData == null){
            mData = new ArrayList<>();
        }
        mData.clear();
        if(data!=null){
            mData.addAll(data);
        }
        notifyDataSetChanged();
    }
}
