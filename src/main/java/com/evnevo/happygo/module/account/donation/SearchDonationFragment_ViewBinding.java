/*
 * Binds four views of SearchDonationFragment and wires two debounced click listeners. iv_cross
 * calls onViewClick with the clicked view, and iv_back calls onViewClicked with no argument. The
 * two clickable views are kept so that unbind can detach their listeners after clearing the
 * fragment's fields, and a second unbind throws.
 */
package com.evnevo.happygo.module.account.donation;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evnevo.happygo.R;

public class SearchDonationFragment_ViewBinding implements Unbinder {
    private SearchDonationFragment target;

    private View viewIvCross;

    private View viewIvBack;

    public SearchDonationFragment_ViewBinding(final SearchDonationFragment target, View source) {
        this.target = target;

        View view;
        // One lookup serves as both the field and the listener target; castView then checks the
        // view's type and names the field if the type is wrong.
        view = Utils.findRequiredView(source, R.id.iv_cross, "field 'iv_cross' and method 'onViewClick'");
        target.iv_cross = Utils.castView(view, R.id.iv_cross, "field 'iv_cross'", ImageView.class);
        viewIvCross = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClick(clicked);
            }
        });
        target.et_search = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'et_search'", EditText.class);
        view = Utils.findRequiredView(source, R.id.iv_back, "field 'iv_back' and method 'onViewClicked'");
        target.iv_back = Utils.castView(view, R.id.iv_back, "field 'iv_back'", ImageView.class);
        viewIvBack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                // The clicked view is dropped here because onViewClicked takes no parameter.
                target.onViewClicked();
            }
        });
        target.rv_search_specialshop = Utils.findRequiredViewAsType(source, R.id.rv_search_specialshop, "field 'rv_search_specialshop'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        SearchDonationFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing target before the fields is what makes a repeated unbind hit the check above.
        this.target = null;

        target.iv_cross = null;
        target.et_search = null;
        target.iv_back = null;
        target.rv_search_specialshop = null;

        // Detaching the listeners releases the anonymous classes that capture target, so the views
        // no longer keep the fragment reachable.
        viewIvCross.setOnClickListener(null);
        viewIvCross = null;
        viewIvBack.setOnClickListener(null);
        viewIvBack = null;
    }
}
