/*
 * Binds the views of the activity_register_info layout, whose root is a ScrollView, into one
 * object of typed references. The inflate overloads build the view tree from that layout and pass
 * it to bind. bind looks up twenty-one children by ID, one after another. It then either passes
 * them all to the private constructor or throws, naming the first ID it could not find. Callers
 * use getRoot for the whole tree and the public fields for its parts; the fields are set once and
 * never reassigned.
 */
package com.evnevo.happygo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evnevo.happygo.R;
import com.evnevo.happygo.view.CustomEditText;
import com.evnevo.happygo.view.PureCircleImageView;
import com.evnevo.happygo.view.ShowTextView;

public final class ActivityRegisterInfoBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which narrows the ViewBinding return type to
   * ScrollView.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final LinearLayout addressLayout;

  @NonNull
  public final ShowTextView btnSend;

  @NonNull
  public final CustomEditText etAddress;

  @NonNull
  public final CustomEditText etDetailAddress;

  @NonNull
  public final CustomEditText etEmail;

  @NonNull
  public final CustomEditText etMobile;

  @NonNull
  public final CustomEditText etName;

  @NonNull
  public final CustomEditText etNickName;

  /**
   * Typed as plain View, so any view class placed under holder_views passes the lookup.
   */
  @NonNull
  public final View holderViews;

  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final ImageView ivEdit;

  @NonNull
  public final PureCircleImageView ivHead;

  @NonNull
  public final ImageView ivMailCloseEye;

  @NonNull
  public final ImageView ivMailOpenEye;

  @NonNull
  public final LinearLayout layDesc;

  @NonNull
  public final LinearLayout llMailCloseEye;

  @NonNull
  public final LinearLayout llMailOpenEye;

  @NonNull
  public final ShowTextView phoneTipTv;

  @NonNull
  public final ShowTextView tvArea;

  @NonNull
  public final ShowTextView tvBirth;

  @NonNull
  public final ShowTextView tvCity;

  /**
   * Private, so instances come only from bind, which has already checked that every argument was
   * found; the constructor itself only stores the references.
   */
  private ActivityRegisterInfoBinding(@NonNull ScrollView rootView,
      @NonNull LinearLayout addressLayout, @NonNull ShowTextView btnSend,
      @NonNull CustomEditText etAddress, @NonNull CustomEditText etDetailAddress,
      @NonNull CustomEditText etEmail, @NonNull CustomEditText etMobile,
      @NonNull CustomEditText etName, @NonNull CustomEditText etNickName,
      @NonNull View holderViews, @NonNull ImageView ivCheck, @NonNull ImageView ivEdit,
      @NonNull PureCircleImageView ivHead, @NonNull ImageView ivMailCloseEye,
      @NonNull ImageView ivMailOpenEye, @NonNull LinearLayout layDesc,
      @NonNull LinearLayout llMailCloseEye, @NonNull LinearLayout llMailOpenEye,
      @NonNull ShowTextView phoneTipTv, @NonNull ShowTextView tvArea, @NonNull ShowTextView tvBirth,
      @NonNull ShowTextView tvCity) {
    this.rootView = rootView;
    this.addressLayout = addressLayout;
    this.btnSend = btnSend;
    this.etAddress = etAddress;
    this.etDetailAddress = etDetailAddress;
    this.etEmail = etEmail;
    this.etMobile = etMobile;
    this.etName = etName;
    this.etNickName = etNickName;
    this.holderViews = holderViews;
    this.ivCheck = ivCheck;
    this.ivEdit = ivEdit;
    this.ivHead = ivHead;
    this.ivMailCloseEye = ivMailCloseEye;
    this.ivMailOpenEye = ivMailOpenEye;
    this.layDesc = layDesc;
    this.llMailCloseEye = llMailCloseEye;
    this.llMailOpenEye = llMailOpenEye;
    this.phoneTipTv = phoneTipTv;
    this.tvArea = tvArea;
    this.tvBirth = tvBirth;
    this.tvCity = tvCity;
  }

  /**
   * Returns the same ScrollView that bind received, either the freshly inflated tree or a tree the
   * caller already had.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has nothing to resolve the root's layout attributes against, so
   * the root gets no layout params from the XML.
   */
  @NonNull
  public static ActivityRegisterInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates against parent so the root's layout params are resolved, but always with attach set
   * to false. Attaching is done separately with addView, so the view handed to bind is the
   * layout's own root rather than the parent.
   */
  @NonNull
  public static ActivityRegisterInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_register_info, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind does all child lookups, so a layout lacking any required ID fails here with an
    // exception rather than returning a partial binding.
    return bind(root);
  }

  /**
   * Accepts any existing tree built from this layout, provided its root is a ScrollView and every
   * required ID exists beneath it.
   */
  @NonNull
  public static ActivityRegisterInfoBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the error below can name the missing one.
    int id;
    // The labeled block lets each failed lookup jump past the constructor call to the error code
    // below; only reaching the return inside the block avoids the throw.
    missingId: {
      id = R.id.address_layout;
      // findChildViewById searches beneath rootView, not rootView itself. The result type comes
      // from the variable, so a view of the wrong class under this ID throws ClassCastException
      // instead of reaching the missing-view error.
      LinearLayout addressLayout = ViewBindings.findChildViewById(rootView, id);
      if (addressLayout == null) {
        break missingId;
      }

      id = R.id.btnSend;
      ShowTextView btnSend = ViewBindings.findChildViewById(rootView, id);
      if (btnSend == null) {
        break missingId;
      }

      id = R.id.et_address;
      CustomEditText etAddress = ViewBindings.findChildViewById(rootView, id);
      if (etAddress == null) {
        break missingId;
      }

      id = R.id.et_detail_address;
      CustomEditText etDetailAddress = ViewBindings.findChildViewById(rootView, id);
      if (etDetailAddress == null) {
        break missingId;
      }

      // Lookups run in this fixed order and stop at the first null. If both et_email and tv_city
      // were absent, the message would name et_email only.
      id = R.id.et_email;
      CustomEditText etEmail = ViewBindings.findChildViewById(rootView, id);
      if (etEmail == null) {
        break missingId;
      }

      id = R.id.etMobile;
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

      // Not every ID is matched to a specific widget class: holder_views accepts any View, as its
      // field type allows.
      id = R.id.holder_views;
      View holderViews = ViewBindings.findChildViewById(rootView, id);
      if (holderViews == null) {
        break missingId;
      }

      id = R.id.iv_check;
      ImageView ivCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivCheck == null) {
        break missingId;
      }

      id = R.id.iv_edit;
      ImageView ivEdit = ViewBindings.findChildViewById(rootView, id);
      if (ivEdit == null) {
        break missingId;
      }

      id = R.id.iv_head;
      PureCircleImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.ivMailCloseEye;
      ImageView ivMailCloseEye = ViewBindings.findChildViewById(rootView, id);
      if (ivMailCloseEye == null) {
        break missingId;
      }

      id = R.id.ivMailOpenEye;
      ImageView ivMailOpenEye = ViewBindings.findChildViewById(rootView, id);
      if (ivMailOpenEye == null) {
        break missingId;
      }

      id = R.id.lay_desc;
      LinearLayout layDesc = ViewBindings.findChildViewById(rootView, id);
      if (layDesc == null) {
        break missingId;
      }

      id = R.id.llMailCloseEye;
      LinearLayout llMailCloseEye = ViewBindings.findChildViewById(rootView, id);
      if (llMailCloseEye == null) {
        break missingId;
      }

      id = R.id.llMailOpenEye;
      LinearLayout llMailOpenEye = ViewBindings.findChildViewById(rootView, id);
      if (llMailOpenEye == null) {
        break missingId;
      }

      id = R.id.phone_tip_Tv;
      ShowTextView phoneTipTv = ViewBindings.findChildViewById(rootView, id);
      if (phoneTipTv == null) {
        break missingId;
      }

      id = R.id.tv_area;
      ShowTextView tvArea = ViewBindings.findChildViewById(rootView, id);
      if (tvArea == null) {
        break missingId;
      }

      id = R.id.tv_birth;
      ShowTextView tvBirth = ViewBindings.findChildViewById(rootView, id);
      if (tvBirth == null) {
        break missingId;
      }

      id = R.id.tv_city;
      ShowTextView tvCity = ViewBindings.findChildViewById(rootView, id);
      if (tvCity == null) {
        break missingId;
      }

      // The root cast runs only after every child was found, and throws ClassCastException if the
      // root is not a ScrollView.
      return new ActivityRegisterInfoBinding((ScrollView) rootView, addressLayout, btnSend,
          etAddress, etDetailAddress, etEmail, etMobile, etName, etNickName, holderViews, ivCheck,
          ivEdit, ivHead, ivMailCloseEye, ivMailOpenEye, layDesc, llMailCloseEye, llMailOpenEye,
          phoneTipTv, tvArea, tvBirth, tvCity);
    }
    // id still holds the lookup that failed, and getResourceName expands that number into its
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException, which keeps the non-null promise on
    // every field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
