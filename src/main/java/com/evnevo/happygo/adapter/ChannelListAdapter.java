/*
 * Feeds a RecyclerView a channel list in which channel rows can be mixed with two kinds of ad
 * items. The objects list sets the item count and gives each position its view type from the class
 * of its element, while mDataList keeps only the channel entries. dataIndex maps an adapter
 * position to its channel by counting the channel items before it, so channels must appear in
 * objects in the same order as in mDataList. setListData fills both lists without notifying, while
 * setObject replaces only objects and notifies. Each channel row shows one of two layouts chosen
 * by position parity and holds a looping ViewPager whose page listeners all write the single
 * adapter-wide currentPosition field.
 */
package com.evnevo.happygo.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.libraries.ads.mobile.sdk.nativead.NativeAd;

import com.bumptech.glide.Glide;
import com.evnevo.happygo.R;
import com.evnevo.happygo.base.BaseActivity;
import com.evnevo.happygo.bean.ChannelListResponse;
import com.evnevo.happygo.utils.ScreenUtil;
import com.evnevo.happygo.view.AdViewHolder;
import com.evnevo.happygo.view.FixFlickerCustomViewPager;
import com.evnevo.happygo.view.ShowTextView;
import com.evnevo.happygo.view.TBLAdViewHolder;
import com.evnevo.happygo.view.tutorial.TutorialHelper;
import com.taboola.android.TBLClassicPage;

import java.util.ArrayList;
import java.util.List;

public class ChannelListAdapter extends RecyclerView.Adapter {

	/**
	 * View type codes returned by getItemViewType and switched on in onCreateViewHolder and
	 * onBindViewHolder.
	 */
	private final static int TYPE_DATA = 0;
	private final static int TYPE_GOOGLE_AD = 1;
	private final static int TYPE_TBL_AD = 2;
	private BaseActivity mContext;
	/**
	 * Channel entries only, in order. They are reached through dataIndex, never by raw adapter
	 * position.
	 */
	private List<ChannelListResponse> mDataList = new ArrayList<>();
	SlideAdapter.OnSlideItemClickListener mSlideItemListener;
	SlideAdapter slideOnRightAdapter;
	SlideAdapter slideOnLeftAdapter;
	/**
	 * Slide counts of the most recently bound even and odd rows. Each bind overwrites them and
	 * copies the value into its holder.
	 */
	private int slideRightListNum = 0;
	private int slideLeftListNum = 0;
	/**
	 * Shared by every holder's page listeners: each onPageSelected writes it and the idle check in
	 * the same listener reads it, so it holds the page of whichever pager changed page last.
	 */
	private int currentPosition;
	/**
	 * Everything the list shows, channels and ad objects alike. Its size is getItemCount.
	 */
	private final ArrayList<Object> objects = new ArrayList<>();

	public ChannelListAdapter(BaseActivity con, SlideAdapter.OnSlideItemClickListener itemLis) {
		mContext = con;
		mSlideItemListener = itemLis;
	}

	public class ChannelListViewHolder extends RecyclerView.ViewHolder {

		@BindView(R.id.ll_lay_0)
		LinearLayout ll_lay_0;
		@BindView(R.id.ll_lay_1)
		LinearLayout ll_lay_1;

		@BindView(R.id.lay_slide_on_right)
		RelativeLayout lay_slide_on_right;
		@BindView(R.id.lay_slide_on_left)
		RelativeLayout lay_slide_on_left;

		@BindView(R.id.iv_bg_0)
		ImageView iv_bg_0;
		@BindView(R.id.iv_bg_1)
		ImageView iv_bg_1;

		@BindView(R.id.tv_title_0)
		ShowTextView tv_title_0;
		@BindView(R.id.tv_title_1)
		ShowTextView tv_title_1;
		@BindView(R.id.tv_des_0)
		ShowTextView tv_des_0;
		@BindView(R.id.tv_des_1)
		ShowTextView tv_des_1;
		@BindView(R.id.ll_immediately_0)
		LinearLayout ll_immediately_0;
		@BindView(R.id.ll_immediately_1)
		LinearLayout ll_immediately_1;

		@BindView(R.id.vp_recommend_0)
		FixFlickerCustomViewPager vp_recommend_0;
		@BindView(R.id.vp_recommend_1)
		FixFlickerCustomViewPager vp_recommend_1;

		@BindView(R.id.ll_launch_next_dot_0)
		LinearLayout ll_launch_next_dot_0;
		@BindView(R.id.ll_launch_next_dot_1)
		LinearLayout ll_launch_next_dot_1;

		/**
		 * Real slide counts for this holder's two pagers, without the two padding pages. They are
		 * set on bind and handed to the dot panel.
		 */
		private int rightSlideNum;
		private int leftSlideNum;

		/**
		 * Keeps the even-row pager looping. Pages 0 and count-1 are padding copies, so when a
		 * scroll settles on one of them the pager jumps, without animation, to the real page that
		 * holds the same slide.
		 */
		private ViewPager.OnPageChangeListener mRightPageChangeListener = new ViewPager.OnPageChangeListener() {
			@Override
			public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

			}

			@Override
			public void onPageSelected(int position) {
				currentPosition = position;
				// Page 1 is the first real slide, so the dot index is position minus 1. With
				// slides A, B, C the pages are C, A, B, C, A, and page 3 (C) gives dot 2.
				TutorialHelper.redrawDotPanel(ll_launch_next_dot_0, currentPosition - 1, rightSlideNum);
			}

			@Override
			public void onPageScrollStateChanged(int state) {
				if (state == ViewPager.SCROLL_STATE_IDLE) {
					final int virtualCount = vp_recommend_0.getAdapter().getCount();
					// Example with 5 pages: settling on page 4 (copy of A) jumps to 1, and
					// settling on page 0 (copy of C) jumps to 3. Waiting for SCROLL_STATE_IDLE
					// lets the swipe finish before the silent jump.
					if (currentPosition == virtualCount - 1) {
						vp_recommend_0.setCurrentItem(1, false);
					} else {
						if (currentPosition == 0) {
							vp_recommend_0.setCurrentItem(virtualCount - 2, false);
						}
					}
				}
			}
		};

		/**
		 * Mirrors mRightPageChangeListener for the odd-row views vp_recommend_1 and
		 * ll_launch_next_dot_1, using leftSlideNum.
		 */
		private ViewPager.OnPageChangeListener mLeftPageChangeListener = new ViewPager.OnPageChangeListener() {
			@Override
			public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

			}

			@Override
			public void onPageSelected(int position) {
				currentPosition = position;
				TutorialHelper.redrawDotPanel(ll_launch_next_dot_1, currentPosition - 1, leftSlideNum);
			}

			@Override
			public void onPageScrollStateChanged(int state) {
				if (state == ViewPager.SCROLL_STATE_IDLE) {
					final int virtualCount = vp_recommend_1.getAdapter().getCount();
					if (currentPosition == virtualCount - 1) {
						vp_recommend_1.setCurrentItem(1, false);
					} else {
						if (currentPosition == 0) {
							vp_recommend_1.setCurrentItem(virtualCount - 2, false);
						}
					}
				}
			}
		};

		public ChannelListViewHolder(View itemView) {
			super(itemView);
			// Fills the @BindView fields through the matching ViewBinding class; every field stays
			// null until this runs.
			ButterKnife.bind(this, itemView);
		}
	}

	public ChannelListResponse getItem(int position) {
		// Returns null for positions past the end and for ad positions, so a caller can tell a
		// channel from an ad.
		if (getItemCount() > position && getItemViewType(position) == TYPE_DATA) {
			return mDataList.get(dataIndex(position));
		}
		return null;
	}

	/**
	 * Counts the channel items before position, which gives that position's index in mDataList
	 * when the item there is a channel. Example: for objects = channel, NativeAd, channel,
	 * TBLClassicPage, channel, position 4 has two channels before it and maps to index 2. Every
	 * earlier item is checked, so the cost grows with position.
	 */
	private int dataIndex(int position) {
		int index = 0;
		for (int i = 0; i < position; i++) {
			if (getItemViewType(i) == TYPE_DATA) {
				index++;
			}
		}
		return index;
	}

	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		View v;
		// Google ads and TBL ads get their own layouts and holder types. Every other view type
		// falls through to the channel row.
		if (viewType == TYPE_GOOGLE_AD) {
			v = LayoutInflater.from(parent.getContext()).inflate(R.layout.lay_google_ad, parent, false);
			return new AdViewHolder(v);
		} else if (viewType == TYPE_TBL_AD) {
			v = LayoutInflater.from(parent.getContext()).inflate(R.layout.lay_tbl_ad_item, parent, false);
			return new TBLAdViewHolder(v, "Android channelindex", "thumbnails-vertical-1x1");
		} else {
			v = LayoutInflater.from(parent.getContext()).inflate(R.layout.lay_channel_list_item_new, parent, false);

			return new ChannelListViewHolder(v);
		}
	}

	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
		// The ad branches read objects at the holder's absolute position, while the channel branch
		// uses the position argument.
		if (getItemViewType(holder.getAbsoluteAdapterPosition()) == TYPE_GOOGLE_AD) {
			AdViewHolder adViewHolder = (AdViewHolder) holder;
			RecyclerView.LayoutParams adLayoutParams = (RecyclerView.LayoutParams) adViewHolder.adFrameLayout.getLayoutParams();
			FrameLayout.LayoutParams linearLayoutParams = (FrameLayout.LayoutParams) adViewHolder.adLinearLayout.getLayoutParams();
			// setMargins takes pixels: left 20px, top 20px, right 28dp converted by dip2px, bottom
			// 30px. The inner top margin is reset to 0 on every bind, so a reused holder starts
			// from the same spacing.
			adLayoutParams.setMargins(20, 20,
					ScreenUtil.dip2px(mContext, 28), 30);
			linearLayoutParams.topMargin = 0;
			adViewHolder.adFrameLayout.setLayoutParams(adLayoutParams);
			adViewHolder.adLinearLayout.setLayoutParams(linearLayoutParams);
			// The element at this position is the NativeAd that getItemViewType matched.
			adViewHolder.setNativeAd((NativeAd) objects.get(holder.getAbsoluteAdapterPosition()));
		} else if (getItemViewType(holder.getAbsoluteAdapterPosition()) == TYPE_TBL_AD) {
			TBLAdViewHolder tblAdViewHolder = (TBLAdViewHolder) holder;
			RecyclerView.LayoutParams tblLayoutParams = (RecyclerView.LayoutParams) tblAdViewHolder.itemView.getLayoutParams();
			tblLayoutParams.setMargins(20, 20,
					ScreenUtil.dip2px(mContext, 20), ScreenUtil.dip2px(mContext, 10));
			// Runs on every bind, including when a recycled holder is bound again.
			tblAdViewHolder.initTblAd();
		} else {
			final ChannelListResponse channelListResponse = mDataList.get(dataIndex(position));
			ChannelListViewHolder holder2 = (ChannelListViewHolder) holder;
			// Even adapter positions show ll_lay_0 with the _0 views and the right-pager listener;
			// odd positions show ll_lay_1. Parity counts ad items too, so channels at positions 0
			// and 2 with an ad between them both use the even layout.
			if (position % 2 == 0) {
				holder2.ll_lay_0.setVisibility(View.VISIBLE);
				holder2.ll_lay_1.setVisibility(View.GONE);
				slideRightListNum = channelListResponse.getAdVos().size();
				holder2.rightSlideNum = slideRightListNum;
				TutorialHelper.initTutorialPanel(holder2.ll_launch_next_dot_0, mContext, channelListResponse.getAdVos().size());
				// A copy, so the padding below never changes the list held by the response.
				List<ChannelListResponse.ADVosBean> slideDatas = new ArrayList<>(channelListResponse.getAdVos());
				if (slideDatas != null && slideDatas.size() > 0) {
					// A single slide gets no padding, no swiping and no dots.
					if (slideDatas.size() == 1) {
						holder2.vp_recommend_0.setCanScroll(false);
						holder2.ll_launch_next_dot_0.setVisibility(View.GONE);
					} else {
						// Copies of the first and last items at both ends allow endless scrolling
						slideDatas.add(slideDatas.get(0));
						// After the add the list ends with the first slide, so size-2 is the
						// original last slide. A, B, C becomes A, B, C, A and then C, A, B, C, A.
						slideDatas.add(0, slideDatas.get(slideDatas.size() - 2));
						holder2.vp_recommend_0.setCanScroll(true);
						holder2.ll_launch_next_dot_0.setVisibility(View.VISIBLE);
					}
				}
				// A fresh SlideAdapter is built on each bind; the field keeps only the latest one.
				slideOnRightAdapter = new SlideAdapter(slideDatas, mContext, position);
				slideOnRightAdapter.OnSlideItemClickListener(mSlideItemListener);
				holder2.vp_recommend_0.setAdapter(slideOnRightAdapter);
				// Removing before adding leaves exactly one copy of this holder's listener on the
				// pager when the holder is bound again.
				holder2.vp_recommend_0.removeOnPageChangeListener(holder2.mRightPageChangeListener);
				holder2.vp_recommend_0.addOnPageChangeListener(holder2.mRightPageChangeListener);
				// Starts on page 1, the first real slide after the leading padding copy.
				holder2.vp_recommend_0.setCurrentItem(1, false);

				// dontAnimate shows the loaded image in place of the placeholder without a
				// transition.
				Glide.with(holder2.itemView)
						.load(channelListResponse.getImageUrl())
						.placeholder(R.drawable.ic_place_holder).dontAnimate()
						.into(holder2.iv_bg_0);

				holder2.tv_title_0.setText(channelListResponse.getTitle());
				holder2.tv_des_0.setText(channelListResponse.getInfo());
				// The click reports the position and channel from bind time. onItemListener is
				// read at click time without a null check, so setOnItemClickListener must be
				// called before the button can be tapped.
				holder2.ll_immediately_0.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						onItemListener.onItemClick(position, channelListResponse);
					}
				});
			} else {
				// Odd-row counterpart of the branch above, using the _1 views,
				// mLeftPageChangeListener and a different placeholder.
				holder2.ll_lay_0.setVisibility(View.GONE);
				holder2.ll_lay_1.setVisibility(View.VISIBLE);
				slideLeftListNum = channelListResponse.getAdVos().size();
				holder2.leftSlideNum = slideLeftListNum;
				TutorialHelper.initTutorialPanel(holder2.ll_launch_next_dot_1, mContext, channelListResponse.getAdVos().size());
				List<ChannelListResponse.ADVosBean> slideDatas = new ArrayList<>(channelListResponse.getAdVos());
				if (slideDatas != null && slideDatas.size() > 0) {
					if (slideDatas.size() == 1) {
						holder2.vp_recommend_1.setCanScroll(false);
						holder2.ll_launch_next_dot_1.setVisibility(View.GONE);
					} else {
						slideDatas.add(slideDatas.get(0));
						slideDatas.add(0, slideDatas.get(slideDatas.size() - 2));
						holder2.vp_recommend_1.setCanScroll(true);
						holder2.ll_launch_next_dot_1.setVisibility(View.VISIBLE);
					}
				}
				slideOnLeftAdapter = new SlideAdapter(slideDatas, mContext, position);
				slideOnLeftAdapter.OnSlideItemClickListener(mSlideItemListener);
				holder2.vp_recommend_1.setAdapter(slideOnLeftAdapter);
				holder2.vp_recommend_1.removeOnPageChangeListener(holder2.mLeftPageChangeListener);
				holder2.vp_recommend_1.addOnPageChangeListener(holder2.mLeftPageChangeListener);
				holder2.vp_recommend_1.setCurrentItem(1, false);

				Glide.with(holder2.itemView)
						.load(channelListResponse.getImageUrl())
						.placeholder(R.drawable.ic_place_holder_left).dontAnimate()
						.into(holder2.iv_bg_1);

				holder2.tv_title_1.setText(channelListResponse.getTitle());
				holder2.tv_des_1.setText(channelListResponse.getInfo());
				holder2.ll_immediately_1.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						onItemListener.onItemClick(position, channelListResponse);
					}
				});
			}
		}
	}

	@Override
	public int getItemCount() {
		return objects.size();
	}

	@Override
	public int getItemViewType(int position) {
		// Classified by the element's class: NativeAd, TBLClassicPage, and anything else counts as
		// a channel.
		if (objects.get(position) instanceof NativeAd) {
			return TYPE_GOOGLE_AD;
		} else if (objects.get(position) instanceof TBLClassicPage) {
			return TYPE_TBL_AD;
		} else {
			return TYPE_DATA;
		}
	}

	public void setListData(List<ChannelListResponse> data) {
		// Both lists get the same channels, but nothing is notified here. setObject or another
		// notify must follow before the list redraws.
		mDataList.clear();
		objects.clear();
		mDataList.addAll(data);
		objects.addAll(data);
	}

	/**
	 * Replaces only objects, while mDataList keeps the channels from setListData. The non-ad
	 * elements of data must therefore be those channels, in that order, for dataIndex to find the
	 * right one.
	 */
	public void setObject(ArrayList<Object> data) {
		objects.clear();
		objects.addAll(data);
		notifyDataSetChanged();
	}

	public interface OnItemClickListener {
		void onItemClick(int position, ChannelListResponse mBean);
	}

	private OnItemClickListener onItemListener;

	public void setOnItemClickListener(OnItemClickListener onItemLick) {
		onItemListener = onItemLick;
	}

}
