/*
 * Binds the dialog_terms_agreement layout, a LinearLayout root holding two CheckBoxes, two
 * ImageViews, three nested LinearLayouts, a WebView and two TextViews. inflate builds that tree
 * and hands its root to bind. bind resolves the ten children by id in a fixed order and builds the
 * holder only when all are present.
 */
package com.evnevo.happygo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evnevo.happygo.R;

import androidx.viewbinding.ViewBindings;

public final class DialogTermsAgreementBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox checkboxData;

  @NonNull
  public final CheckBox checkboxFunction;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivPic;

  @NonNull
  public final LinearLayout llAgree;

  @NonNull
  public final LinearLayout llPic;

  @NonNull
  public final LinearLayout llTerms;

  /**
   * termsWebview is a required child like the rest, so a tree without terms_webview makes bind
   * throw rather than leave this field null.
   */
  @NonNull
  public final WebView termsWebview;

  @NonNull
  public final TextView tvAgree;

  @NonNull
  public final TextView tvCheck;

  private DialogTermsAgreementBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox checkboxData, @NonNull CheckBox checkboxFunction,
      @NonNull ImageView ivClose, @NonNull ImageView ivPic, @NonNull LinearLayout llAgree,
      @NonNull LinearLayout llPic, @NonNull LinearLayout llTerms, @NonNull WebView termsWebview,
      @NonNull TextView tvAgree, @NonNull TextView tvCheck) {
    this.rootView = rootView;
    this.checkboxData = checkboxData;
    this.checkboxFunction = checkboxFunction;
    this.ivClose = ivClose;
    this.ivPic = ivPic;
    this.llAgree = llAgree;
    this.llPic = llPic;
    this.llTerms = llTerms;
    this.termsWebview = termsWebview;
    this.tvAgree = tvAgree;
    this.tvCheck = tvCheck;
  }

  @NonNull
  public View getRoot() {
    return getRootLayout();
  }

  @NonNull
  public LinearLayout getRootLayout() {
    return rootView;
  }

  @NonNull
  public static DialogTermsAgreementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTermsAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so the parent only supplies layout params. The manual
    // addView below needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_terms_agreement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTermsAgreementBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported below.
    int id;
    // Ten lookups run in field order, and each breaks out with id set to the child it failed on.
    // For example, if the first four children are found but ll_agree is missing, the break leaves
    // id at R.id.ll_agree and the remaining five lookups are skipped.
    missingId: {
      // The ids checkboxData, checkboxFunction and ivClose are written in camelCase while the
      // others use underscores; both spellings map to the same camelCase field names.
      id = R.id.checkboxData;
      CheckBox checkboxData = ViewBindings.findChildViewById(rootView, id);
      if (checkboxData == null) {
        break missingId;
      }

      id = R.id.checkboxFunction;
      CheckBox checkboxFunction = ViewBindings.findChildViewById(rootView, id);
      if (checkboxFunction == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_pic;
      ImageView ivPic = ViewBindings.findChildViewById(rootView, id);
      if (ivPic == null) {
        break missingId;
      }

      id = R.id.ll_agree;
      LinearLayout llAgree = ViewBindings.findChildViewById(rootView, id);
      if (llAgree == null) {
        break missingId;
      }

      id = R.id.ll_pic;
      LinearLayout llPic = ViewBindings.findChildViewById(rootView, id);
      if (llPic == null) {
        break missingId;
      }

      id = R.id.ll_terms;
      LinearLayout llTerms = ViewBindings.findChildViewById(rootView, id);
      if (llTerms == null) {
        break missingId;
      }

      id = R.id.terms_webview;
      WebView termsWebview = ViewBindings.findChildViewById(rootView, id);
      if (termsWebview == null) {
        break missingId;
      }

      id = R.id.tv_agree;
      TextView tvAgree = ViewBindings.findChildViewById(rootView, id);
      if (tvAgree == null) {
        break missingId;
      }

      id = R.id.tv_check;
      TextView tvCheck = ViewBindings.findChildViewById(rootView, id);
      if (tvCheck == null) {
        break missingId;
      }

      // Runs only when all ten lookups succeeded; casting the root to LinearLayout throws
      // ClassCastException for any other root type.
      return new DialogTermsAgreementBinding((LinearLayout) rootView, checkboxData, checkboxFunction,
          ivClose, ivPic, llAgree, llPic, llTerms, termsWebview, tvAgree, tvCheck);
    }
    // getResourceName converts the last tried id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
