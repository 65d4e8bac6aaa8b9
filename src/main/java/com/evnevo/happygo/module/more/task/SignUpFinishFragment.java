/*
 * Shows the result screen after a task is finished. init copies the arguments bundle into fields,
 * then initView fills the title, gift card, shop line and coupon-button label from the parcelled
 * PunchCardResponse. onViewClicked handles taps on the shop, share, coupon and continue buttons.
 * Both initView and onViewClicked branch on the same shared state (gameType, isFromQuestion,
 * activityId and response), so init must set it before either runs. Taps may log an analytics
 * event through AmazonEventHelper and then post an OpenFragmentEvent or ShareEvent rather than
 * navigating directly.
 */
package com.evnevo.happygo.module.more.task;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.evnevo.happygo.R;
import com.evnevo.happygo.base.BaseFragment;
import com.evnevo.happygo.bean.PunchCardGift;
import com.evnevo.happygo.bean.PunchCardLocationInfo;
import com.evnevo.happygo.bean.PunchCardResponse;
import com.evnevo.happygo.event.OpenFragmentEvent;
import com.evnevo.happygo.event.ShareEvent;
import com.evnevo.happygo.module.account.point_history.PointHistoryFragment;
import com.evnevo.happygo.module.coupon.MyCouponRootFragment;
import com.evnevo.happygo.module.near.SpecialShopDetailFragment;
import com.evnevo.happygo.utils.AmazonEventHelper;
import com.evnevo.happygo.utils.CommonUtil;
import com.evnevo.happygo.view.ShowTextView;
import com.zxing.BGAQRCodeUtil;

import me.yokeyword.fragmentation.SupportFragment;

import org.json.JSONException;
import org.json.JSONObject;

public class SignUpFinishFragment extends BaseFragment {

    Unbinder unbinder;
    @BindView(R.id.top_iv)
    ImageView topIv;
    @BindView(R.id.tv_title)
    ShowTextView mTvTitle;
    @BindView(R.id.tv_time)
    ShowTextView mTvTime;
    @BindView(R.id.gift_type_desc)
    ShowTextView giftTypeDesc;
    @BindView(R.id.gift_image)
    ImageView giftImage;
    @BindView(R.id.name)
    ShowTextView name;
    @BindView(R.id.note)
    ShowTextView note;
    @BindView(R.id.shop_name)
    ShowTextView shopName;
    @BindView(R.id.btn_shop)
    LinearLayout btnShop;
    @BindView(R.id.btn_share)
    LinearLayout btnShare;
    @BindView(R.id.iv_like)
    ImageView ivLike;
    @BindView(R.id.btn_like)
    LinearLayout btnLike;
    @BindView(R.id.btn_myCoupon)
    ShowTextView btnMyCoupon;
    @BindView(R.id.tv_continuePlay)
    ShowTextView tvContinuePlay;
    @BindView(R.id.gift_layout)
    CardView giftLayout;

    /**
     * Parcelable result read from the responseData argument; it stays null when that key is
     * absent, and then initView fills nothing.
     */
    private PunchCardResponse response;

    private static final String RESPONSE = "responseData";
    private static final String ENDTIME = "endTime";
    /**
     * Appended to analytics page names, e.g. activityId "42" gives "Game_SurveryFinish42".
     */
    private String activityId = "";
    private boolean isFromQuestion;
    private String questionTaskId = "";

    /**
     * Cut-off date text inserted into the gift time string; it stays empty unless the endTime
     * argument is given.
     */
    public String endTimeStr = "";
    /**
     * Task kind from the arguments, compared against QUESTION, AD, PSYCHOMETRY, WALK and COLLECT;
     * the empty default matches none of them.
     */
    private String gameType = "";
    /**
     * Page name for AD store-detail analytics; init appends activityId to it once, when that
     * argument is present.
     */
    private String sourcePage = "Game_PunchFinish";

    /**
     * The bundle may carry responseData, endTime, questionTaskId, gameType, activityId and
     * isFromQuestion; each is optional and is read in init.
     */
    public static SupportFragment newInstance(Bundle args) {

        SupportFragment fragment = new SignUpFinishFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_sign_up_finish;
    }

    @Override
    protected void setUp(View view) {

    }

    @Override
    protected void addTopBar(LayoutInflater inflater) {

    }

    @Override
    protected void addBigTopBar(LayoutInflater inflater) {

    }

    /**
     * Reads response, gameType and endTimeStr, so it gives correct output only after init has
     * copied the arguments; with a null response the views keep their layout defaults.
     */
    public void initView() {
        if (response != null) {
            // A task of these three kinds with a non-empty activity URL gets a fixed link label,
            // which matches the click branch that opens that URL in a web view.
            if ((gameType.equals("QUESTION")||gameType.equals("AD")||gameType.equals("PSYCHOMETRY"))
                    && !TextUtils.isEmpty(response.getActivityUrl())) {//題目任務或大廣告有填網址直接顯示看更多
                btnMyCoupon.setText("看更多");

            } else {
                PunchCardGift gift = response.getGift();
                if (gift != null) {
                    // Type2 1 is a points gift, so the button is labelled for point history; any
                    // other type, or no gift, is labelled for the coupon list.
                    if (gift.getType2() == 1) {

                        btnMyCoupon.setText(getString(R.string.scan_point_history_str));
                    } else {
                        btnMyCoupon.setText(getString(R.string.my_coupon));
                    }
                } else {
                    btnMyCoupon.setText(getString(R.string.my_coupon));
                }
            }

            PunchCardGift gift = response.getGift();
            // Without a gift the card is hidden, and the continue button gets 16 dp margins on
            // both sides, converted to pixels for the current screen.
            if (gift == null) {

                giftLayout.setVisibility(View.GONE);
                LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) tvContinuePlay.getLayoutParams();
                lp.leftMargin = BGAQRCodeUtil.dp2px(getActivity(), 16);
                lp.rightMargin = BGAQRCodeUtil.dp2px(getActivity(), 16);
                tvContinuePlay.setLayoutParams(lp);
                // Progress text, e.g. played 2 of needTimes 5, is shown only when both counts are
                // present.
                if (response.getNeedTimes() != null && response.getPlayed() != null) {
                    giftTypeDesc.setText(String.format(getString((R.string.punch_card_un_finish)), response.getPlayed(), response.getNeedTimes()));
                }

            } else {
                PunchCardGift gifts = response.getGift();
                btnMyCoupon.setVisibility(View.VISIBLE);
                giftLayout.setVisibility(View.VISIBLE);
                // Types 1 and 2 differ only in placeholder image and cut-off string; other type2
                // values leave the image, time and description as laid out.
                if (gifts.getType2() == 1) {//点数
                    Glide.with(this).load(gifts.getImageUrl()).placeholder(R.mipmap.gift_point_default).dontAnimate().into(giftImage);
                    mTvTime.setText(String.format(getString(R.string.gift_point_cut_off_time), endTimeStr));
                    giftTypeDesc.setText("您已獲得以下獎勵");
                } else if (gifts.getType2() == 2) {
                    Glide.with(this).load(gifts.getImageUrl()).placeholder(R.mipmap.defaultimgredeem).dontAnimate().into(giftImage);
                    mTvTime.setText(String.format(getString(R.string.gift_activity_cut_off_time), endTimeStr));
                    giftTypeDesc.setText("您已獲得以下獎勵");
                }


                // A null or empty note or name is written as an empty string.
                note.setText(!TextUtils.isEmpty(gifts.getNote()) ? gifts.getNote() : "");
                name.setText(!TextUtils.isEmpty(gifts.getName()) ? gifts.getName() : "");
            }

            // The branch name is shown as the shop line; the question block below may overwrite
            // it.
            if (response.getLocationInfo() != null) {
                PunchCardLocationInfo locationInfo = response.getLocationInfo();
                shopName.setText(!TextUtils.isEmpty(locationInfo.getBranchName()) ? locationInfo.getBranchName() : "");
            }

            // For question and psychometry tasks the shop line is built from the response's own
            // name and branch. For example, "Cafe" and "Taipei" give "Cafe Taipei", a branch alone
            // gives "Taipei", and neither hides the shop button.
            if (isFromQuestion||gameType.equals("PSYCHOMETRY")) {//題目
                StringBuffer stringBuffer = new StringBuffer();
                if (!TextUtils.isEmpty(response.getName())) {
                    stringBuffer.append(response.getName() + " ");
                }
                if (!TextUtils.isEmpty(response.getBranchName())) {
                    stringBuffer.append(response.getBranchName());
                }
                if (!TextUtils.isEmpty(stringBuffer.toString())) {
                    shopName.setText(stringBuffer.toString());
                    btnShop.setVisibility(View.VISIBLE);
                } else {
                    btnShop.setVisibility(View.GONE);
                }
            }


        }
    }

    @Override
    protected void init() {
        // Without arguments nothing is read and initView is never called, so the screen keeps its
        // layout defaults.
        Bundle bundle = getArguments();
        if (bundle != null) {
            isFromQuestion = bundle.getBoolean("isFromQuestion", false);
            mTvTitle.setText("感謝您完成任務！");
            // Each key is read only when present, so a missing key keeps the field's default.
            if (bundle.containsKey(RESPONSE)) {
                response = bundle.getParcelable(RESPONSE);
            }

            if (bundle.containsKey(ENDTIME)) {
                endTimeStr = bundle.getString(ENDTIME);
            }
            if (bundle.containsKey("questionTaskId")) {
                questionTaskId = bundle.getString("questionTaskId");
            }

            if (bundle.containsKey("gameType")) {
                gameType = bundle.getString("gameType");
            }

            // Runs after gameType is read: AD tasks get the check-in image, and every other type
            // gets the question image.
            if(gameType.equals("AD")){
                topIv.setImageResource(R.mipmap.iccheckin);
            }else {
                topIv.setImageResource(R.mipmap.question_check_in_iv);
            }


            if (bundle.containsKey("activityId")) {
                activityId = bundle.getString("activityId");
                // e.g. activityId "42" turns sourcePage into "Game_PunchFinish42".
                sourcePage = sourcePage + activityId;
            }
            // Called last, so gameType, endTimeStr and response are already set.
            initView();
        }
    }

    @Override
    protected int setTopBarType() {
        return 3;
    }

    @OnClick({R.id.btn_shop, R.id.btn_share, R.id.iv_like, R.id.btn_like, R.id.btn_myCoupon, R.id.tv_continuePlay})
    public void onViewClicked(View view) {
        // Branches are chosen by the tapped view's id; iv_like and btn_like do nothing.
        switch (view.getId()) {
            case R.id.btn_shop:


                // AD logs a store-detail event with GPS, named from the location's group and
                // branch ids. For example, "G1" and "B7" give "GP_2_StoreDetailG1B7", and empty
                // ids add nothing.
                if (gameType.equals("AD") && response.getLocationInfo() != null){
                    String groupId = "";
                    String branchId = "";
                    if (!TextUtils.isEmpty(response.getLocationInfo().getGroupId())) {

                        groupId = response.getLocationInfo().getGroupId();

                    }

                    if (!TextUtils.isEmpty(response.getLocationInfo().getBranchId())) {

                        branchId = response.getLocationInfo().getBranchId();

                    }
                    String addActivityId = groupId + branchId;
                    AmazonEventHelper.getInstance(context).saveRecorderWithGPS("GP_2_StoreDetail" + addActivityId, sourcePage, "");
                }else if (gameType.equals("QUESTION")){
                    String groupId = "";
                    String branchId = "";
                    if (!TextUtils.isEmpty(response.getGroupId())) {

                        groupId = response.getGroupId();

                    }

                    if (!TextUtils.isEmpty(response.getBranchId())) {

                        branchId = response.getBranchId();

                    }
                    String addActivityId = groupId + branchId;

                    JSONObject jsonObject = new JSONObject();
                    try {
                        jsonObject.put("id", activityId);
                        jsonObject.put("title", shopName.getText().toString());
                        AmazonEventHelper.getInstance(context).saveRecorder("GS_2_StoreDetail" + addActivityId, "Game_SurveryFinish" + activityId, jsonObject.toString());
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }



                }

                // The ids depend on origin: non-question tasks use the location info and open
                // nothing when it is null, while question tasks use the response's own group and
                // branch ids.
                if (!isFromQuestion) {
                    if (response.getLocationInfo() != null) {
                        postEvent(new OpenFragmentEvent(SpecialShopDetailFragment.newInstance(response.getLocationInfo().getGroupId(),response.getLocationInfo().getBranchId()), "startWithPop"));
                    }
                } else {
                    postEvent(new OpenFragmentEvent(SpecialShopDetailFragment.newInstance(response.getGroupId(),response.getBranchId()), "startWithPop"));
                }
                break;
            case R.id.btn_share:
                // Only QUESTION and AD log a share event. Every type then posts the same task
                // share, with the response name (empty if missing) and questionTaskId as its
                // parameter.
                if (gameType.equals("QUESTION")) {
                    AmazonEventHelper.getInstance(context).saveRecorder("GS_2_ShareStore" + activityId, "Game_SurveryFinish" + activityId, "");
                } else if (gameType.equals("AD")) {
                    AmazonEventHelper.getInstance(context).saveRecorderWithGPS("GP_2_ShareStore" + activityId, "Game_PunchFinish" + activityId, "");
                }
                ShareEvent shareEvent = new ShareEvent(ShareEvent.ShareType.TaskShare);
                shareEvent.setName(response == null || response.getName() == null ? "" : response.getName());
                shareEvent.setParameters("" + questionTaskId);
                shareEvent.setImageUrl("");
                postEvent(shareEvent);

                break;
            case R.id.iv_like:

                break;
            case R.id.btn_like:


                break;
            case R.id.btn_myCoupon:
                // Mirrors the label chosen in initView: the link label opens the URL, and a points
                // gift opens point history. A coupon gift, or no gift, logs a voucher event for
                // the task type and opens the coupon list.
                if ((gameType.equals("QUESTION")||gameType.equals("AD")||gameType.equals("PSYCHOMETRY"))
                        && response != null && !TextUtils.isEmpty(response.getActivityUrl())) {//有填網址直接開網頁


                String url = response.getActivityUrl();
                CommonUtil.openWebView(context,url);


                } else {
                        if (response != null && response.getGift() != null) {
                            if (response.getGift().getType2() == 1) {

                                String title =  getString(R.string.myAccount_tab_allRecord);
                                postEvent(new OpenFragmentEvent(PointHistoryFragment.newInstance(title), "startWithPop"));




                            } else if (response.getGift().getType2() == 2) {


                                if (gameType.equals("QUESTION")) {
                                    AmazonEventHelper.getInstance(context).saveRecorder("GS_2_Voucher", "Game_SurveryFinish" + activityId,"");
                                } else if (gameType.equals("WALK")) {
                                    AmazonEventHelper.getInstance(context).saveRecorder("GF_2_Voucher", "Game_FootJoin"+activityId,"");
                                } else if (gameType.equals("AD")) {
                                    AmazonEventHelper.getInstance(context).saveRecorderWithGPS("GP_2_Voucher", "Game_PunchFinish"+activityId,"");
                                }else if(gameType.equals("COLLECT")){
                                    AmazonEventHelper.getInstance(context).saveRecorder("IM_2_Nestpage", "Imformation_Imformation","");
                                }





                                postEvent(new OpenFragmentEvent(MyCouponRootFragment.newInstance(), "startWithPop"));


                            }
                        } else {
                            if (gameType.equals("QUESTION")) {
                                AmazonEventHelper.getInstance(context).saveRecorder("GS_2_Voucher", "Game_SurveryFinish" + activityId,"");
                            } else if (gameType.equals("WALK")) {
                                AmazonEventHelper.getInstance(context).saveRecorder("GF_2_Voucher", "Game_FootJoin"+activityId,"");
                            } else if (gameType.equals("AD")) {
                                AmazonEventHelper.getInstance(context).saveRecorderWithGPS("GP_2_Voucher", "Game_PunchFinish"+activityId,"");
                            }
                            else if(gameType.equals("COLLECT")){
                                AmazonEventHelper.getInstance(context).saveRecorder("IM_2_Nestpage", "Imformation_Imformation","");
                            }



                            postEvent(new OpenFragmentEvent(MyCouponRootFragment.newInstance(), "startWithPop"));

                        }

                }
                break;
            case R.id.tv_continuePlay:

                // Pops this screen first, then posts an event to open the full task list, titled
                // from a string resource.
                if (gameType.equals("AD")) {
                    AmazonEventHelper.getInstance(context).saveRecorderWithGPS("GP_2_Game", "Game_PunchFinish"+activityId,"");
                } else if (gameType.equals("QUESTION")) {
                    AmazonEventHelper.getInstance(context).saveRecorder("GS_2_Game", "Game_SurveryFinish"+activityId,"");
                }

                String title = getString(R.string.more_task_tab_taskAll);
                pop();
                postEvent(new OpenFragmentEvent(TaskFragment.newInstance(title)));
                break;
        }
    }
}
