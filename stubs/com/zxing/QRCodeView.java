// Stands in for the BGAQRCode library's QRCodeView (package renamed com.zxing in this code): the scanning view.
// The camera is a device: here it is a plain stand-in that produces no frames by itself; frames (camera preview
// data in NV21/YUV, or a Bitmap) are handed to onPreviewFrame, and while spotting each one is decoded by the
// subclass and a found code is reported to the Delegate on the main thread.
package com.zxing;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

public abstract class QRCodeView extends RelativeLayout {
    private static final int DARK_LUMINANCE = 60;

    protected final ScanBoxView mScanBoxView;
    protected Delegate mDelegate;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private boolean cameraOpen;
    private boolean spotting;
    private Boolean lastDark;

    public QRCodeView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public QRCodeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mScanBoxView = new ScanBoxView(context, attrs);
        addView(mScanBoxView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setDelegate(Delegate delegate) {
        mDelegate = delegate;
    }

    public ScanBoxView getScanBoxView() {
        return mScanBoxView;
    }

    public void startCamera() {
        cameraOpen = true;
    }

    public void stopCamera() {
        stopSpot();
        cameraOpen = false;
    }

    public void startSpot() {
        startCamera();
        spotting = true;
    }

    public void startSpotAndShowRect() {
        startSpot();
        mScanBoxView.setVisibility(View.VISIBLE);
    }

    public void stopSpot() {
        spotting = false;
    }

    public void onDestroy() {
        stopCamera();
        mDelegate = null;
    }

    public boolean isSpotting() {
        return spotting;
    }

    /** One preview frame in NV21/YUV (luminance plane first), as a camera hands it over. */
    public void onPreviewFrame(byte[] data, int width, int height) {
        if (!cameraOpen) {
            return;
        }
        reportBrightness(data, width, height);
        if (spotting) {
            deliver(processData(data, width, height));
        }
    }

    /** One frame as a Bitmap. */
    public void onPreviewFrame(Bitmap frame) {
        if (cameraOpen && spotting) {
            deliver(processBitmap(frame));
        }
    }

    protected abstract String processData(byte[] data, int width, int height);

    protected abstract String processBitmap(Bitmap bitmap);

    private void deliver(String result) {
        if (result == null) {
            return;
        }
        spotting = false;
        mainHandler.post(() -> {
            if (mDelegate != null) {
                mDelegate.onScanQRCodeSuccess(result);
            }
        });
    }

    private void reportBrightness(byte[] data, int width, int height) {
        int pixels = width * height;
        if (pixels <= 0 || data.length < pixels) {
            return;
        }
        long sum = 0;
        int samples = 0;
        for (int i = 0; i < pixels; i += 10) {
            sum += data[i] & 0xff;
            samples++;
        }
        boolean dark = sum / samples < DARK_LUMINANCE;
        if (lastDark == null || lastDark != dark) {
            lastDark = dark;
            mainHandler.post(() -> {
                if (mDelegate != null) {
                    mDelegate.onCameraAmbientBrightnessChanged(dark);
                }
            });
        }
    }

    public interface Delegate {
        void onScanQRCodeSuccess(String result);

        void onCameraAmbientBrightnessChanged(boolean isDark);

        void onScanQRCodeOpenCameraError();
    }
}
