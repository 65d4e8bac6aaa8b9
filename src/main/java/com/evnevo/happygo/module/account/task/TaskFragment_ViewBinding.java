/*
 * Attaches TaskFragment's tab list and two click targets to an inflated view tree. The constructor
 * runs once per binding: it looks up each view by id, stores the value or click wiring on the
 * fragment, and keeps each clickable view so unbind can detach its listener. Clicks go through
 * butterknife's DebouncingOnClickListener, which drops rapid repeat clicks before calling the
 * fragment's handler methods. Calling unbind a second time throws, so the binding's owner must
 * call it only once.
 */
package com.evnevo.happygo.module.account.task;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.annotation.UiThread;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import butterknife.BindView;
import butterknife.OnClick;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.evnevo.happygo.HappyGoApplication;
import com.evnevo.happygo.R;
import com.evnevo.happygo.base.BaseActivity;
import com.evnevo.happygo.base.BaseFragment;
import com.evnevo.happygo.bean.ActivityResponse;
import com.evnevo.happygo.bean.ActivityTypeListResponse;
import com.evnevo.happygo.bean.CumulativeActListResponse;
import com.evnevo.happygo.bean.GuideResponse;
import com.evnevo.happygo.bean.HomeTaskBean;
import com.evnevo.happygo.bean.ResultResponse;
import com.evnevo.happygo.event.ActivityCumulativeActEvent;
import com.evnevo.happygo.event.ActivityEvent;
import com.evnevo.happygo.event.GuideLoadEvent;
import com.evnevo.happygo.event.GuideShowEvent;
import com.evnevo.happygo.event.NativeAdEvent;
import com.evnevo.happygo.event.RxBus;
import com.evnevo.happygo.module.fcm.FcmAnalytics;
import com.evnevo.happygo.module.login.LoginActivity;
import com.evnevo.happygo.network.HttpCallback;
import com.evnevo.happygo.network.WebServiceModel;
import com.evnevo.happygo.utils.AmazonEventHelper;
import com.evnevo.happygo.utils.CommonUtil;
import com.evnevo.happygo.utils.DensityUtil;
import com.evnevo.happygo.utils.MemberHelper;
import com.evnevo.happygo.view.dialog.GuidanceDialogFragment;
import com.evnevo.happygo.viewModel.TaskSharedViewModel;
import com.google.android.libraries.ads.mobile.sdk.common.AdChoicesPlacement;
import com.google.android.libraries.ads.mobile.sdk.common.LoadAdError;
import com.google.android.libraries.ads.mobile.sdk.nativead.NativeAd;
import com.google.android.libraries.ads.mobile.sdk.nativead.NativeAdLoader;
import com.google.android.libraries.ads.mobile.sdk.nativead.NativeAdLoaderCallback;
import com.google.android.libraries.ads.mobile.sdk.nativead.NativeAdRequest;
import io.reactivex.annotations.Nullable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import me.yokeyword.fragmentation.ISupportFragment;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Binds the fields and click handlers that TaskFragment declares; unbind releases them.
 */
public class TaskFragment_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind; a null value is how unbind detects that bindings
   * were already cleared.
   */
  private TaskFragment target;

  /**
   * Kept only so unbind can remove this view's listener; the fragment gets no field for it.
   */
  private View view0;
  private View view1;

  @UiThread
  public TaskFragment_ViewBinding(final TaskFragment target, View source) {
    this.target = target;

    View view;
    // Throws if rv_tab is missing from source or is not a RecyclerView. The quoted text only names
    // the field in that error message.
    target.mRvTab = Utils.findRequiredViewAsType(source, R.id.rv_tab, "field 'mRvTab'", RecyclerView.class);
    // The back view is fetched just to hang a click handler on it, so a missing iv_kit_back fails
    // here rather than silently losing the click.
    view = Utils.findRequiredView(source, R.id.iv_kit_back, "method 'onViewClicked'");
    view0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is not forwarded, because the fragment's onViewClicked takes no
        // arguments.
        target.onViewClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_to_take_record, "method 'onClick'");
    view1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Same pattern as the back view: tv_to_take_record triggers the fragment's no-argument
        // onClick.
        target.onClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    TaskFragment target = this.target;
    // Guards against a double unbind; the target is read into a local first so the field can be
    // cleared before the fragment's fields are reset.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvTab = null;

    // Removing the listeners drops the anonymous listeners' captured reference to the fragment, so
    // a view that outlives the binding does not keep the fragment reachable.
    view0.setOnClickListener(null);
    view0 = null;
    view1.setOnClickListener(null);
    view1 = null;
  }
}
