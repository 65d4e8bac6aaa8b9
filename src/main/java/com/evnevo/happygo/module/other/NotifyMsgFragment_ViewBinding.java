/*
 * Connects NotifyMsgFragment's annotated fields to views found under a source root and sends
 * clicks on four of them to onViewClicked. The constructor fills the fields and attaches debounced
 * listeners, keeping each clicked view in its own field. unbind later clears the fragment's
 * fields, removes those listeners and drops the target, and it may run only once.
 */
package com.evnevo.happygo.module.other;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evnevo.happygo.R;
import com.evnevo.happygo.view.ShowTextView;

public class NotifyMsgFragment_ViewBinding implements Unbinder {
    /**
     * Held so that unbind can null the fragment's fields. It is set to null there, and that also
     * marks the binding as cleared.
     */
    private NotifyMsgFragment target;

    /**
     * These four fields hold the tv_right, iv_back, all_read_tv and all_delete_tv views. unbind
     * uses them to detach the listeners set here.
     */
    private View view2131363869;
    private View view2131362618;
    private View view2131361913;
    private View view2131361909;

    /**
     * Each findRequired call looks up an id under source, and the quoted text names the field in
     * the error raised when the view is missing. So every bound id must exist in the inflated
     * layout.
     */
    public NotifyMsgFragment_ViewBinding(final NotifyMsgFragment target, View source) {
        this.target = target;

        View view;
        target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", ShowTextView.class);
        view = Utils.findRequiredView(source, R.id.tv_right, "field 'mTvRight' and method 'onViewClicked'");
        target.mTvRight = Utils.castView(view, R.id.tv_right, "field 'mTvRight'", ShowTextView.class);
        view2131363869 = view;
        // DebouncingOnClickListener filters rapid repeat clicks before calling doClick. All four
        // clickable views share onViewClicked, which tells them apart by view id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_back, "field 'mIvBack' and method 'onViewClicked'");
        target.mIvBack = Utils.castView(view, R.id.iv_back, "field 'mIvBack'", ImageView.class);
        view2131362618 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mLlTab = Utils.findRequiredViewAsType(source, R.id.ll_tab, "field 'mLlTab'", LinearLayout.class);
        target.mRvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'mRvList'", RecyclerView.class);
        target.mRvNotify = Utils.findRequiredViewAsType(source, R.id.rv_notify, "field 'mRvNotify'", RecyclerView.class);
        target.mEmptyLayout = Utils.findRequiredViewAsType(source, R.id.empty_layout, "field 'mEmptyLayout'", LinearLayout.class);
        target.mIvEmptyIcon = Utils.findRequiredViewAsType(source, R.id.iv_empty_icon, "field 'mIvEmptyIcon'", ImageView.class);
        target.mTvEmptyTitle = Utils.findRequiredViewAsType(source, R.id.tv_empty_title, "field 'mTvEmptyTitle'", ShowTextView.class);
        target.mTvEmptyDesc = Utils.findRequiredViewAsType(source, R.id.tv_empty_desc, "field 'mTvEmptyDesc'", ShowTextView.class);
        target.mBtnEmpty = Utils.findRequiredViewAsType(source, R.id.btn_empty, "field 'mBtnEmpty'", ShowTextView.class);
        view = Utils.findRequiredView(source, R.id.all_read_tv, "field 'mAllReadTv' and method 'onViewClicked'");
        target.mAllReadTv = Utils.castView(view, R.id.all_read_tv, "field 'mAllReadTv'", ShowTextView.class);
        view2131361913 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.all_delete_tv, "field 'mAllDeleteTv' and method 'onViewClicked'");
        target.mAllDeleteTv = Utils.castView(view, R.id.all_delete_tv, "field 'mAllDeleteTv'", ShowTextView.class);
        view2131361909 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mEditBottomLayout = Utils.findRequiredViewAsType(source, R.id.edit_bottom_layout, "field 'mEditBottomLayout'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        NotifyMsgFragment target = this.target;
        // A second unbind finds target already null and throws, so the order is one constructor
        // call followed by at most one unbind.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fragment's view fields keeps it from holding onto the view tree after
        // unbinding.
        target.mTitle = null;
        target.mTvRight = null;
        target.mIvBack = null;
        target.mLlTab = null;
        target.mRvList = null;
        target.mRvNotify = null;
        target.mEmptyLayout = null;
        target.mIvEmptyIcon = null;
        target.mTvEmptyTitle = null;
        target.mTvEmptyDesc = null;
        target.mBtnEmpty = null;
        target.mAllReadTv = null;
        target.mAllDeleteTv = null;
        target.mEditBottomLayout = null;

        // Each listener is removed before its field is cleared, because that field is the only
        // reference to the view here.
        view2131363869.setOnClickListener(null);
        view2131363869 = null;
        view2131362618.setOnClickListener(null);
        view2131362618 = null;
        view2131361913.setOnClickListener(null);
        view2131361913 = null;
        view2131361909.setOnClickListener(null);
        view2131361909 = null;
    }
}
