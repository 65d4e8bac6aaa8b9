/*
 * Lets the user pick a card design. A CardDesignFragment shows the current design, and a
 * DesignListFragment is added as a list to choose from. Confirm, warning and error dialogs are
 * shown through the CardDesignCallback methods, and each fragment is found again by its class's
 * simple name as its tag. Before any dialog is shown or any selection is applied, dismissFragments
 * disables the design fragment and removes the list. On leaving, back handling clears the
 * selection and may reopen the card screen, and onDestroy starts a service when the design key
 * differs from the one recorded at start.
 */
package com.ixvano.android.dpointsdk.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.dynatrace.android.callback.Callback;
import com.ixvano.android.dpointsdk.R;
import com.ixvano.android.dpointsdk.activity.callback.CardDesignCallback;
import com.ixvano.android.dpointsdk.dialog.ConfirmDialogFragment;
import com.ixvano.android.dpointsdk.dialog.MessageDialogFragment;
import com.ixvano.android.dpointsdk.fragment.CardDesignFragment;
import com.ixvano.android.dpointsdk.fragment.DesignListFragment;
import com.ixvano.android.dpointsdk.analytics.AnalyticsForwarder;
import com.ixvano.android.dpointsdk.core.DpointSdk;

import java.util.ArrayList;

/**
 * カードデザイン選択画面
 */
public class CardDesignSelectActivity extends SdkBaseActivity implements CardDesignCallback {
    /** ログタグ. */
    private static final String TAG = CardDesignSelectActivity.class.getSimpleName();
    /** 終了時にカード画面へ戻るかどうかのキー */
    public static final String BACK_TO_CARD_EXTRA = TAG + ".backToCard";
    /** 開始時のデザインキーを保存するキー */
    private static final String LAST_KEY_EXTRA = TAG + ".lastKey";

    /**
     * Whether leaving this screen reopens the card screen. It is read from the intent on a fresh
     * start and from saved state on restore.
     */
    private boolean backToCard;
    /**
     * The design key that was current when the screen first opened; it is kept across restores so
     * that onDestroy can tell whether the key changed.
     */
    private String lastKey;

    private boolean resumed;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        Callback.onCreate(this);
        super.onCreate(savedInstanceState);

        if (savedInstanceState != null) {
            backToCard = savedInstanceState.getBoolean(BACK_TO_CARD_EXTRA);
            lastKey = savedInstanceState.getString(LAST_KEY_EXTRA);
        } else if (getIntent() != null) {
            backToCard = getIntent().getBooleanExtra(BACK_TO_CARD_EXTRA, false);
        }

        setContentView(R.layout.activity_card_design_select);

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar_card_design_select);
        toolbar.setNavigationIcon(R.drawable.icon_back);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setHomeButtonEnabled(true);
        }

        // On restore, the fragment manager brings back the fragments and lastKey has already been
        // read from saved state, so the setup below is skipped.
        if (savedInstanceState != null) {
            return;
        }

        // Any leftover fragment is removed first, so the new design fragment is not added
        // alongside an old one under the same tag.
        removeAllFragments();

        FragmentManager manager = getSupportFragmentManager();
        FragmentTransaction transaction = manager.beginTransaction();
        CardDesignFragment fragment = new CardDesignFragment();
        transaction.add(R.id.container, fragment, CardDesignFragment.class.getSimpleName());
        transaction.commit();

        // Records the starting design key, which startRequiredService compares against when the
        // screen is destroyed.
        lastKey = DpointSdk.getInstance().getDesignKey();
    }

    @Override
    protected void onResume() {
        Callback.onResume(this);
        super.onResume();
        resumed = true;
    }

    @Override
    protected void onPause() {
        Callback.onPause(this);
        super.onPause();
        resumed = false;
    }

    @Override
    protected void onDestroy() {
        Callback.onDestroy(this);
        if (DpointSdk.getInstance() != null) {
            DpointSdk.getInstance().onActivityDestroyed();
        }
        // Checked on each destroy; startRequiredService decides whether a service is actually
        // started.
        startRequiredService();
        super.onDestroy();
    }

    /**
     * 現在のActivityのライフ状態を取得する。
     *
     * @return ライフ状態が生存状態の場合、trueを返却する。
     */
    @Override
    public boolean isActivityResumed() {
        return resumed;
    }

    /**
     * フラグメントを削除する。
     */
    private void removeAllFragments() {
        FragmentManager manager = getSupportFragmentManager();
        FragmentTransaction transaction = manager.beginTransaction();
        // Removes every fragment the manager holds, skipping null entries, in a single commit.
        for (Fragment item : manager.getFragments()) {
            if (item != null) {
                transaction.remove(item);
            }
        }
        transaction.commit();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putBoolean(BACK_TO_CARD_EXTRA, backToCard);
        outState.putString(LAST_KEY_EXTRA, lastKey);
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
    /**
     * カードデザインを選択するリストフラグメントを表示する。
     *
     * @return 表示した場合true、既に表示中の場合false
     */
    public boolean showSelectFragment(ArrayList<String> images, String current, String types) {
        // Returns false without adding anything when a list is already registered, so repeated
        // requests show one list; the list is added without a container.
        DesignListFragment fragment = getSelectFragment();
        if (fragment != null) {
            return false;
        }

        fragment = DesignListFragment.newInstance(images, current, types);
        FragmentManager manager = getSupportFragmentManager();
        manager.beginTransaction().add(fragment, fragment.getClass().getSimpleName()).commit();
        return true;
    }

    /**
     * カードデザインを選択する処理を実行する。
     *
     * @param design カードに適用するデザイン
     * @see com.ixvano.android.dpointsdk.fragment.DesignListFragment
     */
    @Override
    public void onDesignSelected(String design) {
        // The list is removed and the design fragment disabled before the new design is applied
        // and the fragment refreshed. Nothing is applied when the design fragment is absent.
        dismissFragments();
        CardDesignFragment fragment = getDesignFragment();
        if (fragment != null) {
            fragment.setDesign(design);
            fragment.refresh();
        }
    }

    @Override
    public void showWarningDialog() {
        dismissFragments();
        // The false flag here, against true in showConfirmDialog, is the only difference between
        // these two dialog calls.
        ConfirmDialogFragment
                .newInstance(getApplicationContext(), false)
                .show(
                        getSupportFragmentManager(),
                        ConfirmDialogFragment.class.getSimpleName());
    }

    @Override
    public void showConfirmDialog() {
        dismissFragments();
        ConfirmDialogFragment
                .newInstance(getApplicationContext(), true)
                .show(
                        getSupportFragmentManager(),
                        ConfirmDialogFragment.class.getSimpleName());
    }

    @Override
    public void showErrorDialog(final String message) {
        dismissFragments();
        MessageDialogFragment
                .newInstance(getApplicationContext(), message)
                .show(
                        getSupportFragmentManager(),
                        MessageDialogFragment.class.getSimpleName());
    }

    /** {@inheritDoc} */
    @Override
    public void onBackPressed() {
        // Back first closes an open design list and keeps the screen. Only when no list is open
        // does the activity finish, after which the selection is cleared and the card screen may
        // be reopened.
        if (tryDismissSelectFragment()) {
            return;
        }

        super.onBackPressed();
        handleBackNavigation();
    }

    /** {@inheritDoc} */
    @Override
    public boolean onSupportNavigateUp() {
        if (tryDismissSelectFragment()) {
            return true;
        }
        // Up navigation also logs an analytics event, then takes the same exit steps as back.
        AnalyticsForwarder.sendEvent("SDK_CardDesignSetting", "Click", "Back");
        finish();
        handleBackNavigation();
        return true;
    }

    /**
     * Returns true when a list was open and has been dismissed, which callers treat as the
     * navigation being consumed.
     */
    private boolean tryDismissSelectFragment() {
        if (getSelectFragment() != null) {
            dismissFragments();
            return true;
        }

        return false;
    }

    private void handleBackNavigation() {
        resetDesignFragment();
        // Asks the SDK to show the card screen again when this screen was opened with
        // BACK_TO_CARD_EXTRA set.
        if (backToCard) {
            DpointSdk.getInstance().showCardActivity();
        }
    }

    private void resetDesignFragment() {
        FragmentManager manager = getSupportFragmentManager();
        Fragment fragment = manager.findFragmentByTag(CardDesignFragment.class.getSimpleName());
        // The instanceof check also covers a missing fragment, so a null lookup returns without
        // clearing anything.
        if (!(fragment instanceof CardDesignFragment)) {
            return;
        }
        CardDesignFragment designFragment = (CardDesignFragment) fragment;
        designFragment.clearSelection();
    }

    /**
     * カードデザインフラグメントを無効にし、リストフラグメントを削除する。
     */
    private void dismissFragments() {
        CardDesignFragment designFragment = getDesignFragment();
        if (designFragment != null) {
            // The design fragment is disabled even when no list is open, so every dialog request
            // also leaves it disabled.
            designFragment.setEnabled(false);
        }

        DesignListFragment listFragment = getSelectFragment();
        if (listFragment != null) {
            getSupportFragmentManager().beginTransaction().remove(listFragment).commit();
        }
    }

    private CardDesignFragment getDesignFragment() {
        Fragment fragment = findFragment(CardDesignFragment.class.getSimpleName());
        if (fragment instanceof CardDesignFragment) {
            return (CardDesignFragment) fragment;
        }

        return null;
    }
    private DesignListFragment getSelectFragment() {
        Fragment fragment = findFragment(DesignListFragment.class.getSimpleName());
        if (fragment instanceof DesignListFragment) {
            return (DesignListFragment) fragment;
        }

        return null;
    }
    private Fragment findFragment(String tag) {
        return getSupportFragmentManager().findFragmentByTag(tag);
    }

    /**
     * デザインキーが変わっていれば必要なサービスを起動する。
     */
    private void startRequiredService() {
        // TextUtils.equals treats two nulls as equal and otherwise compares contents. For example,
        // a lastKey of "a" with a current key of "a" returns early, while "a" against "b" goes on
        // toward starting a service.
        if (TextUtils.equals(lastKey, DpointSdk.getInstance().getDesignKey())) {
            return;
        }

        // No service is started when there is no intent provider or when it returns a null intent.
        if (DpointSdk.getInstance().getServiceIntentProvider() == null) {
            return;
        }

        Intent intent = DpointSdk.getInstance().getServiceIntentProvider().createIntent(this);
        if (intent == null) {
            return;
        }

        startService(intent);
    }
}
