/*
 * Shows ThemeJoinRecordVo entries as cards. Each card has the creator's avatar, name and date,
 * optional text, a square image and a line of share and like counts. setShowData sets, for the
 * whole list, whether the share and like parts appear; the full bind and the payload bind both
 * build the count line from those flags. setList replaces the data and redraws it, and
 * setRewardNumData and setShareNumData update counts on the first item only. Share, like and
 * impeach taps pass the row's bean to one ItemOperationListener; without one they do nothing.
 */
package com.evnevo.happygo.adapter;

import android.content.Context;
import android.text.TextUtils;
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

import com.bumptech.glide.Glide;
import com.evnevo.happygo.R;
import com.evnevo.happygo.bean.ThemeJoinRecordVo;
import com.evnevo.happygo.utils.DensityUtil;
import com.evnevo.happygo.utils.StringUtils;
import com.evnevo.happygo.view.PureCircleImageView;
import com.evnevo.happygo.view.ShowTextView;

import java.util.ArrayList;
import java.util.List;

public class AllShareListAdapter extends RecyclerView.Adapter<AllShareListAdapter.RecViewholder> {

    private Context context;
    private List<ThemeJoinRecordVo> data = new ArrayList<>();
    private LayoutInflater layoutInflater;
    /**
     * Both flags are read only while binding, so a change affects rows bound after it. At their
     * default of 0, both parts are hidden.
     */
    private int isShare;//1 顯示，0 不顯示
    private int isReward;//1 顯示，0 不顯示

    public AllShareListAdapter(Context context) {
        this.context = context;
        layoutInflater = LayoutInflater.from(context);
    }

    @NonNull
    @Override
    public RecViewholder onCreateViewHolder(@NonNull ViewGroup parent, int i) {
        View view = layoutInflater.inflate(R.layout.item_share_list, parent, false);
        return new RecViewholder(view);
    }

    /**
     * With any payload, whatever its content, only the counters and their visibility are refreshed
     * from the current data; the image, text and listeners from the last full bind stay. An empty
     * payload list falls back to the full bind.
     */
    @Override
    public void onBindViewHolder(@NonNull RecViewholder holder, int position, @NonNull List payloads) {
        if (payloads.isEmpty()){
            this.onBindViewHolder(holder, position);
            return;
        }

        // With both flags 1, shareNum 3 and rewardNum 5, the line is the time_line_pay_cnt text
        // filled with "3", then " ・ ", then the str_like_str text filled with "5". The separator
        // appears only when both parts show, and with both flags off the line is empty.
        StringBuffer stringBuffer = new StringBuffer();
        if(isShare == 1){
            holder.share.setVisibility(View.VISIBLE);
            stringBuffer.append(String.format(context.getString(R.string.time_line_pay_cnt), String.valueOf(getData().get(position).getShareNum())));
        }
        else {
            holder.share.setVisibility(View.GONE);
        }

        if(isReward == 1){
            if(isShare == 1){
                stringBuffer.append(" ・ ");
            }
            holder.thumbsup.setVisibility(View.VISIBLE);
            stringBuffer.append(String.format(context.getString(R.string.str_like_str), String.valueOf(getData().get(position).getRewardNum())));
        }
        else {
            holder.thumbsup.setVisibility(View.GONE);
        }

        holder.shareCount.setText(stringBuffer.toString());
    }

    @Override
    public void onBindViewHolder(@NonNull RecViewholder holder, int position) {
        ThemeJoinRecordVo bean = data.get(position);

        Glide.with(context)
                .load(bean.getCreaterPic())
                .error(R.drawable.default_head_min)
                .placeholder(R.drawable.default_head_min).dontAnimate()
                .into(holder.pureCircleImageView);

        // A null or empty creator name shows as empty text.
        holder.creater.setText(TextUtils.isEmpty(bean.getCreater()) ? "" : bean.getCreater());
        holder.createTime.setText(StringUtils.timeStampFormat(bean.getCreateTime(), "yyyy/MM/dd"));

        StringBuffer stringBuffer = new StringBuffer();
        if(isShare == 1){
            holder.share.setVisibility(View.VISIBLE);
            stringBuffer.append(String.format(context.getString(R.string.time_line_pay_cnt), String.valueOf(bean.getShareNum())));
        }
        else {
            holder.share.setVisibility(View.GONE);
        }

        if(isReward == 1){
            if(isShare == 1){
                stringBuffer.append(" ・ ");
            }
            holder.thumbsup.setVisibility(View.VISIBLE);
            stringBuffer.append(String.format(context.getString(R.string.str_like_str), String.valueOf(bean.getRewardNum())));
        }
        else {
            holder.thumbsup.setVisibility(View.GONE);
        }

        holder.shareCount.setText(stringBuffer.toString());

        // Both branches set the visibility, so a recycled card never keeps an earlier entry's text
        // on screen.
        if (!TextUtils.isEmpty(bean.getShowContent())) {
            holder.showContent.setText(bean.getShowContent());
            holder.showContent.setVisibility(View.VISIBLE);
        } else {
            holder.showContent.setVisibility(View.GONE);
        }

        //重新設置圖片長寬一致
        holder
                .shareImageIv
                .getViewTreeObserver()
                .addOnGlobalLayoutListener(
                        new ViewTreeObserver.OnGlobalLayoutListener() {
                            @Override
                            public void onGlobalLayout() {
                                // Runs once, after the next layout pass: the listener removes
                                // itself first and then sizes the image.
                                holder
                                        .shareImageIv
                                        .getViewTreeObserver()
                                        .removeGlobalOnLayoutListener(this);
                                ViewGroup.LayoutParams params =
                                        holder.shareImageIv.getLayoutParams();
                                // Width and height both become the screen width minus 40 dp,
                                // making the image square: a 1080 px screen at density 3 gives
                                // 1080 - 120 = 960 px for each side.
                                int w =
                                        context
                                                .getResources()
                                                .getDisplayMetrics()
                                                .widthPixels;
                                params.width = w - DensityUtil.dip2px(context,40);
                                params.height = w - DensityUtil.dip2px(context,40);
                                holder.shareImageIv.setLayoutParams(params);
                            }
                        });

        // noimg_history serves as both the placeholder and the error image.
        loadImage(bean.getShowImage(), holder.shareImageIv, R.drawable.noimg_history);

        //轉發
        holder.share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemListener != null){
                    itemListener.share(bean);
                }
            }
        });

        //點贊
        holder.thumbsup.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemListener != null){
                    itemListener.thumbsup(bean);
                }
            }
        });

        //檢舉
        holder.impeach.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemListener != null){
                    itemListener.impeach(bean);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    /**
     * Returns the live list itself, which the payload bind also reads by position.
     */
    public List<ThemeJoinRecordVo> getData() {
        return data;
    }

    public void setShowData(int isShare, int isReward){
        this.isShare = isShare;
        this.isReward = isReward;
    }

    /**
     * 加载图片
     */
    public void loadImage(String imgUrl, ImageView imageView, int image) {
        // A URL ending in the letters gif is loaded as an animated GIF. Anything else, including
        // null or empty, goes through the normal load without a crossfade, with the given image
        // shown while loading and on failure.
        if (!TextUtils.isEmpty(imgUrl) && imgUrl.endsWith("gif")) {
            Glide.with(context)
                    .asGif()
                    .placeholder(image)
                    .error(image)
                    .load(imgUrl)
                    .into(imageView);
        } else {
            Glide.with(context)
                    .load(imgUrl)
                    .placeholder(image)
                    .error(image)
                    .dontAnimate()
                    .into(imageView);
        }
    }

    /**
     * Fields are package-private so that ButterKnife.bind in the constructor can fill them through
     * the matching binding class.
     */
    public class RecViewholder extends RecyclerView.ViewHolder {
        @BindView(R.id.head_image)
        PureCircleImageView pureCircleImageView;
        @BindView(R.id.creater_tv)
        ShowTextView creater;
        @BindView(R.id.create_time)
        ShowTextView createTime;
        @BindView(R.id.impeach_iv)
        ImageView impeach;
        @BindView(R.id.share_count_tv)
        ShowTextView shareCount;
        @BindView(R.id.show_content_tv)
        ShowTextView showContent;
        @BindView(R.id.share_tv)
        ShowTextView share;
        @BindView(R.id.thumbsup_tv)
        ShowTextView thumbsup;
        @BindView(R.id.share_image_iv)
        ImageView shareImageIv;
        @BindView(R.id.root_layout)
        LinearLayout rootLayout;


        public RecViewholder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Package-private and null until setItemListener; each tap handler checks it first.
     */
    ItemOperationListener itemListener;

    public interface ItemOperationListener{

        /**
         * 轉發
         * @param bean
         */
        void share(ThemeJoinRecordVo bean);

        /**
         * 點贊
         * @param bean
         */
        void thumbsup(ThemeJoinRecordVo bean);

        /**
         * 檢舉
         * @param bean
         */
        void impeach(ThemeJoinRecordVo bean);
    }

    public void setItemListener(ItemOperationListener listener){
        this.itemListener = listener;
    }

    /**
     * Copies the given items into the existing list; a null or empty list leaves the adapter
     * empty.
     */
    public void setList(List<ThemeJoinRecordVo> list) {
        if (data == null)
            data = new ArrayList<>();

        data.clear();

        if (list != null && list.size() > 0) {
            data.addAll(list);
        }
        notifyDataSetChanged();
    }

    /**
     * 点赞操作
     *
     */
    public void setRewardNumData(Long id, int rewardNum) {
        // Only the first item is checked; its count is written when its id equals the given id. A
        // rewardNum of 0 or less is ignored completely. A positive one redraws the whole list even
        // when the id does not match, and id must not be null because equals is called on it.
        if(data != null){
            if (rewardNum > 0){
                if(data.size() > 0 && id.equals(data.get(0).getId())){
                    data.get(0).setRewardNum(rewardNum);
                }
                notifyDataSetChanged();
            }
        }

    }

    /**
     * 轉發操作
     *
     */
    public void setShareNumData(Long id, int shareNum) {
        // Same rule as setRewardNumData, applied to the share count.
        if(data != null){
            if (shareNum > 0){
                if(data.size() > 0 && id.equals(data.get(0).getId())){
                    data.get(0).setShareNum(shareNum);
                }
                notifyDataSetChanged();
            }
        }
    }

    /**
     * 添加数据
     * @param solitaireVos
     */
    public void addtDonationList(List<ThemeJoinRecordVo> solitaireVos) {
        // Appends to the current list without any notify call. A null list makes addAll throw
        // NullPointerException.
        data.addAll(solitaireVos);
    }
}
