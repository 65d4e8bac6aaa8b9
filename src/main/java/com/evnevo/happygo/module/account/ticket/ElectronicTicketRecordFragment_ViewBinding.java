/*
 * Attaches a fragment's title bar views and content WebView to its fields and sends taps on the
 * back and right icons to onViewClicked, then undoes this on unbind. The constructor looks up
 * every id under the given root view, assigning fields first and listeners second. It keeps the
 * two clicked views so unbind can detach them. unbind must follow the constructor and may run
 * once; a second call throws.
 */
package com.evnevo.happygo.module.account.ticket;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.CookieManager;
import android.webkit.JavascriptInterface;
import android.webkit.SslErrorHandler;
import android.webkit.WebBackForwardList;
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
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.evnevo.happygo.MainActivity;
import com.evnevo.happygo.R;
import com.evnevo.happygo.base.BaseActivity;
import com.evnevo.happygo.base.BaseFragment;
import com.evnevo.happygo.bean.EinvoiceBarcodeResponse;
import com.evnevo.happygo.bean.EinvoiceGetPageResponse;
import com.evnevo.happygo.bean.ResultResponse;
import com.evnevo.happygo.event.ReloadEvent;
import com.evnevo.happygo.event.RxBus;
import com.evnevo.happygo.event.WVToDeeplinkEvent;
import com.evnevo.happygo.module.banner.BannerManager;
import com.evnevo.happygo.module.barcode.MyBarcodeScanFragment;
import com.evnevo.happygo.module.other.OnlineContactWebActivity;
import com.evnevo.happygo.network.HttpCallback;
import com.evnevo.happygo.network.OKHttpClientBuilderHelper;
import com.evnevo.happygo.network.WebServiceModel;
import com.evnevo.happygo.utils.AmazonEventHelper;
import com.evnevo.happygo.utils.CommonUtil;
import com.evnevo.happygo.utils.MemberHelper;
import com.evnevo.happygo.utils.base64.RxEncodeTool;
import com.evnevo.happygo.utils.base64.RxEncryptTool;
import com.evnevo.happygo.view.ShowTextView;
import com.evnevo.happygo.view.dialog.SimpleDialogFragment;
import com.google.android.libraries.ads.mobile.sdk.MobileAds;
import io.reactivex.functions.Consumer;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URISyntaxException;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Binds the fields and click handlers that ElectronicTicketRecordFragment declares; unbind releases them.
 */
public class ElectronicTicketRecordFragment_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared first in unbind, so null means the binding is released.
   */
  private ElectronicTicketRecordFragment target;

  /**
   * view0 is the back icon and view1 the right icon. Both are also stored in the fragment's ivBack
   * and ivRight fields.
   */
  private View view0;
  private View view1;

  /**
   * Runs on the main thread after the layout is inflated. A missing id or a wrong view class under
   * source throws IllegalStateException. If that happens among the field lookups, earlier fields
   * stay assigned and no listeners are installed.
   */
  @UiThread
  public ElectronicTicketRecordFragment_ViewBinding(final ElectronicTicketRecordFragment target, View source) {
    this.target = target;

    View view;
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", ShowTextView.class);
    // tvRight is bound as a field but gets no listener; only the two image icons are clickable
    // through this binding.
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", ShowTextView.class);
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
    // mWvContent only receives the WebView reference here; the binding applies no settings or
    // client to it.
    target.mWvContent = Utils.findRequiredViewAsType(source, R.id.wv_content, "field 'mWvContent'", WebView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    view0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Both listeners call onViewClicked with the tapped view, so that method tells the two
        // icons apart by the view passed in.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_right, "method 'onViewClicked'");
    view1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Nulls the five fragment fields before detaching listeners, so the fragment must not use
    // these fields afterwards. Calling unbind again throws because target is already cleared.
    ElectronicTicketRecordFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.tvRight = null;
    target.ivRight = null;
    target.mWvContent = null;

    // Removing the listeners drops the anonymous objects that capture the fragment.
    view0.setOnClickListener(null);
    view0 = null;
    view1.setOnClickListener(null);
    view1 = null;
  }
}
