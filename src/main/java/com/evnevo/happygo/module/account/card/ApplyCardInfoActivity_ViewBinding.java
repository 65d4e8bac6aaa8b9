/*
 * Binds the views of an ApplyCardInfoActivity layout into the activity's fields and sends clicks
 * on seven views to its single onViewClicked handler. The two-argument constructor finds each id
 * under the given source view and casts it where the field needs a type. For each clickable view
 * it also keeps the view in a view7f... field, so that unbind can later remove its listener. The
 * one-argument constructor uses the window's decor view as the source. unbind may run only once;
 * it nulls the activity's bound fields and clears each stored listener.
 */
package com.evnevo.happygo.module.account.card;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evnevo.happygo.R;
import com.evnevo.happygo.view.CustomEditText;
import com.evnevo.happygo.view.ShowTextView;

public class ApplyCardInfoActivity_ViewBinding implements Unbinder {
    /**
     * The activity that receives the bindings; it is set to null by unbind, which is how a second
     * unbind call is detected.
     */
    private ApplyCardInfoActivity target;

    /**
     * This and the six fields below hold clickable views only so that unbind can remove their
     * listeners; each is set in the constructor and cleared in unbind.
     */
    private View view7f0a00a9;

    private View view7f0a04fc;

    private View view7f0a04fd;

    private View view7f0a04fe;

    private View view7f0a04ff;

    private View view7f0a0208;

    private View view7f0a0215;

    /**
     * Binds against the activity's decor view, so the activity's content layout must already be
     * set; otherwise the required lookups fail with an exception.
     */
    public ApplyCardInfoActivity_ViewBinding(ApplyCardInfoActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Each findRequired call throws IllegalStateException naming the quoted field or method when
     * the id is absent, and the AsType and castView variants also throw when the type does not
     * match. A layout that lacks any of these ids therefore fails here, not at first use.
     */
    public ApplyCardInfoActivity_ViewBinding(final ApplyCardInfoActivity target, View source) {
        this.target = target;

        View view;
        target.mRlRoot = Utils.findRequiredViewAsType(source, R.id.rl_root, "field 'mRlRoot'", RelativeLayout.class);
        target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", ShowTextView.class);
        target.mTvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'mTvRight'", ShowTextView.class);
        target.mEtNickName = Utils.findRequiredViewAsType(source, R.id.et_nickName, "field 'mEtNickName'", CustomEditText.class);
        target.mTvBirth = Utils.findRequiredViewAsType(source, R.id.tv_birth, "field 'mTvBirth'", ShowTextView.class);
        // mTvMobile and the next three fields are bound to et_ ids and typed as CustomEditText,
        // whatever their Tv prefix suggests.
        target.mTvMobile = Utils.findRequiredViewAsType(source, R.id.et_mobile, "field 'mTvMobile'", CustomEditText.class);
        target.mTvEmail = Utils.findRequiredViewAsType(source, R.id.et_email, "field 'mTvEmail'", CustomEditText.class);
        target.mTvName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'mTvName'", CustomEditText.class);
        target.mTvSex = Utils.findRequiredViewAsType(source, R.id.et_sex, "field 'mTvSex'", CustomEditText.class);
        // btn_send is both a field and a click target, so it is found untyped first and then cast.
        // The untyped reference is kept for unbinding.
        view = Utils.findRequiredView(source, R.id.btn_send, "field 'mBtnSend' and method 'onViewClicked'");
        target.mBtnSend = Utils.castView(view, R.id.btn_send, "field 'mBtnSend'", ShowTextView.class);
        view7f0a00a9 = view;
        // DebouncingOnClickListener drops rapid repeat clicks. Every listener here forwards the
        // clicked view to the same onViewClicked, so the activity must tell the targets apart by
        // view id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mEvPwd = Utils.findRequiredViewAsType(source, R.id.et_pwd, "field 'mEvPwd'", CustomEditText.class);
        target.mEvConfirmPwd = Utils.findRequiredViewAsType(source, R.id.et_confirm_pwd, "field 'mEvConfirmPwd'", CustomEditText.class);
        // These three containers and view0 to view2 are bound as plain View, so no cast happens
        // and any view type satisfies them.
        target.llApplyCardInfo = Utils.findRequiredView(source, R.id.ll_apply_card_info, "field 'llApplyCardInfo'");
        target.llApplyCardPwd = Utils.findRequiredView(source, R.id.ll_apply_card_pwd, "field 'llApplyCardPwd'");
        target.llApplyCardTnc = Utils.findRequiredView(source, R.id.ll_apply_card_tnc, "field 'llApplyCardTnc'");
        target.view0 = Utils.findRequiredView(source, R.id.view0, "field 'view0'");
        target.view1 = Utils.findRequiredView(source, R.id.view1, "field 'view1'");
        target.view2 = Utils.findRequiredView(source, R.id.view2, "field 'view2'");
        view = Utils.findRequiredView(source, R.id.tv_apply_card_tnc1, "field 'tvApplyCardTnc1' and method 'onViewClicked'");
        target.tvApplyCardTnc1 = Utils.castView(view, R.id.tv_apply_card_tnc1, "field 'tvApplyCardTnc1'", TextView.class);
        view7f0a04fc = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_apply_card_tnc2, "field 'tvApplyCardTnc2' and method 'onViewClicked'");
        target.tvApplyCardTnc2 = Utils.castView(view, R.id.tv_apply_card_tnc2, "field 'tvApplyCardTnc2'", TextView.class);
        view7f0a04fd = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_apply_card_tnc3, "field 'tvApplyCardTnc3' and method 'onViewClicked'");
        target.tvApplyCardTnc3 = Utils.castView(view, R.id.tv_apply_card_tnc3, "field 'tvApplyCardTnc3'", TextView.class);
        view7f0a04fe = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_apply_card_tnc4, "field 'tvApplyCardTnc4' and method 'onViewClicked'");
        target.tvApplyCardTnc4 = Utils.castView(view, R.id.tv_apply_card_tnc4, "field 'tvApplyCardTnc4'", TextView.class);
        view7f0a04ff = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // iv_back and iv_check have no field in the activity; only their click listener is wired,
        // and the view is kept solely so unbind can detach it.
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
        view7f0a0208 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_check, "method 'onViewClicked'");
        view7f0a0215 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        ApplyCardInfoActivity target = this.target;
        // A second unbind throws because the first one already nulled target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields drops the activity's references to the views after teardown; any code
        // that reads them afterwards sees null.
        target.mRlRoot = null;
        target.mTitle = null;
        target.mTvRight = null;
        target.mEtNickName = null;
        target.mTvBirth = null;
        target.mTvMobile = null;
        target.mTvEmail = null;
        target.mTvName = null;
        target.mTvSex = null;
        target.mBtnSend = null;
        target.mEvPwd = null;
        target.mEvConfirmPwd = null;
        target.llApplyCardInfo = null;
        target.llApplyCardPwd = null;
        target.llApplyCardTnc = null;
        target.view0 = null;
        target.view1 = null;
        target.view2 = null;
        target.tvApplyCardTnc1 = null;
        target.tvApplyCardTnc2 = null;
        target.tvApplyCardTnc3 = null;
        target.tvApplyCardTnc4 = null;

        // Removing each listener stops the views from holding the anonymous listeners, which
        // capture the activity.
        view7f0a00a9.setOnClickListener(null);
        view7f0a00a9 = null;
        view7f0a04fc.setOnClickListener(null);
        view7f0a04fc = null;
        view7f0a04fd.setOnClickListener(null);
        view7f0a04fd = null;
        view7f0a04fe.setOnClickListener(null);
        view7f0a04fe = null;
        view7f0a04ff.setOnClickListener(null);
        view7f0a04ff = null;
        view7f0a0208.setOnClickListener(null);
        view7f0a0208 = null;
        view7f0a0215.setOnClickListener(null);
        view7f0a0215 = null;
    }
}
