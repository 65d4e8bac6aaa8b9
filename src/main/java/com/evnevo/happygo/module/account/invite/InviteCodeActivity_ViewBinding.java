/*
 * Connects InviteCodeActivity's annotated fields and its onViewClicked handler to the views under
 * a root view, and undoes that in unbind. The constructor finds each required view by id, casting
 * where the field has a concrete type. It gives six views a debouncing listener that forwards to
 * onViewClicked, and keeps those six in fields so unbind can clear their listeners. unbind may run
 * only once: it clears target first and throws on a second call.
 */
package com.evnevo.happygo.module.account.invite;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evnevo.happygo.R;
import com.evnevo.happygo.view.ShowTextView;

public class InviteCodeActivity_ViewBinding implements Unbinder {
    private InviteCodeActivity target;

    /**
     * Held only so unbind can remove the listeners; three of these views have no matching field on
     * the activity.
     */
    private View view7f0a077c;

    private View view7f0a00cf;
    private View view7f0a00ce;
    private View view7f0a0780;
    private View view7f0a01b1;
    private View view7f0a0794;

    @UiThread
    public InviteCodeActivity_ViewBinding(InviteCodeActivity target) {
        // Uses the window's decor view as the root, so lookups search the whole activity layout.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public InviteCodeActivity_ViewBinding(final InviteCodeActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws when the id is missing or the view has another type; the
        // description string names the field in that error.
        target.mTvRecommendText = Utils.findRequiredViewAsType(source, R.id.mTvRecommendText, "field 'mTvRecommendText'", ShowTextView.class);
        target.mTvInvitePerson = Utils.findRequiredViewAsType(source, R.id.mTvInvitePerson, "field 'mTvInvitePerson'", ShowTextView.class);
        target.mTvCode = Utils.findRequiredViewAsType(source, R.id.mTvCode, "field 'mTvCode'", ShowTextView.class);
        // Views that are both a field and a click target are looked up untyped, cast, kept for
        // unbind, and then given a listener.
        view = Utils.findRequiredView(source, R.id.mTvAtyDetail, "field 'mTvAtyDetail' and method 'onViewClicked'");
        target.mTvAtyDetail = Utils.castView(view, R.id.mTvAtyDetail, "field 'mTvAtyDetail'", ShowTextView.class);
        view7f0a077c = view;
        // DebouncingOnClickListener drops further clicks until the current one has been handled,
        // so a quick double tap acts once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.holder_view = Utils.findRequiredView(source, R.id.holder_view, "field 'holder_view'");
        target.mTvInvite = Utils.findRequiredViewAsType(source, R.id.mTvInvite, "field 'mTvInvite'", ShowTextView.class);
        target.recommendTitle = Utils.findRequiredViewAsType(source,R.id.recommendTitle,"field 'recommendTitle'",ShowTextView.class);
        view = Utils.findRequiredView(source,R.id.btnInvite,"field 'btnInvite' and method 'onViewClicked'");
        target.btnInvite = Utils.castView(view,R.id.btnInvite,"field 'btnInvite'",ShowTextView.class);
        view7f0a00cf = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.recommendFooterText = Utils.findRequiredViewAsType(source,R.id.recommendFooterText,"field 'recommendFooterText'",ShowTextView.class);
        view = Utils.findRequiredView(source,R.id.btnInputCode,"field 'btnInputCode' and method 'onViewClicked'");
        target.btnInputCode = Utils.castView(view,R.id.btnInputCode,"field 'btnInputCode'",ShowTextView.class);
        view7f0a00ce = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.layoutCopyTip = Utils.findRequiredViewAsType(source,R.id.layoutCopyTip,"field 'layoutCopyTip'", RelativeLayout.class);
        // The back, copy and tip-close views are only click targets, so no activity field is set
        // for them.
        view = Utils.findRequiredView(source, R.id.iv_ms_rc_code_back, "method 'onViewClicked'");
        view7f0a0780 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        view = Utils.findRequiredView(source, R.id.copyCode, "method 'onViewClicked'");
        view7f0a01b1 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        view = Utils.findRequiredView(source, R.id.TipCloseIcon, "method 'onViewClicked'");
        view7f0a0794 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });


    }

    @Override
    public void unbind() {
        InviteCodeActivity target = this.target;
        // A second call fails here because target was nulled on the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields drops the activity's references to the views.
        target.mTvRecommendText = null;
        target.mTvInvitePerson = null;
        target.mTvCode = null;
        target.mTvAtyDetail = null;
        target.holder_view = null;
        target.mTvInvite = null;
        target.recommendTitle = null;
        target.btnInvite = null;
        target.recommendFooterText = null;
        target.btnInputCode = null;
        target.layoutCopyTip = null;

        // Removing the listeners stops the views from calling back into the activity after
        // unbinding.
        view7f0a077c.setOnClickListener(null);
        view7f0a077c = null;
        view7f0a00cf.setOnClickListener(null);
        view7f0a00cf = null;
        view7f0a00ce.setOnClickListener(null);
        view7f0a00ce = null;
        view7f0a0780.setOnClickListener(null);
        view7f0a0780 = null;
        view7f0a01b1.setOnClickListener(null);
        view7f0a01b1 = null;
        view7f0a0794.setOnClickListener(null);
        view7f0a0794 = null;

    }
}
