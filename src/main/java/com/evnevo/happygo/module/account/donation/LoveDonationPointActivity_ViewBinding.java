/*
 * Finds fifteen views under a root view by resource id and assigns them to fields of
 * LoveDonationPointActivity, then attaches click listeners to seven views that all call the
 * activity's single onClick(View). Two of those seven, lay_check_paper and lay_check_email, get
 * only a listener and no field, so the activity tells every click apart by the clicked view's id.
 * The seven listener views are kept in this object so unbind can detach them later. Construct it
 * once the activity's content view exists, and call unbind exactly once, since a second call
 * throws.
 */
package com.evnevo.happygo.module.account.donation;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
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
import com.evnevo.happygo.bean.ExchangePointDefault;
import com.evnevo.happygo.bean.LoveDonationResponse;
import com.evnevo.happygo.bean.MemberPointResponse;
import com.evnevo.happygo.bean.ResultResponse;
import com.evnevo.happygo.bean.getDonateRcptTypeResponse;
import com.evnevo.happygo.event.PwdVerifyEvent;
import com.evnevo.happygo.event.RxBus;
import com.evnevo.happygo.event.UpdateDonationPointBottomLayoutEvent;
import com.evnevo.happygo.module.login.LoginPwdActivity;
import com.evnevo.happygo.network.HttpCallback;
import com.evnevo.happygo.network.WebServiceModel;
import com.evnevo.happygo.utils.AmazonEventHelper;
import com.evnevo.happygo.utils.CommonUtil;
import com.evnevo.happygo.utils.FlowLayout;
import com.evnevo.happygo.utils.MemberHelper;
import com.evnevo.happygo.utils.StringUtils;
import com.evnevo.happygo.view.CustomEditText;
import com.evnevo.happygo.view.ShowTextView;
import com.evnevo.happygo.view.dialog.SimpleDialogFragment;
import com.zxing.DisplayUtil;
import io.reactivex.functions.Consumer;
import java.util.ArrayList;
import java.util.List;
import okhttp3.MediaType;
import okhttp3.RequestBody;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Binds the fields and click handlers that LoveDonationPointActivity declares; unbind releases them.
 */
public class LoveDonationPointActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind sets it to null, and that null is how a repeated unbind is
   * detected.
   */
  private LoveDonationPointActivity target;

  /**
   * view0 to view6 keep the seven views that carry listeners, in the order they are wired: ivBack,
   * btnSend, tvEmail, iv_check_paper, lay_check_paper, iv_chech_mail, lay_check_email.
   */
  private View view0;
  private View view1;
  private View view2;
  private View view3;
  private View view4;
  private View view5;
  private View view6;

  @UiThread
  public LoveDonationPointActivity_ViewBinding(LoveDonationPointActivity target) {
    // Uses the window's decor view as the root so the activity's whole hierarchy is searched,
    // which needs setContentView to have run already.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoveDonationPointActivity_ViewBinding(final LoveDonationPointActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is absent or the view is not of the given class,
    // and its message names the field that failed.
    target.hostUnit = Utils.findRequiredViewAsType(source, R.id.hostUnit, "field 'hostUnit'", ShowTextView.class);
    target.donationName = Utils.findRequiredViewAsType(source, R.id.donationName, "field 'donationName'", ShowTextView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", ShowTextView.class);
    target.pointCount = Utils.findRequiredViewAsType(source, R.id.pointCount, "field 'pointCount'", EditText.class);
    target.holderViews = Utils.findRequiredView(source, R.id.holder_views, "field 'holderViews'");
    target.pointFlowLayout = Utils.findRequiredViewAsType(source, R.id.pointFlowLayout, "field 'pointFlowLayout'", FlowLayout.class);
    target.mRlRoot = Utils.findRequiredViewAsType(source, R.id.rlRoot, "field 'mRlRoot'", RelativeLayout.class);
    target.ivCheckPaper = Utils.findRequiredViewAsType(source, R.id.iv_check_paper, "field 'ivCheckPaper'", ImageView.class);
    target.ivChechMail = Utils.findRequiredViewAsType(source, R.id.iv_chech_mail, "field 'ivChechMail'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", CustomEditText.class);
    target.tvEmail = Utils.findRequiredViewAsType(source, R.id.tvEmail, "field 'tvEmail'", CustomEditText.class);
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.ivBack, "field 'ivBack'", ImageView.class);
    target.pointAnnouncementsTv = Utils.findRequiredViewAsType(source, R.id.pointAnnouncementsTv, "field 'pointAnnouncementsTv'", TextView.class);
    target.btnSend = Utils.findRequiredViewAsType(source, R.id.btnSend, "field 'btnSend'", ShowTextView.class);
    target.tvPoint = Utils.findRequiredViewAsType(source, R.id.tvPoint, "field 'tvPoint'", ShowTextView.class);
    // ivBack is looked up again for its listener; this is the same view instance already stored in
    // target.ivBack.
    view = Utils.findRequiredView(source, R.id.ivBack, "method 'onClick'");
    view0 = view;
    // ButterKnife's debouncing listener ignores a click that arrives before a previously
    // dispatched click has been re-enabled on the main thread, so fast double taps reach onClick
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passes the clicked view through unchanged, so the activity's onClick must switch on its
        // id to choose the action.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnSend, "method 'onClick'");
    view1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvEmail, "method 'onClick'");
    view2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_check_paper, "method 'onClick'");
    view3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The lay_check_paper container and the iv_check_paper icon both route to onClick, so a tap on
    // either the row or the icon reaches the handler.
    view = Utils.findRequiredView(source, R.id.lay_check_paper, "method 'onClick'");
    view4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_chech_mail, "method 'onClick'");
    view5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lay_check_email, "method 'onClick'");
    view6 = view;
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
    LoveDonationPointActivity target = this.target;
    // A second unbind fails fast here rather than touching fields that were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clears the reference before the fields, so this binding no longer holds the activity once
    // unbind returns.
    this.target = null;

    target.hostUnit = null;
    target.donationName = null;
    target.title = null;
    target.pointCount = null;
    target.holderViews = null;
    target.pointFlowLayout = null;
    target.mRlRoot = null;
    target.ivCheckPaper = null;
    target.ivChechMail = null;
    target.tvName = null;
    target.tvEmail = null;
    target.ivBack = null;
    target.pointAnnouncementsTv = null;
    target.btnSend = null;
    target.tvPoint = null;

    // Removing the listeners matters because each anonymous listener captures target, and leaving
    // them on the views would keep the activity reachable.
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
