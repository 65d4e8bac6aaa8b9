/*
 * Binds the sixteen views of a channel list row to the fields of
 * ChannelListAdapter.ChannelListViewHolder, and clears them again. ButterKnife.bind in the
 * holder's constructor builds this class with the holder and its item view. The constructor then
 * finds each view by id under that view and stores it in the matching field. unbind releases every
 * field and can succeed only once per binding.
 */
package com.evnevo.happygo.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evnevo.happygo.R;
import com.evnevo.happygo.view.FixFlickerCustomViewPager;
import com.evnevo.happygo.view.ShowTextView;

public class ChannelListAdapter$ChannelListViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields are filled. unbind sets this to null, which is how a second unbind is
   * detected.
   */
  private ChannelListAdapter.ChannelListViewHolder target;

  @UiThread
  public ChannelListAdapter$ChannelListViewHolder_ViewBinding(ChannelListAdapter.ChannelListViewHolder target,
      View source) {
    this.target = target;

    // Each lookup searches the source view tree for the id and casts the result. ButterKnife's
    // Utils reports a missing view or a wrong type with an exception that quotes the field
    // description, so the inflated row layout must contain all sixteen ids.
    target.ll_lay_0 = Utils.findRequiredViewAsType(source, R.id.ll_lay_0, "field 'll_lay_0'", LinearLayout.class);
    target.ll_lay_1 = Utils.findRequiredViewAsType(source, R.id.ll_lay_1, "field 'll_lay_1'", LinearLayout.class);
    target.lay_slide_on_right = Utils.findRequiredViewAsType(source, R.id.lay_slide_on_right, "field 'lay_slide_on_right'", RelativeLayout.class);
    target.lay_slide_on_left = Utils.findRequiredViewAsType(source, R.id.lay_slide_on_left, "field 'lay_slide_on_left'", RelativeLayout.class);
    target.iv_bg_0 = Utils.findRequiredViewAsType(source, R.id.iv_bg_0, "field 'iv_bg_0'", ImageView.class);
    target.iv_bg_1 = Utils.findRequiredViewAsType(source, R.id.iv_bg_1, "field 'iv_bg_1'", ImageView.class);
    target.tv_title_0 = Utils.findRequiredViewAsType(source, R.id.tv_title_0, "field 'tv_title_0'", ShowTextView.class);
    target.tv_title_1 = Utils.findRequiredViewAsType(source, R.id.tv_title_1, "field 'tv_title_1'", ShowTextView.class);
    target.tv_des_0 = Utils.findRequiredViewAsType(source, R.id.tv_des_0, "field 'tv_des_0'", ShowTextView.class);
    target.tv_des_1 = Utils.findRequiredViewAsType(source, R.id.tv_des_1, "field 'tv_des_1'", ShowTextView.class);
    target.ll_immediately_0 = Utils.findRequiredViewAsType(source, R.id.ll_immediately_0, "field 'll_immediately_0'", LinearLayout.class);
    target.ll_immediately_1 = Utils.findRequiredViewAsType(source, R.id.ll_immediately_1, "field 'll_immediately_1'", LinearLayout.class);
    // The cast needs these two views to be FixFlickerCustomViewPager or a subclass of it; a plain
    // ViewPager in the layout fails the lookup.
    target.vp_recommend_0 = Utils.findRequiredViewAsType(source, R.id.vp_recommend_0, "field 'vp_recommend_0'", FixFlickerCustomViewPager.class);
    target.vp_recommend_1 = Utils.findRequiredViewAsType(source, R.id.vp_recommend_1, "field 'vp_recommend_1'", FixFlickerCustomViewPager.class);
    target.ll_launch_next_dot_0 = Utils.findRequiredViewAsType(source, R.id.ll_launch_next_dot_0, "field 'll_launch_next_dot_0'", LinearLayout.class);
    target.ll_launch_next_dot_1 = Utils.findRequiredViewAsType(source, R.id.ll_launch_next_dot_1, "field 'll_launch_next_dot_1'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChannelListAdapter.ChannelListViewHolder target = this.target;
    // A second call finds target already null and throws instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the reference before touching the fields means the guard above trips on any later
    // call.
    this.target = null;

    // Nulling the fields leaves the holder without references to the row's views, so any code that
    // reads them after unbind gets null.
    target.ll_lay_0 = null;
    target.ll_lay_1 = null;
    target.lay_slide_on_right = null;
    target.lay_slide_on_left = null;
    target.iv_bg_0 = null;
    target.iv_bg_1 = null;
    target.tv_title_0 = null;
    target.tv_title_1 = null;
    target.tv_des_0 = null;
    target.tv_des_1 = null;
    target.ll_immediately_0 = null;
    target.ll_immediately_1 = null;
    target.vp_recommend_0 = null;
    target.vp_recommend_1 = null;
    target.ll_launch_next_dot_0 = null;
    target.ll_launch_next_dot_1 = null;
  }
}
