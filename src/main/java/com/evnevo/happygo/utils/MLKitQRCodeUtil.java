package com.evnevo.happygo.utils;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.camera.core.CameraSelector;
import androidx.camera.core.ImageAnalysis;
import androidx.camera.core.ImageProxy;
import androidx.camera.core.Preview;
import androidx.camera.lifecycle.ProcessCameraProvider;
import androidx.camera.view.PreviewView;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.LifecycleOwner;

import com.google.common.util.concurrent.ListenableFuture;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.NotFoundException;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;

import java.nio.ByteBuffer;
import java.util.Collections;
import java.util.EnumMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The camera scanner of the scan screens: CameraX shows the preview in a PreviewView and hands
 * frames to an analyser that decodes them with ZXing (ML Kit is not available). scanType 2 reads
 * QR codes only; any other type reads every format ZXing knows. After a result, frames are
 * skipped for intervalMs, so one code is not reported many times. A result reaches the listener on
 * the main thread, as ML Kit's did; the analyser also tells the listener, from its own thread, when
 * the scene turns dark or bright again.
 */
public class MLKitQRCodeUtil {

    public interface QRCodeResultListener {
        void onSuccess(String result);

        void onFailure(Exception exception);

        void onAmbientBrightnessChanged(boolean isSufficient);

        void onCameraOpenError(Exception exception);
    }

    /** Mean luma (0-255) below which the scene counts as too dark. */
    private static final int DARK_LUMA = 40;

    private final Context context;
    private final LifecycleOwner lifecycleOwner;
    private final PreviewView previewView;
    private final long intervalMs;
    private final QRCodeResultListener listener;
    private final MultiFormatReader reader = new MultiFormatReader();
    private ExecutorService executor;
    private ProcessCameraProvider cameraProvider;
    private long lastResultTime;
    private Boolean lastBright;

    public MLKitQRCodeUtil(Context context, LifecycleOwner lifecycleOwner, PreviewView previewView,
                           int scanType, long intervalMs, QRCodeResultListener listener) {
        this.context = context;
        this.lifecycleOwner = lifecycleOwner;
        this.previewView = previewView;
        this.intervalMs = intervalMs;
        this.listener = listener;
        Map<DecodeHintType, Object> hints = new EnumMap<>(DecodeHintType.class);
        if (scanType == 2) {
            hints.put(DecodeHintType.POSSIBLE_FORMATS, Collections.singletonList(BarcodeFormat.QR_CODE));
        }
        hints.put(DecodeHintType.TRY_HARDER, Boolean.TRUE);
        reader.setHints(hints);
    }

    public void startCamera() {
        executor = Executors.newSingleThreadExecutor();
        ListenableFuture<ProcessCameraProvider> future = ProcessCameraProvider.getInstance(context);
        future.addListener(() -> {
            try {
                cameraProvider = future.get();
                Preview preview = new Preview.Builder().build();
                preview.setSurfaceProvider(previewView.getSurfaceProvider());
                ImageAnalysis analysis = new ImageAnalysis.Builder()
                        .setBackpressureStrategy(ImageAnalysis.STRATEGY_KEEP_ONLY_LATEST)
                        .build();
                analysis.setAnalyzer(executor, this::analyze);
                cameraProvider.unbindAll();
                cameraProvider.bindToLifecycle(lifecycleOwner, CameraSelector.DEFAULT_BACK_CAMERA, preview, analysis);
            } catch (Exception e) {
                listener.onCameraOpenError(e);
            }
        }, ContextCompat.getMainExecutor(context));
    }

    public void stopCamera() {
        if (cameraProvider != null) {
            cameraProvider.unbindAll();
        }
        if (executor != null) {
            executor.shutdown();
        }
    }

    private void analyze(@NonNull ImageProxy image) {
        try {
            ImageProxy.PlaneProxy plane = image.getPlanes()[0];
            ByteBuffer buffer = plane.getBuffer();
            byte[] data = new byte[buffer.remaining()];
            buffer.get(data);
            int width = plane.getRowStride();
            int height = image.getHeight();
            reportBrightness(data);
            if (System.currentTimeMillis() - lastResultTime < intervalMs) {
                return;
            }
            String text = decode(data, width, height, image.getWidth());
            if (text != null) {
                lastResultTime = System.currentTimeMillis();
                ContextCompat.getMainExecutor(context).execute(() -> listener.onSuccess(text));
            }
        } catch (Exception e) {
            listener.onFailure(e);
        } finally {
            image.close();
        }
    }

    /**
     * The ZXing result for a luminance frame (rowStride × height, of which the first
     * visibleWidth columns hold the image), or null when no code is found.
     */
    String decode(byte[] luma, int rowStride, int height, int visibleWidth) {
        PlanarYUVLuminanceSource source = new PlanarYUVLuminanceSource(luma, rowStride, height,
                0, 0, visibleWidth, height, false);
        try {
            Result result = reader.decodeWithState(new BinaryBitmap(new HybridBinarizer(source)));
            return result.getText();
        } catch (NotFoundException e) {
            return null;
        } finally {
            reader.reset();
        }
    }

    private void reportBrightness(byte[] luma) {
        long sum = 0;
        int step = Math.max(1, luma.length / 1000);
        int count = 0;
        for (int i = 0; i < luma.length; i += step) {
            sum += luma[i] & 0xff;
            count++;
        }
        boolean bright = count == 0 || sum / count >= DARK_LUMA;
        if (lastBright == null || lastBright != bright) {
            lastBright = bright;
            listener.onAmbientBrightnessChanged(bright);
        }
    }
}
