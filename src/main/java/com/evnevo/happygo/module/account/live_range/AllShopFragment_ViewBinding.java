/*
 * Connects AllShopFragment's view fields to the views of the inflated layout and later clears
 * them. The constructor looks up each of the 17 views by id in source and assigns it to the
 * matching field; a view that is absent or of another type makes the lookup fail, and the quoted
 * field name identifies it in that error. unbind nulls every field and the stored target. The
 * fragment's reply callbacks check those nulled views before touching the screen.
 */
package com.evnevo.happygo.module.account.live_range;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.evnevo.happygo.R;
import com.evnevo.happygo.view.ShowTextView;

public class AllShopFragment_ViewBinding implements Unbinder {
	/**
	 * Set from construction until unbind. Null marks the bindings as already cleared.
	 */
	private AllShopFragment target;

	public AllShopFragment_ViewBinding(AllShopFragment target, View source) {
		this.target = target;

		target.ll_ad_live_range = Utils.findRequiredViewAsType(source, R.id.ll_ad_live_range, "field 'll_ad_live_range'", LinearLayout.class);
		target.vp_recommend = Utils.findRequiredViewAsType(source, R.id.vp_recommend, "field 'vp_recommend'", ViewPager.class);
		target.ll_dot_container = Utils.findRequiredViewAsType(source, R.id.ll_dot_container, "field 'll_dot_container'", LinearLayout.class);
		target.collapsingToolbar = Utils.findRequiredViewAsType(source, R.id.collapsing_toolbar, "field 'collapsingToolbar'", CollapsingToolbarLayout.class);
		target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.appbar_layout, "field 'appBarLayout'", AppBarLayout.class);
		target.choicenessRd = Utils.findRequiredViewAsType(source, R.id.choiceness_rd, "field 'choicenessRd'", RadioButton.class);
		target.brandRd = Utils.findRequiredViewAsType(source, R.id.brand_rd, "field 'brandRd'", RadioButton.class);
		target.outletsStoreRd = Utils.findRequiredViewAsType(source, R.id.outlets_store_rd, "field 'outletsStoreRd'", RadioButton.class);
		target.recyclerViewShop = Utils.findRequiredViewAsType(source, R.id.recycler_shop, "field 'recyclerViewShop'", RecyclerView.class);
		target.llRvBackground = Utils.findRequiredViewAsType(source, R.id.ll_rv_background, "field 'llRvBackground'", LinearLayout.class);
		target.storeTypeRg = Utils.findRequiredViewAsType(source, R.id.store_type_rg, "field 'storeTypeRg'", RadioGroup.class);
		target.svExchange = Utils.findRequiredViewAsType(source, R.id.sv_exchange, "field 'svExchange'", NestedScrollView.class);
		target.mEmptyLayout = Utils.findRequiredViewAsType(source, R.id.ll_empty_layout, "field 'mEmptyLayout'", LinearLayout.class);
		target.mIvEmptyIcon = Utils.findRequiredViewAsType(source, R.id.iv_empty_icon, "field 'mIvEmptyIcon'", ImageView.class);
		target.mTvEmptyTitle = Utils.findRequiredViewAsType(source, R.id.sv_empty_tv_title, "field 'mTvEmptyTitle'", ShowTextView.class);
		target.mTvEmptyDesc = Utils.findRequiredViewAsType(source, R.id.sv_empty_tv_desc, "field 'mTvEmptyDesc'", ShowTextView.class);
		target.mBtnEmpty = Utils.findRequiredViewAsType(source, R.id.sv_empty_btn_go_home, "field 'mBtnEmpty'", ShowTextView.class);
	}

	@Override
	public void unbind() {
		AllShopFragment target = this.target;
		// A second unbind throws, so each binding must be released exactly once.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		// Clearing target before nulling the fields makes any repeated call fail at the check
		// above.
		this.target = null;

		// Once these are null, the null checks in the fragment's success callbacks drop replies
		// that arrive after the page is gone.
		target.ll_ad_live_range = null;
		target.vp_recommend = null;
		target.ll_dot_container = null;
		target.collapsingToolbar = null;
		target.appBarLayout = null;
		target.choicenessRd = null;
		target.brandRd = null;
		target.outletsStoreRd = null;
		target.recyclerViewShop = null;
		target.llRvBackground = null;
		target.storeTypeRg = null;
		target.svExchange = null;
		target.mEmptyLayout = null;
		target.mIvEmptyIcon = null;
		target.mTvEmptyTitle = null;
		target.mTvEmptyDesc = null;
		target.mBtnEmpty = null;
	}
}
