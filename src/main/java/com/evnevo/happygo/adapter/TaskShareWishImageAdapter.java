/*
 * Shows theme join records as image cells. setData replaces the records and refreshes the list.
 * Each bound cell loads the record's image, with a logo as placeholder and error image, sizes
 * itself square after layout, and reports clicks by position to the registered listener. getData
 * and getItem read the same list the adapter renders.
 */
package com.evnevo.happygo.adapter;

import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.evnevo.happygo.R;
import com.evnevo.happygo.base.BaseActivity;
import com.evnevo.happygo.bean.ThemeJoinRecordVo;
import com.evnevo.happygo.utils.DensityUtil;

import java.util.ArrayList;
import java.util.List;

public class TaskShareWishImageAdapter extends RecyclerView.Adapter {
    /**
     * Used both for the screen measurements and as the owner of the image loads.
     */
    private final BaseActivity mContext;
    private List<ThemeJoinRecordVo> mData = new ArrayList<>();
    private OnItemClickListener onItemClickListener;

    public TaskShareWishImageAdapter(BaseActivity context) {
        super();
        mContext = context;
    }


    /**
     * Returns the live backing list, so edits made through it appear only after a notify call.
     */
    public List<ThemeJoinRecordVo> getData() {
        if (mData == null) {
            mData = new ArrayList<>();
        }
        return mData;
    }

    public ThemeJoinRecordVo getItem(int i) {
        // Any index at or beyond the count yields null, for example 3 with 3 items. A negative
        // index still reaches get and throws.
        if (getItemCount() > i) {
            return mData.get(i);
        } else {
            return null;
        }
    }

    public void setData(List<ThemeJoinRecordVo> listData) {
        if (mData == null) {
            mData = new ArrayList<>();
        }
        mData.clear();
        // A null list simply empties the cells.
        if (listData != null) {
            mData.addAll(listData);
        }
        Log.d("dataListSize", mData.size() + "");
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new TaskShareWishViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_task_share_wish_list_para_layout, parent, false));
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder iHolder, final int i) {
        final ThemeJoinRecordVo bean = mData.get(i);
        final TaskShareWishViewHolder mHolder = (TaskShareWishViewHolder) iHolder;

        // size the image to a third of the screen width once laid out
        mHolder.ivIgc.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                if (mHolder.ivIgc == null) return;
                // The listener removes itself on its first layout pass, so sizing runs once per
                // registration. Each rebind registers a new listener.
                mHolder.ivIgc.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                ViewGroup.LayoutParams layoutParams = mHolder.ivIgc.getLayoutParams();
                int screenWidth = DensityUtil.getScreenWidth(mContext);
                // Width and height use the same formula, which makes the cell square. For example,
                // with a screen width of 1080 and 156 returned for the 52-unit offset, (1080 -
                // 156) / 3 = 308, and integer division drops any remainder.
                layoutParams.width = (screenWidth - DensityUtil.dip2px(mContext, 52.0F)) / 3;
                layoutParams.height = (screenWidth - DensityUtil.dip2px(mContext, 52.0F)) / 3;
                mHolder.ivIgc.setLayoutParams(layoutParams);
            }
        });

        Glide.with(mContext).load(bean.getShowImage()).error(R.mipmap.logo_com).placeholder(R.mipmap.logo_com).into(mHolder.ivIgc);
        mHolder.layIgc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reports the bind-time index i, not the holder's current adapter position.
                if (onItemClickListener != null) onItemClickListener.onItemClick(i);
            }
        });
    }

    public class TaskShareWishViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.ivIgc)
        ImageView ivIgc;
        @BindView(R.id.layIgc)
        LinearLayout layIgc;

        public TaskShareWishViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public interface OnItemClickListener {
        void onItemClick(int pos);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        onItemClickListener = listener;
    }
}
