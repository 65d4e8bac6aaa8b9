/*
 * Shows one theme's share records as a paged list, where a logged-in user can reward points to a
 * record, share it to Facebook or report it. init reads themeId and activityId from the arguments,
 * builds the share deep link and loads the first page in the default order. Scrolling loads more
 * pages, and picking a sort order reloads from index 0. A reward confirmed in the dialog waits for
 * the password screen's PwdVerifyEvent, and a Facebook share waits for the result passed on by
 * onActivityResult. Both then send a request and copy the server's new total into the matching
 * row, redrawing only that row.
 */
package com.evnevo.happygo.module.account.task;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.share.Sharer;
import com.facebook.share.model.ShareLinkContent;
import com.facebook.share.widget.ShareDialog;
import com.evnevo.happygo.Constans;
import com.evnevo.happygo.HappyGoApplication;
import com.evnevo.happygo.R;
import com.evnevo.happygo.adapter.AllShareListAdapter;
import com.evnevo.happygo.base.BaseFragment;
import com.evnevo.happygo.bean.AllShareOperationBean;
import com.evnevo.happygo.bean.AllShareVo;
import com.evnevo.happygo.bean.ResultResponse;
import com.evnevo.happygo.bean.ThemeJoinRecordVo;
import com.evnevo.happygo.bean.ThemeVo;
import com.evnevo.happygo.event.OpenFragmentEvent;
import com.evnevo.happygo.event.PwdVerifyEvent;
import com.evnevo.happygo.event.RxBus;
import com.evnevo.happygo.module.fcm.ShareLink;
import com.evnevo.happygo.module.login.LoginActivity;
import com.evnevo.happygo.module.login.LoginPwdActivity;
import com.evnevo.happygo.network.HttpCallback;
import com.evnevo.happygo.network.WebServiceModel;
import com.evnevo.happygo.utils.CommonUtil;
import com.evnevo.happygo.utils.EndLessOnScrollListener;
import com.evnevo.happygo.utils.MemberHelper;
import com.evnevo.happygo.view.BottomPopUpView;
import com.evnevo.happygo.view.ShowTextView;
import com.evnevo.happygo.view.dialog.ShareRewardPointDialogFragment;
import com.evnevo.happygo.view.dialog.SimpleDialogFragment;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public class AllShareListFragment extends BaseFragment implements AllShareListAdapter.ItemOperationListener, ShareRewardPointDialogFragment.OnDialogListener, BottomPopUpView.BottomPopClickListener{
    @BindView(R.id.title_txt)
    ShowTextView barTitle;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.share_title_add)
    ImageView shareTitleAdd;
    @BindView(R.id.share_title_filter)
    ImageView shareTitleFilter;
    @BindView(R.id.share_recycler_view)
    RecyclerView shareRecyclerView;
    @BindView(R.id.tv_close)
    ImageView tvClose;
    @BindView(R.id.title_count)
    ShowTextView titleCount;
    @BindView(R.id.title_layout)
    LinearLayout titleLayout;
    @BindView(R.id.rl_share_reward_point)
    RelativeLayout rewardPointBottomTip;
    @BindView(R.id.tv_share_reward_success)
    ShowTextView rewardSuccessTv;

    @BindView(R.id.v_holder)
    View holderViews;
    @BindView(R.id.tv_empty_title)
    ShowTextView mTvEmptyTitle;
    @BindView(R.id.iv_empty_icon)
    ImageView mIvEmptyIcon;
    @BindView(R.id.btn_empty)
    ShowTextView btnEmpty;
    @BindView(R.id.ll_empty)
    LinearLayout mBtnEmpty;
    @BindView(R.id.tv_empty_desc)
    ShowTextView tvEmptyDesc;

    /**
     * Page size sent as the count of each list request; with loadedSize it also decides whether
     * another page may exist.
     */
    private int count = 20; //每页数据量
    /**
     * Offset of the next page; 0 means the result replaces the list, anything larger means it is
     * appended.
     */
    private int startIndex = 0; //起始下标
    /**
     * Running copy of every row loaded so far, cleared on a reload from index 0.
     */
    private List<ThemeJoinRecordVo> dataList = new ArrayList<>();
    private AllShareListAdapter adapter;
    /**
     * Row count of the most recent page, compared with count before loading more.
     */
    private int loadedSize; //已加载数据
    private String orderBy = "";
    /**
     * May arrive empty; the first successful list load then fills it from the theme's source
     * activity id.
     */
    private String activityId = "";
    /**
     * Passed through Long.parseLong for every request, so it must hold a numeric id.
     */
    private String themeId = "";
    /**
     * Sort labels shown in the filter popup; the chosen index goes to Constans.getShareOrderBy in
     * contentClick.
     */
    private List<String> sortDataString = new ArrayList<>();
    private ThemeVo ddTheme;
    public ShareRewardPointDialogFragment mRewardDialog;
    /**
     * Record targeted by the pending reward or share; rewardPoint and shareCallBack read it when
     * their requests are sent and answered, so a newer action overwrites it.
     */
    private ThemeJoinRecordVo vo;
    String deeplink = "";
    ShareDialog shareDialog;
    /**
     * Points chosen in the reward dialog, kept until password verification triggers rewardPoint.
     */
    private int point;
    private static CallbackManager callbackManager;
    /**
     * True only between a reward confirmation and the next PwdVerifyEvent.
     */
    private boolean isVerify = false;

    /**
     * The arguments should carry a numeric themeId; activityId is optional.
     */
    public static AllShareListFragment newInstance(Bundle args) {
        AllShareListFragment fragment = new AllShareListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_all_share;
    }

    @Override
    protected void init() {
        RxBus.getInstance().toObservable(this, PwdVerifyEvent.class)
                .subscribe(new Consumer<PwdVerifyEvent>() {
                    @Override
                    public void accept(PwdVerifyEvent eventMsgCode) throws Exception {
                       // Every PwdVerifyEvent reaches this subscriber; the flag limits rewards to
                       // verifications started by clickShareRewardConfirm, and clearing it first
                       // means one confirmation sends one reward request.
                       if(isVerify){
                           isVerify=false;
                           rewardPoint();
                       }
                    }
                });
        String[] sortData = getResources().getStringArray(R.array.array_share_order_by);
        for (String s : sortData) {
            sortDataString.add(s);
        }
        CommonUtil.setHolderViewParameter(context, holderViews);

        // getArguments() is assumed non-null, as newInstance always sets it.
        if (getArguments().containsKey("activityId")) {
            activityId = getArguments().getString("activityId");
        }

        if (getArguments().containsKey("themeId")) {
            themeId = getArguments().getString("themeId");
        }
        // Formatted once with themeId then activityId, so an activityId filled in later from the
        // theme does not reach this link.
        deeplink = String.format(ShareLink.SHARE_FACEBOOK_URL, themeId, activityId);
        // Index 0 matches the first label in sortDataString.
        orderBy = Constans.getShareOrderBy(0);
        getAllShareList();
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
        mIvEmptyIcon.setImageResource(R.mipmap.ic_panda_noshare);
        mTvEmptyTitle.setText("目前尚無分享");
        btnEmpty.setText("立即參加");
        btnEmpty.setVisibility(View.VISIBLE);
        mBtnEmpty.setVisibility(View.GONE);

        initAdapter();

        mRewardDialog=new ShareRewardPointDialogFragment(context);
    }

    @Override
    protected boolean isShowBottomView() {
        return false;
    }

    public void initAdapter() {
        // Uses a vertical linear layout; the same manager is given to the scroll listener so it
        // can tell when the end is reached.
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(context);
        shareRecyclerView.setLayoutManager(mLayoutManager);
        adapter = new AllShareListAdapter(getActivity());
        adapter.setItemListener(this);
        shareRecyclerView.setAdapter(adapter);

        shareRecyclerView.addOnScrollListener(new EndLessOnScrollListener(mLayoutManager) {
            @Override
            public void onLoadMore(int currentPage) {
// 如果满了就加载
                if (loadedSize >= count) {
                    startIndex = startIndex + count;
                    getAllShareList();
                }
            }
        });
    }

    @OnClick({R.id.iv_back, R.id.btn_empty, R.id.share_title_add, R.id.share_title_filter,R.id.tv_close})
    public void onViewClick(View v) {
        switch (v.getId()) {
            case R.id.btn_empty:
            case R.id.share_title_add:
                TaskDetailFragment fragment = TaskDetailFragment.newInstance(activityId, "");
                postEvent(new OpenFragmentEvent(fragment));
                break;
            case R.id.tv_close:
                rewardPointBottomTip.setVisibility(View.GONE);
                break;
            case R.id.iv_back:
                pop();
                break;
            case R.id.share_title_filter:
                new BottomPopUpView(getActivity(), sortDataString, titleLayout, "請選擇排序方式").setClickerListener(this);
                break;
        }
    }

    @Override
    public void contentClick(int position) {
        startIndex = 0;
        orderBy = Constans.getShareOrderBy(position);
        getAllShareList();
    }

    @Override
    public void thumbsup(ThemeJoinRecordVo vo) {
        if (MemberHelper.isLogin() && !TextUtils.isEmpty(MemberHelper.getToken())) {
            if (mRewardDialog == null) {
                mRewardDialog = new ShareRewardPointDialogFragment(context);
            }
            mRewardDialog.setRecordVo(vo);
            mRewardDialog.setDialogCancel(false);
            mRewardDialog.setOnDialogListener(this);
            mRewardDialog.show(getFragmentManager(), "shareDialog");
        } else {
            LoginActivity.startActivity(getContext());
        }
    }

    @Override
    public void share(ThemeJoinRecordVo vo) {
        if (MemberHelper.isLogin() && !TextUtils.isEmpty(MemberHelper.getToken())) {
            this.vo=vo;
            shareFaceBook(Uri.parse(deeplink), vo.getShowContent());
        } else {
            LoginActivity.startActivity(getContext());
        }
    }

    @Override
    public void impeach(ThemeJoinRecordVo vo) {
        if(MemberHelper.isLogin() && !TextUtils.isEmpty(MemberHelper.getToken())){
            CommonUtil.showDialog(getActivity(), "確定", "取消", "檢舉此張照片",
                    "您確定要檢舉這張照片嗎？提出檢舉後會由管理者再度檢核後才會關閉照片顯示或繼續顯示。", true,
                    new SimpleDialogFragment.OnDialogListener() {
                        @Override
                        public void clickCancel() {

                        }

                        @Override
                        public void clickConfirm() {
                            getComplaintShare(vo);
                        }
                    });
        }else {
            LoginActivity.startActivity(getContext());
        }
    }

    @Override
    public void clickShareRewardConfirm(ThemeJoinRecordVo vo,int point) {
        this.vo=vo;
        this.point=point;
        isVerify=true;
        LoginPwdActivity.startActivity(context,true);

    }

    @Override
    public void clickShareCancel() {

    }

    /**
     * Sends the reward for this.vo and point; on success it shows the bottom tip with the creator
     * and points, then updates that record's reward count in the adapter.
     */
    public void rewardPoint(){
        showLoading();
        WebServiceModel.getInstance().rewardShare(Long.parseLong(themeId),vo.getId(),point, new HttpCallback<ResultResponse<AllShareOperationBean>>() {
            @Override
            public void onSuccess(ResultResponse<AllShareOperationBean> data) {
                hideLoading();
                String tip=String.format(getString(R.string.str_share_reward_point_tip2),vo.getCreater(),String.valueOf(point));
                rewardSuccessTv.setText(tip);
                rewardPointBottomTip.setVisibility(View.VISIBLE);
                if(adapter!=null) {
                    List<ThemeJoinRecordVo> dataList = adapter.getData();
                    int position=-1;
                    // Only a positive server total is written back; a zero total or missing body
                    // leaves the row as it is.
                    if(dataList!=null&&data.getData()!=null&&data.getData().getTotalRewardNum()>0) {
                        for(int i=0;i<dataList.size();i++){
                            // Rows are matched by record id, not by object identity, so a reloaded
                            // list still finds the record.
                            if(vo.getId().equals(dataList.get(i).getId())){
                                Log.d("data_change_before","-1--"+adapter.getData().get(i).getRewardNum());
                                adapter.getData().get(i).setRewardNum(data.getData().getTotalRewardNum());
                                Log.d("data_change_after",i+"--"+adapter.getData().get(i).getRewardNum());
                                position=i;
                                break;
                            }
                        }
                        if(position>-1){
                            // The "change" payload asks the adapter for a partial rebind of that
                            // one row instead of a full redraw.
                            adapter.notifyItemChanged(position,"change");
                        }
                    }
                }
            }

            @Override
            public void onFailed(String msg) {
                // When the fragment is not visible the failure is dropped without touching any
                // views.
                if (!isVisible()) {
                    return;
                }
                hideLoading();
                CommonUtil.showFailedDialog(context, msg, getFragmentManager());
            }
        });

    }

    /**
     * Reports a finished Facebook share with the given transaction id and writes the server's
     * total share count into the matching row, by the same id lookup and rules as rewardPoint.
     */
    public void shareCallBack(String transactionId){
        showLoading();
        WebServiceModel.getInstance().shareBack(Long.parseLong(themeId),vo.getId(),transactionId, new HttpCallback<ResultResponse<AllShareOperationBean>>() {
            @Override
            public void onSuccess(ResultResponse<AllShareOperationBean> data) {
                hideLoading();
                if(adapter!=null) {
                    List<ThemeJoinRecordVo> dataList = new ArrayList<>();
                    dataList = adapter.getData();
                    int position=-1;
                    // As with rewards, a zero total leaves the displayed share count unchanged.
                    if(dataList!=null&&data.getData()!=null&&data.getData().getTotalShareNum()>0) {
                        for(int i=0;i<dataList.size();i++){
                            if(vo.getId().equals(dataList.get(i).getId())){
                                adapter.getData().get(i).setShareNum(data.getData().getTotalShareNum());
                                Log.d("data_change_after",i+"--"+adapter.getData().get(i).getShareNum());
                                position=i;
                                break;
                            }
                        }
                        if(position>-1){
                            adapter.notifyItemChanged(position,"change");
                        }
                    }
                }
            }

            @Override
            public void onFailed(String msg) {
                if (!isVisible()) {
                    return;
                }
                hideLoading();
                CommonUtil.showFailedDialog(context, msg, getFragmentManager());
            }
        });

    }

    /**
     * Uses the record's own text as the quote when it has any, otherwise a fixed default text.
     */
    public void shareFaceBook(Uri deepLink,String showContent) {
        String quote="我在HAPPY GO App中看到很棒的內容，分享給大家瞧瞧喔～";
        if(!TextUtils.isEmpty(showContent)){
            quote=showContent;
        }
        ShareLinkContent shareLinkContent = new ShareLinkContent.Builder()
                .setContentUrl(deepLink)
                .setQuote(quote)
                .build();
        // The callback manager lives on the application object, as onActivityResult reads it
        // there; each outcome clears it, so it handles one share.
        callbackManager = HappyGoApplication.getInstance().initCallBackManager();
        shareDialog = new ShareDialog(this);
        shareDialog.registerCallback(callbackManager, new FacebookCallback<Sharer.Result>() {
            @Override
            public void onSuccess(Sharer.Result result) {
                // A fresh random id is made for each successful share and sent with the share
                // report.
                String transactionId = UUID.randomUUID().toString();
                shareCallBack(transactionId);
                HappyGoApplication.getInstance().callbackManager = null;
            }

            @Override
            public void onCancel() {
                HappyGoApplication.getInstance().callbackManager = null;
            }

            @Override
            public void onError(FacebookException error) {
                HappyGoApplication.getInstance().callbackManager = null;
            }
        });
        shareDialog.show(shareLinkContent, ShareDialog.Mode.AUTOMATIC);
    }

    /**
     * Only toggles the empty-state view: visible when the adapter holds zero rows.
     */
    private void notifyDataSetChanged() {
        if (adapter != null) {
            mBtnEmpty.setVisibility(adapter.getItemCount() == 0 ? View.VISIBLE : View.GONE);
        }
    }
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        HappyGoApplication.getInstance().callbackManager.onActivityResult(requestCode, resultCode, data);
    }
    /**
     * 获取所有分享列表
     */
    private void getAllShareList() {
        showLoading();
        WebServiceModel.getInstance().getAllShareList(count, startIndex, Long.parseLong(themeId), 0L, 0, "", orderBy, new HttpCallback<ResultResponse<AllShareVo>>() {
            @Override
            public void onSuccess(ResultResponse<AllShareVo> data) {
                hideLoading();
                // A response without data is ignored: no views change and loadedSize keeps its old
                // value.
                if (data.getData() == null) {
                    return;
                }

                ddTheme = data.getData().getDdTheme();
                // A theme link names only the theme; its activity (立即參加) is the theme's source activity.
                if (TextUtils.isEmpty(activityId)) {
                    activityId = String.valueOf(ddTheme.getSourceActivityId());
                }

                // The theme decides whether the add icon appears in the title bar.
                if (!ddTheme.isShowAddBtn()) {
                    shareTitleAdd.setVisibility(View.GONE);
                } else {
                    shareTitleAdd.setVisibility(View.VISIBLE);
                }
                if(data.getData()!=null){
                    titleCount.setText(String.valueOf(data.getData().getCount()));
                    titleCount.setVisibility(View.VISIBLE);
                }
                if (adapter!=null) {
                    // Gives the adapter the theme's share and reward flags.
                    adapter.setShowData(ddTheme.getIsShare(), ddTheme.getIsReward());
                }
                // Recorded before the list changes so the scroll listener's next check uses this
                // page's size.
                loadedSize = data.getData().getDataList().size();
                // A first page or a re-sort replaces the adapter's rows; later pages are appended
                // to them.
                if (startIndex == 0) {
                    dataList.clear();
                    adapter.setList(data.getData() != null ? data.getData().getDataList() : new ArrayList<>());
                } else {
                    adapter.addtDonationList(data.getData().getDataList());
                }
                dataList.addAll(data.getData().getDataList());
                // Redraws the whole list, then updates the empty-state view from the new item
                // count.
                adapter.notifyDataSetChanged();
                notifyDataSetChanged();
            }

            @Override
            public void onFailed(String msg) {
                if (!isVisible()) {
                    return;
                }
                hideLoading();
                CommonUtil.showFailedDialog(context, msg, getFragmentManager());
            }
        });
    }

    /**
     * 检举分享
     *
     * @param recordVo 被检举的分享记录
     */
    private void getComplaintShare(ThemeJoinRecordVo recordVo) {
        // Reports the record for review; on success an information dialog with no-op buttons
        // confirms it, and the list is not changed.
        showLoading();
        WebServiceModel.getInstance().complaintShare(Long.parseLong(themeId), recordVo.getId(), new HttpCallback<ResultResponse<Object>>() {
            @Override
            public void onSuccess(ResultResponse<Object> data) {
                hideLoading();
                CommonUtil.showDialog(getActivity(), "已完成檢舉", "已完成檢舉，將由管理人員複驗後確認，謝謝！", false,new SimpleDialogFragment.OnDialogListener() {
                    @Override
                    public void clickCancel() {

                    }

                    @Override
                    public void clickConfirm() {

                    }
                });
            }

            @Override
            public void onFailed(String msg) {
                if (!isVisible()) {
                    return;
                }
                hideLoading();
                CommonUtil.showFailedDialog(context, msg, getFragmentManager());
            }
        });
    }
}
