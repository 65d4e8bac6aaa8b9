/*
 * Connects a SearchStoreListFragment to its inflated layout. The constructor looks up seven
 * required child views of source by ID, casts them, and stores them in the fragment's fields. It
 * then attaches debounced click listeners to the back view and the clear-search view, and both
 * listeners call the fragment's onViewClicked. Those two views are kept in view0 and view1 so that
 * unbind can detach their listeners later. Construct this only after the layout holding all these
 * IDs has been inflated, and call unbind at most once.
 */
package com.evnevo.happygo.module.account.shop;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import butterknife.BindView;
import butterknife.OnClick;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.evnevo.happygo.R;
import com.evnevo.happygo.adapter.AllSimpleStoreAdapter;
import com.evnevo.happygo.adapter.SearchResultAdapter;
import com.evnevo.happygo.base.BaseFragment;
import com.evnevo.happygo.bean.AllStoreListResponse;
import com.evnevo.happygo.bean.ResultResponse;
import com.evnevo.happygo.bean.SearchResponse;
import com.evnevo.happygo.bean.SearchTypeObject;
import com.evnevo.happygo.bean.StoreSearchHistoryBean;
import com.evnevo.happygo.module.fcm.FcmAnalytics;
import com.evnevo.happygo.module.fcm.report.SearchListAreaType;
import com.evnevo.happygo.module.near.SpecialShopDetailFragment;
import com.evnevo.happygo.network.HttpCallback;
import com.evnevo.happygo.network.WebServiceModel;
import com.evnevo.happygo.utils.AmazonEventHelper;
import com.evnevo.happygo.utils.CommonUtil;
import com.evnevo.happygo.utils.SecurePrefsManager;
import com.evnevo.happygo.view.ShowTextView;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Binds the fields and click handlers that SearchStoreListFragment declares; unbind releases them.
 */
public class SearchStoreListFragment_ViewBinding implements Unbinder {
  /**
   * Held so that unbind can clear the fragment's fields. Setting it to null is what marks this
   * binding as already released.
   */
  private SearchStoreListFragment target;

  /**
   * The back view's reference is kept only so unbind can remove its click listener.
   */
  private View view0;
  /**
   * The clear-search icon's reference is kept for the same reason.
   */
  private View view1;

  @UiThread
  public SearchStoreListFragment_ViewBinding(final SearchStoreListFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if source has no view with this ID or the view is not of the
    // given class. The quoted text names the field in that error.
    target.mIvEmptyIcon = Utils.findRequiredViewAsType(source, R.id.mIvEmptyIcon, "field 'mIvEmptyIcon'", ImageView.class);
    target.mTvEmptyDesc = Utils.findRequiredViewAsType(source, R.id.tv_empty_desc, "field 'mTvEmptyDesc'", ShowTextView.class);
    target.mTvEmptyTitle = Utils.findRequiredViewAsType(source, R.id.tv_empty_title, "field 'mTvEmptyTitle'", ShowTextView.class);
    target.mBtnEmpty = Utils.findRequiredViewAsType(source, R.id.btn_empty, "field 'mBtnEmpty'", ShowTextView.class);
    target.mEmptyLayout = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'mEmptyLayout'", LinearLayout.class);
    target.mEtSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'mEtSearch'", EditText.class);
    target.mRvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'mRvList'", RecyclerView.class);
    // This view is only a click target and not a field, so it is looked up without a cast.
    view = Utils.findRequiredView(source, R.id.topbar_back_cl_left, "method 'onViewClicked'");
    view0 = view;
    // The debouncing listener ignores repeated taps that arrive in quick succession, so one tap
    // does not trigger onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Both click views call the same fragment method, which tells them apart by the clicked
        // view's ID.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_search_icon_clear, "method 'onViewClicked'");
    view1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchStoreListFragment target = this.target;
    // A second unbind reaches this point with target already null and fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is set to null before the fields are cleared, so that any later call fails at the
    // guard above.
    this.target = null;

    target.mIvEmptyIcon = null;
    target.mTvEmptyDesc = null;
    target.mTvEmptyTitle = null;
    target.mBtnEmpty = null;
    target.mEmptyLayout = null;
    target.mEtSearch = null;
    target.mRvList = null;

    // Removing the listeners drops the anonymous classes that capture target, so the views no
    // longer reach the fragment.
    view0.setOnClickListener(null);
    view0 = null;
    view1.setOnClickListener(null);
    view1 = null;
  }
}
