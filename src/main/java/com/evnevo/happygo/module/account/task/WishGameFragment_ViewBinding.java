/*
 * Connects a fragment's layout to its view fields and sends taps on four views to the fragment's
 * single onClick method. The constructor takes the fragment and the root view of its inflated
 * layout. It looks up each id under that root, writes the view into the matching fragment field,
 * installs debounced listeners and keeps its own references to the four clicked views. unbind
 * later nulls the fragment fields, detaches those listeners and drops the references, so it must
 * come after the constructor and at most once per binding.
 */
package com.evnevo.happygo.module.account.task;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.ImageDecoder;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.UiThread;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import butterknife.BindView;
import butterknife.OnClick;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.evnevo.happygo.R;
import com.evnevo.happygo.base.BaseFragment;
import com.evnevo.happygo.bean.PunchCardResponse;
import com.evnevo.happygo.bean.ResultResponse;
import com.evnevo.happygo.bean.UploadImageResponse;
import com.evnevo.happygo.event.OpenFragmentEvent;
import com.evnevo.happygo.event.OpenTncPolicyEvent;
import com.evnevo.happygo.event.PwdVerifyEvent;
import com.evnevo.happygo.event.RxBus;
import com.evnevo.happygo.module.login.LoginPwdActivity;
import com.evnevo.happygo.network.HttpCallback;
import com.evnevo.happygo.network.WebServiceModel;
import com.evnevo.happygo.utils.BitmapUtils;
import com.evnevo.happygo.utils.CommonUtil;
import com.evnevo.happygo.utils.CompressImageUtil;
import com.evnevo.happygo.utils.DensityUtil;
import com.evnevo.happygo.utils.FileUtils;
import com.evnevo.happygo.utils.PermissionUtils;
import com.evnevo.happygo.view.BottomPopUpView;
import com.evnevo.happygo.view.ShowTextView;
import com.evnevo.happygo.view.dialog.SimpleDialogFragment;
import com.soundcloud.android.crop.Crop;
import io.reactivex.functions.Consumer;
import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Objects;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import pl.tajchert.nammu.Nammu;
import pl.tajchert.nammu.PermissionCallback;

/**
 * Binds the fields and click handlers that WishGameFragment declares; unbind releases them.
 */
public class WishGameFragment_ViewBinding implements Unbinder {
  /**
   * Held until unbind. A null value marks a binding already released, which is how a second unbind
   * call is detected.
   */
  private WishGameFragment target;

  /**
   * The four views that carry listeners, kept only so unbind can detach them: view0 is the select
   * button layout, view1 the upload text, view2 the delete icon and view3 the back icon.
   */
  private View view0;
  private View view1;
  private View view2;
  private View view3;

  /**
   * Must run on the main thread, with source already holding the inflated layout. Each required
   * lookup throws IllegalStateException when an id is absent under source or the view is not of
   * the requested class, and fields assigned before the failing lookup stay set.
   */
  @UiThread
  public WishGameFragment_ViewBinding(final WishGameFragment target, View source) {
    this.target = target;

    View view;
    // The quoted string only names the field in the exception message if the lookup fails.
    target.chooseImageIv = Utils.findRequiredViewAsType(source, R.id.choose_image_iv, "field 'chooseImageIv'", ImageView.class);
    target.deleteChooseIv = Utils.findRequiredViewAsType(source, R.id.delete_choose_iv, "field 'deleteChooseIv'", ImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", ShowTextView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", ShowTextView.class);
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
    target.wishContentEt = Utils.findRequiredViewAsType(source, R.id.wish_content_et, "field 'wishContentEt'", EditText.class);
    target.uploadImageLayout = Utils.findRequiredViewAsType(source, R.id.upload_image_layout, "field 'uploadImageLayout'", FrameLayout.class);
    target.selectImageTv = Utils.findRequiredViewAsType(source, R.id.select_image_tv, "field 'selectImageTv'", ShowTextView.class);
    target.selectBtnLayout = Utils.findRequiredViewAsType(source, R.id.select_btn_layout, "field 'selectBtnLayout'", LinearLayout.class);
    target.tv_tnc = Utils.findRequiredViewAsType(source, R.id.tv_tnc, "field 'tv_tnc'", ShowTextView.class);
    target.uploadTv = Utils.findRequiredViewAsType(source, R.id.upload_tv, "field 'uploadTv'", ShowTextView.class);
    target.commonRootLayout = Utils.findRequiredViewAsType(source, R.id.common_root_layout, "field 'commonRootLayout'", RelativeLayout.class);
    // The select button layout, upload text, delete icon and back icon are each looked up a second
    // time here as plain View, although the fields above already hold them. The same id under the
    // same source yields the same view.
    view = Utils.findRequiredView(source, R.id.select_btn_layout, "method 'onClick'");
    view0 = view;
    // The debouncing listener drops a click that arrives before the main thread has run the
    // re-enable posted after the previous debounced click, so a fast double tap reaches onClick
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All four listeners pass the clicked view to the same method, so any per-button behavior
        // in onClick depends on p0.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.upload_tv, "method 'onClick'");
    view1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.delete_choose_iv, "method 'onClick'");
    view2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    view3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Clears this.target before touching anything else, so a second call throws instead of nulling
   * fields twice. After it returns the fragment's view fields are null and must not be read until
   * a new binding is made.
   */
  @Override
  @CallSuper
  public void unbind() {
    WishGameFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.chooseImageIv = null;
    target.deleteChooseIv = null;
    target.title = null;
    target.tvRight = null;
    target.ivBack = null;
    target.ivRight = null;
    target.wishContentEt = null;
    target.uploadImageLayout = null;
    target.selectImageTv = null;
    target.selectBtnLayout = null;
    target.tv_tnc = null;
    target.uploadTv = null;
    target.commonRootLayout = null;

    // Detaching each listener releases the anonymous listener object, which holds the fragment
    // through the captured target.
    view0.setOnClickListener(null);
    view0 = null;
    view1.setOnClickListener(null);
    view1 = null;
    view2.setOnClickListener(null);
    view2 = null;
    view3.setOnClickListener(null);
    view3 = null;
  }
}
