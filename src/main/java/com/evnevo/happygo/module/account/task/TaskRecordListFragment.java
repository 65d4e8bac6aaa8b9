/*
 * Shows the signed-in user's task records in a vertical list. init sets the title and empty-state
 * texts, builds the adapter, then requests the join records from WebServiceModel. A successful
 * callback shows either the list or the empty state. Tapping a row logs an event and slides up a
 * bottom popup with that record's name, date, summary and gift, dimming the host window until the
 * popup is dismissed. The back button logs an event and pops this fragment.
 */
package com.evnevo.happygo.module.account.task;

import android.app.Activity;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.evnevo.happygo.R;
import com.evnevo.happygo.adapter.TaskRecordListItemAdapter;
import com.evnevo.happygo.base.BaseFragment;
import com.evnevo.happygo.bean.GameRecordResponse;
import com.evnevo.happygo.bean.ResultResponse;
import com.evnevo.happygo.network.HttpCallback;
import com.evnevo.happygo.network.WebServiceModel;
import com.evnevo.happygo.utils.AmazonEventHelper;
import com.evnevo.happygo.utils.CommonUtil;
import com.evnevo.happygo.view.ShowTextView;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class TaskRecordListFragment extends BaseFragment {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.title)
    ShowTextView mTitle;
    @BindView(R.id.tv_right)
    ShowTextView mTvRight;
    @BindView(R.id.iv_right)
    ImageView ivRight;
    @BindView(R.id.commonRootLayout)
    RelativeLayout commonRootLayout;
    @BindView(R.id.rootLayout)
    LinearLayout rootLayout;
    @BindView(R.id.mRvList)
    RecyclerView mRvList;

    /**
     * Shown when the request returns at least one record; getRecordList toggles it against
     * mBtnEmpty.
     */
    @BindView(R.id.data_layout)
    LinearLayout dataLayout;
    @BindView(R.id.mIvEmptyIcon)
    ImageView mIvEmptyIcon;
    @BindView(R.id.mTvEmptyTitle)
    ShowTextView mTvEmptyTitle;
    @BindView(R.id.tvEmptyDesc)
    ShowTextView tvEmptyDesc;
    @BindView(R.id.btnEmpty)
    ShowTextView btnEmpty;
    @BindView(R.id.emptyLayout)
    LinearLayout emptyLayout;
    /**
     * Hidden by init and made visible only when the request returns a null or empty list.
     */
    @BindView(R.id.mBtnEmpty)
    LinearLayout mBtnEmpty;

    Unbinder unbinder;

    /**
     * Created in initRyView. Because init runs initRyView before getRecordList, the adapter exists
     * before any network callback uses it.
     */
    private TaskRecordListItemAdapter adapter;

    /**
     * Returns a new fragment with no arguments; the fragment needs no input because it loads the
     * current user's records itself.
     */
    public static me.yokeyword.fragmentation.SupportFragment newInstance() {
        return new TaskRecordListFragment();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.task_record_list_fragment;
    }

    @Override
    protected void setUp(View view) {
    }

    @Override
    protected void addTopBar(LayoutInflater inflater) {
        // Inflated without a parent, so the root's own layout params are ignored and replaced by
        // the MATCH_PARENT params given to addView.
        RelativeLayout topBarView = (RelativeLayout) inflater.inflate(R.layout.lay_common_top_bar, null, false);
        topbarContainer.addView(topBarView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    @Override
    protected void addBigTopBar(LayoutInflater inflater) {
    }

    @Override
    protected int setTopBarType() {
        return 0;
    }

    @Override
    protected void init() {
        mTvRight.setVisibility(View.GONE);
        mTitle.setText("任務紀錄");
        mIvEmptyIcon.setImageResource(R.mipmap.icon_empty_task);
        mTvEmptyTitle.setText("目前尚無任務紀錄");
        mBtnEmpty.setVisibility(View.GONE);
        initRyView();
        getRecordList();
    }

    public void initRyView() {
        mRvList.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        // Keeps the list from taking focus when the layout loads, and turns off nested scroll
        // dispatch from the list.
        mRvList.setFocusable(false);
        mRvList.setNestedScrollingEnabled(false);
        adapter = new TaskRecordListItemAdapter(context);
        mRvList.setAdapter(adapter);
        adapter.setOnClickRecordListener(mOnClickRecordListener);
    }

    public void getRecordList() {
        // Each showLoading is paired with a hideLoading in both callbacks, so the loading
        // indicator is cleared whether the request succeeds or fails.
        showLoading();
        WebServiceModel.getInstance().getJoinRecord(new HttpCallback<ResultResponse<List<GameRecordResponse>>>() {
            @Override
            public void onSuccess(ResultResponse<List<GameRecordResponse>> response) {
                hideLoading();
                // The loading indicator is hidden before this check, so it is cleared even when
                // the fragment is no longer visible and the data is then dropped.
                if (!isVisible()) {
                    return;
                }
                // A null list and an empty list are treated alike and both lead to the empty
                // branch. Only mBtnEmpty and dataLayout are toggled here; emptyLayout is left as
                // the layout defines it.
                if (response.getData() != null && response.getData().size() > 0) {
                    mBtnEmpty.setVisibility(View.GONE);
                    dataLayout.setVisibility(View.VISIBLE);
                    // The footer tip is passed to the adapter before the rows are set.
                    adapter.setFootTip("開放查詢三個月內最新50筆紀錄");
                    adapter.setTaskData(response.getData());
                } else {
                    mBtnEmpty.setVisibility(View.VISIBLE);
                    dataLayout.setVisibility(View.GONE);
                }
            }

            @Override
            public void onFailed(String msg) {
                hideLoading();
                // Unlike onSuccess, the failure path shows its dialog without checking visibility.
                CommonUtil.showFailedDialog(context, msg, getFragmentManager());
            }
        });
    }

    @OnClick({R.id.iv_back})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                AmazonEventHelper.getInstance(context).saveRecorder("BK_2_Lastpage", "Back_Back", "");
                pop();
                break;
            default:
                break;
        }
    }

    private TaskRecordListItemAdapter.OnClickTaskListener mOnClickRecordListener = new TaskRecordListItemAdapter.OnClickTaskListener() {
        @Override
        public void click(GameRecordResponse response, int position) {
            // position is zero-based, so the first row logs the event name ending in 1, the second
            // ending in 2, and so on.
            AmazonEventHelper.getInstance(context).saveRecorder("GL_0_GameLog" + (position + 1), "Game_GameLog", "");
            popInfoLayout(response);
        }
    };

    private void popInfoLayout(GameRecordResponse response) {
        // Inflated with no parent; the popup's fixed width and height below decide its size.
        View fillInView = LayoutInflater.from(getContext()).inflate(R.layout.lay_task_record_fill_in, null);
        ShowTextView tv_name = fillInView.findViewById(R.id.tv_name);
        ShowTextView tv_date = fillInView.findViewById(R.id.tv_date);
        ShowTextView tv_summary = fillInView.findViewById(R.id.tv_summary);
        ShowTextView tv_gift_name = fillInView.findViewById(R.id.tv_gift_name);
        ShowTextView tv_gift_content = fillInView.findViewById(R.id.tv_gift_content);
        tv_name.setText(!TextUtils.isEmpty(response.getActivityName()) ? response.getActivityName() : "");
        // Uses the device's default locale and time zone. getCreateTime is read as epoch
        // milliseconds by Date(long); for example, 0 shows as 1970/01/01 in UTC.
        SimpleDateFormat sd = new SimpleDateFormat("yyyy/MM/dd");
        tv_date.setText(sd.format(new Date(response.getCreateTime())));
        tv_summary.setText(!TextUtils.isEmpty(response.getSummary()) ? response.getSummary() : "");
        tv_gift_name.setText(!TextUtils.isEmpty(response.getGiftName()) ? response.getGiftName() : "");
        tv_gift_content.setText(!TextUtils.isEmpty(response.getGiftNote()) ? response.getGiftNote() : "");
        // Full screen width and content height; the content view is set again on the next line.
        PopupWindow popupWindow = new PopupWindow(fillInView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setContentView(fillInView);
        //设置popupwindow展示内容可以被点击
        popupWindow.setFocusable(true);
        //设置popupwindow以外屏幕是否可以被点击
        popupWindow.setOutsideTouchable(true);
        // Moves the content from one parent height below (Y 1.0) to its resting place (Y 0.0), so
        // the card slides up from the bottom edge.
        Animation animation = new TranslateAnimation(Animation.RELATIVE_TO_PARENT, 0.0f,
                Animation.RELATIVE_TO_PARENT, 0.0f,
                Animation.RELATIVE_TO_PARENT, 1.0f,
                Animation.RELATIVE_TO_PARENT, 0.0f);
        //设置动画插值器和时间
        animation.setInterpolator(new AccelerateInterpolator());
        animation.setDuration(200);
        // mRvList only provides the window token. With BOTTOM|LEFT gravity and zero offsets, the
        // popup is pinned to the bottom edge.
        popupWindow.showAtLocation(mRvList, Gravity.BOTTOM | Gravity.LEFT, 0, 0);
        fillInView.startAnimation(animation);
        //将窗口背景颜色变成半透明色，即设置窗口背景的透明度
        backgroundAlpha(0.5f);
        // The close button logs its own event and then dismisses. Outside touches also dismiss
        // because outside-touchable is on, and both routes reach onDismiss.
        View ivClose = fillInView.findViewById(R.id.ivClose);
        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AmazonEventHelper.getInstance(context).saveRecorder("GL_0_Close", "Game_GameLog", "");
                popupWindow.dismiss();
            }
        });
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                //当popupwindow消失时，恢复原来的背景透明度值，即设置窗口背景为不透明
                backgroundAlpha(1.0f);
            }
        });
    }

    /**
     * 设置popupwindow之外的背景颜色
     */
    public void backgroundAlpha(float alpha) {
        // Returns without effect if the fragment is detached, so a dismiss after detach leaves the
        // window untouched.
        Activity activity = getActivity();
        if (activity == null) {
            return;
        }
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        lp.alpha = alpha;
        // Uses an exact comparison: only 1f removes the dim flag, and any other value, such as the
        // 0.5f used when the popup opens, adds it.
        if (alpha == 1f) {
            activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        } else {
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        }
        // Window attribute changes apply only after they are written back with setAttributes.
        activity.getWindow().setAttributes(lp);
    }
}
