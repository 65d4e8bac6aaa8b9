package com.evnevo.happygo.module.account.friends;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evnevo.happygo.R;
import com.evnevo.happygo.view.PureCircleImageView;
import com.evnevo.happygo.view.ShowTextView;

/**
 * Fills the fragment's view fields from the inflated layout and routes six views' clicks to its
 * onClick. unbind() reverses both.
 */
public class ConvenientStoreDetailFragment_ViewBinding implements Unbinder {
    private ConvenientStoreDetailFragment target;

    private View viewConvenientDetailLy;

    private View viewRewardLayout;

    private View viewCancelTrace;

    private View viewIvBack;

    private View viewFriendMessageLayout;

    private View viewTvClose;

    /**
     * Every view here is required. A missing id or wrong type makes Utils throw, with the quoted
     * field name in the message.
     */
    public ConvenientStoreDetailFragment_ViewBinding(ConvenientStoreDetailFragment target, View source) {
        this.target = target;

        target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", PureCircleImageView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", ShowTextView.class);
        View view = Utils.findRequiredView(source, R.id.convenient_detail_ly, "field 'convenientDetailLy' and method 'onClick'");
        target.convenientDetailLy =
                Utils.castView(view, R.id.convenient_detail_ly, "field 'convenientDetailLy'", LinearLayout.class);
        // Clickable views are kept so unbind() can detach their listeners after the fragment's
        // fields are nulled.
        viewConvenientDetailLy = view;
        // The debouncing listener drops clicks that arrive before the previous one has been
        // handled, so a double tap does not run onClick twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.reward_layout, "field 'rewardLayout' and method 'onClick'");
        target.rewardLayout = Utils.castView(view, R.id.reward_layout, "field 'rewardLayout'", LinearLayout.class);
        viewRewardLayout = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.cancel_trace, "field 'cancelTrace' and method 'onClick'");
        target.cancelTrace = Utils.castView(view, R.id.cancel_trace, "field 'cancelTrace'", ShowTextView.class);
        viewCancelTrace = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick'");
        target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
        viewIvBack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.mTitle = Utils.findRequiredViewAsType(source, R.id.m_title, "field 'mTitle'", ShowTextView.class);
        target.mTvRight = Utils.findRequiredViewAsType(source, R.id.m_tv_right, "field 'mTvRight'", ShowTextView.class);
        view = Utils.findRequiredView(source, R.id.friend_messageLayout, "field 'friendMessageLayout' and method " +
                "'onClick'");
        target.friendMessageLayout =
                Utils.castView(view, R.id.friend_messageLayout, "field 'friendMessageLayout'", LinearLayout.class);
        viewFriendMessageLayout = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_close, "field 'tvClose' and method 'onClick'");
        target.tvClose = Utils.castView(view, R.id.tv_close, "field 'tvClose'", ImageView.class);
        viewTvClose = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.layoutExchangePointBottomTip = Utils.findRequiredViewAsType(source, R.id
                .layout_exchange_point_bottom_tip, "field 'layoutExchangePointBottomTip'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        ConvenientStoreDetailFragment target = this.target;
        // unbind() may run only once; a second call fails here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields so the check above catches any repeated call.
        this.target = null;

        target.ivHead = null;
        target.tvName = null;
        target.convenientDetailLy = null;
        target.rewardLayout = null;
        target.cancelTrace = null;
        target.ivBack = null;
        target.mTitle = null;
        target.mTvRight = null;
        target.friendMessageLayout = null;
        target.tvClose = null;
        target.layoutExchangePointBottomTip = null;

        // Removing the listeners stops the views from keeping a reference to the fragment after
        // unbinding.
        viewConvenientDetailLy.setOnClickListener(null);
        viewConvenientDetailLy = null;
        viewRewardLayout.setOnClickListener(null);
        viewRewardLayout = null;
        viewCancelTrace.setOnClickListener(null);
        viewCancelTrace = null;
        viewIvBack.setOnClickListener(null);
        viewIvBack = null;
        viewFriendMessageLayout.setOnClickListener(null);
        viewFriendMessageLayout = null;
        viewTvClose.setOnClickListener(null);
        viewTvClose = null;
    }
}
