/*
 * Runs a guide screen of six full-screen images in a ViewPager while, in the background, it checks
 * for an app update and fetches a token tied to the device ID. The token is fetched at once if
 * both permissions are already granted, or else after the permission request returns. The pager
 * adapter builds one ImageView per entry of imgId, and the page listener keeps the title, text,
 * dot row and bottom buttons in step with the selected page, reading titleId and textId at the
 * same index. The first page has no dots and advances itself after three seconds through mHander,
 * while each later page maps to the dot at position minus one. From the last page the user leaves
 * for registration, login or MainActivity, and each of these exits finishes this screen.
 */
package com.evnevo.happygo.module.launch;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Paint;
import android.os.Build;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.evnevo.happygo.Constans;
import com.evnevo.happygo.MainActivity;
import com.evnevo.happygo.R;
import com.evnevo.happygo.base.BaseActivity;
import com.evnevo.happygo.bean.ResultResponse;
import com.evnevo.happygo.bean.VersionUpdateResponse;
import com.evnevo.happygo.event.LoginEvent;
import com.evnevo.happygo.module.login.LoginActivity;
import com.evnevo.happygo.module.login.register.RegisterActivity;
import com.evnevo.happygo.network.HttpCallback;
import com.evnevo.happygo.network.WebServiceModel;
import com.evnevo.happygo.utils.ActivityManager;
import com.evnevo.happygo.utils.CommonUtil;
import com.evnevo.happygo.utils.DeviceUtils;
import com.evnevo.happygo.utils.MemberHelper;
import com.evnevo.happygo.utils.ScreenUtil;
import com.evnevo.happygo.utils.UpdateUtil;
import com.evnevo.happygo.view.ShowTextView;

import java.util.Map;

public class LaunchActivity extends BaseActivity {
    @BindView(R.id.launch_next_page)
    ShowTextView launch_next_page;
    @BindView(R.id.launch_look)
    ShowTextView launch_look;
    @BindView(R.id.launch_next_register)
    ShowTextView launch_next_register;
    @BindView(R.id.launch_next_login)
    ShowTextView launch_next_login;
    @BindView(R.id.launch_next_title)
    ShowTextView launch_next_title;
    @BindView(R.id.launch_next_text)
    ShowTextView launch_next_text;
    @BindView(R.id.launch_next_dot)
    RadioGroup launch_next_dot;
    @BindView(R.id.launch_img_dot)
    ImageView launch_img_dot;
    @BindView(R.id.launch_next_bottom_layout)
    View launch_next_bottom_layout;

    private boolean isRequestPermission = false;

    @BindView(R.id.mViewPager)
    ViewPager mViewPager;
    private ImgPagerAdapter mImgPagerAdapter;

    //引导页资源图片数组
    private int[] imgId = new int[]{R.mipmap.launch_guide_1, R.mipmap.launch_guide_2, R.mipmap.launch_guide_3, R.mipmap.launch_guide_4, R.mipmap.launch_guide_5, R.mipmap.launch_guide_6};
    /**
     * titleId and textId are read by pager position, so they must stay at least as long as imgId;
     * entry 0 is empty because the first page hides the text area.
     */
    private String[] titleId = new String[]{"", "輕鬆累點", "HAPPY GO Pay", "會員限定優惠", "電子發票載具", "更多服務"};
    private String[] textId = new String[]{"", "百貨、超商、量販、餐廳\n消費、參與任務都能累點", "點金雙Pay 便利加倍\n及時支付 快速累兌", "點數折抵消費、購物折扣\n商品券、紅利券輕鬆拿", "綁定財政部電子發票平台\n管理消費、兌獎更便利", "調查、遊戲、旅遊、公益\n星座塔羅  多元內容都在這"};
    /**
     * Created while the activity is constructed on the main thread, so its posts run on the main
     * looper; onDestroy clears every pending post.
     */
    private Handler mHander = new Handler();

    @Override
    protected int setSubLayout() {
        return R.layout.activity_launch;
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

    public static void startActivity(Context context) {
        context.startActivity(new Intent(context, LaunchActivity.class));
    }

    @Override
    protected void init() {
        super.init();
        checkVersion();
        // ORs the underline flag into the current flags so the paint's other flags, such as
        // anti-aliasing, are kept.
        launch_look.getPaint().setFlags(launch_look.getPaint().getFlags() | Paint.UNDERLINE_TEXT_FLAG);
        mImgPagerAdapter = new ImgPagerAdapter();
        mViewPager.setAdapter(mImgPagerAdapter);
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float v, int offsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // A page without a matching titleId or textId entry would throw here, so adding an
                // image means adding both strings too.
                launch_next_title.setText(titleId[position]);
                launch_next_text.setText(textId[position]);
                // Page 0 hides the dots and buttons and schedules one step forward after 3000 ms,
                // and swiping back to page 0 schedules that step again.
                if (position == 0) {
                    launch_next_bottom_layout.setVisibility(View.GONE);
                    launch_img_dot.setVisibility(View.GONE);
                    mHander.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            int currentItem = mViewPager.getCurrentItem();
                            currentItem++;
                            mViewPager.setCurrentItem(currentItem);
                        }
                    }, 3000);

                } else {
                    launch_next_bottom_layout.setVisibility(View.VISIBLE);
                    // Dots exist only for pages 1 to 5 and are added in order, so page 3, for
                    // example, checks child index 2, the third dot.
                    RadioButton childAt = (RadioButton) launch_next_dot.getChildAt(position - 1);
                    childAt.setChecked(true);
                }

                if (mViewPager.getCurrentItem() == 0) {
                }
                // With six images the last index is 5; there the next button gives way to the
                // browse link, and register and login appear only when no member is logged in.
                if (position == imgId.length - 1) {
                    launch_next_page.setVisibility(View.GONE);
                    launch_look.setVisibility(View.VISIBLE);
                    if (!MemberHelper.isLogin()) {
                        launch_next_register.setVisibility(View.VISIBLE);
                        launch_next_login.setVisibility(View.VISIBLE);
                    }
                } else {
                    launch_next_page.setVisibility(View.VISIBLE);
                    launch_look.setVisibility(View.GONE);
                    launch_next_register.setVisibility(View.GONE);
                    launch_next_login.setVisibility(View.GONE);
                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });

        // Adds one 6dp dot with 3dp margins on each side for every page after the first, so six
        // images give five dots.
        for (int i = 1; i < imgId.length; i++) {
            RadioButton radio = new RadioButton(this);
            radio.setButtonDrawable(null);
            radio.setBackgroundResource(R.drawable.selector_launch_dot);
            int size = ScreenUtil.dip2px(this, 6);
            int sizeP = ScreenUtil.dip2px(this, 3);
            RadioGroup.LayoutParams lp = new RadioGroup.LayoutParams(size, size);
            lp.leftMargin = sizeP;
            lp.rightMargin = sizeP;
            radio.setLayoutParams(lp);
            // Each dot gets a distinct id (1 to 5), which RadioGroup uses to keep only one dot
            // checked.
            radio.setId(i);
            launch_next_dot.addView(radio);
            if (i == 1) {
                radio.setChecked(true);
            }
        }
        // READ_PHONE_STATE must stay first, because onRequestPermissionsResult looks for it at
        // permissions[0] before fetching the token.
        String[] permissions = {Manifest.permission.READ_PHONE_STATE, Manifest.permission.POST_NOTIFICATIONS};
        // Asks only when at least one permission is missing. If both are already granted,
        // onRequestPermissionsResult is not reached, so the device token is requested directly.
        if (!hasPermissions(this, permissions)) {
            ActivityCompat.requestPermissions(this, permissions, REQUEST_ALL_PERMISSIONS);
        } else {
            getTokenByDeviceId();
        }

        // Runs the separate notification request through the result launcher, which only asks on
        // API 33 and above and when no rationale is due.
        askNotificationPermission();

        // Covers the first display of page 0, while the listener schedules the same step whenever
        // page 0 is selected later.
        mHander.postDelayed(new Runnable() {
            @Override
            public void run() {
                int currentItem = mViewPager.getCurrentItem();
                currentItem++;
                mViewPager.setCurrentItem(currentItem);
            }
        }, 3000);
    }

    /**
     * Registered as a field initializer so that it exists before the activity reaches STARTED,
     * which registerForActivityResult requires.
     */
    private final ActivityResultLauncher<String> requestPermissionLauncher = registerForActivityResult(
            new ActivityResultContracts.RequestPermission(),
            isGranted -> {
                // the result is not acted on
            });

    private void askNotificationPermission() {
        // POST_NOTIFICATIONS is a runtime permission from API level 33 (TIRAMISU)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.POST_NOTIFICATIONS) ==
                    PackageManager.PERMISSION_GRANTED) {
                // already granted
            } else if (shouldShowRequestPermissionRationale(Manifest.permission.POST_NOTIFICATIONS)) {
                // no rationale is shown, so nothing is requested here
            } else {
                // Directly ask for the permission
                requestPermissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS);
            }
        }
    }

    /**
     * An is_update value of 0, or missing data, shows nothing, 2 makes the dialog forced, and any
     * other nonzero value shows an optional dialog.
     */
    private void checkVersion() {
        WebServiceModel.getInstance().getVersionUpdateInfo(new HttpCallback<ResultResponse<VersionUpdateResponse>>() {
            @Override
            public void onSuccess(ResultResponse<VersionUpdateResponse> versionUpdateResponse) {
                if (versionUpdateResponse == null || versionUpdateResponse.getData() == null
                        || versionUpdateResponse.getData().getIs_update() == 0) {
                } else {
                    boolean isForce = false;
                    int isUpdate = versionUpdateResponse.getData().getIs_update();
                    if (isUpdate != 1 && isUpdate == 2) {
                        isForce = true;
                    }
                    // A null or empty update text is passed on as an empty string.
                    UpdateUtil.showVersionUpdateDialog(TextUtils.isEmpty(versionUpdateResponse.getData().getText()) ? "" : versionUpdateResponse.getData().getText(), isForce, LaunchActivity.this);
                }
            }

            @Override
            public void onFailed(String errorMessage) {
                // On failure, any progress dialog is closed and the error message is shown in a
                // dialog.
                hideProgressDialog();
                CommonUtil.showFailedDialog(LaunchActivity.this, errorMessage, getSupportFragmentManager());
            }
        }, "7.7.090");
    }


    private static final int REQUEST_ALL_PERMISSIONS = 1;

    /**
     * Returns false at the first permission not granted (PERMISSION_GRANTED is 0), and returns
     * true for a null context, a null array or an empty array without checking anything.
     */
    public static boolean hasPermissions(Context context, String... permissions) {
        if (context != null && permissions != null) {
            for (String permission : permissions) {
                if (ContextCompat.checkSelfPermission(context, permission) != 0) {
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * Register and login replace this screen, while browse first calls ActivityManager's
     * finishedAllAct and then opens MainActivity.
     */
    @OnClick({R.id.launch_next_page, R.id.launch_next_register, R.id.launch_next_login, R.id.launch_look})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.launch_next_page://下一页
                // ViewPager clamps the index to the last page, so an extra step past the end
                // leaves the page unchanged.
                int currentItem = mViewPager.getCurrentItem();
                currentItem++;
                mViewPager.setCurrentItem(currentItem);
                break;
            case R.id.launch_next_register://注册
                RegisterActivity.startActivity(this);
                finish();
                break;
            case R.id.launch_next_login://登录
                LoginActivity.startActivity(this);
                finish();
                break;
            case R.id.launch_look://先看看
                ActivityManager.getInstance().finishedAllAct();
                CommonUtil.startActivity(this, MainActivity.class);
                finish();
                break;
        }
    }


    @Override
    protected void onDestroy() {
        // Drops pending auto-advance posts so that none of them reaches mViewPager after the
        // screen is gone.
        mHander.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        switch (requestCode) {
            case REQUEST_ALL_PERMISSIONS: {
                // The token is fetched whenever phone-state was part of the request, whether or
                // not it was granted, since grantResults is not read.
                if (permissions.length > 0 && Manifest.permission.READ_PHONE_STATE.equals(permissions[0])) {
                    getTokenByDeviceId();
                }

                if (permissions.length > 1 && Manifest.permission.POST_NOTIFICATIONS.equals(permissions[1])) {

                }
            }
        }
    }

    /**
     * Sets Constans.DEVICE_UUID first, then requests the token. On success, a non-empty token is
     * stored, the member is marked logged in and a LoginSuccess event is posted. A null map or an
     * empty token changes nothing, and failures are ignored.
     */
    private void getTokenByDeviceId() {
        Constans.DEVICE_UUID = DeviceUtils.getNewDeviceUUID();
        WebServiceModel.getInstance().getTokenByDeviceId(new HttpCallback<ResultResponse<Map<String, String>>>() {
            @Override
            public void onSuccess(ResultResponse<Map<String, String>> result) {
                Map<String, String> map = result.getData();
                if (map != null) {
                    String access_token = map.get("token");
                    if (!TextUtils.isEmpty(access_token)) {
                        MemberHelper.setToken(access_token);
                        MemberHelper.setLogin(true);
                        postEvent(new LoginEvent(LoginEvent.LoginType.LoginSuccess));
                    }
                }

            }

            @Override
            public void onFailed(String errorMessage) {
            }
        });
    }

    /**
     * Each page is a new full-size ImageView loaded by Glide; page 0 keeps the image's default
     * scaling, while the later pages are center-cropped to fill the pager.
     */
    public class ImgPagerAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            return imgId.length;
        }

        @Override
        public boolean isViewFromObject(View view, Object o) {
            // instantiateItem returns the view itself as the page key, so an identity comparison
            // is enough.
            return view == o;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            ImageView imageView = new ImageView(container.getContext());
            ViewGroup.LayoutParams mParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            imageView.setLayoutParams(mParams);
            if (position == 0) {
                Glide.with(container.getContext())
                        .load(imgId[position])
                        .into(imageView);
            } else {
                Glide.with(container.getContext())
                        .load(imgId[position])
                        .centerCrop()
                        .into(imageView);
            }
            container.addView(imageView);
            return imageView;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // Removes the same view that instantiateItem added for this page.
            container.removeView((View) object);
        }
    }
}
