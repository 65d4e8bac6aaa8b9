/*
 * Connects ChatListFragment's rvChatList and llEmpty fields to views found by id in the inflated
 * layout, and clears them again on unbind. findRequiredView fails when an id is missing. A second
 * unbind throws because the first one nulls target.
 */
package com.evnevo.happygo.module.chat.ui.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evnevo.happygo.R;

public class ChatListFragment_ViewBinding implements Unbinder {
  private ChatListFragment target;

  public ChatListFragment_ViewBinding(ChatListFragment target, View source) {
    this.target = target;

    target.rvChatList = Utils.findRequiredViewAsType(source, R.id.rvChatList, "field 'rvChatList'", RecyclerView.class);
    target.llEmpty = Utils.findRequiredView(source, R.id.llEmpty, "field 'llEmpty'");
  }

  @Override
  public void unbind() {
    ChatListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvChatList = null;
    target.llEmpty = null;
  }
}
