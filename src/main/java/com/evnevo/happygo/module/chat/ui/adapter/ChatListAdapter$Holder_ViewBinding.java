/*
 * Attaches the four views of a chat-list row to a ChatListAdapter.Holder and later detaches them.
 * The constructor finds each view by id in the inflated row and stores it in a holder field.
 * unbind nulls those fields and the stored holder, so each binding can be released once.
 */
package com.evnevo.happygo.module.chat.ui.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evnevo.happygo.R;
import com.evnevo.happygo.view.PureCircleImageView;

public class ChatListAdapter$Holder_ViewBinding implements Unbinder {
    private ChatListAdapter.Holder target;

    @UiThread
    public ChatListAdapter$Holder_ViewBinding(ChatListAdapter.Holder target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing from the row or the view is not of the given
        // class; the quoted field name appears in the error message.
        target.itemHeadIv = Utils.findRequiredViewAsType(source, R.id.item_head_iv, "field 'itemHeadIv'", PureCircleImageView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.tvDesc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tvDesc'", TextView.class);
        target.tvUnreadDot = Utils.findRequiredViewAsType(source, R.id.tv_unread_dot, "field 'tvUnreadDot'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ChatListAdapter.Holder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.itemHeadIv = null;
        target.tvName = null;
        target.tvDesc = null;
        target.tvUnreadDot = null;
    }
}
