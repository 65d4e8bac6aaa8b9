/*
 * Binds the lay_point_exchange_detail layout: a LinearLayout root with a close image, a
 * RecyclerView, six ShowTextViews and one PTextView. Both inflate overloads end in bind, and bind
 * can also be called on a tree inflated elsewhere. bind resolves each child in a fixed order and
 * either returns a binding with every field set or throws, so holders of the binding never see a
 * null field.
 */
package com.evnevo.happygo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.evnevo.happygo.R;
import com.evnevo.happygo.view.PTextView;
import com.evnevo.happygo.view.ShowTextView;

import androidx.viewbinding.ViewBindings;

public final class LayPointExchangeDetailBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RecyclerView rvTransDtlList;

  @NonNull
  public final ShowTextView tvCardNum;

  @NonNull
  public final ShowTextView tvConsumeNum;

  @NonNull
  public final ShowTextView tvEarnPoint;

  @NonNull
  public final ShowTextView tvExchangeTime;

  @NonNull
  public final PTextView tvP;

  @NonNull
  public final ShowTextView tvRecordNote;

  @NonNull
  public final ShowTextView tvShopName;

  /**
   * The constructor is private, so instances come only from bind, which passes it only views its
   * lookups actually found.
   */
  private LayPointExchangeDetailBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivClose,
       @NonNull RecyclerView rvTransDtlList, @NonNull ShowTextView tvCardNum,
       @NonNull ShowTextView tvConsumeNum, @NonNull ShowTextView tvEarnPoint,
       @NonNull ShowTextView tvExchangeTime, @NonNull PTextView tvP,
       @NonNull ShowTextView tvRecordNote, @NonNull ShowTextView tvShopName) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.rvTransDtlList = rvTransDtlList;
    this.tvCardNum = tvCardNum;
    this.tvConsumeNum = tvConsumeNum;
    this.tvEarnPoint = tvEarnPoint;
    this.tvExchangeTime = tvExchangeTime;
    this.tvP = tvP;
    this.tvRecordNote = tvRecordNote;
    this.tvShopName = tvShopName;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayPointExchangeDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayPointExchangeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout parameters here. Attaching happens below when attachToParent is
    // true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.lay_point_exchange_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayPointExchangeDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block runs the nine lookups in field order, and the first null result breaks
    // out, leaving later views unsearched. For instance, if tv_exchange_time is absent, the block
    // exits with id equal to R.id.tv_exchange_time after iv_close through tv_earn_point were
    // found.
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.rv_trans_dtl_list;
      // Each cast assumes the layout gives that id a matching class. A view of another class
      // throws ClassCastException here instead of the missing-view exception below.
      RecyclerView rvTransDtlList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvTransDtlList == null) {
        break missingId;
      }

      id = R.id.tv_card_num;
      ShowTextView tvCardNum = (ShowTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCardNum == null) {
        break missingId;
      }

      id = R.id.tv_consume_num;
      ShowTextView tvConsumeNum = (ShowTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvConsumeNum == null) {
        break missingId;
      }

      id = R.id.tv_earn_point;
      ShowTextView tvEarnPoint = (ShowTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvEarnPoint == null) {
        break missingId;
      }

      id = R.id.tv_exchange_time;
      ShowTextView tvExchangeTime = (ShowTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvExchangeTime == null) {
        break missingId;
      }

      id = R.id.tv_p;
      PTextView tvP = (PTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvP == null) {
        break missingId;
      }

      id = R.id.tv_record_note;
      ShowTextView tvRecordNote = (ShowTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvRecordNote == null) {
        break missingId;
      }

      id = R.id.tv_shop_name;
      ShowTextView tvShopName = (ShowTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvShopName == null) {
        break missingId;
      }

      // rootView must be a LinearLayout, or this cast throws ClassCastException.
      return new LayPointExchangeDetailBinding((LinearLayout) rootView, ivClose, rvTransDtlList,
          tvCardNum, tvConsumeNum, tvEarnPoint, tvExchangeTime, tvP, tvRecordNote, tvShopName);
    }
    // Converting the numeric id with getResourceName makes the message show the id in
    // package:type/entry form rather than as a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
