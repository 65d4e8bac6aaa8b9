package com.evnevo.happygo.module.account.task;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evnevo.happygo.R;
import com.evnevo.happygo.view.ShowTextView;

/**
 * Binds TaskDetailFragment's fields to views in source and routes every click listed here to
 * target.onViewClicked(View). The fragment owns the fields, while this object keeps only the
 * clickable views so unbind() can detach their listeners.
 */
public class TaskDetailFragment_ViewBinding implements Unbinder {
  private TaskDetailFragment target;

  /**
   * Each clickable view is held here only so unbind() can clear its listener; this object never
   * reads these fields otherwise.
   */
  private View mBtnJoinView;

  private View mIvShareView;

  private View mLayAttentionView;

  private View btnSignInView;

  private View currentPositionIvView;

  private View rlPositionView;

  private View stepShareView;

  private View clickToMapView;

  private View seeMoreTvView;

  private View otherShareRyView;

  private View visitOtherShareTvView;

  private View ivBackView;

  private View ivFavoriteView;

  /**
   * clickView1 to clickView5 have no matching field on the fragment; they exist just to carry a
   * click listener until unbind().
   */
  private View clickView1;

  private View clickView2;

  private View clickView3;

  private View clickView4;

  private View clickView5;

  /**
   * Every lookup is required: a missing id or a view of the wrong type throws while binding, so a
   * layout change that removes or retypes one of these views fails here instead of leaving a null
   * field on the fragment.
   */
  public TaskDetailFragment_ViewBinding(final TaskDetailFragment target, View source) {
    this.target = target;

    target.scrollviewLayout = Utils.findRequiredViewAsType(source, R.id.scrollview_layout, "field 'scrollviewLayout'", NestedScrollView.class);
    View view;
    // The description text is used only in the exception message when the lookup fails, which is
    // why it names both the field and the click method.
    view = Utils.findRequiredView(source, R.id.btn_join, "field 'mBtnJoin' and method 'onViewClicked'");
    target.mBtnJoin = Utils.castView(view, R.id.btn_join, "field 'mBtnJoin'", ShowTextView.class);
    mBtnJoinView = view;
    // All listeners call the same onViewClicked, so that method must tell the views apart by id.
    // The debouncing listener ignores a second click that arrives before the first one is handled,
    // which keeps a quick double tap from running an action twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", ShowTextView.class);
    view = Utils.findRequiredView(source, R.id.iv_share, "field 'mIvShare' and method 'onViewClicked'");
    target.mIvShare = Utils.castView(view, R.id.iv_share, "field 'mIvShare'", ImageView.class);
    mIvShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'mTvTime'", ShowTextView.class);
    target.mTvShopName = Utils.findRequiredViewAsType(source, R.id.tv_shop_name, "field 'mTvShopName'", ShowTextView.class);
    target.mTvShopLocation = Utils.findRequiredViewAsType(source, R.id.tv_shop_location, "field 'mTvShopLocation'", ShowTextView.class);
    target.mTvProgress = Utils.findRequiredViewAsType(source, R.id.tv_progress, "field 'mTvProgress'", ShowTextView.class);
    target.mLayShop = Utils.findRequiredViewAsType(source, R.id.lay_shop, "field 'mLayShop'", LinearLayout.class);
    target.mLayProgress = Utils.findRequiredViewAsType(source, R.id.lay_progress, "field 'mLayProgress'", RelativeLayout.class);
    target.mIvDetail = Utils.findRequiredViewAsType(source, R.id.iv_detail, "field 'mIvDetail'", ImageView.class);
    // The field is named like a text view, but it is bound as a WebView; castView enforces that
    // type.
    target.mTvDesc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'mTvDesc'", WebView.class);
    target.mIvArrow = Utils.findRequiredViewAsType(source, R.id.iv_arrow, "field 'mIvArrow'", ImageView.class);
    target.mTvAttention = Utils.findRequiredViewAsType(source, R.id.tv_attention, "field 'mTvAttention'", ShowTextView.class);
    view = Utils.findRequiredView(source, R.id.lay_attention, "field 'mLayAttention' and method 'onViewClicked'");
    target.mLayAttention = Utils.castView(view, R.id.lay_attention, "field 'mLayAttention'", RelativeLayout.class);
    mLayAttentionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.progressBarView = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBarView'", ProgressBar.class);
    target.currentPositionTv = Utils.findRequiredViewAsType(source, R.id.currentPositionTv, "field 'currentPositionTv'", ShowTextView.class);
    view = Utils.findRequiredView(source, R.id.btnSignIn, "field 'btnSignIn' and method 'onViewClicked'");
    target.btnSignIn = Utils.castView(view, R.id.btnSignIn, "field 'btnSignIn'", ShowTextView.class);
    btnSignInView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.currentPositionIv, "field 'currentPositionIv' and method 'onViewClicked'");
    target.currentPositionIv = Utils.castView(view, R.id.currentPositionIv, "field 'currentPositionIv'", ImageView.class);
    currentPositionIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_position, "field 'rlPosition' and method 'onViewClicked'");
    target.rlPosition = Utils.castView(view, R.id.rl_position, "field 'rlPosition'", RelativeLayout.class);
    rlPositionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivCheck = Utils.findRequiredViewAsType(source, R.id.iv_check, "field 'ivCheck'", ImageView.class);
    target.layAttention1 = Utils.findRequiredViewAsType(source, R.id.lay_attention1, "field 'layAttention1'", LinearLayout.class);
    target.contentViewLayout = Utils.findRequiredViewAsType(source, R.id.contentViewLayout, "field 'contentViewLayout'", LinearLayout.class);
    target.stepIv = Utils.findRequiredViewAsType(source, R.id.step_iv, "field 'stepIv'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.step_share, "field 'stepShare' and method 'onViewClicked'");
    target.stepShare = Utils.castView(view, R.id.step_share, "field 'stepShare'", ImageView.class);
    stepShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.stepContentViewLayout = Utils.findRequiredViewAsType(source, R.id.step_contentViewLayout, "field 'stepContentViewLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.clickToMap, "field 'clickToMap' and method 'onViewClicked'");
    target.clickToMap = Utils.castView(view, R.id.clickToMap, "field 'clickToMap'", ShowTextView.class);
    clickToMapView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.showShopLayout = Utils.findRequiredViewAsType(source, R.id.show_shop_layout, "field 'showShopLayout'", LinearLayout.class);
    target.cardFinishTip = Utils.findRequiredViewAsType(source, R.id.card_finish_tip, "field 'cardFinishTip'", ShowTextView.class);
    target.showFinishLayout = Utils.findRequiredViewAsType(source, R.id.show_finish_layout, "field 'showFinishLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.seeMoreTv, "field 'seeMoreTv' and method 'onViewClicked'");
    target.seeMoreTv = Utils.castView(view, R.id.seeMoreTv, "field 'seeMoreTv'", ShowTextView.class);
    seeMoreTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.otherShareRy, "field 'otherShareRy' and method 'onViewClicked'");
    target.otherShareRy = Utils.castView(view, R.id.otherShareRy, "field 'otherShareRy'", RecyclerView.class);
    otherShareRyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.visitOtherShareTv, "field 'visitOtherShareTv' and method 'onViewClicked'");
    target.visitOtherShareTv = Utils.castView(view, R.id.visitOtherShareTv, "field 'visitOtherShareTv'", ShowTextView.class);
    visitOtherShareTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.otherShareLayout = Utils.findRequiredViewAsType(source, R.id.otherShareLayout, "field 'otherShareLayout'", LinearLayout.class);
    // Found as a plain View, so the fragment field must be declared as View or a supertype.
    target.maskingView = Utils.findRequiredView(source, R.id.maskingView, "field 'maskingView'");
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_favorite, "field 'ivFavorite' and method 'onViewClicked'");
    target.ivFavorite = Utils.castView(view, R.id.iv_favorite, "field 'ivFavorite'", ImageView.class);
    ivFavoriteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.outsideMaskingView = Utils.findRequiredView(source, R.id.outsideMaskingView, "field 'outsideMaskingView'");
    view = Utils.findRequiredView(source, R.id.contentClick, "method 'onViewClicked'");
    clickView1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.signInClick, "method 'onViewClicked'");
    clickView2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.step_share_click, "method 'onViewClicked'");
    clickView3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.checkClick, "method 'onViewClicked'");
    clickView4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // This lookup uses a literal id where the others use R.id constants; it must still resolve to
    // a view in source or binding throws.
    view = Utils.findRequiredView(source, 2131362158, "method 'onViewClicked'");
    clickView5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Undoes the constructor: clears every fragment field, then detaches each click listener, so the
   * views no longer keep the fragment reachable through the anonymous listeners that captured
   * target.
   */
  @Override
  public void unbind() {
    TaskDetailFragment target = this.target;
    // A second unbind() throws rather than running silently, so callers must unbind only once per
    // binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before any field is touched, so a later unbind() call will fail at the
    // check above.
    this.target = null;

    // Every field set in the constructor is nulled here; a new binding added there needs a
    // matching line here, or the fragment keeps a view alive after unbinding.
    target.scrollviewLayout = null;
    target.mBtnJoin = null;
    target.mTvName = null;
    target.mIvShare = null;
    target.mTvTime = null;
    target.mTvShopName = null;
    target.mTvShopLocation = null;
    target.mTvProgress = null;
    target.mLayShop = null;
    target.mLayProgress = null;
    target.mIvDetail = null;
    target.mTvDesc = null;
    target.mIvArrow = null;
    target.mTvAttention = null;
    target.mLayAttention = null;
    target.progressBarView = null;
    target.currentPositionTv = null;
    target.btnSignIn = null;
    target.currentPositionIv = null;
    target.rlPosition = null;
    target.ivCheck = null;
    target.layAttention1 = null;
    target.contentViewLayout = null;
    target.stepIv = null;
    target.stepShare = null;
    target.stepContentViewLayout = null;
    target.clickToMap = null;
    target.showShopLayout = null;
    target.cardFinishTip = null;
    target.showFinishLayout = null;
    target.seeMoreTv = null;
    target.otherShareRy = null;
    target.visitOtherShareTv = null;
    target.otherShareLayout = null;
    target.maskingView = null;
    target.ivBack = null;
    target.ivFavorite = null;
    target.outsideMaskingView = null;

    // Listeners are removed before each holder is dropped; with a holder set to null first, its
    // view would still keep the listener and, through it, the fragment.
    mBtnJoinView.setOnClickListener(null);
    mBtnJoinView = null;
    mIvShareView.setOnClickListener(null);
    mIvShareView = null;
    mLayAttentionView.setOnClickListener(null);
    mLayAttentionView = null;
    btnSignInView.setOnClickListener(null);
    btnSignInView = null;
    currentPositionIvView.setOnClickListener(null);
    currentPositionIvView = null;
    rlPositionView.setOnClickListener(null);
    rlPositionView = null;
    stepShareView.setOnClickListener(null);
    stepShareView = null;
    clickToMapView.setOnClickListener(null);
    clickToMapView = null;
    seeMoreTvView.setOnClickListener(null);
    seeMoreTvView = null;
    otherShareRyView.setOnClickListener(null);
    otherShareRyView = null;
    visitOtherShareTvView.setOnClickListener(null);
    visitOtherShareTvView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    ivFavoriteView.setOnClickListener(null);
    ivFavoriteView = null;
    // The field-less click views are detached the same way as the bound ones; skipping them would
    // leave their listeners pointing at the fragment.
    clickView1.setOnClickListener(null);
    clickView1 = null;
    clickView2.setOnClickListener(null);
    clickView2 = null;
    clickView3.setOnClickListener(null);
    clickView3 = null;
    clickView4.setOnClickListener(null);
    clickView4 = null;
    clickView5.setOnClickListener(null);
    clickView5 = null;
  }
}
