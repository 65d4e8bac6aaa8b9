/*
 * Shows the result screen after a stamp or questionnaire check-in: it reads a PunchCardResponse
 * and a few strings from the fragment arguments, fills the gift, shop, view-more and banner views,
 * and routes taps to shop details, sharing, the view-more target, the task list or the banner
 * target. init copies the arguments into fields and builds mBundle, the redirect target used by
 * both the view-more button and the countdown's finish step. When the response asks for auto
 * redirect, a ten-second CountDownTimer runs. onSupportInvisible cancels it and records pauseTime,
 * and onResume subtracts the hidden time from the remaining milliseconds and either restarts the
 * timer or redirects at once.
 */
package com.evnevo.happygo.module.account.task;

import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.evnevo.happygo.R;
import com.evnevo.happygo.base.BaseFragment;
import com.evnevo.happygo.bean.PunchCardGift;
import com.evnevo.happygo.bean.PunchCardLocationInfo;
import com.evnevo.happygo.bean.PunchCardResponse;
import com.evnevo.happygo.event.OpenFragmentEvent;
import com.evnevo.happygo.event.ShareEvent;
import com.evnevo.happygo.module.banner.BannerManager;
import com.evnevo.happygo.module.near.SpecialShopDetailFragment;
import com.evnevo.happygo.utils.AmazonEventHelper;
import com.evnevo.happygo.view.ShowTextView;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 集章活動參與結果
 */
public class SignUpFinishFragment extends BaseFragment {
    private static final String RESPONSE = "responseData";
    private static final String ENDTIME = "endTime";
    @BindView(R.id.iv_gift)
    ImageView giftImage;
    @BindView(R.id.note)
    ShowTextView note;
    @BindView(R.id.shop_name)
    ShowTextView shopName;
    @BindView(R.id.btn_shop)
    LinearLayout btnShop;
    @BindView(R.id.btn_share)
    LinearLayout btnShare;
    @BindView(R.id.iv_btn_like)
    ImageView ivLike;
    @BindView(R.id.btn_like)
    LinearLayout btnLike;
    @BindView(R.id.rl_more)
    RelativeLayout rlMore;
    @BindView(R.id.btn_more)
    ShowTextView btnMore;
    @BindView(R.id.tv_continue_play)
    ShowTextView tvContinuePlay;
    @BindView(R.id.name)
    ShowTextView name;
    @BindView(R.id.tvCountdown)
    ShowTextView tvCountdown;
    @BindView(R.id.llBanner)
    LinearLayout llBanner;
    @BindView(R.id.ivBanner)
    ImageView ivBanner;

    /**
     * Result passed in under RESPONSE; init and every later method read its fields.
     */
    private PunchCardResponse response;
    private boolean isFromQuestion; // 是否来自問券打卡
    /**
     * Remaining countdown in milliseconds: set to 10000 when auto redirect is on, overwritten by
     * each tick, and reduced by the hidden time in onResume.
     */
    private long mCountdownDiff = 0;
    /**
     * Wall-clock time at which onSupportInvisible last cancelled a live timer; it stays 0 until
     * that first happens, which onResume uses to tell a real pause from a first resume.
     */
    private long pauseTime = 0;
    public CountDownTimer mCountDownTimer;

    private String activityId = "";
    private String questionTaskId = "";
    public String endTimeStr = "";
    private String gameType = "";
    /**
     * Analytics page name; init appends the activity id, so id "42" gives "Game_PunchFinish42".
     */
    private String sourcePage = "Game_PunchFinish";
    /**
     * Redirect target for view more, filled once in init from the response and reused by btn_more,
     * the countdown's finish step and onResume.
     */
    private final Bundle mBundle = new Bundle();

    /**
     * Wraps the caller's bundle as arguments; init reads the keys "isFromQuestion", RESPONSE,
     * ENDTIME, "questionTaskId", "gameType" and "activityId" from it.
     */
    public static me.yokeyword.fragmentation.SupportFragment newInstance(Bundle bundle) {
        SignUpFinishFragment fragment = new SignUpFinishFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_sign_up_finish;
    }

    @Override
    protected void setUp(View contentView) {

    }

    @Override
    protected void init() {
        // Keys missing from the arguments leave the field defaults, so gameType stays empty and
        // matches none of the "AD", "QUESTION" or "PSYCHOMETRY" checks.
        Bundle bundle = getArguments();
        if (bundle != null) {
            isFromQuestion = bundle.getBoolean("isFromQuestion", false);
            if (bundle.containsKey(RESPONSE)) {
                response = bundle.getParcelable(RESPONSE);
            }
            if(bundle.containsKey(ENDTIME)){
                endTimeStr = bundle.getString(ENDTIME);
            }
            if(bundle.containsKey("questionTaskId")){
                questionTaskId = bundle.getString("questionTaskId");
            }
            if(bundle.containsKey("gameType")){
                gameType = bundle.getString("gameType");
            }
            if(bundle.containsKey("activityId")){
                activityId = bundle.getString("activityId");
                sourcePage = sourcePage + activityId;
            }
            // The view-more fields are copied once so later redirects reuse a fixed bundle; "id"
            // takes activityId, not a response field.
            mBundle.putString("linkTarget", response.getViewMoreLinkTarget());
            mBundle.putString("target2", response.getViewMoreTarget2());
            mBundle.putString("args", response.getViewMoreArgs());
            mBundle.putString("isInside", response.getViewMoreIsInside());
            mBundle.putString("url", response.getActivityUrl());
            mBundle.putString("needRedirectInfo", response.getViewMoreNeedRedirectInfo());
            mBundle.putString("redirectSrcType", response.getViewMoreRedirectSrcType());
            mBundle.putString("id", activityId);
            // Views are filled only when arguments exist; without them the screen keeps its layout
            // defaults.
            initView();
        }
    }

    /**
     * Applies the response to the views in a fixed order: view-more row, gift, location name,
     * questionnaire shop name, banner. Later steps can override earlier ones; a null gift hides
     * the view-more row and stops the countdown that the first step may have started.
     */
    public void initView() {
        if (response != null) {
            // A null viewMore counts as 0, meaning no view-more row; the continue button then gets
            // the white-on-blue style instead.
            if ((response.getViewMore()==null?0:response.getViewMore().intValue()) == 0) {
                rlMore.setVisibility(View.GONE);
                tvContinuePlay.setTextColor(Color.WHITE);
                tvContinuePlay.setBackground(getResources().getDrawable(R.drawable.bg_blue_corner));
            } else {
                rlMore.setVisibility(View.VISIBLE);
                // Uses the response's label when it is non-empty, otherwise a fixed default label.
                btnMore.setText((!TextUtils.isEmpty(response.getViewMoreText()))? response.getViewMoreText():"看更多");
                //  0：不倒數，1：倒數
                if(response.getViewMoreIsAutoRedirect() == 0){
                    tvCountdown.setVisibility(View.INVISIBLE);
                    if(mCountDownTimer != null) {
                        mCountDownTimer.onFinish();
                    }
                } else if (response.getViewMoreIsAutoRedirect() == 1) {
                    tvCountdown.setVisibility(View.VISIBLE);
                    // Ten seconds at one tick per second; onTick shows 9 for 9500 ms left, because
                    // the division truncates.
                    mCountdownDiff = 10000;
                    startTimer();
                }
            }
            PunchCardGift gift = response.getGift();
            if (gift == null) {
                rlMore.setVisibility(View.GONE);
                stopTimer();
                giftImage.setImageResource(R.mipmap.img_gift_default);
                tvContinuePlay.setTextColor(Color.WHITE);
                tvContinuePlay.setBackground(getResources().getDrawable(R.drawable.bg_blue_corner));
                // The progress note is written only when both played and needed counts are
                // present, for example 2 of 5; otherwise the note keeps its layout text.
                if (response.getNeedTimes() != null && response.getPlayed() != null) {
                    note.setText(String.format(getString(R.string.sub_title_sign_bt),response.getPlayed() ,
                            response.getNeedTimes()));
                }
            } else {
                PunchCardGift gift1 = response.getGift();
                Glide.with(this)
                        .load(gift1.getImageUrl())
                        .placeholder(R.mipmap.bg_default)
                        .dontAnimate().into(giftImage);
                // Null or empty gift texts are written as empty strings rather than leaving the
                // layout text.
                note.setText((!TextUtils.isEmpty(gift1.getNote())) ? gift1.getNote() : "");
                name.setText((!TextUtils.isEmpty(gift1.getName())) ? gift1.getName() : "");
            }
            if (response.getLocationInfo() != null) {
                PunchCardLocationInfo locationInfo = response.getLocationInfo();
                shopName.setText((!TextUtils.isEmpty(locationInfo.getBranchName())) ? locationInfo.getBranchName() : "");
            }
            // For questionnaires the shop label is rebuilt from the response's own name and branch
            // name, replacing the location branch name set just above. Name "A" and branch "B"
            // give "A B"; when both are empty the shop button is hidden.
            if(isFromQuestion || gameType.equals("PSYCHOMETRY")){//問券顯示店家名稱
                StringBuffer sb = new StringBuffer();
                if(!TextUtils.isEmpty(response.getName())){
                    sb.append(response.getName() + " ");
                }
                if(!TextUtils.isEmpty(response.getBranchName())){
                    sb.append(response.getBranchName());
                }
                if(!TextUtils.isEmpty(sb.toString())){
                    shopName.setText(sb.toString());
                    btnShop.setVisibility(View.VISIBLE);
                }else{
                    btnShop.setVisibility(View.GONE);
                }
            }
            // The banner height depends on the measured width, which is known only after layout.
            // The listener removes itself first so that its own setLayoutParams does not run it
            // again. Width 670 gives 670 × 143.7 / 335 = 287.4, stored as 287.
            ivBanner.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    ivBanner.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                    int width = ivBanner.getMeasuredWidth();
                    ViewGroup.LayoutParams params = ivBanner.getLayoutParams();
                    params.height = (int) ((width * 143.7f) / 335f);
                    ivBanner.setLayoutParams(params);
                }
            });
            if (response.getBanner() != null && llBanner != null) {
                llBanner.setVisibility(View.VISIBLE);
                Glide.with(requireContext())
                        .load(response.getBanner().getImage())
                        .into(ivBanner);
            } else {
                llBanner.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if(mCountDownTimer != null) {
            stopTimer();
        }
    }

    /**
     * Builds and starts a timer from the current mCountdownDiff with one-second ticks, so callers
     * must set mCountdownDiff first.
     */
    private void startTimer(){
        mCountDownTimer = new CountDownTimer(mCountdownDiff, 1000) {
            @Override
            public void onTick(long countdownDiff) {
                // Keeping the latest tick value lets onResume continue from it; it can lag the
                // true remaining time by up to one tick.
                mCountdownDiff = countdownDiff;
                tvCountdown.setText("( " + countdownDiff / 1000 + " 秒後自動前往 )");
            }

            @Override
            public void onFinish() {
                tvCountdown.setVisibility(View.INVISIBLE);
                JSONObject jsonObject = new JSONObject();
                try {
                    jsonObject.put("itemID", "");
                    jsonObject.put("itemTitle", response.getViewMoreText());
                    jsonObject.put("position", "");
                    AmazonEventHelper.getInstance(context).saveRecorder(
                            "CUT_GR_2_AutoDiversion",
                            "GameResult_GameResult", activityId, " GAME", jsonObject.toString());
                } catch (JSONException e) {
                    // A JSONException skips only the log record; the redirect below still runs.
                    e.printStackTrace();
                }
                BannerManager.clickBanner(getBaseActivity(), mBundle);
                stopTimer();
            }

            public void onCancel() {

            }
        }.start();
    }

    /**
     * Cancels the timer and drops the reference; with no timer it does nothing.
     */
    public void stopTimer(){
        if(mCountDownTimer != null) {
            mCountDownTimer.cancel();
            mCountDownTimer = null;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Acts only in auto-redirect mode with a live timer. Hidden with 6000 ms left for 2000 ms
        // leaves 4000 ms, and a new timer starts. Hidden for 7000 ms leaves −1000 ms, so the
        // countdown is hidden and the redirect happens at once. While pauseTime is still 0, the
        // guard below skips the redirect and the running timer continues.
        if(response.getViewMoreIsAutoRedirect() == 1){
            long pauseTotal = System.currentTimeMillis() - pauseTime;
            mCountdownDiff = mCountdownDiff - pauseTotal;
            if (mCountDownTimer != null) {
                if (mCountdownDiff > 0) {
                    startTimer();
                } else {
                    if (pauseTotal > 0 && pauseTime > 0) {
                        tvCountdown.setVisibility(View.INVISIBLE);
                        BannerManager.clickBanner(getBaseActivity(), mBundle);
                        stopTimer();
                    }
                }
            }
        }
    }

    @Override
    public void onSupportInvisible() {
        super.onSupportInvisible();
        // Only a live timer records pauseTime. cancel keeps the field set, so onResume still sees
        // that a countdown was paused.
        if (mCountDownTimer != null) {
            pauseTime = System.currentTimeMillis();
            mCountDownTimer.cancel();
        }
    }

    @Override
    protected int setTopBarType() {
        return 3;
    }

    @Override
    protected void addTopBar(LayoutInflater inflater) {

    }

    @Override
    protected void addBigTopBar(LayoutInflater inflater) {

    }


    @OnClick({R.id.btn_shop, R.id.btn_share, R.id.iv_btn_like, R.id.btn_like, R.id.btn_more, R.id.tv_continue_play, R.id.ivBanner})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_shop:
                // Hiding the countdown text does not cancel the timer, so a running countdown can
                // still redirect later.
                if(tvCountdown != null) {
                    tvCountdown.setVisibility(View.INVISIBLE);
                }
                if(gameType.equals("AD") && response.getLocationInfo() != null){
                    // Null or empty ids become "" before they are joined into the event name after
                    // the fixed prefix.
                    String groupId = TextUtils.isEmpty(response.getLocationInfo().getGroupId()) ? "" : response.getLocationInfo().getGroupId();
                    String branchId = TextUtils.isEmpty(response.getLocationInfo().getBranchId()) ? "" : response.getLocationInfo().getBranchId();
                    AmazonEventHelper.getInstance(context).saveRecorderWithGPS("GP_2_StoreDetail" + groupId + branchId, sourcePage, "");
                }else if(gameType.equals("QUESTION")){
                    String groupId = TextUtils.isEmpty(response.getGroupId()) ? "" : response.getGroupId();
                    String branchId = TextUtils.isEmpty(response.getBranchId()) ? "" : response.getBranchId();
                    JSONObject jsonObject = new JSONObject();
                    try {
                        jsonObject.put("id", activityId);
                        jsonObject.put("title", shopName.getText().toString());
                        AmazonEventHelper.getInstance(context).saveRecorder("GS_2_StoreDetail" + groupId + branchId,
                                "Game_SurveryFinish" + activityId, jsonObject.toString());
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }

                // Punch results take the shop ids from locationInfo and open nothing when it is
                // absent; questionnaire results use the response's top-level ids.
                if (!isFromQuestion) {
                    if (response.getLocationInfo() != null) {
                        postEvent(new OpenFragmentEvent(SpecialShopDetailFragment.newInstance(response.getLocationInfo().getGroupId(),
                                response.getLocationInfo().getBranchId()), "startWithPop"));
                    }
                } else {
                    postEvent(new OpenFragmentEvent(SpecialShopDetailFragment.newInstance(response.getGroupId(),
                            response.getBranchId()), "startWithPop"));
                }
                break;
            case R.id.btn_share:
                if(tvCountdown != null) {
                    tvCountdown.setVisibility(View.INVISIBLE);
                }
                if(gameType.equals("QUESTION")){
                    AmazonEventHelper.getInstance(context).saveRecorder("GS_2_ShareStore" + activityId,
                            "Game_SurveryFinish" + activityId, "");
                }else if(gameType.equals("AD")){
                    AmazonEventHelper.getInstance(context).saveRecorderWithGPS("GP_2_ShareStore" + activityId,
                            "Game_PunchFinish" + activityId, "");
                }
                ShareEvent event = new ShareEvent(ShareEvent.ShareType.TaskShare);
                String name = "";
                if(response != null){
                    if(response.getName() != null){
                        name = response.getName();
                    }
                }
                // The share parameter prefers questionTaskId, falls back to activityId, and is
                // empty when both are empty.
                String parameters = "";
                if(!TextUtils.isEmpty(questionTaskId)){
                    parameters = parameters + questionTaskId;
                }else if(!TextUtils.isEmpty(activityId)){
                    parameters = parameters + activityId;
                }
                event.setName(name);
                event.setParameters(parameters);
                postEvent(event);
                break;
            case R.id.btn_more:
                if(tvCountdown != null) {
                    tvCountdown.setVisibility(View.INVISIBLE);
                }
                JSONObject jsonObject = new JSONObject();
                try {
                    jsonObject.put("itemID", "");
                    jsonObject.put("itemTitle", response.getViewMoreText());
                    jsonObject.put("position", "");
                    AmazonEventHelper.getInstance(context).saveRecorder(
                            "CUT_GR_2_Diversion",
                            "GameResult_GameResult", activityId, " GAME", jsonObject.toString());
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // The timer is stopped before the redirect so that the countdown cannot open the
                // same target a second time.
                stopTimer();
                BannerManager.clickBanner(getBaseActivity(), mBundle);
                break;
            case R.id.tv_continue_play:
                if(gameType.equals("AD")){
                    AmazonEventHelper.getInstance(context).saveRecorderWithGPS("GP_2_Game", sourcePage, "");
                }else if(gameType.equals("QUESTION")){
                    AmazonEventHelper.getInstance(context).saveRecorder("GS_2_Game",
                            "Game_SurveryFinish" + activityId, "");
                }
                // Removes this screen first, then posts the request to open the task fragment.
                pop();
                postEvent(new OpenFragmentEvent(TaskFragment.newInstance(2)));
                break;
            case R.id.ivBanner:
                PunchCardResponse.Banner banner = response.getBanner();

                JSONObject json = new JSONObject();
                try {
                    json.put("id", banner.getId());
                    json.put("title", banner.getTitle());
                    json.put("position", "1");
                    AmazonEventHelper.getInstance(context).saveRecorder(
                            "BNN_GR_2_Banner",
                            "GameResult_GameResult", activityId,
                            " GAME", json.toString());
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                // Banner taps use the banner's own target fields rather than mBundle; the numeric
                // id is stored in its string form.
                Bundle bundle = new Bundle();
                bundle.putString("linkTarget", banner.getLinkTarget());
                bundle.putString("target2", banner.getTarget2());
                bundle.putString("args", banner.getArgs());
                bundle.putString("isInside", banner.getIsInside());
                bundle.putString("url", banner.getUrl());
                bundle.putString("needRedirectInfo", banner.getNeedRedirectInfo());
                bundle.putString("redirectSrcType", banner.getRedirectSrcType());
                bundle.putString("id", String.valueOf(banner.getId()));
                BannerManager.clickBanner(getBaseActivity(), bundle);
                break;
        }
    }
}
