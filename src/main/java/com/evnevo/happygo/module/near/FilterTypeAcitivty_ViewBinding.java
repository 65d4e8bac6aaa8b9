/*
 * Binds FilterTypeAcitivty's four annotated view fields and routes debounced clicks on iv_back to
 * its no-argument onViewClick. The one-argument constructor searches the activity window's decor
 * view, while the two-argument one accepts any root. unbind nulls the fields, removes the listener
 * and refuses a second call.
 */
package com.evnevo.happygo.module.near;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evnevo.happygo.R;
import com.evnevo.happygo.view.ShowTextView;

public class FilterTypeAcitivty_ViewBinding implements Unbinder {
    private FilterTypeAcitivty target;

    private View view2131362618;

    public FilterTypeAcitivty_ViewBinding(FilterTypeAcitivty target) {
        // The decor view is the window's top view, so lookups cover everything the activity has
        // set as its content.
        this(target, target.getWindow().getDecorView());
    }

    public FilterTypeAcitivty_ViewBinding(final FilterTypeAcitivty target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.iv_back, "field 'iv_back' and method 'onViewClick'");
        target.iv_back = Utils.castView(view, R.id.iv_back, "field 'iv_back'", ImageView.class);
        view2131362618 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                // The clicked view is discarded because onViewClick takes no parameter.
                target.onViewClick();
            }
        });
        target.rv_filter_result = Utils.findRequiredViewAsType(source, R.id.rv_filter_result, "field 'rv_filter_result'", RecyclerView.class);
        target.barTitle = Utils.findRequiredViewAsType(source, R.id.mTitle, "field 'barTitle'", ShowTextView.class);
        target.et_search = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'et_search'", EditText.class);
    }

    @Override
    public void unbind() {
        FilterTypeAcitivty target = this.target;
        // A second unbind call throws here, since the first one has already cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.iv_back = null;
        target.rv_filter_result = null;
        target.barTitle = null;
        target.et_search = null;

        // Removing the listener drops the activity reference that it captured.
        view2131362618.setOnClickListener(null);
        view2131362618 = null;
    }
}
