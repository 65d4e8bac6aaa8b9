/*
 * Connects ConvenientStoreDetailFragment to its views. The constructor finds each annotated view
 * by id, casts it into the fragment's field, and attaches a debouncing click listener to six views
 * that forwards to target.onClick. Those six views are kept in view0 to view5 so that unbind can
 * detach their listeners. unbind then nulls every field it set, and it may run only once per
 * binding.
 */
package com.evnevo.happygo.module.account.friends;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.BindView;
import butterknife.OnClick;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.bumptech.glide.Glide;
import com.evnevo.happygo.Constans;
import com.evnevo.happygo.HappyGoApplication;
import com.evnevo.happygo.MainActivity;
import com.evnevo.happygo.R;
import com.evnevo.happygo.base.BaseFragment;
import com.evnevo.happygo.bean.ResultResponse;
import com.evnevo.happygo.bean.SubscribeListResponse;
import com.evnevo.happygo.event.ConvenientStoreEvent;
import com.evnevo.happygo.event.RxBus;
import com.evnevo.happygo.event.UpdateRewardSpecialShopBottomLayoutEvent;
import com.evnevo.happygo.module.near.SpecialShopDetailFragment;
import com.evnevo.happygo.network.HttpCallback;
import com.evnevo.happygo.network.WebServiceModel;
import com.evnevo.happygo.utils.AmazonEventHelper;
import com.evnevo.happygo.utils.CommonUtil;
import com.evnevo.happygo.view.PureCircleImageView;
import com.evnevo.happygo.view.ShowTextView;
import com.evnevo.happygo.view.dialog.SimpleDialogFragment;
import io.reactivex.functions.Consumer;
import me.yokeyword.fragmentation.SupportFragment;

/**
 * Binds the fields and click handlers that ConvenientStoreDetailFragment declares; unbind releases them.
 */
public class ConvenientStoreDetailFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared in unbind; a null value here marks the binding as already
   * released.
   */
  private ConvenientStoreDetailFragment target;

  /**
   * view0 to view5 hold iv_back, cancel_trace, convenient_detail_ly, reward_layout,
   * friend_messageLayout and tv_close, in that order, so unbind can clear their listeners.
   */
  private View view0;
  private View view1;
  private View view2;
  private View view3;
  private View view4;
  private View view5;

  @UiThread
  public ConvenientStoreDetailFragment_ViewBinding(final ConvenientStoreDetailFragment target, View source) {
    this.target = target;

    View view;
    target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", PureCircleImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", ShowTextView.class);
    target.convenientDetailLy = Utils.findRequiredViewAsType(source, R.id.convenient_detail_ly, "field 'convenientDetailLy'", LinearLayout.class);
    target.rewardLayout = Utils.findRequiredViewAsType(source, R.id.reward_layout, "field 'rewardLayout'", LinearLayout.class);
    target.cancelTrace = Utils.findRequiredViewAsType(source, R.id.cancel_trace, "field 'cancelTrace'", ShowTextView.class);
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.m_title, "field 'mTitle'", ShowTextView.class);
    target.mTvRight = Utils.findRequiredViewAsType(source, R.id.m_tv_right, "field 'mTvRight'", ShowTextView.class);
    target.friendMessageLayout = Utils.findRequiredViewAsType(source, R.id.friend_messageLayout, "field 'friendMessageLayout'", LinearLayout.class);
    target.layoutExchangePointBottomTip = Utils.findRequiredViewAsType(source, R.id.layout_exchange_point_bottom_tip, "field 'layoutExchangePointBottomTip'", RelativeLayout.class);
    target.tvClose = Utils.findRequiredViewAsType(source, R.id.tv_close, "field 'tvClose'", ImageView.class);
    // The same ids are looked up a second time to attach listeners, this time as plain Views,
    // because a click handler only needs the view itself.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    view0 = view;
    // The debouncing listener drops repeated clicks that arrive in quick succession, so a double
    // tap does not run onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cancel_trace, "method 'onClick'");
    view1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.convenient_detail_ly, "method 'onClick'");
    view2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.reward_layout, "method 'onClick'");
    view3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.friend_messageLayout, "method 'onClick'");
    view4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_close, "method 'onClick'");
    view5 = view;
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
    ConvenientStoreDetailFragment target = this.target;
    // A second unbind call hits this check and throws, because the first call nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The view fields are nulled so the fragment does not keep the released view tree alive.
    target.ivHead = null;
    target.tvName = null;
    target.convenientDetailLy = null;
    target.rewardLayout = null;
    target.cancelTrace = null;
    target.ivBack = null;
    target.mTitle = null;
    target.mTvRight = null;
    target.friendMessageLayout = null;
    target.layoutExchangePointBottomTip = null;
    target.tvClose = null;

    // Listeners are removed so the views no longer reference the fragment through the anonymous
    // listeners.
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
  }
}
