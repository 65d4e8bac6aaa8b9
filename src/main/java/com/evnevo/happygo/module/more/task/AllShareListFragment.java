/*
 * Shows a paged, sortable list of share records for one theme, and lets a logged-in member share a
 * record to Facebook, reward points to it, or report it. init reads the theme and activity ids
 * from the arguments, builds the deep link and loads the first page through getAllShareList; the
 * scroll listener then appends further pages, and contentClick reloads from offset zero with a new
 * sort order. The field vo holds the record currently being acted on; share and
 * clickShareRewardConfirm set it, and the later asynchronous callbacks read it. Sharing runs in a
 * fixed chain: shareDynamicLink, then shareFaceBook, then shareCallBack once Facebook reports
 * success. Rewarding waits for a password check: clickShareRewardConfirm sets isVerify, and the
 * PwdVerifyEvent subscriber in init calls rewardPoint.
 */
package com.evnevo.happygo.module.more.task;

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
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.dynamiclinks.DynamicLink;
import com.google.firebase.dynamiclinks.ShortDynamicLink;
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
import com.evnevo.happygo.module.fcm.FcmDynamicLink;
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

/**
 * Serves as the listener for the adapter's row actions, for the reward dialog's buttons and for
 * the sort popup's selection.
 */
public class AllShareListFragment extends BaseFragment implements AllShareListAdapter.ItemOperationListener, ShareRewardPointDialogFragment.OnDialogListener, BottomPopUpView.BottomPopClickListener {


    @BindView(R.id.bar_title)
    ShowTextView barTitle;
    @BindView(R.id.title_count)
    ShowTextView titleCount;
    @BindView(R.id.share_title_add)
    ImageView shareTitleAdd;
    @BindView(R.id.share_title_filter)
    ImageView shareTitleFilter;
    @BindView(R.id.title_layout)
    LinearLayout titleLayout;
    @BindView(R.id.holder_views)
    View holderViews;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.reward_point_bottom_tip)
    RelativeLayout rewardPointBottomTip;
    @BindView(R.id.reward_success_tv)
    ShowTextView rewardSuccessTv;
    @BindView(R.id.tv_close)
    ImageView tvClose;

    @BindView(R.id.share_recycler_view)
    RecyclerView shareRecyclerView;
    private AllShareListAdapter adapter;
    /**
     * Page size sent with every list request, and the step added to startIndex when the next page
     * loads.
     */
    private int count = 20;
    /**
     * Offset of the requested page. Zero means the response replaces the list, as on the first
     * load or after a sort change; any other value means the response is appended.
     */
    private int startIndex = 0;
    /**
     * Size of the last page received. The scroll listener loads more only while it is at least 20,
     * so a short page ends paging.
     */
    private int loadedSize;
    /**
     * Collects every record loaded so far. It is cleared when a first page arrives and grows with
     * each appended page.
     */
    private List<ThemeJoinRecordVo> dataList = new ArrayList<>();
    /**
     * Server sort key, mapped by Constans.getShareOrderBy from the index of the chosen sort
     * option.
     */
    private String orderBy = "";
    private String activityId = "";
    /**
     * Kept as a string but parsed with Long.parseLong for every request, so it must hold a numeric
     * id.
     */
    private String themeId = "";
    private List<String> sortDataString = new ArrayList<>();
    /**
     * Theme from the latest response. It drives the add button and the adapter's share and reward
     * flags, and its name becomes the share title.
     */
    private ThemeVo ddTheme;
    /**
     * init reads "activityId" and "themeId" from this bundle through getArguments(), so a bundle
     * must be passed.
     */
    public static AllShareListFragment newInstance(Bundle bundle) {
        AllShareListFragment allShareListFragment = new AllShareListFragment();
        allShareListFragment.setArguments(bundle);
        return allShareListFragment;
    }

    @BindView(R.id.empty_layout)
    LinearLayout mBtnEmpty;
    @BindView(R.id.btn_empty)
    ShowTextView btnEmpty;
    @BindView(R.id.iv_emptyIcon)
    ImageView mIvEmptyIcon;
    @BindView(R.id.tv_empty_title)
    ShowTextView mTvEmptyTitle;
    @BindView(R.id.tv_empty_desc)
    ShowTextView tvEmptyDesc;
    /**
     * Record targeted by the current share or reward. The network callbacks read this field rather
     * than a captured copy, so a newer action replaces it.
     */
    private ThemeJoinRecordVo vo;

    @Override
    protected boolean isShowBottomView() {
        return false;
    }

    @Override
    protected int setTopBarType() {
        return 3;
    }

    @Override
    protected void addBigTopBar(LayoutInflater inflater) {
    }

    @Override
    protected void addTopBar(LayoutInflater inflater) {
    }

    /**
     * The empty layout starts hidden; notifyDataSetChanged shows it once a loaded list turns out
     * empty. The reward dialog made here is reused by thumbsup.
     */
    @Override
    protected void setUp(View view) {
        mIvEmptyIcon.setImageResource(R.mipmap.sharepic);
        mTvEmptyTitle.setText("目前尚無分享");
        btnEmpty.setText("立即參加");
        btnEmpty.setVisibility(View.VISIBLE);
        mBtnEmpty.setVisibility(View.GONE);

        initAdapter();
        mRewardDialog = new ShareRewardPointDialogFragment(context);

    }

    @Override
    protected int getLayoutId() {
        return R.layout.all_share_list_layout;
    }

    /**
     * The subscription is tied to this fragment through RxBus. The isVerify check makes only
     * password checks started from clickShareRewardConfirm trigger a reward; any other
     * PwdVerifyEvent is ignored.
     */
    @Override
    protected void init() {

        RxBus.getInstance().toObservable(this, PwdVerifyEvent.class).subscribe(new Consumer<PwdVerifyEvent>() {
            @Override
            public void accept(PwdVerifyEvent pwdVerifyEvent) throws Exception {
                if(isVerify){
                    isVerify = false;
                    rewardPoint();
                }
            }
        });

        String[] stringArray = getResources().getStringArray(R.array.share_all_sort);
        for (String s : stringArray) {
            sortDataString.add(s);
        }

        // Sizes the placeholder view through CommonUtil before the first load starts.
        CommonUtil.setHolderViewParameter(context, holderViews);

        if (getArguments().containsKey("activityId")) {
            activityId = getArguments().getString("activityId");
        }
        if (getArguments().containsKey("themeId")) {
            themeId = getArguments().getString("themeId");
        }

        // Deep link that carries the theme id and activity id. It becomes the target of every
        // short dynamic link that share creates.
        deeplink = String.format("https://www.rewards-portal.example/official/event/APP/index.html?view=thematic&themeid=%1s&recordId=%2s",themeId, activityId);

        // Index 0 selects the default sort order for the first load.
        orderBy = Constans.getShareOrderBy(0);
        getAllShareList();

    }

    public void initAdapter() {
        final LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        shareRecyclerView.setLayoutManager(layoutManager);
        adapter = new AllShareListAdapter(getActivity());
        adapter.setItemListener(this);
        shareRecyclerView.setAdapter(adapter);
        // onLoadMore advances by one page only if the previous page was full. For example, a first
        // page of 20 moves startIndex to 20 and loads again, while a page of 7 stops paging.
        shareRecyclerView.addOnScrollListener(new EndLessOnScrollListener(layoutManager) {
            @Override
            public void onLoadMore(int page) {
                if(loadedSize >= 20){
                    startIndex = startIndex + count;
                    getAllShareList();
                }
            }
        });
    }

    /**
     * Fetches one page at startIndex with the current orderBy and renders it. The loading
     * indicator is shown before the request and hidden on both success and failure.
     */
    private void getAllShareList() {
        showLoading();
        WebServiceModel.getInstance().getAllShareList(count,startIndex,Long.parseLong(themeId),0L,0,"",orderBy
                ,new HttpCallback<ResultResponse<AllShareVo>>() {
                    @Override
                    public void onSuccess(ResultResponse<AllShareVo> response) {
                        hideLoading();
                        // With no data the method returns after hiding the indicator, leaving the
                        // list, the count and the add button unchanged.
                        if (response.getData() == null) {
                            return;
                        }
                        ddTheme = response.getData().getDdTheme();
                        if (!ddTheme.isShowAddBtn()) {
                            shareTitleAdd.setVisibility(View.GONE);
                        } else {
                            shareTitleAdd.setVisibility(View.VISIBLE);
                        }
                        if(response.getData() != null){
                            // Shows the total record count from the server, not the number loaded
                            // so far.
                            titleCount.setText(String.valueOf(response.getData().getCount()));
                            titleCount.setVisibility(View.VISIBLE);
                        }
                        if(adapter != null){
                            adapter.setShowData(ddTheme.getIsShare(),ddTheme.getIsReward());
                        }
                        // Stored before the list is updated, so the next onLoadMore sees the size
                        // of this page.
                        loadedSize = response.getData().getDataList().size();
                        if (startIndex == 0) {
                            dataList.clear();
                            adapter.setList(response.getData() != null ? response.getData().getDataList() : new ArrayList<>());
                        } else {
                            adapter.addtDonationList(response.getData().getDataList());
                        }
                        dataList.addAll(response.getData().getDataList());
                        adapter.notifyDataSetChanged();
                        // Calls the private method below, which toggles the empty layout and not
                        // the adapter.
                        notifyDataSetChanged();
                    }

                    @Override
                    public void onFailed(String errMsg) {
                        // When the fragment is not visible, it returns before hiding the indicator
                        // or showing the error dialog.
                        if (!isVisible()) return;
                        hideLoading();
                        CommonUtil.showFailedDialog(context, errMsg, getFragmentManager());
                    }
                });
    }


    /**
     * Shows the empty layout only when the adapter holds no rows. It is called after each
     * successful page load.
     */
    private void notifyDataSetChanged() {
        if (adapter != null) {
            if (adapter.getItemCount() == 0) {
                mBtnEmpty.setVisibility(View.VISIBLE);
            } else {
                mBtnEmpty.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Requires a login and a non-empty token; otherwise it opens the login screen. It keeps the
     * record for the later callbacks and uses the loaded theme's name as the share title.
     */
    @Override
    public void share(ThemeJoinRecordVo vo) {//分享

        if (MemberHelper.isLogin() && !TextUtils.isEmpty(MemberHelper.getToken())) {
            this.vo = vo;
            shareDynamicLink(ddTheme.getName(), deeplink, vo.getShowImage());
        } else {
            LoginActivity.startActivity(getContext());
        }

    }

    /**
     * Reuses the dialog made in setUp and creates a new one only if that field is null. The chosen
     * record goes into the dialog, and its buttons report back through clickShareRewardConfirm or
     * clickShareCancel.
     */
    @Override
    public void thumbsup(ThemeJoinRecordVo vo) {//讚
        if (MemberHelper.isLogin() && !TextUtils.isEmpty(MemberHelper.getToken())) {
            if(mRewardDialog == null){
                mRewardDialog = new ShareRewardPointDialogFragment(context);
            }
            mRewardDialog.setRecordVo(vo);
            mRewardDialog.setDialogCancel(false);
            mRewardDialog.setOnDialogListener(this);
            mRewardDialog.show(getFragmentManager(),"shareDialog");

        } else {
            LoginActivity.startActivity(getContext());
        }
    }
    /**
     * Assigned once in init and passed to every shareDynamicLink call.
     */
    String deeplink = "";
    /**
     * Sends a report for the record under the current theme. On success it shows a confirmation
     * dialog whose buttons take no further action, and the list is left unchanged.
     */
    @Override
    public void impeach(ThemeJoinRecordVo vo) {//檢舉
        if (MemberHelper.isLogin() && !TextUtils.isEmpty(MemberHelper.getToken())) {
            showLoading();
            WebServiceModel.getInstance().complaintShare(Long.parseLong(themeId),vo.getId(),new HttpCallback<ResultResponse<Object>>() {
                @Override
                public void onSuccess(ResultResponse<Object> response) {
                    hideLoading();
                    CommonUtil.showDialog(getActivity(),"已完成檢舉","已完成檢舉，將由管理人員複驗後確認，謝謝！", false, new SimpleDialogFragment.OnDialogListener() {
                        @Override
                        public void clickCancel() {

                        }

                        @Override
                        public void clickConfirm() {

                        }
                    });
                }

                @Override
                public void onFailed(String errMsg) {
                    if (!isVisible()) return;
                    hideLoading();
                    CommonUtil.showFailedDialog(context, errMsg, getFragmentManager());
                }
            });
        } else {
            LoginActivity.startActivity(getContext());
        }
    }

    /**
     * The add button and the empty-state button do the same thing: open the task detail for
     * activityId. The filter opens a sort popup whose choice comes back through contentClick.
     */
    @OnClick({R.id.iv_back, R.id.btn_empty,R.id.share_title_add, R.id.share_title_filter, R.id.tv_close})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.share_title_add:
                postEvent(new OpenFragmentEvent(TaskDetailFragment.newInstance(activityId, "")));
                break;
            case R.id.btn_empty:
                postEvent(new OpenFragmentEvent(TaskDetailFragment.newInstance(activityId, "")));
                break;
            case R.id.share_title_filter:
                new BottomPopUpView(getActivity(), sortDataString, titleLayout, "請選擇排序方式").setClickerListener(this);
                break;
            case R.id.iv_back:
                pop();
                break;
            case R.id.tv_close:
                rewardPointBottomTip.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * i indexes the options loaded into sortDataString. Resetting startIndex to 0 makes the
     * reloaded page replace the list instead of being appended.
     */
    @Override
    public void contentClick(int i) {
        startIndex = 0;
        orderBy = Constans.getShareOrderBy(i);
        getAllShareList();
    }


    ShareDialog shareDialog;

    @Override
    public void clickShareCancel() {

    }
    /**
     * Set just before the password screen opens and cleared by the PwdVerifyEvent subscriber, so
     * one confirmation leads to at most one reward call.
     */
    private boolean isVerify = false;
    /**
     * Points chosen in the reward dialog. It is kept here until the password check finishes and
     * rewardPoint sends it.
     */
    private int point;

    /**
     * Gives no reward yet. It stores the record and the amount, then opens the password screen;
     * the reward is sent only after the resulting PwdVerifyEvent.
     */
    @Override
    public void clickShareRewardConfirm(ThemeJoinRecordVo vo,int point) {
        this.vo = vo;
        this.point = point;
        // 验证密码页面
        isVerify = true;
        LoginPwdActivity.startActivity(context,true);

    }
    /**
     * Sends the reward and shows the bottom banner, filled from reward_success_tip with the
     * record's creator and the point amount. If the returned total is positive, it writes that
     * total into the matching row and rebinds only that row.
     */
    public void rewardPoint(){
        showLoading();
        WebServiceModel.getInstance().rewardShare(Long.parseLong(themeId),vo.getId(),point,new HttpCallback<ResultResponse<AllShareOperationBean>>() {
            @Override
            public void onSuccess(ResultResponse<AllShareOperationBean> response) {
                hideLoading();
                String reward_success_tip = getString(R.string.reward_success_tip);
                String reward_tip = String.format(reward_success_tip,vo.getCreater(),String.valueOf(point));
                rewardSuccessTv.setText(reward_tip);
                rewardPointBottomTip.setVisibility(View.VISIBLE);
                if(adapter != null){
                    List<ThemeJoinRecordVo> data = adapter.getData();
                    if(data != null && response.getData() != null ){
                        int num =response.getData().getTotalRewardNum();
                        if(num > 0){
                            int mark = -1;
                            // Linear search by record id that stops at the first match. If the
                            // record is no longer in the adapter, mark stays -1 and no row is
                            // refreshed.
                            for (int i = 0; i < data.size(); i++) {
                                if(vo.getId().equals(data.get(i).getId())){
                                    Log.d("data_change_before",mark + "-" + "-" + adapter.getData().get(i).getRewardNum());
                                    mark = i;
                                    adapter.getData().get(mark).setRewardNum(response.getData().getTotalRewardNum());
                                    Log.d("data_change_after",mark + "-" + "-" + adapter.getData().get(mark).getRewardNum());
                                    break;
                                }
                            }
                            if(mark > -1){
                                // The payload "change" requests a partial rebind of this row
                                // instead of a full redraw.
                                adapter.notifyItemChanged(mark, "change");
                            }
                        }

                    }
                }
            }

            @Override
            public void onFailed(String errMsg) {
                if (!isVisible()) return;
                hideLoading();
                CommonUtil.showFailedDialog(context, errMsg, getFragmentManager());
            }
        });
    }
    /**
     * Reports a completed share with the given id. If the returned total share count is positive,
     * it writes that count into the matching row and refreshes only that row.
     */
    public void shareCallBack(String shareId){
        showLoading();
        WebServiceModel.getInstance().shareBack(Long.parseLong(themeId),vo.getId(),shareId,new HttpCallback<ResultResponse<AllShareOperationBean>>() {
            @Override
            public void onSuccess(ResultResponse<AllShareOperationBean> response) {
                hideLoading();
                if(adapter != null){
                    List<ThemeJoinRecordVo> data = new ArrayList<>();
                    data = adapter.getData();
                    if(data != null && response.getData() != null ){
                        int num =response.getData().getTotalShareNum();
                        if(num > 0){
                            int mark = -1;
                            for (int i = 0; i < data.size(); i++) {
                                if(vo.getId().equals(data.get(i).getId())){
                                    mark = i;
                                    adapter.getData().get(mark).setShareNum(response.getData().getTotalShareNum());
                                    Log.d("data_change_after",mark + "-" + "-" + adapter.getData().get(mark).getShareNum());
                                    break;
                                }
                            }
                            if(mark > -1){
                                adapter.notifyItemChanged(mark, "change");
                            }
                        }

                    }
                }
            }

            @Override
            public void onFailed(String errMsg) {
                if (!isVisible()) return;
                hideLoading();
                CommonUtil.showFailedDialog(context, errMsg, getFragmentManager());
            }
        });
    }
    /**
     * Falls back to a default quote when the record has no text. The callback manager comes from
     * the application and is stored on it, which is the reference onActivityResult uses to deliver
     * the dialog's result.
     */
    public void shareFaceBook(Uri uri, String fbinfo) {
        if (TextUtils.isEmpty(fbinfo))
            fbinfo = "我在HAPPY GO App中看到很棒的內容，分享給大家瞧瞧喔～";
        ShareLinkContent content = new ShareLinkContent.Builder()
                .setContentUrl(uri)
                .setQuote(fbinfo)
                .build();
        HappyGoApplication app = HappyGoApplication.getInstance();
        callbackManager = app.initCallBackManager();
        shareDialog = new ShareDialog(this);
        shareDialog.registerCallback(callbackManager, new FacebookCallback<Sharer.Result>() {
            @Override
            public void onSuccess(Sharer.Result result) {
                // A random UUID generated here serves as the share id; the Facebook result object
                // is not read.
                String shareId = UUID.randomUUID().toString();
                shareCallBack(shareId);
                // Every outcome clears the application's reference, so a dialog result reaches the
                // application's callback manager only while a share is pending.
                HappyGoApplication.getInstance().callbackManager = null;
            }

            @Override
            public void onCancel() {
                HappyGoApplication.getInstance().callbackManager = null;

            }

            @Override
            public void onError(FacebookException e) {
                HappyGoApplication.getInstance().callbackManager = null;

            }
        });
        shareDialog.show(content, ShareDialog.Mode.AUTOMATIC);
    }

    /**
     * Static field assigned in shareFaceBook. onActivityResult reads the application's field
     * instead of this one.
     */
    private static CallbackManager callbackManager;

  /*
    * 创建分享link
    * */

    public void shareDynamicLink(String name, String deeplink, String showImage) {

        // Builds the social preview from the theme name, deep link and record image, then asks
        // Firebase Dynamic Links for a short link. On success that link and the current record's
        // text go to shareFaceBook; if no short link is returned, nothing is shared.
        DynamicLink.SocialMetaTagParameters.Builder smtpBuilder =
                FcmDynamicLink.getSocialMetaTagParameters(name, deeplink, showImage);
        OnSuccessListener<ShortDynamicLink> successListener = new OnSuccessListener<ShortDynamicLink>() {

            @Override
            public void onSuccess(ShortDynamicLink shortDynamicLink) {
                Uri shortLink = shortDynamicLink.getShortLink();
                if (shortLink != null) {
                    shareFaceBook(shortLink,vo.getShowContent());
                }
            }
        };
        OnFailureListener failureListener = new OnFailureListener() {
            @Override
            public void onFailure(Exception e) {

            }
        };
        FcmDynamicLink.buildShortDynamicLink(getBaseActivity(), deeplink, smtpBuilder, successListener, failureListener);
    }
    /**
     * Public and created in setUp, so thumbsup rarely has to rebuild it.
     */
    public ShareRewardPointDialogFragment mRewardDialog;

    /**
     * Forwards activity results to the callback manager that shareFaceBook stored on the
     * application. That manager then runs the callback registered on the share dialog.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        //接收callback回调
        HappyGoApplication.getInstance().callbackManager.onActivityResult(requestCode, resultCode, data);
    }
}
