/*
 * Wires DonationCouponFragment to its inflated layout and later undoes that wiring. The
 * constructor looks up every view by id in the source view and stores each one directly in a field
 * on the fragment. Four of those views also get click listeners that forward to the fragment's
 * onViewClick. unbind reverses both steps, and it must be called only once per binding. After it
 * runs, the fragment's view fields are null until a new binding is created.
 */
package com.evnevo.happygo.module.coupon;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evnevo.happygo.R;
import com.evnevo.happygo.view.ShowTextView;

public class DonationCouponFragment_ViewBinding implements Unbinder {
  /**
   * Holds the fragment until unbind runs. A null value means the bindings are already cleared,
   * which makes a second unbind call fail.
   */
  private DonationCouponFragment target;

  /**
   * The four clickable views are also kept in their own fields. This lets unbind detach their
   * listeners after it has nulled the matching fields on the target.
   */
  private View viewIvCross;

  private View viewAddFriendBtn;

  private View viewBtnSend;

  private View viewIvBack;

  public DonationCouponFragment_ViewBinding(final DonationCouponFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException if the id is missing from source or the
    // view has another type. The quoted description names the field in that error, so the layout
    // must contain every id bound here.
    target.ivIgc = Utils.findRequiredViewAsType(source, R.id.iv_igc, "field 'ivIgc'", ImageView.class);
    target.myCouponName = Utils.findRequiredViewAsType(source, R.id.myCouponName, "field 'myCouponName'", ShowTextView.class);
    target.giverName = Utils.findRequiredViewAsType(source, R.id.giverName, "field 'giverName'", ShowTextView.class);
    target.giverLayout = Utils.findRequiredViewAsType(source, R.id.giverLayout, "field 'giverLayout'", LinearLayout.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", ShowTextView.class);
    target.et_search = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'et_search'", EditText.class);
    // Views that need both a field and a click handler are found once and then cast. The
    // description names both the field and the method, so a missing id reports both.
    view = Utils.findRequiredView(source, R.id.iv_cross, "field 'iv_cross' and method 'onViewClick'");
    target.iv_cross = Utils.castView(view, R.id.iv_cross, "field 'iv_cross'", ImageView.class);
    viewIvCross = view;
    // DebouncingOnClickListener drops rapid repeat clicks. All four listeners pass the clicked
    // view to the same target.onViewClick, so any branching has to be done on that view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    target.laySearch = Utils.findRequiredViewAsType(source, R.id.layout_search, "field 'laySearch'", LinearLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.mIvEmptyIcon = Utils.findRequiredViewAsType(source, R.id.ivEmptyIcon, "field 'mIvEmptyIcon'", ImageView.class);
    target.mTvEmptyTitle = Utils.findRequiredViewAsType(source, R.id.tvEmptyTitle, "field 'mTvEmptyTitle'", ShowTextView.class);
    target.mTvEmptyDesc = Utils.findRequiredViewAsType(source, R.id.tvEmptyDesc, "field 'mTvEmptyDesc'", ShowTextView.class);
    target.btnEmpty = Utils.findRequiredViewAsType(source, R.id.btnEmpty, "field 'btnEmpty'", ShowTextView.class);
    target.mEmptyLayout = Utils.findRequiredViewAsType(source, R.id.emptyLayout, "field 'mEmptyLayout'", LinearLayout.class);
    // Same find, cast and listener steps as the cross icon. Here the field name on the target
    // differs from the layout id.
    view = Utils.findRequiredView(source, R.id.btnAddFriend, "field 'mAddFriendBtn' and method 'onViewClick'");
    target.mAddFriendBtn = Utils.castView(view, R.id.btnAddFriend, "field 'mAddFriendBtn'", ShowTextView.class);
    viewAddFriendBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_send, "field 'mBtnSend' and method 'onViewClick'");
    target.mBtnSend = Utils.castView(view, R.id.btn_send, "field 'mBtnSend'", ShowTextView.class);
    viewBtnSend = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    // The back icon is the fourth and last view that routes its clicks to onViewClick.
    view = Utils.findRequiredView(source, R.id.ivBack, "field 'ivBack' and method 'onViewClick'");
    target.ivBack = Utils.castView(view, R.id.ivBack, "field 'ivBack'", ImageView.class);
    viewIvBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    // The remaining bindings are field-only and get no listener.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", ShowTextView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", ShowTextView.class);
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
    target.commonRootLayout = Utils.findRequiredViewAsType(source, R.id.commonRootLayout, "field 'commonRootLayout'", RelativeLayout.class);
    target.mCouponLayout = Utils.findRequiredViewAsType(source, R.id.couponLayout, "field 'mCouponLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // The target is read into a local before the field is cleared. Any later unbind call then sees
    // null and throws instead of clearing twice.
    DonationCouponFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every view field stops the fragment from holding on to the old view tree after its
    // view is gone.
    target.ivIgc = null;
    target.myCouponName = null;
    target.giverName = null;
    target.giverLayout = null;
    target.tvTime = null;
    target.et_search = null;
    target.iv_cross = null;
    target.laySearch = null;
    target.recyclerView = null;
    target.mIvEmptyIcon = null;
    target.mTvEmptyTitle = null;
    target.mTvEmptyDesc = null;
    target.btnEmpty = null;
    target.mEmptyLayout = null;
    target.mAddFriendBtn = null;
    target.mBtnSend = null;
    target.ivBack = null;
    target.title = null;
    target.tvRight = null;
    target.ivRight = null;
    target.commonRootLayout = null;
    target.mCouponLayout = null;

    // Each anonymous listener captures target, so removing the listeners also drops the views'
    // references to the fragment.
    viewIvCross.setOnClickListener(null);
    viewIvCross = null;
    viewAddFriendBtn.setOnClickListener(null);
    viewAddFriendBtn = null;
    viewBtnSend.setOnClickListener(null);
    viewBtnSend = null;
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
  }
}
