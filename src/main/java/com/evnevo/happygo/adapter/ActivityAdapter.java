/*
 * Binds member activities into fixed-width cards, each with a name, a date range and an image. An
 * entry whose getGameWebGameVo is non-null is shown from that web-game object, with the extra
 * item_task_ad_iv icon; otherwise it is shown from the activity itself. The caller supplies the
 * list through setMemberActivityList and a click callback through setOnItemClickListener. On each
 * bind, onBindViewHolder computes the card width from the screen width and stores it in the shared
 * width field. A one-shot layout listener then reads that field to size the image.
 */
package com.evnevo.happygo.adapter;

import android.app.Activity;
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
import com.evnevo.happygo.bean.MemberGradeInfoResponse;
import com.evnevo.happygo.utils.AdapterMeasureHelper;
import com.evnevo.happygo.utils.DensityUtil;
import com.evnevo.happygo.utils.LoadImageUtils;
import com.evnevo.happygo.utils.ScreenUtil;
import com.evnevo.happygo.utils.StringUtils;
import com.evnevo.happygo.view.ShowTextView;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * 活动所有列表Adapter*/

public class ActivityAdapter extends RecyclerView.Adapter<ActivityAdapter.ActivityViewHolder> {

    /**
     * Used for inflation, the dip and screen-width conversions, and image loading.
     */
    private Activity mContext;

    /**
     * onCreateViewHolder passes it each new item view together with the parent.
     */
    private AdapterMeasureHelper mCardAdapterHelper = new AdapterMeasureHelper();

    private List<MemberGradeInfoResponse.activityVo> memberActivityList = new ArrayList<>();

    private List<MemberGradeInfoResponse.activityVo.GameWebGameVo> memberActivityWebGameList = new ArrayList<>();
    private OnItemClickListener onItemClickListener;

    public ActivityAdapter(Activity context) {
        mContext = context;
    }

    @NonNull
    @Override
    public ActivityViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {

        View view = LayoutInflater.from(mContext).inflate(R.layout.item_activities_list_layout, viewGroup, false);
        // Receives the freshly inflated view before the holder wraps it.
        mCardAdapterHelper.onCreateViewHolder(viewGroup, view);

        return new ActivityViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ActivityViewHolder holder, int position) {
        // Every branch sets all four margins, because recycled holders keep their old values. With
        // a single item, position 0 is also the last position, but this branch wins, so its end
        // margin is 13dp, not 20dp.
        if (position == 0) {
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) holder.itemView.getLayoutParams();
            params.setMargins(ScreenUtil.dip2px(mContext, 20.0f), 0, ScreenUtil.dip2px(mContext, 13.0f), 0);
            holder.itemView.setLayoutParams(params);
        } else if (position == memberActivityList.size() - 1) {
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) holder.itemView.getLayoutParams();
            params.setMargins(0, 0, ScreenUtil.dip2px(mContext, 20.0f), 0);
            holder.itemView.setLayoutParams(params);
        } else {
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) holder.itemView.getLayoutParams();
            params.setMargins(0, 0, ScreenUtil.dip2px(mContext, 13.0f), 0);
            holder.itemView.setLayoutParams(params);
        }

        int screenWidth = DensityUtil.getScreenWidth(mContext);
        RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) holder.itemView.getLayoutParams();
        // The width is the screen width minus 20dp and 13dp, divided by 1.3. Example: on a 1080px
        // screen where the two conversions give 60 and 39, (1080 - 99) / 1.3 = 754.6, which
        // truncates to 754.
        params.width = (int) ((screenWidth - (ScreenUtil.dip2px(mContext, 20.0f) + ScreenUtil.dip2px(mContext, 13.0f))) / 1.3);
        // Shared by all holders. Every bind writes the same value, since it depends only on the
        // screen width and the two margins.
        width = params.width;
        holder.itemView.setLayoutParams(params);

        // The web-game branch is chosen only when the entry carries a GameWebGameVo. Its title,
        // dates and image replace the activity's own.
        if (memberActivityList.get(position).getGameWebGameVo() == null) {
            MemberGradeInfoResponse.activityVo ativity = memberActivityList.get(position);

            holder.mTvName.setText(ativity.getName());

            String startTime = StringUtils.dateFormat(ativity.getStartTime(), StringUtils.YYYYMMDDHHMMSS_FORMAT);
            String endTime = StringUtils.dateFormat(ativity.getEndTime(), StringUtils.YYYYMMDDHHMMSS_FORMAT);
            // Both formatted ends are trimmed and joined with a hyphen, with no spaces around it.
            String timeStr = startTime.trim() + "-" + endTime.trim();
            holder.mTvTime.setText(timeStr);
            holder.itemTaskAdIv.setVisibility(View.GONE);
            LoadImageUtils.loadImage(mContext, ativity.getImageUrl(), holder.mIvAtyImg, R.mipmap.eventphoto);
        } else {
            MemberGradeInfoResponse.activityVo.GameWebGameVo webGame =
                    memberActivityList.get(position).getGameWebGameVo();
            holder.mTvName.setText(webGame.getTitle());

            // The web-game times are used as epoch milliseconds and formatted as year/month/day in
            // the device's default time zone.
            Date sdate = new Date(webGame.getStartTime());
            Date edate = new Date(webGame.getEndTime());
            DateFormat df = new SimpleDateFormat("yyyy/MM/dd");

            String startTime = df.format(sdate);
            String endTime = df.format(edate);
            String timeStr = startTime + "-" + endTime;
            holder.mTvTime.setText(timeStr);
            // Visibility is set in both branches, so a recycled holder does not keep the icon from
            // its previous item.
            holder.itemTaskAdIv.setVisibility(View.VISIBLE);
            LoadImageUtils.loadImage(mContext, webGame.getImage(), holder.mIvAtyImg, R.mipmap.eventphoto);
        }


        // A listener is added on every bind and removes itself on its first layout pass, so the
        // image is resized once per bind.
        holder.mIvAtyImg.getViewTreeObserver().addOnGlobalLayoutListener(
                new ViewTreeObserver.OnGlobalLayoutListener() {

                    @Override
                    public void onGlobalLayout() {
                        // Guards against the holder's views having been cleared by unbind before
                        // layout happened.
                        if (holder.mIvAtyImg == null) {
                            return;
                        }
                        holder.mIvAtyImg.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                        int screenWidth = DensityUtil.getScreenWidth(mContext);
                        ViewGroup.LayoutParams linearParams = holder.mIvAtyImg.getLayoutParams();
                        float dimension = ScreenUtil.dip2px(mContext, 20.0f)
                                + ScreenUtil.dip2px(mContext, 13.0f);

                        // Falls back to the same formula if bind has not stored a width yet.
                        if (width == 0) {
                            width = (int) ((screenWidth - dimension) / 1.3);
                        }
                        // keep the image at a 250:151 aspect ratio
                        linearParams.width = width;
                        // Example: a width of 754 gives a height of 754 * 151 / 250 = 455.4, which
                        // truncates to 455.
                        linearParams.height = (int) (linearParams.width * 151f / 250f);
                        holder.mIvAtyImg.setLayoutParams(linearParams);

                    }


                }
        );

        holder.mLayItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null) {
                    // Reports the adapter position this holder was bound with. Clicks are ignored
                    // while no listener is set.
                    onItemClickListener.onItemClick(position);
                }
            }
        });

    }

    @Override
    public int getItemCount() {
        // Covers a null list passed to setMemberActivityList.
        if (memberActivityList != null) {
            return memberActivityList.size();
        }
        return 0;
    }

    /**
     * Stores the given list reference as is. Nothing here notifies the RecyclerView, so the caller
     * has to refresh it.
     */
    public void setMemberActivityList(List<MemberGradeInfoResponse.activityVo> mActivityList) {
        memberActivityList = mActivityList;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.onItemClickListener = listener;
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    /**
     * Last card width in pixels, written in onBindViewHolder and read by the image layout
     * listener. 0 means not yet computed.
     */
    int width = 0;

    public class ActivityViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_aty_img)
        ImageView mIvAtyImg;

        @BindView(R.id.iv_like)
        ImageView mIvLike;

        @BindView(R.id.tv_name)
        ShowTextView mTvName;

        @BindView(R.id.tv_time)
        ShowTextView mTvTime;

        @BindView(R.id.lay_item)
        LinearLayout mLayItem;

        @BindView(R.id.item_task_ad_iv)
        ImageView itemTaskAdIv;


        public ActivityViewHolder(@NonNull View itemView) {
            super(itemView);
            // Fills the @BindView fields through the matching _ViewBinding class.
            ButterKnife.bind(this, itemView);
        }
    }
}
