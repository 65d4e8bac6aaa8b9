/*
 * Supplies image pages for a looping view pager from a list of guide items. The same list is
 * handed to the base class and kept here. inflateView creates each page from a layout. bindView
 * loads the item's picture with Glide, using a GIF loader when the URL ends in "gif", and wires an
 * image tap that passes the position and the item to the listener.
 */
package com.evnevo.happygo.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.asksira.loopingviewpager.LoopingPagerAdapter;
import com.bumptech.glide.Glide;
import com.evnevo.happygo.R;
import com.evnevo.happygo.bean.GuideResponse;

import java.util.ArrayList;
import java.util.List;

public class GuidanceRecommendPagerAdapter extends LoopingPagerAdapter {
    private List<GuideResponse> mData = new ArrayList<>();
    public Context context;
    private LayoutInflater layoutInflater;

    private OnItemClickListener onItemClickListener;

    public GuidanceRecommendPagerAdapter(List<GuideResponse> items, Boolean isInfinite) {
        super(items, isInfinite);
        // The reference passed to the base class is kept as well, so getItemCount and bindView
        // read exactly the list the pager was built with.
        mData = items;
    }

    public int getItemCount() {
        return mData.size();
    }

    @Override
    protected View inflateView(int viewType, ViewGroup container, int listPosition) {
        return LayoutInflater.from(container.getContext()).inflate(R.layout.layout_guidance_recommend_page, container, false);
    }

    @Override
    protected void bindView(View view, final int position, int viewType) {
        // The position given by the base class is used as a direct index into this list.
        final GuideResponse ggResponse = mData.get(position);
        ImageView imageView = view.findViewById(R.id.image_home_url);
        String imageUrl = ggResponse.getPicUrl();
        // The suffix check is case-sensitive, so a URL ending in "GIF" takes the static branch.
        // Both branches show transparent on error, and only the static branch turns off Glide's
        // crossfade.
        if (!TextUtils.isEmpty(imageUrl) && imageUrl.endsWith("gif")) {
            Glide.with(view).asGif().error(android.R.color.transparent)
                    .load(imageUrl)
                    .into(imageView);
        } else {
            Glide.with(view)
                    .load(imageUrl)
                    .error(android.R.color.transparent)
                    .dontAnimate()
                    .into(imageView);
        }

        // The tap handler captures this page's position and item. Nothing happens until a listener
        // is set.
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(position, ggResponse);
                }
            }
        });

    }

    public interface OnItemClickListener {
        void onItemClick(int position, GuideResponse ggResponse);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }
}
