/*
 * Runs a fingerprint check through the system FingerprintManager while showing a message dialog,
 * and reports the outcome to a FingerDilogListener. Each onResume wraps the cipher from setCipher
 * in a CryptoObject and starts listening, and each onPause cancels that attempt, so setCipher must
 * be called before the fragment resumes. Success reports and dismisses, and lockout reports onLock
 * and dismisses. Other errors and failed touches turn the message into red failure text.
 * isSelfCancelled lets the error callback ignore errors that arrive after stopListening has
 * cancelled, and dismiss passes it to the listener.
 */
package com.evnevo.happygo.view.dialog;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.hardware.fingerprint.FingerprintManager;
import android.os.Bundle;
import android.os.CancellationSignal;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evnevo.happygo.R;
import com.evnevo.happygo.view.ShowTextView;

import java.util.Objects;

import javax.crypto.Cipher;

@SuppressLint("ValidFragment")
public class FingerDialogFragment extends DialogFragment {
    @BindView(R.id.lay_root)
    LinearLayout mLayRoot;

    @BindView(R.id.tv_touch_msg)
    ShowTextView mTvTouchMsg;
    private int mMsg = R.string.finger_fail_msg;
    private int mMsgColor = R.color.look_black;

    /**
     * Optional; every callback checks it for null.
     */
    private FingerDilogListener mListener;
    // Variables to verify authenticity
    private CancellationSignal mCancellationSignal;
    private FingerprintManager fingerprintManager;
    private Cipher mCipher;
    /**
     * Set to false when listening starts and to true when stopListening cancels an active attempt.
     */
    private boolean isSelfCancelled;

    private void init() {
        mTvTouchMsg.setText(getString(mMsg));
        mTvTouchMsg.setTextColor(getContext().getResources().getColor(mMsgColor));
    }


    /**
     * Builds a new CancellationSignal for each attempt, because a cancelled signal stays cancelled
     * and cannot start another attempt.
     */
    private void startListening(Cipher cipher) {
        isSelfCancelled = false;
        mCancellationSignal = new CancellationSignal();
        fingerprintManager = (FingerprintManager) getContext().getSystemService(Context.FINGERPRINT_SERVICE);
        fingerprintManager.authenticate(new FingerprintManager.CryptoObject(cipher), mCancellationSignal, 0, new FingerprintManager.AuthenticationCallback() {
            @Override
            public void onAuthenticationError(int errorCode, CharSequence errString) {
                if (!isSelfCancelled) {
                    // Lockout ends the attempt, so the listener is told and the dialog closes. Any
                    // other error keeps the dialog open with a red failure message and passes the
                    // code and system text to the listener.
                    if (errorCode == FingerprintManager.FINGERPRINT_ERROR_LOCKOUT) {
                        // Handle the locked state
                        if (mListener != null) {
                            mListener.onLock();
                        }
                        // Dismiss the dialog
                        dismiss();
                    } else {
                        mTvTouchMsg.setText(getString(R.string.finger_failure_msg));
                        mTvTouchMsg.setTextColor(Color.parseColor("#ff0000"));
                        if (mListener != null) {
                            mListener.onFingerAuthError(errorCode, errString.toString());
                        }
                    }
                }

            }

            @Override
            public void onAuthenticationFailed() {
                // A rejected finger does not end the attempt; the sensor keeps listening, so only
                // the message changes.
                mTvTouchMsg.setText(getString(R.string.finger_failure_msg));
                mTvTouchMsg.setTextColor(Color.parseColor("#ff0000"));
            }

            @Override
            public void onAuthenticationHelp(int help, CharSequence helpString) {
                // The system's help text replaces the message but keeps its current color.
                mTvTouchMsg.setText(helpString);
            }

            @Override
            public void onAuthenticationSucceeded(FingerprintManager.AuthenticationResult result) {
                if (mListener != null) {
                    mListener.onFingerAuthSuccess();
                }
                dismiss();
            }
        }, null);
    }

    private void stopListening() {
        // Only an active attempt is cancelled and flagged, so a pause with no attempt running
        // leaves isSelfCancelled unchanged.
        if (mCancellationSignal != null) {
            mCancellationSignal.cancel();
            mCancellationSignal = null;
            isSelfCancelled = true;
        }
    }

    @Override
    public void dismiss() {
        // The listener gets isSelfCancelled as it is now: true only if stopListening has cancelled
        // an attempt since the last startListening.
        dismissAllowingStateLoss();
        if (mListener != null) {
            mListener.onFingerDialogDissmiss(isSelfCancelled);
        }
    }

    @Override
    public void dismissAllowingStateLoss() {
        super.dismissAllowingStateLoss();
    }

    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        LayoutInflater inflater = getActivity().getLayoutInflater();
        View rootView = inflater.inflate(R.layout.dialog_touch_id, null);
        ButterKnife.bind(this, rootView);
        init();
        builder.setView(rootView);
        Dialog dialog = builder.create();
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        Objects.requireNonNull(dialog.getWindow()).setBackgroundDrawableResource(android.R.color.transparent);
        setStyle(DialogFragment.STYLE_NO_FRAME, android.R.style.Theme);
        return dialog;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Cancelling on pause means no sensor callback arrives while the fragment is off screen.
        // onResume then starts a new attempt with the same cipher.
        stopListening();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Uses the cipher given to setCipher, so it must be set before the first resume.
        startListening(mCipher);
    }

    public void setCipher(Cipher cipher) {
        mCipher = cipher;
    }

    public void setOnFingerDilogListener(FingerDilogListener listener) {
        mListener = listener;
    }

    public void setDialogCancel(boolean isDismiss) {
        this.setCancelable(isDismiss);
    }

    /**
     * 設置提示訊息
     */
    public void setMsgText(String msg) {
        // The view is null until onCreateDialog binds it, so earlier calls are dropped. The text
        // is always shown in red.
        if (mTvTouchMsg != null) {
            mTvTouchMsg.setText(msg);
            mTvTouchMsg.setTextColor(Color.parseColor("#ff0000"));
        }

    }

    @Override
    public void show(FragmentManager manager, String tag) {
        FragmentTransaction ft = manager.beginTransaction();
        // The tag argument is ignored, and the fragment is added with no tag.
        ft.add(this, null);
        ft.commit();
    }

    /**
     * Callbacks for dismissal with the self-cancel flag, for success, for errors other than
     * lockout with the system message, and for lockout.
     */
    public interface FingerDilogListener {
        void onFingerDialogDissmiss(boolean isCancel);

        void onFingerAuthSuccess();

        void onFingerAuthError(int errorCode,String msg);

        void onLock();
    }
}
