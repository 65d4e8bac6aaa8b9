/*
 * Lists expiry records, one row per bonus entry with its expiry date and bonus quantity, with a
 * divider line between rows. setDataList replaces the entries and redraws, and each holder gets
 * its views through ButterKnife when it is created.
 */
package com.evnevo.happygo.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evnevo.happygo.R;
import com.evnevo.happygo.bean.ExpirydatePointResponse;
import com.evnevo.happygo.view.ShowTextView;

import java.util.ArrayList;
import java.util.List;

public class ExpiryDateRecordAdapter extends RecyclerView.Adapter<ExpiryDateRecordAdapter.ExpiryDateRecordViewHolder> {

    /**
     * Starts empty, so no rows appear until setDataList is called.
     */
    private List<ExpirydatePointResponse.BonusDtlBean> mBonusDtlDate = new ArrayList<>();
    private Context mContext;

    public ExpiryDateRecordAdapter(Context context) {
        mContext = context;
    }

    @Override
    public ExpiryDateRecordViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.expiry_point_record_item, parent, false);
        ExpiryDateRecordViewHolder holder = new ExpiryDateRecordViewHolder(v);
        return holder;
    }

    @Override
    public void onBindViewHolder(final ExpiryDateRecordViewHolder holder, final int position) {
        final ExpirydatePointResponse.BonusDtlBean bonusDtlBean = mBonusDtlDate.get(position);
        // Hides the divider under the last row only. With one item, position 0 is the last row, so
        // that row has no divider.
        if (getItemCount() == 1 || position == mBonusDtlDate.size() - 1) {
            holder.viewLine.setVisibility(View.GONE);
        } else {
            holder.viewLine.setVisibility(View.VISIBLE);
        }

        // Empty or null values are shown as blank text instead of being formatted or passed on.
        holder.mExpiryDate.setText(!TextUtils.isEmpty(bonusDtlBean.getExpiryDate()) ? dateFormat(bonusDtlBean.getExpiryDate()) : "");
        holder.mBonusQty.setText(!TextUtils.isEmpty(bonusDtlBean.getBonusQty()) ? bonusDtlBean.getBonusQty() : "");
    }

    @Override
    public int getItemCount() {
        return mBonusDtlDate.size();
    }

    public class ExpiryDateRecordViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.exp_item_expiry_date)
        ShowTextView mExpiryDate;
        @BindView(R.id.exp_item_bonus_qty)
        ShowTextView mBonusQty;
        @BindView(R.id.exp_view_line)
        View viewLine;

        public ExpiryDateRecordViewHolder(View v) {
            super(v);
            ButterKnife.bind(this, v);
        }
    }

    public void setDataList(List<ExpirydatePointResponse.BonusDtlBean> list) {
        if (mBonusDtlDate == null) {
            mBonusDtlDate = new ArrayList<>();
        }
        mBonusDtlDate.clear();
        // list must not be null, since addAll throws on null.
        mBonusDtlDate.addAll(list);
        notifyDataSetChanged();
    }

    // Turns "yyyyMMdd..." into "yyyy-MM-dd..."
    private String dateFormat(String oldDate) {
        // Needs at least six characters, or substring throws. Anything past the sixth character
        // goes into the last part, so "12345678" gives "1234-56-78" and "1234567890" gives
        // "1234-56-7890".
        String newDate = oldDate.substring(0, 4) + "-" + oldDate.substring(4, 6) + "-" + oldDate.substring(6);
        return newDate;
    }
}
