/*
 * Binds HgPayWebActivity's six view fields as required views and attaches a tap listener to each
 * of the four clickable ids the layout contains. All four listeners call the same onViewClicked,
 * which tells the taps apart by view id. The clickable views are found with plain findViewById and
 * null checks, matching the @Optional marker on the activity method, so a layout missing any of
 * them still binds. The views that are found are kept so unbind can detach their listeners.
 */
package com.evnevo.happygo.module.account.pay;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.http.SslCertificate;
import android.net.http.SslError;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.SslErrorHandler;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.BindView;
import butterknife.OnClick;
import butterknife.Optional;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.evnevo.happygo.Constans;
import com.evnevo.happygo.R;
import com.evnevo.happygo.base.BaseActivity;
import com.evnevo.happygo.event.PwdVerifyEvent;
import com.evnevo.happygo.event.RxBus;
import com.evnevo.happygo.network.OKHttpClientBuilderHelper;
import com.evnevo.happygo.utils.ActivityManager;
import com.evnevo.happygo.utils.CommonUtil;
import com.evnevo.happygo.view.ShowTextView;
import java.io.IOException;
import java.security.cert.Certificate;
import java.security.cert.CertificateEncodingException;
import java.util.Arrays;
import java.util.List;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Handshake;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import org.json.JSONObject;

/**
 * Binds the fields and click handlers that HgPayWebActivity declares; unbind releases them.
 */
public class HgPayWebActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; a null value marks the bindings as already
   * released.
   */
  private HgPayWebActivity target;

  /**
   * view0 to view3 hold mTvLeft, mIvLike, mIvShare and iv_back in that order; each is null when
   * the layout lacks that id.
   */
  private View view0;
  private View view1;
  private View view2;
  private View view3;

  /**
   * Uses the decor view as the search root, so views anywhere in the window are found.
   */
  @UiThread
  public HgPayWebActivity_ViewBinding(HgPayWebActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HgPayWebActivity_ViewBinding(final HgPayWebActivity target, View source) {
    this.target = target;

    View view;
    // Each of these lookups throws if the id is absent or the view has another type, so none of
    // the six fields is left null once binding completes.
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.mTitle, "field 'mTitle'", ShowTextView.class);
    target.mTvRight = Utils.findRequiredViewAsType(source, R.id.mTvRight, "field 'mTvRight'", ShowTextView.class);
    target.mIvLike = Utils.findRequiredViewAsType(source, R.id.mIvLike, "field 'mIvLike'", ImageView.class);
    target.mIvShare = Utils.findRequiredViewAsType(source, R.id.mIvShare, "field 'mIvShare'", ImageView.class);
    target.mLayTopBar = Utils.findRequiredViewAsType(source, R.id.mLayTopBar, "field 'mLayTopBar'", RelativeLayout.class);
    target.mWvContent = Utils.findRequiredViewAsType(source, R.id.mWvContent, "field 'mWvContent'", WebView.class);
    // Unlike the fields above, a missing mTvLeft just leaves view0 null, and no listener is set.
    view = source.findViewById(R.id.mTvLeft);
    view0 = view;
    if (view != null) {
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    }
    // mIvLike is already bound as a required field; this lookup returns the first view with that
    // id and adds the tap listener to it.
    view = source.findViewById(R.id.mIvLike);
    view1 = view;
    if (view != null) {
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    }
    view = source.findViewById(R.id.mIvShare);
    view2 = view;
    if (view != null) {
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    }
    view = source.findViewById(R.id.iv_back);
    view3 = view;
    if (view != null) {
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    }
  }

  @Override
  @CallSuper
  public void unbind() {
    HgPayWebActivity target = this.target;
    // target is nulled before anything else, so a second call throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitle = null;
    target.mTvRight = null;
    target.mIvLike = null;
    target.mIvShare = null;
    target.mLayTopBar = null;
    target.mWvContent = null;

    // Each stored view is checked for null because the optional lookups may not have found it.
    if (view0 != null) {
      view0.setOnClickListener(null);
    }
    view0 = null;
    if (view1 != null) {
      view1.setOnClickListener(null);
    }
    view1 = null;
    if (view2 != null) {
      view2.setOnClickListener(null);
    }
    view2 = null;
    if (view3 != null) {
      view3.setOnClickListener(null);
    }
    view3 = null;
  }
}
