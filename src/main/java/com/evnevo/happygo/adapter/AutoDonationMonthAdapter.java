/*
 * Lists auto-donation entries, each showing a name and, only for give type "1", a comma-formatted
 * point amount and an arrow. Tapping a row reports its position to the click listener, but only
 * for type "1" rows; taps on other rows are ignored. Data comes in through setListData and can be
 * read back by position with getData.
 */
package com.evnevo.happygo.adapter;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evnevo.happygo.R;
import com.evnevo.happygo.bean.AutoDonationListItem;
import com.evnevo.happygo.utils.CommonUtil;
import com.evnevo.happygo.view.ShowTextView;

import java.util.ArrayList;
import java.util.List;

public class AutoDonationMonthAdapter extends RecyclerView.Adapter<AutoDonationMonthAdapter.AutoDonationItemViewHolder>{

    /**
     * The Activity passed to the constructor, used as the inflater context.
     */
    private Context mContext;

    /**
     * 列表資料
     */
    private List<AutoDonationListItem> mDataList = new ArrayList<>();
    int width = 0;



    @Override
    public AutoDonationItemViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_auto_donation_month, viewGroup, false);
        return new AutoDonationItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(AutoDonationItemViewHolder holder, int position) {
        final AutoDonationListItem item = mDataList.get(position);
        // An empty or null name shows as blank text rather than the word null.
        holder.donationName.setText(!TextUtils.isEmpty(item.getGiveSnName()) ? item.getGiveSnName() : "");
        // Type "1" rows show points and arrow; any other value hides both with GONE so they take
        // no space, which also resets a recycled row that showed them before. equals is called on
        // getGiveType, so the type must be non-null.
        if (item.getGiveType().equals("1")){
            holder.donationPoint.setVisibility(View.VISIBLE);
            // Empty points show as blank text; otherwise the value goes through
            // CommonUtil.addComma and the 點 suffix is appended.
            holder.donationPoint.setText(!TextUtils.isEmpty(item.getGivePoint()) ? CommonUtil.addComma(item.getGivePoint())+" 點" : "");
            holder.arrowIv.setVisibility(View.VISIBLE);
        }else {
            holder.donationPoint.setVisibility(View.GONE);
            holder.arrowIv.setVisibility(View.GONE);
        }
        holder.itemLayout.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if (onItemClickListener!=null){
                    if (item.getGiveType().equals("1")) {
                        onItemClickListener.onMonthItemClick(position);
                    }
                }
            }
        });
    }

    public AutoDonationMonthAdapter(Activity context) {
        mContext = context;
    }

    /**
     * Returns null instead of throwing for a position at or past the end; a negative position
     * still reaches get and throws.
     */
    public AutoDonationListItem getData(int position) {
        if (position<mDataList.size()){
            return mDataList.get(position);
        }else {
            return  null;
        }

    }

    /**
     * Replaces a null list with an empty one before reading its size, so it returns 0 rather than
     * failing.
     */
    public int getDataListSize(){
        if(mDataList==null){
            mDataList = new ArrayList<>();
        }
        return mDataList.size();
    }

    @Override
    public int getItemCount() {
        return mDataList.size();
    }

    /**
     * Clears the list currently held unless it is the caller's own list, which also empties it for any other holder of that object,
     * then keeps the caller's list by reference. No change is notified, so call
     * notifyDataSetChanged afterwards.
     */
    public void setListData(List<AutoDonationListItem> rewardList) {
        if(mDataList==null){
            mDataList = new ArrayList<>();
        }
        if (mDataList != rewardList) {
            mDataList.clear();
        }
        this.mDataList = rewardList;
    }

    private OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(OnItemClickListener listener) {
        onItemClickListener = listener;
    }

    public class AutoDonationItemViewHolder extends RecyclerView.ViewHolder{

        @BindView(R.id.donation_name)
        ShowTextView donationName;
        @BindView(R.id.donation_point)
        ShowTextView donationPoint;
        @BindView(R.id.item_layout)
        RelativeLayout itemLayout;
        @BindView(R.id.arrow_iv)
        ImageView arrowIv;

        public AutoDonationItemViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Callback the hosting screen sets to learn which row was tapped.
     */
    public interface OnItemClickListener {
        void onYearItemClick(int position);
        void onMonthItemClick(int position);
    }
}
