/*
 * Runs member authentication after login as a headless, retained fragment and hands the outcome to
 * the Activity only once that Activity is active. AuthRequestTask runs on the thread pool. If it
 * succeeds and the card-setting flag is on, OnlineCardNoRequestTask runs next, and its result is
 * the one reported. The outcome is wrapped in pendingResult and delivered at once, or on the next
 * onResume if the Activity is absent or inactive.
 */
package com.ixvano.android.dpointsdk.fragment;

import android.os.AsyncTask;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.ixvano.android.dpointsdk.activity.SdkBaseActivity;
import com.ixvano.android.dpointsdk.log.Logger;
import com.ixvano.android.dpointsdk.model.PointInfoError;
import com.ixvano.android.dpointsdk.task.ApiRequestTask;
import com.ixvano.android.dpointsdk.task.AuthRequestTask;
import com.ixvano.android.dpointsdk.task.OnlineCardNoRequestTask;
import com.ixvano.android.dpointsdk.task.OttInfo;
import com.ixvano.android.dpointsdk.type.ApiResultCode;
import com.ixvano.android.dpointsdk.type.CardSettingFlag;
import com.ixvano.android.dpointsdk.type.ErrorMessageType;

/**
 * ログイン後の会員認証を行う画面なしのフラグメント。結果は Activity(LoginResultListener)に、
 * Activity が表示中になってから渡す。カード設定(CardSettingFlag.ON)の場合はカード番号も取得し直す。
 */
public class HttpTaskFragment extends Fragment {
    private static final String TAG = "HttpTaskFragment";
    /**
     * Holds the card-setting flag's boolean value, read back in onAuthFinished.
     */
    private static final String ARG_FLAG = "flag";

    /** 届いていない結果 */
    private Runnable pendingResult;

    /**
     * @param messageType エラー時のメッセージは Activity が選ぶ(PointInfoErrorDialogFragment)
     */
    public static HttpTaskFragment newInstance(ErrorMessageType messageType, CardSettingFlag flag) {
        HttpTaskFragment fragment = new HttpTaskFragment();
        Bundle args = new Bundle();
        args.putBoolean(ARG_FLAG, flag.getValue());
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Retaining the instance keeps this fragment, and the task callbacks that refer to it,
        // across Activity re-creation, so onCreate and the request don't run again.
        setRetainInstance(true);
        new AuthRequestTask(requireContext().getApplicationContext(),
                new OttInfo().getOtt(requireContext())) {
            @Override
            protected void onPostExecute(Void param) {
                onAuthFinished(this, apiResultCode, httpResultCode);
            }
        }.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    private void onAuthFinished(ApiRequestTask task, ApiResultCode result, int httpResultCode) {
        Logger.info(TAG, "auth finished:" + task.getErrorMessageId());
        // Only an OK result with the flag set chains the card-number request. Any other result, or
        // the flag being off, is delivered straight from the auth task.
        if (result == ApiResultCode.API_RESULT_OK && requireArguments().getBoolean(ARG_FLAG)) {
            new OnlineCardNoRequestTask(requireContext().getApplicationContext()) {
                @Override
                protected void onPostExecute(Void param) {
                    deliver(this, apiResultCode, httpResultCode);
                }
            }.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
            return;
        }
        deliver(task, result, httpResultCode);
    }

    private void deliver(ApiRequestTask task, final ApiResultCode result, final int httpResultCode) {
        // Read now so the Runnable carries this task's error id even when it runs later.
        final String errorId = task.getErrorMessageId();
        pendingResult = new Runnable() {
            @Override
            public void run() {
                SdkBaseActivity.LoginResultListener listener = (SdkBaseActivity.LoginResultListener) getActivity();
                // A null code is reported as a point-info error built from the HTTP code and the
                // error id.
                if (result == null) {
                    listener.onPointInfoError(new PointInfoError(httpResultCode, errorId));
                    return;
                }
                switch (result) {
                    case API_RESULT_OK:
                        listener.onLoginSucceeded();
                        break;
                    // These three codes all ask for another login, and the code is passed along to
                    // the listener.
                    case API_RESULT_OK_BUSINESS_PREMIUM:
                    case ERR_BUSINESS_PREMIUM:
                    case ERR_NO_MEMBER:
                        listener.onRequestAnotherLogin(result);
                        break;
                    case ERR_UNSUPPORTED_USER:
                        listener.onUnSupportedUserLogin();
                        break;
                    case ERR_TEMP_CARD_INVALID:
                        listener.onTempCardInvalid();
                        break;
                    // Any other code becomes a point-info error carrying the HTTP code and the
                    // error id.
                    default:
                        listener.onPointInfoError(new PointInfoError(httpResultCode, errorId));
                        break;
                }
            }
        };
        deliverIfActive();
    }

    @Override
    public void onResume() {
        super.onResume();
        deliverIfActive();
    }

    private void deliverIfActive() {
        // Does nothing if there is no pending result, or if the Activity is missing, isn't a
        // LoginResultListener, or reports itself inactive.
        if (pendingResult == null || !(getActivity() instanceof SdkBaseActivity.LoginResultListener)
                || !((SdkBaseActivity.LoginResultListener) getActivity()).isActive()) {
            return;
        }
        // The field is cleared before run, so each result is delivered once.
        Runnable result = pendingResult;
        pendingResult = null;
        result.run();
    }
}
