/*
 * Lists TransactionsBean items one row each, with member id, name and time, a button, and either a
 * coupon serial or award and redeem points. onBindViewHolder sets the button's state and label
 * from trans_status and picks which info layouts show from coupon_code and the point values. A
 * button click goes to the optional ItemClick listener with the row position. setDataList replaces
 * the data and redraws every row.
 */
package com.evnevo.happygo.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evnevo.happygo.R;
import com.evnevo.happygo.bean.TransactionsBean;
import com.evnevo.happygo.view.ShowTextView;

import java.util.ArrayList;
import java.util.List;

public class MyBarcodeRefundListAdapter extends RecyclerView.Adapter<MyBarcodeRefundListAdapter.ViewHolder> {

    private List<TransactionsBean> dataList = new ArrayList<>();

    private int checkPosition=-1;

    public TransactionsBean getItem(int position) {
        return dataList.get(position);
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    /**
     * Copies the given list into the adapter's own list; null leaves it empty, and every row is
     * redrawn.
     */
    public void setDataList(List<TransactionsBean> list) {
        dataList.clear();
        if (list != null) {
            dataList.addAll(list);
        }
        notifyDataSetChanged();
    }


    private ItemClick itemClick;
    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int position) {
        TransactionsBean item = getItem(position);

        // Null or empty values become an empty string, so a reused row never keeps an earlier
        // row's text.
        viewHolder.numberTv.setText(!TextUtils.isEmpty(item.getCardmember_join_id())?item.getCardmember_join_id():"");
        viewHolder.refundName.setText(!TextUtils.isEmpty(item.getName())?item.getName():"");
        viewHolder.createTime.setText(!TextUtils.isEmpty(item.getTrans_time())?item.getTrans_time():"");

        // Only status "1" enables the button with the first label; any other non-empty status
        // disables it with the second label, and a null or empty status leaves the button as it
        // was.
        if(!TextUtils.isEmpty(item.getTrans_status())){

            if(item.getTrans_status().equals("1")){
                viewHolder.btnSend.setEnabled(true);
                viewHolder.btnSend.setText("退貨");
            }else{
                viewHolder.btnSend.setEnabled(false);
                viewHolder.btnSend.setText("已退貨");
            }

        }

        // A coupon code takes priority over points: both point layouts are hidden and only the
        // serial layout shows the code.
        if(!TextUtils.isEmpty(item.getCoupon_code())){
            viewHolder.cumulativePointLayout.setVisibility(View.GONE);
            viewHolder.exchangePointLayout.setVisibility(View.GONE);
            viewHolder.serialNumberLayout.setVisibility(View.VISIBLE);
            viewHolder.serialNumberTv.setText(item.getCoupon_code());
        }else {

            // Without a coupon, each point layout shows only when its value is non-empty and not
            // the string "0"; for example award "50" with redeem "0" shows only the cumulative
            // layout.
            if(!TextUtils.isEmpty(item.getAward_point()) && !item.getAward_point().equals("0")){
                viewHolder.cumulativePointTv.setText(item.getAward_point());
                viewHolder.cumulativePointLayout.setVisibility(View.VISIBLE);
            }else{
                viewHolder.cumulativePointLayout.setVisibility(View.GONE);
            }
            if(!TextUtils.isEmpty(item.getRedeem_point()) && !item.getRedeem_point().equals("0")){
                viewHolder.exchangePointLayout.setVisibility(View.VISIBLE);
                viewHolder.exchangePointTv.setText(item.getRedeem_point());
            }else{
                viewHolder.exchangePointLayout.setVisibility(View.GONE);
            }
        }


        // The listener keeps the position this row was bound with, and the click is passed on only
        // when setItemClick has set a listener.
        viewHolder.btnSend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(itemClick != null){
                    itemClick.onItemClick(position);
                }
            }
        });
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_mybarcoderefundlist, parent, false);
        return new ViewHolder(view);
    }

    public void setItemClick(ItemClick itemClick) {
        this.itemClick = itemClick;
    }

    /**
     * Static, so it holds no reference to the adapter; ButterKnife.bind fills its ten fields by
     * their view ids.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.number_tv)
        ShowTextView numberTv;
        @BindView(R.id.refund_name)
        ShowTextView refundName;
        @BindView(R.id.create_time)
        ShowTextView createTime;
        @BindView(R.id.cumulative_point_tv)
        ShowTextView cumulativePointTv;
        @BindView(R.id.cumulative_point_layout)
        LinearLayout cumulativePointLayout;
        @BindView(R.id.exchange_point_tv)
        ShowTextView exchangePointTv;
        @BindView(R.id.exchange_point_layout)
        LinearLayout exchangePointLayout;
        @BindView(R.id.serial_number_tv)
        ShowTextView serialNumberTv;
        @BindView(R.id.serial_number_layout)
        LinearLayout serialNumberLayout;
        @BindView(R.id.btn_send)
        ShowTextView btnSend;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Receives the position of the row whose button was clicked.
     */
    public interface ItemClick {
        void onItemClick(int alias);
    }


}
