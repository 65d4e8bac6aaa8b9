/*
 * Shows the detail page of one game activity and routes the user into it. init requests the radius
 * first; both radius observers then call getDetail, and the detail observer sets type, url,
 * analytics IDs and visible sections by activity type, handing vote, collect and walk sections to
 * delegates that call back through the TaskSectionHost methods. For type AD it adds a map:
 * location fixes set mLatLng, showAllLGoogleMapPosition drops branches already punched, measures
 * distances and redraws, and sign-in is enabled only within radius of the first listed branch.
 * Point-costing actions set isToVerify, open the password page and resume on PwdVerifyEvent.
 */
package com.evnevo.happygo.module.account.task;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.location.Location;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.activity.result.ActivityResultLauncher;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.Circle;
import com.google.android.gms.maps.model.CircleOptions;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;
import com.evnevo.happygo.HappyGoApplication;
import com.evnevo.happygo.R;
import com.evnevo.happygo.adapter.TaskShareWishImageAdapter;
import com.evnevo.happygo.base.BaseActivity;
import com.evnevo.happygo.base.BaseFragment;
import com.evnevo.happygo.bean.ActivityResponse;
import com.evnevo.happygo.bean.Location4GameItem;
import com.evnevo.happygo.bean.PunchCardHistoryItemResponse;
import com.evnevo.happygo.bean.PunchCardHistoryResponse;
import com.evnevo.happygo.bean.PunchCardResponse;
import com.evnevo.happygo.bean.RadiusResponse;
import com.evnevo.happygo.bean.ResultResponse;
import com.evnevo.happygo.bean.StoreItem;
import com.evnevo.happygo.event.LoginEvent;
import com.evnevo.happygo.event.OpenFragmentEvent;
import com.evnevo.happygo.event.PwdVerifyEvent;
import com.evnevo.happygo.event.RxBus;
import com.evnevo.happygo.event.ShareEvent;
import com.evnevo.happygo.event.TaskResultDialogFinishEvent;
import com.evnevo.happygo.event.VoteEvent;
import com.evnevo.happygo.module.banner.BannerManager;
import com.evnevo.happygo.module.fcm.FcmAnalytics;
import com.evnevo.happygo.module.login.LoginActivity;
import com.evnevo.happygo.module.login.LoginPwdActivity;
import com.evnevo.happygo.module.other.InnerWebActivity;
import com.evnevo.happygo.module.other.VideoViewActivity;
import com.evnevo.happygo.service.GoogleMapService;
import com.evnevo.happygo.utils.AmazonEventHelper;
import com.evnevo.happygo.utils.AppLocationManager;
import com.evnevo.happygo.utils.CommonUtil;
import com.evnevo.happygo.utils.MemberHelper;
import com.evnevo.happygo.utils.MySupportMapFragment;
import com.evnevo.happygo.utils.StringUtils;
import com.evnevo.happygo.view.ShowTextView;
import com.evnevo.happygo.view.dialog.SimpleDialogFragment;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;

import com.google.maps.android.clustering.ClusterManager;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements AppLocationManager.LocationCallBack for onCurrentLocation, OnMapReadyCallback for the
 * asynchronously created map, and TaskSectionHost so the three section delegates can read the
 * loaded activity and drive loading, dialogs and navigation through this fragment.
 */
public class TaskDetailFragment extends BaseFragment implements AppLocationManager.LocationCallBack,
        OnMapReadyCallback, GoogleMap.OnMyLocationButtonClickListener, TaskSectionHost {


    private static final String TAG = "TaskDetailFragment";
    private static final boolean DBG = false;

    /**
     * Request code that links the permission request made in showContacts to its result in
     * onRequestPermissionsResult.
     */
    private static final int BAIDU_READ_PHONE_STATE = 100;//定位权限请求

    Unbinder unbinder;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.iv_favorite)
    ImageView ivFavorite;
    @BindView(R.id.iv_share)
    ImageView mIvShare;
    @BindView(R.id.iv_detail)
    ImageView mIvDetail;
    @BindView(R.id.tv_time)
    ShowTextView mTvTime;
    @BindView(R.id.ly_shop)
    LinearLayout mLayShop;
    @BindView(R.id.tv_shop_name)
    ShowTextView mTvShopName;
    @BindView(R.id.tv_shop_location)
    ShowTextView mTvShopLocation;
    @BindView(R.id.tv_name)
    ShowTextView mTvName;
    @BindView(R.id.tv_desc)
    WebView mTvDesc;
    @BindView(R.id.tv_attention)
    ShowTextView mTvAttention;
    @BindView(R.id.iv_arrow)
    ImageView mIvArrow;
    @BindView(R.id.ly_progress)
    RelativeLayout mLayProgress;
    @BindView(R.id.ly_attention)
    RelativeLayout mLayAttention;
    @BindView(R.id.btn_join)
    ShowTextView mBtnJoin;
    @BindView(R.id.tv_progress)
    ShowTextView mTvProgress;
    @BindView(R.id.scrollview_layout)
    NestedScrollView scrollviewLayout;
    @BindView(R.id.content_view_layout)
    LinearLayout contentViewLayout;
    @BindView(R.id.rl_position)
    RelativeLayout rlPosition;
    @BindView(R.id.tv_current_position)
    ShowTextView currentPositionTv;
    @BindView(R.id.iv_current_position)
    ImageView currentPositionIv;
    @BindView(R.id.tv_click_to_map)
    ShowTextView clickToMap;
    @BindView(R.id.show_shop_layout)
    LinearLayout showShopLayout;
    @BindView(R.id.show_finish_layout)
    LinearLayout showFinishLayout;
    @BindView(R.id.card_finish_tip)
    ShowTextView cardFinishTip;
    @BindView(R.id.btn_sign_in)
    ShowTextView btnSignIn;
    @BindView(R.id.ry_share_image)
    RecyclerView otherShareRy;
    @BindView(R.id.visit_other_share_tv)
    ShowTextView visitOtherShareTv;
    @BindView(R.id.seeMore)
    ShowTextView seeMoreTv;
    @BindView(R.id.other_share_layout)
    LinearLayout otherShareLayout;
    @BindView(R.id.maskingView)
    View maskingView;
    @BindView(R.id.outsideMaskingView)
    View outsideMaskingView;
    @BindView(R.id.step_share)
    ImageView stepShare;
    @BindView(R.id.iv_check)
    ImageView ivCheck;
    @BindView(R.id.step_iv)
    ImageView stepIv;
    @BindView(R.id.pb_view)
    ProgressBar progressBarView;
    @BindView(R.id.step_content_view_layout)
    LinearLayout stepContentViewLayout;
    @BindView(R.id.lay_attention)
    LinearLayout layAttention1;

    /**
     * Owns the network calls; every result comes back through the LiveData observers registered in
     * bindViewModel.
     */
    private TaskDetailViewModel viewModel;
    /**
     * Last activity detail received, null until the first successful detail load; the join, share
     * and seeMore click paths check it for null, while most helpers expect the detail to have
     * loaded.
     */
    private ActivityResponse mActivityResponse;
    /**
     * Starts as the argument passed to newInstance and is overwritten with the id from each detail
     * response.
     */
    private String activityId;
    private MySupportMapFragment mMapFragment;
    private GoogleMap googleMap;
    private Location currentLocation;
    /**
     * Game page address copied from getAddress for CHECKIN, QUESTION, the
     * ENVELOPE/ROULETTE/PSYCHOMETRY group, VOTE and COLLECT; the join button only proceeds on a
     * non-empty url for types other than MEDIA, SHARE and WISH.
     */
    private String url = "";
    private double lat, lon;
    /**
     * Activity type of the last loaded detail, set after the type switch in the detail observer;
     * it starts empty, so the equals checks in event handlers are false until a detail arrives.
     */
    private String type = "";
    private String shareUrl = "";
    /**
     * Tracks whether the note text is expanded; the ly_attention click flips it and rotates the
     * arrow to 180 degrees when it is true.
     */
    private boolean isShowNote = true;
    /**
     * Branches still available for punching, rebuilt by showAllLGoogleMapPosition, given distances
     * and sorted; element 0 drives the on-screen branch text, the circle and the sign-in state.
     */
    private List<Location4GameItem> showInMapGameItem = new ArrayList();// 目前地點的遊戲
    private String endTimeStr = "";
    /**
     * Sign-in radius in metres, compared with Location.distanceBetween results and used as the map
     * circle's radius; stays 50 unless the radius call returns a positive value.
     */
    private double radius = 50;
    /**
     * Punch history for the activity; its entries remove branches from the map list, and a
     * getResidualTimes of 0 switches to the finished layout.
     */
    private PunchCardHistoryResponse cardHistoryResponse;
    /**
     * Analytics page and event IDs below are filled per activity type by the detail observer and
     * passed to AmazonEventHelper from the click handlers; types that set none keep the empty
     * string.
     */
    private String sourcePage = "";
    private String shareEventID = "";
    private String shareSourcePage = "";
    private String joinEventID = "";
    private String noticeEventID = "";
    private String code;
    private TaskShareWishImageAdapter wishAdapter;
    private ClusterManager clusterManager;
    /**
     * True once a positive radius has been received; a radius error sets it back to false.
     */
    private boolean isLoadRaduis;
    /**
     * Lets getMyLocation issue at most one extra radius request after a location becomes known.
     */
    private boolean isRaduisRetried;
    /**
     * The three delegates are built in init over the same contentView and view model, and each
     * binds its own observers to the view lifecycle.
     */
    private TaskVoteDelegate voteDelegate;
    private TaskCollectDelegate collectDelegate;
    /**
     * Set when the password page is opened for a point-costing action; markToVerify lets delegates
     * set it too.
     */
    private boolean isToVerify = false;
    /**
     * Launch arguments for the COLLECT web page, kept in a field so the PwdVerifyEvent subscriber
     * can open the page after the password step.
     */
    private Bundle collectBundle;
    /**
     * Registered in onCreate; requestHealthPermissions launches it and the result is handed to
     * walkDelegate.
     */
    private ActivityResultLauncher<Set<String>> permissionsLauncher;

    private TaskWalkDelegate walkDelegate;
    /**
     * Sign-in radius circle around the first listed branch; googleMap.clear in showItemInMap
     * removes the previous one before a new one is drawn.
     */
    private Circle circle;
    /**
     * Height read from the description WebView two seconds after its HTML starts loading.
     */
    private int webViewHeight = 0;

    /**
     * Set only in the AD branch of the detail observer; handler message 18 redraws the map only
     * when it is true.
     */
    private boolean isNeedGoogleMap = false;//判斷是否是定位遊戲

    /**
     * Message dispatcher: 17 shows loading and reloads the detail (sent on VoteEvent), 18 redraws
     * map positions for location games, and 19 calls getMyLocation again (posted every 2000 ms
     * while no location is known). onDestroy drops all pending messages.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 17:
                    showLoading();
                    getDetail();
                    break;
                case 18:
                    if (isNeedGoogleMap) {
                        showAllLGoogleMapPosition();
                    }
                    break;
                case 19:
                    getMyLocation();
                    break;
            }
        }
    };

    /**
     * Computed in the AD branch from status 1 and the start and end time checks; inside the
     * radius, sign-in is enabled only when this is true.
     */
    private boolean isSignInActivityAvailable = false;

    /**
     * Puts activityId and code into the arguments; init reads them back and tolerates either key
     * being absent.
     */
    public static TaskDetailFragment newInstance(String activityId, String code) {
        TaskDetailFragment fragment = new TaskDetailFragment();
        Bundle bundle = new Bundle();
        bundle.putString("activityId", activityId);
        bundle.putString("code", code);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Only ever disables the join button, when status is 3 or 4; it never re-enables it.
     */
    private void unableToPlayGame() {
        if (mActivityResponse != null && mBtnJoin != null && (mActivityResponse.getStatus() == 3 || mActivityResponse.getStatus() == 4)) {
            mBtnJoin.setEnabled(false);
        }
    }

    /**
     * Called after each place that may enable sign-in, so status 3 or 4 overrides the distance and
     * history checks.
     */
    private void unableToPlayShopGame() {
        if (mActivityResponse != null && btnSignIn != null && (mActivityResponse.getStatus() == 3 || mActivityResponse.getStatus() == 4)) {
            btnSignIn.setEnabled(false);
        }
    }

    //获取响应结果数据
    public void getDetail() {
        // The result arrives in the getActivityDetail or getActivityDetailError observer.
        viewModel.loadActivityDetail(activityId);
    }

    public void getRaduis() {
        // Either radius observer calls getDetail afterwards, so this also reloads the detail.
        viewModel.loadRadius();
    }

    @Override
    protected void init() {
        // Observers are bound before the delegates are built and before the first radius request
        // is made.
        viewModel = new ViewModelProvider(this).get(TaskDetailViewModel.class);
        bindViewModel();
        voteDelegate = new TaskVoteDelegate(contentView, viewModel, this);
        voteDelegate.bind(getViewLifecycleOwner());
        collectDelegate = new TaskCollectDelegate(contentView, viewModel, this);
        collectDelegate.bind(getViewLifecycleOwner());
        walkDelegate = new TaskWalkDelegate(contentView, viewModel, this);
        walkDelegate.bind(getViewLifecycleOwner());
        // The radius request goes first and the detail load waits for its success or error
        // observer, so radius is already settled when the detail observer draws the AD map.
        showLoading(false);
        getRaduis();
        // Resets the join button; the detail observer may disable it again depending on type and
        // status.
        mBtnJoin.setEnabled(true);

        // getDetail, reached later from the radius observers, reads the activityId assigned here.
        Bundle bundle = getArguments();
        if (bundle != null) {
            if (bundle.containsKey("activityId")) {
                activityId = bundle.getString("activityId");
            }
            if (bundle.containsKey("code")) {
                code = bundle.getString("code");
            }
        }

        // Resumes an action that was paused for the password page opened by toVerifyDialog,
        // showPunchCardDialog or markToVerify. Events are ignored unless isToVerify was set by one
        // of them, and the first event clears it, so a later verification repeats nothing.
        RxBus.getInstance().toObservable(this, PwdVerifyEvent.class)
                .subscribe(new Consumer<PwdVerifyEvent>() {
                    @Override
                    public void accept(PwdVerifyEvent pwdVerifyEvent) throws Exception {
                        if (isToVerify) {
                            isToVerify = false;
                            if (type.equals("AD")) {
                                punchCardMethod();
                            } else if (type.equalsIgnoreCase("WALK")) {
                                walkDelegate.pushStepMoreGame();
                            } else if (type.equalsIgnoreCase("COLLECT")) {
                                if (collectBundle != null) {
                                    isToVerify = false;
                                    InnerWebActivity.startActivity(context, collectBundle);
                                }
                            }
                        }
                    }
                });

        // After a successful login, and only when getBaseActivity finds a visible
        // TaskDetailFragment: AD reloads the radius, which reloads the detail and, now that the
        // user is logged in, the punch history; other types continue the join through LeadPage.
        RxBus.getInstance().toObservable(this, LoginEvent.class)
                .subscribe(new Consumer<LoginEvent>() {
                    @Override
                    public void accept(LoginEvent loginEvent) throws Exception {
                        switch (loginEvent.getLoginType()) {
                            case LoginSuccess:
                                TaskDetailFragment taskDetailFragment = getBaseActivity().findFragment(TaskDetailFragment.class);
                                if (taskDetailFragment != null && taskDetailFragment.isVisible()) {
                                    if (type.equals("AD")) {
                                        getRaduis();
                                    } else {
                                        LeadPage();
                                    }
                                }
                                break;
                            default:
                                break;
                        }
                    }
                });

        // Any vote event reloads the detail through handler message 17, which also shows the
        // loading indicator.
        RxBus.getInstance().toObservable(this, VoteEvent.class)
                .subscribe(new Consumer<VoteEvent>() {
                    @Override
                    public void accept(VoteEvent event) throws Exception {
                        Message message = Message.obtain();
                        message.what = 17;
                        handler.sendMessage(message);

                    }
                });

        // Records an analytics event with the view-more text when a task result dialog closes; it
        // reads mActivityResponse, so a detail must have loaded.
        RxBus.getInstance().toObservable(this, TaskResultDialogFinishEvent.class)
                .subscribe(new Consumer<TaskResultDialogFinishEvent>() {
                    @Override
                    public void accept(TaskResultDialogFinishEvent event) throws Exception {
                        try {
                            JSONObject jsonObject = new JSONObject();
                            jsonObject.put("itemID", "");
                            jsonObject.put("itemTitle", mActivityResponse.getViewMoreText());
                            jsonObject.put("position", "");
                            AmazonEventHelper.getInstance(context).saveRecorder("CUT_GR_2_AutoLink", "GameResult_GameResult", activityId, " GAME", jsonObject.toString());
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }

                    }
                });



        // Sizes the banner image once it has been laid out; the listener removes itself on its
        // first call, so later layouts do not resize again.
        if (mIvDetail.getViewTreeObserver().isAlive()) {
            // Returning here also skips the step image sizing below.
            if (!isAdded()) {
                return;
            }
            mIvDetail.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {

                @SuppressWarnings("deprecation")
                @Override
                public void onGlobalLayout() {
                    mIvDetail.getViewTreeObserver().removeOnGlobalLayoutListener(this);

                    int width = mIvDetail.getMeasuredWidth();
                    ViewGroup.LayoutParams params = mIvDetail.getLayoutParams();
                    // Height is width × 225 / 375: a 750 px wide image gets 450 px.
                    params.height = (int) (width * 225f / 375f);
                }
            });
        }

        // Same one-shot sizing for the step image with a 225.5 / 375 ratio.
        if (stepIv.getViewTreeObserver().isAlive()) {
            if (!isAdded()) {
                return;
            }
            stepIv.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {

                @SuppressWarnings("deprecation")
                @Override
                public void onGlobalLayout() {
                    stepIv.getViewTreeObserver().removeOnGlobalLayoutListener(this);

                    int width = stepIv.getMeasuredWidth();
                    ViewGroup.LayoutParams params = stepIv.getLayoutParams();
                    // A 750 px wide image gives (int) 451.0 = 451 px; the params are reapplied
                    // with setLayoutParams.
                    params.height = (int) (width * 225.5f / 375f);
                    stepIv.setLayoutParams(params);

                }
            });
        }


    }


    /**
     * URLs ending in gif load as animated GIFs without cropping; anything else, including null or
     * empty URLs, takes the static path with centerCrop. placeHolderId serves as both placeholder
     * and error image; the detail banner passes 0.
     */
    @Override
    public void loadImage(String url, ImageView iv, int placeHolderId) {
        if (!TextUtils.isEmpty(url) && url.endsWith("gif")) {
            Glide.with(context)
                    .asGif()
                    .placeholder(placeHolderId)
                    .error(placeHolderId)
                    .load(url)
                    .into(iv);
        } else {
            Glide.with(context)
                    .load(url)
                    .placeholder(placeHolderId)
                    .error(placeHolderId)
                    .centerCrop()
                    .into(iv);
        }
    }


    /**
     * Registers one observer per view-model result, tied to the view lifecycle. Each acts only
     * when getContentIfNotHandled yields non-null content, and all but the two radius observers
     * hide the loading indicator first.
     */
    private void bindViewModel() {
        viewModel.getActivityDetail().observe(getViewLifecycleOwner(), event -> {
            ResultResponse<ActivityResponse> resultResponse = event.getContentIfNotHandled();
            if (resultResponse == null) {
                return;
            }
            // Loading is hidden before the visibility check, so a result arriving while hidden
            // still clears the spinner but changes nothing else.
            hideLoading();
            if (!isVisible()) {
                return;
            }

            if (context == null) {
                return;
            }
            mActivityResponse = resultResponse.getData();
            // A null detail or an id of 0 or less leaves the screen as it was.
            if (mActivityResponse == null || mActivityResponse.getId() <= 0) {
                return;
            }
            // activityId is replaced by the server's id so later calls use it.
            activityId = "" + mActivityResponse.getId();
            if (!mActivityResponse.getType().equals("AD")) {
                hideLoading();
            }
            // time holds the end time for most types; SHARE and WISH replace it with their own end
            // time, and the final value is kept in endTimeStr.
            String time = StringUtils.dateFormat(mActivityResponse.getEndTime(), StringUtils.YYYYMMDDHHMMSS_FORMAT).trim();
            mTvTime.setText(String.format(context.getString(R.string.task_time), time));
            // Each case sets the analytics IDs for later clicks and the sections to show. The type
            // field is assigned only after this switch, so code here reads
            // mActivityResponse.getType().
            switch (mActivityResponse.getType()) {
                case "MEDIA":
                    mLayShop.setVisibility(View.GONE);// 地點隱藏
                    mLayProgress.setVisibility(View.GONE);// 進度條隱藏
                    mBtnJoin.setVisibility(View.VISIBLE);
                    shareEventID = "GD_2_ShareGame" + activityId;
                    shareSourcePage = "Game_VedioDetail" + activityId;
                    sourcePage = "Game_VedioDetail" + activityId;
                    joinEventID = "GD_0_10";
                    noticeEventID = "GD_0_GameNotice";
                    break;
                case "CHECKIN":
                    mLayShop.setVisibility(View.GONE);// 地點隱藏
                    mLayProgress.setVisibility(View.GONE);// 進度條隱藏
                    mBtnJoin.setVisibility(View.VISIBLE);
                    url = mActivityResponse.getAddress();
                    joinEventID = "GC_0_10";
                    shareEventID = "GC_2_ShareGame" + activityId;
                    shareSourcePage = "Game_CheckinDetail" + activityId;
                    noticeEventID = "GC_0_GameNotice";
                    sourcePage = "Game_CheckinDetail" + activityId;
                    break;
                case "QUESTION":
                    mLayShop.setVisibility(View.GONE);// 地點隱藏
                    mLayProgress.setVisibility(View.GONE);// 進度條隱藏
                    mBtnJoin.setVisibility(View.VISIBLE);
                    url = mActivityResponse.getAddress();
                    joinEventID = "GS_0_10";
                    shareEventID = "GS_2_ShareGame" + activityId;
                    shareSourcePage = "Game_SurveryDetail" + activityId;
                    sourcePage = "Game_SurveryDetail" + activityId;
                    noticeEventID = "GS_0_GameNotice";
                    break;
                case "ENVELOPE":
                case "ROULETTE":
                case "PSYCHOMETRY":
                    try {
                        mLayShop.setVisibility(View.GONE);// 地點隱藏
                        mLayProgress.setVisibility(View.GONE);// 進度條隱藏
                        mBtnJoin.setVisibility(View.VISIBLE);
                        url = mActivityResponse.getAddress();
                        // Join is enabled only when status is 1, checkTimeIsvalid is true for the
                        // start time and false for the end time; an exception in these checks is
                        // only logged.
                        boolean onTime = StringUtils.checkTimeIsvalid(mActivityResponse.getStartTime());
                        boolean beyondTime = StringUtils.checkTimeIsvalid(mActivityResponse.getEndTime());
                        if (mActivityResponse.getStatus() == 1 && onTime && !beyondTime) {
                            mBtnJoin.setEnabled(true);
                        } else {
                            mBtnJoin.setEnabled(false);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    if (mActivityResponse.getType().equals("ROULETTE")) {
                        shareEventID = "GR_2_ShareGame" + activityId;
                        shareSourcePage = "Game_RouletteDetail" + activityId;
                        noticeEventID = "GR_0_GameNotice";
                        joinEventID = "GR_0_10";
                        sourcePage = "Game_RouletteDetail" + activityId;
                    } else if (mActivityResponse.getType().equals("ENVELOPE")) {
                        shareEventID = "GK_2_ShareGame" + activityId;
                        shareSourcePage = "Game_PickDetail" + activityId;
                        joinEventID = "GK_0_10";
                        sourcePage = "Game_PickDetail" + activityId;
                        noticeEventID = "GF_0_GameNotice";
                    }
                    break;
                // Location game: requests location permissions, creates the map, and shows the
                // shop and progress sections in place of the join button. Logged-in users get the
                // punch history first, whose observer redraws the map; guests skip it and the map
                // is drawn with every branch and no progress.
                case "AD":
                    shareEventID = "GP_2_ShareGame" + activityId;
                    shareSourcePage = "Game_PunchDetail" + activityId;
                    sourcePage = "Game_PunchDetail" + activityId;
                    joinEventID = "GP_0_10";
                    showContacts();
                    mFusedLocationClient = LocationServices.getFusedLocationProviderClient(getActivity());
                    isNeedGoogleMap = true;
                    initGoogleMap();
                    mLayShop.setVisibility(View.VISIBLE);// 地點顯示
                    mLayProgress.setVisibility(View.VISIBLE);// 進度條顯示
                    mBtnJoin.setVisibility(View.GONE);// 按鈕隱藏
                    if (MemberHelper.isLogin())
                        getLocationHistory();
                    else {
                        hideLoading();
                        this.mLayProgress.setVisibility(View.GONE);
                        showAllLGoogleMapPosition();
                    }
                    // Same availability rule as the join button above, stored for showItemInMap to
                    // apply once the user is inside the radius.
                    boolean onTime = StringUtils.checkTimeIsvalid(mActivityResponse.getStartTime());
                    boolean beyondTime = StringUtils.checkTimeIsvalid(mActivityResponse.getEndTime());
                    if (mActivityResponse.getStatus() == 1 && onTime && !beyondTime) {
                        isSignInActivityAvailable = true;
                    } else {
                        isSignInActivityAvailable = false;
                    }
                    unableToPlayShopGame();

                    break;
                case "VOTE":
                    shareEventID = "GV_2_ShareGame" + activityId;
                    joinEventID = "GV_0_10";
                    sourcePage = "Game_VoteDetail" + activityId;
                    noticeEventID = "GV_0_GameNotice";
                    shareSourcePage = "Game_VoteDetail" + activityId;
                    mLayShop.setVisibility(View.GONE);
                    mLayProgress.setVisibility(View.GONE);
                    mBtnJoin.setVisibility(View.VISIBLE);
                    contentViewLayout.setVisibility(View.GONE);
                    stepContentViewLayout.setVisibility(View.VISIBLE);
                    url = mActivityResponse.getAddress();
                    voteDelegate.loadVoteHistory();
                    break;
                case "SHARE":
                case "WISH":
                    mBtnJoin.setVisibility(View.VISIBLE);
                    mLayShop.setVisibility(View.GONE);
                    // SHARE and WISH read their end time from their own sub-object with a
                    // different date format, replacing the text set above.
                    if (mActivityResponse.getType().equalsIgnoreCase("SHARE")) {
                        time = StringUtils.dateFormat(mActivityResponse.getGameShareVo().getShareEndTime(), StringUtils.YYYYMMDDHHMMSS0_FORMAT).trim();
                    } else {
                        time = StringUtils.dateFormat(mActivityResponse.getGameWishVo().getWishEndTime(), StringUtils.YYYYMMDDHHMMSS0_FORMAT).trim();
                    }
                    mTvTime.setText(String.format(context.getString(R.string.task_time), time));
                    if (mActivityResponse != null && mActivityResponse.getJoinRecordList() != null) {
                        wishAdapter = new TaskShareWishImageAdapter(getBaseActivity());
                        StaggeredGridLayoutManager layoutManager = null;
                        // More than three records use a two-row horizontal grid, otherwise three
                        // vertical columns: five records scroll sideways in two rows, three sit in
                        // one row of three.
                        if (mActivityResponse.getJoinRecordList().size() > 3) {
                            layoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.HORIZONTAL);
                        } else {
                            layoutManager = new StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL);
                        }
                        otherShareRy.setLayoutManager(layoutManager);
                        otherShareRy.setNestedScrollingEnabled(false);
                        otherShareRy.setAdapter(wishAdapter);
                        wishAdapter.setData(mActivityResponse.getJoinRecordList());
                        wishAdapter.setOnItemClickListener(mOnClickListener);
                        int size = mActivityResponse.getJoinRecordList().size();
                        // The section appears only with at least one record; the caption shows
                        // getJoinRecordCount, not the list size.
                        otherShareLayout.setVisibility(size > 0 ? View.VISIBLE : View.GONE);

                        visitOtherShareTv.setText(String.format(getString(R.string.visit_share_format),
                                String.valueOf(mActivityResponse.getJoinRecordCount())));
                    } else if (otherShareLayout != null) {
                        otherShareLayout.setVisibility(View.GONE);
                    }
                    break;
                case "COLLECT":
                    sourcePage = "Game_WordDetail" + activityId;
                    joinEventID = "GW_0_10";
                    noticeEventID = "GW_0_GameNotice";
                    shareEventID = "GW_2_ShareGame" + activityId;
                    shareSourcePage = "Game_WordDetail" + activityId;
                    mLayShop.setVisibility(View.GONE);
                    mLayProgress.setVisibility(View.GONE);
                    mBtnJoin.setVisibility(View.VISIBLE);
                    url = mActivityResponse.getAddress();
                    collectDelegate.loadWordCardHistory();
                    break;
                case "WALK":
                    shareEventID = "GF_2_ShareGame" + activityId;
                    shareSourcePage = "Game_FootDetail" + activityId;
                    sourcePage = "Game_FootDetail" + activityId;
                    // WALK leaves the shared sections alone; walkDelegate loads its history, and
                    // the content layout toggle below skips WALK.
                    walkDelegate.getWalkHistory();
                    break;
                default:
                    break;
            }
            if (null != seeMoreTv) {
                // getViewMore is boxed, so null and any value other than 1 hide the link; an empty
                // text falls back to the literal shown.
                if (mActivityResponse.getViewMore() != null && mActivityResponse.getViewMore() == 1) {
                    seeMoreTv.setVisibility(View.VISIBLE);
                    seeMoreTv.setText(!TextUtils.isEmpty(mActivityResponse.getViewMoreText()) ? mActivityResponse.getViewMoreText() : "看更多");
                } else {
                    seeMoreTv.setVisibility(View.GONE);
                }

            }

            type = mActivityResponse.getType();
            loadImage(mActivityResponse.getImageUrl2(), mIvDetail, 0);
            mTvName.setText(mActivityResponse.getName());
            endTimeStr = time;
            // JavaScript is enabled before the description HTML is loaded.
            mTvDesc.getSettings().setJavaScriptEnabled(true);
            String htmlDes = !TextUtils.isEmpty(mActivityResponse.getActivityDescribe()) ? mActivityResponse.getActivityDescribe() : "";
            if (!TextUtils.isEmpty(htmlDes)) {
                // Two seconds after loading starts, the WebView's measured height is written back
                // as its fixed height and saved in webViewHeight; the null check covers the
                // binding having been cleared by then.
                mTvDesc.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (null != mTvDesc) {
                            int contentHeight = mTvDesc.getMeasuredHeight();
                            webViewHeight = contentHeight;
                            ViewGroup.LayoutParams params = mTvDesc.getLayoutParams();
                            params.height = contentHeight;
                            mTvDesc.setLayoutParams(params);
                            mTvDesc.invalidate();
                        }

                    }
                }, 2000);
                mTvDesc.loadDataWithBaseURL(null, htmlDes, "text/html", "utf-8", null);
            }
            // The note section is shown only for a non-empty note.
            mLayAttention.setVisibility(TextUtils.isEmpty(mActivityResponse.getNote()) ? View.GONE : View.VISIBLE);
            if (!TextUtils.isEmpty(mActivityResponse.getNote())) {
                mTvAttention.setText(mActivityResponse.getNote());
            }

            // Every type except WALK shows the normal content layout and hides the step layout.
            if (!mActivityResponse.getType().equalsIgnoreCase("WALK")) {
                contentViewLayout.setVisibility(View.VISIBLE);
                stepContentViewLayout.setVisibility(View.GONE);
            }
            // The outer mask is removed after any detail that passes the checks above.
            outsideMaskingView.setVisibility(View.GONE);
        });
        viewModel.getActivityDetailError().observe(getViewLifecycleOwner(), event -> {
            String message = event.getContentIfNotHandled();
            if (message == null) {
                return;
            }
            hideLoading();

            // Confirming closes this page and opens TaskFragment.newInstance(2); cancel does
            // nothing.
            CommonUtil.showDialog(getActivity(), "", message, false, new SimpleDialogFragment.OnDialogListener() {
                @Override
                public void clickCancel() {
                }

                @Override
                public void clickConfirm() {
                    pop();
                    postEvent(new OpenFragmentEvent(TaskFragment.newInstance(2)));
                }
            });
        });
        // Result of the checkActivity call made by LeadPage; the branches below pick the
        // destination by type.
        viewModel.getActivityCheck().observe(getViewLifecycleOwner(), event -> {
            ResultResponse<Boolean> resultResponse = event.getContentIfNotHandled();
            if (resultResponse == null) {
                return;
            }
            hideLoading();

            if (type.equals("MEDIA")) {
                jump2Media();
            } else if (type.equals("COLLECT")) {
                // COLLECT builds its arguments into collectBundle rather than a local, so the
                // PwdVerifyEvent subscriber can open the page after verification; activities with
                // points above 0 go through toVerifyDialog first.
                collectBundle = new Bundle();
                collectBundle.putString("url", url);
                String title = "";
                if (mActivityResponse != null && !TextUtils.isEmpty(mActivityResponse.getName())) {
                    title = mActivityResponse.getName();
                }
                ShareEvent shareEvent = new ShareEvent(ShareEvent.ShareType.TaskShare);
                if (mActivityResponse != null) {
                    shareEvent.setParameters("" + mActivityResponse.getId());
                    shareEvent.setImageUrl(mActivityResponse.getImageUrl2());
                    shareEvent.setName(mActivityResponse.getName());
                }
                String time = "";
                if (mActivityResponse != null) {
                    time = StringUtils.dateFormat(mActivityResponse.getEndTime(), StringUtils.YYYYMMDDHHMMSS_FORMAT).trim();
                }
                collectBundle.putInt("type", 5);
                collectBundle.putString("title", title);
                collectBundle.putSerializable("shareEvent", shareEvent);
                collectBundle.putBoolean("isFromQuestion", false);
                collectBundle.putString("endTime", time);
                collectBundle.putString("questionTaskId", activityId);
                collectBundle.putString("activityId", activityId);
                collectBundle.putString("gameType", type);
                collectBundle.putBoolean("isComeFromGame", true);
                collectBundle.putString("btnText", mActivityResponse.getViewMoreText());
                if (mActivityResponse.getPoint() > 0) {
                    toVerifyDialog();
                } else {
                    InnerWebActivity.startActivity(context, collectBundle);
                }
            } else if (type.equals("SHARE")) {
                // SHARE and WISH open an in-app fragment with the theme id and point cost instead
                // of a web page.
                Bundle bundle = new Bundle();
                bundle.putString("activityId", String.valueOf(mActivityResponse.getId()));
                bundle.putString("themeId", mActivityResponse.getGameShareVo().getThemeId());
                bundle.putInt("point", mActivityResponse.getPoint());
                postEvent(new OpenFragmentEvent(ShareMoreFragment.newInstance(bundle)));
            } else if (type.equals("WISH")) {
                Bundle bundle = new Bundle();
                bundle.putString("activityId", String.valueOf(mActivityResponse.getId()));
                bundle.putString("themeId", mActivityResponse.getGameWishVo().getThemeId());
                bundle.putInt("point", mActivityResponse.getPoint());
                postEvent(new OpenFragmentEvent(WishGameFragment.newInstance(bundle)));
            } else {
                // Web-based games: the numeric type sent to InnerWebActivity is 0 for QUESTION, 1
                // for ROULETTE, PSYCHOMETRY and ENVELOPE, 3 for CHECKIN, 4 for VOTE and 2 for
                // anything else; for example CHECKIN sends 3 with an empty title.
                Bundle bundle = new Bundle();
                bundle.putString("url", url);
                String title = "";
                // This local shadows the field, so the field is read as this.type in this branch.
                int type = 2;
                if (this.type.equals("QUESTION")) {
                    title = mActivityResponse.getName();
                    type = 0;
                } else if (this.type.equals("ROULETTE") || this.type.equals("PSYCHOMETRY") || this.type.equals("ENVELOPE")) {
                    type = 1;
                } else if (this.type.equals("CHECKIN")) {
                    type = 3;
                } else if (this.type.equals("VOTE")) {
                    type = 4;
                } else if (this.type.equals("COLLECT")) {
                    type = 5;
                }
                ShareEvent shareEvent = new ShareEvent(ShareEvent.ShareType.TaskShare);
                if (mActivityResponse != null) {
                    shareEvent.setParameters("" + mActivityResponse.getId());
                    shareEvent.setImageUrl(mActivityResponse.getImageUrl2());
                    shareEvent.setName(mActivityResponse.getName());
                }
                String time = "";
                if (mActivityResponse != null) {
                    time = StringUtils.dateFormat(mActivityResponse.getEndTime(), StringUtils.YYYYMMDDHHMMSS_FORMAT).trim();
                }
                bundle.putInt("type", type);
                bundle.putString("title", title);
                bundle.putSerializable("shareEvent", shareEvent);
                // isFromQuestion is true only for QUESTION (type 0), which is also the only type
                // that passes its name as the title.
                bundle.putBoolean("isFromQuestion", type == 0 ? true : false);
                bundle.putString("endTime", time);
                bundle.putString("questionTaskId", activityId);
                bundle.putString("activityId", activityId);
                bundle.putString("gameType", this.type);
                bundle.putBoolean("isComeFromGame", true);
                bundle.putString("btnText", mActivityResponse.getViewMoreText());
                InnerWebActivity.startActivity(context, bundle);
            }

        });
        viewModel.getActivityCheckError().observe(getViewLifecycleOwner(), event -> {
            String message = event.getContentIfNotHandled();
            if (message == null) {
                return;
            }
            hideLoading();

            // A failed check is reported in a dialog without leaving the page.
            CommonUtil.showFailedDialog(context, message, getFragmentManager());
        });
        viewModel.getLocationHistory().observe(getViewLifecycleOwner(), event -> {
            ResultResponse<PunchCardHistoryResponse> resultResponse = event.getContentIfNotHandled();
            if (resultResponse == null) {
                return;
            }
            hideLoading();

            if (!isVisible()) {
                return;
            }

            if (resultResponse.getData() == null) {
                return;
            }
            cardHistoryResponse = resultResponse.getData();
            // The bar takes getCompletionRate as its progress and the text shows that rate with a
            // percent sign next to getNeedTimes; a rate of 40 and 5 needed give "40%" and "5" in
            // the task_progress format.
            progressBarView.setProgress(resultResponse.getData().getCompletionRate());
            mTvProgress.setText(String.format(getString(R.string.task_progress), resultResponse.getData().getCompletionRate() + "%", "" + resultResponse.getData().getNeedTimes()));

            // Redrawing after the history arrives lets already-punched branches drop off the map.
            showAllLGoogleMapPosition();

            // No residual plays disables sign-in outright; otherwise only the status rule is
            // applied on top of the distance-based state that showItemInMap has just set.
            if (cardHistoryResponse.getResidualTimes() == 0) {
                btnSignIn.setEnabled(false);
            } else {
                unableToPlayShopGame();
            }

        });
        viewModel.getLocationHistoryError().observe(getViewLifecycleOwner(), event -> {
            String message = event.getContentIfNotHandled();
            if (message == null) {
                return;
            }
            hideLoading();

            CommonUtil.showFailedDialog(context, message, getFragmentManager());
        });
        viewModel.getPunchCardResult().observe(getViewLifecycleOwner(), event -> {
            ResultResponse<PunchCardResponse> resultResponse = event.getContentIfNotHandled();
            if (resultResponse == null) {
                return;
            }
            hideLoading();

            final PunchCardResponse data = resultResponse.getData();
            if (data == null) {
                return;
            }
            if (mActivityResponse == null) {
                return;
            }
            // The punch result gets the activity name before it is passed on.
            data.setName(mActivityResponse.getName());
            // Only AD opens SignUpFinishFragment, with the result, the formatted end time, the id
            // and the type.
            if (type.equals("AD")) {
                String time = "";
                if (mActivityResponse != null) {
                    time = StringUtils.dateFormat(mActivityResponse.getEndTime(), StringUtils.YYYYMMDDHHMMSS_FORMAT).trim();
                }
                final Bundle bundle = new Bundle();
                bundle.putParcelable("responseData", data);
                bundle.putString("endTime", time);
                bundle.putString("activityId", activityId);
                bundle.putString("gameType", type);
                start(SignUpFinishFragment.newInstance(bundle));
            }

        });
        viewModel.getPunchCardError().observe(getViewLifecycleOwner(), event -> {
            String message = event.getContentIfNotHandled();
            if (message == null) {
                return;
            }
            hideLoading();

            // A failed punch reloads the radius, which in turn reloads the detail, before showing
            // the error.
            getRaduis();
            CommonUtil.showFailedDialog(context, message, getFragmentManager());
        });
        viewModel.getRadius().observe(getViewLifecycleOwner(), event -> {
            ResultResponse<RadiusResponse> resultResponse = event.getContentIfNotHandled();
            if (resultResponse == null) {
                return;
            }

            // A radius of 0 or less keeps the current value and leaves isLoadRaduis unchanged;
            // either way the detail is loaded next.
            if (resultResponse.getData().getRadius() > 0) {
                radius = resultResponse.getData().getRadius();
                isLoadRaduis = true;
            }
            getDetail();

        });
        viewModel.getRadiusError().observe(getViewLifecycleOwner(), event -> {
            String message = event.getContentIfNotHandled();
            if (message == null) {
                return;
            }
            // Marking the radius as not loaded makes getMyLocation request it again, once, when a
            // location is known.
            isLoadRaduis = false;

            // The detail still loads, using the current radius.
            getDetail();
        });

    }

    /**
     * 计算图标图像
     */
    private BitmapDescriptor bitmapDescriptorFromVector(Context context, int drawableId) {
        // Draws the drawable at its intrinsic size into an ARGB_8888 bitmap, because
        // BitmapDescriptorFactory.fromBitmap needs a bitmap and a vector drawable is not one.
        Drawable drawable = ContextCompat.getDrawable(context, drawableId);
        drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        Bitmap bitmap = Bitmap.createBitmap(drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(),
                Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        drawable.draw(canvas);
        return BitmapDescriptorFactory.fromBitmap(bitmap);
    }

    //Google地圖帶自己現在的位置
    private void showGoogleMapPosition(LatLng latLng) {
        // Adds the user's marker at mLatLng and animates the camera to latLng at zoom 16; both
        // callers pass mLatLng.
        BitmapDescriptor bitmapDescriptor = bitmapDescriptorFromVector(getActivity(), R.drawable.icon_me2);
        MarkerOptions optionMe = new MarkerOptions();
        optionMe.position(mLatLng).icon(bitmapDescriptor);
        googleMap.addMarker(optionMe);
        googleMap.animateCamera(CameraUpdateFactory.newLatLngZoom(latLng, 16));
    }

    /**
     * User position used for distances, the user marker and punchCardMethod; null until a location
     * is known.
     */
    private LatLng mLatLng;

    /**
     * 计算距离
     */
    private void getItemDistance() {
        // Writes each branch's straight-line distance in metres from mLatLng, or -1 when no
        // position is known, then sorts by Location4GameItem's natural order; showItemInMap treats
        // element 0 as the branch to report.
        for (int i = 0; i < showInMapGameItem.size(); i++) {
            LatLng latLng = new LatLng(showInMapGameItem.get(i).getLatitude(), showInMapGameItem.get(i).getLongitude());
            // distanceBetween fills results[0] with the distance; the other slots take bearings
            // and are not read here.
            float[] results = new float[3];
            if (mLatLng != null) {
                Location.distanceBetween(mLatLng.latitude, mLatLng.longitude, latLng.latitude, latLng.longitude, results);
                showInMapGameItem.get(i).setDistance(results[0]);
            } else {
                showInMapGameItem.get(i).setDistance(-1);
            }
        }
        Collections.sort(showInMapGameItem);

    }

    /**
     * Needs googleMap from onMapReady and a loaded mActivityResponse; it returns early only when
     * the map is missing.
     */
    private void showAllLGoogleMapPosition() {
        if (googleMap == null) {
            return;
        }
        showInMapGameItem.clear();
        for (int i = 0; i < mActivityResponse.getLocation().size(); i++) {
            Location4GameItem item = mActivityResponse.getLocation().get(i);
            // A branch key is merchantId followed by branchId, skipping empty parts: merchant M1
            // and branch B2 give M1B2.
            String code = "";
            if (!TextUtils.isEmpty(item.getMerchantId())) {
                code += item.getMerchantId();
            }
            if (!TextUtils.isEmpty(item.getBranchId())) {
                code += item.getBranchId();
            }
            // A branch is listed only if no history entry has the same key; with no history every
            // branch is listed.
            if (cardHistoryResponse != null && cardHistoryResponse.getHistory() != null) {
                boolean isExist = false;
                for (PunchCardHistoryItemResponse child : cardHistoryResponse.getHistory()) {
                    String branchCode = "";
                    if (!TextUtils.isEmpty(child.getMerchantId())) {
                        branchCode += child.getMerchantId();
                    }
                    if (!TextUtils.isEmpty(child.getBranchId())) {
                        branchCode += child.getBranchId();
                    }
                    if (code.equals(branchCode)) {
                        isExist = true;
                        break;
                    }
                }
                if (!isExist) {
                    showInMapGameItem.add(item);
                }
            } else {
                showInMapGameItem.add(item);
            }
        }
        getItemDistance();
        showItemInMap();

        // An empty location list disables sign-in; otherwise only the status rule is applied on
        // top of what showItemInMap set.
        if (mActivityResponse.getLocation() != null && mActivityResponse.getLocation().size() == 0) {
            btnSignIn.setEnabled(false);
        } else {
            unableToPlayShopGame();
        }

    }


    private void showItemInMap() {
        // Clearing removes previous markers and the circle before everything is redrawn.
        googleMap.clear();
        // With nothing left to punch and no residual plays, the finished layout replaces the shop
        // layout, with a tip built from getNumberOfDay, getNumberOfCount and getMaxTimes.
        if (showInMapGameItem != null && showInMapGameItem.size() == 0) {
            if (cardHistoryResponse != null && cardHistoryResponse.getResidualTimes() == 0) {
                showShopLayout.setVisibility(View.GONE);
                showFinishLayout.setVisibility(View.VISIBLE);
                if (mActivityResponse != null) {
                    String tip = "每人每" + String.valueOf(mActivityResponse.getNumberOfDay()) + "天可玩" + String.valueOf(mActivityResponse.getNumberOfCount()) + "次，"
                            + "最多打卡" + String.valueOf(mActivityResponse.getMaxTimes()) + "次，"
                            + "歡迎下次再來";
                    cardFinishTip.setText(tip);
                }
            }
        }

        // A new ClusterManager is built on every redraw and becomes the map's camera-idle and
        // marker-click listener.
        setUpClusterer();
        List<StoreItem> items = new ArrayList<>();
        for (int i = 0; i < showInMapGameItem.size(); i++) {
            Location4GameItem item = showInMapGameItem.get(i);
            // Only the first branch updates the text and sign-in state; if the fragment is no
            // longer visible the method returns here, before any cluster item, circle or camera
            // move.
            if (i == 0) {
                if (!isVisible()) {
                    return;
                }
                // Out of range when the distance is unknown (-1) or beyond radius: with radius 50,
                // a branch 73.8 m away shows 73 and disables sign-in, while one 30 m away enables
                // it if isSignInActivityAvailable holds and the status allows.
                if (item.getDistance() == -1 || item.getDistance() > radius) {
                    String text = "最近特約商離您目前位置約 " + (int) item.getDistance() + "公尺";
                    currentPositionTv.setText(text);
                    btnSignIn.setEnabled(false);
                } else {
                    currentPositionTv.setText(getString(R.string.you_in_skiing_shop_in_districts));
                    btnSignIn.setEnabled(isSignInActivityAvailable);
                    unableToPlayShopGame();

                }

                // Without residual plays the finished tip is shown; otherwise, and also when no
                // history exists, the shop line shows group-branch (either part may be absent) and
                // the address.
                if (cardHistoryResponse != null) {
                    if (cardHistoryResponse.getResidualTimes() == 0) {
                        showShopLayout.setVisibility(View.GONE);
                        showFinishLayout.setVisibility(View.VISIBLE);
                        String tip = "每人每" + String.valueOf(mActivityResponse.getNumberOfDay()) + "天可玩" + String.valueOf(mActivityResponse.getNumberOfCount()) + "次，"
                                + "最多打卡" + String.valueOf(mActivityResponse.getMaxTimes()) + "次，"
                                + "歡迎下次再來";
                        cardFinishTip.setText(tip);
                    } else {
                        showShopLayout.setVisibility(View.VISIBLE);
                        showFinishLayout.setVisibility(View.GONE);
                        StringBuffer stringBuffer = new StringBuffer();
                        if (!TextUtils.isEmpty(item.getGroupName())) {
                            stringBuffer.append(item.getGroupName() + "-");
                        }
                        if (!TextUtils.isEmpty(item.getBranchName())) {
                            stringBuffer.append(item.getBranchName());
                        }

                        mTvShopName.setText(TextUtils.isEmpty(stringBuffer.toString()) ? "" : stringBuffer.toString());
                        mTvShopLocation.setText(TextUtils.isEmpty(item.getAddress()) ? "" : item.getAddress());
                    }
                } else {
                    showShopLayout.setVisibility(View.VISIBLE);
                    showFinishLayout.setVisibility(View.GONE);
                    StringBuffer stringBuffer = new StringBuffer();
                    if (!TextUtils.isEmpty(item.getGroupName())) {
                        stringBuffer.append(item.getGroupName() + "-");
                    }
                    if (!TextUtils.isEmpty(item.getBranchName())) {
                        stringBuffer.append(item.getBranchName());
                    }

                    mTvShopName.setText(TextUtils.isEmpty(stringBuffer.toString()) ? "" : stringBuffer.toString());
                    mTvShopLocation.setText(TextUtils.isEmpty(item.getAddress()) ? "" : item.getAddress());
                }
            }
            double latitude = item.getLatitude();
            double longitude = item.getLongitude();
            // Each listed branch becomes a StoreItem for the cluster manager, with an empty title
            // and its address.
            StoreItem offsetItem = new StoreItem(latitude, longitude, "", item.getAddress());
            items.add(offsetItem);
        }

        if (null != showInMapGameItem && showInMapGameItem.size() != 0) {
            Location4GameItem item = showInMapGameItem.get(0);
            // The circle marks the radius in metres around the first branch only.
            circle = googleMap.addCircle(new CircleOptions()
                    .center(new LatLng(item.getLatitude(), item.getLongitude()))
                    .radius(radius)
                    .strokeWidth(5)
                    .strokeColor(getResources().getColor(R.color.main_green_view))
                    .clickable(true));

        }

        // Cluster items are replaced as a whole; the camera moves to the user at zoom 16 only when
        // a position is known.
        clusterManager.clearItems();
        clusterManager.addItems(items);
        if (mLatLng != null) {
            googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(mLatLng, 16));
            showGoogleMapPosition(mLatLng);
        }
    }

    /**
     * Renders clusters through CustomClusterRenderer; the map forwards camera-idle events so
     * clusters are recomputed after each pan or zoom.
     */
    private void setUpClusterer() {
        clusterManager = new ClusterManager(context, googleMap);
        clusterManager.clearItems();
        googleMap.setOnCameraIdleListener(clusterManager);
        googleMap.setOnMarkerClickListener(clusterManager);
        clusterManager.setRenderer(new CustomClusterRenderer(context, googleMap, clusterManager));
    }


    /**
     * The result arrives in the location history observers.
     */
    private void getLocationHistory() {
        viewModel.loadLocationHistory(activityId);
    }

    /**
     * One ButterKnife handler for all listed views; the ids of the walk section hand off to
     * walkDelegate.
     */
    @OnClick({R.id.btn_join, R.id.rl_position, R.id.btn_sign_in, R.id.health_connect_install, R.id.ll_open_fit, R.id.ly_attention, R.id.iv_back, R.id.iv_favorite, R.id.iv_share, R.id.iv_current_position, R.id.step_share, R.id.step_send, R.id.choose_group_layout, R.id.choose_org_layout, R.id.tv_click_to_map, R.id.seeMore, R.id.visit_other_share_tv, R.id.ry_share_image})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Join needs both a login and a non-empty token. MEDIA, SHARE and WISH always go to
            // LeadPage, other types only with a non-empty url; a logged-out user is sent to
            // LoginActivity, and the LoginEvent subscriber resumes the join.
            case R.id.btn_join:
                //立即參加按鈕
                if (mActivityResponse != null) {
                    AmazonEventHelper.getInstance(context).saveRecorder(joinEventID, sourcePage, "");
                    FcmAnalytics.getInstance().sendTaskDetailEvent(null, "立即參加", mActivityResponse.getName());
                    if (MemberHelper.isLogin() && !TextUtils.isEmpty(MemberHelper.getToken())) {
                        if (type.equals("MEDIA")) {
                            LeadPage();
                        } else if (mActivityResponse.getType().equals("SHARE") || mActivityResponse.getType().equals("WISH")) {
                            LeadPage();
                        } else if (!TextUtils.isEmpty(url)) {
                            LeadPage();
                        }
                    } else {
                        LoginActivity.startActivity(context);
                    }
                }
                break;
            // Point-costing activities ask for confirmation and the password first, after which
            // the PwdVerifyEvent subscriber calls punchCardMethod; free ones punch at once.
            case R.id.btn_sign_in:
                //簽到
                if (!MemberHelper.isLogin() || TextUtils.isEmpty(MemberHelper.getToken())) {
                    LoginActivity.startActivity(context);
                } else {
                    AmazonEventHelper.getInstance(context).saveRecorderWithGPS(joinEventID, sourcePage, "");
                    if (mActivityResponse.getPoint() > 0) {
                        showPunchCardDialog();
                    } else {
                        punchCardMethod();
                    }
                }

                break;
            case R.id.choose_group_layout:
                walkDelegate.showGroupPicker();
                break;
            case R.id.choose_org_layout:
                walkDelegate.showOrgPicker();
                break;
            case R.id.tv_click_to_map:
                try {
                    // Opens the maps app at geo:0,0 when it is installed, otherwise shows a
                    // failure dialog; any exception is only logged.
                    boolean isAppInstalled = CommonUtil.checkApkExist(context, "com.google.android.apps.maps");

                    if (isAppInstalled) {
                        Uri gmmIntentUri = Uri.parse("geo:0,0");
                        Intent mapIntent = new Intent(Intent.ACTION_VIEW, gmmIntentUri);
                        mapIntent.setPackage("com.google.android.apps.maps");
                        context.startActivity(mapIntent);
                    } else {
                        CommonUtil.showFailedDialog(context, "請先下載安裝Google Maps！", getFragmentManager());
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            // Tries the Play Store app first; if that launch throws, for example because no app
            // handles the intent, the web store page is opened instead.
            case R.id.health_connect_install:
                try {
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse("market://details?id=" + "com.google.android.apps.healthdata"));
                    intent.setPackage("com.android.vending");
                    startActivity(intent);
                } catch (Exception e) {
                    startActivity(new Intent(Intent.ACTION_VIEW,
                            Uri.parse("https://play.google.com/store/apps/details?id=" + "com.google.android.apps.healthdata")));
                }
                break;
            case R.id.ll_open_fit: {
                // 已安裝則直接開啟，否則前往商店下載
                Intent launchIntent = context.getPackageManager().getLaunchIntentForPackage("com.google.android.apps.healthdata");
                if (launchIntent != null) {
                    startActivity(launchIntent);
                } else {
                    try {
                        Intent intent = new Intent(Intent.ACTION_VIEW);
                        intent.setData(Uri.parse("market://details?id=" + "com.google.android.apps.healthdata"));
                        intent.setPackage("com.android.vending");
                        startActivity(intent);
                    } catch (Exception e) {
                        startActivity(new Intent(Intent.ACTION_VIEW,
                                Uri.parse("https://play.google.com/store/apps/details?id=" + "com.google.android.apps.healthdata")));
                    }
                }
                break;
            }
            case R.id.iv_current_position:
                //現在地定位按鈕
                showAllLGoogleMapPosition();
                break;
            case R.id.iv_back:
                // Records the back event before closing the page.
                AmazonEventHelper.getInstance(context).back();
                pop();
                break;
            case R.id.visit_other_share_tv:
            case R.id.ry_share_image:
                jump2AllShare();
                break;
            case R.id.iv_share:
            case R.id.step_share:
                // Posts a ShareEvent with the name, id and banner image; the analytics IDs are
                // those set for the loaded type.
                if (mActivityResponse != null) {
                    FcmAnalytics.getInstance().sendTaskDetailEvent(null, "推薦分享", mActivityResponse.getId() + "");
                    AmazonEventHelper.getInstance(context).saveRecorder(shareEventID, shareSourcePage, "");
                    ShareEvent shareEvent = new ShareEvent(ShareEvent.ShareType.TaskShare);
                    shareEvent.setName(mActivityResponse.getName());
                    shareEvent.setParameters(mActivityResponse.getId() + "", "");
                    shareEvent.setImageUrl(mActivityResponse.getImageUrl2());
                    postEvent(shareEvent);
                }
                break;
            case R.id.ly_attention:
                AmazonEventHelper.getInstance(context).saveRecorder(noticeEventID, sourcePage, "");
                // Each tap flips isShowNote; the arrow turns about its centre to 180 degrees when
                // the note is shown and 0 when hidden, and its image is reset to arrow_down2
                // either way.
                isShowNote = !isShowNote;
                if (null != mTvAttention) {
                    mTvAttention.setVisibility(isShowNote ? View.VISIBLE : View.GONE);
                }
                if (null != mIvArrow) {
                    if (isShowNote) {
                        setImageRotation(mIvArrow, 180);
                    } else {
                        setImageRotation(mIvArrow, 0);
                    }
                }
                mIvArrow.setImageResource(R.mipmap.arrow_down2);
                break;
            case R.id.seeMore:
                if (mActivityResponse != null) {
                    // Passes the view-more link fields to BannerManager.clickBanner to open the
                    // target, then records a link analytics event; a JSON error only skips that
                    // record.
                    Bundle bundle = new Bundle();
                    bundle.putString("linkTarget", mActivityResponse.getViewMoreLinkTarget());
                    bundle.putString("target2", mActivityResponse.getViewMoreTarget2());
                    bundle.putString("args", mActivityResponse.getViewMoreArgs());
                    bundle.putString("isInside", mActivityResponse.getViewMoreIsInside());
                    bundle.putString("url", mActivityResponse.getActivityUrl());
                    bundle.putString("needRedirectInfo", mActivityResponse.getViewMoreNeedRedirectInfo());
                    bundle.putString("redirectSrcType", mActivityResponse.getViewMoreRedirectSrcType());
                    bundle.putString("id", String.valueOf(mActivityResponse.getId()));
                    BannerManager.clickBanner(getBaseActivity(), bundle);

                    try {
                        JSONObject jsonObject = new JSONObject();
                        jsonObject.put("itemID", "");
                        jsonObject.put("itemTitle", mActivityResponse.getViewMoreText());
                        jsonObject.put("position", "");
                        AmazonEventHelper.getInstance(context).saveRecorder("CUT_GD_2_Link", "GameDetail_GameDetail", String.valueOf(mActivityResponse.getId()), "GAME", jsonObject.toString());
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                }
                break;
            case R.id.step_send:
                walkDelegate.onStepSendClicked();
                break;
            default:
                break;
        }
    }

    /**
     * 图片旋转
     */
    private void setImageRotation(ImageView imageView, float rotate) {
        //获取控件的宽度
        int w = imageView.getWidth() / 2;
        //获取控件的高度度
        int h = imageView.getHeight() / 2;
        // The pivot is the view centre: a 48 × 40 px arrow turns about (24, 20). Before layout the
        // size is 0, so the pivot is the top-left corner.
        imageView.setPivotX(w);
        imageView.setPivotY(h);
        imageView.setRotation(rotate);
    }

    /**
     * Hands the whole detail to VideoViewActivity along with the id and view-more text.
     */
    private void jump2Media() {
        Bundle bundle = new Bundle();
        bundle.putParcelable("detailResponse", mActivityResponse);
        bundle.putString("activityId", activityId);
        bundle.putBoolean("isFromDetail", true);
        bundle.putString("viewMoreText", mActivityResponse.getViewMoreText());
        VideoViewActivity.startActivity(context, bundle);
    }

    @Override
    public boolean onBackPressedSupport() {
        // Only records the back event, then returns false.
        AmazonEventHelper.getInstance(context).back();

        return false;
    }

    /**
     * Shows loading and asks the server whether the activity can be joined; the getActivityCheck
     * observer does the routing.
     */
    private void LeadPage() {
        showLoading(false);
        viewModel.checkActivity(activityId);
    }

    /**
     * Does nothing until mLatLng is known. Sends the user position and every listed branch whose
     * distance is under radius as longitude|latitude strings.
     */
    public void punchCardMethod() {
        if (mLatLng == null) {
            return;
        }
        ArrayList<String> location = new ArrayList<>();
        for (int i = 0; i < showInMapGameItem.size(); i++) {
            Location4GameItem item = showInMapGameItem.get(i);
            if (item.getDistance() < radius) {
                String latitude = item.getLatitude() + "";
                String longitude = item.getLongitude() + "";
                // Coordinates with five decimals get a trailing zero: 25.03361 becomes 25.033610,
                // while other decimal counts are sent unchanged.
                String latitudeValue = latitude.substring(latitude.indexOf(".") + 1);
                String longitudeValue = longitude.substring(longitude.indexOf(".") + 1);
                if (latitudeValue.length() == 5) {
                    latitude = latitude + "0";
                }
                if (longitudeValue.length() == 5) {
                    longitude = longitude + "0";
                }
                String data = longitude + "|" + latitude;
                location.add(data);
            }
        }
        showLoading();
        viewModel.punchCard(activityId, mLatLng.latitude + "", mLatLng.longitude + "", location);
    }

    /**
     * Request settings built in onMapReady.
     */
    LocationRequest mLocationRequest;
    FusedLocationProviderClient mFusedLocationClient;
    /**
     * The first fix, when no position is known yet, sets the position and redraws. After that, for
     * AD, a fix more than 30 m from the last accepted one replaces it and redraws: a 25 m move
     * changes nothing, a 31 m move redraws.
     */
    LocationCallback mLocationCallback = new LocationCallback() {
        @Override
        public void onLocationResult(LocationResult locationResult) {
            Location location = locationResult.getLastLocation();
            if (currentLocation == null && location != null) {
                currentLocation = location;
                lat = currentLocation.getLatitude();
                lon = currentLocation.getLongitude();
                mLatLng = new LatLng(location.getLatitude(), location.getLongitude());
                showAllLGoogleMapPosition();
            }


            if (type.equals("AD") && currentLocation != null && location != null) {
                float[] results = new float[3];
                Location.distanceBetween(currentLocation.getLatitude(), currentLocation.getLongitude(), location.getLatitude(), location.getLongitude(), results);
                float distance = results[0];
                if (distance > 30.0) {//更新範圍在30公尺以外的話
                    currentLocation = location;
                    mLatLng = new LatLng(currentLocation.getLatitude(), currentLocation.getLongitude());
                    showAllLGoogleMapPosition();
                }
            }
        }
    };

    @SuppressLint("MissingPermission")
    @Override
    public void onMapReady(GoogleMap googleMap) {
        // Stores the map, asks for high-accuracy updates every 10 s and at most every 2 s on the
        // main looper, and reads the current position through getMyLocation; it is run again after
        // location permissions are granted.
        this.googleMap = googleMap;
        if (googleMap == null) {
            return;
        }
        mLocationRequest = new LocationRequest();

        mLocationRequest.setInterval(10000);
        mLocationRequest.setFastestInterval(2000);
        mLocationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
        mFusedLocationClient = LocationServices.getFusedLocationProviderClient(getActivity());
        if (mFusedLocationClient != null) {
            mFusedLocationClient.requestLocationUpdates(mLocationRequest, mLocationCallback, Looper.getMainLooper());
        }
        getMyLocation();

    }

    /**
     * Asks for coarse and fine location plus the two phone permissions when either location
     * permission is missing; with both granted and a ready map it re-runs onMapReady to start
     * updates.
     */
    public void showContacts() {
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED
                ||
                ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(getActivity(), new String[]{Manifest.permission.ACCESS_COARSE_LOCATION,
                            Manifest.permission.ACCESS_FINE_LOCATION,
                            Manifest.permission.READ_PHONE_STATE,
                            Manifest.permission.READ_PHONE_NUMBERS},
                    BAIDU_READ_PHONE_STATE);
        } else {
            if (googleMap != null) {
                mFusedLocationClient = LocationServices.getFusedLocationProviderClient(getActivity());
                onMapReady(googleMap);
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only the first result is checked, which is coarse location as the first item requested;
        // on a grant the GoogleMapService work is queued and, if the map exists, it is set up
        // again.
        if (requestCode == BAIDU_READ_PHONE_STATE) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                Intent intent = new Intent(HappyGoApplication.getInstance(), GoogleMapService.class);
                GoogleMapService.enqueueWork(context, intent);
                if (googleMap != null) {
                    mFusedLocationClient = LocationServices.getFusedLocationProviderClient(getActivity());
                    initGoogleMap();
                    onMapReady(googleMap);
                }
            }
        }
    }


    /**
     * 获取自己的位置
     */
    private void getMyLocation() {
        // When a location exists it sets mLatLng, cancels the retry and either requests the radius
        // once more (if none loaded and no retry has run yet) or redraws; otherwise it tries again
        // in 2000 ms via message 19.
        currentLocation = AppLocationManager.getsInstance().getCurrentLocation(getActivity());
        if (currentLocation != null) {
            mLatLng = new LatLng(currentLocation.getLatitude(), currentLocation.getLongitude());
            lat = currentLocation.getLatitude();
            lon = currentLocation.getLongitude();
            handler.removeMessages(19);
            if (!isLoadRaduis && !isRaduisRetried) {
                isRaduisRetried = true;
                getRaduis();
            } else {
                showAllLGoogleMapPosition();
            }
        } else {
            handler.sendEmptyMessageDelayed(19, 2000);
        }
    }

    @Override
    public void onCurrentLocation(Location location) {
        currentLocation = location;
        if (type.equals("AD")) {
            mLatLng = new LatLng(currentLocation.getLatitude(), currentLocation.getLongitude());
            showAllLGoogleMapPosition();
        }
    }


    private void initGoogleMap() {
        // Reuses a map fragment already in fl_map, so repeated calls from detail reloads or
        // permission grants do not add another; the touch listener stops the scroll view from
        // taking map gestures, and getMapAsync ends in onMapReady.
        AppLocationManager.getsInstance().checkGPSSettings(this);
        FragmentManager supportFragmentManager = getChildFragmentManager();
        mMapFragment = (MySupportMapFragment) supportFragmentManager.findFragmentById(R.id.fl_map);
        if (mMapFragment == null) {
            mMapFragment = MySupportMapFragment.newInstance();
            supportFragmentManager.beginTransaction().replace(R.id.fl_map, mMapFragment).commit();
        }

        if (mMapFragment != null) {
            mMapFragment.setListener(new MySupportMapFragment.OnTouchListener() {
                @Override
                public void onTouch() {
                    scrollviewLayout.requestDisallowInterceptTouchEvent(true);
                }
            });
            mMapFragment.getMapAsync(this);
        }
    }


    private long timeStart = 0;

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Cancel only records the choice; confirm opens the password page and sets isToVerify so the
     * PwdVerifyEvent subscriber then opens collectBundle.
     */
    public void toVerifyDialog() {
        CommonUtil.showDialog(getActivity(), String.format(getString(R.string.doing_collect_card_question), "" + mActivityResponse.getPoint()), String.format(getString(R.string.enter_email_and_address), "" + mActivityResponse.getPoint()),
                true, new SimpleDialogFragment.OnDialogListener() {
                    @Override
                    public void clickCancel() {
                        AmazonEventHelper.getInstance(context).cancel();
                    }

                    @Override
                    public void clickConfirm() {
                        AmazonEventHelper.getInstance(context).confirm();
                        LoginPwdActivity.startActivity(context, true);
                        isToVerify = true;
                    }
                });
    }

    /**
     * Same flow for AD, where the PwdVerifyEvent subscriber then calls punchCardMethod.
     */
    public void showPunchCardDialog() {
        CommonUtil.showDialog(getActivity(), String.format(getString(R.string.punch_card_title), "" + mActivityResponse.getPoint()), String.format(getString(R.string.enter_email_and_address), "" + mActivityResponse.getPoint()), true, new SimpleDialogFragment.OnDialogListener() {
            @Override
            public void clickCancel() {
                AmazonEventHelper.getInstance(context).cancel();
            }

            @Override
            public void clickConfirm() {
                AmazonEventHelper.getInstance(context).confirm();
                LoginPwdActivity.startActivity(context, true);
                isToVerify = true;
            }
        });
    }

    /**
     * Any record tap opens the full share list, not the tapped item; taps are ignored while the
     * fragment is hidden.
     */
    private TaskShareWishImageAdapter.OnItemClickListener mOnClickListener = new TaskShareWishImageAdapter.OnItemClickListener() {

        @Override
        public void onItemClick(int position) {
            if (isVisible()) {
                jump2AllShare();
            }
        }
    };

    /**
     * WISH takes the theme id from getGameWishVo and every other type from getGameShareVo; the
     * link and record list that lead here are only filled for SHARE and WISH.
     */
    private void jump2AllShare() {
        if (mActivityResponse == null) {
            return;
        }
        String themeId = mActivityResponse.getType().equals("WISH") ? mActivityResponse.getGameWishVo().getThemeId() : mActivityResponse.getGameShareVo().getThemeId();
        Bundle bundle = new Bundle();
        bundle.putString("activityId", activityId);
        bundle.putString("themeId", themeId);
        postEvent(new OpenFragmentEvent(AllShareListFragment.newInstance(bundle)));
    }

    /**
     * The TaskSectionHost methods from here on expose this fragment's state and actions to the
     * vote, collect and walk delegates.
     */
    @Override
    public String sourcePage() {
        return sourcePage;
    }

    @Override
    public void popFragment() {
        pop();
    }

    @Override
    public BaseActivity baseActivity() {
        return getBaseActivity();
    }

    @Override
    public boolean hostAdded() {
        return isAdded();
    }

    @Override
    public FragmentManager failedDialogFragmentManager() {
        return getFragmentManager();
    }

    @Override
    public void hideLoadingDialog() {
        hideLoading();
    }

    /**
     * Lets a delegate arm the PwdVerifyEvent subscriber before it opens the password page.
     */
    @Override
    public void markToVerify() {
        isToVerify = true;
    }

    @Override
    public boolean hostVisible() {
        return isVisible();
    }

    @Override
    public String activityId() {
        return activityId;
    }

    /**
     * Applies the status 3 or 4 rule to the join button on a delegate's behalf.
     */
    @Override
    public void disableJoinIfUnavailable() {
        unableToPlayGame();
    }

    @Override
    public ActivityResponse activityResponse() {
        return mActivityResponse;
    }

    @Override
    public Context hostContext() {
        return context;
    }

    /**
     * Uses the launcher registered in onCreate; its result reaches
     * walkDelegate.onHealthPermissionsResult.
     */
    @Override
    public void requestHealthPermissions(Set<String> permissions) {
        permissionsLauncher.launch(permissions);
    }

    /**
     * Activity results go only to walkDelegate, with the request and result codes; the data intent
     * is not passed on.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (null != walkDelegate) {
            walkDelegate.onHostActivityResult(requestCode, resultCode);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered in onCreate because AndroidX requires result launchers to be registered
        // before the fragment is started; a result arriving without a context is logged and
        // dropped.
        permissionsLauncher = registerForActivityResult(
                androidx.health.connect.client.PermissionController.createRequestPermissionResultContract(),
                result -> {
                    if (getContext() != null) {
                        if (walkDelegate != null)
                            walkDelegate.onHealthPermissionsResult(result);
                    } else {
                        Log.e(TAG, "Got activity results before callback was created");
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops pending handler messages, including the two-second location retry, and stops fused
        // location updates so neither calls into the destroyed fragment.
        handler.removeCallbacksAndMessages(null);
        if (mFusedLocationClient != null) {
            mFusedLocationClient.removeLocationUpdates(mLocationCallback);
        }

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_task_detail;
    }


    @Override
    protected void addTopBar(LayoutInflater inflater) {
    }

    @Override
    protected void addBigTopBar(LayoutInflater inflater) {
    }

    @Override
    protected int setTopBarType() {
        return 3;
    }

    @Override
    protected void setUp(View view) {

    }

    @Override
    public boolean onMyLocationButtonClick() {
        // Returning true marks the click as handled, so the map skips its default move to the
        // user's location.
        return true;
    }

    @Override
    public void showLoadingDialog() {
        showLoading(false);
    }

}
