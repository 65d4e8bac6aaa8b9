/*
 * Connects FriendConvenientStoreSearchFragment's annotated fields and click handlers to the views
 * under a given root. The constructor looks up each view by id, casts it and stores it on the
 * fragment, then installs click listeners on the back arrow and the clear button. unbind reverses
 * this by nulling every bound field and detaching both listeners. The binding keeps its target and
 * the two clickable views so unbind can reach them, and it can be unbound only once.
 */
package com.evnevo.happygo.module.account.friends;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evnevo.happygo.R;
import com.evnevo.happygo.view.ShowTextView;

public class FriendConvenientStoreSearchFragment_ViewBinding implements Unbinder {
  private FriendConvenientStoreSearchFragment target;

  /**
   * Kept only so unbind can remove the back arrow's click listener.
   */
  private View view2131362618;

  /**
   * Kept only so unbind can remove the clear button's click listener.
   */
  private View view2131362643;

  public FriendConvenientStoreSearchFragment_ViewBinding(
      final FriendConvenientStoreSearchFragment target, View source) {
    this.target = target;

    View view;
    // Required lookup: if the layout lacks this id, the lookup fails with the given description
    // rather than leaving the field null.
    view = Utils.findRequiredView(source, R.id.ivBack, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.ivBack, "field 'ivBack'", ImageView.class);
    view2131362618 = view;
    // The debouncing listener drops repeat taps that arrive before the previous one has been
    // handled, then calls the fragment's handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked();
      }
    });
    target.et_search = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'et_search'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_cross, "field 'iv_cross' and method 'onViewClick'");
    target.iv_cross = Utils.castView(view, R.id.iv_cross, "field 'iv_cross'", ImageView.class);
    view2131362643 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // Passes the clicked view on so onViewClick can check its id.
        target.onViewClick(clickedView);
      }
    });
    target.laySearch = Utils.findRequiredViewAsType(source, R.id.laySearch, "field 'laySearch'", LinearLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.mIvEmptyIcon = Utils.findRequiredViewAsType(source, R.id.ivEmptyIcon, "field 'mIvEmptyIcon'", ImageView.class);
    target.mTvEmptyTitle = Utils.findRequiredViewAsType(source, R.id.tvEmptyTitle, "field 'mTvEmptyTitle'", ShowTextView.class);
    target.tvEmptyDesc = Utils.findRequiredViewAsType(source, R.id.tvEmptyDesc, "field 'tvEmptyDesc'", ShowTextView.class);
    target.btnEmpty = Utils.findRequiredViewAsType(source, R.id.btnEmpty, "field 'btnEmpty'", ShowTextView.class);
    target.mEmptyLayout = Utils.findRequiredViewAsType(source, R.id.emptyLayout, "field 'mEmptyLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    FriendConvenientStoreSearchFragment target = this.target;
    // A second unbind fails here because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.et_search = null;
    target.iv_cross = null;
    target.laySearch = null;
    target.recyclerView = null;
    target.mIvEmptyIcon = null;
    target.mTvEmptyTitle = null;
    target.tvEmptyDesc = null;
    target.btnEmpty = null;
    target.mEmptyLayout = null;

    view2131362618.setOnClickListener(null);
    view2131362618 = null;
    view2131362643.setOnClickListener(null);
    view2131362643 = null;
  }
}
