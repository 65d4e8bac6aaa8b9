/*
 * Assigns BlockListFragment's four view fields by looking up their ids in the inflated layout,
 * failing on any that is missing or of the wrong type. unbind nulls the same fields and drops the
 * target, so a second unbind throws IllegalStateException.
 */
package com.evnevo.happygo.module.account.friends;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evnevo.happygo.R;
import com.evnevo.happygo.view.ShowTextView;

public class BlockListFragment_ViewBinding implements Unbinder {
    private BlockListFragment target;

    public BlockListFragment_ViewBinding(BlockListFragment target, View source) {
        this.target = target;

        target.inviteRecyclerView = Utils.findRequiredViewAsType(source, R.id.bt_invite_recycler_view, "field 'inviteRecyclerView'", RecyclerView.class);
        target.mIvEmptyIcon = Utils.findRequiredViewAsType(source, R.id.iv_empty_icon, "field 'mIvEmptyIcon'", ImageView.class);
        target.mTvEmptyTitle = Utils.findRequiredViewAsType(source, R.id.tv_empty_title, "field 'mTvEmptyTitle'", ShowTextView.class);
        target.mBtnEmpty = Utils.findRequiredViewAsType(source, R.id.btn_evaluate, "field 'mBtnEmpty'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        BlockListFragment target = this.target;
        // A cleared target means unbind already ran; calling it again is rejected instead of
        // silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.inviteRecyclerView = null;
        target.mIvEmptyIcon = null;
        target.mTvEmptyTitle = null;
        target.mBtnEmpty = null;
    }
}
