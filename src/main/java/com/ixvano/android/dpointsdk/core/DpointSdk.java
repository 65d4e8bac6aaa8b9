/*
 * Holds the process-wide SDK instance, built from the store settings and an analytics tracker, and
 * routes the app into the SDK screens. initialize registers a one-shot broadcast receiver, then
 * starts InitializeService with config URLs derived from SERVER_URL and the store ID. The receiver
 * turns the broadcast result code into a listener callback. showDpointCard picks the card, card
 * registration or login screen from MemberInfo. The screenShowing flag guards that choice, and
 * onActivityDestroyed clears it. getMemberInfo, Session and LockInfo keep no member state here:
 * each call builds a new MemberInfo over SharedPreferences.
 */
package com.ixvano.android.dpointsdk.core;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.SystemClock;

import com.ixvano.android.dpointsdk.AnalyticsTracker;
import com.ixvano.android.dpointsdk.SdkContextInterface;
import com.ixvano.android.dpointsdk.activity.CardActivity;
import com.ixvano.android.dpointsdk.activity.LoginActivity;
import com.ixvano.android.dpointsdk.activity.SettingWebViewActivity;
import com.ixvano.android.dpointsdk.data.MemberInfo;
import com.ixvano.android.dpointsdk.f.ResultCode;
import com.ixvano.android.dpointsdk.log.Logger;
import com.ixvano.android.dpointsdk.model.PointResult;
import com.ixvano.android.dpointsdk.service.InitializeService;
import com.ixvano.android.dpointsdk.service.IntentBroadcaster;
import com.ixvano.android.dpointsdk.type.CloseType;
import com.ixvano.android.dpointsdk.type.WebViewStartMode;

/**
 * SDK本体。SdkContextBuilder#build で作られ、以後 getInstance で参照される。
 */
public final class DpointSdk implements SdkContextInterface {
    private static final String TAG = "DpointSdk";
    /** カードサーバ(設定ファイル・会員API)のURL */
    public static final String SERVER_URL = "https://dpointsdk-card.example/";
    /**
     * The receiver registered in initialize hears only broadcasts with this action, so the
     * initialize result must be sent with it.
     */
    private static final String ACTION_INITIALIZE_FINISHED = "com.ixvano.android.dpointsdk.action.INITIALIZE_FINISHED";

    /**
     * Each create call replaces this instance. It is null until the first create call and is read
     * under the class lock through getInstance.
     */
    private static DpointSdk instance;

    private final Context context;
    private final String storeId;
    private final String storeToken;
    private final int brightnessMaxTime;
    private final AnalyticsTracker analyticsTracker;
    private final Session session = new Session();
    /** 設定ファイルとカードデザインをダウンロードする InitializeService の起動 Intent */
    private final ServiceIntentProvider serviceIntentProvider = new ServiceIntentProvider() {
        @Override
        public Intent createIntent(Context context) {
            // storeId is read when createIntent runs, not when this field is initialized, which
            // happens before the constructor body assigns it. Example: with store ID "S1" the
            // local URL is SERVER_URL + "config/store/S1.json".
            return new Intent(context, InitializeService.class)
                    .putExtra(InitializeService.COMMON_URL_EXTRA, SERVER_URL + "config/common.json")
                    .putExtra(InitializeService.LOCAL_URL_EXTRA, SERVER_URL + "config/store/" + storeId + ".json")
                    .putExtra(InitializeService.APP_ID_EXTRA, context.getPackageName());
        }
    };
    /** SDK画面を開いてから閉じるまで true。連続タップで画面が重ならないようにする */
    private boolean screenShowing;

    private DpointSdk(Context context, String storeId, String storeToken, int brightnessMaxTime,
                      AnalyticsTracker analyticsTracker) {
        this.context = context;
        this.storeId = storeId;
        this.storeToken = storeToken;
        this.brightnessMaxTime = brightnessMaxTime;
        this.analyticsTracker = analyticsTracker;
    }

    /**
     * Each call replaces the shared instance, so code that kept a reference to an earlier instance
     * still sees that instance's store settings.
     */
    public static synchronized DpointSdk create(Context context, String storeId, String storeToken,
                                                int brightnessMaxTime, AnalyticsTracker analyticsTracker) {
        instance = new DpointSdk(context, storeId, storeToken, brightnessMaxTime, analyticsTracker);
        return instance;
    }

    /**
     * @return build 前は null
     */
    public static synchronized DpointSdk getInstance() {
        return instance;
    }

    public Context getContext() {
        return context;
    }

    public String getStoreId() {
        return storeId;
    }

    public String getStoreToken() {
        return storeToken;
    }

    public int getBrightnessMaxTime() {
        return brightnessMaxTime;
    }

    public AnalyticsTracker getAnalyticsTracker() {
        return analyticsTracker;
    }

    /**
     * Returns a new MemberInfo on every call, which rereads saved store data. Store data changed
     * through one instance must be written with apply() on that same object before other calls can
     * see it.
     */
    public MemberInfo getMemberInfo() {
        return new MemberInfo(context);
    }

    public Session getSession() {
        return session;
    }

    public String getDesignKey() {
        return getMemberInfo().getDesignKey();
    }

    public ServiceIntentProvider getServiceIntentProvider() {
        return serviceIntentProvider;
    }

    /**
     * A new LockInfo is returned each time, and it reads the latest saved point result on every
     * getUnlockTime call.
     */
    public LockInfo getLockInfo() {
        return new LockInfo();
    }

    @Override
    public boolean initialize(final InitializeListener listener) {
        Logger.enter(TAG, ".initialize:");
        BroadcastReceiver receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context receiverContext, Intent intent) {
                // Unregistering first means the receiver handles at most one broadcast per
                // initialize call, even when listener is null.
                context.unregisterReceiver(this);
                // A broadcast without a result code counts as ERROR_PARAM_INVALID, so the listener
                // gets onFailed.
                int code = intent.getIntExtra(IntentBroadcaster.EXTRA_RESULT_CODE, ResultCode.ERROR_PARAM_INVALID.getCode());
                Logger.info(TAG, "initialize finished:" + code);
                if (listener == null) {
                    return;
                }
                if (code == ResultCode.NORMAL.getCode()) {
                    listener.onSuccess();
                } else {
                    listener.onFailed(code);
                }
            }
        };
        IntentFilter filter = new IntentFilter(ACTION_INITIALIZE_FINISHED);
        // From API 33 a receiver for non-system broadcasts must declare whether it is exported.
        // RECEIVER_NOT_EXPORTED limits it to broadcasts from this app.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            context.registerReceiver(receiver, filter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            context.registerReceiver(receiver, filter);
        }
        // startService returns the started component's name, or null when the service could not be
        // found.
        boolean started = context.startService(serviceIntentProvider.createIntent(context)) != null;
        if (!started) {
            context.unregisterReceiver(receiver);
        }
        Logger.exit(TAG, ".initialize:" + started);
        return started;
    }

    /**
     * ログイン済みでカード番号があればカード画面を、カード番号がなければカード登録を、未ログインならログイン画面を開く。
     */
    @Override
    public void showDpointCard() {
        // Repeated calls are ignored until onActivityDestroyed clears the flag.
        if (screenShowing) {
            Logger.info(TAG, "sdk screen is already showing");
            return;
        }
        screenShowing = true;
        try {
            // shouldLaunchCard needs both a club number and a card number, while isValid needs
            // only the club number. The second branch therefore means logged in but without a
            // card.
            if (getMemberInfo().shouldLaunchCard()) {
                launchCard(context, false);
            } else if (getMemberInfo().isValid()) {
                // ログイン済みでカード番号がない: カード登録
                context.startActivity(new Intent(context, SettingWebViewActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        .putExtra(SettingWebViewActivity.EXTRA_START_MODE, WebViewStartMode.WEB_VIEW_START_MODE_CARD_REGISTER_NORMAL.getValue())
                        .putExtra(SettingWebViewActivity.EXTRA_BACK_TARGET, CloseType.BACK_TO_APP.getValue()));
            } else {
                context.startActivity(new Intent(context, LoginActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
            }
        } catch (RuntimeException e) {
            // If starting an activity throws, no SDK screen exists to clear the flag later, so it
            // is reset here to allow a retry.
            screenShowing = false;
            throw e;
        }
    }

    /**
     * カード画面を開く。
     *
     * @param backToCard true の場合、開いているカード画面に戻る
     */
    public void launchCard(Context context, boolean backToCard) {
        // NEW_TASK is required because context may be the application context rather than an
        // activity.
        Intent intent = new Intent(context, CardActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        if (backToCard) {
            // CLEAR_TOP with SINGLE_TOP reuses an existing CardActivity and finishes the
            // activities above it, instead of stacking a second card screen.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        }
        context.startActivity(intent);
    }

    /** 開いているカード画面に戻る */
    public void showCardActivity() {
        launchCard(context, true);
    }

    /** SDK画面が閉じられた */
    public void onActivityDestroyed() {
        screenShowing = false;
    }

    @Override
    public boolean clearCardInfo() {
        // The non-short-circuit & deletes the download files even when clearing preferences fails.
        // The result is true only if both steps succeed.
        return getMemberInfo().clear() & getMemberInfo().deleteDownloadedFiles(context);
    }

    /**
     * ログイン中の会員のセッション
     */
    public final class Session {
        /** ログイン済み(会員番号を保持している)の間 true */
        public boolean isActive() {
            return getMemberInfo().isValid();
        }
    }

    /**
     * ポイント利用ロックの一時解除の状態
     */
    public final class LockInfo {
        /**
         * @return 一時解除の終了時刻(SystemClock.elapsedRealtime の値)。一時解除中でなければ 0
         */
        public long getUnlockTime() {
            // Every call reads a freshly built MemberInfo, so a point result saved just before is
            // seen.
            PointResult result = getMemberInfo().getPointResult();
            if (result == null || result.isLocked() || result.getUnlockTime() == 0) {
                return 0;
            }
            // Converts the stored wall-clock unlock time into the elapsedRealtime timebase.
            // Example: unlock time 1,000,000, current wall time 940,000 and elapsedRealtime 5,000
            // give 65,000. An unlock time already in the past yields a value earlier than now, not
            // 0.
            return SystemClock.elapsedRealtime() + (result.getUnlockTime() - System.currentTimeMillis());
        }
    }

    /**
     * SDKのサービスを起動する Intent を作る
     */
    public interface ServiceIntentProvider {
        /**
         * Implemented by the serviceIntentProvider field, which builds the InitializeService start
         * intent.
         */
        Intent createIntent(Context context);
    }
}
