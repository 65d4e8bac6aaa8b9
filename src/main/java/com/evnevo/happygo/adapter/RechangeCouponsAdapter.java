/*
 * Shows recharge vouchers as rows with a logo, an expiry date, the remaining days, a name and a
 * check mark, and lets the user select one voucher at a time. The adapter keeps its own list:
 * addData appends to it, updateData replaces its contents, and both redraw all rows. A tap first
 * reports the position to ItemClick, then marks only the tapped voucher as checked, clears every
 * other voucher and redraws. When no ItemClick is set, a tap does nothing.
 */
package com.evnevo.happygo.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.evnevo.happygo.R;
import com.evnevo.happygo.bean.VoucherListResponse;
import com.evnevo.happygo.utils.StringUtils;
import com.evnevo.happygo.view.ShowTextView;

import java.util.ArrayList;
import java.util.List;

/**
 * 充值礼金券适配器
 */
public class RechangeCouponsAdapter extends RecyclerView.Adapter {
    private final Context context;
    /**
     * Owned by the adapter; the list passed to addData or updateData is copied in, and a null list
     * adds nothing.
     */
    private List<VoucherListResponse> dataList = new ArrayList<>();
    private ItemClick itemClick;//点击事件

    public void setItemClick(ItemClick itemClick) {
        this.itemClick = itemClick;
    }

    public RechangeCouponsAdapter(Context ct) {
        context = ct;
    }

    public void addData(List<VoucherListResponse> data) {
        if (data != null) {
            dataList.addAll(data);
        }
        notifyDataSetChanged();
    }

    public void updateData(List<VoucherListResponse> data) {
        dataList.clear();
        if (data != null) {
            dataList.addAll(data);
        }
        notifyDataSetChanged();
    }

    /**
     * Returns the live internal list, so any change the caller makes to it also changes what is
     * displayed.
     */
    public List<VoucherListResponse> getDataList() {
        return dataList;
    }

    @Override
    public int getItemCount() {
        return dataList.isEmpty() ? 0 : dataList.size();
    }

    /**
     * Returns null when the position is at or past the end; a negative position still throws from
     * List.get.
     */
    public VoucherListResponse getItem(int position) {
        if (dataList.size() > position) {
            return dataList.get(position);
        } else {
            return null;
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_my_coupon, parent, false);
        return new CouponsViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, final int position) {
        // The bound position is always below getItemCount, so getItem does not return null here.
        VoucherListResponse voucherModel = getItem(position);
        CouponsViewHolder couponsViewHolder = (CouponsViewHolder) holder;
        int itemType = getItemViewType(position);
        couponsViewHolder.rl_coupon_notuse.setVisibility(View.VISIBLE);
        // A voucher with no logo gets the square placeholder image in place of a remote image.
        if (voucherModel.getVoucher_logo() != null) {
            Glide.with(context).load(voucherModel.getVoucher_logo()).placeholder(R.drawable.placeholder_square).dontAnimate().into(couponsViewHolder.iv_logo);
        } else {
            Glide.with(context).load(R.drawable.placeholder_square).into(couponsViewHolder.iv_logo);
        }

        // The expiry date is formatted with StringUtils.YYYYMMDD_FORMAT, and the expire string
        // resource is then appended to it.
        String dateStr = StringUtils.dateFormat(voucherModel.getVoucher_expire_date(), StringUtils.YYYYMMDD_FORMAT);
        dateStr += context.getString(R.string.expire);
        couponsViewHolder.tv_time.setText(dateStr);
        // A remaining day count of 3, for example, is shown as "3天".
        couponsViewHolder.tv_remain_day.setText(voucherModel.getRemainDay() + "天");
        couponsViewHolder.my_coupon_name.setText(voucherModel.getVoucher_name());

        // The check mark is drawn from the voucher's isCheck flag, so the selection survives when
        // views are recycled.
        if (voucherModel.isCheck()) {
            couponsViewHolder.checkStatusIv.setImageResource(R.drawable.icon_selected);
        } else {
            couponsViewHolder.checkStatusIv.setImageResource(R.drawable.icon_unselect);
        }

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //点击事件
                if (itemClick != null) {
                    // The callback runs before the flags change, so inside it every voucher still
                    // shows the previous selection.
                    itemClick.itemClicker(position);
                    // Sets isCheck to true only at the tapped index and to false everywhere else,
                    // which keeps at most one voucher selected.
                    for (int i = 0; i < dataList.size(); i++) {
                        if (position == i) {
                            couponsViewHolder.checkStatusIv.setImageResource(R.drawable.icon_selected);
                            dataList.get(i).setCheck(true);
                        } else {
                            dataList.get(i).setCheck(false);
                            couponsViewHolder.checkStatusIv.setImageResource(R.drawable.icon_unselect);
                        }
                    }
                    // Rebinds every row, so each check mark on screen comes from the isCheck flags
                    // just written.
                    notifyDataSetChanged();
                }

            }
        });

    }

    /**
     * Its fields are package-private because the generated
     * RechangeCouponsAdapter$CouponsViewHolder_ViewBinding class assigns them directly when
     * ButterKnife.bind runs in the constructor.
     */
    class CouponsViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_logo)
        ImageView iv_logo;
        @BindView(R.id.tv_time)
        ShowTextView tv_time;
        @BindView(R.id.my_coupon_name)
        ShowTextView my_coupon_name;
        @BindView(R.id.tv_remain_day)
        ShowTextView tv_remain_day;
        @BindView(R.id.rl_coupon_notuse)
        View rl_coupon_notuse;
        @BindView(R.id.checkStatusIv)
        ImageView checkStatusIv;

        public CouponsViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public interface ItemClick {
        void itemClicker(int position);
    }
}
