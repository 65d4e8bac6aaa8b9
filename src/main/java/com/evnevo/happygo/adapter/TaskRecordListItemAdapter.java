/*
 * Shows game records as a list, with a footer row after the last record that displays a tip text.
 * setTaskData copies the records and refreshes the list. getItemCount adds one footer slot when
 * the footer flag is set and records exist, getItemViewType returns -1 for that slot, and
 * onCreateViewHolder picks the footer or record layout from that type. Binding a record row shows
 * its activity name and formatted creation time, and forwards clicks on its tap area to the
 * registered listener with the record and its position.
 */
package com.evnevo.happygo.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evnevo.happygo.R;
import com.evnevo.happygo.bean.GameRecordResponse;
import com.evnevo.happygo.view.ShowTextView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class TaskRecordListItemAdapter extends RecyclerView.Adapter {

    private List<GameRecordResponse> mDataList = new ArrayList<>();

    private OnClickTaskListener mTaskListener;
    private Context mContext;
    private int TYPE_EMPTY = 0, TYPE_DATA = 1;
    private String footTip = "";
    private boolean isShowFootView = true;

    /**
     * 記錄點擊監聽器
     */
    public interface OnClickTaskListener {
        void click(GameRecordResponse data, int pos);
    }

    public void setOnClickRecordListener(OnClickTaskListener listener) {
        this.mTaskListener = listener;
    }

    public TaskRecordListItemAdapter(Context context) {
        mContext = context;
    }

    @Override
    public int getItemCount() {
        // With no records there are no rows at all, not even the footer. For example, 0 records
        // gives 0 rows, and 5 records with the footer shown gives 6.
        if (mDataList.isEmpty()) {
            return 0;
        }
        if (isShowFootView) {
            return mDataList.size() + 1;
        }
        return mDataList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // -1 marks the footer row after the last record
        if (isShowFootView) {
            if (!mDataList.isEmpty() && position >= mDataList.size())
                return -1;
        }
        return 0;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Footer rows are matched by holder class rather than position, so they never reach the
        // record lookup below. There the extra slot's position would equal the record count and
        // fall outside the list.
        if (holder instanceof TaskRecordListItemAdapter.FootViewHolder) {
            ((TaskRecordListItemAdapter.FootViewHolder) holder).footTime.setText(footTip);
            ((TaskRecordListItemAdapter.FootViewHolder) holder).mFootView.setVisibility(isShowFootView ? View.VISIBLE : View.GONE);
            return;
        }
        TaskViewHolder viewHolder = (TaskViewHolder) holder;
        GameRecordResponse data = mDataList.get(position);
        String showTitle = "";

        if (!TextUtils.isEmpty(data.getActivityName())) {
            showTitle = data.getActivityName();
        }
        viewHolder.mActivityName.setText(showTitle);

        // getCreateTime is passed to Date as epoch milliseconds and formatted as year/month/day
        // hour:minute in the device's default time zone and locale.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy/MM/dd HH:mm");
        String createTime = sdf.format(new Date(data.getCreateTime()));
        viewHolder.mCreateTime.setText(createTime);

        // The listener field is read at click time, so a listener registered after binding still
        // receives clicks. The position passed is the one captured at bind time.
        viewHolder.layPoint.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mTaskListener != null) {
                    mTaskListener.click(data, position);
                }
            }
        });
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder;
        // Only the footer slot yields -1, so every other type inflates a record row.
        if (viewType == -1) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.load_more_and_empty_layout, parent, false);
            holder = new FootViewHolder(view);
            return holder;
        } else
            holder = new TaskViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_task_record, parent, false));

        return holder;
    }


    /**
     * 設置底部提示文字
     */
    public void setFootTip(String tip) {
        // Takes effect only when the footer row is next bound, because nothing is refreshed here.
        footTip = tip;
    }


    class TaskViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.mActivityName)
        ShowTextView mActivityName;
        @BindView(R.id.mCreateTime)
        ShowTextView mCreateTime;
        @BindView(R.id.layPoint)
        LinearLayout layPoint;

        public TaskViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    class FootViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.mFootView2)
        LinearLayout mFootView;
        @BindView(R.id.footTime)
        ShowTextView footTime;

        public FootViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * The given list is copied, so the caller's list is never modified. A null list makes this
     * method throw.
     */
    public void setTaskData(List<GameRecordResponse> list) {
        mDataList.clear();
        mDataList.addAll(list);
        notifyDataSetChanged();
    }
}
