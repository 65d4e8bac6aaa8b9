/*
 * Binds the views of the activity_register_phone_verify_new layout, rooted in a RelativeLayout,
 * into typed fields. inflate builds the tree from that layout and passes it to bind. bind looks up
 * twelve children by ID in a fixed order and takes the root itself as rlRoot. It then either
 * builds the object or throws, naming the first missing ID.
 */
package com.evnevo.happygo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evnevo.happygo.R;
import com.evnevo.happygo.view.ShowTextView;
import com.evnevo.happygo.view.verify.VerifyCodeView;

public final class ActivityRegisterPhoneVerifyNewBinding implements ViewBinding {
  /**
   * Exposed through getRoot with the narrower RelativeLayout type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ShowTextView btnSend;

  @NonNull
  public final EditText etMobile;

  @NonNull
  public final VerifyCodeView etVerifyCode;

  @NonNull
  public final View holderViews;

  @NonNull
  public final ImageView ivCloseEye;

  @NonNull
  public final ImageView ivOpenEye;

  @NonNull
  public final LinearLayout layContact;

  @NonNull
  public final LinearLayout layInfoStr;

  @NonNull
  public final LinearLayout layVerify;

  /**
   * Holds the same object as rootView, because bind casts the root into this field instead of
   * searching for it.
   */
  @NonNull
  public final RelativeLayout rlRoot;

  @NonNull
  public final ShowTextView sendOtpTv;

  @NonNull
  public final LinearLayout topBarLayout;

  @NonNull
  public final ShowTextView tvContact;

  /**
   * Reached only from bind after every lookup succeeded; it stores the references without further
   * checks.
   */
  private ActivityRegisterPhoneVerifyNewBinding(@NonNull RelativeLayout rootView,
      @NonNull ShowTextView btnSend, @NonNull EditText etMobile,
      @NonNull VerifyCodeView etVerifyCode, @NonNull View holderViews,
      @NonNull ImageView ivCloseEye, @NonNull ImageView ivOpenEye,
      @NonNull LinearLayout layContact, @NonNull LinearLayout layInfoStr,
      @NonNull LinearLayout layVerify, @NonNull RelativeLayout rlRoot,
      @NonNull ShowTextView sendOtpTv, @NonNull LinearLayout topBarLayout,
      @NonNull ShowTextView tvContact) {
    this.rootView = rootView;
    this.btnSend = btnSend;
    this.etMobile = etMobile;
    this.etVerifyCode = etVerifyCode;
    this.holderViews = holderViews;
    this.ivCloseEye = ivCloseEye;
    this.ivOpenEye = ivOpenEye;
    this.layContact = layContact;
    this.layInfoStr = layInfoStr;
    this.layVerify = layVerify;
    this.rlRoot = rlRoot;
    this.sendOtpTv = sendOtpTv;
    this.topBarLayout = topBarLayout;
    this.tvContact = tvContact;
  }

  /**
   * Returns the RelativeLayout given to bind, which is also the object held in rlRoot.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRegisterPhoneVerifyNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attach set to false and adds the root afterwards, so bind always receives the
   * layout's own RelativeLayout. A true attachToParent needs a non-null parent.
   */
  @NonNull
  public static ActivityRegisterPhoneVerifyNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_register_phone_verify_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRegisterPhoneVerifyNewBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the error below can name the missing one.
    int id;
    // Each failed lookup breaks out of this block, skipping the return and landing on the throw
    // below.
    missingId: {
      id = R.id.btnSend;
      ShowTextView btnSend = ViewBindings.findChildViewById(rootView, id);
      if (btnSend == null) {
        break missingId;
      }

      id = R.id.etMobile;
      // The expected class comes from the variable type, so a view under etMobile that is not an
      // EditText causes ClassCastException, not the missing-view error.
      EditText etMobile = ViewBindings.findChildViewById(rootView, id);
      if (etMobile == null) {
        break missingId;
      }

      id = R.id.et_verify_code;
      VerifyCodeView etVerifyCode = ViewBindings.findChildViewById(rootView, id);
      if (etVerifyCode == null) {
        break missingId;
      }

      id = R.id.holder_views;
      View holderViews = ViewBindings.findChildViewById(rootView, id);
      if (holderViews == null) {
        break missingId;
      }

      id = R.id.iv_closeEye;
      ImageView ivCloseEye = ViewBindings.findChildViewById(rootView, id);
      if (ivCloseEye == null) {
        break missingId;
      }

      id = R.id.iv_openEye;
      ImageView ivOpenEye = ViewBindings.findChildViewById(rootView, id);
      if (ivOpenEye == null) {
        break missingId;
      }

      id = R.id.layContact;
      LinearLayout layContact = ViewBindings.findChildViewById(rootView, id);
      if (layContact == null) {
        break missingId;
      }

      id = R.id.layInfoStr;
      LinearLayout layInfoStr = ViewBindings.findChildViewById(rootView, id);
      if (layInfoStr == null) {
        break missingId;
      }

      id = R.id.layVerify;
      LinearLayout layVerify = ViewBindings.findChildViewById(rootView, id);
      if (layVerify == null) {
        break missingId;
      }

      // The root is taken by cast rather than looked up, since findChildViewById searches only
      // beneath rootView and would never match the root's own ID. No id is assigned here, so no
      // failure can name it.
      RelativeLayout rlRoot = (RelativeLayout) rootView;

      id = R.id.sendOtpTv;
      ShowTextView sendOtpTv = ViewBindings.findChildViewById(rootView, id);
      if (sendOtpTv == null) {
        break missingId;
      }

      id = R.id.topBarLayout;
      LinearLayout topBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (topBarLayout == null) {
        break missingId;
      }

      id = R.id.tvContact;
      ShowTextView tvContact = ViewBindings.findChildViewById(rootView, id);
      if (tvContact == null) {
        break missingId;
      }

      // This root cast cannot fail at this point, because the same cast already succeeded for
      // rlRoot.
      return new ActivityRegisterPhoneVerifyNewBinding((RelativeLayout) rootView, btnSend, etMobile,
          etVerifyCode, holderViews, ivCloseEye, ivOpenEye, layContact, layInfoStr, layVerify,
          rlRoot, sendOtpTv, topBarLayout, tvContact);
    }
    // id still holds the failed lookup; for example, if layVerify was the first null,
    // getResourceName expands R.id.layVerify into its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
