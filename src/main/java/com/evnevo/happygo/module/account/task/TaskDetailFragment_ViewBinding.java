/*
 * Wires TaskDetailFragment to its layout. The constructor looks up each required view by id and
 * stores it in a fragment field, then attaches a debouncing click listener to each clickable view;
 * every listener calls the fragment's single onViewClicked(View). unbind reverses both steps,
 * nulling the fragment fields and detaching every listener, and works once per binding. Because
 * every lookup is required, a missing id or a view of the wrong class makes the constructor throw
 * instead of leaving a null field. The eighteen view0 to view17 fields exist only so unbind can
 * reach the clickable views again.
 */
package com.evnevo.happygo.module.account.task;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.location.Location;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import androidx.activity.result.ActivityResultLauncher;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import butterknife.BindView;
import butterknife.OnClick;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.bumptech.glide.Glide;
import com.evnevo.happygo.HappyGoApplication;
import com.evnevo.happygo.R;
import com.evnevo.happygo.adapter.TaskShareWishImageAdapter;
import com.evnevo.happygo.base.BaseActivity;
import com.evnevo.happygo.base.BaseFragment;
import com.evnevo.happygo.bean.ActivityResponse;
import com.evnevo.happygo.bean.Location4GameItem;
import com.evnevo.happygo.bean.PunchCardHistoryItemResponse;
import com.evnevo.happygo.bean.PunchCardHistoryResponse;
import com.evnevo.happygo.bean.PunchCardResponse;
import com.evnevo.happygo.bean.RadiusResponse;
import com.evnevo.happygo.bean.ResultResponse;
import com.evnevo.happygo.bean.StoreItem;
import com.evnevo.happygo.event.LoginEvent;
import com.evnevo.happygo.event.OpenFragmentEvent;
import com.evnevo.happygo.event.PwdVerifyEvent;
import com.evnevo.happygo.event.RxBus;
import com.evnevo.happygo.event.ShareEvent;
import com.evnevo.happygo.event.TaskResultDialogFinishEvent;
import com.evnevo.happygo.event.VoteEvent;
import com.evnevo.happygo.module.banner.BannerManager;
import com.evnevo.happygo.module.fcm.FcmAnalytics;
import com.evnevo.happygo.module.login.LoginActivity;
import com.evnevo.happygo.module.login.LoginPwdActivity;
import com.evnevo.happygo.module.other.InnerWebActivity;
import com.evnevo.happygo.module.other.VideoViewActivity;
import com.evnevo.happygo.service.GoogleMapService;
import com.evnevo.happygo.utils.AmazonEventHelper;
import com.evnevo.happygo.utils.AppLocationManager;
import com.evnevo.happygo.utils.CommonUtil;
import com.evnevo.happygo.utils.MemberHelper;
import com.evnevo.happygo.utils.MySupportMapFragment;
import com.evnevo.happygo.utils.StringUtils;
import com.evnevo.happygo.view.ShowTextView;
import com.evnevo.happygo.view.dialog.SimpleDialogFragment;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.Circle;
import com.google.android.gms.maps.model.CircleOptions;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.maps.android.clustering.ClusterManager;
import io.reactivex.functions.Consumer;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Binds the fields and click handlers that TaskDetailFragment declares; unbind releases them.
 */
public class TaskDetailFragment_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared first thing in unbind; a null here is how unbind detects
   * that it has already run.
   */
  private TaskDetailFragment target;

  /**
   * Each holds one view that received a click listener, in the order the constructor attaches
   * them, so unbind can remove that listener later; view0 is btn_join and view17 is
   * ry_share_image.
   */
  private View view0;
  private View view1;
  private View view2;
  private View view3;
  private View view4;
  private View view5;
  private View view6;
  private View view7;
  private View view8;
  private View view9;
  private View view10;
  private View view11;
  private View view12;
  private View view13;
  private View view14;
  private View view15;
  private View view16;
  private View view17;

  /**
   * Must run on the main thread with source as the root of the fragment's inflated layout. Field
   * lookups happen first, then click listeners, and either step throws if its id is absent from
   * source.
   */
  @UiThread
  public TaskDetailFragment_ViewBinding(final TaskDetailFragment target, View source) {
    this.target = target;

    // Scratch reference reused for each click target before it is copied into that target's viewN
    // field.
    View view;
    // findRequiredViewAsType throws IllegalStateException naming the quoted field if the id is
    // missing, and fails as well if the view is not of the given class, so a layout change that
    // drops or retypes a view shows up here.
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.ivFavorite = Utils.findRequiredViewAsType(source, R.id.iv_favorite, "field 'ivFavorite'", ImageView.class);
    target.mIvShare = Utils.findRequiredViewAsType(source, R.id.iv_share, "field 'mIvShare'", ImageView.class);
    target.mIvDetail = Utils.findRequiredViewAsType(source, R.id.iv_detail, "field 'mIvDetail'", ImageView.class);
    target.mTvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'mTvTime'", ShowTextView.class);
    target.mLayShop = Utils.findRequiredViewAsType(source, R.id.ly_shop, "field 'mLayShop'", LinearLayout.class);
    target.mTvShopName = Utils.findRequiredViewAsType(source, R.id.tv_shop_name, "field 'mTvShopName'", ShowTextView.class);
    target.mTvShopLocation = Utils.findRequiredViewAsType(source, R.id.tv_shop_location, "field 'mTvShopLocation'", ShowTextView.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", ShowTextView.class);
    // mTvDesc is bound as a WebView despite its prefix, so the view at tv_desc must be a WebView
    // or this lookup fails.
    target.mTvDesc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'mTvDesc'", WebView.class);
    target.mTvAttention = Utils.findRequiredViewAsType(source, R.id.tv_attention, "field 'mTvAttention'", ShowTextView.class);
    target.mIvArrow = Utils.findRequiredViewAsType(source, R.id.iv_arrow, "field 'mIvArrow'", ImageView.class);
    target.mLayProgress = Utils.findRequiredViewAsType(source, R.id.ly_progress, "field 'mLayProgress'", RelativeLayout.class);
    target.mLayAttention = Utils.findRequiredViewAsType(source, R.id.ly_attention, "field 'mLayAttention'", RelativeLayout.class);
    // btn_join is also bound as a click target below, so the same view object sits in mBtnJoin and
    // view0; TaskCollectDelegate looks up the same id for its join button.
    target.mBtnJoin = Utils.findRequiredViewAsType(source, R.id.btn_join, "field 'mBtnJoin'", ShowTextView.class);
    target.mTvProgress = Utils.findRequiredViewAsType(source, R.id.tv_progress, "field 'mTvProgress'", ShowTextView.class);
    target.scrollviewLayout = Utils.findRequiredViewAsType(source, R.id.scrollview_layout, "field 'scrollviewLayout'", NestedScrollView.class);
    target.contentViewLayout = Utils.findRequiredViewAsType(source, R.id.content_view_layout, "field 'contentViewLayout'", LinearLayout.class);
    target.rlPosition = Utils.findRequiredViewAsType(source, R.id.rl_position, "field 'rlPosition'", RelativeLayout.class);
    target.currentPositionTv = Utils.findRequiredViewAsType(source, R.id.tv_current_position, "field 'currentPositionTv'", ShowTextView.class);
    target.currentPositionIv = Utils.findRequiredViewAsType(source, R.id.iv_current_position, "field 'currentPositionIv'", ImageView.class);
    target.clickToMap = Utils.findRequiredViewAsType(source, R.id.tv_click_to_map, "field 'clickToMap'", ShowTextView.class);
    target.showShopLayout = Utils.findRequiredViewAsType(source, R.id.show_shop_layout, "field 'showShopLayout'", LinearLayout.class);
    target.showFinishLayout = Utils.findRequiredViewAsType(source, R.id.show_finish_layout, "field 'showFinishLayout'", LinearLayout.class);
    target.cardFinishTip = Utils.findRequiredViewAsType(source, R.id.card_finish_tip, "field 'cardFinishTip'", ShowTextView.class);
    target.btnSignIn = Utils.findRequiredViewAsType(source, R.id.btn_sign_in, "field 'btnSignIn'", ShowTextView.class);
    target.otherShareRy = Utils.findRequiredViewAsType(source, R.id.ry_share_image, "field 'otherShareRy'", RecyclerView.class);
    target.visitOtherShareTv = Utils.findRequiredViewAsType(source, R.id.visit_other_share_tv, "field 'visitOtherShareTv'", ShowTextView.class);
    target.seeMoreTv = Utils.findRequiredViewAsType(source, R.id.seeMore, "field 'seeMoreTv'", ShowTextView.class);
    target.otherShareLayout = Utils.findRequiredViewAsType(source, R.id.other_share_layout, "field 'otherShareLayout'", LinearLayout.class);
    // Both masking views are bound as plain View with no class check, so any view type works at
    // these ids.
    target.maskingView = Utils.findRequiredView(source, R.id.maskingView, "field 'maskingView'");
    target.outsideMaskingView = Utils.findRequiredView(source, R.id.outsideMaskingView, "field 'outsideMaskingView'");
    target.stepShare = Utils.findRequiredViewAsType(source, R.id.step_share, "field 'stepShare'", ImageView.class);
    target.ivCheck = Utils.findRequiredViewAsType(source, R.id.iv_check, "field 'ivCheck'", ImageView.class);
    target.stepIv = Utils.findRequiredViewAsType(source, R.id.step_iv, "field 'stepIv'", ImageView.class);
    target.progressBarView = Utils.findRequiredViewAsType(source, R.id.pb_view, "field 'progressBarView'", ProgressBar.class);
    target.stepContentViewLayout = Utils.findRequiredViewAsType(source, R.id.step_content_view_layout, "field 'stepContentViewLayout'", LinearLayout.class);
    target.layAttention1 = Utils.findRequiredViewAsType(source, R.id.lay_attention1, "field 'layAttention1'", LinearLayout.class);
    // Click wiring starts here. Every listener forwards to the same onViewClicked(View), which has
    // to tell the views apart by the one it receives.
    view = Utils.findRequiredView(source, R.id.btn_join, "method 'onViewClicked'");
    view0 = view;
    // ButterKnife's DebouncingOnClickListener ignores further clicks, on any view using it, until
    // a re-enable it posts to the main thread has run, so a fast double tap reaches onViewClicked
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Calls through the captured constructor parameter, not the target field, so nulling the
        // field in unbind does not stop these calls by itself; unbind also has to remove the
        // listeners.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_position, "method 'onViewClicked'");
    view1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_sign_in, "method 'onViewClicked'");
    view2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // health_connect_install, ll_open_fit, step_send, choose_group_layout and choose_org_layout
    // get click listeners only; this binding stores them in no fragment field, so here they reach
    // the fragment only as the view passed to onViewClicked.
    view = Utils.findRequiredView(source, R.id.health_connect_install, "method 'onViewClicked'");
    view3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_open_fit, "method 'onViewClicked'");
    view4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ly_attention, "method 'onViewClicked'");
    view5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    view6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_favorite, "method 'onViewClicked'");
    view7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_share, "method 'onViewClicked'");
    view8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_current_position, "method 'onViewClicked'");
    view9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // step_share is both a fragment field and a click target, so the same view is held in
    // stepShare and view10.
    view = Utils.findRequiredView(source, R.id.step_share, "method 'onViewClicked'");
    view10 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.step_send, "method 'onViewClicked'");
    view11 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.choose_group_layout, "method 'onViewClicked'");
    view12 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.choose_org_layout, "method 'onViewClicked'");
    view13 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tv_click_to_map is bound as clickToMap above and as a click target here; the fragment can
    // change its text through the field while clicks still arrive through onViewClicked.
    view = Utils.findRequiredView(source, R.id.tv_click_to_map, "method 'onViewClicked'");
    view14 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.seeMore, "method 'onViewClicked'");
    view15 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.visit_other_share_tv, "method 'onViewClicked'");
    view16 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // ry_share_image is a RecyclerView held both as otherShareRy and as a click target; this
    // listener fires only for clicks the list view itself receives.
    view = Utils.findRequiredView(source, R.id.ry_share_image, "method 'onViewClicked'");
    view17 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Undoes everything the constructor set up; a second call on the same binding throws instead of
   * clearing twice.
   */
  @Override
  @CallSuper
  public void unbind() {
    // Copies target to a local so the field can be nulled before the fragment's fields are cleared
    // through the local.
    TaskDetailFragment target = this.target;
    // The state check: a null target means bindings are already cleared, so this is how the
    // once-only rule is enforced.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled before any other work, so even if a later step throws, a repeat call still fails the
    // state check above.
    this.target = null;

    // Nulls every field the constructor filled, leaving the fragment with no references into the
    // old view hierarchy; any fragment code that reads these fields after unbind gets null.
    target.ivBack = null;
    target.ivFavorite = null;
    target.mIvShare = null;
    target.mIvDetail = null;
    target.mTvTime = null;
    target.mLayShop = null;
    target.mTvShopName = null;
    target.mTvShopLocation = null;
    target.mTvName = null;
    target.mTvDesc = null;
    target.mTvAttention = null;
    target.mIvArrow = null;
    target.mLayProgress = null;
    target.mLayAttention = null;
    target.mBtnJoin = null;
    target.mTvProgress = null;
    target.scrollviewLayout = null;
    target.contentViewLayout = null;
    target.rlPosition = null;
    target.currentPositionTv = null;
    target.currentPositionIv = null;
    target.clickToMap = null;
    target.showShopLayout = null;
    target.showFinishLayout = null;
    target.cardFinishTip = null;
    target.btnSignIn = null;
    target.otherShareRy = null;
    target.visitOtherShareTv = null;
    target.seeMoreTv = null;
    target.otherShareLayout = null;
    target.maskingView = null;
    target.outsideMaskingView = null;
    target.stepShare = null;
    target.ivCheck = null;
    target.stepIv = null;
    target.progressBarView = null;
    target.stepContentViewLayout = null;
    target.layAttention1 = null;

    // Removing each listener drops the anonymous listener, which holds the fragment, from its
    // view; nulling the viewN field then lets the binding release the view. The constructor either
    // finishes or throws, so all eighteen viewN fields are set whenever a binding exists.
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
    view7.setOnClickListener(null);
    view7 = null;
    view8.setOnClickListener(null);
    view8 = null;
    view9.setOnClickListener(null);
    view9 = null;
    view10.setOnClickListener(null);
    view10 = null;
    view11.setOnClickListener(null);
    view11 = null;
    view12.setOnClickListener(null);
    view12 = null;
    view13.setOnClickListener(null);
    view13 = null;
    view14.setOnClickListener(null);
    view14 = null;
    view15.setOnClickListener(null);
    view15 = null;
    view16.setOnClickListener(null);
    view16 = null;
    view17.setOnClickListener(null);
    view17 = null;
  }
}
