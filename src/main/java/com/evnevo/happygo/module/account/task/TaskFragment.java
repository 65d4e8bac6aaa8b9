/*
 * Shows the task screen: a horizontal tab strip of activity types loaded from the server, above a
 * single child list fragment that shows tasks for the selected type. init starts the chain by
 * requesting the type list. Its success callback fills the titles, loads native ads when AdMob is
 * active, and calls initTabData. initTabData builds the adapter, picks the starting tab, attaches
 * the child fragment and fires the first data request through selectTab. Each tab request stores
 * its result in the activity-scoped TaskSharedViewModel and then posts an RxBus event with the tab
 * name and type. A shared apiRequestCount, raised before each request and lowered in
 * dismissDialog, decides when the one progress dialog is hidden.
 */
package com.evnevo.happygo.module.account.task;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.libraries.ads.mobile.sdk.nativead.NativeAd;
import com.google.android.libraries.ads.mobile.sdk.nativead.NativeAdLoader;
import com.google.android.libraries.ads.mobile.sdk.nativead.NativeAdLoaderCallback;
import com.google.android.libraries.ads.mobile.sdk.nativead.NativeAdRequest;

import com.google.android.libraries.ads.mobile.sdk.common.AdChoicesPlacement;
import com.google.android.libraries.ads.mobile.sdk.common.LoadAdError;
import com.evnevo.happygo.HappyGoApplication;
import com.evnevo.happygo.R;
import com.evnevo.happygo.base.BaseActivity;
import com.evnevo.happygo.base.BaseFragment;
import com.evnevo.happygo.bean.ActivityResponse;
import com.evnevo.happygo.bean.ActivityTypeListResponse;
import com.evnevo.happygo.bean.CumulativeActListResponse;
import com.evnevo.happygo.bean.GuideResponse;
import com.evnevo.happygo.bean.HomeTaskBean;
import com.evnevo.happygo.bean.ResultResponse;
import com.evnevo.happygo.event.ActivityCumulativeActEvent;
import com.evnevo.happygo.event.ActivityEvent;
import com.evnevo.happygo.event.GuideLoadEvent;
import com.evnevo.happygo.event.GuideShowEvent;
import com.evnevo.happygo.event.NativeAdEvent;
import com.evnevo.happygo.event.RxBus;
import com.evnevo.happygo.module.fcm.FcmAnalytics;
import com.evnevo.happygo.module.login.LoginActivity;
import com.evnevo.happygo.network.HttpCallback;
import com.evnevo.happygo.network.WebServiceModel;
import com.evnevo.happygo.utils.AmazonEventHelper;
import com.evnevo.happygo.utils.CommonUtil;
import com.evnevo.happygo.utils.DensityUtil;
import com.evnevo.happygo.utils.MemberHelper;
import com.evnevo.happygo.view.dialog.GuidanceDialogFragment;
import com.evnevo.happygo.viewModel.TaskSharedViewModel;

import io.reactivex.annotations.Nullable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import me.yokeyword.fragmentation.ISupportFragment;

import org.json.JSONException;
import org.json.JSONObject;

public class TaskFragment extends BaseFragment {

    @BindView(R.id.rv_tab)
    RecyclerView mRvTab;
    /**
     * 指示分类
     */
    private static TitleAdapter titleAdapter;
    /**
     * Tab titles, kept in the same order as activityTypeList so one adapter position indexes both;
     * the adapter holds this same list object after setData.
     */
    private ArrayList<String> mTitleList = new ArrayList<>();
    /**
     * Activity types from the server; tab position i maps to element i, and its getType() selects
     * which request the click listener or selectTab sends.
     */
    private ArrayList<ActivityTypeListResponse> activityTypeList = new ArrayList<>();
    /**
     * Ads collected one at a time in onNativeAdLoaded and posted together in a NativeAdEvent once
     * loading completes; getNativeAd appends to this list and never clears it.
     */
    private ArrayList<NativeAd> nativeAdList = new ArrayList<>();
    /**
     * The child currently shown, which switchFragment hides before showing or adding another; it
     * starts as a plain Fragment that was never added.
     */
    private Fragment currentFragment = new Fragment();
    /**
     * One child list fragment reused for every tab; its arguments are set in initTabData, and
     * later tab changes are sent as posted events rather than new arguments.
     */
    private final TaskChildFragment taskListFragment = new TaskChildFragment();
    /**
     * Name and type of the selected tab; mTabType starts from the TAB_TYPE argument, is
     * overwritten on fallback and on each tab click, and both values go into every posted event.
     */
    private String mTabName = "";
    private int mTabType = 0;

    /**
     * Count of pending requests: each showLoading is paired with an increment, dismissDialog
     * decrements and hides the dialog at zero or below, and the native ad callbacks reset it
     * straight to 0.
     */
    private int apiRequestCount = 0;
    private ProgressDialog progressDialog;

    /**
     * Number of tabs, passed to the child as TAB_LENGTH.
     */
    private int tabLength = 0;

    /**
     * Fragment factory returns a new instance of this fragment
     */
    public static ISupportFragment newInstance(int defaultTab) {
        // defaultTab is a tab type value, not a position; initTabData searches activityTypeList
        // for a type equal to it.
        TaskFragment fragment = new TaskFragment();
        Bundle args = new Bundle();
        args.putInt("TAB_TYPE", defaultTab);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Marks the given adapter position as selected and rebinds every tab. Because it is static, it
     * works through the static titleAdapter and does nothing before initTabData builds one or
     * after onDestroyView clears it.
     */
    public static void redrawModePanel(int tabType) {
        if (titleAdapter == null) {
            return;
        }
        titleAdapter.setCurrentPosition(tabType);
        titleAdapter.notifyDataSetChanged();
    }

    /**
     * Get list of activity types
     */
    private void getActivityTypeList() {
        WebServiceModel.getInstance().getActivityTypeList(new HttpCallback<ResultResponse<ArrayList<ActivityTypeListResponse>>>() {
            @Override
            public void onSuccess(ResultResponse<ArrayList<ActivityTypeListResponse>> response) {
                // Balances the increment made in init before this request.
                dismissDialog();
                // With no types there is nothing to show, so the dialog closes and no tab or child
                // fragment is set up.
                if (response.getData() == null || response.getData().isEmpty()) {
                    return;
                }
                // Trace: init leaves the count at 1 and the dismissDialog above brings it to 0.
                // This raises it back to 1. getNativeAd then raises it to 2, or, without AdMob,
                // the else branch lowers it to 0 and closes the dialog.
                apiRequestCount++;
                showLoading();

                // Request Google AdMob native ads when AdMob is active
                if (HappyGoApplication.getInstance().getAppSystemConfig().isAdMobActive()) {
                    getNativeAd();
                } else {
                    dismissDialog();
                }

                // The response list replaces the old one and the titles are rebuilt in the same
                // order, so mTitleList element i names activityTypeList element i.
                activityTypeList = response.getData();
                tabLength = activityTypeList.size();
                mTitleList.clear();
                for (int i = 0; i < response.getData().size(); i++) {
                    mTitleList.add(response.getData().get(i).getNameCh());
                }

                // If the view is not ready yet, onViewCreated calls initTabData later, because
                // mTitleList is no longer empty.
                if (isAdded() && getView() != null) {
                    initTabData();
                }
            }

            @Override
            public void onFailed(String errorMessage) {
                dismissDialog();
                // Error dialogs appear only while the fragment is visible; the counter is lowered
                // either way.
                if (!isVisible()) {
                    return;
                }
                CommonUtil.showFailedDialog(context, errorMessage, getChildFragmentManager());
            }
        });
    }

    private void getNativeAd() {
        // One native ad request for the game ad unit, with the AdChoices icon placed in the
        // bottom-right corner.
        NativeAdRequest adRequest = new NativeAdRequest.Builder(getString(R.string.google_ad_unit_game), Collections.singletonList(NativeAd.NativeAdType.NATIVE))
                .setAdChoicesPlacement(AdChoicesPlacement.BOTTOM_RIGHT)
                .build();

        showLoading();
        apiRequestCount++;

        NativeAdLoader.load(adRequest, 5, new NativeAdLoaderCallback() {
            @Override
            public void onNativeAdLoaded(@NonNull NativeAd nativeAd) {
                // The list is changed only on the UI thread through runOnUi, so nothing is added
                // once the fragment has no activity.
                runOnUi(() -> {
                    if (nativeAd == null) {
                        return;
                    }
                    nativeAdList.add(nativeAd);
                });
            }

            @Override
            public void onAdFailedToLoad(@NonNull LoadAdError error) {
                Log.d("TAG", "Native Ad Failed To Load");

                Handler mainHandler = new Handler(Looper.getMainLooper());

                // Sets the pending count to 0 on the main thread instead of decrementing, so any
                // count still held by other requests is dropped as well.
                mainHandler.post(() -> {
                    apiRequestCount = 0;
                });

                runOnUi(() -> {
                    hideLoading();

                    // A 10-second countdown that only logs each second and its finish; it starts
                    // no retry or other work.
                    new CountDownTimer(10000, 1000) {

                        public void onTick(long millisUntilFinished) {
                            Log.d("TAG", "Timer : " + millisUntilFinished / 1000);
                        }

                        public void onFinish() {
                            Log.d("TAG", "Native Ad onFinish");
                        }
                    }.start();

                });
            }

            @Override
            public void onAdLoadingCompleted() {
                Handler mainHandler = new Handler(Looper.getMainLooper());

                // Same reset as on failure: the count goes straight to 0 on the main thread.
                mainHandler.post(() -> {
                    apiRequestCount = 0;
                });

                runOnUi(() -> {
                    // Posts every ad gathered so far together with the current tab type, then
                    // closes the dialog.
                    postEvent(new NativeAdEvent(nativeAdList, mTabType));
                    hideLoading();
                });
            }

            /** Runs the task on the UI thread while the fragment is attached. */
            private void runOnUi(Runnable runnable) {
                if (getActivity() != null) {
                    getActivity().runOnUiThread(runnable);
                }
            }
        });
    }

    private void initTabData() {

        // mRvTab is bound from the view, so without a view there is nothing to build.
        if (mRvTab == null) {
            return;
        }

        // A new adapter is created on every call, including when onViewCreated runs again for a
        // recreated view. It is stored in the static field that redrawModePanel uses.
        titleAdapter = new TitleAdapter(getBaseActivity());

        mRvTab.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));

        mRvTab.setAdapter(titleAdapter);

        titleAdapter.setData(mTitleList);

        // Finds the position whose type equals mTabType; for example, with types [2, 6, 9] and
        // mTabType 6 the index is 1. With no match it stays -1, and the else branch uses the first
        // type and shows an error dialog.
        int defaultTabIndex = -1;

        for (int index = 0; index < activityTypeList.size(); index++) {
            if (mTabType == activityTypeList.get(index).getType()) {
                defaultTabIndex = index;
                break;
            }
        }
        if (defaultTabIndex >= 0) {
            titleAdapter.setCurrentPosition(defaultTabIndex);
            redrawModePanel(defaultTabIndex);
            mTabName = activityTypeList.get(defaultTabIndex).getNameCh();
        } else {
            // Falling back to position 0 keeps mTabType a real type, so selectTab below still
            // requests data.
            mTabType = activityTypeList.get(0).getType();
            mTabName = activityTypeList.get(0).getNameCh();
            titleAdapter.setCurrentPosition(0);
            CommonUtil.showFailedDialog(context, "很抱歉，暫無該類別任務", getChildFragmentManager());
        }

        titleAdapter.notifyDataSetChanged();


        // A click on a different tab updates name and type, starts the matching request, records
        // analytics and then moves the highlight. Types other than 2, 6, 7, 8, 9 and 10 move the
        // highlight but request nothing and show no loading dialog.
        titleAdapter.setOnSelectedListener(position -> {
            mTabType = activityTypeList.get(position).getType();
            mTabName = activityTypeList.get(position).getNameCh();
            switch (mTabType) {
                case 2:
                    apiRequestCount++;
                    showLoading();
                    getAllTaskData();
                    break;
                case 6:
                    apiRequestCount++;
                    showLoading();
                    getCumulativeData();
                    break;
                case 9:
                    apiRequestCount++;
                    showLoading();
                    getThemeList();
                    break;
                case 7:
                case 8:
                case 10:
                    apiRequestCount++;
                    showLoading();
                    getTaskData(mTabType);
                    break;
                default:
                    break;
            }
            // Analytics payload with the tab title, a fixed type label and an empty id; a
            // JSONException is only printed.
            JSONObject jsonObj = new JSONObject();
            try {
                jsonObj.put("title", mTabName);
                jsonObj.put("type", "頁籤");
                jsonObj.put("id", "");
                AmazonEventHelper.getInstance(context).saveRecorder("TAG_GM_2_Filter", "Game_Game", jsonObj.toString());
                AmazonEventHelper.getInstance(context).savePageViewRecorder("0", "06", "PG006", "", mTabName);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            FcmAnalytics.getInstance().sendTaskEvent(null, mTabName, "");
            // The adapter never moves its own highlight on click, so this call marks the new tab
            // and rebinds.
            redrawModePanel(position);
        });

        // load default tab mTabType
        FcmAnalytics.getInstance().sendTaskEvent(null, mTabName, "");
        // The child fragment gets the name, count and type of the starting tab before it is added,
        // and selectTab then sends that tab's first request.
        requireActivity().runOnUiThread(() -> {

            Bundle bundle = new Bundle();
            bundle.putString("TAB_NAME", mTabName);
            bundle.putInt("TAB_LENGTH", tabLength);
            bundle.putInt("TAB_TYPE", mTabType);

            taskListFragment.setArguments(bundle);
            // commit schedules the transaction; it is not run immediately.
            switchFragment(taskListFragment).commit();

            selectTab();
        });
    }

    /**
     * Same dispatch as the click listener, used for the starting tab. Type 2 loads all tasks, 6
     * cumulative activities, 9 themes, and 7, 8 and 10 the task list for that type. Each raises
     * the pending count and shows the dialog first.
     */
    private void selectTab() {
        switch (mTabType) {
            case 2:
                apiRequestCount++;
                showLoading();
                getAllTaskData();
                break;
            case 6:
                apiRequestCount++;
                showLoading();
                getCumulativeData();
                break;
            case 9:
                apiRequestCount++;
                showLoading();
                getThemeList();
                break;
            case 7:
            case 8:
            case 10:
                apiRequestCount++;
                showLoading();
                getTaskData(mTabType);
                break;
            default:
                break;
        }
        AmazonEventHelper.getInstance(context).savePageViewRecorder("0", "06", "PG006", "", mTabName);
    }

    /**
     * Hides the current child fragment and adds or shows the target one.
     */
    private FragmentTransaction switchFragment(Fragment targetFragment) {
        // The returned transaction is not committed here; the caller must commit it.
        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        // A fragment not yet added is added into fl_task_container, tagged with its class name;
        // one already added is only shown.
        if (!targetFragment.isAdded()) {
            if (currentFragment != null) {
                transaction.hide(currentFragment);
            }
            transaction.add(R.id.fl_task_container, targetFragment, targetFragment.getClass().getName());
        } else {
            transaction.hide(currentFragment).show(targetFragment);
        }
        // Tracked so the next switch knows which child to hide.
        currentFragment = targetFragment;
        return transaction;
    }


    @Override
    protected void addBigTopBar(LayoutInflater container) {
    }

    @Override
    protected void addTopBar(LayoutInflater container) {
    }

    @Override
    protected int getLayoutId() {
        return R.layout.layout_account_task;
    }

    @Override
    protected int setTopBarType() {
        return 3;
    }

    @Override
    protected void setUp(View view) {
    }

    @SuppressLint("CheckResult")
    @Override
    protected void init() {

        if (getArguments() != null) {
            // The type chosen in newInstance; without arguments mTabType keeps its initial 0.
            mTabType = getArguments().getInt("TAB_TYPE");
        }

        // Asks for guide data for this controller, then listens for the GuideShowEvent reply and
        // shows the guide only when the reply names the same controller.
        postEvent(new GuideLoadEvent("GameActivityController"));
        RxBus.getInstance().toObservable(this, GuideShowEvent.class).subscribe(event -> {
            if (event.getController().equals("GameActivityController")) {
                showGuidePage(event.getDataList());
            }
        });

        // initTabData() will run after getActivityTypeList()
        // see getActivityTypeList() method for details
        apiRequestCount++;
        showLoading();
        getActivityTypeList();

    }

    /**
     * Decrements the pending count and hides the dialog once it reaches 0 or goes below, so an
     * extra call still closes it.
     */
    protected void dismissDialog() {
        apiRequestCount--;
        if (apiRequestCount == 0 || apiRequestCount < 0) {
            hideLoading();
        }
    }

    @OnClick(R.id.iv_kit_back)
    public void onViewClicked() {
        // Records the back event before leaving the fragment.
        AmazonEventHelper.getInstance(context).saveRecorder("BK_2_Lastpage", "Back_Back", "");
        pop();
    }

    public void getAllTaskData() {
        WebServiceModel.getInstance().getTaskList(new HttpCallback<ResultResponse<ArrayList<HomeTaskBean>>>() {
            @Override
            public void onSuccess(ResultResponse<ArrayList<HomeTaskBean>> response) {
                dismissDialog();
                if (response.getData() != null) {
                    // Copies the response into a new list before publishing it under the homeTask
                    // key; getTaskData publishes the response list itself.
                    ArrayList<HomeTaskBean> list = new ArrayList<>(response.getData());
                    // The ViewModel is scoped to the activity, so other fragments of the same
                    // activity get this same instance and list.
                    TaskSharedViewModel model = new ViewModelProvider(requireActivity()).get(TaskSharedViewModel.class);
                    model.setList("homeTask", list);
                    // The event carries the name and type of the tab selected when the response
                    // arrives, not necessarily the tab that sent the request.
                    postEvent(new ActivityEvent(mTabName, mTabType));
                }
            }

            @Override
            public void onFailed(String errorMessage) {
                dismissDialog();
                if (!isVisible()) {
                    return;
                }
                CommonUtil.showFailedDialog(context, errorMessage, getChildFragmentManager());
            }
        }, 2, 100);
    }

    public void getCumulativeData() {
        WebServiceModel.getInstance().getCumulativeActList(new HttpCallback<ResultResponse<ArrayList<CumulativeActListResponse>>>() {
            @Override
            public void onSuccess(ResultResponse<ArrayList<CumulativeActListResponse>> response) {
                dismissDialog();
                if (response.getData() != null) {

                    ArrayList<CumulativeActListResponse> list = new ArrayList<>(response.getData());
                    TaskSharedViewModel model = new ViewModelProvider(requireActivity()).get(TaskSharedViewModel.class);
                    // Cumulative activities go under the separate eventTask key and are announced
                    // with ActivityCumulativeActEvent instead of ActivityEvent.
                    model.setList("eventTask", list);
                    postEvent(new ActivityCumulativeActEvent(mTabName, mTabType));
                }
            }

            @Override
            public void onFailed(String errorMessage) {
                dismissDialog();
                if (!isVisible()) {
                    return;
                }
                CommonUtil.showFailedDialog(context, errorMessage, getChildFragmentManager());
            }
        }, "");
    }

    /**
     * typeDelay goes in the same argument slot where getAllTaskData passes 2, so one method serves
     * tab types 7, 8 and 10.
     */
    public void getTaskData(int typeDelay) {
        WebServiceModel.getInstance().getTaskList(new HttpCallback<ResultResponse<ArrayList<HomeTaskBean>>>() {
            @Override
            public void onSuccess(ResultResponse<ArrayList<HomeTaskBean>> response) {
                dismissDialog();
                if (response.getData() != null) {
                    TaskSharedViewModel model = new ViewModelProvider(requireActivity()).get(TaskSharedViewModel.class);
                    model.setList("homeTask", response.getData());
                    postEvent(new ActivityEvent(mTabName, mTabType));
                }
            }

            @Override
            public void onFailed(String errorMessage) {
                dismissDialog();
                if (!isVisible()) {
                    return;
                }
                CommonUtil.showFailedDialog(context, errorMessage, getChildFragmentManager());
            }
        }, typeDelay, 100);
    }

    public void getThemeList() {
        WebServiceModel.getInstance().getThemeList(100, 0, new HttpCallback<ResultResponse<ArrayList<ActivityResponse>>>() {
            @Override
            public void onSuccess(ResultResponse<ArrayList<ActivityResponse>> response) {
                dismissDialog();

                // Each theme is wrapped in a HomeTaskBean of type 1, so themes share the homeTask
                // list format.
                ArrayList<HomeTaskBean> list = new ArrayList<>();
                if (response.getData() != null && !response.getData().isEmpty()) {
                    for (int i = 0; i < response.getData().size(); i++) {
                        HomeTaskBean bean = new HomeTaskBean();
                        bean.setType(1);
                        bean.setActivityVo(response.getData().get(i));
                        list.add(bean);
                    }
                }

                // Unlike the other loaders, this publishes and posts even when the response is
                // empty or null, so an empty list replaces the previous tab's items.
                TaskSharedViewModel model = new ViewModelProvider(requireActivity()).get(TaskSharedViewModel.class);
                model.setList("homeTask", list);
                postEvent(new ActivityEvent(mTabName, mTabType));

            }

            @Override
            public void onFailed(String errorMessage) {
                dismissDialog();
                if (!isVisible()) {
                    return;
                }
                CommonUtil.showFailedDialog(context, errorMessage, getChildFragmentManager());
            }
        });
    }

    @OnClick(R.id.tv_to_take_record)
    public void onClick() {
        AmazonEventHelper.getInstance(context).saveRecorder("GM_2_GameLog", "Game_Game", "");
        // Records need a logged-in member; otherwise the login activity opens instead.
        if (MemberHelper.isLogin()) {
            start(TaskRecordListFragment.newInstance());
        } else {
            LoginActivity.startActivity(context);
        }
    }

    /**
     * Tab strip adapter: binds one title per position, highlights currentPosition, and reports
     * clicks on other tabs through OnSelectedListener. It never changes currentPosition itself.
     */
    static class TitleAdapter extends RecyclerView.Adapter<TitleAdapter.TitleViewHolder> {
        private BaseActivity mContext;
        private List<String> mList = new ArrayList<>();
        private int currentPosition = 0;

        public void setOnSelectedListener(OnSelectedListener onSelectedListener) {
            mOnSelectedListener = onSelectedListener;
        }

        public interface OnSelectedListener {
            void select(int pos);
        }

        private OnSelectedListener mOnSelectedListener;

        public TitleAdapter(BaseActivity context) {
            mContext = context;
        }

        @NonNull
        @Override
        public TitleViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new TitleViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_task_title, parent, false));
        }

        @Override
        public void onBindViewHolder(TitleViewHolder holder, final int position) {
            // load title text
            if (!TextUtils.isEmpty(mList.get(holder.getAbsoluteAdapterPosition()))) {
                // Only non-empty titles are written to the text view.
                holder.mTextView.setText(mList.get(holder.getAbsoluteAdapterPosition()));
            }

            // load title width & change current tab UI
            RecyclerView.LayoutParams taskTabParam = (RecyclerView.LayoutParams) holder.taskTabRoot.getLayoutParams();
            int screenWidth = DensityUtil.getScreenWidth(mContext);
            // Each tab gets a quarter of the screen width minus a 32 dp margin, so four tabs fill
            // the strip. For example, a 1080 px screen where 32 dp converts to 96 px gives (1080 -
            // 96) / 4 = 246 px per tab.
            int titleWidth = (screenWidth - DensityUtil.dip2px(mContext, 32)) / 4;
            taskTabParam.width = titleWidth;
            holder.taskTabRoot.setLayoutParams(taskTabParam);
            // The selected tab gets white text and the selected background; the others get grey
            // text and no background, which also clears styling left on recycled holders.
            if (position == currentPosition) {
                holder.mTextView.setTextColor(mContext.getResources().getColor(R.color.white_FFFFFF));
                holder.taskTabRoot.setBackground(mContext.getDrawable(R.drawable.tab_bg_selected));
            } else {
                holder.mTextView.setTextColor(mContext.getResources().getColor(R.color.gray_C2C2C3));
                holder.taskTabRoot.setBackground(null);
            }

            // set title OnSelectedListener
            holder.mTextView.setOnClickListener(v -> {
                // position is the value captured at bind time; clicking the already selected tab,
                // or having no listener, does nothing.
                if (position != currentPosition && mOnSelectedListener != null)
                    mOnSelectedListener.select(position);
            });
        }

        @Override
        public int getItemCount() {
            return mList.size();
        }

        /**
         * Only stores the index; callers must call notifyDataSetChanged for the highlight to move.
         */
        public void setCurrentPosition(int currentPosition) {
            this.currentPosition = currentPosition;
        }

        public void setData(List<String> list) {
            // Keeps the caller's list object, so later changes to mTitleList appear at the next
            // rebind.
            this.mList = list;
        }

        static class TitleViewHolder extends RecyclerView.ViewHolder {
            TextView mTextView;
            LinearLayout taskTabRoot;

            public TitleViewHolder(View itemView) {
                super(itemView);
                mTextView = itemView.findViewById(R.id.tv_title);
                taskTabRoot = itemView.findViewById(R.id.task_tab_root);
            }
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Titles loaded while the view was gone, or kept from an earlier view, are applied to the
        // new view here.
        if (!mTitleList.isEmpty()) {
            initTabData();
        }
    }

    @Override
    public void onDestroyView() {
        // Clears the static adapter only if it is still the one on this view, so an adapter built
        // by another instance is left in place.
        if (mRvTab != null && mRvTab.getAdapter() == titleAdapter) {
            titleAdapter = null;
        }
        super.onDestroyView();
    }

    public void showGuidePage(List<GuideResponse> dataList) {
        // All three dialog callbacks do nothing here.
        CommonUtil.showGuideDialog(getActivity(), dataList, new GuidanceDialogFragment.OnDialogListener() {

            @Override
            public void onItemClick(int position, GuideResponse bean) {
            }

            @Override
            public void nextBtnClick() {
            }

            @Override
            public void closeBtnClick() {
            }
        });
    }

    @Override
    public void showLoading() {
        try {
            // The dialog is created on first use and reused while it exists; any exception, such
            // as a missing context, is only printed.
            if (progressDialog == null) {
                progressDialog = ProgressDialog.show(getContext(), "", getString(R.string.progress_dialog_str), false);
                progressDialog.setCancelable(true);
                progressDialog.show();
            } else if (!progressDialog.isShowing()) {
                progressDialog.show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void hideLoading() {
        try {
            if (progressDialog != null && progressDialog.isShowing()) {
                progressDialog.dismiss();
            }
            // Dropping the reference makes the next showLoading build a new dialog.
            progressDialog = null;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
