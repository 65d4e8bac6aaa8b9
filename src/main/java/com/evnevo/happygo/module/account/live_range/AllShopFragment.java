/*
 * Shows a banner pager above a three-column grid of stores, with a radio group that picks which
 * store category to request. Each time the fragment becomes visible it starts the banner's timed
 * auto-scroll and fires both the banner request and the store list request, and leaving stops the
 * scroll. checkType and keyword are the shared query state: init sets them from the arguments, the
 * radio group, refreshData and setKeyword change them, and every store list request reads them.
 * apiRequestCount ties the two requests to one loading indicator, which is shown on the first
 * request and hidden once the last reply, success or failure, has come back.
 */
package com.evnevo.happygo.module.account.live_range;

import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.evnevo.happygo.R;
import com.evnevo.happygo.adapter.HomeRecommendPagerAdapter;
import com.evnevo.happygo.adapter.LiveRangeAllStoreAdapter;
import com.evnevo.happygo.base.BaseFragment;
import com.evnevo.happygo.bean.AllStoreResponse;
import com.evnevo.happygo.bean.GgResponse;
import com.evnevo.happygo.bean.ResultResponse;
import com.evnevo.happygo.event.OpenFragmentEvent;
import com.evnevo.happygo.module.near.SpecialShopDetailFragment;
import com.evnevo.happygo.network.HttpCallback;
import com.evnevo.happygo.network.WebServiceModel;
import com.evnevo.happygo.utils.CommonUtil;
import com.evnevo.happygo.view.ShowTextView;
import com.evnevo.happygo.view.tutorial.TutorialHelper;

import java.util.ArrayList;
import java.util.List;

public class AllShopFragment extends BaseFragment implements LiveRangeAllStoreAdapter.OnClickStoreListener {
	@BindView(R.id.ll_ad_live_range)
	LinearLayout ll_ad_live_range;
	@BindView(R.id.vp_recommend)
	ViewPager vp_recommend;
	@BindView(R.id.ll_dot_container)
	LinearLayout ll_dot_container;
	@BindView(R.id.collapsing_toolbar)
	CollapsingToolbarLayout collapsingToolbar;
	@BindView(R.id.appbar_layout)
	AppBarLayout appBarLayout;
	@BindView(R.id.choiceness_rd)
	RadioButton choicenessRd;
	@BindView(R.id.brand_rd)
	RadioButton brandRd;
	@BindView(R.id.outlets_store_rd)
	RadioButton outletsStoreRd;
	@BindView(R.id.recycler_shop)
	RecyclerView recyclerViewShop;
	@BindView(R.id.ll_rv_background)
	LinearLayout llRvBackground;
	@BindView(R.id.store_type_rg)
	RadioGroup storeTypeRg;
	@BindView(R.id.sv_exchange)
	NestedScrollView svExchange;
	@BindView(R.id.ll_empty_layout)
	LinearLayout mEmptyLayout;
	@BindView(R.id.iv_empty_icon)
	ImageView mIvEmptyIcon;
	@BindView(R.id.sv_empty_tv_title)
	ShowTextView mTvEmptyTitle;
	@BindView(R.id.sv_empty_tv_desc)
	ShowTextView mTvEmptyDesc;
	@BindView(R.id.sv_empty_btn_go_home)
	ShowTextView mBtnEmpty;

	/**
	 * An empty keyword means no search, so an empty store reply shows the default empty message
	 * rather than the no-results message.
	 */
	private String keyword = "";
	/**
	 * Values "0", "1" and "2" match the choiceness, brand and outlets buttons. It is kept as text
	 * because it is sent as is to the store list request and parsed by setCheckStatus.
	 */
	private String checkType = "0";
	private Handler mHandler = new Handler();
	/**
	 * Number of requests still waiting for a reply. The loading indicator stays up while it is
	 * above zero, and dismissDialog lowers it.
	 */
	private int apiRequestCount = 0;
	private LiveRangeAllStoreAdapter allStoreAdapter;

	private HomeRecommendPagerAdapter recommendPagerAdapter;
	/**
	 * Redraws the indicator dots so the selected one follows the page, measured against the
	 * adapter's current page count.
	 */
	private ViewPager.OnPageChangeListener mPageChangeListener = new ViewPager.OnPageChangeListener() {
		@Override
		public void onPageSelected(int position) {
			TutorialHelper.redrawDotPanel(ll_dot_container, position, recommendPagerAdapter.getCount());
		}

		@Override
		public void onPageScrolled(int arg0, float arg1, int arg2) {
		}

		@Override
		public void onPageScrollStateChanged(int arg0) {

		}
	};
	private Runnable autoScrollBannerRunnable;

	public AllShopFragment() {
		// Advances the banner one page every 3000 ms while the fragment is resumed, wrapping at
		// the end: with count 4 and current item 3, nextIndex is 4 % 4 = 0. Once the fragment is
		// not resumed it stops reposting itself, so the chain ends.
		autoScrollBannerRunnable = new Runnable() {
			@Override
			public void run() {
				if (isResumed() && vp_recommend != null) {
					int nextIndex = vp_recommend.getCurrentItem() + 1;
					int count = vp_recommend.getAdapter().getCount();
					// The guard avoids a modulo by zero while the banner has no pages.
					if (count > 0) {
						nextIndex = nextIndex % count;
					}
					vp_recommend.setCurrentItem(nextIndex, true);
					mHandler.postDelayed(this, 3000);
				}
			}
		};
	}

	private void autoScrollBanner() {
		// Removing first keeps a single pending chain, so showing the page repeatedly does not
		// stack runnables and speed up the scroll.
		mHandler.removeCallbacks(autoScrollBannerRunnable);
		mHandler.postDelayed(autoScrollBannerRunnable, 3000);
		// The listener removes itself on its first call, so the height is set only once per
		// registration.
		vp_recommend.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
			@Override
			public void onGlobalLayout() {
				vp_recommend.getViewTreeObserver().removeGlobalOnLayoutListener(this);
				int width = vp_recommend.getMeasuredWidth();
				// Keeps the banner at a 335:147 width-to-height ratio. A width of 1080 gives 1080
				// * 147 / 335 = 473.9, truncated to 473.
				int height = (int) (width * 147f / 335f);
				vp_recommend.getLayoutParams().height = height;

			}
		});
	}

	/**
	 * The bundle may carry "store_type" and "keyword", which init reads.
	 */
	public static AllShopFragment getInstance(Bundle bundle) {
		AllShopFragment fragment = new AllShopFragment();
		fragment.setArguments(bundle);
		return fragment;
	}

	@Override
	protected void addBigTopBar(LayoutInflater inflater) {

	}

	@Override
	protected void addTopBar(LayoutInflater inflater) {

	}

	@Override
	protected int setTopBarType() {
		return 3;
	}

	@Override
	protected int getLayoutId() {
		return R.layout.fragment_all_shop;
	}

	@Override
	protected void setUp(View view) {

	}

	/**
	 * 停止跑马灯
	 */
	public void shopAutoScrollBanner() {
		mHandler.removeCallbacks(autoScrollBannerRunnable);
	}


	/**
	 * Raising the count twice before either request means neither request's own zero check fires.
	 * Trace: 0 → 2, banner reply → 1, store reply → 0, and the indicator hides.
	 */
	public void callApi() {
		showLoading();
		apiRequestCount++;
		requestGg();
		apiRequestCount++;
		getAllStoreList(checkType, keyword);
	}

	@Override
	protected void init() {
		// A null or empty store_type falls back to "0". setCheckStatus runs before the group
		// listener is attached below, so syncing the buttons here fires no request.
		if (getArguments().containsKey("store_type")) {
			checkType = getArguments().getString("store_type");
			if (TextUtils.isEmpty(checkType)) {
				checkType = "0";
			}
			setCheckStatus();
		}
		if (getArguments().containsKey("keyword")) {
			keyword = getArguments().getString("keyword");
		}
		// The empty view is preset to the default message and stays hidden until a store reply
		// comes back empty.
		mIvEmptyIcon.setImageResource(R.drawable.ic_missing_page);
		mTvEmptyTitle.setText("\u76ee\u524d\u7121\u958b\u555f\u7684\u751f\u6d3b\u5708");
		mTvEmptyDesc.setText("");
		mBtnEmpty.setVisibility(View.GONE);
		mEmptyLayout.setVisibility(View.GONE);
		initViewPage();
		initAdapter();

		// Each check stores the new type and requests the list again with the current keyword.
		// Other ids are ignored.
		storeTypeRg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(RadioGroup radioGroup, int checkId) {
				switch (checkId) {
					case R.id.choiceness_rd:
						checkType = "0";
						getAllStoreList(checkType, keyword);
						break;
					case R.id.outlets_store_rd:
						checkType = "2";
						getAllStoreList(checkType, keyword);
						break;
					case R.id.brand_rd:
						checkType = "1";
						getAllStoreList(checkType, keyword);
						break;
					default:
				}
			}
		});

	}

	@Override
	public void onSupportVisible() {
		super.onSupportVisible();
		autoScrollBanner();
		callApi();
	}

	@Override
	public void onSupportInvisible() {
		super.onSupportInvisible();
		shopAutoScrollBanner();
	}

	private void initViewPage() {
		recommendPagerAdapter = new HomeRecommendPagerAdapter(getBaseActivity());
		vp_recommend.setAdapter(recommendPagerAdapter);
		vp_recommend.addOnPageChangeListener(mPageChangeListener);
		// Sizes the banner once after its first layout, using the same ratio as autoScrollBanner.
		vp_recommend.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
			@Override
			public void onGlobalLayout() {
				vp_recommend.getViewTreeObserver().removeGlobalOnLayoutListener(this);
				int width = vp_recommend.getMeasuredWidth();
				int height = (int) (width * 147f / 335f);
				vp_recommend.getLayoutParams().height = height;
			}
		});
	}

	private void initAdapter() {
		allStoreAdapter = new LiveRangeAllStoreAdapter(context);
		allStoreAdapter.setOnClickStoreListener(this);
		// Three stores per row.
		recyclerViewShop.setLayoutManager(new GridLayoutManager(context, 3));
		recyclerViewShop.setAdapter(allStoreAdapter);
	}

	/**
	 * Called on its own, a zero count means nothing is pending, so this request raises the count
	 * and shows the loading indicator itself.
	 */
	private void requestGg() {
		if (apiRequestCount == 0) {
			apiRequestCount++;
			showLoading();
		}
		WebServiceModel.getInstance().getGg(new HttpCallback<ResultResponse<List<GgResponse>>>() {
			@Override
			public void onSuccess(ResultResponse<List<GgResponse>> result) {
				dismissDialog();
				// unbind nulls the views once the page is left, so a reply that comes after is dropped.
				if (ll_ad_live_range == null) {
					return;
				}
				if (ll_dot_container != null) {
					// Rebuilds the dot panel with one dot per banner item. An empty list then
					// hides the whole ad block.
					TutorialHelper.initTutorialPanel(ll_dot_container, context, result.getData().size(), R.drawable.bg_banner_indicator_circle);
				}
				if (result.getData().size() == 0) {
					ll_ad_live_range.setVisibility(View.GONE);
				} else {
					ll_ad_live_range.setVisibility(View.VISIBLE);
				}
				recommendPagerAdapter.setGdData(result.getData());
				recommendPagerAdapter.notifyDataSetChanged();
			}

			@Override
			public void onFailed(String msg) {
				dismissDialog();
				// The failure dialog is shown only while the fragment is visible, but the count is
				// still lowered first.
				if (!isVisible()) {
					return;
				}
				CommonUtil.showFailedDialog(context, msg, getChildFragmentManager());


			}
		}, 6);

	}

	/**
	 * 生活圈门店
	 *
	 * @param keyword
	 */
	public void getAllStoreList(String strType, final String keyword) {
		// When called alone, for example from a radio change, the count goes 0 → 1 and the
		// indicator shows, then the reply takes it back to 0.
		if (apiRequestCount == 0) {
			apiRequestCount++;
			showLoading();
		}
		WebServiceModel.getInstance().getAllStoreList(keyword, strType, new HttpCallback<ResultResponse<List<AllStoreResponse>>>() {
			@Override
			public void onSuccess(ResultResponse<List<AllStoreResponse>> result) {
				dismissDialog();
				// unbind nulls the views once the page is left, so a reply that comes after is dropped.
				if (recyclerViewShop == null) {
					return;
				}
				// A null data list leaves the grid and the empty view as they were.
				if (result.getData() != null) {
					if (result.getData().size() > 0) {
						recyclerViewShop.setVisibility(View.VISIBLE);
						mEmptyLayout.setVisibility(View.GONE);
						allStoreAdapter.setDataList(result.getData());
						allStoreAdapter.notifyDataSetChanged();
					} else {
						recyclerViewShop.setVisibility(View.GONE);

						// The keyword tells a search with no hits apart from having no stores at
						// all.
						if (!TextUtils.isEmpty(keyword)) {
							mIvEmptyIcon.setImageResource(R.drawable.ic_search_no_results);
							mTvEmptyTitle.setText(getString(R.string.search_no_results));
							mTvEmptyDesc.setText(getString(R.string.search_no_results_tips));
						} else {
							mIvEmptyIcon.setImageResource(R.drawable.ic_missing_page);
							mTvEmptyTitle.setText("\u76ee\u524d\u7121\u958b\u555f\u7684\u751f\u6d3b\u5708");
							mTvEmptyDesc.setText("");
						}
						mEmptyLayout.setVisibility(View.VISIBLE);
						// The adapter is cleared so earlier stores do not stay behind the hidden
						// grid.
						allStoreAdapter.setDataList(new ArrayList<>());
						allStoreAdapter.notifyDataSetChanged();
					}
				}
			}

			@Override
			public void onFailed(String msg) {
				dismissDialog();
				if (!isVisible()) {
					return;
				}
				CommonUtil.showFailedDialog(context, msg, getFragmentManager());
			}
		});
	}

	/**
	 * Every success and failure callback calls this once. Clamping at zero means a later request
	 * still sees zero and shows the indicator.
	 */
	protected void dismissDialog() {
		apiRequestCount--;
		if (apiRequestCount < 0) {
			apiRequestCount = 0;
		}
		if (apiRequestCount == 0) {
			hideLoading();
		}
	}


	@Override
	public void clickStore(AllStoreResponse allStoreResponse) {
		// Null or empty ids become "" before the detail fragment is built and posted as an open
		// event.
		String storeId = "";
		if (!TextUtils.isEmpty(allStoreResponse.getBranchId())) {
			storeId = allStoreResponse.getBranchId();
		}
		String groupId = "";
		if (!TextUtils.isEmpty(allStoreResponse.getGroupId())) {
			groupId = allStoreResponse.getGroupId();
		}
		postEvent(new OpenFragmentEvent(SpecialShopDetailFragment.newInstance(groupId, storeId)));
	}

	@Override
	public void onDestroy() {
		// Resets the category, so the next init starts from "0" unless the arguments give a
		// store_type.
		checkType = "0";
		super.onDestroy();
	}


	/**
	 * An empty checkType keeps the current type. A value outside "0" to "2" is stored but leaves
	 * the buttons unchanged. A null keyword keeps the stored one, and the request receives the
	 * keyword argument as passed.
	 */
	public void refreshData(String keyword, String checkType) {
		if (!TextUtils.isEmpty(checkType)) {
			this.checkType = checkType;
			switch (checkType) {
				case "0":
					choicenessRd.setChecked(true);
					brandRd.setChecked(false);
					outletsStoreRd.setChecked(false);
					break;
				case "1":
					choicenessRd.setChecked(false);
					brandRd.setChecked(true);
					outletsStoreRd.setChecked(false);
					break;
				case "2":
					choicenessRd.setChecked(false);
					brandRd.setChecked(false);
					outletsStoreRd.setChecked(true);
					break;
				default:
					break;
			}
		}
		if (keyword != null) {
			this.keyword = keyword;
		}
		getAllStoreList(this.checkType, keyword);
	}

	/**
	 * A null value is ignored. The new keyword takes effect on the next request, and no request is
	 * sent here.
	 */
	public void setKeyword(String keyword) {
		if (keyword != null) {
			this.keyword = keyword;
		}
	}

	public void setCheckStatus() {
		// checkType must be numeric text for parseInt. Numbers other than 0 to 2 leave the buttons
		// as they are.
		int check = Integer.parseInt(checkType);
		switch (check) {
			case 0:
				choicenessRd.setChecked(true);
				brandRd.setChecked(false);
				outletsStoreRd.setChecked(false);
				break;
			case 1:
				choicenessRd.setChecked(false);
				brandRd.setChecked(true);
				outletsStoreRd.setChecked(false);
				break;
			case 2:
				choicenessRd.setChecked(false);
				brandRd.setChecked(false);
				outletsStoreRd.setChecked(true);
				break;
			default:
		}
	}
}
