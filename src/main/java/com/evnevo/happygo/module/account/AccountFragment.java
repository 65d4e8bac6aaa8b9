/*
 * Builds the account screen, switching between a signed-in member card (name, points, grade art,
 * portrait) and a visitor card depending on MemberHelper's login state. refreshView draws from the
 * cached member, while requestMemberInfo fetches fresh data only when the cached grade has
 * expired, then saves it and redraws. Each time the screen becomes visible it re-reads the config
 * switches after a delay, updates the unread badge, reloads the menu bar list and posts a
 * guide-load event that is answered by a GuideShowEvent. Event-bus subscriptions made in init keep
 * the cards, badge and bottom tip in step with login, push and member changes raised elsewhere.
 * One click handler routes every menu row, and for most rows it sends guests to login first.
 */
package com.evnevo.happygo.module.account;

import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.evnevo.happygo.Constans;
import com.evnevo.happygo.HappyGoApplication;
import com.evnevo.happygo.R;
import com.evnevo.happygo.adapter.HomeADAdapter;
import com.evnevo.happygo.base.BaseFragment;
import com.evnevo.happygo.bean.AppSystemConfig;
import com.evnevo.happygo.bean.ClauseInfoResponse;
import com.evnevo.happygo.bean.GuideResponse;
import com.evnevo.happygo.bean.HomeADServiceResponse;
import com.evnevo.happygo.bean.MemberInfoResponse;
import com.evnevo.happygo.bean.ResultResponse;
import com.evnevo.happygo.event.GuideLoadEvent;
import com.evnevo.happygo.event.GuideShowEvent;
import com.evnevo.happygo.event.LeadMainNavigationEvent;
import com.evnevo.happygo.event.LoginEvent;
import com.evnevo.happygo.event.MemberInfoEvent;
import com.evnevo.happygo.event.RxBus;
import com.evnevo.happygo.event.TelPhoneEvent;
import com.evnevo.happygo.event.UpdateExchangePointBottomLayoutEvent;
import com.evnevo.happygo.event.UpdatePushReadEvent;
import com.evnevo.happygo.module.account.friends.MyFriendFragment;
import com.evnevo.happygo.module.account.invite.InviteCodeActivity;
import com.evnevo.happygo.module.account.point_exchange.PointExchangeActivity;
import com.evnevo.happygo.module.account.point_history.PointHistoryFragment;
import com.evnevo.happygo.module.account.setting.AccountSettingActivity;
import com.evnevo.happygo.module.account.setting.EinvoiceJudge;
import com.evnevo.happygo.module.account.setting.MemberInfoEditActivity;
import com.evnevo.happygo.module.account.task.TaskRecordListFragment;
import com.evnevo.happygo.module.account.ticket.ElectronicTicketRecordFragment;
import com.evnevo.happygo.module.coupon.MyCouponRootFragment;
import com.evnevo.happygo.module.fcm.FcmAnalytics;
import com.evnevo.happygo.module.fcm.PushManager;
import com.evnevo.happygo.module.fcm.report.HomeAreaType;
import com.evnevo.happygo.module.login.LoginActivity;
import com.evnevo.happygo.module.other.CommunityServiceTermsActivity;
import com.evnevo.happygo.module.other.InnerWebActivity;
import com.evnevo.happygo.module.other.NotifyMsgFragment;
import com.evnevo.happygo.module.other.OnlineContactWebActivity;
import com.evnevo.happygo.network.HttpCallback;
import com.evnevo.happygo.network.WebServiceModel;
import com.evnevo.happygo.utils.AmazonEventHelper;
import com.evnevo.happygo.utils.CommonUtil;
import com.evnevo.happygo.utils.MemberHelper;
import com.evnevo.happygo.utils.StringUtils;
import com.evnevo.happygo.view.BottomNavigationView;
import com.evnevo.happygo.view.ShowTextView;
import com.evnevo.happygo.view.dialog.GuidanceDialogFragment;
import com.evnevo.happygo.view.dialog.SimpleDialogFragment;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 我的帳戶
 */
public class AccountFragment extends BaseFragment {

    @BindView(R.id.rl_user_info)
    RelativeLayout rl_user_info;//使用者資訊容器
    /**
     * Bottom tip bar whose visibility follows the global Constans.SHOW_MY_ACCOUNT_BOTTOM_BAR flag,
     * both in refreshView and in the UpdateExchangePointBottomLayoutEvent subscriber.
     */
    @BindView(R.id.layoutExchangePointBottomTip)
    RelativeLayout layoutExchangePointBottomTip;
    @BindView(R.id.rl_visitor)
    RelativeLayout rl_visitor;//訪客容器
    @BindView(R.id.iv_portrait_bg)
    ImageView mIvPortraitBg;//頭像框
    @BindView(R.id.iv_portrait)
    ImageView mIvPortrait;//頭像
    @BindView(R.id.iv_portrait_visitor)
    ImageView mIvPortraitVisitor;//訪客頭像
    @BindView(R.id.iv_member_grade)
    ImageView mIvMemberGrade;//會員等級
    @BindView(R.id.tv_name)
    ShowTextView mTvName;//名稱
    @BindView(R.id.iv_arrow)
    ImageView mIvArrow;//箭頭

    @BindView(R.id.tv_point)
    ShowTextView mTvPoint;//點數

    @BindView(R.id.iv_letter)
    ImageView ivLetter;//信封
    @BindView(R.id.tv_letter)
    TextView mTvLetter;//訊息數

    /**
     * Horizontal menu-bar list. It is filled by getMyMenuBar, and its clicks are resolved against
     * mADServiceList.
     */
    @BindView(R.id.rv_not_login)
    RecyclerView mRvNotLogin;

    @BindView(R.id.ll_online_contact)
    LinearLayout llOnlineContact;

    @BindView(R.id.lay_phone_contact)
    LinearLayout layPhoneContact;

    @BindView(R.id.tv_title)
    ShowTextView mTvTitle;//標題

    @BindView(R.id.tv_version)
    ShowTextView mTvVersion;//版本號

    /**
     * Divider shared by the online-contact and phone-contact rows, so both config switches in
     * onSupportVisible write to it.
     */
    @BindView(R.id.line)
    View line;

    /**
     * Runs the delayed config refresh posted in onSupportVisible. onDestroyView clears all of its
     * pending callbacks so none of them runs against a destroyed view.
     */
    private final Handler mainHandler = new Handler();

    private HomeADAdapter adAdapter;

    /**
     * Number of quick taps on the version text needed before showCommitIdDialog shows its dialog.
     */
    private final int THE_TARGET_NUMBER_OF_CLICKS = 6;
    /**
     * Two taps count as consecutive only if the second comes less than this many milliseconds
     * after the first.
     */
    private final long MIN_CLICK_INTERVAL = 600; // the units are milliseconds
    /**
     * Uptime of the previous version-text tap. It starts at 0, so the first tap usually measures a
     * large gap and resets the counter.
     */
    long mLastClickTime;
    int mTotalClick = 0;

    /**
     * Backing list for the menu-bar click listener. getMyMenuBar replaces the whole reference on
     * success, so positions always index the list last handed to the adapter.
     */
    private ArrayList<HomeADServiceResponse> mADServiceList = new ArrayList<>();

    /**
     * Config captured when the fragment is constructed. The delayed runnable in onSupportVisible
     * overwrites it, and the phone-contact click reads the service number from whatever value it
     * holds at that moment.
     */
    AppSystemConfig appSystemConfig = HappyGoApplication.getInstance().getAppSystemConfig();

    public AccountFragment() {
    }

    /**
     * Declared to return the navigation library's SupportFragment type so callers can pass the
     * result straight to start().
     */
    public static me.yokeyword.fragmentation.SupportFragment newInstance() {
        return new AccountFragment();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_account;
    }

    @Override
    protected void addTopBar(LayoutInflater layoutInflater) {
        // The top bar is inflated without a parent and then added to the base class's
        // topbarContainer, filling it in both directions.
        RelativeLayout baseView = (RelativeLayout) layoutInflater.inflate(R.layout.topbar_account, null, false);
        topbarContainer.addView(baseView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    @Override
    protected void addBigTopBar(LayoutInflater layoutInflater) {

    }

    @Override
    public void setUp(View parent) {

    }

    @Override
    protected void init() {

        // The version label is formatted from a resource template with a fixed version string.
        mTvTitle.setText(getString(R.string.topbar_my_account));
        mTvLetter.setVisibility(View.VISIBLE);
        ivLetter.setVisibility(View.VISIBLE);
        String versionName = String.format(getString(R.string.user_app_version_n), "7.7.090");
        mTvVersion.setText(versionName);

        // The adapter must exist before refreshView or any later getMyMenuBar callback calls
        // setData on it.
        initRvMyMenuBar();
        refreshView();

        // 訂閱登入事件
        RxBus.getInstance().toObservable(this, LoginEvent.class)
                .subscribe(new Consumer<LoginEvent>() {
                    @Override
                    public void accept(LoginEvent loginEvent) throws Exception {
                        // Keeps the two cards in step with login changes made elsewhere. On login
                        // it shows the member card and refreshes member info; on logout it shows
                        // the visitor card with the default portrait. Every view is null-checked
                        // because events can arrive while the views are unbound.
                        switch (loginEvent.getLoginType()) {
                            case LoginSuccess:
                                if (rl_user_info != null) {
                                    rl_user_info.setVisibility(View.VISIBLE);
                                }
                                if (rl_visitor != null) {
                                    rl_visitor.setVisibility(View.GONE);
                                }
                                requestMemberInfo();
                                break;

                            case LogoutSuccess:
                                if (rl_user_info != null) {
                                    rl_user_info.setVisibility(View.GONE);
                                }
                                if (rl_visitor != null) {
                                    rl_visitor.setVisibility(View.VISIBLE);
                                }
                                if (mIvPortraitVisitor != null) {
                                    Glide.with(context).load(R.drawable.user_portrait_visitor).into(mIvPortraitVisitor);
                                }
                                break;
                        }
                    }
                });

        // 訂閱推播事件
        RxBus.getInstance().toObservable(this, UpdatePushReadEvent.class)
                .subscribe(new Consumer<UpdatePushReadEvent>() {
                    @Override
                    public void accept(UpdatePushReadEvent event) throws Exception {
                        // A change in push read state is reflected only in the envelope badge.
                        setUnreadCount();
                    }
                });

        // 訂閱會員資料事件
        RxBus.getInstance().toObservable(this, MemberInfoEvent.class)
                .subscribe(new Consumer<MemberInfoEvent>() {
                    @Override
                    public void accept(MemberInfoEvent event) throws Exception {
                        // Stops when the context can no longer serve Glide requests, for example
                        // when the fragment has been detached.
                        if (!CommonUtil.isValidContextForGlide(getContext())) {
                            return;
                        }
                        if (mTvName != null) {
                            // Uses the same name rule as refreshView: the nickname, or the starred
                            // real name when the nickname is empty, cut to six characters plus an
                            // ellipsis.
                            String name = MemberHelper.getCurrentMember().getNICKNAME();
                            if (TextUtils.isEmpty(name)) {
                                name = StringUtils.userNameReplaceWithStar(MemberHelper.getCurrentMember().getNAME());
                            }
                            if (name.length() > 6) {
                                name = name.substring(0, 6) + "...";
                            }
                            mTvName.setText(name);
                        }

                        // A non-empty picture URL is loaded with the visitor portrait as
                        // placeholder; otherwise the visitor portrait is shown directly.
                        if (!TextUtils.isEmpty(MemberHelper.getCurrentMember().getPIC())) {
                            if (mIvPortrait != null) {
                                Glide.with(getContext()).load(MemberHelper.getCurrentMember().getPIC()).placeholder(R.drawable.user_portrait_visitor).dontAnimate().into(mIvPortrait);
                            }
                        } else {
                            if (mIvPortrait != null) {
                                Glide.with(getContext()).load(R.drawable.user_portrait_visitor).into(mIvPortrait);
                            }
                        }
                    }
                });

        // 更新進點後是否顯示頁面底下的通知條
        RxBus.getInstance().toObservable(this, UpdateExchangePointBottomLayoutEvent.class)
                .subscribe(new Consumer<UpdateExchangePointBottomLayoutEvent>() {
                    @Override
                    public void accept(UpdateExchangePointBottomLayoutEvent event) throws Exception {
                        // Skips the update when the fragment is not attached, because the bound
                        // tip view is used without a null check.
                        if (!isAdded()) {
                            return;
                        }
                        layoutExchangePointBottomTip.setVisibility(Constans.SHOW_MY_ACCOUNT_BOTTOM_BAR ? View.VISIBLE : View.GONE);
                    }
                });

        // 訂閱引導頁顯示事件
        RxBus.getInstance().toObservable(this, GuideShowEvent.class)
                .subscribe(new Consumer<GuideShowEvent>() {
                    @Override
                    public void accept(GuideShowEvent event) throws Exception {
                        // Only guide data tagged for this screen is shown. The tag matches the one
                        // posted by onSupportVisible through GuideLoadEvent.
                        if (event.getController().equals("MyAccountController")) {
                            List<GuideResponse> dataList = event.getDataList();
                            showGuidePage(dataList);
                        }
                    }
                });
    }

    @Override
    public boolean onBackPressedSupport() {
        // Back is always consumed here: it asks the main screen to switch to the home tab instead
        // of popping this fragment.
        postEvent(new LeadMainNavigationEvent(BottomNavigationView.BottomType.BottomHome));
        return true;
    }

    @Override
    public void onDestroyView() {
        mainHandler.removeCallbacksAndMessages(null);
        super.onDestroyView();
    }

    @Override
    public void onSupportInvisible() {
        super.onSupportInvisible();
    }

    @Override
    public void onSupportVisible() {
        // Redraws from cached data first, so the card is filled before any network reply arrives.
        refreshView();

        // The config switches are read one second later from the application's current config. The
        // views are null-checked because the view may be gone by then.
        mainHandler.postDelayed(new Runnable() {
            @Override
            public void run() {

                appSystemConfig = HappyGoApplication.getInstance().getAppSystemConfig();

                // A null switch leaves the row and the divider as they are. The divider follows
                // the online switch here, but the phone switch below runs later and wins when both
                // are non-null; for example, online on and phone off ends with the divider hidden.
                if (appSystemConfig.getText_cus_service_my_switch()!=null && line!=null&&llOnlineContact!=null) {
                    if(appSystemConfig.getText_cus_service_my_switch()){
                        line.setVisibility(View.VISIBLE);
                        llOnlineContact.setVisibility(View.VISIBLE);


                    }else {

                        line.setVisibility(View.GONE);
                        llOnlineContact.setVisibility(View.GONE);
                    }
                }

                if (appSystemConfig.getTel_cus_service_switch()!=null && line!=null && layPhoneContact!=null) {

                    if (appSystemConfig.getTel_cus_service_switch()){
                        line.setVisibility(View.VISIBLE);
                        layPhoneContact.setVisibility(View.VISIBLE);
                    }else {
                        line.setVisibility(View.GONE);
                        layPhoneContact.setVisibility(View.GONE);
                    }
                }

            }
        },1000);

        // 每次切回時都需要查看緩存是否過期
        if (MemberHelper.isLogin()) {
            requestMemberInfo();
        }
        setUnreadCount();

        // 我的選單列
        getMyMenuBar();

        // 引導頁顯示事件
        postEvent(new GuideLoadEvent("MyAccountController"));
    }

    /**
     * 刷新資料
     */
    @Override
    public void refreshView() {
        super.refreshView();
        // refreshView is also called from the getMemberInfo callback, so this guard stops it from
        // touching views while the fragment is hidden or detached.
        if (!isVisible() || isDetached()) {
            return;
        }
        if (MemberHelper.isLogin()) {// 登入狀態
            rl_user_info.setVisibility(View.VISIBLE);
            rl_visitor.setVisibility(View.GONE);

            MemberInfoResponse member = MemberHelper.getCurrentMember();

            if (mTvName != null) {
                String name = member.getNICKNAME();
                if (TextUtils.isEmpty(name)) {
                    name = StringUtils.userNameReplaceWithStar(member.getNAME());
                }
                // Worked example: a nickname "ABCDEFGH" (8 characters) becomes "ABCDEF...". Names
                // of six characters or fewer are shown unchanged.
                if (name.length() > 6) {
                    name = name.substring(0, 6) + "...";
                }
                mTvName.setText(name);
            }
            if (mTvPoint != null) {
                // The points come from MemberHelper and are shown with thousands separators added
                // by CommonUtil.addComma.
                mTvPoint.setText(CommonUtil.addComma(MemberHelper.getMemberPoint()));
            }

            if(layoutExchangePointBottomTip!=null){
                layoutExchangePointBottomTip.setVisibility(Constans.SHOW_MY_ACCOUNT_BOTTOM_BAR? View.VISIBLE : View.GONE);
            }


            // Unlike the event subscriber, this load uses no placeholder, and mIvPortrait is not
            // null-checked here.
            if (!TextUtils.isEmpty(MemberHelper.getCurrentMember().getPIC())) {
                Glide.with(getBaseActivity()).load(MemberHelper.getCurrentMember().getPIC()).dontAnimate().into(mIvPortrait);
            } else {
                Glide.with(getBaseActivity()).load(R.drawable.user_portrait_visitor).dontAnimate().into(mIvPortrait);
            }

            // The grade art is updated only when a grade code is present; otherwise the previous
            // grade images stay on screen.
            if (!TextUtils.isEmpty(MemberHelper.getCurrentMember().getMEM_GRADE_CODE())) {
                setMemberGrade(MemberHelper.getCurrentMember().getMEM_GRADE_CODE());
            }

        } else {// 遊客狀態
            rl_user_info.setVisibility(View.GONE);
            rl_visitor.setVisibility(View.VISIBLE);
            if (mIvPortraitVisitor != null) {
                Glide.with(context).load(R.drawable.user_portrait_visitor).into(mIvPortraitVisitor);
            }
        }
    }

    /**
     * 取得會員資訊
     */
    private void requestMemberInfo() {
        // Zero stands for no known expiry, which forces a fetch.
        long gradeExpireTime = 0;
        MemberInfoResponse currentMember = MemberHelper.getCurrentMember();
        if (currentMember.getMEM_GRADE_EXPIRE_TIME() != 0) {
            gradeExpireTime = currentMember.getMEM_GRADE_EXPIRE_TIME();
        }
        //取暫存機制
        long currentTimeMillis = System.currentTimeMillis();

        // Example: if the expiry is 1000 ms and the current time is 2000 ms, the grade has expired
        // and getMemberInfo runs. With an expiry in the future, the cached grade code is applied
        // without a network call.
        if (gradeExpireTime == 0 || gradeExpireTime < currentTimeMillis) {
            getMemberInfo();
        } else {
            if (!TextUtils.isEmpty(currentMember.getMEM_GRADE_CODE())) {
                setMemberGrade(currentMember.getMEM_GRADE_CODE());
            }
        }
    }

    /**
     * 設定會員等級
     */
    private void setMemberGrade(String memberGrade) {
        // Each known code sets the level badge and arrow. G10 hides the portrait frame, and G20
        // through G50 show it with frames 1 to 4. An unknown code matches no case and changes
        // nothing. The switch throws on a null string, so callers check for empty first.
        switch (memberGrade) {
            case "G10":
                if (mIvMemberGrade != null)
                    mIvMemberGrade.setImageResource(R.drawable.user_level_bg1);
                if (mIvArrow != null)
                    mIvArrow.setImageResource(R.drawable.user_arrow_one);
                if (mIvPortraitBg != null)
                    mIvPortraitBg.setVisibility(View.INVISIBLE);
                break;

            case "G20":
                if (mIvMemberGrade != null)
                    mIvMemberGrade.setImageResource(R.drawable.user_level_bg2);
                if (mIvArrow != null)
                    mIvArrow.setImageResource(R.drawable.user_arrow_two);
                if (mIvPortraitBg != null) {
                    mIvPortraitBg.setVisibility(View.VISIBLE);
                    Glide.with(context).load(R.drawable.portrait_bg1)
                            .into(mIvPortraitBg);
                }

                break;

            case "G30":
                if (mIvMemberGrade != null)
                    mIvMemberGrade.setImageResource(R.drawable.user_level_bg3);
                if (mIvArrow != null)
                    mIvArrow.setImageResource(R.drawable.user_arrow_three);
                if (mIvPortraitBg != null) {
                    mIvPortraitBg.setVisibility(View.VISIBLE);
                    Glide.with(context).load(R.drawable.portrait_bg2)
                            .into(mIvPortraitBg);
                }

                break;

            case "G40":
                if (mIvMemberGrade != null)
                    mIvMemberGrade.setImageResource(R.drawable.user_level_bg4);
                if (mIvArrow != null)
                    mIvArrow.setImageResource(R.drawable.user_arrow_fore);
                if (mIvPortraitBg != null) {
                    mIvPortraitBg.setVisibility(View.VISIBLE);
                    Glide.with(context).load(R.drawable.portrait_bg3)
                            .into(mIvPortraitBg);
                }
                break;
            case "G50":
                if (mIvMemberGrade != null)
                    mIvMemberGrade.setImageResource(R.drawable.user_level_bg5);
                if (mIvArrow != null)
                    mIvArrow.setImageResource(R.drawable.user_arrow_five);
                if (mIvPortraitBg != null) {
                    mIvPortraitBg.setVisibility(View.VISIBLE);
                    Glide.with(context).load(R.drawable.portrait_bg4)
                            .into(mIvPortraitBg);
                }

                break;
        }
    }


    /**
     * 取得會員資料
     */
    private void getMemberInfo() {
        // No showLoading is called before this request, although both callbacks call hideLoading.
        WebServiceModel.getInstance().getMemberInfo(new HttpCallback<ResultResponse<MemberInfoResponse>>() {
            @Override
            public void onSuccess(ResultResponse<MemberInfoResponse> response) {
                hideLoading();

                MemberInfoResponse data = response.getData();
                //保存會員資料
                MemberHelper.saveCurMemberInfo(data);

                if (!TextUtils.isEmpty(data.getMEM_GRADE_CODE())) {
                    // The grade is applied directly as well as through refreshView, because
                    // refreshView returns early when the fragment is not visible.
                    setMemberGrade(data.getMEM_GRADE_CODE());
                }
                refreshView();
            }

            @Override
            public void onFailed(String message) {
                hideLoading();
                CommonUtil.showFailedDialog(getActivity(), message, getFragmentManager());
            }
        });
    }

    /**
     * 設定閱讀數量
     */
    private void setUnreadCount() {
        if(mTvLetter==null){
            return;
        }
        // 推播未讀筆數
        int unreadCount = PushManager.getInstance().getUnreadCount();
        mTvLetter.setVisibility(unreadCount > 0 ? View.VISIBLE : View.GONE);
        mTvLetter.setText(" ");
    }

    /**
     * 點擊事件
     */
    @OnClick({R.id.iv_letter, R.id.tv_letter, R.id.iv_portrait, R.id.rl_visitor, R.id.rl_info,
            R.id.ll_point_exchange, R.id.ll_point_record, R.id.ll_point_list, R.id.ll_ticket_record,
            R.id.ll_ticket, R.id.ll_order, R.id.ll_record, R.id.ll_invite_code, R.id.ll_setting, R.id.ll_fb, R.id.ll_partner,
            R.id.ll_line, R.id.ll_coupon, R.id.ll_friends, R.id.ll_policy,R.id.ll_online_contact,R.id.lay_phone_contact,R.id.tv_version,R.id.layotTurnOff})
    public void onViewClicked(View view) {
        // For most rows, a signed-in member is taken to the feature (usually after recording
        // analytics) and a guest is sent to LoginActivity. The rows for member grade, policy,
        // partner, social links, contact, version and the tip close button skip the login check.
        switch (view.getId()) {
            case R.id.iv_letter:// 信封
            case R.id.tv_letter:// 信封
                if (MemberHelper.isLogin()) {
                    start(NotifyMsgFragment.newInstance());
                } else {
                    LoginActivity.startActivity(context);
                }
                break;

            case R.id.iv_portrait:// 頭像
                if (MemberHelper.isLogin()) {
                    AmazonEventHelper.getInstance(context).saveRecorder("OTH_AC_2_KeyinProfile", "Account_Account", "");

                    FcmAnalytics.getInstance().sendAccountEvent(HomeAreaType.HeadArea, "頭像", "");

                    MemberInfoEditActivity.startActivity(context);
                } else {
                    LoginActivity.startActivity(context);
                }
                break;

            case R.id.rl_visitor:// 訪客
                LoginActivity.startActivity(context);
                break;

            case R.id.rl_info:// 會員等級
                AmazonEventHelper.getInstance(context).saveRecorder("OTH_AC_2_MemberLevel", "Account_Account", "");

                start(MemberGradeFragment.newInstance());
                break;

            case R.id.ll_point_exchange:// 轉贈點數
                if (MemberHelper.isLogin()) {
                    AmazonEventHelper.getInstance(context).saveRecorder("OTH_AC_2_TransferPoint", "Account_Account", "");

                    PointExchangeActivity.startActivity(context);
                } else {
                    LoginActivity.startActivity(context);
                }
                break;

            // This row and ll_point_list below open the same point-history screen and send the
            // same account event; only their analytics keys differ.
            case R.id.ll_point_record:// 我的點數
                if (MemberHelper.isLogin()) {
                    AmazonEventHelper.getInstance(context).saveRecorder("OTH_AC_2_KeyinPointList", "Account_Account", "");

                    FcmAnalytics.getInstance().sendAccountEvent(HomeAreaType.HeadArea, "點數紀錄", "");

                    start(PointHistoryFragment.newInstance(getString(R.string.topbar_member_point)));
                } else {
                    LoginActivity.startActivity(context);
                }
                break;

            case R.id.ll_point_list:// 點數紀錄
                if (MemberHelper.isLogin()) {
                    AmazonEventHelper.getInstance(context).saveRecorder("OTH_AC_2_PointList", "Account_Account", "");

                    FcmAnalytics.getInstance().sendAccountEvent(HomeAreaType.HeadArea, "點數紀錄", "");

                    start(PointHistoryFragment.newInstance(getString(R.string.topbar_member_point)));
                } else {
                    LoginActivity.startActivity(context);
                }
                break;

            case R.id.ll_ticket_record:// 電子發票存摺
                if (MemberHelper.isLogin()) {
                    AmazonEventHelper.getInstance(context).saveRecorder("OTH_AC_2_Invoice", "Account_Account", "");

                    // EinvoiceJudge decides whether the callback runs. The isAdded check stops
                    // navigation if the fragment was removed before the callback arrives.
                    EinvoiceJudge.open(getBaseActivity(), () -> {
                        if (isAdded()) {
                            start(ElectronicTicketRecordFragment.newInstance());
                        }
                    });
                } else {
                    LoginActivity.startActivity(getActivity());
                }
                break;

            case R.id.ll_ticket:// 我的票卷
                if (MemberHelper.isLogin()) {
                    AmazonEventHelper.getInstance(context).saveRecorder("OTH_AC_2_Voucher", "Account_Account", "");

                    FcmAnalytics.getInstance().sendAccountEvent(null, "我的票券", "");

                    start(MyCouponRootFragment.newInstance());
                } else {
                    LoginActivity.startActivity(context);
                }

                break;

            case R.id.ll_coupon://接收點票卷
                if (MemberHelper.isLogin()) {
                    AmazonEventHelper.getInstance(context).saveRecorder("OTH_AC_2_VoucherPoint", "Account_Account", "");

                    AccountLoginCouponActivity.startActivity(context);
                } else {
                    LoginActivity.startActivity(context);
                }
                break;

            case R.id.ll_order:// 我的序號
                if (MemberHelper.isLogin()) {
                    start(SubscribeRecordFragment.newInstance());
                } else {
                    LoginActivity.startActivity(context);
                }
                break;

            case R.id.ll_record:// 遊戲任務
                if (MemberHelper.isLogin()) {
                    AmazonEventHelper.getInstance(context).saveRecorder("OTH_AC_2_GameRecord", "Account_Account", "");

                    start(TaskRecordListFragment.newInstance());
                } else {
                    LoginActivity.startActivity(context);
                }
                break;

            case R.id.ll_invite_code:// 推薦碼
                if (MemberHelper.isLogin()) {
                    AmazonEventHelper.getInstance(context).saveRecorder("OTH_AC_2_RecommendCode", "Account_Account", "");

                    FcmAnalytics.getInstance().sendAccountEvent(null, "推薦碼", "");

                    InviteCodeActivity.startActivity(context);
                } else {
                    LoginActivity.startActivity(context);
                }
                break;

            case R.id.ll_friends:// 我的好友
                if (MemberHelper.isLogin()) {
                    AmazonEventHelper.getInstance(context).saveRecorder("OTH_AC_2_Friend", "Account_Account", "");

                    // The friends screen is not opened directly; getClauseInfo first checks
                    // whether the community terms have been accepted.
                    getClauseInfo();
                } else {
                    LoginActivity.startActivity(context);
                }
                break;

            case R.id.ll_setting:// 帳號設定
                if (MemberHelper.isLogin()) {
                    AmazonEventHelper.getInstance(context).saveRecorder("OTH_AC_2_AccountSetting", "Account_Account", "");

                    FcmAnalytics.getInstance().sendAccountEvent(null, "帳號設定", "");

                    CommonUtil.startActivity(getActivity(), AccountSettingActivity.class);
                } else {
                    LoginActivity.startActivity(context);
                }
                break;

            case R.id.ll_policy:
                AmazonEventHelper.getInstance(context).saveRecorder("OTH_AC_2_Policy", "Account_Account", "");

                FcmAnalytics.getInstance().sendAccountEvent(null, "政策與須知", "");

                start(PolicyFragment.newInstance());
                break;
            case R.id.ll_partner:// 聯名卡
                AmazonEventHelper.getInstance(context).saveRecorder("OTH_AC_2_Partner", "Account_Account", "");

                InnerWebActivity.startActivity(context, "https://event.loyalty.example/app/event/links.html", "", 6);
                break;

            case R.id.ll_line:// line
                AmazonEventHelper.getInstance(context).saveRecorder("OTH_AC_2_Line", "Account_Account", "");

                FcmAnalytics.getInstance().sendAccountEvent(null, "BRAND LINE@", "");

                CommonUtil.openWebView(getActivity(), "https://lin.ee/EXAMPLE");
                break;

            case R.id.ll_fb:// fb粉絲專頁
                AmazonEventHelper.getInstance(context).saveRecorder("OTH_AC_2_FB", "Account_Account", "");

                FcmAnalytics.getInstance().sendAccountEvent(null, "BRAND 粉絲團", "");

                try {
                    Uri uri;
                    // getApplicationInfo throws when the native app package is not installed,
                    // which the catch block below handles. If the app is installed but disabled,
                    // the https link is opened through ACTION_VIEW instead.
                    if (context.getPackageManager()
                            .getApplicationInfo("com.facebook.katana", 0).enabled) {
                        String uriString = "fb://facewebmodal/f?href=https://www.facebook.com/examplebrand";
                        uri = Uri.parse(uriString);
                    } else {
                        String uriString = "https://www.facebook.com/examplebrand";
                        uri = Uri.parse(uriString);
                    }

                    Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                    context.startActivity(intent);
                } catch (Exception e) {
                    e.printStackTrace();
                    String uriString = "https://www.facebook.com/examplebrand";
                    CommonUtil.openWebView(getActivity(), uriString);
                }
                break;
            case R.id.ll_online_contact:
                if (MemberHelper.isLogin()){
                    AmazonEventHelper.getInstance(context).saveRecorder("OTH_AC_2_TextCS", "Account_Account", "");

                    FcmAnalytics.getInstance().sendAccountEvent(null, "與客服聯繫","");

                    // The login flag passed to textServiceURL chooses between the member and the
                    // guest form of the support URL. Only the member path records analytics.
                    String serviceUrl = MemberHelper.textServiceURL(context, true);
                    OnlineContactWebActivity.startActivity(context,serviceUrl);
                }else{
                    String serviceUrl = MemberHelper.textServiceURL(context, false);
                    OnlineContactWebActivity.startActivity(context,serviceUrl);
                }
                break;
            case R.id.lay_phone_contact:

                AmazonEventHelper.getInstance(context).saveRecorder("OTH_AC_2_TelCS", "Account_Account", "");

                FcmAnalytics.getInstance().sendAccountEvent(null, "與客服聯繫","");

                // Falls back to a fixed default number when the config gives none. The number is
                // handed to whoever listens for TelPhoneEvent.
                String customPhone = TextUtils.isEmpty(appSystemConfig.getCustom_service_phone())?
                        "02–0000–0000":
                        appSystemConfig.getCustom_service_phone();

                postEvent(new TelPhoneEvent(getActivity(), customPhone));
                break;

            //版本號
            case R.id.tv_version:
                showCommitIdDialog();
                break;
            case R.id.layotTurnOff:
                Constans.SHOW_MY_ACCOUNT_BOTTOM_BAR = false;
                // Clearing the static flag keeps the tip hidden on later refreshView calls and
                // bottom-layout events for as long as the process lives.
                layoutExchangePointBottomTip.setVisibility(View.GONE);
                break;
        }
    }

    private void showCommitIdDialog() {
        // Uptime is used so that changes to the wall clock cannot distort the gap between taps.
        long currentTimeClick = SystemClock.uptimeMillis();
        long elapsedTime = currentTimeClick - mLastClickTime;
        mLastClickTime = currentTimeClick;

        // Worked example: after a slow first tap resets the count to 0, six more taps each under
        // 600 ms apart raise it to 1 through 6, and the sixth quick tap opens the dialog. Further
        // quick taps push the count past six without showing the dialog again until a slow tap
        // resets it.
        if (elapsedTime < MIN_CLICK_INTERVAL) {
            mTotalClick += 1;
            if (mTotalClick == THE_TARGET_NUMBER_OF_CLICKS) {
                CommonUtil.showDialog(getBaseActivity(), "", "此次版本為:28d426e0", false, new SimpleDialogFragment.OnDialogListener() {
                    @Override
                    public void clickCancel() {

                    }

                    @Override
                    public void clickConfirm() {

                    }
                });
            }
        } else {
            mTotalClick = 0;
        }
    }

    /**
     * 初始化 我的選單列
     */
    private void initRvMyMenuBar() {
        adAdapter = new HomeADAdapter(getBaseActivity());
        // Two rows laid out horizontally, so the items fill columns that scroll sideways.
        StaggeredGridLayoutManager manager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.HORIZONTAL);
        mRvNotLogin.setLayoutManager(manager);
        mRvNotLogin.setAdapter(adAdapter);
        adAdapter.setOnItemClickListener(position -> {
            HomeADServiceResponse item = mADServiceList.get(position);

            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("itemID", item.getId());
                jsonObject.put("itemTitle", item.getTitle());
                // The position is reported one-based in the analytics payload, so the first item
                // is sent as 1.
                jsonObject.put("position", position + 1);
                AmazonEventHelper.getInstance(context).saveRecorder("CUT_AC_2_Toolbar", "Account_Toolbar", jsonObject.toString());
            } catch (JSONException jsexception) {
                jsexception.printStackTrace();
            }
        });
    }

    /**
     * 引導頁面
     */
    public void showGuidePage(List<GuideResponse> dataList) {
        // The dialog listener does nothing, so closing or stepping through the guide has no effect
        // on this screen.
        CommonUtil.showGuideDialog(getActivity(), dataList, new GuidanceDialogFragment.OnDialogListener() {
            @Override
            public void nextBtnClick() {

            }

            @Override
            public void closeBtnClick() {

            }

            @Override
            public void onItemClick(int position, GuideResponse model) {

            }
        });
    }


    private void getClauseInfo() {

        // This local config shadows the field, so the terms version is always read from the
        // application's current config.
        AppSystemConfig appSystemConfig = HappyGoApplication.getInstance().getAppSystemConfig();
        showLoading();
        // Asks the server whether the terms, identified by clause type "9" and the configured
        // version, have been accepted. If they have, the friends list opens; if not, the terms
        // screen opens with a tag naming this entry point.
        WebServiceModel.getInstance().getClauseInfo("9", appSystemConfig.getImClauseVersion(), new HttpCallback<ResultResponse<ClauseInfoResponse>>() {
            @Override
            public void onSuccess(ResultResponse<ClauseInfoResponse> response) {
                hideLoading();
                ClauseInfoResponse data = response.getData();
                if (data.isIs_agree()) {
                    start(MyFriendFragment.newInstance());
                } else {
                    CommunityServiceTermsActivity.startActivity(context, "account_my_friend");
                }


            }

            @Override
            public void onFailed(String message) {
                hideLoading();
                // Errors here use the child fragment manager, unlike the other requests in this
                // screen, which use getFragmentManager.
                CommonUtil.showFailedDialog(context, message, getChildFragmentManager());
            }
        });
    }

    /**
     * 我的選單列
     */
    private void getMyMenuBar() {
        showLoading();
        WebServiceModel.getInstance().getMyMenuBar(new HttpCallback<ResultResponse<ArrayList<HomeADServiceResponse>>>() {
            @Override
            public void onSuccess(ResultResponse<ArrayList<HomeADServiceResponse>> response) {
                hideLoading();

                ArrayList<HomeADServiceResponse> data = response.getData();
                // The field and the adapter are updated with the same list, so click positions
                // stay in step with the rows that are drawn.
                mADServiceList = data;
                adAdapter.setData(data);
                adAdapter.notifyDataSetChanged();
            }

            @Override
            public void onFailed(String message) {
                hideLoading();
                CommonUtil.showFailedDialog(getActivity(), message, getFragmentManager());
            }
        });
    }

}
