/*
 * Looks up the member-card fragment's views by id and stores thirteen of them in its fields.
 * Clicks on eighteen views all go to the single target.onViewClicked(View), which receives the
 * clicked view and so must tell them apart by id. The constructor does all the binding at once,
 * and unbind undoes it once, clearing the fragment's fields and the listeners. Every lookup is a
 * required one, so a layout missing any of these ids makes the constructor throw.
 */
package com.evnevo.happygo.module.channel.card;

import android.view.View;
import android.widget.LinearLayout;

import androidx.core.widget.NestedScrollView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evnevo.happygo.R;
import com.evnevo.happygo.view.ShowTextView;

public class MemberCardFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which treats a null here as a sign that it has
   * already run.
   */
  private MemberCardFragment target;

  /**
   * Each of these view fields keeps a clickable view only so that unbind can remove its listener;
   * the fragment gets no field for it.
   */
  private View viewBack;

  private View viewTvDocomoApply;

  private View viewTvVieshowApply;

  private View viewTvOcardApply;

  private View viewBtnApplyDocomo;

  private View viewPointTransfer;

  private View viewOcardPartners;

  private View viewOcardPartnersMore;

  private View viewRecharge;

  private View viewBarcode;

  private View viewTxtBarcode;

  private View viewDistancePictureSearch;

  private View viewPointFeedback;

  private View viewCardDetailVieshow;

  private View viewCardShowingVieshow;

  private View viewMoreVieshow;

  private View viewCardPromotionalActivity;

  private View viewCardPartner;

  /**
   * source is the root that is searched. Each findRequiredView call throws if its id is absent,
   * and each typed lookup also throws if the view has another class.
   */
  public MemberCardFragment_ViewBinding(final MemberCardFragment target, View source) {
    this.target = target;

    View view;
    target.ll_docomo_apply = Utils.findRequiredViewAsType(source, R.id.ll_docomo_apply, "field 'll_docomo_apply'", LinearLayout.class);
    target.ll_docomo_not_apply = Utils.findRequiredViewAsType(source, R.id.ll_docomo_not_apply, "field 'll_docomo_not_apply'", LinearLayout.class);
    target.ll_vieshow_apply = Utils.findRequiredViewAsType(source, R.id.ll_vieshow_apply, "field 'll_vieshow_apply'", LinearLayout.class);
    target.ll_vieshow_not_apply = Utils.findRequiredViewAsType(source, R.id.ll_vieshow_not_apply, "field 'll_vieshow_not_apply'", LinearLayout.class);
    target.ll_ocard_apply = Utils.findRequiredViewAsType(source, R.id.ll_ocard_apply, "field 'll_ocard_apply'", LinearLayout.class);
    target.ll_ocard_not_apply = Utils.findRequiredViewAsType(source, R.id.ll_ocard_not_apply, "field 'll_ocard_not_apply'", LinearLayout.class);
    target.mLlDotContainer = Utils.findRequiredViewAsType(source, R.id.mLlDotContainer, "field 'mLlDotContainer'", LinearLayout.class);
    target.rootLayout = Utils.findRequiredViewAsType(source, R.id.rootLayout, "field 'rootLayout'", NestedScrollView.class);
    // The field mTitle is bound to the layout id title, so the names differ; a rename on either
    // side must keep this mapping in step.
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", ShowTextView.class);
    target.mBannerViewPager = Utils.findRequiredViewAsType(source, R.id.bannerPager, "field 'mBannerViewPager'", ViewPager.class);
    // The back view gets only a listener, not a field, and its clicks reach onViewClicked like all
    // the others.
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    viewBack = view;
    // The debouncing listener ignores clicks that come before the main thread has re-enabled
    // clicks after the first one, so a fast double tap runs doClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These three apply texts are both stored in fields and clickable, so the one lookup is cast
    // with castView for the field and also kept here for unbind.
    view = Utils.findRequiredView(source, R.id.tv_docomo_apply, "field 'tv_docomo_apply' and method 'onViewClicked'");
    target.tv_docomo_apply = Utils.castView(view, R.id.tv_docomo_apply, "field 'tv_docomo_apply'", ShowTextView.class);
    viewTvDocomoApply = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_vieshow_apply, "field 'tv_vieshow_apply' and method 'onViewClicked'");
    target.tv_vieshow_apply = Utils.castView(view, R.id.tv_vieshow_apply, "field 'tv_vieshow_apply'", ShowTextView.class);
    viewTvVieshowApply = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_ocard_apply, "field 'tv_ocard_apply' and method 'onViewClicked'");
    target.tv_ocard_apply = Utils.castView(view, R.id.tv_ocard_apply, "field 'tv_ocard_apply'", ShowTextView.class);
    viewTvOcardApply = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // From here on, every clickable view is bound the same way: it is found, kept in its own field
    // and given a listener that calls onViewClicked with the view. Adding a button therefore means
    // a new field, one block here and two lines in unbind.
    view = Utils.findRequiredView(source, R.id.btn_apply_docomo, "method 'onViewClicked'");
    viewBtnApplyDocomo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.point_transfer, "method 'onViewClicked'");
    viewPointTransfer = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ocard_partners, "method 'onViewClicked'");
    viewOcardPartners = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ocard_partners_more, "method 'onViewClicked'");
    viewOcardPartnersMore = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.recharge, "method 'onViewClicked'");
    viewRecharge = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // barcode and txt_barcode are separate views that both reach onViewClicked; the handler
    // decides whether they act alike.
    view = Utils.findRequiredView(source, R.id.barcode, "method 'onViewClicked'");
    viewBarcode = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_barcode, "method 'onViewClicked'");
    viewTxtBarcode = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.distance_picture_search, "method 'onViewClicked'");
    viewDistancePictureSearch = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.point_feedback, "method 'onViewClicked'");
    viewPointFeedback = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Like the rest, the vieshow detail, showing and more views are told apart in onViewClicked
    // only by the clicked view's id.
    view = Utils.findRequiredView(source, R.id.card_detail_vieshow, "method 'onViewClicked'");
    viewCardDetailVieshow = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.card_showing_vieshow, "method 'onViewClicked'");
    viewCardShowingVieshow = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.more_vieshow, "method 'onViewClicked'");
    viewMoreVieshow = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.card_promotional_activity, "method 'onViewClicked'");
    viewCardPromotionalActivity = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // This is the last of the eighteen listener blocks, and unbind clears them in the same order.
    view = Utils.findRequiredView(source, R.id.card_partner, "method 'onViewClicked'");
    viewCardPartner = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * After this runs, the fragment's view fields are null, so any later use of them hits a
   * NullPointerException.
   */
  @Override
  public void unbind() {
    MemberCardFragment target = this.target;
    // A second call finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields so that any later call fails at the check above.
    this.target = null;

    // Nulling the fragment's fields drops its references to the old views, which would otherwise
    // outlive their view tree.
    target.ll_docomo_apply = null;
    target.ll_docomo_not_apply = null;
    target.ll_vieshow_apply = null;
    target.ll_vieshow_not_apply = null;
    target.ll_ocard_apply = null;
    target.ll_ocard_not_apply = null;
    target.mLlDotContainer = null;
    target.rootLayout = null;
    target.mTitle = null;
    target.mBannerViewPager = null;
    target.tv_docomo_apply = null;
    target.tv_vieshow_apply = null;
    target.tv_ocard_apply = null;

    // Removing each listener cuts the link from the view back to the fragment through the
    // anonymous listener, and then the view reference itself is dropped.
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewTvDocomoApply.setOnClickListener(null);
    viewTvDocomoApply = null;
    viewTvVieshowApply.setOnClickListener(null);
    viewTvVieshowApply = null;
    viewTvOcardApply.setOnClickListener(null);
    viewTvOcardApply = null;
    viewBtnApplyDocomo.setOnClickListener(null);
    viewBtnApplyDocomo = null;
    viewPointTransfer.setOnClickListener(null);
    viewPointTransfer = null;
    viewOcardPartners.setOnClickListener(null);
    viewOcardPartners = null;
    viewOcardPartnersMore.setOnClickListener(null);
    viewOcardPartnersMore = null;
    viewRecharge.setOnClickListener(null);
    viewRecharge = null;
    viewBarcode.setOnClickListener(null);
    viewBarcode = null;
    viewTxtBarcode.setOnClickListener(null);
    viewTxtBarcode = null;
    viewDistancePictureSearch.setOnClickListener(null);
    viewDistancePictureSearch = null;
    viewPointFeedback.setOnClickListener(null);
    viewPointFeedback = null;
    viewCardDetailVieshow.setOnClickListener(null);
    viewCardDetailVieshow = null;
    viewCardShowingVieshow.setOnClickListener(null);
    viewCardShowingVieshow = null;
    viewMoreVieshow.setOnClickListener(null);
    viewMoreVieshow = null;
    viewCardPromotionalActivity.setOnClickListener(null);
    viewCardPromotionalActivity = null;
    viewCardPartner.setOnClickListener(null);
    viewCardPartner = null;
  }
}
