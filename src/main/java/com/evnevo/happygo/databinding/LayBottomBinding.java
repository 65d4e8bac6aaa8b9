/*
 * Binds lay_bottom, a RelativeLayout root with fourteen children: five ImageViews, five
 * LinearLayouts and four ShowTextViews. Every inflate path ends in bind, which requires all
 * fourteen before building the binding, so the fields are always non-null once an instance exists.
 * A single missing child makes bind throw, naming the first one absent in lookup order.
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
import com.evnevo.happygo.view.ShowTextView;

public final class LayBottomBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, as a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The icon, lay and tv fields share the suffixes Account, GetPointWebview, Home and
   * PointToExchange; Scan appears only as iconScan and layScan.
   */
  @NonNull
  public final ImageView iconAccount;

  @NonNull
  public final ImageView iconGetPointWebview;

  @NonNull
  public final ImageView iconHome;

  @NonNull
  public final ImageView iconPointToExchange;

  @NonNull
  public final ImageView iconScan;

  @NonNull
  public final LinearLayout layAccount;

  @NonNull
  public final LinearLayout layGetPointWebview;

  @NonNull
  public final LinearLayout layHome;

  @NonNull
  public final LinearLayout layPointToExchange;

  @NonNull
  public final LinearLayout layScan;

  @NonNull
  public final ShowTextView tvAccount;

  @NonNull
  public final ShowTextView tvGetPointWebview;

  @NonNull
  public final ShowTextView tvHome;

  @NonNull
  public final ShowTextView tvPointToExchange;

  /**
   * Takes the fourteen children in the same order bind finds them: icons, then LinearLayouts, then
   * text views.
   */
  private LayBottomBinding(@NonNull RelativeLayout rootView, @NonNull ImageView iconAccount,
      @NonNull ImageView iconGetPointWebview, @NonNull ImageView iconHome,
      @NonNull ImageView iconPointToExchange, @NonNull ImageView iconScan,
      @NonNull LinearLayout layAccount, @NonNull LinearLayout layGetPointWebview,
      @NonNull LinearLayout layHome, @NonNull LinearLayout layPointToExchange,
      @NonNull LinearLayout layScan, @NonNull ShowTextView tvAccount,
      @NonNull ShowTextView tvGetPointWebview, @NonNull ShowTextView tvHome,
      @NonNull ShowTextView tvPointToExchange) {
    this.rootView = rootView;
    this.iconAccount = iconAccount;
    this.iconGetPointWebview = iconGetPointWebview;
    this.iconHome = iconHome;
    this.iconPointToExchange = iconPointToExchange;
    this.iconScan = iconScan;
    this.layAccount = layAccount;
    this.layGetPointWebview = layGetPointWebview;
    this.layHome = layHome;
    this.layPointToExchange = layPointToExchange;
    this.layScan = layScan;
    this.tvAccount = tvAccount;
    this.tvGetPointWebview = tvGetPointWebview;
    this.tvHome = tvHome;
    this.tvPointToExchange = tvPointToExchange;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and attachToParent false, so the caller must add the returned
   * root to a container itself.
   */
  @NonNull
  public static LayBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent gives the root layout params without attaching it; attachToParent true with a
   * null parent throws at addView.
   */
  @NonNull
  public static LayBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.lay_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups go icons first, then LinearLayouts, then text views. For a layout lacking both
   * iconScan and tvHome, the message names iconScan, the earlier of the two. The order only
   * affects which id is reported, not whether bind throws.
   */
  @NonNull
  public static LayBottomBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iconAccount;
      ImageView iconAccount = ViewBindings.findChildViewById(rootView, id);
      if (iconAccount == null) {
        break missingId;
      }

      id = R.id.iconGetPointWebview;
      ImageView iconGetPointWebview = ViewBindings.findChildViewById(rootView, id);
      if (iconGetPointWebview == null) {
        break missingId;
      }

      id = R.id.iconHome;
      ImageView iconHome = ViewBindings.findChildViewById(rootView, id);
      if (iconHome == null) {
        break missingId;
      }

      id = R.id.iconPointToExchange;
      ImageView iconPointToExchange = ViewBindings.findChildViewById(rootView, id);
      if (iconPointToExchange == null) {
        break missingId;
      }

      id = R.id.iconScan;
      ImageView iconScan = ViewBindings.findChildViewById(rootView, id);
      if (iconScan == null) {
        break missingId;
      }

      id = R.id.layAccount;
      LinearLayout layAccount = ViewBindings.findChildViewById(rootView, id);
      if (layAccount == null) {
        break missingId;
      }

      id = R.id.layGetPointWebview;
      LinearLayout layGetPointWebview = ViewBindings.findChildViewById(rootView, id);
      if (layGetPointWebview == null) {
        break missingId;
      }

      id = R.id.layHome;
      LinearLayout layHome = ViewBindings.findChildViewById(rootView, id);
      if (layHome == null) {
        break missingId;
      }

      id = R.id.layPointToExchange;
      LinearLayout layPointToExchange = ViewBindings.findChildViewById(rootView, id);
      if (layPointToExchange == null) {
        break missingId;
      }

      id = R.id.layScan;
      LinearLayout layScan = ViewBindings.findChildViewById(rootView, id);
      if (layScan == null) {
        break missingId;
      }

      id = R.id.tvAccount;
      ShowTextView tvAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvAccount == null) {
        break missingId;
      }

      id = R.id.tvGetPointWebview;
      ShowTextView tvGetPointWebview = ViewBindings.findChildViewById(rootView, id);
      if (tvGetPointWebview == null) {
        break missingId;
      }

      id = R.id.tvHome;
      ShowTextView tvHome = ViewBindings.findChildViewById(rootView, id);
      if (tvHome == null) {
        break missingId;
      }

      id = R.id.tvPointToExchange;
      ShowTextView tvPointToExchange = ViewBindings.findChildViewById(rootView, id);
      if (tvPointToExchange == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root; any other type throws a ClassCastException.
      return new LayBottomBinding((RelativeLayout) rootView, iconAccount, iconGetPointWebview,
          iconHome, iconPointToExchange, iconScan, layAccount, layGetPointWebview, layHome,
          layPointToExchange, layScan, tvAccount, tvGetPointWebview, tvHome, tvPointToExchange);
    }
    // getResourceName resolves id, still set to the failed lookup, into its name. Callers that
    // want to handle a mismatched layout must catch NullPointerException, the type thrown here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
