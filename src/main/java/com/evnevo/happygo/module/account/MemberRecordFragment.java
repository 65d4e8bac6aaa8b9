/*
 * Shows a member's progress this month toward the next grade: two bind-status icons, the
 * predicted-grade line, open-day and spending counters with progress bars, and two history lists.
 * init reads the grade info passed under "data", builds both RecyclerViews over empty lists, then
 * requests the open and transaction history. onSuccess hands the reply's lists to the adapters,
 * stores the reply in mData, and then calls setExpectedMonth. That method draws everything else
 * from mMemberGradeInfo and takes the update date from mData, so it needs both fields set. Clicks
 * either record an event and open the point history, or record an event and pop the page.
 */
package com.evnevo.happygo.module.account;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.evnevo.happygo.R;
import com.evnevo.happygo.adapter.OpenDayAdapter;
import com.evnevo.happygo.adapter.TxnAdapter;
import com.evnevo.happygo.base.BaseFragment;
import com.evnevo.happygo.bean.MemberGradeInfoResponse;
import com.evnevo.happygo.bean.OpenAndTxnHistoryResponse;
import com.evnevo.happygo.bean.ResultResponse;
import com.evnevo.happygo.module.account.point_history.PointHistoryFragment;
import com.evnevo.happygo.network.HttpCallback;
import com.evnevo.happygo.network.WebServiceModel;
import com.evnevo.happygo.utils.AmazonEventHelper;
import com.evnevo.happygo.utils.CommonUtil;
import com.evnevo.happygo.view.ShowTextView;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.List;

public class MemberRecordFragment extends BaseFragment
{
    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(R.id.tv_title)
    ShowTextView tv_title;

    //個人會籍狀態
    @BindView(R.id.iv_inv_bind_status)
    ImageView mIvInvBindStatus;
    @BindView(R.id.iv_hgp_bind_status)
    ImageView mIvHgpBindStatus;
    @BindView(R.id.tv_predict_grade)
    ShowTextView mTvPredictGrade;
    @BindView(R.id.tv_predict_grade_date)
    ShowTextView mTvPredictGradeDate;
    //本月累積開卡日期
    @BindView(R.id.tv_open_day)
    ShowTextView mTvOpenDay;
    @BindView(R.id.tv_target_day)
    ShowTextView mTvTargetDay;
    //本月累積開卡日期
    @BindView(R.id.progress_day)
    ProgressBar mProgressBarDay;
    @BindView(R.id.rv_open_day)
    RecyclerView mRvOpenDay;

    //本月累積消費金額
    @BindView(R.id.tv_txn_amt)
    ShowTextView mTvTxnAmt;
    @BindView(R.id.tv_target_amt)
    ShowTextView mTvTargetAmt;
    @BindView(R.id.progress_amt)
    ProgressBar mProgressBarAmt;
    @BindView(R.id.rv_txn_amt)
    RecyclerView mRvTxnAmt;
    //資料更新至
    @BindView(R.id.tv_renew_date)
    ShowTextView mTvRenewDate;

    /**
     * Both lists start empty so the adapters can be built in init before any reply arrives.
     * onSuccess later swaps in new list objects and passes them to the adapters through their
     * setters.
     */
    private List<OpenAndTxnHistoryResponse.openVo> openList = new ArrayList<>();
    private List<OpenAndTxnHistoryResponse.txnVo> txnList = new ArrayList<>();
    OpenDayAdapter openDayAdapter;
    TxnAdapter txnAdapter;

    /**
     * Set only in onSuccess. setExpectedMonth reads its update date, so that method runs only
     * after this is assigned.
     */
    OpenAndTxnHistoryResponse mData;
    /**
     * Filled in init from the "data" argument. setExpectedMonth reads it without a check, so a
     * caller that wants the grade section drawn must pass it.
     */
    MemberGradeInfoResponse.MemGradeInfo mMemberGradeInfo;

    /**
     * The bundle is used as given. init reads a Parcelable grade-info object from it under the key
     * "data".
     */
    public static me.yokeyword.fragmentation.SupportFragment newInstance(Bundle b)
    {
        MemberRecordFragment f = new MemberRecordFragment();
        f.setArguments(b);
        return f;
    }
    /**
     * Fetches the history once per init. All rendering of the grade section happens in this
     * callback, after the adapters have been updated.
     */
    private void getOpenAndTxnHistory()
    {
        WebServiceModel.getInstance().getOpenAndTxnHistory(new HttpCallback<ResultResponse<OpenAndTxnHistoryResponse>>()
        {
            @Override
            public void onSuccess(ResultResponse<OpenAndTxnHistoryResponse> response)
            {
                // unbind nulls the views once the page is left, so a reply that comes after is dropped.
                if (mTvOpenDay == null) return;
                // These are new list objects, so the adapters' old references are replaced through
                // setOpenList and setTxnList below, not by the field assignment alone.
                openList = response.getData().getOpen();
                txnList = response.getData().getTxn();
                mData = response.getData();
                openDayAdapter.setOpenList(openList);
                openDayAdapter.notifyDataSetChanged();
                txnAdapter.setTxnList(txnList);
                txnAdapter.notifyDataSetChanged();

                // Called last, because it reads mData, which is assigned just above.
                setExpectedMonth();
            }

            // On failure nothing is drawn: both lists stay empty and setExpectedMonth never runs,
            // so the grade views keep their layout defaults.
            @Override
            public void onFailed(String message)
            {

            }
        });

    }

    private void initOpenDay()
    {
        // Open days are laid out four per row.
        mRvOpenDay.setLayoutManager(new GridLayoutManager(getContext(),4));
        openDayAdapter =  new OpenDayAdapter(openList);
        mRvOpenDay.setAdapter(openDayAdapter);
    }

    private void initTxnAmt()
    {
        LinearLayoutManager ms = new LinearLayoutManager(context);
        ms.setOrientation(RecyclerView.VERTICAL);

        mRvTxnAmt.setLayoutManager(ms);

        // The adapter must exist before getOpenAndTxnHistory is called, because onSuccess writes
        // into it without a check.
        txnAdapter = new TxnAdapter(txnList);
        mRvTxnAmt.setAdapter(txnAdapter);

    }

    /**
     * One handler serves both ids. The integrity row records an event and pushes the point-history
     * page. The back image records the last-page event and pops this fragment.
     */
    @OnClick({R.id.iv_back,R.id.rl_integrity})
    public void onViewClick(View v)
    {
        switch (v.getId())
        {
            case R.id.rl_integrity:
                AmazonEventHelper.getInstance(context).saveRecorder("OTH_NL_PointList", "NextLevel_NextLevel", "");
                start(PointHistoryFragment.newInstance(getString(R.string.member_record_point_history)));
                break;
            case R.id.iv_back:
                AmazonEventHelper.getInstance(context).saveRecorder("OTH_NL_2_Lastpage", "NextLevel_NextLevel", "");
                pop();
                break;
        }
    }

    @Override
    protected int getLayoutId()
    {
        return R.layout.fragment_member_record;
    }

    @Override
    protected void setUp(View view)
    {

    }

    @Override
    protected int setTopBarType()
    {
        return 3;
    }

    @Override
    protected void addBigTopBar(LayoutInflater inflater)
    {

    }

    @Override
    protected void addTopBar(LayoutInflater inflater)
    {
    }

    @Override
    protected void init()
    {
        holderView.setBackgroundColor(getResources().getColor(R.color.holder_view_bg));

        tv_title.setText("會員等級");
        // getArguments is set by newInstance. If the "data" key is absent, mMemberGradeInfo stays
        // null.
        if (getArguments().containsKey("data"))
        {
            mMemberGradeInfo = getArguments().getParcelable("data");
        }
        // Adapters are created before the request on the next line, so the reply always finds them
        // in place.
        initOpenDay();
        initTxnAmt();

        getOpenAndTxnHistory();
    }

    /**
     * Records the back event, then returns false, so this fragment does not consume the back press
     * and the default back handling proceeds.
     */
    @Override
    public boolean onBackPressedSupport()
    {
        AmazonEventHelper.getInstance(context).back();
        AmazonEventHelper.getInstance(context).saveRecorder("OTH_NL_2_Lastpage", "NextLevel_NextLevel", "");
        return false;
    }

    private void setExpectedMonth()
    {
        //會籍綁定狀態
        if (mMemberGradeInfo.getInvBindStatus() == 1)
        {
            if (mIvInvBindStatus != null)mIvInvBindStatus.setImageResource(R.mipmap.icon_bind_status_on);
        }
        else
        {
            if (mIvInvBindStatus != null)mIvInvBindStatus.setImageResource(R.mipmap.icon_bind_status_off);
        }

        if (mMemberGradeInfo.getHgpBindStatus() == 1)
        {
            if (mIvHgpBindStatus != null)mIvHgpBindStatus.setImageResource(R.mipmap.icon_bind_status_on);
        }
        else
        {
            if (mIvHgpBindStatus != null)mIvHgpBindStatus.setImageResource(R.mipmap.icon_bind_status_off);
        }
        //即將解鎖下個等級
        String tvPredictGrade = "即將解鎖下個等級 - "+mMemberGradeInfo.getPredictGradeDesc() +"會員";
        if ("G50".equals(mMemberGradeInfo.getPredictGradeCode())
                && "G50".equals(mMemberGradeInfo.getCompleteGradeCode()))
        {
            tvPredictGrade = "已完成解鎖下個等級 - 鑽點會員";
        }
        if (mTvPredictGrade != null)mTvPredictGrade.setText(tvPredictGrade);

        //在。。。。期間完成
        String tvPredictGradeDate = String.format(getString(R.string.member_grade_complete_dates), mMemberGradeInfo.getCompleteStartDate(), mMemberGradeInfo.getCompleteEndDate());
        if (mTvPredictGradeDate != null)mTvPredictGradeDate.setText(tvPredictGradeDate);
        // A counter turns to the reached color once it meets or passes its target. For example, 12
        // open days against a target of 10 is reached, while 9 against 10 is not.
        if (mMemberGradeInfo.getMonthOpenDay()>=mMemberGradeInfo.getOpenDayTarget())
        {
            setTextColor(mTvOpenDay, R.color.grade_text_reached);
        }
        else
        {
            setTextColor(mTvOpenDay, R.color.grade_text_unreached);
        }
        String tvOpenDay = String.valueOf(mMemberGradeInfo.getMonthOpenDay());
        // No null check is needed here, because onSuccess already returned early if mTvOpenDay had
        // been cleared by unbind.
        mTvOpenDay.setText(tvOpenDay);
        if (mTvTargetDay!=null)
        {
            mTvTargetDay.setVisibility(View.VISIBLE);
            // With a target of 10, for example, this label reads "/10天以上".
            mTvTargetDay.setText(String.format("/%d天以上",mMemberGradeInfo.getOpenDayTarget()));
        }


        if (mMemberGradeInfo.getMonthTxnAmt()>= mMemberGradeInfo.getTxnAmtTarget())
        {
            setTextColor(mTvTxnAmt, R.color.grade_text_reached);
        }
        else
        {
            setTextColor(mTvTxnAmt, R.color.grade_text_unreached);
        }
        String tvTxnAmt = String.valueOf(mMemberGradeInfo.getMonthTxnAmt());
        // Only the target amount passes through addComma; the monthly amount shown in mTvTxnAmt is
        // the bare number.
        String tvTargetAmt = CommonUtil.addComma(String.valueOf(mMemberGradeInfo.getTxnAmtTarget()));
        mTvTxnAmt.setText(tvTxnAmt);
        if (mTvTargetAmt!=null)
        {
            mTvTargetAmt.setVisibility(View.VISIBLE);
            mTvTargetAmt.setText("/"+tvTargetAmt+"元以上");
        }
        // For predicted codes G10 or G20, both counters are forced to the reached color, the
        // target labels are hidden, and both bars are drawn full by rendering 1 of 1.
        if (!TextUtils.isEmpty(mMemberGradeInfo.getPredictGradeCode()) &&
                (mMemberGradeInfo.getPredictGradeCode().equals("G10") || mMemberGradeInfo.getPredictGradeCode().equals("G20")))
        {
            setTextColor(mTvOpenDay,R.color.grade_text_reached);
            setTextColor(mTvTxnAmt,R.color.grade_text_reached);

            mTvOpenDay.setText(tvOpenDay);
            mTvTxnAmt.setText(tvTxnAmt);
            mTvTargetDay.setVisibility(View.GONE);
            mTvTargetAmt.setVisibility(View.GONE);
            renderProgressBar(mProgressBarDay, 1, 1);
            renderProgressBar(mProgressBarAmt, 1, 1);

        }

        // Runs after the G10/G20 block and redraws both bars from the real values whenever both
        // targets are non-zero. A G10 member at 3 of 10 days therefore ends at 30 percent, not
        // full. The zero check also keeps renderProgressBar from dividing by zero.
        if (mMemberGradeInfo.getOpenDayTarget() != 0 && mMemberGradeInfo.getTxnAmtTarget() != 0)
        {
            renderProgressBar(mProgressBarDay, mMemberGradeInfo.getMonthOpenDay(), mMemberGradeInfo.getOpenDayTarget());
            renderProgressBar(mProgressBarAmt, mMemberGradeInfo.getMonthTxnAmt(), mMemberGradeInfo.getTxnAmtTarget());
        }

        // The update date comes from the history reply, not from the grade info.
        if (mTvRenewDate!=null)mTvRenewDate.setText("※資料更新至："+mData.getUpdateDate());
    }

    /**
     * Computes data divided by target, rounded half-up to two decimals. For example, 7 of 9 gives
     * 0.78, and the bar is set to 78. A ratio of 1 or more caps the bar at 100 and swaps in the
     * reached drawable, which is not swapped back on a later call. A target of 0 makes divide
     * throw, so callers check for zero first.
     */
    private void renderProgressBar(ProgressBar progressBar, int data, int target)
    {

        BigDecimal d1 = new BigDecimal(data + "");
        BigDecimal d2 = new BigDecimal(target + "");

        BigDecimal div = d1.divide(d2, 2, RoundingMode.HALF_UP);
        if (progressBar != null)
        {
            if (div.floatValue() >= 1.0f)
            {
                progressBar.setProgress(100);
                progressBar.setProgressDrawable(getResources().getDrawable(R.drawable.progress_member_grade));
            }
            else
            {
                // The ratio is scaled to 0–100 and the cast drops any fraction.
                progressBar.setProgress((int) (div.floatValue() * 100));
            }
        }

    }

    /**
     * Skips views that are already unbound, and resolves the color resource id through the
     * fragment's context before applying it.
     */
    private void setTextColor(ShowTextView view, int color)
    {
        if (view != null)
        {
            view.setTextColor(context.getResources().getColor(color));
        }
    }
}
