/*
 * Shows one ScrapingWebViewFragment below a toolbar, chosen by a WebViewStartMode: card
 * registration in normal or guide form, the point-info display setting, or point details from a
 * URL extra. The mode and backToCard come from saved state after re-creation, otherwise from the
 * Intent. The close icon and the back key both go through handleNavigationClose. In registration
 * modes it uses the isRegistered and isCloseRequested flags, set through the WebViewListener
 * methods, to forward the close to the fragment, finish, or ask for confirmation in a dialog whose
 * listener createDialog supplies.
 */
package com.ixvano.android.dpointsdk.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.dynatrace.android.callback.Callback;
import com.ixvano.android.dpointsdk.R;
import com.ixvano.android.dpointsdk.analytics.AnalyticsForwarder;
import com.ixvano.android.dpointsdk.core.DpointSdk;
import com.ixvano.android.dpointsdk.dialog.CommonDialogBuilder;
import com.ixvano.android.dpointsdk.dialog.CommonDialogFragment;
import com.ixvano.android.dpointsdk.dialog.listener.DialogListener;
import com.ixvano.android.dpointsdk.dialog.listener.DialogListenerProvider;
import com.ixvano.android.dpointsdk.fragment.ScrapingWebViewFragment;
import com.ixvano.android.dpointsdk.log.Logger;
import com.ixvano.android.dpointsdk.type.CloseType;
import com.ixvano.android.dpointsdk.type.CommonDialogType;
import com.ixvano.android.dpointsdk.type.WebViewStartMode;

public class SettingWebViewActivity extends SdkBaseActivity
        implements DialogListenerProvider, SdkBaseActivity.WebViewListener {
    private static final String TAG = "SettingWebViewActivity";

    /**
     * Public extras. EXTRA_START_MODE and EXTRA_BACK_TARGET are int values read in onCreate.
     * EXTRA_DETAILS_URL is read only in point-details mode, and EXTRA_RELAUNCH_URL only in
     * onNewIntent.
     */
    public static final String EXTRA_START_MODE = TAG + "_001";
    public static final String EXTRA_BACK_TARGET = TAG + "_002";
    /**
     * Bundle keys written in onSaveInstanceState and read back in onCreate.
     */
    private static final String STATE_START_MODE = TAG + "_003";
    private static final String STATE_BACK_TO_CARD = TAG + "_004";
    public static final String EXTRA_RELAUNCH_URL = TAG + "_005";
    public static final String EXTRA_DETAILS_URL = TAG + "_006";

    /**
     * Selects the fragment, the toolbar title and the close handling. It is assigned only in
     * onCreate, so it stays fixed for the life of the instance.
     */
    private WebViewStartMode startMode;
    /**
     * Kept so that updateToolbarTitle can change the title after onCreate.
     */
    private Toolbar toolbar;
    /**
     * Set only by markRegistered. When true, a close on a registration screen is forwarded to the
     * fragment instead of asking to cancel; it is checked before isCloseRequested.
     */
    private boolean isRegistered;
    /**
     * When true, finishActivity launches the card before finishing.
     */
    private boolean backToCard;
    /**
     * Set only by markCloseRequested. When true and not yet registered, a close finishes at once
     * without the cancel dialog.
     */
    private boolean isCloseRequested;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        Callback.onCreate(this);
        super.onCreate(savedInstanceState);
        Logger.enter(TAG, ".onCreate:");

        // initialize startMode from savedInstance or intent
        startMode = WebViewStartMode.WEB_VIEW_START_MODE_CARD_REGISTER_NORMAL;
        // Saved state takes precedence over the Intent. With neither, the mode stays
        // CARD_REGISTER_NORMAL and backToCard stays false.
        if(savedInstanceState != null) {
            startMode = WebViewStartMode.fromValue(savedInstanceState.getInt(STATE_START_MODE));
            backToCard = savedInstanceState.getBoolean(STATE_BACK_TO_CARD);
        } else if(getIntent() != null) {
            startMode = WebViewStartMode.fromValue(getIntent().getIntExtra(EXTRA_START_MODE, WebViewStartMode.getDefault().getValue()));
            // An absent EXTRA_BACK_TARGET defaults to BACK_TO_CARD, so backToCard is true unless
            // the caller passes a different CloseType value.
            backToCard = CloseType.fromValue(getIntent().getIntExtra(EXTRA_BACK_TARGET, CloseType.BACK_TO_CARD.getValue())) == CloseType.BACK_TO_CARD;
        }

        setContentView(R.layout.activity_setting_webview);
        toolbar = findViewById(R.id.toolbar);
        // Only display-setting mode gets a fixed title here. The other modes start with an empty
        // title, which updateToolbarTitle fills in later.
        toolbar.setTitle(startMode == WebViewStartMode.WEB_VIEW_START_MODE_POINT_DISPLAY_SETTING
                ? getString(R.string.point_info_display_setting_web_view_toolbar_title) : "");
        toolbar.setNavigationIcon(R.drawable.icon_navi_close);
        setSupportActionBar(toolbar);

        // On re-creation the FragmentManager restores the fragment that was showing, so adding
        // another one here would duplicate it.
        if(savedInstanceState != null) {
            Logger.verbose(TAG, "fragment is also launched self");
            return;
        }
        // show fragment only when savedInstanceState's null
        switch (startMode) {
            case WEB_VIEW_START_MODE_POINT_DISPLAY_SETTING:
                showPointInfoDisplaySetting();
                break;
            case WEB_VIEW_START_MODE_CARD_REGISTER_GUIDE:
                showCardRegisterFragment(false);
                break;
            case WEB_VIEW_START_MODE_POINT_DETAILS:
                // The details URL is read from the Intent only here and is handed to the factory.
                showPointDetails(getIntent().getStringExtra(EXTRA_DETAILS_URL));
                break;
            // Any mode without its own case is treated as normal card registration.
            case WEB_VIEW_START_MODE_CARD_REGISTER_NORMAL:
            default:
                showCardRegisterFragment(true);
                break;
        }

        Logger.exit(TAG, ".onCreate:");
    }

    @Override
    protected void onDestroy() {
        Callback.onDestroy(this);
        if(DpointSdk.getInstance() != null) {
            DpointSdk.getInstance().onActivityDestroyed();
        }
        super.onDestroy();
    }

    /**
     * 同一Activityを終了させず再起動させるのでここでScrapingWebViewの再起動をする
     * @param intent メッセージを含むIntent
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        String reLaunchUrl = intent.getStringExtra(EXTRA_RELAUNCH_URL);
        if(!TextUtils.isEmpty(reLaunchUrl)) {
            // Only the first fragment the manager lists is checked. If it is not a
            // ScrapingWebViewFragment, the URL is dropped.
            Fragment f = getSupportFragmentManager().getFragments().size() > 0
                    ? getSupportFragmentManager().getFragments().get(0) : null;
            if(f instanceof ScrapingWebViewFragment) {
                Logger.info(TAG, "re launch ScrapingWebView with " + reLaunchUrl);
                ((ScrapingWebViewFragment)f).relaunch(reLaunchUrl, true);
            }
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        Callback.onOptionsItemSelected_ENTER(item);
        // Callback.onOptionsItemSelected_EXIT runs on every exit path, including the rethrow, so
        // each ENTER call is paired with exactly one EXIT.
        try {
            int id = item.getItemId();
            // The toolbar is the action bar, so its close icon arrives as android.R.id.home. It is
            // handled like the back key and differs only in the analytics label.
            if(id == android.R.id.home) {
                handleNavigationClose("ButtonTap");
                Callback.onOptionsItemSelected_EXIT();
                return true;
            }
            boolean handled = super.onOptionsItemSelected(item);
            Callback.onOptionsItemSelected_EXIT();
            return handled;
        } catch (Throwable e) {
            Callback.onOptionsItemSelected_EXIT();
            throw e;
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
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Only startMode and backToCard are saved; after re-creation, isRegistered and
        // isCloseRequested start as false again.
        outState.putInt(STATE_START_MODE, startMode.getValue());
        outState.putBoolean(STATE_BACK_TO_CARD, backToCard);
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

    @Override
    public void onBackPressed() {
        // super.onBackPressed is not called, so the back key never finishes the activity on its
        // own; handleNavigationClose decides what happens.
        Logger.enter(TAG, ".onBackPressed:");
        handleNavigationClose("BackKey");
        Logger.exit(TAG, ".onBackPressed:");
    }

    /**
     * Takes a factory rather than a fragment, so a new ScrapingWebViewFragment is built only when
     * one is needed.
     */
    private void replaceFragment(FragmentFactory fragmentFactory, String tag) {
        FragmentManager fm = getSupportFragmentManager();
        Fragment frag = fm.findFragmentByTag(tag);
        FragmentTransaction ft = fm.beginTransaction();
        for (Fragment dontShowFragment : getSupportFragmentManager().getFragments()) {
            if(dontShowFragment != null && TextUtils.equals(dontShowFragment.getTag(), tag)) {
                ft.remove(dontShowFragment);
            }
        }
        // When no fragment carries the tag, the factory builds one and it is added into
        // R.id.container under that tag. handleNavigationClose later finds it by that tag.
        if(frag == null) {
            ft.add(R.id.container, fragmentFactory.createFragment(), tag);
        } else {
            ft.show(frag);
        }
        ft.commit();
    }

    private void showCardRegisterFragment(boolean isNormalMode) {
        // Normal and guide registration use different tags. handleNavigationClose picks between
        // them by startMode, so both places must keep the same strings.
        replaceFragment(new CardRegisterFragmentFactory(this, isNormalMode),
                isNormalMode ? "TAG_CARD_REGISTER_NORMAL_FRAGMENT" : "TAG_CARD_REGISTER_GUIDE_FRAGMENT");
    }

    private void showPointInfoDisplaySetting() {
        replaceFragment(new DisplaySettingFragmentFactory(this), "TAG_POINT_INFO_DISPLAY_SETTING_FRAGMENT");
    }

    private void showPointDetails(String detailsUrl) {
        replaceFragment(new PointDetailsFragmentFactory(this, detailsUrl), "TAG_POINT_DETAILS_FRAGMENT");
    }

    /**
     * タイトル変化に従って Toolbarのタイトルを変更する
     * @param title タイトル
     */
    @Override
    public void updateToolbarTitle(String title) {
        // Display-setting mode keeps the fixed title set in onCreate, so page titles are ignored
        // there.
        if(toolbar != null && WebViewStartMode.WEB_VIEW_START_MODE_POINT_DISPLAY_SETTING != startMode) {
            toolbar.setTitle(title);
        }
    }

    /**
     * stat is the analytics label, ButtonTap or BackKey. Every path either returns early or ends
     * by calling onNavigationClose on the fragment found by tag.
     */
    private void handleNavigationClose(String stat) {
        ScrapingWebViewFragment fragment;
        // Example in guide mode: before registration, a close sends SDK_Register and shows the
        // cancel dialog. After markCloseRequested, the next close calls finishActivity. After
        // markRegistered, a close sends SDK_Registered and goes to the guide fragment.
        switch (startMode) {
            case WEB_VIEW_START_MODE_CARD_REGISTER_NORMAL:
            case WEB_VIEW_START_MODE_CARD_REGISTER_GUIDE:
            default:
                if(isRegistered) {
                    AnalyticsForwarder.sendEvent("SDK_Registered", stat, "Close");
                    String tag = WebViewStartMode.WEB_VIEW_START_MODE_CARD_REGISTER_GUIDE == startMode
                            ? "TAG_CARD_REGISTER_GUIDE_FRAGMENT" : "TAG_CARD_REGISTER_NORMAL_FRAGMENT";
                    Fragment f = getSupportFragmentManager().findFragmentByTag(tag);
                    if(f instanceof ScrapingWebViewFragment) {
                        fragment = (ScrapingWebViewFragment) f;
                    } else {
                        Logger.warn(TAG, "onNavigationClicked but fragment was empty");
                        return;
                    }
                } else if(isCloseRequested) {
                    // when close already accepted, finish() directly
                    finishActivity();
                    return;
                } else {
                    AnalyticsForwarder.sendEvent("SDK_Register", stat, "Close");
                    // not registered, confirm cancel
                    Fragment f = getSupportFragmentManager().findFragmentByTag("TAG_CARD_REGISTER_CANCEL_DIALOG");
                    // A resumed dialog with this tag means the confirmation is already showing, so
                    // another is not stacked. A dialog that exists but is not resumed does not
                    // block a new one.
                    if(f != null && f.isResumed()) {
                        Logger.debug(TAG, "already register cancel dialog showing");
                        return;
                    }
                    // This tag must stay equal to the one createDialog checks, because that is the
                    // only tag it builds a listener for.
                    CommonDialogFragment.newInstance(new CommonDialogBuilder(this)
                            .setType(CommonDialogType.CANCEL_REGISTRATION_D_POINT_CARD).build())
                            .show(getSupportFragmentManager(), "TAG_CARD_REGISTER_CANCEL_DIALOG");
                    return;
                }
                break;
            case WEB_VIEW_START_MODE_POINT_DISPLAY_SETTING:
                {
                    // Display-setting and details modes send no analytics and ask for no
                    // confirmation. They return quietly when their fragment is not found.
                    Fragment f = getSupportFragmentManager().findFragmentByTag("TAG_POINT_INFO_DISPLAY_SETTING_FRAGMENT");
                    if (f instanceof ScrapingWebViewFragment) {
                        fragment = (ScrapingWebViewFragment) f;
                    } else {
                        return;
                    }
                }
                break;
            case WEB_VIEW_START_MODE_POINT_DETAILS:
                {
                    Fragment f = getSupportFragmentManager().findFragmentByTag("TAG_POINT_DETAILS_FRAGMENT");
                    if(f instanceof ScrapingWebViewFragment) {
                        fragment = (ScrapingWebViewFragment) f;
                    } else {
                        return;
                    }
                }
                break;
        }
        // fragment is definitely assigned here, because every branch that does not assign it
        // returns first.
        fragment.onNavigationClose();
    }

    @Override
    public DialogListener createDialog(String dialogTag) {
        // Returns null for any other tag, so only the registration cancel dialog gets a listener
        // from this activity.
        if(!TextUtils.equals(dialogTag, "TAG_CARD_REGISTER_CANCEL_DIALOG")) {
            return null;
        }
        return new RegisterCancelDialogListener(this);
    }

    /**
     * Both WebViewListener marks only ever set their flag to true; nothing in this class clears
     * them.
     */
    @Override
    public void markRegistered() {
        isRegistered = true;
    }

    @Override
    public void markCloseRequested() {
        isCloseRequested = true;
    }

    /**
     * 遷移元に戻る
     * backToCardが指定された場合はカード画面を起動する
     */
    final void finishActivity(){
        // launchCard gets true here, while CardSettingActivity passes false after a login.
        if (backToCard){
            DpointSdk.getInstance().launchCard(getApplicationContext(), true);
        }
        finish();
    }

    /**
     * Implemented by the card-register, display-setting and point-details factories given to
     * replaceFragment. Each is constructed with this activity and the arguments its fragment
     * needs.
     */
    interface FragmentFactory {
        ScrapingWebViewFragment createFragment();
    }
}
