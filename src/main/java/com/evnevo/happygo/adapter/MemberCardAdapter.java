/*
 * Feeds ChannelsResponse entries to a LoopingPagerAdapter, inflating one card layout per page.
 * Each card loads its entry's image with Glide, showing a member card placeholder until it
 * arrives. Tapping a card image reports its list position and entry to the OnItemClickListener.
 * The list passed to the constructor is kept in mData and also handed to the superclass, and
 * setData refills mData in place.
 */
package com.evnevo.happygo.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.asksira.loopingviewpager.LoopingPagerAdapter;
import com.bumptech.glide.Glide;
import com.evnevo.happygo.R;
import com.evnevo.happygo.bean.ChannelsResponse;

import java.util.ArrayList;
import java.util.List;

public class MemberCardAdapter extends LoopingPagerAdapter<ChannelsResponse> {
    private List<ChannelsResponse> mData;
    private LayoutInflater layoutInflater;
    private MemberCardAdapter.OnItemClickListener onItemClickListener;

    public MemberCardAdapter(List<ChannelsResponse> mData, boolean isInfinite) {
        super(mData, isInfinite);
        this.mData = mData;
    }

    @Override
    protected void bindView(View view, final int listPosition, int viewType) {
        // listPosition is the index in the data list, so it is used both to fetch the entry and to
        // report the click.
        final ChannelsResponse response = mData.get(listPosition);
        ImageView image = view.findViewById(R.id.img_advertise_item);
        String url = response.getImage();
        Glide.with(view).load(url).placeholder(R.mipmap.member_card).into(image);
        image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null) onItemClickListener.onItemClick(listPosition, response);
            }
        });
    }

    public int getItemCount() {
        return mData.size();
    }

    @Override
    protected View inflateView(int viewType, ViewGroup container, int listPosition) {
        return LayoutInflater.from(container.getContext()).inflate(R.layout.item_member_card, container, false);
    }

    /**
     * Copies list into the held list rather than keeping a reference to it, and no refresh is triggered here.
     */
    public void setData(List<ChannelsResponse> list) {
        if (mData == null) mData = new ArrayList<>();
        // Skipping the held list itself avoids clearing it before copying from it, which would
        // leave it empty.
        if (list == mData) return;
        mData.clear();
        if (list != null) mData.addAll(list);
    }

    public void setOnItemClickListener(MemberCardAdapter.OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(int position, ChannelsResponse response);
    }
}
