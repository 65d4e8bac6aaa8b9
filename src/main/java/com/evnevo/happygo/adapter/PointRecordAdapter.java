/*
 * Shows a list of point records in a RecyclerView, one row per record, with shop name, transaction
 * time and point total. setPointData replaces the whole list and redraws. onCreateViewHolder
 * inflates a row whose holder gets its views through ButterKnife, and onBindViewHolder fills that
 * row from the record at its position. Tapping a row's point area passes the position and record
 * to the listener set through setOnClickRecordListener, when one is set.
 */
package com.evnevo.happygo.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evnevo.happygo.R;
import com.evnevo.happygo.bean.PointRecordResponse;
import com.evnevo.happygo.utils.CommonUtil;
import com.evnevo.happygo.utils.StringUtils;
import com.evnevo.happygo.view.PTextView;
import com.evnevo.happygo.view.ShowTextView;

import java.util.ArrayList;
import java.util.List;

public class PointRecordAdapter extends RecyclerView.Adapter<PointRecordAdapter.PointRecordViewHolder> {
    private Context mContext;
    /**
     * The adapter owns this list: setPointData copies entries into it instead of keeping the
     * caller's list.
     */
    private List<PointRecordResponse> mPointData = new ArrayList<>();
    private LayoutInflater layoutInflater;

    public PointRecordAdapter(Context context) {
        mContext = context;
        layoutInflater = LayoutInflater.from(mContext);
    }

    public class PointRecordViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_shop_name)
        ShowTextView mTvShopName;

        @BindView(R.id.tv_time)
        ShowTextView mTvTime;

        @BindView(R.id.tv_p)
        PTextView mTvP;

        @BindView(R.id.tv_point)
        ShowTextView mTvPoint;

        @BindView(R.id.lay_point)
        View mLayPoint;

        public PointRecordViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(PointRecordViewHolder holder, int position) {
        PointRecordResponse pointRecord = mPointData.get(position);

        // A negative total, such as -50, gets the red marker and red text. Zero or above, such as
        // 0 or 120, gets the orange marker and normal text color. Both branches set both values,
        // so a recycled row never keeps the colors of its previous record.
        if(pointRecord.getTotalPoint()<0){
            holder.mTvP.setBgRes(R.drawable.ic_p_red);
            holder.mTvPoint.setTextColor(mContext.getResources().getColor(R.color.txt_red));
        }else{
            holder.mTvP.setBgRes(R.drawable.ic_p_orange);
            holder.mTvPoint.setTextColor(mContext.getResources().getColor(R.color.txt));
        }

        holder.mTvShopName.setText(pointRecord.getGroupName()+" " +pointRecord.getBranchName());
        holder.mTvTime.setText(StringUtils.dateFormat(pointRecord.getDetailTranDate(),StringUtils.YYYYMMDDHHMMSS));
        // The total is turned into a string before it goes to CommonUtil.addComma, so -50 is
        // passed as "-50".
        holder.mTvPoint.setText(""+CommonUtil.addComma(pointRecord.getTotalPoint()+""));

        holder.mLayPoint.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(mOnClickRecordListener!=null&&pointRecord!=null){
                    // position and pointRecord are the values captured when this row was bound.
                    mOnClickRecordListener.click(position,pointRecord);
                }
            }
        });

    }

    @Override
    public PointRecordViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = layoutInflater.inflate(R.layout.item_point_record, parent, false);
        return new PointRecordViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return mPointData.size();
    }

    private OnClickRecordListener mOnClickRecordListener;
    public void setOnClickRecordListener(OnClickRecordListener onClickRecordListener){
        mOnClickRecordListener = onClickRecordListener;
    }

    public interface OnClickRecordListener {
        void click(int position, PointRecordResponse pointRecordResponse);
    }

    public void setPointData(List<PointRecordResponse> pointRecordResponses) {
        if (mPointData == null) {
            mPointData = new ArrayList<>();
        }
        // Clearing first makes each call a replacement rather than an append. A null argument
        // makes addAll throw after the list has already been emptied.
        mPointData.clear();
        mPointData.addAll(pointRecordResponses);
        notifyDataSetChanged();
    }
}
