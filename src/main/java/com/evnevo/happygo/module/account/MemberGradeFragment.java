/*
 * Shows the signed-in member's grade page: the current grade badge and period, this month's
 * progress toward the next grade, and horizontal lists of accumulation campaigns, games, hot
 * exchange products and square banners. init builds the four RecyclerView adapters, then callAPI
 * fires two independent requests, one for grade info and one for campaigns, whose callbacks fill
 * shared list fields and the views. Every click handler reads those same list fields by adapter
 * position, so each list field must hold exactly what its adapter shows. The pay entry runs
 * biometric, screen-lock or direct verification, then verifySuccess resolves a pay id and
 * getHGPayHomePage opens the returned web page.
 */
package com.evnevo.happygo.module.account;

import android.app.Activity;
import android.app.KeyguardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.evnevo.happygo.R;
import com.evnevo.happygo.adapter.ActivityAdapter;
import com.evnevo.happygo.adapter.EventAdapter;
import com.evnevo.happygo.adapter.HomeADChoicenessAdapter;
import com.evnevo.happygo.adapter.HotExchangAdapter;
import com.evnevo.happygo.base.BaseActivity;
import com.evnevo.happygo.base.BaseFragment;
import com.evnevo.happygo.bean.CumulativeActListResponse;
import com.evnevo.happygo.bean.HGPayCommonResponse;
import com.evnevo.happygo.bean.HgPIdResponse;
import com.evnevo.happygo.bean.MemberGradeInfoResponse;
import com.evnevo.happygo.bean.ResultResponse;
import com.evnevo.happygo.event.OpenFragmentEvent;
import com.evnevo.happygo.module.account.pay.HappyGoPayFragment;
import com.evnevo.happygo.module.account.task.TaskDetailFragment;
import com.evnevo.happygo.module.account.task.TaskFragment;
import com.evnevo.happygo.module.account.ticket.ElectronicTicketRecordFragment;
import com.evnevo.happygo.module.advertise.CampaignDetailActivity;
import com.evnevo.happygo.module.banner.BannerManager;
import com.evnevo.happygo.module.login.LoginActivity;
import com.evnevo.happygo.module.near.ConfirmExchangeFragment;
import com.evnevo.happygo.module.near.ExchangeDetailFragment;
import com.evnevo.happygo.network.HttpCallback;
import com.evnevo.happygo.network.WebServiceModel;
import com.evnevo.happygo.utils.AmazonEventHelper;
import com.evnevo.happygo.utils.BiometricPromptUtil;
import com.evnevo.happygo.utils.CommonUtil;
import com.evnevo.happygo.utils.FingerPrintHelper;
import com.evnevo.happygo.utils.KeyguardManagerHelper;
import com.evnevo.happygo.utils.MemberHelper;
import com.evnevo.happygo.utils.StringUtils;
import com.evnevo.happygo.view.ShowTextView;
import com.evnevo.happygo.view.dialog.FingerDialogFragment;
import com.evnevo.happygo.view.dialog.SimpleDialogFragment;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 會員等級頁面
 */
public class MemberGradeFragment extends BaseFragment {

    /**
     * The views from here down are bound by ButterKnife from the layout that getLayoutId returns;
     * many setters below null-check them before use.
     */
    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(R.id.tv_title)
    ShowTextView tv_title;
    @BindView(R.id.iv_portrait)
    ImageView mIvPortrait;
    @BindView(R.id.tv_name)
    ShowTextView mTvName;
    @BindView(R.id.iv_binding)
    ImageView mIvBinding;
    @BindView(R.id.iv_pay)
    ImageView mIvPay;
    @BindView(R.id.tv_date)
    ShowTextView mTvDate;
    /**
     * Clickable block for this month's progress; onViewClick opens MemberRecordFragment from it
     * unless the grade data is refreshing.
     */
    @BindView(R.id.ll_next_level)
    LinearLayout mLlNextLevel;
    @BindView(R.id.tv_predict_grade_date)
    ShowTextView mTvPredictGradeDate;
    @BindView(R.id.tv_predict_grade1)
    ShowTextView mTvPredictGrade1;
    @BindView(R.id.tv_predict_grade2)
    ShowTextView mTvPredictGrade2;
    @BindView(R.id.tv_open_day)
    ShowTextView mTvOpenDay;
    @BindView(R.id.tv_target_day)
    ShowTextView mTvTargetDay;
    @BindView(R.id.tv_txn_amt)
    ShowTextView mTvTxnAmt;
    @BindView(R.id.tv_target_amt)
    TextView mTvTargetAmt;
    @BindView(R.id.tv_complete_grade)
    ShowTextView mTvCompleteGrade;
    /**
     * Badge image picked by the grade-code switch in setMemberGradePic.
     */
    @BindView(R.id.iv_member_grade)
    ImageView mIvMemberGrade;
    @BindView(R.id.ll_event)
    LinearLayout mLlEvent;
    @BindView(R.id.tv_event_title)
    ShowTextView mTvEventTitle;
    @BindView(R.id.rv_event)
    RecyclerView mRvEvent;
    @BindView(R.id.ll_activity)
    LinearLayout mLlActivity;
    @BindView(R.id.tv_activity_title)
    ShowTextView mTvActivityTitle;
    @BindView(R.id.rv_activity)
    RecyclerView mRvActivity;
    @BindView(R.id.ll_guide_img)
    LinearLayout mLlGuideImg;
    @BindView(R.id.iv_guide_img)
    ImageView mIvGuideImg;
    /**
     * Shown only while mData.isRefreshing() is true, hidden otherwise, by setExpectedMonth.
     */
    @BindView(R.id.rl_renew)
    RelativeLayout mRlRenew;
    @BindView(R.id.tv_hot_exchange_title)
    ShowTextView mTvHotExchangeTitle;
    @BindView(R.id.rv_hot_exchange)
    RecyclerView mRvHotExchange;
    @BindView(R.id.ll_hot_exchange)
    LinearLayout mLlHotExchange;
    /**
     * Portrait background that setMemberGradePic loads per grade with Glide, or makes INVISIBLE
     * for G10.
     */
    @BindView(R.id.iv_portrait_bg)
    ImageView mIvPortraitBg;
    /**
     * Both bars are driven by renderProgressBar on a 0 to 100 scale; this one tracks open days,
     * the next tracks transaction amount.
     */
    @BindView(R.id.progress_bar_day)
    ProgressBar mProgressBarDay;
    @BindView(R.id.progress_bar_amt)
    ProgressBar mProgressBarAmt;
    @BindView(R.id.ll_banner)
    LinearLayout mLlBanner;
    @BindView(R.id.rv_banner)
    RecyclerView mRvBanner;


    /**
     * The adapters are created in the init* methods, which init runs before callAPI, so the
     * network callbacks find them set.
     */
    private EventAdapter mEventAdapter;
    private ActivityAdapter mActivityAdapter;
    private HomeADChoicenessAdapter choicesAdapter;
    private HotExchangAdapter mHotExchangAdapter;
    /**
     * Starts empty rather than null so the string switch in setMemberGradePic has a value; callAPI
     * sets it from the cached member, then setMemberGrade replaces it with the server's code.
     */
    private String mMemberGradeCode = "";
    /**
     * Grows only: setUpEventAdapter appends each response and hands this same list to the adapter,
     * and clickActivity and clickUrl read it by position.
     */
    private ArrayList<CumulativeActListResponse> mEventResponseList = new ArrayList<>();
    /**
     * Replaced wholesale on each grade-info success; activityVoClick reads it by position, so it
     * must be the list last given to mActivityAdapter.
     */
    private List<MemberGradeInfoResponse.activityVo> mActivityListResponse = new ArrayList<>();
    /**
     * Replaced on each grade-info success and read by position in both hot exchange listeners; may
     * be null if the response has no products.
     */
    private List<MemberGradeInfoResponse.productVo> mProductListResponse = new ArrayList<>();
    /**
     * Replaced on each grade-info success and read by position in bannerClick.
     */
    private List<MemberGradeInfoResponse.bannerVo> mBannerListResponse = new ArrayList<>();
    /**
     * Grade details from the last successful grade-info response; null until then, which the
     * ll_binding branch checks for.
     */
    MemberGradeInfoResponse.MemGradeInfo mMemberGradeInfo;
    /**
     * Whole grade-info response; its isRefreshing flag gates the renew layout and several click
     * branches.
     */
    MemberGradeInfoResponse mData;
    /**
     * Last pay home page payload, whose web view URL is passed to HappyGoPayFragment.
     */
    private HGPayCommonResponse mHappyGoPayData;
    /**
     * These three flags are recomputed on each pay click; getHGPayHomePage works out device
     * support again in its own locals.
     */
    private boolean hasFingerPrint;
    private boolean isOpenHGPayFastLogin;
    private boolean hasScreenLock;

    public static me.yokeyword.fragmentation.SupportFragment newInstance() {
        return new MemberGradeFragment();
    }

    /**
     * Shows the campaign section and appends the items when the list has any, otherwise hides the
     * section; the list must be non-null, which getCumulativeData checks first.
     */
    private void setUpEventAdapter(List<CumulativeActListResponse> list) {
        if (!list.isEmpty()) {
            if (mLlEvent != null) {
                mLlEvent.setVisibility(View.VISIBLE);
            }
            // Appends rather than replaces: two calls with three items each leave six items in the
            // shared list and the adapter.
            mEventResponseList.addAll(list);
            mEventAdapter.setEventList(mEventResponseList);
            mEventAdapter.notifyDataSetChanged();
        } else {
            if (mLlEvent != null) {
                mLlEvent.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Same show-or-hide pattern for the games section; the adapter gets the same list object that
     * getMemberGradeInfo stored in mActivityListResponse.
     */
    private void setUpActivityAdapter(List<MemberGradeInfoResponse.activityVo> list) {
        if (!list.isEmpty()) {
            if (mLlActivity != null) {
                mLlActivity.setVisibility(View.VISIBLE);
            }
            mActivityAdapter.setMemberActivityList(list);
            // adapter的数据发生改变后调用，刷新Recylceview 不可漏
            mActivityAdapter.notifyDataSetChanged();
        } else {
            if (mLlActivity != null) {
                mLlActivity.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Hot exchange section; unlike the first two setters it also treats a null list as empty and
     * hides the section.
     */
    private void setUpProductAdapter(List<MemberGradeInfoResponse.productVo> list) {
        if (list != null && !list.isEmpty()) {
            if (mLlHotExchange != null) {
                mLlHotExchange.setVisibility(View.VISIBLE);
            }
            mHotExchangAdapter.setMemberProductList(list);
            // adapter的数据发生改变后调用，刷新Recylceview 不可漏
            mHotExchangAdapter.notifyDataSetChanged();
        } else {
            if (mLlHotExchange != null) {
                mLlHotExchange.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Banner section; a null or empty list hides it, otherwise the adapter takes the list and
     * redraws.
     */
    private void setUpBannerAdapter(List<MemberGradeInfoResponse.bannerVo> list) {
        if (list != null && !list.isEmpty()) {
            if (mLlBanner != null) {
                mLlBanner.setVisibility(View.VISIBLE);
            }
            choicesAdapter.setMemberBannerList(list);
            // adapter的数据发生改变后调用，刷新Recylceview 不可漏
            choicesAdapter.notifyDataSetChanged();
        } else {
            if (mLlBanner != null) {
                mLlBanner.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Loads the accumulation campaign list without showing a loader itself; both callbacks still
     * hide the loader that getMemberGradeInfo shows, since the two requests run at the same time.
     */
    public void getCumulativeData() {
        WebServiceModel.getInstance().getCumulativeActList(new HttpCallback<ResultResponse<ArrayList<CumulativeActListResponse>>>() {

            @Override
            public void onSuccess(ResultResponse<ArrayList<CumulativeActListResponse>> responseData) {
                hideLoading();
                // A null payload skips setUpEventAdapter, so the section keeps whatever visibility
                // it had.
                if (responseData.getData() != null) {
                    hideLoading();
                    setUpEventAdapter(responseData.getData());
                }
            }

            @Override
            public void onFailed(String errorMsg) {
                hideLoading();
                // Once the fragment is no longer visible it returns before the dialog and before
                // hiding the section.
                if (!isVisible()) return;
                CommonUtil.showFailedDialog(context, errorMsg, getChildFragmentManager());
                if (mLlEvent != null) {
                    mLlEvent.setVisibility(View.GONE);
                }
            }
        }, "APP14");
    }

    /**
     * Shows the loader, fetches grade info, stores the response parts in the shared fields, then
     * fills the header, progress and the three lists.
     */
    private void getMemberGradeInfo() {
        showLoading();
        WebServiceModel.getInstance().getMemberGradeInfo(new HttpCallback<ResultResponse<MemberGradeInfoResponse>>() {

            @Override
            public void onSuccess(ResultResponse<MemberGradeInfoResponse> responseData) {
                hideLoading();
                // The response and its parts are stored before setView and the setters run,
                // because those methods and the click handlers read the fields rather than taking
                // arguments.
                mData = responseData.getData();
                mMemberGradeInfo = responseData.getData().getMemGradeInfo();
                List<MemberGradeInfoResponse.activityVo> activityList = responseData.getData().getActivity();
                mActivityListResponse = activityList;
                mProductListResponse = responseData.getData().getProduct();
                mBannerListResponse = responseData.getData().getBanner();
                // setView fills the header and progress first; it reads mData and mMemberGradeInfo
                // as just assigned.
                setView();
                setUpActivityAdapter(activityList);
                setUpProductAdapter(mProductListResponse);
                setUpBannerAdapter(mBannerListResponse);
            }

            @Override
            public void onFailed(String errorMsg) {
                hideLoading();
                if (!isVisible()) return;
                CommonUtil.showFailedDialog(context, errorMsg, getChildFragmentManager());
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_member_grade;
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

    @Override
    protected int setTopBarType() {
        return 3;
    }

    @Override
    protected void init() {
        if (!MemberHelper.isLogin()) {
            pop();
        }
        holderView.setBackgroundColor(getResources().getColor(R.color.holder_view_bg));

        //标题栏
        tv_title.setText("會員等級");
        // Adapters and layout managers must exist before callAPI, because the request callbacks
        // call the adapters' setters directly.
        initEvent();
        initActivity();
        initProduct();
        initBannerAd();
        callAPI();
    }

    /**
     * Horizontal banner strip; each tap goes to bannerClick with the adapter position.
     */
    private void initBannerAd() {
        choicesAdapter = new HomeADChoicenessAdapter(getBaseActivity());

        // 设置布局管理器
        mRvBanner.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
        // 设置adapter
        mRvBanner.setAdapter(choicesAdapter);
        // 设置Item点击方法
        choicesAdapter.setOnItemClickListener(position -> {
            bannerClick(position);
        });
    }

    /**
     * Fills the header from the locally cached member straight away, then starts the two requests
     * that refresh the rest.
     */
    private void callAPI() {
        // The cached grade code gives an immediate badge; setMemberGrade overwrites it once the
        // server answers.
        mMemberGradeCode = MemberHelper.getCurrentMember().getMEM_GRADE_CODE();
        setMemberGradePic();
        if (mIvPortrait != null) {
            Glide.with(context).load(MemberHelper.getCurrentMember().getPIC()).placeholder(R.mipmap.icon_portrait_default).dontAnimate().into(mIvPortrait);
        }
        //會員名稱顯示暱稱，無暱稱時顯示遮蔽後的姓名
        if (mTvName != null) {
            String nickname = MemberHelper.getCurrentMember().getNICKNAME();
            if (TextUtils.isEmpty(nickname)) {
                nickname = StringUtils.userNameReplaceWithStar(MemberHelper.getCurrentMember().getNAME());
            }
            String memberName;
            // Names longer than 12 characters are cut and given an ellipsis: a 15-character
            // nickname shows its first 12 characters plus "...".
            if (nickname.length() > 12) {
                memberName = nickname.substring(0, 12) + "...";
            } else {
                memberName = nickname;
            }
            mTvName.setText(memberName);
        }
        // Both requests are started together and their callbacks may arrive in either order.
        getMemberGradeInfo();
        getCumulativeData();
    }

    /**
     * Fills the renew banner, binding icons, grade texts and both progress rows from mData and
     * mMemberGradeInfo, which must both be non-null; setView calls it only after a successful
     * response.
     */
    private void setExpectedMonth() {
        if (mData.isRefreshing()) {
            if (mRlRenew != null) {
                mRlRenew.setVisibility(View.VISIBLE);
            }
        } else {
            if (mRlRenew != null) {
                mRlRenew.setVisibility(View.GONE);
            }
        }

        //載具綁定狀態圖
        if (mMemberGradeInfo.getInvBindStatus() == 1) {
            if (mIvBinding != null) {
                mIvBinding.setImageResource(R.mipmap.icon_carrier_bound);
            }
        } else {
            if (mIvBinding != null) {
                mIvBinding.setImageResource(R.mipmap.icon_carrier_unbound);
            }
        }

        //HAPPY GO PAY綁定狀態圖
        if (mMemberGradeInfo.getHgpBindStatus() == 1) {
            if (mIvPay != null) {
                mIvPay.setImageResource(R.mipmap.icon_hgpay_bound);
            }
        } else {
            if (mIvPay != null) {
                mIvPay.setImageResource(R.mipmap.icon_hgpay_unbound);
            }
        }

        //本次升等
        String completeGradeText = "下個月會員等級已達" + mMemberGradeInfo.getCompleteGradeDesc() + "會員";
        if (mTvCompleteGrade != null) {
            mTvCompleteGrade.setText(completeGradeText);//本次升等
        }

        //達標日期
        String completeDates = String.format(getString(R.string.member_grade_complete_dates), mMemberGradeInfo.getCompleteStartDate(), mMemberGradeInfo.getCompleteEndDate());
        if (mTvPredictGradeDate != null) {
            mTvPredictGradeDate.setText(completeDates);
        }

        //下次升等文字
        String upgradeText;
        // The top-grade text appears only when both the predicted and the completed grade codes
        // are G50; any other pairing shows the keep-going text.
        if ("G50".equals(mMemberGradeInfo.getPredictGradeCode()) && "G50".equals(mMemberGradeInfo.getCompleteGradeCode())) {
            upgradeText = "您已解鎖最高等級";
        } else {
            upgradeText = "完成條件再解鎖下個等級";
        }
        mTvPredictGrade1.setText(upgradeText);

        //下次等級
        mTvPredictGrade2.setText(mMemberGradeInfo.getPredictGradeDesc() + "會員");


        //達標天數
        if (mMemberGradeInfo.getMonthOpenDay() >= mMemberGradeInfo.getOpenDayTarget()) {
            setTextColor(mTvOpenDay, R.color.grade_text_reached);
        } else {
            setTextColor(mTvOpenDay, R.color.grade_text_unreached);
        }

        String monthOpenDay = String.valueOf(mMemberGradeInfo.getMonthOpenDay());
        mTvOpenDay.setText(monthOpenDay);

        if (mTvTargetDay != null) {
            mTvTargetDay.setVisibility(View.VISIBLE);
            // Target days are formatted with %d into the "/N days or more" suffix, so the target
            // must be an integer.
            mTvTargetDay.setText(String.format("/%d天以上", mMemberGradeInfo.getOpenDayTarget()));   //顯示標準
        }

        //交易金額
        if (mMemberGradeInfo.getMonthTxnAmt() >= mMemberGradeInfo.getTxnAmtTarget()) {
            setTextColor(mTvTxnAmt, R.color.grade_text_reached);
        } else {
            setTextColor(mTvTxnAmt, R.color.grade_text_unreached);
        }

        String monthTxnAmt = String.valueOf(mMemberGradeInfo.getMonthTxnAmt());
        // Only the target amount goes through CommonUtil.addComma; the month's own amount is shown
        // as its plain String.valueOf.
        String txnAmtTarget = CommonUtil.addComma(String.valueOf(mMemberGradeInfo.getTxnAmtTarget())); //顯示標準

        mTvTxnAmt.setText(monthTxnAmt);  //本月滿足的金額

        if (mTvTargetAmt != null) {
            mTvTargetAmt.setVisibility(View.VISIBLE);
            mTvTargetAmt.setText("/" + txnAmtTarget + "元以上");
        }

        //預測等級code為G10或G20時，將所有字樣改為綠色的，數值改為1，滿格顯示
        if (!TextUtils.isEmpty(mMemberGradeInfo.getPredictGradeCode())
                && (mMemberGradeInfo.getPredictGradeCode().equals("G10")
                || mMemberGradeInfo.getPredictGradeCode().equals("G20"))) {
            setTextColor(mTvOpenDay, R.color.grade_text_reached);
            setTextColor(mTvTxnAmt, R.color.grade_text_reached);

            mTvOpenDay.setText(monthOpenDay);
            mTvTxnAmt.setText(monthTxnAmt);

            // For G10 and G20 the targets are hidden and each bar is fed 1 of 1, which
            // renderProgressBar turns into a full bar with the reached drawable.
            mTvTargetDay.setVisibility(View.GONE);
            mTvTargetAmt.setVisibility(View.GONE);
            renderProgressBar(mProgressBarDay, 1, 1);
            renderProgressBar(mProgressBarAmt, 1, 1);
        }

        // Excluding G10 and G20 keeps this from undoing the full bars set just above, and the
        // non-zero checks keep renderProgressBar from dividing by zero; with a zero target the
        // bars keep their earlier progress.
        if (!"G10".equals(mMemberGradeInfo.getPredictGradeCode()) && !"G20".equals(mMemberGradeInfo.getPredictGradeCode())
                && mMemberGradeInfo.getOpenDayTarget() != 0 && mMemberGradeInfo.getTxnAmtTarget() != 0) {
            renderProgressBar(mProgressBarDay, mMemberGradeInfo.getMonthOpenDay(), mMemberGradeInfo.getOpenDayTarget());
            renderProgressBar(mProgressBarAmt, mMemberGradeInfo.getMonthTxnAmt(), mMemberGradeInfo.getTxnAmtTarget());
        }
    }

    /**
     * Skips a null view and resolves the color resource through the fragment's context before
     * applying it.
     */
    private void setTextColor(ShowTextView textView, int color) {
        if (textView != null) {
            textView.setTextColor(context.getResources().getColor(color));
        }
    }


    /**
     * 設置progress大小比例 (本月達成/達成標準)
     * 比例達 1 以上時顯示滿格並改用達標的進度條樣式
     */
    private void renderProgressBar(final ProgressBar progressBar, int currentNumber, int targetNumber) {
        // Both ints are turned into BigDecimal through their string form so the ratio can be
        // rounded to a fixed scale.
        BigDecimal number1 = new BigDecimal("" + currentNumber);
        BigDecimal number2 = new BigDecimal("" + targetNumber);
        // Ratio to two decimals, half up: 7 of 30 days gives 0.23, shown as 23; 199 of 200 gives
        // 0.995, which rounds to 1.00 and counts as met.
        BigDecimal targetPercent = number1.divide(number2, 2, RoundingMode.HALF_UP);
        if (progressBar != null) {
            if (targetPercent.floatValue() >= 1) {
                progressBar.setProgress(100);
                // On reaching the target the bar also swaps to the member-grade progress drawable;
                // the else branch does not set the drawable back.
                Drawable drawable = getResources().getDrawable(R.drawable.progress_member_grade);
                progressBar.setProgressDrawable(drawable);
            } else {
                progressBar.setProgress((int) (100 * targetPercent.floatValue()));
            }
        }
    }

    /**
     * Hides the guide section when the response has no guide image URL, otherwise shows it and
     * loads the image with Glide.
     */
    private void setGuideImg() {
        if (TextUtils.isEmpty(mData.getGuideImgUrl())) {
            if (mLlGuideImg != null) {
                mLlGuideImg.setVisibility(View.GONE);
            }
        } else {
            if (mLlGuideImg != null) {
                mLlGuideImg.setVisibility(View.VISIBLE);
            }
            if (mIvGuideImg != null) {
                Glide.with(context).load(mData.getGuideImgUrl()).into(mIvGuideImg);
            }
        }
    }

    /**
     * Writes the grade period as start~end, then takes the server's grade code and redraws the
     * badge with it.
     */
    private void setMemberGrade() {
        String gradeStartDate = mMemberGradeInfo.getGradeStartDate();
        String gradeEndDate = mMemberGradeInfo.getGradeEndDate();
        String format = gradeStartDate + "~" + gradeEndDate;   //升等期間
        if (mTvDate != null) {
            mTvDate.setText(format);   //升等期間
        }

        // Replaces the cached code that callAPI used, so the badge follows the server's grade from
        // here on.
        mMemberGradeCode = mMemberGradeInfo.getMemGradeCode();
        setMemberGradePic();
    }

    /**
     * Makes the badge and portrait background visible, then picks the images for the current code.
     */
    private void setMemberGradePic() {
        if (mIvMemberGrade != null) {
            mIvMemberGrade.setVisibility(View.VISIBLE);
        }

        if (mIvPortraitBg != null) {
            mIvPortraitBg.setVisibility(View.VISIBLE);
        }

        // Codes other than G10 to G50 match no case, so the badge keeps its previous image while
        // both views stay visible.
        switch (mMemberGradeCode) {
            case "G10":
                mIvMemberGrade.setImageResource(R.mipmap.icon_grade_g10);
                // INVISIBLE rather than GONE keeps the background's space in the layout while G10
                // shows no background.
                mIvPortraitBg.setVisibility(View.INVISIBLE);
                break;

            case "G20":
                mIvMemberGrade.setImageResource(R.mipmap.icon_grade_g20);
                Glide.with(context).load(R.mipmap.bg_portrait_g20).into(mIvPortraitBg);
                break;

            case "G30":
                mIvMemberGrade.setImageResource(R.mipmap.icon_grade_g30);
                Glide.with(context).load(R.mipmap.bg_portrait_g30).into(mIvPortraitBg);
                break;

            case "G40":
                mIvMemberGrade.setImageResource(R.mipmap.icon_grade_g40);
                Glide.with(context).load(R.mipmap.bg_portrait_g40).into(mIvPortraitBg);
                break;

            case "G50":
                mIvMemberGrade.setImageResource(R.mipmap.icon_grade_g50);
                Glide.with(context).load(R.mipmap.bg_portrait_g50).into(mIvPortraitBg);
                break;
        }
    }

    /**
     * setMemberGrade goes first so the badge and code are set before the progress section and
     * guide image are filled.
     */
    private void setView() {
        setMemberGrade();
        setExpectedMonth();
        setGuideImg();
    }

    @Override
    public boolean onBackPressedSupport() {
        AmazonEventHelper.getInstance(context).back();
        AmazonEventHelper.getInstance(context).saveRecorder("OTH_ML_2_Lastpage", "MemberLevel_MemberLevel", "");

        return false;
    }

    /**
     * Single handler for the back arrow, upgrade info, progress block, pay entry, invoice barcode
     * and task row, dispatched by view id.
     */
    @OnClick({R.id.iv_back, R.id.iv_upgrade, R.id.ll_next_level, R.id.ll_hgpay, R.id.ll_binding, R.id.rl_task})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                //AMZ埋點
                AmazonEventHelper.getInstance(context).saveRecorder("OTH_ML_2_Lastpage", "MemberLevel_MemberLevel", "");

                pop();
                break;

            case R.id.ll_next_level:   //本月達標進度
                // While the data is refreshing the tap is ignored; otherwise the progress record
                // page opens with the current grade details as a Parcelable.
                if (mData != null && mData.isRefreshing()) {
                } else {
                    AmazonEventHelper.getInstance(context).saveRecorder("OTH_ML_2_TxnList", "MemberLevel_MemberLevel", "");
                    Bundle bundle = new Bundle();
                    bundle.putParcelable("data", mMemberGradeInfo);
                    start(MemberRecordFragment.newInstance(bundle));
                }
                break;

            case R.id.iv_upgrade:     //升降等
                AmazonEventHelper.getInstance(context).saveRecorder("OTH_ML_2_Upgrade", "MemberLevel_Rights", "");
                start(MemberGradeInfoFragment.newInstance());
                break;

            case R.id.ll_binding:  //電子發票條碼
                // Ignores the tap before grade data has arrived or while it refreshes; otherwise a
                // bound carrier opens the record page directly and an unbound one uses the
                // overload given "1".
                if (mMemberGradeInfo == null || (mData != null && mData.isRefreshing())) {
                    return;
                } else {
                    if (mMemberGradeInfo.getInvBindStatus() == 1) {
                        start(ElectronicTicketRecordFragment.newInstance());
                    } else {
                        start(ElectronicTicketRecordFragment.newInstance("1"));
                    }

                    //AMZ埋點
                    AmazonEventHelper.getInstance(context).saveRecorder("OTH_ML_2_EinvBarcode", "MemberLevel_MemberLevel", "");
                }
                break;

            case R.id.ll_hgpay:  //HappyPay
                // Taps while refreshing return before any tracking; past this point the HGPay
                // event is recorded even when a fast double tap or a missing login skips the
                // verification.
                if (mData != null && mData.isRefreshing()) {
                    return;
                } else {
                    //防止无限点击转菊花
                    if (!CommonUtil.isFastDoubleClick()) {
                        // Verification runs only for a logged-in member with a non-empty token.
                        if (MemberHelper.isLogin() && !TextUtils.isEmpty(MemberHelper.getToken())) {
                            hasFingerPrint = FingerPrintHelper.getInstance(context).isDeviceSupported(false);
                            hasScreenLock = KeyguardManagerHelper.getInstance(context).isDeviceSupported();
                            isOpenHGPayFastLogin = MemberHelper.isHGPayFastLoginOn();
                            // Order of checks: biometrics first, then the device screen lock, then
                            // no local check at all; the first two apply only when fast login is
                            // on.
                            if (hasFingerPrint && isOpenHGPayFastLogin) {
                                BiometricPromptUtil biometricPromptUtil = new BiometricPromptUtil();
                                biometricPromptUtil.setFingerDilogListener(new FingerDialogFragment.FingerDilogListener() {

                                    @Override
                                    public void onFingerDialogDissmiss(boolean isCanceled) {

                                    }

                                    @Override
                                    public void onFingerAuthSuccess() {
                                        String token = "";
                                        // The stored pay token is used when there is one,
                                        // otherwise an empty token goes on to verifySuccess.
                                        if (!TextUtils.isEmpty(MemberHelper.getHGPayToken())) {
                                            token = MemberHelper.getHGPayToken();
                                        }
                                        verifySuccess(token);
                                    }

                                    @Override
                                    public void onFingerAuthError(int errCode, String errString) {

                                    }

                                    @Override
                                    public void onLock() {
                                        String dialogTitle = getString(R.string.member_grade_dialog_title);
                                        final SimpleDialogFragment.OnDialogListener listener = new SimpleDialogFragment.OnDialogListener() {
                                            @Override
                                            public void clickCancel() {
                                            }

                                            @Override
                                            public void clickConfirm() {
                                                verifySuccess("");
                                            }
                                        };
                                        CommonUtil.showDialog(requireActivity(), dialogTitle, "", false, listener);
                                    }
                                });
                                // The prompt needs the hosting BaseActivity and the child fragment
                                // manager; its outcome comes back through the listener set above.
                                biometricPromptUtil.setData((BaseActivity) getActivity(), getChildFragmentManager());
                                biometricPromptUtil.startBiometricPromptIn23();
                            } else if (hasScreenLock && isOpenHGPayFastLogin) {
                                KeyguardManager mKeyManager = (KeyguardManager) context.getSystemService(Context.KEYGUARD_SERVICE);
                                // Android returns null here when the device has no secure lock
                                // screen, and then the tap does nothing further.
                                Intent createConfirmDeviceCredentialIntent = mKeyManager.createConfirmDeviceCredentialIntent(null, null);
                                if (createConfirmDeviceCredentialIntent != null) {
                                    // Request code 1001 must match the check in onActivityResult,
                                    // which continues the flow after the user confirms.
                                    startActivityForResult(createConfirmDeviceCredentialIntent, 1001);
                                }
                            } else {
                                String token = "";
                                if (!TextUtils.isEmpty(MemberHelper.getHGPayToken())) {
                                    token = MemberHelper.getHGPayToken();
                                }
                                verifySuccess(token);
                            }
                        }

                    }
                    //AMZ埋點
                    AmazonEventHelper.getInstance(context).saveRecorder("OTH_ML_2_HGPay", "MemberLevel_MemberLevel", "");
                }
                break;

            case R.id.rl_task:
                //AMZ埋點
                AmazonEventHelper.getInstance(context).saveRecorder("OTH_ML_2_AccMore", "MemberLevel_AccAct", "");

                // Opens the task page by posting an event to the hosting activity rather than
                // starting it from this fragment.
                getBaseActivity().postEvent(new OpenFragmentEvent(TaskFragment.newInstance(6)));
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only a confirmed credential with request code 1001 continues; a cancelled screen-lock
        // check ends the flow silently.
        if (requestCode == 1001 && resultCode == Activity.RESULT_OK) {
            String token = "";
            if (!TextUtils.isEmpty(MemberHelper.getHGPayToken())) {
                token = MemberHelper.getHGPayToken();
            }
            verifySuccess(token);
        }
    }

    /**
     * Uses the cached pay id when there is one; otherwise fetches it, caches it through
     * MemberHelper.setHGPId and continues with the same token.
     */
    public void verifySuccess(String token) {
        String hgpId = MemberHelper.getHGPId();
        if (!TextUtils.isEmpty(hgpId)) {
            getHGPayHomePage(hgpId, token);
        } else {
            WebServiceModel.getInstance().getHgPId(new HttpCallback<ResultResponse<HgPIdResponse>>() {
                @Override
                public void onSuccess(ResultResponse<HgPIdResponse> responseData) {
                    // A response without a usable id ends the flow with no dialog and nothing
                    // cached.
                    if (responseData != null && responseData.getData() != null
                            && !TextUtils.isEmpty(responseData.getData().getHgp_id())) {
                        HgPIdResponse hgPIdResponse = responseData.getData();
                        MemberHelper.setHGPId(hgPIdResponse.getHgp_id());
                        getHGPayHomePage(hgPIdResponse.getHgp_id(), token);
                    }
                }

                @Override
                public void onFailed(String errorMsg) {
                    CommonUtil.showFailedDialog(context, errorMsg, getFragmentManager());
                }
            });
        }
    }

    /**
     * Hides the keyboard, shows the loader and asks for the pay home page; on success the returned
     * web view URL opens in HappyGoPayFragment.
     */
    private void getHGPayHomePage(String hgpId, String token) {
        hideSoftInput();
        showLoading();
        FingerPrintHelper fpHelper = FingerPrintHelper.getInstance(context);
        KeyguardManagerHelper kmHelper = KeyguardManagerHelper.getInstance(context);
        boolean hasFingerPrint = fpHelper.isDeviceSupported(false);
        boolean hasScreenLock = kmHelper.isDeviceSupported();
        // Either fingerprint or screen lock is enough. With neither, the token is dropped and "N"
        // is sent, whatever verifySuccess passed in; with fast login off the token is dropped too.
        boolean supportFastLogin = hasFingerPrint || hasScreenLock;
        if (!supportFastLogin || !MemberHelper.isHGPayFastLoginOn()) {
            token = "";
        }
        // The support flag is sent as "Y" or "N" next to the possibly emptied token.
        WebServiceModel.getInstance().getHGPayHomePage(hgpId, token, supportFastLogin ? "Y" : "N", new HttpCallback<ResultResponse<HGPayCommonResponse>>() {
            @Override
            public void onSuccess(ResultResponse<HGPayCommonResponse> responseData) {
                hideLoading();
                mHappyGoPayData = responseData.getData();
                // A null payload only hides the loader; no page opens and no dialog is shown.
                if (mHappyGoPayData != null) {
                    start(HappyGoPayFragment.newInstance(mHappyGoPayData.getWebview_url()));
                }
            }

            @Override
            public void onFailed(String errorMsg) {
                hideLoading();
                CommonUtil.showFailedDialog(context, errorMsg, getChildFragmentManager());
            }
        });
    }

    /**
     * Horizontal campaign list; both click callbacks drop fast double taps and read the item from
     * mEventResponseList by position.
     */
    private void initEvent() {
        //初始化LinearLayoutManager
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        //初始化adapter
        mEventAdapter = new EventAdapter();
        //设置布局管理器
        mRvEvent.setLayoutManager(linearLayoutManager);
        //设置adapter
        mRvEvent.setAdapter(mEventAdapter);
        //Item点击监听器
        mEventAdapter.onItemClickListener(new EventAdapter.OnItemClickListener() {
            @Override
            public void clickActivity(int position) {
                if (!CommonUtil.isFastDoubleClick()) {
                    CumulativeActListResponse cumulativeActListResponse = mEventResponseList.get(position);
                    CampaignDetailActivity.startActivity(context, cumulativeActListResponse.getActId(), "", false);

                    JSONObject mJSONObject = new JSONObject();
                    try {
                        mJSONObject.put("id", cumulativeActListResponse.getActId());
                        mJSONObject.put("title", cumulativeActListResponse.getActName());
                        // Tracking positions are 1-based: the first card is sent as position 1.
                        mJSONObject.put("position", position + 1);
                        AmazonEventHelper.getInstance(context).saveRecorder("BNN_ML_2_AccDESC", "MemberLevel_AccAct", mJSONObject.toString());

                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void clickUrl(int position) {
                if (!CommonUtil.isFastDoubleClick()) {
                    CumulativeActListResponse cumulativeActListResponse = mEventResponseList.get(position);

                    JSONObject mJSONObject = new JSONObject();
                    try {
                        mJSONObject.put("id", cumulativeActListResponse.getActId());
                        mJSONObject.put("title", cumulativeActListResponse.getActName());
                        mJSONObject.put("position", position + 1);
                        AmazonEventHelper.getInstance(context).saveRecorder("BNN_ML_2_AccBTN", "MemberLevel_AccAct", mJSONObject.toString());
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                    // URLs starting with either of the two fixed prefixes open in the external
                    // browser through ACTION_VIEW; any other URL goes to the in-app web view.
                    String progUrl = cumulativeActListResponse.getProgUrl();
                    //符合指定連結時以瀏覽器開啟
                    if (progUrl.startsWith("https://www.card.example/official/event/app/go.html")
                            || progUrl.startsWith("https://admin.st.card.example/official/event/app/go.html")) {
                        //開啟瀏覽器
                        Intent intent = new Intent(Intent.ACTION_VIEW);
                        Uri content_url = Uri.parse(progUrl);
                        intent.setData(content_url);
                        startActivity(intent);
                    } else {
                        //開啟app內置webView
                        CommonUtil.openWebView(context, progUrl);
                    }
                }
            }
        });
    }

    /**
     * Horizontal games list; each tap is routed to activityVoClick with the adapter position.
     */
    private void initActivity() {
        //初始化LinearLayoutManager
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        //初始化adapter
        mActivityAdapter = new ActivityAdapter(getBaseActivity());
        //设置布局管理器
        mRvActivity.setLayoutManager(linearLayoutManager);
        //设置adapter
        mRvActivity.setAdapter(mActivityAdapter);
        //Item点击监听器
        mActivityAdapter.setOnItemClickListener(position -> {
            activityVoClick(position);
        });
    }

    /**
     * Records the tap, then opens the task detail page when the item has no game web data, or
     * hands that data to BannerManager.clickBanner.
     */
    private void activityVoClick(int position) {
        // The item is read before the double-tap check, so the position must be valid even for
        // taps that are then dropped.
        MemberGradeInfoResponse.activityVo activityVo = mActivityListResponse.get(position);
        MemberGradeInfoResponse.activityVo.GameWebGameVo data = mActivityListResponse.get(position).getGameWebGameVo();
        if (!CommonUtil.isFastDoubleClick()) {
            JSONObject mJSONObject = new JSONObject();
            try {
                mJSONObject.put("id", activityVo.getId());
                mJSONObject.put("title", activityVo.getName());
                mJSONObject.put("position", position + 1);
                AmazonEventHelper.getInstance(context).saveRecorder("GME_ML_2_Game", "MemberLevel_Game", mJSONObject.toString());
            } catch (JSONException e) {
                e.printStackTrace();
            }
            if (data == null) {
                // The numeric id is turned into a string by concatenation, and an empty second
                // argument is passed.
                start(TaskDetailFragment.newInstance(activityVo.getId() + "", ""));
            } else {
                // The bundle uses the same keys that bannerClick builds, so both lists are routed
                // through BannerManager.clickBanner the same way.
                Bundle bundle = new Bundle();
                bundle.putString("linkTarget", data.getLinkTarget());
                bundle.putString("target2", data.getTarget2());
                bundle.putString("args", data.getArgs());
                bundle.putString("isInside", data.getIsInside());
                bundle.putString("url", data.getUrl());
                bundle.putString("needRedirectInfo", data.getNeedRedirectInfo());
                bundle.putString("redirectSrcType", data.getRedirectSrcType());
                bundle.putString("id", data.getId());
                BannerManager.clickBanner(getBaseActivity(), bundle);
            }

        }

    }

    /**
     * 熱門兌換
     */
    private void initProduct() {
        //初始化LinearLayoutManager
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        // Horizontal hot exchange list with two listeners: the button opens the confirm-exchange
        // page, a tap on the item opens its detail page.
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        //初始化adapter
        mHotExchangAdapter = new HotExchangAdapter(context);
        //设置布局管理器
        mRvHotExchange.setLayoutManager(linearLayoutManager);
        //设置adapter
        mRvHotExchange.setAdapter(mHotExchangAdapter);
        //Item点击监听器--立即兌換
        mHotExchangAdapter.setOnButtonClick(new HotExchangAdapter.ButtonClick() {
            @Override
            public void onButtonClick(int position) {
                // Exchanging needs a logged-in member with a token; otherwise the login screen
                // opens and nothing is recorded.
                if (!MemberHelper.isLogin() || TextUtils.isEmpty(MemberHelper.getToken())) {
                    LoginActivity.startActivity(context);
                } else {
                    MemberGradeInfoResponse.productVo productListResponse = mProductListResponse.get(position);
                    JSONObject mJSONObject = new JSONObject();
                    try {
                        mJSONObject.put("id", productListResponse.getEpId());
                        mJSONObject.put("title", productListResponse.getName());
                        mJSONObject.put("position", position + 1);
                        // A missing logic cut is sent as an empty string, because JSONObject.put
                        // with a null value removes the key instead of storing it.
                        mJSONObject.put("logiccut", TextUtils.isEmpty(productListResponse.getLogicCut()) ? "" : productListResponse.getLogicCut());
                        AmazonEventHelper.getInstance(context).saveRecorder("RDM_ML_2_HotProductBtn", "MemberLevel_Voucher", mJSONObject.toString());
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    start(ConfirmExchangeFragment.newInstance(productListResponse.getEpId()));
                }
            }
        });
        //Item点击监听器--兌換詳情
        mHotExchangAdapter.setOnItemClick(new HotExchangAdapter.ItemClick() {
            @Override
            public void onItemClick(int position) {
                // Viewing details needs no login and no double-tap check, unlike the exchange
                // button.
                MemberGradeInfoResponse.productVo productListResponse = mProductListResponse.get(position);
                JSONObject mJSONObject = new JSONObject();
                try {
                    mJSONObject.put("id", productListResponse.getEpId());
                    mJSONObject.put("title", productListResponse.getName());
                    mJSONObject.put("position", position + 1);
                    mJSONObject.put("logiccut", TextUtils.isEmpty(productListResponse.getLogicCut()) ? "" : productListResponse.getLogicCut());
                    AmazonEventHelper.getInstance(context).saveRecorder("RDM_ML_2_HotProductPic", "MemberLevel_Voucher", mJSONObject.toString());
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                start(ExchangeDetailFragment.newInstance(productListResponse.getEpId()));
            }
        });


    }

    /**
     * Records the banner tap with a 1-based position, then copies the banner's link fields into a
     * bundle for BannerManager.clickBanner.
     */
    private void bannerClick(int position) {
        MemberGradeInfoResponse.bannerVo bannerVo = mBannerListResponse.get(position);
        // AMZ埋點
        JSONObject mJSONObject = new JSONObject();
        try {
            mJSONObject.put("id", bannerVo.getId());
            mJSONObject.put("title", bannerVo.getTitle());
            mJSONObject.put("position", position + 1);
            AmazonEventHelper.getInstance(context).saveRecorder("BNN_ML_2_SquareAD", "MemberLevel_SquareAD", mJSONObject.toString());
        } catch (Exception e) {
            e.printStackTrace();
        }
        Bundle bundle = new Bundle();
        bundle.putString("linkTarget", bannerVo.getLinkTarget());
        bundle.putString("target2", bannerVo.getTarget2());
        bundle.putString("args", bannerVo.getArgs());
        bundle.putString("isInside", bannerVo.getIsInside());
        bundle.putString("url", bannerVo.getUrl());
        bundle.putString("needRedirectInfo", bannerVo.getNeedRedirectInfo());
        bundle.putString("redirectSrcType", bannerVo.getRedirectSrcType());
        // The banner id is converted with String.valueOf, since the bundle carries every link
        // field as a string.
        bundle.putString("id", String.valueOf(bannerVo.getId()));

        // The host activity is cast to BaseActivity here, where activityVoClick uses
        // getBaseActivity.
        BannerManager.clickBanner((BaseActivity) getActivity(), bundle);
    }
}
