/*
 * ButterKnife binding for LiveRangeSearchFragment. The constructor looks up the four views in the
 * inflated layout, assigns them to the fragment's fields, and wires the clear and back icons to
 * onViewClick and onViewClicked; unbind reverses all of it. Each lookup throws an exception naming
 * the field if the view is missing or has the wrong type.
 */
package com.evnevo.happygo.module.account.live_range;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evnevo.happygo.R;

public class LiveRangeSearchFragment_ViewBinding implements Unbinder {
    private LiveRangeSearchFragment target;

    /**
     * The two clickable views are kept so that unbind can detach their listeners, which would
     * otherwise still reference the fragment.
     */
    private View view2131362643;
    private View view2131362618;

    public LiveRangeSearchFragment_ViewBinding(final LiveRangeSearchFragment target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.iv_cross, "field 'iv_cross' and method 'onViewClick'");
        target.iv_cross = Utils.castView(view, R.id.iv_cross, "field 'iv_cross'", ImageView.class);
        view2131362643 = view;
        // A debouncing listener, so rapid repeat taps collapse into a single onViewClick call.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        target.et_search = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'et_search'", EditText.class);
        view = Utils.findRequiredView(source, R.id.iv_back, "field 'iv_back' and method 'onViewClicked'");
        target.iv_back = Utils.castView(view, R.id.iv_back, "field 'iv_back'", ImageView.class);
        view2131362618 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
        target.rv_search_specialshop = Utils.findRequiredViewAsType(source, R.id.rv_search_specialshop, "field 'rv_search_specialshop'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        LiveRangeSearchFragment target = this.target;
        // A second unbind throws, because the first call has already cleared the target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.iv_cross = null;
        target.et_search = null;
        target.iv_back = null;
        target.rv_search_specialshop = null;

        view2131362643.setOnClickListener(null);
        view2131362643 = null;
        view2131362618.setOnClickListener(null);
        view2131362618 = null;
    }
}
