/*
 * Fills the fragment's view fields from a root view and routes taps on four of those views to the
 * fragment's single onClick handler. The constructor must run on the UI thread after the layout is
 * inflated, because every lookup is by id in source and fails when an id is absent. The four
 * tappable views are also held here, so unbind, which may run only once, can detach their
 * listeners and null every field it set.
 */
package com.evnevo.happygo.module.account.friends;

import android.Manifest;
import android.content.pm.PackageManager;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import butterknife.BindView;
import butterknife.OnClick;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.evnevo.happygo.R;
import com.evnevo.happygo.adapter.MaybeKnowsFriendsAdapter;
import com.evnevo.happygo.base.BaseFragment;
import com.evnevo.happygo.bean.FriendInviteResponse;
import com.evnevo.happygo.bean.FriendInviteResult;
import com.evnevo.happygo.bean.ResultResponse;
import com.evnevo.happygo.event.FriendRefreshEvent;
import com.evnevo.happygo.event.RxBus;
import com.evnevo.happygo.event.ShareEvent;
import com.evnevo.happygo.network.HttpCallback;
import com.evnevo.happygo.network.WebServiceModel;
import com.evnevo.happygo.utils.AmazonEventHelper;
import com.evnevo.happygo.utils.CommonUtil;
import com.evnevo.happygo.utils.PhoneUtil.PhoneUtil;
import com.evnevo.happygo.view.CenterPopUpView;
import com.evnevo.happygo.view.ShowTextView;
import com.evnevo.happygo.view.dialog.SimpleDialogFragment;
import io.reactivex.functions.Consumer;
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
 * Binds the fields and click handlers that MaybeKnowsFragment declares; unbind releases them.
 */
public class MaybeKnowsFragment_ViewBinding implements Unbinder {
  /**
   * Fragment that receives the bindings; it is null after unbind, which is how a second unbind
   * call is detected.
   */
  private MaybeKnowsFragment target;

  /**
   * Views that carry click listeners, in order: cleanContactsData, updateContactsData,
   * mobileContactAddFriendLayout and scanFriendQrcodeLayout. Unbind needs them to remove those
   * listeners.
   */
  private View view0;
  private View view1;
  private View view2;
  private View view3;

  @UiThread
  public MaybeKnowsFragment_ViewBinding(final MaybeKnowsFragment target, View source) {
    this.target = target;

    View view;
    // Each required lookup fails with the quoted description when the id is missing or the view is
    // not of the given class, so a layout change shows up here rather than as a later null field.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.contactsOperation = Utils.findRequiredViewAsType(source, R.id.contactsOperation, "field 'contactsOperation'", LinearLayout.class);
    target.cleanContactsData = Utils.findRequiredViewAsType(source, R.id.cleanContactsData, "field 'cleanContactsData'", TextView.class);
    target.updateContactsData = Utils.findRequiredViewAsType(source, R.id.updateContactsData, "field 'updateContactsData'", TextView.class);
    target.mobileContactAddFriendLayout = Utils.findRequiredViewAsType(source, R.id.mobileContactAddFriendLayout, "field 'mobileContactAddFriendLayout'", RelativeLayout.class);
    target.contactArrow = Utils.findRequiredViewAsType(source, R.id.contactArrow, "field 'contactArrow'", ImageView.class);
    target.mIvEmptyIcon = Utils.findRequiredViewAsType(source, R.id.iv_empty_icon, "field 'mIvEmptyIcon'", ImageView.class);
    target.mTvEmptyTitle = Utils.findRequiredViewAsType(source, R.id.tv_empty_title, "field 'mTvEmptyTitle'", ShowTextView.class);
    target.mEmptyLayout = Utils.findRequiredViewAsType(source, R.id.empty_layout, "field 'mEmptyLayout'", LinearLayout.class);
    target.scanFriendQrcodeLayout = Utils.findRequiredViewAsType(source, R.id.scanFriendQrcodeLayout, "field 'scanFriendQrcodeLayout'", RelativeLayout.class);
    // The view already stored in cleanContactsData is looked up again for its listener; the
    // description names the handler, so a missing id points at onClick.
    view = Utils.findRequiredView(source, R.id.cleanContactsData, "method 'onClick'");
    view0 = view;
    // The debouncing listener passes the tapped view to doClick, and from there to onClick, which
    // can then branch on the view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.updateContactsData, "method 'onClick'");
    view1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mobileContactAddFriendLayout, "method 'onClick'");
    view2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // All four listeners call the same onClick, so a new tappable view also needs a case there.
    view = Utils.findRequiredView(source, R.id.scanFriendQrcodeLayout, "method 'onClick'");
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
    // Copied to a local because the field is cleared before the fragment's fields are.
    MaybeKnowsFragment target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.contactsOperation = null;
    target.cleanContactsData = null;
    target.updateContactsData = null;
    target.mobileContactAddFriendLayout = null;
    target.contactArrow = null;
    target.mIvEmptyIcon = null;
    target.mTvEmptyTitle = null;
    target.mEmptyLayout = null;
    target.scanFriendQrcodeLayout = null;

    // Each anonymous listener captures the fragment, so removing the listeners means the views no
    // longer reference it once the fields are nulled.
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
