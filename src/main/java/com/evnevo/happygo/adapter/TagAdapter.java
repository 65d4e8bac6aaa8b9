/*
 * Turns a feature-tag string into a horizontal row of icons, with one item per character. The
 * character at index i shows icons[i] when it is '1' and collapses the item otherwise. Tapping an
 * icon reports its index to OnClickTagListener.
 */
package com.evnevo.happygo.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.evnevo.happygo.R;

public class TagAdapter extends RecyclerView.Adapter<TagAdapter.TagAdapterViewHolder> {

    /**
     * Index i here pairs with character i of the feature-tag string. icons is read only where a
     * character is '1', so every '1' must sit at index 0 through 7.
     */
    int[] icons = {R.mipmap.ic_shop_bike, R.mipmap.ic_shop_delivery, R.mipmap.ic_shop_outlets,
            R.mipmap.ic_shop_free_food, R.mipmap.ic_shop_happy_paradise, R.mipmap.ic_shop_net_shopping,
            R.mipmap.ic_shop_pick_up, R.mipmap.ic_shop_drive_through};

    private final Context context;
    private OnClickTagListener mOnClickTagListener;
    private final String mFeatureTag;

    public TagAdapter(Context context, OnClickTagListener onClickTagListener, String featureTag) {
        this.context = context;
        this.mOnClickTagListener = onClickTagListener;
        this.mFeatureTag = featureTag;
    }

    @NonNull
    @Override
    public TagAdapter.TagAdapterViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_tag_recycler_item, parent, false);
        return new TagAdapterViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull TagAdapter.TagAdapterViewHolder holder, @SuppressLint("RecyclerView") int position) {
        // featureTag中每一位为"1"时显示对应图标
        if ("1".equals(String.valueOf(mFeatureTag.charAt(position)))) {
            holder.ll_tag.setVisibility(View.VISIBLE);
            holder.itemView.setVisibility(View.VISIBLE);
            Glide.with(context).load(icons[position]).into(holder.itemView);
        } else {
            holder.ll_tag.setVisibility(View.GONE);
            holder.itemView.setVisibility(View.GONE);
        }

        // Attached to hidden items as well, but a GONE view cannot be tapped, so only shown icons
        // report clicks.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnClickTagListener != null) {
                    mOnClickTagListener.onTagClicker(position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // Every character counts, including '0', so non-matching positions are collapsed items
        // rather than removed ones.
        return mFeatureTag.length();
    }

    class TagAdapterViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.ll_tag)
        LinearLayout ll_tag;

        /**
         * This field hides RecyclerView.ViewHolder's itemView. Within this adapter,
         * holder.itemView is the icon, not the row root.
         */
        @BindView(R.id.iv_tag)
        ImageView itemView;

        public TagAdapterViewHolder(@NonNull View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Replaces the listener given to the constructor. Bound items read the field at tap time, so
     * the new one takes effect immediately.
     */
    public void setOnItemClickListener(OnClickTagListener onClickTagListener) {
        this.mOnClickTagListener = onClickTagListener;
    }

    public interface OnClickTagListener {
        public void onTagClicker(int position);
    }
}
