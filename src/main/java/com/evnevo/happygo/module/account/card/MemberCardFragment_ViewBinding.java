/*
 * Wires a member card fragment's view fields and click handlers from an inflated view tree, then
 * tears them down again. The constructor resolves each id under the given source view and stores
 * it into the fragment's fields. It routes taps on the empty-state button, the right-hand item and
 * the back icon to the fragment's single onViewClicked handler. unbind may run once after the
 * views are done with; it clears the fragment's fields and detaches the three listeners.
 */
package com.evnevo.happygo.module.account.card;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evnevo.happygo.R;
import com.evnevo.happygo.view.ShowTextView;

import me.brucezz.cardstackview.CardStackView;

public class MemberCardFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value is how a second unbind call is detected.
   */
  private MemberCardFragment target;

  /**
   * Views that get listeners are kept in their own fields so unbind can detach those listeners;
   * the back icon needs this because the fragment has no field for it.
   */
  private View viewEmptyBtn;

  private View viewRight;

  private View viewBack;

  public MemberCardFragment_ViewBinding(final MemberCardFragment target, View source) {
    this.target = target;

    // Each findRequired lookup throws with the quoted description when the id is missing under
    // source, so a layout lacking any of these ids fails here rather than later through a null
    // field.
    View view;
    target.mIvEmptyIcon = Utils.findRequiredViewAsType(source, R.id.iv_emptyIcon, "field 'mIvEmptyIcon'", ImageView.class);
    target.mTvEmptyTitle = Utils.findRequiredViewAsType(source, R.id.tv_empty_title, "field 'mTvEmptyTitle'", ShowTextView.class);
    target.mTvEmptyDesc = Utils.findRequiredViewAsType(source, R.id.tv_empty_desc, "field 'mTvEmptyDesc'", ShowTextView.class);
    target.mBtnEmpty = Utils.findRequiredViewAsType(source, R.id.btn_empty, "field 'mBtnEmpty'", ShowTextView.class);
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", ShowTextView.class);
    target.mBannerViewPager = Utils.findRequiredViewAsType(source, R.id.vp_recommend, "field 'mBannerViewPager'", ViewPager.class);
    target.mLlDotContainer = Utils.findRequiredViewAsType(source, R.id.ll_dot_container, "field 'mLlDotContainer'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_btn_empty, "field 'llEmptyBtn' and method 'onViewClicked'");
    target.llEmptyBtn = view;
    viewEmptyBtn = view;
    // The debouncing listener ignores a click that arrives too soon after the previous one and
    // passes the rest to the fragment.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llEmptyCard = Utils.findRequiredView(source, R.id.ll_empty_card, "field 'llEmptyCard'");
    target.mCardStackView = Utils.findRequiredViewAsType(source, R.id.card_stack_view, "field 'mCardStackView'", CardStackView.class);
    target.rightIv = Utils.findRequiredViewAsType(source, R.id.right_iv, "field 'rightIv'", ImageView.class);
    target.rightTv = Utils.findRequiredViewAsType(source, R.id.right_tv, "field 'rightTv'", ShowTextView.class);
    view = Utils.findRequiredView(source, R.id.ll_right, "field 'llRight' and method 'onViewClicked'");
    // The view is found once and then type-checked as a LinearLayout, because it serves both as a
    // typed field and as a listener host.
    target.llRight = Utils.castView(view, R.id.ll_right, "field 'llRight'", LinearLayout.class);
    viewRight = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.emptyLayout = Utils.findRequiredViewAsType(source, R.id.empty_layout, "field 'emptyLayout'", LinearLayout.class);
    target.cardDataLayout = Utils.findRequiredViewAsType(source, R.id.card_data_layout, "field 'cardDataLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MemberCardFragment target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvEmptyIcon = null;
    target.mTvEmptyTitle = null;
    target.mTvEmptyDesc = null;
    target.mBtnEmpty = null;
    target.mTitle = null;
    target.mBannerViewPager = null;
    target.mLlDotContainer = null;
    target.llEmptyBtn = null;
    target.llEmptyCard = null;
    target.mCardStackView = null;
    target.rightIv = null;
    target.rightTv = null;
    target.llRight = null;
    target.emptyLayout = null;
    target.cardDataLayout = null;

    // Removing the listeners drops the anonymous classes, each of which holds the fragment, so the
    // views stop keeping the fragment reachable.
    viewEmptyBtn.setOnClickListener(null);
    viewEmptyBtn = null;
    viewRight.setOnClickListener(null);
    viewRight = null;
    viewBack.setOnClickListener(null);
    viewBack = null;
  }
}
