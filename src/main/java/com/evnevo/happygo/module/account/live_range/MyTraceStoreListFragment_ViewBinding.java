/*
 * ButterKnife binding that looks up the list, the empty-state views and the button in the layout
 * and assigns them to MyTraceStoreListFragment's fields. It throws with the field's name if a view
 * is missing or has the wrong type. No click listeners are set, so unbind only has to null the
 * fields.
 */
package com.evnevo.happygo.module.account.live_range;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evnevo.happygo.R;
import com.evnevo.happygo.view.ShowTextView;

public class MyTraceStoreListFragment_ViewBinding implements Unbinder {
    private MyTraceStoreListFragment target;

    public MyTraceStoreListFragment_ViewBinding(MyTraceStoreListFragment target, View source) {
        this.target = target;

        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.mIvEmptyIcon = Utils.findRequiredViewAsType(source, R.id.mIvEmptyIcon, "field 'mIvEmptyIcon'", ImageView.class);
        target.mTvEmptyTitle = Utils.findRequiredViewAsType(source, R.id.mTvEmptyTitle, "field 'mTvEmptyTitle'", ShowTextView.class);
        target.mTvEmptyDesc = Utils.findRequiredViewAsType(source, R.id.mTvEmptyDesc, "field 'mTvEmptyDesc'", ShowTextView.class);
        target.btnEmpty = Utils.findRequiredViewAsType(source, R.id.btnEmpty, "field 'btnEmpty'", ShowTextView.class);
        target.mEmptyLayout = Utils.findRequiredViewAsType(source, R.id.mEmptyLayout, "field 'mEmptyLayout'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        MyTraceStoreListFragment target = this.target;
        // Calling unbind twice throws, because the first call clears the target reference.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this, getList callbacks see a null recyclerView and return early.
        target.recyclerView = null;
        target.mIvEmptyIcon = null;
        target.mTvEmptyTitle = null;
        target.mTvEmptyDesc = null;
        target.btnEmpty = null;
        target.mEmptyLayout = null;
    }
}
