/*
 * Wires the views of an AllShareListFragment layout into the fragment's fields and sends the
 * clicks of five of those views to its onViewClick method; unbind undoes both. The constructor
 * looks each view up under the given root and fails fast if a required id is absent or has the
 * wrong type. It also keeps each click-bound view so that unbind can detach that view's listener.
 * The fragment's view fields are valid only between construction and unbind, and unbind may run
 * only once.
 */
package com.evnevo.happygo.module.account.task;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import butterknife.BindView;
import butterknife.OnClick;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.evnevo.happygo.Constans;
import com.evnevo.happygo.HappyGoApplication;
import com.evnevo.happygo.R;
import com.evnevo.happygo.adapter.AllShareListAdapter;
import com.evnevo.happygo.base.BaseFragment;
import com.evnevo.happygo.bean.AllShareOperationBean;
import com.evnevo.happygo.bean.AllShareVo;
import com.evnevo.happygo.bean.ResultResponse;
import com.evnevo.happygo.bean.ThemeJoinRecordVo;
import com.evnevo.happygo.bean.ThemeVo;
import com.evnevo.happygo.event.OpenFragmentEvent;
import com.evnevo.happygo.event.PwdVerifyEvent;
import com.evnevo.happygo.event.RxBus;
import com.evnevo.happygo.module.fcm.ShareLink;
import com.evnevo.happygo.module.login.LoginActivity;
import com.evnevo.happygo.module.login.LoginPwdActivity;
import com.evnevo.happygo.network.HttpCallback;
import com.evnevo.happygo.network.WebServiceModel;
import com.evnevo.happygo.utils.CommonUtil;
import com.evnevo.happygo.utils.EndLessOnScrollListener;
import com.evnevo.happygo.utils.MemberHelper;
import com.evnevo.happygo.view.BottomPopUpView;
import com.evnevo.happygo.view.ShowTextView;
import com.evnevo.happygo.view.dialog.ShareRewardPointDialogFragment;
import com.evnevo.happygo.view.dialog.SimpleDialogFragment;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.share.Sharer;
import com.facebook.share.model.ShareLinkContent;
import com.facebook.share.widget.ShareDialog;
import io.reactivex.functions.Consumer;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

/**
 * Binds the fields and click handlers that AllShareListFragment declares; unbind releases them.
 */
public class AllShareListFragment_ViewBinding implements Unbinder {
  /**
   * This is the bound fragment. unbind sets it to null, and that null value is how a second unbind
   * call is detected and rejected.
   */
  private AllShareListFragment target;

  /**
   * These are the five views given click listeners, in binding order: iv_back, btn_empty,
   * share_title_add, share_title_filter, tv_close. They are kept only so that unbind can remove
   * those listeners.
   */
  private View view0;
  private View view1;
  private View view2;
  private View view3;
  private View view4;

  /**
   * This must run on the main thread with the inflated root as source. Each required lookup throws
   * IllegalStateException naming its field when the id is missing. A layout that lacks any of
   * these sixteen ids therefore fails here, after the fields before it have already been set.
   */
  @UiThread
  public AllShareListFragment_ViewBinding(final AllShareListFragment target, View source) {
    this.target = target;

    View view;
    target.barTitle = Utils.findRequiredViewAsType(source, R.id.title_txt, "field 'barTitle'", ShowTextView.class);
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.shareTitleAdd = Utils.findRequiredViewAsType(source, R.id.share_title_add, "field 'shareTitleAdd'", ImageView.class);
    target.shareTitleFilter = Utils.findRequiredViewAsType(source, R.id.share_title_filter, "field 'shareTitleFilter'", ImageView.class);
    target.shareRecyclerView = Utils.findRequiredViewAsType(source, R.id.share_recycler_view, "field 'shareRecyclerView'", RecyclerView.class);
    target.tvClose = Utils.findRequiredViewAsType(source, R.id.tv_close, "field 'tvClose'", ImageView.class);
    target.titleCount = Utils.findRequiredViewAsType(source, R.id.title_count, "field 'titleCount'", ShowTextView.class);
    target.titleLayout = Utils.findRequiredViewAsType(source, R.id.title_layout, "field 'titleLayout'", LinearLayout.class);
    target.rewardPointBottomTip = Utils.findRequiredViewAsType(source, R.id.rl_share_reward_point, "field 'rewardPointBottomTip'", RelativeLayout.class);
    target.rewardSuccessTv = Utils.findRequiredViewAsType(source, R.id.tv_share_reward_success, "field 'rewardSuccessTv'", ShowTextView.class);
    // holderViews is bound as a plain View, so no cast or type check is applied to it.
    target.holderViews = Utils.findRequiredView(source, R.id.v_holder, "field 'holderViews'");
    target.mTvEmptyTitle = Utils.findRequiredViewAsType(source, R.id.tv_empty_title, "field 'mTvEmptyTitle'", ShowTextView.class);
    target.mIvEmptyIcon = Utils.findRequiredViewAsType(source, R.id.iv_empty_icon, "field 'mIvEmptyIcon'", ImageView.class);
    target.btnEmpty = Utils.findRequiredViewAsType(source, R.id.btn_empty, "field 'btnEmpty'", ShowTextView.class);
    target.mBtnEmpty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'mBtnEmpty'", LinearLayout.class);
    target.tvEmptyDesc = Utils.findRequiredViewAsType(source, R.id.tv_empty_desc, "field 'tvEmptyDesc'", ShowTextView.class);
    // iv_back is looked up a second time for the click binding, and it is the same view already
    // stored in ivBack. The description names the method, so a failed lookup points at the
    // listener rather than at the field.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClick'");
    view0 = view;
    // All five listeners call the same onViewClick, so the fragment must tell the clicked view
    // apart itself, for example by its id. DebouncingOnClickListener drops clicks that arrive
    // before the main thread has re-enabled it after an earlier click, so a quick double tap gives
    // one call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // target is the final constructor parameter captured by this anonymous listener, so the
        // view keeps the fragment reachable until unbind clears the listener.
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_empty, "method 'onViewClick'");
    view1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.share_title_add, "method 'onViewClick'");
    view2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.share_title_filter, "method 'onViewClick'");
    view3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_close, "method 'onViewClick'");
    view4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copies target into a local before clearing the field. The binding then already reads as
    // cleared while the rest of the method can still reach the fragment.
    AllShareListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every bound field so the fragment no longer refers to views that are being released.
    target.barTitle = null;
    target.ivBack = null;
    target.shareTitleAdd = null;
    target.shareTitleFilter = null;
    target.shareRecyclerView = null;
    target.tvClose = null;
    target.titleCount = null;
    target.titleLayout = null;
    target.rewardPointBottomTip = null;
    target.rewardSuccessTv = null;
    target.holderViews = null;
    target.mTvEmptyTitle = null;
    target.mIvEmptyIcon = null;
    target.btnEmpty = null;
    target.mBtnEmpty = null;
    target.tvEmptyDesc = null;

    // Removing each listener drops the view's reference to the anonymous listener, and with it the
    // reference to the fragment. Nulling viewN afterwards leaves the binding holding no views
    // either.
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
  }
}
