/*
 * Connects MemberRecordFragment's annotated fields to views in fragment_member_record, and routes
 * clicks on the back image and the integrity row to onViewClick through debounced listeners.
 * unbind sets every bound field back to null and detaches both listeners. The fragment relies on
 * that: its network callback treats a null mTvOpenDay as a sign that the page is gone. A second
 * unbind throws IllegalStateException, because target is cleared on the first one.
 */
package com.evnevo.happygo.module.account;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evnevo.happygo.R;
import com.evnevo.happygo.view.ShowTextView;

public class MemberRecordFragment_ViewBinding implements Unbinder {
    private MemberRecordFragment target;

    /**
     * Both clicked views are kept here, so unbind can remove their listeners. The integrity row
     * has no field in the fragment, so this is its only reference.
     */
    private View viewBack;
    private View viewIntegrity;

    public MemberRecordFragment_ViewBinding(final MemberRecordFragment target, View source) {
        this.target = target;

        View view;
        // iv_back serves as both a field and a click target, so it is looked up once and cast. The
        // description names both uses for the error raised if the id is missing.
        view = Utils.findRequiredView(source, R.id.iv_back, "field 'iv_back' and method 'onViewClick'");
        target.iv_back = Utils.castView(view, R.id.iv_back, "field 'iv_back'", ImageView.class);
        viewBack = view;
        // ButterKnife's debouncing listener drops a rapid repeat click before it reaches the
        // fragment.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClick(v);
            }
        });
        target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", ShowTextView.class);
        target.mIvInvBindStatus = Utils.findRequiredViewAsType(source, R.id.iv_inv_bind_status, "field 'mIvInvBindStatus'", ImageView.class);
        target.mIvHgpBindStatus = Utils.findRequiredViewAsType(source, R.id.iv_hgp_bind_status, "field 'mIvHgpBindStatus'", ImageView.class);
        target.mTvPredictGrade = Utils.findRequiredViewAsType(source, R.id.tv_predict_grade, "field 'mTvPredictGrade'", ShowTextView.class);
        target.mTvPredictGradeDate = Utils.findRequiredViewAsType(source, R.id.tv_predict_grade_date, "field 'mTvPredictGradeDate'", ShowTextView.class);
        target.mTvOpenDay = Utils.findRequiredViewAsType(source, R.id.tv_open_day, "field 'mTvOpenDay'", ShowTextView.class);
        target.mTvTargetDay = Utils.findRequiredViewAsType(source, R.id.tv_target_day, "field 'mTvTargetDay'", ShowTextView.class);
        target.mProgressBarDay = Utils.findRequiredViewAsType(source, R.id.progress_day, "field 'mProgressBarDay'", ProgressBar.class);
        target.mRvOpenDay = Utils.findRequiredViewAsType(source, R.id.rv_open_day, "field 'mRvOpenDay'", RecyclerView.class);
        target.mTvTxnAmt = Utils.findRequiredViewAsType(source, R.id.tv_txn_amt, "field 'mTvTxnAmt'", ShowTextView.class);
        target.mTvTargetAmt = Utils.findRequiredViewAsType(source, R.id.tv_target_amt, "field 'mTvTargetAmt'", ShowTextView.class);
        target.mProgressBarAmt = Utils.findRequiredViewAsType(source, R.id.progress_amt, "field 'mProgressBarAmt'", ProgressBar.class);
        target.mRvTxnAmt = Utils.findRequiredViewAsType(source, R.id.rv_txn_amt, "field 'mRvTxnAmt'", RecyclerView.class);
        target.mTvRenewDate = Utils.findRequiredViewAsType(source, R.id.tv_renew_date, "field 'mTvRenewDate'", ShowTextView.class);
        // rl_integrity is bound for its click only; onViewClick tells it apart from the back image
        // by view id.
        view = Utils.findRequiredView(source, R.id.rl_integrity, "method 'onViewClick'");
        viewIntegrity = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClick(v);
            }
        });
    }

    @Override
    public void unbind() {
        MemberRecordFragment target = this.target;
        // Rejects a repeated unbind before any field is cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this point the fragment's view fields are all null, which its own null checks and
        // its early return in onSuccess rely on.
        target.iv_back = null;
        target.tv_title = null;
        target.mIvInvBindStatus = null;
        target.mIvHgpBindStatus = null;
        target.mTvPredictGrade = null;
        target.mTvPredictGradeDate = null;
        target.mTvOpenDay = null;
        target.mTvTargetDay = null;
        target.mProgressBarDay = null;
        target.mRvOpenDay = null;
        target.mTvTxnAmt = null;
        target.mTvTargetAmt = null;
        target.mProgressBarAmt = null;
        target.mRvTxnAmt = null;
        target.mTvRenewDate = null;

        // Each listener is removed before its view reference is dropped.
        viewBack.setOnClickListener(null);
        viewBack = null;
        viewIntegrity.setOnClickListener(null);
        viewIntegrity = null;
    }
}
