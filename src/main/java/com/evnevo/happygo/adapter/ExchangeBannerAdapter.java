/*
 * Shows a horizontal strip of promotional tiles, where each tile's width is computed so that about
 * three tiles fit across the screen. Each tile loads its image and title. On a tap it first tells
 * an optional listener, then follows the item's link settings. The link either opens an in-app
 * screen found by BannerType, or opens a web page inside or outside the app. setData copies the
 * given items into the adapter's own list and redraws everything.
 */
package com.evnevo.happygo.adapter;

import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.evnevo.happygo.R;
import com.evnevo.happygo.base.BaseActivity;
import com.evnevo.happygo.bean.HomeADServiceResponse;
import com.evnevo.happygo.module.banner.BannerType;
import com.evnevo.happygo.module.other.InnerWebActivity;
import com.evnevo.happygo.utils.CommonUtil;
import com.evnevo.happygo.utils.DensityUtil;
import com.evnevo.happygo.view.ShowTextView;

import java.util.ArrayList;
import java.util.List;

/**
 * Every holder is a HomeIgcViewHolder, so the cast in onBindViewHolder holds.
 */
public class ExchangeBannerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final BaseActivity mContext;
    private List<HomeADServiceResponse> mData = new ArrayList<>();

    public ExchangeBannerAdapter(BaseActivity context) {
        mContext = context;
    }

    /**
     * Returns null when position is at or past the end. A negative position still reaches the list
     * and throws.
     */
    public HomeADServiceResponse getItem(int position) {
        return getItemCount() > position ? mData.get(position) : null;
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        HomeADServiceResponse data = mData.get(position);
        HomeIgcViewHolder viewHolder = (HomeIgcViewHolder) holder;
        // Width is the screen minus 120 dp, divided by 3.1. For example, a 1080 px screen with
        // dip2px returning 360 gives 720 / 3.1 ≈ 232 px, truncated by the int cast.
        int screenWidth = DensityUtil.getScreenWidth(mContext);
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) viewHolder.layIgc.getLayoutParams();
        layoutParams.width = (int) ((screenWidth - DensityUtil.dip2px(mContext, 120)) / 3.1);
        viewHolder.layIgc.setLayoutParams(layoutParams);
        Glide.with(mContext).load(data.getImage()).error(R.mipmap.image_default).placeholder(R.mipmap.image_default).into(viewHolder.ivIgc);
        // A null or empty title clears the text, so a recycled tile does not keep an old title.
        viewHolder.tvTitle.setText(TextUtils.isEmpty(data.getTitle()) ? "" : data.getTitle());
        // The listener runs before navigation, so it sees the tap even when the link leads
        // nowhere.
        viewHolder.normalLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(position);
                }
                // Link target "1" means an in-app screen and "2" means a URL. Any other value does
                // nothing beyond the listener call.
                String linkTarget = data.getLinkTarget();
                if ("1".equals(linkTarget)) {
                    String target = data.getTarget2();
                    BannerType bannerType = BannerType.getBannerType(target);
                    Log.i("dev", target + ": bannerType=" + bannerType);
                    // An unrecognised target2 gives a null type, and the tap then only logs.
                    if (bannerType != null) {
                        bannerType.startActivity(mContext, data.getArgs());
                    }
                } else if ("2".equals(linkTarget)) {
                    // isInside "1" keeps the page inside the app, and any other value hands the
                    // URL to CommonUtil.openWebView.
                    if ("1".equals(data.getIsInside())) {
                        InnerWebActivity.startActivity(mContext, data.getUrl(), "", 6);
                    } else {
                        CommonUtil.openWebView(mContext, data.getUrl());
                    }
                }
            }
        });
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new HomeIgcViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_exchange_ad, parent, false));
    }

    /**
     * Copies the items into the adapter's own list, so later changes to the caller's list do not
     * reach the adapter. A null list clears all tiles.
     */
    public void setData(List<HomeADServiceResponse> dataList) {
        if (null == mData) {
            mData = new ArrayList<>();
        }
        mData.clear();
        if (null != dataList) {
            mData.addAll(dataList);
        }
        Log.d("dataListSize", mData.size() + "");
        notifyDataSetChanged();
    }

    public class HomeIgcViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_igc)
        ImageView ivIgc;

        @BindView(R.id.tv_title)
        ShowTextView tvTitle;

        @BindView(R.id.normalLayout)
        RelativeLayout normalLayout;
        @BindView(R.id.lay_igc)
        RelativeLayout layIgc;

        public HomeIgcViewHolder(@NonNull View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * Optional; when it is null, taps still navigate.
     */
    private OnItemClickListener onItemClickListener;

    public interface OnItemClickListener {

        void onItemClick(int position);
    }
}
