/*
 * Screen with one switch that controls whether screenshots are allowed in this window. The stored
 * value under "SCREENSHOT_OPENFILTER" (1 allows, 0 blocks, 1 when unset) sets the switch on open,
 * and each toggle writes the new value back and adds or clears the window's FLAG_SECURE. Loading
 * the switch does not change the window flag.
 */
package com.evnevo.happygo.module.account.setting;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.CompoundButton;

import androidx.appcompat.widget.SwitchCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.evnevo.happygo.R;
import com.evnevo.happygo.base.BaseActivity;
import com.evnevo.happygo.utils.SecurePrefsManager;
import com.evnevo.happygo.view.ShowTextView;

public class ScreenShotSettingActivity extends BaseActivity {

    @BindView(R.id.title)
    ShowTextView mTitle;
    @BindView(R.id.tv_right)
    ShowTextView mTvRight;
    @BindView(R.id.switch_screen_shot)
    SwitchCompat mSwitchScreenShot;
    /**
     * Mirrors the stored flag: 1 when screenshots are allowed, 0 when they are blocked.
     */
    private int switchPref;

    public static void startActivity(Context context){
        Intent intent = new Intent(context, ScreenShotSettingActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected int setSubLayout() {
        return R.layout.activity_screen_shot_setting;
    }

    @Override
    protected int setTopBarType() {
        return 0;
    }

    @Override
    protected View addBigTopBar() {
        return null;
    }

    @Override
    protected View addTopBar() {
        return LayoutInflater.from(context).inflate(R.layout.lay_common_top_bar, null);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mTvRight.setVisibility(View.GONE);
        mTitle.setText(getString(R.string.screen_shot_setting_title));
        getScreenShotPreference();
    }

    @OnClick(R.id.iv_back)
    public void onViewClicked() {
        finish();
    }

    /**
     * The listener is attached after setChecked so loading the saved state does not write it back
     * or touch the window flag.
     */
    public void getScreenShotPreference() {
        switchPref = SecurePrefsManager.get("SCREENSHOT_OPENFILTER", 1);
        if (mSwitchScreenShot != null) {
            mSwitchScreenShot.setChecked(switchPref == 1);
        }
        setSwitchChange();
    }

    private void setSwitchChange() {
        mSwitchScreenShot.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // The switch already holds isChecked, so this raises no further change event.
                mSwitchScreenShot.setChecked(isChecked);
                switchPref = isChecked ? 1 : 0;
                SecurePrefsManager.put("SCREENSHOT_OPENFILTER", switchPref);
                refresh(isChecked);
            }
        });
    }

    /**
     * FLAG_SECURE keeps the window content out of screenshots and non-secure displays; the bit
     * tests only change the flag when its current state differs from the requested one.
     */
    private void refresh(boolean isChecked) {
        if (!isChecked) {
            if ((getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_SECURE) == 0) {
                // 不允许截屏
                getWindow().addFlags(WindowManager.LayoutParams.FLAG_SECURE);
            }
        } else {
            if ((getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_SECURE) != 0) {
                // 允许截屏
                getWindow().clearFlags(WindowManager.LayoutParams.FLAG_SECURE);
            }
        }
    }
}
