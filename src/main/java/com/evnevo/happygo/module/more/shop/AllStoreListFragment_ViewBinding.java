/*
 * Connects AllStoreListFragment to its layout. The constructor looks up the list and the title by
 * id, stores them in the fragment's fields, and wires the back and search icons to onViewClicked
 * through debouncing listeners. unbind reverses each step.
 */
package com.evnevo.happygo.module.more.shop;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evnevo.happygo.R;
import com.evnevo.happygo.view.ShowTextView;

public class AllStoreListFragment_ViewBinding implements Unbinder {
    private AllStoreListFragment target;

    private View viewIvBack;
    private View viewIvRight;

    /**
     * The find-required helpers throw if an id is absent from source, so the layout must contain
     * all four views.
     */
    public AllStoreListFragment_ViewBinding(final AllStoreListFragment target, View source) {
        this.target = target;

        target.mRvStoreList = Utils.findRequiredViewAsType(source, R.id.rv_store_list, "field 'mRvStoreList'", RecyclerView.class);
        target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", ShowTextView.class);
        viewIvBack = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
        viewIvBack.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        viewIvRight = Utils.findRequiredView(source, R.id.iv_right, "method 'onViewClicked'");
        viewIvRight.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        AllStoreListFragment target = this.target;
        // unbind works only once; a second call throws because target has already been cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRvStoreList = null;
        target.mTitle = null;

        // Clearing the listeners drops the anonymous classes that hold the fragment.
        viewIvBack.setOnClickListener(null);
        viewIvBack = null;
        viewIvRight.setOnClickListener(null);
        viewIvRight = null;
    }
}
