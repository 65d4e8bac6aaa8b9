/*
 * Lists the detail entries of one point record in a RecyclerView, one row per entry, showing
 * program name, bonus quantity and expiry date. setDataList replaces the entries and redraws. Each
 * row's holder gets its views through ButterKnife, and onBindViewHolder fills it from the entry at
 * that index. The stored context is used only to look up text colors.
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
import com.evnevo.happygo.bean.PointRecordResponse;
import com.evnevo.happygo.utils.CommonUtil;
import com.evnevo.happygo.utils.StringUtils;
import com.evnevo.happygo.view.PTextView;
import com.evnevo.happygo.view.ShowTextView;

import java.util.ArrayList;
import java.util.List;

public class PointRecordDetailAdapter extends RecyclerView.Adapter<PointRecordDetailAdapter.PointRecordDetailViewHolder> {
    private Context mContext;

    private List<PointRecordResponse.TransDtlBean> mTransDtlData = new ArrayList<>();

    public PointRecordDetailAdapter(Context context) {
        this.mContext = context;
    }

    @Override
    public PointRecordDetailViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_point_record_detail, parent, false);
        return new PointRecordDetailViewHolder(view);
    }

    @Override
    public void onBindViewHolder(PointRecordDetailViewHolder holder, int i) {
        PointRecordResponse.TransDtlBean transDtlBean = mTransDtlData.get(i);

        // A negative quantity, such as -30, gets the red marker and red text and hides the
        // expiry-date line. Zero or more shows that line with the orange marker. Every branch sets
        // visibility explicitly, so recycled rows do not keep a stale state.
        if(transDtlBean.getBonusQty()<0){
            holder.mTvP.setBgRes(R.drawable.ic_p_red);
            holder.mTvBonusQty.setTextColor(mContext.getResources().getColor(R.color.txt_red));
            holder.mLayoutExpireDate.setVisibility(View.GONE);
        }else{
            holder.mTvP.setBgRes(R.drawable.ic_p_orange);
            holder.mTvBonusQty.setTextColor(mContext.getResources().getColor(R.color.txt));
            holder.mLayoutExpireDate.setVisibility(View.VISIBLE);
        }
        // With exactly one entry the divider is hidden. With two or more entries every row shows
        // it, the last row included.
        if(getItemCount()==1){
            holder.viewLine.setVisibility(View.GONE);
        }else{
            holder.viewLine.setVisibility(View.VISIBLE);
        }

        // An empty or null program name falls back to a fixed label. Otherwise the name gets one
        // trailing space, so "Spring" becomes "Spring ".
        holder.mTvPromName.setText(TextUtils.isEmpty(transDtlBean.getProgName()) ? "店家點數活動" : transDtlBean.getProgName() + " ");

        // The quantity is converted with Integer.toString before CommonUtil.addComma, so -30 is
        // passed as "-30".
        holder.mTvBonusQty.setText("" + CommonUtil.addComma(Integer.toString(transDtlBean.getBonusQty())));

        holder.mTvExpireDate.setText(StringUtils.dateFormat(transDtlBean.getExpiredate(), StringUtils.YYYYMMDD_FORMAT));

    }

    @Override
    public int getItemCount() {
        return mTransDtlData.size();
    }

    public void setDataList(List<PointRecordResponse.TransDtlBean> passtList) {
        if (mTransDtlData == null) {
            mTransDtlData = new ArrayList<>();
        }
        // Clearing before addAll makes each call a full replacement. Because the adapter keeps its
        // own list, later changes to passtList do not show up here.
        mTransDtlData.clear();
        mTransDtlData.addAll(passtList);
        notifyDataSetChanged();
    }

    public class PointRecordDetailViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.lay_point)
        View mLayPoint;
        @BindView(R.id.tv_prom_name)
        ShowTextView mTvPromName;
        @BindView(R.id.tv_p)
        PTextView mTvP;
        @BindView(R.id.tv_bonus_qty)
        ShowTextView mTvBonusQty;
        @BindView(R.id.lay_expire_date)
        LinearLayout mLayoutExpireDate;
        @BindView(R.id.tv_expire_date)
        ShowTextView mTvExpireDate;
        @BindView(R.id.viewLine)
        View viewLine;

        public PointRecordDetailViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

    }
}
