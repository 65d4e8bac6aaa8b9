/*
 * Runs the card-setting flow. onCreate reads an error-message type and a flag from the launching
 * Intent, shows the loading view and passes both values to an HttpTaskFragment. Results then come
 * back through the SdkBaseActivity.LoginResultListener methods implemented here. Most of those
 * callbacks open a dialog through showDialog, start LoginActivity and finish, or launch the card
 * through DpointSdk and finish. messageType is the only state kept from onCreate for the
 * callbacks, and it is handed on to the point-info error dialog. Each lifecycle override reports
 * to Callback before calling super.
 */
package com.ixvano.android.dpointsdk.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.dynatrace.android.callback.Callback;
import com.ixvano.android.dpointsdk.R;
import com.ixvano.android.dpointsdk.core.DpointSdk;
import com.ixvano.android.dpointsdk.data.MemberInfo;
import com.ixvano.android.dpointsdk.dialog.CompleteDialogFragment;
import com.ixvano.android.dpointsdk.dialog.ExplainDialogFragment;
import com.ixvano.android.dpointsdk.dialog.PointInfoErrorDialogFragment;
import com.ixvano.android.dpointsdk.dialog.TempCardInvalidDialogFragment;
import com.ixvano.android.dpointsdk.dialog.UnsupportedUserDialogFragment;
import com.ixvano.android.dpointsdk.fragment.HttpTaskFragment;
import com.ixvano.android.dpointsdk.log.Logger;
import com.ixvano.android.dpointsdk.model.PointInfoError;
import com.ixvano.android.dpointsdk.type.ApiResultCode;
import com.ixvano.android.dpointsdk.type.CardSettingFlag;
import com.ixvano.android.dpointsdk.type.ErrorMessageType;
import com.ixvano.android.dpointsdk.type.LoginDialogType;

import java.util.List;

/**
 * Dポイントカード設定画面
 *
 */
public class CardSettingActivity extends LoadingActivity implements SdkBaseActivity.LoginResultListener {
    /**
     * Log出力タグ
     */
    private static final String TAG = "CardSettingActivity";

    /**
     * エラーメッセージタイプ（Intent用データ）
     */
    public static final String EXTRA_MESSAGE_TYPE = TAG + "_001";
    /**
     * フラグ（Intent用データ）
     */
    public static final String EXTRA_FLAG = TAG + "_002";
    /**
     * エラーメッセージタイプ
     */
    private ErrorMessageType messageType;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        Callback.onCreate(this);
        Logger.enter(TAG, "onCreate:" + savedInstanceState + " :");
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_card_setting);
        // Assigns the inherited loadingView field from the layout; this happens before
        // startTaskFragment, which calls showLoading.
        loadingView = findViewById(R.id.progressBar);

        messageType = ErrorMessageType.getDefault();
        CardSettingFlag flag = CardSettingFlag.getDefault();
        // The defaults stay when there is no Intent. When there is one, an absent extra falls back
        // to the same default through the default argument of getIntExtra or getBooleanExtra, so a
        // caller may send only the extras it needs.
        if(getIntent() != null) {
            messageType = ErrorMessageType.fromValue(getIntent().getIntExtra(EXTRA_MESSAGE_TYPE, ErrorMessageType.getDefault().getValue()));
            flag = CardSettingFlag.fromValue(getIntent().getBooleanExtra(EXTRA_FLAG, CardSettingFlag.getDefault().getValue()));
        }
        Logger.debug(TAG, " messageType:" + messageType);

        // Runs on every onCreate, including re-creation; startTaskFragment itself decides whether
        // a new task is needed.
        startTaskFragment(messageType, flag);
        Logger.exit(TAG, "onCreate:");
    }

    /**
     * HTTP通信を行うタスクフラグメントの起動
     * パラメータでエラーメッセージタイプを渡す
     * フラグメントが起動中の場合は処理しない
     */
    private void startTaskFragment(ErrorMessageType messageType, CardSettingFlag flag) {
        // showLoading is called even when no new task fragment is added below.
        showLoading();
        FragmentManager fm = getSupportFragmentManager();
        List<Fragment> fragments = fm.getFragments();
        // Any fragment the manager already holds blocks a second task, for example one restored
        // after the activity was re-created or a dialog shown earlier. Only an empty manager gets
        // a new HttpTaskFragment.
        if (fragments.size() != 0) {
            Logger.info(TAG, "some fragment is already running");
        } else {
            Fragment fragment = HttpTaskFragment.newInstance(messageType, flag);
            // Added without a container view id, so the fragment is placed in no layout and is
            // found only by its tag.
            fm.beginTransaction().add(fragment, "TAG_HTTP_TASK_FRAGMENT").commit();
        }
    }

    /**
     * Fragmentの新規追加
     *
     * @param fragmentTag  FragmentのTag
     * @param newFragment  Fragment
     */
    private void showDialog(String fragmentTag, DialogFragment newFragment) {
        FragmentManager fm = getSupportFragmentManager();
        Fragment fragment = fm.findFragmentByTag(fragmentTag);
        FragmentTransaction ft = fm.beginTransaction();
        // Every fragment whose tag differs from fragmentTag is removed in the same transaction,
        // including the HTTP task fragment and any other dialog. After the commit, only fragments
        // with this tag remain.
        for(Fragment dontShowFragment : getSupportFragmentManager().getFragments()) {
            if(dontShowFragment != null && !TextUtils.equals(dontShowFragment.getTag(), fragmentTag)) {
                ft.remove(dontShowFragment);
            }
        }
        // show(ft, tag) adds newFragment and commits it together with the removals. If a fragment
        // with this tag already exists, newFragment is dropped and only the removals are
        // committed, so repeated callbacks do not stack copies of one dialog.
        if(fragment == null) {
            newFragment.show(ft,fragmentTag);
        } else {
            Logger.info(TAG, "" + fragmentTag + " already exits explain dialog fragment");
            ft.commit();
        }
    }

    /**
     * ログイン画面起動
     *
     * @param isBusinessPremiumUser trueの場合 ビジネスプレミアム会員向け説明ダイアログを表示する
     */
    private void startLogin(boolean isBusinessPremiumUser) {
        hideLoading();
        Intent intent = new Intent(this, LoginActivity.class);
        // Example: true puts the value of BUSINESS_PREMIUM_MEMBER_EXPLAIN into EXTRA_DIALOG_TYPE,
        // and LoginActivity.onCreate maps that to BusinessPremiumExplainDialogFragment. false
        // sends NO_MEMBER_EXPLAIN, which maps to NoMemberExplainDialogFragment.
        intent.putExtra(LoginActivity.EXTRA_DIALOG_TYPE, (isBusinessPremiumUser ? LoginDialogType.BUSINESS_PREMIUM_MEMBER_EXPLAIN : LoginDialogType.NO_MEMBER_EXPLAIN).getValue());
        startActivity(intent);
        // finish removes this screen, so going back from LoginActivity does not return here.
        finish();
    }

    /**
     * 設定完了ダイアログを表示する
     */
    private void showCompleteDialog() {
        showDialog("TAG_COMPLETE_DIALOG", CompleteDialogFragment.newInstance());
    }

    /**
     * 説明ダイアログを表示する
     */
    private void showExplainDialog() {
        showDialog("TAG_EXPLAIN_DIALOG", ExplainDialogFragment.newInstance());
    }

    /**
     * アプリログイン時のエラーコードに応じたログイン再要求
     *
     * @param apiResultCode API通信の実行結果
     */
    @Override
    public void onRequestAnotherLogin(ApiResultCode apiResultCode) {
        Logger.enter(TAG, ".onRequestAnotherLogin");
        if (apiResultCode == null) {
            Logger.warn(TAG, ".onRequestAnotherLogin: apiResultCode is null.");
        } else {
            // A business-premium result leads to the business-premium explanation, whether it is
            // reported as OK or as an error. ERR_NO_MEMBER leads to the non-member explanation.
            // Any other code is only logged, and the loading view is left as it is.
            switch (apiResultCode) {
                case API_RESULT_OK_BUSINESS_PREMIUM:
                case ERR_BUSINESS_PREMIUM:
                    startLogin(true);
                    break;
                case ERR_NO_MEMBER: // 非会員
                    startLogin(false);
                    break;
                default:
                    Logger.warn(TAG, "onRequestAnotherLogin: invalid code:" + apiResultCode);
                    break;
            }
        }
        Logger.exit(TAG, ".onRequestAnotherLogin");
    }

    /**
     * ポイント情報取得エラー
     *
     * @param pointInfoError ポイント情報取得エラー情報
     */
    @Override
    public void onPointInfoError(PointInfoError pointInfoError) {
        hideLoading();
        // Passes the messageType read from the Intent in onCreate on to the error dialog.
        showDialog("TAG_POINT_INFO_ERROR_DIALOG", PointInfoErrorDialogFragment.newInstance(this, pointInfoError, messageType));
    }

    /**
     * @return Activityのライフサイクルステータスの取得
     */
    @Override
    public boolean isActive() {
        return active;
    }
    /**
     * ログイン成功時の処理
     */
    @Override
    public void onLoginSucceeded() {
        Logger.enter(TAG, "onLoginSucceed");
        hideLoading();
        final MemberInfo memberInfo = DpointSdk.getInstance().getMemberInfo();
        // The checks run in a fixed order: the explanation dialog takes precedence over launching
        // the card, and the completion dialog appears only when neither applies. Only the
        // card-launch branch finishes this activity; the two dialog branches keep it open.
        if (memberInfo.shouldShowExplain()) {
            showExplainDialog();
        } else if (memberInfo.shouldLaunchCard()) {
            // launchCard gets false here, whereas SettingWebViewActivity.finishActivity passes
            // true.
            DpointSdk.getInstance().launchCard(getApplicationContext(), false);
            finish();
        } else {
            showCompleteDialog();
        }

        Logger.exit(TAG, "onLoginSucceed");
    }

    /**
     * 未サポートユーザエラー表示ダイアログ表示
     */
    @Override
    public void onUnSupportedUserLogin() {
        Logger.enter(TAG, ".onUnSupportedUserLogin");
        hideLoading();
        showDialog("TAG_UNSUPPORTED_USER_INVALID_DIALOG", UnsupportedUserDialogFragment.newInstance(this));
        Logger.exit(TAG, ".onUnSupportedUserLogin");
    }

    /**
     * 仮カード無効ダイアログ表示
     */
    @Override
    public void onTempCardInvalid() {
        showDialog("TAG_TEMP_CARD_INVALID_DIALOG", TempCardInvalidDialogFragment.newInstance(this));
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
