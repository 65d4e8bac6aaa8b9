/*
 * Shows the detail page of one donation activity identified by the "sn" intent extra. init reads
 * the extra and calls the donation-detail web service. The success callback fills the title,
 * dates, sponsor, an HTML description in a WebView, the notes and the header image; if no data
 * comes back, it opens the donation list instead and closes. Whether an image URL exists decides
 * the header: without one the app bar shrinks to toolbar height, and with one it expands and an
 * offset listener swaps the inner and outer toolbars while scrolling. Clicks go through
 * onViewClick, which reads the responseData stored by the callback.
 */
package com.evnevo.happygo.module.more.donation;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.dynatrace.android.callback.Callback;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.evnevo.happygo.Constans;
import com.evnevo.happygo.R;
import com.evnevo.happygo.base.BaseActivity;
import com.evnevo.happygo.bean.LoveDonationResponse;
import com.evnevo.happygo.bean.ResultResponse;
import com.evnevo.happygo.event.OpenFragmentEvent;
import com.evnevo.happygo.event.RxBus;
import com.evnevo.happygo.event.ShareEvent;
import com.evnevo.happygo.event.UpdateDonationPointBottomLayoutEvent;
import com.evnevo.happygo.module.login.LoginActivity;
import com.evnevo.happygo.network.HttpCallback;
import com.evnevo.happygo.network.WebServiceModel;
import com.evnevo.happygo.utils.AmazonEventHelper;
import com.evnevo.happygo.utils.CommonUtil;
import com.evnevo.happygo.utils.MemberHelper;
import com.evnevo.happygo.utils.StringUtils;
import com.evnevo.happygo.view.ShowTextView;

import io.reactivex.functions.Consumer;

import me.yokeyword.fragmentation.SupportFragment;

public class DonationDetailActivity extends BaseActivity {
	@BindView(R.id.iv_back)
	ImageView ivBack;
	@BindView(R.id.iv_share)
	ImageView ivShare;
	@BindView(R.id.title)
	ShowTextView title;
	@BindView(R.id.toolbar2)
	Toolbar toolbar;
	@BindView(R.id.main_content)
	CoordinatorLayout mainContent;
	@BindView(R.id.activity_title)
	ShowTextView activityTitle;
	@BindView(R.id.tv_time)
	ShowTextView tv_time;
	@BindView(R.id.tv_activity_method)
	WebView tv_activity_method;
	@BindView(R.id.host_unit)
	ShowTextView hostUnit;
	@BindView(R.id.iv_goods)
	ImageView iv_goods;
	@BindView(R.id.tv_attantion)
	ShowTextView tv_attantion;
	@BindView(R.id.ll_attention)
	LinearLayout llAttention;
	@BindView(R.id.rl_bottom)
	RelativeLayout rlBottom;
	@BindView(R.id.iv_back_round)
	ImageView ivBackRound;
	@BindView(R.id.toolbar_outside)
	Toolbar toolbar_outside;
	@BindView(R.id.tv_point)
	ShowTextView tvPoint;
	@BindView(R.id.ll_point)
	RelativeLayout ll_point;
	@BindView(R.id.tv_bottom)
	ShowTextView tv_bottom;
	@BindView(R.id.app_bar_layout)
	AppBarLayout app_bar_layout;
	@BindView(R.id.view_holders)
	View view_holders;
	@BindView(R.id.view_holder_toolbar)
	View view_holder_toolbar;
	@BindView(R.id.iv_arrow)
	ImageView iv_arrow;
	@BindView(R.id.collapsing_toolbar)
	CollapsingToolbarLayout collapsing_toolbar;
	@BindView(R.id.layout_exchange_point_bottom_tip)
	RelativeLayout layoutExchangePointBottomTip;
	@BindView(R.id.tv_close)
	ImageView tvClose;
	@BindView(R.id.rl_bottom_container)
	RelativeLayout rlBottomContainer;
	@BindView(R.id.online_donation_layout)
	RelativeLayout onlineDonationLayout;
	
	/**
	 * Read in init and reused for the request, the share parameters and sourcepage.
	 */
	private String sn;
	/**
	 * dismissDialog decrements this and hides the progress dialog only when it lands exactly on
	 * zero.
	 */
	private int apiRequestCount;
	/**
	 * True while the notes text is expanded; set on load when notes exist and flipped by each
	 * ll_attention click.
	 */
	private boolean isShowDecribe = false;
	/**
	 * For sn "A1" this becomes "DonateDetailA1_DonateDetailA1"; it stays empty when no sn arrives
	 * and is passed to the analytics recorder.
	 */
	private String sourcepage = "";
	/**
	 * Null until the success callback runs; share checks it, while the other click branches use it
	 * directly.
	 */
	LoveDonationResponse responseData;

	/**
	 * The extra key "sn" must match the key read back in init.
	 */
	public static void startActivity(Context context,String sn) {
		Intent intent = new Intent(context, DonationDetailActivity.class);
		intent.putExtra("sn", sn);
		context.startActivity(intent);

	}

	@Override
	protected int setSubLayout() {
		return R.layout.activity_donation_detail;
	}

	@Override
	protected View addTopBar() {
		return null;
	}
	
	@Override
	protected View addBigTopBar() {
		return null;
	}

	@Override
	protected int setTopBarType() {
		return 2;
	}

	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// Each lifecycle override reports to Callback before delegating to super.
		Callback.onCreate(this);
		super.onCreate(savedInstanceState);
		ButterKnife.bind(this);
	}

	@Override
	protected void onPostCreate(Bundle savedInstanceState) {
		Callback.onPostCreate(this);
		super.onPostCreate(savedInstanceState);
	}

	@Override
	protected void onStart() {
		Callback.onStart(this);
		super.onStart();
	}

	@Override
	protected void onRestart() {
		Callback.onRestart(this);
		super.onRestart();
	}

	@Override
	protected void onResume() {
		Callback.onResume(this);
		super.onResume();
	}

	@Override
	protected void onPostResume() {
		Callback.onPostResume(this);
		super.onPostResume();
	}

	@Override
	protected void onPause() {
		Callback.onPause(this);
		super.onPause();
	}

	@Override
	protected void onStop() {
		Callback.onStop(this);
		super.onStop();
	}

	@Override
	protected void onDestroy() {
		Callback.onDestroy(this);
		super.onDestroy();
	}

	@Override
	protected void init() {
		super.init();
		CommonUtil.setHolderViewParameter(context, view_holders);
		CommonUtil.setHolderViewParameter(context, view_holder_toolbar);
		// Start in the collapsed layout with the inner toolbar, until the response decides which
		// header to use.
		ll_point.setVisibility(View.GONE);
		tv_bottom.setText("立即捐點");
		toolbar.setVisibility(View.VISIBLE);
		toolbar_outside.setVisibility(View.GONE);
		app_bar_layout.setExpanded(false);
		// sn is assigned even when empty, but the request runs only for a non-empty value;
		// otherwise the page keeps its empty layout.
		if (!TextUtils.isEmpty(sn = getIntent().getStringExtra("sn"))) {
			sourcepage = "DonateDetail" + sn + "_DonateDetail" + sn;
			callApi();
		}
		
		
		// The listener removes itself first so it runs once, after iv_goods has a measured width;
		// the height is width × 106.5 / 375, so 1080 px gives 306.
		iv_goods.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
			@Override
			public void onGlobalLayout() {
				iv_goods.getViewTreeObserver().removeGlobalOnLayoutListener(this);
				int width = iv_goods.getMeasuredWidth();
				ViewGroup.LayoutParams lp = iv_goods.getLayoutParams();
				lp.height = (int) (width * 106.5f / 375);
			}
		});


		// On each event the tip bar follows the shared static flag, which the tv_close handler
		// sets to false.
		RxBus.getInstance().toObservable(this, UpdateDonationPointBottomLayoutEvent.class).subscribe(new Consumer<UpdateDonationPointBottomLayoutEvent>() {
			@Override
			public void accept(UpdateDonationPointBottomLayoutEvent e) throws Exception {
				layoutExchangePointBottomTip.setVisibility(Constans.SHOW_DONATION_BOTTOM_BAR ? View.VISIBLE : View.GONE);
			}
		});

		
	}

	private void initAppbar() {
		app_bar_layout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
			//定义折叠状态
			@Override
			public void onOffsetChanged(AppBarLayout appBarLayout, int i) {
				// i is the vertical offset: 0 means fully expanded and −getTotalScrollRange()
				// means fully collapsed. With a range of 300, −300 takes the second branch and
				// −150 the third.
				if (i == 0) {
					//展开
					setToolbarOpenAlpha(255);
					toolbar.setVisibility(View.GONE);
					title.setVisibility(View.GONE);
					toolbar_outside.setVisibility(View.VISIBLE);
				} else if (appBarLayout.getTotalScrollRange() - Math.abs(i) == 0) {
					//折叠contentScrim
					setToolbarCloseAlpha(0);
					title.setVisibility(View.VISIBLE);
					toolbar.setVisibility(View.VISIBLE);
					toolbar_outside.setVisibility(View.GONE);
				} else if (appBarLayout.getTotalScrollRange() - Math.abs(i) > 0) {
					//折叠contentScrim的过程
					int alpha = Math.abs(i) * 255 / appBarLayout.getTotalScrollRange();
					setToolbarCloseAlpha(255);
					toolbar.setVisibility(View.GONE);
					title.setVisibility(View.GONE);
					toolbar_outside.setVisibility(View.VISIBLE);
				}
			}

		});
	}

	/**
	 * Both setters apply the value to the header image.
	 */
	public void setToolbarOpenAlpha(int alpha) {
		iv_goods.setAlpha(alpha);
	}

	public void setToolbarCloseAlpha(int alpha) {
		iv_goods.setAlpha(alpha);
	}


	/**
	 * The progress dialog shown here is hidden by both the success and failure callbacks.
	 */
	private void callApi() {
		showProgressDialog();
		getDonationDetail(sn);
	}

	public void getDonationDetail( String sn) {
		WebServiceModel.getInstance().getDonationDetail( sn, new HttpCallback<ResultResponse<LoveDonationResponse>>() {
			@Override
			public void onSuccess(ResultResponse<LoveDonationResponse> result) {
				hideProgressDialog();
				LoveDonationResponse data = result.getData();
				responseData = data;
				if (data != null) {
					setColapsingToolBarHight();
					Glide.with(DonationDetailActivity.this).load(data.getCommentImage1()).dontAnimate().into(iv_goods);

					String s1o = data.getActiveStartDate();
					// Both dates are formatted and trimmed, then shown as "start~end".
					String dateStart = StringUtils.dateFormat(s1o, StringUtils.YYYYMMDDHHMMSS_FORMAT).trim();
					String dateend = StringUtils.dateFormat(data.getActiveEndDate(), StringUtils.YYYYMMDDHHMMSS_FORMAT).trim();
					tv_time.setText(dateStart + "~" + dateend);
					activityTitle.setText(TextUtils.isEmpty(data.getName())?"":data.getName());
					/**
					 * 網路圖片加載
					 */
					if (!TextUtils.isEmpty(data.getDescription())) {
						// The description is wrapped in a minimal page with a viewport meta tag
						// and loaded with a null base URL.
						StringBuffer html = new StringBuffer();
						html.append("<html><head>");
						html.append("<meta name=\"viewport\" content=\"width-device-width,initial-scale=1.0,maximum-scale=1.0, minimum-scale=1.0,user-scalable=no, minimal-ui\">");
						html.append("</head><body>");
						html.append(data.getDescription());
						html.append("</body></html>");
						//描述的网路图片
						tv_activity_method.getSettings().setJavaScriptEnabled(true);
						tv_activity_method.setWebViewClient(new MyWebViewClient());
						tv_activity_method.loadDataWithBaseURL(null, html.toString(), "text/html", "utf-8", null);
					}

					hostUnit.setText(TextUtils.isEmpty(data.getSponsor())?"":data.getSponsor());
					if (!TextUtils.isEmpty(data.getIsuComment())) {
						// CRLF pairs become <br/> because Html.fromHtml collapses raw line breaks;
						// "a\r\nb" becomes "a<br/>b".
						String cha = "\r\n";
						String replace = data.getIsuComment().replace(cha, "<br/>");
						tv_attantion.setText(Html.fromHtml(replace));
						tv_attantion.setVisibility(View.VISIBLE);
						isShowDecribe = true;
						// Notes start expanded with the arrow at 180°, matching isShowDecribe =
						// true.
						setImageRotation(iv_arrow, 180);
					}

					if (title != null) {
						title.setText(!TextUtils.isEmpty(data.getName()) ? data.getName() : "");
					}

					// Without an image: collapse the bar, hide iv_goods and use the inner toolbar
					// with its title.
					if (TextUtils.isEmpty(data.getCommentImage1())){
						app_bar_layout.setExpanded(false);
						title.setVisibility(View.VISIBLE);
						iv_goods.setVisibility(View.GONE);
						toolbar.setVisibility(View.VISIBLE);
						toolbar_outside.setVisibility(View.GONE);
						//AppbarLayout的高度用wrap_content,让CtLayout与Toolbar一样的高度
						LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) collapsing_toolbar.getLayoutParams();
						layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
						collapsing_toolbar.setLayoutParams(layoutParams);
					}else {
						// With an image: expand the bar, show the outer toolbar and start tracking
						// scroll offsets.
						title.setVisibility(View.GONE);
						app_bar_layout.setExpanded(true);
						toolbar.setVisibility(View.GONE);
						iv_goods.setVisibility(View.VISIBLE);
						toolbar_outside.setVisibility(View.VISIBLE);
						setColapsingToolBarHight();
						initAppbar();
					}

					// The online donation entry is shown only when a donate URL exists.
					if (!TextUtils.isEmpty(data.getDonateUrl())){
						onlineDonationLayout.setVisibility(View.VISIBLE);
					}else {
						onlineDonationLayout.setVisibility(View.GONE);
					}
				} else {
					//自動跳回列表頁
					SupportFragment mFragment = LoveDonationListFragment.newInstance();
					postEvent(new OpenFragmentEvent(mFragment));
					finish();
				}
			}

			@Override
			public void onFailed(String errorMessage) {
				hideProgressDialog();
				Toast.makeText(DonationDetailActivity.this, errorMessage, Toast.LENGTH_SHORT).show();
			}
		});
	}

	// Collapsing toolbar height follows the image aspect ratio (375 : 106.5)
	private void setColapsingToolBarHight() {
		// Uses the same 375 : 106.5 ratio as init; a measured width of 750 gives 213.
		int width = iv_goods.getMeasuredWidth();
		LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) collapsing_toolbar.getLayoutParams();
		layoutParams.height = (int) (width * 106.5f / 375);
		collapsing_toolbar.setLayoutParams(layoutParams);
	}

	private class MyWebViewClient extends WebViewClient {
		@Override
		public void onPageFinished(WebView view, String url) {
			super.onPageFinished(view, url);
			imgReset();
		}

		@Override
		public boolean shouldOverrideUrlLoading(WebView view, String url) {
			// Every link followed inside the description is sent out as an ACTION_VIEW intent;
			// returning true keeps the WebView from loading it itself.
			Uri uri = Uri.parse(url);
			Intent intent = new Intent(Intent.ACTION_VIEW, uri);
			startActivity(intent);
			return true;
		}
	}

	//重置webview中img标签的图片大小
	private void imgReset() {
		// The script caps each img at the page width and keeps its aspect ratio through auto
		// height.
		tv_activity_method.loadUrl("javascript:(function(){" +
				"var objs = document.getElementsByTagName('img'); " +
				"for(var i=0;i<objs.length;i++) " +
				" {"
				+ "var img = objs[i]; " +
				"      img.style.maxWidth = '100%'; img.style.height = 'auto';  " +
				"}" +
				"})()");
	}

	protected void dismissDialog() {
		apiRequestCount--;
		if (apiRequestCount == 0) {
			hideProgressDialog();
		}
	}

	/**
	 * One handler serves all seven clickable ids, dispatched by the view's id.
	 */
	@OnClick({R.id.iv_back, R.id.iv_share, R.id.ll_attention, R.id.rl_bottom, R.id.iv_back_round,R.id.tv_close,R.id.online_donation_layout})
	public void onViewClick(View view) {
		switch (view.getId()) {
			case R.id.iv_back:
			case R.id.iv_back_round:
				// Both back buttons log the same event before finishing.
				AmazonEventHelper.getInstance(this).saveRecorder("BK_2_Lastpage", "Back_Back", "");
				finish();
				break;
			case R.id.iv_share:
				// Share does nothing until the detail has loaded.
				if (responseData != null) {
					ShareEvent event = new ShareEvent(ShareEvent.ShareType.DONATION);
					event.setParameters(sn);
					event.setName(responseData.getName());
					event.setImageUrl(responseData.getCommentImage1());
					postEvent(event);

					AmazonEventHelper.getInstance(context).saveRecorder("DD_2_ShareDonation", sourcepage, "");
				}
				break;
			case R.id.ll_attention:
				AmazonEventHelper.getInstance(context).saveRecorder("DD_0_Precautions", sourcepage, "");
				if (isShowDecribe) {
					tv_attantion.setVisibility(View.GONE);
					isShowDecribe = false;
					setImageRotation(iv_arrow, 0);
				} else {
					tv_attantion.setVisibility(View.VISIBLE);
					isShowDecribe = true;
					setImageRotation(iv_arrow, 180);
				}
				break;
			case R.id.rl_bottom:
				// Guests are sent to login; members go to the point donation screen with the
				// loaded detail.
				if (!MemberHelper.isLogin()){
					LoginActivity.startActivity(this);
				}else {
					AmazonEventHelper.getInstance(context).saveRecorder("DP_0_10", sourcepage, "");
					LoveDonationPointActivity.startActivity(this, responseData);
				}
				break;
			case R.id.tv_close:
				// Clearing the shared flag keeps the tip bar hidden when later bus events arrive.
				Constans.SHOW_DONATION_BOTTOM_BAR = false;
				layoutExchangePointBottomTip.setVisibility(View.GONE);
				break;
			case R.id.online_donation_layout:
				// This layout is made visible only when getDonateUrl() is non-empty.
				CommonUtil.openWebView(context, responseData.getDonateUrl());
				break;
			default:
				break;
		}
	}

	//修改圖標旋轉角度
	private void setImageRotation(ImageView imageView, float rotation) {
		// The pivot sits at the view's centre so the arrow flips in place; before layout, width
		// and height are 0.
		imageView.setPivotX(imageView.getWidth() / 2);
		imageView.setPivotY(imageView.getHeight() / 2);
		imageView.setRotation(rotation);
	}
}
