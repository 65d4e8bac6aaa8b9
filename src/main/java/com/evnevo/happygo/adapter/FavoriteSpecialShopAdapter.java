/*
 * Shows a fixed ten rows of lay_special_shop that carry no item data. The row's look depends only
 * on whether its position is odd or even. Odd rows show a trash icon and stop-user text on a pale
 * grey 80% alpha background, and even rows show the favorite, location and address views on white.
 * Taps on a row's container go to the optional ItemClick callback with that position. View fields
 * are filled by ButterKnife through the generated SpecialShopViewHolder binding.
 */
package com.evnevo.happygo.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dynatrace.android.callback.Callback;
import com.evnevo.happygo.R;
import com.evnevo.happygo.view.ShowTextView;

public class FavoriteSpecialShopAdapter extends RecyclerView.Adapter<FavoriteSpecialShopAdapter.SpecialShopViewHolder> {

    /**
     * Taken from the parent in onCreateViewHolder, which RecyclerView runs before binding that
     * holder, so it is set by the time onBindViewHolder uses it.
     */
    private Context mContext;
    private ItemClick itemClick;

    @NonNull
    @Override
    public SpecialShopViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View specialShopView = LayoutInflater.from(parent.getContext()).inflate(R.layout.lay_special_shop, parent, false);
        mContext = parent.getContext();
        return new SpecialShopViewHolder(specialShopView);
    }

    @Override
    public void onBindViewHolder(@NonNull final SpecialShopViewHolder holder, final int position) {

        // For example, position 3 gives 3 % 2 = 1 and takes the grey trash layout, while position
        // 4 takes the white one. Both branches set the same seven properties, so a recycled row
        // keeps nothing from its earlier position.
        if (position % 2 != 0) {
            holder.mIvTrash.setVisibility(View.VISIBLE);
            holder.mLlFavor.setVisibility(View.GONE);
            holder.mRlContainer.setBackground(mContext.getDrawable(R.drawable.bg_palegrey80));
            holder.mRlContainer.setAlpha(0.8f);
            holder.mIvLocate.setVisibility(View.GONE);
            holder.mTvAddress.setVisibility(View.GONE);
            holder.mTvStopUser.setVisibility(View.VISIBLE);
        } else {
            holder.mIvTrash.setVisibility(View.GONE);
            holder.mLlFavor.setVisibility(View.VISIBLE);
            holder.mRlContainer.setBackground(mContext.getDrawable(R.drawable.bg_white));
            holder.mRlContainer.setAlpha(1f);
            holder.mIvLocate.setVisibility(View.VISIBLE);
            holder.mTvAddress.setVisibility(View.VISIBLE);
            holder.mTvStopUser.setVisibility(View.GONE);
        }

        holder.mRlContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Callback.onClick_ENTER(v);
                try{
                    // Taps before setItemClick, or after setting null, are ignored.
                    if (itemClick != null) {
                        itemClick.itemClicker(position);
                    }
                }finally{
                    com.dynatrace.android.callback.Callback.onClick_EXIT();
                }
            }
        });
    }

    public void setItemClick(ItemClick itemClick) {
        this.itemClick = itemClick;
    }

    @Override
    public int getItemCount() {
        // The count is fixed at ten, so positions 0 to 9 always alternate between the two layouts.
        return 10;
    }

    public class SpecialShopViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.ll_favor)
        LinearLayout mLlFavor;
        @BindView(R.id.ll_location)
        LinearLayout mLlLocation;
        @BindView(R.id.rl_container)
        RelativeLayout mRlContainer;
        @BindView(R.id.lay_item_special_shop)
        RelativeLayout mLayItemSpecialShop;
        @BindView(R.id.iv_trash)
        ImageView mIvTrash;
        @BindView(R.id.iv_locate)
        ImageView mIvLocate;
        @BindView(R.id.tv_address)
        ShowTextView mTvAddress;
        @BindView(R.id.tv_stop_user)
        ShowTextView mTvStopUser;

        public SpecialShopViewHolder(View itemView) {
            super(itemView);
            // Fills the @BindView fields through the generated binding class and throws if a
            // required view is missing.
            ButterKnife.bind(this, itemView);
        }
    }

    public interface ItemClick {
        void itemClicker(int position);
    }
}
