/*
 * Shows a fixed ten favorite-task rows with no backing data, styled only by position. Odd rows get
 * a translucent mask and a trash icon. The margins differ for the first row, the last row and the
 * rows in between.
 */
package com.evnevo.happygo.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evnevo.happygo.R;
import com.evnevo.happygo.utils.ScreenUtil;

public class FavoriteTaskAdapter extends RecyclerView.Adapter<FavoriteTaskAdapter.FavoriteTaskViewholder> {
    /**
     * Captured from the parent in onCreateViewHolder, which always runs before that holder is
     * bound, so the dp-to-pixel conversions below have a context.
     */
    private Context mContext;

    public FavoriteTaskAdapter(){
    }


    @Override
    public FavoriteTaskViewholder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_favorite_task_item, parent, false);
        FavoriteTaskViewholder holder = new FavoriteTaskViewholder(v);
        mContext = parent.getContext();
        return holder;
    }

    @Override
    public void onBindViewHolder(final FavoriteTaskViewholder holder, final int position) {
        // Visibility is set in both branches so a recycled holder never keeps its old mask state.
        // Example: position 5 shows the mask at alpha 0.8 and the trash icon, while position 6
        // hides both.
        if (position % 2 != 0) {
            holder.mIvMask.setAlpha(0.8f);
            holder.mIvMask.setVisibility(View.VISIBLE);
            holder.mIvTrash.setVisibility(View.VISIBLE);
        } else {
            holder.mIvMask.setVisibility(View.GONE);
            holder.mIvTrash.setVisibility(View.GONE);
        }

        // The first row has 16dp left and right margins and none above or below. The last row,
        // position 9, has 16dp on every side. Every other row has 16dp left, top and right, and 0
        // at the bottom.
        if (position == 0) {
            RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) holder.itemView.getLayoutParams();
            layoutParams.setMargins(ScreenUtil.dip2px(mContext, 16), 0, ScreenUtil.dip2px(mContext, 16), 0);
            holder.itemView.setLayoutParams(layoutParams);
        } else if (position == getItemCount() - 1) {
            RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) holder.itemView.getLayoutParams();
            layoutParams.setMargins(ScreenUtil.dip2px(mContext, 16), ScreenUtil.dip2px(mContext, 16), ScreenUtil.dip2px(mContext, 16), ScreenUtil.dip2px(mContext, 16));
            holder.itemView.setLayoutParams(layoutParams);
        } else {
            RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) holder.itemView.getLayoutParams();
            layoutParams.setMargins(ScreenUtil.dip2px(mContext, 16), ScreenUtil.dip2px(mContext, 16), ScreenUtil.dip2px(mContext, 16), 0);
            holder.itemView.setLayoutParams(layoutParams);
        }
    }

    @Override
    public int getItemCount() {
        // Always ten rows, so positions are 0 through 9.
        return 10;
    }

    public class FavoriteTaskViewholder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_favorite_mask)
        ImageView mIvMask;
        @BindView(R.id.iv_favorite_trash)
        ImageView mIvTrash;


        public FavoriteTaskViewholder(View v) {
            super(v);
            ButterKnife.bind(this, v);
        }
    }
}
