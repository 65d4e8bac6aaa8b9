/*
 * Shows a row of facility icons chosen by a flag string, where each character position maps to one
 * entry of a fixed icon array. A '1' shows that icon, and any other character hides the row. The
 * item count is the string's length, set in the constructor or replaced through setFeatureTag.
 * Taps on a shown icon pass the index to the optional OnClickTagListener.
 */
package com.evnevo.happygo.adapter;

import android.content.Context;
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

public class DetailFeatureTagAdapter extends RecyclerView.Adapter<DetailFeatureTagAdapter.DetailFeatureTagViewHolder> {

    private Context context;

    private String mFeatureTag;

    private OnClickTagListener mOnClickTagListener;

    /**
     * Order matters: character i of the flag string controls icons[i], so a '1' is only valid at
     * indexes 0 to 7.
     */
    int[] icons = new int[]{R.mipmap.icon_wifi,
            R.mipmap.icon_free_parking,
            R.mipmap.icon_payment_by_card,
            R.mipmap.icon_smoking_area,
            R.mipmap.icon_bottle_water_refill,
            R.mipmap.icon_beverage_corner,
            R.mipmap.icon_happygo,
            R.mipmap.icon_mum_baby_care
    };

    public DetailFeatureTagAdapter(Context context, String featureTag) {
        this.context = context;
        this.mFeatureTag = featureTag;
    }

    @Override
    public DetailFeatureTagViewHolder onCreateViewHolder(final ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_detail_feature_tag, parent, false);
        return new DetailFeatureTagViewHolder(view);
    }

    @Override
    public void onBindViewHolder(DetailFeatureTagViewHolder holder, final int position) {

        // Each character of the tag string flags whether the icon at that index is shown
        if ("1".equals(String.valueOf(mFeatureTag.charAt(position)))) {
            // For "10100000", positions 0 and 2 show the wifi and card-payment icons, and the
            // other six rows collapse.
            holder.ll_tag.setVisibility(View.VISIBLE);
            holder.itemView.setVisibility(View.VISIBLE);
            Glide.with(context).load(icons[position]).into(holder.itemView);
        } else {
            // Setting both the wrapper and the icon to GONE collapses the row so it takes no
            // space.
            holder.ll_tag.setVisibility(View.GONE);
            holder.itemView.setVisibility(View.GONE);
        }

        // holder.itemView here is the holder's ImageView field, so the listener sits on the icon
        // rather than on the whole row.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mOnClickTagListener != null) {
                    mOnClickTagListener.onTagClicker(position);
                }
            }
        });

    }

    @Override
    public int getItemCount() {
        // One row per character, hidden ones included.
        return mFeatureTag.length();
    }

    /**
     * Replaces the flags without a notify call, so visible rows change only after the adapter is
     * notified.
     */
    public void setFeatureTag(String featureTag) {
        this.mFeatureTag = featureTag;
    }

    public void setOnItemClickListener(OnClickTagListener onClickTagListener) {
        this.mOnClickTagListener = onClickTagListener;
    }

    public class DetailFeatureTagViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.ll_tag)
        LinearLayout ll_tag;

        @BindView(R.id.item_view)
        ImageView itemView;

        public DetailFeatureTagViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }


    public interface OnClickTagListener {
        void onTagClicker(int position);
    }
}
