/*
 * Shows a task-result dialog built from a PunchCardResponse. Callers set the title, content, top
 * image, bold flag, listener and response bundle, then call show; onCreateDialog inflates the
 * layout, binds the views and lets init fill them. When the response asks for auto redirect, a
 * ten-second CountDownTimer updates a countdown label. When it finishes, it passes the response's
 * view-more fields to BannerManager.clickBanner, posts a TaskResultDialogFinishEvent and
 * dismisses. onPause and onResume carry the remaining time in mCountdownDiff across pauses, and
 * onDestroyView stops the timer and clears the bindings. Clicks on confirm, more or the banner
 * dismiss the dialog and then notify the OnDialogListener.
 */
package com.evnevo.happygo.view.dialog;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.evnevo.happygo.HappyGoApplication;
import com.evnevo.happygo.R;
import com.evnevo.happygo.base.BaseActivity;
import com.evnevo.happygo.bean.PunchCardResponse;
import com.evnevo.happygo.event.TaskResultDialogFinishEvent;
import com.evnevo.happygo.module.banner.BannerManager;
import com.evnevo.happygo.view.ShowTextView;

import java.util.Objects;

public class TaskResultDialogFragment extends DialogFragment {
    @BindView(R.id.tv_title)
    ShowTextView mTvTitle;
    @BindView(R.id.tv_content)
    ShowTextView mTvContent;
    @BindView(R.id.view_line)
    View mViewLine;
    @BindView(R.id.btn_confirm)
    ShowTextView mBtnConfirm;
    @BindView(R.id.btn_more)
    ShowTextView mBtnMore;
    @BindView(R.id.tv_countdown)
    ShowTextView tvCountdown;
    @BindView(R.id.iv_top)
    ImageView mIvTop;
    @BindView(R.id.ll_banner)
    LinearLayout llBanner;
    @BindView(R.id.iv_banner)
    ImageView ivBanner;


    /**
     * Returned by ButterKnife.bind in onCreateDialog; unbind in onDestroyView nulls every bound
     * view, and a second unbind throws.
     */
    Unbinder unbinder;
    private OnDialogListener mOnDialogListener;
    private String mTitle;
    private String mContent;
    /**
     * Milliseconds left on the auto-redirect countdown; init sets 10000, each tick overwrites it,
     * and onResume subtracts the time spent paused.
     */
    private long mCountdownDiff =0;
    /**
     * Wall-clock time of the last onPause that had a running timer; 0 means no such pause yet,
     * which keeps onResume from redirecting.
     */
    private long pauseTime =0;

    /**
     * Only set through setBundle; while it is null, init leaves the views as inflated and onResume
     * starts no timer.
     */
    private PunchCardResponse response;
    private String imageViewUrl = "";

    private boolean isBoldContentText;
    private boolean showTopImg = true;
    private int drawRes = R.drawable.title_ico_quiz;
    /**
     * Null whenever no countdown is running, since stopTimer clears it; the null checks in
     * onPause, onDestroyView and init rely on that.
     */
    public CountDownTimer mCountDownTimer;

    /**
     * The AlertDialog returned from onCreateDialog; timer-driven redirects dismiss it directly
     * rather than through the fragment's dismiss.
     */
    Dialog mDialog;

    /**
     * Callbacks run after the dialog is dismissed, one for each clickable view handled in
     * onViewClicked.
     */
    public interface OnDialogListener {
        void clickMore();
        void clickConfirm();
        void clickBanner();
    }

    public TaskResultDialogFragment() {

    }

    public TaskResultDialogFragment(Bundle args) {

    }

    public TaskResultDialogFragment TaskResultDialogFragment(Bundle args) {
        TaskResultDialogFragment fragment = new TaskResultDialogFragment(args);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Routes every dismiss, including the button handlers, through dismissAllowingStateLoss, so
     * dismissing after the activity has saved its state does not throw.
     */
    @Override
    public void dismiss() {
        dismissAllowingStateLoss();
    }

    @Override
    public void dismissAllowingStateLoss() {
        super.dismissAllowingStateLoss();
    }

    /**
     * Adds the fragment in its own transaction with a null tag; the tag argument is not passed on.
     */
    @Override
    public void show(FragmentManager manager, String tag) {FragmentTransaction ft = manager.beginTransaction();
        ft.add(this, null);
        ft.commit();}

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        View view = requireActivity().getLayoutInflater().inflate(R.layout.dialog_task_result, null);
        // Binding must come before init, which writes to the bound views; ButterKnife runs
        // TaskResultDialogFragment_ViewBinding here.
        unbinder = ButterKnife.bind(this, view);
        init();
        builder.setView(view);
        mDialog = builder.create();
        mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        Window window = mDialog.getWindow();
        // The transparent window background lets the inflated layout show without the default
        // dialog background behind it.
        Objects.requireNonNull(window).setBackgroundDrawableResource(android.R.color.transparent);
        setStyle(STYLE_NO_FRAME, android.R.style.Theme);

        return mDialog;
    }

    /**
     * Lets the timer's anonymous subclass write the remaining time back on each tick.
     */
    static void setCountdownDiff(TaskResultDialogFragment fragment, long countdownDiff) {
        fragment.mCountdownDiff = countdownDiff;
    }

    static PunchCardResponse getResponse(TaskResultDialogFragment dialogFragment) {
        return dialogFragment.response;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cancelling here keeps onFinish from redirecting and dismissing after the views are gone.
        if(mCountDownTimer!=null)
        {
            stopTimer();
        }
		unbinder.unbind();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Only a running countdown records pauseTime; the timer is cancelled, and mCountdownDiff
        // keeps the time left as of the last tick.
        if (mCountDownTimer != null) {
            pauseTime = System.currentTimeMillis();
            mCountDownTimer.cancel();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // A dialog the fragment manager re-created has no response, and so no countdown.
        if (response != null && response.getViewMoreIsAutoRedirect() == 1) {
            // Example: with 6000 ms left at pause and 4000 ms away, 2000 ms remain, so a fresh
            // timer starts; after 7000 ms away the result is -1000 and the redirect runs at once
            // instead.
            long resumeTime = System.currentTimeMillis();
            long diff = resumeTime - this.pauseTime;
            mCountdownDiff = mCountdownDiff - diff;

            if (mCountdownDiff > 0) {
                startTimer();
            } else {
                // On the first resume pauseTime is still 0, so no redirect happens here; the timer
                // started by init keeps running and its ticks restore mCountdownDiff.
                if(diff>0&&pauseTime>0){
                    // Same redirect as the timer's onFinish, used when the countdown ran out while
                    // the fragment was paused.
                    Bundle bundle = new Bundle();
                    bundle.putString("linkTarget", response.getViewMoreLinkTarget());
                    bundle.putString("target2", response.getViewMoreTarget2());
                    bundle.putString("args", response.getViewMoreArgs());
                    bundle.putString("isInside", response.getViewMoreIsInside());
                    bundle.putString("url", response.getActivityUrl());
                    bundle.putString("needRedirectInfo", response.getViewMoreNeedRedirectInfo());
                    bundle.putString("redirectSrcType", response.getViewMoreRedirectSrcType());
                    bundle.putString("id", response.getActivityId());
                    BannerManager.clickBanner((BaseActivity)getActivity(),bundle);
                    stopTimer();
                    ((BaseActivity)getActivity()).postEvent(new TaskResultDialogFinishEvent());
                    mDialog.dismiss();

                }


            }
        }
    }

    private void init() {
        // Without a response nothing is filled in, so setBundle must be called before show.
        if(response == null) return;
        mTvTitle.setText(mTitle);
        mTvContent.setText(mContent);
        mTvTitle.setVisibility(TextUtils.isEmpty(mTitle) ? View.GONE : View.VISIBLE);
        mTvContent.setVisibility(TextUtils.isEmpty(mContent) ? View.GONE : View.VISIBLE);
        mTvContent.getPaint().setFakeBoldText(isBoldContentText);
        mBtnConfirm.setText("確定");
        mBtnConfirm.setVisibility(View.VISIBLE);
        mViewLine.setVisibility(View.VISIBLE);
        // A zero view-more flag hides the more button and divider and skips both the countdown and
        // the top-image setup.
        if(response.getViewMore() == 0){
            mViewLine.setVisibility(View.GONE);
            mBtnMore.setVisibility(View.GONE);
        }else{
            mViewLine.setVisibility(View.VISIBLE);
            mBtnMore.setVisibility(View.VISIBLE);
            // Falls back to a fixed label when the response gives no text.
            mBtnMore.setText(TextUtils.isEmpty(response.getViewMoreText()) ? "看更多":response.getViewMoreText());
            // Auto-redirect flag: 0 hides the countdown label but keeps its space, and 1 starts a
            // 10-second countdown; other values leave the label and timer as they are.
            if (response.getViewMoreIsAutoRedirect() == 0) {
                tvCountdown.setVisibility(View.INVISIBLE);
                if(mCountDownTimer!=null){
                    stopTimer();
                }
            } else if (response.getViewMoreIsAutoRedirect() == 1) {
                tvCountdown.setVisibility(View.VISIBLE);
                mCountdownDiff = 10000L;
                startTimer();
            }
            mIvTop.setVisibility(showTopImg ? View.VISIBLE : View.GONE);
            if (mIvTop.getVisibility() == View.VISIBLE) {
                if (!TextUtils.isEmpty(imageViewUrl)) {
                    Glide.with(HappyGoApplication.getInstance()).load(imageViewUrl).into(mIvTop);
                } else {
                    // Uses the local drawable only when no URL was given through
                    // setLoadImageWithURL.
                    mIvTop.setImageDrawable(getResources().getDrawable(drawRes));
                }
            }
        }


        // Waits for the first layout pass, when the measured width is known, then sets the height
        // to width × 143.7 / 335; for example, a width of 670 px gives 287 px.
        ivBanner.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // Remove the OnGlobalLayoutListener to prevent multiple calls
                ivBanner.getViewTreeObserver().removeGlobalOnLayoutListener(this);

                // Get the width of the ImageView
                int imageWidth = ivBanner.getMeasuredWidth();

                // Calculate the height based on the aspect ratio (height / width)
                int imageHeight = (int) (imageWidth * 143.7f / 335.0f);

                // Set the height of the ImageView
                ViewGroup.LayoutParams layoutParams = ivBanner.getLayoutParams();
                layoutParams.height = imageHeight;
                ivBanner.setLayoutParams(layoutParams);
            }
        });
        // The banner row shows only when the response carries a banner; its image loads into
        // ivBanner through Glide.
        if(response.getBanner()!=null){
            if(llBanner!=null){
                llBanner.setVisibility(View.VISIBLE);
                Glide.with(requireContext())
                        .load(response.getBanner().getImage())
                        .into(ivBanner);
            }else{
                llBanner.setVisibility(View.GONE);
            }
        }else{
            llBanner.setVisibility(View.GONE);
        }
    }

    @OnClick({R.id.btn_confirm, R.id.btn_more, R.id.iv_banner})
    public void onViewClicked(View view) {
        // Each case dismisses first and then calls the listener, if one is set.
        switch (view.getId()) {
            case R.id.btn_confirm:
                dismiss();
                if (mOnDialogListener != null) mOnDialogListener.clickConfirm();
                break;
            case R.id.btn_more:
                dismiss();
                if (mOnDialogListener != null) mOnDialogListener.clickMore();
                break;
            case R.id.iv_banner:
                dismiss();
                if (mOnDialogListener != null) mOnDialogListener.clickBanner();
                break;
        }
    }

    public void setBoldContentText(boolean boldContentText) {
        isBoldContentText = boldContentText;
    }

    /**
     * Reads the response stored under the PUNCH_CARD_RESPONSE key; this must run before show,
     * since init reads it in onCreateDialog.
     */
    public void setBundle(Bundle bundle) {
        response = bundle.getParcelable("PUNCH_CARD_RESPONSE");
    }

    public void setContent(String content) {
        mContent = content;
    }

    /**
     * With cancel set to false, the back key and touches outside the dialog do not close it.
     */
    public void setDialogCancel(boolean cancel) {
        setCancelable(cancel);
    }

    public void setLoadImageWithURL(String url) {
        imageViewUrl = url;
    }

    public void setOnDialogListener(OnDialogListener listener) {
        mOnDialogListener = listener;
    }

    public void setTitle(String title) {
        mTitle = title;
    }

    //drawRes 的預設值為(R.drawable.title_ico_quiz)
    public void setTopImg(int drawRes, boolean show) {
        this.drawRes = drawRes;
        showTopImg = show;
    }

    /**
     * Cancelling and then clearing the reference makes a second call do nothing.
     */
    public void stopTimer() {
        if (mCountDownTimer != null) {
            mCountDownTimer.cancel();
            mCountDownTimer = null;
        }
    }

    /**
     * Each call builds a new timer from mCountdownDiff with 1-second ticks; callers cancel any
     * earlier timer first, as onPause does.
     */
    private void startTimer() {
        mCountDownTimer = new CountDownTimer(mCountdownDiff, 1000) {
            public void onCancel() {

            }

            @Override
            public void onFinish() {
                Bundle bundle = new Bundle();
                bundle.putString("linkTarget", response.getViewMoreLinkTarget());
                bundle.putString("target2", response.getViewMoreTarget2());
                bundle.putString("args", response.getViewMoreArgs());
                bundle.putString("isInside", response.getViewMoreIsInside());
                bundle.putString("url", response.getActivityUrl());
                bundle.putString("needRedirectInfo", response.getViewMoreNeedRedirectInfo());
                bundle.putString("redirectSrcType", response.getViewMoreRedirectSrcType());
                bundle.putString("id", response.getActivityId());
                BaseActivity activity = (BaseActivity) getActivity();
                BannerManager.clickBanner(activity,bundle);
                activity.postEvent(new TaskResultDialogFinishEvent());
                stopTimer();
                mDialog.dismiss();
            }

            @Override
            public void onTick(long millisUntilFinished) {
                setCountdownDiff(TaskResultDialogFragment.this,millisUntilFinished);
                // Shows whole seconds, rounded down: with 9500 ms left it shows 9.
                tvCountdown.setText("( " + millisUntilFinished / 1000 + " 秒後自動前往 )");
            }
        }.start();
    }
}
