/*
 * Lists voucher subscriptions. Each row shows an image, a name, the amount per delivery, the total
 * points, the end date, the text for the insufficient-points action, and the delivery interval.
 * The holder's fields are filled by the generated ButterKnife binding class. Tapping the delete
 * icon reports the row position to OnDeleteListener. setSubList replaces all entries and redraws.
 */
package com.evnevo.happygo.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.evnevo.happygo.R;
import com.evnevo.happygo.bean.VoucherSubListResponse;
import com.evnevo.happygo.view.ShowTextView;

import java.util.ArrayList;
import java.util.List;

public class SubscribeRecordAdapter extends RecyclerView.Adapter<SubscribeRecordAdapter.SubscribeRecordViewHolder> {

    private List<VoucherSubListResponse> mSubList = new ArrayList<>();
    private Context context;
    private OnDeleteListener mDeleteListener;

    public SubscribeRecordAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getItemCount() {
        if (mSubList != null) {
            return mSubList.size();
        }
        return 0;
    }

    @NonNull
    @Override
    public SubscribeRecordViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_subscribe_record, parent, false);
        return new SubscribeRecordViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull SubscribeRecordViewHolder holder, @SuppressLint("RecyclerView") int position) {
        VoucherSubListResponse item = mSubList.get(position);

        //图片
        Glide.with(context).load(item.getImageUrl())
                .placeholder(R.mipmap.ic_placeholder)
                .error(R.mipmap.ic_placeholder)
                .dontAnimate()
                .into(holder.mIvItem);

        holder.mTvTitle.setText(item.getName());
        // Only the "每次N張, 共" label goes here. The point total that completes the sentence goes
        // into mTvPoint.
        holder.mTvItemNum.setText("每次" + item.getAmount() + "張, 共");

        //订阅点数
        String price = String.valueOf(item.getAmount().intValue() * Integer.valueOf(item.getSubRedeemPoint()));
        holder.mTvPoint.setText(price);

        // Replaces every dash with a slash, so a date in yyyy-MM-dd form is shown as yyyy/MM/dd.
        holder.mTvSubTime.setText("訂閱至：" + item.getEndDate().replace("-", "/"));
        // "1" means deduct again next period, and any other value means cancel outright.
        // getFailAction must not be null because equals is called on it.
        if (item.getFailAction().equals("1")) {
            holder.mTvSubFailAction.setText("點數不足下期續扣");
        } else {
            holder.mTvSubFailAction.setText("點數不足直接取消");
        }

        // D is daily, W is every Monday, and M is the 5th of each month. Any other code leaves the
        // RadioButton text untouched, so a recycled row keeps its previous label.
        if (item.getInterval().equals("D")) {
            holder.mRbPeriod.setText("每天");
        } else if (item.getInterval().equals("W")) {
            holder.mRbPeriod.setText("每週一");
        } else if (item.getInterval().equals("M")) {
            holder.mRbPeriod.setText("每月5號");
        }

        // Captures the position from bind time, so the listener receives the index as it was when
        // this row was last bound.
        holder.mIvDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mDeleteListener != null) {
                    mDeleteListener.delete(position);
                }
            }
        });
    }

    /**
     * Empties the list, then copies the given entries in. subList must be non-null because addAll
     * on null throws.
     */
    public void setSubList(List<VoucherSubListResponse> subList) {
        if (mSubList == null) {
            mSubList = new ArrayList<>();
        }
        mSubList.clear();
        if (mSubList != null) {
            mSubList.addAll(subList);
        }
        notifyDataSetChanged();
    }

    public void setOnClickRecordListener(OnDeleteListener listener) {
        this.mDeleteListener = listener;
    }

    /**
     * The fields have package access so the generated _ViewBinding class in the same package can
     * assign them.
     */
    class SubscribeRecordViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_item)
        ImageView mIvItem;
        @BindView(R.id.tv_title)
        ShowTextView mTvTitle;
        @BindView(R.id.tv_item_num)
        ShowTextView mTvItemNum;
        @BindView(R.id.tv_point)
        ShowTextView mTvPoint;
        @BindView(R.id.tv_sub_time)
        ShowTextView mTvSubTime;
        @BindView(R.id.tv_sub_action)
        ShowTextView mTvSubFailAction;
        @BindView(R.id.rb_period)
        RadioButton mRbPeriod;
        @BindView(R.id.iv_delete)
        ImageView mIvDelete;

        public SubscribeRecordViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public interface OnDeleteListener {
        public void delete(int pos);
    }

}
