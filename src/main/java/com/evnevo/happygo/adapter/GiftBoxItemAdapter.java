/*
 * Shows gift box offers in a RecyclerView and reports taps on them. setData replaces the backing
 * list and addData appends to it, and both then redraw every row. onCreateViewHolder inflates a
 * row, whose holder binds its views through ButterKnife. onBindViewHolder fills in the image, a
 * two-line title, the time range, the remaining count, the claim button state and the member-limit
 * badge. A tap on the claim button or on the row first records an analytics event and then calls
 * the listener with the row position. If no listener is set, neither step happens.
 */
package com.evnevo.happygo.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.evnevo.happygo.R;
import com.evnevo.happygo.bean.GiftBoxResponse;
import com.evnevo.happygo.utils.AmazonEventHelper;
import com.evnevo.happygo.view.ShowTextView;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class GiftBoxItemAdapter extends RecyclerView.Adapter {

    /**
     * The list starts empty. addData, getData and setData each recreate it if it is ever null.
     */
    private List<GiftBoxResponse> mData = new ArrayList<>();
    private final Context mContext;
    private OnItemClickListener onItemClickListener;

    public GiftBoxItemAdapter(Context context) {
        this.mContext = context;
    }

    /**
     * Adds to the existing rows. A null list adds nothing but still triggers a full redraw.
     */
    public void addData(List<GiftBoxResponse> dataList) {
        if (mData == null) {
            mData = new ArrayList<>();
        }
        if (dataList != null) {
            mData.addAll(dataList);
        }
        notifyDataSetChanged();
    }

    public List<GiftBoxResponse> getData() {
        // Returns the adapter's own list, not a copy, so changes made by a caller show up here
        // without any notify call.
        return mData != null ? mData : new ArrayList<>();
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder rawHolder, final int position) {
        // position indexes mData directly, and the same index is what the listener later receives.
        final GiftBoxResponse response = mData.get(position);
        final GiftBoxItemViewHolder holder = (GiftBoxItemViewHolder) rawHolder;

        // same default image resource for both fallbacks
        Glide.with(mContext)
                .load(response.getImage())
                .error(R.mipmap.gift_default).placeholder(R.mipmap.gift_default)
                .into(holder.giftBoxItemIv);
        // Merchant box name, a newline, then item name, with null or empty parts turned into "".
        // For example, no merchant name and item "Coffee" gives "\nCoffee", because the newline is
        // always added.
        StringBuffer stringBuffer = new StringBuffer().append((TextUtils.isEmpty(response.getMerchantGiftBoxName()) ? "" : response.getMerchantGiftBoxName()) + "\n")
                .append(TextUtils.isEmpty(response.getName()) ? "" : response.getName());
        holder.itemNameTv.setText(stringBuffer.toString());
        holder.tvTime.setText(response.getStartTimeStr() + "-" + response.getEndTimeStr());
        // The gift_box_remain string supplies the layout, and the remaining count is passed in as
        // text for its placeholder.
        holder.surplusGrade.setText(String.format(mContext.getString(R.string.gift_box_remain),String.valueOf(response.getRemNum())));
        // Holders are recycled, so enabled state and label are set in both branches. Otherwise a
        // full row's disabled button could carry over to a claimable one. Only 0 disables; any
        // other value enables.
        if(response.getIsAllowGive() == 0)//不可領取
        {
            holder.giveTv.setEnabled(false);
            holder.giveTv.setText("額滿");
        }else//可領取
        {
            holder.giveTv.setEnabled(true);
            holder.giveTv.setText("領取");
        }

        // The listener is reattached on every bind so it captures this row's response and position
        // rather than those of a recycled predecessor.
        holder.giveTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null) {
                    logEventGetGift(response,position);
                    onItemClickListener.onGiveBtn(position);
                }
            }
        });

        holder.rootLy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null) {
                    logEventGiftDetail(response,position);
                    onItemClickListener.onItemClick(position);
                }
            }
        });

        // Values 1 and 2 show the member-limit layout and every other value hides it. Both
        // branches are needed because of view recycling.
        if (response.getIsWhiteList() == 1 || response.getIsWhiteList() == 2)//非會員全取限制
            holder.memberLimitLy.setVisibility(View.VISIBLE);
        else
            holder.memberLimitLy.setVisibility(View.GONE);

    }

    /**
     * Builds the claim event payload: activity id, the same two-line title as the row, gift id,
     * gift name, and a one-based position (the third row sends 3). A JSONException is printed and
     * the event is dropped, so the click still reaches the listener.
     */
    private void logEventGetGift(GiftBoxResponse response,int position){
        JSONObject params = new JSONObject();
        try {
            StringBuffer stringBuffer = new StringBuffer().append((TextUtils.isEmpty(response.getMerchantGiftBoxName()) ? "" : response.getMerchantGiftBoxName())+"\n")
                    .append(TextUtils.isEmpty(response.getName()) ? "" : response.getName()) ;
            params.put("id ", response.getActivityId());
            params.put("title ", stringBuffer.toString());
            params.put("giftID", response.getMerchantGiftBoxId());
            params.put("giftTitle", response.getMerchantGiftBoxName());
            params.put("position ", position + 1);

            AmazonEventHelper.getInstance(mContext).saveRecorder("BNN_Giftbox_2_GiftReceive",
                    "Giftbox_Giftbox",
                    params.toString());

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Sends the same payload as logEventGetGift, but under the row-detail event name.
     */
    private void logEventGiftDetail(GiftBoxResponse response,int position){
        JSONObject params = new JSONObject();
        try {
            StringBuffer stringBuffer = new StringBuffer().append((TextUtils.isEmpty(response.getMerchantGiftBoxName()) ? "" : response.getMerchantGiftBoxName())+"\n")
                    .append(TextUtils.isEmpty(response.getName()) ? "" : response.getName()) ;
            params.put("id ", response.getActivityId());
            params.put("title ", stringBuffer.toString());
            params.put("giftID", response.getMerchantGiftBoxId());
            params.put("giftTitle", response.getMerchantGiftBoxName());
            params.put("position ", position + 1);

            AmazonEventHelper.getInstance(mContext).saveRecorder("BNN_Giftbox_2_Gift",
                    "Giftbox_Giftbox",
                    params.toString());

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The row is inflated against the parent for its layout params but not attached, because
        // RecyclerView attaches it itself.
        return new GiftBoxItemViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_gift_box, parent, false));
    }

    /**
     * Clears and refills the same list instead of swapping the reference, so a list obtained
     * earlier from getData stays the live one.
     */
    public void setData(List<GiftBoxResponse> dataList) {
        if (mData == null) {
            mData = new ArrayList<>();
        }
        mData.clear();
        if (dataList != null) {
            mData.addAll(dataList);
        }
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(int position);

        void onGiveBtn(int position);
    }

    /**
     * This is an inner class, so each holder keeps a reference to its adapter. ButterKnife fills
     * the annotated fields in the constructor.
     */
    public class GiftBoxItemViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.item_name_tv)
        ShowTextView itemNameTv;
        @BindView(R.id.gift_box_item_iv)
        ImageView giftBoxItemIv;
        @BindView(R.id.tv_time)
        ShowTextView tvTime;
        @BindView(R.id.ll_time)
        LinearLayout llTime;
        @BindView(R.id.surplus_grade)
        ShowTextView surplusGrade;
        @BindView(R.id.surplus_grade_ly)
        LinearLayout surplusGradeLy;
        @BindView(R.id.member_limit_rly)
        RelativeLayout memberLimitLy;
        @BindView(R.id.give_tv)
        ShowTextView giveTv;
        @BindView(R.id.root_ly)
        LinearLayout rootLy;

        public GiftBoxItemViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
