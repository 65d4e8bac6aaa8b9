/*
 * Shows store images as rows and reports taps on them. setDataList stores the merchant list and a
 * category code. setShowAll chooses between showing every item and at most the first 8.
 * setAdapterType picks which set of event names a tap records. A tap always sends an analytics
 * event. If a click listener is set, it also records a category event for a known code and then
 * passes the merchant and code to the listener.
 */
package com.evnevo.happygo.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.evnevo.happygo.R;
import com.evnevo.happygo.bean.AllStoreListResponse;
import com.evnevo.happygo.module.fcm.FcmAnalytics;
import com.evnevo.happygo.utils.AmazonEventHelper;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.json.JSONException;
import org.json.JSONObject;

public class AllSimpleStoreAdapter extends RecyclerView.Adapter<AllSimpleStoreAdapter.SimpleStoreViewHolder> {

    /**
     * Replaced by reference in setDataList, so later changes to the caller's list show here too.
     */
    private List<AllStoreListResponse.MerchantsBean> mMerchantsList = new ArrayList<>();
    private Context mContext;
    private OnClickStoreListener mOnClickStoreListener;
    private boolean mShowAll = false;
    /**
     * Empty until setDataList is called; while empty, a tap records no category event.
     */
    private String type = "";
    /**
     * Chooses between the two event names recorded for each category code.
     */
    private boolean isOutList = false;

    public AllSimpleStoreAdapter(Context mContext) {
        this.mContext = mContext;
    }

    @NonNull
    @NotNull
    @Override
    public SimpleStoreViewHolder onCreateViewHolder(@NonNull @NotNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_simple_store, parent, false);
        return new SimpleStoreViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull @NotNull SimpleStoreViewHolder holder, int position) {
        AllStoreListResponse.MerchantsBean merchantsData = mMerchantsList.get(position);
        Glide.with(mContext)
                .load(merchantsData.getMobileImage())
                .placeholder(R.drawable.default_store)
                .dontAnimate()
                .into(holder.mImageView);
        holder.mImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sent on every tap, before the listener check and whatever its outcome.
                FcmAnalytics.getInstance().sendStoreEvent(null, "查看詳情", merchantsData.getName());
                if (mOnClickStoreListener != null) {
                    // The JSON carries the merchant's group id and name. For codes other than the
                    // four below it is built but nothing is recorded.
                    if(!TextUtils.isEmpty(type)){
                        JSONObject jsonObject = new JSONObject();
                        try {
                            jsonObject.put("id", merchantsData.getGroupId());
                            jsonObject.put("title", merchantsData.getName());

                            // For the second store, code HMC01 records SF_2_StoreIcon2 when
                            // isOutList is false and SI_2_Foodicon2 when it is true. The number is
                            // the position captured at bind time plus 1.
                            if(type.equals("HMC01")){ //美食

                                if(!isOutList){
                                    AmazonEventHelper.getInstance(mContext).saveRecorder("SF_2_StoreIcon" + (position+1), "StoreIcon_Food", jsonObject.toString());
                                }else {
                                    AmazonEventHelper.getInstance(mContext).saveRecorder("SI_2_Foodicon" + (position+1), "StoreIcon_Food", jsonObject.toString());
                                }

                            }else if(type.equals("HMC02")){  //生活

                                if(!isOutList){
                                    AmazonEventHelper.getInstance(mContext).saveRecorder("SL_2_StoreIcon" + (position+1), "StoreIcon_Life", jsonObject.toString());
                                }else {
                                    AmazonEventHelper.getInstance(mContext).saveRecorder("SI_2_Lifeicon" + (position+1), "StoreIcon_Life", jsonObject.toString());
                                }

                            }else if(type.equals("HMC05")){ //休閒

                                if(!isOutList){
                                    AmazonEventHelper.getInstance(mContext).saveRecorder("SU_2_StoreIcon" + (position+1), "StoreIcon_Leisure", jsonObject.toString());
                                }else {
                                    AmazonEventHelper.getInstance(mContext).saveRecorder("SI_2_Leisure" + (position+1), "StoreIcon_Leisure", jsonObject.toString());
                                }

                            }else if(type.equals("HMC07")){  //金融

                                if(!isOutList){
                                    AmazonEventHelper.getInstance(mContext).saveRecorder("SC_2_StoreIcon" + (position+1), "StoreIcon_Financial", jsonObject.toString());
                                }else {
                                    AmazonEventHelper.getInstance(mContext).saveRecorder("SI_2_Financial" + (position+1), "StoreIcon_Financial", jsonObject.toString());
                                }
                            }

                        } catch (JSONException e) {
                            // A JSON failure only prints the stack trace; the listener below is
                            // still called.
                            e.printStackTrace();
                        }
                    }
                    mOnClickStoreListener.clickStore(merchantsData, type);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // Unless showAll is set the count caps at 8, so 12 merchants show 8 rows and 5 merchants
        // show 5. Binding only reads positions below this count.
        if (mShowAll)return mMerchantsList.size();
        if (mMerchantsList.size() > 8) return 8;
        return mMerchantsList.size();
    }

    /**
     * The list must not be null, since getItemCount reads its size; changes show on the adapter's
     * next redraw.
     */
    public void setDataList(List<AllStoreListResponse.MerchantsBean> list, String type) {
        this.type = type;
        mMerchantsList = list;
    }

    /**
     * true selects the SI_2_ event names; false selects the per-category StoreIcon names.
     */
    public void setAdapterType(boolean isOut){
        this.isOutList = isOut;
    }

    public void setShowAll(boolean showAll) {
        mShowAll = showAll;
    }

    class SimpleStoreViewHolder extends RecyclerView.ViewHolder {
        /**
         * The only view bound per row; the image load and the tap handler both use it.
         */
        ImageView mImageView;


        public SimpleStoreViewHolder(@NonNull @NotNull View itemView) {
            super(itemView);
            mImageView = itemView.findViewById(R.id.store_image);
        }
    }

    public interface OnClickStoreListener {
        /**
         * Receives the tapped merchant and the category code last set by setDataList, which may be
         * empty.
         */
        void clickStore(AllStoreListResponse.MerchantsBean merchantsData, String type);
    }

    public void setOnClickStoreListener(OnClickStoreListener listener) {
        this.mOnClickStoreListener = listener;
    }
}
