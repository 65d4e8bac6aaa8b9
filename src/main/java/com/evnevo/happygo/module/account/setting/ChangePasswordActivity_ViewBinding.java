/*
 * Connects the activity's views and click handlers by resource id, and undoes that on unbind. The
 * constructor finds each required view in the source view, casts it where a type is needed and
 * stores it in the activity's field. For the back and change views it also keeps a reference and
 * installs a debouncing listener that forwards to onViewClicked. unbind clears the fields and both
 * listeners, and works only once.
 */
package com.evnevo.happygo.module.account.setting;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evnevo.happygo.R;
import com.evnevo.happygo.view.ShowTextView;

public class ChangePasswordActivity_ViewBinding implements Unbinder {
    /**
     * unbind sets this to null, so a second unbind call throws.
     */
    private ChangePasswordActivity target;

    /**
     * Kept only so unbind can remove the click listener from this view.
     */
    private View viewTvBack;

    private View viewBtnChange;

    public ChangePasswordActivity_ViewBinding(ChangePasswordActivity target) {
        // Uses the window's decor view as the search root, so ids are looked up across the whole
        // window.
        this(target, target.getWindow().getDecorView());
    }

    public ChangePasswordActivity_ViewBinding(final ChangePasswordActivity target, View source) {
        this.target = target;

        View view;
        // The description names the field and any method, and it appears in the error thrown when
        // the id is missing or has the wrong type.
        target.holderViews = Utils.findRequiredView(source, R.id.holderViews, "field 'holderViews'");
        view = Utils.findRequiredView(source, R.id.tvBack, "field 'tvBack' and method 'onViewClicked'");
        target.tvBack = Utils.castView(view, R.id.tvBack, "field 'tvBack'", ImageView.class);
        viewTvBack = view;
        // The debouncing listener ignores a click that arrives right after another, so a rapid
        // double tap calls onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.barTitle = Utils.findRequiredViewAsType(source, R.id.barTitle, "field 'barTitle'", ShowTextView.class);
        target.barLayout = Utils.findRequiredViewAsType(source, R.id.barLayout, "field 'barLayout'", RelativeLayout.class);
        target.etOldPwd = Utils.findRequiredViewAsType(source, R.id.et_old_pwd, "field 'etOldPwd'", EditText.class);
        target.etPwd = Utils.findRequiredViewAsType(source, R.id.et_pwd, "field 'etPwd'", EditText.class);
        target.etConfirmPwd = Utils.findRequiredViewAsType(source, R.id.et_confirm_pwd, "field 'etConfirmPwd'", EditText.class);
        view = Utils.findRequiredView(source, R.id.btn_change, "field 'btnChange' and method 'onViewClicked'");
        target.btnChange = Utils.castView(view, R.id.btn_change, "field 'btnChange'", ShowTextView.class);
        viewBtnChange = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.mRlRoot = Utils.findRequiredViewAsType(source, R.id.mRlRoot, "field 'mRlRoot'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        ChangePasswordActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.holderViews = null;
        target.tvBack = null;
        target.barTitle = null;
        target.barLayout = null;
        target.etOldPwd = null;
        target.etPwd = null;
        target.etConfirmPwd = null;
        target.btnChange = null;
        target.mRlRoot = null;

        // The forwarding click handlers are removed so these views no longer reach the activity
        // through them.
        viewTvBack.setOnClickListener(null);
        viewTvBack = null;
        viewBtnChange.setOnClickListener(null);
        viewBtnChange = null;
    }
}
