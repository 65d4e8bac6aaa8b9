/*
 * Shows the point summary at the top of the card: messages, the point value, a limit section with
 * an animated icon, and an unlock countdown. Data flows from refresh into PointStore.update, and
 * updateView then reads the resulting PointViewModel to set each child's text, visibility and
 * drawables. Each update first stops the countdown and icon animation. It restarts the countdown
 * only when the countdown text is visible, and plays the icon animation only after onResume.
 * Clicks go to the Callbacks set by the host, and a finished countdown starts
 * PointInfoDownloadService and refreshes again.
 */
package com.ixvano.android.dpointsdk.view;

import android.animation.Animator;
import android.content.Context;
import android.content.Intent;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ixvano.android.dpointsdk.R;
import com.ixvano.android.dpointsdk.core.DpointSdk;
import com.ixvano.android.dpointsdk.data.MemberFormatter;
import com.ixvano.android.dpointsdk.data.MemberInfo;
import com.ixvano.android.dpointsdk.log.Logger;
import com.ixvano.android.dpointsdk.model.PointViewModel;
import com.ixvano.android.dpointsdk.model.RefreshRequest;
import com.ixvano.android.dpointsdk.service.PointInfoDownloadService;
import com.ixvano.android.dpointsdk.store.PointStore;

/**
 * カードの上部表示を操作するViewGroup
 */

public class CardTopView extends LinearLayout implements CountdownController.CountdownListener {

    static final String TAG = CardTopView.class.getSimpleName();
    /**
     * Null until setCallbacks is called; the methods here check for null, so message clicks,
     * limit-icon clicks and the cache choice are skipped until then.
     */
    Callbacks callbacks;

    private ImageView errorIcon;
    private ImageView limitIcon;
    private ImageView limitStatusIcon;
    private TextView limitDescriptionText;
    private FrameLayout limitFrame;
    private LinearLayout messageLayout;
    private RelativeLayout pointTitleLayout;
    private LinearLayout emptyLayout;
    private LinearLayout limitLayout;
    private TextView messageText;
    private TextView pointText;
    private TextView pointUnitText;
    private TextView pointValueText;
    private TextView unlockCountdownText;

    private final PointStore pointStore = new PointStore();
    private final CountdownController countdown = new CountdownController(this);
    private Animator iconAnimator;
    /**
     * Set by onResume; it gates the icon animation so the animation does not start before the host
     * has resumed.
     */
    private boolean resumed;


    public CardTopView(Context context) {
        super(context);
        initView(context);
    }

    public CardTopView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public CardTopView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initView(context);
    }

    private void playIconAnimation(Animator animator) {
        // A null animator means no animation is requested, so a running one is left as it is.
        if (animator == null) return;
        // Only one icon animation runs at a time: the previous one is cancelled before the new one
        // starts on limitIcon.
        if (iconAnimator != null) iconAnimator.cancel();
        animator.setTarget(limitIcon);
        animator.start();
        iconAnimator = animator;
    }

    /**
     * 初期化処理
     *
     * @param context 表示しているコンテキスト
     */
    private void initView(Context context) {

        Logger.enter(TAG, ".viewInit:");
        removeAllViews();

        // Inflated with attachToRoot true, so rootView is this view itself.
        View rootView = LayoutInflater.from(context).inflate(R.layout.view_card_top, this, true);

        pointTitleLayout = rootView.findViewById(R.id.rl_point_title);
        messageLayout = rootView.findViewById(R.id.ll_card_top_message);
        messageText = rootView.findViewById(R.id.tv_card_top_message);
        pointText = rootView.findViewById(R.id.card_top_text_point);
        pointUnitText = rootView.findViewById(R.id.tv_point_unit);
        errorIcon = rootView.findViewById(R.id.iv_icon_point_error);
        emptyLayout = rootView.findViewById(R.id.ll_card_top_empty);
        limitFrame = findViewById(R.id.fl_point_limit);
        limitLayout = rootView.findViewById(R.id.ll_limit_point);
        pointValueText = rootView.findViewById(R.id.tv_point);
        limitDescriptionText = rootView.findViewById(R.id.tv_limit_description);
        limitIcon = rootView.findViewById(R.id.iv_limit_icon);
        limitStatusIcon = rootView.findViewById(R.id.iv_limit_status_icon);
        unlockCountdownText = rootView.findViewById(R.id.tv_unlock_countdown);

        ImageButton cardLogoBtn = rootView.findViewById(R.id.card_top_logo);
        cardLogoBtn.setOnClickListener(new LogoClickListener(this));
        pointTitleLayout.setOnClickListener(new TitleClickListener(this));
        limitLayout.setOnClickListener(new LimitClickListener(this));
        limitIcon.setOnClickListener(new LimitIconClickListener(this));
        emptyLayout.setOnClickListener(new EmptyClickListener(this));
        ImageButton btn_back = rootView.findViewById(R.id.card_top_button_back);
        btn_back.setOnClickListener(new BackClickListener(this));
        // First render; callbacks is still null here, so checkCache resolves to false.
        refresh(null, null);

        Logger.exit(TAG, ".viewInit:");

    }

    private void updateLimitSection(MemberInfo member, Context ctx, PointViewModel model) {
        // The formatter uses the view's own Context while the other calls use ctx; in updateView
        // both come from getContext().
        MemberFormatter formatter = new MemberFormatter(member, getContext());

        limitFrame.setVisibility(model.getLimitVisibility());
        limitLayout.setEnabled(model.isLimitEnabled());
        pointValueText.setText(model.getLimitPointText(ctx, member));
        pointValueText.setContentDescription(ctx.getString(R.string.empty_area_description_point_detail));
        limitDescriptionText.setText(model.getLimitDescription(formatter));
        limitDescriptionText.setTextColor(model.getLimitDescriptionColor(ctx));
        // Asks for a new layout pass after the text and colour change.
        limitDescriptionText.requestLayout();

        limitStatusIcon.setImageDrawable(model.getLimitStatusIcon(ctx));

        limitIcon.setEnabled(model.isLimitIconEnabled());
        limitIcon.setImageDrawable(model.getLimitIcon(formatter));

        unlockCountdownText.setVisibility(model.getCountdownVisibility());
    }

    private void playIconAnimationFor(PointViewModel model) {
        // Before onResume the animation is skipped; onResume replays it from the current model.
        if (!resumed) return;
        if (model != null && getContext() != null) {
            playIconAnimation(model.getLimitIconAnimator(getContext()));
        }
    }

    private void updateMessageSection(MemberInfo member, Context ctx, PointViewModel model) {

        pointTitleLayout.setVisibility(model.getPointTitleVisibility());
        emptyLayout.setVisibility(model.getEmptyVisibility());
        emptyLayout.setContentDescription(model.getEmptyDescription(ctx));
        messageLayout.setVisibility(model.getMessageVisibility());
        messageText.setText(model.getMessage(ctx, member));
        pointText.setVisibility(model.getPointVisibility());
        pointText.setText(model.getPointText(ctx, member));
        pointText.setTypeface(model.getPointTypeface());
        pointUnitText.setVisibility(model.getPointUnitVisibility());
        errorIcon.setVisibility(model.getErrorIconVisibility());

    }

    final void handleLimitIconClick() {
        Logger.info(TAG, "onLimitIconClick");

        if (callbacks != null) {
            // The current model is passed on so the callback sees the same state as the screen.
            callbacks.onLimitIconClick(pointStore.getViewModel());
        }
    }



    final void handleMessageClick() {
        Logger.info(TAG, "onMessageClick");
        if (callbacks != null) {
            callbacks.onMessageClick();
        }
    }

    private void startCountdown() {
        // Only a visible countdown text is ticked.
        if (unlockCountdownText.getVisibility() != VISIBLE) return;
        // The target time is read from the SDK lock info each time the countdown starts.
        countdown.start(DpointSdk.getInstance().getLockInfo().getUnlockTime(), unlockCountdownText);
    }

    private void stopAnimations() {
        countdown.stop();
        if (iconAnimator != null) {
            iconAnimator.cancel();
            // Rotation is reset because cancelling leaves the icon at whatever angle the animation
            // had reached.
            limitIcon.setRotation(0);
        }
    }

    private void updateView() {
        PointViewModel viewModel = pointStore.getViewModel();
        // Nothing is updated until PointStore has produced a model.
        if (viewModel == null) return;
        Logger.debug(TAG, ".updateView: " + viewModel);
        MemberInfo mRegisteredMemberInfo = DpointSdk.getInstance().getMemberInfo();
        final Context context = getContext();

        // Animations stop before the views change and restart below from the new model.
        stopAnimations();

        updateMessageSection(mRegisteredMemberInfo, context, viewModel);
        updateLimitSection(mRegisteredMemberInfo, context, viewModel);
        startCountdown();
        playIconAnimationFor(viewModel);
    }

    @Override
    public void onCountdownFinished() {

        final Context context = getContext();
        //再取得依頼
        context.startService(new Intent(context, PointInfoDownloadService.class));

        // Rebuilds the view at once from the store; the null checkCache falls back to the
        // callback's choice.
        refresh(null, null);
    }

    /**
     * データ更新処理を行う
     *
     * @param request    更新データ
     * @param checkCache null の場合はコールバックの判定を使用する
     */
    public void refresh(RefreshRequest request, Boolean checkCache) {
        // An explicit checkCache wins; otherwise the value is callbacks.shouldRefresh(), or false
        // when there are no callbacks, so refresh(null, null) with no callbacks passes false.
        final boolean checkCache1 = checkCache != null ? checkCache : callbacks != null && callbacks.shouldRefresh();
        // elapsedRealtime is monotonic, so wall-clock changes do not affect the store's timing.
        pointStore.update(request, SystemClock.elapsedRealtime(), checkCache1);
        updateView();
    }

    public void pauseCountdown() {
        // Unlike updateView, this leaves the icon animation running.
        countdown.stop();
    }

    public void resumeCountdown() {
        startCountdown();
    }

    public void onResume() {
        resumed = true;
        playIconAnimationFor(pointStore.getViewModel());
    }

    public void setCallbacks(Callbacks callbacks) {
        this.callbacks = callbacks;
    }

    public interface Callbacks {
        boolean shouldRefresh();
        void onClearRequested();
        void onStatusTapped();
        void onMessageClick();
        void onLimitIconClick(PointViewModel model);
    }
}
