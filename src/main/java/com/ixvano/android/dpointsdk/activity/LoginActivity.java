/*
 * Hosts a single login-related dialog. On a fresh start, onCreate decodes four int extras into
 * LoginDialogType, LoginUrlType, CloseType and ErrorMessageType, picks one DialogFragment by
 * dialog type and shows it under DIALOG_TAG. A later Intent carrying EXTRA_RELAUNCH_MESSAGE is
 * passed to any LoginDialogFragment already present rather than opening another dialog. Lifecycle
 * overrides report to Callback, and onDestroy also notifies DpointSdk.
 */
package com.ixvano.android.dpointsdk.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import com.dynatrace.android.callback.Callback;
import com.ixvano.android.dpointsdk.R;
import com.ixvano.android.dpointsdk.core.DpointSdk;
import com.ixvano.android.dpointsdk.dialog.BusinessPremiumExplainDialogFragment;
import com.ixvano.android.dpointsdk.dialog.DefaultLoginDialogFragment;
import com.ixvano.android.dpointsdk.dialog.LoginDialogFragment;
import com.ixvano.android.dpointsdk.dialog.NoMemberExplainDialogFragment;
import com.ixvano.android.dpointsdk.log.Logger;
import com.ixvano.android.dpointsdk.type.CloseType;
import com.ixvano.android.dpointsdk.type.ErrorMessageType;
import com.ixvano.android.dpointsdk.type.LoginDialogType;
import com.ixvano.android.dpointsdk.type.LoginUrlType;

public class LoginActivity extends SdkBaseActivity {
    private static final String TAG = "LoginActivity";

    /**
     * Tag for the dialog shown in onCreate; no other code in this class uses it.
     */
    private static final String DIALOG_TAG = TAG + "_001";

    /**
     * Keys of the int extras read in onCreate. Each value is decoded with its type's fromValue,
     * and an absent key gives that type's default value.
     */
    public static final String EXTRA_DIALOG_TYPE = TAG + "_002";
    public static final String EXTRA_LOGIN_URL_TYPE = TAG + "_003";
    public static final String EXTRA_CLOSE_TYPE = TAG + "_004";
    public static final String EXTRA_ERROR_MESSAGE_TYPE = TAG + "_005";

    /**
     * String extra read only in onNewIntent; a missing or empty value is ignored.
     */
    public static final String EXTRA_RELAUNCH_MESSAGE = TAG + "_006";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        Callback.onCreate(this);
        Logger.info(TAG, "onCreate");
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login_sdk);

        // On re-creation the FragmentManager restores the dialog that was showing, so the method
        // stops here instead of showing a second copy.
        if(savedInstanceState != null) {
            Logger.debug(TAG, "fragment dialog will resume");
            return;
        }

        LoginDialogType dialogType = LoginDialogType.getDefault();
        LoginUrlType loginUrlType = LoginUrlType.getDefault();
        CloseType closeType = CloseType.getDefault();
        ErrorMessageType errorMessageType = ErrorMessageType.getDefault();
        if(getIntent() != null) {
            // Example: CardSettingActivity.startLogin sends only EXTRA_DIALOG_TYPE, so the other
            // three types fall back to their defaults. That does not matter there, because only
            // NO_EXPLAIN_DIALOG reads them.
            dialogType = LoginDialogType.fromValue(getIntent().getIntExtra(EXTRA_DIALOG_TYPE, LoginDialogType.getDefault().getValue()));
            loginUrlType = LoginUrlType.fromValue(getIntent().getIntExtra(EXTRA_LOGIN_URL_TYPE, LoginUrlType.getDefault().getValue()));
            closeType = CloseType.fromValue(getIntent().getIntExtra(EXTRA_CLOSE_TYPE, CloseType.getDefault().getValue()));
            errorMessageType = ErrorMessageType.fromValue(getIntent().getIntExtra(EXTRA_ERROR_MESSAGE_TYPE, ErrorMessageType.getDefault().getValue()));
        }

        Logger.debug(TAG, "onCreate param dialogType:"+dialogType+" loginUrlType:"+loginUrlType+" closeType:"+closeType+" errorMessageType:"+errorMessageType);

        // 初期化用DialogFragmentの指定
        DialogFragment dialogFragment;
        // Only NO_EXPLAIN_DIALOG uses loginUrlType, closeType and errorMessageType. The two
        // explanation dialogs take just the application context, and any other dialog type gets
        // DefaultLoginDialogFragment.
        switch (dialogType) {
            case NO_EXPLAIN_DIALOG:
                dialogFragment = LoginDialogFragment.newInstance(loginUrlType, closeType, errorMessageType);
                break;

            case BUSINESS_PREMIUM_MEMBER_EXPLAIN:
                dialogFragment = BusinessPremiumExplainDialogFragment.newInstance(getApplicationContext());
                break;

            case NO_MEMBER_EXPLAIN:
                dialogFragment = NoMemberExplainDialogFragment.newInstance(getApplicationContext());
                break;

            default:
                dialogFragment = DefaultLoginDialogFragment.newInstance();
                break;
        }

        // DialogFragment表示
        dialogFragment.show(getSupportFragmentManager(), DIALOG_TAG);
    }

    @Override
    protected void onDestroy() {
        Callback.onDestroy(this);
        // The null check skips the notification when getInstance returns null.
        if(DpointSdk.getInstance() != null) {
            DpointSdk.getInstance().onActivityDestroyed();
        }
        super.onDestroy();
    }

    /**
     * 同一Activityを終了させず再起動させるのでここでLoginFragmentDialogの再起動をする
     * @param intent メッセージを含むIntent
     */
    @Override
    protected void onNewIntent(Intent intent) {
        // onNewIntent reaches this activity only when an existing instance is reused through its
        // launch mode or Intent flags. The new Intent is not passed to setIntent, so getIntent
        // still returns the original one.
        super.onNewIntent(intent);
        String relaunchMessage = intent.getStringExtra(EXTRA_RELAUNCH_MESSAGE);
        if(!TextUtils.isEmpty(relaunchMessage)) {
            // Every LoginDialogFragment in the manager is relaunched with the same message; other
            // fragments are skipped.
            for(Fragment f : getSupportFragmentManager().getFragments()) {
                if(f instanceof LoginDialogFragment) {
                    Logger.info(TAG, "re launch LoginDialogFragment with " + relaunchMessage);
                    ((LoginDialogFragment)f).relaunch(relaunchMessage);
                }
            }
        }
    }

    @Override
    protected void onPause() {
        Callback.onPause(this);
        super.onPause();
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        Callback.onPostCreate(this);
        super.onPostCreate(savedInstanceState);
    }

    @Override
    protected void onPostResume() {
        Callback.onPostResume(this);
        super.onPostResume();
    }

    @Override
    protected void onRestart() {
        Callback.onRestart(this);
        super.onRestart();
    }

    @Override
    protected void onResume() {
        Callback.onResume(this);
        super.onResume();
    }

    @Override
    protected void onStart() {
        Callback.onStart(this);
        super.onStart();
    }

    @Override
    protected void onStop() {
        Callback.onStop(this);
        super.onStop();
    }
}
