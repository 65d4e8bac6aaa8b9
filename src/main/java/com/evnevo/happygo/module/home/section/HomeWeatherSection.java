/*
 * Runs the home screen weather strip. updateWeatherZone either hides the strip, shows a prompt to
 * turn weather on, or reads the device's last known location. That location is turned into a
 * postal code on a worker thread and passed to the view model's loadWeather. Results come back
 * through the LiveData observers registered in bind, which fill in the location label, condition
 * text, icon and animated image. On the member's birthday, a self-reposting runnable on the shared
 * handler swaps the condition text with a greeting every three seconds, and onDestroyView clears
 * every pending message on that handler.
 */
package com.evnevo.happygo.module.home.section;

import android.annotation.SuppressLint;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;

import com.bumptech.glide.Glide;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.tasks.Task;
import com.evnevo.happygo.Constans;
import com.evnevo.happygo.HappyGoApplication;
import com.evnevo.happygo.R;
import com.evnevo.happygo.bean.WeatherResponse;
import com.evnevo.happygo.module.account.setting.MemberInfoEditActivity;
import com.evnevo.happygo.module.home.HomeViewModel;
import com.evnevo.happygo.module.home.UiEvent;
import com.evnevo.happygo.utils.AppLocationManager;
import com.evnevo.happygo.utils.BitmapUtils;
import com.evnevo.happygo.utils.CommonUtil;
import com.evnevo.happygo.utils.MemberHelper;
import com.evnevo.happygo.utils.PermissionUtils;
import com.evnevo.happygo.utils.SecurePrefsManager;
import com.evnevo.happygo.view.ShowTextView;

import java.io.IOException;
import java.util.List;
import java.util.Locale;
import java.util.function.BooleanSupplier;

/**
 * 天气专区（首页）。独立 location {@link FusedLocationProviderClient}
 * + Handler + {@link #birthdayCarouselRunnable}。通过 {@link HomeViewModel} 观察
 * loadWeather / weather switch / error。
 *
 * <p>本 section 只在 {@link #syncSwitchThenRefresh} 内读 WEATHER_SWITCH_FLAG
 * 以跳过已同步的重复 API 调用，不写入该标志。
 *
 * <p>依赖：
 * <ul>
 *   <li>{@link HomeSection} 契约</li>
 *   <li>{@link HomeViewModel} — loadWeather / syncWeatherSwitch + 对应的 LiveData</li>
 *   <li>{@link HomeSectionHost} — baseActivity / failedDialogFragmentManager</li>
 *   <li>{@link #permissionRequester} — 首次没权限时请求定位权限</li>
 *   <li>{@link #isBirthdayToday} — 今天是否为会员生日</li>
 * </ul>
 */
public class HomeWeatherSection implements HomeSection {

    private static final String TAG = "HomeWeatherSection";
    /**
     * Interval between carousel swaps; each tick reposts itself with this delay.
     */
    private static final int BIRTHDAY_CAROUSEL_DELAY_MS = 3000;

    private final HomeSectionHost host;
    private final Fragment hostFragment;
    private final HomeViewModel viewModel;
    private final Runnable permissionRequester;
    private final BooleanSupplier isBirthdayToday;

    private final RelativeLayout weatherLayout;
    private final ImageView ivWeatherIcon;
    private final ImageView ivWeatherGif;
    private final ShowTextView tvWeatherLocation;
    private final ShowTextView tvWeatherWxInfo;
    private final ImageView ivBirthdayGif;

    /**
     * Created with the constructing thread's looper and shared by carousel ticks, delayed
     * refreshes and geocoder results.
     */
    private final Handler handler = new Handler();
    private FusedLocationProviderClient fusedLocationClient;

    /**
     * Non-greeting text for the info line, restored on alternate carousel ticks; set from the
     * weather response or to the enable-weather prompt.
     */
    private String lastWeatherWxInfo = "";
    /**
     * Flipped at the start of every tick, so resetting it to false makes the next tick show the
     * greeting.
     */
    private boolean showingBirthdayMsg = false;
    /**
     * True after a weather response arrives, false after the prompt UI; the carousel shows the
     * location label only when this holds and the greeting is not on screen.
     */
    private boolean locationAvailable = false;
    /**
     * Read from WEATHER_OPENFILTER on each update; 0 means the weather switch is off.
     */
    private int weatherPref = 1;
    /**
     * Last postal code sent to loadWeather, written on the handler's thread.
     */
    private String postCode = "";

    // 天氣圖示，以 BitmapUtils.deployWeatherIcon(wxGroup) 的結果索引。
    private final int[] weatherIconId = {
            R.mipmap.weather_icon_00, R.mipmap.weather_icon_01, R.mipmap.weather_icon_02, R.mipmap.weather_icon_03, R.mipmap.weather_icon_04,
            R.mipmap.weather_icon_05, R.mipmap.weather_icon_06, R.mipmap.weather_icon_07, R.mipmap.weather_icon_08, R.mipmap.weather_icon_09,
            R.mipmap.weather_icon_10, R.mipmap.weather_icon_11, R.mipmap.weather_icon_12, R.mipmap.weather_icon_13, R.mipmap.weather_icon_14,
            R.mipmap.weather_icon_15, R.mipmap.weather_icon_16, R.mipmap.weather_icon_17, R.mipmap.weather_icon_18, R.mipmap.weather_icon_19,
            R.mipmap.weather_icon_20, R.mipmap.weather_icon_21, R.mipmap.weather_icon_22, R.mipmap.weather_icon_23, R.mipmap.weather_icon_24
    };

    /**
     * Alternates the greeting with the stored weather text, fades the text in and reposts itself;
     * the location label and its margin follow which side is showing.
     */
    private final Runnable birthdayCarouselRunnable = new Runnable() {
        @Override
        public void run() {
            if (tvWeatherWxInfo == null) return;
            // Returning without a repost ends the loop once the birthday check turns false.
            if (!isBirthdayToday.getAsBoolean()) return;
            showingBirthdayMsg = !showingBirthdayMsg;
            tvWeatherWxInfo.setText(showingBirthdayMsg ? "歡慶您的特別時刻！祝您生日快樂！" : lastWeatherWxInfo);
            tvWeatherWxInfo.startAnimation(AnimationUtils.loadAnimation(host.baseActivity(), R.anim.fade_in_slow));
            if (tvWeatherLocation != null) {
                boolean showLoc = !showingBirthdayMsg && locationAvailable;
                tvWeatherLocation.setVisibility(showLoc ? View.VISIBLE : View.GONE);
                // Drops the left margin while the location label is hidden so the text sits flush.
                setWxInfoLeadingGap(showLoc);
                if (showLoc)
                    tvWeatherLocation.startAnimation(AnimationUtils.loadAnimation(host.baseActivity(), R.anim.fade_in_slow));
            }
            handler.postDelayed(this, BIRTHDAY_CAROUSEL_DELAY_MS);
        }
    };

    /**
     * Any looked-up view may be absent from the layout, which is why later code null-checks each
     * one.
     */
    public HomeWeatherSection(@NonNull View rootView,
                              @NonNull HomeViewModel viewModel,
                              @NonNull HomeSectionHost host,
                              @NonNull Fragment hostFragment,
                              @NonNull Runnable permissionRequester,
                              @NonNull BooleanSupplier isBirthdayToday) {
        this.viewModel = viewModel;
        this.host = host;
        this.hostFragment = hostFragment;
        this.permissionRequester = permissionRequester;
        this.isBirthdayToday = isBirthdayToday;

        weatherLayout = rootView.findViewById(R.id.rl_weather_info);
        ivWeatherIcon = rootView.findViewById(R.id.iv_weather_icon);
        ivWeatherGif = rootView.findViewById(R.id.iv_weather_gif);
        tvWeatherLocation = rootView.findViewById(R.id.tv_weather_location);
        tvWeatherWxInfo = rootView.findViewById(R.id.tv_weather_wx_info);
        ivBirthdayGif = rootView.findViewById(R.id.iv_birthday_gif);

        // Tapping either the location or the condition text opens the member info editor.
        View.OnClickListener goEditMemberInfo = v -> MemberInfoEditActivity.startActivity(host.baseActivity());
        if (tvWeatherLocation != null) tvWeatherLocation.setOnClickListener(goEditMemberInfo);
        if (tvWeatherWxInfo != null) tvWeatherWxInfo.setOnClickListener(goEditMemberInfo);
    }

    @Override
    public void bind(@NonNull LifecycleOwner lifecycleOwner) {
        viewModel.getWeatherSwitchSynced().observe(lifecycleOwner, event -> {
            Integer v = event.getContentIfNotHandled();
        });

        // Switch-sync failures and weather-load failures both surface through the shared failed
        // dialog; null content means the event was already handled.
        viewModel.getWeatherSwitchError().observe(lifecycleOwner, event -> {
            String msg = event.getContentIfNotHandled();
            if (msg == null) return;
            CommonUtil.showFailedDialog(host.baseActivity(), msg, host.failedDialogFragmentManager());
        });

        viewModel.getWeather().observe(lifecycleOwner, event -> {
            WeatherResponse resp = event.getContentIfNotHandled();
            if (resp == null) return; // 已消費的事件不再處理

            // Lets the carousel show the location label on its weather-text turns.
            locationAvailable = true;

            // 更新位置文字
            if (tvWeatherLocation != null) tvWeatherLocation.setText(resp.getLocation());

            // 每次都正常更新天氣文字（即使在 carousel 顯示中也更新 lastWeatherWxInfo）
            if (tvWeatherWxInfo != null) {
                lastWeatherWxInfo = resp.getWxInfo();
                // Cancels any pending carousel tick before restarting it or writing plain text, so
                // two loops never interleave.
                handler.removeCallbacks(birthdayCarouselRunnable);
                if (isBirthdayToday.getAsBoolean()) {
                    // 生日日：立即顯示祝賀訊息並啟動輪播
                    showingBirthdayMsg = false;
                    handler.post(birthdayCarouselRunnable);
                } else {
                    tvWeatherWxInfo.setText(lastWeatherWxInfo);
                    if (tvWeatherLocation != null) tvWeatherLocation.setVisibility(View.VISIBLE);
                    setWxInfoLeadingGap(true);
                }
            }

            // 更新天氣圖示
            if (ivWeatherIcon != null) {
                // The index comes from BitmapUtils.deployWeatherIcon on the response's wxGroup and
                // must fall within the 25-entry table; icon 00 shows while loading.
                Glide.with(host.baseActivity())
                        .load(weatherIconId[BitmapUtils.deployWeatherIcon(resp.getWxGroup())])
                        .placeholder(weatherIconId[0])
                        .into(ivWeatherIcon);
            }

            // 根據當前設置安排生日專區 vs 天氣專區布局顯示哪個 GIF
            if (isBirthdayToday.getAsBoolean()) {
                // 生日日：顯示 birthday_02 GIF，隱藏天氣 GIF
                if (ivBirthdayGif != null) {
                    // On a birthday the birthday animation replaces the weather one, whatever the
                    // conditions.
                    ivBirthdayGif.setVisibility(View.VISIBLE);
                    Glide.with(host.baseActivity())
                            .load(R.drawable.birthday_02)
                            .into(ivBirthdayGif);
                }
                if (ivWeatherGif != null) ivWeatherGif.setVisibility(View.GONE);

            } else {
                // 非生日日：正常天氣 GIF 顯示
                if (ivBirthdayGif != null) ivBirthdayGif.setVisibility(View.GONE);
                if (ivWeatherGif != null) {
                    // Pads the group to two digits, e.g. group 7 gives image_home_weather07;
                    // getIdentifier returns 0 when no such raw resource exists, and the view is
                    // then hidden.
                    String gifName = "image_home_weather" + String.format("%02d", resp.getWxGroup());
                    int id = host.baseActivity().getResources().getIdentifier(gifName, "raw", host.baseActivity().getPackageName());
                    if (id != 0) {
                        ivWeatherGif.setVisibility(View.VISIBLE);
                        Glide.with(host.baseActivity()).load(id).into(ivWeatherGif);
                    } else {
                        ivWeatherGif.setVisibility(View.GONE);
                    }
                }
            }
        });

        viewModel.getWeatherError().observe(lifecycleOwner, event -> {
            String msg = event.getContentIfNotHandled();
            if (msg == null) return;
            CommonUtil.showFailedDialog(host.baseActivity(), msg, host.failedDialogFragmentManager());
        });
    }

    @Override
    public void onDestroyView() {
        // Drops pending carousel ticks and delayed refreshes queued on the shared handler.
        handler.removeCallbacksAndMessages(null);
    }

    /** 預約 1 秒後做 weather zone 更新。 */
    public void refreshDelayed() {
        // Each call queues another run; repeated calls are not merged.
        handler.postDelayed(this::updateWeatherZone, 1000);
    }

    /** 若該 UID 尚未同步過 weather switch，呼叫 VM；然後排程更新 weather zone。 */
    public void syncSwitchThenRefresh() {
        // The flag is per UID and only read here; when it is unset the switch is synced through
        // the view model, and the refresh is queued either way without waiting for that sync.
        boolean didBefore = SecurePrefsManager.get(
                "WEATHER_SWITCH_FLAG" + MemberHelper.getUID(), false);
        if (!didBefore) viewModel.syncWeatherSwitch(MemberHelper.getUID());
        refreshDelayed();
    }

    /**
     * 更新天氣區域 UI 與獲取位置資訊。
     * 邏輯：
     * 0. 尚未登入 -> 不顯示
     * 1. 已登入 -> 檢查 weather-switch
     *    1.1 OFF -> 顯示無權限 ui
     *    1.2 ON -> 檢查 permission / GPS
     *         未授權或 GPS 未開啟 -> 顯示無權限 ui
     *         否則 -> 獲取目前位置
     */
    public void updateWeatherZone() {
        if (weatherLayout == null) return;
        if (!MemberHelper.isLogin()) {
            weatherLayout.setVisibility(View.GONE);
            if (ivWeatherGif != null) ivWeatherGif.setVisibility(View.GONE);
            if (ivBirthdayGif != null) ivBirthdayGif.setVisibility(View.GONE);
            return;
        }

        // A missing preference defaults to 1, so weather counts as switched on.
        weatherPref = SecurePrefsManager.get("WEATHER_OPENFILTER", 1);
        if (weatherPref == 0) {
            showWeatherWithoutPermissionUI();
            return;
        }

        weatherLayout.setVisibility(View.VISIBLE);
        // Without location permission the prompt UI is shown and the system request fires at most
        // once, guarded by the stored home-weather flag, which is set before the request runs.
        if (!PermissionUtils.hasPermissionsLocation(host.baseActivity())) {
            showWeatherWithoutPermissionUI();
            // 只在尚未請求過權限時才請求，避免重複彈出系統權限 dialog。
            if (!MemberHelper.getHomeWeatherPermission()) {
                MemberHelper.setHomeWeatherPermission(true);
                permissionRequester.run();
            }
            return;
        }

        // When AppLocationManager reports location settings unavailable, the prompt UI is shown
        // and no location is requested.
        if (!AppLocationManager.getsInstance().checkGPSSettings(null, hostFragment, false)) {
            showWeatherWithoutPermissionUI();
            return;
        }
        getPostCode();
    }

    @SuppressLint("MissingPermission")
    private void getPostCode() {
        // Checked again here because getLastLocation needs the permission that the lint
        // suppression assumes.
        if (!PermissionUtils.hasPermissionsLocation(host.baseActivity())) {
            return;
        }
        fusedLocationClient = LocationServices.getFusedLocationProviderClient(
                HappyGoApplication.getInstance().getBaseContext());

        // getLastLocation can yield null when no fix is cached; nothing is loaded then and the
        // strip keeps its previous content.
        Task<Location> task = fusedLocationClient.getLastLocation();
        task.addOnSuccessListener(location -> {
            if (location != null) {
                // Published as "lat,lng" in Constans.currentGPS.
                Constans.currentGPS = location.getLatitude() + "," + location.getLongitude();
                Geocoder geocoder = new Geocoder(HappyGoApplication.getInstance().getApplicationContext(), Locale.getDefault());
                double longitude = location.getLongitude();
                double latitude = location.getLatitude();
                // Geocoder.getFromLocation blocks, so it runs on a new thread, and the result
                // returns through the handler before the view model is called.
                new Thread(() -> {
                    try {
                        List<Address> geocoderList = geocoder.getFromLocation(latitude, longitude, 1);
                        if (geocoderList != null && !geocoderList.isEmpty()) {
                            Address address = geocoderList.get(0);
                            String postalCode = address.getPostalCode();
                            handler.post(() -> {
                                // A null or empty postal code falls back to "100".
                                postCode = TextUtils.isEmpty(postalCode) ? "100" : postalCode;
                                viewModel.loadWeather(postCode);
                            });
                        }
                    } catch (IOException ex) {
                        // On a geocoder I/O failure the error is only logged and no weather is
                        // requested.
                        Log.e(TAG, "Error in getPostCode#fusedLocationClient.onSuccess", ex);
                    }
                }).start();
            }
        });
        task.addOnFailureListener(ex ->
                Log.e(TAG, "Error in getPostCode#fusedLocationClient.onFailure", ex));
    }

    /**
     * 設置 tvWeatherWxInfo 左側間距
     * @param hasLocationPrefix 是否有位置前綴 (true=item_weather_location 間距, false=0)
     */
    private void setWxInfoLeadingGap(boolean hasLocationPrefix) {
        // Applies only when the text sits in a RelativeLayout; otherwise the margin is left as it
        // is.
        if (tvWeatherWxInfo == null || !(tvWeatherWxInfo.getLayoutParams() instanceof RelativeLayout.LayoutParams))
            return;
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) tvWeatherWxInfo.getLayoutParams();
        int gapPx = hasLocationPrefix ? tvWeatherWxInfo.getResources().getDimensionPixelSize(R.dimen.item_weather_location) : 0;
        params.setMarginStart(gapPx);
        tvWeatherWxInfo.setLayoutParams(params);
    }

    /**
     * 天氣開關關閉、沒有定位權限或 GPS 未開啟的情況，顯示無權限訊息賣點
     */
    private void showWeatherWithoutPermissionUI() {
        // Keeps the strip visible even when weather is off, replacing its content with a prompt.
        weatherLayout.setVisibility(View.VISIBLE);
        locationAvailable = false;
        if (tvWeatherLocation != null)
            tvWeatherLocation.setVisibility(View.GONE);

        if (tvWeatherWxInfo != null) {
            // The prompt becomes the carousel's non-greeting text, so on birthdays it alternates
            // with the greeting just as weather text would.
            lastWeatherWxInfo = "請開啟天氣享受沉浸式體驗";
            handler.removeCallbacks(birthdayCarouselRunnable);
            if (isBirthdayToday.getAsBoolean()) {
                showingBirthdayMsg = false;
                handler.post(birthdayCarouselRunnable);
            } else {
                tvWeatherWxInfo.setText(lastWeatherWxInfo);
                setWxInfoLeadingGap(false);
            }
        }

        // 設置默認天氣圖標
        if (ivWeatherIcon != null && CommonUtil.isValidContextForGlide(host.baseActivity())) {
            // Icon 00 is the default when no weather data is shown.
            Glide.with(host.baseActivity())
                    .load(weatherIconId[0])
                    .placeholder(weatherIconId[0])
                    .into(ivWeatherIcon);
        }

        // 根據當前設置安排生日專區 vs 天氣專區布局顯示哪個 GIF
        if (isBirthdayToday.getAsBoolean()) {
            // 生日日：顯示 birthday_02 GIF，隱藏天氣 GIF
            if (ivBirthdayGif != null) {
                ivBirthdayGif.setVisibility(View.VISIBLE);
                Glide.with(host.baseActivity())
                        .load(R.drawable.birthday_02)
                        .into(ivBirthdayGif);
            }
            if (ivWeatherGif != null) ivWeatherGif.setVisibility(View.GONE);

        } else {
            // 非生日日：隱藏兩個 GIF
            if (ivBirthdayGif != null) ivBirthdayGif.setVisibility(View.GONE);
            if (ivWeatherGif != null) ivWeatherGif.setVisibility(View.GONE);
        }
    }
}
