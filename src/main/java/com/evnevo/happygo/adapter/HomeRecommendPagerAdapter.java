/*
 * Feeds a ViewPager with one page per banner, without looping. Each page loads the mobile image,
 * or the generic image when that is empty, through Glide with a default placeholder. A tap
 * notifies the listener with the page position and passes the banner's link fields to
 * BannerManager. Pages are keyed by their view, and setGdData replaces the list without notifying.
 */
package com.evnevo.happygo.adapter;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.evnevo.happygo.R;
import com.evnevo.happygo.base.BaseActivity;
import com.evnevo.happygo.bean.GgResponse;
import com.evnevo.happygo.module.banner.BannerManager;

import java.util.ArrayList;
import java.util.List;

public class HomeRecommendPagerAdapter extends PagerAdapter {
    private OnItemClickListener onItemClickListener;
    private List<GgResponse> mData = new ArrayList<>();
    private final BaseActivity activity;

    public HomeRecommendPagerAdapter(BaseActivity context) {
        this.activity = context;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }

    @Override
    public int getCount() {
        return mData.size();
    }

    public GgResponse getItem(int position) {
        // Returns null for any position at or past the list size.
        if (getCount() > position) {
            return mData.get(position);
        }
        return null;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        View view = LayoutInflater.from(container.getContext()).inflate(R.layout.item_home_banner_pager, container, false);

        GgResponse gdResponse = mData.get(position);

        ImageView imageView = view.findViewById(R.id.iv_gd);
        String imgUrl = gdResponse.getMobileImage();
        if (TextUtils.isEmpty(imgUrl)) {
            imgUrl = gdResponse.getImage();
        }

        ((RequestBuilder) Glide.with(container.getContext()).load(imgUrl).placeholder(R.mipmap.banner_default)).into(imageView);
        // Since getCount is the list size, this position is the real data index.
        imageView.setOnClickListener(v -> {
            if (onItemClickListener != null) {
                onItemClickListener.onItemClick(position);
            }
            // A new Bundle is built on every tap and is sent even when no listener is set.
            Bundle bundle = new Bundle();
            bundle.putString("linkTarget", gdResponse.getLinkTarget());
            bundle.putString("target2", gdResponse.getTarget2());
            bundle.putString("args", gdResponse.getArgs());
            bundle.putString("isInside", gdResponse.getIsInside());
            bundle.putString("url", gdResponse.getUrl());
            bundle.putString("needRedirectInfo", gdResponse.getNeedRedirectInfo());
            bundle.putString("redirectSrcType", gdResponse.getRedirectSrcType());
            bundle.putString("id", gdResponse.getId());
            BannerManager.clickBanner(activity, bundle);
        });

        container.addView(view);
        return view;
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

    public void setGdData(List<GgResponse> gdResponses) {
        if (mData == null) {
            mData = new ArrayList<>();
        }
        // A different list instance causes the old list to be emptied in place before it is
        // replaced, so any other holder of the old list sees it cleared. Passing the current list
        // keeps its contents.
        if (mData != gdResponses) {
            mData.clear();
        }
        // Nothing is notified here, so the pager only shows the new list after the caller
        // refreshes it.
        mData = gdResponses;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        public void onItemClick(int position);
    }
}
