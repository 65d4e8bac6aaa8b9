/*
 * Draws one decoded GIF Movie per frame, scaled uniformly to fit the view, pushed against the
 * right and bottom edges and clipped to a rounded rectangle. loadGif picks the source: an empty
 * path or "standard.gif" decodes the bundled raw resource at once, while any other path is decoded
 * on the thread pool by GifLoadTask, which reports to loadListener. While not frozen, onDraw keeps
 * asking for the next animation frame, and updateMovieTime maps elapsed uptime onto the movie's
 * timeline. stopTicking resets that timeline to its first frame.
 */
package com.ixvano.android.dpointsdk.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Movie;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Handler;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.ixvano.android.dpointsdk.R;
import com.ixvano.android.dpointsdk.card.CurrentCardImage;
import com.ixvano.android.dpointsdk.log.Logger;
import com.ixvano.android.dpointsdk.core.DpointSdk;
import com.ixvano.android.dpointsdk.task.GifLoadTask;

import java.io.IOException;
import java.io.InputStream;

public class GifMovieView extends View {
  private final static String TAG = "GifMovieView";
  /**
   * Frame source drawn by onDraw; while null, only the background shows. Like paused, source and
   * showDefaultIfFailed it is package-private, so other classes in this package can reach it.
   */
  Movie movie;
  /**
   * Uptime of the first drawn frame; 0 means unset, and updateMovieTime fills it in on the next
   * draw.
   */
  private long movieStartTime;
  private int movieTime;
  private GifLoadTask loadTask;
  boolean paused;
  /**
   * When true, onDraw shows frame 0 and stops scheduling further redraws.
   */
  private boolean frozen;
  String source;
  /**
   * Stays 0, giving square corners, until loadGif reads the card_corner_width dimension.
   */
  private float cornerRadius;
  private final GifLoadTask.GifLoadListener loadListener = new GifViewLoadListener(this);

  private boolean upperRightRound;
  /**
   * Defaults to false when the view is built from code, but to true when it is inflated with
   * attributes that do not set it; when false, loadGif ignores an empty path.
   */
  boolean showDefaultIfFailed;
  private Handler handler;
  private Runnable frameRunnable;

  public GifMovieView(Context context) {
    super(context);
    loadAttributes(context, null, 0);
  }

  public GifMovieView(Context context, AttributeSet attrs) {
    super(context, attrs);
    loadAttributes(context, attrs, 0);
  }

  public GifMovieView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    loadAttributes(context, attrs, defStyleAttr);
  }

  /**
   * Uniform scale that fits the whole movie inside the view: a 200x100 movie in a 400x400 view
   * gives min(4, 2) = 2.
   */
  private float computeFitScale(float movieWidth, float movieHeight, float width, float height) {
    return Math.min(height / movieHeight, width / movieWidth);
  }

  private void loadAttributes(Context context, AttributeSet attrs, int defStyleAttr) {
    if (attrs == null || context == null) {
      upperRightRound = false;
    } else {
      TypedArray arr = context.getTheme()
          .obtainStyledAttributes(attrs, R.styleable.GifMovieView, defStyleAttr, 0);
      upperRightRound = arr.getBoolean(R.styleable.GifMovieView_isUpperRightRound, false);
      showDefaultIfFailed = arr.getBoolean(R.styleable.GifMovieView_showDefaultIfFailed, true);
      arr.recycle();
    }
  }
  private void drawMovieFrame(Canvas canvas) {
    movie.setTime(movieTime);
    final float scaleX, scaleY;
    scaleX = scaleY = computeFitScale(movie.width(), movie.height(), getWidth(), getHeight());

    canvas.save();
    canvas.scale(scaleX, scaleY);
    // Offsets are in scaled units and equal the space left over, so the frame sits flush with the
    // right and bottom edges: in the example above, offsetX = 400/2 - 200 = 0 and offsetY = 400/2
    // - 100 = 100.
    float offsetX = (getWidth() / scaleX) - movie.width();
    float offsetY = (getHeight() / scaleY) - movie.height();

    Paint paint = new Paint();
    paint.setFilterBitmap(true);

    // The radius is multiplied by the smaller movie-to-view ratio because the canvas is already
    // scaled; for the 200x100 movie in 400x400 that factor is min(0.25, 0.5) = 0.25.
    float cornerWidth = this.cornerRadius * computeInverseFitScale(movie.width(), movie.height(), getWidth(), getHeight());
    float[] cornerRadii;
    // Radii come in x,y pairs for the top-left, top-right, bottom-right and bottom-left corners,
    // in that order.
    if (upperRightRound) {
      // 右上と右下を角丸に
      cornerRadii = new float[]{0f, 0f, cornerWidth, cornerWidth, cornerWidth, cornerWidth, 0f, 0f};
    } else {
      // 右下のみ角丸に
      cornerRadii = new float[]{0f, 0f, 0f, 0f, cornerWidth, cornerWidth, 0f, 0f};
    }

    Path path = new Path();
    path.addRoundRect(
        new RectF(offsetX, offsetY, offsetX + movie.width(), offsetY + movie.height()),
        cornerRadii,
        Path.Direction.CW);
    // The clip lies inside the save/restore pair, so it and the scale affect only this frame.
    canvas.clipPath(path);

    movie.draw(canvas, offsetX, offsetY, paint);
    canvas.restore();
  }

  private float computeInverseFitScale(float movieWidth, float movieHeight, float width, float height) {
    return Math.min(movieHeight / height, movieWidth / width);
  }

  private void invalidateView() {
    // From API 16 the redraw waits for the next display frame; older versions invalidate at once.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
      postInvalidateOnAnimation();
    } else {
      invalidate();
    }
  }

  final void loadDefaultMovie() {
    // Decodes synchronously on the calling thread; a failure to close the stream is ignored.
    InputStream is = getResources().openRawResource(R.raw.standard);
    try {
      movie = Movie.decodeStream(is);
    } finally {
      try {
        is.close();
      } catch (IOException ignored) {
      }
    }
  }

  private void updateMovieTime() {
    if (frozen) {
      movieTime = 0;
    } else {
      long nowTime = SystemClock.uptimeMillis();
      if (movieStartTime == 0) movieStartTime = nowTime;
      int duration = movie.duration();
      if (duration == 0) duration = 1000;
      // Example: first draw at uptime 5000 ms, now 7500 ms, duration 1000 ms gives 2500 % 1000 =
      // 500 ms into the loop; a movie reporting zero duration loops as if it lasted one second.
      movieTime = (int)((nowTime - movieStartTime) * 1.0 % duration);
    }
  }

  public void loadGif(String gifFilePath, boolean playAnimation) {
    // With no path and no default allowed, the call returns before touching frozen, source or the
    // current movie.
    if (TextUtils.isEmpty(gifFilePath) && !showDefaultIfFailed) return;
    this.frozen = !playAnimation;

    this.source = gifFilePath;
    // The bundled movie replaces the current one immediately, and requestLayout asks for a new
    // layout pass.
    if (TextUtils.isEmpty(gifFilePath) || TextUtils.equals("standard.gif", gifFilePath)) {
      loadDefaultMovie();
      setBackgroundColor(ContextCompat.getColor(getContext(), android.R.color.transparent));
      requestLayout();
    } else {
      // GIFを読み込む
      if (loadTask != null) {
        // The earlier task is cancelled without interrupting it, and the old frame is cleared so
        // it does not show while the new file decodes.
        loadTask.cancel(false);
        movie = null;
        invalidateView();
      }
      loadTask = new GifLoadTask(gifFilePath, loadListener);
      // Decoding runs on the shared thread pool, so several views can load in parallel; the result
      // arrives through loadListener.
      loadTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }
    this.cornerRadius = getResources().getDimension(R.dimen.card_corner_width);
  }

  public void setAnimationEnabled(boolean enabled) {
    // True only when the flag actually flips.
    boolean isChange = this.frozen != !enabled;
    this.frozen = !enabled;
    if (isChange) {
      if (enabled) {
        // Re-enabling goes through stopTicking, which restarts the timeline at frame 0 and
        // invalidates, restarting the onDraw loop that stops while frozen.
        stopTicking();
      }
    }
  }

  public void loadSavedGif() {
    // 設定済みGIFを読み込む
    CurrentCardImage currentCard = new CurrentCardImage(DpointSdk.getInstance().getContext());
    loadGif(currentCard.getImagePath(), true);
  }

  public void startTicking() {
    // Any pending tick is dropped first, so repeated calls leave at most one scheduled; new
    // Handler() binds to the calling thread's Looper, so this must run on a thread that has one,
    // and the runnable fires once after 100 ms.
    if (handler != null && frameRunnable != null) handler.removeCallbacks(frameRunnable);
    frameRunnable = new FrameTickRunnable(this);
    handler = new Handler();
    handler.postDelayed(frameRunnable, 1000 / 10);
  }

  public void stopTicking() {
    if (handler != null && frameRunnable != null) handler.removeCallbacks(frameRunnable);
    handler = null;
    frameRunnable = null;
    paused = false;
    // Zero makes the next draw restart the animation from its first frame.
    movieStartTime = 0;
    invalidateView();
    setBackgroundColor(ContextCompat.getColor(getContext(), android.R.color.transparent));
  }

  @Override
  protected void onDetachedFromWindow() {
    super.onDetachedFromWindow();
    Logger.log(TAG, "onDetachedFromWindow");
    // Drops any pending tick so it does not run after the view leaves the window.
    if (handler != null && frameRunnable != null) handler.removeCallbacks(frameRunnable);
    handler = null;
    frameRunnable = null;
  }

  @Override
  protected void onDraw(Canvas canvas) {
    // While paused, nothing is drawn and no redraw is scheduled.
    if (paused) return;
    if (movie != null) {
      updateMovieTime();
      drawMovieFrame(canvas);
      // Each non-frozen draw schedules the next one, which keeps the animation running without a
      // timer.
      if (!frozen) invalidateView();
    }
  }
}
