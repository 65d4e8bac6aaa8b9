/*
 * Lists transaction records, one row each, showing the date formatted as yyyy/MM/dd, the group's
 * Chinese name and the real amount with commas and a 元 suffix. The list is held by reference: the
 * constructor only stores it, while setTxnList swaps it and redraws every row.
 */
package com.evnevo.happygo.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evnevo.happygo.R;
import com.evnevo.happygo.bean.OpenAndTxnHistoryResponse;
import com.evnevo.happygo.utils.CommonUtil;
import com.evnevo.happygo.utils.StringUtils;
import com.evnevo.happygo.view.ShowTextView;

import java.util.List;

public class TxnAdapter extends RecyclerView.Adapter<TxnAdapter.ViewHolder> {

    /**
     * Must be non-null whenever the RecyclerView asks for a count, since getItemCount calls size()
     * on it directly.
     */
    private List<OpenAndTxnHistoryResponse.txnVo> dateList;

    @NonNull
    @Override
    public TxnAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_txn_layout, parent, false);
        return new TxnAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        OpenAndTxnHistoryResponse.txnVo txnVo = dateList.get(position);
        holder.tv_date.setText(StringUtils.timeStampFormat(txnVo.getTxnDate(), "yyyy/MM/dd"));
        holder.tv_name.setText(txnVo.getGroupNameChn());
        // The amount becomes text through String.valueOf, goes through CommonUtil.addComma, and
        // only then gets the currency suffix.
        String realTxnAmt = String.valueOf(txnVo.getRealTxnAmt());

        holder.tv_amt.setText(CommonUtil.addComma(realTxnAmt) + "元");
    }

    @Override
    public int getItemCount() {
        return dateList.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_date)
        ShowTextView tv_date;
        @BindView(R.id.tv_name)
        ShowTextView tv_name;
        @BindView(R.id.tv_amt)
        ShowTextView tv_amt;


        public ViewHolder(@NonNull View view) {
            super(view);
            // Fills the @BindView fields through the generated TxnAdapter$ViewHolder_ViewBinding.
            ButterKnife.bind(this, view);
        }
    }

    public TxnAdapter(List<OpenAndTxnHistoryResponse.txnVo> dateList) {
        this.dateList = dateList;
    }

    /**
     * Unlike the constructor, this notifies, so an attached list redraws at once.
     */
    public void setTxnList(List<OpenAndTxnHistoryResponse.txnVo> dateList) {
        this.dateList = dateList;
        this.notifyDataSetChanged();
    }
}
