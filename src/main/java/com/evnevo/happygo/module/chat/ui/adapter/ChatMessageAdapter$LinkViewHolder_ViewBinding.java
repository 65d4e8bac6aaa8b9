/*
 * Attaches the text, time and date labels and the bubble container of a link chat row to a
 * ChatMessageAdapter.LinkViewHolder, and later releases them. Each required lookup throws if the
 * id is missing from the row or the view has the wrong type. unbind nulls the four fields and the
 * stored holder, and calling it a second time throws IllegalStateException.
 */
package com.evnevo.happygo.module.chat.ui.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evnevo.happygo.R;

public class ChatMessageAdapter$LinkViewHolder_ViewBinding implements Unbinder {
    private ChatMessageAdapter.LinkViewHolder target;

    @UiThread
    public ChatMessageAdapter$LinkViewHolder_ViewBinding(ChatMessageAdapter.LinkViewHolder target,
            View source) {
        this.target = target;

        target.tvText = Utils.findRequiredViewAsType(source, R.id.tv_text, "field 'tvText'", TextView.class);
        target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
        target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
        target.clMsgContainer = Utils.findRequiredView(source, R.id.cl_msg_container, "field 'clMsgContainer'");
    }

    @Override
    @CallSuper
    public void unbind() {
        ChatMessageAdapter.LinkViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvText = null;
        target.tvTime = null;
        target.tvDate = null;
        target.clMsgContainer = null;
    }
}
