/*
 * Binds the card-application form layout, rooted at a RelativeLayout, to typed fields for its
 * input fields, send button, terms texts, check icon, section containers and three plain View
 * elements. The inflate overloads inflate the layout and hand its root to bind. bind looks up each
 * required child by id in a fixed order and throws a NullPointerException naming the first one not
 * found. rlRoot is not looked up: bind reuses the root itself, so rlRoot and getRoot return the
 * same RelativeLayout. All fields are final and set once in the private constructor.
 */
package com.evnevo.happygo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evnevo.happygo.R;
import com.evnevo.happygo.view.CustomEditText;
import com.evnevo.happygo.view.ShowTextView;

public final class ActivityApplyCardInfoBinding implements ViewBinding {
  /**
   * Same object as rlRoot; bind casts the root once for each.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ShowTextView btnSend;

  /**
   * The app's CustomEditText type; bind assigns each et_ lookup into it, so an element of another
   * class there fails with ClassCastException during bind.
   */
  @NonNull
  public final CustomEditText etConfirmPwd;

  @NonNull
  public final CustomEditText etEmail;

  @NonNull
  public final CustomEditText etMobile;

  @NonNull
  public final CustomEditText etName;

  @NonNull
  public final CustomEditText etNickName;

  @NonNull
  public final CustomEditText etPwd;

  @NonNull
  public final CustomEditText etSex;

  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final LinearLayout layDesc;

  @NonNull
  public final LinearLayout llApplyCardInfo;

  @NonNull
  public final LinearLayout llApplyCardPwd;

  @NonNull
  public final LinearLayout llApplyCardSend;

  @NonNull
  public final LinearLayout llApplyCardTnc;

  @NonNull
  public final LinearLayout llView;

  /**
   * Not a separate child: bind fills it with the root view, so it is always identical to
   * getRoot().
   */
  @NonNull
  public final RelativeLayout rlRoot;

  @NonNull
  public final ShowTextView tvApplyCardTnc1;

  @NonNull
  public final ShowTextView tvApplyCardTnc2;

  @NonNull
  public final ShowTextView tvApplyCardTnc3;

  @NonNull
  public final ShowTextView tvApplyCardTnc4;

  @NonNull
  public final ShowTextView tvBirth;

  /**
   * Kept as plain View since only the View type is required; bind still throws if any of view0,
   * view1 or view2 is absent.
   */
  @NonNull
  public final View view0;

  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  /**
   * Private, so a binding exists only once bind has found every child and set rlRoot to the root.
   */
  private ActivityApplyCardInfoBinding(@NonNull RelativeLayout rootView,
      @NonNull ShowTextView btnSend, @NonNull CustomEditText etConfirmPwd,
      @NonNull CustomEditText etEmail, @NonNull CustomEditText etMobile,
      @NonNull CustomEditText etName, @NonNull CustomEditText etNickName,
      @NonNull CustomEditText etPwd, @NonNull CustomEditText etSex, @NonNull ImageView ivCheck,
      @NonNull LinearLayout layDesc, @NonNull LinearLayout llApplyCardInfo,
      @NonNull LinearLayout llApplyCardPwd, @NonNull LinearLayout llApplyCardSend,
      @NonNull LinearLayout llApplyCardTnc, @NonNull LinearLayout llView,
      @NonNull RelativeLayout rlRoot, @NonNull ShowTextView tvApplyCardTnc1,
      @NonNull ShowTextView tvApplyCardTnc2, @NonNull ShowTextView tvApplyCardTnc3,
      @NonNull ShowTextView tvApplyCardTnc4, @NonNull ShowTextView tvBirth, @NonNull View view0,
      @NonNull View view1, @NonNull View view2) {
    this.rootView = rootView;
    this.btnSend = btnSend;
    this.etConfirmPwd = etConfirmPwd;
    this.etEmail = etEmail;
    this.etMobile = etMobile;
    this.etName = etName;
    this.etNickName = etNickName;
    this.etPwd = etPwd;
    this.etSex = etSex;
    this.ivCheck = ivCheck;
    this.layDesc = layDesc;
    this.llApplyCardInfo = llApplyCardInfo;
    this.llApplyCardPwd = llApplyCardPwd;
    this.llApplyCardSend = llApplyCardSend;
    this.llApplyCardTnc = llApplyCardTnc;
    this.llView = llView;
    this.rlRoot = rlRoot;
    this.tvApplyCardTnc1 = tvApplyCardTnc1;
    this.tvApplyCardTnc2 = tvApplyCardTnc2;
    this.tvApplyCardTnc3 = tvApplyCardTnc3;
    this.tvApplyCardTnc4 = tvApplyCardTnc4;
    this.tvBirth = tvBirth;
    this.view0 = view0;
    this.view1 = view1;
    this.view2 = view2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityApplyCardInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityApplyCardInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the call returns the layout root rather than the parent;
    // attaching, when requested, happens through addView.
    View root = inflater.inflate(R.layout.activity_apply_card_info, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, since addView is called on it
      // unchecked.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityApplyCardInfoBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out and report its id.
    int id;
    // Success returns from inside the labelled block, so the code after it runs only after a
    // break, with id left at the failed lookup.
    missingId: {
      id = R.id.btn_send;
      // Lookups search rootView's descendants, not the root; for example, if et_email were
      // missing, btn_send and et_confirm_pwd would resolve first and id would be left at et_email.
      ShowTextView btnSend = ViewBindings.findChildViewById(rootView, id);
      if (btnSend == null) {
        break missingId;
      }

      id = R.id.et_confirm_pwd;
      CustomEditText etConfirmPwd = ViewBindings.findChildViewById(rootView, id);
      if (etConfirmPwd == null) {
        break missingId;
      }

      id = R.id.et_email;
      CustomEditText etEmail = ViewBindings.findChildViewById(rootView, id);
      if (etEmail == null) {
        break missingId;
      }

      id = R.id.et_mobile;
      CustomEditText etMobile = ViewBindings.findChildViewById(rootView, id);
      if (etMobile == null) {
        break missingId;
      }

      id = R.id.et_name;
      CustomEditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.et_nick_name;
      CustomEditText etNickName = ViewBindings.findChildViewById(rootView, id);
      if (etNickName == null) {
        break missingId;
      }

      id = R.id.et_pwd;
      CustomEditText etPwd = ViewBindings.findChildViewById(rootView, id);
      if (etPwd == null) {
        break missingId;
      }

      id = R.id.et_sex;
      CustomEditText etSex = ViewBindings.findChildViewById(rootView, id);
      if (etSex == null) {
        break missingId;
      }

      id = R.id.iv_check;
      ImageView ivCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivCheck == null) {
        break missingId;
      }

      id = R.id.lay_desc;
      LinearLayout layDesc = ViewBindings.findChildViewById(rootView, id);
      if (layDesc == null) {
        break missingId;
      }

      id = R.id.ll_apply_card_info;
      LinearLayout llApplyCardInfo = ViewBindings.findChildViewById(rootView, id);
      if (llApplyCardInfo == null) {
        break missingId;
      }

      id = R.id.ll_apply_card_pwd;
      LinearLayout llApplyCardPwd = ViewBindings.findChildViewById(rootView, id);
      if (llApplyCardPwd == null) {
        break missingId;
      }

      id = R.id.ll_apply_card_send;
      LinearLayout llApplyCardSend = ViewBindings.findChildViewById(rootView, id);
      if (llApplyCardSend == null) {
        break missingId;
      }

      id = R.id.ll_apply_card_tnc;
      LinearLayout llApplyCardTnc = ViewBindings.findChildViewById(rootView, id);
      if (llApplyCardTnc == null) {
        break missingId;
      }

      id = R.id.ll_view;
      LinearLayout llView = ViewBindings.findChildViewById(rootView, id);
      if (llView == null) {
        break missingId;
      }

      // Uses the root itself rather than searching, so no lookup can fail here; a root that is not
      // a RelativeLayout throws ClassCastException at this cast, before the remaining lookups run.
      RelativeLayout rlRoot = (RelativeLayout) rootView;

      // id moves on from ll_view here, since rlRoot needed no lookup; a failure from this point
      // reports one of tv_apply_card_tnc1 to tv_apply_card_tnc4, tv_birth, or view0 to view2.
      id = R.id.tv_apply_card_tnc1;
      ShowTextView tvApplyCardTnc1 = ViewBindings.findChildViewById(rootView, id);
      if (tvApplyCardTnc1 == null) {
        break missingId;
      }

      id = R.id.tv_apply_card_tnc2;
      ShowTextView tvApplyCardTnc2 = ViewBindings.findChildViewById(rootView, id);
      if (tvApplyCardTnc2 == null) {
        break missingId;
      }

      id = R.id.tv_apply_card_tnc3;
      ShowTextView tvApplyCardTnc3 = ViewBindings.findChildViewById(rootView, id);
      if (tvApplyCardTnc3 == null) {
        break missingId;
      }

      id = R.id.tv_apply_card_tnc4;
      ShowTextView tvApplyCardTnc4 = ViewBindings.findChildViewById(rootView, id);
      if (tvApplyCardTnc4 == null) {
        break missingId;
      }

      id = R.id.tv_birth;
      ShowTextView tvBirth = ViewBindings.findChildViewById(rootView, id);
      if (tvBirth == null) {
        break missingId;
      }

      id = R.id.view0;
      View view0 = ViewBindings.findChildViewById(rootView, id);
      if (view0 == null) {
        break missingId;
      }

      id = R.id.view1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      // rootView is cast a second time for the root field; both casts yield the same object as
      // rlRoot.
      return new ActivityApplyCardInfoBinding((RelativeLayout) rootView, btnSend, etConfirmPwd,
          etEmail, etMobile, etName, etNickName, etPwd, etSex, ivCheck, layDesc, llApplyCardInfo,
          llApplyCardPwd, llApplyCardSend, llApplyCardTnc, llView, rlRoot, tvApplyCardTnc1,
          tvApplyCardTnc2, tvApplyCardTnc3, tvApplyCardTnc4, tvBirth, view0, view1, view2);
    }
    // getResourceName yields "package:id/entry", e.g. "com.evnevo.happygo:id/et_pwd", so the message
    // names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown before any field is assigned, so no partial binding escapes a failed bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
