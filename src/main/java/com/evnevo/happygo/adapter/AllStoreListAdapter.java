/*
 * Shows a vertical list of store groups, each row holding a title, a "more" link and a nested
 * four-column grid of merchants fed by its own AllSimpleStoreAdapter. The caller supplies the
 * groups through setData, and the store-click listener given to the constructor is passed on to
 * every nested adapter. Tapping "more" records a tracking event for known category types, then
 * hands the group's name, merchants and type to the more-detail listener.
 */
package com.evnevo.happygo.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evnevo.happygo.R;
import com.evnevo.happygo.bean.AllStoreListResponse;
import com.evnevo.happygo.utils.AmazonEventHelper;
import com.evnevo.happygo.view.ShowTextView;

import java.util.ArrayList;

public class AllStoreListAdapter extends RecyclerView.Adapter<AllStoreListAdapter.AllStoreListViewHolder> {

    /**
     * Starts empty so getItemCount returns 0 before setData is called; setData later swaps in the
     * caller's list by reference.
     */
    private ArrayList<AllStoreListResponse> mAllStoreList= new ArrayList<>();
    private Context mContext;
    AllSimpleStoreAdapter.OnClickStoreListener listener;
    private OnClickMoreDetailListener mMoreDetailListener;

    public AllStoreListAdapter(Context mContext, AllSimpleStoreAdapter.OnClickStoreListener listener) {
        this.mContext = mContext;
        this.listener = listener;
    }

    @Override
    public AllStoreListViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new AllStoreListViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_all_store_list, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(final AllStoreListViewHolder holder, int i) {
        // A new nested adapter and layout manager are created on every bind, so a recycled row
        // never keeps the previous group's merchants.
        final AllSimpleStoreAdapter adapter= new AllSimpleStoreAdapter(mContext);
        adapter.setOnClickStoreListener(listener);
        holder.mRvStore.setLayoutManager(new GridLayoutManager(mContext, 4));
        holder.mRvStore.setAdapter(adapter);
        final AllStoreListResponse storeList = mAllStoreList.get(i);
        holder.mTvShopTitle.setText(storeList.getName());
        adapter.setDataList(storeList.getMerchants(), storeList.getType());
        adapter.setAdapterType(true);
        adapter.notifyDataSetChanged();
        holder.mTvMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without a more-detail listener the tap does nothing, not even the tracking
                // event.
                if (mMoreDetailListener != null) {
                    AmazonClick(storeList.getType());
                    mMoreDetailListener.clickMore(storeList.getName(), storeList.getMerchants(), storeList.getType());
                }
            }
        });
    }


    /**
     * Records one tracking event for each of four known type codes through the event helper
     * singleton; an empty, null or any other type records nothing. Codes are compared exactly, so
     * a differently cased code also records nothing.
     */
    public void AmazonClick( String type) {
        if (!TextUtils.isEmpty(type)) {
            if (type.equals("HMC01")) { //美食
                AmazonEventHelper.getInstance(mContext).saveRecorder("SI_2_FoodiconMore",
                        "StoreIcon_Food", "");
            } else if(type.equals("HMC02")){  //生活
                AmazonEventHelper.getInstance(mContext).saveRecorder("SI_2_LifeiconMore",
                        "StoreIcon_Life", "");
            }else if(type.equals("HMC05")) { //休閒
                AmazonEventHelper.getInstance(mContext).saveRecorder("SI_2_LeisureMore",
                        "StoreIcon_Leisure", "");
            }else if(type.equals("HMC07")) { //金融
                AmazonEventHelper.getInstance(mContext).saveRecorder("SI_2_FinancialMore",
                        "StoreIcon_Financial", "");
            }
        }

    }

    @Override
    public int getItemCount() {
        return mAllStoreList.size();
    }

    /**
     * Only replaces the reference, so the caller must call notifyDataSetChanged for the rows to
     * update; the list must not be null because getItemCount reads its size.
     */
    public void setData(ArrayList<AllStoreListResponse> allStoreList) {
        mAllStoreList = allStoreList;
    }

    class AllStoreListViewHolder extends RecyclerView.ViewHolder  {

        @BindView(R.id.tv_shop_title)
        ShowTextView mTvShopTitle;
        @BindView(R.id.tv_more)
        ShowTextView mTvMore;
        @BindView(R.id.rv_store)
        RecyclerView mRvStore;


        public AllStoreListViewHolder(View view) {
            super(view);
            // Fills the three @BindView fields from the row view through the matching ViewBinding
            // class.
            ButterKnife.bind(this, view);
        }

    }

    public void setMoreDetailListener(OnClickMoreDetailListener listener) {
        this.mMoreDetailListener = listener;
    }

    /**
     * Receives the tapped group's display name, merchant list and type code.
     */
    public interface OnClickMoreDetailListener {
        void clickMore(String storeName, ArrayList<AllStoreListResponse.MerchantsBean> merchants, String type);
    }
}
