/*
 * Shows the user's task records in a vertical list and opens a bottom popup with one record's
 * details when a row is tapped. init sets the title and empty-state texts, builds the RecyclerView
 * and adapter, then requests the records. The network callback either fills the adapter or shows
 * the empty layout. A row tap logs an analytics event and calls popInfoLayout, which fills the
 * detail views and slides the popup up from the bottom. While the popup is open, backgroundAlpha
 * dims the activity window, and dismissal restores it. The back button logs an event and pops this
 * fragment.
 */
package com.evnevo.happygo.module.more.task;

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

import androidx.fragment.app.FragmentActivity;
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

import me.yokeyword.fragmentation.SupportFragment;

/*
任務記錄
 */
public class TaskRecordListFragment extends BaseFragment {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.title)
    ShowTextView mTitle;
    @BindView(R.id.tv_right)
    ShowTextView mTvRight;
    @BindView(R.id.iv_right)
    ImageView ivRight;
    @BindView(R.id.common_root_layout)
    RelativeLayout commonRootLayout;
    @BindView(R.id.rv_list)
    RecyclerView mRvList;
    @BindView(R.id.root_layout)
    LinearLayout rootLayout;
    @BindView(R.id.data_layout)
    LinearLayout dataLayout;
    @BindView(R.id.iv_emptyIcon)
    ImageView mIvEmptyIcon;
    @BindView(R.id.tv_empty_title)
    ShowTextView mTvEmptyTitle;
    @BindView(R.id.tv_empty_desc)
    ShowTextView tvEmptyDesc;
    @BindView(R.id.btn_empty)
    ShowTextView btnEmpty;
    @BindView(R.id.empty_layout)
    LinearLayout emptyLayout;
    @BindView(R.id.empty_out_layout)
    LinearLayout mBtnEmpty;

    /**
     * Created in initRyView. It must exist before the getRecordList success callback writes footer
     * text and data into it.
     */
    private TaskRecordListItemAdapter adapter;     //適配器

    Unbinder unbinder;

    public static SupportFragment newInstance() {
        TaskRecordListFragment fragment = new TaskRecordListFragment();
        return fragment;
    }

    /**
     * initRyView has to run before getRecordList, because the success callback uses the adapter
     * that initRyView creates.
     */
    @Override
    protected void init() {
        mTvRight.setVisibility(View.GONE);
        mTitle.setText("任務記錄");
        mIvEmptyIcon.setImageResource(R.mipmap.icmissiongray);
        mTvEmptyTitle.setText("目前尚無任務記錄");
        // The empty layout starts hidden and is shown only when the response returns no records,
        // so it does not appear while loading.
        mBtnEmpty.setVisibility(View.GONE);
        initRyView();
        getRecordList();
    }

    @Override
    protected int setTopBarType() {
        return 0;
    }

    @Override
    protected void addTopBar(LayoutInflater inflater) {
        // Inflated with a null root, so its size comes from the match-parent params passed to
        // addView.
        RelativeLayout layout = (RelativeLayout) inflater.inflate(R.layout.lay_common_top_bar, null, false);
        topbarContainer.addView(layout, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    @Override
    protected void addBigTopBar(LayoutInflater inflater) {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.task_record_layout;
    }

    @Override
    protected void setUp(View view) {

    }


    @OnClick({R.id.iv_back})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                // The event is recorded before pop() while the fragment still has its context.
                AmazonEventHelper.getInstance(context).saveRecorder("BK_2_Lastpage", "Back_Back", "");
                pop();
                break;
            default:
                break;
        }
    }


    public void initRyView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        mRvList.setLayoutManager(layoutManager);
        mRvList.setFocusable(false);
        mRvList.setNestedScrollingEnabled(false);
        adapter = new TaskRecordListItemAdapter(context);
        mRvList.setAdapter(adapter);
        // The listener field is set when the instance is constructed, so it is already non-null
        // when handed to the adapter here.
        adapter.setOnClickRecordListener(mOnClickRecordListener);

    }


    private TaskRecordListItemAdapter.OnClickTaskListener mOnClickRecordListener = new TaskRecordListItemAdapter.OnClickTaskListener() {

        @Override
        public void click(GameRecordResponse itemBean, int i) {
            // i is the 0-based row position, so the event name uses i + 1. For example, the third
            // row (i = 2) records "GL_0_GameLog3".
            AmazonEventHelper.getInstance(context).saveRecorder("GL_0_GameLog" + (i + 1), "Game_GameLog", "");
            popInfoLayout(itemBean);
        }
    };

    //popWindow
    private void popInfoLayout(GameRecordResponse dataList) {
        // The popup is full width and as tall as its content, and is anchored to the bottom-left
        // of the window holding mRvList.
        final View contentView = LayoutInflater.from(getContext()).inflate(R.layout.lay_game_record_detail, null);
        final PopupWindow popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        ShowTextView activity_name = (ShowTextView) contentView.findViewById(R.id.activity_name);
        ShowTextView create_Time = (ShowTextView) contentView.findViewById(R.id.create_Time);
        ShowTextView summary = (ShowTextView) contentView.findViewById(R.id.summary);
        ShowTextView prize_status = (ShowTextView) contentView.findViewById(R.id.prize_status);
        ShowTextView tv_recordNote = (ShowTextView) contentView.findViewById(R.id.tv_recordNote);

        // A null or empty activity name is shown as an empty string rather than left unchanged.
        activity_name.setText(!TextUtils.isEmpty(dataList.getActivityName()) ? dataList.getActivityName() : "");
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy/MM/dd");
        // createTime is read as epoch milliseconds and formatted as yyyy/MM/dd in the device's
        // default time zone. For example, 0 in UTC gives 1970/01/01.
        Date d1 = new Date(dataList.getCreateTime());
        String dd1 = formatter.format(d1);
        create_Time.setText(dd1);
        summary.setText(!TextUtils.isEmpty(dataList.getSummary()) ? dataList.getSummary() : "");
        // Award types map as 0 → no prize, 2 → regular prize, 1 → grand prize. Any other value
        // leaves prize_status with whatever text the layout gave it.
        if (dataList.getAwardType() == 0) {
            prize_status.setText("未中獎");
        } else if (dataList.getAwardType() == 2) {
            prize_status.setText("普通獎");
        } else if (dataList.getAwardType() == 1) {
            prize_status.setText("大獎");
        }

        tv_recordNote.setText(dataList.getNote());

        popupWindow.setContentView(contentView);    // 设置PopupWindow View
        // A focusable popup with outside touch enabled can be closed by tapping outside it as well
        // as by the close icon.
        popupWindow.setFocusable(true);             // 设置PopupWindow可获得焦点
        popupWindow.setOutsideTouchable(true);    //是否点击外部区域消失

        // Moves Y from one full parent height below (1.0) to its resting place (0.0), so the panel
        // slides up from the bottom over 200 ms, speeding up as it goes.
        TranslateAnimation mShowAction = new TranslateAnimation(
                Animation.RELATIVE_TO_PARENT, 0.0f, Animation.RELATIVE_TO_PARENT, 0.0f,
                Animation.RELATIVE_TO_PARENT, 1.0f, Animation.RELATIVE_TO_PARENT, 0.0f);
        mShowAction.setInterpolator(new AccelerateInterpolator());
        mShowAction.setDuration(200);

        /*当弹出Popupwindow时，背景变半透明*/
        popupWindow.showAtLocation(mRvList, Gravity.BOTTOM | Gravity.LEFT, 0, 0);
        // The slide is run on the content view just after the popup is shown, since no window
        // animation style is set on the popup itself.
        contentView.startAnimation(mShowAction);
        // Dims everything behind the popup to half alpha. The dismiss listener below sets it back
        // to 1.
        backgroundAlpha(0.5f);

        contentView.findViewById(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AmazonEventHelper.getInstance(context).saveRecorder("GL_0_Close", "Game_GameLog", "");
                popupWindow.dismiss();
            }
        });

        // Every way of closing the popup ends here, whether the close icon or an outside touch, so
        // the window dim is always cleared.
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha(1f);
            }
        });
    }
    /**
     * 设置添加屏幕的背景透明度
     */
    public void backgroundAlpha(float f) {
        // Returns without changes when the fragment is detached, for example if the popup is
        // dismissed after the fragment has left its activity.
        FragmentActivity mActivity = getActivity();
        if (mActivity == null) return;

        WindowManager.LayoutParams lp = mActivity.getWindow().getAttributes();
        lp.alpha = f;
        // An exact comparison works because callers pass the literal 1f. Any other value turns
        // dimming on.
        if (f == 1) {
            mActivity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        } else {
            mActivity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        }
        // The changed alpha takes effect only once the attributes are written back to the window.
        mActivity.getWindow().setAttributes(lp);
    }


    public void getRecordList() {
        // Both callbacks hide this loading indicator, so it never stays up after a response.
        showLoading();
        WebServiceModel.getInstance().getJoinRecord(new HttpCallback<ResultResponse<List<GameRecordResponse>>>() {
            @Override
            public void onSuccess(ResultResponse<List<GameRecordResponse>> result) {
                hideLoading();
                // Loading is hidden first so the indicator is cleared even when the fragment is no
                // longer visible and the view updates are skipped.
                if (!isVisible()) return;

                // A null list and an empty list both lead to the empty-state layout.
                if (result.getData() != null && result.getData().size() > 0) {
                    mBtnEmpty.setVisibility(View.GONE);
                    dataLayout.setVisibility(View.VISIBLE);
                    adapter.setFootTip("開放查詢三個月內最新50筆記錄");
                    adapter.setTaskData(result.getData());
                } else {
                    mBtnEmpty.setVisibility(View.VISIBLE);
                    dataLayout.setVisibility(View.GONE);
                }
            }

            @Override
            public void onFailed(String msg) {
                hideLoading();
                // On failure only a dialog is shown, and the list and empty layouts keep their
                // current visibility.
                CommonUtil.showFailedDialog(context, msg, getFragmentManager());
            }
        });
    }


}
