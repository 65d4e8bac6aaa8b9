/*
 * Connects a FriendSearchFragment to its inflated view. The constructor looks up each required
 * view by id and stores it in the fragment's fields. It then attaches debounced click listeners to
 * four of those views, and all four forward to the fragment's single onClick. The binder keeps the
 * fragment and those four views in its own fields so that unbind can later clear the fragment's
 * references and detach the listeners. The constructor runs on the UI thread against a fully
 * inflated source, and unbind may run only once.
 */
package com.evnevo.happygo.module.account.friends;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.Toast;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import butterknife.BindView;
import butterknife.OnClick;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.evnevo.happygo.R;
import com.evnevo.happygo.adapter.AllFriendsAdapter;
import com.evnevo.happygo.adapter.MaybeKnowsFriendsAdapter;
import com.evnevo.happygo.base.BaseFragment;
import com.evnevo.happygo.bean.FriendInviteResponse;
import com.evnevo.happygo.bean.FriendInviteResult;
import com.evnevo.happygo.bean.FriendsResponse;
import com.evnevo.happygo.bean.ResultResponse;
import com.evnevo.happygo.event.FriendRefreshEvent;
import com.evnevo.happygo.event.ShareEvent;
import com.evnevo.happygo.network.HttpCallback;
import com.evnevo.happygo.network.WebServiceModel;
import com.evnevo.happygo.utils.AmazonEventHelper;
import com.evnevo.happygo.utils.CommonUtil;
import com.evnevo.happygo.utils.KeyboardUtils;
import com.evnevo.happygo.view.CenterPopUpView;
import com.evnevo.happygo.view.ShowTextView;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import okhttp3.MediaType;
import okhttp3.RequestBody;
import org.json.JSONObject;

/**
 * Binds the fields and click handlers that FriendSearchFragment declares; unbind releases them.
 */
public class FriendSearchFragment_ViewBinding implements Unbinder {
  /**
   * Fragment being bound. unbind sets it to null, which is how a second unbind call is detected.
   */
  private FriendSearchFragment target;

  /**
   * The four views that get click listeners, kept so unbind can remove them: view0 is iv_back,
   * view1 is allFriendRd, view2 is maybeKnowsRd and view3 is iv_cross.
   */
  private View view0;
  private View view1;
  private View view2;
  private View view3;

  @UiThread
  public FriendSearchFragment_ViewBinding(final FriendSearchFragment target, View source) {
    this.target = target;

    // Reused local that holds each click view while its listener is attached.
    View view;
    // Butter Knife's required lookups throw if the id is absent from source, and the quoted
    // description names the binding that failed.
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.laySearch = Utils.findRequiredViewAsType(source, R.id.laySearch, "field 'laySearch'", LinearLayout.class);
    target.et_search = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'et_search'", EditText.class);
    target.iv_cross = Utils.findRequiredViewAsType(source, R.id.iv_cross, "field 'iv_cross'", ImageView.class);
    target.rvSearchFriend = Utils.findRequiredViewAsType(source, R.id.rvSearchFriend, "field 'rvSearchFriend'", RecyclerView.class);
    target.searchFriendMaybeknowLayout = Utils.findRequiredViewAsType(source, R.id.searchFriendMaybeknowLayout, "field 'searchFriendMaybeknowLayout'", RecyclerView.class);
    target.mEmptyLayout = Utils.findRequiredViewAsType(source, R.id.emptyLayout, "field 'mEmptyLayout'", LinearLayout.class);
    target.mIvEmptyIcon = Utils.findRequiredViewAsType(source, R.id.iv_empty_icon, "field 'mIvEmptyIcon'", ImageView.class);
    target.mTvEmptyTitle = Utils.findRequiredViewAsType(source, R.id.tv_empty_title, "field 'mTvEmptyTitle'", ShowTextView.class);
    target.mTvEmptyDesc = Utils.findRequiredViewAsType(source, R.id.tv_empty_desc, "field 'mTvEmptyDesc'", ShowTextView.class);
    target.rootLayout = Utils.findRequiredViewAsType(source, R.id.rootLayout, "field 'rootLayout'", LinearLayout.class);
    target.btnEmpty = Utils.findRequiredViewAsType(source, R.id.btn_empty, "field 'btnEmpty'", ShowTextView.class);
    target.allFriendRd = Utils.findRequiredViewAsType(source, R.id.allFriendRd, "field 'allFriendRd'", RadioButton.class);
    target.maybeKnowsRd = Utils.findRequiredViewAsType(source, R.id.maybeKnowsRd, "field 'maybeKnowsRd'", RadioButton.class);
    // Bound as a plain View with no type cast, so any widget type under this id is accepted.
    target.view_holders = Utils.findRequiredView(source, R.id.view_holders, "field 'view_holders'");
    // iv_back is looked up a second time here, for the listener; its description names the method
    // rather than the field.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    view0 = view;
    // The debouncing listener ignores further clicks until the main thread has handled the current
    // one, so a quick double tap calls onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All four listeners call the same onClick, which must tell the sources apart by the
        // clicked view passed in as p0.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.allFriendRd, "method 'onClick'");
    view1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.maybeKnowsRd, "method 'onClick'");
    view2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_cross, "method 'onClick'");
    view3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copied to a local so the fragment's fields can still be cleared through it after this.target
    // is nulled.
    FriendSearchFragment target = this.target;
    // A second unbind fails loudly instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fragment's view fields drops its references to the old view hierarchy while the
    // fragment itself may live on.
    target.ivBack = null;
    target.laySearch = null;
    target.et_search = null;
    target.iv_cross = null;
    target.rvSearchFriend = null;
    target.searchFriendMaybeknowLayout = null;
    target.mEmptyLayout = null;
    target.mIvEmptyIcon = null;
    target.mTvEmptyTitle = null;
    target.mTvEmptyDesc = null;
    target.rootLayout = null;
    target.btnEmpty = null;
    target.allFriendRd = null;
    target.maybeKnowsRd = null;
    target.view_holders = null;

    // Removing each listener drops the view's reference back to the fragment through the anonymous
    // listener class.
    view0.setOnClickListener(null);
    view0 = null;
    view1.setOnClickListener(null);
    view1 = null;
    view2.setOnClickListener(null);
    view2 = null;
    view3.setOnClickListener(null);
    view3 = null;
  }
}
