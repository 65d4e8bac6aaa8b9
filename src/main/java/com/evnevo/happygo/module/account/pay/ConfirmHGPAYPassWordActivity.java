/*
 * Runs the confirming step of setting a pay password: the user retypes a code in a
 * VerifyPassWordView, and the code is compared with the value passed in the "password" extra. init
 * sets the fixed tip texts and hides the error line, then registers the completion listener, then
 * reads the expected password. The listener reads that field only when input completes, so this
 * order does no harm. A match hides the error and calls updatePassWord; a mismatch shows the
 * mismatch string and keeps the user on the screen.
 */
package com.evnevo.happygo.module.account.pay;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.evnevo.happygo.R;
import com.evnevo.happygo.base.BaseActivity;
import com.evnevo.happygo.utils.ActivityManager;
import com.evnevo.happygo.utils.CommonUtil;
import com.evnevo.happygo.view.ShowTextView;
import com.evnevo.happygo.view.verify.VerifyPassWordView;

public class ConfirmHGPAYPassWordActivity extends BaseActivity {
    @BindView(R.id.holder_view)
    View holder_views;

    @BindView(R.id.title_tip_tv)
    ShowTextView titleTipTv;

    @BindView(R.id.content_tip_tv)
    ShowTextView contentTipTv;

    @BindView(R.id.et_verify_code)
    VerifyPassWordView etVerifyCode;
    @BindView(R.id.error_tip_tv)
    ShowTextView errorTipTv;

    @BindView(R.id.rl_root)
    RelativeLayout rlRoot;

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.title_iv)
    ImageView titleIv;
    @BindView(R.id.common_root_layout)
    RelativeLayout commonRootLayout;

    /**
     * Expected value from the previous step. It stays empty when the extra is missing, so any
     * non-empty entry then counts as a mismatch.
     */
    private String password = "";
    /**
     * A null bundle starts the activity without extras, which leaves password empty.
     */
    public static void startIntent(Context context, Bundle bundle) {
        Intent intent = new Intent(context, ConfirmHGPAYPassWordActivity.class);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registers this activity on ActivityManager's HGPay stack right after super.onCreate.
        ActivityManager.getInstance().addHGPayStack(this);
    }

    @Override
    protected int setTopBarType() {
        return 0;
    }

    @Override
    protected int setSubLayout() {
        return R.layout.hgpay_confirm_password;
    }

    @Override
    protected View addTopBar() {
        // The bar is inflated with a null root, so the layout params of its XML root are dropped;
        // its background colour is set here in code.
        View view = LayoutInflater.from(context).inflate(R.layout.hgpay_confirm_password_top_bar, null);
        view.setBackgroundColor(getResources().getColor(R.color.hgpay_top_bar_bg));
        return view;
    }

    @Override
    protected View addBigTopBar() {
        return null;
    }

    @Override
    protected void init() {
        super.init();
        initView();
        initVerifyCode();

        if (getIntent() != null) {
            if (getIntent().hasExtra("password")) {
                // getStringExtra can still return null when the key is present with a null value;
                // equals(null) is then false, so every entry fails.
                password = getIntent().getStringExtra("password");
            }
        }
    }

    private void initView() {
        CommonUtil.setHolderViewParameter(context, holder_views);
        if (titleTipTv != null) {
            titleTipTv.setText("\u518d\u6b21\u78ba\u8a8d\u652f\u4ed8\u5bc6\u78bc");
        }

        if (contentTipTv != null) {
            contentTipTv.setText("\u8acb\u78ba\u8a8d\u60a8\u7684\u652f\u4ed8\u5bc6\u78bc\u662f\u5426\u6b63\u78ba");
        }

        if (errorTipTv != null) {
            errorTipTv.setVisibility(View.GONE);
        }
    }


    private void initVerifyCode() {
        etVerifyCode.setInputCompleteListener(new VerifyPassWordView.InputCompleteListener() {
            @Override
            public void inputComplete() {
                // The keyboard is hidden before the check. A failure here is only logged, and the
                // comparison still runs.
                InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                if (imm != null) {
                    try {
                        imm.hideSoftInputFromWindow(etVerifyCode.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                // Exact string comparison of the typed content with the first entry: "123456"
                // against "123465" fails and shows the error.
                if (!etVerifyCode.getEditContent().toString().equals(password)) {
                    if (errorTipTv != null) {
                        errorTipTv.setText(context.getResources().getString(R.string.hgpay_password_mismatch));
                        errorTipTv.setVisibility(View.VISIBLE);
                    }
                } else {
                    errorTipTv.setVisibility(View.GONE);
                    updatePassWord();
                }
            }

            @Override
            public void invalidContent() {
            }
        });
    }


    @OnClick({R.id.iv_back})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                // Closing this screen returns to whatever started it, without calling
                // updatePassWord.
                finish();
                break;
        }
    }

    public void updatePassWord() {
    }
}
