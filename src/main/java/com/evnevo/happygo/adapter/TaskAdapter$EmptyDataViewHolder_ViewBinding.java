/*
 * Copies the four views of the empty-list row from an inflated layout into an
 * EmptyDataViewHolder's fields, looking each one up by id, and clears them again on unbind.
 * ButterKnife.bind in the holder's constructor finds this class by its name, so the lookups run
 * once for each holder that is created.
 */
package com.evnevo.happygo.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evnevo.happygo.R;
import com.evnevo.happygo.view.ShowTextView;

public class TaskAdapter$EmptyDataViewHolder_ViewBinding implements Unbinder {
    private TaskAdapter.EmptyDataViewHolder target;

    @UiThread
    public TaskAdapter$EmptyDataViewHolder_ViewBinding(TaskAdapter.EmptyDataViewHolder target, View source) {
        this.target = target;

        target.mIvEmptyIcon = Utils.findRequiredViewAsType(source, R.id.iv_empty_icon, "field 'mIvEmptyIcon'", ImageView.class);
        target.mTvEmptyTitle = Utils.findRequiredViewAsType(source, R.id.tv_empty_title, "field 'mTvEmptyTitle'", ShowTextView.class);
        target.mTvEmptyDesc = Utils.findRequiredViewAsType(source, R.id.tv_empty_desc, "field 'mTvEmptyDesc'", ShowTextView.class);
        target.mBtnEmpty = Utils.findRequiredViewAsType(source, R.id.btn_empty, "field 'mBtnEmpty'", ShowTextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        TaskAdapter.EmptyDataViewHolder target = this.target;
        // A second unbind finds target already null and throws, because the first call drops the
        // reference before clearing the fields.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mIvEmptyIcon = null;
        target.mTvEmptyTitle = null;
        target.mTvEmptyDesc = null;
        target.mBtnEmpty = null;
    }
}
