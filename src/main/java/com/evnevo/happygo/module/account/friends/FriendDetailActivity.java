/*
 * Shows one friend's profile and the actions available for that friend: point transfer, coupon
 * transfer, a chat entry and blocking. onCreate reads the friend from the "data" extra, builds the
 * analytics page name, and fills in the avatar and name. It also decides whether the chat entry is
 * visible and subscribes to FriendChangeEvent, so a completed point or coupon transfer brings up a
 * success dialog. Clicks log an analytics event tagged with sourcePage, then either open another
 * activity with the same friend in a bundle or, for blocking, ask for confirmation and send a
 * block request. A successful block posts a FriendRefreshEvent and closes the screen.
 */
package com.evnevo.happygo.module.account.friends;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.evnevo.happygo.HappyGoApplication;
import com.evnevo.happygo.R;
import com.evnevo.happygo.base.BaseActivity;
import com.evnevo.happygo.bean.AppSystemConfig;
import com.evnevo.happygo.bean.FriendsResponse;
import com.evnevo.happygo.bean.ResultResponse;
import com.evnevo.happygo.event.FriendChangeEvent;
import com.evnevo.happygo.event.FriendRefreshEvent;
import com.evnevo.happygo.event.RxBus;
import com.evnevo.happygo.network.HttpCallback;
import com.evnevo.happygo.network.WebServiceModel;
import com.evnevo.happygo.utils.AmazonEventHelper;
import com.evnevo.happygo.utils.CommonUtil;
import com.evnevo.happygo.utils.StringUtils;
import com.evnevo.happygo.view.PureCircleImageView;
import com.evnevo.happygo.view.ShowTextView;
import com.evnevo.happygo.view.dialog.SimpleDialogFragment;

import io.reactivex.functions.Consumer;

import org.json.JSONException;
import org.json.JSONObject;

import okhttp3.RequestBody;
import okhttp3.MediaType;

/**
 * 好友详情
 */
public class FriendDetailActivity extends BaseActivity {

    @BindView(R.id.ivBack)
    ImageView ivBack;
    @BindView(R.id.tvTitle)
    ShowTextView mTitle;
    @BindView(R.id.tvRight)
    ShowTextView mTvRight;

    @BindView(R.id.ivHead)
    PureCircleImageView ivHead;
    @BindView(R.id.tvName)
    ShowTextView tvName;
    @BindView(R.id.friendPointChangeLayout)
    LinearLayout friendPointChangeLayout;
    @BindView(R.id.friendMessageLayout)
    LinearLayout friendMessageLayout;

    @BindView(R.id.friendCouponLayout)
    LinearLayout friendCouponLayout;
    @BindView(R.id.friendLockTv)
    ShowTextView friendLockTv;

    /**
     * Set only from the "data" extra in onCreate and stays null when that extra is absent. Every
     * click action except back and chat checks for null first.
     */
    FriendsResponse friendBean;


    /**
     * Extra key that a caller sets to true to hide the chat entry on this screen.
     */
    public static final String ISFROMIM ="isFromIm";

    private boolean isFromIm = false;

    /**
     * Analytics page name sent with each click event; stays empty when no friend was supplied.
     */
    private String sourcePage = "";



    @Override
    protected View addBigTopBar() {
        return null;
    }


    @Override
    protected View addTopBar() {
        View topBar = LayoutInflater.from(context).inflate(R.layout.friendinfotop_layout, null);

        return topBar;
    }

    @Override
    protected int setTopBarType() {
        return 0;
    }

    @Override
    protected int setSubLayout() {
        return R.layout.activity_friend_detail;
    }

    /**
     * Copies the whole bundle into the intent's extras, so callers pass the friend under "data"
     * and may add ISFROMIM.
     */
    public static void startActivity(Context context, Bundle bundle) {
        Intent intent = new Intent(context, FriendDetailActivity.class);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    /**
     * Fills the header from friendBean. A non-empty nickname always wins. Otherwise the real name
     * is shown masked by StringUtils.userNameReplaceWithStar, and with neither set the name view
     * gets an empty string.
     */
    private void initView() {

        if (friendBean != null) {

            // The placeholder drawable is shown until the picture has loaded.
            Glide.with(this).load(friendBean.getPicture()).placeholder(R.drawable.bg_person_placeholder).into(ivHead);

            String displayName = "";
            String nickName = "";

            if(!TextUtils.isEmpty(friendBean.getNickname())) {
                nickName = friendBean.getNickname();
            }

            if (!TextUtils.isEmpty(friendBean.getName())) {
                displayName = StringUtils.userNameReplaceWithStar(friendBean.getName());
            }


            if (TextUtils.isEmpty(nickName)) {

                tvName.setText(displayName);

            } else {
                tvName.setText(nickName);

            }

        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);



        // Hides the shared top bar's title and right-hand text on this screen.
        mTitle.setVisibility(View.GONE);
        mTvRight.setVisibility(View.GONE);

        if (getIntent() != null && getIntent().hasExtra("data")) {
            friendBean = getIntent().getParcelableExtra("data");

            // Example: a rocid of A1 gives FriendDetailA1_FriendDetailA1.
            sourcePage = "FriendDetail"+friendBean.getRocid()+"_"+"FriendDetail"+friendBean.getRocid();

            // Without this extra, isFromIm stays false.
            if(getIntent().hasExtra(ISFROMIM)) {
                isFromIm =  getIntent().getBooleanExtra(ISFROMIM,false);
            }
            initView();

        }

        AppSystemConfig appSystemConfig = HappyGoApplication.getInstance().getAppSystemConfig();

        // With isFromIm false, the chat entry follows the app config's IM switch, so a switched-on
        // config gives VISIBLE. With isFromIm true it is hidden whatever the switch says.
        if (friendMessageLayout != null) {

            if(!isFromIm) {
                friendMessageLayout.setVisibility(appSystemConfig.isFriendImSwitch() ? View.VISIBLE : View.GONE);
            } else {
                friendMessageLayout.setVisibility(View.GONE);
            }
        }



        // Transfer screens report success through this bus. POINTCHANGE and COUPONCHANGE each open
        // their own success dialog, and other types are ignored.
        RxBus.getInstance().toObservable(this, FriendChangeEvent.class)
                .subscribe(new Consumer<FriendChangeEvent>() {
                    @Override
                    public void accept(FriendChangeEvent friendChangeEvent) throws Exception {
                        switch (friendChangeEvent.getType()) {
                            case POINTCHANGE:
                                pointChangeSuccessPop();
                                break;

                            case COUPONCHANGE:
                                couponChangeSuccessPop();
                                break;
                            default:
                                break;
                        }
                    }
                });

    }

    @OnClick({R.id.ivBack, R.id.friendMessageLayout, R.id.friendPointChangeLayout, R.id.friendCouponLayout,R.id.friendLockTv})

    public void onClick(View view) {
        switch (view.getId()) {

            case R.id.ivBack:
                // Records the back navigation before the activity finishes.
                AmazonEventHelper.getInstance(context).back();

                finish();
                break;
            case R.id.friendMessageLayout:
                // Only logs the tap; no chat screen is opened here.
                AmazonEventHelper.getInstance(context).saveRecorder("FD_2_FriendChat", sourcePage, "");
                break;
            case R.id.friendPointChangeLayout:
                if (friendBean != null) {

                    AmazonEventHelper.getInstance(context).saveRecorder("FD_2_FriendPoint", sourcePage, "");

                    // The point exchange screen receives the same friend object under "data".
                    Bundle bundle = new Bundle();
                    bundle.putParcelable("data", friendBean);

                    FriendPointExchangeActivity.startActivity(this, bundle);
                }
                break;
            case R.id.friendCouponLayout:
                if (friendBean != null) {
                    AmazonEventHelper.getInstance(context).saveRecorder("FD_2_FriendVoucher", sourcePage, "");
                    Bundle bundle = new Bundle();
                    bundle.putParcelable("data", friendBean);
                    RechangeCouponListActivity.startActivity(this, bundle);
                }
                break;

            case R.id.friendLockTv:
                if (friendBean != null) {

                    AmazonEventHelper.getInstance(context).saveRecorder("FD_2_Block", sourcePage, "");

                    String displayName = "";

                    if (!TextUtils.isEmpty(friendBean.getNickname())) {

                        displayName = friendBean.getNickname();

                    }


                    if (!TextUtils.isEmpty(friendBean.getName())) {

                        displayName = StringUtils.userNameReplaceWithStar(friendBean.getName());
                    }

                    String blockTitle = "確定要封鎖此好友？";
                    String blockContent = "送出後，您可以在封鎖名單中，解除封鎖人員或其他操作。而您封鎖的人員將無法再與您互動。";


                    // The block request is sent only after the user confirms; cancelling leaves
                    // everything unchanged.
                    CommonUtil.showDialog(this, blockTitle, blockContent, true, new SimpleDialogFragment.OnDialogListener() {


                        @Override
                        public void clickCancel() {

                        }

                        @Override
                        public void clickConfirm() {
                            blockFriend();
                        }
                    });
                }
                break;
            default:
                break;
        }
    }


    /**
     * Sends a block request for friendBean as a JSON body, for example {"friendInfoId":…,
     * "operType":"ADD_BLACKLIST", "content":""}. In this file it is called only from the confirm
     * button, after friendBean was checked for null. If building the JSON throws, the body is sent
     * with whatever fields were added before the failure.
     */
    public void blockFriend() {

        MediaType JSON = MediaType.get("application/json");
        JSONObject json = new JSONObject();
        try {
            json.put("friendInfoId", friendBean.getFriendInfoId());
            json.put("operType", "ADD_BLACKLIST");
            json.put("content", "");

        } catch (Exception e) {
            e.printStackTrace();
        }

        RequestBody requestBody = RequestBody.create(JSON, json.toString());

        showProgressDialog();
        WebServiceModel.getInstance().friendOperation(new HttpCallback<ResultResponse<Object>>() {
            @Override
            public void onSuccess(ResultResponse<Object> result) {
                hideProgressDialog();

                // Asks listeners to refresh all friends, then closes this screen.
                postEvent(new FriendRefreshEvent(FriendRefreshEvent.EventType.AllFriend));
                finish();

            }

            @Override
            public void onFailed(String msg) {

                hideProgressDialog();
                // The progress dialog is dismissed and the server message shown; the screen stays
                // open.
                CommonUtil.showFailedDialog(context, msg, getSupportFragmentManager());
            }
        }, requestBody);
    }



    public void talkToFriend() {
    }


    /**
     * Success dialog for a point transfer, raised by a POINTCHANGE event. The IM switch from app
     * config is passed to the dialog together with the texts.
     */
    public void pointChangeSuccessPop() {
        AppSystemConfig appSystemConfig = HappyGoApplication.getInstance().getAppSystemConfig();

        String subTitle = "點數轉贈成功！";
        String titleStr = "通知朋友";

        String cancelStr = getString(R.string.invite_cancel);
        String confirmStr = "確定";

        CommonUtil.showDialog(this, titleStr, confirmStr, subTitle,
                cancelStr, true, appSystemConfig.isFriendImSwitch(), false, 0,new SimpleDialogFragment.OnDialogListener() {
                    @Override
                    public void clickConfirm() {


                    }

                    @Override
                    public void clickCancel() {


                    }
                });
    }

    /**
     * Success dialog for a coupon transfer, raised by a COUPONCHANGE event. Confirm logs
     * FV_2_FriendIM with the friend's id and the name currently shown; cancel logs FV_0_NoChat.
     */
    public void couponChangeSuccessPop() {
        AppSystemConfig appSystemConfig = HappyGoApplication.getInstance().getAppSystemConfig();

        String subTitle = "轉贈票券成功！";
        String titleStr = "通知朋友";

        String cancelStr = getString(R.string.invite_cancel);
        String confirmStr = "確定";

        CommonUtil.showDialog(this, titleStr, confirmStr, subTitle,
                cancelStr, true, appSystemConfig.isFriendImSwitch(), false, 0,new SimpleDialogFragment.OnDialogListener() {
                    @Override
                    public void clickConfirm() {

                        JSONObject object = new JSONObject();
                        try {
                            object.put("id",friendBean.getFriendInfoId());
                            // Uses the displayed name, which is the nickname or the masked name
                            // chosen in initView.
                            object.put("name",tvName.getText().toString());

                            AmazonEventHelper.getInstance(context).saveRecorder("FV_2_FriendIM", "FriendVoucher_FriendVoucher", object.toString());
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }

                    }

                    @Override
                    public void clickCancel() {

                        AmazonEventHelper.getInstance(context).saveRecorder("FV_0_NoChat", "FriendVoucher_FriendVoucher", "");


                    }
                });
    }
}
