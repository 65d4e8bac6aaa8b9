/*
 * Runs a barcode scanning screen that picks one of two scanner engines for each device. The device
 * brand is matched against a brand list parsed from the app's scan config: a match selects the
 * ZXing view, and every other case, including an empty brand or any exception, falls back to the
 * ML Kit camera preview. init and onResume both rebuild the brand list and restart the chosen
 * engine, and onPause and onDestroy re-run the brand check to decide which engine to stop. A
 * decoded code that starts with either of two fixed event-page URL prefixes is opened as a VIEW
 * intent, and any other non-empty code is returned to the caller under the "data" extra with
 * RESULT_OK before the screen finishes.
 */
package com.evnevo.happygo.module.account;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.VibrationEffect;
import android.os.Vibrator;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.camera.view.PreviewView;

import butterknife.BindView;
import butterknife.OnClick;

import com.evnevo.happygo.HappyGoApplication;
import com.evnevo.happygo.R;
import com.evnevo.happygo.base.BaseActivity;
import com.evnevo.happygo.bean.AppSystemConfig;
import com.evnevo.happygo.utils.AmazonEventHelper;
import com.evnevo.happygo.utils.CommonUtil;
import com.evnevo.happygo.utils.MLKitQRCodeUtil;
import com.evnevo.happygo.view.ShowTextView;
import com.zxing.BarcodeType;
import com.zxing.QRCodeView;
import com.zxing.ZXingView;

import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

import org.json.JSONObject;

public class ChangePointByScanActivity extends BaseActivity {
    @BindView(value = R.id.mZXingView)
    ZXingView mZXingView;
    @BindView(R.id.scanCodeBack)
    ImageView scanCodeBack;
    @BindView(R.id.statusBarView)
    View statusBarView;
    @BindView(R.id.scan_code_text)
    ShowTextView scan_code_text;
    @BindView(R.id.rl_scanView)
    RelativeLayout rl_scanView;
    @BindView(R.id.previewView)
    PreviewView previewView;

    /**
     * Brand names taken from the scan config; being a set, refilling it on every resume adds no
     * duplicates.
     */
    private Set<String> brandList = new HashSet<>();
    /**
     * Set to "true" by isInConfig when the device brand is listed, and compared case-insensitively
     * wherever the engine is chosen or stopped.
     */
    private String isUseZXing = "false";
    private String brand = "";
    private AppSystemConfig appSystemConfig;

    /**
     * Null until the ML Kit path is first chosen; each startCamera call replaces it after stopping
     * the previous instance.
     */
    private MLKitQRCodeUtil mMLKitScanView;

    @Override
    protected int setTopBarType() {
        return 2;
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
        return R.layout.activity_scan_qrcode;
    }


    @Override
    protected void init() {
        super.init();
        CommonUtil.setHolderViewParameter(context, statusBarView);
        // The brand list must be filled before initScanWidget, because isInConfig reads it to pick
        // the engine.
        filterScanBrand();
        initScanWidget();
    }

    /**
     * Turns the scan config into JSON by dropping its trailing comma and wrapping it in braces,
     * then keeps only the object's keys as brand names; for example "a":1,"b":2, becomes
     * {"a":1,"b":2} and adds a and b. An empty config, or one that does not end in a comma, leaves
     * the list unchanged, and text that fails to parse is only logged.
     */
    private void filterScanBrand() {
        appSystemConfig = HappyGoApplication.getInstance().getAppSystemConfig();
        if (!TextUtils.isEmpty(appSystemConfig.getScanConfig()) && appSystemConfig.getScanConfig().endsWith(",")) {
            String brandString = "{" + appSystemConfig.getScanConfig().substring(0, appSystemConfig.getScanConfig().length() - 1) + "}";

            try {
                JSONObject jsonObject = new JSONObject(brandString);
                for (Iterator it = jsonObject.keys(); it.hasNext(); ) {
                    String key = it.next().toString();
                    brandList.add(key);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * A non-empty Build.BRAND goes through isInConfig, and the ZXing view starts only if that
     * marked the brand as listed; an empty brand or any exception starts the ML Kit camera
     * instead.
     */
    private void initScanWidget() {
        try {
            brand = Build.BRAND;

            if (!TextUtils.isEmpty(brand)) {
                isInConfig();

                if (isUseZXing.equalsIgnoreCase("true")) {
                    zxingScanViewInit();
                } else {
                    startCamera();
                }
            } else {
                startCamera();
            }
        } catch (Exception e) {
            e.printStackTrace();
            startCamera();
        }
    }

    /**
     * Compares Build.BRAND with each listed brand, ignoring case, and sets the flag on the first
     * match; with no match the flag keeps its earlier value. onPause and onDestroy call it too, so
     * the stop path follows the same choice as the start path.
     */
    private void isInConfig() {
        try {
            brand = Build.BRAND;

            if (!TextUtils.isEmpty(brand)) {
                for (String b : brandList) {
                    if (brand.equalsIgnoreCase(b)) {
                        // 是設備中 有在清單裡面 則改用ZXing
                        isUseZXing = "true";
                        break;
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            startCamera();
        }
    }

    @OnClick({R.id.scanCodeBack})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.scanCodeBack:
                // Records the back tap as an analytics event before the screen closes.
                AmazonEventHelper.getInstance(this).saveRecorder("BK_2_Lastpage", "Back_Back", "");
                finish();
                break;

        }
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Scanning is set up again on every resume because onPause stops whichever engine is
        // active.
        filterScanBrand();
        initScanWidget();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Re-evaluated so that the engine being stopped matches the one initScanWidget started.
        isInConfig();

        if (isUseZXing.equalsIgnoreCase("true")) {
            if (mZXingView != null) {
                mZXingView.stopCamera();
            }
        } else {
            if (rl_scanView != null) {
                mMLKitScanView.stopCamera();
            }
        }

        // Clears any status message so an old error or brightness hint is gone when the screen
        // comes back.
        scan_code_text.setText("");
    }

    @Override
    protected void onDestroy() {
        isInConfig();
        if (isUseZXing.equalsIgnoreCase("true")) {
            if (mZXingView != null) {
                mZXingView.onDestroy();
            }
        } else {
            if (rl_scanView != null) {
                mMLKitScanView.stopCamera();
            }
        }

        super.onDestroy();
    }

    /**
     * Switches to the ML Kit preview by hiding the ZXing view and showing the preview container.
     * It stops any earlier scanner so only one holds the camera, then builds a new one whose
     * success callback feeds onScanQRCodeSuccess and whose other callbacks post status text
     * through runOnUiThread.
     */
    private void startCamera() {
        mZXingView.setVisibility(View.GONE);
        rl_scanView.setVisibility(View.VISIBLE);
        if (mMLKitScanView != null) {
            mMLKitScanView.stopCamera();
        }
        mMLKitScanView = new MLKitQRCodeUtil(context, this, previewView, 2, 2000, new MLKitQRCodeUtil.QRCodeResultListener() {
            @Override
            public void onSuccess(String result) {
                onScanQRCodeSuccess(result);
            }

            @Override
            public void onCameraOpenError(Exception e) {
                runOnUiThread(() -> scan_code_text.setText("打開相機出錯"));
            }

            @Override
            public void onFailure(Exception exception) {
                runOnUiThread(() -> scan_code_text.setText("無法辨識的條碼資訊\n請重新確認後再度掃描"));
            }

            @Override
            public void onAmbientBrightnessChanged(boolean isDark) {
                runOnUiThread(() -> scan_code_text.setText(isDark ? "" : "環境過暗，請打開閃光燈"));
            }
        });
        mMLKitScanView.startCamera();

    }

    /**
     * Gives a 200 ms one-shot vibration at default amplitude as scan feedback; VibrationEffect
     * needs API level 26 or higher.
     */
    private void vibrate() {
        Vibrator vibrator = (Vibrator) this.getBaseContext().getSystemService(Context.VIBRATOR_SERVICE);
        vibrator.vibrate(VibrationEffect.createOneShot(200L, VibrationEffect.DEFAULT_AMPLITUDE));
    }


    /**
     * Shows the ZXing view and limits it to high-frequency barcode types. It installs a delegate
     * that routes each result the same way onScanQRCodeSuccess does, except that an empty result
     * re-arms spotting after a delay.
     */
    private void zxingScanViewInit() {
        mZXingView.setVisibility(View.VISIBLE);
        mZXingView.setType(BarcodeType.HIGH_FREQUENCY, null);
        // 當無法識別二維碼時，則自動放大鏡頭
        mZXingView.getScanBoxView().setAutoZoom(true);
        mZXingView.setDelegate(new QRCodeView.Delegate() {
            @Override
            public void onScanQRCodeSuccess(String result) {
                vibrate();
                if (!TextUtils.isEmpty(result)) {
                    // Only these two prefixes are handed to another app through ACTION_VIEW, and
                    // this scanner screen stays open underneath.
                    if (result.startsWith("https://www.points.example/official/event/MEMBERAPP/go.html") || result.startsWith("https://admin.staging.points.example/official/event/MEMBERAPP/go.html")) {
                        Intent intent = new Intent(Intent.ACTION_VIEW);
                        intent.setData(Uri.parse(result));
                        startActivity(intent);
                    } else {
                        Intent intent = new Intent();
                        intent.putExtra("data", result);
                        // Any other code goes back to the calling activity as the "data" extra.
                        ChangePointByScanActivity.this.setResult(Activity.RESULT_OK, intent);
                        finish();
                    }

                } else {
                    scan_code_text.setText("無法辨視的條碼資訊，\n請重新確認後再度掃描");
                    // Spotting restarts 3000 ms later through a delayed post on the view, so the
                    // message stays on screen before the next attempt.
                    mZXingView.postDelayed(() -> mZXingView.startSpot(), 3000);
                }
            }

            @Override
            public void onScanQRCodeOpenCameraError() {
                scan_code_text.setText("打開相機出錯");
            }

            @Override
            public void onCameraAmbientBrightnessChanged(boolean isDark) {
                scan_code_text.setText(isDark ? "環境過暗，請打開閃光燈" : "");
            }
        });
        // Starts recognition and draws the scan box; the delegate above receives the outcome.
        mZXingView.startSpotAndShowRect();
    }

    /**
     * Result handler for the ML Kit path: it clears the status text, vibrates, then routes the
     * code like the ZXing delegate. An empty code only shows the unreadable-code message and
     * restarts nothing here.
     */
    public void onScanQRCodeSuccess(String code) {
        scan_code_text.setText("");
        vibrate();
        if (!TextUtils.isEmpty(code)) {
            if (code.startsWith("https://www.points.example/official/event/MEMBERAPP/go.html") || code.startsWith("https://admin.staging.points.example/official/event/MEMBERAPP/go.html")) {
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse(code));
                startActivity(intent);
            } else {
                Intent intent = new Intent();
                intent.putExtra("data", code);
                ChangePointByScanActivity.this.setResult(Activity.RESULT_OK, intent);
                finish();
            }

        } else {
            // Fail In this round
            scan_code_text.setText("無法辨視的條碼資訊，\n請重新確認後再度掃描");
        }
    }


}
