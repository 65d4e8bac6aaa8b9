/*
 * Butter Knife binding for CommunityServiceTermsActivity. The constructor looks up each bound view
 * in the source view and stores it in the activity's fields. It also attaches click listeners to
 * the close and agree views that forward to onViewClicked. unbind reverses all of this, and a
 * binding can be cleared only once.
 */
package com.evnevo.happygo.module.other;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evnevo.happygo.R;
import com.evnevo.happygo.view.ShowTextView;

public class CommunityServiceTermsActivity_ViewBinding implements Unbinder {
    private CommunityServiceTermsActivity target;

    private View ivBackView;
    private View mBtnAgreeView;

    public CommunityServiceTermsActivity_ViewBinding(CommunityServiceTermsActivity target) {
        // Without an explicit source view, views are searched from the window's decor view, so the
        // content layout must already be set.
        this(target, target.getWindow().getDecorView());
    }

    public CommunityServiceTermsActivity_ViewBinding(final CommunityServiceTermsActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing or the view has another type, and the
        // description string names the field in that message.
        target.mTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTitle'", ShowTextView.class);
        target.mTvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'mTvRight'", ShowTextView.class);
        target.mWvContent = Utils.findRequiredViewAsType(source, R.id.wv_content, "field 'mWvContent'", WebView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.ll_close, "field 'ivBack' and method 'onViewClicked'");
        target.ivBack = Utils.castView(view, R.id.ll_close, "field 'ivBack'", ImageView.class);
        ivBackView = view;
        // The debouncing listener ignores further clicks until the main thread re-enables them, so
        // a rapid double tap does not call onViewClicked twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_agree, "field 'mBtnAgree' and method 'onViewClicked'");
        target.mBtnAgree = Utils.castView(view, R.id.btn_agree, "field 'mBtnAgree'", ShowTextView.class);
        mBtnAgreeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
    }

    @Override
    public void unbind() {
        CommunityServiceTermsActivity target = this.target;
        // A second unbind throws, because target was set to null the first time.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTitle = null;
        target.mTvRight = null;
        target.mWvContent = null;
        target.ivBack = null;
        target.mBtnAgree = null;

        // The listeners are removed so the views no longer hold references back to the activity.
        ivBackView.setOnClickListener(null);
        ivBackView = null;
        mBtnAgreeView.setOnClickListener(null);
        mBtnAgreeView = null;
    }
}
