/*
 * Shows a list of cards, each with an image loaded by Glide and a title, taken from one of two
 * sources: ad service responses or member banner entries. setData and setMemberBannerList each
 * clear both lists and then fill only one, so at most one source holds items at a time.
 * getItemCount and onBindViewHolder both check mData first and fall back to memberBannerList, so a
 * position always indexes the list that was counted. Card taps go by position to an optional
 * listener set through setOnItemClickListener.
 */
package com.evnevo.happygo.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.evnevo.happygo.R;
import com.evnevo.happygo.base.BaseActivity;
import com.evnevo.happygo.bean.HomeADServiceResponse;
import com.evnevo.happygo.bean.MemberGradeInfoResponse;
import com.evnevo.happygo.utils.DensityUtil;
import com.evnevo.happygo.view.ShowTextView;

import java.util.ArrayList;
import java.util.List;

public class HomeADChoicenessAdapter extends RecyclerView.Adapter {

    private final BaseActivity mContext;
    /**
     * Filled only by setData, while memberBannerList below is filled only by setMemberBannerList;
     * each setter empties the other list.
     */
    private  List<HomeADServiceResponse> mData=new ArrayList<>();
    private List<MemberGradeInfoResponse.bannerVo> memberBannerList=new ArrayList<>();
    public HomeADChoicenessAdapter(BaseActivity context) {
        this.mContext = context;
    }

    /**
     * Reads only mData, so it returns null past its end, including for every position while
     * banners are shown; a negative position throws.
     */
    public HomeADServiceResponse getItem(int position) {
        if (mData.size() > position) {
            return mData.get(position);
        }
        return null;
    }

    @Override
    public int getItemCount() {
        if (!mData.isEmpty()){
            return mData.size();
        }else if (!memberBannerList.isEmpty()){
            return memberBannerList.size();
        }
        return 0;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        HomeIgcViewHolder igcViewHolder = (HomeIgcViewHolder) holder;
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) igcViewHolder.layIgc.getLayoutParams();
        // The width is screen width minus a 52 dp margin, divided by 2.1; with a 1080 px screen
        // and the margin at 156 px, (1080 - 156) / 2.1 gives 440 px per card.
        layoutParams.width = (int) ((DensityUtil.getScreenWidth(mContext) - DensityUtil.dip2px(mContext,52)) / 2.1);
        igcViewHolder.layIgc.setLayoutParams(layoutParams);
        // The listener gets the position passed to this bind, not one read at click time.
        igcViewHolder.cardView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null){
                    onItemClickListener.onItemClick(position);
                }
            }
        });
        String text;

        // Uses the same mData-first order as getItemCount, so the position is within the list that
        // set the item count.
        if (!mData.isEmpty()){
            final HomeADServiceResponse data = mData.get(position);
            Glide.with(mContext)
                    .load(data.getImage())
                    .error(R.mipmap.image_default)
                    .placeholder(R.mipmap.image_default)
                    .into(igcViewHolder.ivIgc);
            // A null or empty title becomes an empty string, so a recycled holder never keeps the
            // previous item's title.
            text = !TextUtils.isEmpty(data.getTitle()) ? data.getTitle() : "";
            igcViewHolder.tvTitle.setText(text);
        }else if (!memberBannerList.isEmpty()){
            final MemberGradeInfoResponse.bannerVo bannerVo = memberBannerList.get(position);
            Glide.with(mContext)
                    .load(bannerVo.getImage())
                    .error(R.mipmap.image_default)
                    .placeholder(R.mipmap.image_default)
                    .into(igcViewHolder.ivIgc);
            text = !TextUtils.isEmpty(bannerVo.getTitle()) ? bannerVo.getTitle() : "";
            igcViewHolder.tvTitle.setText(text);
        }



    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new HomeIgcViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_home_ad_choiceness_item, parent, false));
    }

    /**
     * Clearing memberBannerList as well switches the adapter to ad items; a null list leaves both
     * lists empty and the count at zero.
     */
    public void setData(List<HomeADServiceResponse> data) {
        mData.clear();
        memberBannerList.clear();
        if (data != null) {
            mData.addAll(data);
        }
        // Every row is rebound, because both lists may have changed.
        notifyDataSetChanged();
    }


    /**
     * Mirror of setData for banner entries; a null list empties the adapter.
     */
    public void setMemberBannerList(List<MemberGradeInfoResponse.bannerVo> bannerVos) {
        mData.clear();
        memberBannerList.clear();
        if (bannerVos != null) {
            memberBannerList.addAll(bannerVos);
        }
        notifyDataSetChanged();
    }


    /**
     * Its fields are filled through ButterKnife.bind by the matching _ViewBinding class.
     */
    public class HomeIgcViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_igc)
        ImageView ivIgc;
        @BindView(R.id.cardView)
        CardView cardView;
        @BindView(R.id.tv_title)
        ShowTextView tvTitle;
        @BindView(R.id.lay_normal)
        RelativeLayout normalLayout;
        @BindView(R.id.lay_igc)
        RelativeLayout layIgc;

        public HomeIgcViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }
    /**
     * Stays null until set; taps made before then do nothing.
     */
    private OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }
}
