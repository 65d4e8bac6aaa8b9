/*
 * Fills the four view fields of a NewsViewHolder from its item view and nulls them again on
 * unbind. Utils.findRequiredViewAsType throws when an id is missing or the view has another type,
 * and the quoted field name goes into that error. unbind clears target before nulling the fields,
 * so a second call throws IllegalStateException rather than silently passing.
 */
package com.evnevo.happygo.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evnevo.happygo.R;
import com.evnevo.happygo.view.ShowTextView;

public class NewsAdapter$NewsViewHolder_ViewBinding implements Unbinder {
  private NewsAdapter.NewsViewHolder target;

  @UiThread
  public NewsAdapter$NewsViewHolder_ViewBinding(NewsAdapter.NewsViewHolder target, View source) {
    this.target = target;

    target.ll_news = Utils.findRequiredViewAsType(source, R.id.ll_news, "field 'll_news'", LinearLayout.class);
    target.iv_thumbnail = Utils.findRequiredViewAsType(source, R.id.iv_thumbnail, "field 'iv_thumbnail'", ImageView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", ShowTextView.class);
    target.tv_branding = Utils.findRequiredViewAsType(source, R.id.tv_branding, "field 'tv_branding'", ShowTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewsAdapter.NewsViewHolder target = this.target;
    // Guards against unbinding twice, because target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ll_news = null;
    target.iv_thumbnail = null;
    target.tv_name = null;
    target.tv_branding = null;
  }
}
