/*
 * Runs the app's main screen: five tab root fragments held in mFragments, switched through the
 * bottom navigation view, plus a hub that turns intents, deep links, widget taps, push taps and
 * RxBus events into tab switches, fragment pushes or activity launches. Most navigation is
 * indirect. A handler posts an OpenFragmentEvent, and its subscriber starts the new fragment on
 * the current tab's top child, retrying once after 300 ms if that tab root is not yet added. A tab
 * change for a root that is not yet added is parked in pendingBottomTabType and replayed when the
 * fragment lifecycle callback sees that root resume. On each resume the activity registers a shake
 * listener once, may check a remote maintenance file, then runs the version check before asking
 * HomeFragment to process terms and ads.
 */
package com.evnevo.happygo;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.Toast;

import androidx.activity.OnBackPressedCallback;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;

import com.amazonaws.auth.AWSCredentialsProvider;
import com.amazonaws.mobile.auth.core.IdentityHandler;
import com.amazonaws.mobile.auth.core.IdentityManager;
import com.amazonaws.mobile.client.AWSMobileClient;
import com.amazonaws.mobile.client.AWSStartupHandler;
import com.amazonaws.mobile.client.AWSStartupResult;
import com.amazonaws.mobile.config.AWSConfiguration;
import com.google.android.libraries.ads.mobile.sdk.MobileAds;
import com.google.android.libraries.ads.mobile.sdk.initialization.AdapterStatus;
import com.google.android.libraries.ads.mobile.sdk.initialization.InitializationConfig;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.evnevo.happygo.base.BaseActivity;
import com.evnevo.happygo.base.BaseFragment;
import com.evnevo.happygo.bean.AppSystemConfig;
import com.evnevo.happygo.bean.ClauseInfoResponse;
import com.evnevo.happygo.bean.EventListUrlResponse;
import com.evnevo.happygo.bean.GuideResponse;
import com.evnevo.happygo.bean.MemberInfoResponse;
import com.evnevo.happygo.bean.PayInfo;
import com.evnevo.happygo.bean.ResultResponse;
import com.evnevo.happygo.bean.SelMemberResponse;
import com.evnevo.happygo.bean.SystemMaintainResponse;
import com.evnevo.happygo.bean.VersionUpdateResponse;
import com.evnevo.happygo.bean.ViewShowCardInfoResponse;
import com.evnevo.happygo.bean.VoucherListResponse;
import com.evnevo.happygo.event.BrowserEvent;
import com.evnevo.happygo.event.ExitSystemEvent;
import com.evnevo.happygo.event.GuideLoadEvent;
import com.evnevo.happygo.event.GuideShowEvent;
import com.evnevo.happygo.event.ImEvent;
import com.evnevo.happygo.event.LeadMainNavigationEvent;
import com.evnevo.happygo.event.LoadDocomoCardInfoEvent;
import com.evnevo.happygo.event.LoadIshowCardInfoEvent;
import com.evnevo.happygo.event.LoadOCardInfoEvent;
import com.evnevo.happygo.event.LoginEvent;
import com.evnevo.happygo.event.MemberInfoEvent;
import com.evnevo.happygo.event.OpenFragmentEvent;
import com.evnevo.happygo.event.OpenScanEvent;
import com.evnevo.happygo.event.OpenTncPolicyEvent;
import com.evnevo.happygo.event.RxBus;
import com.evnevo.happygo.event.ShareEvent;
import com.evnevo.happygo.event.TaskWebviewBannerEvent;
import com.evnevo.happygo.event.TelPhoneEvent;
import com.evnevo.happygo.event.ToHomeEvent;
import com.evnevo.happygo.event.WVToDeeplinkEvent;
import com.evnevo.happygo.module.account.AccountFragment;
import com.evnevo.happygo.module.account.AccountLoginCouponActivity;
import com.evnevo.happygo.module.account.PrivoNorGameListFragment;
import com.evnevo.happygo.module.account.MemberGradeFragment;
import com.evnevo.happygo.module.account.MemberGradeInfoFragment;
import com.evnevo.happygo.module.account.MyAccountRootFragment;
import com.evnevo.happygo.module.account.PolicyFragment;
import com.evnevo.happygo.module.account.SubscribeRecordFragment;
import com.evnevo.happygo.module.account.auto_donation.AutomaticDonationFragment;
import com.evnevo.happygo.module.account.card.DocomoCardActivity;
import com.evnevo.happygo.module.account.donation.DonationDetailActivity;
import com.evnevo.happygo.module.account.donation.LoveDonationListFragment;
import com.evnevo.happygo.module.account.friends.MyFriendFragment;
import com.evnevo.happygo.module.account.invite.InputInviteCodeActivity;
import com.evnevo.happygo.module.account.invite.InviteCodeActivity;
import com.evnevo.happygo.module.account.pay.HappyGoPayActivity;
import com.evnevo.happygo.module.account.point_exchange.PointExchangeActivity;
import com.evnevo.happygo.module.account.point_history.PointHistoryFragment;
import com.evnevo.happygo.module.account.setting.EinvoiceJudge;
import com.evnevo.happygo.module.account.setting.MemberInfoEditActivity;
import com.evnevo.happygo.module.account.shop.AllStoreListFragment;
import com.evnevo.happygo.module.account.shop.SearchStoreListFragment;
import com.evnevo.happygo.module.account.task.AllShareListFragment;
import com.evnevo.happygo.module.account.task.TaskDetailFragment;
import com.evnevo.happygo.module.account.task.TaskFragment;
import com.evnevo.happygo.module.account.ticket.ElectronicTicketRecordFragment;
import com.evnevo.happygo.module.advertise.CampaignDetailActivity;
import com.evnevo.happygo.module.advertise.ForceCampaignFragment;
import com.evnevo.happygo.module.advertise.GiftBoxListFragment;
import com.evnevo.happygo.module.banner.BannerManager;
import com.evnevo.happygo.module.barcode.MyBarcodeFragment;
import com.evnevo.happygo.module.barcode.MyBarcodeRootFragment;
import com.evnevo.happygo.module.barcode.MyBarcodeScanFragment;
import com.evnevo.happygo.module.channel.ChannelDetailFragment;
import com.evnevo.happygo.module.channel.PointToExchangeRootFragment;
import com.evnevo.happygo.module.channel.ServiceFragment;
import com.evnevo.happygo.module.channel.card.DocomoCardInfo;
import com.evnevo.happygo.module.channel.card.MemberCardFragment;
import com.evnevo.happygo.module.channel.card.OCardActivity;
import com.evnevo.happygo.module.channel.card.ViewShowCardActivity;
import com.evnevo.happygo.module.chat.ims.IMSClientBootstrap;
import com.evnevo.happygo.module.collectPoint.CollectPointActivity;
import com.evnevo.happygo.module.collectPoint.CollectPointListFragment;
import com.evnevo.happygo.module.coupon.CouponDetailViewPagerRootFragment;
import com.evnevo.happygo.module.coupon.CouponsType;
import com.evnevo.happygo.module.coupon.MyCouponDeepLinkHandler;
import com.evnevo.happygo.module.coupon.MyCouponRootFragment;
import com.evnevo.happygo.module.fcm.FcmAnalytics;
import com.evnevo.happygo.module.fcm.PushDetails;
import com.evnevo.happygo.module.fcm.PushManager;
import com.evnevo.happygo.module.fcm.ShareLink;
import com.evnevo.happygo.module.home.HomeFragment;
import com.evnevo.happygo.module.home.HomeRootFragment;
import com.evnevo.happygo.module.launch.LaunchActivity;
import com.evnevo.happygo.module.login.LoginActivity;
import com.evnevo.happygo.module.login.LoginPwdActivity;
import com.evnevo.happygo.module.near.AllExchangeFragment;
import com.evnevo.happygo.module.near.ExchangeDetailActivity;
import com.evnevo.happygo.module.near.ExchangeFragment;
import com.evnevo.happygo.module.near.GetPointWebviewRootFragment;
import com.evnevo.happygo.module.near.NearFragment;
import com.evnevo.happygo.module.near.SpecialShopDetailFragment;
import com.evnevo.happygo.module.other.CommunityServiceTermsActivity;
import com.evnevo.happygo.module.other.GetPointWebviewFragment;
import com.evnevo.happygo.module.other.InnerWebActivity;
import com.evnevo.happygo.module.other.NotifyMsgFragment;
import com.evnevo.happygo.module.other.OnlineContactWebActivity;
import com.evnevo.happygo.module.other.TncActivity;
import com.evnevo.happygo.network.HttpCallback;
import com.evnevo.happygo.network.WebServiceModel;
import com.evnevo.happygo.service.GoogleMapService;
import com.evnevo.happygo.utils.ActivityManager;
import com.evnevo.happygo.utils.AmazonEventHelper;
import com.evnevo.happygo.utils.AppManager;
import com.evnevo.happygo.utils.CommonUtil;
import com.evnevo.happygo.utils.ConfigHelper;
import com.evnevo.happygo.utils.DateUtils;
import com.evnevo.happygo.utils.LogUtil;
import com.evnevo.happygo.utils.MemberHelper;
import com.evnevo.happygo.utils.PermissionUtils;
import com.evnevo.happygo.utils.SecurePrefsManager;
import com.evnevo.happygo.utils.ShareUtil;
import com.evnevo.happygo.utils.SystemUtil;
import com.evnevo.happygo.utils.UpdateUtil;
import com.evnevo.happygo.view.BottomNavigationView;
import com.evnevo.happygo.view.CenterPopUpView;
import com.evnevo.happygo.view.dialog.BrowserSimpleDialogFragment;
import com.evnevo.happygo.view.dialog.SimpleDialogFragment;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;

import java.io.IOException;
import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Map;

import me.yokeyword.fragmentation.ISupportFragment;
import me.yokeyword.fragmentation.SupportFragment;

import okhttp3.Call;
import okhttp3.OkHttpClient;

import org.json.JSONException;
import org.json.JSONObject;

import okhttp3.Callback;
import okhttp3.Request;
import okhttp3.Response;

public class MainActivity extends BaseActivity implements BottomNavigationView.OnTabChangeListener {
    /**
     * The order of these names fixes positions in the per-user timestamp list that
     * isClickTodayNotShow reads: the guide for CONTROLLER_NUM[i] uses entry i. Reordering or
     * inserting a name shifts which stored timestamp each guide sees. The default list built there
     * has eight zeros, one for each entry here.
     */
    public static final String[] CONTROLLER_NUM = {"HomeController", "MyAccountController",
            "MemberTransRecordController", "GameActivityController", "MerchantActivityController",
            "MyFriendController", "MoreController","MyMerchantController"};

    private static final boolean DBG = false;
    private static final String TAG = "MainActivity";
    @BindView(R.id.container)
    FrameLayout container;
    @BindView(R.id.bottomNavigationView)
    BottomNavigationView bottomNavigationView;

    /**
     * lastX, lastY and lastZ hold the accelerometer axes from the previous accepted reading, and
     * lastTime holds its wall-clock millisecond. lastTime starts at 0, so the first reading
     * divides by a huge interval and gives a speed near zero. That reading only seeds the stored
     * axes.
     */
    private float lastX;
    private float lastY;
    private float lastZ;
    private long lastTime = 0;
    /**
     * Compared with the scaled speed from onSensorChanged, which is the change in x+y+z per
     * millisecond times 10000. For example, a sum change of 40 over 120 ms gives about 3333, which
     * is enough to count as a shake.
     */
    private static final int THRESHOLD = 3000;
    /**
     * Every lookup into mFragments goes through indexOf on this list, so the enum's declaration
     * order fixes which slot each tab root occupies. indexOf returns -1 only for null, and any
     * type past index 4 falls outside mFragments. This is why onBottomTabChange and
     * removeCoverFragment check bounds first.
     */
    private List<BottomNavigationView.BottomType> mBottomTypeList = Arrays.asList(BottomNavigationView.BottomType.values());
    private SensorManager mSensorManager;
    private ShakeSensorListener mShakeSensorListener;
    AWSCredentialsProvider credentialsProvider;
    AWSConfiguration configuration;
    /**
     * These two fields park one tab change requested while that tab's root was not yet added.
     * onBottomTabChange sets them, handlePendingBottomTabChangeIfReady replays them, and
     * clearPendingBottomTabChange resets them. Only one change is held at a time, so a newer
     * request overwrites an older one.
     */
    private BottomNavigationView.BottomType pendingBottomTabType;
    private boolean pendingBottomTabIsClick;
    /**
     * Holds one root fragment per bottom tab. initFragment fills it in onCreate before any handler
     * reads it. On a restored start each slot comes from findFragment and may be null if that root
     * was not restored, so readers check for null and isAdded.
     */
    private final SupportFragment[] mFragments = new SupportFragment[5];
    /**
     * getSystemConfig calls onContinue on every finishing path, failures included. The one
     * exception is while its maintenance dialog waits for a confirm. onResume chains the version
     * check from this callback.
     */
    interface SystemConfigCallback {
        void onContinue();
    }

    /**
     * checkVersion(callback) calls onContinue when no update applies, when the user cancels an
     * optional update dialog, and after a failed request. Its exit paths finish the activity
     * instead of continuing.
     */
    interface VersionCheckCallback {
        void onContinue();
    }

    /**
     * Lets an OpenFragmentEvent that arrives before the current tab root is added be re-posted
     * once after 300 ms. The flag is cleared when the retry is scheduled and set again whenever an
     * event is delivered. A second miss in a row therefore drops the event instead of looping.
     */
    private boolean isPostOpenFragmentEvent = true;

    /**
     * Registered recursively in onCreate, so this callback hears every resumed fragment, including
     * child fragments. handlePendingBottomTabChangeIfReady picks out the one parked tab root by
     * identity and ignores the rest.
     */
    private final FragmentManager.FragmentLifecycleCallbacks bottomTabLifecycleCallbacks =
            new FragmentManager.FragmentLifecycleCallbacks() {
                @Override
                public void onFragmentResumed(FragmentManager fm, Fragment f) {
                    handlePendingBottomTabChangeIfReady(f);
                }
            };

    /**
     * Runs the version check and, once that allows the app to continue, waits 500 ms on the main
     * looper before asking the home tab's HomeFragment to process terms and ads. Nothing happens
     * if the home root is missing or not added, or if HomeFragment is not among its children at
     * that moment.
     */
    private void checkVersion() {
        checkVersion(() -> {
            new Handler(Looper.getMainLooper()).postDelayed(() -> {
                SupportFragment rootFragment = mFragments[mBottomTypeList.indexOf(BottomNavigationView.BottomType.BottomHome)];
                if (rootFragment != null && rootFragment.isAdded()) {
                    HomeFragment homeFragment = rootFragment.findChildFragment(HomeFragment.class);
                    if (homeFragment != null) {
                        homeFragment.processTermsAndAd();
                    }
                }
            }, 500);
        });
    }

    /**
     * Lets other code see every raw touch the activity receives. dispatchTouchEvent ignores the
     * boolean each listener returns.
     */
    public interface MyOnTouchListener {
        boolean onTouch(MotionEvent ev);
    }

    /**
     * Listeners are kept in registration order. A listener registered twice is called twice, and
     * each unregister call removes only its first occurrence, which is how ArrayList.remove
     * behaves.
     */
    private ArrayList<MyOnTouchListener> onTouchListeners = new ArrayList<>(10);

    public void registerMyOnTouchListener(MyOnTouchListener myOnTouchListener) {
        onTouchListeners.add(myOnTouchListener);
    }

    public void unregisterMyOnTouchListener(MyOnTouchListener myOnTouchListener) {
        onTouchListeners.remove(myOnTouchListener);
    }

    /**
     * Each listener sees the event before the view hierarchy does, and normal dispatch always
     * follows, so listeners can observe touches but not consume them. Registering or unregistering
     * from inside onTouch changes the list during the for-each loop and throws
     * ConcurrentModificationException.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        for (MyOnTouchListener listener : onTouchListeners) {
            listener.onTouch(ev);
        }
        return super.dispatchTouchEvent(ev);
    }

    /**
     * Fetches the policy page for the given code and opens it in InnerWebActivity with the
     * server's url and title. The progress dialog appears only when the passed context is a
     * BaseActivity. Code 2 uses the shorter launch with 6 and drops the id. Every other code
     * passes 0, the code and the id. A null data map opens nothing. A failure shows the server
     * message using this activity's fragment manager. OpenTncPolicyEvent is the entry point.
     */
    private void getContentPolicy(Context context, int code, String id) {
        if (context instanceof BaseActivity) {
            ((BaseActivity) context).showProgressDialog();
        }
        WebServiceModel.getInstance().getContentPolicy(new HttpCallback<ResultResponse<Map<String, String>>>() {
            @Override
            public void onSuccess(ResultResponse<Map<String, String>> response) {
                if (context instanceof BaseActivity) {
                    ((BaseActivity) context).hideProgressDialog();
                }
                Map<String, String> map = response.getData();
                if (map != null) {
                    if (code == 2) {
                        InnerWebActivity.startActivity(context, map.get("url"),
                                map.get("title"), 6);
                        return;
                    }
                    InnerWebActivity.startActivity(context, map.get("url"),
                            map.get("title"), 0, code, id);
                }
            }

            @Override
            public void onFailed(String msg) {
                if (context instanceof BaseActivity) {
                    ((BaseActivity) context).hideProgressDialog();
                }
                CommonUtil.showFailedDialog(context, msg, getSupportFragmentManager());
            }
        }, code);
    }

    /**
     * Asks the server for update info and branches on getIs_update. Value 0 continues at once.
     * Value 3 shows a dialog with false as its cancel flag, and its confirm exits the app and
     * finishes without ever continuing. Any other value shows a dialog whose confirm exits the
     * app, opens the store listing and finishes, and whose cancel continues. A missing response or
     * missing data continues directly.
     */
    private void checkVersion(VersionCheckCallback callback) {
        WebServiceModel.getInstance().getVersionUpdateInfo(new HttpCallback<ResultResponse<VersionUpdateResponse>>() {
            @Override
            public void onSuccess(ResultResponse<VersionUpdateResponse> response) {
                if (response != null && response.getData() != null) {
                    int isForced = response.getData().getIs_update();
                    final String message = !TextUtils.isEmpty(response.getData().getText())
                            ? response.getData().getText() : "";
                    if (isForced == 0) {
                        callback.onContinue();
                        return;
                    }

                    if (isForced == 3) {
                        CommonUtil.showDialog(MainActivity.this, "",
                                message, false, new SimpleDialogFragment.OnDialogListener() {
                                    @Override
                                    public void clickCancel() {

                                    }

                                    @Override
                                    public void clickConfirm() {
                                        AppManager.AppExit(MainActivity.this);
                                        finish();
                                    }
                                });
                        return;
                    }

                    // This expression reduces to isForced != 2. With 0 and 3 already handled
                    // above, value 1 and unknown values such as 4 pass true as the cancel flag,
                    // and only 2 passes false.
                    boolean cancel = isForced == 1 || isForced != 2;
                    CommonUtil.showDialog(MainActivity.this, "", message, cancel,
                            new SimpleDialogFragment.OnDialogListener() {
                                @Override
                                public void clickCancel() {
                                    callback.onContinue();
                                }

                                @Override
                                public void clickConfirm() {
                                    AppManager.AppExit(MainActivity.this);
                                    UpdateUtil.openAppInPlayStore(MainActivity.this);
                                    finish();
                                }
                            });
                    return;
                }

                callback.onContinue();
            }

            @Override
            public void onFailed(String msg) {
                // A failed check still calls onContinue after the error dialog, so a network
                // problem does not stop the chained HomeFragment step.
                hideProgressDialog();
                CommonUtil.showFailedDialog(context, msg, getSupportFragmentManager());
                callback.onContinue();
            }
        }, "7.7.090");
    }

    /**
     * Used only by the co19record dialog, with code 16. Unlike the three-argument overload, it
     * shows no progress dialog of its own. It also replaces the server title with a fixed one and
     * opens nothing when the url is empty.
     */
    private void getContentPolicy(int code) {
        WebServiceModel.getInstance().getContentPolicy(new HttpCallback<ResultResponse<Map<String, String>>>() {
            @Override
            public void onSuccess(ResultResponse<Map<String, String>> response) {
                hideProgressDialog();
                Map<String, String> map = response.getData();
                if (map != null && !TextUtils.isEmpty(map.get("url"))) {
                    InnerWebActivity.startActivity(context, map.get("url"),
                            "實聯制個資宣告事項", 0, 0);
                }
            }

            @Override
            public void onFailed(String msg) {
                hideProgressDialog();
                CommonUtil.showFailedDialog(context, msg, getSupportFragmentManager());
            }
        }, code);
    }

    @Override
    protected View addTopBar() {
        return null;
    }

    @Override
    protected View addBigTopBar() {
        return null;
    }

    /**
     * Checks whether the member has accepted clause type "9" at the IM clause version from the app
     * system config. If accepted, click2Jump opens MyFriendFragment. Otherwise the community terms
     * screen opens with the tag "account_my_friend". The myfriend deep link reaches this only
     * after its own login check.
     */
    private void getClauseInfo() {
        AppSystemConfig appSystemConfig = HappyGoApplication.getInstance().getAppSystemConfig();
        WebServiceModel.getInstance().getClauseInfo("9", appSystemConfig.getImClauseVersion(),
                new HttpCallback<ResultResponse<ClauseInfoResponse>>() {
                    @Override
                    public void onSuccess(ResultResponse<ClauseInfoResponse> response) {
                        if (response.getData().isIs_agree()) {
                            click2Jump();
                        } else {
                            CommunityServiceTermsActivity.startActivity(context, "account_my_friend");
                        }
                    }

                    @Override
                    public void onFailed(String msg) {
                        CommonUtil.showFailedDialog(context, msg, getSupportFragmentManager());
                    }
                });
    }

    /**
     * Opens the server's event list url in InnerWebActivity with an empty title and 6. A failure
     * is ignored silently, so the user sees nothing happen.
     */
    private void getEventListUrl() {
        WebServiceModel.getInstance().getEventListUrl(new HttpCallback<ResultResponse<EventListUrlResponse>>() {
            @Override
            public void onSuccess(ResultResponse<EventListUrlResponse> response) {
                if (response != null) {
                    String url = response.getData().getUrl();
                    InnerWebActivity.startActivity(context, url, "", 6);
                }
            }

            @Override
            public void onFailed(String msg) {
            }
        });
    }

    /**
     * Shows progress, then opens MemberCardFragment unless the response has member type 1 and a
     * non-empty number, in which case nothing opens. A failed request also opens
     * MemberCardFragment, so an unknown state lands on the card list.
     */
    private void getMemberCardInfo() {
        showProgressDialog();
        WebServiceModel.getInstance().getMemberCardInfo(new HttpCallback<ResultResponse<DocomoCardInfo>>() {
            @Override
            public void onSuccess(ResultResponse<DocomoCardInfo> response) {
                hideProgressDialog();
                DocomoCardInfo cardInfo = response.getData();
                if (cardInfo != null && cardInfo.getMemberType() == 1 && !TextUtils.isEmpty(cardInfo.getD_pt_number())) {
                    return;
                }
                postEvent(new OpenFragmentEvent(MemberCardFragment.newInstance()));
            }

            @Override
            public void onFailed(String msg) {
                hideProgressDialog();
                postEvent(new OpenFragmentEvent(MemberCardFragment.newInstance()));
            }
        });
    }

    /**
     * Triggered by LoadIshowCardInfoEvent. ViewShowCardActivity opens only when a loyalty id is
     * present and the status is 0. Every other result, including a failed request, falls back to
     * MemberCardFragment through an OpenFragmentEvent.
     */
    public void getIshowCardInfo() {
        showProgressDialog();
        WebServiceModel.getInstance().getViewShowCardInfo(new HttpCallback<ResultResponse<ViewShowCardInfoResponse>>() {
            @Override
            public void onSuccess(ResultResponse<ViewShowCardInfoResponse> response) {
                hideProgressDialog();
                if (response != null && response.getData() != null
                        && !TextUtils.isEmpty(response.getData().getLoyaltyId())) {
                    if (response.getData().getStatus() == 0) {
                        ViewShowCardActivity.startActivity(context, true);
                    } else {
                        postEvent(new OpenFragmentEvent(MemberCardFragment.newInstance()));
                    }
                } else {
                    postEvent(new OpenFragmentEvent(MemberCardFragment.newInstance()));
                }
            }

            @Override
            public void onFailed(String msg) {
                hideProgressDialog();
                postEvent(new OpenFragmentEvent(MemberCardFragment.newInstance()));
            }
        });
    }

    /**
     * Fetches guide pages for one controller name and passes them on as a GuideShowEvent only when
     * the list is non-empty. The GuideLoadEvent subscriber first filters calls through
     * isClickTodayNotShow. A failure shows an error dialog.
     */
    public void getGuidePage(String controller) {
        WebServiceModel.getInstance().guidePageList(controller, new HttpCallback<ResultResponse<List<GuideResponse>>>() {
            @Override
            public void onSuccess(ResultResponse<List<GuideResponse>> response) {
                if (response!=null&&response.getData()!=null&&!response.getData().isEmpty()){
                    postEvent(new GuideShowEvent(controller, response.getData()));
                }
            }

            @Override
            public void onFailed(String msg) {
                CommonUtil.showFailedDialog(context, msg, getSupportFragmentManager());
            }
        });
    }

    /**
     * Evaluates samples at most once per 100 ms. Readings that arrive sooner are dropped and leave
     * the stored axes untouched. Speed is the absolute change of x+y+z, divided by the elapsed
     * milliseconds, times 10000. Example: a previous sum of 9.8 and a new sum of 50.0 arriving 120
     * ms later give 40.2/120*10000, about 3350. That is above THRESHOLD, so the reading is handled
     * as a shake.
     */
    private class ShakeSensorListener implements SensorEventListener {
        @Override
        public void onAccuracyChanged(Sensor sensor, int accuracy) {}

        @Override
        public void onSensorChanged(SensorEvent event) {
            float x = event.values[0];
            float y = event.values[1];
            float z = event.values[2];

            long currentTime = System.currentTimeMillis();

            if (currentTime - lastTime > 100) {
                long diffTime =currentTime - lastTime;
                lastTime = currentTime;
                float speed = Math.abs(x + y + z - lastX - lastY - lastZ) / diffTime *10000;
                // A shake is ignored on the login, password-login and launch screens. A logged-out
                // user is sent to login. A user who is logged in with a token is taken to the scan
                // tab: other activities are removed and a LeadMainNavigationEvent is posted. This
                // is skipped when the scan tab is already current or when the shared dialog or
                // centre popup is showing. Exceptions are caught so the sensor callback keeps
                // running.
                if (speed > THRESHOLD) {
                    try {
                        Activity activity = ActivityManager.getInstance().currentAct();
                        if (!(activity instanceof LoginActivity) && !(activity instanceof LoginPwdActivity) && !(activity instanceof LaunchActivity)) {
                            if (MemberHelper.isLogin() && !TextUtils.isEmpty(MemberHelper.getToken())) {
                                if (BottomNavigationView.getCurrentType().equals(BottomNavigationView.BottomType.BottomScan)) {
                                    return;
                                }
                                if (CommonUtil.mDialog != null && CommonUtil.mDialog.getDialog().isShowing()) {
                                    return;
                                }
                                if (CenterPopUpView.popupWindow != null && CenterPopUpView.popupWindow.isShowing()) {
                                    return;
                                }
                                ActivityManager.getInstance().removeOtherActivity(MainActivity.this);
                                postEvent(new LeadMainNavigationEvent(BottomNavigationView.BottomType.BottomScan));
                            } else {
                                LoginActivity.startActivity(context);
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                // The stored axes update after every accepted reading, whether or not it
                // triggered, so the next comparison is always against this sample.
                lastX = x;
                lastY = y;
                lastZ = z;
            }
        }
    }

    // ---Handle Deep Link---

    private void goToDeepLink(String view, Uri uri) {
        // view is the "view" query parameter. An empty or null name returns here before
        // isSupportedDeepLinkView, which would throw on null. An unknown name is dropped, so a new
        // route must be added both to that whitelist and to the chain below. Throughout this
        // chain, query values that are empty or the literal text "null" become "". Routes that
        // need a member send a logged-out user to LoginActivity.
        if (TextUtils.isEmpty(view) || !isSupportedDeepLinkView(view)) {
            return;
        }
        // homeview only selects the home tab. Every other route first calls
        // navigateToBottomHomeForNonTabDeepLink, which asks for the home tab unless the route
        // targets a tab itself or home is already current.
        if (view.equals("homeview")) {
            bottomNavigationView.setTag(BottomNavigationView.BottomType.BottomHome);
        } else {
            navigateToBottomHomeForNonTabDeepLink(view, uri);
            // The product id and the campaign id each become "" when they are missing or "null".
            // For the activity route, the prize pool id is checked only for emptiness before being
            // passed on.
            if (view.equals("productionview")) {
                String pId = uri.getQueryParameter("epId");
                ExchangeDetailActivity.startActivity(this, (TextUtils.isEmpty(pId) || "null".equalsIgnoreCase(pId)) ? "" : pId);
            } else if (view.equals("activityview")) {
                String campaignId = uri.getQueryParameter("activityId");
                String prizeId = uri.getQueryParameter("prizePoolId");
                CampaignDetailActivity.startActivity(this,
                        (TextUtils.isEmpty(campaignId) || "null".equalsIgnoreCase(campaignId)) ? "" : campaignId,
                        !TextUtils.isEmpty(prizeId) ? prizeId : "",
                        true);
            } else if (view.equals("invitehomeview")) {
                if (MemberHelper.isLogin()) {
                    InviteCodeActivity.startActivity(context);
                } else {
                    LoginActivity.startActivity(this);
                }
            } else if (view.equals("inviteview")) {
                String code = uri.getQueryParameter("invitecode");
                String group = uri.getQueryParameter("group");
                if (TextUtils.isEmpty(code) || "null".equalsIgnoreCase(code)) {
                    code = "";
                }
                if (MemberHelper.isLogin()) {
                    InputInviteCodeActivity.startActivity(this, code, group);
                } else {
                    LoginActivity.startActivity(this);
                }
            } else if (view.equals("shopview")) {
                String storeID = uri.getQueryParameter("groupId");
                String selStoreID = uri.getQueryParameter("branchId");
                storeID = (TextUtils.isEmpty(storeID) || "null".equalsIgnoreCase(storeID)) ? "" : storeID;
                selStoreID = !TextUtils.isEmpty(selStoreID) && !"null".equalsIgnoreCase(selStoreID) ? selStoreID : "";
                postEvent(new OpenFragmentEvent(SpecialShopDetailFragment.newInstance(storeID, selStoreID)));
            } else if (view.equals("mycoupon")) {
                // With no tag, the coupon root opens on its default page. Otherwise the raw tag
                // string is handed to MyCouponRootFragment.newInstance.
                String type = uri.getQueryParameter("tag");
                if (MemberHelper.isLogin()) {
                    if (TextUtils.isEmpty(type)) {
                        postEvent(new OpenFragmentEvent(MyCouponRootFragment.newInstance()));
                    } else {
                        postEvent(new OpenFragmentEvent(MyCouponRootFragment.newInstance(type)));
                    }
                } else {
                    LoginActivity.startActivity(this);
                }
            } else if (view.equals("mycoupondt")) {
                // The coupon detail route is asynchronous. After the login check it is delegated
                // to openMyCouponDetailDeepLink, which reads vtype and vcode.
                if (MemberHelper.isLogin()) {
                    openMyCouponDetailDeepLink(uri);
                } else {
                    LoginActivity.startActivity(this);
                }
            } else if (view.equals("goodslist")) {
                // One destination is chosen by priority: search first, opened with 1; then typeid;
                // then a point range, only when both minp and maxp are present; otherwise the
                // exchange tab. Example: view=goodslist&minp=100 without maxp ends at the exchange
                // tab. isBottomTabDeepLink treats goodslist as a tab route only when all four
                // values are empty, so this example first requests the home tab and then the
                // exchange tab.
                String search = uri.getQueryParameter("search");
                String typeID = uri.getQueryParameter("typeid");
                String startPoint = uri.getQueryParameter("minp");
                String endPoint = uri.getQueryParameter("maxp");
                search = (TextUtils.isEmpty(search) || "null".equalsIgnoreCase(search)) ? "" : search;
                typeID = (TextUtils.isEmpty(typeID) || "null".equalsIgnoreCase(typeID)) ? "" : typeID;
                startPoint = (TextUtils.isEmpty(startPoint) || "null".equalsIgnoreCase(startPoint)) ? "" : startPoint;
                endPoint = !TextUtils.isEmpty(endPoint) && !"null".equalsIgnoreCase(endPoint) ? endPoint : "";
                if (!TextUtils.isEmpty(search)) {
                    postEvent(new OpenFragmentEvent(AllExchangeFragment.newInstance(search, 1)));
                } else if (!TextUtils.isEmpty(typeID)) {
                    postEvent(new OpenFragmentEvent(AllExchangeFragment.newInstance(typeID)));
                } else if (!TextUtils.isEmpty(startPoint) && !TextUtils.isEmpty(endPoint)) {
                    postEvent(new OpenFragmentEvent(AllExchangeFragment.newInstance(startPoint, endPoint)));
                } else {
                    postEvent(new LeadMainNavigationEvent(BottomNavigationView.BottomType.BottomPointToExchange));
                }
            } else if (view.equals("redeemlist")) {
                // Both search and typeid go to ForceCampaignFragment, each normalised to "" when
                // missing, so the fragment always gets two non-null strings.
                String search = uri.getQueryParameter("search");
                String typeID = uri.getQueryParameter("typeid");
                search = (TextUtils.isEmpty(search) || "null".equalsIgnoreCase(search)) ? "" : search;
                typeID = !TextUtils.isEmpty(typeID) && !"null".equalsIgnoreCase(typeID) ? typeID : "";
                postEvent(new OpenFragmentEvent(ForceCampaignFragment.newInstance(search, typeID)));
            } else if (view.equals("storelist")) {
                // A non-empty search opens the search results list. Otherwise the full store list
                // opens.
                String searchStoreStr = uri.getQueryParameter("search");
                searchStoreStr = !TextUtils.isEmpty(searchStoreStr) && !"null".equalsIgnoreCase(searchStoreStr) ? searchStoreStr : "";
                if (!TextUtils.isEmpty(searchStoreStr)) {
                    postEvent(new OpenFragmentEvent(SearchStoreListFragment.newInstance(searchStoreStr)));
                } else {
                    postEvent(new OpenFragmentEvent(AllStoreListFragment.newInstance()));
                }
            } else if (view.equals("tasklist")) {
                // The task routes differ only in the integer passed to TaskFragment.newInstance:
                // 2, 6, 7, 8 or 9. A thematic link without themeid is caught below with 9. A
                // thematic link with a themeid falls through to the later thematic branch.
                postEvent(new OpenFragmentEvent(TaskFragment.newInstance(2)));
            } else if (view.equals("taskview")) {
                String task = uri.getQueryParameter("activityId");
                task = (TextUtils.isEmpty(task) || "null".equalsIgnoreCase(task)) ? "" : task;
                postEvent(new OpenFragmentEvent(TaskDetailFragment.newInstance(task, "")));
            } else if (view.equals("myeventlist")) {
                postEvent(new OpenFragmentEvent(TaskFragment.newInstance(6)));
            } else if (view.equals("redeemtask")) {
                postEvent(new OpenFragmentEvent(TaskFragment.newInstance(7)));
            } else if (view.equals("registertask")) {
                postEvent(new OpenFragmentEvent(TaskFragment.newInstance(8)));
            } else if (view.equals("thematic") && TextUtils.isEmpty(uri.getQueryParameter("themeid"))) {
                postEvent(new OpenFragmentEvent(TaskFragment.newInstance(9)));
            } else if (view.equals("mycardview")) {
                if (MemberHelper.isLogin()) {
                    postEvent(new OpenFragmentEvent(MemberCardFragment.newInstance()));
                } else {
                    LoginActivity.startActivity(this);
                }
            } else if (view.equals("nearbystore")) {
                // A non-empty search opens NearFragment with that text. Otherwise it opens with no
                // argument.
                String storeNearbyStr = uri.getQueryParameter("search");
                storeNearbyStr = !TextUtils.isEmpty(storeNearbyStr) && !"null".equalsIgnoreCase(storeNearbyStr) ? storeNearbyStr : "";
                if (!TextUtils.isEmpty(storeNearbyStr)) {
                    postEvent(new OpenFragmentEvent(NearFragment.newInstance(storeNearbyStr)));
                } else {
                    postEvent(new OpenFragmentEvent(NearFragment.newInstance()));
                }
            } else if (view.equals("myaccount")) {
                // The account tab is first stripped back to its main child by removeCoverFragment,
                // then selected through a LeadMainNavigationEvent posted directly on RxBus.
                // morelist below does the same without a login check.
                if (MemberHelper.isLogin()) {
                    BottomNavigationView.BottomType bottomType = BottomNavigationView.BottomType.BottomAccount;
                    removeCoverFragment(bottomType);
                    RxBus.getInstance().post(new LeadMainNavigationEvent(bottomType));
                } else {
                    LoginActivity.startActivity(this);
                }
            } else if (view.equals("myrecord")) {
                if (MemberHelper.isLogin()) {
                    // PointHistoryFragment receives the point_display_example string resource as
                    // its argument. The widget button 9 path uses the same call.
                    String eventTitle = getString(R.string.point_display_example);
                    postEvent(new OpenFragmentEvent(PointHistoryFragment.newInstance(eventTitle)));
                } else {
                    LoginActivity.startActivity(context);
                }
            } else if (view.equals("pointransfer")) {
                if (MemberHelper.isLogin()) {
                    PointExchangeActivity.startActivity(context);
                } else {
                    LoginActivity.startActivity(context);
                }
            } else if (view.equals("myinvoice")) {
                if (MemberHelper.isLogin()) {
                    // The record fragment opens only from the callback given to
                    // EinvoiceJudge.open, so nothing appears unless that check invokes it.
                    EinvoiceJudge.open(this, () -> {
                        postEvent(new OpenFragmentEvent(ElectronicTicketRecordFragment.newInstance()));
                    });
                } else {
                    LoginActivity.startActivity(this);
                }
            } else if (view.equals("morelist")) {
                BottomNavigationView.BottomType bottomType = BottomNavigationView.BottomType.BottomAccount;
                removeCoverFragment(bottomType);
                RxBus.getInstance().post(new LeadMainNavigationEvent(bottomType));
            } else if (view.equals("policylist")) {
                postEvent(new OpenFragmentEvent(PolicyFragment.newInstance()));
            } else if (view.equals("hgpay")) {
                // Builds a PayInfo for HappyGoPayActivity and records analytics both before and
                // after building it. Without the PayInfo parameter the page opens with home mode
                // "home". With it, the raw text is stored, and StoreID, TransType, PayType and
                // DataInfo are copied only when present and non-empty. Example:
                // PayInfo={"StoreID":"A1"} sets only the store id. Malformed JSON is caught
                // inside, so the page still opens with just the raw text.
                if (MemberHelper.isLogin()) {
                    String callback = uri.getQueryParameter("callback");
                    String totalPara = uri.getQueryParameter("PayInfo");

                    JSONObject jsonObject = new JSONObject();
                    try {
                        jsonObject.put("event", "Open PayPage by deep link");
                        jsonObject.put("pay_type","11");
                        jsonObject.put("url",uri);
                        AmazonEventHelper.getInstance(context).saveRecorder("PO_2_HGPAY", "HGPay_Track", jsonObject.toString());

                        PayInfo payInfo = new PayInfo();
                        if (!TextUtils.isEmpty(callback)){
                            payInfo.setCallback(callback);
                        }
                        payInfo.setVerify(true);

                        if (TextUtils.isEmpty(totalPara)) {
                            payInfo.setHomeOrPay("home");
                        }
                        if (!TextUtils.isEmpty(totalPara)) {
                            payInfo.setTotalParameter(totalPara);
                            try {
                                JSONObject object = new JSONObject(totalPara);
                                String storeId = object.has("StoreID") ? object.getString("StoreID") : "";
                                String transType = object.has("TransType") ? object.getString("TransType") : "";
                                String payType = object.has("PayType") ? object.getString("PayType") : "";
                                String dataInfo = object.has("DataInfo") ? object.getString("DataInfo") : "";
                                if (!TextUtils.isEmpty(storeId)) {
                                    payInfo.setStoreID(storeId);
                                }
                                if (!TextUtils.isEmpty(transType)) {
                                    payInfo.setTransType(transType);
                                }
                                if (!TextUtils.isEmpty(payType)) {
                                    payInfo.setPayType(payType);
                                }
                                if (!TextUtils.isEmpty(dataInfo)) {
                                    payInfo.setDataInfo(dataInfo);
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                        // The bundle carries the PayInfo parcelable plus requestType 1 and payType
                        // 11. The widget button 17 path in handleIntent builds the same bundle but
                        // leaves out payType.
                        Bundle args = new Bundle();
                        args.putParcelable("payInfo", payInfo);
                        args.putInt("requestType", 1);
                        args.putInt("payType", 11);

                        jsonObject.put("event", "Opening PayPage");
                        jsonObject.put("pay_type","11");
                        jsonObject.put("callback",payInfo.getCallback());
                        jsonObject.put("data_info",payInfo.getDataInfo());
                        AmazonEventHelper.getInstance(context).saveRecorder("PO_2_HGPAY", "HGPay_Track", jsonObject.toString());
                        HappyGoPayActivity.startActivity(context, args);

                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                } else {
                    // A logged-out hgpay link records a failure event before redirecting to login.
                    // The link itself is not kept, so the payment page does not open after login.
                    JSONObject jsonObject = new JSONObject();
                    try {
                        jsonObject.put("event", "Get PayPage Fail");
                        jsonObject.put("pay_type",11);
                        jsonObject.put("error","HG Not Login");
                        AmazonEventHelper.getInstance(context).saveRecorder("PO_2_HGPAY", "HGPay_Track", jsonObject.toString());
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    LoginActivity.startActivity(this);
                }
            } else if (view.equals("thematic")) {
                // Reached only when the earlier thematic branch did not match, meaning a themeid
                // is present. A literal "null" becomes "" and falls back to the theme task list
                // with 9. Any other id goes to AllShareListFragment under "themeId". themdetail
                // below does the same without the "null" check.
                String themeId = uri.getQueryParameter("themeid");
                themeId = (TextUtils.isEmpty(themeId) || "null".equalsIgnoreCase(themeId)) ? "" : themeId;
                if (TextUtils.isEmpty(themeId)) {
                    postEvent(new OpenFragmentEvent(TaskFragment.newInstance(9)));
                } else {
                    Bundle bundle = new Bundle();
                    bundle.putString("themeId", themeId);
                    postEvent(new OpenFragmentEvent(AllShareListFragment.newInstance(bundle)));
                }
            } else if (view.equals("co19record")) {
                // Sends the store value to realRecord. On success, a dialog confirms the
                // registration: its confirm pops the current fragment, and its browser link opens
                // the policy page through getContentPolicy(16).
                if (MemberHelper.isLogin()) {
                    String store = uri.getQueryParameter("store");
                    store = !TextUtils.isEmpty(store) && !"null".equalsIgnoreCase(store) ? store : "";
                    WebServiceModel.getInstance().realRecord(store, new HttpCallback<ResultResponse<Object>>() {
                        @Override
                        public void onSuccess(ResultResponse<Object> response) {
                            hideProgressDialog();
                            CommonUtil.showBrowserDialog(MainActivity.this, "確認", "",
                                    "完成登記", "請將此畫面提供給店員查看即可。",
                                    "實聯制個資宣告事項",
                                    false, new BrowserSimpleDialogFragment.OnOpenBrowserDialogListener() {
                                        @Override
                                        public void clickCancel() {

                                        }

                                        @Override
                                        public void clickConfirm() {
                                            pop();
                                        }

                                        @Override
                                        public void openBrowser() {
                                            getContentPolicy(16);
                                        }
                                    });
                        }

                        @Override
                        public void onFailed(String msg) {
                            hideProgressDialog();
                            CommonUtil.showFailedDialog(context, msg, getSupportFragmentManager());
                        }
                    });
                } else {
                    LoginActivity.startActivity(this);
                }
            } else if (view.equals("autodonate")) {
                if (MemberHelper.isLogin()) {
                    Bundle autoDonationBundle = new Bundle();
                    postEvent(new OpenFragmentEvent(AutomaticDonationFragment.newInstance(autoDonationBundle)));
                } else {
                    LoginActivity.startActivity(this);
                }
            } else if (view.equals("invodonate") || view.equals("invogame")) {
                // The bundle carries the view name under "eInvoiceView" and gameid, possibly null,
                // under "missionId". The same bundle goes to EinvoiceJudge.open and to the
                // fragment that its callback opens.
                if (MemberHelper.isLogin()) {
                    String gameId = uri.getQueryParameter("gameid");
                    final Bundle bundle = new Bundle();
                    bundle.putString("eInvoiceView", view);
                    bundle.putString("missionId", gameId);
                    EinvoiceJudge.open(this, bundle, () -> {
                        postEvent(new OpenFragmentEvent(ElectronicTicketRecordFragment.newInstance(bundle)));
                    });
                } else {
                    LoginActivity.startActivity(this);
                }
            } else if (view.equals("invoicebind")) {
                if (MemberHelper.isLogin()) {
                    postEvent(new OpenFragmentEvent(ElectronicTicketRecordFragment.newInstance("1")));
                } else {
                    LoginActivity.startActivity(this);
                }
            } else if (view.equals("carddetail")) {
                // The raw cardid string goes to gotoCardDetailPage, which compares it with fixed
                // codes and handles the login check itself.
                String cardType = uri.getQueryParameter("cardid");
                gotoCardDetailPage(cardType);
            } else if (view.equals("myfile")) {
                // From here, several routes check for a non-empty token as well as the login flag.
                // A donatedetail link without donatid falls back to the donation list. A
                // pointcoupon link without serial records an analytics event and opens the plain
                // voucher screen.
                if (MemberHelper.isLogin() && !TextUtils.isEmpty(MemberHelper.getToken())) {
                    AmazonEventHelper.getInstance(context).saveRecorder("AS_2_KeyinProfile", "AccountSetting_AccountSetting", "");
                    MemberInfoEditActivity.startActivity(context);
                } else {
                    LoginActivity.startActivity(this);
                }
            } else if (view.equals("donatelist")) {
                if (MemberHelper.isLogin() && !TextUtils.isEmpty(MemberHelper.getToken())) {
                    AmazonEventHelper.getInstance(context).saveRecorder("MR_2_Donate", "Account_Account", "");
                    postEvent(new OpenFragmentEvent(LoveDonationListFragment.newInstance()));
                } else {
                    LoginActivity.startActivity(this);
                }
            } else if (view.equals("donatedetail")) {
                if (MemberHelper.isLogin() && !TextUtils.isEmpty(MemberHelper.getToken())) {
                    String donatid = uri.getQueryParameter("donatid");
                    if (TextUtils.isEmpty(donatid)) {
                        postEvent(new OpenFragmentEvent(LoveDonationListFragment.newInstance()));
                    } else {
                        DonationDetailActivity.startActivity(context, donatid);
                    }
                } else {
                    LoginActivity.startActivity(this);
                }
            } else if (view.equals("pointcoupon")) {
                if (MemberHelper.isLogin() && !TextUtils.isEmpty(MemberHelper.getToken())) {
                    String serial = uri.getQueryParameter("serial");
                    if (TextUtils.isEmpty(serial)) {
                        AmazonEventHelper.getInstance(context).saveRecorder("AC_2_VoucherPoint", "Account_Account", "");
                        AccountLoginCouponActivity.startActivity(context);
                    } else {
                        AccountLoginCouponActivity.startActivity(context, serial);
                    }
                } else {
                    LoginActivity.startActivity(this);
                }
            } else if (view.equals("myfriend")) {
                if (MemberHelper.isLogin() && !TextUtils.isEmpty(MemberHelper.getToken())) {
                    // Goes through getClauseInfo, so the friend page opens only after the IM
                    // clause is confirmed as accepted.
                    getClauseInfo();
                } else {
                    LoginActivity.startActivity(context);
                }
            } else if (view.equals("themdetail")) {
                String themeId = uri.getQueryParameter("themeid");
                if (TextUtils.isEmpty(themeId)) {
                    postEvent(new OpenFragmentEvent(TaskFragment.newInstance(9)));
                } else {
                    Bundle bundle = new Bundle();
                    bundle.putString("themeId", themeId);
                    postEvent(new OpenFragmentEvent(AllShareListFragment.newInstance(bundle)));
                }
            } else if (view.equals("mycode")) {
                gotoMyBarCodeTab();
            } else if (view.equals("scancode")) {
                // Without camera permission this requests it with code 2 and opens nothing yet.
                // onRequestPermissionsResult starts the scanner if the first result is granted.
                if (!PermissionUtils.isPermissionsGranted(this, Manifest.permission.CAMERA)) {
                    PermissionUtils.requestPermission(this, 2, Manifest.permission.CAMERA);
                } else {
                    postEvent(new OpenFragmentEvent(MyBarcodeScanFragment.newInstance()));
                }
            } else if (view.equals("pointcardlist")) {
                if (MemberHelper.isLogin() && !TextUtils.isEmpty(MemberHelper.getToken())) {
                    postEvent(new OpenFragmentEvent(CollectPointListFragment.newInstance()));
                } else {
                    LoginActivity.startActivity(context);
                }
            } else if (view.equals("pointcarddetail")) {
                // Examples: cardid=12&recordId=x opens CollectPointActivity with id 12 and
                // recordId 0, because an unparsable record id leaves 0. cardid=abc clears cardId,
                // so the collect point list opens. A missing cardid also opens the list.
                if (MemberHelper.isLogin() && !TextUtils.isEmpty(MemberHelper.getToken())) {
                    String cardId = uri.getQueryParameter("cardid");
                    String recordId = uri.getQueryParameter("recordId");
                    long rId = 0;
                    if (!TextUtils.isEmpty(recordId)) {
                        try {
                            rId = Long.parseLong(recordId);
                        } catch (NumberFormatException e) {
                            e.printStackTrace();
                        }
                    }
                    long cId = 0;
                    if (!TextUtils.isEmpty(cardId)) {
                        try {
                            cId = Long.parseLong(cardId);
                        } catch (NumberFormatException e) {
                            cardId = null;
                        }
                    }
                    if (TextUtils.isEmpty(cardId)) {
                        postEvent(new OpenFragmentEvent(CollectPointListFragment.newInstance()));
                    } else {
                        startActivity(new Intent(context, CollectPointActivity.class).putExtra("id", cId).putExtra("recordId", rId));
                    }
                } else {
                    LoginActivity.startActivity(context);
                }
            } else if (view.equals("giftbox")) {
                postEvent(new OpenFragmentEvent(GiftBoxListFragment.newInstance()));
            } else if (view.equals("myeventlist")) {
                if (MemberHelper.isLogin()) {
                    getEventListUrl();
                } else {
                    LoginActivity.startActivity(context);
                }
            } else if (view.equals("groupgift")) {
                if (MemberHelper.isLogin()) {
                    // snsVlid and snsVstatus are put into the bundle exactly as read, with no
                    // "null" normalisation, and may be null.
                    String snsVlid = uri.getQueryParameter("snsVlid");
                    String snsVstatus = uri.getQueryParameter("snsVstatus");
                    Bundle bundle = new Bundle();
                    bundle.putString("snsVlid", snsVlid);
                    bundle.putString("snsVstatus", snsVstatus);
                    postEvent(new OpenFragmentEvent(MyCouponRootFragment.newInstance(bundle)));
                } else {
                    LoginActivity.startActivity(context);
                }
            } else if (view.equals("textservice")) {
                // The login state only chooses the flag passed to MemberHelper.textServiceURL.
                // Both cases open the online contact page.
                if (MemberHelper.isLogin()) {
                    String serviceUrl = MemberHelper.textServiceURL(context, true);
                    OnlineContactWebActivity.startActivity(context, serviceUrl);
                } else {
                    String serviceUrl = MemberHelper.textServiceURL(context, false);
                    OnlineContactWebActivity.startActivity(context, serviceUrl);
                }
            } else if (view.equals("serchan")) {
                // A present typeid opens that channel's detail under "channelId". Without it, the
                // service list opens.
                String typeId = uri.getQueryParameter("typeid");
                if (TextUtils.isEmpty(typeId)) {
                    postEvent(new OpenFragmentEvent(ServiceFragment.newInstance()));
                } else {
                    Bundle bundle = new Bundle();
                    bundle.putString("channelId", typeId);
                    postEvent(new OpenFragmentEvent(ChannelDetailFragment.newInstance(bundle)));
                }
            } else if (view.equals("memberlevel")) {
                if (MemberHelper.isLogin()) {
                    postEvent(new OpenFragmentEvent(MemberGradeFragment.newInstance()));
                } else {
                    LoginActivity.startActivity(context);
                }
            } else if (view.equals("levelinfo")) {
                postEvent(new OpenFragmentEvent(MemberGradeInfoFragment.newInstance()));
            } else if (view.equals("subscriptcode")) {
                if (MemberHelper.isLogin()) {
                    postEvent(new OpenFragmentEvent(SubscribeRecordFragment.newInstance()));
                } else {
                    LoginActivity.startActivity(context);
                }
            } else if (view.equals("privonor")) {
                if (MemberHelper.isLogin()) {
                    postEvent(new OpenFragmentEvent(PrivoNorGameListFragment.newInstance()));
                } else {
                    LoginActivity.startActivity(context);
                }
            }
        }
    }

    /**
     * An exact, case-sensitive whitelist that gates goToDeepLink. A route handled in the chain but
     * missing here is never reached. The caller must rule out null first, because view.equals
     * would throw on it.
     */
    private boolean isSupportedDeepLinkView(String view) {
        return view.equals("homeview") ||
                view.equals("productionview") ||
                view.equals("activityview") ||
                view.equals("invitehomeview") ||
                view.equals("inviteview") ||
                view.equals("shopview") ||
                view.equals("mycoupon") ||
                view.equals("mycoupondt") ||
                view.equals("goodslist") ||
                view.equals("redeemlist") ||
                view.equals("storelist") ||
                view.equals("tasklist") ||
                view.equals("taskview") ||
                view.equals("myeventlist") ||
                view.equals("redeemtask") ||
                view.equals("registertask") ||
                view.equals("thematic") ||
                view.equals("mycardview") ||
                view.equals("nearbystore") ||
                view.equals("myaccount") ||
                view.equals("myrecord") ||
                view.equals("pointransfer") ||
                view.equals("myinvoice") ||
                view.equals("morelist") ||
                view.equals("policylist") ||
                view.equals("hgpay") ||
                view.equals("co19record") ||
                view.equals("autodonate") ||
                view.equals("invogame") ||
                view.equals("invodonate") ||
                view.equals("invoicebind") ||
                view.equals("carddetail") ||
                view.equals("myfile") ||
                view.equals("donatelist") ||
                view.equals("donatedetail") ||
                view.equals("pointcoupon") ||
                view.equals("myfriend") ||
                view.equals("themdetail") ||
                view.equals("mycode") ||
                view.equals("scancode") ||
                view.equals("pointcardlist") ||
                view.equals("pointcarddetail") ||
                view.equals("giftbox") ||
                view.equals("groupgift") ||
                view.equals("textservice") ||
                view.equals("serchan") ||
                view.equals("memberlevel") ||
                view.equals("levelinfo") ||
                view.equals("subscriptcode") ||
                view.equals("privonor");
    }

    /**
     * Returns true for routes whose destination is itself a bottom tab: homeview, myaccount,
     * mycode, and goodslist when search, typeid, minp and maxp are all empty or "null", which is
     * the case that ends at the exchange tab. These routes skip the automatic switch to home.
     */
    private boolean isBottomTabDeepLink(String view, Uri uri) {
        if (view.equals("homeview") || view.equals("myaccount") || view.equals("mycode")) {
            return true;
        }
        if (view.equals("goodslist")) {
            String search = uri.getQueryParameter("search");
            String typeID = uri.getQueryParameter("typeid");
            String startPoint = uri.getQueryParameter("minp");
            String endPoint = uri.getQueryParameter("maxp");
            return isNullOrEmptyQueryValue(search)
                    && isNullOrEmptyQueryValue(typeID)
                    && isNullOrEmptyQueryValue(startPoint)
                    && isNullOrEmptyQueryValue(endPoint);
        }
        return false;
    }

    /**
     * The same emptiness rule that goToDeepLink applies inline: null, "" and any casing of "null"
     * all count as absent.
     */
    private boolean isNullOrEmptyQueryValue(String value) {
        return TextUtils.isEmpty(value) || "null".equalsIgnoreCase(value);
    }

    /**
     * Selects the home tab before a non-tab route opens its page. It does nothing when the route
     * is a tab route or when home is already the current tab.
     */
    private void navigateToBottomHomeForNonTabDeepLink(String view, Uri uri) {
        if (isBottomTabDeepLink(view, uri) || BottomNavigationView.getCurrentType().equals(BottomNavigationView.BottomType.BottomHome)) {
            return;
        }
        bottomNavigationView.setTag(BottomNavigationView.BottomType.BottomHome);
    }

    private void openMyCouponDetailDeepLink(Uri uri) {
        // Creates a new MyCouponDeepLinkHandler for each link, giving it the used and expired
        // state labels and the vtype and vcode query values. The Navigator adapts the handler's
        // callbacks to this activity. isAlive reports false once the activity is finishing or
        // destroyed.
        new MyCouponDeepLinkHandler(
                WebServiceModel.getInstance(),
                getString(R.string.coupon_used_state),
                getString(R.string.coupon_expire_state)
        ).handle(uri.getQueryParameter("vtype"), uri.getQueryParameter("vcode"),
                new MyCouponDeepLinkHandler.Navigator() {
                    @Override
                    public void showLoading() {
                        showProgressDialog();
                    }

                    @Override
                    public void hideLoading() {
                        hideProgressDialog();
                    }

                    @Override
                    public boolean isAlive() {
                        return !isFinishing() && !isDestroyed();
                    }

                    @Override
                    public void showAlert(String message) {
                        CommonUtil.showFailedDialog(context, message, getSupportFragmentManager());
                    }

                    @Override
                    public void openCouponDetail(CouponsType type, java.util.ArrayList<VoucherListResponse> vouchList) {
                        // Rebuilds the coupon list through openCouponList first, then posts the
                        // detail pager at position 0. Both arrive as OpenFragmentEvents in that
                        // order, so the detail stacks on top of the list.
                        openCouponList(type);
                        postEvent(new OpenFragmentEvent(CouponDetailViewPagerRootFragment.newInstance(vouchList, 0)));
                    }

                    @Override
                    public void openCouponList(CouponsType type) {
                        // Pops the home tab back to HomeFragment, keeping it, then opens the
                        // coupon root. It preselects "campaignvoucher" only for CAMPAIGNVOUCHER
                        // and uses the default page for every other type.
                        SupportFragment rootFragment = mFragments[mBottomTypeList.indexOf(BottomNavigationView.BottomType.BottomHome)];
                        if (rootFragment != null && rootFragment.isAdded()) {
                            rootFragment.popToChild(HomeFragment.class, false);
                        }
                        if (type == CouponsType.CAMPAIGNVOUCHER) {
                            postEvent(new OpenFragmentEvent(MyCouponRootFragment.newInstance("campaignvoucher")));
                        } else {
                            postEvent(new OpenFragmentEvent(MyCouponRootFragment.newInstance()));
                        }
                    }
                });
    }

    private void gotoMyBarCodeTab() {
        // Uses the same gate as the shake handler: logged in with a token, and neither the shared
        // dialog nor the centre popup showing. If the gate passes, every other activity is removed
        // and the scan tab is selected. Otherwise login opens.
        if (MemberHelper.isLogin() && !TextUtils.isEmpty(MemberHelper.getToken())) {
            if (CommonUtil.mDialog != null && CommonUtil.mDialog.getDialog().isShowing()) {
                return;
            }
            if (CenterPopUpView.popupWindow != null && CenterPopUpView.popupWindow.isShowing()) {
                return;
            }
            ActivityManager.getInstance().removeOtherActivity(this);
            bottomNavigationView.setTag(BottomNavigationView.BottomType.BottomScan);
        } else {
            LoginActivity.startActivity(context);
        }
    }

    private void gotoCardDetailPage(String cardType) {
        // Codes "01", "02" and "04" open their card activities, and "03" opens nothing. Any other
        // value opens MemberCardFragment. Because equals is called on the literal, a null cardid
        // is handled without throwing and lands in that last branch.
        if (MemberHelper.isLogin()) {
            if ("01".equals(cardType)) {
                DocomoCardActivity.startActivity(context, "");
            } else if ("02".equals(cardType)) {
                ViewShowCardActivity.startActivity(context, true);
            } else if ("04".equals(cardType)) {
                OCardActivity.startActivity(context,false);
            } else if ("03".equals(cardType)) {
                // nothing is opened for this card type
            } else {
                postEvent(new OpenFragmentEvent(MemberCardFragment.newInstance()));
            }
        } else {
            LoginActivity.startActivity(this);
        }
    }

    // ---Handle Deep Link---

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Order matters in onCreate: the tab roots are filled and the lifecycle callback
        // registered before initEvent subscribes and handleIntent posts events that index into
        // mFragments.
        super.onCreate(savedInstanceState);
        // AWS initialisation is asynchronous. credentialsProvider and configuration stay null
        // until onComplete runs, so nothing during onCreate can rely on them.
        AWSMobileClient.getInstance().initialize(this, new AWSStartupHandler() {
            @Override
            public void onComplete(AWSStartupResult awsStartupResult) {
                credentialsProvider = AWSMobileClient.getInstance().getCredentialsProvider();
                configuration = AWSMobileClient.getInstance().getConfiguration();
                IdentityManager.getDefaultIdentityManager().getUserID(new IdentityHandler() {
                    @Override
                    public void onIdentityId(String identityId) {
                        IdentityManager.getDefaultIdentityManager().getCachedUserID();
                    }

                    @Override
                    public void handleError(Exception e) {

                    }
                });

            }
        }).execute();

        GoogleMapService.enqueueWork(this, new Intent(this, GoogleMapService.class));
        // On the first launch the flag is cleared before LaunchActivity starts, so it appears
        // once. Later launches fetch the push list instead.
        if (ConfigHelper.isFirstTimeOpen()) {
            ConfigHelper.setFirstTimeOpen(false);
            LaunchActivity.startActivity(this);
        } else {
            PushManager.getInstance().getPushInfoListApi(null);
        }

        // Below Android 13, back presses are routed through the dispatcher to
        // onBackPressedSupport. On 13 and above, no callback is added here.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
            getOnBackPressedDispatcher().addCallback(this, new OnBackPressedCallback(true) {
                @Override
                public void handleOnBackPressed() {
                    MainActivity.this.onBackPressedSupport();
                }
            });
        }

        // findFragment returns the existing HomeRootFragment after a restore. initFragment then
        // reuses the restored roots instead of adding duplicates, and creates all five roots only
        // on a fresh start.
        HomeRootFragment homeRootFragment = findFragment(HomeRootFragment.class);
        initFragment(homeRootFragment);
        // Registered with recursive set to true, so resumes of child fragments are reported too.
        // onDestroy unregisters it.
        getSupportFragmentManager().registerFragmentLifecycleCallbacks(bottomTabLifecycleCallbacks, true);
        bottomNavigationView.initActivity(this);
        setISNeedHolderView(false);
        initEvent();
        handleIntent(getIntent());
        // Member info is fetched at startup only when the user is logged in and no loyalty id is
        // stored. getMemberInfo then chains getSelMember, which stores the member record.
        if (TextUtils.isEmpty(MemberHelper.getSelMemberLoyalty().getLoyalty_id())) {
            if (MemberHelper.isLogin()) {  //已經登入
                getMemberInfo();
            }
        }
        AmazonEventHelper.getInstance(context).saveFootprintRecorder("launch");
        // AdMob starts only when the app system config marks it active at this point. A later
        // config change does not start it until the next onCreate.
        if (HappyGoApplication.getInstance().getAppSystemConfig().isAdMobActive()) {
            initAdMob();
        }
    }

    @Override
    protected void onDestroy() {
        // Undoes the registrations made in onCreate and onResume. The null checks cover the case
        // where the sensor setup in onResume failed or never ran.
        getSupportFragmentManager().unregisterFragmentLifecycleCallbacks(bottomTabLifecycleCallbacks);
        if (mSensorManager != null && mShakeSensorListener != null) {
            mSensorManager.unregisterListener(mShakeSensorListener);
        }
        super.onDestroy();
    }

    /**
     * Each subscription passes this activity to RxBus.toObservable. These handlers are how
     * fragments and other screens ask MainActivity to switch tabs, open pages, share or exit.
     */
    @SuppressLint("CheckResult")
    private void initEvent() {
        RxBus.getInstance().toObservable(this, LoginEvent.class).subscribe(new Consumer<LoginEvent>() {
            @Override
            public void accept(LoginEvent loginEvent) throws Exception {
                switch (loginEvent.getLoginType()) {
                    // After login, the home tab is reselected only if it is already current, and
                    // member info is then fetched. On logout, every tab is cleaned back to its
                    // main child before home is selected.
                    case LoginSuccess:
                        if (bottomNavigationView.getCurrentType() == BottomNavigationView.BottomType.BottomHome) {
                            bottomNavigationView.setTag(BottomNavigationView.BottomType.BottomHome);
                        }
                        getMemberInfo();
                        break;
                    case LogoutSuccess:
                        cleanChildFragment(BottomNavigationView.BottomType.BottomHome, HomeFragment.class);
                        cleanChildFragment(BottomNavigationView.BottomType.BottomGetPointWebview, GetPointWebviewFragment.class);
                        cleanChildFragment(BottomNavigationView.BottomType.BottomPointToExchange, ExchangeFragment.class);
                        cleanChildFragment(BottomNavigationView.BottomType.BottomAccount, AccountFragment.class);
                        cleanChildFragment(BottomNavigationView.BottomType.BottomScan, MyBarcodeFragment.class);
                        bottomNavigationView.setTag(BottomNavigationView.BottomType.BottomHome);
                        break;
                    case GoToLogin:
                        hideProgressDialog();
                        LoginActivity.startActivity(context);
                        break;
                    default:
                        break;
                }
            }
        });

        // Resets all tabs exactly as a logout does, then selects home, without touching login
        // state.
        RxBus.getInstance().toObservable(this, ToHomeEvent.class).subscribe(new Consumer<ToHomeEvent>() {
            @Override
            public void accept(ToHomeEvent toHomeEvent) throws Exception {
                cleanChildFragment(BottomNavigationView.BottomType.BottomHome, HomeFragment.class);
                cleanChildFragment(BottomNavigationView.BottomType.BottomGetPointWebview, GetPointWebviewFragment.class);
                cleanChildFragment(BottomNavigationView.BottomType.BottomPointToExchange, ExchangeFragment.class);
                cleanChildFragment(BottomNavigationView.BottomType.BottomAccount, AccountFragment.class);
                cleanChildFragment(BottomNavigationView.BottomType.BottomScan, MyBarcodeFragment.class);
                bottomNavigationView.setTag(BottomNavigationView.BottomType.BottomHome);
            }
        });

        RxBus.getInstance().toObservable(this, LeadMainNavigationEvent.class).subscribe(new Consumer<LeadMainNavigationEvent>() {
            @Override
            public void accept(LeadMainNavigationEvent leadMainNavigationEvent) {
                // Only the exchange tab passes true as the second argument of setTag. Every other
                // type passes false.
                BottomNavigationView.BottomType type = leadMainNavigationEvent.getType();
                bottomNavigationView.setTag(type, type == BottomNavigationView.BottomType.BottomPointToExchange);
            }
        });
        RxBus.getInstance().toObservable(this, LoadOCardInfoEvent.class).subscribe(new Consumer<LoadOCardInfoEvent>() {
            @Override
            public void accept(LoadOCardInfoEvent loadOCardInfoEvent) throws Exception {
            }
        });
        RxBus.getInstance().toObservable(this, LoadIshowCardInfoEvent.class).subscribe(new Consumer<LoadIshowCardInfoEvent>() {
            @Override
            public void accept(LoadIshowCardInfoEvent loadIshowCardInfoEvent) {
                getIshowCardInfo();
            }
        });
        RxBus.getInstance().toObservable(this, LoadDocomoCardInfoEvent.class).subscribe(new Consumer<LoadDocomoCardInfoEvent>() {
            @Override
            public void accept(LoadDocomoCardInfoEvent loadDocomoCardInfoEvent) {
            }
        });
        // A guide is fetched only when isClickTodayNotShow reports that the stored timestamp for
        // that controller is not from today.
        RxBus.getInstance().toObservable(this, GuideLoadEvent.class).subscribe(new Consumer<GuideLoadEvent>() {
            @Override
            public void accept(GuideLoadEvent guideLoadEvent) {
                if (!isClickTodayNotShow(guideLoadEvent.getController())) {
                    getGuidePage(guideLoadEvent.getController());
                }
            }
        });
        RxBus.getInstance().toObservable(this, OpenScanEvent.class).subscribe(new Consumer<OpenScanEvent>() {
            @Override
            public void accept(OpenScanEvent loadDocomoCardInfoEvent) {
                // Uses the same camera flow as the scancode deep link: ask with code 2 when the
                // permission is missing, otherwise open the scanner now.
                if (!PermissionUtils.isPermissionsGranted(MainActivity.this, Manifest.permission.CAMERA)) {
                    PermissionUtils.requestPermission(MainActivity.this, 2, Manifest.permission.CAMERA);
                } else {
                    postEvent(new OpenFragmentEvent(MyBarcodeScanFragment.newInstance()));
                }
            }
        });
        RxBus.getInstance().toObservable(this, TelPhoneEvent.class).subscribe(new Consumer<TelPhoneEvent>() {
            @Override
            public void accept(TelPhoneEvent telPhoneEvent) throws Exception {
                // Both the dialog and the dial use the event's activity. Without phone permission
                // the handler returns. With an empty phone number the generic message shows, and
                // confirm does nothing.
                if (!PermissionUtils.isPermissionPhoneTel(telPhoneEvent.getActivity())) {
                    return;
                }
                final String phone = telPhoneEvent.getPhone();
                String info = TextUtils.isEmpty(phone) ? context.getString(R.string.str_setting_more_call_us) : context.getString(R.string.str_setting_more_service_call_up, phone);
                CommonUtil.showDialog(telPhoneEvent.getActivity(), info, "", true, new SimpleDialogFragment.OnDialogListener() {
                    @Override
                    public void clickCancel() {

                    }

                    @Override
                    public void clickConfirm() {
                        if (!TextUtils.isEmpty(phone)) {
                            CommonUtil.intentTel(telPhoneEvent.getActivity(), phone);
                        }
                    }
                });
            }
        });
        RxBus.getInstance().toObservable(this, ShareEvent.class).subscribe(new Consumer<ShareEvent>() {
            @Override
            public void accept(ShareEvent shareEvent) throws Exception {
                String imageUrl = shareEvent.getImageUrl();
                Object[] params = shareEvent.getParameters();
                // name and link default to "". CouponShare and INNERWEB share the link as plain
                // text. The other listed types pass the name and parameters to ShareLink. Unlisted
                // types do nothing.
                String name = !TextUtils.isEmpty(shareEvent.getName()) ? shareEvent.getName() : "";
                String url = !TextUtils.isEmpty(shareEvent.getLink()) ? shareEvent.getLink() : "";
                switch (shareEvent.getType()) {
                    case InviteShare:
                        ShareLink.shareInviteCodeLink(MainActivity.this, params);
                        break;
                    case ProductShare:
                        ShareLink.shareProductLink(MainActivity.this, name, params);
                        break;
                    case ActivityShare:
                        ShareLink.shareActivityLink(MainActivity.this, name, params);
                        break;
                    case ShopShare:
                        ShareLink.shareShopLink(MainActivity.this, name, params);
                        break;
                    case TaskShare:
                        ShareLink.shareTaskLink(MainActivity.this, name, params);
                        break;
                    case MyFriend:
                        ShareLink.shareMyFriendLink(MainActivity.this, params);
                        break;
                    case DONATION:
                        ShareLink.shareDonationLink(MainActivity.this, name, params);
                        break;
                    case CouponShare:
                    case INNERWEB:
                        ShareUtil.shareText(MainActivity.this, url);
                        break;
                    default:
                        break;
                }
            }
        });
        RxBus.getInstance().toObservable(this, OpenTncPolicyEvent.class).subscribe(new Consumer<OpenTncPolicyEvent>() {
            @Override
            public void accept(OpenTncPolicyEvent openTncPolicyEvent) throws Exception {
                getContentPolicy(openTncPolicyEvent.getContext(), openTncPolicyEvent.getPolicyCode(), openTncPolicyEvent.getId());
            }
        });

        RxBus.getInstance().toObservable(this, OpenFragmentEvent.class).subscribe(new Consumer<OpenFragmentEvent>() {
            @Override
            public void accept(OpenFragmentEvent openFragmentEvent) throws Exception {
                // Example: an event that arrives during startup before the current root is added
                // is re-posted once after 300 ms through contentView. If the root is still not
                // added then, the event is dropped because the flag is false. With an empty open
                // type, the fragment starts on the top child. Otherwise startWithPopTo pops back
                // to an existing instance of the same class, and isPopTarget decides whether that
                // instance is removed too.
                BottomNavigationView.BottomType currentType = bottomNavigationView.getCurrentType();
                SupportFragment rootFragment = mFragments[mBottomTypeList.indexOf(currentType)];
                if (rootFragment.isAdded()) {
                    isPostOpenFragmentEvent = true;
                    SupportFragment topChildFragment = (SupportFragment) rootFragment.getTopChildFragment();
                    ISupportFragment openFragment = openFragmentEvent.getOpenFragment();
                    if (TextUtils.isEmpty(openFragmentEvent.getOpenType())) {
                        topChildFragment.start(openFragment);
                    } else {
                        topChildFragment.startWithPopTo(openFragment, openFragment.getClass(), openFragmentEvent.isPopTarget());
                    }
                } else if (isPostOpenFragmentEvent) {
                    isPostOpenFragmentEvent = false;
                    Runnable mPendingRunnable = new Runnable() {
                        @Override
                        public void run() {
                            postEvent(openFragmentEvent);
                        }
                    };
                    contentView.postDelayed(mPendingRunnable, 300);
                }
            }
        });
        RxBus.getInstance().toObservable(this, MemberInfoEvent.class).subscribe(new Consumer<MemberInfoEvent>() {
            @Override
            public void accept(MemberInfoEvent memberUpgradeEvent) throws Exception {
                // Reloads the selected member record using the ID number of the member currently
                // held by MemberHelper.
                MemberInfoResponse memberInfo = MemberHelper.getCurrentMember();
                getSelMember(memberInfo.getID_NO());
            }
        });
        RxBus.getInstance().toObservable(this, WVToDeeplinkEvent.class).subscribe(new Consumer<WVToDeeplinkEvent>() {
            @Override
            public void accept(WVToDeeplinkEvent wvToDeeplinkEvent) throws Exception {
                // Pages inside web views reuse the intent route table: the url's "view" query
                // parameter picks the route exactly as it does for intent data.
                if (!TextUtils.isEmpty(wvToDeeplinkEvent.getURL())) {
                    String deepLink = wvToDeeplinkEvent.getURL();
                    Uri uri = Uri.parse(deepLink);
                    String view = uri.getQueryParameter("view");
                    goToDeepLink(view, uri);
                }
            }
        });
        RxBus.getInstance().toObservable(this, BrowserEvent.class).subscribe(new Consumer<BrowserEvent>() {
            @Override
            public void accept(BrowserEvent browserEvent) throws Exception {
                CommonUtil.openWebView(context, browserEvent.getURL());
            }
        });
        RxBus.getInstance().toObservable(this, ExitSystemEvent.class).subscribe(new Consumer<ExitSystemEvent>() {
            @Override
            public void accept(ExitSystemEvent exitSystemEvent) throws Exception {
                // Finishes only this activity. Other activities on the stack are left alone.
                finish();
            }
        });
        RxBus.getInstance().toObservable(this, TaskWebviewBannerEvent.class).subscribe(taskWebviewBannerEvent->{
            // Copies the viewMore fields, activityUrl and id from the JSON into a Bundle, with ""
            // for any missing key, and passes it to BannerManager.clickBanner with this activity.
            JSONObject jObject = new JSONObject(taskWebviewBannerEvent.getResult());

            Bundle args = new Bundle();
            args.putString("linkTarget",jObject.optString("viewMoreLinkTarget",""));
            args.putString("target2",jObject.optString("viewMoreTarget2",""));
            args.putString("args", jObject.optString("viewMoreArgs",""));
            args.putString("isInside", jObject.optString("viewMoreIsInside",""));
            args.putString("url", jObject.optString("activityUrl",""));
            args.putString("needRedirectInfo", jObject.optString("viewMoreNeedRedirectInfo",""));
            args.putString("redirectSrcType", jObject.optString("viewMoreRedirectSrcType",""));
            args.putString("id",jObject.optString("id",""));

            BannerManager.clickBanner(MainActivity.this,args);
        });
        // Observed on the main thread so the Toast is shown there. The second consumer logs errors
        // under TAG.
        RxBus.getInstance().toObservable(this, ImEvent.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<ImEvent>() {
                    @Override
                    public void accept(ImEvent imEvent) throws Exception {
                        Toast.makeText(MainActivity.this, imEvent.message, Toast.LENGTH_SHORT).show();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        LogUtil.e(TAG, throwable.getMessage());
                    }
                });
    }

    /**
     * Removes every other child of the tab's root fragment and shows the tab's main fragment.
     *
     * @param type
     */
    public void removeCoverFragment(BottomNavigationView.BottomType type) {
        int index = mBottomTypeList.indexOf(type);
        // Returns silently when the type maps outside mFragments, the root is missing or not
        // added, the type has no main class, or the main child is absent. Example: for
        // BottomAccount, AccountFragment is kept and every other added child is removed in one
        // transaction. commitAllowingStateLoss lets this run even after state has been saved.
        if (index < 0 || index >= mFragments.length) return;

        SupportFragment rootFragment = mFragments[index];
        if (rootFragment == null || !rootFragment.isAdded()) return;

        Class<? extends SupportFragment> clazz = getFragmentClassByType(type);
        if (clazz == null) return;

        SupportFragment targetChild = rootFragment.findChildFragment(clazz);
        if (targetChild == null) return;

        FragmentManager childFragmentManager = rootFragment.getChildFragmentManager();
        FragmentTransaction transaction = childFragmentManager.beginTransaction();

        for (Fragment fragment : childFragmentManager.getFragments()) {
            if (fragment == null || !fragment.isAdded() || fragment == targetChild) {
                continue;
            }
            transaction.remove(fragment);
        }

        transaction.show(targetChild);
        transaction.commitAllowingStateLoss();
    }

    /**
     * For the home tab, this removes every child that is not a HomeFragment in one transaction and
     * shows the home child. For other tabs it pops the stack down to the given class and keeps it.
     * It does nothing when the root is missing or not added, or when that child is not found.
     */
    public void cleanChildFragment(BottomNavigationView.BottomType type, Class<? extends SupportFragment> fragment) {
        SupportFragment rootFragment = mFragments[mBottomTypeList.indexOf(type)];
        if (rootFragment == null || !rootFragment.isAdded()) {
            return;
        }
        SupportFragment childFragment = rootFragment.findChildFragment(fragment);
        if (childFragment != null) {
            if (childFragment instanceof HomeFragment) {
                FragmentManager childFragmentManager = rootFragment.getChildFragmentManager();
                FragmentTransaction transaction = childFragmentManager.beginTransaction();
                for (Fragment f: childFragmentManager.getFragments()) {
                    if (!(f instanceof HomeFragment)) {
                        transaction.remove(f);
                    }
                }
                transaction.show(childFragment);
                transaction.commitAllowingStateLoss();
            } else {
                rootFragment.popToChild(childFragment.getClass(), false);
            }
        }
    }

    public void click2Jump() {
        postEvent(new OpenFragmentEvent(MyFriendFragment.newInstance()));
    }

    @Override
    protected int setTopBarType() {
        return 2;
    }

    @Override
    protected int setSubLayout() {
        return R.layout.activity_main;
    }

    @Override
    protected void onNewIntent(Intent intent) {
        // Intents delivered to the running instance go through the same handleIntent that onCreate
        // uses.
        super.onNewIntent(intent);
        handleIntent(intent);
    }


    private void getMemberInfo(){
        // On success, this chains getSelMember with the member's ID number, saves the member, sets
        // the analytics user id, and refreshes the push profile and push list. A failure is
        // ignored.
        WebServiceModel.getInstance().getMemberInfo(new HttpCallback<ResultResponse<MemberInfoResponse>>() {
            @Override
            public void onSuccess(ResultResponse<MemberInfoResponse> response) {
                MemberInfoResponse memberInfo = response.getData();
                getSelMember(memberInfo.getID_NO());
                MemberHelper.saveCurMemberInfo(memberInfo);

                FcmAnalytics.getInstance().setUserId(memberInfo.getUID());
                PushManager.getInstance().updatePushUserProfile();
                PushManager.getInstance().getPushInfoListApi(null);
            }

            @Override
            public void onFailed(String msg) {
            }
        });
    }

    private void getSelMember(String idNo) {
        // Stores the selected member. Member type "0", or type "1" with an empty loyalty id, opens
        // TncActivity with the ID number. Any other result asks the widgets to refresh. A failure
        // only hides the progress dialog.
        WebServiceModel.getInstance().getSelMemberResponse(new HttpCallback<ResultResponse<SelMemberResponse>>() {
            @Override
            public void onSuccess(ResultResponse<SelMemberResponse> response) {
                hideProgressDialog();
                SelMemberResponse member = response.getData();
                String memberType = member.getMemberType();
                String loyaltyId = member.getLoyalty_id();
                MemberHelper.setSelMemberLoyalty(member);
                if ("0".equals(memberType) || ("1".equals(memberType) && TextUtils.isEmpty(loyaltyId))) {
                    TncActivity.startActivity(context, 0, idNo, true,false);
                } else {
                    // 更新 WidgetsView 的資料
                    Intent widgetUpdateIntent = new Intent("com.evnevo.happygo.widget.UPDATE_ALL");
                    // setPackage makes the broadcast explicit to this app's package, so only its
                    // own receivers get the update action.
                    widgetUpdateIntent.setPackage(getPackageName());
                    sendBroadcast(widgetUpdateIntent);
                }
            }

            @Override
            public void onFailed(String msg) {
                hideProgressDialog();
            }
        }, idNo);
    }


    /**
     * Three intent sources are checked in order and only one applies: push extras, then widget
     * extras, then the data URI. For a push, clickPushListItem handles it first. NotifyMsgFragment
     * opens for the push category only when that call returns false and the home root exists.
     */
    private void handleIntent(Intent intent) {
        if (intent == null) return;
        boolean isPush = intent.getBooleanExtra("isPush", false);
        boolean isWidget = intent.getBooleanExtra("isWidget", false);

        if (isPush) {
            PushDetails push = intent.getParcelableExtra("pushDetails");
            if (!PushManager.getInstance().clickPushListItem(this ,push, "REPORT_P1")
                    && mFragments[mBottomTypeList.indexOf(BottomNavigationView.BottomType.BottomHome)] != null){
                SupportFragment notifyMsgFragment = NotifyMsgFragment.newInstance(push.getCategory());
                postEvent(new OpenFragmentEvent(notifyMsgFragment));
            }
        } else if (isWidget) {
            // Button ids not listed, including the default 0 when the extra is missing, do
            // nothing. For button 7, a logged-out user is sent to login and a logged-in user gets
            // nothing more. Button 19 calls start directly instead of posting an
            // OpenFragmentEvent.
            int button = intent.getIntExtra("widgetButtonId", 0);
            if (button == 3) {
                if (MemberHelper.isLogin()) {
                    SupportFragment myCouponRootFragment = MyCouponRootFragment.newInstance();
                    postEvent(new OpenFragmentEvent(myCouponRootFragment));
                } else {
                    LoginActivity.startActivity(context);
                }
            } else if (button == 4) {
                BottomNavigationView.BottomType type = BottomNavigationView.BottomType.BottomPointToExchange;
                postEvent(new LeadMainNavigationEvent(type));
            } else if (button == 5) {
                ISupportFragment homeRootFragment = ForceCampaignFragment.newInstance();
                postEvent(new OpenFragmentEvent(homeRootFragment));
            } else if (button == 6) {
                if (MemberHelper.isLogin()) {
                    InviteCodeActivity.startActivity(this);
                } else {
                    LoginActivity.startActivity(context);
                }
            } else if (button == 7) {
                if (!MemberHelper.isLogin()) {
                    LoginActivity.startActivity(context);
                }
            } else if (button == 9) {
                if (MemberHelper.isLogin()) {
                    String eventTitle = getString(R.string.point_display_example);
                    SupportFragment pointHistoryFragment = PointHistoryFragment.newInstance(eventTitle);
                    postEvent(new OpenFragmentEvent(pointHistoryFragment));
                } else {
                    LoginActivity.startActivity(context);
                }
            } else if (button == 16) {
                ISupportFragment taskFragment = TaskFragment.newInstance(2);
                postEvent(new OpenFragmentEvent(taskFragment));
            } else if (button==17){ //快速支付
                PayInfo payInfo = new PayInfo();
                payInfo.setHomeOrPay("home");
                Bundle args = new Bundle();
                args.putParcelable("payInfo", payInfo);
                args.putInt("requestType", 1);
                HappyGoPayActivity.startActivity(context, args);
            } else if (button == 19) { //電子發票
                start(ElectronicTicketRecordFragment.newInstance("1"));
            }
        } else {
            // Exceptions from parsing or routing the data URI are caught and printed, so a
            // malformed link does not crash onCreate or onNewIntent.
            try {
                Uri uri = intent.getData();
                if (uri != null) {
                    String view = uri.getQueryParameter("view");
                    goToDeepLink(view, uri);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public BottomNavigationView getView() {
        return bottomNavigationView;
    }

    /**
     * On a fresh start, this creates the five tab roots and loads them all into the container with
     * home shown. After a restore, it only rebinds references through findFragment, and any slot
     * that was not restored stays null.
     */
    public void initFragment(HomeRootFragment fragmentRoot) {
        if (fragmentRoot == null) {
            mFragments[mBottomTypeList.indexOf(BottomNavigationView.BottomType.BottomHome)] = HomeRootFragment.newInstance();
            mFragments[mBottomTypeList.indexOf(BottomNavigationView.BottomType.BottomGetPointWebview)] = GetPointWebviewRootFragment.newInstance();
            mFragments[mBottomTypeList.indexOf(BottomNavigationView.BottomType.BottomPointToExchange)] = PointToExchangeRootFragment.newInstance();
            mFragments[mBottomTypeList.indexOf(BottomNavigationView.BottomType.BottomAccount)] = MyAccountRootFragment.newInstance();
            mFragments[mBottomTypeList.indexOf(BottomNavigationView.BottomType.BottomScan)] = MyBarcodeRootFragment.newInstance();
            loadMultipleRootFragment(R.id.container, mBottomTypeList.indexOf(BottomNavigationView.BottomType.BottomHome), mFragments);
        } else {
            mFragments[mBottomTypeList.indexOf(BottomNavigationView.BottomType.BottomHome)] = fragmentRoot;
            mFragments[mBottomTypeList.indexOf(BottomNavigationView.BottomType.BottomGetPointWebview)] = findFragment(GetPointWebviewRootFragment.class);
            mFragments[mBottomTypeList.indexOf(BottomNavigationView.BottomType.BottomPointToExchange)] = findFragment(PointToExchangeRootFragment.class);
            mFragments[mBottomTypeList.indexOf(BottomNavigationView.BottomType.BottomAccount)] = findFragment(MyAccountRootFragment.class);
            mFragments[mBottomTypeList.indexOf(BottomNavigationView.BottomType.BottomScan)] = findFragment(MyBarcodeRootFragment.class);
        }
    }

    /**
     * Gives each tab's main child class. removeCoverFragment keeps this child and removes the
     * rest. Any other type returns null, which makes removeCoverFragment do nothing.
     */
    private Class<? extends SupportFragment> getFragmentClassByType(BottomNavigationView.BottomType type) {
        switch (type) {
            case BottomHome:
                return HomeFragment.class;
            case BottomGetPointWebview:
                return GetPointWebviewFragment.class;
            case BottomScan:
                return MyBarcodeFragment.class;
            case BottomPointToExchange:
                return ExchangeFragment.class;
            case BottomAccount:
                return AccountFragment.class;
            default:
                return null;
        }
    }

    /**
     * BottomNavigationView calls this as its OnTabChangeListener. If the root is not yet added,
     * the request is parked, the root is shown, and the lifecycle callback replays the request
     * once the root resumes. Otherwise any parked request is cleared first, so an outdated one
     * cannot replay later.
     */
    @Override
    public void onBottomTabChange(BottomNavigationView.BottomType type, boolean isClick) {
        int index = mBottomTypeList.indexOf(type);
        if (index < 0 || index >= mFragments.length) {
            return;
        }

        SupportFragment rootFragment = mFragments[index];
        if (rootFragment == null) {
            return;
        }

        if (!rootFragment.isAdded()) {
            pendingBottomTabType = type;
            pendingBottomTabIsClick = isClick;
            showHideFragment(rootFragment);
            return;
        }

        clearPendingBottomTabChange();

        // On a user click, the system config is refreshed and the main child is found by trying
        // five classes in a fixed order within this root. Example: clicking the account tab finds
        // AccountFragment. The home root then loses every child that is not a HomeFragment, the
        // account root pops to AccountFragment, and refreshView runs. Every main child must extend
        // BaseFragment for the cast below.
        if (isClick) {
            HappyGoApplication.getInstance().updateSystemConfig();
            SupportFragment childFragment = rootFragment.findChildFragment(HomeFragment.class);
            if (childFragment == null) {
                childFragment = rootFragment.findChildFragment(GetPointWebviewFragment.class);
            }
            if (childFragment == null) {
                childFragment = rootFragment.findChildFragment(MyBarcodeFragment.class);
            }
            if (childFragment == null) {
                childFragment = rootFragment.findChildFragment(ExchangeFragment.class);
            }
            if (childFragment == null) {
                childFragment = rootFragment.findChildFragment(AccountFragment.class);
            }

            if (childFragment != null) {
                Fragment tab1Fragment = mFragments[mBottomTypeList.indexOf(BottomNavigationView.BottomType.BottomHome)];
                // If the home root is not added, the clicked root is shown and the method returns,
                // skipping the pop and the refresh.
                if (tab1Fragment == null || !tab1Fragment.isAdded()) {
                    showHideFragment(rootFragment);
                    return;
                }
                FragmentManager tab1Children = tab1Fragment.getChildFragmentManager();
                FragmentTransaction transaction = tab1Children.beginTransaction();
                if (childFragment instanceof HomeFragment) {
                    transaction.show(childFragment);
                    transaction.commitAllowingStateLoss();
                } else {
                    for (Fragment f : tab1Children.getFragments()) {
                        if (!(f instanceof HomeFragment)) {
                            transaction.remove(f);
                        }
                    }
                    transaction.commitAllowingStateLoss();
                }
                rootFragment.popToChild(childFragment.getClass(), false);
                ((BaseFragment) childFragment).refreshView();
            }
        }
        // Shows the chosen root and hides the others. This runs for both clicks and programmatic
        // tab changes.
        showHideFragment(rootFragment);
        BottomNavigationView.BottomType currentType = bottomNavigationView.getCurrentType();
        SupportFragment currentFragment = mFragments[mBottomTypeList.indexOf(currentType)];
    }

    private void handlePendingBottomTabChangeIfReady(Fragment changedFragment) {
        // Example: the account root is not added when its tab is clicked, so the request is
        // parked. When the lifecycle reports that same root resumed, the parked values are copied
        // and cleared, so a later resume cannot replay them twice. The call is then posted to the
        // view's queue so it runs after the current lifecycle dispatch. Resumes of other fragments
        // leave the request parked, and an index out of range drops it.
        if (pendingBottomTabType == null) {
            return;
        }

        int index = mBottomTypeList.indexOf(pendingBottomTabType);
        if (index < 0 || index >= mFragments.length) {
            pendingBottomTabType = null;
            return;
        }

        Fragment pendingFragment = mFragments[index];
        if (pendingFragment != changedFragment || !pendingFragment.isAdded()) {
            return;
        }

        BottomNavigationView.BottomType type = pendingBottomTabType;
        boolean isClick = pendingBottomTabIsClick;
        clearPendingBottomTabChange();

        View eventView = container != null ? container : bottomNavigationView;
        if (eventView == null) {
            onBottomTabChange(type, isClick);
            return;
        }

        // Defer the tab change to the view's message queue.
        eventView.post(() -> onBottomTabChange(type, isClick));
    }

    private void clearPendingBottomTabChange() {
        pendingBottomTabType = null;
        pendingBottomTabIsClick = false;
    }

    private void closeIm() {
        IMSClientBootstrap.getInstance().close();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The sensor manager and listener are created only on the first resume, at
        // SENSOR_DELAY_FASTEST. Any exception during setup is swallowed, so shake detection may
        // simply be absent.
        if (mSensorManager == null) {
            try {
                mShakeSensorListener = new ShakeSensorListener();
                mSensorManager = (SensorManager) getSystemService(Context.SENSOR_SERVICE);
                mSensorManager.registerListener(mShakeSensorListener,
                        mSensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER),
                        SensorManager.SENSOR_DELAY_FASTEST);
            } catch (Exception e) {

            }
        }

        // When the application's mFinalCount equals 1, the maintenance check runs first and the
        // version check is chained after it. Otherwise only the version check runs. It runs on
        // every resume, so the update dialog can reappear each time the app returns to the
        // foreground.
        if (HappyGoApplication.getInstance().mFinalCount == 1) {
            getSystemConfig(new SystemConfigCallback() {
                @Override
                public void onContinue() {
                    checkVersion();
                }
            });
        } else {
            checkVersion();
        }
        AmazonEventHelper.getInstance(context).saveFootprintRecorder("enterForeground");
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Request 10111 refreshes the push profile and push list whatever the result. Request 2 is
        // the camera request from the scan routes and opens the scanner only if the first result
        // is granted.
        if (requestCode == 10111) {
            PushManager.getInstance().updatePushUserProfile();
            PushManager.getInstance().getPushInfoListApi(null);
        } else if (requestCode == 2 && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            start(MyBarcodeScanFragment.newInstance());
        }
    }

    public void getSystemConfig(SystemConfigCallback callback) {
        // The current millisecond count is appended so each request has a distinct URL. A new
        // OkHttpClient is built for each call, and the request is enqueued asynchronously. On
        // failure, a timeout or connect error with the network available shows the [9999]
        // connection message, the same error without a network shows result_code_6666 with [9998],
        // and any other IO error shows result_code_6666 with [9999]. Every failure then continues.
        String url = "https://config-host.example/config/maintain.json?timestamp=" + System.currentTimeMillis();
        Request request = new Request.Builder().url(url).get().build();
        OkHttpClient client = new OkHttpClient();
        Call call = client.newCall(request);
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                if (e instanceof SocketTimeoutException || e instanceof ConnectException) {
                    if (SystemUtil.isNetworkAvailable(HappyGoApplication.getInstance().getApplicationContext())) {
                        CommonUtil.showFailedDialog(context, "目前系統連線異常，請稍後再試！[9999]", getSupportFragmentManager());
                    } else {
                        CommonUtil.showFailedDialog(context, HappyGoApplication.getInstance().getApplicationContext().getString(R.string.result_code_6666) + "[9998]", getSupportFragmentManager());
                    }
                } else {
                    CommonUtil.showFailedDialog(context, HappyGoApplication.getInstance().getApplicationContext().getString(R.string.result_code_6666) + "[9999]", getSupportFragmentManager());
                }
                callback.onContinue();
            }

            @Override
            public void onResponse(Call call, final Response response) throws IOException {
                String result = response.body().string();
                SystemMaintainResponse maintainResponse;
                try {
                    Gson gson = new Gson();
                    maintainResponse = gson.fromJson(result, new TypeToken<SystemMaintainResponse>() {
                    }.getType());
                    // Only status 1 with platform other than 1 reaches the time check. Formatting
                    // now and parsing it back truncates it to the minute before
                    // DateUtils.isEffectiveDate compares it with the window. A start or end time
                    // not in yyyy-MM-dd HH:mm throws ParseException, which is caught, so the app
                    // continues. A body that Gson cannot map is caught by the outer block and also
                    // continues.
                    if (maintainResponse.getStatus() == 1 && maintainResponse.getPlatform() != 1) {
                        try {
                            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");
                            Date date = simpleDateFormat.parse(simpleDateFormat.format(new Date()));
                            Date startDate = simpleDateFormat.parse(maintainResponse.getStartTime());
                            Date endDate = simpleDateFormat.parse(maintainResponse.getEndTime());
                            if (DateUtils.isEffectiveDate(date, startDate, endDate)) {
                                CommonUtil.showDialog(MainActivity.this, "確定", "", "", maintainResponse.getMaintainText(), false, new SimpleDialogFragment.OnDialogListener() {
                                    @Override
                                    public void clickCancel() {

                                    }

                                    @Override
                                    public void clickConfirm() {
                                        // Open type 1 opens the url and exits, type 2 exits, and
                                        // any other value just closes the dialog. onContinue is
                                        // called after the switch in every case, even after
                                        // finish.
                                        switch (maintainResponse.getOpenType()) {
                                            case 1:
                                                //開啟網址
                                                CommonUtil.openWebView(MainActivity.this, maintainResponse.getUrl());
                                                // 結束APP
                                                AppManager.AppExit(MainActivity.this);
                                                finish();
                                                break;
                                            case 2:
                                                // 結束APP
                                                AppManager.AppExit(MainActivity.this);
                                                finish();
                                                break;
                                            default:
                                                break;
                                        }
                                        callback.onContinue();
                                    }
                                });
                            } else {
                                callback.onContinue();
                            }
                        } catch (Exception e) {
                            callback.onContinue();
                        }
                    } else {
                        callback.onContinue();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    callback.onContinue();
                    return;
                }


            }
        });
    }

    /**
     * Returns true when the stored timestamp for this controller falls on today's calendar day,
     * meaning both year and day-of-year match. A missing list defaults to eight zeros and is
     * written back unchanged. Example: an unknown controller keeps clickOldTime at 0, which falls
     * in 1970, so the method returns false and the guide is fetched.
     */
    private boolean isClickTodayNotShow(String controller) {
        //for guide page
        List<Long> list = SecurePrefsManager.getList("GUIDANCE_DIALOG_TS" + MemberHelper.getUID(), Long.class);
        if (list == null || list.isEmpty()) {
            Long[] timeArray = {0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L};
            list = new ArrayList<>(Arrays.asList(timeArray));
        }
        long clickOldTime = Long.parseLong("0");
        for (int i = 0; i < CONTROLLER_NUM.length; i++) {
            if (controller.equals(CONTROLLER_NUM[i])) {
                clickOldTime = list.get(i);
            }
        }
        SecurePrefsManager.put("GUIDANCE_DIALOG_TS" + MemberHelper.getUID(), list);
        Calendar clickCalendar = Calendar.getInstance();
        clickCalendar.setTime(new Date(System.currentTimeMillis()));
        Calendar nextCalendar = Calendar.getInstance();
        nextCalendar.setTime(new Date(clickOldTime));
        int yearDiff = nextCalendar.get(Calendar.YEAR) - clickCalendar.get(Calendar.YEAR);
        int dayDiff = nextCalendar.get(Calendar.DAY_OF_YEAR) - clickCalendar.get(Calendar.DAY_OF_YEAR);
        if (yearDiff != 0 || dayDiff != 0)
            return false;
        else
            return true;
    }

    private void initAdMob() {
        // MobileAds.initialize runs on a new background thread, with the ad_test_id string
        // resource passed to the InitializationConfig builder. The completion callback only reads
        // each adapter's initialization state.
        String testDeviceId = getString(R.string.ad_test_id);
        new Thread(() -> {
            MobileAds.initialize(this, new InitializationConfig.Builder(testDeviceId).build(), initializationStatus -> {
                Map<String, AdapterStatus> statusMap = initializationStatus.getAdapterStatusMap();
                for (Map.Entry<String, AdapterStatus> iter : statusMap.entrySet()) {
                    AdapterStatus status = iter.getValue();
                    status.getInitializationState();
                }
            });
        }).start();
    }


}
