/*
 * Backs a RecyclerView of vote options from a list of GameVoteListItem. setData copies the items
 * into the adapter's own list and refreshes it. Each bind loads the option's background image and
 * count into a VoteItemViewHolder, whose fields are filled through ButterKnife. Row taps go to
 * OnItemClickListener with the current adapter position.
 */
package com.evnevo.happygo.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.evnevo.happygo.R;
import com.evnevo.happygo.bean.GameVoteListItem;
import com.evnevo.happygo.view.ShowTextView;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows vote options as an image with a participant count. Its listener is called when a row is tapped.
 */
public class GameVoteItemAdapter extends RecyclerView.Adapter {

    private final Context mContext;
    /**
     * Filled in place by setData, which also recreates it if it is null.
     */
    private List<GameVoteListItem> mData = new ArrayList<>();

    public GameVoteItemAdapter(Context context) {
        this.mContext = context;
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {

        GameVoteListItem item = mData.get(i);
        // The cast holds because onCreateViewHolder only creates VoteItemViewHolder.
        VoteItemViewHolder viewHolder = (VoteItemViewHolder) holder;
        // The default background shows while the image loads and when loading fails.
        Glide.with(mContext)
                .load(item.getBgImage())
                .error(R.drawable.defaultbg)
                .placeholder(R.drawable.defaultbg)
                .into(viewHolder.mVoteImageIv);
        // Counts above zero print as they are and anything else prints as "0", followed by 人: 5
        // gives "5人", while 0 or -2 gives "0人".
        viewHolder.mVoteCountTv.setText((item.getSelectNum() > 0 ? item.getSelectNum() : "0") + "人");
        // Called when the row is tapped, with the row's current position.
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int position = viewHolder.getAdapterPosition();
                if (onItemClickListener != null && position != RecyclerView.NO_POSITION){
                    onItemClickListener.onItemClick(position);
                }
            }
        });
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new VoteItemViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_vote_layout, parent, false));
    }

    public void setData(List<GameVoteListItem> dataListNew) {
        if (mData == null){
            mData = new ArrayList<>();
        }
        mData.clear();
        // Null input just empties the list; the log line records the resulting size.
        if (dataListNew != null){
            mData.addAll(dataListNew);
        }
        Log.d("dataListSize",""+mData.size());
        notifyDataSetChanged();
    }

    public class VoteItemViewHolder extends RecyclerView.ViewHolder{

        @BindView(R.id.vote_image_iv)
        ImageView mVoteImageIv;
        @BindView(R.id.vote_count_tv)
        ShowTextView mVoteCountTv;

        public VoteItemViewHolder(View view){
            super(view);
            // Fills the @BindView fields from view; without this call they stay null and
            // onBindViewHolder would fail on them.
            ButterKnife.bind(this,view);
        }
    }


    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    /**
     * Null until setOnItemClickListener is called; taps are ignored until then.
     */
    private OnItemClickListener onItemClickListener;
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }
}
