/*
 * Connects a MemberInfoEditActivity to its inflated layout: the constructor looks up seventeen
 * views by id, writes each into a field on the activity, and attaches debounced click listeners to
 * ten views that all forward to the activity's single onViewClicked(View). Four ids (change phone,
 * right text, email, GPS) are both stored as fields and made clickable, while back, edit and the
 * four eye containers are only clickable. The binding keeps the activity and the ten clicked views
 * until unbind, which can succeed only once; a second call throws.
 */
package com.evnevo.happygo.module.account.setting;

import android.Manifest;
import android.app.Activity;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.ImageDecoder;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Looper;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.SwitchCompat;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import butterknife.BindView;
import butterknife.OnClick;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.bumptech.glide.Glide;
import com.evnevo.happygo.Constans;
import com.evnevo.happygo.R;
import com.evnevo.happygo.base.BaseActivity;
import com.evnevo.happygo.bean.MemberInfoResponse;
import com.evnevo.happygo.bean.ResultResponse;
import com.evnevo.happygo.bean.SelPhoneTypeResponse;
import com.evnevo.happygo.event.MemberInfoEvent;
import com.evnevo.happygo.event.MemberInfoRefreshForChangeEvent;
import com.evnevo.happygo.event.PwdVerifyEvent;
import com.evnevo.happygo.event.RefreshHomeWeatherView;
import com.evnevo.happygo.event.RxBus;
import com.evnevo.happygo.module.login.LoginPwdActivity;
import com.evnevo.happygo.module.login.register.RegisterVerifyOTPPhoneNew;
import com.evnevo.happygo.network.HttpCallback;
import com.evnevo.happygo.network.WebServiceModel;
import com.evnevo.happygo.utils.AmazonEventHelper;
import com.evnevo.happygo.utils.AppLocationManager;
import com.evnevo.happygo.utils.BitmapUtils;
import com.evnevo.happygo.utils.CommonUtil;
import com.evnevo.happygo.utils.CompressImageUtil;
import com.evnevo.happygo.utils.FileUtils;
import com.evnevo.happygo.utils.MemberHelper;
import com.evnevo.happygo.utils.PermissionUtils;
import com.evnevo.happygo.utils.StringUtils;
import com.evnevo.happygo.view.BottomPopUpView;
import com.evnevo.happygo.view.CustomEditText;
import com.evnevo.happygo.view.PureCircleImageView;
import com.evnevo.happygo.view.ShowTextView;
import com.evnevo.happygo.view.dialog.SimpleDialogFragment;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.orhanobut.hawk.Hawk;
import com.soundcloud.android.crop.Crop;
import io.reactivex.functions.Consumer;
import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.sql.Date;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import org.json.JSONObject;
import pl.tajchert.nammu.Nammu;
import pl.tajchert.nammu.PermissionCallback;

/**
 * Binds the fields and click handlers that MemberInfoEditActivity declares; unbind releases them.
 */
public class MemberInfoEditActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled; set to null by unbind, which is how a repeated unbind is
   * detected.
   */
  private MemberInfoEditActivity target;

  /**
   * Each clicked view is kept so unbind can detach its listener; view0 through view9 follow the
   * order the listeners are attached in the constructor.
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

  /**
   * Uses the window's decor view as the search root, so every id must exist somewhere in the
   * activity's whole view tree, not just in its content layout.
   */
  @UiThread
  public MemberInfoEditActivity_ViewBinding(MemberInfoEditActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Must run after the activity's layout is inflated; Butterknife's required lookups throw
   * IllegalStateException naming the field or method when an id is absent, so a layout missing any
   * of these ids fails here rather than later with a null field.
   */
  @UiThread
  public MemberInfoEditActivity_ViewBinding(final MemberInfoEditActivity target, View source) {
    this.target = target;

    View view;
    // The cast is checked against the given class, so an id whose view has a different type also
    // fails at bind time.
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", ShowTextView.class);
    target.mIvHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'mIvHead'", PureCircleImageView.class);
    target.nameLockIv = Utils.findRequiredViewAsType(source, R.id.name_lock_iv, "field 'nameLockIv'", ImageView.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", CustomEditText.class);
    target.mEtNickName = Utils.findRequiredViewAsType(source, R.id.et_nickName, "field 'mEtNickName'", CustomEditText.class);
    target.mTvBirth = Utils.findRequiredViewAsType(source, R.id.tv_birth, "field 'mTvBirth'", ShowTextView.class);
    target.mTvMobile = Utils.findRequiredViewAsType(source, R.id.tv_mobile, "field 'mTvMobile'", CustomEditText.class);
    target.mTvEmail = Utils.findRequiredViewAsType(source, R.id.tv_email, "field 'mTvEmail'", CustomEditText.class);
    target.etAddress = Utils.findRequiredViewAsType(source, R.id.et_address, "field 'etAddress'", CustomEditText.class);
    target.mTvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'mTvRight'", ShowTextView.class);
    // The same view is bound again below as the first click target, so it is both readable by the
    // activity and clickable.
    target.mChangePhoneTv = Utils.findRequiredViewAsType(source, R.id.change_phone_tv, "field 'mChangePhoneTv'", ShowTextView.class);
    target.mIvAddrCloseEye = Utils.findRequiredViewAsType(source, R.id.iv_addr_close_eye, "field 'mIvAddrCloseEye'", ImageView.class);
    target.mIvAddrOpenEye = Utils.findRequiredViewAsType(source, R.id.iv_addr_open_eye, "field 'mIvAddrOpenEye'", ImageView.class);
    target.mIvMailCloseEye = Utils.findRequiredViewAsType(source, R.id.iv_mail_close_eye, "field 'mIvMailCloseEye'", ImageView.class);
    target.mIvMailOpenEye = Utils.findRequiredViewAsType(source, R.id.iv_mail_open_eye, "field 'mIvMailOpenEye'", ImageView.class);
    // Also registered as the last click target; the GPS text is therefore both a field and a
    // button.
    target.tvGPS = Utils.findRequiredViewAsType(source, R.id.tv_gps, "field 'tvGPS'", ShowTextView.class);
    target.mSwitchWeather = Utils.findRequiredViewAsType(source, R.id.switch_weather, "field 'mSwitchWeather'", SwitchCompat.class);
    // Looked up a second time by id rather than reusing the field, because the click lookup names
    // the method in its error message instead of the field.
    view = Utils.findRequiredView(source, R.id.change_phone_tv, "method 'onViewClicked'");
    view0 = view;
    // The debouncing listener drops further clicks until it re-enables itself on the next
    // main-thread pass, so a fast double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every listener passes the clicked view itself, so the activity's handler must tell the
        // ten sources apart by view id.
        target.onViewClicked(p0);
      }
    });
    // Back, edit and the four eye containers have no field on the activity; their only binding is
    // this listener.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    view1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_edit, "method 'onViewClicked'");
    view2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_addr_close_eye, "method 'onViewClicked'");
    view3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_addr_open_eye, "method 'onViewClicked'");
    view4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_mail_close_eye, "method 'onViewClicked'");
    view5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_mail_open_eye, "method 'onViewClicked'");
    view6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_right, "method 'onViewClicked'");
    view7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The email edit text is also a click target, so taps on it go to onViewClicked as well as to
    // the widget's own handling.
    view = Utils.findRequiredView(source, R.id.tv_email, "method 'onViewClicked'");
    view8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_gps, "method 'onViewClicked'");
    view9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Annotated CallSuper so any subclass overriding unbind has to call this version, which does the
   * actual clearing.
   */
  @Override
  @CallSuper
  public void unbind() {
    MemberInfoEditActivity target = this.target;
    // A null target means unbind already ran; the exception makes a double release visible instead
    // of a silent no-op.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so the binding stops referring to the activity even while the rest
    // of this method runs.
    this.target = null;

    // Nulling the fields lets the view tree be collected while the activity object may still be
    // referenced elsewhere.
    target.mTitle = null;
    target.mIvHead = null;
    target.nameLockIv = null;
    target.mTvName = null;
    target.mEtNickName = null;
    target.mTvBirth = null;
    target.mTvMobile = null;
    target.mTvEmail = null;
    target.etAddress = null;
    target.mTvRight = null;
    target.mChangePhoneTv = null;
    target.mIvAddrCloseEye = null;
    target.mIvAddrOpenEye = null;
    target.mIvMailCloseEye = null;
    target.mIvMailOpenEye = null;
    target.tvGPS = null;
    target.mSwitchWeather = null;

    // Detaching each listener breaks the link from the view back to this binding and its captured
    // target.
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
  }
}
