/*
 * Shows a list of cards, each built from either the activity payload or the ad payload of a
 * HomeTaskBean, and reports clicks by position. onCreateViewHolder inflates a card and stores the
 * parent's context in the context field, which onBindViewHolder later uses to log an impression.
 * Each bind sets the card's margins and width and fills the title, date range, image and
 * itemTaskAdIv from whichever payload is present. It then resizes the image once layout has run.
 * The width field is written by every bind and read by the layout callback.
 */
package com.evnevo.happygo.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evnevo.happygo.R;
import com.evnevo.happygo.bean.ActivityResponse;
import com.evnevo.happygo.bean.HomeADServiceResponse;
import com.evnevo.happygo.bean.HomeTaskBean;
import com.evnevo.happygo.utils.AdapterMeasureHelper;
import com.evnevo.happygo.utils.AmazonEventHelper;
import com.evnevo.happygo.utils.DensityUtil;
import com.evnevo.happygo.utils.LoadImageUtils;
import com.evnevo.happygo.utils.ScreenUtil;
import com.evnevo.happygo.utils.StringUtils;
import com.evnevo.happygo.view.ShowTextView;

import java.util.ArrayList;
import java.util.List;

public class HotPlayerAdapter extends RecyclerView.Adapter<HotPlayerAdapter.HotExchangeViewHolder> {
    private Activity mContext;
    private AdapterMeasureHelper mCardAdapterHelper = new AdapterMeasureHelper();

    /**
     * Receives the position the clicked card had when it was last bound.
     */
    public interface OnItemClickListener {
        void onItemClick(int positon);
    }

    /**
     * Stays empty, so getItemCount is 0, until setActivityHotData replaces it with the caller's
     * list object.
     */
    private List<HomeTaskBean> mDataList = new ArrayList<>();

    @Override
    public void onBindViewHolder(@NonNull HotExchangeViewHolder holder, int position) {
        // Position 0 gets 20dp on the left and 13dp on the right, the last position only 20dp on
        // the right, and the others 13dp on the right. A one-item list takes this first branch.
        if (position == 0) {
            RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) holder.itemView.getLayoutParams();
            layoutParams.setMargins(ScreenUtil.dip2px(mContext, 20), 0, ScreenUtil.dip2px(mContext, 13), 0);
            holder.itemView.setLayoutParams(layoutParams);
        } else if (position == mDataList.size() - 1) {
            RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) holder.itemView.getLayoutParams();
            layoutParams.setMargins(0, 0, ScreenUtil.dip2px(mContext, 20), 0);
            holder.itemView.setLayoutParams(layoutParams);
        } else {
            RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) holder.itemView.getLayoutParams();
            layoutParams.setMargins(0, 0, ScreenUtil.dip2px(mContext, 13), 0);
            holder.itemView.setLayoutParams(layoutParams);
        }
        int screenWidth = DensityUtil.getScreenWidth(mContext);
        RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) holder.itemView.getLayoutParams();
        // Card width is the screen width less 20dp and 13dp, divided by 1.3. For example, a 1080px
        // screen at density 3 gives (1080 - 99) / 1.3 = 754.6, cast to 754.
        layoutParams.width = width = (int) ((screenWidth - (ScreenUtil.dip2px(mContext, 20) + ScreenUtil.dip2px(mContext, 13))) / 1.3);
        holder.itemView.setLayoutParams(layoutParams);
        HomeTaskBean bean = mDataList.get(position);
        // A non-null activity payload wins and itemTaskAdIv is hidden. Otherwise the bean is read
        // as an ad and itemTaskAdIv is shown.
        if (bean.getActivityVo() != null) {
            ActivityResponse activityResponse = bean.getActivityVo();
            holder.mTvName.setText(activityResponse.getName());
            String startDate = StringUtils.dateFormat(activityResponse.getStartTime(), StringUtils.YYYYMMDDHHMMSS_FORMAT).trim();
            String endDate = StringUtils.dateFormat(activityResponse.getEndTime(), StringUtils.YYYYMMDDHHMMSS_FORMAT).trim();
            holder.mTvTime.setText(startDate + "-" + endDate);
            holder.itemTaskAdIv.setVisibility(View.GONE);
            LoadImageUtils.loadImage(mContext, bean.getActivityVo().getImageUrl(), holder.mIvAtyImg, R.mipmap.icon_defult_bigphoto);
        } else {
            HomeADServiceResponse adServiceResponse = bean.getAdVo();
            holder.mTvName.setText(adServiceResponse.getTitle());
            String startDate = StringUtils.dateFormat(adServiceResponse.getStartTime(), StringUtils.YYYYMMDDHHMMSS_FORMAT).trim();
            String endDate = StringUtils.dateFormat(adServiceResponse.getEndTime(), StringUtils.YYYYMMDDHHMMSS_FORMAT).trim();
            holder.mTvTime.setText(startDate + "-" + endDate);
            LoadImageUtils.loadImage(mContext, adServiceResponse.getImage(), holder.mIvAtyImg, R.mipmap.icon_defult_bigphoto);
            holder.itemTaskAdIv.setVisibility(View.VISIBLE);
        }
        // A listener is added on every bind and removes itself on its first callback, so the image
        // is resized once per bind, after layout.
        holder.mIvAtyImg.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                if (null == holder.mIvAtyImg) {
                    return;
                }
                holder.mIvAtyImg.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                int screenWidth = DensityUtil.getScreenWidth(mContext);
                ViewGroup.LayoutParams params = holder.mIvAtyImg.getLayoutParams();
                float temp = ScreenUtil.dip2px(mContext, 20) + ScreenUtil.dip2px(mContext, 13);
                if (width == 0)
                    width = (int) ((screenWidth - temp) / 1.3);
                params.width = width;
                float dm = 151f;
                float dp = 250f;
                // Height keeps a 250:151 width-to-height ratio. For example, width 754 gives 754 *
                // 151 / 250 = 455.4, cast to 455.
                params.height = (int) (params.width * dm / dp);
                holder.mIvAtyImg.setLayoutParams(params);
            }
        });

        String entranceId;
        if (mDataList.get(position).getActivityVo() != null){
            entranceId = Long.toString(getItem(position).getActivityVo().getId());
        }else {
            entranceId = Long.toString(mDataList.get(position).getAdVo().getId());
        }
        // Logs an impression on every bind, so a card that is bound again is logged again.
        // position + 1 is a 1-based rank. context was set in onCreateViewHolder, which runs before
        // its holder is bound.
        AmazonEventHelper.getInstance(context).saveImpRecorder("1", "05", "MA_2_Game", Integer.toString(position + 1), entranceId);
        holder.mLayItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null != onItemClickListener) {
                    onItemClickListener.onItemClick(position);
                }
            }
        });
    }

    /**
     * Returns null for a position at or beyond the item count.
     */
    public HomeTaskBean getItem(int position) {
        if (getItemCount() > position)
            return mDataList.get(position);
        else
            return null;
    }

    @NonNull
    @Override
    public HotExchangeViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View eventView = LayoutInflater.from(mContext).inflate(R.layout.item_hot_list, parent, false);
        mCardAdapterHelper.onCreateViewHolder(parent, eventView);
        // Each new holder overwrites this with the RecyclerView's context, which is used for
        // impression logging.
        context = parent.getContext();
        return new HotExchangeViewHolder(eventView);
    }

    @Override
    public int getItemCount() {
        return mDataList.size();
    }

    public HotPlayerAdapter(Activity activity) {
        mContext = activity;
    }

    /**
     * Keeps the list by reference and notifies no observers. A null list makes getItemCount throw.
     */
    public void setActivityHotData(List<HomeTaskBean> list) {
        mDataList = list;
    }

    private OnItemClickListener onItemClickListener;
    /**
     * Shared by all holders: each bind overwrites it with the computed card width, and the image
     * layout callbacks read it.
     */
    int width = 0;
    Context context;

    public void setOnItemClickListener(OnItemClickListener itemClickListener) {
        onItemClickListener = itemClickListener;
    }

    public class HotExchangeViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.mIvAtyImg)
        ImageView mIvAtyImg;

        @BindView(R.id.mIvLike)
        ImageView mIvLike;

        @BindView(R.id.mTvName)
        ShowTextView mTvName;

        @BindView(R.id.tv_time)
        ShowTextView mTvTime;

        @BindView(R.id.mLayItem)
        LinearLayout mLayItem;

        @BindView(R.id.item_taskAd_iv)
        ImageView itemTaskAdIv;

        public HotExchangeViewHolder(View itemView) {
            super(itemView);
            // ButterKnife.bind fills the @BindView fields below from itemView.
            ButterKnife.bind(this, itemView);
        }
    }

}
