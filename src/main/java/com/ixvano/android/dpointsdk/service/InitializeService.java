/*
 * Runs one initialization command on a worker thread. It checks the two configuration URLs,
 * downloads the common and participating-store configuration files in parallel, and saves or
 * merges them into MemberInfo. It then fetches a newer Android resource set when the store file
 * lists one, broadcasts the initialization result, downloads card design GIFs and broadcasts when
 * they are done. Each wait uses a CountDownLatch that the task callbacks count down after writing
 * their response code and parsed StoreData into this service's fields, so the service thread reads
 * those fields only after the await returns or times out. The state field links handleCommand,
 * broadcastResult, notifyGifDownloaded and isIdle: it decides whether the GIF completion broadcast
 * is sent and whether the service reports itself idle.
 */
package com.ixvano.android.dpointsdk.service;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.ixvano.android.dpointsdk.c.CardDesignMigrationTask;
import com.ixvano.android.dpointsdk.card.CurrentCardImage;
import com.ixvano.android.dpointsdk.d.ResourceFileCleaner;
import com.ixvano.android.dpointsdk.data.MemberInfo;
import com.ixvano.android.dpointsdk.datamodel.CardDesignPreferenceData;
import com.ixvano.android.dpointsdk.datamodel.StoreData;
import com.ixvano.android.dpointsdk.datamodel.StoreResourceData;
import com.ixvano.android.dpointsdk.f.ResultCode;
import com.ixvano.android.dpointsdk.j.NetworkChecker;
import com.ixvano.android.dpointsdk.log.Logger;
import com.ixvano.android.dpointsdk.q.CardDesignDownloadTask;
import com.ixvano.android.dpointsdk.q.CommonConfigDownloadTaskBase;
import com.ixvano.android.dpointsdk.q.LocalConfigDownloadTaskBase;
import com.ixvano.android.dpointsdk.q.ResourceDownloadTask;

import java.lang.ref.WeakReference;
import java.net.HttpURLConnection;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/**
 * Local Store ConfigファイルGIF画像のダウンロードを非同期で行うService
 * ダウンロードの進捗状況やダウンロード結果は、Broadcastで通知される。
 */
public class InitializeService extends BaseCommandService {

    /**
     * Used as the log tag and as the prefix of the three extra keys, so each key is the simple
     * class name followed by a suffix.
     */
    static final String TAG = InitializeService.class.getSimpleName();

    /**
     * Phases read by isIdle and notifyGifDownloaded; only DOWNLOADING_CONFIG and
     * DOWNLOADING_GIF_WITH_NO_CALLBACK make isIdle report busy.
     */
    enum State {
        /**
         * IDLE状態
         */
        STOPPED,
        /**
         * ダウンロード処理中
         */
        DOWNLOADING_CONFIG,

        /**
         * GIFアニメーションのダウンロード中(通知有)
         */
        DOWNLOADING_GIF,

        /**
         * GIFアニメーションのダウンロード中(通知無)
         */
        DOWNLOADING_GIF_WITH_NO_CALLBACK
    }

    /**
     * Written on the service thread by handleCommand, broadcastResult, runGifDownloads and
     * notifyGifDownloaded, and also by isIdle, which can move DOWNLOADING_GIF to the no-callback
     * state while GIFs download.
     */
    private State state = State.STOPPED;
    /**
     * 共通設定ファイルのダウンロード呼び出しレスポンス。
     */
    private int commonResponseCode = -1;

    /**
     * 参加店設定ファイルのダウンロード呼び出しレスポンス。
     */
    private int localResponseCode = -1;

    /**
     * Written by the download task callbacks and read by the service thread after the latch wait;
     * commonStoreData and localStoreData are both cleared per download.
     */
    private StoreData commonStoreData = null;
    private StoreData localStoreData = null;
    /**
     * Loaded fresh for each command in handleCommand; later steps read and update its saved
     * config, resource metadata and card designs, and sendInitializeResult may replace it on the
     * first-run network error path.
     */
    private MemberInfo memberInfo;
    /**
     * Optional; when null or empty, migrateAppCardDesign does nothing.
     */
    private String appId;
    /**
     * 共通設定ファイルのURL
     */
    public static final String COMMON_URL_EXTRA = TAG + "_001";
    /**
     * 参加店設定ファイルのURL
     */
    public static final String LOCAL_URL_EXTRA = TAG + "_002";
    /**
     * Extra key for the app id; unlike the two URL keys, handleCommand does not reject the command
     * when this one is absent.
     */
    public static final String APP_ID_EXTRA = TAG + "_003";

    /**
     * コンストラクタ
     */
    public InitializeService() {
        super(InitializeService.class.getSimpleName());
    }

    /**
     * 設定セットの保存日を取得する。
     *
     * @param data 設定セット
     * @return 保存日時
     */
    private Date getResourceModifiedDate(StoreData data) {
        Date date = null;
        // A null date here makes downloadLocalResourceIfNewer clean up the saved resource instead
        // of downloading.
        if (data.getStoreResourceData() == null) {
            return date;
        }

        if (!data.getStoreResourceData().isValid()) {
            return null;
        }

        // Reached only for valid resource data; the Android entry's last-modified string decides
        // whether a new resource download is needed.
        String lastModified = data.getStoreResourceData().getStoreResourceOSInfo()
                .getAndroidResource().getLastModifiedDate();
        return parseDate(lastModified);
    }

    private Date parseDate(String lastModified) {
        Date date;
        if (TextUtils.isEmpty(lastModified)) {
            return null;
        }
        // The pattern has no seconds, so two timestamps in the same minute parse to equal dates
        // and compare as not newer.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.JAPAN);
        try {
            // Any ParseException yields null, which callers treat the same as a missing date.
            date = format.parse(lastModified);
        } catch (ParseException e) {
            // format違反時は、現在保存されている情報を優先する。
            return null;
        }
        return date;
    }

    /**
     * Gifが全部取れた後に流れるブロードキャストを送信する。
     *
     * @param count ダンロード済み件数。
     */
    private void notifyGifDownloaded(int count) {
        // isIdle may already have switched DOWNLOADING_GIF to the no-callback state, in which case
        // no broadcast is sent; either way the state ends as STOPPED.
        if (state == State.DOWNLOADING_GIF) {
            new IntentBroadcaster("com.ixvano.android.dpointsdk.action.ANIM_DOWNLOADED")
                    .sendWithCount(ResultCode.NORMAL.getCode(), count);
        } else {
            Logger.info(TAG, "stopped download GIF Animation and no callback");
        }
        state = State.STOPPED;
    }

    private void broadcastResult(ResultCode code) {
        // Downloaded temporary files are removed before every result broadcast, success or error;
        // a failed deletion is only logged and does not change the result code.
        if (!deleteTempFiles()) {
            Logger.error(TAG, "failed to delete file");
        }
        new IntentBroadcaster("com.ixvano.android.dpointsdk.action.INITIALIZE_FINISHED").send(code.getCode());
        // NORMAL moves straight to DOWNLOADING_GIF so isIdle and notifyGifDownloaded track the
        // coming GIF phase; any error code goes to STOPPED.
        state = ((code == ResultCode.NORMAL) ? State.DOWNLOADING_GIF : State.STOPPED);
    }

    /**
     * ダウンロードのトリガー
     *
     * @param commonUrlStr 共通Config設定ファイルURL
     * @param localUrlStr  参加店Config設定ファイルURL
     */
    private void downloadConfigs(String commonUrlStr, String localUrlStr) {
        Logger.enter(TAG, "runStoreDownload:");
        // Reset so data from an earlier command cannot count as this run's download; the callbacks
        // set them again only on a 200 response with parsed data.
        commonStoreData = null;
        localStoreData = null;
        // With no network nothing is downloaded, and sendInitializeResult decides from the saved
        // config and the response codes whether to report an error or NORMAL.
        if (!new NetworkChecker().isNetworkAvailable(getApplicationContext())) {
            // ネットワーク使用不可
            sendInitializeResult();
            Logger.exitOnError(TAG, "runStoreDownload:no download:");
            return;
        }

        // A count of two: one countDown from each config task, in either onConnected or onFailure.
        CountDownLatch latch = new CountDownLatch(2);
        Logger.debug(TAG, "commonUrl:" + commonUrlStr + " localUrl:" + localUrlStr);
        startCommonDownload(commonUrlStr, latch);
        startLocalDownload(localUrlStr, latch);

        try {
            // Both tasks must report within 10 seconds; only then are the results saved, the
            // resource checked and the result broadcast. A callback that finds its service
            // reference cleared returns before countDown, leaving this wait to the timeout.
            if (latch.await(10000L, TimeUnit.MILLISECONDS)) {
                saveDownloadData();
                downloadLocalResourceIfNewer();
                sendInitializeResult();
            } else {
                Logger.warn(TAG, "runStoreDownload: timeout");
                // On timeout or interruption nothing is saved and ERROR_TIMEOUT_OF_WORKER_THREAD
                // is broadcast.
                broadcastResult(ResultCode.ERROR_TIMEOUT_OF_WORKER_THREAD);
            }
        } catch (InterruptedException e) {
            Logger.logException(TAG, "runStoreDownload: waiting failed", e);
            broadcastResult(ResultCode.ERROR_TIMEOUT_OF_WORKER_THREAD);
        }

        Logger.exit(TAG, "runStoreDownload:");
    }

    private void startCommonDownload(String urlStr, CountDownLatch latch) {
        // ダウンロードスレッド生成
        CommonConfigDownloadTask task = new CommonConfigDownloadTask(
                getApplicationContext(), urlStr, this, latch);

        // ダウンロード開始
        task.executeOnExecutor(EXECUTOR);
    }

    /**
     * Takes every task in the list, whatever its download outcome, and adds each task's design
     * data to the merge.
     */
    private void saveCardDesigns(List<CardDesignDownloadTask> success) {
        List<CardDesignPreferenceData> successList = new LinkedList<>();
        for (CardDesignDownloadTask t : success) {
            successList.add(t.getDesignData());
        }
        CurrentCardImage current = new CurrentCardImage(memberInfo);
        // CurrentCardImage combines the collected designs with those memberInfo already holds; the
        // merged list replaces the saved designs.
        List<CardDesignPreferenceData> merged = current.mergeCardDesigns(successList);
        memberInfo.setCardDesigns(this, merged);

        // Runs after the designs are saved, so the app-specific migration works on the merged
        // list.
        migrateAppCardDesign();
    }

    /**
     * 参加店Configのダンロードを開始する。
     *
     * @param urlStr  ダウンロード先URL
     * @param latch   タスクの通知先カウントダウンラッチ
     */
    private void startLocalDownload(String urlStr, CountDownLatch latch) {
        // ダウンロードスレッド生成
        LocalConfigDownloadTask task = new LocalConfigDownloadTask(
                getApplicationContext(), urlStr, this, latch);

        // ダウンロード開始
        task.executeOnExecutor(EXECUTOR);
    }

    private boolean deleteTempFiles() {
        // Uses a separate MemberInfo built from the context rather than the field, so it still
        // works when a command fails before the field is loaded.
        MemberInfo memberInfo = new MemberInfo(getApplicationContext());
        return memberInfo.deleteDownloadedFiles(this);
    }

    private void downloadLocalResourceIfNewer() {
        // Nothing to compare when the local config was not downloaded or not parsed.
        if (localStoreData == null) {
            return;
        }

        Date dateOfDownloading = getResourceModifiedDate(localStoreData);
        // Null covers no resource data, invalid resource data, and an empty or unparsable date. In
        // all these cases ResourceFileCleaner runs and the resource data is cleared, with no
        // download.
        if (dateOfDownloading == null) {
            // newer fileがない
            ResourceFileCleaner helper = new ResourceFileCleaner(memberInfo, this);
            helper.execute();
            memberInfo.clearResourceData();
            return;
        }

        String lastModified = memberInfo.getResourceLastModified();
        Date dateOfExist = parseDate(lastModified);
        // Example: a downloaded date later than the saved one, or a saved string that is empty or
        // unparsable, goes on to the download; an equal or earlier downloaded date returns here.
        if (dateOfExist != null && dateOfDownloading.getTime() <= dateOfExist.getTime()) {
            // 最新のバージョンがある
            return;
        }

        // A single count, released by AndroidResourceDownloadTask after its background work.
        CountDownLatch latch = new CountDownLatch(1);

        // 既存のファイルより新しいバージョンファイルがある
        new AndroidResourceDownloadTask(this, localStoreData.getStoreResourceData()
                .getStoreResourceOSInfo().getAndroidResource(), latch)
                .executeOnExecutor(EXECUTOR);
        try {
            // The await result is ignored: after 5 seconds the command continues whether or not
            // the resource download finished.
            latch.await(5000, TimeUnit.MILLISECONDS);
        } catch (InterruptedException e) {
            Logger.warn(TAG, "runStoreDownload: timeout");
        }
    }

    private boolean hasSavedConfig() {
        return !this.memberInfo.isStoreDataEmpty();
    }

    private void migrateAppCardDesign() {
        // With no app id there is no app-specific design to migrate.
        if (TextUtils.isEmpty(appId)) {
            return;
        }
        CurrentCardImage currentCardImage = new CurrentCardImage(memberInfo);
        // The migrated flag is set only when the migration returns true, so a false result leaves
        // the flag unset for a later command.
        if (currentCardImage.migrateAppCardDesign(appId)) {
            Logger.debug(TAG, "migrate app card design:" + appId);
            memberInfo.markAppCardDesignMigrated();
        }
    }

    /**
     * 設定・店舗プロセスの最後のタスク。
     * GIFアニメーションの圧縮画像をダウンロードして、Configに加える。
     */
    private void runGifDownloads() {
        // GIFアニメーションファイルのダウンロード
        state = State.DOWNLOADING_GIF;
        // The tasks come from the card designs in memberInfo, which saveDownloadData may just have
        // updated.
        CurrentCardImage image = new CurrentCardImage(memberInfo);
        List<CardDesignDownloadTask> tasks = image.createDownloadTasks(this);
        // With no tasks the designs are still saved, which also runs the app design migration, and
        // a count of zero is reported.
        if (tasks.isEmpty()) {
            saveCardDesigns(tasks);
            notifyGifDownloaded(0);
            Logger.info(TAG, "runGifFileDownload no download file");
            return;
        }
        // One count per task, released through the GifDownloadTask listener set on each task.
        CountDownLatch latch = new CountDownLatch(tasks.size());
        for (CardDesignDownloadTask task : tasks) {
            task.setListener(new GifDownloadTask(this, latch));
            Logger.info(TAG, "runGifFileDownload start download" + task.getDesignData().getUrl());
            task.executeOnExecutor(EXECUTOR);
        }
        try {
            // Allows five seconds per task, so three tasks wait up to 15 seconds; after a timeout
            // or interruption the designs are saved anyway.
            latch.await(tasks.size() * 5L,
                    TimeUnit.SECONDS);
        } catch (InterruptedException e) {
            Logger.logException(TAG, "runGifFileDownload: waiting failed", e);
        }
        saveCardDesigns(tasks);
        // The count reported is the number of tasks started, not the number that finished.
        notifyGifDownloaded(tasks.size());
    }

    private void saveDownloadData() {
        Logger.enter(TAG, "saveDownloadData:");
        // First run: each non-null file is saved on its own, so one valid file is kept even when
        // the other failed.
        if (!hasSavedConfig()) {
            if (commonStoreData != null) {
                memberInfo.saveStoreData(commonStoreData);
            } else {
                Logger.warn(TAG, "saveDownloadData:common data file is invalid");
            }

            if (localStoreData != null) {
                memberInfo.saveStoreData(localStoreData);
            } else {
                Logger.warn(TAG, "saveDownloadData:local data file is invalid");
            }
        } else if (commonStoreData != null && localStoreData != null) {
            memberInfo.mergeStoreData(commonStoreData, false);
            memberInfo.mergeStoreData(localStoreData, false);
        } else {
            Logger.warn(TAG, "saveDownloadData:failed to save download data with data invalidation");
        }

        Logger.exit(TAG, "saveDownloadData:");
    }


    /**
     * 最後にInitializeの結果をブロードキャストする。
     */
    private void sendInitializeResult() {
        Logger.enter(TAG, "sendInitializeResult:");
        // A 404 for the store file is reported as a parameter error whether or not a config is
        // saved.
        if (localResponseCode == 404) {
            Logger.warn(TAG, "sendInitializeResult: 404 response");
            broadcastResult(ResultCode.ERROR_PARAM_INVALID);
            Logger.exitOnError(TAG, "sendInitializeResult: 404 error");
            return;
        }
        // With no configuration saved (none before and none downloaded now), every path below
        // broadcasts an error; with one, the result is NORMAL.
        if (!hasSavedConfig()) {
            // いずれかのレスポンスが200以外の場合
            if (localResponseCode != 200 || commonResponseCode != 200) {
                // Replaces the working MemberInfo with a freshly loaded one before broadcasting
                // the first-run network error.
                this.memberInfo = new MemberInfo(getApplicationContext());
                Logger.warn(TAG, "sendInitializeResult: network error"
                        + " local:" + localResponseCode + " common:" + commonResponseCode);

                // エラーを返す。
                broadcastResult(ResultCode.ERROR_FIRST_AND_NO_NETWORK);
                Logger.exitOnError(TAG, "sendInitializeResult: ERROR_FIRST_AND_NO_NETWORK");
                return;
            }
            // ネットワークが両方つながっている場合。
            if (localStoreData == null) {
                // ローカル設定ファイルがGETで取得できたが、jsonのパースがうまくいかなかった場合
                Logger.warn(TAG, "sendInitializeResult local config file is invalid");
                broadcastResult(ResultCode.ERROR_LOCAL_FILE_ERROR);
                Logger.exitOnError(TAG, "sendInitializeResult: ERROR_LOCAL_FILE_ERROR");
                return;
            }
            if (commonStoreData == null) {
                // 共通設定ファイルがGETで取得できたが、jsonのパースがうまくいかなかった場合
                Logger.warn(TAG, "sendInitializeResult common config file is invalid");
                broadcastResult(ResultCode.ERROR_COMMON_FILE_ERROR);
                Logger.exitOnError(TAG, "sendInitializeResult: ERROR_COMMON_FILE_ERROR");
                return;
            }
            // Reached when both codes are 200 and both files parsed, yet hasSavedConfig still
            // reports no store data.
            Logger.warn(TAG, "sendInitializeResult: file access timeout error");
            broadcastResult(ResultCode.ERROR_TIMEOUT_OF_WORKER_THREAD);
            Logger.exitOnError(TAG, "sendInitializeResult: ERROR_TIMEOUT_OF_WORKER_THREAD");
            return;
        }

        if (this.memberInfo != null) {
            this.memberInfo.apply();
        }

        // The availability check uses a new MemberInfo built from the context, created after apply
        // has run on the working instance.
        if (new MemberInfo(getApplicationContext()).isSelectedStoreUnavailable()) {
            Logger.warn(TAG, "sendInitializeResult: ERROR_STORE_NOT_AVAILABLE");
            broadcastResult(ResultCode.ERROR_STORE_NOT_AVAILABLE);
            Logger.exitOnError(TAG, "sendInitializeResult: selected store is not available");
            return;
        }

        Logger.info(TAG, "sendInitializeResult: NORMAL");
        // それ以外であれば、正常処理で結果を返す。
        broadcastResult(ResultCode.NORMAL);
        Logger.exit(TAG, "sendInitializeResult");
    }

    /**
     * 共通設定ファイルダウンロードのタスク
     */
    private static class CommonConfigDownloadTask extends CommonConfigDownloadTaskBase {
        /**
         * A weak reference, so a pending task does not hold the service; once it is cleared, the
         * callbacks return early without touching the latch.
         */
        private final WeakReference<InitializeService> serviceRef;
        private final CountDownLatch latch;

        /**
         * コンストラクタ
         *
         * @param context    コンテキスト
         * @param urlStr     ダウンロード先URL
         * @param service    結果の通知先Service
         * @param latch      完了通知用のカウントダウンラッチ
         */
        private CommonConfigDownloadTask(Context context, String urlStr,
                                         InitializeService service, CountDownLatch latch) {
            super(context, urlStr);
            this.serviceRef = new WeakReference<>(service);
            this.latch = latch;
        }

        /**
         * ダウンロード失敗時の処理
         */
        @Override
        protected void onFailure(final int dummy) {
            //共通設定ファイルDLエラー
            super.onFailure(dummy);
            // On failure only the response code is recorded; commonStoreData stays null.
            final InitializeService service = serviceRef != null ? serviceRef.get() : null;
            if (service == null) {
                Logger.warn(TAG, "downloadCommonConfigFile failed because service removed");
                return;
            }
            service.commonResponseCode = responseCode;
            latch.countDown();
        }

        @Override
        protected void onConnected(HttpURLConnection connection) {
            super.onConnected(connection);
            final InitializeService service = serviceRef != null ? serviceRef.get() : null;
            if (service == null) {
                Logger.warn(TAG, "downloadCommonConfigFile failed because service removed");
                return;
            }
            service.commonResponseCode = responseCode;
            // Parsed data is kept only on HTTP 200, but any code is recorded so
            // sendInitializeResult can test it.
            if (responseCode == 200 && storeData != null) {
                service.commonStoreData = storeData;
            } else {
                Logger.warn(TAG, "downloadCommonConfigFile failed resultCode:" + responseCode);
            }
            // Counted down on every path where the service still exists, so the latch marks
            // completion, not success.
            latch.countDown();
        }
    }

    /**
     * 参加店設定ファイルダウンロードのタスク
     */
    private static class LocalConfigDownloadTask extends LocalConfigDownloadTaskBase {
        private final CountDownLatch latch;
        private final WeakReference<InitializeService> serviceRef;

        /**
         * コンストラクタ
         *
         * @param context    コンテキスト
         * @param urlStr     ダウンロード先URL
         * @param service    結果の通知先Service
         * @param latch      完了通知用のカウントダウンラッチ
         */
        private LocalConfigDownloadTask(Context context, String urlStr,
                                        InitializeService service, CountDownLatch latch) {
            super(context, urlStr);
            this.latch = latch;
            this.serviceRef = new WeakReference<>(service);
        }

        /**
         * ダウンロード失敗時の処理
         */
        @Override
        protected void onFailure(final int dummy) {
            super.onFailure(dummy);
            final InitializeService service = serviceRef != null ? serviceRef.get() : null;
            if (service == null) {
                Logger.warn(TAG, "downloadLocalConfigFile: service was removed");
                return;
            }
            // localResponseCode is the value sendInitializeResult tests for 404 and 200.
            service.localResponseCode = responseCode;
            latch.countDown();
        }

        @Override
        protected void onConnected(HttpURLConnection connection) {
            super.onConnected(connection);

            final InitializeService service = serviceRef != null ? serviceRef.get() : null;
            if (service == null) {
                Logger.warn(TAG, "downloadLocalConfigFile: service was removed");
                return;
            }
            service.localResponseCode = responseCode;
            // Same rule as the common task: data is kept only for a 200 response with a parsed
            // StoreData.
            if (service.localResponseCode == 200 && storeData != null) {
                service.localStoreData = storeData;
            } else {
                Logger.warn(TAG, "downloadLocalConfigFile: failed responseCode:"
                        + service.localResponseCode);
            }
            latch.countDown();
        }
    }

    /**
     * A resource download whose only addition is releasing the latch once the inherited background
     * work returns.
     */
    private static class AndroidResourceDownloadTask extends ResourceDownloadTask {
        private final CountDownLatch latch;

        AndroidResourceDownloadTask(Context context, StoreResourceData resourceData,
                                    CountDownLatch latch) {
            super(context, resourceData);
            this.latch = latch;
        }

        @Override
        protected Void doInBackground(Void... voids) {
            super.doInBackground(voids);
            // Runs on the background thread right after the download work, so the waiting service
            // thread resumes before onPostExecute runs.
            latch.countDown();
            return null;
        }
    }

    @Override
    Bundle createCommandBundle(Intent intent) {
        // Missing extras are stored as null; handleCommand rejects a null or empty URL but accepts
        // a null app id.
        Bundle bundle = new Bundle();
        bundle.putString(COMMON_URL_EXTRA, intent.getStringExtra(COMMON_URL_EXTRA));
        bundle.putString(LOCAL_URL_EXTRA, intent.getStringExtra(LOCAL_URL_EXTRA));
        bundle.putString(APP_ID_EXTRA, intent.getStringExtra(APP_ID_EXTRA));
        return bundle;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    void handleCommand(Bundle bundle) {
        Logger.enter(TAG, ".onHandleCommand:");
        // Set first so isIdle reports busy for the whole config phase, including parameter checks.
        state = State.DOWNLOADING_CONFIG;
        // Each check failure broadcasts ERROR_PARAM_INVALID, which sets the state to STOPPED, and
        // returns before memberInfo is loaded or any download starts.
        if (bundle == null) {
            Logger.warn(TAG, "commonUrl is empty");
            broadcastResult(ResultCode.ERROR_PARAM_INVALID);
            Logger.exitOnError(TAG, ".onHandleCommand:");
            return ;
        }

        String commonUrl = bundle.getString(COMMON_URL_EXTRA);
        if (TextUtils.isEmpty(commonUrl)) {
            Logger.warn(TAG, "commonUrl is empty");
            broadcastResult(ResultCode.ERROR_PARAM_INVALID);
            Logger.exitOnError(TAG, ".onHandleCommand:");
            return ;
        }
        String localUrl = bundle.getString(LOCAL_URL_EXTRA);
        if (TextUtils.isEmpty(localUrl)) {
            Logger.warn(TAG, "localUrl is empty");
            broadcastResult(ResultCode.ERROR_PARAM_INVALID);
            Logger.exitOnError(TAG, ".onHandleCommand:");
            return ;
        }
        appId = bundle.getString(APP_ID_EXTRA);
        memberInfo = new MemberInfo(getApplicationContext());
        // A one-time card design migration, flagged in memberInfo so that later commands skip it.
        if(!memberInfo.isCardDesignMigrated()){
           new CardDesignMigrationTask(this, memberInfo).migrate();
           memberInfo.setCardDesignMigrated();
        }
        // runGifDownloads runs after downloadConfigs whatever result it broadcast, including
        // errors.
        downloadConfigs(commonUrl, localUrl);
        runGifDownloads();
        // A final reset, whatever state the GIF phase left behind.
        state = State.STOPPED;

        Logger.exit(TAG, ".onHandleCommand:");
    }

    @Override
    boolean isIdle() {
        Logger.info(TAG, "mState:" + state);
        switch (state) {
            case DOWNLOADING_CONFIG:
            case DOWNLOADING_GIF_WITH_NO_CALLBACK:
                return false;
            // During the GIF phase the service reports idle, but first switches to the no-callback
            // state, so notifyGifDownloaded will skip its broadcast.
            case DOWNLOADING_GIF:
                state = State.DOWNLOADING_GIF_WITH_NO_CALLBACK;
                break;
            default:
                break;
        }
        return true;
    }
}
