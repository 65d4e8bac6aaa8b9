/*
 * Builds the card screen in code. A touch-handling CardView holds a CardBackgroundView containing
 * the point header, the design animation, a CODE 128 barcode of the card number and the formatted
 * number. While resumed, the fragment forces the window to full brightness, and a delayed runnable
 * restores it after the SDK's configured number of seconds; pausing cancels the runnable and
 * restores brightness at once. A local broadcast of point updates refreshes the header and is
 * passed on to the Activity's presenter. A swipe or the close control starts the hide animation
 * once, and onCardHidden then finishes the Activity with no transition.
 */
package com.ixvano.android.dpointsdk.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.ixvano.android.dpointsdk.R;
import com.ixvano.android.dpointsdk.activity.CardActivity;
import com.ixvano.android.dpointsdk.activity.callback.CardCallback;
import com.ixvano.android.dpointsdk.analytics.AnalyticsForwarder;
import com.ixvano.android.dpointsdk.core.DpointSdk;
import com.ixvano.android.dpointsdk.data.MemberFormatter;
import com.ixvano.android.dpointsdk.data.MemberInfo;
import com.ixvano.android.dpointsdk.log.Logger;
import com.ixvano.android.dpointsdk.model.PointViewModel;
import com.ixvano.android.dpointsdk.model.RefreshRequest;
import com.ixvano.android.dpointsdk.service.IntentBroadcaster;
import com.ixvano.android.dpointsdk.view.CardBackgroundView;
import com.ixvano.android.dpointsdk.view.CardTopView;
import com.ixvano.android.dpointsdk.view.CardView;
import com.ixvano.android.dpointsdk.view.GifMovieView;

/**
 * dポイントカード: ポイント(CardTopView)、カードデザイン(GifMovieView)、カード番号のバーコード。
 * 表示中は画面を SdkContextBuilder#setBrightnessMaxTime の秒数だけ最大の明るさにする。上へスワイプか戻るで閉じる。
 */
public class CardFragment extends Fragment implements CardView.CardViewListener, CardTopView.Callbacks {
    private static final String TAG = "CardFragment";
    private static final String ARG_CARD_TYPE = "card_type";
    /**
     * The local broadcast action the point-update receiver listens for. It is registered in
     * onViewCreated and unregistered in onDestroyView.
     */
    private static final String ACTION_POINT_INFO_UPDATE = "com.ixvano.android.dpointsdk.action.pointInfoUpdate";

    private CardBackgroundView background;
    private CardTopView topView;
    private GifMovieView gifView;
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Resets the window brightness to the system setting. It is posted on the main-thread handler
     * from onResume and also run directly in onPause.
     */
    private final Runnable restoreBrightness = new Runnable() {
        @Override
        public void run() {
            setBrightness(WindowManager.LayoutParams.BRIGHTNESS_OVERRIDE_NONE);
        }
    };
    /**
     * Set when the hide animation starts. It blocks a second start and makes isIntercepting report
     * true during the animation.
     */
    private boolean hiding;

    private final BroadcastReceiver pointReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // A missing extra passes -1 to RefreshRequest.fromCode. The header is refreshed before
            // the presenter hears of the update.
            RefreshRequest request = RefreshRequest.fromCode(intent.getIntExtra(IntentBroadcaster.EXTRA_RESULT_CODE, -1));
            topView.refresh(request, false);
            presenter().onPointInfoUpdated(request);
        }
    };

    public static CardFragment newInstance(int cardType) {
        CardFragment fragment = new CardFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_CARD_TYPE, cardType);
        fragment.setArguments(args);
        return fragment;
    }

    private CardCallback presenter() {
        // The hosting Activity must be a CardActivity, or this cast throws.
        return ((CardActivity) requireActivity()).getPresenter();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Context context = requireContext();
        float density = getResources().getDisplayMetrics().density;
        CardView cardView = new CardView(context);
        cardView.setScaledDensity(getResources().getDisplayMetrics().scaledDensity);
        cardView.setOnCardViewListener(this);

        background = new CardBackgroundView(context);
        background.setId(R.id.rl_card_view);
        LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        topView = new CardTopView(context);
        topView.setCallbacks(this);
        content.addView(topView);
        gifView = new GifMovieView(context);
        gifView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter().showCardDesign();
            }
        });
        // Heights are dp values scaled by density: 180 dp for the design and 80 dp for the
        // barcode.
        content.addView(gifView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) (180 * density)));
        ImageView barcodeView = new ImageView(context);
        content.addView(barcodeView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) (80 * density)));
        TextView numberView = new TextView(context);
        numberView.setGravity(Gravity.CENTER);
        numberView.setTextColor(Color.BLACK);
        content.addView(numberView);
        background.addView(content, new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));

        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        // The card is centred in the CardView with a 16 dp margin on every side.
        params.addRule(RelativeLayout.CENTER_IN_PARENT);
        int margin = (int) (16 * density);
        params.setMargins(margin, margin, margin, margin);
        cardView.addView(background, params);

        MemberInfo member = DpointSdk.getInstance().getMemberInfo();
        numberView.setText(new MemberFormatter(member, context).formatCardNumber());
        // createBarcode returns null for an empty number or a failed encoding, which leaves the
        // image view blank.
        barcodeView.setImageBitmap(createBarcode(member.getCardNumber()));
        return cardView;
    }

    /**
     * @return カード番号の CODE128 バーコード。番号がなければ null
     */
    static Bitmap createBarcode(String cardNumber) {
        if (TextUtils.isEmpty(cardNumber)) {
            return null;
        }
        try {
            // Requests a 600 by 160 matrix. The bitmap takes the matrix's own size, and each cell
            // is copied as one pixel: set cells black, others white.
            BitMatrix matrix = new MultiFormatWriter().encode(cardNumber, BarcodeFormat.CODE_128, 600, 160);
            Bitmap bitmap = Bitmap.createBitmap(matrix.getWidth(), matrix.getHeight(), Bitmap.Config.ARGB_8888);
            for (int x = 0; x < matrix.getWidth(); x++) {
                for (int y = 0; y < matrix.getHeight(); y++) {
                    bitmap.setPixel(x, y, matrix.get(x, y) ? Color.BLACK : Color.WHITE);
                }
            }
            return bitmap;
        } catch (WriterException | IllegalArgumentException e) {
            Logger.warn(TAG, "barcode failed:" + e.getMessage());
            return null;
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The screen name carries the card type passed to newInstance, e.g. type 2 gives
        // SDK_Card_2.
        AnalyticsForwarder.sendScreen("SDK_Card_" + requireArguments().getInt(ARG_CARD_TYPE));
        gifView.loadSavedGif();
        background.showCard(this, null);
        // The receiver is registered before the presenter is asked for fresh point info, so update
        // broadcasts arriving from then on reach the header.
        LocalBroadcastManager.getInstance(requireContext())
                .registerReceiver(pointReceiver, new IntentFilter(ACTION_POINT_INFO_UPDATE));
        presenter().refreshPointInfo();
    }

    @Override
    public void onResume() {
        super.onResume();
        topView.onResume();
        topView.resumeCountdown();
        setBrightness(WindowManager.LayoutParams.BRIGHTNESS_OVERRIDE_FULL);
        // The delay is the configured seconds times 1000, e.g. 30 gives 30000 ms. The long literal
        // keeps the product in long arithmetic.
        handler.postDelayed(restoreBrightness, DpointSdk.getInstance().getBrightnessMaxTime() * 1000L);
    }

    @Override
    public void onPause() {
        topView.pauseCountdown();
        // The pending restore is removed before running it directly, so brightness returns to
        // normal on pause and the delayed run can't fire later.
        handler.removeCallbacks(restoreBrightness);
        restoreBrightness.run();
        super.onPause();
    }

    @Override
    public void onDestroyView() {
        // Pairs with the registration in onViewCreated.
        LocalBroadcastManager.getInstance(requireContext()).unregisterReceiver(pointReceiver);
        super.onDestroyView();
    }

    private void setBrightness(float brightness) {
        // Skipped when detached, since the window belongs to the Activity.
        if (getActivity() == null) {
            return;
        }
        WindowManager.LayoutParams attributes = getActivity().getWindow().getAttributes();
        attributes.screenBrightness = brightness;
        getActivity().getWindow().setAttributes(attributes);
    }

    /** カードを閉じるアニメーションを始める */
    private void hideCard() {
        // Stops the hide animation from starting twice if both swipe and close fire.
        if (hiding) {
            return;
        }
        hiding = true;
        background.hideCard();
    }

    /** キャンペーンの表示が終わった */
    public void onCampaignShown() {
        Logger.debug(TAG, "campaign shown");
    }

    /** カードを閉じるアニメーションが終わった */
    public void onCardHidden() {
        // Zero animations end the screen without the default exit transition, because the hide
        // animation has already played.
        if (getActivity() != null) {
            getActivity().finish();
            getActivity().overridePendingTransition(0, 0);
        }
    }

    @Override
    public void onTouchUp() {
        Logger.debug(TAG, "onTouchUp");
    }

    @Override
    public void onSwipeDismiss() {
        AnalyticsForwarder.sendEvent("SDK_Card", "Swipe", "Close");
        hideCard();
    }

    /** カードを閉じている間はタッチを受けない */
    @Override
    public boolean isIntercepting() {
        return hiding;
    }

    @Override
    public boolean shouldRefresh() {
        // The point header refreshes only while this fragment is resumed.
        return isResumed();
    }

    @Override
    public void onClearRequested() {
        AnalyticsForwarder.sendEvent("SDK_Card", "Click", "Close");
        hideCard();
    }

    @Override
    public void onStatusTapped() {
        presenter().showPointDetails();
    }

    @Override
    public void onMessageClick() {
        presenter().refreshPointInfo();
    }

    @Override
    public void onLimitIconClick(PointViewModel model) {
        presenter().showDisplaySetting();
    }
}
