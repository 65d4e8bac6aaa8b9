/*
 * Builds the "More" menu screen. It is a list of rows that open sub-screens, external pages or a
 * phone-contact flow, plus a hidden version dialog. init sets the header text, hides the unread
 * badge and subscribes to two event types. onSupportVisible then refreshes the badge and posts a
 * guide request tagged "MoreController", and a matching GuideShowEvent comes back into
 * showGuidePage. Row taps all go through onViewClicked, which for most rows records an analytics
 * event before navigating. Fast taps on the version label are tracked across calls in
 * mLastClickTime and mTotalClick.
 */
package com.evnevo.happygo.module.more;

import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.evnevo.happygo.R;
import com.evnevo.happygo.base.BaseFragment;
import com.evnevo.happygo.bean.GuideResponse;
import com.evnevo.happygo.event.GuideLoadEvent;
import com.evnevo.happygo.event.GuideShowEvent;
import com.evnevo.happygo.event.OpenFragmentEvent;
import com.evnevo.happygo.event.RxBus;
import com.evnevo.happygo.event.TelPhoneEvent;
import com.evnevo.happygo.event.UpdatePushReadEvent;
import com.evnevo.happygo.module.account.live_range.LiveRangeFragment;
import com.evnevo.happygo.module.advertise.ForceCampaignFragment;
import com.evnevo.happygo.module.fcm.FcmAnalytics;
import com.evnevo.happygo.module.fcm.PushManager;
import com.evnevo.happygo.module.more.shop.AllStoreListFragment;
import com.evnevo.happygo.module.more.task.TaskFragment;
import com.evnevo.happygo.module.near.ExchangeFragment;
import com.evnevo.happygo.module.other.InnerWebActivity;
import com.evnevo.happygo.module.other.NotifyMsgFragment;
import com.evnevo.happygo.utils.AmazonEventHelper;
import com.evnevo.happygo.utils.CommonUtil;
import com.evnevo.happygo.view.ShowTextView;
import com.evnevo.happygo.view.dialog.GuidanceDialogFragment;
import com.evnevo.happygo.view.dialog.SimpleDialogFragment;

import io.reactivex.functions.Consumer;

import java.util.List;

import me.yokeyword.fragmentation.SupportFragment;

public class MoreFragment extends BaseFragment{
    @BindView(R.id.tv_name)
    ShowTextView mTvName;
    @BindView(R.id.tv_version)
    ShowTextView mTvVersion;
    /**
     * Unread-message badge text; it is hidden in init and again at the end of every setUnreadCount
     * call.
     */
    @BindView(R.id.tv_letter)
    TextView mTvLetter;
    @BindView(R.id.iv_letter)
    ImageView ivLetter;

    //需要点击6次显示此次版本信息
    private final int THE_TARGET_NUMBER_OF_CLICKS = 6;
    //两次点击间隔小于min时累加点击次数
    private final long MIN_CLICK_INTERVAL = 600;
    //最新点击时间
    long mLastClickTime;
    /**
     * Length of the current run of fast taps on the version label; any tap coming 600 ms or more
     * after the previous one resets it to 0.
     */
    int mTotalClick = 0;

    /**
     * Source-page tag passed as the second argument of every analytics record made from this
     * screen.
     */
    private final String SOURCEPAGE = "More_More";

    public static SupportFragment newInstance() {
        return new MoreFragment();
    }


    @Override
    protected void addBigTopBar(LayoutInflater inflater) {
        
    }

    /**
     * The letter top bar is inflated with no parent, so the addView call below is what attaches
     * it, sized to match the container in both directions.
     */
    @Override
    protected void addTopBar(LayoutInflater inflater) {
        RelativeLayout topbar = (RelativeLayout) inflater.inflate(
                R.layout.lay_letter_topbar, null, false);

        topbarContainer.addView(topbar, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
      
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_more;
    }

    @Override
    public void setUp(View activity) {

    }

    @Override
    protected void init() {
        mTvName.setText(getString(R.string.more));
        // The version number is written into the formatted string resource here rather than read
        // from the build.
        String version = String.format(getString(R.string.more_version), "7.5.030");
        mTvVersion.setText(version);


        // Both badge views start hidden, and setUnreadCount hides them again each time it runs.
        mTvLetter.setVisibility(View.GONE);
        ivLetter.setVisibility(View.GONE);
        //push變更可讀狀態，在頁面存在的情況下設置badge
        RxBus.getInstance().toObservable(this, UpdatePushReadEvent.class)
                .subscribe(new Consumer<UpdatePushReadEvent>() {
                    @Override
                    public void accept(UpdatePushReadEvent updatePushReadEvent) throws Exception {
                        setUnreadCount();
                    }
                });
        // Only events whose controller equals "MoreController" open the guide here; that is the
        // tag this fragment posts in onSupportVisible. equals is called on the event's value, so a
        // null controller would throw inside the consumer.
        RxBus.getInstance().toObservable(this, GuideShowEvent.class).subscribe(new Consumer<GuideShowEvent>() {
            @Override
            public void accept(GuideShowEvent guideShowEvent) throws Exception {
                if (guideShowEvent.getController().equals("MoreController")) {
                    List<GuideResponse> dataList = guideShowEvent.getDataList();
                    showGuidePage(dataList);
                }
            }
        });
    }


    /**
     * One handler serves all sixteen bound views and tells them apart by the clicked view's id.
     */
    @OnClick({R.id.iv_letter, R.id.tv_letter,
            R.id.lay_fanCircle, R.id.lay_events, R.id.lay_line, R.id.lay_pointExchange, R.id.lay_theme,
            R.id.lay_allShop, R.id.lay_player, R.id.lay_go_survey, R.id.lay_tnc, R.id.lay_contact,
            R.id.lay_friend_link, R.id.tv_version, R.id.lay_iconnect, R.id.lay_live_range})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // The badge icon and the badge text both open the same notification list.
            case R.id.iv_letter:
            case R.id.tv_letter:
                start(NotifyMsgFragment.newInstance());
                break;
            case R.id.lay_allShop:
                AmazonEventHelper.getInstance(context).saveRecorder("MR_2_StoreIcon", SOURCEPAGE, "");
                FcmAnalytics.getInstance().sendMoreEvent(null, "精選店家", "");
                start(AllStoreListFragment.newInstance());
                break;
            // Records the tap, then posts a TelPhoneEvent carrying the activity and the contact
            // number from resources; the dialing itself is left to whatever handles that event.
            case R.id.lay_contact:
                AmazonEventHelper.getInstance(context).saveRecorder("MR_2_Web", SOURCEPAGE, "");
                FcmAnalytics.getInstance().sendMoreEvent(null, "與客服聯繫", "");
                postEvent(new TelPhoneEvent(getActivity(), getString(R.string.login_contactPhone)));
                break;
            case R.id.lay_events:
                AmazonEventHelper.getInstance(context).saveRecorder("MR_2_Promotions", SOURCEPAGE, "");
                FcmAnalytics.getInstance().sendMoreEvent(null, "優惠活動", "");
                start(ForceCampaignFragment.newInstance());
                break;
            // Opens the fan page in the native app when that app is installed and enabled;
            // otherwise it sends a plain web URI to ACTION_VIEW.
            case R.id.lay_fanCircle:
                AmazonEventHelper.getInstance(context).saveRecorder("MR_2_FB", SOURCEPAGE, "");
                FcmAnalytics.getInstance().sendMoreEvent(null, "REWARD CLUB 粉絲團", "");
                try {
                    Uri uri;
                    // Throws NameNotFoundException when the package is not installed, which jumps
                    // to the catch and opens the page in a web view. The same fallback runs if
                    // startActivity throws, for example when no activity can handle the URI.
                    ApplicationInfo applicationInfo = context.getPackageManager().getApplicationInfo("com.facebook.katana", 0);
                    // If the app is installed but disabled, the plain web address is used instead
                    // of the app-wrapped URI.
                    if (applicationInfo.enabled) {
                        uri = Uri.parse("fb://facewebmodal/f?href=https://www.facebook.com/rewardclubpage");
                    } else {
                        uri = Uri.parse("https://www.facebook.com/rewardclubpage");
                    }
                    Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                    context.startActivity(intent);
                } catch (Exception e) {
                    e.printStackTrace();
                    CommonUtil.openWebView(getActivity(), "https://www.facebook.com/rewardclubpage");
                }
                break;
            case R.id.lay_line:
                AmazonEventHelper.getInstance(context).saveRecorder("MR_2_Line", SOURCEPAGE, "");
                FcmAnalytics.getInstance().sendMoreEvent(null, "REWARD CLUB LINE@", "");
                CommonUtil.openWebView(getActivity(), "https://line.me/R/ti/p/@rewardclub");
                break;
            case R.id.lay_pointExchange:
                AmazonEventHelper.getInstance(context).saveRecorder("MR_2_Exchange", SOURCEPAGE, "");
                FcmAnalytics.getInstance().sendMoreEvent(null, "點數兌換", "");

                start(ExchangeFragment.newInstance());
                break;
            case R.id.lay_player:
                AmazonEventHelper.getInstance(context).saveRecorder("MR_2_Game", SOURCEPAGE, "");
                FcmAnalytics.getInstance().sendMoreEvent(null, "點點出任務", "");
                start(TaskFragment.newInstance(getString(R.string.more_task_tab_taskAll)));
                break;
            // Unlike the task row, this row records no analytics. It also posts an
            // OpenFragmentEvent instead of calling start, so the task screen opened on the theme
            // tab is pushed by whatever handles that event.
            case R.id.lay_theme:
                String taskTitle = getString(R.string.more_task_tab_theme);
                postEvent(new OpenFragmentEvent(TaskFragment.newInstance(taskTitle)));
                break;
            case R.id.lay_tnc:
                AmazonEventHelper.getInstance(context).saveRecorder("MR_2_Policy", SOURCEPAGE, "");
                FcmAnalytics.getInstance().sendMoreEvent(null, "政策與須知", "");
                start(PolicyFragment.newInstance());
                break;
            // This row and the next three open their targets without recording any analytics.
            case R.id.lay_go_survey:
                CommonUtil.openWebView(getActivity(), "https://www.survey.example/web/index/index.jsp");
                break;
            case R.id.lay_friend_link:
                InnerWebActivity.startActivity(context, "https://event.rewardclub.example/app/event/links.html", "", 0);
                break;
            case R.id.lay_iconnect:
                CommonUtil.openWebView(getActivity(), "http://www.media.example/");
                break;
            // LiveRangeFragment is given an empty bundle, so it receives no arguments from this
            // screen.
            case R.id.lay_live_range:
                    Bundle bundle = new Bundle();
                    start(LiveRangeFragment.newInstance(bundle));
                break;
            // Each tap counts toward the hidden version dialog; see showCommitIdDialog.
            case R.id.tv_version:
                showCommitIdDialog();
                break;
            default:
                break;
        }
    }


    /**
     * Runs each time this fragment becomes visible, so returning from a sub-screen refreshes the
     * badge and requests guide data again. The reply arrives as the GuideShowEvent handled in
     * init.
     */
    @Override
    public void onSupportVisible() {
        setUnreadCount();
        postEvent(new GuideLoadEvent("MoreController"));

    }

    @Override
    public void onSupportInvisible() {
        super.onSupportInvisible();
    }


    /**
     * Called from onSupportVisible and from the push-read subscription. The subscription can fire
     * after unbind has nulled the views, so a null field means there is nothing to update.
     */
    private void setUnreadCount() {
        if (mTvLetter == null) {
            return;
        }
        int unreadCount = PushManager.getInstance().getUnreadCount();
        mTvLetter.setVisibility(unreadCount > 0 ? View.VISIBLE : View.GONE);
        // Caps the text at three characters: a count of 5 shows "5" and a count of 150 shows
        // "99+".
        mTvLetter.setText(unreadCount > 99 ? "99+" : unreadCount + "");

        // Whatever the count, both badge views end this method hidden.
        mTvLetter.setVisibility(View.GONE);
        ivLetter.setVisibility(View.GONE);
    }

    /**
     * 顯示引導頁
     */
    public void showGuidePage(List<GuideResponse> dataList) {
        // All three listener callbacks are empty, so this fragment takes no action on any guide
        // button or item.
        CommonUtil.showGuideDialog(getActivity(), dataList, new GuidanceDialogFragment.OnDialogListener() {
            @Override
            public void nextBtnClick() {

            }

            @Override
            public void closeBtnClick() {

            }

            @Override
            public void onItemClick(int position, GuideResponse guideResponse) {

            }
        });
    }

    /**
     * 点6次弹出此次的commitId
     */
    private void showCommitIdDialog() {
        // uptimeMillis is monotonic, so wall-clock changes cannot skew the interval.
        // mLastClickTime starts at 0, so the first tap ever counts as slow.
        long currentTime = SystemClock.uptimeMillis();
        long timeElapse = currentTime - mLastClickTime;
        mLastClickTime = currentTime;
        // Trace: a slow tap sets the count to 0, and each later tap within 600 ms adds one. The
        // dialog therefore appears on the sixth fast tap after a slow one, which is the seventh
        // tap of the run.
        if (timeElapse < MIN_CLICK_INTERVAL) {
            mTotalClick++;
            // The test is equality, not >=, so further fast taps push the count past 6 without
            // showing the dialog again until a slow tap resets it.
            if (mTotalClick == THE_TARGET_NUMBER_OF_CLICKS) {
                // Both dialog callbacks are empty, so this fragment does nothing on either button.
                CommonUtil.showDialog(getBaseActivity(), "", "此次版本為:", false, new SimpleDialogFragment.OnDialogListener() {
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
}
