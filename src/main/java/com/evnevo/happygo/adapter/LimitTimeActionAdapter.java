/*
 * Lists a merchant's time-limited activities as cards, each showing a banner image, a name, an
 * activity period and a gift-box layout when a prize pool id is set. The list passed to the
 * constructor is kept by reference and read by getItemCount and onBindViewHolder. Each bind sets
 * margins by position, attaches the click callback, then loads or clears the banner and scales its
 * height to the measured width after layout. Clicks are reported through ItemClick as the bound
 * position.
 */
package com.evnevo.happygo.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.evnevo.happygo.R;
import com.evnevo.happygo.bean.MerchantDetailRespond;
import com.evnevo.happygo.utils.AdapterMeasureHelper;
import com.evnevo.happygo.utils.ScreenUtil;
import com.evnevo.happygo.view.ShowTextView;

import java.util.List;

/**
 * 限时活动适配器
 */

public class LimitTimeActionAdapter extends RecyclerView.Adapter<LimitTimeActionAdapter.LimitTimeViewHolder> {
    private Context context;
    private List<MerchantDetailRespond.ActivityListObject> activityList;
    private ItemClick itemClick;
    private AdapterMeasureHelper mCardAdapterHelper = new AdapterMeasureHelper();

    @Override
    public void onBindViewHolder(@NonNull LimitTimeViewHolder holder, int position) {
        // Position 0 gets 20dp on the left and 15dp on the right, and the last position gets only 20dp
        // on the right. Every other position gets 15dp on the right.
        if (position == 0) {
            RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) holder.itemView.getLayoutParams();
            layoutParams.setMargins(ScreenUtil.dip2px(context, 20), 0, ScreenUtil.dip2px(context, 15), 0);
            holder.itemView.setLayoutParams(layoutParams);
        } else if (position == activityList.size() - 1) {
            RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) holder.itemView.getLayoutParams();
            layoutParams.setMargins(0, 0, ScreenUtil.dip2px(context, 20), 0);
            holder.itemView.setLayoutParams(layoutParams);
        } else {
            RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) holder.itemView.getLayoutParams();
            layoutParams.setMargins(0, 0, ScreenUtil.dip2px(context, 15), 0);
            holder.itemView.setLayoutParams(layoutParams);
        }
        holder.ll_limit_action.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemClick != null) {
                    // The position is the one captured at this bind. A null itemClick makes the
                    // tap do nothing.
                    itemClick.itemClicker(position);
                }
            }
        });
        MerchantDetailRespond.ActivityListObject activityListObject = activityList.get(position);
        // With an empty or null image URL, the else branch clears any pending Glide request and
        // the drawable, so a recycled holder does not keep the previous item's banner.
        if (!TextUtils.isEmpty(activityListObject.getMobileStyleImage())) {
            Glide.with(context).load(activityListObject.getMobileStyleImage()).dontAnimate().into(holder.iv_image);
            // The listener removes itself on its first callback, once the view has a measured
            // width to scale from.
            holder.iv_image.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    holder.iv_image.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                    float width = holder.iv_image.getMeasuredWidth();
                    // The cast needs iv_image's parent in item_limit_time_action to be a
                    // RelativeLayout.
                    RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) holder.iv_image.getLayoutParams();
                    // Height keeps a 1440:620 width-to-height ratio. For example, a measured width
                    // of 1000 gives 1000 * 620 / 1440 = 430.5, cast to 430.
                    layoutParams.height = (int) (width * 620 / 1440);
                    holder.iv_image.setLayoutParams(layoutParams);
                }
            });
        } else {
            Glide.with(context).clear(holder.iv_image);
            holder.iv_image.setImageDrawable(null);
        }
        holder.tv_title.setText(activityListObject.getName());
        holder.tv_time.setText(activityListObject.getActivityPeriod());
        holder.iv_time.setVisibility(View.VISIBLE);

        // Both branches set the visibility, so a recycled holder never keeps the previous item's
        // gift-box state.
        if (!TextUtils.isEmpty(activityListObject.getPrizePoolId())) {
            holder.giftBoxLayout.setVisibility(View.VISIBLE);
        } else {
            holder.giftBoxLayout.setVisibility(View.GONE);
        }
    }

    @NonNull
    @Override
    public LimitTimeViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates with the parent's context without attaching, because RecyclerView attaches the
        // view itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_limit_time_action, parent, false);
        mCardAdapterHelper.onCreateViewHolder(parent, view);
        return new LimitTimeViewHolder(view);
    }

    @Override
    public int getItemCount() {
        // Reads the constructor's list directly, so a null list throws here.
        return activityList.size();
    }

    public class LimitTimeViewHolder extends RecyclerView.ViewHolder {
        RelativeLayout ll_limit_action;
        ImageView iv_image;
        ShowTextView tv_title;
        ShowTextView tv_time;
        ImageView iv_time;
        RelativeLayout giftBoxLayout;

        /**
         * findViewById returns null for any id absent from the layout, and onBindViewHolder would
         * then fail when it touches that field.
         */
        public LimitTimeViewHolder(View itemView) {
            super(itemView);
            ll_limit_action = itemView.findViewById(R.id.ll_limit_action);
            iv_image = itemView.findViewById(R.id.iv_image);
            tv_title = itemView.findViewById(R.id.tv_title);
            tv_time = itemView.findViewById(R.id.tv_time);
            iv_time = itemView.findViewById(R.id.iv_time);
            giftBoxLayout = itemView.findViewById(R.id.gift_box_layout);
        }
    }

    /**
     * Keeps both references. Later changes to listObjects show only after the caller notifies the
     * adapter.
     */
    public LimitTimeActionAdapter(Context context, List<MerchantDetailRespond.ActivityListObject> listObjects) {
        this.context = context;
        this.activityList = listObjects;
    }

    public void setOnItemClick(ItemClick itemClick) {
        this.itemClick = itemClick;
    }

    public interface ItemClick {
        public void itemClicker(int position);
    }
}
