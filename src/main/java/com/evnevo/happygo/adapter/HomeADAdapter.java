/*
 * Shows home advertisement tiles in a RecyclerView. setData replaces the list and redraws.
 * onCreateViewHolder inflates a tile whose holder binds views through ButterKnife.
 * onBindViewHolder sizes each tile from the screen width, loads its image and title, and sets a
 * click handler. On a click the optional listener hears the position first, and then the ad's link
 * data is packed into a Bundle and passed to BannerManager.clickBanner, with or without a
 * listener.
 */
package com.evnevo.happygo.adapter;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.evnevo.happygo.R;
import com.evnevo.happygo.base.BaseActivity;
import com.evnevo.happygo.bean.HomeADServiceResponse;
import com.evnevo.happygo.module.banner.BannerManager;
import com.evnevo.happygo.utils.DensityUtil;
import com.evnevo.happygo.view.ShowTextView;

import java.util.ArrayList;
import java.util.List;

public class HomeADAdapter extends RecyclerView.Adapter {

    private List<HomeADServiceResponse> mData = new ArrayList<>();
    private final BaseActivity mContext;
    private OnItemClickListener onItemClickListener;

    public HomeADAdapter(BaseActivity context) {
        this.mContext = context;
    }

    /**
     * Returns null instead of throwing when position is at or past the end. For example, with 3
     * items, getItem(3) is null.
     */
    public HomeADServiceResponse getItem(int position) {
        if (getItemCount() > position) {
            return mData.get(position);
        }

        return null;
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder rawHolder, final int position) {
        final HomeADServiceResponse response = mData.get(position);
        final HomeIgcViewHolder holder = (HomeIgcViewHolder) rawHolder;

        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) holder.layIgc.getLayoutParams();
        // Tile width is the screen width minus 120 dp, divided by 3.1, so a little over three
        // tiles fit. For example, with a 1080 px screen and 120 dp as 360 px, (1080 − 360) / 3.1 =
        // 232.26, cast down to 232 px.
        int adWidth = (int) ((DensityUtil.getScreenWidth(mContext) - DensityUtil.dip2px(mContext, 120.0F)) / 3.1);
        params.width = adWidth;
        holder.layIgc.setLayoutParams(params);

        // same default image resource for both fallbacks
        Glide.with(mContext)
                .load(response.getImage())
                .error(R.mipmap.image_default).placeholder(R.mipmap.image_default)
                .into(holder.ivIgc);
        holder.tvTitle.setText(TextUtils.isEmpty(response.getTitle()) ? "" : response.getTitle());

        // The listener call is optional, but navigation through BannerManager always runs. The id
        // is passed as text like the other fields.
        holder.layIgc.setOnClickListener(v -> {
            if (onItemClickListener != null) {
                onItemClickListener.onItemClick(position);
            }

            Bundle bundle = new Bundle();
            bundle.putString("linkTarget", response.getLinkTarget());
            bundle.putString("target2", response.getTarget2());
            bundle.putString("args", response.getArgs());
            bundle.putString("isInside", response.getIsInside());
            bundle.putString("url", response.getUrl());
            bundle.putString("needRedirectInfo", response.getNeedRedirectInfo());
            bundle.putString("redirectSrcType", response.getRedirectSrcType());
            bundle.putString("id", String.valueOf(response.getId()));

            BannerManager.clickBanner(mContext, bundle);
        });
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new HomeIgcViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.home_tool_bar_item, parent, false));
    }

    /**
     * Clears and refills the same list, so a null argument leaves the adapter empty.
     */
    public void setData(List<HomeADServiceResponse> dataList) {
        if (mData == null) {
            mData = new ArrayList<>();
        }
        mData.clear();
        if (dataList != null) {
            mData.addAll(dataList);
        }

        Log.d("dataListSize", mData.size() + "");

        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    /**
     * Inner holder that ButterKnife binds in its constructor. The tile container layIgc is resized
     * on every bind.
     */
    public class HomeIgcViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_igc)
        ImageView ivIgc;
        @BindView(R.id.tv_title)
        ShowTextView tvTitle;
        @BindView(R.id.normal_layout)
        RelativeLayout normalLayout;
        @BindView(R.id.lay_igc)
        RelativeLayout layIgc;

        public HomeIgcViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
