/*
 * Lists merchant activities in two row styles chosen by data type. An "ad" row, matched without
 * regard to case, shows the ad label and the item's title and image and hides the time. Any other
 * row shows the time, the name and the mobile-style image. After the first layout, the image
 * height is scaled from the row's measured width, and the gift-box view appears only when a gift
 * box ID is present. setMerchantActivityList only stores the list, so the caller must notify the
 * adapter afterwards.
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
import com.dynatrace.android.callback.Callback;
import com.evnevo.happygo.R;
import com.evnevo.happygo.bean.MerchantActivityResponse;
import com.evnevo.happygo.utils.ScreenUtil;
import com.evnevo.happygo.view.ShowTextView;

import java.util.List;

public class ForceCompaignAdapter extends RecyclerView.Adapter<ForceCompaignAdapter.ForceCompaignHolder> {

    private Context context;
    /**
     * Stays null until setMerchantActivityList is called, and getItemCount reports 0 until then.
     */
    private List<MerchantActivityResponse> listMerchantActivityResponse;
    private ForceCompaignItemClick forceCompaignItemClick;

    public ForceCompaignAdapter(Context context){
        this.context = context;
    }

    @NonNull
    @Override
    public ForceCompaignHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View viewForceCompaign = LayoutInflater.from(parent.getContext()).inflate(R.layout.lay_force_compaign, parent, false);
        return new ForceCompaignHolder(viewForceCompaign);
    }

    @Override
    public void onBindViewHolder(@NonNull final ForceCompaignHolder holder, final int position) {
        final MerchantActivityResponse merchantActivityResponse = listMerchantActivityResponse.get(position);
        String dadaType = merchantActivityResponse.getDataType();

        // Every row gets a 15dp bottom margin and no other margins, set again on each bind.
        RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) holder.itemView.getLayoutParams();
        lp.setMargins(0,0,0, ScreenUtil.dip2px(context,15));
        holder.itemView.setLayoutParams(lp);

        //是否是广告类型 增加一个标识
        if ("ad".equalsIgnoreCase(dadaType)){
            holder.tv_ad.setVisibility(View.VISIBLE);
            holder.ll_time.setVisibility(View.GONE);

            holder.tv_title.setText(merchantActivityResponse.getTitle());
            Glide.with(context).load(merchantActivityResponse.getImage()).placeholder(R.mipmap.defaultbanner).dontAnimate().into(holder.iv_image);
        }else {
            holder.tv_ad.setVisibility(View.GONE);
            holder.ll_time.setVisibility(View.VISIBLE);

            holder.tv_title.setText(merchantActivityResponse.getName());
            Glide.with(context).load(merchantActivityResponse.getMobileStyleImage()).placeholder(R.mipmap.defaultimgactivity).dontAnimate().into(holder.iv_image);
        }

        //布局完成后按宽度设置图片高度
        holder.itemView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // The type is read again from the captured item, so the height follows the same ad
                // or non-ad choice made when the row was bound.
                final String  dadaType = merchantActivityResponse.getDataType();
                // Removing the listener first makes it run once per bind; otherwise the
                // setLayoutParams below would start another layout pass and call it again.
                holder.itemView.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                //是否是广告类型 增加一个标识
                if ("ad".equalsIgnoreCase(dadaType)){

                    int width = holder.itemView.getMeasuredWidth();
                    ViewGroup.LayoutParams params = holder.iv_image.getLayoutParams();
                    // Ad images use a 147 to 335.5 ratio; for example, a width of 671px gives
                    // 671*147/335.5 = 294px.
                    params.height = (int) (width*147f/335.5f);
                    holder.iv_image.setLayoutParams(params);
                }else {
                    int width = holder.itemView.getMeasuredWidth();
                    ViewGroup.LayoutParams params = holder.iv_image.getLayoutParams();
                    // Other images use a 143.7 to 335 ratio; for example, a width of 670px gives
                    // 287.4, which is cut to 287px.
                    params.height = (int) (width*143.7f/335);
                    holder.iv_image.setLayoutParams(params);
                }
            }
        });


        //活动时间
        holder.tv_time.setText(!TextUtils.isEmpty(merchantActivityResponse.getActivityPeriod())?merchantActivityResponse.getActivityPeriod():"");


        //礼品盒字段是否为空
        if (!TextUtils.isEmpty(merchantActivityResponse.getMerchantGiftBoxId())) {
            //显示礼品盒
            holder.giftBoxLayout.setVisibility(View.VISIBLE);
        } else {
            //隐藏礼品盒
            holder.giftBoxLayout.setVisibility(View.GONE);
        }


        // Taps are passed by position and ignored while no callback is registered.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Callback.onClick_ENTER(view);
                try{
                    if (forceCompaignItemClick != null){
                        forceCompaignItemClick.itemClick(position);
                    }
                }finally{
                    com.dynatrace.android.callback.Callback.onClick_EXIT();
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        if (listMerchantActivityResponse != null) {
            return listMerchantActivityResponse.size();
        } else {
            return 0;
        }
    }

    public void setOnForceCompaignItemClick(ForceCompaignItemClick forceCompaignItemClick){
        this.forceCompaignItemClick = forceCompaignItemClick;
    }

    public interface ForceCompaignItemClick{
        void itemClick(int position);
    }

    public void setMerchantActivityList(List<MerchantActivityResponse> listMerchantActivityResponse){
        // The caller's list is kept by reference and the adapter is not notified, so the caller
        // must call a notify method afterwards.
        this.listMerchantActivityResponse = listMerchantActivityResponse;
    }




    public class ForceCompaignHolder extends RecyclerView.ViewHolder{
        private ImageView iv_image;
        private ShowTextView tv_title,tv_time;
        /**
         * Held as a plain View because only its visibility is changed.
         */
        private View ll_time;
        private ShowTextView tv_ad;
        private RelativeLayout giftBoxLayout;

        public ForceCompaignHolder(@NonNull View itemView) {
            super(itemView);
            iv_image = itemView.findViewById(R.id.iv_image);
            tv_title = itemView.findViewById(R.id.tv_title);
            tv_time = itemView.findViewById(R.id.tv_time);
            ll_time = itemView.findViewById(R.id.ll_time);
            tv_ad = itemView.findViewById(R.id.tv_ad);
            // Shown or hidden on each bind depending on whether the item has a gift box ID.
            giftBoxLayout = itemView.findViewById(R.id.gift_box_layout);
        }
    }
}
