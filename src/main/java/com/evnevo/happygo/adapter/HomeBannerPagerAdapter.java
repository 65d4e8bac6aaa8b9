/*
 * Feeds a ViewPager with banner pages that seem to loop without end. While data exists, the count
 * is Integer.MAX_VALUE and every position is folded onto the list by modulo. Each page inflates a
 * row and loads the banner image. A tap notifies the listener and passes the banner's link fields
 * to BannerManager. Pages are keyed by their own view, which instantiateItem adds and destroyItem
 * removes, and setGdData swaps the list and refreshes.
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

import com.evnevo.happygo.R;
import com.evnevo.happygo.base.BaseActivity;
import com.evnevo.happygo.bean.GgResponse;
import com.evnevo.happygo.module.banner.BannerManager;
import com.evnevo.happygo.utils.LoadImageUtils;

import java.util.ArrayList;
import java.util.List;

public class HomeBannerPagerAdapter extends PagerAdapter {
    private OnItemClickListener onItemClickListener;
    private List<GgResponse> mData = new ArrayList<>();
    private final BaseActivity activity;

    public HomeBannerPagerAdapter(BaseActivity context) {
        this.activity = context;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }

    @Override
    public int getCount() {
        // An empty list gives 0 pages. Otherwise the count is large enough to page on
        // indefinitely, and getDataSize reports the real number of banners.
        if (mData.isEmpty()) {
            return 0;
        }
        return Integer.MAX_VALUE;
    }

    public int getDataSize() {
        return mData.size();
    }

    public GgResponse getItem(int position) {
        if (!mData.isEmpty()) {
            int targetPosition = 0;
            // Positions above 0 wrap with modulo, while 0 and negative positions map to the first
            // banner. With 3 banners, position 7 gives 7 % 3 = 1.
            if (position > 0) {
                targetPosition = position % mData.size();
            }
            return mData.get(targetPosition);
        }
        return null;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        View view = LayoutInflater.from(container.getContext()).inflate(R.layout.item_home_banner_pager, container, false);

        // With no data, the inflated page is still added to the container, but without an image or
        // click handling.
        if (!mData.isEmpty()) {
            int targetPosition = 0;
            if (position > 0) {
                targetPosition = position % mData.size();
            }
            GgResponse gdResponse = mData.get(targetPosition);

            ImageView imageView = view.findViewById(R.id.iv_gd);

            // Falls back to the generic image when the mobile image is null or empty.
            String imgUrl = gdResponse.getMobileImage();
            if (TextUtils.isEmpty(imgUrl)) {
                imgUrl = gdResponse.getImage();
            }
            LoadImageUtils.loadImage(container.getContext(), imgUrl, imageView, R.mipmap.banner_default);

            // The listener gets the wrapped index into the data list, not the raw pager position.
            int clickPosition = targetPosition;
            imageView.setOnClickListener(v -> {
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(clickPosition);
                }

                // Each tap builds a new Bundle of the banner's link fields as strings and passes
                // it to BannerManager whether or not a listener is set.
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
        }
        container.addView(view);
        return view;
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // Pages are identified by the exact view returned from instantiateItem.
        return view == object;
    }

    /**
     * Keeps the caller's list by reference; the previous list, unless it is the same instance, is
     * emptied in place before it is replaced.
     */
    public void setGdData(List<GgResponse> gdResponses) {
        if (mData == null) {
            mData = new ArrayList<>();
        }
        if (mData != gdResponses) {
            mData.clear();
        }
        mData = gdResponses;

        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        public void onItemClick(int position);
    }
}
