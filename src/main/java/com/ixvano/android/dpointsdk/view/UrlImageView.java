/*
 * Subclasses implement loadImage(url) and can delegate to the two-argument loadImage. It downloads
 * the image on AsyncTask's thread pool, decodes it, rounds its corners in the background and sets
 * it in onPostExecute. The url field records the latest request, and a result is shown only if it
 * still matches. A failed download is logged and leaves the current image unchanged.
 */
package com.ixvano.android.dpointsdk.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.os.AsyncTask;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.ixvano.android.dpointsdk.R;
import com.ixvano.android.dpointsdk.log.Logger;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

/**
 * URL の画像を読み込んで表示する ImageView。角の丸めは BitmapTransformer が行う。
 */
public abstract class UrlImageView extends AppCompatImageView {
    private static final String TAG = "UrlImageView";
    /**
     * Most recent URL requested, compared in onPostExecute to discard results from older requests.
     */
    private String url;

    public UrlImageView(Context context) {
        super(context);
    }

    public UrlImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public UrlImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /** url の画像を表示する */
    abstract void loadImage(String url);

    public void setImageUrl(String url) {
        loadImage(url);
    }

    /**
     * @param roundAll true の場合は四隅、false の場合は下の角だけを丸める
     */
    final void loadImage(final String url, final boolean roundAll) {
        this.url = url;
        // The transformer is built here, reading the corner radius from resources before the
        // background work starts, and is then used off the UI thread.
        final BitmapTransformer transformer = new BitmapTransformer(getContext(), roundAll, getId());
        new AsyncTask<Void, Void, Bitmap>() {
            @Override
            protected Bitmap doInBackground(Void... voids) {
                try (InputStream in = new URL(url).openStream()) {
                    Bitmap bitmap = BitmapFactory.decodeStream(in);
                    // decodeStream returns null for data it cannot decode, and that case also
                    // leaves the shown image unchanged.
                    return bitmap != null ? transformer.transform(bitmap) : null;
                } catch (IOException e) {
                    Logger.warn(TAG, "image load failed:" + url);
                    return null;
                }
            }

            @Override
            protected void onPostExecute(Bitmap bitmap) {
                // url is the parameter this task captured, and UrlImageView.this.url is the latest
                // one requested. They differ when a newer load began while this one ran.
                if (bitmap != null && url.equals(UrlImageView.this.url)) {
                    setImageBitmap(bitmap);
                }
            }
        }.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    /**
     * 画像の角をカードと同じ半径で丸める。
     */
    public static class BitmapTransformer {
        private final float radius;
        private final boolean roundAll;

        public BitmapTransformer(Context context, boolean roundAll, int viewId) {
            this.radius = context.getResources().getDimension(R.dimen.card_corner_width);
            this.roundAll = roundAll;
        }

        /**
         * Draws the source through a clamped shader into a new ARGB_8888 bitmap of the same size,
         * as a rounded rectangle with the card corner radius. When roundAll is false, the top half
         * is also painted as a plain rectangle over the top corners. For a 200×100 image, that
         * covers y 0 to 50, so only the bottom corners stay round. The source bitmap is not
         * modified.
         */
        public Bitmap transform(Bitmap source) {
            Bitmap output = Bitmap.createBitmap(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(output);
            Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
            paint.setShader(new BitmapShader(source, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
            RectF rect = new RectF(0, 0, source.getWidth(), source.getHeight());
            canvas.drawRoundRect(rect, radius, radius, paint);
            if (!roundAll) {
                // 上半分は角を丸めない
                canvas.drawRect(0, 0, source.getWidth(), source.getHeight() / 2f, paint);
            }
            return output;
        }
    }
}
