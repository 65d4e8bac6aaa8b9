/*
 * Shows a fixed nine favorite-product rows with no backing data, and styles each row only by
 * whether its position is even or odd.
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

public class FavoriteProductAdapter extends RecyclerView.Adapter<FavoriteProductAdapter.FavoriteProductViewholder> {
    /**
     * Set in onCreateViewHolder before any bind of that holder, so the dp conversions in
     * onBindViewHolder have a context.
     */
    private Context mContext;

    public FavoriteProductAdapter(){
    }


    @Override
    public FavoriteProductViewholder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_favorite_product_item, parent, false);
        FavoriteProductViewholder holder = new FavoriteProductViewholder(v);
        mContext = parent.getContext();
        return holder;
    }

    @Override
    public void onBindViewHolder(final FavoriteProductViewholder holder, final int position) {

        // Fetched once and applied after the branch. Both branches set all four margins, so values
        // left by a recycled holder are overwritten.
        RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) holder.itemView.getLayoutParams();

        // Even positions get no mask, a 16dp left, 5dp right and 10dp bottom margin. Odd positions
        // get the mask at 0.8 alpha with the trash icon, a 5dp left, 16dp right and 10dp bottom
        // margin. For example, position 8, the last, is even, so it has no mask.
        if (position % 2 == 0) {
            holder.mIvMask.setVisibility(View.GONE);
            holder.mIvTrash.setVisibility(View.GONE);
            layoutParams.setMargins(ScreenUtil.dip2px(mContext, 16), 0, ScreenUtil.dip2px(mContext, 5), ScreenUtil.dip2px(mContext, 10));
        } else {
            holder.mIvMask.setAlpha(0.8f);
            holder.mIvMask.setVisibility(View.VISIBLE);
            holder.mIvTrash.setVisibility(View.VISIBLE);
            layoutParams.setMargins(ScreenUtil.dip2px(mContext, 5), 0, ScreenUtil.dip2px(mContext, 16), ScreenUtil.dip2px(mContext, 10));
        }
        holder.itemView.setLayoutParams(layoutParams);
    }

    @Override
    public int getItemCount() {
        // Fixed at nine rows, positions 0 to 8.
        return 9;
    }


    public class FavoriteProductViewholder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_favorite_mask)
        ImageView mIvMask;
        @BindView(R.id.iv_favorite_trash)
        ImageView mIvTrash;


        public FavoriteProductViewholder(View v) {
            super(v);
            ButterKnife.bind(this, v);
        }
    }
}
