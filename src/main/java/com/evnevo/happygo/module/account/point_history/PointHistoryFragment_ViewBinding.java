/*
 * Connects PointHistoryFragment's sixteen view fields and seven clickable views to the fragment's
 * root view, and later releases them. The constructor finds each required view under the given
 * source and assigns it to the fragment. It gives the top bar's left view, the monthly expiry row,
 * the all, earn and use point labels, the donation label and the event image each a debouncing
 * listener that forwards the tapped view to the fragment's one onClick. Unbind clears the target,
 * the fragment's fields and the seven listeners, and may run only once.
 */
package com.evnevo.happygo.module.account.point_history;

import android.app.Activity;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import butterknife.BindView;
import butterknife.OnClick;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.evnevo.happygo.MainActivity;
import com.evnevo.happygo.R;
import com.evnevo.happygo.adapter.ExpiryDateRecordAdapter;
import com.evnevo.happygo.base.BaseActivity;
import com.evnevo.happygo.base.BaseFragment;
import com.evnevo.happygo.bean.EventListUrlResponse;
import com.evnevo.happygo.bean.ExpirydatePointResponse;
import com.evnevo.happygo.bean.GuideResponse;
import com.evnevo.happygo.bean.PointExpireResponse;
import com.evnevo.happygo.bean.PointRecordResponse;
import com.evnevo.happygo.bean.ResultResponse;
import com.evnevo.happygo.event.GuideLoadEvent;
import com.evnevo.happygo.event.GuideShowEvent;
import com.evnevo.happygo.event.LoginEvent;
import com.evnevo.happygo.event.RxBus;
import com.evnevo.happygo.module.account.friends.ChooseFriendPointExchangeFragment;
import com.evnevo.happygo.module.fcm.FcmAnalytics;
import com.evnevo.happygo.module.other.InnerWebActivity;
import com.evnevo.happygo.network.HttpCallback;
import com.evnevo.happygo.network.WebServiceModel;
import com.evnevo.happygo.utils.AmazonEventHelper;
import com.evnevo.happygo.utils.CommonUtil;
import com.evnevo.happygo.utils.MemberHelper;
import com.evnevo.happygo.utils.StringUtils;
import com.evnevo.happygo.view.CenterPopUpView;
import com.evnevo.happygo.view.ShowTextView;
import com.evnevo.happygo.view.dialog.GuidanceDialogFragment;
import io.reactivex.functions.Consumer;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Binds the fields and click handlers that PointHistoryFragment declares; unbind releases them.
 */
public class PointHistoryFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind uses the null check to refuse a second run.
   */
  private PointHistoryFragment target;

  /**
   * Each holds one view that got a click listener, in binding order: top bar left, monthly expiry
   * row, all, earn and use point labels, donation label, event image; unbind needs them to detach
   * the listeners.
   */
  private View view0;
  private View view1;
  private View view2;
  private View view3;
  private View view4;
  private View view5;
  private View view6;

  /**
   * There is no one-argument form that finds its own root, so the caller must pass the fragment's
   * inflated view as source; the lookups run immediately, so that view must already contain every
   * id below.
   */
  @UiThread
  public PointHistoryFragment_ViewBinding(final PointHistoryFragment target, View source) {
    this.target = target;

    View view;
    // Every required lookup throws IllegalStateException, quoting its field description, when the
    // id is missing from source or the view found has a different class.
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.m_tvLeft, "field 'mTitle'", ShowTextView.class);
    target.allPointTv = Utils.findRequiredViewAsType(source, R.id.all_point_tv, "field 'allPointTv'", TextView.class);
    target.usePointTv = Utils.findRequiredViewAsType(source, R.id.use_point_tv, "field 'usePointTv'", TextView.class);
    target.earnPointTv = Utils.findRequiredViewAsType(source, R.id.earn_point_tv, "field 'earnPointTv'", TextView.class);
    target.listScrollview = Utils.findRequiredViewAsType(source, R.id.list_scrollview, "field 'listScrollview'", NestedScrollView.class);
    target.fContainer = Utils.findRequiredViewAsType(source, R.id.f_container, "field 'fContainer'", FrameLayout.class);
    target.mTvRight = Utils.findRequiredViewAsType(source, R.id.m_tvRight, "field 'mTvRight'", ShowTextView.class);
    target.mDonationTv = Utils.findRequiredViewAsType(source, R.id.mDonationTv, "field 'mDonationTv'", ShowTextView.class);
    target.mTvPoint = Utils.findRequiredViewAsType(source, R.id.tv_point, "field 'mTvPoint'", ShowTextView.class);
    target.mTvExpireDayDesc = Utils.findRequiredViewAsType(source, R.id.tv_expire_day_desc, "field 'mTvExpireDayDesc'", ShowTextView.class);
    target.mTvExpireDayPoint = Utils.findRequiredViewAsType(source, R.id.tv_expire_day_point, "field 'mTvExpireDayPoint'", ShowTextView.class);
    target.mTvMonthExpirePoint = Utils.findRequiredViewAsType(source, R.id.tv_month_expire_point, "field 'mTvMonthExpirePoint'", ShowTextView.class);
    target.mIvArrow = Utils.findRequiredViewAsType(source, R.id.iv_arrow, "field 'mIvArrow'", ImageView.class);
    // The monthly expiry row is stored as a field here and is also given a click listener below;
    // both lookups return the same view.
    target.monthExpirePointLayout = Utils.findRequiredViewAsType(source, R.id.ll_month_expire_point, "field 'monthExpirePointLayout'", LinearLayout.class);
    target.mPTv = Utils.findRequiredViewAsType(source, R.id.p_tv, "field 'mPTv'", TextView.class);
    target.eventIv = Utils.findRequiredViewAsType(source, R.id.event_iv, "field 'eventIv'", ImageView.class);
    // Each click view gets its own listener instance, but all of them call the same onClick with
    // the tapped view, so the fragment can tell them apart only by the view it receives.
    view = Utils.findRequiredView(source, R.id.b_topbar_left, "method 'onClick'");
    view0 = view;
    // The debouncing listener drops clicks that arrive while an earlier click on a bound view is
    // still being handled, so a rapid double tap reaches onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_month_expire_point, "method 'onClick'");
    view1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The all, earn and use labels are looked up again by id for their listeners; these are the
    // same views already stored in allPointTv, earnPointTv and usePointTv.
    view = Utils.findRequiredView(source, R.id.all_point_tv, "method 'onClick'");
    view2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.earn_point_tv, "method 'onClick'");
    view3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.use_point_tv, "method 'onClick'");
    view4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mDonationTv, "method 'onClick'");
    view5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.event_iv, "method 'onClick'");
    view6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Reads the target into a local first so the fields can still be cleared after this.target is
    // nulled.
    PointHistoryFragment target = this.target;
    // A second unbind throws here, before touching any field or listener.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fragment's fields lets the view tree be freed once the view is destroyed;
    // fragment code that runs later must not assume these fields are non-null.
    target.mTitle = null;
    target.allPointTv = null;
    target.usePointTv = null;
    target.earnPointTv = null;
    target.listScrollview = null;
    target.fContainer = null;
    target.mTvRight = null;
    target.mDonationTv = null;
    target.mTvPoint = null;
    target.mTvExpireDayDesc = null;
    target.mTvExpireDayPoint = null;
    target.mTvMonthExpirePoint = null;
    target.mIvArrow = null;
    target.monthExpirePointLayout = null;
    target.mPTv = null;
    target.eventIv = null;

    // Removing each listener cuts the path from the view back through this binding to the
    // fragment, and then the stored reference is dropped.
    view0.setOnClickListener(null);
    view0 = null;
    view1.setOnClickListener(null);
    view1 = null;
    view2.setOnClickListener(null);
    view2 = null;
    view3.setOnClickListener(null);
    view3 = null;
    view4.setOnClickListener(null);
    view4 = null;
    view5.setOnClickListener(null);
    view5 = null;
    view6.setOnClickListener(null);
    view6 = null;
  }
}
