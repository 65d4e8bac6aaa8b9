/*
 * Feeds a RecyclerView with a mixed list of rows: task entries, cumulative event entries and two
 * kinds of ad, all kept in one objects list that the caller replaces through setTaskData,
 * setEventData or setObject. getItemViewType picks the row type from each element's runtime class,
 * onCreateViewHolder inflates a matching layout and holder, and onBindViewHolder casts the element
 * back and fills that holder. An empty list still yields one row, the empty placeholder. Clicks
 * are delegated to an OnClickTaskListener, which receives the bound position and the current tab
 * name. tabType steers the ad name and the thematic display mode.
 */
package com.evnevo.happygo.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.libraries.ads.mobile.sdk.nativead.NativeAd;

import com.bumptech.glide.Glide;
import com.evnevo.happygo.R;
import com.evnevo.happygo.bean.ActivityResponse;
import com.evnevo.happygo.bean.CumulativeActListResponse;
import com.evnevo.happygo.bean.HomeADServiceResponse;
import com.evnevo.happygo.bean.HomeTaskBean;
import com.evnevo.happygo.utils.CommonUtil;
import com.evnevo.happygo.utils.ScreenUtil;
import com.evnevo.happygo.utils.StringUtils;
import com.evnevo.happygo.view.AdViewHolder;
import com.evnevo.happygo.view.PTextView;
import com.evnevo.happygo.view.ShowTextView;
import com.evnevo.happygo.view.TBLAdViewHolder;
import com.taboola.android.TBLClassicPage;

import java.util.ArrayList;

public class TaskAdapter extends RecyclerView.Adapter {

    /**
     * Taken from the parent in onCreateViewHolder; loadImage and every bind branch read it, so
     * nothing that uses it can run before the first holder is created.
     */
    private Context mContext;
    /**
     * Both typed lists only mirror what was last passed in; rows are always read from objects.
     */
    private ArrayList<CumulativeActListResponse> mEventDataList; // 活動event
    private ArrayList<HomeTaskBean> mDataList; // 活動task
    /**
     * The only source of rows. Elements that are not NativeAd, TBLClassicPage or
     * CumulativeActListResponse are bound as HomeTaskBean, so nothing else may be put here.
     */
    private final ArrayList<Object> objects = new ArrayList<>();
    /**
     * Row type codes; only their distinctness matters, since getItemViewType and
     * onCreateViewHolder compare against the same constants.
     */
    private static final int TYPE_EMPTY = 0;
    private static final int TYPE_DATA = 1;
    private static final int TYPE_GOOGLE_AD = 2;
    private static final int TYPE_TBL_AD = 4;
    private static final int TYPE_EVENT_DATA = 3;
    private OnClickTaskListener mTaskListener;
    /**
     * Reported to the listener on each click. It is read when the click happens, so a later
     * setTaskData or setEventData changes what earlier-bound rows report.
     */
    private String tabName="";
    /**
     * Set by the constructor and again by the typed setters; the value 9 switches task rows to the
     * thematic layout, and getAdParam turns the value into an ad name.
     */
    private int tabType;

    public TaskAdapter(int tabType ) {
        this.mDataList = new ArrayList<>();
        this.mEventDataList = new ArrayList<>();
        this.tabType = tabType;
    }
    /**
     * Builds the name passed to TBLAdViewHolder by appending a suffix to a shared prefix; for
     * example, 7 gives "Android Task redeemtask". Unknown types get the bare prefix with its
     * trailing space.
     */
    private String getAdParam(int type) {
        String namePrefix = "Android Task ";
        switch (type){
            case 2:
                return  namePrefix+"tasklist";
            case 7:
                return  namePrefix+"redeemtask";
            case 8:
                return  namePrefix +"registertask";
            case 6:
                return  namePrefix +"myeventlist";
            case 9:
                return  namePrefix+"thematic";
            default:
                return  namePrefix;
        }
    }

    /**
     * Reports one row when objects is empty so the empty placeholder is shown; getItemViewType
     * applies the same emptiness test, which keeps position 0 from indexing into the empty list.
     */
    @Override
    public int getItemCount() {
        if (!objects.isEmpty()) {
            return objects.size();
        } else {
            return 1;
        }
    }

    @Override
    public int getItemViewType(int position) {
        if (!objects.isEmpty()) {
            if (objects.get(position) instanceof NativeAd) {
                return TYPE_GOOGLE_AD;
            } else if (objects.get(position) instanceof TBLClassicPage){
                return TYPE_TBL_AD;
            }else if (objects.get(position) instanceof CumulativeActListResponse) {
                return TYPE_EVENT_DATA;
            } else {
                return TYPE_DATA;
            }
        } else {
            return TYPE_EMPTY;
        }
    }

    /**
     * Uses Glide's GIF decoder when the URL ends in gif so animated images play. Other URLs,
     * including null or empty ones, go through the default loader with animation turned off, and
     * both paths use the given resource as placeholder and error image.
     */
    public void loadImage(String url, ImageView imageView, int resource){
        if(!TextUtils.isEmpty(url) && url.endsWith("gif")){
            Glide.with(mContext).asGif().placeholder(resource).error(resource).load(url).into(imageView);
        }else {
            Glide.with(mContext).load(url).placeholder(resource).error(resource).dontAnimate().into(imageView);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // getItemViewType is recomputed for each branch from the same position, so the cast in
        // each branch matches the holder created for that type.
        if (getItemViewType(position) == TYPE_GOOGLE_AD) {
            AdViewHolder viewHolder = (AdViewHolder) holder;
            //動態修改Layout Margin 與Frame Layout Margin
            FrameLayout.LayoutParams frameLayoutParams;
            // Margins are reapplied on every bind: 15dp on the sides and 10dp below the frame,
            // with the inner layout's top margin forced to 0, overriding whatever the layout file
            // declares.
            ViewGroup.MarginLayoutParams layoutParams = (RecyclerView.LayoutParams) viewHolder.adFrameLayout.getLayoutParams();
            frameLayoutParams  = (FrameLayout.LayoutParams) viewHolder.adLinearLayout.getLayoutParams();

            layoutParams.setMargins(ScreenUtil.dip2px(mContext, 15f), 0, ScreenUtil.dip2px(mContext, 15f), ScreenUtil.dip2px(mContext, 10f));
            frameLayoutParams.topMargin = 0;
            viewHolder.adFrameLayout.setLayoutParams(layoutParams);
            viewHolder.adLinearLayout.setLayoutParams(frameLayoutParams);

            if (objects.size() > 0) {
                viewHolder.adView.setVisibility(View.VISIBLE);
                viewHolder.setNativeAd((NativeAd) objects.get(position));
            } else {
                viewHolder.adView.setVisibility(View.GONE);
            }
        } else if (getItemViewType(position) == TYPE_TBL_AD){
            TBLAdViewHolder viewHolder = (TBLAdViewHolder) holder;
            // Unlike the Google ad row, the right margin here is 10dp, not 15dp; initTblAd is
            // called on every bind, including when a recycled holder is bound again.
            ViewGroup.MarginLayoutParams layoutParams = (RecyclerView.LayoutParams) viewHolder.itemView.getLayoutParams();
            layoutParams.setMargins(ScreenUtil.dip2px(mContext, 15f), 0, ScreenUtil.dip2px(mContext, 10f), ScreenUtil.dip2px(mContext, 10f));
            viewHolder.itemView.setLayoutParams(layoutParams);

            viewHolder.initTblAd();
        } else if (getItemViewType(position) == TYPE_DATA) {
            TaskViewHolder taskHolder = (TaskViewHolder) holder;
            ActivityResponse activityVo = ((HomeTaskBean) objects.get(position)).getActivityVo();

            // Type 1 rows carry an activity; any other type is read as an ad record through
            // getAdVo, and each branch uses only its matching value object.
            if (((HomeTaskBean) objects.get(position)).getType() == 1) {
                taskHolder.mTvName.setText(activityVo.getName());
                String strStartTime = StringUtils.dateFormat(activityVo.getStartTime(), StringUtils.YYYYMMDDHHMMSS_FORMAT);
                String strEndTime = StringUtils.dateFormat(activityVo.getEndTime(), StringUtils.YYYYMMDDHHMMSS_FORMAT);
                // Start and end times are formatted with the same pattern and trimmed before
                // joining, so the text reads start-end with no spaces around the dash.
                taskHolder.mTvTime.setText(strStartTime.trim() + "-" + strEndTime.trim());
                if(tabType==9){//tabType 為 9 時只顯示 listImage
                    loadImage(activityVo.getListImage(), taskHolder.mIvAtyImg, R.mipmap.activity_default);
                }else{
                    // Other tabs prefer imageUrl and fall back to listImage only when imageUrl is
                    // null or empty.
                    loadImage(!TextUtils.isEmpty(activityVo.getImageUrl()) ? activityVo.getImageUrl() : activityVo.getListImage(), taskHolder.mIvAtyImg, R.mipmap.activity_default);
                }

                // Every branch below sets topLayout, themeCountTv and taskAdIv explicitly, because
                // a recycled holder keeps the visibility left by the row it showed before.
                if(tabType!=9){
                    // Status 3 and status 4 show the full and ended labels on the top banner; any
                    // other status hides it.
                    if(activityVo.getStatus()==3){
                        taskHolder.topLayout.setVisibility(View.VISIBLE);
                        taskHolder.topStatusTv.setText(mContext.getString(R.string.task_status_full));
                    }else if(activityVo.getStatus()==4){
                        taskHolder.topLayout.setVisibility(View.VISIBLE);
                        taskHolder.topStatusTv.setText(mContext.getString(R.string.task_status_ended));
                    }else{
                        taskHolder.topLayout.setVisibility(View.GONE);
                    }
                    taskHolder.themeCountTv.setVisibility(View.GONE);
                }else{
                    taskHolder.topLayout.setVisibility(View.GONE);
                    StringBuffer desBuffer = new StringBuffer();
                    // Empty or null counts are shown as 0, and the share count is appended only
                    // when isShare is 1. For example, submit "" with isShare 0 yields just the
                    // submit-count text filled with 0.
                    String submit = TextUtils.isEmpty(activityVo.getSubmit())?"0":activityVo.getSubmit();
                    desBuffer.append(String.format(mContext.getString(R.string.task_submit_count),submit));
                    if(activityVo.getIsShare() == 1){
                        String cnt = TextUtils.isEmpty(activityVo.getShareNum())?"0":activityVo.getShareNum();
                        desBuffer.append(String.format(mContext.getString(R.string.task_share_count),cnt));
                    }
                    taskHolder.themeCountTv.setText(desBuffer.toString());
                    taskHolder.themeCountTv.setVisibility(View.VISIBLE);
                }
                taskHolder.taskAdIv.setVisibility(View.GONE);
            } else {
                HomeADServiceResponse adVo = ((HomeTaskBean) objects.get(position)).getAdVo();
                taskHolder.mTvName.setText(adVo.getTitle());
                String strStartTime = StringUtils.dateFormat(adVo.getStartTime(), StringUtils.YYYYMMDDHHMMSS_FORMAT).trim();
                String strEndTime = StringUtils.dateFormat(adVo.getEndTime(), StringUtils.YYYYMMDDHHMMSS_FORMAT).trim();
                taskHolder.mTvTime.setText(strStartTime +"-"+ strEndTime);
                loadImage(adVo.getImage(), taskHolder.mIvAtyImg, R.mipmap.activity_default);
                taskHolder.taskAdIv.setVisibility(View.VISIBLE);
                taskHolder.topLayout.setVisibility(View.GONE);
                taskHolder.themeCountTv.setVisibility(View.GONE);
            }

            // Listeners are replaced on each bind and capture the position given to this bind, not
            // a position looked up at click time.
            taskHolder.mLayItem.setOnClickListener(v -> {
                if (mTaskListener != null) {
                    mTaskListener.click(position, tabName);
                }
            });
            taskHolder.mIvLike.setOnClickListener(v -> {
                if (mTaskListener != null) {
                    mTaskListener.addToFavorite(position);
                }
            });
        } else if (getItemViewType(position) == TYPE_EVENT_DATA) {

            EventViewHolder eventHolder = (EventViewHolder) holder;
            CumulativeActListResponse eventData = (CumulativeActListResponse) objects.get(position);
            //初始化
            eventHolder.rlMaskType.setVisibility(View.INVISIBLE);
            // These resets, together with the mask hidden just above (INVISIBLE, so its space
            // stays), undo what an earlier row left on a recycled holder: both A and B blocks go
            // away and the progress bar returns.
            eventHolder.llTransResultTypeA.setVisibility(View.GONE);
            eventHolder.llTransResultTypeB.setVisibility(View.GONE);
            eventHolder.progressBarResult.setVisibility(View.VISIBLE);
            loadImage(eventData.getActPic(), eventHolder.mIvActivityPicS, R.mipmap.activity_default);

            //maskType 為空或 0 時不顯示標籤
            if (!TextUtils.isEmpty(eventData.getMaskType()) && !"0".equals(eventData.getMaskType())) {
                eventHolder.rlMaskType.setVisibility(View.VISIBLE);

                switch (eventData.getMaskType()) {
                    case "1":
                        eventHolder.ivMaskType.setImageDrawable(ContextCompat.getDrawable(mContext, R.mipmap.icon_mask_type_1));
                        break;

                    case "2":
                        eventHolder.ivMaskType.setImageDrawable(ContextCompat.getDrawable(mContext, R.mipmap.icon_mask_type_2));
                        break;

                    case "3":
                        eventHolder.ivMaskType.setImageDrawable(ContextCompat.getDrawable(mContext, R.mipmap.icon_mask_type_3));
                        break;
                }
            }
            //活動標題
            eventHolder.tvName.setText(eventData.getActName());

            //活動進度
            eventHolder.progressBarResult.setProgress(eventData.getCompRatio());

            //依 dispType 決定顯示 A 或 B 的達成度欄位
            if("A".equals(eventData.getDispType())){
                // Type A shows the amount block and the award label, whose content depends on
                // awardType: 0 shows the unlimited-places text, 1 shows the remaining count built
                // by setAwardType, and 2 hides the label.
                eventHolder.tvAwardType.setVisibility(View.VISIBLE);
                //取得活動達成度<type A>
                //transResultType 達成度單位：1 元、2 %、3 次、4 家
                eventHolder.setLlTransResultTypeA(eventData.getTransResultType(),eventData.getCustAmount(),eventData.getCustAmountExp());

                if(eventData.getAwardType().equals("0")){
                    eventHolder.tvAwardType.setText("不限名額");
                }else if(eventData.getAwardType().equals("1")){
                    eventHolder.setAwardType(eventData.getRemainAwardCnt());
                }else if(eventData.getAwardType().equals("2")){
                    eventHolder.tvAwardType.setVisibility(View.GONE);
                }
            }else if("B".equals(eventData.getDispType())){
                // Type B hides the award label and drops the progress bar when the maximum is 0;
                // setLlTransResultTypeB shows that same 0 as the unlimited label.
                if(eventData.getCustMaxAwardQty().equals("0")){ //custMaxAwardQty為0時，不顯示進度條
                    eventHolder.progressBarResult.setVisibility(View.GONE);
                }
                eventHolder.tvAwardType.setVisibility(View.GONE);
                eventHolder.setLlTransResultTypeB(eventData.getCustTotalAwardQty(),eventData.getCustMaxAwardQty());
            }

            // Puts a fixed deadline label before the end date; the date string is shown as
            // received, without formatting.
            eventHolder.tvProgEdate.setText("截止："+ eventData.getProgEndDate());

            // The link row appears only when progUrl is non-empty, but its text comes from
            // progWords.
            if(!TextUtils.isEmpty(eventData.getProgUrl())){
                eventHolder.rlUrl.setVisibility(View.VISIBLE);
                eventHolder.tvUrl.setText(eventData.getProgWords());
            }else{
                eventHolder.rlUrl.setVisibility(View.GONE);
            }

            // Both event listeners also capture the bind-time position; the bottom label reuses
            // click, while the link text goes to clickUrl.
            eventHolder.tvBottom.setOnClickListener(v -> {
                if (mTaskListener != null) {
                    mTaskListener.click(position, tabName);
                }
            });

            eventHolder.tvUrl.setOnClickListener(v -> {
                if (mTaskListener != null) {
                    mTaskListener.clickUrl(position, tabName);
                }
            });
        } else if (getItemViewType(position) == TYPE_EMPTY) {
            // Only the icon and title are filled; the description and button views keep whatever
            // the layout defines.
            EmptyDataViewHolder emptyHolder = (EmptyDataViewHolder) holder;
            emptyHolder.mIvEmptyIcon.setImageResource(R.mipmap.icon_empty_task);
            String strEmpty = mContext.getString(R.string.task_empty_desc);
            emptyHolder.mTvEmptyTitle.setText(strEmpty);

        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Each creation overwrites mContext with the parent's context, which the bind code then
        // uses.
        mContext = parent.getContext();

        if (viewType == TYPE_DATA) {//Task資料型態
            return new TaskViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_task_item, parent, false));
        } else if (viewType == TYPE_GOOGLE_AD) {// Google廣告
            View adLayoutView = LayoutInflater.from(parent.getContext()).inflate(R.layout.ad_native_item, parent, false);
            return new AdViewHolder(adLayoutView);
        } else if (viewType == TYPE_EMPTY) { //無資料時
            return new EmptyDataViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.lay_task_empty, parent, false));
        } else if (viewType == TYPE_EVENT_DATA) {//活動資料型態

            return new EventViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.lay_task_event_item, parent, false));
        } else if (TYPE_TBL_AD == viewType) {
            View adLayoutView = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_task_tbl_ad, parent, false);
            // The name is built from tabType at creation time, so holders already created keep
            // their name after a setter changes tabType.
            return new TBLAdViewHolder(adLayoutView,getAdParam(tabType),"thumbnails-vertical-1x1");
        }
        return null;
    }

    /**
     * Replaces the rows with events and records the tab name and type; a null list is ignored and
     * the current rows stay. Because setTaskData stores the caller's list by reference, clearing
     * mDataList here also empties that caller's list. No change notification is sent, so the
     * caller must notify the adapter afterwards.
     */
    public void setEventData(ArrayList<CumulativeActListResponse> dataList, String tabName, int tabType) {
        if( dataList == null ){
            return;
        }
        mDataList.clear();

        this.mEventDataList = dataList;
        this.tabName = tabName;
        this.tabType = tabType;

        objects.clear();
        objects.addAll(dataList);
    }

    /**
     * Replaces the rows with a caller-built mix of tasks, events and ads, copying the elements so
     * later changes to the caller's list do not reach the adapter; tabName, tabType and the typed
     * lists are left as they were.
     */
    public void setObject(ArrayList<Object> dataList) {
        objects.clear();
        objects.addAll(dataList);
    }

    /**
     * Mirrors setEventData for task rows: it clears the stored event list, which setEventData kept
     * by reference, then stores this list and copies its elements into objects.
     */
    public void setTaskData(ArrayList<HomeTaskBean> dataList, String tabName, int tabType) {
        if( dataList == null ){
            return;
        }
        mEventDataList.clear();

        this.mDataList = dataList;
        this.tabName = tabName;
        this.tabType = tabType;

        objects.clear();
        objects.addAll(dataList);
    }

    public void setTaskListener(OnClickTaskListener taskListener) {
        this.mTaskListener = taskListener;
    }

    /**
     * click comes from a task row's item layout or an event's bottom label, clickUrl comes from an
     * event's link text, and addToFavorite comes from a task row's like icon; positions index into
     * objects as it was at bind time.
     */
    public interface OnClickTaskListener {
        void click(int position, String tabname);
        void clickUrl(int position, String tabname);
        void addToFavorite(int position);
    }

    /**
     * Views of one task or ad row; the adapter toggles topLayout, themeCountTv and taskAdIv for
     * each row.
     */
    class TaskViewHolder extends RecyclerView.ViewHolder {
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
        @BindView(R.id.status_top_tv)
        TextView topStatusTv;
        @BindView(R.id.top_layout)
        RelativeLayout topLayout;

        @BindView(R.id.count_info_tv)
        ShowTextView themeCountTv;//主题信息（投稿/被分享次数）
        @BindView(R.id.task_ad_iv)
        ImageView taskAdIv;//广告位

        public TaskViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Holds the event row views and the helpers that fill its amount, reward and award-label
     * blocks.
     */
    class EventViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.lay_item)
        LinearLayout mLayItem;
        @BindView(R.id.iv_activity_pic_s)
        ImageView mIvActivityPicS;
        @BindView(R.id.rl_mask_type)
        RelativeLayout rlMaskType;
        @BindView(R.id.iv_mask_type)
        ImageView ivMaskType;
        @BindView(R.id.tv_name)
        ShowTextView tvName;
        @BindView(R.id.progress_bar_result)
        ProgressBar progressBarResult;
        @BindView(R.id.ll_trans_result_type_a)
        LinearLayout llTransResultTypeA;
        @BindView(R.id.ptv_cust_amount)
        PTextView ptvCustAmount;
        @BindView(R.id.tv_cust_amount)
        ShowTextView tvCustAmount;
        @BindView(R.id.ptv_cust_amount_exp)
        PTextView ptvCustAmountExp;
        @BindView(R.id.tv_cust_amount_exp)
        ShowTextView tvCustAmountExp;
        @BindView(R.id.ll_trans_result_type_b)
        LinearLayout llTransResultTypeB;
        @BindView(R.id.tv_get)
        ShowTextView tvGet;
        @BindView(R.id.tv_award)
        ShowTextView tvAward;
        @BindView(R.id.tv_cust_total_award_qty)
        ShowTextView tvCustTotalAwardQty;
        @BindView(R.id.tv_ton)
        ShowTextView tvCustMaxAwardQty;
        @BindView(R.id.tv_award_type)
        ShowTextView tvAwardType;
        @BindView(R.id.tv_prog_edate)
        ShowTextView tvProgEdate;
        @BindView(R.id.rl_url)
        RelativeLayout rlUrl;
        @BindView(R.id.tv_url)
        ShowTextView tvUrl;
        @BindView(R.id.tv_bottom)
        ShowTextView tvBottom;

        public EventViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        /**
         * Builds three colored segments: the leading label in black, the count from
         * CommonUtil.addComma in red, and the trailing unit in black. Each segment gets its own
         * span because SPAN_EXCLUSIVE_EXCLUSIVE spans do not grow over text appended after them;
         * with the three-character prefix, the red span starts at offset 3.
         */
        public void setAwardType(String remainAwardCnt){
            tvAwardType.setVisibility(View.VISIBLE);
            SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
            spannableStringBuilder.append("剩餘 ");
            spannableStringBuilder.setSpan(new ForegroundColorSpan(Color.BLACK),0,
                    spannableStringBuilder.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            int first = spannableStringBuilder.length();
            spannableStringBuilder.append(CommonUtil.addComma(remainAwardCnt));
            spannableStringBuilder.setSpan(new ForegroundColorSpan(Color.RED),first,
                    spannableStringBuilder.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            int second = spannableStringBuilder.length();
            spannableStringBuilder.append(" 名");
            spannableStringBuilder.setSpan(new ForegroundColorSpan(Color.BLACK),second,
                    spannableStringBuilder.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            tvAwardType.setText(spannableStringBuilder);
        }

        //取得活動達成度<type A>
        public void setLlTransResultTypeA(String transResultType,String custAmount,String custAmountExp){

            // Both PTextViews are hidden first and only unit 2 shows them, so other units never
            // display them on a recycled holder.
            llTransResultTypeA.setVisibility(View.VISIBLE);
            ptvCustAmount.setVisibility(View.GONE);
            ptvCustAmountExp.setVisibility(View.GONE);

            switch (transResultType){
                case "1": //元
                    // Unit 1 puts a dollar sign before both values; for example, 100 and 500 give
                    // "$ 100" and " / $ 500".
                    tvCustAmount.setText("$ "+ custAmount);
                    tvCustAmountExp.setText(" / $ "+ custAmountExp);
                    break;
                case "2": // %
                    ptvCustAmount.setVisibility(View.VISIBLE);
                    ptvCustAmountExp.setVisibility(View.VISIBLE);
                    // Only the separator is colored: for custAmount "45" the text is "45 / " and
                    // the black span covers offsets 2 to 5.
                    SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
                    spannableStringBuilder.append(custAmount);
                    spannableStringBuilder.append(" / ");
                    spannableStringBuilder.setSpan(new ForegroundColorSpan(Color.BLACK), spannableStringBuilder.length() - " / ".length() , spannableStringBuilder.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    tvCustAmount.setText(spannableStringBuilder);
                    tvCustAmountExp.setText(custAmountExp);
                    break;
                case "3": //次
                    // Units 3 and 4 append their unit character after each number.
                    tvCustAmount.setText(custAmount+"次");
                    tvCustAmountExp.setText(" / "+ custAmountExp+"次");
                    break;
                case "4": //家
                    tvCustAmount.setText(custAmount+"家");
                    tvCustAmountExp.setText(" / "+ custAmountExp+"家");
                    break;
                default:
                    break;
            }
        }

        //取得活動達成度<type B>
        public void setLlTransResultTypeB(String custTotalAwardQty,String custMaxAwardQty){
            // The two captions are set from code on every call; a maximum of "0" is shown as the
            // unlimited label instead of the number.
            llTransResultTypeB.setVisibility(View.VISIBLE);
            tvGet.setText("已獲得");
            tvAward.setText("最高回饋");
            tvCustTotalAwardQty.setText(custTotalAwardQty);
            if("0".equals(custMaxAwardQty)){
                tvCustMaxAwardQty.setText("不限");
            }else{
                tvCustMaxAwardQty.setText(custMaxAwardQty);
            }
        }

    }




    /**
     * Holder for the single placeholder row shown when objects is empty.
     */
    public class EmptyDataViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_empty_icon)
        ImageView mIvEmptyIcon;
        @BindView(R.id.tv_empty_title)
        ShowTextView mTvEmptyTitle;
        @BindView(R.id.tv_empty_desc)
        ShowTextView mTvEmptyDesc;
        @BindView(R.id.btn_empty)
        ShowTextView mBtnEmpty;


        public EmptyDataViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }


}
