/*
 * Builds and drives the app's home screen, a fragment that hosts a set of section objects. It
 * inflates a scaled card overlay and starts the sections and API loads. It then reacts to RxBus
 * events and to its view-model observers. init() creates the bindings, the view model, the
 * permission launcher and the sections in a fixed order, and callApi() requests data for the
 * current login state. That call runs again on login, logout and refresh events. Visibility
 * callbacks and onDestroyView pass through to every section in the order of the sections list. A
 * countdown timer and a weakly held handler run a progress dialog that is shown while data
 * migration is pending.
 */
package com.evnevo.happygo.module.home;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.view.ContextThemeWrapper;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;

import com.evnevo.happygo.Constans;
import com.evnevo.happygo.HappyGoApplication;
import com.evnevo.happygo.R;
import com.evnevo.happygo.base.BaseFragment;
import com.evnevo.happygo.bean.AppSystemConfig;
import com.evnevo.happygo.bean.EinvoiceCheckAgreeTermsResponse;
import com.evnevo.happygo.bean.GuideResponse;
import com.evnevo.happygo.databinding.FragmentHomeBinding;
import com.evnevo.happygo.databinding.HomeGlasscardZoneBinding;
import com.evnevo.happygo.event.DataUpdateEvent;
import com.evnevo.happygo.event.GuideLoadEvent;
import com.evnevo.happygo.event.GuideShowEvent;
import com.evnevo.happygo.event.HGPayEvent;
import com.evnevo.happygo.event.HomeErrorEvent;
import com.evnevo.happygo.event.LoginEvent;
import com.evnevo.happygo.event.MemberInfoEvent;
import com.evnevo.happygo.event.MemberInfoReViewEvent;
import com.evnevo.happygo.event.RefreshHomeView;
import com.evnevo.happygo.event.RefreshHomeWeatherView;
import com.evnevo.happygo.event.ReloadHGPayIndexEvent;
import com.evnevo.happygo.event.RxBus;
import com.evnevo.happygo.event.UpdatePushReadEvent;
import com.evnevo.happygo.event.WidgetProviderHgPayEvent;
import com.evnevo.happygo.module.fcm.PushManager;
import com.evnevo.happygo.module.home.section.HomeAdBlocksSection;
import com.evnevo.happygo.module.home.section.HomeBannerSection;
import com.evnevo.happygo.module.home.section.HomeBirthdaySection;
import com.evnevo.happygo.module.home.section.HomeCampaignSection;
import com.evnevo.happygo.module.home.section.HomeExchangeSection;
import com.evnevo.happygo.module.home.section.HomeHotServiceSection;
import com.evnevo.happygo.module.home.section.HomeMemberSection;
import com.evnevo.happygo.module.home.section.HomeNewsSection;
import com.evnevo.happygo.module.home.section.HomePersonalMsgSection;
import com.evnevo.happygo.module.home.section.HomeSection;
import com.evnevo.happygo.module.home.section.HomeSectionHost;
import com.evnevo.happygo.module.home.section.HomeTaskSection;
import com.evnevo.happygo.module.home.section.HomeWeatherSection;
import com.evnevo.happygo.module.other.OnlineContactWebActivity;
import com.evnevo.happygo.utils.AmazonEventHelper;
import com.evnevo.happygo.utils.CommonUtil;
import com.evnevo.happygo.utils.GlasscardScalePolicy;
import com.evnevo.happygo.utils.MemberHelper;
import com.evnevo.happygo.utils.SecurePrefsManager;
import com.evnevo.happygo.view.BottomNavigationView;
import com.evnevo.happygo.view.dialog.DataUpdateProgressDialog;
import com.evnevo.happygo.view.dialog.EinvoiceAgreeTermsDialog;
import com.evnevo.happygo.view.dialog.GuidanceDialogFragment;
import com.evnevo.happygo.view.dialog.SimpleDialogFragment;
import com.evnevo.happygo.viewModel.BirthdayGiftViewModel;
import com.evnevo.happygo.viewModel.HealthPointViewModel;
import com.evnevo.happygo.viewModel.VoucherViewModel;
import com.zxing.DisplayUtil;

import me.yokeyword.fragmentation.SupportFragment;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class HomeFragment extends BaseFragment implements HomeSectionHost {

    private static final String TAG = "HomeFragment";
    private static final boolean DBG = false;

    /**
     * Posts the delayed work (personal messages, the contact-button switch, refreshView) on the
     * looper of the thread that builds the fragment. onDestroyView clears all of its pending
     * callbacks.
     */
    private final Handler mHandler = new Handler();

    private CountDownTimer countDownTimer;
    /**
     * Total run of the migration countdown in milliseconds. With the 1000 ms tick interval set in
     * startCountDownLayout, each tick that still has at least one whole second left adds 20 to the
     * progress.
     */
    private final int countDownTime = 5000;

    /**
     * Read once when the fragment is built. callApi, applyOnlineContactSwitch,
     * handleHomeFragmentVisibility and processTermsAndAd read it again from the application before
     * they use it, so they see the latest config.
     */
    AppSystemConfig mAppSystemConfig = HappyGoApplication.getInstance().getAppSystemConfig();

    public DataUpdateProgressDialog dialog;
    /**
     * Progress percentage for the migration dialog. Timer ticks raise it and onFinish may set it
     * to 100. The DataUpdateEvent handler dismisses the dialog early only while it is still below
     * 100.
     */
    public int mProgressCount = 0;
    /**
     * Created in init as a MyHandler, so timer callbacks reach the dialog through a weak reference
     * to this fragment.
     */
    private Handler myHandler;

    /**
     * Blocks stacked error dialogs. It is set when a HomeErrorEvent dialog opens and cleared only
     * by that dialog's confirm button.
     */
    private boolean isShowError = false;

    private HomeViewModel homeViewModel;
    private VoucherViewModel voucherViewModel;
    private HealthPointViewModel healthPointViewModel;
    private BirthdayGiftViewModel birthdayGiftViewModel;
    private FragmentHomeBinding binding;
    private HomeGlasscardZoneBinding glasscardBinding;
    private ActivityResultLauncher locationPermissionLauncher;

    /**
     * Iteration order here fixes the order in which bind, onSupportVisible, onSupportInvisible and
     * onDestroyView reach the sections.
     */
    private final List<HomeSection> sections = new ArrayList<>();

    private HomeBannerSection bannerSection;
    private HomePersonalMsgSection personalMsgSection;
    private HomeBirthdaySection birthdaySection;
    private HomeMemberSection memberSection;
    private HomeWeatherSection weatherSection;
    private HomeHotServiceSection hotServiceSection;
    private HomeNewsSection newsSection;
    private HomeHgPayDelegate hgPayDelegate;
    private HomeAdBlocksSection adBlocksSection;
    private HomeTaskSection taskSection;
    private HomeCampaignSection campaignSection;
    private HomeExchangeSection exchangeSection;

    public static SupportFragment newInstance() {
        return new HomeFragment();
    }

    /**
     * The methods from here to hostResumed implement HomeSectionHost. Each one forwards to the
     * matching fragment or base-class call, so sections can navigate, hide loading, show dialogs
     * and check visibility without holding the fragment type.
     */
    @Override
    public void startFragment(me.yokeyword.fragmentation.ISupportFragment fragment) {
        start(fragment);
    }

    private me.yokeyword.fragmentation.ISupportFragment safeGetTopFragment() {
        try {
            // isFragmentStateSafe returns true when the fragment is detached or its activity is
            // gone. In that case this returns null instead of querying the fragment stack, and any
            // exception is logged and also turned into null.
            if (isFragmentStateSafe()) return null;
            return getTopFragment();
        } catch (Exception e) {
            Log.e(TAG, "Error getting top fragment", e);
            return null;
        }
    }

    private Fragment safeGetCurrentFragment() {
        try {
            // Same guard as safeGetTopFragment, applied to the scan of visible fragments in
            // getCurrentFragment.
            if (isFragmentStateSafe()) return null;
            return getCurrentFragment();
        } catch (Exception e) {
            Log.e(TAG, "Error getting current fragment", e);
            return null;
        }
    }

    @Override
    public void hideLoadingDialog() {
        hideLoading();
    }

    @Override
    public androidx.fragment.app.FragmentManager failedDialogFragmentManager() {
        return getFragmentManager();
    }

    @Override
    public androidx.fragment.app.FragmentManager childFragmentManager() {
        return getChildFragmentManager();
    }

    @Override
    public com.evnevo.happygo.base.BaseActivity baseActivity() {
        return getBaseActivity();
    }

    @Override
    public boolean hostVisible() {
        return isVisible();
    }

    @Override
    public boolean hostResumed() {
        return isResumed();
    }

    @Override
    protected void init() {
        // The order below matters. bindViewModel needs homeViewModel. initOverlayClicks uses
        // glasscardBinding, so inflateGlasscardZone must run first. The launcher must exist before
        // initSections hands weatherSection a lambda that launches it.
        binding = FragmentHomeBinding.bind(contentView.findViewById(R.id.hg_pay_group));
        homeViewModel = new ViewModelProvider(this).get(HomeViewModel.class);
        bindViewModel();
        setBottomViewVisibility();
        myHandler = new MyHandler(HomeFragment.this);
        inflateGlasscardZone();
        initOverlayClicks();

        // AndroidX requires result launchers to be registered before the fragment is started, so
        // this happens in init. Whatever the user decides, the callback only schedules a weather
        // refresh. weatherSection is read when the callback runs, after initSections has assigned
        // it.
        locationPermissionLauncher = registerForActivityResult(
                new ActivityResultContracts.RequestPermission(),
                isGranted -> weatherSection.refreshDelayed()
        );

        initSections();
        callApi();
        initEvent();
    }

    @Override
    protected int setTopBarType() {
        return 3;
    }

    @Override
    protected void addTopBar(LayoutInflater inflater) {
    }

    @Override
    protected void addBigTopBar(LayoutInflater inflater) {
    }

    @Override
    public void setUp(View view) {
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_home;
    }

    /**
     * 以收斂後的字級與螢幕密度建立 glasscard 區塊專用的 inflater 再 inflate 該區塊。
     */
    private void inflateGlasscardZone() {
        android.content.res.Configuration uniformConfig =
                new android.content.res.Configuration(getResources().getConfiguration());
        float dampedFont = GlasscardScalePolicy.dampenFontScale(uniformConfig.fontScale);
        float dampedDensity = GlasscardScalePolicy.dampenDisplayScale(
                uniformConfig.densityDpi / (float) DisplayMetrics.DENSITY_DEVICE_STABLE);
        int targetDensityDpi = Math.round(dampedDensity * DisplayMetrics.DENSITY_DEVICE_STABLE);

        Context overlayContext = context;
        if (Math.abs(dampedFont - uniformConfig.fontScale) > 0.001f
                || targetDensityDpi != uniformConfig.densityDpi) {
            uniformConfig.fontScale = dampedFont;
            uniformConfig.densityDpi = targetDensityDpi;
            Context metricsContext = context.createConfigurationContext(uniformConfig);
            overlayContext = new ContextThemeWrapper(metricsContext, R.style.GlasscardZoneMd3Theme);
        }
        // The stub must get the cloned inflater before inflate(), or the zone would be inflated
        // with the unscaled metrics.
        binding.stubGlasscardZone.setLayoutInflater(getLayoutInflater().cloneInContext(overlayContext));
        glasscardBinding = HomeGlasscardZoneBinding.bind(binding.stubGlasscardZone.inflate());
    }

    private void initOverlayClicks() {
        // Clearing the static flag keeps the bar hidden after this, because onResume reapplies
        // visibility from that same flag.
        binding.tvClose.setOnClickListener(v -> {
            Constans.SHOW_HOME_BOTTOM_BAR = false;
            binding.layFastLoginOn.setVisibility(View.GONE);
        });

        // Records an analytics event, then opens the online contact page. The only difference
        // between the branches is the login flag passed to MemberHelper.textServiceURL.
        glasscardBinding.ivFab.setOnClickListener(v -> {
            AmazonEventHelper.getInstance(context)
                    .saveRecorder("OTH_MA_2_Chatbot", "Main_Notication", "");
            if (MemberHelper.isLogin()) {
                String textServiceURL = MemberHelper.textServiceURL(context, true);
                OnlineContactWebActivity.startActivity(context, textServiceURL);
            } else {
                String textServiceURL = MemberHelper.textServiceURL(context, false);
                OnlineContactWebActivity.startActivity(context, textServiceURL);
            }
        });
    }

    private void initSections() {
        // HomeFragment 作為各 Section 的 host
        View root = binding.getRoot();

        // The view models are scoped to this fragment, so the sections share the instances that
        // this fragment and memberSection read.
        voucherViewModel = new ViewModelProvider(this).get(VoucherViewModel.class);
        healthPointViewModel = new ViewModelProvider(this).get(HealthPointViewModel.class);
        birthdayGiftViewModel = new ViewModelProvider(this).get(BirthdayGiftViewModel.class);

        // Cross-section links are passed in as callbacks. The banner section can start auto scroll
        // for both carousels. memberSection reports to birthdaySection.checkBirthdayCrown.
        // weatherSection can launch the location request and ask birthdaySection whether today is
        // the birthday.
        bannerSection = new HomeBannerSection(root, homeViewModel, this, this::startAutoScrollBanner);
        personalMsgSection = new HomePersonalMsgSection(root, homeViewModel, this);
        birthdaySection = new HomeBirthdaySection(root, this, birthdayGiftViewModel);
        memberSection = new HomeMemberSection(root, homeViewModel, this,
                voucherViewModel, healthPointViewModel, birthdaySection::checkBirthdayCrown);
        weatherSection = new HomeWeatherSection(root, homeViewModel, this, this,
                () -> locationPermissionLauncher.launch(android.Manifest.permission.ACCESS_FINE_LOCATION),
                birthdaySection::isBirthdayToday);
        hotServiceSection = new HomeHotServiceSection(root, homeViewModel, this);
        newsSection = new HomeNewsSection(root, homeViewModel, this, binding.svHome);
        hgPayDelegate = new HomeHgPayDelegate(root, homeViewModel, this, this);
        adBlocksSection = new HomeAdBlocksSection(root, homeViewModel, this);
        taskSection = new HomeTaskSection(root, homeViewModel, this);
        campaignSection = new HomeCampaignSection(root, homeViewModel, this);
        exchangeSection = new HomeExchangeSection(root, homeViewModel, this);

        // Clearing first keeps the list from holding duplicates if initSections runs again on a
        // recreated view.
        sections.clear();
        sections.add(bannerSection);
        sections.add(personalMsgSection);
        sections.add(birthdaySection);
        sections.add(memberSection);
        sections.add(weatherSection);
        sections.add(hotServiceSection);
        sections.add(newsSection);
        sections.add(hgPayDelegate);
        sections.add(adBlocksSection);
        sections.add(taskSection);
        sections.add(campaignSection);
        sections.add(exchangeSection);

        // Sections are bound to the view lifecycle owner, so their observers stop with the view
        // and not with the fragment.
        for (HomeSection s : sections) s.bind(getViewLifecycleOwner());

        CommonUtil.setHolderViewParameter(context, root.findViewById(R.id.rvLayHolder));
    }

    private void bindViewModel() {
        // The loading flag maps straight onto the base loading indicator. A null value counts as
        // not loading.
        homeViewModel.getLoading().observe(getViewLifecycleOwner(), isLoading -> {
            if (Boolean.TRUE.equals(isLoading)) {
                showLoading();
            } else {
                hideLoading();
            }
        });
        // Each observer below unwraps a one-shot event through getContentIfNotHandled, and a null
        // result means the event was already consumed. The result here either opens the terms
        // dialog or goes straight on to the guide load. Only one of those two paths runs per
        // check.
        homeViewModel.getReAgreeTermsCheck().observe(getViewLifecycleOwner(), event -> {
            EinvoiceCheckAgreeTermsResponse response = event.getContentIfNotHandled();
            if (response == null) return;
            if (response.getReAgreeTerms() && MemberHelper.checkTimeToShowAgreeTermsDialog()) {
                showEinvoiceAgreeTermsDialog();
            } else {
                postEvent(new GuideLoadEvent("HomeController"));
            }
        });
        homeViewModel.getReAgreeTermsCheckError().observe(getViewLifecycleOwner(), event -> {
            String message = event.getContentIfNotHandled();
            if (message == null) return;
            CommonUtil.showFailedDialog(context, message, getChildFragmentManager());
        });
        // Only the arrival of a result matters here, not its Boolean value. Its job is to close
        // the loading indicator that reAgreeTerms opened.
        homeViewModel.getReAgreeTermsSubmitted().observe(getViewLifecycleOwner(), event -> {
            Boolean value = event.getContentIfNotHandled();
            if (value == null) return;
            hideLoading();
        });
        // 送出失敗時也要關閉 loading 再顯示錯誤
        homeViewModel.getReAgreeTermsSubmitError().observe(getViewLifecycleOwner(), event -> {
            String msg = event.getContentIfNotHandled();
            if (msg == null) return;
            hideLoading();
            CommonUtil.showFailedDialog(context, msg, getChildFragmentManager());
        });
    }

    /**
     * The login state is read once and applied to the member section before any request is made.
     * Logged-in users get member info, points, pay stats and the weather switch sync. Guests get a
     * delayed weather refresh and a birthday check with 0. The remaining loads run in both cases.
     */
    private void callApi() {
        mAppSystemConfig = HappyGoApplication.getInstance().getAppSystemConfig();
        final boolean isLogin = MemberHelper.isLogin();

        memberSection.applyLoginState(isLogin);
        if (isLogin) {
            memberSection.requestMemberInfo();
            memberSection.requestMemberPoint();
            memberSection.loadPayStats();
            weatherSection.syncSwitchThenRefresh();
        } else {
            weatherSection.refreshDelayed();
            birthdaySection.checkBirthdayCrown(0);
        }

        // Campaign ads and the news switch take the config that was just refreshed at the top of
        // this method.
        campaignSection.loadAds(mAppSystemConfig);

        newsSection.applyNewsSwitch(mAppSystemConfig);

        homeViewModel.loadMenuBar();
        homeViewModel.loadHomeBanners();
        homeViewModel.loadTaskList();
        homeViewModel.loadExchangeTopList();
        homeViewModel.loadHomeServiceAds();
        homeViewModel.loadChoicenessAds();
        homeViewModel.loadAdProducts();
        homeViewModel.loadGoodProducts();
        homeViewModel.loadMerchantHotList();
        homeViewModel.loadTitleTexts();

        applyOnlineContactSwitch();

        // Reads the login state again here rather than reusing isLogin.
        taskSection.applyCumulativeLoginState(MemberHelper.isLogin());

        // 延遲 500ms 再載入個人化訊息
        mHandler.postDelayed(() -> personalMsgSection.refresh(), 500);
    }

    /** Online Contact switch 控制 ivFab 顯示/隱藏；延遲 1s 後讀取設定 */
    private void applyOnlineContactSwitch() {
        // The visibility is decided only after the 1000 ms delay, from a freshly read config. A
        // null or false switch hides the button.
        mHandler.postDelayed(() -> {
            mAppSystemConfig = HappyGoApplication.getInstance().getAppSystemConfig();
            Boolean contactSwitch = mAppSystemConfig.getText_cus_service_home_switch();
            if (contactSwitch != null && contactSwitch) {
                if (glasscardBinding.ivFab != null) {
                    glasscardBinding.ivFab.setVisibility(View.VISIBLE);
                }
            } else {
                if (glasscardBinding.ivFab != null) {
                    glasscardBinding.ivFab.setVisibility(View.GONE);
                }
            }
        }, 1000);
    }

    @SuppressLint("CheckResult")
    private void initEvent() {
        // Login and logout both drop the cached personal data before reloading, so callApi does
        // not show the previous member's messages. Logout also refreshes the unread push count.
        RxBus.getInstance().toObservable(this, LoginEvent.class).subscribe(loginEvent -> {
            switch (loginEvent.getLoginType()) {
                case LoginSuccess:
                    deleteAPIResponse();
                    callApi();
                    break;
                case LogoutSuccess:
                    deleteAPIResponse();
                    callApi();
                    memberSection.setUnreadCount(PushManager.getInstance().getUnreadCount());
                    break;
            }
        });

        // A full refresh, with no delay, followed by an unread-count update.
        RxBus.getInstance().toObservable(this, RefreshHomeView.class).subscribe(refreshHomeView -> {
            callApi();
            memberSection.setUnreadCount(PushManager.getInstance().getUnreadCount());
        });

        RxBus.getInstance().toObservable(this, RefreshHomeWeatherView.class)
                .subscribe(event -> weatherSection.updateWeatherZone());

        RxBus.getInstance().toObservable(this, WidgetProviderHgPayEvent.class).subscribe(widgetEvent ->
                hgPayDelegate.onWidgetHgPayEvent());

        // 首頁推播清單設為已讀後，發 eventbus 給首頁要更新推播數量
        RxBus.getInstance().toObservable(this, UpdatePushReadEvent.class).subscribe(updatePushReadEvent ->
                memberSection.setUnreadCount(PushManager.getInstance().getUnreadCount()));

        RxBus.getInstance().toObservable(this, MemberInfoEvent.class).subscribe(memberInfoEvent ->
                memberSection.refreshFromCurrentMember());

        // Only guide lists addressed to "HomeController" are shown. This pairs with the
        // GuideLoadEvent posts in this class that use the same controller name.
        RxBus.getInstance().toObservable(this, GuideShowEvent.class)
                .subscribe(guideShowEvent -> {
                    if (guideShowEvent.getController().equals("HomeController"))
                        showHomeGuidePage(guideShowEvent.getDataList());
                });

        RxBus.getInstance().toObservable(this, MemberInfoReViewEvent.class).subscribe(event -> {
            memberSection.requestMemberInfo();
            memberSection.requestMemberPoint();
        });

        // While one error dialog is open, later HomeErrorEvents are dropped. Cancel leaves the
        // flag set.
        RxBus.getInstance().toObservable(this, HomeErrorEvent.class).subscribe(homeErrorEvent -> {
            if (!isShowError) {
                isShowError = true;
                CommonUtil.showDialog(getActivity(), "", homeErrorEvent.getMessage(), false,
                        new SimpleDialogFragment.OnDialogListener() {
                            @Override
                            public void clickConfirm() {
                                isShowError = false;
                            }

                            @Override
                            public void clickCancel() {
                            }
                        });
            }
        });

        // A true status means the migration succeeded. The dialog is closed early only if the
        // countdown has not already pushed the progress to 100. On failure the dialog is closed
        // and a blocking notice is shown. Its confirm clears the migration flag and ends the
        // process with System.exit(0).
        RxBus.getInstance().toObservable(this, DataUpdateEvent.class).subscribe(dataUpdateEvent -> {
            if (dataUpdateEvent.getStatus()) {
                // 進度尚未跑滿時才關閉對話框
                if (mProgressCount < 100) {
                    if (dialog != null && dialog.isShowing()) {
                        dialog.dismiss();
                        MemberHelper.setNeedMigrateData(false);
                    }
                }
            } else {
                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                }
                CommonUtil.showDialog(getActivity(), "確定", "", "",
                        "資料更新失敗，請關閉App後確認您的網路狀況，或是移除App後重新下載安裝App", false,
                        new SimpleDialogFragment.OnDialogListener() {
                            @Override
                            public void clickConfirm() {
                                MemberHelper.setNeedMigrateData(false);
                                // 資料轉移失敗直接關閉 APP
                                System.exit(0);
                            }

                            @Override
                            public void clickCancel() {
                            }
                        });
            }
        });

        RxBus.getInstance().toObservable(this, HGPayEvent.class).subscribe(hgPayEvent ->
                hgPayDelegate.onHgPayEvent(hgPayEvent.getPayInfo()));

        RxBus.getInstance().toObservable(this, ReloadHGPayIndexEvent.class).subscribe(reloadHGPayIndexEvent ->
                hgPayDelegate.onReloadHgPayIndex());
    }

    /**
     * Removes the two stored personal responses and empties the personal message section, so the
     * next refresh starts from nothing.
     */
    public void deleteAPIResponse() {
        SecurePrefsManager.delete("API_PERSONAL_CONTROL");
        SecurePrefsManager.delete("API_PERSONAL_MSG_RESPONSE");
        personalMsgSection.clear();
    }

    void hideKeyboard() {
        hideSoftInput();
    }

    private void showDialog() {
        // The flag is cleared as soon as the dialog opens, so a later handleHomeFragmentVisibility
        // will not open a second one.
        MemberHelper.setNeedMigrateData(false);

        dialog = new DataUpdateProgressDialog(context);
        // 攔截返回鍵，避免進度中被關閉
        dialog.setOnKeyListener((dialog, keyCode, event) ->
                keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0);
        dialog.show();
        // The window attributes are changed after show(). The width is the display width minus 90
        // dp, turned into pixels with DisplayUtil.
        WindowManager m = getActivity().getWindowManager();
        Display d = m.getDefaultDisplay();
        WindowManager.LayoutParams p = dialog.getWindow().getAttributes();
        p.width = d.getWidth() - DisplayUtil.dp2px(context, 90.0F);
        dialog.getWindow().setAttributes(p);
        startCountDownLayout();
    }

    private void startCountDownLayout() {
        // The first call builds and starts the timer. Later calls cancel it and start the same
        // timer again for a new 5000 ms run.
        if (countDownTimer == null) {
            countDownTimer = new CountDownTimer(countDownTime, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    // Whole seconds left, rounded down. A tick with less than one second left adds
                    // nothing.
                    int display = (int) (millisUntilFinished / 1000);

                    if (display > 0) {
                        mProgressCount += 20;

                        // Progress goes through myHandler as message 100, with the count boxed
                        // into obj. MyHandler unboxes it and passes it to the dialog.
                        Message msg = myHandler.obtainMessage();
                        msg.what = 100;
                        msg.obj = mProgressCount;
                        myHandler.sendMessage(msg);
                    }
                }

                @Override
                public void onFinish() {
                    // 100 is sent only when MemberHelper.isUpdate is false. Otherwise the progress
                    // stays where the ticks left it.
                    if (!MemberHelper.isUpdate) {
                        mProgressCount = 100;
                        Message msg = myHandler.obtainMessage();
                        msg.what = 100;
                        msg.obj = mProgressCount;
                        myHandler.sendMessage(msg);
                    }
                }
            }.start();
        } else {
            countDownTimer.cancel();
            countDownTimer.start();
        }
    }

    /**
     * Static and holding only a WeakReference, so messages still queued do not keep a destroyed
     * fragment alive. If the fragment has been collected, the message is ignored.
     */
    static class MyHandler extends Handler {
        private final WeakReference<HomeFragment> mWeakReference;

        MyHandler(HomeFragment homeFragment) {
            mWeakReference = new WeakReference<>(homeFragment);
        }

        @Override
        public void handleMessage(Message msg) {
            final HomeFragment activity = mWeakReference.get();
            if (activity == null) return;

            // Only message 100 is handled, and only while a dialog exists. A progress of exactly
            // 100 also dismisses the dialog.
            if (activity.dialog != null && msg.what == 100) {
                int progress = (int) msg.obj;
                DataUpdateProgressDialog progressDialog = activity.dialog;
                progressDialog.setProgress(progress);

                if (100 == progress) {
                    activity.dialog.dismiss();
                }
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Every activity result is passed to hgPayDelegate with its request and result codes. The
        // intent is not used and super is not called.
        hgPayDelegate.handleAuthResult(requestCode, resultCode);
    }

    @Override
    public boolean onBackPressedSupport() {
        // The back press finishes the activity only when the bottom navigation is on the home tab.
        // Returning true marks the back press as handled in every case.
        if (BottomNavigationView.getCurrentType() == BottomNavigationView.BottomType.BottomHome) {
            requireActivity().finish();
        }
        return true;
    }

    @Override
    public void onDestroyView() {
        // Sections are released first. Then the pending handler work and the timer are stopped, so
        // no delayed lambda or tick touches the bindings after they are set to null.
        for (HomeSection s : sections) s.onDestroyView();
        mHandler.removeCallbacksAndMessages(null);
        if (myHandler != null) myHandler.removeCallbacksAndMessages(null);
        if (countDownTimer != null) countDownTimer.cancel();
        binding = null;
        glasscardBinding = null;
        super.onDestroyView();
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Shows or hides the fast-login bar from the static flag, so a close made on this screen
        // or elsewhere holds when the user returns.
        if (binding.layFastLoginOn != null) {
            binding.layFastLoginOn.setVisibility(Constans.SHOW_HOME_BOTTOM_BAR ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        // Pay stats reload on every visible callback for logged-in users. The other home work runs
        // only when checkHomeFragment confirms the home root is the fragment on screen.
        if (MemberHelper.isLogin()) {
            memberSection.loadPayStats();
        }
        if (checkHomeFragment()) {
            handleHomeFragmentVisibility();
        }
        for (HomeSection s : sections) s.onSupportVisible();
    }

    @Override
    public void onSupportInvisible() {
        super.onSupportInvisible();
        // Both carousels stop before the sections are told, matching the restart in
        // handleHomeFragmentVisibility.
        stopAutoScrollBanner();
        for (HomeSection s : sections) s.onSupportInvisible();
    }

    @Override
    public void postEvent(Object event) {
        super.postEvent(event);
    }

    /**
     * 最上層為 HomeFragment 且目前顯示的是 HomeRootFragment 時回傳 true。
     */
    public boolean checkHomeFragment() {
        // Any unsafe fragment state, a missing top fragment or an exception gives false. The class
        // check uses equals, so a subclass of HomeRootFragment does not match.
        if (isFragmentStateSafe()) {
            return false;
        }

        try {
            me.yokeyword.fragmentation.ISupportFragment topF = safeGetTopFragment();
            if (topF == null) {
                return false;
            }

            if (topF instanceof HomeFragment) {
                Fragment currentFragment = safeGetCurrentFragment();
                if (currentFragment != null) {
                    Class<? extends Fragment> clazz = currentFragment.getClass();

                    if (clazz.equals(HomeRootFragment.class)) {
                        return true;
                    }
                }
            }

            return false;

        } catch (Exception e) {
            Log.e(TAG, "Exception in checkHomeFragment", e);
            return false;
        }
    }

    private boolean isFragmentStateSafe() {
        // True when the fragment cannot safely touch its activity or fragment manager. Callers
        // return early when it is true.
        return !isAdded() || getActivity() == null || getActivity().isFinishing() || getActivity().isDestroyed() || getFragmentManager() == null;
    }

    /**
     * Returns the first visible fragment in the order the activity's support fragment manager
     * lists them, or null when none is visible.
     */
    private Fragment getCurrentFragment() {
        if (getActivity() == null) return null;
        FragmentManager manager = getActivity().getSupportFragmentManager();
        java.util.List<Fragment> fragments = manager.getFragments();

        for (Fragment fragment : fragments) {
            if (fragment != null && fragment.isVisible()) {
                return fragment;
            }
        }

        return null;
    }

    /**
     * Runs each time the home root becomes visible. It refreshes the config and bottom bar,
     * updates the unread count, restarts both carousels and opens the migration dialog when it is
     * pending.
     */
    private void handleHomeFragmentVisibility() {
        mAppSystemConfig = HappyGoApplication.getInstance().getAppSystemConfig();
        setBottomViewVisibility();

        // 刷新推播數量
        memberSection.setUnreadCount(PushManager.getInstance().getUnreadCount());

        // 開始自動滾動 banner
        startAutoScrollBanner();

        // 需要資料遷移時顯示進度對話框
        if (MemberHelper.gettNeedMigrateData()) {
            showDialog();
        }
    }

    /**
     * The terms check runs only when the home root is on screen, the lightbox switch is on and a
     * member is logged in. Every other path with the home root visible goes straight to the guide
     * load.
     */
    public void processTermsAndAd() {
        mAppSystemConfig = HappyGoApplication.getInstance().getAppSystemConfig();
        if (checkHomeFragment()) {
            // 檢查是否需要重新同意發票條款
            if (mAppSystemConfig.getInvoice_reagree_lightbox_switch() && MemberHelper.isLogin()) {
                checkReAgreeTerms();
            } else {
                postEvent(new GuideLoadEvent("HomeController"));
            }
        }
    }

    private void checkReAgreeTerms() {
        homeViewModel.loadReAgreeTermsCheck();
    }

    private void showEinvoiceAgreeTermsDialog() {
        // Both buttons submit an answer and then post the guide load, so the guide follows the
        // terms dialog either way. Confirm sends "1". Cancel stores the time through MemberHelper
        // and sends "0".
        CommonUtil.showEinvoiceAgreeTermsDialog(getActivity(), new EinvoiceAgreeTermsDialog.DialogListener() {

            @Override
            public void clickConfirm() {
                reAgreeTerms("1");
                postEvent(new GuideLoadEvent("HomeController"));
            }

            @Override
            public void clickCancel() {
                MemberHelper.setReAgreeTermsTime();
                reAgreeTerms("0");
                postEvent(new GuideLoadEvent("HomeController"));
            }
        });
    }

    private void reAgreeTerms(String flag) {
        // The loading indicator is shown before the submit. The submitted and submit-error observers
        // hide the loading indicator.
        showLoading();
        homeViewModel.submitReAgreeTerms(flag);
    }

    private void startAutoScrollBanner() {
        bannerSection.startAutoScroll();
        personalMsgSection.startAutoScroll();
    }

    public void stopAutoScrollBanner() {
        bannerSection.stopAutoScroll();
        personalMsgSection.stopAutoScroll();
    }

    /**
     * 延遲 500ms 後重新呼叫 API 並檢查條款與導覽。
     */
    @Override
    public void refreshView() {
        // After 500 ms the full load runs first, then the terms and guide check, so the guide path
        // sees the freshly refreshed config.
        mHandler.postDelayed(() -> {
            callApi();
            processTermsAndAd();
        }, 500);
    }

    public void showHomeGuidePage(List<GuideResponse> guideResponseList) {
        // All three guide callbacks are empty, so closing and paging are left to the guide dialog
        // itself.
        CommonUtil.showGuideDialog(getActivity(), guideResponseList, new GuidanceDialogFragment.OnDialogListener() {
            @Override
            public void onItemClick(int position, GuideResponse guideResponse) {
            }

            @Override
            public void nextBtnClick() {

            }

            @Override
            public void closeBtnClick() {
            }
        });
    }
}
