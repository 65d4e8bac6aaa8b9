/*
 * Binds seven views of the CardPointD2HActivity layout to its fields and forwards clicks on
 * btn_send and iv_back to onViewClicked. Views are found under the source view, which defaults to
 * the window's decor view. The two clickable views are kept in fields so unbind can detach their
 * listeners. unbind nulls the activity's fields and throws if called a second time.
 */
package com.evnevo.happygo.module.account.card;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evnevo.happygo.R;
import com.evnevo.happygo.view.ShowTextView;

public class CardPointD2HActivity_ViewBinding implements Unbinder {
    private CardPointD2HActivity target;

    /**
     * This and view7f0a0208 are held only so unbind can remove their click listeners.
     */
    private View view7f0a00a9;

    private View view7f0a0208;

    public CardPointD2HActivity_ViewBinding(CardPointD2HActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public CardPointD2HActivity_ViewBinding(final CardPointD2HActivity target, View source) {
        this.target = target;

        View view;
        // Each required lookup throws IllegalStateException naming the quoted field when the id is
        // missing or has the wrong type.
        target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", ShowTextView.class);
        target.mIvRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'mIvRight'", ImageView.class);
        target.mTvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'mTvRight'", TextView.class);
        target.tvLimitedPoint = Utils.findRequiredViewAsType(source, R.id.tv_limited_point, "field 'tvLimitedPoint'", TextView.class);
        target.tvNormalPoint = Utils.findRequiredViewAsType(source, R.id.tv_normal_d_point, "field 'tvNormalPoint'", TextView.class);
        target.etPoint = Utils.findRequiredViewAsType(source, R.id.et_d_point, "field 'etPoint'", EditText.class);
        // Found untyped so the same view can be cast into btnSend and also kept for removing its
        // listener.
        view = Utils.findRequiredView(source, R.id.btn_send, "field 'btnSend' and method 'onViewClicked'");
        target.btnSend = Utils.castView(view, R.id.btn_send, "field 'btnSend'", TextView.class);
        view7f0a00a9 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // iv_back has no field in the activity; only its listener is bound.
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
        view7f0a0208 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        CardPointD2HActivity target = this.target;
        // A second call throws because the first one cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTitle = null;
        target.mIvRight = null;
        target.mTvRight = null;
        target.tvLimitedPoint = null;
        target.tvNormalPoint = null;
        target.etPoint = null;
        target.btnSend = null;

        view7f0a00a9.setOnClickListener(null);
        view7f0a00a9 = null;
        view7f0a0208.setOnClickListener(null);
        view7f0a0208 = null;
    }
}
