/*
 * Looks up six views of PointRecordChildFragment's record list and its empty-state layout inside a
 * given root view, and stores them in the fragment's fields. unbind clears those fields again. The
 * constructor must run after the layout has been inflated. unbind may run only once, and a second
 * call throws. No click listeners are set here, so unbind only has fields to reset.
 */
package com.evnevo.happygo.module.account.point_history;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;
import butterknife.BindView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.evnevo.happygo.MainActivity;
import com.evnevo.happygo.R;
import com.evnevo.happygo.adapter.PointRecordAdapter;
import com.evnevo.happygo.adapter.PointRecordDetailAdapter;
import com.evnevo.happygo.base.BaseActivity;
import com.evnevo.happygo.base.BaseFragment;
import com.evnevo.happygo.bean.PointRecordResponse;
import com.evnevo.happygo.event.OpenFragmentEvent;
import com.evnevo.happygo.module.fcm.FcmAnalytics;
import com.evnevo.happygo.module.near.NearFragment;
import com.evnevo.happygo.utils.AmazonEventHelper;
import com.evnevo.happygo.utils.CommonUtil;
import com.evnevo.happygo.utils.StringUtils;
import com.evnevo.happygo.view.CenterPopUpView;
import com.evnevo.happygo.view.PTextView;
import java.util.ArrayList;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Binds the fields and click handlers that PointRecordChildFragment declares; unbind releases them.
 */
public class PointRecordChildFragment_ViewBinding implements Unbinder {
  /**
   * Holds the fragment from binding until unbind. It is null afterwards, and that null is what
   * marks the bindings as cleared.
   */
  private PointRecordChildFragment target;

  /**
   * Call this on the main thread with the inflated root as source. If any of the six ids is
   * missing from that root, or belongs to a view of another type, the lookup throws. A layout
   * change therefore needs a matching change here.
   */
  @UiThread
  public PointRecordChildFragment_ViewBinding(final PointRecordChildFragment target, View source) {
    this.target = target;

    target.mEmptyLayout = Utils.findRequiredViewAsType(source, R.id.emptyLayout, "field 'mEmptyLayout'", LinearLayout.class);
    target.mRvList = Utils.findRequiredViewAsType(source, R.id.rvRecordList, "field 'mRvList'", RecyclerView.class);
    target.mIvEmptyIcon = Utils.findRequiredViewAsType(source, R.id.ivEmptyIcon, "field 'mIvEmptyIcon'", ImageView.class);
    target.mTvEmptyTitle = Utils.findRequiredViewAsType(source, R.id.tvEmptyTitle, "field 'mTvEmptyTitle'", TextView.class);
    target.mTvEmptyDesc = Utils.findRequiredViewAsType(source, R.id.tvEmptyDesc, "field 'mTvEmptyDesc'", TextView.class);
    target.mBtnEmpty = Utils.findRequiredViewAsType(source, R.id.btnEmpty, "field 'mBtnEmpty'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PointRecordChildFragment target = this.target;
    // A second unbind fails at once instead of passing unnoticed.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields are reset makes any later call hit the guard above.
    this.target = null;

    // Dropping these references means the fragment no longer holds the views of the layout it was
    // bound to.
    target.mEmptyLayout = null;
    target.mRvList = null;
    target.mIvEmptyIcon = null;
    target.mTvEmptyTitle = null;
    target.mTvEmptyDesc = null;
    target.mBtnEmpty = null;
  }
}
