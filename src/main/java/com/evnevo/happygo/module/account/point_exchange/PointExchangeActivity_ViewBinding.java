/*
 * Connects PointExchangeActivity's view fields and four clickable views to the activity, then
 * releases those links again. The constructor finds each required view in the source hierarchy and
 * stores it in the matching activity field. It also gives the back arrow, the send button and both
 * eye icons a debouncing click listener that passes every click to the activity's single onClick.
 * The four listener views are kept in private fields so unbind can detach them. Unbind may run
 * only once, and afterwards the activity's bound fields are null.
 */
package com.evnevo.happygo.module.account.point_exchange;

import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.Html;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.LeadingMarginSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.BindView;
import butterknife.OnClick;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.evnevo.happygo.Constans;
import com.evnevo.happygo.R;
import com.evnevo.happygo.base.BaseActivity;
import com.evnevo.happygo.bean.CheckRocidResponse;
import com.evnevo.happygo.bean.ExchangePointDefault;
import com.evnevo.happygo.bean.MemberPointResponse;
import com.evnevo.happygo.bean.ResultResponse;
import com.evnevo.happygo.event.PwdVerifyEvent;
import com.evnevo.happygo.event.RxBus;
import com.evnevo.happygo.event.UpdateExchangePointBottomLayoutEvent;
import com.evnevo.happygo.module.login.LoginPwdActivity;
import com.evnevo.happygo.network.HttpCallback;
import com.evnevo.happygo.network.WebServiceModel;
import com.evnevo.happygo.utils.AmazonEventHelper;
import com.evnevo.happygo.utils.CommonUtil;
import com.evnevo.happygo.utils.FlowLayout;
import com.evnevo.happygo.utils.MemberHelper;
import com.evnevo.happygo.utils.SoftKeyBoardHelper;
import com.evnevo.happygo.utils.StringUtils;
import com.evnevo.happygo.view.CustomEditText;
import com.evnevo.happygo.view.ShowTextView;
import com.evnevo.happygo.view.dialog.SimpleDialogFragment;
import io.reactivex.functions.Consumer;
import java.util.ArrayList;
import java.util.List;
import okhttp3.MediaType;
import okhttp3.RequestBody;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Binds the fields and click handlers that PointExchangeActivity declares; unbind releases them.
 */
public class PointExchangeActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; the null value is what makes a second unbind
   * call fail.
   */
  private PointExchangeActivity target;

  /**
   * Views that received a click listener, kept only so unbind can remove the listeners: view0 is
   * the back arrow, view1 the send button, view2 the open-eye icon and view3 the close-eye icon.
   */
  private View view0;
  private View view1;
  private View view2;
  private View view3;

  @UiThread
  public PointExchangeActivity_ViewBinding(PointExchangeActivity target) {
    // Uses the window's decor view as the search root, so this must run after the activity has set
    // its content view; otherwise the required lookups find nothing and throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PointExchangeActivity_ViewBinding(final PointExchangeActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws IllegalStateException, naming the field from its quoted
    // description, when the id is absent or the view is not of the requested class, so a layout
    // missing any of these ids fails here rather than later through a null field.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", ShowTextView.class);
    target.btnSend = Utils.findRequiredViewAsType(source, R.id.btn_send, "field 'btnSend'", ShowTextView.class);
    target.exchangeIdNumber = Utils.findRequiredViewAsType(source, R.id.exchange_id_number, "field 'exchangeIdNumber'", EditText.class);
    target.exchangePointAnnouncementsTv = Utils.findRequiredViewAsType(source, R.id.exchange_point_announcements_tv, "field 'exchangePointAnnouncementsTv'", TextView.class);
    // Bound as a plain View with no cast, so any view type under this id is accepted.
    target.holderViews = Utils.findRequiredView(source, R.id.o_holderViews, "field 'holderViews'");
    target.exchangePointCount = Utils.findRequiredViewAsType(source, R.id.exchange_point_count, "field 'exchangePointCount'", CustomEditText.class);
    target.mServiceChargeTv = Utils.findRequiredViewAsType(source, R.id.service_charge_tv, "field 'mServiceChargeTv'", ShowTextView.class);
    target.mTtotalServiceChargeTv = Utils.findRequiredViewAsType(source, R.id.total_service_charge_tv, "field 'mTtotalServiceChargeTv'", ShowTextView.class);
    target.mShowPointTipLayout = Utils.findRequiredViewAsType(source, R.id.show_point_tip_layout, "field 'mShowPointTipLayout'", RelativeLayout.class);
    target.mRlRoot = Utils.findRequiredViewAsType(source, R.id.rl_root, "field 'mRlRoot'", RelativeLayout.class);
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.mIvOpenEye = Utils.findRequiredViewAsType(source, R.id.iv_open_eye, "field 'mIvOpenEye'", ImageView.class);
    target.mIvCloseEye = Utils.findRequiredViewAsType(source, R.id.iv_close_eye, "field 'mIvCloseEye'", ImageView.class);
    target.tvPoint = Utils.findRequiredViewAsType(source, R.id.tv_point, "field 'tvPoint'", ShowTextView.class);
    target.pointFlowLayout = Utils.findRequiredViewAsType(source, R.id.pointFlowLayout, "field 'pointFlowLayout'", FlowLayout.class);
    // The back arrow is looked up a second time, now for its click handler; this returns the same
    // view stored in ivBack, and the description names the method so a missing id reports which
    // handler could not be bound.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    view0 = view;
    // The debouncing listener drops clicks that arrive while an earlier click on a bound view is
    // still being handled, so a quick double tap reaches onClick once; doClick passes the tapped
    // view on so the activity can tell which of the four was pressed.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_send, "method 'onClick'");
    view1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_open_eye, "method 'onClick'");
    view2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_close_eye, "method 'onClick'");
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
    // Copies the target to a local before clearing the field, so the clearing below still reaches
    // the activity while any later call sees null and throws.
    PointExchangeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to the views; activity code that touches
    // these fields after unbind will see null.
    target.title = null;
    target.btnSend = null;
    target.exchangeIdNumber = null;
    target.exchangePointAnnouncementsTv = null;
    target.holderViews = null;
    target.exchangePointCount = null;
    target.mServiceChargeTv = null;
    target.mTtotalServiceChargeTv = null;
    target.mShowPointTipLayout = null;
    target.mRlRoot = null;
    target.ivBack = null;
    target.mIvOpenEye = null;
    target.mIvCloseEye = null;
    target.tvPoint = null;
    target.pointFlowLayout = null;

    // Removing each listener breaks the link from the view back through this binding to the
    // activity, and then the stored view reference is dropped too.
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
