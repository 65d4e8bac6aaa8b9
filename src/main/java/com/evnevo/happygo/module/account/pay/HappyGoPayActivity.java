/*
 * Entry screen for the pay flow. It reads the pay info, request type and pay type from its intent,
 * then downloads a maintenance config and decides whether to show the pay fragment. A network
 * failure shows an error dialog and loads nothing. A config announcing a maintenance window that
 * contains the current minute shows the maintenance text, whose confirm button can open a link and
 * exit, exit, or continue. Every other outcome, parse errors included, loads HappyGoPayFragment
 * once with the three values forwarded.
 */
package com.evnevo.happygo.module.account.pay;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.evnevo.happygo.HappyGoApplication;
import com.evnevo.happygo.R;
import com.evnevo.happygo.base.BaseActivity;
import com.evnevo.happygo.bean.PayInfo;
import com.evnevo.happygo.bean.SystemMaintainResponse;
import com.evnevo.happygo.event.ExitSystemEvent;
import com.evnevo.happygo.utils.ActivityManager;
import com.evnevo.happygo.utils.AmazonEventHelper;
import com.evnevo.happygo.utils.CommonUtil;
import com.evnevo.happygo.utils.DateUtils;
import com.evnevo.happygo.utils.SystemUtil;
import com.evnevo.happygo.view.dialog.SimpleDialogFragment;

import java.io.IOException;
import java.lang.reflect.Type;
import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.text.SimpleDateFormat;
import java.util.Date;

import me.yokeyword.fragmentation.SupportFragment;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class HappyGoPayActivity extends BaseActivity {

    /**
     * These three fields are filled in onCreate and forwarded unchanged to the fragment.
     * requestType defaults to 1 and payType to 0, and data stays null without a "payInfo" extra.
     */
    int requestType;
    int payType;
    PayInfo data;

    public static void startActivity(Context mContext, Bundle bundle) {
        Intent intent = new Intent(mContext, HappyGoPayActivity.class);
        intent.putExtras(bundle);
        mContext.startActivity(intent);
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
    protected int setTopBarType() {
        return 2;
    }

    @Override
    protected int setSubLayout() {
        return R.layout.fragment_root_container;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        data = intent.getParcelableExtra("payInfo");
        requestType = intent.getIntExtra("requestType", 1);
        payType = intent.getIntExtra("payType", 0);
        // The config request starts on every creation, so a recreated activity fetches it again;
        // the fragment lookup later keeps the pay fragment from being added twice.
        getSystemConfig();
    }

    /**
     *  获取系统维护信息
     */
    public void getSystemConfig() {
        // The current time in milliseconds is appended, so each request URL differs from the last.
        Request request = new Request.Builder().
                url("https://config.example/config/maintain.json?timestamp=" + System.currentTimeMillis()).get().build();
        new OkHttpClient().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // Error codes in the dialog: a timeout or refused connection while a network is
                // present shows the fixed text with [9999]. The same errors with no network show
                // the string resource with [9998]. Any other IOException shows the string resource
                // with [9999]. No fragment is loaded in any of these cases.
                if (e instanceof SocketTimeoutException || e instanceof ConnectException) {
                    if (SystemUtil.isNetworkAvailable(HappyGoApplication.getInstance().getApplicationContext())) {
                        CommonUtil.showFailedDialog(context, "\u76ee\u524d\u7cfb\u7d71\u9023\u7dda\u7570\u5e38\uff0c\u8acb\u7a0d\u5f8c\u518d\u8a66\uff01[9999]",
                                getSupportFragmentManager());
                    } else {
                        CommonUtil.showFailedDialog(context, HappyGoApplication.getInstance().getApplicationContext().getString(R.string.hgpay_failed_message) + "[9998]",
                                getSupportFragmentManager());
                    }
                } else {
                    CommonUtil.showFailedDialog(context, HappyGoApplication.getInstance().getApplicationContext().getString(R.string.hgpay_failed_message) + "[9999]",
                            getSupportFragmentManager());
                }
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // The body is read outside the try, so an IOException here leaves the callback
                // without loading anything.
                String body = response.body().string();

                try {
                    Gson gson = new Gson();
                    Type type = new TypeToken<SystemMaintainResponse>() {
                    }.getType();
                    // An empty body makes Gson return null. The NullPointerException on the next
                    // line then falls to the outer catch, which still loads the pay fragment.
                    final SystemMaintainResponse systemMaintainConfig = gson.fromJson(body, type);
                    // Maintenance handling applies only when status is 1 and platform is not 1;
                    // any other combination goes straight to the pay fragment.
                    if(systemMaintainConfig.getStatus() == 1
                            && systemMaintainConfig.getPlatform() != 1){
                        try {
                            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
                            // Formatting and reparsing the current time drops the seconds, so
                            // comparisons run at minute precision: 14:05:59 becomes 14:05.
                            Date curDate = sdf.parse(sdf.format(new Date()));
                            // A start or end time that is null or not in "yyyy-MM-dd HH:mm" form
                            // throws here, and the inner catch then loads the pay fragment.
                            Date startDate = sdf.parse(systemMaintainConfig.getStartTime());
                            Date endDate = sdf.parse(systemMaintainConfig.getEndTime());
                            if(DateUtils.isEffectiveDate(curDate,startDate,endDate)){
                                CommonUtil.showDialog(HappyGoPayActivity.this, "\u78ba\u5b9a", "", "", systemMaintainConfig.getMaintainText(), false, new SimpleDialogFragment.OnDialogListener() {
                                    @Override
                                    public void clickCancel() {

                                    }
                                    @Override
                                    public void clickConfirm() {
                                        // openType 1 opens the config URL in a web view and then
                                        // exits the app; 2 exits without opening anything; 3
                                        // continues to the pay fragment. Any other value does
                                        // nothing here.
                                        switch (systemMaintainConfig.getOpenType()) {
                                            case 1:
                                                CommonUtil.openWebView(HappyGoPayActivity.this, systemMaintainConfig.getUrl());
                                                //结束项目程序
                                                ActivityManager.getInstance().exitApp();
                                                postEvent(new ExitSystemEvent());
                                                finish();
                                                break;
                                            case 2:
                                                //结束项目程序
                                                ActivityManager.getInstance().exitApp();
                                                postEvent(new ExitSystemEvent());
                                                finish();
                                                break;
                                            case 3:
                                                openLinkToHGFragment();
                                                break;
                                        }
                                    }
                                });
                            }else{
                                openLinkToHGFragment();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            openLinkToHGFragment();
                        }
                    }else{
                        // Same steps as openLinkToHGFragment.
                        Bundle bundle = new Bundle();
                        bundle.putParcelable("payInfo", data);
                        bundle.putInt("requestType", requestType);
                        bundle.putInt("payType", payType);
                        HappyGoPayFragment fragment = findFragment(HappyGoPayFragment.class);
                        if (null == fragment) {
                            loadRootFragment(R.id.fl_hgpay_container, HappyGoPayFragment.newInstance(bundle));
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    openLinkToHGFragment();
                }
            }
        });
    }


    /**
     * Loads HappyGoPayFragment as the root of fl_hgpay_container, passing payInfo, requestType and
     * payType. If one is already present the call does nothing, so the several fallback paths that
     * reach it cannot add a second copy.
     */
    public void openLinkToHGFragment() {
        Bundle bundle = new Bundle();
        bundle.putParcelable("payInfo", data);
        bundle.putInt("requestType", requestType);
        bundle.putInt("payType", payType);
        HappyGoPayFragment fragment = findFragment(HappyGoPayFragment.class);
        if (null == fragment) {
            loadRootFragment(R.id.fl_hgpay_container, HappyGoPayFragment.newInstance(bundle));
        }
    }

    /**
     * Hardware back is recorded, then the activity finishes when no fragment is loaded yet or the
     * top fragment has no predecessor; otherwise one fragment is popped. Any other exception is
     * swallowed and back does nothing.
     */
    @Override
    public void onBackPressedSupport() {
        try {
            //此处监听的返回事件为实体机返回键
            AmazonEventHelper.getInstance(context).saveRecorder("BK_2_Lastpage",
                    "Back_Back",
                    "");
            SupportFragment topFragment = (SupportFragment) getTopFragment();
            if (topFragment == null || topFragment.getPreFragment() == null) {
                finish();
            } else {
                super.onBackPressedSupport();
            }
        } catch (Exception e) {

        }
    }
}
