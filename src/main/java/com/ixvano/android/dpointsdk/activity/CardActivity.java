/*
 * Hosts the point card screen. On first creation it adds a CardFragment, chosen by an int card
 * type from the launching intent; later it can add an explanation dialog or a loading fragment
 * that has no container, and each fragment is found again by its own tag. A resumed flag, set in
 * onResume and cleared in onPause, lets other code ask whether the screen is in the foreground.
 * The pause time lets onResume close the screen when ElapsedTimeChecker reports a timeout. Touch
 * dispatch filters out multi-finger touches and rapid repeat touches before they reach any
 * fragment.
 */
package com.ixvano.android.dpointsdk.activity;

import android.content.pm.ActivityInfo;
import android.os.Build;
import android.os.Bundle;
import android.view.MotionEvent;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.dynatrace.android.callback.Callback;
import com.ixvano.android.dpointsdk.R;
import com.ixvano.android.dpointsdk.activity.callback.CardCallback;
import com.ixvano.android.dpointsdk.activity.callback.CardPresenter;
import com.ixvano.android.dpointsdk.dialog.ExplainDialogFragment;
import com.ixvano.android.dpointsdk.fragment.CardFragment;
import com.ixvano.android.dpointsdk.fragment.LoadingFragment;
import com.ixvano.android.dpointsdk.log.Logger;
import com.ixvano.android.dpointsdk.core.DpointSdk;
import com.ixvano.android.dpointsdk.utils.ElapsedTimeChecker;

import java.util.List;

/**
 * dポイントのカードを表示させるためのActivity.
 */
public class CardActivity extends FragmentActivity {

    /** ログタグ. */
    private static final String TAG = CardActivity.class.getSimpleName();
    /** カードフラグメントに渡す値のIntentキー */
    public static final String EXTRA_CARD_TYPE = TAG + "_002";
    /** カードフラグメント用のタグ */
    private static final String CARD_FRAGMENT_TAG = TAG + "_003";
    /** 説明ダイアログ用のタグ */
    private static final String EXPLAIN_DIALOG_TAG = TAG + "_004";
    /** ローディングフラグメント用のタグ */
    private static final String LOADING_FRAGMENT_TAG = TAG + "_005";

    /** Activity が onResume 後の状態かどうか. */
    private boolean resumed;
    /** ActivityのPresenter */
    private final CardCallback presenter = new CardPresenter(this);

    /**
     * Set in onPause and read in onResume; it stays 0 until the first pause.
     */
    private long pausedTime;
    private long lastTouchTime = 0;

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        Callback.onCreate(this);
        super.onCreate(savedInstanceState);
        Logger.info(TAG, ".onCreate: State:" + savedInstanceState + " :");
        setContentView(R.layout.activity_sdk_card);

        // A restored activity gets its fragments back from the fragment manager, so the card
        // fragment is only added on a fresh start. On restore, the screen closes if the SDK
        // instance is gone.
        if (savedInstanceState == null) {
            showCardFragment();
        } else {
            if (DpointSdk.getInstance() == null) {
                Logger.warn(TAG, "sdk was removed");
                finish();
            }
        }

        // Portrait is forced on every API level except Android O (API 26).
        if (Build.VERSION.SDK_INT != Build.VERSION_CODES.O) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
        Logger.verbose(TAG, ".onCreate:");
    }

    /**
     * カードフラグメントを取得する。
     *
     * @return 保持しているカードフラグメントを返却する。
     */
    public CardFragment getCardFragment() {
        Fragment fragment = getSupportFragmentManager().findFragmentByTag(CARD_FRAGMENT_TAG);
        if (fragment instanceof CardFragment) {
            return (CardFragment) fragment;
        }
        return null;
    }

    /**
     * フラグメント表示
     * カードフラグメントの表示を制御する。
     */
    private void showCardFragment() {
        FragmentManager fragmentManager = getSupportFragmentManager();
        Fragment fragment;
        boolean isNewFragment = false;
        fragment = fragmentManager.findFragmentByTag(CARD_FRAGMENT_TAG);
        if (fragment == null) {
            // The card type falls back to 300 when there is no intent or no extra stored under
            // EXTRA_CARD_TYPE.
            int cardType = getIntent() != null
                    ? getIntent().getIntExtra(EXTRA_CARD_TYPE,
                    300)
                    : 300;
            fragment = CardFragment.newInstance(cardType);
            isNewFragment = true;
        }

        FragmentTransaction transaction = fragmentManager.beginTransaction();
        if (isNewFragment) {
            Logger.debug(TAG, ".showCardFragment: isNewFragment.");
            transaction.add(R.id.dpoint_card_container, fragment, CARD_FRAGMENT_TAG);
            // Suppresses the activity transition animation when the fragment is first added.
            overridePendingTransition(0, 0);
        } else {
            transaction.show(fragment);
        }
        transaction.commit();
    }

    @Override
    protected void onResume() {
        Callback.onResume(this);
        super.onResume();
        // Closes the screen when ElapsedTimeChecker, given the time of the last onPause, reports a
        // timeout; resumed is still set to true afterwards.
        if (new ElapsedTimeChecker(pausedTime).isTimeout()) {
            finish();
        }
        resumed = true;
    }

    @Override
    protected void onPause() {
        Callback.onPause(this);
        super.onPause();
        pausedTime = System.currentTimeMillis();
        resumed = false;
    }

    @Override
    protected void onDestroy() {
        Callback.onDestroy(this);
        // Reports the destruction to the SDK only while an instance still exists.
        if (DpointSdk.getInstance() != null) {
            DpointSdk.getInstance().onActivityDestroyed();
        }
        super.onDestroy();
    }

    /**
     * 現在のActivityのライフ状態を取得する。
     *
     * @return ライフ状態が生存状態の場合、trueを返却する。
     */
    public boolean isActivityResumed() {
        return resumed;
    }

    /**
     * dポイントのタッチ誤動作防止処理
     * @param ev タッチイベント
     * @return タッチが有効な場合は親クラスの処理結果を、無効な場合(誤操作と判断された場合）、<code>true</code>を返却する。
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // 複数タッチは無視する
        if(ev.getPointerCount() > 1) {
            // Any event with two or more pointers is consumed, so a second finger's events never
            // reach the views.
            Logger.debug(TAG,"this event multi tap:");
            // タッチイベントを無視する
            return true;
        }

        // 前回から500ms未満の別タッチは誤操作として無視する
        if ((ev.getDownTime() != lastTouchTime) &&
                (ev.getDownTime() - lastTouchTime < 500)) {
            // Every event of one gesture shares its down time, so the moves and ups of an accepted
            // gesture pass through, and only a new gesture starting within 500 ms of the last
            // accepted one lands here. For example, with a last down time of 1000, a new down at
            // 1300 gives 300, which is below 500, so it is consumed; a down at 1600 gives 600, so
            // it is accepted.
            Logger.debug(TAG,"this event mey be mistake");
            // タッチイベントを無視する
            return true;
        }

        // 最終イベント時間の更新
        lastTouchTime = ev.getDownTime();

        // A rejected gesture never reaches the update above, so its later events, which share its
        // down time, are rejected too.
        return super.dispatchTouchEvent(ev);
    }

    /**
     * 説明ダイアログを表示する。セッションが無効な場合はActivityを終了する。
     */
    public void showExplainDialog() {
        // With an inactive session, the screen closes without animation and no dialog is shown.
        if (!DpointSdk.getInstance().getSession().isActive()) {
            Logger.debug(TAG, "finish card activity");
            finish();
            overridePendingTransition(0, 0);
            return;
        }
        FragmentManager fragmentManager = getSupportFragmentManager();
        Fragment fragment = fragmentManager.findFragmentByTag(EXPLAIN_DIALOG_TAG);
        List<Fragment> list = fragmentManager.getFragments();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        // Every fragment other than an explanation dialog, including the card and loading
        // fragments, is removed in the same transaction that adds the dialog.
        for (Fragment item : list) {
            if (item != null && !(item instanceof ExplainDialogFragment)) {
                transaction.remove(item);
            }
        }
        // DialogFragment.show with a transaction adds the dialog and commits, so each branch
        // commits the transaction once. When the dialog already exists, only the removals are
        // committed.
        if (fragment == null) {
            ExplainDialogFragment
                    .newInstance()
                    .show(transaction, EXPLAIN_DIALOG_TAG);
        } else {
            Logger.debug(TAG, "already exits explain dialog fragment");
            transaction.commit();
        }
    }

    public CardCallback getPresenter() {
        return presenter;
    }

    /**
     * ローディングフラグメントを表示する。
     */
    public void showLoadingFragment() {
        // Nothing is added while a loading fragment is already registered under its tag, so
        // repeated calls keep a single instance.
        if (getLoadingFragment() != null) {
            return;
        }
        LoadingFragment fragment = LoadingFragment.newInstance();
        getSupportFragmentManager().beginTransaction().add(fragment, LOADING_FRAGMENT_TAG).commit();
    }

    /**
     * ローディングフラグメントを取得する。
     */
    public LoadingFragment getLoadingFragment(){
        final Fragment dialog = getSupportFragmentManager().findFragmentByTag(LOADING_FRAGMENT_TAG);
        return ((dialog instanceof LoadingFragment)) ? (LoadingFragment) dialog : null;
    }

    /**
     * ローディングフラグメントを非表示にする。
     */
    public void hideLoadingFragment() {
        Fragment fragment = getLoadingFragment();
        // Does nothing when no loading fragment is present.
        if (fragment == null) {
            return;
        }

        getSupportFragmentManager().beginTransaction().remove(fragment).commit();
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
