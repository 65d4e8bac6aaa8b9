/*
 * Binds and releases the seven views of one push list row for
 * PushMassageAdapter.NotifyMsgViewHolder. The constructor looks up each view by id in the row and
 * assigns it to the matching field of the holder. findRequiredViewAsType throws an exception
 * naming the field if an id is absent or its view has another type. unbind clears the target
 * reference before clearing every field, so a second call throws instead of doing nothing.
 */
package com.evnevo.happygo.module.fcm;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evnevo.happygo.R;
import com.evnevo.happygo.view.ShowTextView;

public class PushMassageAdapter$NotifyMsgViewHolder_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and nulled by unbind, which uses it to detect a repeated call.
     */
    private PushMassageAdapter.NotifyMsgViewHolder target;

    @UiThread
    public PushMassageAdapter$NotifyMsgViewHolder_ViewBinding(PushMassageAdapter.NotifyMsgViewHolder target,
                                                              View source) {
        this.target = target;

        target.mSwipeLayout = Utils.findRequiredViewAsType(source, R.id.swipe_layout, "field 'mSwipeLayout'", LinearLayout.class);
        target.mLayDelete = Utils.findRequiredViewAsType(source, R.id.lay_delete, "field 'mLayDelete'", RelativeLayout.class);
        target.mIvType = Utils.findRequiredViewAsType(source, R.id.iv_type, "field 'mIvType'", ImageView.class);
        target.mTvPoint = Utils.findRequiredViewAsType(source, R.id.tv_point, "field 'mTvPoint'", TextView.class);
        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", ShowTextView.class);
        target.mTvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'mTvContent'", ShowTextView.class);
        target.mTvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'mTvTime'", ShowTextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        PushMassageAdapter.NotifyMsgViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mSwipeLayout = null;
        target.mLayDelete = null;
        target.mIvType = null;
        target.mTvPoint = null;
        target.mTvTitle = null;
        target.mTvContent = null;
        target.mTvTime = null;
    }
}
