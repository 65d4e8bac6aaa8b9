/*
 * Supplies an image banner that appears endless. While data is loaded the pager reports
 * Integer.MAX_VALUE pages, and each page shows the item at its position modulo the data size.
 * Every page is an inflated image view loaded with Glide, and a tap reports the real data index to
 * the registered listener.
 */
package com.evnevo.happygo.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;
import com.evnevo.happygo.R;
import com.evnevo.happygo.base.BaseActivity;
import com.evnevo.happygo.bean.ChannelsResponse;

import java.util.ArrayList;
import java.util.List;

public class ChannelPagerAdapter extends PagerAdapter {

	private List<ChannelsResponse> mData = new ArrayList<>();

	/**
	 * The activity argument is not stored; pages take their context from the container.
	 */
	public ChannelPagerAdapter(BaseActivity con) {
	}

	public void setGdData(List<ChannelsResponse> data) {
		if (null == mData) {
			mData = new ArrayList<>();
		}
		// Empties the previous list object, then adopts the caller's list itself rather than a
		// copy, so later changes the caller makes to data show in the pager.
		if (mData != data) {
			mData.clear();
		}
		mData = data;
		notifyDataSetChanged();
	}

	/**
	 * Takes a real data index, such as the one passed to onItemClick, not a pager position.
	 */
	public ChannelsResponse getItem(int position) {
		if (getCount() > position) {
			return mData.get(position);
		}
		return null;
	}

	public int getDataSize() {
		return mData.size();
	}

	@Override
	public int getCount() {
		return mData.isEmpty() ? 0 : Integer.MAX_VALUE;//设置成最大，使用户看不到边界
	}

	@Override
	public boolean isViewFromObject(View view, Object object) {
		return view == object;
	}

	@Override
	public Object instantiateItem(ViewGroup container, final int position) {
		View view = LayoutInflater.from(container.getContext()).inflate(R.layout.layout_image_viewpager, container, false);
		if (!mData.isEmpty()) {
			// Example with 3 items: position 7 shows item 1, and position 0 shows item 0.
			final int pos = position > 0 ? position % mData.size() : 0;
			ChannelsResponse ga = mData.get(pos);
			ImageView mIvGoods = view.findViewById(R.id.iv_card);
			String mImgUrl = ga.getImage();
			Glide.with(container.getContext()).load(mImgUrl).placeholder(R.drawable.home_banner_placeholder).into(mIvGoods);
			// The listener field is read at tap time, so a listener set after this page was built
			// still receives the tap.
			mIvGoods.setOnClickListener(v -> {
				if (null != onItemClickListener) {
					onItemClickListener.onItemClick(pos);
				}
			});

		}
		container.addView(view);
		// The page view itself is the key object: isViewFromObject compares it by identity and
		// destroyItem removes it.
		return view;
	}

	@Override
	public void destroyItem(ViewGroup container, int position, Object object) {
		container.removeView((View) object);
	}

	public void setOnItemClickListener(OnItemClickListener itemClickListener) {
		onItemClickListener = itemClickListener;
	}

	private OnItemClickListener onItemClickListener;

	public interface OnItemClickListener {
		void onItemClick(int position);
	}
}
