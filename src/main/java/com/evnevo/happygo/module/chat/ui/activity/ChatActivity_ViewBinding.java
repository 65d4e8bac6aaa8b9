/*
 * Fills ChatActivity's view fields from the layout and attaches debouncing click listeners that
 * call its handlers. The three clickable views are also kept here so that unbind can detach them.
 * Every lookup is a required one, so a layout without any of these ids makes construction throw.
 */
package com.evnevo.happygo.module.chat.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evnevo.happygo.R;
import com.evnevo.happygo.view.FloatingTextView;
import com.evnevo.happygo.view.PureCircleImageView;
import com.evnevo.happygo.view.ShowTextView;

/**
 * Binds the chat screen's views (the chat bar's back, avatar and name, the message list and the
 * input row) into ChatActivity's fields and wires its three click handlers; unbind() reverses both.
 */
public class ChatActivity_ViewBinding implements Unbinder {
  /**
   * Set for the life of the binding; unbind nulls it and treats a null as already unbound.
   */
  private ChatActivity target;

  private View viewIvAvatar;

  private View viewIvBack;

  private View viewIvAdd;

  /**
   * Searches the whole window from the decor view, so the activity's content view must be set
   * before this runs.
   */
  @UiThread
  public ChatActivity_ViewBinding(ChatActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChatActivity_ViewBinding(final ChatActivity target, View source) {
    this.target = target;

    // The id ft_view maps to the field ftv; the names differ, so a rename must keep both sides in
    // step.
    target.ftv = Utils.findRequiredViewAsType(source, R.id.ft_view, "field 'ftv'", FloatingTextView.class);
    target.rvMsg = Utils.findRequiredViewAsType(source, R.id.rv_msg, "field 'rvMsg'", RecyclerView.class);
    target.etInput = Utils.findRequiredViewAsType(source, R.id.et_input, "field 'etInput'", EditText.class);
    // The avatar lookup both stores the typed view in ivAvatar and keeps the plain view so its
    // listener can be removed later.
    viewIvAvatar = Utils.findRequiredView(source, R.id.iv_avatar, "field 'ivAvatar' and method 'onIvAvatarClicked'");
    target.ivAvatar = Utils.castView(viewIvAvatar, R.id.iv_avatar, "field 'ivAvatar'", PureCircleImageView.class);
    viewIvAvatar.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The avatar and back handlers take no argument, while the add button passes the clicked
        // view to onViewClicked.
        target.onIvAvatarClicked();
      }
    });
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", ShowTextView.class);
    target.llInput = Utils.findRequiredViewAsType(source, R.id.ll_input, "field 'llInput'", LinearLayout.class);
    target.tvTip = Utils.findRequiredViewAsType(source, R.id.tv_tip, "field 'tvTip'", TextView.class);
    viewIvBack = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onIvBackClicked'");
    target.ivBack = Utils.castView(viewIvBack, R.id.iv_back, "field 'ivBack'", ImageView.class);
    viewIvBack.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onIvBackClicked();
      }
    });
    viewIvAdd = Utils.findRequiredView(source, R.id.iv_add, "field 'ivAdd' and method 'onViewClicked'");
    target.ivAdd = Utils.castView(viewIvAdd, R.id.iv_add, "field 'ivAdd'", ImageView.class);
    viewIvAdd.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.flChatBottom = Utils.findRequiredViewAsType(source, R.id.fl_chat_bottom, "field 'flChatBottom'", FrameLayout.class);
    // flContent is bound as a plain View with no cast, so its field must be declared as a View.
    target.flContent = Utils.findRequiredView(source, R.id.fl_content, "field 'flContent'");
  }

  /**
   * The annotation means an override of unbind must call this one. It runs once, and a second call
   * throws because target is already null. The fields are nulled first, then each listener is
   * removed so that the views no longer point back at the activity.
   */
  @Override
  @CallSuper
  public void unbind() {
    ChatActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ftv = null;
    target.rvMsg = null;
    target.etInput = null;
    target.ivAvatar = null;
    target.tvName = null;
    target.llInput = null;
    target.tvTip = null;
    target.ivBack = null;
    target.ivAdd = null;
    target.flChatBottom = null;
    target.flContent = null;

    viewIvAvatar.setOnClickListener(null);
    viewIvAvatar = null;
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
    viewIvAdd.setOnClickListener(null);
    viewIvAdd = null;
  }
}
