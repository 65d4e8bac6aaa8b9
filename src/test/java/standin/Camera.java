package standin;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.ImageFormat;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.media.Image;

import androidx.camera.core.CameraSelector;
import androidx.camera.core.ImageAnalysis;
import androidx.camera.core.ImageInfo;
import androidx.camera.core.ImageProxy;
import androidx.camera.core.ImmutableImageInfo;
import androidx.camera.core.UseCase;
import androidx.camera.core.impl.TagBundle;
import androidx.camera.lifecycle.LifecycleCameraProviderImpl;
import androidx.camera.lifecycle.ProcessCameraProvider;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Executor;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

/**
 * Stands in for the device's camera behind CameraX, which this host lacks (a plain stand-in): the camera provider
 * binds use cases to a lifecycle and produces no frames by itself; each picture a run hands to show(Bitmap) reaches,
 * as one YUV_420_888 frame, the analyzer of each image analysis bound to a started lifecycle, on that analyzer's
 * executor (or the first one bound later). The preview shows nothing.
 */
@Implements(value = ProcessCameraProvider.class, isInAndroidSdk = false)
public class Camera {

    private static final List<Object[]> BOUND = new ArrayList<>(); // {owner, use case}
    private static Bitmap waiting;

    @Implementation
    protected static ListenableFuture<ProcessCameraProvider> getInstance(Context context) {
        return Futures.immediateFuture(ReflectionHelpers.callConstructor(ProcessCameraProvider.class,
                ClassParameter.from(LifecycleCameraProviderImpl.class, new LifecycleCameraProviderImpl())));
    }

    @Implementation
    protected androidx.camera.core.Camera bindToLifecycle(LifecycleOwner owner, CameraSelector selector, UseCase... useCases) {
        for (UseCase useCase : useCases) {
            Object[] bound = {owner, useCase};
            synchronized (BOUND) {
                BOUND.add(bound);
            }
            // frames flow while the lifecycle is started; a picture handed before then is the first frame
            owner.getLifecycle().addObserver((LifecycleEventObserver) (source, event) -> {
                if (event == Lifecycle.Event.ON_START && waiting != null && hand(bound, waiting)) {
                    waiting = null;
                } else if (event == Lifecycle.Event.ON_DESTROY) {
                    synchronized (BOUND) {
                        BOUND.remove(bound);
                    }
                }
            });
        }
        return null;
    }

    @Implementation
    protected void unbindAll() {
        synchronized (BOUND) {
            BOUND.clear();
        }
    }

    /**
     * The picture in front of the camera, as one frame to the analyzers bound to a started lifecycle; with none, it
     * waits for the first one.
     */
    public static void show(Bitmap picture) {
        List<Object[]> bound;
        synchronized (BOUND) {
            bound = new ArrayList<>(BOUND);
        }
        boolean taken = false;
        for (Object[] b : bound) {
            if (((LifecycleOwner) b[0]).getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {
                taken |= hand(b, picture);
            }
        }
        waiting = taken ? null : picture;
    }

    private static boolean hand(Object[] bound, Bitmap picture) {
        synchronized (BOUND) {
            if (!BOUND.contains(bound) || !(bound[1] instanceof ImageAnalysis)) {
                return false;
            }
        }
        Analysis analysis = Shadow.extract(bound[1]);
        ImageAnalysis.Analyzer analyzer = analysis.analyzer;
        if (analyzer == null) {
            return false;
        }
        analysis.executor.execute(() -> analyzer.analyze(new Frame(picture)));
        return true;
    }

    /** Keeps the analyzer that the app sets on an image analysis. */
    @Implements(value = ImageAnalysis.class, isInAndroidSdk = false)
    public static class Analysis {
        Executor executor;
        ImageAnalysis.Analyzer analyzer;

        @Implementation
        protected void setAnalyzer(Executor executor, ImageAnalysis.Analyzer analyzer) {
            this.executor = executor;
            this.analyzer = analyzer;
        }

        @Implementation
        protected void clearAnalyzer() {
            analyzer = null;
        }
    }

    /** A picture as a YUV_420_888 frame: the luminance plane of its pixels, neutral chroma. */
    private static final class Frame implements ImageProxy {
        private final int width;
        private final int height;
        private final PlaneProxy[] planes;
        private Rect crop;

        Frame(Bitmap picture) {
            width = picture.getWidth();
            height = picture.getHeight();
            crop = new Rect(0, 0, width, height);
            int[] pixels = new int[width * height];
            picture.getPixels(pixels, 0, width, 0, 0, width, height);
            byte[] luma = new byte[pixels.length];
            for (int i = 0; i < pixels.length; i++) {
                int p = pixels[i];
                luma[i] = (byte) ((299 * ((p >> 16) & 0xff) + 587 * ((p >> 8) & 0xff) + 114 * (p & 0xff)) / 1000);
            }
            byte[] chroma = new byte[(width / 2) * (height / 2)];
            Arrays.fill(chroma, (byte) 128);
            planes = new PlaneProxy[]{plane(luma, width), plane(chroma, width / 2), plane(chroma.clone(), width / 2)};
        }

        private static PlaneProxy plane(byte[] data, int rowStride) {
            return new PlaneProxy() {
                @Override
                public int getRowStride() {
                    return rowStride;
                }

                @Override
                public int getPixelStride() {
                    return 1;
                }

                @Override
                public ByteBuffer getBuffer() {
                    return ByteBuffer.wrap(data);
                }
            };
        }

        @Override
        public void close() {
        }

        @Override
        public Rect getCropRect() {
            return crop;
        }

        @Override
        public void setCropRect(Rect rect) {
            crop = rect;
        }

        @Override
        public int getFormat() {
            return ImageFormat.YUV_420_888;
        }

        @Override
        public int getHeight() {
            return height;
        }

        @Override
        public int getWidth() {
            return width;
        }

        @Override
        public PlaneProxy[] getPlanes() {
            return planes;
        }

        @Override
        public ImageInfo getImageInfo() {
            return ImmutableImageInfo.create(TagBundle.emptyBundle(), System.nanoTime(), 0, new Matrix(), 0);
        }

        @Override
        public Image getImage() {
            return null;
        }
    }
}
