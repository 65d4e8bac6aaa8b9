/*
 * Shows merchant event cards from a list given to the constructor. Each card has an image, a name,
 * an activity period, a time icon, and a gift box shown only when the event has a prize pool id.
 * Each new view is passed to AdapterMeasureHelper before it is wrapped in a ButterKnife-bound
 * holder. Binding resets the margins by position and sizes the image after layout. It also sets a
 * click listener on the card container that reports the bound position through EventItemClick.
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

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.evnevo.happygo.R;
import com.evnevo.happygo.bean.MerchantDetailRespond;
import com.evnevo.happygo.utils.AdapterMeasureHelper;
import com.evnevo.happygo.utils.ScreenUtil;
import com.evnevo.happygo.view.ShowTextView;

import java.util.List;

public class MerchantEventAdapter extends RecyclerView.Adapter<MerchantEventAdapter.MerchantEventViewHolder> {
    /**
     * Kept by reference from the constructor; getItemCount and binding read it directly.
     */
    private List<MerchantDetailRespond.MerchantEventListObject> eventList;
    private Context context;

    private AdapterMeasureHelper mCardAdapterHelper = new AdapterMeasureHelper();
    private EventItemClick itemClick;

    public MerchantEventAdapter(Context context, List<MerchantDetailRespond.MerchantEventListObject> eventList) {
        this.context = context;
        this.eventList = eventList;
    }

    public void setOnItemClick(EventItemClick itemClick) {
        this.itemClick = itemClick;
    }

    @Override
    public MerchantEventViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_merchant_donate, parent, false);
        mCardAdapterHelper.onCreateViewHolder(parent, view);
        return new MerchantEventViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MerchantEventViewHolder holder, final int position) {
        // Margins are reset on each bind because holders are recycled. The first item gets 20dp
        // left and 15dp right, the last item gets no left margin and 20dp right, and all others get
        // 15dp right.
        if (position == 0) {
            ViewGroup.MarginLayoutParams layoutParams = (RecyclerView.LayoutParams) holder.itemView.getLayoutParams();
            layoutParams.setMargins(ScreenUtil.dip2px(context, 20), 0, ScreenUtil.dip2px(context, 15), 0);
            holder.itemView.setLayoutParams(layoutParams);
        } else if (position == eventList.size() - 1) {
            ViewGroup.MarginLayoutParams layoutParams = (RecyclerView.LayoutParams) holder.itemView.getLayoutParams();
            layoutParams.setMargins(0, 0, ScreenUtil.dip2px(context, 20), 0);
            holder.itemView.setLayoutParams(layoutParams);
        } else {
            ViewGroup.MarginLayoutParams layoutParams = (RecyclerView.LayoutParams) holder.itemView.getLayoutParams();
            layoutParams.setMargins(0, 0, ScreenUtil.dip2px(context, 15), 0);
            holder.itemView.setLayoutParams(layoutParams);
        }
        // The tap target is ll_limit_action rather than the whole item, and the listener reports
        // the position captured at this bind.
        holder.ll_limit_action.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemClick != null) itemClick.eventItemClicker(position);
            }
        });

        MerchantDetailRespond.MerchantEventListObject event = eventList.get(position);

        if(!TextUtils.isEmpty(event.getMobileStyleImage())){
            Glide.with(context).load(event.getMobileStyleImage())
                    .dontAnimate()
                    .into(holder.iv_image);

            // Sizing waits for layout because the width is unknown until the image is measured;
            // the listener removes itself so it runs once per bind.
            holder.iv_image.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    holder.iv_image.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                    // scale the image height to its width at a fixed aspect ratio
                    int viewWidth = holder.iv_image.getMeasuredWidth();
                    RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) holder.iv_image.getLayoutParams();
                    // For example a 720px wide image gets a height of 720 × 620 / 1440 = 310px.
                    params.height = (int) (viewWidth * 620f / 1440f);
                    holder.iv_image.setLayoutParams(params);
                }
            });
        } else {
            // With no image URL, any pending Glide load is cleared and the drawable removed, so a
            // recycled holder does not keep the previous event's picture.
            Glide.with(context).clear(holder.iv_image);
            holder.iv_image.setImageDrawable(null);
        }
        holder.tv_title.setText(event.getName());
        holder.tv_time.setText(event.getActivityPeriod());
        holder.iv_time.setVisibility(View.VISIBLE);
        // Visibility is set in both cases because holders are recycled.
        if(!TextUtils.isEmpty(event.getPrizePoolId())){
            holder.giftBoxLayout.setVisibility(View.VISIBLE);
        }else {
            holder.giftBoxLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        return eventList.size();
    }

    /**
     * ButterKnife.bind fills the annotated fields from the item view in the constructor, so they
     * are ready before onBindViewHolder uses them.
     */
    public class MerchantEventViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.ll_limit_action)
        RelativeLayout ll_limit_action;
        @BindView(R.id.iv_image)
        ImageView iv_image;
        @BindView(R.id.tv_title)
        ShowTextView tv_title;
        @BindView(R.id.tv_time)
        ShowTextView tv_time;
        @BindView(R.id.iv_time)
        ImageView iv_time;
        @BindView(R.id.giftbox_layout)
        RelativeLayout giftBoxLayout;

        public MerchantEventViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

        }
    }

    /**
     * Receives the index into the event list of the tapped card.
     */
    public interface EventItemClick {
        void eventItemClicker(int position);
    }
}
