/*
 * Lets a member choose a new payment password. It shows the setting title and the six-digit hint
 * and hides the error line. When the code view reports a full entry, it hides the keyboard and
 * passes the entered digits as "password" to the confirmation screen. Back closes the screen, and
 * each instance joins the shared payment activity stack on creation.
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

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.evnevo.happygo.R;
import com.evnevo.happygo.base.BaseActivity;
import com.evnevo.happygo.utils.ActivityManager;
import com.evnevo.happygo.utils.CommonUtil;
import com.evnevo.happygo.view.ShowTextView;
import com.evnevo.happygo.view.verify.VerifyPassWordView;

public class SetPassWordActivity extends BaseActivity {
    @BindView(R.id.holder_views)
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
     * Unlike the entry screen, completion here both closes the keyboard and moves on, so each
     * completed entry opens a new confirmation screen.
     */
    private void initVerifyCode() {
        etVerifyCode.setInputCompleteListener(new VerifyPassWordView.InputCompleteListener() {
            @Override
            public void inputComplete() {
                InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                if (inputMethodManager != null) {
                    try {
                        inputMethodManager.hideSoftInputFromWindow(etVerifyCode.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                Bundle bundle = new Bundle();
                // The entered text is turned into a String and carried in the intent extras under
                // the key "password" to ConfirmHGPAYPassWordActivity.
                bundle.putString("password", etVerifyCode.getEditContent().toString());
                ConfirmHGPAYPassWordActivity.startIntent(SetPassWordActivity.this, bundle);
            }

            @Override
            public void invalidContent() {
            }
        });
    }

    /**
     * Sets the fixed title and hint texts and hides errorTipTv, so the screen opens without an
     * error message.
     */
    private void initView() {
        CommonUtil.setHolderViewParameter(context, holder_views);
        if (null != titleTipTv) {
            titleTipTv.setText("支付密碼設定");
        }
        if (null != contentTipTv) {
            contentTipTv.setText("設定 6 位數支付密碼");
        }
        if (null != errorTipTv) {
            errorTipTv.setVisibility(View.GONE);
        }
    }


    /**
     * A null bundle starts the screen without extras; InputHGPayPasswordActivity passes an empty
     * bundle here when no reset web page comes back.
     */
    public static void startIntnet(Context mContext, Bundle bundle) {
        Intent intent = new Intent(mContext, SetPassWordActivity.class);
        if (null != bundle) {
            intent.putExtras(bundle);
        }
        mContext.startActivity(intent);
    }

    @Override
    protected int setSubLayout() {
        return R.layout.set_pay_pass_word_layout;
    }

    @Override
    protected View addBigTopBar() {
        return null;
    }

    @Override
    protected View addTopBar() {
        // Inflated with no parent, so the layout's root layout attributes are dropped; the
        // background is then forced to white.
        View topBar = LayoutInflater.from(context).inflate(R.layout.top_bar, null);
        topBar.setBackgroundColor(getResources().getColor(R.color.white_color));
        return topBar;
    }

    @Override
    protected int setTopBarType() {
        return 0;
    }

    @Override
    protected void init() {
        super.init();
        initView();
        initVerifyCode();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Joins the shared payment stack held by ActivityManager, in the same way as the entry
        // screen.
        ActivityManager.getInstance().addHGPayStack(this);
    }

    @OnClick(R.id.iv_back)
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            default:
                break;
        }
    }
}
