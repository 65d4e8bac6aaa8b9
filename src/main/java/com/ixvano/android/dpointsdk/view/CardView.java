/*
 * Card content container that either captures a whole touch gesture for its listener or watches
 * the gesture for an upward swipe. On each ACTION_DOWN, the listener's isIntercepting() picks the
 * mode. In capture mode onTouchEvent consumes every event and reports the lift through onTouchUp.
 * Otherwise events go to a GestureDetector whose fling handler reports a near-vertical, fast,
 * upward flick as onSwipeDismiss. setScaledDensity should be called before touches arrive, because
 * both swipe thresholds are multiplied by it and it starts at 0.
 */
package com.ixvano.android.dpointsdk.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.widget.RelativeLayout;

import com.ixvano.android.dpointsdk.R;
import com.ixvano.android.dpointsdk.fragment.CardFragment;
import com.ixvano.android.dpointsdk.log.Logger;

import java.util.Locale;

/**
 * ポイントカードのコンテンツ部を構成するViewGroup
 */

public class CardView extends RelativeLayout {

    private static final String TAG = CardFragment.class.getSimpleName();
    private boolean mIsIntercept;
    private CardViewListener listener;
    private float scaledDensity;
    private GestureDetector gestureDetector;

    public CardView(Context context) {
        super(context);
        init(context);
    }

    public CardView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public CardView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }
    private class FlingListener extends GestureDetector.SimpleOnGestureListener {
        @Override
        public boolean onFling(MotionEvent downEvent, MotionEvent moveEvent, float velocityX, float velocityY) {
            if (moveEvent == null || downEvent == null) return false;

            Logger.debug(TAG, ".onFling: " + String.format(Locale.US, "%f, %f - %f, %f  r:%f v:%f",
                    downEvent.getX(), downEvent.getY(), moveEvent.getX(), moveEvent.getY(),
                    Math.abs((downEvent.getX()-moveEvent.getX())/(downEvent.getY()-moveEvent.getY())),
                    velocityY));

            // Rejects flings that are not close to vertical: dx 30 over dy 200 gives 0.15 and
            // passes, while dx 50 gives 0.25 and fails. With dy 0 the float division yields
            // Infinity, so a purely sideways move returns false.
            if (Math.abs((downEvent.getX() - moveEvent.getX()) / (downEvent.getY() - moveEvent.getY())) > 0.2f) {
                return false;
            }

            // Requires upward travel above 80 and speed above 100, both scaled: with scaledDensity
            // 2 that means more than 160 px up and more than 200 px/s.
            if (downEvent.getY() - moveEvent.getY() > 80 * scaledDensity && Math.abs(velocityY) > 100 * scaledDensity) {

                if (listener != null) {
                    listener.onSwipeDismiss();
                }
                return true;
            }
            return false;
        }
    }

    private void init(Context context) {
        gestureDetector = new GestureDetector(context , new FlingListener ());
    }

    /**
     * リスナーがインターセプトを指定した場合はタッチイベントをインターセプトする。
     * インターセプトしない場合は rl_card_view に TouchListener をセットし、
     * ジェスチャー検出にイベントを渡す
     *
     * {@link TouchListener}
     */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // The mode is decided once per gesture, at ACTION_DOWN; with no listener, the previous
        // value is kept.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            if (listener != null) {
                mIsIntercept = listener.isIntercepting();
                Logger.info(TAG, "onTouchDown mIsIntercept:" + mIsIntercept);
            }
        }

        if (!mIsIntercept){
            // A new TouchListener is installed on rl_card_view for every event that passes through
            // here.
            findViewById(R.id.rl_card_view).setOnTouchListener(new TouchListener(this));
            // Returning the detector's result lets a detected fling claim the rest of the gesture.
            return gestureDetector.onTouchEvent(ev);
        }
        // In capture mode every event is intercepted and routed to onTouchEvent.
        return true;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (mIsIntercept) {
            if (event.getAction() == MotionEvent.ACTION_UP) {
                if (listener != null) {
                    listener.onTouchUp();
                    Logger.info(TAG, "onTouchUp");
                    // The flag is cleared only after the listener has been told, which ends
                    // capture for this gesture.
                    mIsIntercept = false;
                }
            }
            return true;
        }
        // When not capturing, the event is left unconsumed for other handlers.
        return false;
    }


    public void setOnCardViewListener(CardViewListener mLIstener) {
        this.listener = mLIstener;
    }

    public void setScaledDensity(float scaledDensity) {
        this.scaledDensity = scaledDensity;
    }

    public interface CardViewListener {
        /**
         * タッチアップしたことを通知する
         */
        void onTouchUp();

        /**
         * 上方向へのフリックを通知する
         */
        void onSwipeDismiss();

        /**
         * インターセプトするかどうかを返す
         * @return インターセプト実行ならtrue、それ以外false
         */
        boolean isIntercepting();
    }
}
