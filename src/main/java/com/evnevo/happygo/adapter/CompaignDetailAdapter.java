/*
 * Shows merchant activity cards with left and right margins chosen by position; each card has an
 * image, the activity name, its period and a gift box marker when a prize pool id is present. Data
 * arrives by reference through setList, and taps go to the ItemClick set with setItemClick. Each
 * newly inflated row view is also passed to an AdapterMeasureHelper before its holder is built.
 */
package com.evnevo.happygo.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.evnevo.happygo.R;
import com.evnevo.happygo.bean.MerchantActivityDetailResponse;
import com.evnevo.happygo.utils.AdapterMeasureHelper;
import com.evnevo.happygo.utils.LoadImageUtils;
import com.evnevo.happygo.utils.ScreenUtil;
import com.evnevo.happygo.view.ShowTextView;

import java.util.List;

public class CompaignDetailAdapter extends RecyclerView.Adapter<CompaignDetailAdapter.CompaignDetailViewHolder> {

    private Context context;

    /**
     * Null until setList runs; while it is null, getItemCount reports 0 and binding skips the data
     * block.
     */
    private List<MerchantActivityDetailResponse.ActivityObject> list;

    public CompaignDetailAdapter(Context context) {
        this.context = context;

    }

    @Override
    public CompaignDetailViewHolder onCreateViewHolder(final ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_compaign_detail, parent, false);
        // Every new row view goes to the shared helper before the holder wraps it. The helper
        // field is set when the adapter is constructed, so it exists before the first call here.
        mCardAdapterHelper.onCreateViewHolder(parent, view);
        return new CompaignDetailViewHolder(view);
    }

    @Override
    public void onBindViewHolder(CompaignDetailViewHolder holder, final int position) {

        // Index 0 gets a 20 dp left and 15 dp right margin. The last index gets no left margin and a
        // 20 dp right margin. All others get a 15 dp right margin only. Every branch sets all margins
        // so recycled views keep none.
        if (position == 0) {
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) holder.itemView.getLayoutParams();
            params.setMargins(ScreenUtil.dip2px(context, 20), 0, ScreenUtil.dip2px(context, 15), 0);
            holder.itemView.setLayoutParams(params);
        } else if (position == getItemCount() - 1) {
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) holder.itemView.getLayoutParams();
            params.setMargins(0, 0, ScreenUtil.dip2px(context, 20), 0);
            holder.itemView.setLayoutParams(params);
        } else {
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) holder.itemView.getLayoutParams();
            params.setMargins(0, 0, ScreenUtil.dip2px(context, 15), 0);
            holder.itemView.setLayoutParams(params);
        }

        // Guards binding before setList, when getItemCount also reports 0.
        if(list!=null){
            MerchantActivityDetailResponse.ActivityObject response = list.get(position);
            LoadImageUtils.loadImage(context, response.getMobileStyleImage(), holder.iv_image, R.mipmap.placeholder_photo_size4);
            holder.tv_title.setText(response.getName());
            holder.tv_time.setText(response.getActivityPeriod());
            // The clock icon is made visible on every bind.
            holder.iv_time.setVisibility(View.VISIBLE);
            // TextUtils.isEmpty is true for both a null and an empty id, so either one hides the
            // gift box. Both branches set the visibility, so a reused view never shows a stale
            // box.
            if(!TextUtils.isEmpty(response.getPrizePoolId())){
                holder.gift_box_layout.setVisibility(View.VISIBLE);
            }else{
                holder.gift_box_layout.setVisibility(View.GONE);
            }
        }

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (itemClick!=null){
                    // Reports the position captured when this row was bound.
                    itemClick.onItemClick(position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        if(list!=null){
            return list.size();
        }else{
            return 0;
        }
    }


    /**
     * Shared by every holder creation in onCreateViewHolder.
     */
    private AdapterMeasureHelper mCardAdapterHelper = new AdapterMeasureHelper();


    public class CompaignDetailViewHolder extends RecyclerView.ViewHolder {
        RelativeLayout gift_box_layout;
        RelativeLayout ll_limit_action;
        ImageView iv_image;
        ShowTextView tv_title, tv_time;
        ImageView iv_time;

        public CompaignDetailViewHolder(View itemView) {
            super(itemView);
            gift_box_layout = itemView.findViewById(R.id.gift_box_layout);
            ll_limit_action = itemView.findViewById(R.id.ll_limit_action);
            iv_image = itemView.findViewById(R.id.iv_image);
            tv_title = itemView.findViewById(R.id.tv_title);
            tv_time = itemView.findViewById(R.id.tv_time);
            iv_time = itemView.findViewById(R.id.iv_time);

        }
    }

    /**
     * Stores the caller's list itself and calls no notify method, so the adapter must be notified
     * before the change appears.
     */
    public void setList(List<MerchantActivityDetailResponse.ActivityObject> list) {
        this.list = list;
    }
    /**
     * Optional; taps are ignored while it is null.
     */
    private ItemClick itemClick;
    public void setItemClick(ItemClick itemClick) {
        this.itemClick = itemClick;
    }

    public interface ItemClick {
        void onItemClick(int position);
    }
}
