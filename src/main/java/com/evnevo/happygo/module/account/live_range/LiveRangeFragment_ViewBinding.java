/*
 * Connects LiveRangeFragment to its inflated layout. The constructor finds each view by id in
 * source, casts it to the field's type and stores it in the fragment. Each of the seven clickable
 * views gets a listener that forwards the click to target.onClick, and is kept here so unbind can
 * detach it. unbind nulls every field the constructor set and every listener, and a second call
 * throws.
 */
package com.evnevo.happygo.module.account.live_range;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evnevo.happygo.R;
import com.evnevo.happygo.view.ShowTextView;

public class LiveRangeFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a repeated unbind is detected.
   */
  private LiveRangeFragment target;

  /**
   * Held only so unbind can remove the click listeners.
   */
  private View etSearchClickView;
  private View ivCrossClickView;
  private View laySearchClickView;
  private View ivSearchClickView;
  private View allStoreLayClickView;
  private View myStoreLayClickView;
  private View ivBackClickView;

  /**
   * Every lookup is required: a missing id or a view of the wrong type throws with the quoted
   * field and method names in its message, so binding fails at once instead of leaving a null
   * field.
   */
  public LiveRangeFragment_ViewBinding(final LiveRangeFragment target, View source) {
    this.target = target;

    // Reused for each view that is both a field and a click target, so one lookup serves the cast,
    // the saved reference and the listener.
    View view;
    target.allStoreLineView = Utils.findRequiredView(source, R.id.all_store_line_view, "field 'allStoreLineView'");
    target.myStoreLineView = Utils.findRequiredView(source, R.id.my_store_line_view, "field 'myStoreLineView'");
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.et_search, "field 'et_search' and method 'onClick'");
    target.et_search = Utils.castView(view, R.id.et_search, "field 'et_search'", EditText.class);
    etSearchClickView = view;
    // The debouncing listener drops clicks from any such listener until the main thread re-enables
    // them after the current one, so a quick double tap cannot, for example, open the search
    // screen twice. p0 is the clicked view, whose id onClick switches on.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_cross, "field 'iv_cross' and method 'onClick'");
    target.iv_cross = Utils.castView(view, R.id.iv_cross, "field 'iv_cross'", ImageView.class);
    ivCrossClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lay_search, "field 'lay_search' and method 'onClick'");
    target.lay_search = Utils.castView(view, R.id.lay_search, "field 'lay_search'", LinearLayout.class);
    laySearchClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_search, "field 'iv_search' and method 'onClick'");
    target.iv_search = Utils.castView(view, R.id.iv_search, "field 'iv_search'", ImageView.class);
    ivSearchClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Views without a click handler are found and cast in one step.
    target.llFilter = Utils.findRequiredViewAsType(source, R.id.ll_filter, "field 'llFilter'", LinearLayout.class);
    target.allStoreTv = Utils.findRequiredViewAsType(source, R.id.all_store_tv, "field 'allStoreTv'", ShowTextView.class);
    view = Utils.findRequiredView(source, R.id.all_store_lay, "field 'allStoreLay' and method 'onClick'");
    target.allStoreLay = Utils.castView(view, R.id.all_store_lay, "field 'allStoreLay'", RelativeLayout.class);
    allStoreLayClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.myStoreTv = Utils.findRequiredViewAsType(source, R.id.my_store_tv, "field 'myStoreTv'", ShowTextView.class);
    view = Utils.findRequiredView(source, R.id.my_store_lay, "field 'myStoreLay' and method 'onClick'");
    target.myStoreLay = Utils.castView(view, R.id.my_store_lay, "field 'myStoreLay'", RelativeLayout.class);
    myStoreLayClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rootLayout = Utils.findRequiredViewAsType(source, R.id.root_layout, "field 'rootLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.liveContainer = Utils.findRequiredViewAsType(source, R.id.live_container, "field 'liveContainer'", FrameLayout.class);
    // Kept as a plain View with no cast, like the two underline views.
    target.view_holders = Utils.findRequiredView(source, R.id.view_holders, "field 'view_holders'");
  }

  /**
   * Call once, when the fragment's views are no longer used; nulling the fields keeps the fragment
   * from holding views afterwards.
   */
  @Override
  public void unbind() {
    LiveRangeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so the binding counts as released from here on.
    this.target = null;

    target.allStoreLineView = null;
    target.myStoreLineView = null;
    target.tv_title = null;
    target.et_search = null;
    target.iv_cross = null;
    target.lay_search = null;
    target.iv_search = null;
    target.llFilter = null;
    target.allStoreTv = null;
    target.allStoreLay = null;
    target.myStoreTv = null;
    target.myStoreLay = null;
    target.rootLayout = null;
    target.ivBack = null;
    target.liveContainer = null;
    target.view_holders = null;

    // Removing each listener drops the anonymous listener's reference to the fragment, captured
    // through target in the constructor.
    etSearchClickView.setOnClickListener(null);
    etSearchClickView = null;
    ivCrossClickView.setOnClickListener(null);
    ivCrossClickView = null;
    laySearchClickView.setOnClickListener(null);
    laySearchClickView = null;
    ivSearchClickView.setOnClickListener(null);
    ivSearchClickView = null;
    allStoreLayClickView.setOnClickListener(null);
    allStoreLayClickView = null;
    myStoreLayClickView.setOnClickListener(null);
    myStoreLayClickView = null;
    ivBackClickView.setOnClickListener(null);
    ivBackClickView = null;
  }
}
