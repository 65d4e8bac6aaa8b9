/*
 * Attaches the views of an image chat row to a ChatMessageAdapter.ImageViewHolder and releases
 * them. The constructor finds the image, the loading indicator, the time and date labels and the
 * bubble container by id in the row. unbind clears every field and the stored holder, and a second
 * call throws IllegalStateException.
 */
package com.evnevo.happygo.module.chat.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evnevo.happygo.R;

public class ChatMessageAdapter$ImageViewHolder_ViewBinding implements Unbinder {
    private ChatMessageAdapter.ImageViewHolder target;

    @UiThread
    public ChatMessageAdapter$ImageViewHolder_ViewBinding(
            ChatMessageAdapter.ImageViewHolder target, View source) {
        this.target = target;

        target.iv = Utils.findRequiredViewAsType(source, R.id.iv, "field 'iv'", ImageView.class);
        target.ivLoading = Utils.findRequiredViewAsType(source, R.id.iv_loading, "field 'ivLoading'", ImageView.class);
        target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
        target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
        // The container is fetched as a plain View, with no type check. The adapter only uses its
        // context, layout parameters and background.
        target.clMsgContainer = Utils.findRequiredView(source, R.id.cl_msg_container, "field 'clMsgContainer'");
    }

    @Override
    @CallSuper
    public void unbind() {
        ChatMessageAdapter.ImageViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.iv = null;
        target.ivLoading = null;
        target.tvTime = null;
        target.tvDate = null;
        target.clMsgContainer = null;
    }
}
