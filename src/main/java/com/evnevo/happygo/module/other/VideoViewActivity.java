/*
 * Plays a video that restarts when it ends, and counts down the seconds the user must watch before
 * the reward label can be used. Intent extras choose the mode: "responseData" supplies
 * refund-media data that refundMedia reports, while "detailResponse" with isFromDetail makes the
 * label call punchCard through playGame. When the activity costs points, the label instead shows a
 * dialog that opens LoginPwdActivity. A PwdVerifyEvent on RxBus calls playGame with the cached
 * GPS, and a TaskResultDialogFinishEvent logs an event and closes the screen. init creates the
 * timers and player, and onDestroy cancels and releases them.
 */
package com.evnevo.happygo.module.other;

import androidx.media3.common.MediaItem;
import androidx.media3.common.Player;
import okhttp3.MediaType;
import okhttp3.RequestBody;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;

import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.ui.PlayerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.evnevo.happygo.Constans;
import com.evnevo.happygo.R;
import com.evnevo.happygo.base.BaseActivity;
import com.evnevo.happygo.bean.ActivityResponse;
import com.evnevo.happygo.bean.PunchCardGift;
import com.evnevo.happygo.bean.PunchCardResponse;
import com.evnevo.happygo.bean.RefundMediaResponse;
import com.evnevo.happygo.bean.ResultResponse;
import com.evnevo.happygo.event.PwdVerifyEvent;
import com.evnevo.happygo.event.RxBus;
import com.evnevo.happygo.event.TaskResultDialogFinishEvent;
import com.evnevo.happygo.module.banner.BannerManager;
import com.evnevo.happygo.module.login.LoginPwdActivity;
import com.evnevo.happygo.network.HttpCallback;
import com.evnevo.happygo.network.WebServiceModel;
import com.evnevo.happygo.utils.AmazonEventHelper;
import com.evnevo.happygo.utils.CommonUtil;
import com.evnevo.happygo.view.ShowTextView;
import com.evnevo.happygo.view.dialog.SimpleDialogFragment;
import com.evnevo.happygo.view.dialog.TaskResultDialogFragment;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public class VideoViewActivity extends BaseActivity {

  @BindView(R.id.mVideoView)
  PlayerView mVideoView;

  @BindView(R.id.countDownTv)
  ShowTextView countDownTv;

  @Override
  protected View addTopBar() {
    return null;
  }

  @Override
  protected View addBigTopBar() {
    return null;
  }

  /**
   * Copies every entry of data into the intent; init reads activityId, viewMoreText, isFromDetail,
   * responseData and detailResponse from these extras.
   */
  public static void startActivity(Context context, Bundle data) {
    Intent intent = new Intent(context, VideoViewActivity.class);
    intent.putExtras(data);
    context.startActivity(intent);
  }

  /**
   * comeinDownTimer only hides the progress dialog after a fixed delay; countDownTimer drives the
   * reward label.
   */
  CountDownTimer comeinDownTimer;
  CountDownTimer countDownTimer;

  /**
   * Milliseconds of required viewing; init replaces the default with targetNum * 1000, so a
   * targetNum of 10 gives 10000 ms and about ten one-second ticks.
   */
  int countDownTime = 15000;
  int comeinDownTime = 2 * 1000;


  private ExoPlayer player;
  private boolean isFromDetail = false;
  private String mVideoPath = "";
  private String activityId = "";
  private String activityMemberMapId = "";
  private String mediaId = "";
  private String viewTime = "";
  private String viewMoreText = "";

  PunchCardResponse responseData;
  private ActivityResponse mActivityResponse;

  public static final MediaType JSON
          = MediaType.get("application/json; charset=utf-8");

  /**
   * The first call builds and starts a timer with the current countDownTime. Later calls restart
   * that same timer, which keeps the duration it was built with, so changing countDownTime
   * afterwards has no effect on it.
   */
  private void startCountDownLayout() {
    if (countDownTimer == null) {
      countDownTimer = new CountDownTimer(countDownTime, 1000) {

        public void onTick(long millisUntilFinished) {
          // Shows whole seconds left, truncated by integer division: 9400 ms remaining displays 9.
          countDownTv.setText(String.format(getString(R.string.text_takerewards), "" + (int) (millisUntilFinished / 1000)));
        }

        public void onFinish() {
          // The view is enabled only once the full watch time has elapsed.
          countDownTv.setText("取得獎勵");
          countDownTv.setEnabled(true);
        }
      }.start();
    } else {
      countDownTimer.cancel();
      countDownTimer.start();
    }
  }
  public static final String RESPONSE_DATA = "responseData";
  public static final String ISFROMDETAILSTRING = "isFromDetail";


  @SuppressLint("CheckResult")
  @Override
  protected void init() {
    super.init();
    // The progress dialog stays up for a fixed comeinDownTime, whatever the player's loading
    // state.
    showProgressDialog();
    comeinDownTimer = new CountDownTimer(comeinDownTime, 1000) {

      public void onTick(long millisUntilFinished) {


      }

      public void onFinish() {

        hideProgressDialog();
      }
    }.start();

    // Splits Constans.currentGPS at the comma into latitude and longitude, and a missing part
    // becomes an empty string: "25.03" gives latitude "25.03" and longitude "".
    RxBus.getInstance().toObservable(this, PwdVerifyEvent.class).subscribe(pwdVerifyEvent -> {
      String latitude = "";
      String longitude = "";
      if (!TextUtils.isEmpty(Constans.currentGPS)) {

        String currentGps[] = Constans.currentGPS.split(",");
        latitude = currentGps.length > 0 ? currentGps[0] : "";
        longitude = currentGps.length > 1 ? currentGps[1] : "";
      }
      playGame(latitude, longitude);
    });


    // Records the result event with viewMoreText as the title and empty itemID and position. The
    // screen finishes even if building the JSON fails.
    RxBus.getInstance().toObservable(this, TaskResultDialogFinishEvent.class).subscribe(taskResultDialogFinishEvent -> {
      JSONObject json = new JSONObject();
      try {
        json.put("itemID", "");
        json.put("itemTitle", viewMoreText);
        json.put("position", "");
        AmazonEventHelper.getInstance(context).saveRecorder("CUT_GR_2_AutoLink", "GameResult_GameResult", activityId, " GAME", json.toString());
      } catch (JSONException e) {
        e.printStackTrace();
      }
      finish();
    });
    if (getIntent().hasExtra(ISFROMDETAILSTRING)) {
      isFromDetail = getIntent().getBooleanExtra(ISFROMDETAILSTRING, false);
    }
    if (getIntent().hasExtra("activityId")) {
      activityId = getIntent().getStringExtra("activityId");
    }

    if (getIntent().hasExtra("viewMoreText")) {
      viewMoreText = getIntent().getStringExtra("viewMoreText");
    }

    // Refund mode: the fields read here are the ones refundMedia later sends, with viewTime being
    // targetNum as text.
    if (getIntent().hasExtra(RESPONSE_DATA)) {
      responseData = getIntent().getParcelableExtra(RESPONSE_DATA);
      mVideoPath = responseData.getGameRefundMediaVo().getMediaPath();
      activityMemberMapId = responseData.getActivityMemberMapId();
      mediaId = responseData.getGameRefundMediaVo().getId();
      viewTime = "" + responseData.getGameRefundMediaVo().getTargetNum();
      countDownTime = responseData.getGameRefundMediaVo().getTargetNum() * 1000;
      countDownTv.setText(String.format(getString(R.string.text_takerewards), "" + responseData.getGameRefundMediaVo().getTargetNum()));
    }

    // Read after responseData, so if both extras are present, this path and countdown override the
    // earlier ones while the refund fields stay set.
    if (getIntent().hasExtra("detailResponse")) {
      mActivityResponse = getIntent().getParcelableExtra("detailResponse");
      mVideoPath = mActivityResponse.getGameMediaVo().getMediaPath();
      countDownTime = mActivityResponse.getGameMediaVo().getTargetNum() * 1000;
      countDownTv.setText(String.format(getString(R.string.text_takerewards), "" + mActivityResponse.getGameMediaVo().getTargetNum()));
    }

    // Built only after the extras are read, so mVideoPath is final. With a null path no media item
    // is set and prepare has nothing to play.
    player = new ExoPlayer.Builder(context).build();
    mVideoView.setVisibility(View.VISIBLE);
    mVideoView.setPlayer(player);

    if (mVideoPath != null) {
      MediaItem mediaItem = MediaItem.fromUri(Uri.parse(mVideoPath));
      player.setMediaItem(mediaItem);
    }

    player.addListener(new Player.Listener() {
      @Override
      public void onPlaybackStateChanged(int playbackState) {
        // loop the video when it reaches the end
        if (playbackState == Player.STATE_ENDED) {
          player.seekTo(0);
          player.play();
        }


      }
    });
    player.prepare();
    player.play();
    // Consumes every touch, so the PlayerView controls never respond and the user cannot pause or
    // seek.
    mVideoView.setOnTouchListener((v, event) -> true);

    // The countdown starts when play is requested, not when frames first render, so buffering time
    // counts toward the watch time.
    startCountDownLayout();

  }

  @Override
  protected int setSubLayout() {
    return R.layout.activity_videoview;
  }

  @Override
  protected int setTopBarType() {
    return 3;
  }

  /**
   * Both texts show mActivityResponse's point cost. Cancel only logs; confirm logs and opens
   * LoginPwdActivity.
   */
  public void showPointDialog() {
    CommonUtil.showDialog(this,
            String.format(getString(R.string.text_checkpoints), "" + mActivityResponse.getPoint()),
            String.format(getString(R.string.text_checkpoints2), "" + mActivityResponse.getPoint()),
            true,
            new SimpleDialogFragment.OnDialogListener() {
              @Override
              public void clickCancel() {
                AmazonEventHelper.getInstance(context).cancel();
              }

              @Override
              public void clickConfirm() {
                AmazonEventHelper.getInstance(context).confirm();
                LoginPwdActivity.startActivity(context,true);

              }
            }
    );
  }


  @Override
  protected void onDestroy() {
    super.onDestroy();
    // Cancelling the timers stops any later tick or finish callback from touching views after
    // destroy.
    if (countDownTimer != null) {
      countDownTimer.cancel();
    }
    if (comeinDownTimer != null) {
      comeinDownTimer.cancel();
    }
    if (mVideoView != null) {
      player.stop();
      player.release();
    }
  }


  @OnClick({R.id.countDownTv, R.id.backImageView})
  public void onClick(View view) {
    switch (view.getId()) {
      case R.id.countDownTv:
        // The detail branch needs mActivityResponse from the "detailResponse" extra. A positive
        // point cost goes through the dialog; otherwise the game is played at once, with empty
        // coordinates when no GPS is cached.
        if (isFromDetail) {
          int point = mActivityResponse.getPoint();
          if (point > 0) {
            showPointDialog();
          } else {
            if (!TextUtils.isEmpty(Constans.currentGPS)) {
              String currentGps[] = Constans.currentGPS.split(",");
              String latitude = currentGps.length > 0 ? currentGps[0] : "";
              String longitude = currentGps.length > 1 ? currentGps[1] : "";
              playGame(latitude, longitude);
            } else {
              playGame("", "");
            }
          }
        } else {
          refundMedia();
        }
        break;

      case R.id.backImageView:
    	  // The event names have activityId appended before the screen closes.
    	  AmazonEventHelper.getInstance(context).saveRecorder("GD_2_VedioDetail" + activityId, "Game_VedioJoin" + activityId, "");
        finish();
        break;
      default:

    }
  }


  /**
   * Sends punchCard with activityId, the coordinates and an empty list. A success with null data
   * only hides the progress dialog; otherwise the gift's name, note and image are shown with the
   * whole response stored under "PUNCH_CARD_RESPONSE".
   */
  public void playGame(String latitude, String longitude) {
    showProgressDialog();
    WebServiceModel.getInstance().punchCard(new HttpCallback<ResultResponse<PunchCardResponse>>() {
      @Override
      public void onSuccess(ResultResponse<PunchCardResponse> data) {
        hideProgressDialog();
        if (data.getData() == null) {
          return;
        }
        PunchCardGift gift = data.getData().getGift();

        String title = gift.getName();
        String content = gift.getNote();
        String imageUrl = gift.getImageUrl();
        Bundle bundle = new Bundle();
        bundle.putParcelable("PUNCH_CARD_RESPONSE", data.getData());
        CommonUtil.showTaskResultDialog(VideoViewActivity.this, bundle, title, content, imageUrl, new TaskResultDialogFragment.OnDialogListener() {
          @Override
          public void clickBanner() {
            //点了广告
            PunchCardResponse.Banner banner = data.getData().getBanner();
            // Banner fields are added to the same bundle that already carries the punch-card
            // response, and the bundle is then passed to BannerManager.
            bundle.putString("linkTarget", banner.getLinkTarget());
            bundle.putString("target2", banner.getTarget2());
            bundle.putString("args", banner.getArgs());
            bundle.putString("isInside", banner.getIsInside());
            bundle.putString("url", banner.getUrl());
            bundle.putString("needRedirectInfo", banner.getNeedRedirectInfo());
            bundle.putString("redirectSrcType", banner.getRedirectSrcType());
            bundle.putString("id", String.valueOf(banner.getId()));
            BannerManager.clickBanner(VideoViewActivity.this, bundle);
            VideoViewActivity.this.finish();
          }

          @Override
          public void clickConfirm() {
            //点确定
            VideoViewActivity.this.finish();
          }

          @Override
          public void clickMore() {
            //点更多
            Bundle bundle = new Bundle();
            bundle.putString("linkTarget", data.getData().getViewMoreLinkTarget());
            bundle.putString("target2", data.getData().getViewMoreTarget2());
            bundle.putString("args", data.getData().getViewMoreArgs());
            bundle.putString("isInside", data.getData().getViewMoreIsInside());
            bundle.putString("url", data.getData().getActivityUrl());
            bundle.putString("needRedirectInfo", data.getData().getViewMoreNeedRedirectInfo());
            bundle.putString("redirectSrcType", data.getData().getViewMoreRedirectSrcType());
            bundle.putString("id", activityId);
            BannerManager.clickBanner(VideoViewActivity.this, bundle);
            VideoViewActivity.this.finish();
          }
        });
      }

      @Override
      public void onFailed(String msg) {
        hideProgressDialog();
        CommonUtil.showFailedDialog(context, msg, getSupportFragmentManager());
      }
    }, activityId, latitude, longitude, new ArrayList<>());
  }


  public void refundMedia() {
    showProgressDialog();

    // The body carries the four string fields set in init's refund mode; they stay empty strings
    // when "responseData" was absent.
    final JSONObject jsonObject = new JSONObject();

    try {
      jsonObject.put("activityId", activityId);
      jsonObject.put("activityMemberMapId", activityMemberMapId);
      jsonObject.put("mediaId", mediaId);
      jsonObject.put("viewTime", viewTime);
    } catch (JSONException e) {
      e.printStackTrace();
    }

    RequestBody body = RequestBody.create(JSON, jsonObject.toString());
    WebServiceModel.getInstance().refundMedia(body, new HttpCallback<ResultResponse<RefundMediaResponse>>() {
      @Override
      public void onSuccess(ResultResponse<RefundMediaResponse> response) {
        hideProgressDialog();
        // Integer.parseInt needs TRANS_POINT to be a decimal integer string; "05" is shown as 5.
        String pointResult = String.format("已返還 %s 點！", "" + (Integer.parseInt(response.getData().getTRANS_POINT())));
        CommonUtil.showDialog(VideoViewActivity.this, pointResult, "歡迎您再度參與任務喔！", false, new SimpleDialogFragment.OnDialogListener() {
          @Override
          public void clickCancel() {

          }

          @Override
          public void clickConfirm() {
            finish();
          }
        });
      }

      @Override
      public void onFailed(String msg) {
        hideProgressDialog();
        CommonUtil.showFailedDialog(context, msg, getSupportFragmentManager());
      }
    });

  }


}
