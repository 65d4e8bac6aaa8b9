/*
 * Connects a donation-list fragment to its inflated layout. The constructor looks up each view by
 * resource id, stores fourteen of them in the fragment's fields, and attaches a debouncing click
 * listener to seven views. Every one of those listeners forwards to the fragment's single
 * onViewClick method. The seven clicked views are also kept here so that unbind can detach their
 * listeners. Construct once per inflated view and unbind once, because a second unbind throws.
 */
package com.evnevo.happygo.module.account.donation;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import butterknife.BindView;
import butterknife.OnClick;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.evnevo.happygo.R;
import com.evnevo.happygo.adapter.LoveDonationListItemAdapter;
import com.evnevo.happygo.base.BaseFragment;
import com.evnevo.happygo.bean.LoveDonationResponse;
import com.evnevo.happygo.bean.ResultResponse;
import com.evnevo.happygo.event.OpenFragmentEvent;
import com.evnevo.happygo.module.account.auto_donation.AutomaticDonationFragment;
import com.evnevo.happygo.module.fcm.FcmAnalytics;
import com.evnevo.happygo.module.fcm.report.SearchListAreaType;
import com.evnevo.happygo.module.login.LoginActivity;
import com.evnevo.happygo.module.search.SearchNoTopBarFrom;
import com.evnevo.happygo.network.HttpCallback;
import com.evnevo.happygo.network.WebServiceModel;
import com.evnevo.happygo.utils.AmazonEventHelper;
import com.evnevo.happygo.utils.CommonUtil;
import com.evnevo.happygo.utils.EndLessOnScrollListener;
import com.evnevo.happygo.utils.MemberHelper;
import com.evnevo.happygo.view.ShowTextView;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import me.yokeyword.fragmentation.SupportFragment;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Binds the fields and click handlers that LoveDonationListFragment declares; unbind releases them.
 */
public class LoveDonationListFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; a null value is how unbind detects that the bindings
   * were already cleared.
   */
  private LoveDonationListFragment target;

  /**
   * view0 to view6 keep the views that received listeners, in the order they were wired, so unbind
   * can remove exactly those listeners.
   */
  private View view0;
  private View view1;
  private View view2;
  private View view3;
  private View view4;
  private View view5;
  private View view6;

  /**
   * Any id missing from source makes the Butter Knife lookup throw, so the layout must contain all
   * fifteen ids used below.
   */
  @UiThread
  public LoveDonationListFragment_ViewBinding(final LoveDonationListFragment target, View source) {
    this.target = target;

    View view;
    // The quoted description only feeds the exception message when the view is absent or of the
    // wrong type.
    target.et_search = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'et_search'", EditText.class);
    target.iv_cross = Utils.findRequiredViewAsType(source, R.id.iv_cross, "field 'iv_cross'", ImageView.class);
    target.iv_search = Utils.findRequiredViewAsType(source, R.id.iv_search, "field 'iv_search'", ImageView.class);
    // Bound as a plain View with no cast, so lay_search may be any view type in the layout.
    target.lay_search = Utils.findRequiredView(source, R.id.lay_search, "field 'lay_search'");
    target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
    target.ll_filter = Utils.findRequiredViewAsType(source, R.id.ll_filter, "field 'll_filter'", LinearLayout.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.rv_action = Utils.findRequiredViewAsType(source, R.id.rv_action, "field 'rv_action'", RecyclerView.class);
    target.emptyLayout = Utils.findRequiredViewAsType(source, R.id.emptyLayout, "field 'emptyLayout'", LinearLayout.class);
    // The field name differs from its id (empty_exchange), so renaming one does not rename the
    // other.
    target.mBtnEmpty = Utils.findRequiredViewAsType(source, R.id.empty_exchange, "field 'mBtnEmpty'", ShowTextView.class);
    target.mIvEmptyIcon = Utils.findRequiredViewAsType(source, R.id.iv_empty_icon, "field 'mIvEmptyIcon'", ImageView.class);
    target.mTvEmptyTitle = Utils.findRequiredViewAsType(source, R.id.tv_empty_title, "field 'mTvEmptyTitle'", ShowTextView.class);
    target.mTvEmptyDesc = Utils.findRequiredViewAsType(source, R.id.tv_empty_desc, "field 'mTvEmptyDesc'", ShowTextView.class);
    target.forceCampaignEmptyLayout = Utils.findRequiredViewAsType(source, R.id.forceCampaignEmptyLayout, "field 'forceCampaignEmptyLayout'", RelativeLayout.class);
    // iv_search is looked up a second time here for its click binding, as are et_search,
    // lay_search, iv_cross, ll_filter and iv_back below.
    view = Utils.findRequiredView(source, R.id.iv_search, "method 'onViewClick'");
    view0 = view;
    // Butter Knife's debouncing listener ignores a click that arrives before the previous
    // debounced click has been released, so fast repeated taps call onViewClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All seven listeners call the same method, so onViewClick must branch on the id of p0 to
        // tell the views apart.
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lay_search, "method 'onViewClick'");
    view1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.et_search, "method 'onViewClick'");
    view2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_cross, "method 'onViewClick'");
    view3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_filter, "method 'onViewClick'");
    view4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClick'");
    view5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    // ll_filter_auto_donation has no field in the fragment, so view6 is the only reference to it.
    view = Utils.findRequiredView(source, R.id.ll_filter_auto_donation, "method 'onViewClick'");
    view6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  /**
   * Intended for when the fragment's view is torn down. Afterwards the fragment must not touch the
   * fields set here, because they are all null.
   */
  @Override
  @CallSuper
  public void unbind() {
    LoveDonationListFragment target = this.target;
    // Calling unbind twice ends here, since the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before any other work, so even a partly finished unbind still blocks a
    // repeat call.
    this.target = null;

    // Nulling the fields drops the fragment's hold on the old view hierarchy, so the views can be
    // collected while the fragment lives on.
    target.et_search = null;
    target.iv_cross = null;
    target.iv_search = null;
    target.lay_search = null;
    target.iv_back = null;
    target.ll_filter = null;
    target.tv_title = null;
    target.rv_action = null;
    target.emptyLayout = null;
    target.mBtnEmpty = null;
    target.mIvEmptyIcon = null;
    target.mTvEmptyTitle = null;
    target.mTvEmptyDesc = null;
    target.forceCampaignEmptyLayout = null;

    // Each anonymous listener captures target, so clearing it removes the path from the views back
    // to the fragment.
    view0.setOnClickListener(null);
    view0 = null;
    view1.setOnClickListener(null);
    view1 = null;
    view2.setOnClickListener(null);
    view2 = null;
    view3.setOnClickListener(null);
    view3 = null;
    view4.setOnClickListener(null);
    view4 = null;
    view5.setOnClickListener(null);
    view5 = null;
    view6.setOnClickListener(null);
    view6 = null;
  }
}
