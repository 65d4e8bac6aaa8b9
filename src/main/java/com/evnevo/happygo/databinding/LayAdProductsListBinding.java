/*
 * Binds the views of the lay_ad_products_list layout, whose root is a CardView, into one object
 * with a typed final field for each child. A caller either inflates the layout through one of the
 * two inflate methods, which both end in bind, or passes an already inflated root straight to
 * bind. bind looks up all eleven children before the constructor runs, so a returned binding never
 * holds a null field; if any child is absent it throws instead.
 */
package com.evnevo.happygo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evnevo.happygo.R;
import com.evnevo.happygo.view.ShowTextView;

public final class LayAdProductsListBinding implements ViewBinding {
  /**
   * The root given to bind, kept private and exposed only through getRoot, typed as a CardView.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView ivProductImage;

  @NonNull
  public final LinearLayout layItem;

  @NonNull
  public final LinearLayout llCountdown;

  @NonNull
  public final ShowTextView tvButtonName;

  @NonNull
  public final ShowTextView tvCountDesc;

  @NonNull
  public final ShowTextView tvCountOther;

  @NonNull
  public final ShowTextView tvHour;

  @NonNull
  public final ShowTextView tvMin;

  @NonNull
  public final ShowTextView tvSecond;

  @NonNull
  public final ShowTextView tvSubtitle;

  @NonNull
  public final ShowTextView tvTitle;

  /**
   * Only bind calls this constructor, and only after every lookup succeeded, so each argument is
   * non-null here.
   */
  private LayAdProductsListBinding(@NonNull CardView rootView, @NonNull ImageView ivProductImage,
      @NonNull LinearLayout layItem, @NonNull LinearLayout llCountdown,
      @NonNull ShowTextView tvButtonName, @NonNull ShowTextView tvCountDesc,
      @NonNull ShowTextView tvCountOther, @NonNull ShowTextView tvHour, @NonNull ShowTextView tvMin,
      @NonNull ShowTextView tvSecond, @NonNull ShowTextView tvSubtitle,
      @NonNull ShowTextView tvTitle) {
    this.rootView = rootView;
    this.ivProductImage = ivProductImage;
    this.layItem = layItem;
    this.llCountdown = llCountdown;
    this.tvButtonName = tvButtonName;
    this.tvCountDesc = tvCountDesc;
    this.tvCountOther = tvCountOther;
    this.tvHour = tvHour;
    this.tvMin = tvMin;
    this.tvSecond = tvSecond;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so layout_ attributes on the root are not turned
   * into layout params.
   */
  @NonNull
  public static LayAdProductsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent to the inflater while keeping attachToRoot false lets parent supply the root's
   * layout params. The root is then added by hand only when attachToParent is true, and true with
   * a null parent fails with a NullPointerException at addView.
   */
  @NonNull
  public static LayAdProductsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.lay_ad_products_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // A freshly inflated root goes through the same lookups as an externally inflated one, so
    // missing children fail here too.
    return bind(root);
  }

  /**
   * Looks up each child in a fixed order and stops at the first that is not found. id always holds
   * the id last tried, so after a break it names the missing view. If tvHour is absent, the six
   * lookups before it succeed, id is left at R.id.tvHour, and the message ends with tvHour's
   * resource name.
   */
  @NonNull
  public static LayAdProductsListBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this labeled block, which skips the return and lets control
    // fall through to the exception below.
    missingId: {
      id = R.id.ivProductImage;
      ImageView ivProductImage = ViewBindings.findChildViewById(rootView, id);
      if (ivProductImage == null) {
        break missingId;
      }

      id = R.id.layItem;
      LinearLayout layItem = ViewBindings.findChildViewById(rootView, id);
      if (layItem == null) {
        break missingId;
      }

      id = R.id.llCountdown;
      LinearLayout llCountdown = ViewBindings.findChildViewById(rootView, id);
      if (llCountdown == null) {
        break missingId;
      }

      id = R.id.tvButtonName;
      ShowTextView tvButtonName = ViewBindings.findChildViewById(rootView, id);
      if (tvButtonName == null) {
        break missingId;
      }

      id = R.id.tvCountDesc;
      ShowTextView tvCountDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvCountDesc == null) {
        break missingId;
      }

      id = R.id.tvCountOther;
      ShowTextView tvCountOther = ViewBindings.findChildViewById(rootView, id);
      if (tvCountOther == null) {
        break missingId;
      }

      id = R.id.tvHour;
      ShowTextView tvHour = ViewBindings.findChildViewById(rootView, id);
      if (tvHour == null) {
        break missingId;
      }

      id = R.id.tvMin;
      ShowTextView tvMin = ViewBindings.findChildViewById(rootView, id);
      if (tvMin == null) {
        break missingId;
      }

      id = R.id.tvSecond;
      ShowTextView tvSecond = ViewBindings.findChildViewById(rootView, id);
      if (tvSecond == null) {
        break missingId;
      }

      id = R.id.tvSubtitle;
      ShowTextView tvSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitle == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      ShowTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast assumes the root is a CardView; any other root type fails here with a
      // ClassCastException.
      return new LayAdProductsListBinding((CardView) rootView, ivProductImage, layItem, llCountdown,
          tvButtonName, tvCountDesc, tvCountOther, tvHour, tvMin, tvSecond, tvSubtitle, tvTitle);
    }
    // Reached only after a break; getResourceName turns the numeric id into its readable resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
