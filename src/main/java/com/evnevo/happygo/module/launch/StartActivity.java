/*
 * Decides at launch whether the app may continue to MainActivity by fetching a remote maintenance
 * and version JSON over OkHttp. The reply leads to one of three outcomes: a maintenance dialog, a
 * forced update dialog, or a jump to MainActivity after two seconds. init copies the widget extras
 * from the launching intent before the fetch, so the same values reach MainActivity on every path.
 * The Handler holds at most one pending jump and is cleared in onStop, while onRestart fetches
 * again. Eight quick taps on the maintenance dialog open a password prompt; a correct entry stores
 * a flag that skips maintenance on later launches.
 */
package com.evnevo.happygo.module.launch;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.SystemClock;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Toast;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.evnevo.happygo.HappyGoApplication;
import com.evnevo.happygo.MainActivity;
import com.evnevo.happygo.R;
import com.evnevo.happygo.base.BaseActivity;
import com.evnevo.happygo.bean.SystemMaintainResponse;
import com.evnevo.happygo.utils.AppManager;
import com.evnevo.happygo.utils.CommonUtil;
import com.evnevo.happygo.utils.DateUtils;
import com.evnevo.happygo.utils.SystemUtil;
import com.evnevo.happygo.utils.UpdateUtil;
import com.evnevo.happygo.view.dialog.ClickSimpleDialogFragment;

import java.io.IOException;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 啟動頁面
 */
public class StartActivity extends BaseActivity {
     /**
      * Filled from the launching intent in init and passed unchanged as extras to MainActivity,
      * both by the delayed jump and by the maintenance dialog's continue option.
      */
     boolean isWidget = false;
     int widgetButtonId;
    /**
     * Only this Handler posts the delayed jump, so removeCallbacksAndMessages(null) on it cancels
     * any jump still waiting.
     */
    private Handler mHander = new Handler();
    /**
     * The tap counter must reach exactly this value; a streak that goes past it does not open the
     * prompt again until it resets.
     */
    private final int THE_TARGET_NUMBER_OF_CLICKS = 7;
    private final String ENTER_PASSWORD = "PASSWORD_PLACEHOLDER";
    /**
     * In milliseconds, measured with SystemClock.uptimeMillis; a tap adds to the streak only if it
     * comes less than this long after the previous tap.
     */
    private final long MIN_CLICK_INTERVAL = 600;
    long mLastClickTime;
    int mTotalClick = 0;
    /**
     * Both start at -1, so the later check availableVer > versionNumber is false when the config
     * carries no version.
     */
    int availableVer=-1,versionNumber=-1;

    public static void startActivity(Context context) {
        context.startActivity(new Intent(context, StartActivity.class));
    }
    @Override
    protected int setTopBarType() {
        return 3;
    }
    @Override
    protected View addTopBar() {
        return null;
    }

    @Override
    protected View addBigTopBar() {
        return null;
    }


    @Override
    protected int setSubLayout() {
        return R.layout.activity_start;
    }
    public void getSystemConfig() {

        // Read here and captured by the callback, which checks isSkipSystemMaintain on it once the
        // reply arrives.
        SharedPreferences mShare = PreferenceManager.getDefaultSharedPreferences(HappyGoApplication.getInstance());

        // The current time is appended as a query parameter, so each request has a different URL
        // and a cache keyed on the URL cannot answer with an earlier copy.
        Request request = new Request.Builder()
                .url("https://config-host.example/config/maintain.json"+"?timestamp="+System.currentTimeMillis())
                .get()
                .build();

        OkHttpClient client = new OkHttpClient();
        Call call = client.newCall(request);
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call DataCall, final IOException e) {
                // Timeouts and refused connections are split by whether the device has a network:
                // code 9999 if it has one, 9998 with the unreachable text if it does not. Other IO
                // failures fall to the final branch.
                if (e instanceof java.net.SocketTimeoutException || e instanceof java.net.ConnectException) {

                    if (SystemUtil.isNetworkAvailable(HappyGoApplication.getInstance().getApplicationContext()))
                        CommonUtil.showFailedDialog(context, "目前系統連線異常，請稍後再試！" + "[9999]", getSupportFragmentManager());
                    else
                        CommonUtil.showFailedDialog(context, HappyGoApplication.getInstance().getApplicationContext().getString(R.string.network_unreachable) + "[9998]", getSupportFragmentManager());
                } else if (e instanceof javax.net.ssl.SSLHandshakeException) {
                    String message = "目前已有最新版本，請立即前往更新！提醒您：若無法順利安裝，請先至設定>>應用程式>>Google Play，選擇清除「儲存空間」的資料及快取，再重新登入Google Play更新！";
                    UpdateUtil.showVersionUpdateDialog(message, true, StartActivity.this);
                } else
                    CommonUtil.showFailedDialog(context, HappyGoApplication.getInstance().getApplicationContext().getString(R.string.network_unreachable) + "[9999]", getSupportFragmentManager());
            }

            @Override
            public void onResponse(Call DataCall, Response response) throws IOException {


                // The body can be read only once; the string is parsed below, and any parse
                // failure ends in the outer catch.
                String finalResponse = response.body().string();

                try {

                    Gson gson = new Gson();
                    java.lang.reflect.Type type = new TypeToken<SystemMaintainResponse>() {
                    }.getType();


                    final SystemMaintainResponse systemMaintainConfig = gson.fromJson(finalResponse, type);
                    if(systemMaintainConfig.getAvailableVerA()!=null)
                    {
                        // Dots are removed and the digits are compared as integers. For example, a
                        // config value of "7.8.001" becomes 78001, and the built-in "7.7.090"
                        // becomes 77090, so an update is required. A value containing other
                        // characters throws NumberFormatException, which the outer catch reports
                        // as error 9999.
                        availableVer= Integer.parseInt(systemMaintainConfig.getAvailableVerA().replace(".",""));
                        versionNumber= Integer.parseInt("7.7.090".replace(".","").substring(0,5));
                    }

                    boolean isSkipSystemMaintain = mShare.getBoolean("isSkipSystemMaintain", false);
                    // Maintenance applies only when the status is 1, the skip flag is not stored,
                    // and the platform is not 1. Otherwise only the version check runs.
                    if (systemMaintainConfig.getStatus() == 1 && !isSkipSystemMaintain&&systemMaintainConfig.getPlatform()!=1) {
                        try {
                            // Formatting and then parsing the current time drops seconds, so it is
                            // compared with start and end at the same minute precision.
                            DateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm");
                            Date curDate = df.parse(df.format(new Date()));
                            Date start = df.parse(systemMaintainConfig.getStartTime());
                            Date end = df.parse(systemMaintainConfig.getEndTime());
                            boolean flag = DateUtils.isEffectiveDate(curDate, start, end);
                            // Outside the window the app jumps normally. The version check in the
                            // outer else branch is not reached on this path.
                            if (flag) {
                                CommonUtil.showClickDialog(StartActivity.this, "確定", "", "", systemMaintainConfig.getMaintainText(),
                                        false, new ClickSimpleDialogFragment.OnClickDialogListener() {
                                            @Override
                                            public void clickWindow() {

                                                // Worked example: the first tap finds a large gap,
                                                // resets the count to 0 and returns. Each later tap
                                                // within 600 ms adds one, so the eighth quick tap
                                                // makes the count 7 and opens the password dialog. A
                                                // slow tap starts the streak over.
                                                long currentClickTime = SystemClock.uptimeMillis();
                                                long elapsedTime = currentClickTime - mLastClickTime;
                                                mLastClickTime = currentClickTime;
                                                if (elapsedTime < MIN_CLICK_INTERVAL) {
                                                    mTotalClick++;
                                                } else {
                                                    mTotalClick = 0;
                                                    return;
                                                }
                                                if (mTotalClick == THE_TARGET_NUMBER_OF_CLICKS) {

                                                    openEditTextDialog(StartActivity.this);
                                                }
                                            }

                                            @Override
                                            public void clickConfirm() {

                                                // Type 1 opens the URL and then exits the app, type
                                                // 2 only exits, and type 3 goes straight to
                                                // MainActivity with no delay. Any other value leaves
                                                // the dialog's confirm without effect.
                                                switch (systemMaintainConfig.getOpenType()) {
                                                    case 1:
                                                        //導向連結
                                                        CommonUtil.openWebView(StartActivity.this, systemMaintainConfig.getUrl());
                                                        AppManager.AppExit(StartActivity.this);
                                                        StartActivity.this.finish();
                                                        break;
                                                    case 2:
                                                        //跳掉APP
                                                        AppManager.AppExit(StartActivity.this);
                                                        StartActivity.this.finish();
                                                        break;
                                                    case 3:
                                                        //繼續
                                                        Intent mainIntent = new Intent(StartActivity.this, MainActivity.class);
                                                        mainIntent.putExtra("isWidget",isWidget);
                                                        mainIntent.putExtra("widgetButtonId",widgetButtonId);
                                                        startActivity(mainIntent);
                                                        StartActivity.this.finish();
                                                        break;
                                                }
                                            }

                                            @Override
                                            public void clickCancel() {

                                            }
                                        });
                            } else {
                                jumpMethod();
                            }
                        } catch (Exception e) {
                            // A start or end time that cannot be parsed is only logged, so neither
                            // a dialog nor a jump follows.
                            Log.d("exception_message1", e.getMessage() + "");
                        }
                    } else {
                        // Reached when maintenance does not apply. It is false when the config has
                        // no version, because both values are still -1.
                        if(availableVer>versionNumber)
                        {
                            UpdateUtil.showVersionUpdateDialog("目前已有最新版本，請立即前往更新！提醒您：若無法順利安裝，請先至設定>>應用程式>>Google Play，選擇清除「儲存空間」的資料及快取，再重新登入Google Play更新！", true,StartActivity.this);
                        }
                        else {
                            jumpMethod();
                        }
                    }
                } catch (Exception jsonErr) {
                    jsonErr.printStackTrace();
                    Log.d("exception_message2", jsonErr.getMessage() + "");
                    CommonUtil.showFailedDialog(context, HappyGoApplication.getInstance().getApplicationContext().getString(R.string.network_unreachable) + "[9999]", getSupportFragmentManager());
                }

            }
        });
    }
    /**
     * Shows a text prompt. A match with ENTER_PASSWORD schedules the usual delayed jump and
     * persists isSkipSystemMaintain with commit, so later launches pass maintenance. Any other
     * input only shows a toast.
     */
    private void showEditTextDialog() {
        final View view = LayoutInflater.from(this).inflate(R.layout.dialog_edittext_layout, null);

        new AlertDialog.Builder(this)
                .setTitle("請輸入")
                .setView(view)
                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                    }
                })
                .setPositiveButton("確定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (ENTER_PASSWORD.equals(((android.widget.EditText) view.findViewById(R.id.edit_text)).getText().toString())) {
                            showProgressDialog();
                            jumpMethod();

                            SharedPreferences mShare = PreferenceManager.getDefaultSharedPreferences(HappyGoApplication.getInstance());
                            if (null != mShare) {
                                // commit writes synchronously, so the flag is on disk before the
                                // activity finishes two seconds later.
                                mShare.edit().putBoolean("isSkipSystemMaintain", true).commit();
                            }

                        } else {
                            Toast.makeText(getApplicationContext(), "輸入錯誤...", Toast.LENGTH_SHORT).show();
                        }
                    }
                })
                .show();
    }

    /**
     * Forwards to the instance method and is called by the maintenance dialog's tap listener with
     * the current activity.
     */
    static void openEditTextDialog(StartActivity welcomeActivity) {
        welcomeActivity.showEditTextDialog();
    }

    @Override
    protected void init() {
        super.init();
        // Each extra is read only if it is present; otherwise the field keeps its default of 0 or
        // false.
        if(getIntent()!=null)
        {
            if(getIntent().hasExtra("widgetButtonId"))
            widgetButtonId=getIntent().getIntExtra("widgetButtonId",0);
            if(getIntent().hasExtra("isWidget"))
            isWidget=getIntent().getBooleanExtra("isWidget",false);

        }
        // Runs after the extras are copied, because every path that leaves for MainActivity reads
        // isWidget and widgetButtonId.
        getSystemConfig();
    }

    public void jumpMethod() {
        // Clears any earlier pending jump, so repeated calls lead to one navigation two seconds
        // after the last call.
        mHander.removeCallbacksAndMessages(null);
        mHander.postDelayed(new Runnable() {
            @Override
            public void run() {
                Intent mainIntent = new Intent(StartActivity.this, MainActivity.class);
                mainIntent.putExtra("isWidget",isWidget);
                mainIntent.putExtra("widgetButtonId",widgetButtonId);
                startActivity(mainIntent);
                StartActivity.this.finish();
            }
        }, 2000);//进行延时2000ms跳转
    }


    @Override
    protected void onStop() {
        // Drops a pending jump while the activity is hidden, so MainActivity is not started from
        // the background. onRestart fetches again, and that can schedule a new jump.
        mHander.removeCallbacksAndMessages(null);
        super.onStop();
    }

    @Override
    protected void onRestart() {
        // Fetches the config again on return, because the jump cancelled in onStop would otherwise
        // never happen.
        getSystemConfig();
        super.onRestart();
    }
}
