/*
 * Screen on BaseActivity that supplies its layout, no top bars and top bar type 3, and sets up its
 * holder view through CommonUtil during init.
 */
package com.evnevo.happygo;

import android.view.View;

import butterknife.BindView;

import com.evnevo.happygo.base.BaseActivity;
import com.evnevo.happygo.utils.CommonUtil;

public class PasswordVerifyActivity extends BaseActivity {
    @BindView(R.id.holder_view)
    View holder_view;

    @Override
    protected View addTopBar() {
        return null;
    }

    @Override
    protected View addBigTopBar() {
        return null;
    }

    @Override
    protected int setSubLayout() {
        return R.layout.activity_password_verify;
    }

    @Override
    protected void init() {
        // The base init runs before holder_view is used; the field is assigned by
        // PasswordVerifyActivity_ViewBinding.
        super.init();

        CommonUtil.setHolderViewParameter(context, holder_view);

    }

    @Override
    protected int setTopBarType() {
        return 3;
    }
}
