/*
 * Implements the ButterKnife binding for TaskResultDialogFragment. The constructor looks up each
 * annotated view in the inflated layout, assigns it to the fragment's field, and wires confirm,
 * more and banner clicks to onViewClicked. unbind reverses this, nulling the fields and detaching
 * the three click listeners; ButterKnife.bind in the fragment creates this object and
 * onDestroyView calls unbind.
 */
package com.evnevo.happygo.view.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evnevo.happygo.R;
import com.evnevo.happygo.view.ShowTextView;

public class TaskResultDialogFragment_ViewBinding implements Unbinder {
    /**
     * Cleared by unbind, which uses null to detect a second call.
     */
    private TaskResultDialogFragment target;

    /**
     * These three views are kept only so unbind can detach their click listeners.
     */
    private View confirmButtonView;

    private View moreButtonView;

    private View bannerView;

    public TaskResultDialogFragment_ViewBinding(final TaskResultDialogFragment target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws IllegalStateException naming the field when the id is missing
        // from the layout, and castView throws when the view has another type.
        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", ShowTextView.class);
        target.mTvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'mTvContent'", ShowTextView.class);
        view = Utils.findRequiredView(source, R.id.btn_confirm, "field 'mBtnConfirm' and method 'onViewClicked'");
        target.mBtnConfirm = Utils.castView(view, R.id.btn_confirm, "field 'mBtnConfirm'", ShowTextView.class);
        confirmButtonView = view;
        // ButterKnife's debouncing listener drops rapid repeat clicks before they reach
        // onViewClicked.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });

        view = Utils.findRequiredView(source, R.id.btn_more, "field 'mBtnMore' and method 'onViewClicked'");
        target.mBtnMore = Utils.castView(view, R.id.btn_more, "field 'mBtnMore'", ShowTextView.class);
        moreButtonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });

        target.mIvTop = Utils.findRequiredViewAsType(source, R.id.iv_top, "field 'mIvTop'", ImageView.class);
        target.mViewLine = Utils.findRequiredView(source, R.id.view_line, "field 'mViewLine'");
        target.tvCountdown = Utils.findRequiredViewAsType(source, R.id.tv_countdown, "field 'tvCountdown'", ShowTextView.class);
        // The banner container gets no listener; only its image view does.
        target.llBanner = Utils.findRequiredViewAsType(source,R.id.ll_banner,"field 'llBanner'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.iv_banner, "field 'ivBanner' and method 'onViewClicked'");
        target.ivBanner = Utils.castView(view, R.id.iv_banner, "field 'ivBanner'", ImageView.class);
        bannerView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
    }

    @Override
    public void unbind() {
        TaskResultDialogFragment target = this.target;
        // A second unbind fails here instead of touching views that are already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        this.target = null;

        target.mTvTitle = null;
        target.mTvContent = null;
        target.mBtnConfirm = null;
        target.mBtnMore = null;
        target.mIvTop = null;
        target.mViewLine = null;
        target.tvCountdown = null;
        target.llBanner = null;
        target.ivBanner = null;

        // Detaching the listeners drops the anonymous classes' references to the fragment.
        confirmButtonView.setOnClickListener(null);
        confirmButtonView = null;

        moreButtonView.setOnClickListener(null);
        moreButtonView = null;

        bannerView.setOnClickListener(null);
        bannerView = null;

    }
}
