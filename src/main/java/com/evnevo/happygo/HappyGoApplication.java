/*
 * Boots the app process: installs fragment and storage libraries, loads a cached global config,
 * then fetches a fresh one from the config endpoint while blocking startup for up to ten seconds,
 * and initializes push, analytics, Facebook and Taboola SDKs. The same fetch-and-persist logic
 * runs again asynchronously on every activity start. It stores the config and rewrites the stored
 * key fields when their timestamp changes. A started-activity counter detects the return to
 * foreground and reports device info to the backend, after which the push profile is refreshed. A
 * static instance set in onCreate exposes the config and shared fields.
 */
package com.evnevo.happygo;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.res.AssetManager;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.multidex.MultiDexApplication;

import com.facebook.CallbackManager;
import com.facebook.FacebookSdk;
import com.facebook.appevents.AppEventsLogger;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.evnevo.happygo.bean.AppSystemConfig;
import com.evnevo.happygo.bean.ResultResponse;
import com.evnevo.happygo.bean.TwAreaData;
import com.evnevo.happygo.module.fcm.FcmAnalytics;
import com.evnevo.happygo.module.fcm.MetaEventHelper;
import com.evnevo.happygo.module.fcm.PushManager;
import com.evnevo.happygo.module.home.HomeTblResponsePrefs;
import com.evnevo.happygo.module.other.PrivonorSDKInit;
import com.evnevo.happygo.network.HttpCallback;
import com.evnevo.happygo.network.WebServiceModel;
import com.evnevo.happygo.utils.ConfigHelper;
import com.evnevo.happygo.utils.DeviceUtils;
import com.evnevo.happygo.utils.HawkDebugger;
import com.evnevo.happygo.utils.HawkMigration;
import com.evnevo.happygo.utils.LogUtil;
import com.evnevo.happygo.utils.MemberHelper;
import com.evnevo.happygo.utils.SecurePrefsManager;
import com.evnevo.happygo.utils.SystemUtil;
import com.orhanobut.hawk.Hawk;
import com.taboola.android.TBLPublisherInfo;
import com.taboola.android.Taboola;

import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Type;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import me.yokeyword.fragmentation.Fragmentation;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

public class HappyGoApplication extends MultiDexApplication {
    private static final String TAG = "HappyGoApplication";

    /**
     * Secure-prefs key whose true value marks the Hawk migration as done; it is written only when
     * no key failed, so a partial migration runs again on the next launch.
     */
    private static final String MIGRATION_COMPLETED = "hawk_migration_completed_v3";
    private SecurePrefsManager mSecurePrefs;

    /**
     * Content type of the device-info body that postOpenData posts.
     */
    public static final MediaType JSON = MediaType.get("application/json; charset=utf-8");
    /**
     * Told whether an asynchronous refresh stored a new config; OkHttp calls it on a worker
     * thread, not the main thread.
     */
    public interface SystemConfigCallback {
        void onResult(boolean success);
    }

    /**
     * Refresh without a result callback, used on every activity start.
     */
    public void updateSystemConfig(){
        updateSystemConfig(null);
    };
    /**
     * Fetches the global config asynchronously and on success replaces the in-memory config and
     * persists it; a network failure, a code other than 1, missing data or a parse error all
     * report false.
     */
    public void updateSystemConfig(SystemConfigCallback callback) {
        String url = "https://config.example/appAPI/app_config/global_params";
        Request request = new Request.Builder()
                .url(url)
                .get()
                .build();

        OkHttpClient client = new OkHttpClient();

        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(@NonNull Call call, @NonNull IOException e) {
                Log.e(TAG, "updateSystemConfig#onFailure:" + e.getMessage());
                if (callback != null) callback.onResult(false);
            }

            @Override
            public void onResponse(@NonNull Call call, @NonNull Response response) throws IOException {
                String result = response.body().string();
                boolean success = false;

                try {
                    Gson mGson = new Gson();
                    Type type = new TypeToken<ResultResponse<AppSystemConfig>>() {
                    }.getType();
                    ResultResponse<AppSystemConfig> responseData = mGson.fromJson(result, type);

                    // Only code 1 with non-null data counts as success; anything else leaves the
                    // current config untouched.
                    if (responseData.getCode() == 1 && responseData.getData() != null) {
                        mAppSystemConfig = responseData.getData();
                        SecurePrefsManager.put("SYSTEM_CONFIG_URL", mAppSystemConfig);
                        // The key pair is rewritten only when the stored timestamp is empty or
                        // differs: stored "A" with server "A" leaves YEK_1 and YEK_2 alone, while
                        // server "B" overwrites all three values.
                        String yekTs = SecurePrefsManager.get("YEK_TIMESTAMP", "");
                        if (TextUtils.isEmpty(yekTs) || !yekTs.equals(mAppSystemConfig.getYek_ts())) {
                            SecurePrefsManager.put("YEK_TIMESTAMP", mAppSystemConfig.getYek_ts());
                            SecurePrefsManager.put("YEK_1", mAppSystemConfig.getYek1());
                            SecurePrefsManager.put("YEK_2", mAppSystemConfig.getYek2());
                        }
                        success = true;
                    }
                } catch (Exception e) {
                    Log.e(TAG, "updateSystemConfig#onResponse:" + e.getMessage());
                }

                if (callback != null) callback.onResult(success);
            }
        });
    }
    
    /**
     * Gives getAppSystemConfig a non-null value before onCreate loads the cached copy.
     */
    private AppSystemConfig mAppSystemConfig = new AppSystemConfig();
    /**
     * Stays -1 until setImUserId stores an id.
     */
    private long imUserId = -1;

    public long getImUserId() {
        return imUserId;
    }

    public void setImUserId(long imUserId) {
        this.imUserId = imUserId;
    }
    /**
     * Assigned in onCreate, so getInstance returns null if called before the application is
     * created.
     */
    private static HappyGoApplication mApplication;

    public static HappyGoApplication getInstance() {
        return mApplication;
    }

    public CallbackManager callbackManager;
    /**
     * Each call creates a new CallbackManager and replaces the shared field; callers holding an
     * earlier one keep that separate instance.
     */
    public CallbackManager initCallBackManager(){
        callbackManager = CallbackManager.Factory.create();
        return callbackManager;
    }
    /**
     * Publisher info passed to Taboola.init in init; null until then.
     */
    public TBLPublisherInfo tblPublisherInfo;
    /**
     * The static instance and both storage layers are set up before the migration and
     * cached-config read that use secure prefs, and the blocking config fetch finishes or times
     * out before the SDKs in init start.
     */
    @Override
    public void onCreate() {
        super.onCreate();
        Fragmentation.builder()
                .stackViewMode(Fragmentation.BUBBLE)
                .debug(false)
                .install();
        mApplication = HappyGoApplication.this;

        Hawk.init(this)
        .build();

        SecurePrefsManager.init(this);

        // Migration runs on its own thread, so the cached config read next may happen before
        // migrated values reach secure prefs.
        performMigrationIfNeeded();
        mAppSystemConfig = SecurePrefsManager.get("SYSTEM_CONFIG_URL", new AppSystemConfig());

        // Bundled area data is parsed from assets only when none is stored yet.
        if(!ConfigHelper.isHaveTwAreaData()) {
            parsingConfig();
        }
        // Perform System Config
        initSystemConFig();


        init();

        /*
          記錄App處於前台還背景
         */
        registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {

            }

            @Override
            public void onActivityStarted(Activity activity) {

                // countData counts every activity start and is only logged here, while mFinalCount
                // tracks started minus stopped activities.
                countData++;
                Log.d("次數",countData+"");
                // Every activity start triggers an asynchronous config refresh, not just the
                // return to foreground.
                updateSystemConfig();
                // A new activity starts before the previous one stops, so switching screens moves
                // the count from 1 to 2 and back; only a start from 0, as on launch or return from
                // background, reaches 1 and posts device data.
                ++mFinalCount;
                //如果mFinalCount ==1，說明是從後台到前台
                if (mFinalCount == 1) {
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            postOpenData();
                        }
                    }, 500);
                }

            }

            @Override
            public void onActivityResumed(Activity activity) {
                // App回到前台
                Intent intent = new Intent("com.evnevo.happygo.widget.UPDATE_ALL");
                // Limiting the broadcast to this package delivers it only to the app's own
                // receivers; it goes out on every resume.
                intent.setPackage(getPackageName());
                sendBroadcast(intent);
            }

            @Override
            public void onActivityPaused(Activity activity) {
                // App進入背景（即將被系統被停止）
            }

            // The count drops to 0 when the last visible activity stops, so the next start counts
            // as a return to foreground.
            @Override
            public void onActivityStopped(Activity activity) {
                //如果mFinalCount ==0，說明是前台到後台
                --mFinalCount;
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

            }

            @Override
            public void onActivityDestroyed(Activity activity) {

            }
        });

    }

    public int mFinalCount;

    public int countData = 0;

    /**
     * Stores the ad id and requests the FCM token, then initializes Firebase analytics, Meta
     * events, Facebook, member config, Taboola and other SDKs in sequence.
     */
    private void init() {
        //頒發adid
        Constans.deviceAdid = DeviceUtils.getAdId();

        //發通知的Token
        FirebaseMessaging.getInstance().getToken()
        .addOnCompleteListener(new OnCompleteListener<String>() {
            @Override
            public void onComplete(@NonNull Task<String> task) {
                // The token arrives later through this listener; on failure or an empty result
                // Constans.DEVICE_TOKEN keeps its earlier value.
                if (!task.isSuccessful()) {
                    Log.w(TAG, "Fetching FCM registration token failed", task.getException());
                    return;
                }

                if (!TextUtils.isEmpty(task.getResult())) {
                    Constans.DEVICE_TOKEN = task.getResult();
                }
            }
        });

        //FIrebase
        FcmAnalytics.getInstance()
                .init(this);

        MetaEventHelper.getInstance()
                .init(this);

        //FB初始化
        FacebookSdk.setClientToken(getString(R.string.facebook_client_token));
        AppEventsLogger.activateApp(this);

        MemberHelper.appUpdateConfig();

        //Taboola init
        tblPublisherInfo = new TBLPublisherInfo("YOUR_TABOOLA_PUBLISHER");
        Taboola.init(tblPublisherInfo);

        HomeTblResponsePrefs.init(this);

        PrivonorSDKInit.init(getApplicationContext());

    }


    /**
     * Runs the same fetch as updateSystemConfig on a worker thread while the main thread waits on
     * a latch for at most 10 seconds, so fresh config arriving in time is in memory before init.
     * The request's own 10-second connect and read timeouts can outlast that wait; startup then
     * continues with the cached config and the thread may still replace it later.
     */
    private void initSystemConFig() {
        CountDownLatch latch = new CountDownLatch(1);
        Thread thread = new Thread(() -> {
            OkHttpClient client = new OkHttpClient.Builder()
                    .connectTimeout(10, TimeUnit.SECONDS)
                    .readTimeout(10, TimeUnit.SECONDS)
                    .build();

            String url = "https://config.example/appAPI/app_config/global_params";
            Request request = new Request.Builder()
                    .url(url)
                    .build();

            try {
                Response response = client.newCall(request).execute();

                // A non-2xx reply is closed and dropped; the finally block still counts the latch
                // down, so every exit path releases the waiting main thread.
                if (!response.isSuccessful()) {
                    Log.d(TAG, "initSystemConFig API response failed");
                    response.close();
                    return;
                }

                String result = response.body().string();

                try {
                    Gson mGson = new Gson();
                    Type type = new TypeToken<ResultResponse<AppSystemConfig>>() {
                    }.getType();
                    ResultResponse<AppSystemConfig> responseData = mGson.fromJson(result, type);

                    if (responseData.getCode() == 1 && responseData.getData() != null) {
                        mAppSystemConfig = responseData.getData();
                        SecurePrefsManager.put("SYSTEM_CONFIG_URL", mAppSystemConfig);
                        String yekTs = SecurePrefsManager.get("YEK_TIMESTAMP", "");
                        if (TextUtils.isEmpty(yekTs) || !yekTs.equals(mAppSystemConfig.getYek_ts())) {
                            SecurePrefsManager.put("YEK_TIMESTAMP", mAppSystemConfig.getYek_ts());
                            SecurePrefsManager.put("YEK_1", mAppSystemConfig.getYek1());
                            SecurePrefsManager.put("YEK_2", mAppSystemConfig.getYek2());
                        }
                    }
                } catch (Exception e) {
                    Log.e(TAG, "initSystemConFig#onResponse:" + e.getMessage());
                }
            } catch (IOException e) {
                Log.e(TAG, "initSystemConFig#IOException:" + e.getMessage());
            } finally {
                latch.countDown();
            }
        });

        thread.start();

        try {
            // Returns false after 10 seconds without a count-down, and startup proceeds anyway.
            boolean finished = latch.await(10, TimeUnit.SECONDS);
            if (!finished) {
                Log.d(TAG, "啟動流程超時");
            }
        } catch (InterruptedException e) {
            Log.e(TAG, "啟動流程中斷：" + e.getMessage());
        }
    }

    /**
     * Reads the areaTwData.json asset, deserializes it with Gson and saves it through
     * ConfigHelper; an IOException is logged and nothing is saved.
     */
    private void parsingConfig() {

        long startTime = System.currentTimeMillis();

        AssetManager assetManager = getAssets();

        InputStream inputStream = null;
        try {
            inputStream = assetManager.open("areaTwData.json");
            // The buffer is sized by available() and filled by a single read call.
            int size = inputStream.available();
            byte[] buffer = new byte[size];
            inputStream.read(buffer);
            inputStream.close();
            String text = new String(buffer, "UTF-8");
            Gson mGson = new Gson();
            TwAreaData tempData = mGson.fromJson(text, TwAreaData.class);
            ConfigHelper.saveTwAreaData(tempData);
            LogUtil.info("mApplication", tempData.toString());
        } catch (IOException e) {
            LogUtil.info("mApplication", e.toString());
            e.printStackTrace();
        }

        // Elapsed time is logged in seconds: 1234 ms logs as 1.234.
        LogUtil.info("Time", String.valueOf((System.currentTimeMillis() - startTime) / 1000.0));
    }

    /**
     * The flag check runs on the calling thread, but the debug dump, migration and comparison run
     * on a new background thread that onCreate does not wait for.
     */
    private void performMigrationIfNeeded() {
        boolean migrationCompleted = SecurePrefsManager.get(MIGRATION_COMPLETED, false);
        if (!migrationCompleted) {
            Log.i("Migration", "Starting migration...");
            // 在背景執行遷移，避免阻塞主線程
            new Thread(() -> {
                try {
                    // 先進行調試，了解現狀
                    HawkDebugger.debugHawkData(this);

                    // 執行遷移
                    HawkMigration.MigrationResult result = HawkMigration.migrateAllFromHawk(this, mSecurePrefs);

                    // 驗證遷移結果
                    HawkDebugger.compareHawkAndPrefs(this, mSecurePrefs);

                    // A failed key or a thrown exception leaves the flag unset, so the whole
                    // migration runs again on the next launch.
                    if (result.failedKeys.isEmpty()) {
                        SecurePrefsManager.put(MIGRATION_COMPLETED, true);
                        Log.i("Migration", "✓ Migration completed successfully");
                    } else {
                        Log.w("Migration", "⚠ Migration completed with errors");
                    }
                } catch (Exception e) {
                    Log.e("Migration", "Migration failed", e);
                }
            }).start();
        }
    }

    /**
     * Returns the cached copy from onCreate or the result of the latest successful fetch, which
     * background threads may replace.
     */
    public AppSystemConfig getAppSystemConfig() {
        return mAppSystemConfig;
    }


    /**
     * Posts OS version, brand and model as JSON and on success refreshes the push user profile;
     * failures are only logged.
     */
    public void postOpenData(){
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("osVersion", SystemUtil.getSystemVersion());
            jsonObject.put("phoneBrand", SystemUtil.getDeviceBrand());
            jsonObject.put("phoneModel",SystemUtil.getSystemModel());
        } catch (JSONException e) {

        }


        RequestBody body = RequestBody.create(JSON, jsonObject.toString());

        WebServiceModel.getInstance()
                .postOpenData(body, new HttpCallback<ResultResponse<Object>>() {
                    @Override
                    public void onSuccess(ResultResponse<Object> data) {
                        PushManager.getInstance().updatePushUserProfile();
                    }

                    @Override
                    public void onFailed(String errorMessage) {
                        Log.d("failDataResponse", "" + errorMessage);
                    }
                });
    }


}
