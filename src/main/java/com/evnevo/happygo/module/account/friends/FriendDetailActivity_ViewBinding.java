/*
 * Finds the friend-detail screen's views under a root view, stores them in the activity's fields,
 * and sends clicks from five of them to the activity's one onClick method. The one-argument
 * constructor passes the window's decor view as the root, and the two-argument constructor does
 * all the lookups. Call unbind once when the screen is torn down: it clears the fields and removes
 * the listeners, and a second call throws IllegalStateException.
 */
package com.evnevo.happygo.module.account.friends;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.BindView;
import butterknife.OnClick;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.bumptech.glide.Glide;
import com.evnevo.happygo.HappyGoApplication;
import com.evnevo.happygo.R;
import com.evnevo.happygo.base.BaseActivity;
import com.evnevo.happygo.bean.AppSystemConfig;
import com.evnevo.happygo.bean.FriendsResponse;
import com.evnevo.happygo.bean.ResultResponse;
import com.evnevo.happygo.event.FriendChangeEvent;
import com.evnevo.happygo.event.FriendRefreshEvent;
import com.evnevo.happygo.event.RxBus;
import com.evnevo.happygo.network.HttpCallback;
import com.evnevo.happygo.network.WebServiceModel;
import com.evnevo.happygo.utils.AmazonEventHelper;
import com.evnevo.happygo.utils.CommonUtil;
import com.evnevo.happygo.utils.StringUtils;
import com.evnevo.happygo.view.PureCircleImageView;
import com.evnevo.happygo.view.ShowTextView;
import com.evnevo.happygo.view.dialog.SimpleDialogFragment;
import io.reactivex.functions.Consumer;
import okhttp3.MediaType;
import okhttp3.RequestBody;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Binds the fields and click handlers that FriendDetailActivity declares; unbind releases them.
 */
public class FriendDetailActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity, kept so unbind can clear its fields; unbind sets it to null, which marks
   * the bindings as cleared.
   */
  private FriendDetailActivity target;

  /**
   * view0 to view4 keep the five clickable views so unbind can remove their listeners after the
   * activity's own fields have been nulled.
   */
  private View view0;
  private View view1;
  private View view2;
  private View view3;
  private View view4;

  @UiThread
  public FriendDetailActivity_ViewBinding(FriendDetailActivity target) {
    // Uses the decor view as the root, so the content layout must already be set; otherwise the
    // required lookups below fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FriendDetailActivity_ViewBinding(final FriendDetailActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has another type; the quoted
    // description only appears in that error message.
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.ivBack, "field 'ivBack'", ImageView.class);
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'mTitle'", ShowTextView.class);
    target.mTvRight = Utils.findRequiredViewAsType(source, R.id.tvRight, "field 'mTvRight'", ShowTextView.class);
    target.ivHead = Utils.findRequiredViewAsType(source, R.id.ivHead, "field 'ivHead'", PureCircleImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", ShowTextView.class);
    target.friendPointChangeLayout = Utils.findRequiredViewAsType(source, R.id.friendPointChangeLayout, "field 'friendPointChangeLayout'", LinearLayout.class);
    target.friendMessageLayout = Utils.findRequiredViewAsType(source, R.id.friendMessageLayout, "field 'friendMessageLayout'", LinearLayout.class);
    target.friendCouponLayout = Utils.findRequiredViewAsType(source, R.id.friendCouponLayout, "field 'friendCouponLayout'", LinearLayout.class);
    target.friendLockTv = Utils.findRequiredViewAsType(source, R.id.friendLockTv, "field 'friendLockTv'", ShowTextView.class);
    // ivBack is looked up a second time here for its click binding; it is the same view that was
    // stored in the field above.
    view = Utils.findRequiredView(source, R.id.ivBack, "method 'onClick'");
    view0 = view;
    // The debouncing listener ignores further clicks until the current one has been handled, so a
    // quick double tap runs onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All five views call the same onClick, so the activity has to tell them apart by the id
        // of p0.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.friendMessageLayout, "method 'onClick'");
    view1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.friendPointChangeLayout, "method 'onClick'");
    view2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.friendCouponLayout, "method 'onClick'");
    view3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.friendLockTv, "method 'onClick'");
    view4 = view;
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
    FriendDetailActivity target = this.target;
    // Fails fast on a second unbind instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields, so a failure partway through still leaves the
    // bindings marked as cleared.
    this.target = null;

    target.ivBack = null;
    target.mTitle = null;
    target.mTvRight = null;
    target.ivHead = null;
    target.tvName = null;
    target.friendPointChangeLayout = null;
    target.friendMessageLayout = null;
    target.friendCouponLayout = null;
    target.friendLockTv = null;

    // Removing each listener drops the anonymous class that captures the activity, so the views no
    // longer keep it alive.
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
