/*
 * Shows stores from AllStoreResponse objects, each with an image, a name and a check icon, and
 * passes the tapped store object to an OnClickStoreListener. setDataList swaps in the caller's
 * list, and onBindViewHolder reads that list by position. The adapter never notifies observers
 * itself.
 */
package com.evnevo.happygo.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.evnevo.happygo.R;
import com.evnevo.happygo.bean.AllStoreResponse;
import com.evnevo.happygo.view.ShowTextView;

import java.util.ArrayList;
import java.util.List;

public class LiveRangeAllStoreAdapter extends RecyclerView.Adapter<LiveRangeAllStoreAdapter.SimpleStoreViewHolder> {
    private Context mContext;
    private List<AllStoreResponse> dataList = new ArrayList<>();
    private OnClickStoreListener mOnClickStoreListener;

    public interface OnClickStoreListener {
        public void clickStore(AllStoreResponse store);
    }

    @Override
    public void onBindViewHolder(@NonNull SimpleStoreViewHolder holder, int position) {
        AllStoreResponse mData = dataList.get(position);
        // The placeholder shows while the image loads, and dontAnimate skips Glide's transition.
        Glide.with(mContext).load(mData.getMobileImage()).placeholder(R.mipmap.icon_defult).dontAnimate().into(holder.mImageView);
        // Only a getHasSub value of exactly 0 hides the check icon; any other value shows it.
        if (mData.getHasSub() == 0)
            holder.isCheckIv.setVisibility(View.GONE);
        else
            holder.isCheckIv.setVisibility(View.VISIBLE);
        // A null or empty wrap name is replaced with an empty string.
        holder.nameTv.setText(!TextUtils.isEmpty(mData.getWrapName()) ? mData.getWrapName() : "");
        holder.rootLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mOnClickStoreListener != null)
                    mOnClickStoreListener.clickStore(mData);
            }
        });
    }

    @NonNull
    @Override
    public SimpleStoreViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new SimpleStoreViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_live_range_store, parent, false));
    }

    public LiveRangeAllStoreAdapter(Context context) {
        mContext = context;
    }

    @Override
    public int getItemCount() {
        // The null check covers a list set to null through setDataList. With 0 items, no bind
        // runs.
        if (dataList != null)
            return dataList.size();
        else
            return 0;
    }

    /**
     * clear() empties the previous list object when a different one is given, and a caller may still hold it. The adapter then
     * keeps the given list by reference.
     */
    public void setDataList(List<AllStoreResponse> list) {
        // Guarantees a non-null list so that the clear() below cannot throw when the field was
        // null.
        if (dataList == null) {
            dataList = new ArrayList<>();
        }
        if (dataList != list)
            dataList.clear();

        // Nothing is notified here, so the caller must refresh the RecyclerView after this call.
        dataList = list;

    }

    class SimpleStoreViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.mImageView)
        ImageView mImageView;

        @BindView(R.id.cardView)
        CardView cardView;

        @BindView(R.id.is_check_iv)
        ImageView isCheckIv;
        @BindView(R.id.name_tv)
        ShowTextView nameTv;
        @BindView(R.id.item_root)
        LinearLayout rootLayout;

        public SimpleStoreViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public void setOnClickStoreListener(OnClickStoreListener listener) {
        mOnClickStoreListener = listener;
    }
}
