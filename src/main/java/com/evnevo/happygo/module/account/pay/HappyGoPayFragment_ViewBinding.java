/*
 * Connects HappyGoPayFragment's web view field and holder view field to the views with ids webView
 * and holderViews under the given source view; unbind sets both back to null. No click listeners
 * are installed, so unbind has nothing else to release. Both lookups are required, so a source
 * without either id fails at construction instead of leaving a field null.
 */
package com.evnevo.happygo.module.account.pay;

import android.Manifest;
import android.app.KeyguardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.http.SslError;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.webkit.JavascriptInterface;
import android.webkit.SslErrorHandler;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.content.ContextCompat;
import butterknife.BindView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.evnevo.happygo.HappyGoApplication;
import com.evnevo.happygo.MainActivity;
import com.evnevo.happygo.R;
import com.evnevo.happygo.base.BaseActivity;
import com.evnevo.happygo.base.BaseFragment;
import com.evnevo.happygo.bean.HGPayCommonResponse;
import com.evnevo.happygo.bean.HGPayResult;
import com.evnevo.happygo.bean.HgPIdResponse;
import com.evnevo.happygo.bean.PayInfo;
import com.evnevo.happygo.bean.ResultResponse;
import com.evnevo.happygo.event.CouponPayEvent;
import com.evnevo.happygo.event.HGPayBigEvent;
import com.evnevo.happygo.event.HGPayScanCodeResultEvent;
import com.evnevo.happygo.event.HomeErrorEvent;
import com.evnevo.happygo.event.LeadMainNavigationEvent;
import com.evnevo.happygo.event.PwdVerifyCancelEvent;
import com.evnevo.happygo.event.ReloadHGPayIndexEvent;
import com.evnevo.happygo.event.RxBus;
import com.evnevo.happygo.module.barcode.MyBarcodeScanFragment;
import com.evnevo.happygo.network.HttpCallback;
import com.evnevo.happygo.network.WebServiceModel;
import com.evnevo.happygo.utils.AmazonEventHelper;
import com.evnevo.happygo.utils.BiometricPromptUtil;
import com.evnevo.happygo.utils.CommonUtil;
import com.evnevo.happygo.utils.FingerPrintHelper;
import com.evnevo.happygo.utils.KeyguardManagerHelper;
import com.evnevo.happygo.utils.MemberHelper;
import com.evnevo.happygo.view.BottomNavigationView;
import com.evnevo.happygo.view.dialog.FingerDialogFragment;
import com.evnevo.happygo.view.dialog.SimpleDialogFragment;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import io.reactivex.functions.Consumer;
import java.io.UnsupportedEncodingException;
import java.lang.reflect.Type;
import java.net.URLEncoder;
import java.util.Map;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Binds the fields and click handlers that HappyGoPayFragment declares; unbind releases them.
 */
public class HappyGoPayFragment_ViewBinding implements Unbinder {
  /**
   * The fragment whose fields are bound. unbind clears it, and a non-null value marks the binding
   * as still live.
   */
  private HappyGoPayFragment target;

  /**
   * Marked for the UI thread, since it touches views. source is the root under which the ids are
   * searched; unlike the activity bindings, there is no one-argument form that falls back to a
   * window.
   */
  @UiThread
  public HappyGoPayFragment_ViewBinding(final HappyGoPayFragment target, View source) {
    this.target = target;

    // The lookup also checks that the found view is a WebView, so a different view type under that
    // id fails here rather than at first use.
    target.mWebView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'mWebView'", WebView.class);
    target.holderViews = Utils.findRequiredView(source, R.id.holderViews, "field 'holderViews'");
  }

  @Override
  @CallSuper
  public void unbind() {
    HappyGoPayFragment target = this.target;
    // Calling unbind twice throws IllegalStateException, because target was cleared the first
    // time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the fragment outlive its views without holding on to them.
    target.mWebView = null;
    target.holderViews = null;
  }
}
