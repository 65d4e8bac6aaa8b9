/*
 * Connects the address edit activity to its layout by looking up nine views by id into the
 * activity's fields. Four views, three of those fields plus the back icon, get debounced click
 * listeners that all forward to onViewClicked. Each listener view is kept in its own field so
 * unbind can detach it after it nulls the activity's fields.
 */
package com.evnevo.happygo.module.account;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evnevo.happygo.R;
import com.evnevo.happygo.view.CustomEditText;
import com.evnevo.happygo.view.ShowTextView;

public class MemberAddressEditActivity_ViewBinding implements Unbinder {
  private MemberAddressEditActivity target;

  /**
   * These listener views are held apart from the activity's fields so unbind can still reach them
   * after those fields are cleared.
   */
  private View viewIvBack;

  private View viewTvRight;

  private View viewIvGeneral;

  private View viewIvSpecial;

  public MemberAddressEditActivity_ViewBinding(MemberAddressEditActivity target) {
    // Uses the window's decor view as the lookup root, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  public MemberAddressEditActivity_ViewBinding(final MemberAddressEditActivity target,
      View source) {
    this.target = target;

    View view;
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'mTitle'", ShowTextView.class);
    // Looked up once and then cast, so the field and the click handler share one view; the message
    // names both uses for the error raised when the id is missing.
    view = Utils.findRequiredView(source, R.id.ivGeneral, "field 'mIvGeneral' and method 'onViewClicked'");
    target.mIvGeneral = Utils.castView(view, R.id.ivGeneral, "field 'mIvGeneral'", ImageView.class);
    viewIvGeneral = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Passes the clicked view on so onViewClicked can switch on its id.
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivSpecial, "field 'mIvSpecial' and method 'onViewClicked'");
    target.mIvSpecial = Utils.castView(view, R.id.ivSpecial, "field 'mIvSpecial'", ImageView.class);
    viewIvSpecial = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mTvCity = Utils.findRequiredViewAsType(source, R.id.tvCity, "field 'mTvCity'", ShowTextView.class);
    target.mTvArea = Utils.findRequiredViewAsType(source, R.id.tvArea, "field 'mTvArea'", CustomEditText.class);
    target.mLayGeneral = Utils.findRequiredViewAsType(source, R.id.layGeneral, "field 'mLayGeneral'", LinearLayout.class);
    target.mTvSpecialAddr = Utils.findRequiredViewAsType(source, R.id.tvSpecialAddr, "field 'mTvSpecialAddr'", CustomEditText.class);
    target.mLaySpecial = Utils.findRequiredViewAsType(source, R.id.laySpecial, "field 'mLaySpecial'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tvRight, "field 'mTvRight' and method 'onViewClicked'");
    target.mTvRight = Utils.castView(view, R.id.tvRight, "field 'mTvRight'", ShowTextView.class);
    viewTvRight = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // ivBack has no field in the activity and is bound only for its click.
    view = Utils.findRequiredView(source, R.id.ivBack, "method 'onViewClicked'");
    viewIvBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    MemberAddressEditActivity target = this.target;
    // A repeated unbind fails here because target was set to null by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitle = null;
    target.mIvGeneral = null;
    target.mIvSpecial = null;
    target.mTvCity = null;
    target.mTvArea = null;
    target.mLayGeneral = null;
    target.mTvSpecialAddr = null;
    target.mLaySpecial = null;
    target.mTvRight = null;

    // Removing each listener drops the anonymous class that captures target, so the views no
    // longer reference the activity.
    viewIvGeneral.setOnClickListener(null);
    viewIvGeneral = null;
    viewIvSpecial.setOnClickListener(null);
    viewIvSpecial = null;
    viewTvRight.setOnClickListener(null);
    viewTvRight = null;
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
  }
}
