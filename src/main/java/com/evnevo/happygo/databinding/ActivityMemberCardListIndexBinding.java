/*
 * Wraps the member card list layout in an object that holds typed references to its root
 * LinearLayout and to each required view beneath it, so callers read fields instead of repeating
 * view lookups. Both inflate overloads create the view tree and then hand its root to bind. bind
 * searches for each child by id in a fixed order and throws on the first one it cannot find. Only
 * when every lookup succeeds does it call the private constructor, so a finished instance never
 * holds a null view. Instances only store references after construction and keep no other state.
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
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.evnevo.happygo.R;
import com.evnevo.happygo.view.ShowTextView;

public final class ActivityMemberCardListIndexBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; its static type is LinearLayout only because bind
   * casts the root to that class.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView docomoCard;

  @NonNull
  public final CardView docomoCardView;

  @NonNull
  public final ImageView ivVieshow;

  @NonNull
  public final LinearLayout llChangePoint;

  @NonNull
  public final LinearLayout llDocomoApply;

  @NonNull
  public final LinearLayout llDocomoBarcode;

  @NonNull
  public final LinearLayout llDocomoNotApply;

  @NonNull
  public final LinearLayout llDotContainer;

  @NonNull
  public final LinearLayout llMerchantApply;

  @NonNull
  public final LinearLayout llMerchantNotApply;

  @NonNull
  public final LinearLayout llMyCardMerchantApply;

  @NonNull
  public final LinearLayout llMyCardMerchantNotApply;

  @NonNull
  public final LinearLayout llOcardApply;

  @NonNull
  public final LinearLayout llOcardNotApply;

  @NonNull
  public final LinearLayout llOrder;

  @NonNull
  public final LinearLayout llSearchNearApply;

  @NonNull
  public final LinearLayout llTicketingLayoutApply;

  @NonNull
  public final LinearLayout llTicketingLayoutNotApply;

  @NonNull
  public final LinearLayout llVieshowApply;

  @NonNull
  public final LinearLayout llVieshowBarcode;

  @NonNull
  public final LinearLayout llVieshowNotApply;

  @NonNull
  public final CardView ocardCardView;

  /**
   * This NestedScrollView is a descendant found by id, and it is a different view from rootView,
   * which is the outer LinearLayout returned by getRoot.
   */
  @NonNull
  public final NestedScrollView rootLayout;

  @NonNull
  public final ShowTextView tvDocomoApply;

  @NonNull
  public final ShowTextView tvOcardApply;

  @NonNull
  public final ShowTextView tvVieshowApply;

  @NonNull
  public final CardView vieshowCardView;

  @NonNull
  public final ViewPager vpRecommend;

  /**
   * Stores the references without checking them, so the non-null guarantee depends on bind
   * breaking out before this call whenever any lookup returns null.
   */
  private ActivityMemberCardListIndexBinding(@NonNull LinearLayout rootView,
      @NonNull CardView docomoCard, @NonNull CardView docomoCardView,
      @NonNull ImageView ivVieshow, @NonNull LinearLayout llChangePoint,
      @NonNull LinearLayout llDocomoApply, @NonNull LinearLayout llDocomoBarcode,
      @NonNull LinearLayout llDocomoNotApply, @NonNull LinearLayout llDotContainer,
      @NonNull LinearLayout llMerchantApply, @NonNull LinearLayout llMerchantNotApply,
      @NonNull LinearLayout llMyCardMerchantApply,
      @NonNull LinearLayout llMyCardMerchantNotApply, @NonNull LinearLayout llOcardApply,
      @NonNull LinearLayout llOcardNotApply, @NonNull LinearLayout llOrder,
      @NonNull LinearLayout llSearchNearApply, @NonNull LinearLayout llTicketingLayoutApply,
      @NonNull LinearLayout llTicketingLayoutNotApply, @NonNull LinearLayout llVieshowApply,
      @NonNull LinearLayout llVieshowBarcode, @NonNull LinearLayout llVieshowNotApply,
      @NonNull CardView ocardCardView, @NonNull NestedScrollView rootLayout,
      @NonNull ShowTextView tvDocomoApply, @NonNull ShowTextView tvOcardApply,
      @NonNull ShowTextView tvVieshowApply, @NonNull CardView vieshowCardView,
      @NonNull ViewPager vpRecommend) {
    this.rootView = rootView;
    this.docomoCard = docomoCard;
    this.docomoCardView = docomoCardView;
    this.ivVieshow = ivVieshow;
    this.llChangePoint = llChangePoint;
    this.llDocomoApply = llDocomoApply;
    this.llDocomoBarcode = llDocomoBarcode;
    this.llDocomoNotApply = llDocomoNotApply;
    this.llDotContainer = llDotContainer;
    this.llMerchantApply = llMerchantApply;
    this.llMerchantNotApply = llMerchantNotApply;
    this.llMyCardMerchantApply = llMyCardMerchantApply;
    this.llMyCardMerchantNotApply = llMyCardMerchantNotApply;
    this.llOcardApply = llOcardApply;
    this.llOcardNotApply = llOcardNotApply;
    this.llOrder = llOrder;
    this.llSearchNearApply = llSearchNearApply;
    this.llTicketingLayoutApply = llTicketingLayoutApply;
    this.llTicketingLayoutNotApply = llTicketingLayoutNotApply;
    this.llVieshowApply = llVieshowApply;
    this.llVieshowBarcode = llVieshowBarcode;
    this.llVieshowNotApply = llVieshowNotApply;
    this.ocardCardView = ocardCardView;
    this.rootLayout = rootLayout;
    this.tvDocomoApply = tvDocomoApply;
    this.tvOcardApply = tvOcardApply;
    this.tvVieshowApply = tvVieshowApply;
    this.vieshowCardView = vieshowCardView;
    this.vpRecommend = vpRecommend;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMemberCardListIndexBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the inflater builds no LayoutParams for the root, so layout_ attributes on
    // the root element take effect only once some container adds the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMemberCardListIndexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build LayoutParams for the root from its
    // layout_ attributes, while attachToRoot stays false. With attachToRoot true, inflate would
    // return the parent instead of the layout root, and bind would be searching the wrong tree.
    View root = inflater.inflate(R.layout.activity_member_card_list_index, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the root has already been added, so if a view is missing the exception is
    // thrown while the root stays attached to the parent.
    return bind(root);
  }

  /**
   * Accepts a view already inflated from this layout. rootView must be a LinearLayout, or the cast
   * in the final return throws ClassCastException even after all lookups succeed.
   */
  @NonNull
  public static ActivityMemberCardListIndexBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing one is reported.
    int id;
    // Breaking out of this labeled block skips the return and falls through to the error path.
    // Because each step assigns id before it searches, id then holds the id of the lookup that
    // failed.
    missingId: {
      // Worked case: if docomo_card is found but docomo_card_view is not, the block exits with id
      // equal to R.id.docomo_card_view and the message names that entry. Later ids such as
      // iv_vieshow are never searched, so only one missing view is ever reported per call.
      id = R.id.docomo_card;
      // The lookup returns whatever class is stored at the id, cast to the declared type, so a
      // view of a different class at docomo_card fails with ClassCastException here rather than
      // with the missing-view error.
      CardView docomoCard = ViewBindings.findChildViewById(rootView, id);
      if (docomoCard == null) {
        break missingId;
      }

      id = R.id.docomo_card_view;
      CardView docomoCardView = ViewBindings.findChildViewById(rootView, id);
      if (docomoCardView == null) {
        break missingId;
      }

      id = R.id.iv_vieshow;
      ImageView ivVieshow = ViewBindings.findChildViewById(rootView, id);
      if (ivVieshow == null) {
        break missingId;
      }

      id = R.id.ll_changePoint;
      LinearLayout llChangePoint = ViewBindings.findChildViewById(rootView, id);
      if (llChangePoint == null) {
        break missingId;
      }

      id = R.id.ll_docomoApply;
      LinearLayout llDocomoApply = ViewBindings.findChildViewById(rootView, id);
      if (llDocomoApply == null) {
        break missingId;
      }

      id = R.id.ll_docomoBarcode;
      LinearLayout llDocomoBarcode = ViewBindings.findChildViewById(rootView, id);
      if (llDocomoBarcode == null) {
        break missingId;
      }

      id = R.id.ll_docomoNotApply;
      LinearLayout llDocomoNotApply = ViewBindings.findChildViewById(rootView, id);
      if (llDocomoNotApply == null) {
        break missingId;
      }

      id = R.id.ll_dotContainer;
      LinearLayout llDotContainer = ViewBindings.findChildViewById(rootView, id);
      if (llDotContainer == null) {
        break missingId;
      }

      id = R.id.ll_merchantApply;
      LinearLayout llMerchantApply = ViewBindings.findChildViewById(rootView, id);
      if (llMerchantApply == null) {
        break missingId;
      }

      id = R.id.ll_merchantNotApply;
      LinearLayout llMerchantNotApply = ViewBindings.findChildViewById(rootView, id);
      if (llMerchantNotApply == null) {
        break missingId;
      }

      id = R.id.ll_myCard_merchantApply;
      LinearLayout llMyCardMerchantApply = ViewBindings.findChildViewById(rootView, id);
      if (llMyCardMerchantApply == null) {
        break missingId;
      }

      id = R.id.ll_myCard_merchantNotApply;
      LinearLayout llMyCardMerchantNotApply = ViewBindings.findChildViewById(rootView, id);
      if (llMyCardMerchantNotApply == null) {
        break missingId;
      }

      id = R.id.ll_ocardApply;
      LinearLayout llOcardApply = ViewBindings.findChildViewById(rootView, id);
      if (llOcardApply == null) {
        break missingId;
      }

      id = R.id.ll_ocardNotApply;
      LinearLayout llOcardNotApply = ViewBindings.findChildViewById(rootView, id);
      if (llOcardNotApply == null) {
        break missingId;
      }

      id = R.id.ll_order;
      LinearLayout llOrder = ViewBindings.findChildViewById(rootView, id);
      if (llOrder == null) {
        break missingId;
      }

      id = R.id.ll_searchNearApply;
      LinearLayout llSearchNearApply = ViewBindings.findChildViewById(rootView, id);
      if (llSearchNearApply == null) {
        break missingId;
      }

      id = R.id.ll_ticketingLayoutApply;
      LinearLayout llTicketingLayoutApply = ViewBindings.findChildViewById(rootView, id);
      if (llTicketingLayoutApply == null) {
        break missingId;
      }

      id = R.id.ll_ticketingLayoutNotApply;
      LinearLayout llTicketingLayoutNotApply = ViewBindings.findChildViewById(rootView, id);
      if (llTicketingLayoutNotApply == null) {
        break missingId;
      }

      id = R.id.ll_vieshowApply;
      LinearLayout llVieshowApply = ViewBindings.findChildViewById(rootView, id);
      if (llVieshowApply == null) {
        break missingId;
      }

      id = R.id.ll_vieshowBarcode;
      LinearLayout llVieshowBarcode = ViewBindings.findChildViewById(rootView, id);
      if (llVieshowBarcode == null) {
        break missingId;
      }

      id = R.id.ll_vieshowNotApply;
      LinearLayout llVieshowNotApply = ViewBindings.findChildViewById(rootView, id);
      if (llVieshowNotApply == null) {
        break missingId;
      }

      id = R.id.ocard_cardView;
      CardView ocardCardView = ViewBindings.findChildViewById(rootView, id);
      if (ocardCardView == null) {
        break missingId;
      }

      // root_layout is searched for beneath rootView, so the NestedScrollView must be a descendant
      // of the outer LinearLayout and cannot be the root itself.
      id = R.id.root_layout;
      NestedScrollView rootLayout = ViewBindings.findChildViewById(rootView, id);
      if (rootLayout == null) {
        break missingId;
      }

      id = R.id.tv_docomoApply;
      ShowTextView tvDocomoApply = ViewBindings.findChildViewById(rootView, id);
      if (tvDocomoApply == null) {
        break missingId;
      }

      id = R.id.tv_ocardApply;
      ShowTextView tvOcardApply = ViewBindings.findChildViewById(rootView, id);
      if (tvOcardApply == null) {
        break missingId;
      }

      id = R.id.tv_vieshowApply;
      ShowTextView tvVieshowApply = ViewBindings.findChildViewById(rootView, id);
      if (tvVieshowApply == null) {
        break missingId;
      }

      id = R.id.vieshow_cardView;
      CardView vieshowCardView = ViewBindings.findChildViewById(rootView, id);
      if (vieshowCardView == null) {
        break missingId;
      }

      id = R.id.vp_recommend;
      ViewPager vpRecommend = ViewBindings.findChildViewById(rootView, id);
      if (vpRecommend == null) {
        break missingId;
      }

      // Reached only after all lookups are non-null; the argument order must match the
      // constructor's parameter order exactly, because several neighbouring parameters share the
      // type LinearLayout and a swap would still compile.
      return new ActivityMemberCardListIndexBinding((LinearLayout) rootView, docomoCard,
          docomoCardView, ivVieshow, llChangePoint, llDocomoApply, llDocomoBarcode,
          llDocomoNotApply, llDotContainer, llMerchantApply, llMerchantNotApply,
          llMyCardMerchantApply, llMyCardMerchantNotApply, llOcardApply, llOcardNotApply, llOrder,
          llSearchNearApply, llTicketingLayoutApply, llTicketingLayoutNotApply, llVieshowApply,
          llVieshowBarcode, llVieshowNotApply, ocardCardView, rootLayout, tvDocomoApply,
          tvOcardApply, tvVieshowApply, vieshowCardView, vpRecommend);
    }
    // Turns the int id into its full resource name, in package:type/entry form, so the message
    // names the XML id that is missing rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as an unchecked NullPointerException, so nothing forces callers
    // to handle it, and a layout lacking any listed id fails the first time it is bound.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
