package com.evnevo.happygo.module.account.pay;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evnevo.happygo.R;
import com.evnevo.happygo.view.ShowTextView;

public class HgPayWebActivity_ViewBinding implements Unbinder {
    private HgPayWebActivity target;

    private View mIvLikeView;
    private View mIvShareView;
    private View viewSource;
    private View view;
    private View view2;

    public HgPayWebActivity_ViewBinding(HgPayWebActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public HgPayWebActivity_ViewBinding(final HgPayWebActivity target, View source) {
        this.target = target;

        View view;
        target.mWvContent = Utils.findRequiredViewAsType(source, R.id.mWvContent, "field 'mWvContent'", WebView.class);
        target.mTitle = Utils.findOptionalViewAsType(source, R.id.mTitle, "field 'mTitle'", ShowTextView.class);
        target.mTvRight = Utils.findOptionalViewAsType(source, R.id.mTvRight, "field 'mTvRight'", ShowTextView.class);
        view = Utils.findRequiredView(source, R.id.mIvLike, "field 'mIvLike'");
        target.mIvLike = Utils.castView(view, R.id.mIvLike, "field 'mIvLike'", ImageView.class);
        mIvLikeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.mIvShare, "field 'mIvShare'");
        target.mIvShare = Utils.castView(view, R.id.mIvShare, "field 'mIvShare'", ImageView.class);
        mIvShareView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mLayTopBar = Utils.findRequiredViewAsType(source, R.id.mLayTopBar, "field 'mLayTopBar'", RelativeLayout.class);
        viewSource = source;
        source.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
        view = source.findViewById(R.id.mTvLeft);
        if (view != null) {
            view2 = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View p0) {
                    target.onViewClicked(p0);
                }
            });
        }
        view = source.findViewById(R.id.iv_back);
        if (view != null) {
            this.view = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View p0) {
                    target.onViewClicked(p0);
                }
            });
        }
    }

    @Override
    public void unbind() {
        HgPayWebActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mWvContent = null;
        target.mTitle = null;
        target.mTvRight = null;
        target.mIvLike = null;
        target.mIvShare = null;
        target.mLayTopBar = null;

        mIvLikeView.setOnClickListener(null);
        mIvLikeView = null;
        mIvShareView.setOnClickListener(null);
        mIvShareView = null;
        viewSource.setOnClickListener(null);
        viewSource = null;
        if (view2 != null) {
            view2.setOnClickListener(null);
            view2 = null;
        }
        if (view != null) {
            view.setOnClickListener(null);
            view = null;
        }
    }
}
