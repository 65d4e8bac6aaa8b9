/*
 * Binds the fragment_subscribe_record layout. bind resolves two LinearLayouts and a RecyclerView
 * directly, and passes the view with ID rl_big_top_bar to LayTitleTopBarBinding.bind to get a
 * nested binding. inflate feeds the inflated tree into bind, and the private constructor stores
 * the results with the LinearLayout root. A missing view makes bind throw a NullPointerException
 * naming its ID.
 */
package com.evnevo.happygo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evnevo.happygo.R;

public final class FragmentSubscribeRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout dataLayout;

  @NonNull
  public final LinearLayout emptyLayout;

  /**
   * Holds the nested binding object rather than the raw view found under rl_big_top_bar.
   */
  @NonNull
  public final LayTitleTopBarBinding rlBigTopBar;

  @NonNull
  public final RecyclerView rvList;

  private FragmentSubscribeRecordBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout dataLayout, @NonNull LinearLayout emptyLayout,
      @NonNull LayTitleTopBarBinding rlBigTopBar, @NonNull RecyclerView rvList) {
    this.rootView = rootView;
    this.dataLayout = dataLayout;
    this.emptyLayout = emptyLayout;
    this.rlBigTopBar = rlBigTopBar;
    this.rvList = rvList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSubscribeRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSubscribeRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached. addView afterwards attaches it when requested, which
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_subscribe_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSubscribeRecordBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.data_layout;
      LinearLayout dataLayout = ViewBindings.findChildViewById(rootView, id);
      if (dataLayout == null) {
        break missingId;
      }

      id = R.id.empty_layout;
      LinearLayout emptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyLayout == null) {
        break missingId;
      }

      id = R.id.rl_big_top_bar;
      // Looked up as a plain View because only its presence and identity are needed here; typed
      // access comes from the nested binding created next.
      View rlBigTopBar = ViewBindings.findChildViewById(rootView, id);
      if (rlBigTopBar == null) {
        break missingId;
      }
      // The nested bind runs before rv_list is checked, so any exception it throws surfaces before
      // a missing rv_list would be reported.
      LayTitleTopBarBinding binding_rlBigTopBar = LayTitleTopBarBinding.bind(rlBigTopBar);

      id = R.id.rv_list;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      return new FragmentSubscribeRecordBinding((LinearLayout) rootView, dataLayout, emptyLayout,
          binding_rlBigTopBar, rvList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
