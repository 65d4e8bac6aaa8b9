/*
 * Shows the detail page for one game activity, loaded by id, and changes its layout and actions to
 * match the activity's type string. init starts a radius request, and both of its callbacks call
 * getDetail. getDetail fills the shared fields (mActivityResponse, type, url and the per-type
 * event ids) and then branches by type. "AD" draws a Google map of stores, follows the device
 * location and punches a card at a store in range. "WALK" reads Google Fit step totals and submits
 * them, "COLLECT" and "VOTE" load the member's history, and the web-based types pass a Bundle to
 * InnerWebActivity after LeadPage's check call. RxBus events for login, password verification and
 * voting re-enter these flows, and isToVirify records which paid action is waiting for the
 * password step.
 */
package com.evnevo.happygo.module.more.task;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.location.Location;
import android.net.Uri;
import android.os.Build;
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

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bumptech.glide.Glide;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.fitness.Fitness;
import com.google.android.gms.fitness.FitnessOptions;
import com.google.android.gms.fitness.data.Bucket;
import com.google.android.gms.fitness.data.DataPoint;
import com.google.android.gms.fitness.data.DataSet;
import com.google.android.gms.fitness.data.DataSource;
import com.google.android.gms.fitness.data.DataType;
import com.google.android.gms.fitness.data.Field;
import com.google.android.gms.fitness.request.DataReadRequest;
import com.google.android.gms.fitness.result.DataReadResponse;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.Circle;
import com.google.android.gms.maps.model.CircleOptions;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.maps.android.clustering.ClusterManager;
import com.evnevo.happygo.HappyGoApplication;
import com.evnevo.happygo.R;
import com.evnevo.happygo.adapter.GameVoteItemAdapter;
import com.evnevo.happygo.adapter.TaskShareWishImageAdapter;
import com.evnevo.happygo.base.BaseFragment;
import com.evnevo.happygo.bean.ActivityResponse;
import com.evnevo.happygo.bean.FontCardHistoryItemVo;
import com.evnevo.happygo.bean.GameVoteVo;
import com.evnevo.happygo.bean.GameWordCardItemVoListBean;
import com.evnevo.happygo.bean.Location4GameItem;
import com.evnevo.happygo.bean.PunchCardGift;
import com.evnevo.happygo.bean.PunchCardHistoryItemResponse;
import com.evnevo.happygo.bean.PunchCardHistoryResponse;
import com.evnevo.happygo.bean.PunchCardResponse;
import com.evnevo.happygo.bean.RadiusResponse;
import com.evnevo.happygo.bean.ResultResponse;
import com.evnevo.happygo.bean.StoreItem;
import com.evnevo.happygo.bean.VoteHistoryResponse;
import com.evnevo.happygo.bean.WalkHistoryResponse;
import com.evnevo.happygo.bean.WalkTotalsVoListBean;
import com.evnevo.happygo.event.LoginEvent;
import com.evnevo.happygo.event.OpenFragmentEvent;
import com.evnevo.happygo.event.PwdVerifyEvent;
import com.evnevo.happygo.event.RxBus;
import com.evnevo.happygo.event.ShareEvent;
import com.evnevo.happygo.event.VoteEvent;
import com.evnevo.happygo.module.fcm.FcmAnalytics;
import com.evnevo.happygo.module.login.LoginActivity;
import com.evnevo.happygo.module.login.LoginPwdActivity;
import com.evnevo.happygo.module.other.InnerWebActivity;
import com.evnevo.happygo.module.other.VideoViewActivity;
import com.evnevo.happygo.network.HttpCallback;
import com.evnevo.happygo.network.WebServiceModel;
import com.evnevo.happygo.service.GoogleMapService;
import com.evnevo.happygo.utils.AmazonEventHelper;
import com.evnevo.happygo.utils.AppLocationManager;
import com.evnevo.happygo.utils.CommonUtil;
import com.evnevo.happygo.utils.DensityUtil;
import com.evnevo.happygo.utils.MemberHelper;
import com.evnevo.happygo.utils.MySupportMapFragment;
import com.evnevo.happygo.utils.StringUtils;
import com.evnevo.happygo.view.ShowTextView;
import com.evnevo.happygo.view.dialog.SimpleDialogFragment;

import io.reactivex.functions.Consumer;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.concurrent.TimeUnit;

import me.yokeyword.fragmentation.SupportFragment;

/**
 * Receives location from three sources: AppLocationManager callbacks, the fused provider callback
 * in mLocationCallback, and the map's ready callback. All three feed mLatLng and currentLocation,
 * which the AD store list and the punch request read.
 */
public class TaskDetailFragment extends BaseFragment implements AppLocationManager.LocationCallBack, OnMapReadyCallback, GoogleMap.OnMyLocationButtonClickListener {

    /**
     * Pickers for the walk game's first-level (type 1) and second-level (type 2) lists. Each is
     * built only when its list is non-empty and the activity still needs a selection, and stays
     * null otherwise, so the click handlers check for null before calling show().
     */
    private OptionsPickerView pvGroupOptions;
    private OptionsPickerView pvOrgOptions;

    /**
     * The text on this button is read back as state. "取得步數" means steps have not been read yet,
     * and "已達成目標" means the reward was claimed. onViewClicked and renderStepData branch on these
     * exact labels, so changing any of them changes behaviour.
     */
    @BindView(R.id.step_send_tv)
    ShowTextView stepSendTv;
    @BindView(R.id.sign_in_google_layout)
    LinearLayout signInGoogleLayout;
    @BindView(R.id.iv_check)
    ImageView ivCheck;
    @BindView(R.id.lay_attention1)
    LinearLayout layAttention1;
    @BindView(R.id.current_step_count_tv)
    ShowTextView currentStepCountTv;
    @BindView(R.id.current_step_status)
    ShowTextView currentStepStatus;
    @BindView(R.id.current_step_layout)
    LinearLayout currentStepLayout;
    @BindView(R.id.step_progress_bar)
    ProgressBar stepProgressBar;
    @BindView(R.id.choose_layout)
    LinearLayout chooseLayout;
    @BindView(R.id.exist_organization_tv)
    ShowTextView existOrganizationTv;
    @BindView(R.id.exist_group_tv)
    ShowTextView existGroupTv;
    @BindView(R.id.exist_layout)
    LinearLayout existLayout;
    @BindView(R.id.finish_progress_layout)
    LinearLayout finishProgressLayout;
    @BindView(R.id.google_login_layout)
    LinearLayout googleLoginLayout;
    @BindView(R.id.choose_group_layout)
    LinearLayout chooseGroupLayout;
    @BindView(R.id.choose_group_tv)
    ShowTextView chooseGroupTv;
    @BindView(R.id.choose_organization_layout)
    LinearLayout chooseOrganizationLayout;
    @BindView(R.id.choose_organization_tv)
    ShowTextView chooseOrganizationTv;
    @BindView(R.id.finish_schedule_layout)
    LinearLayout finishScheduleLayout;
    @BindView(R.id.card_finish_tip)
    ShowTextView cardFinishTip;
    @BindView(R.id.other_share_ry)
    RecyclerView otherShareRy;
    @BindView(R.id.visit_other_share_tv)
    ShowTextView visitOtherShareTv;
    @BindView(R.id.other_share_layout)
    LinearLayout otherShareLayout;
    @BindView(R.id.vote_view_layout)
    LinearLayout mVoteViewLayout;
    @BindView(R.id.vote_item_list)
    RecyclerView mVoteItemList;
    @BindView(R.id.vote_prize_layout)
    LinearLayout mVotePrizeLayout;
    @BindView(R.id.vote_prize_title)
    ShowTextView mVotePrizeTitle;
    @BindView(R.id.vote_prize_content)
    ShowTextView mVotePrizeContent;
    @BindView(R.id.vote_win_prize_iv)
    ImageView mVoteWinPrizeIv;


    @BindView(R.id.iv_detail)
    ImageView mIvDetail;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.iv_share)
    ImageView mIvShare;
    @BindView(R.id.tv_name)
    ShowTextView mTvName;
    @BindView(R.id.tv_time)
    ShowTextView mTvTime;
    /**
     * Holds the activity's HTML description. Its height is frozen to its measured value two
     * seconds after the content is loaded, in getDetail.
     */
    @BindView(R.id.tv_desc)
    WebView mTvDesc;
    @BindView(R.id.btn_join)
    ShowTextView mBtnJoin;
    @BindView(R.id.tv_shop_location)
    ShowTextView mTvShopLocation;


    @BindView(R.id.masking_view)
    View maskingView; // 蒙板區域
    @BindView(R.id.btn_signIn)
    ShowTextView btnSignIn;
    @BindView(R.id.iv_favorite)
    ImageView ivFavorite;
    @BindView(R.id.see_more_tv)
    ShowTextView seeMoreTv;
    /**
     * Stays visible until the first successful getDetail hides it.
     */
    @BindView(R.id.outside_masking_view)
    View outsideMaskingView;


    @BindView(R.id.lay_shop)
    LinearLayout mLayShop;
    @BindView(R.id.lay_progress)
    RelativeLayout mLayProgress;
    @BindView(R.id.iv_arrow)
    ImageView mIvArrow;
    @BindView(R.id.tv_attention)
    ShowTextView mTvAttention;
    @BindView(R.id.lay_attention)
    RelativeLayout mLayAttention;


    @BindView(R.id.collect_font_layout)
    LinearLayout collectFontLayout;
    @BindView(R.id.font_item_layout)
    LinearLayout fontItemLayout;
    @BindView(R.id.step_iv)
    ImageView stepIv;
    @BindView(R.id.step_name)
    ShowTextView stepName;
    @BindView(R.id.step_time)
    ShowTextView stepTime;
    @BindView(R.id.more_step_target_tv)
    ShowTextView moreStepTargetTv;
    @BindView(R.id.sign_in_google_tv)
    ShowTextView signInGoogleTv;
    @BindView(R.id.step_share)
    ImageView stepShare;
    @BindView(R.id.content_view_layout)
    LinearLayout contentViewLayout;
    @BindView(R.id.step_content_view_layout)
    LinearLayout stepContentViewLayout;
    @BindView(R.id.show_finish_layout)
    LinearLayout showFinishLayout;
    @BindView(R.id.scrollview_layout)
    NestedScrollView scrollviewLayout;


    @BindView(R.id.rl_position)
    RelativeLayout rlPosition;
    @BindView(R.id.current_position_iv)
    ImageView currentPositionIv;
    @BindView(R.id.current_position_tv)
    ShowTextView currentPositionTv;
    @BindView(R.id.show_shop_layout)
    LinearLayout showShopLayout;
    @BindView(R.id.tv_shop_name)
    ShowTextView mTvShopName;
    @BindView(R.id.click_to_map)
    ShowTextView clickToMap;
    @BindView(R.id.tv_progress)
    ShowTextView mTvProgress;

    /**
     * Progress bar for the AD punch-card completion rate, set from the punch history in
     * getLocationHistory.
     */
    @BindView(R.id.progress_bar_view)
    ProgressBar progressBarView;


    private static final String TAG = "TaskDetailFragment";
    Unbinder unbinder;
    /**
     * Both are read from the fragment arguments in init. activityId is later replaced by the id
     * the server returns, and every request sends it.
     */
    private String activityId, code;
    /**
     * The activity address for the web-based types. For any type other than MEDIA, SHARE and WISH,
     * the join button goes on to LeadPage only when this is non-empty.
     */
    private String url = "";
    /**
     * The activity type string, assigned near the end of getDetail. Until then it is empty, so
     * every handler that compares it to "AD", "WALK" and so on matches nothing.
     */
    private String type = "", shareUrl = "";
    /**
     * Whether the notes text is expanded. The attention row flips it and turns the arrow to match.
     */
    private boolean isShowNote = true;
    /**
     * Request code 100, used when showContacts asks for location and phone permissions.
     * onRequestPermissionsResult switches on it.
     */
    private static final int BAIDU_READ_PHONE_STATE = 100;
    private ActivityResponse mActivityResponse;
    private GoogleMap googleMap;
    /**
     * The position used for store distances, the camera and the punch request. onMapReady falls
     * back to a fixed coordinate when no location is known.
     */
    private LatLng mLatLng;
    /**
     * The activity's store locations minus those already in the punch history, rebuilt on every
     * redraw and sorted so that index 0 is treated as the nearest store.
     */
    private List<Location4GameItem> showInMapGameItem = new ArrayList<>();
    private String endTimeStr = "";
    /**
     * Distance limit in metres for punching at a store. It starts at 50 and is replaced only by a
     * positive radius from the server.
     */
    private double radius = 50;
    /**
     * isLoadRaduis is true after the server sent a positive radius. isRaduisRetried allows
     * onMapReady to re-request it one time only.
     */
    private boolean isLoadRaduis;
    private boolean isRaduisRetried;
    /**
     * Copied from the detail in initStepMoreView and shown in the step-target text and the
     * play-limit label.
     */
    private int numberOfDay, numberOfCount;
    /**
     * The AD punch history. Its entries remove stores from the map, and its remaining count can
     * disable the sign-in button.
     */
    private PunchCardHistoryResponse cardHistoryResponse;
    VoteHistoryResponse voteHistoryResponse = new VoteHistoryResponse();
    /**
     * Step total from Google Fit. It is reset and re-summed on every renderStepData call and sent
     * as a string by pushStepMoreGame.
     */
    public int currentStepNum = 0;
    public WalkHistoryResponse walkHistoryResponse;

    /**
     * Parsed from the walk history's step sum and shown only on the schedule row of the group the
     * member already belongs to.
     */
    public int historyCount = 0;
    /**
     * The member's chosen group (type 1) and organization (type 2). They come from the walk
     * history or from the pickers, and the ids are sent with walkOrg and pushStepMoreGame.
     */
    private String existGroupName = "", existorganizationName = "";
    private String existGroupId = "", existorganizationId = "";

    /**
     * Split from the walk totals list by type: 1 goes to the group list and 2 to the organization
     * list. Whether each is empty decides which pickers appear and whether sending is allowed.
     */
    public List<WalkTotalsVoListBean> stepGroupList = new ArrayList<>();
    public List<WalkTotalsVoListBean> stepOrganizationList = new ArrayList<>();
    /**
     * Begin date of the current walk period, in yyyy-MM-dd form. accessGoogleFit uses it as the
     * start of the step-count range.
     */
    private String activityStartDate = "";
    private int targetStepNum;
    /**
     * Analytics ids assigned by the type switch in getDetail. The join, share and notice handlers
     * send them with the recorder helper.
     */
    private String sourcePage = "";
    private String shareEventID = "";
    private String shareSourcePage = "";
    private String joinEventID = "";
    private String noticeEventID = "";
    /**
     * Set when a confirm dialog opens the password screen. The PwdVerifyEvent subscriber clears it
     * and then runs the deferred action for the current type.
     */
    private boolean isToVirify = false;

    private int webViewHeight = 0;

    private LayoutInflater mInflater;


    /**
     * Creates the fragment with the activity id and code as arguments. init reads both back only
     * if the keys are present.
     */
    public static SupportFragment newInstance(String activityId, String code) {
        TaskDetailFragment fragment = new TaskDetailFragment();
        Bundle arguments = new Bundle();
        arguments.putString("activityId", activityId);
        arguments.putString("code", code);
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_task_detail;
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

    @Override
    protected void setUp(View view) {

    }

    /**
     * Wires the page before any data exists: it starts the load chain, reads the arguments,
     * subscribes to bus events, and sizes the header images once layout has measured them.
     */
    @Override
    protected void init() {
        showLoading(false);
        // Both callbacks of this request go on to getDetail, so this call is the single entry
        // point that loads the page. getDetail sends activityId, which is read from the arguments
        // just below.
        getRaduis(); // 非同步呼叫
        mBtnJoin.setEnabled(true);
        if (getArguments() != null) {
            if (getArguments().containsKey("activityId")) {
                activityId = getArguments().getString("activityId");
            }

            if (getArguments().containsKey("code")) {
                code = getArguments().getString("code");
            }
        }
        // Runs the action a confirm dialog deferred until the password was verified. Events that
        // arrive while isToVirify is false are ignored, so a verification started elsewhere does
        // not punch a card or submit steps here.
        RxBus.getInstance().toObservable(this, PwdVerifyEvent.class)
                .subscribe(new Consumer<PwdVerifyEvent>() {
                    @Override
                    public void accept(PwdVerifyEvent event) throws Exception {
                        if(isToVirify){
                            isToVirify = false;
                            // AD punches a card, WALK submits steps, and COLLECT opens the web
                            // page with the Bundle that LeadPage built earlier. COLLECT does
                            // nothing if that Bundle is still null.
                            if (type.equals("AD")) {
                                punchCardMethod();
                            } else if (type.equalsIgnoreCase("WALK")) {
                                pushStepMoreGame();
                            } else if (type.equalsIgnoreCase("COLLECT")) {
                                if (collectBundle != null) {
                                    isToVirify = false;
                                    InnerWebActivity.startActivity(context, collectBundle);
                                }
                            }
                        }

                    }
                });

        // 登入成功後會廣播進來，要重新load資料
        RxBus.getInstance().toObservable(this, LoginEvent.class)
                .subscribe(new Consumer<LoginEvent>() {
                    @Override
                    public void accept(LoginEvent event) throws Exception {
                        // After a successful login, AD restarts the whole chain through getRaduis,
                        // which reloads the radius, the detail and then the punch history. Every
                        // other type goes to LeadPage so the join the member started can continue.
                        switch (event.getLoginType()) {
                            case LoginSuccess:
                                if (type.equals("AD")) {
                                    getRaduis();
                                } else {
                                    LeadPage();
                                }
                                break;
                            default:
                                break;
                        }
                    }
                })
        ;
        // Voting happens on another screen. Its event posts message 17, which makes the handler
        // show loading and reload the detail, so the joined state and the prize state refresh.
        RxBus.getInstance().toObservable(this, VoteEvent.class)
                .subscribe(new Consumer<VoteEvent>() {
                    @Override
                    public void accept(VoteEvent event) throws Exception {
                        Message msg = Message.obtain();
                        msg.what = 17;
                        handler.sendMessage(msg);
                    }
                })
        ;
        // The listener removes itself on its first call, so it resizes only once. The height
        // follows a 375:225 ratio: for example, a measured width of 1080 px gives a height of 1080
        // × 225 / 375 = 648 px.
        if (mIvDetail.getViewTreeObserver().isAlive()) {
            if(!isAdded()) return;
            mIvDetail.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    // Remove onGlobalLayout callback
                    mIvDetail.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    //获取最新到的宽度
                    int width = mIvDetail.getMeasuredWidth();
                    mIvDetail.getLayoutParams().height = (int) (width * 225.0F / 375.0F);
                }
            });
        }

        // Same one-shot sizing for the walk header, using 225.5/375. For example, 1080 px wide
        // gives 649.44, truncated to 649 px tall. Here the params are set again so that a layout
        // pass is requested.
        if (stepIv.getViewTreeObserver().isAlive()) {
            if(!isAdded()) return;
            stepIv.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    // Remove onGlobalLayout callback
                    stepIv.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    //获取最新到的宽度
                    int width = stepIv.getMeasuredWidth();
                    ViewGroup.LayoutParams lps = stepIv.getLayoutParams();
                    lps.height = (int) (width * 225.5F / 375.0F);
                    //重新设置布局的宽高
                    stepIv.setLayoutParams(lps);
                }
            });
        }


    }

    private MySupportMapFragment mMapFragment;

    /**
     * Reuses the map fragment already in the child manager if there is one, so repeated calls do
     * not stack maps. Otherwise it adds a new one, with commitAllowingStateLoss so the transaction
     * does not throw after state has been saved. getMapAsync then calls onMapReady.
     */
    private void initGoogleMap() {
        AppLocationManager.getsInstance().checkGPSSettings(this);
        FragmentManager fragmentManager = getChildFragmentManager();
        mMapFragment = (MySupportMapFragment) fragmentManager.findFragmentById(R.id.detail_map);
        if (null == mMapFragment) {
            mMapFragment = (MySupportMapFragment) MySupportMapFragment.newInstance();
            fragmentManager.beginTransaction().replace(R.id.detail_map, mMapFragment).commitAllowingStateLoss();
        }
        if (mMapFragment != null) {
            // While the finger is on the map, the NestedScrollView is told not to intercept, so
            // drags pan the map instead of scrolling the page.
            mMapFragment.setListener(new MySupportMapFragment.OnTouchListener() {

                @Override
                public void onTouch() {
                    // 标记请求父scrollView不拦截Touch事件
                    scrollviewLayout.requestDisallowInterceptTouchEvent(true);
                }
            });
            mMapFragment.getMapAsync(this);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    private Location currentLocation;
    FusedLocationProviderClient mFusedLocationClient;
    LocationRequest mLocationRequest;
    private Circle circle;

    /**
     * Stores the map and subscribes mLocationCallback to fused updates every 3 s (2 s at the
     * fastest) on the main looper. It then seeds mLatLng, so distances can be computed before the
     * first update arrives.
     */
    @Override
    public void onMapReady(GoogleMap googleMap) {
        this.googleMap = googleMap;
        if (null != googleMap) {
            mLocationRequest = new LocationRequest();
            mLocationRequest.setInterval(3000);
            mLocationRequest.setFastestInterval(2000);
            mLocationRequest.setPriority(LocationRequest.PRIORITY_BALANCED_POWER_ACCURACY);
            mFusedLocationClient = LocationServices.getFusedLocationProviderClient(getActivity());
            if (mFusedLocationClient != null) {
                mFusedLocationClient.requestLocationUpdates(mLocationRequest, mLocationCallback, Looper.getMainLooper());
            }
            // AppLocationManager's last known fix. If it is null, the fixed coordinate below
            // stands in until mLocationCallback gets a real fix.
            currentLocation = AppLocationManager.getsInstance().getCurrentLocation(getActivity());

            if (currentLocation != null) {
                mLatLng = new LatLng(currentLocation.getLatitude(), currentLocation.getLongitude());
                lat = currentLocation.getLatitude();
                lon = currentLocation.getLongitude();
            } else {
                mLatLng = new LatLng(25.04775047302246, 121.51705932617188);
            }
            // If the radius has not loaded yet, it is requested again one time per fragment. That
            // request's callbacks also reload the detail.
            if (!isLoadRaduis && !isRaduisRetried) {
                isRaduisRetried = true;
                getRaduis();
            }
            // Message 18 redraws the stores only when isNeedGoogleMap is set, which happens only
            // in the AD branch of getDetail.
            handler.sendEmptyMessage(18);
        }
    }

    /**
     * Draws the member's own marker from a rasterized drawable and animates the camera to zoom 16.
     * showItemInMap calls it last, after googleMap.clear(), so the marker is not wiped.
     */
    private void showGoogleMapPosition(LatLng mLatLng) {
        BitmapDescriptor markerIcon = bitmapDescriptorFromVector(getActivity(), R.drawable.current_maps_round);
        MarkerOptions markerOptions = new MarkerOptions();
        markerOptions.position(mLatLng).icon(markerIcon);
        googleMap.addMarker(markerOptions);
        googleMap.animateCamera(CameraUpdateFactory.newLatLngZoom(mLatLng, 16));
    }

    @OnClick({
            R.id.click_to_map,
            R.id.iv_back,
            R.id.iv_share,
            R.id.btn_join,
            R.id.btn_signIn,
            R.id.lay_attention,
            R.id.see_more_tv,
            R.id.lay_shop,
            R.id.current_position_iv,
            R.id.google_login_layout,
            R.id.sign_in_google_layout,
            R.id.step_send_tv,
            R.id.step_share,
            R.id.other_share_ry,
            R.id.visit_other_share_tv,
            R.id.choose_group_tv,
            R.id.choose_organization_tv
    })

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_join:


                // Needs the loaded detail. A logged-in member with a token goes to LeadPage for
                // MEDIA, SHARE and WISH, and for the other types only when url is non-empty.
                // Without a login, the login screen opens instead.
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
            // A logged-in member with a point cost above zero first sees a deduction dialog, which
            // leads to password verification and then punchCardMethod through the PwdVerifyEvent
            // subscriber. With no cost the card is punched at once.
            case R.id.btn_signIn:
                if (MemberHelper.isLogin() && !TextUtils.isEmpty(MemberHelper.getToken())) {
                    AmazonEventHelper.getInstance(context).saveRecorderWithGPS(joinEventID, sourcePage, "");
                    if (mActivityResponse.getPoint() > 0) {
                        showPunchCardDialog();
                    } else {
                        punchCardMethod();
                    }
                } else {
                    LoginActivity.startActivity(context);
                }

                break;
            case R.id.current_position_iv:
                showAllLGoogleMapPosition();
                break;
            case R.id.lay_shop:
                break;
            // Toggles the notes. The arrow is rotated 180° while they are shown and 0° while
            // hidden, and the same image resource is set either way, so the rotation alone shows
            // the state.
            case R.id.lay_attention:
                AmazonEventHelper.getInstance(context).saveRecorder(noticeEventID, sourcePage, "");
                isShowNote = !isShowNote;
                if (mTvAttention != null) {
                    if (isShowNote) {
                        mTvAttention.setVisibility(View.VISIBLE);
                    } else {
                        mTvAttention.setVisibility(View.GONE);
                    }
                }

                if (mIvArrow != null) {
                    if (isShowNote) {
                        setImageRotation(mIvArrow, 180);
                    } else {
                        setImageRotation(mIvArrow, 0);
                    }
                }
                mIvArrow.setImageResource(R.mipmap.arrowb);
                break;
            case R.id.iv_back:
                AmazonEventHelper.getInstance(context).back();
                pop();
                break;
            // Both share icons post the same TaskShare event with the activity's name, id and
            // image. A click before the detail has loaded returns without recording anything.
            case R.id.iv_share:
            case R.id.step_share:
                if (mActivityResponse == null) {
                    return;
                }
                FcmAnalytics.getInstance().sendTaskDetailEvent(null, "推薦分享", mActivityResponse.getId() + "");
                AmazonEventHelper.getInstance(context).saveRecorder(shareEventID, shareSourcePage, "");
                ShareEvent event = new ShareEvent(ShareEvent.ShareType.TaskShare);
                event.setName(mActivityResponse.getName());
                event.setParameters(mActivityResponse.getId() + "", "");
                event.setImageUrl(mActivityResponse.getImageUrl2());
                postEvent(event);
                break;
            case R.id.see_more_tv:
                if (mActivityResponse != null) {
                    if (!TextUtils.isEmpty(mActivityResponse.getActivityUrl()))
                        CommonUtil.openWebView(context, mActivityResponse.getActivityUrl());
                }
                break;

            case R.id.google_login_layout:

                break;
            // Requires the Google Fit app. On API 29 and above, ACTIVITY_RECOGNITION is asked for
            // first, and onRequestPermissionsResult continues from there. Otherwise the Fit
            // account permission is requested at once, and its result comes back in
            // onActivityResult. mGoogleAccount and mFitnessOptions are built in initStepMoreView,
            // so this path relies on the walk history having loaded.
            case R.id.sign_in_google_layout:
                // first try to get google account
                if (CommonUtil.checkApkExist(context, "com.google.android.apps.fitness")) {
                    if (Build.VERSION.SDK_INT >= 29) {
                        if (ActivityCompat.checkSelfPermission(context,
                                Manifest.permission.ACTIVITY_RECOGNITION)
                                != PackageManager.PERMISSION_GRANTED) {
                            ActivityCompat.requestPermissions(getActivity(),
                                    new String[]{Manifest.permission.ACTIVITY_RECOGNITION},
                                    PERMISSIONS_REQUEST_ACTIVITY_RECOGNITION);

                        } else {
                            GoogleSignIn.requestPermissions(
                                    this,
                                    GOOGLE_FIT_REQUEST_CODE,
                                    mGoogleAccount,
                                    mFitnessOptions);
                        }
                    } else {
                        GoogleSignIn.requestPermissions(
                                this,
                                GOOGLE_FIT_REQUEST_CODE,
                                mGoogleAccount,
                                mFitnessOptions);
                    }


                } else
                    CommonUtil.showFailedDialog(getActivity(), "請先下載安裝 Google Fit 並且同意授權提供步數資料！", getFragmentManager());


                break;
            case R.id.step_send_tv:
                // Branches on the button label. "取得步數" marks the game as played and starts reading
                // steps, once the Fit app and permission are there. Any other label means the
                // reward is being claimed: a point cost goes through a dialog and password
                // verification, and no cost submits the steps at once.
                if (stepSendTv.getText().equals("取得步數")) {
                    AmazonEventHelper.getInstance(context).saveRecorder("GF_0_10", sourcePage, "");

                    if (CommonUtil.checkApkExist(context, "com.google.android.apps.fitness")) {
                        if (Build.VERSION.SDK_INT >= 29) {
                            if (ActivityCompat.checkSelfPermission(context,
                                    Manifest.permission.ACTIVITY_RECOGNITION)
                                    != PackageManager.PERMISSION_GRANTED) {
                                ActivityCompat.requestPermissions(getActivity(),
                                        new String[]{Manifest.permission.ACTIVITY_RECOGNITION},
                                        PERMISSIONS_REQUEST_ACTIVITY_RECOGNITION);

                            } else {
                                // 取得步數
                                walkHistoryResponse.setPlayed(true);
                                // With played set, initStepSpecialView takes its played branch: it
                                // shows the chosen group and organization and calls initStep,
                                // which reads the step count.
                                initStepSpecialView();
                                AmazonEventHelper.getInstance(context).saveRecorder("GF_0_20", "Game_FootJoin" + activityId, "");

                            }
                        } else {
                            // 取得步數
                            walkHistoryResponse.setPlayed(true);
                            initStepSpecialView();
                            AmazonEventHelper.getInstance(context).saveRecorder("GF_0_20", "Game_FootJoin" + activityId, "");

                        }
                    } else
                        CommonUtil.showFailedDialog(getActivity(), "請先下載安裝 Google Fit 並且同意授權提供步數資料！", getFragmentManager());
                } else {
                    // On confirm, the password screen opens and isToVirify is set. The
                    // PwdVerifyEvent subscriber then calls pushStepMoreGame because type is WALK.
                    if (mActivityResponse.getPoint() > 0) {
                        CommonUtil.showDialog(getActivity(), String.format(getString(R.string.punch_game_title), mActivityResponse.getPoint() + ""),
                                String.format(getString(R.string.punch_game_point_tip), mActivityResponse.getPoint() + ""), true, new SimpleDialogFragment.OnDialogListener() {
                                    @Override
                                    public void clickCancel() {
                                        AmazonEventHelper.getInstance(context).saveRecorder("GK_0_Cancel", "Game_PickDetail" + activityId, "");

                                    }

                                    @Override
                                    public void clickConfirm() {
                                        AmazonEventHelper.getInstance(context).saveRecorder("GK_0_Confirm", "Game_PickDetail" + activityId, "");

                                        LoginPwdActivity.startActivity(context, true);
                                        isToVirify = true;
                                    }
                                });
                    } else {
                        pushStepMoreGame();
                    }
                }
                break;
            case R.id.visit_other_share_tv:
            case R.id.other_share_ry:
                jump2AllShare();
                break;

            case R.id.choose_group_tv:
                if (pvGroupOptions != null)
                    pvGroupOptions.show();
                break;
            case R.id.choose_organization_tv:
                if (pvOrgOptions != null)
                    pvOrgOptions.show();
                break;
            // Opens the Google Maps app at geo:0,0, pinned to that package, or tells the member to
            // install it. Any launch exception is caught and only logged.
            case R.id.click_to_map:
                try {
                    if (CommonUtil.checkApkExist(context, "com.google.android.apps.maps")) {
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
            default: {
            }
            break;
        }
    }

    /**
     * Opens the video screen with the whole detail object and isFromDetail set to true.
     * pushStepMoreGame opens the same screen with false and a punch response instead.
     */
    private void jump2Media() {
        Bundle bundle = new Bundle();
        bundle.putParcelable("detailResponse", mActivityResponse);
        bundle.putString("activityId", activityId);
        bundle.putBoolean("isFromDetail", true);
        VideoViewActivity.startActivity(context, bundle);
    }

    /**
     * The theme id comes from the wish sub-object for WISH and from the share sub-object for every
     * other type. The all-shares list then opens through an OpenFragmentEvent.
     */
    private void jump2AllShare() {

        if (mActivityResponse == null) return;
        String themeId = "";
        if (mActivityResponse.getType().equals("WISH"))
            themeId = mActivityResponse.getGameWishVo().getThemeId();
        else themeId = mActivityResponse.getGameShareVo().getThemeId();
        Bundle bundle = new Bundle();
        bundle.putString("activityId", activityId);
        bundle.putString("themeId", themeId);
        postEvent(new OpenFragmentEvent(AllShareListFragment.newInstance(bundle)));
    }

    /**
     * Rotates around the view's centre. getWidth and getHeight are zero before layout, so the
     * pivot is only right once the arrow has been measured.
     */
    private void setImageRotation(ImageView ivArrow, float angle) {
        ivArrow.setPivotX(ivArrow.getWidth() / 2);
        ivArrow.setPivotY(ivArrow.getHeight() / 2);
        ivArrow.setRotation(angle);
    }
    /**
     * Main-thread bridge for two codes: 17 shows loading and reloads the detail after a vote, and
     * 18 redraws the store map once the map is ready, but only for the AD type.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 17) {
                showLoading();
                getDetail();
            } else if (msg.what == 18 && isNeedGoogleMap) {
                showAllLGoogleMapPosition();

            }
        }
    };
    /**
     * Built by LeadPage for COLLECT. It is used at once when the game is free, or kept until the
     * PwdVerifyEvent after the point dialog.
     */
    private Bundle collectBundle;
    private long timeStart = 0;
    private double lat, lon;
    /**
     * Set only in the AD branch of getDetail. It lets message 18 redraw the stores.
     */
    private boolean isNeedGoogleMap = false;

    /**
     * Fetches the activity and drives the rest of the page from it. The switch chooses visible
     * sections, analytics ids, url and the follow-up request for each type. The code after the
     * switch fills the shared header, the description, the notes and the type field.
     */
    public void getDetail() {
        WebServiceModel.getInstance().getActivityDetail(new HttpCallback<ResultResponse<ActivityResponse>>() {

            @Override
            public void onSuccess(ResultResponse<ActivityResponse> response) {
                hideLoading();
                // The response is dropped if the fragment is no longer visible or has no context,
                // so late replies do not touch views that may be gone.
                if (!isVisible()) {
                    return;
                }
                if (context == null) {
                    return;
                }
                mActivityResponse = response.getData();
                if (mActivityResponse != null) {
                    // An id of zero or below counts as no activity, and the page keeps its
                    // previous state.
                    if (mActivityResponse.getId() <= 0) {
                        return;
                    }
                    // The server's id replaces the argument value, so every later request in this
                    // chain uses it.
                    activityId = mActivityResponse.getId() + "";
                    if (!mActivityResponse.getType().equals("AD"))
                        hideLoading();
                    String endTime = StringUtils.dateFormat(mActivityResponse.getEndTime(), StringUtils.YYYYMMDDHHMMSS_FORMAT).trim();
                    mTvTime.setText(String.format(context.getString(R.string.gift_point_cut_off_time), endTime));
                    switch (mActivityResponse.getType()) {
                        // Store punch game. It checks permissions on Android 6 and above, builds
                        // the map, shows the store and progress rows and hides the join button.
                        // Logged-in members then load their punch history. Guests skip it and get
                        // the full store list drawn at once.
                        case "AD":
                            shareEventID = "GP_2_ShareGame" + activityId;
                            shareSourcePage = "Game_PunchDetail" + activityId;
                            sourcePage = "Game_PunchDetail" + activityId;
                            joinEventID = "GP_0_10";
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
                                showContacts();
                            mFusedLocationClient = LocationServices.getFusedLocationProviderClient(getActivity());

                            isNeedGoogleMap = true;
                            initGoogleMap();
                            mLayShop.setVisibility(View.VISIBLE);
                            mLayProgress.setVisibility(View.VISIBLE);
                            mBtnJoin.setVisibility(View.GONE);
                            if (MemberHelper.isLogin()) {
                                getLocationHistory();
                            } else {
                                hideLoading();
                                mLayProgress.setVisibility(View.GONE);
                                showAllLGoogleMapPosition();
                            }

                            boolean isStartTime = StringUtils.checkTimeIsvalid(mActivityResponse.getStartTime());
                            boolean isEndTime = StringUtils.checkTimeIsvalid(mActivityResponse.getEndTime());

                            // Sign-in is enabled only when status is 1, the start-time check is
                            // true and the end-time check is false. unableToPlayShopGame then
                            // disables it again for status 3 or 4.
                            if (mActivityResponse.getStatus() == 1 && (isStartTime && !isEndTime)) {
                                btnSignIn.setEnabled(true);
                            } else {
                                btnSignIn.setEnabled(false);
                            }
                            unableToPlayShopGame();
                            break;
                        // Word-card collection. The web address is kept for LeadPage, and the
                        // member's collected cards are loaded to draw the card row.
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
                            getFontCardHistory();

                            break;
                        // Video game. No url is set because LeadPage opens the video screen
                        // directly for MEDIA.
                        case "MEDIA":
                            mLayShop.setVisibility(View.GONE);
                            mLayProgress.setVisibility(View.GONE);
                            mBtnJoin.setVisibility(View.VISIBLE);

                            shareEventID = "GD_2_ShareGame" + activityId;
                            shareSourcePage = "Game_VedioDetail" + activityId;
                            sourcePage = "Game_VedioDetail" + activityId;
                            joinEventID = "GD_0_10";
                            noticeEventID = "GD_0_GameNotice";

                            break;

                        // Both open a web page through LeadPage. They differ only in analytics
                        // ids, and in the page type code LeadPage sends (0 for QUESTION, 3 for
                        // CHECKIN).
                        case "QUESTION":
                        case "CHECKIN":
                            mLayShop.setVisibility(View.GONE);
                            mLayProgress.setVisibility(View.GONE);
                            mBtnJoin.setVisibility(View.VISIBLE);


                            url = mActivityResponse.getAddress();
                            if (mActivityResponse.getType().equals("QUESTION")) {
                                joinEventID = "GS_0_10";
                                shareEventID = "GS_2_ShareGame" + activityId;
                                shareSourcePage = "Game_SurveryDetail" + activityId;
                                sourcePage = "Game_SurveryDetail" + activityId;
                                noticeEventID = "GS_0_GameNotice";
                            } else if (mActivityResponse.getType().equals("CHECKIN")) {
                                joinEventID = "GC_0_10";
                                shareEventID = "GC_2_ShareGame" + activityId;
                                shareSourcePage = "Game_CheckinDetail" + activityId;
                                noticeEventID = "GC_0_GameNotice";
                                sourcePage = "Game_CheckinDetail" + activityId;
                            }
                            break;

                        case "ROULETTE":
                        case "ENVELOPE":
                        case "PSYCHOMETRY":
                            try {
                                mLayShop.setVisibility(View.GONE);
                                mLayProgress.setVisibility(View.GONE);
                                mBtnJoin.setVisibility(View.VISIBLE);

                                url = mActivityResponse.getAddress();
                                // Reuses the booleans declared in the AD case, since all cases of
                                // a Java switch share one scope. The same status and time rule as
                                // AD applies to the join button here.
                                isStartTime = StringUtils.checkTimeIsvalid(mActivityResponse.getStartTime());
                                isEndTime = StringUtils.checkTimeIsvalid(mActivityResponse.getEndTime());

                                if (mActivityResponse.getStatus() == 1 && (isStartTime && !isEndTime)) {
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
                        // The step layout replaces the general content only after the walk history
                        // returns, in initStepMoreView. The join and notice ids are not set in
                        // this case.
                        case "WALK":
                            shareEventID = "GF_2_ShareGame" + activityId;
                            shareSourcePage = "Game_FootDetail" + activityId;
                            sourcePage = "Game_FootDetail" + activityId;

                            getWalkHistory();
                            break;
                        // SHARE falls through to WISH. The cut-off shown is the share or wish end
                        // time from the sub-object, which replaces the activity end time written
                        // above, and the same value becomes endTimeStr.
                        case "SHARE":

                        case "WISH":
                            mBtnJoin.setVisibility(View.VISIBLE);
                            mLayShop.setVisibility(View.GONE);
                            endTime = "";
                            if (mActivityResponse.getType().equalsIgnoreCase("SHARE")) {
                                endTime = StringUtils.dateFormat(mActivityResponse.getGameShareVo().getShareEndTime(), StringUtils.YYYYMMDDHHMMSS0_FORMAT).trim();
                            } else {
                                endTime = StringUtils.dateFormat(mActivityResponse.getGameWishVo().getWishEndTime(), StringUtils.YYYYMMDDHHMMSS0_FORMAT).trim();
                            }
                            mTvTime.setText(String.format(context.getString(R.string.gift_point_cut_off_time), endTime));
                            if (mActivityResponse != null && mActivityResponse.getJoinRecordList() != null) {
                                wishAdapter = new TaskShareWishImageAdapter(getBaseActivity());

                                StaggeredGridLayoutManager managerShare = null;
                                // More than three past entries use a two-row horizontal grid that
                                // scrolls sideways. Three or fewer use one three-column vertical
                                // grid. For example, 5 entries give two rows of scrollable images,
                                // and 2 entries give one short row.
                                if (mActivityResponse.getJoinRecordList().size() > 3) {
                                    managerShare = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.HORIZONTAL);
                                } else {
                                    managerShare = new StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL);
                                }
                                otherShareRy.setLayoutManager(managerShare);
                                otherShareRy.setNestedScrollingEnabled(false);
                                otherShareRy.setAdapter(wishAdapter);
                                wishAdapter.setData(mActivityResponse.getJoinRecordList());
                                wishAdapter.setOnItemClickListener(mOnClickListener);
                                // The section is hidden when the list is empty. The label shows
                                // the server's total count, which can differ from the number of
                                // images in the list.
                                otherShareLayout.setVisibility(mActivityResponse.getJoinRecordList().size() > 0 ? View.VISIBLE : View.GONE);
                                visitOtherShareTv.setText(String.format(getString(R.string.visit_other_share_str), String.valueOf(mActivityResponse.getJoinRecordCount())));
                            } else {
                                if (otherShareLayout != null)
                                    otherShareLayout.setVisibility(View.GONE);
                            }
                            break;
                        // Vote game. The vote history decides whether the join button shows as
                        // joined and whether the prize block appears.
                        case "VOTE":

                            shareEventID = "GV_2_ShareGame" + activityId;
                            joinEventID = "GV_0_10";
                            sourcePage = "Game_VoteDetail" + activityId;

                            noticeEventID = "GV_0_GameNotice";

                            shareSourcePage = "Game_VoteDetail" + activityId;

                            mLayShop.setVisibility(View.GONE);
                            mLayProgress.setVisibility(View.GONE);
                            mBtnJoin.setVisibility(View.VISIBLE);
                            url = mActivityResponse.getAddress();
                            getVoteHistoryMethod();
                            break;
                    }
                    // The "see more" link is shown only when the activity has its own URL, which
                    // the link's click opens.
                    if (seeMoreTv != null) {
                        if (!TextUtils.isEmpty(mActivityResponse.getActivityUrl())) {
                            seeMoreTv.setVisibility(View.VISIBLE);
                        } else {
                            seeMoreTv.setVisibility(View.GONE);
                        }
                    }

                    // Assigned only after the switch. Every handler that branches on the type
                    // field sees the new value from here on.
                    type = mActivityResponse.getType();

                    loadImage(mActivityResponse.getImageUrl2(), mIvDetail, 0);
                    mTvName.setText(mActivityResponse.getName());
                    endTimeStr = endTime;
                    // JavaScript is enabled so scripted HTML in the description runs.
                    mTvDesc.getSettings().setJavaScriptEnabled(true);
                    String activityDescribe = "";
                    if (!TextUtils.isEmpty(mActivityResponse.getActivityDescribe()))
                        activityDescribe = mActivityResponse.getActivityDescribe();
                    if (!TextUtils.isEmpty(activityDescribe)) {
                        // Two seconds after loading, the WebView's current measured height is
                        // copied into its layout params and webViewHeight, which pins its size
                        // inside the scroll view.
                        mTvDesc.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                if (mTvDesc != null) {
                                    int height = mTvDesc.getMeasuredHeight();
                                    webViewHeight = height;
                                    ViewGroup.LayoutParams params = mTvDesc.getLayoutParams();
                                    params.height = height;
                                    mTvDesc.setLayoutParams(params);
                                    mTvDesc.invalidate();
                                }
                            }
                        }, 2000);


                        // A null base URL loads the description as plain HTML text in UTF-8.
                        mTvDesc.loadDataWithBaseURL(null, activityDescribe, "text/html", "utf-8", null);
                    }

                    // The notes row is hidden when there are no notes. Otherwise its text is
                    // filled.
                    mLayAttention.setVisibility(TextUtils.isEmpty(mActivityResponse.getNote()) ? View.GONE : View.VISIBLE);
                    if (!TextUtils.isEmpty(mActivityResponse.getNote()))
                        mTvAttention.setText(mActivityResponse.getNote());
                    // WALK shows its own step layout through initStepMoreView, so only the other
                    // types switch the general content on here.
                    if(!mActivityResponse.getType().equalsIgnoreCase("WALK")){
                        contentViewLayout.setVisibility(View.VISIBLE);
                        stepContentViewLayout.setVisibility(View.GONE);
                    }
                    outsideMaskingView.setVisibility(View.GONE);
                }
            }

            @Override
            public void onFailed(String message) {
                hideLoading();
                CommonUtil.showFailedDialog(getActivity(), message, getFragmentManager());
            }
        }, activityId);
    }

    /**
     * Asks the server whether the member may join, then routes by type. Failure shows the message
     * and goes no further. MEDIA opens the video, COLLECT opens the word-card page, SHARE and WISH
     * open their own fragments, and every other type opens a web page.
     */
    private void LeadPage() {
        showLoading(false);
        WebServiceModel.getInstance().getActivityCheck(new HttpCallback<ResultResponse<Object>>() {
            @Override
            public void onSuccess(ResultResponse<Object> response) {
                hideLoading();
                if (type.equals("MEDIA")) {
                    jump2Media();
                } else if (type.equals("COLLECT")) {
                    // The word-card Bundle uses page type 5. A point cost sends it through
                    // toVerifyDialog, and the PwdVerifyEvent subscriber opens the page after
                    // verification. A free game opens the page at once.
                    collectBundle = new Bundle();
                    collectBundle.putString("url", url);
                    String title = mActivityResponse != null && !TextUtils.isEmpty(mActivityResponse.getName()) ? mActivityResponse.getName() : "";
                    ShareEvent event = new ShareEvent(ShareEvent.ShareType.TaskShare);
                    if (null != mActivityResponse) {
                        event.setParameters(mActivityResponse.getId() + "");
                        event.setImageUrl(mActivityResponse.getImageUrl2());
                        event.setName(mActivityResponse.getName());
                    }
                    String endTime = mActivityResponse != null ? StringUtils.dateFormat(mActivityResponse.getEndTime(), StringUtils.YYYYMMDDHHMMSS_FORMAT).trim() : "";
                    collectBundle.putInt("type", 5);
                    collectBundle.putString("title", title);
                    collectBundle.putSerializable("shareEvent", event);
                    collectBundle.putBoolean("isFromQuestion", false);
                    collectBundle.putString("endTime", endTime);
                    collectBundle.putString("questionTaskId", activityId);
                    collectBundle.putString("activityId", activityId);
                    collectBundle.putString("gameType", type);
                    collectBundle.putBoolean("isComeFromGame", true);
                    if(mActivityResponse.getPoint() > 0){
                        toVerifyDialog();
                    }else {
                        InnerWebActivity.startActivity(context, collectBundle);
                    }
                } else if (type.equals("SHARE")) {
                    // SHARE and WISH hand the theme id and point cost to their own fragments,
                    // which handle any deduction themselves.
                    Bundle bundle = new Bundle();
                    bundle.putString("activityId", mActivityResponse.getId() + "");
                    bundle.putString("themeId", mActivityResponse.getGameShareVo().getThemeId());
                    bundle.putInt("point", mActivityResponse.getPoint());
                    postEvent(new OpenFragmentEvent(ShareMoreFragment.newInstance(bundle)));
                } else if (type.equals("WISH")) {
                    Bundle bundle = new Bundle();
                    bundle.putString("activityId", mActivityResponse.getId() + "");
                    bundle.putString("themeId", mActivityResponse.getGameWishVo().getThemeId());
                    bundle.putInt("point", mActivityResponse.getPoint());
                    postEvent(new OpenFragmentEvent(WishGameFragment.newInstance(bundle)));
                } else {
                    // Maps the type field to a page code for InnerWebActivity: QUESTION 0,
                    // ENVELOPE, ROULETTE and PSYCHOMETRY 1, CHECKIN 3, VOTE 4, COLLECT 5, and
                    // anything else 2. The local int named type shadows the field, so the field is
                    // read as TaskDetailFragment.this.type.
                    Bundle bundle = new Bundle();
                    bundle.putString("url", url);
                    String title = "";
                    int type = 2;
                    if (TaskDetailFragment.this.type.equals("QUESTION")) {
                        // Only a questionnaire gets a title. The other types send an empty title.
                        type = 0;
                        title = mActivityResponse.getName();
                    } else if (TaskDetailFragment.this.type.equals("ENVELOPE") || TaskDetailFragment.this.type.equals("ROULETTE") || TaskDetailFragment.this.type.equals("PSYCHOMETRY")) {
                        type = 1;
                    } else if (TaskDetailFragment.this.type.equals("CHECKIN")) {
                        type = 3;
                    } else if (TaskDetailFragment.this.type.equals("VOTE")) {
                        type = 4;
                    } else if (TaskDetailFragment.this.type.equals("COLLECT")) {
                        type = 5;
                    }
                    ShareEvent event = new ShareEvent(ShareEvent.ShareType.TaskShare);
                    if (null != mActivityResponse) {
                        event.setParameters(mActivityResponse.getId() + "");
                        event.setImageUrl(mActivityResponse.getImageUrl2());
                        event.setName(mActivityResponse.getName());
                    }
                    String endTime = mActivityResponse != null ? StringUtils.dateFormat(mActivityResponse.getEndTime(), StringUtils.YYYYMMDDHHMMSS_FORMAT).trim() : "";
                    bundle.putInt("type", type);
                    bundle.putString("title", title);
                    bundle.putSerializable("shareEvent", event);
                    // True only for QUESTION, because that is the only type mapped to code 0.
                    bundle.putBoolean("isFromQuestion", type == 0);
                    bundle.putString("endTime", endTime);
                    bundle.putString("questionTaskId", activityId);
                    bundle.putString("activityId", activityId);
                    bundle.putString("gameType", TaskDetailFragment.this.type);
                    bundle.putBoolean("isComeFromGame", true);
                    InnerWebActivity.startActivity(context, bundle);
                }
            }

            @Override
            public void onFailed(String message) {
                hideLoading();
                CommonUtil.showFailedDialog(context, message, getFragmentManager());
            }
        }, activityId);
    }
    /**
     * Point-deduction dialog for word cards. Confirm opens the password screen and sets
     * isToVirify, and cancel only records the choice.
     */
    public void toVerifyDialog(){
        CommonUtil.showDialog(getActivity(), String.format(getString(R.string.collect_font_pop_tip), mActivityResponse.getPoint() + ""),
                String.format(getString(R.string.punch_card_deduct_point), mActivityResponse.getPoint() + ""), true, new SimpleDialogFragment.OnDialogListener() {
                    @Override
                    public void clickCancel() {
                        AmazonEventHelper.getInstance(context).cancel();

                    }

                    @Override
                    public void clickConfirm() {
                        AmazonEventHelper.getInstance(context).confirm();
                        LoginPwdActivity.startActivity(context, true);
                        isToVirify = true;
                    }
                });
    }

    /**
     * Loads the member's punch history for this activity. It fills the progress bar and text, then
     * redraws the map so punched stores drop out. With no punches left the sign-in is disabled;
     * otherwise only the status 3 or 4 rule is applied.
     */
    private void getLocationHistory() {
        WebServiceModel.getInstance().getLocationHistory(new HttpCallback<ResultResponse<PunchCardHistoryResponse>>() {

            @Override
            public void onSuccess(ResultResponse<PunchCardHistoryResponse> response) {
                hideLoading();
                if (!isVisible()) {
                    return;
                }
                if (response.getData() != null) {
                    cardHistoryResponse = response.getData();

                    progressBarView.setProgress(response.getData().getCompletionRate());
                    mTvProgress.setText(String.format(getString(R.string.more_task_signInProgress), response.getData().getCompletionRate() + "%", response.getData().getNeedTimes() + ""));
                    showAllLGoogleMapPosition();
                    if (cardHistoryResponse.getResidualTimes() == 0) {
                        btnSignIn.setEnabled(false);
                    } else {
                        unableToPlayShopGame();
                    }
                }
            }

            @Override
            public void onFailed(String message) {
                hideLoading();
                CommonUtil.showFailedDialog(context, message, getFragmentManager());
            }
        }, activityId);
    }

    /**
     * Rebuilds the list of stores still to punch, works out distances, and redraws. Nothing
     * happens until the map is ready. A store is hidden when its merchant id and branch id, joined
     * as one string, equal those of any history entry: location "M1"+"B2" is hidden by a history
     * entry with "M1"+"B2".
     */
    private void showAllLGoogleMapPosition() {
        if (googleMap == null) {
            return;
        }
        // locations update
        showInMapGameItem.clear();
        for (int d = 0; d < mActivityResponse.getLocation().size(); d++) {
            Location4GameItem dbItem = mActivityResponse.getLocation().get(d);
            // 每次UpdateLocation 要重整 Can play list
            boolean isRemove = false;
            String dbTitle = "";
            dbTitle += (!TextUtils.isEmpty(dbItem.getMerchantId())) ? dbItem.getMerchantId() : "";
            dbTitle += (!TextUtils.isEmpty(dbItem.getBranchId())) ? dbItem.getBranchId() : "";
            if (cardHistoryResponse != null && cardHistoryResponse.getHistory() != null) {
                for (PunchCardHistoryItemResponse temp : cardHistoryResponse.getHistory()) {
                    String title = "";
                    title += (!TextUtils.isEmpty(temp.getMerchantId())) ? temp.getMerchantId() : "";
                    title += (!TextUtils.isEmpty(temp.getBranchId())) ? temp.getBranchId() : "";
                    if (dbTitle.equals(title)) {
                        isRemove = true;
                        break;
                    }
                }
                if (!isRemove) {
                    showInMapGameItem.add(dbItem);
                }
            } else {
                showInMapGameItem.add(dbItem);
            }

        }
        getItemDistance();
        showItemInMap();
        // An activity with no locations at all can never be punched, so sign-in is turned off.
        if (mActivityResponse.getLocation() != null && mActivityResponse.getLocation().size() == 0) {
            btnSignIn.setEnabled(false);

        } else {
            unableToPlayShopGame();
        }

    }

    /**
     * Straight-line distance in metres from mLatLng to each remaining store, written into the
     * item, then sorted with the items' own ordering. showItemInMap reads index 0 as the nearest
     * store.
     */
    private void getItemDistance() {

        for (int i = 0; i < showInMapGameItem.size(); i++) {
            LatLng mTempLatLng = new LatLng(showInMapGameItem.get(i).getLatitude(), showInMapGameItem.get(i).getLongitude());
            float[] result = new float[3];
            Location.distanceBetween(mLatLng.latitude, mLatLng.longitude, mTempLatLng.latitude, mTempLatLng.longitude, result);
            showInMapGameItem.get(i).setDistance(result[0]);
        }
        Collections.sort(showInMapGameItem);
    }

    /**
     * Clears the whole map, including the previous circle and markers, before drawing the cluster
     * items, the range circle and the member's marker again.
     */
    private void showItemInMap() {
        googleMap.clear();
        // When no stores remain and the history shows no remaining times, the finish tip replaces
        // the store block. The tip gives days per period, plays per period and the maximum number
        // of punches.
        if (showInMapGameItem != null && showInMapGameItem.size() == 0) {
            if (cardHistoryResponse != null && cardHistoryResponse.getResidualTimes() == 0) {
                showShopLayout.setVisibility(View.GONE);
                showFinishLayout.setVisibility(View.VISIBLE);
                if (mActivityResponse != null) {
                    String tip = "每人每" + String.valueOf(mActivityResponse.getNumberOfDay()) + "天可玩" + String.valueOf(mActivityResponse.getNumberOfCount()) + "次，最多打卡" + String.valueOf(mActivityResponse.getMaxTimes()) + "次，歡迎下次再來";
                    cardFinishTip.setText(tip);
                }
            }
        }
        // A new cluster manager is made on every redraw and takes over camera-idle and
        // marker-click events.
        setUpClusterer();
        List<StoreItem> items = new ArrayList<>();

        for (int i = 0; i < showInMapGameItem.size(); i++) {
            Location4GameItem item = showInMapGameItem.get(i);
            // 最近的商家名
            if (i == 0) {
                // Returning here leaves the cluster items unset for this pass.
                if (!isVisible())
                    return;
                // The nearest store decides the button. With a radius of 50, a store 72.6 m away
                // shows "約 72公尺" and disables sign-in, while a store 30 m away enables it, subject
                // to the status 3 or 4 rule.
                if (item.getDistance() > radius) {
                    currentPositionTv.setText("最近特約商離您目前位置約 " + (int) item.getDistance() + "公尺");
                    btnSignIn.setEnabled(false);
                } else {
                    btnSignIn.setEnabled(true);
                    currentPositionTv.setText(getString(R.string.current_position));
                    unableToPlayShopGame();
                }
                // With history loaded, no remaining times shows the finish tip. Otherwise, and for
                // guests, the nearest store's "group-branch" name and address are shown.
                if (cardHistoryResponse != null) {
                    if (cardHistoryResponse.getResidualTimes() == 0) {
                        showShopLayout.setVisibility(View.GONE);
                        showFinishLayout.setVisibility(View.VISIBLE);
                        String tip = "每人每" + String.valueOf(mActivityResponse.getNumberOfDay()) + "天可玩" + String.valueOf(mActivityResponse.getNumberOfCount()) + "次，最多打卡" + String.valueOf(mActivityResponse.getMaxTimes()) + "次，歡迎下次再來";
                        cardFinishTip.setText(tip);
                    } else {
                        showShopLayout.setVisibility(View.VISIBLE);
                        showFinishLayout.setVisibility(View.GONE);
                        StringBuffer title = new StringBuffer();
                        title.append(!TextUtils.isEmpty(item.getGroupName()) ? item.getGroupName() + "-" : "");
                        title.append(!TextUtils.isEmpty(item.getBranchName()) ? item.getBranchName() : "");
                        mTvShopName.setText(!TextUtils.isEmpty(title.toString()) ? title.toString() : "");
                        mTvShopLocation.setText(!TextUtils.isEmpty(item.getAddress()) ? item.getAddress() : "");
                    }
                } else {
                    showShopLayout.setVisibility(View.VISIBLE);
                    showFinishLayout.setVisibility(View.GONE);
                    StringBuffer title = new StringBuffer();
                    title.append(!TextUtils.isEmpty(item.getGroupName()) ? item.getGroupName() + "-" : "");
                    title.append(!TextUtils.isEmpty(item.getBranchName()) ? item.getBranchName() : "");
                    mTvShopName.setText(!TextUtils.isEmpty(title.toString()) ? title.toString() : "");
                    mTvShopLocation.setText(!TextUtils.isEmpty(item.getAddress()) ? item.getAddress() : "");
                }
            }
            // dbLing holds the item's latitude and dbLat its longitude. They go to StoreItem as
            // its first and second arguments.
            double dbLing = item.getLatitude();
            double dbLat = item.getLongitude();

            items.add(new StoreItem(dbLing, dbLat, "", item.getAddress()));
        }
        // The blue circle shows the punch radius around the last real fix. It is not drawn while
        // only the fallback coordinate is known.
        if (currentLocation != null) {
            circle = googleMap.addCircle(new CircleOptions()
                    .center(new LatLng(currentLocation.getLatitude(), currentLocation.getLongitude()))
                    .radius(radius)
                    .strokeWidth(5)
                    .strokeColor(getResources().getColor(R.color.colorBlue))
                    .clickable(true));
        }


        // Replaces the cluster items, moves the camera to mLatLng at zoom 16 without animation,
        // then adds the member's marker.
        clusterManager.clearItems();
        clusterManager.addItems(items);
        googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(mLatLng, 16));
        showGoogleMapPosition(mLatLng);

    }

    /**
     * Routes camera-idle and marker-click events to the cluster manager so it can group nearby
     * stores. CustomClusterRenderer decides how clusters and items are drawn.
     */
    private void setUpClusterer() {
        clusterManager = new ClusterManager<>(context, googleMap);
        clusterManager.clearItems();
        googleMap.setOnCameraIdleListener(clusterManager);
        googleMap.setOnMarkerClickListener(clusterManager);
        clusterManager.setRenderer(new CustomClusterRenderer(context, googleMap, clusterManager));
    }

    private ClusterManager<StoreItem> clusterManager;

    /**
     * Rasterizes a drawable at its intrinsic size into an ARGB_8888 bitmap, because map markers
     * take a bitmap descriptor rather than a vector.
     */
    private BitmapDescriptor bitmapDescriptorFromVector(Context context, int vectorResId) {
        Drawable vectorDrawable = ContextCompat.getDrawable(context, vectorResId);
        vectorDrawable.setBounds(0, 0, vectorDrawable.getIntrinsicWidth(), vectorDrawable.getIntrinsicHeight());
        Bitmap bitmap = Bitmap.createBitmap(vectorDrawable.getIntrinsicWidth(),
                vectorDrawable.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        vectorDrawable.draw(canvas);
        return BitmapDescriptorFactory.fromBitmap(bitmap);
    }

    /**
     * Deduction dialog for the store punch. Confirm opens the password screen and sets isToVirify,
     * so the PwdVerifyEvent subscriber calls punchCardMethod.
     */
    public void showPunchCardDialog() {
        CommonUtil.showDialog(getActivity(), String.format(getString(R.string.punch_card_title), mActivityResponse.getPoint() + ""),
                String.format(getString(R.string.punch_card_deduct_point), mActivityResponse.getPoint() + ""), true, new SimpleDialogFragment.OnDialogListener() {
                    @Override
                    public void clickCancel() {
                        AmazonEventHelper.getInstance(context).cancel();

                    }

                    @Override
                    public void clickConfirm() {
                        AmazonEventHelper.getInstance(context).confirm();
                        LoginPwdActivity.startActivity(context, true);
                        isToVirify = true;
                    }
                });
    }

    /**
     * Sends the member's position and every store strictly closer than radius as "lng|lat"
     * strings. It does nothing while no position is set. The list can be empty when no store is in
     * range, and the request is still sent.
     */
    public void punchCardMethod() {
        if (mLatLng == null)
            return;
        ArrayList<String> canPlayGameList = new ArrayList<>();
        for (int j = 0; j < showInMapGameItem.size(); j++) {
            Location4GameItem item = showInMapGameItem.get(j);
            if (item.getDistance() < radius) {
                String lat = item.getLatitude() + "";
                String lng = item.getLongitude() + "";
                // A coordinate with exactly five decimals gets a trailing zero, so 121.51705
                // becomes "121.517050". Other lengths pass through as Double.toString printed
                // them.
                String latDeciamlTemp = lat.substring(lat.indexOf(".") + 1);
                String lngDeciamlTemp = lng.substring(lng.indexOf(".") + 1);

                if (latDeciamlTemp.length() == 5) {
                    lat += "0";
                }
                if (lngDeciamlTemp.length() == 5) {
                    lng += "0";
                }
                canPlayGameList.add(lng + "|" + lat);
            }
        }
        showLoading();
        // Success opens the finish page, but only for AD, passing the response, end time, id and
        // type. Failure re-runs getRaduis, which also reloads the detail and the history, before
        // showing the error.
        WebServiceModel.getInstance().punchCard(new HttpCallback<ResultResponse<PunchCardResponse>>() {

            @Override
            public void onSuccess(ResultResponse<PunchCardResponse> response) {
                hideLoading();
                if (response.getData() == null) {
                    return;
                }
                if (type.equals("AD")) {
                    String endTime = mActivityResponse != null ? StringUtils.dateFormat(mActivityResponse.getEndTime(), StringUtils.YYYYMMDDHHMMSS_FORMAT).trim() : "";
                    Bundle bundle = new Bundle();
                    bundle.putParcelable("responseData", response.getData());
                    bundle.putString("endTime", endTime);
                    bundle.putString("activityId", activityId);
                    bundle.putString("gameType", type);
                    start(SignUpFinishFragment.newInstance(bundle));
                }

            }

            @Override
            public void onFailed(String message) {
                hideLoading();
                getRaduis();
                CommonUtil.showFailedDialog(context, message, getFragmentManager());
            }
        }, activityId, mLatLng.latitude + "", mLatLng.longitude + "", canPlayGameList);
    }


    /**
     * AppLocationManager's callback. Every type stores the fix, and only AD moves mLatLng to it
     * and redraws the stores.
     */
    @Override
    public void onCurrentLocation(Location location) {
        currentLocation = location;
        if (type.equals("AD")) {
            mLatLng = new LatLng(currentLocation.getLatitude(), currentLocation.getLongitude());
            showAllLGoogleMapPosition();
        }
    }

    @Override
    public boolean onMyLocationButtonClick() {
        return true;
    }

    /**
     * Loads the punch radius. A positive value replaces the current one and marks it loaded, while
     * zero or a negative value keeps the current one. Success and failure both go on to getDetail.
     */
    public void getRaduis() {
        WebServiceModel.getInstance().getRaduis(new HttpCallback<ResultResponse<RadiusResponse>>() {
            @Override
            public void onSuccess(ResultResponse<RadiusResponse> response) {
                // 距離預設50m
                if (response.getData().getRadius() > 0) {
                    radius = response.getData().getRadius();
                    isLoadRaduis = true;
                }
                // 不管成功或失敗都要呼叫getDetail
                getDetail(); // 非同步呼叫
            }

            @Override
            public void onFailed(String message) {
                isLoadRaduis = false;
                getDetail(); // 非同步呼叫
            }
        });
    }

    /**
     * Stops the fused location updates started in onMapReady so the callback no longer fires after
     * destruction.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mFusedLocationClient != null)
            mFusedLocationClient.removeLocationUpdates(mLocationCallback);
    }


    /**
     * If both location permissions are already granted and the map is ready, onMapReady runs again
     * to restart updates with a fresh client. Otherwise all four permissions are requested with
     * code 100.
     */
    public void showContacts() {
            String[] permissionArray = new String[]{
                    Manifest.permission.ACCESS_COARSE_LOCATION,
                    Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.READ_PHONE_STATE,
                    Manifest.permission.READ_PHONE_NUMBERS
            };
            if (ActivityCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                // 有權限
                if(googleMap  != null) {
                    mFusedLocationClient = LocationServices.getFusedLocationProviderClient(getActivity());
                    onMapReady(googleMap);
                }
            } else {
                ActivityCompat.requestPermissions(getActivity(),
                        permissionArray,
                        BAIDU_READ_PHONE_STATE);
            }

    }

    /**
     * The first non-null fix seeds currentLocation and mLatLng and redraws for any type. After
     * that, for AD only, a new fix redraws only when it is more than 30 m from the stored one. A
     * 12 m jitter is ignored, and a 45 m move redraws and becomes the new reference.
     */
    LocationCallback mLocationCallback = new LocationCallback() {
        @Override
        public void onLocationResult(LocationResult locationResult) {
            Location location = locationResult.getLastLocation();
            if(currentLocation == null && location != null){
                currentLocation = location;
                lat = currentLocation.getLatitude();
                lon = currentLocation.getLongitude();
                mLatLng = new LatLng(location.getLatitude(), location.getLongitude());
                showAllLGoogleMapPosition();
            }
            if (type.equals("AD") && currentLocation != null && location != null) {
                float[] result = new float[3];
                Location.distanceBetween(currentLocation.getLatitude(), currentLocation.getLongitude(), location.getLatitude(), location.getLongitude(), result);
                if (result[0] > 30) {
                    currentLocation = location;
                    mLatLng = new LatLng(currentLocation.getLatitude(), currentLocation.getLongitude());
                    showAllLGoogleMapPosition();
                }
            }
        }
    };

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            // Only the first result is checked, which is coarse location in showContacts' array.
            // When it is granted, GoogleMapService starts (as enqueued work on API 26 and above,
            // as a plain service below), and a ready map is rebuilt and re-initialized.
            case BAIDU_READ_PHONE_STATE:
                if (grantResults.length > 0 && grantResults[0] == 0) {
                    Intent intent = new Intent(HappyGoApplication.getInstance(), GoogleMapService.class);
                    if (Build.VERSION.SDK_INT >= 26)
                        GoogleMapService.enqueueWork(context, intent);
                    else {
                        getActivity().startService(intent);
                    }
                    if(googleMap  != null) {
                        mFusedLocationClient = LocationServices.getFusedLocationProviderClient(getActivity());
                        initGoogleMap();
                        onMapReady(googleMap);

                    }
                }
                break;
            // With activity recognition granted, the Fit account permission is checked. If it is
            // missing, the sign-in row is shown and the request continues in onActivityResult. If
            // present, the game is marked played and reading steps starts at once.
            case PERMISSIONS_REQUEST_ACTIVITY_RECOGNITION:
                if(grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED){
                    if (!GoogleSignIn.hasPermissions(mGoogleAccount, mFitnessOptions)) {
                        googleLoginLayout.setVisibility(View.VISIBLE);
                        stepSendTv.setVisibility(View.GONE);
                        GoogleSignIn.requestPermissions(
                                this,
                                GOOGLE_FIT_REQUEST_CODE,
                                mGoogleAccount,
                                mFitnessOptions);
                    } else {
                        googleLoginLayout.setVisibility(View.GONE);
                        stepSendTv.setVisibility(View.VISIBLE);
                        walkHistoryResponse.setPlayed(true);
                        initStepSpecialView();
                        AmazonEventHelper.getInstance(context).saveRecorder("GF_0_20", "Game_FootJoin" + activityId, "");

                    }
                }
                break;
            default: {
            }
        }
    }

    /**
     * Request code for GoogleSignIn.requestPermissions, matched in onActivityResult.
     */
    private static final int GOOGLE_FIT_REQUEST_CODE = 1001;

    private static final int PERMISSIONS_REQUEST_ACTIVITY_RECOGNITION = 101;
    /**
     * Fit options and account, both created in initStepMoreView. Every Fit permission check and
     * history read below needs them.
     */
    FitnessOptions mFitnessOptions;
    GoogleSignInAccount mGoogleAccount;

    /**
     * Loads the member's walk state, including the chosen ids, the period begin date and the
     * played, need-select and can-play flags, then builds the step view from it.
     */
    public void getWalkHistory() {
        showLoading(false);
        WebServiceModel.getInstance().getWalkHistory(new HttpCallback<ResultResponse<WalkHistoryResponse>>() {
            @Override
            public void onSuccess(ResultResponse<WalkHistoryResponse> response) {
                hideLoading();
                walkHistoryResponse = response.getData();
                initStepMoreView();
            }

            @Override
            public void onFailed(String message) {
                hideLoading();
                CommonUtil.showFailedDialog(context, message, getFragmentManager());
            }
        }, activityId);
    }

    /**
     * Swaps in the step layout and fills it from the detail and the walk history. It restores
     * existing choices, splits the totals into group and organization lists, and adds one schedule
     * row per group. It then builds the Fit options and shows either the sign-in row or the send
     * button, depending on permissions.
     */
    private void initStepMoreView() {
        contentViewLayout.setVisibility(View.GONE);
        stepContentViewLayout.setVisibility(View.VISIBLE);
        if (mActivityResponse != null && walkHistoryResponse != null) {

            if (!TextUtils.isEmpty(walkHistoryResponse.getWalkTotalId())) {
                existGroupId = walkHistoryResponse.getWalkTotalId();
            }
            if (!TextUtils.isEmpty(walkHistoryResponse.getWalkTotalId2())) {
                existorganizationId = walkHistoryResponse.getWalkTotalId2();
            }
            activityStartDate = walkHistoryResponse.getCurrentBeginDate();

            loadImage(mActivityResponse.getImageUrl2(), stepIv, 0);
            stepName.setText(mActivityResponse.getName());
            endTimeStr = StringUtils.dateFormat(mActivityResponse.getEndTime(), StringUtils.YYYYMMDDHHMMSS_FORMAT).trim();
            stepTime.setText(String.format(context.getString(R.string.gift_point_cut_off_time), StringUtils.dateFormat(mActivityResponse.getEndTime(), StringUtils.YYYYMMDDHHMMSS_FORMAT)));

            numberOfDay = mActivityResponse.getNumberOfDay();
            numberOfCount = mActivityResponse.getNumberOfCount();
            targetStepNum = mActivityResponse.getGameWalkVo() != null ? mActivityResponse.getGameWalkVo().getTargetStepNum() : 0;

            moreStepTargetTv.setText(String.format(getString(R.string.more_step_target_tip), numberOfDay + "", CommonUtil.addComma(targetStepNum + "")));

            signInGoogleTv.setText(R.string.sign_in_str);

            //全部人次
            historyCount = !TextUtils.isEmpty(walkHistoryResponse.getStepNumSum()) ? Integer.parseInt(walkHistoryResponse.getStepNumSum()) : 0;
            // Both lists and the schedule rows are cleared first, so a reload does not duplicate
            // entries.
            stepGroupList.clear();
            stepOrganizationList.clear();
            finishProgressLayout.removeAllViews();
            if (mActivityResponse.getGameWalkVo() != null && mActivityResponse.getGameWalkVo().getWalkTotalsVoList() != null) {
                for (int i = 0; i < mActivityResponse.getGameWalkVo().getWalkTotalsVoList().size(); i++) {
                    WalkTotalsVoListBean bean = mActivityResponse.getGameWalkVo().getWalkTotalsVoList().get(i);
                    if (bean.getType() == 1) {
                        stepGroupList.add(bean);
                        if (!TextUtils.isEmpty(existGroupId)) {
                            if (bean.getId().equals(existGroupId)) {
                                existGroupName = bean.getOrgName();
                            }
                        }
                        insertScheduleView(bean);
                    } else if (bean.getType() == 2) {
                        stepOrganizationList.add(bean);
                        if (!TextUtils.isEmpty(existorganizationId)) {
                            if (bean.getId().equals(existorganizationId)) {
                                existorganizationName = bean.getOrgName();
                            }
                        }
                    }

                }
            }

            // Read access to raw and aggregated step-count deltas. These are the only data types
            // accessGoogleFit requests.
            mFitnessOptions =
                    FitnessOptions.builder()
                            .addDataType(DataType.TYPE_STEP_COUNT_DELTA, 0)
                            .addDataType(DataType.AGGREGATE_STEP_COUNT_DELTA, 0)
                            .build();
            mGoogleAccount = GoogleSignIn.getAccountForExtension(context, mFitnessOptions);

            // On API 29 and above a missing activity-recognition permission is requested at once.
            // onRequestPermissionsResult then continues with the Fit account check.
            if (Build.VERSION.SDK_INT >= 29) {
                if (ActivityCompat.checkSelfPermission(context,
                        Manifest.permission.ACTIVITY_RECOGNITION)
                        != PackageManager.PERMISSION_GRANTED) {
                    // 沒有權限
                    googleLoginLayout.setVisibility(View.VISIBLE);
                    stepSendTv.setVisibility(View.GONE);

                    ActivityCompat.requestPermissions(getActivity(),
                            new String[]{Manifest.permission.ACTIVITY_RECOGNITION},
                            PERMISSIONS_REQUEST_ACTIVITY_RECOGNITION);
                } else {
                    // 有權限
                    if (!GoogleSignIn.hasPermissions(mGoogleAccount, mFitnessOptions)) {
                        googleLoginLayout.setVisibility(View.VISIBLE);
                        stepSendTv.setVisibility(View.GONE);
                    } else {
                        googleLoginLayout.setVisibility(View.GONE);
                        stepSendTv.setVisibility(View.VISIBLE);
                    }
                }
            } else {
                if (!GoogleSignIn.hasPermissions(mGoogleAccount, mFitnessOptions)) {
                    googleLoginLayout.setVisibility(View.VISIBLE);
                    stepSendTv.setVisibility(View.GONE);
                } else {
                    googleLoginLayout.setVisibility(View.GONE);
                    stepSendTv.setVisibility(View.VISIBLE);
                }
            }

            // Picks the played or not-played layout and, when played, starts reading the steps.
            initStepSpecialView();

        }
    }

    /**
     * Adds one row for a type 1 group: its name, a person count and its total steps. Only the row
     * whose id matches the member's group shows historyCount; every other row shows 0. A missing
     * step total shows "0".
     */
    public void insertScheduleView(WalkTotalsVoListBean walkTotalsVoListBean) {
        View groupScheduleView = View.inflate(getActivity(), R.layout.more_step_schedule_item_layout, null);
        ShowTextView group_item_name = groupScheduleView.findViewById(R.id.group_item_name);
        ShowTextView step_count = groupScheduleView.findViewById(R.id.step_count);
        ShowTextView total_step = groupScheduleView.findViewById(R.id.total_step);

        group_item_name.setText(!TextUtils.isEmpty(walkTotalsVoListBean.getOrgName()) ? walkTotalsVoListBean.getOrgName() : "");

        String txt = String.format(getString(R.string.more_step_schedule_person_count), CommonUtil.addComma(historyCount + ""));
        if (!TextUtils.isEmpty(existGroupId)) {
            if (existGroupId.equalsIgnoreCase(walkTotalsVoListBean.getId())) {
                step_count.setText(txt);
            } else {
                step_count.setText(String.format(getString(R.string.more_step_schedule_person_count), "0"));
            }
        } else {
            step_count.setText(String.format(getString(R.string.more_step_schedule_person_count), "0"));
        }


        total_step.setText(String.format(getString(R.string.total_count), !TextUtils.isEmpty(walkTotalsVoListBean.getStepNum()) ? CommonUtil.addComma(walkTotalsVoListBean.getStepNum()) : "0"));

        finishProgressLayout.addView(groupScheduleView);
    }


    /**
     * Reads steps at once when no selection is needed, or when one is needed but nothing was
     * chosen. When a group or organization id is set, walkOrg first registers the choice and then
     * reads the steps.
     */
    public void initStep() {
        if (!walkHistoryResponse.isNeedSelect()) {
            accessGoogleFit();
        } else {
            if (TextUtils.isEmpty(existGroupId) && TextUtils.isEmpty(existorganizationId)) {
                accessGoogleFit();
            } else {
                walkOrg();
            }
        }

    }

    /**
     * A granted Fit request shows the send button and either reads the steps or registers the
     * selection first. Any non-OK result pops this page, but only when the walk history has both a
     * group id and an organization id.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case GOOGLE_FIT_REQUEST_CODE:
                    if (walkHistoryResponse != null) {
                        googleLoginLayout.setVisibility(View.GONE);
                        stepSendTv.setVisibility(View.VISIBLE);
                        if (!walkHistoryResponse.isNeedSelect()) {
                            accessGoogleFit();
                        } else {
                            walkOrg();
                        }
                    }
                    break;
            }
        } else {
            if (walkHistoryResponse != null
                    && !TextUtils.isEmpty(walkHistoryResponse.getWalkTotalId())
                    && !TextUtils.isEmpty(walkHistoryResponse.getWalkTotalId2())
                    && !TextUtils.isEmpty(walkHistoryResponse.getWalkTotalId())
                    && !TextUtils.isEmpty(walkHistoryResponse.getWalkTotalId2())
            ) {
                pop();
            }
        }
    }

    /**
     * Reads step totals from the period begin date to now, aggregated from the derived
     * estimated-steps stream and bucketed by day. If the begin date is missing or fails to parse,
     * the start is the current moment, so the range is nearly empty. Success goes to
     * renderStepData, and every exception is caught and logged.
     */
    private void accessGoogleFit() {
        try {
            // Read the step data collected since the activity start date.
            Calendar cal = Calendar.getInstance();
            cal.setTime(new Date());

            SimpleDateFormat dateFormatter = new SimpleDateFormat("yyyy-MM-dd");
            Date actStartDate = new Date();
            if (!TextUtils.isEmpty(activityStartDate)) {
                try {
                    // The begin date is parsed as yyyy-MM-dd with no time part, so the range
                    // starts at local midnight of that day.
                    actStartDate = dateFormatter.parse(activityStartDate);
                } catch (ParseException e) {
                    e.printStackTrace();
                }
            }

            Calendar initMinCalendar = Calendar.getInstance();
            initMinCalendar.setTime(actStartDate);

            long endTime = cal.getTimeInMillis();

            long startTime = initMinCalendar.getTimeInMillis();
            java.text.DateFormat dateFormat = DateFormat.getDateInstance();
            Log.i(TAG, "Range Start: " + dateFormat.format(startTime));
            Log.i(TAG, "Range End: " + dateFormat.format(endTime));

            DataSource estimatedStepDataSource = new DataSource.Builder()
                    .setDataType(DataType.TYPE_STEP_COUNT_DELTA)
                    .setType(DataSource.TYPE_DERIVED)
                    .setStreamName("estimated_steps")
                    .setAppPackageName("com.google.android.gms")
                    .build();

            DataReadRequest.Builder builder = new DataReadRequest.Builder()
                    .aggregate(estimatedStepDataSource, DataType.AGGREGATE_STEP_COUNT_DELTA)
                    .setTimeRange(startTime, endTime, TimeUnit.MILLISECONDS)
                    .bucketByTime(1, TimeUnit.DAYS)
                    .enableServerQueries();
            DataReadRequest readRequest = builder.build();

            Fitness.getHistoryClient(getBaseActivity(), mGoogleAccount)
                    .readData(readRequest)
                    .addOnSuccessListener(
                            new OnSuccessListener<DataReadResponse>() {
                                @Override
                                public void onSuccess(DataReadResponse dataReadResponse) {
                                    Log.d(TAG, "onSuccess()");
                                    TaskDetailFragment.this.renderStepData(dataReadResponse);
                                }
                            })
                    .addOnFailureListener(
                            new OnFailureListener() {
                                @Override
                                public void onFailure(Exception e) {
                                    Log.e(TAG, "onFailure()", e);
                                    // The error is matched by its message text. A signed-out
                                    // account triggers the Fit permission request, and any other
                                    // failure is only logged.
                                    if (e.toString().contains("The user must be signed in to make this API call")) {
                                        GoogleSignIn.requestPermissions(
                                                getBaseActivity(),
                                                GOOGLE_FIT_REQUEST_CODE,
                                                mGoogleAccount,
                                                mFitnessOptions);
                                    }
                                }
                            })
                    .addOnCompleteListener(
                            new OnCompleteListener<DataReadResponse>() {
                                @Override
                                public void onComplete(Task<DataReadResponse> task) {
                                    Log.d(TAG, "onComplete()");
                                }
                            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sums the steps, shows the total and the steps still needed, and fills the bar. The ratio is
     * rounded half up to two decimals: 7500/10000 gives 0.75 and 75%, 6666/10000 gives 0.67 and
     * 67%, and 12000/10000 gives 1.20, capped at 100.
     */
    public void renderStepData(DataReadResponse dataReadResponse) {
        currentStepNum = 0;
        // [START parse_dataset]
        if (dataReadResponse.getBuckets().size() > 0) {
            Log.i(TAG, "Number of returned buckets of DataSets is: "
                    + dataReadResponse.getBuckets().size());
            for (Bucket bucket : dataReadResponse.getBuckets()) {
                List<DataSet> dataSets = bucket.getDataSets();
                for (DataSet dataSet : dataSets) {
                    getDataSet(dataSet);
                }
            }
        } else if (dataReadResponse.getDataSets().size() > 0) {
            Log.i(TAG, "Number of returned DataSets is: "
                    + dataReadResponse.getDataSets().size());
            for (DataSet dataSet : dataReadResponse.getDataSets()) {
                getDataSet(dataSet);
            }
        }
        // [END parse_dataset]
        if (currentStepCountTv != null)
            currentStepCountTv.setText(CommonUtil.addComma(currentStepNum + ""));
        int surplusStep = targetStepNum - currentStepNum;
        if (currentStepStatus != null) {
            if (surplusStep > 0) {
                currentStepStatus.setText(String.format(getString(R.string.surplus_step_tip), CommonUtil.addComma(surplusStep + "")));
            } else {
                currentStepStatus.setText("已達成目標");
            }
        }

        BigDecimal currentDecimal = new BigDecimal(currentStepNum + "");
        BigDecimal targetDecimal = new BigDecimal(targetStepNum + "");
        BigDecimal result = currentDecimal.divide(targetDecimal, 2, RoundingMode.HALF_UP);

        // 長條
        if (stepProgressBar != null) {
            if (result.floatValue() >= 1) {
                stepProgressBar.setProgress(100);
            } else {
                int process = (int) (result.floatValue() * 100);
                stepProgressBar.setProgress(process);
            }
        }
        if (currentStepLayout != null)
            currentStepLayout.setVisibility(View.VISIBLE);
        if (stepSendTv != null) {
            // Once finishToSetView has set "已達成目標", the label and the disabled state stay.
            // Otherwise a member who can play gets "領取獎勵", enabled only when no steps remain and
            // subject to the status rule. A member who cannot play gets the per-period limit text
            // and a disabled button.
            if (!stepSendTv.getText().equals("已達成目標")) {
                if(walkHistoryResponse.isCanPlay()) {
                    stepSendTv.setText("領取獎勵");
                    stepSendTv.setEnabled(surplusStep <= 0);
                    unableToPlayStepGame();
                }else{
                    stepSendTv.setText(String.format(getString(R.string.step_btn_send_tip), numberOfDay+"", numberOfCount+""));
                    stepSendTv.setEnabled(false);
                }
            }
        }
    }

    /**
     * Adds every "steps" field of every data point to currentStepNum. For a daily bucket read,
     * that gives the total over all days in the range.
     */
    private void getDataSet(DataSet dataSet) {
        for (DataPoint dp : dataSet.getDataPoints()) {
            for (Field field : dp.getDataType().getFields()) {
                if (field.getName().equalsIgnoreCase("steps")) {
                    Log.i(TAG, "\tField: " + field.getName() +
                            " Value: " + dp.getValue(field));
                    // An empty value text counts as "0". Any other text must parse as an int.
                    currentStepNum += Integer.parseInt(!TextUtils.isEmpty(String.valueOf(dp.getValue(field))) ? String.valueOf(dp.getValue(field)) : "0");
                }

            }
        }
    }


    /**
     * If the game was played, the chosen group and organization are shown and steps are read. If
     * not, the button reads "取得步數" and, when a selection is required, the pickers are built and
     * shown for each non-empty list.
     */
    private void initStepSpecialView() {
        if (walkHistoryResponse.isPlayed()) {
            showSelectLayout();
            finishScheduleLayout.setVisibility((stepGroupList != null && stepGroupList.size() > 0) ? View.VISIBLE : View.GONE);
            initStep();

        } else {
            stepSendTv.setText("取得步數");
            if (walkHistoryResponse.isNeedSelect()) {
                // 需要選擇 完成按鈕先設定成不能押
                if (stepGroupList.size() > 0) {
                    initGroupOptionPicker(); // 初始化選單
                    String txt = String.format(getString(R.string.choose_group_tip), !TextUtils.isEmpty(mActivityResponse.getGameWalkVo().getOrg1Label()) ? mActivityResponse.getGameWalkVo().getOrg1Label() : "");
                    chooseGroupTv.setText(txt);
                    finishScheduleLayout.setVisibility(View.VISIBLE);
                    chooseGroupLayout.setVisibility(View.VISIBLE);
                } else {
                    chooseGroupLayout.setVisibility(View.GONE);
                    finishScheduleLayout.setVisibility(View.GONE);
                }
                if (stepOrganizationList.size() > 0) {
                    initOrgOptionPicker();
                    String txt = String.format(getString(R.string.choose_organization_tip), !TextUtils.isEmpty(mActivityResponse.getGameWalkVo().getOrg2Label()) ? mActivityResponse.getGameWalkVo().getOrg2Label() : "");
                    chooseOrganizationTv.setText(txt);
                    chooseOrganizationLayout.setVisibility(View.VISIBLE);
                } else {
                    chooseOrganizationLayout.setVisibility(View.GONE);
                }

                // With nothing to choose, the button is enabled at once. Otherwise it stays off
                // until ableToSend sees a choice for every non-empty list.
                if (stepGroupList.size() == 0 && stepOrganizationList.size() == 0) {
                    stepSendTv.setEnabled(true);
                    unableToPlayStepGame();
                } else {
                    stepSendTv.setEnabled(false);
                }

            } else {
                // 不需要選擇
                showSelectLayout();
                stepSendTv.setEnabled(true);
                unableToPlayStepGame();
            }
        }
    }

    /**
     * Shows each label joined directly to the chosen name. A line is hidden only when both label
     * and name are empty. The organization line is formatted from its own string resource.
     */
    public void showSelectLayout() {
        existLayout.setVisibility(View.VISIBLE);
        chooseLayout.setVisibility(View.GONE);
        StringBuffer groupTxt = new StringBuffer();
        groupTxt.append(!TextUtils.isEmpty(mActivityResponse.getGameWalkVo().getOrg1Label()) ? mActivityResponse.getGameWalkVo().getOrg1Label() : "");
        groupTxt.append(!TextUtils.isEmpty(existGroupName) ? existGroupName : "");

        if (!TextUtils.isEmpty(groupTxt.toString())) {
            existGroupTv.setVisibility(View.VISIBLE);
            existGroupTv.setText(!TextUtils.isEmpty(groupTxt.toString()) ? groupTxt.toString() : "");
        } else
            existGroupTv.setVisibility(View.GONE);


        StringBuffer organizationTxt = new StringBuffer();
        organizationTxt.append(!TextUtils.isEmpty(mActivityResponse.getGameWalkVo().getOrg2Label()) ? mActivityResponse.getGameWalkVo().getOrg2Label() : "");
        organizationTxt.append(!TextUtils.isEmpty(existorganizationName) ? existorganizationName : "");
        if (!TextUtils.isEmpty(organizationTxt.toString())) {
            existOrganizationTv.setVisibility(View.VISIBLE);
            existOrganizationTv.setText(String.format(getString(R.string.more_step_exist_organization_tip), mActivityResponse.getGameWalkVo().getOrg2Label(), existorganizationName));

        } else {
            existOrganizationTv.setVisibility(View.GONE);

        }
    }


    /**
     * Submits the step total with the chosen ids, then shows the gift dialog. Cancel reads "看更多"
     * when the activity has a URL, otherwise "離開" if a video is offered, otherwise "確定". Confirm
     * reads "觀看影片" if a video is offered, otherwise "確定". Only when both read "確定" is the
     * two-button layout used; for example, no URL and no video.
     */
    public void pushStepMoreGame() {
        showLoading(false);
        WebServiceModel.getInstance().pushStepMoreGame(activityId, currentStepNum + "", existGroupId, existorganizationId, new HttpCallback<ResultResponse<PunchCardResponse>>() {
            @Override
            public void onSuccess(ResultResponse<PunchCardResponse> response) {
                hideLoading();
                PunchCardGift gift = response.getData().getGift();
                String title = gift.getName();
                String content = gift.getNote();
                String cancel = "";
                // 有活動網址時顯示看更多
                if (!TextUtils.isEmpty(mActivityResponse.getActivityUrl())) {
                    cancel = "看更多";
                } else {
                    if (response.getData().isCanRefund()) { // 有影片
                        cancel = "離開";
                    } else {
                        cancel = "確定";
                    }

                }

                String confirm = "";
                if (response.getData().isCanRefund()) {
                    confirm = "觀看影片";
                } else {
                    confirm = "確定";
                }
                boolean isThree = false;
                if (!cancel.equals("確定") || !confirm.equals("確定")) {
                    // 三個button
                    isThree = true;
                } else {
                    // 兩個button
                    isThree = false;
                }

                // The button texts are reassigned above, so final copies are needed for the
                // anonymous listener.
                String finalConfirm = confirm;
                String finalCancel = cancel;
                CommonUtil.showDialog(getActivity(), finalConfirm, finalCancel, title, content, isThree, true, true, gift.getImageUrl(), R.mipmap.prize_iv, new SimpleDialogFragment.OnDialogListener() {
                    @Override
                    public void clickCancel() {
                        // Cancel opens the activity URL when there is one, then locks the button
                        // as claimed.
                        AmazonEventHelper.getInstance(context).confirm();
                        if (!TextUtils.isEmpty(mActivityResponse.getActivityUrl())) {
                            CommonUtil.openWebView(context, mActivityResponse.getActivityUrl());
                        }
                        finishToSetView();
                    }

                    @Override
                    public void clickConfirm() {
                        // Confirm locks the button and, when a video is offered, opens the video
                        // screen with the punch response and isFromDetail set to false.
                        finishToSetView();
                        if (response.getData().isCanRefund()) {
                            AmazonEventHelper.getInstance(context).saveRecorder("IM_0_Confirm", "Information_Information", "");
                            AmazonEventHelper.getInstance(context).saveRecorder("IM_2_Nestpage", "Imformation_Imformation", "");
                            Bundle bundle = new Bundle();
                            bundle.putParcelable("responseData", response.getData());
                            bundle.putString("activityId", activityId);
                            bundle.putBoolean("isFromDetail", false);
                            VideoViewActivity.startActivity(context, bundle);
                        }
                    }

                });

            }

            @Override
            public void onFailed(String message) {
                hideLoading();
                CommonUtil.showFailedDialog(context, message, getFragmentManager());
            }
        });
    }

    /**
     * Redraws the step section, then forces the claimed label and disables the button.
     * renderStepData leaves a button with this label alone, so a later step read does not
     * re-enable it.
     */
    public void finishToSetView() {
        initStepSpecialView();
        stepSendTv.setEnabled(false);
        stepSendTv.setText("已達成目標");
    }

    /**
     * Builds the bottom picker over the type 1 list. A selection stores the id and the picker text
     * and shows the org name, then re-checks whether sending is allowed. The custom submit button
     * returns the current selection and closes the picker, and outside taps do not close it.
     */
    private void initGroupOptionPicker() {//条件选择器初始化
        if (stepGroupList.size() == 0) {
            return;
        }
        pvGroupOptions = new OptionsPickerBuilder(context, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {

                existGroupId = stepGroupList.get(options1).getId();
                existGroupName = stepGroupList.get(options1).getPickerViewText();
                chooseGroupTv.setText(stepGroupList.get(options1).getOrgName());
                ableToSend();

            }
        })
                .setLayoutRes(R.layout.pickerview_more_step_option_select, new CustomListener() {
                    @Override
                    public void customLayout(View v) {
                        final ShowTextView tvSubmit = (ShowTextView) v.findViewById(R.id.submit_select_data);
                        tvSubmit.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                pvGroupOptions.returnData();
                                pvGroupOptions.dismiss();
                            }
                        });
                    }
                })
                .isDialog(false)//是否显示为对话框样式
                .setBgColor(context.getResources().getColor(R.color.whiteThree))
                .setDividerColor(Color.parseColor("#ABA9A2"))
                .setOutSideCancelable(false)//点击外部dismiss default true
                .build();


        pvGroupOptions.setPicker(stepGroupList);
    }

    /**
     * Same picker for the type 2 list. A selection fills the organization id and name instead.
     */
    private void initOrgOptionPicker() {//条件选择器初始化
        if (stepOrganizationList.size() == 0) {
            return;
        }
        pvOrgOptions = new OptionsPickerBuilder(context, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {

                existorganizationId = stepOrganizationList.get(options1).getId();
                existorganizationName = stepOrganizationList.get(options1).getPickerViewText();

                chooseOrganizationTv.setText(stepOrganizationList.get(options1).getOrgName());
                ableToSend();
            }
        })
                .setLayoutRes(R.layout.pickerview_more_step_option_select, new CustomListener() {
                    @Override
                    public void customLayout(View v) {
                        final ShowTextView tvSubmit = (ShowTextView) v.findViewById(R.id.submit_select_data);
                        tvSubmit.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                pvOrgOptions.returnData();
                                pvOrgOptions.dismiss();
                            }
                        });
                    }
                })
                .isDialog(false)//是否显示为对话框样式
                .setBgColor(context.getResources().getColor(R.color.whiteThree))
                .setDividerColor(Color.parseColor("#ABA9A2"))
                .setOutSideCancelable(false)//点击外部dismiss default true
                .build();


        pvOrgOptions.setPicker(stepOrganizationList);
    }

    /**
     * Sending is blocked when either list is non-empty and its id is still empty. For example,
     * with groups present, no organizations and a group chosen, the button is enabled. With both
     * lists present and only the group chosen, it stays disabled.
     */
    public void ableToSend() {
        int group = stepGroupList.size() > 0 ? 1 : 0;
        int organization = stepOrganizationList.size() > 0 ? 1 : 0;
        boolean groupLimit = group != 0 && (group == 0 || TextUtils.isEmpty(existGroupId));
        boolean orgLimit = organization != 0 && (organization == 0 || TextUtils.isEmpty(existorganizationId));
        if (groupLimit || orgLimit) {
            stepSendTv.setEnabled(false);
        } else {
            stepSendTv.setEnabled(true);
            unableToPlayStepGame();
        }
    }

    /**
     * Saves the member's group and organization choice, then marks the selection as done so later
     * reads skip it, and reads the steps. It does nothing when neither id is set.
     */
    private void walkOrg() {

        if (TextUtils.isEmpty(existGroupId) && TextUtils.isEmpty(existorganizationId)) {
            return;
        }
        showLoading(false);
        String walkGroupId = "", walkOrganizationId = "";
        walkGroupId = !TextUtils.isEmpty(existGroupId) ? existGroupId : "";
        walkOrganizationId = !TextUtils.isEmpty(existorganizationId) ? existorganizationId : "";
        WebServiceModel.getInstance().walkOrg(activityId, walkGroupId, walkOrganizationId, new HttpCallback<ResultResponse<Object>>() {
            @Override
            public void onSuccess(ResultResponse<Object> response) {
                hideLoading();
                if (walkHistoryResponse != null)
                    walkHistoryResponse.setNeedSelect(false);
                accessGoogleFit();
            }

            @Override
            public void onFailed(String message) {
                hideLoading();
                CommonUtil.showFailedDialog(context, message, getFragmentManager());
            }
        });
    }

    /**
     * Records the back action and returns false, so the default back handling still runs.
     */
    @Override
    public boolean onBackPressedSupport() {
        AmazonEventHelper.getInstance(context).back();
        return false;
    }

    /**
     * Loads the member's collected word cards. A guest skips the request, and any earlier list is
     * cleared, so every card shows as not collected.
     */
    private void getFontCardHistory() {
        if (MemberHelper.isLogin()) {
            WebServiceModel.getInstance().getWordCardHistory(activityId, new HttpCallback<ResultResponse<List<FontCardHistoryItemVo>>>() {
                @Override
                public void onSuccess(ResultResponse<List<FontCardHistoryItemVo>> response) {
                    hideLoading();
                    if (fontCardHistoryListData != null)
                        fontCardHistoryListData.clear();
                    fontCardHistoryListData = response.getData();
                    initFontView();
                }

                @Override
                public void onFailed(String message) {
                    hideLoading();
                    CommonUtil.showFailedDialog(context, message, getFragmentManager());
                }
            });
        } else {
            hideLoading();
            if (fontCardHistoryListData != null)
                fontCardHistoryListData.clear();
            initFontView();
        }
    }

    /**
     * Keeps only type 1 cards. A card is marked collected when a history entry has the same card
     * id and a count above zero. The cards are sorted by seq and drawn. A count of exactly four
     * collected cards shows the joined label and disables joining.
     */
    public void initFontView() {
        showCardItemList.clear();
        collectCount = 0;
        if (mActivityResponse.getGameWordCardVo() != null && mActivityResponse.getGameWordCardVo().getGameWordCardItemVoList() != null) {
            for (int x = 0; x < mActivityResponse.getGameWordCardVo().getGameWordCardItemVoList().size(); x++) {
                GameWordCardItemVoListBean tempBean = mActivityResponse.getGameWordCardVo().getGameWordCardItemVoList().get(x);
                if (tempBean.getType() == 1) {
                    String cardId = tempBean.getId();
                    if (fontCardHistoryListData != null) {
                        for (FontCardHistoryItemVo historyItemVoTemp : fontCardHistoryListData) {
                            String historyCardId = "";
                            historyCardId = !TextUtils.isEmpty(historyItemVoTemp.getCardItemId()) ? historyItemVoTemp.getCardItemId() : "";
                            if (cardId.equals(historyCardId) && historyItemVoTemp.getCt() > 0) {
                                // 包含了
                                tempBean.setCollect(true);
                                collectCount += 1;
                                break;
                            }
                        }
                        showCardItemList.add(tempBean);
                    } else {
                        tempBean.setCollect(false);
                        showCardItemList.add(tempBean);
                    }
                }
            }
        }
        // Subtracting the seq values orders the cards ascending, so seq 1 comes before seq 3.
        Comparator comp = new Comparator<GameWordCardItemVoListBean>() {
            @Override
            public int compare(GameWordCardItemVoListBean bean1, GameWordCardItemVoListBean bean2) {
                int seq1 = bean1.getSeq();
                int seq2 = bean2.getSeq();
                return seq1 - seq2; // 由小到大
            }
        };
        Collections.sort(showCardItemList, comp); // 正向排序, 由小到大

        initPointFlowView();
        if (collectCount == 4) {
            if (mBtnJoin != null) {
                mBtnJoin.setEnabled(false);
                mBtnJoin.setText("已參加");
            }
        } else {
            if (mBtnJoin != null)
                mBtnJoin.setEnabled(true);
            unableToPlayGame();
        }
    }

    private List<GameWordCardItemVoListBean> showCardItemList = new ArrayList<>();
    private int collectCount = 0;
    private List<FontCardHistoryItemVo> fontCardHistoryListData = new ArrayList<>();

    /**
     * Draws one tile per card, sized to fit four across after 38 dp of padding. For example, at
     * 1080 px wide and 38 dp = 114 px, a tile is about (1080 − 114) / 4 ≈ 241 px wide and 241 × 93
     * / 81 ≈ 276 px tall. Cards not collected are drawn at 30% opacity.
     */
    private void initPointFlowView() {

        if(!isAdded()) return;

        fontItemLayout.removeAllViews();
        mInflater = LayoutInflater.from(context);
        for (int i = 0; i < showCardItemList.size(); i++) {
            // 初始化 dataView
            View dataView = mInflater.inflate(R.layout.collect_font_item_layout, fontItemLayout, false);
            LinearLayout fontLayout = dataView.findViewById(R.id.font_layout);
            LinearLayout.LayoutParams linearParams = (LinearLayout.LayoutParams) fontLayout.getLayoutParams();
            linearParams.width = (int) ((getResources().getDisplayMetrics().widthPixels - DensityUtil.dip2px(context, 38)) / 4);
            linearParams.height = (int) (linearParams.width * 93.0 / 81.0);
            fontLayout.setLayoutParams(linearParams);
            ImageView fontIv = dataView.findViewById(R.id.font_iv);
            if (!showCardItemList.get(i).isCollect()) {
                fontIv.setAlpha(0.3f);
            }
            loadImage(showCardItemList.get(i).getCardImage(), fontIv, 0);
            fontItemLayout.addView(dataView);

        }
        collectFontLayout.setVisibility(View.VISIBLE);
    }

    // ====================================vote部分

    private void getVoteHistoryMethod() {
        // A logged-in member's vote history decides the joined state and the prize. A guest gets
        // an empty history object, so the button shows as joinable. Replies for a fragment that is
        // no longer visible are ignored.
        if (MemberHelper.isLogin()) {
            WebServiceModel.getInstance().getVoteHistory(activityId, new HttpCallback<ResultResponse<VoteHistoryResponse>>() {
                @Override
                public void onSuccess(ResultResponse<VoteHistoryResponse> response) {
                    hideLoading();
                    if (!isVisible()) return;
                    voteHistoryResponse = response.getData();
                    if (voteHistoryResponse != null) {
                        setVoteViewData();
                    }
                }

                @Override
                public void onFailed(String message) {
                    hideLoading();
                    if (!isVisible()) return;
                    CommonUtil.showFailedDialog(context, message, getFragmentManager());
                }
            });
        } else {
            hideLoading();
            if (!isVisible()) return;
            voteHistoryResponse = new VoteHistoryResponse();
            setVoteViewData();
        }
    }

    private GameVoteVo gameVoteVo;
    private GameVoteItemAdapter voteItemAdapter;

    /**
     * Shows the vote options in a horizontal list, or an empty list when there are none. The join
     * button is set from the joined flag. The prize block shows only when the history says a prize
     * was won and includes the gift.
     */
    private void setVoteViewData() {
        if (mActivityResponse != null) {
            gameVoteVo = (mActivityResponse.getGameVoteVo() == null ? new GameVoteVo() : mActivityResponse.getGameVoteVo());
            voteItemAdapter = new GameVoteItemAdapter(context);
            if (mVoteItemList == null) return;
            mVoteItemList.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
            mVoteItemList.setAdapter(voteItemAdapter);
            if (gameVoteVo.getGameVoteItemVoList() != null) {
                voteItemAdapter.setData(gameVoteVo.getGameVoteItemVoList());
            } else {
                // 沒資料給預設
                voteItemAdapter.setData(new ArrayList<>());
            }
            if (mVoteViewLayout != null)
                mVoteViewLayout.setVisibility(View.VISIBLE);
            if (voteHistoryResponse.isJoinGame()) {
                mBtnJoin.setEnabled(false);
                mBtnJoin.setText("已參加");
            } else {
                mBtnJoin.setText("立即參加");
                mBtnJoin.setEnabled(true);
                unableToPlayGame();
            }
            if (voteHistoryResponse.isPrize()) {
                if (voteHistoryResponse.getGift() != null) {
                    mVotePrizeLayout.setVisibility(View.VISIBLE);
                    mVotePrizeTitle.setText(!TextUtils.isEmpty(voteHistoryResponse.getGift().getName()) ? voteHistoryResponse.getGift().getName() : "");
                    mVotePrizeContent.setText(!TextUtils.isEmpty(voteHistoryResponse.getGift().getNote()) ? voteHistoryResponse.getGift().getNote() : "");
                    mVoteWinPrizeIv.setVisibility(View.VISIBLE);
                }
            }
        }
    }


    // 狀態 3、4 時停用按鈕
    private void unableToPlayStepGame() {
        // Every place that enables the step button calls this right after, so a status of 3 or 4
        // overrides the enabling logic.
        if (mActivityResponse != null && stepSendTv != null) {
            if (mActivityResponse.getStatus() == 3 || mActivityResponse.getStatus() == 4) {
                stepSendTv.setEnabled(false);
            }
        }
    }

    /**
     * The same status override for the join button, called after the vote and word-card logic
     * enables it.
     */
    private void unableToPlayGame() {
        if (mActivityResponse != null && mBtnJoin != null) {
            if (mActivityResponse.getStatus() == 3 || mActivityResponse.getStatus() == 4) {
                mBtnJoin.setEnabled(false);
            }
        }
    }

    /**
     * The same status override for the store sign-in button, called after the distance and history
     * checks.
     */
    private void unableToPlayShopGame() {
        if (mActivityResponse != null && btnSignIn != null) {
            if (mActivityResponse.getStatus() == 3 || mActivityResponse.getStatus() == 4) {
                btnSignIn.setEnabled(false);
            }
        }
    }

    // ====================================過往分享
    private TaskShareWishImageAdapter wishAdapter;
    /**
     * Tapping any past share image opens the full share list instead of that one entry. Taps while
     * the fragment is not visible are ignored.
     */
    private TaskShareWishImageAdapter.OnItemClickListener mOnClickListener = new TaskShareWishImageAdapter.OnItemClickListener() {


        @Override
        public void onItemClick(int position) {
            if (!isVisible())
                return;
            jump2AllShare();
        }
    };

    /**
     * URLs ending in "gif" load as animated GIFs. Everything else loads as a still image with
     * animation turned off. The placeholder is used both while loading and on error.
     */
    public void loadImage(String url, ImageView imageView, int placeHolder) {
        if (!TextUtils.isEmpty(url) && url.endsWith("gif")) {
            Glide.with(context).asGif().placeholder(placeHolder).error(placeHolder).load(url).into(imageView);
        } else {
            Glide.with(context).load(url).placeholder(placeHolder).error(placeHolder).dontAnimate().into(imageView);
        }
    }
}
