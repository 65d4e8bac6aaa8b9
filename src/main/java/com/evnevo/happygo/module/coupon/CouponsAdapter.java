/*
 * Feeds a RecyclerView from one mixed list of rows: coupon records, Google native ads, Taboola ad
 * pages, and any other object, which shows as a footer. setObject replaces the shared objects list
 * and refreshes everything. getItemViewType then picks a row type from each element's class,
 * onCreateViewHolder inflates the layout for it, and onBindViewHolder fills it. For coupon rows,
 * the parsed type code and the use_status string decide which status sections are visible, and
 * click listeners pass positions to the ItemClick callback. mDataList, filled by loadInitialData
 * and loadMoreData, tracks paging, while the rows shown come only from objects.
 */
package com.evnevo.happygo.module.coupon;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ImageSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.MeasureSpec;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.libraries.ads.mobile.sdk.nativead.NativeAd;

import com.bumptech.glide.Glide;
import com.evnevo.happygo.R;
import com.evnevo.happygo.bean.VoucherListResponse;
import com.evnevo.happygo.module.fcm.report.CouponAreaType;
import com.evnevo.happygo.utils.ScreenUtil;
import com.evnevo.happygo.utils.StringUtils;
import com.evnevo.happygo.view.AdViewHolder;
import com.evnevo.happygo.view.ShowTextView;
import com.evnevo.happygo.view.TBLAdViewHolder;
import com.taboola.android.TBLClassicPage;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class CouponsAdapter extends RecyclerView.Adapter {
    /**
     * Optional callback. Every listener checks it for null before calling it.
     */
    private ItemClick itemClick;
    private final Context mContext;
    private static final int TYPE_DATA = 0;
    private static final int TYPE_GOOGLE_AD = 1;
    private static final int TYPE_TBL_AD = 2;
    /**
     * Fallback type for any element that is not an ad page or a coupon.
     */
    private static final int TYPE_FOOT = 3;
    /**
     * Read only in onCreateViewHolder, where it becomes part of the Taboola placement name.
     */
    private final CouponAreaType areaType;
    /**
     * Holds all loaded pages. getDataList recreates the list if it is null.
     */
    private List<VoucherListResponse> mDataList = new ArrayList<>();
    /**
     * True once a page arrived holding fewer than CouponsFragment.COUNT items.
     */
    private boolean mIsScrollToBottom = false;
    /**
     * The rows actually displayed. setObject replaces its contents wholesale.
     */
    private final ArrayList<Object> objects = new ArrayList<>();

    public CouponsAdapter(Context context, CouponAreaType areaType) {
        this.mContext = context;
        this.areaType = areaType;
    }

    /**
     * Returns originalString followed by tagStr. The tagStr characters are covered by an ImageSpan
     * drawn from an offscreen badge TextView. For example, name "Coffee" with tag "X 3" gives the
     * text "CoffeeX 3", and the span covers indices 6 to 9, so the badge image shows in place of
     * "X 3". A null or empty name becomes "", so the span then starts at index 0.
     */
    private SpannableStringBuilder addTagToTextView(TextView textView, String originalString, String tagStr) {
        if (TextUtils.isEmpty(originalString)) {
            originalString = "";
        }

        String string = originalString + tagStr;
        LinearLayout linearLayout = new LinearLayout(mContext);
        TextView tagView = new TextView(mContext);

        tagView.setText(tagStr);
        tagView.setBackground(mContext.getDrawable(R.drawable.bg_coupon_tag));
        tagView.setTextSize(10);
        tagView.setTextColor(Color.BLACK);
        tagView.setIncludeFontPadding(false);
        tagView.setPadding(ScreenUtil.dip2px(mContext, 6), 0, ScreenUtil.dip2px(mContext, 6), 0);
        tagView.setHeight(ScreenUtil.dip2px(mContext, 17));
        tagView.setGravity(Gravity.CENTER_VERTICAL);

        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
        );
        // The 6dp left margin separates the badge from the name text before it.
        layoutParams.leftMargin = ScreenUtil.dip2px(mContext, 6);
        layoutParams.bottomMargin = ScreenUtil.dip2px(mContext, 3);
        linearLayout.addView(tagView, layoutParams);

        // Render the tag view into a bitmap so it can be shown inline as an image span
        linearLayout.setDrawingCacheEnabled(true);
        // The container has no parent, so it is measured with UNSPECIFIED to let the badge take
        // its natural size.
        linearLayout.measure(
                MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED),
                MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED)
        );
        // The width is the badge width plus 9dp, which covers its 6dp left margin and leaves 3dp
        // after it. The height is the badge height alone.
        linearLayout.layout(
                0,
                0,
                tagView.getMeasuredWidth() + ScreenUtil.dip2px(mContext, 9),
                tagView.getMeasuredHeight()
        );

        // The bitmap is built before destroyDrawingCache on the next line releases the cache.
        Bitmap createBitmap = Bitmap.createBitmap(linearLayout.getDrawingCache());
        linearLayout.destroyDrawingCache();

        ImageSpan imageSpan = new ImageSpan(mContext, createBitmap);
        SpannableStringBuilder spannableString = new SpannableStringBuilder(string);
        // The span starts right after the name and ends at the end of the text, so it covers
        // exactly the tag characters. EXCLUSIVE_INCLUSIVE means text inserted at the end would
        // also fall inside the span.
        spannableString.setSpan(
                imageSpan,
                originalString.length(),
                string.length(),
                Spanned.SPAN_EXCLUSIVE_INCLUSIVE
        );

        return spannableString;
    }

    /**
     * Maps the area to the suffix of the Taboola placement name. Any other value, null included,
     * gives "", so the name becomes just "Android coupon ".
     */
    private String getAreaTypeString(CouponAreaType type) {
        if (type == CouponAreaType.Voucher) {
            return "mycoupon";
        }

        if (type == CouponAreaType.CampaignVoucher) {
            return "mytickets";
        }

        if (type == CouponAreaType.UesdOrRedeem) {
            return "usedcoupon";
        }

        if (type == CouponAreaType.TransferArea) {
            return "transfercoupon";
        }

        return "";
    }

    /**
     * Casts the element to VoucherListResponse, so it is only valid at coupon positions. A null or
     * non-numeric type string is caught and yields 0, which matches no CouponsType code (5 to 8).
     * onBindViewHolder then fills only the common fields.
     */
    public int getCouponsType(int position) {
        VoucherListResponse item = (VoucherListResponse) objects.get(position);

        try {
            return Integer.parseInt(item.getType());
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        }
    }

    /**
     * Never returns null.
     */
    public List<VoucherListResponse> getDataList() {
        if (mDataList == null) {
            mDataList = new ArrayList<>();
        }
        return mDataList;
    }

    /**
     * Returns null for a position at or past the end and for non-coupon rows. A negative position
     * is not checked here.
     */
    public VoucherListResponse getItem(int position) {
        if (getItemCount() > position && objects.get(position) instanceof VoucherListResponse) {
            return (VoucherListResponse) objects.get(position);
        }
        return null;
    }

    @Override
    public int getItemCount() {
        if (objects.isEmpty()) {
            return 0;
        }

        return objects.size();
    }

    /**
     * The order of the class checks decides the row type. Anything that is not a NativeAd, a
     * TBLClassicPage or a VoucherListResponse becomes a footer.
     */
    @Override
    public int getItemViewType(int position) {
        if (objects.get(position) instanceof NativeAd) {
            return TYPE_GOOGLE_AD;
        }
        if (objects.get(position) instanceof TBLClassicPage) {
            return TYPE_TBL_AD;
        }
        if (objects.get(position) instanceof VoucherListResponse) {
            return TYPE_DATA;
        }
        return TYPE_FOOT;
    }

    public boolean isScrollToBottom() {
        return mIsScrollToBottom;
    }

    /**
     * Replaces the paging data. Null data leaves the list empty and the flag false. If COUNT were
     * 20, a 15-item page would set the flag to true and a 20-item page would set it to false.
     */
    public void loadInitialData(List<VoucherListResponse> data) {
        mDataList.clear();
        mIsScrollToBottom = false;
        if (data != null) {
            mDataList.addAll(data);
            mIsScrollToBottom = data.size() < CouponsFragment.COUNT;
        }
    }

    /**
     * Appends a page and recomputes the flag from that page alone. Null data changes nothing.
     */
    public void loadMoreData(List<VoucherListResponse> data) {
        if (data != null) {
            mDataList.addAll(data);
            mIsScrollToBottom = data.size() < CouponsFragment.COUNT;
        }
    }

    /**
     * The row type and the ad objects are read at getAbsoluteAdapterPosition(). The coupon branch
     * reads objects, the type code and its click positions at the position argument.
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        int itemViewType = getItemViewType(holder.getAbsoluteAdapterPosition());

        if (itemViewType == TYPE_GOOGLE_AD) {
            AdViewHolder adViewHolder = (AdViewHolder) holder;
            ViewGroup.MarginLayoutParams marginLayoutParams = (RecyclerView.LayoutParams) adViewHolder.adFrameLayout.getLayoutParams();
            FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) adViewHolder.adLinearLayout.getLayoutParams();
            // These margins are raw pixels, not dp.
            marginLayoutParams.setMargins(20, 20, 0, 30);
            layoutParams.topMargin = 0;
            adViewHolder.adFrameLayout.setLayoutParams(marginLayoutParams);
            adViewHolder.adLinearLayout.setLayoutParams(layoutParams);
            adViewHolder.setNativeAd((NativeAd) objects.get(holder.getAbsoluteAdapterPosition()));
        } else if (getItemViewType(holder.getAbsoluteAdapterPosition()) == TYPE_TBL_AD) {
            TBLAdViewHolder tblAdViewHolder = (TBLAdViewHolder) holder;
            RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) tblAdViewHolder.itemView.getLayoutParams();
            layoutParams.setMargins(20, 40, 0, 40);
            // Called on every bind of a Taboola row.
            tblAdViewHolder.initTblAd();
        } else if (getItemViewType(holder.getAbsoluteAdapterPosition()) == TYPE_FOOT) {
            FootViewHolder footViewHolder = (FootViewHolder) holder;
            footViewHolder.footTime.setText("僅供查詢近2個月內資料");
            footViewHolder.mFootView.setVisibility(View.VISIBLE);
        } else {
            // Everything below assumes objects holds a VoucherListResponse at this position.
            VoucherListResponse item = (VoucherListResponse) objects.get(position);
            CouponsViewHolder viewHolder = (CouponsViewHolder) holder;
            int couponsType = getCouponsType(position);

            // Holders are recycled, so the date line is made visible again first, and the branches
            // below hide it where a status does not show it.
            viewHolder.timeModifyLayout.setVisibility(View.VISIBLE);
            String formattedModifyDate = StringUtils.dateFormat(item.getModify_date(), StringUtils.YYYYMMDD_FORMAT);
            viewHolder.tv_time_modify.setText(formattedModifyDate);

            // The expire text is the formatted expiry date plus a string resource. The transfer
            // branch below overwrites it.
            String expireTime = StringUtils.dateFormat(
                    item.getVoucher_expire_date(),
                    StringUtils.YYYYMMDD_FORMAT
            ) + mContext.getString(R.string.coupon_expire_suffix);
            viewHolder.tv_time.setText(expireTime);

            // Codes 5 and 6 show the not-used section and hide the modify date. The giver line
            // appears only when giver_name is non-empty and is formatted into the
            // coupon_giver_name string.
            if (couponsType == CouponsType.VOUCHER.getType() || couponsType == CouponsType.CAMPAIGNVOUCHER.getType()) {
                viewHolder.rl_coupon_notuse.setVisibility(View.VISIBLE);
                viewHolder.rl_coupon_use.setVisibility(View.GONE);
                viewHolder.rl_coupon_redeem.setVisibility(View.GONE);
                viewHolder.rl_coupon_transfer.setVisibility(View.GONE);
                viewHolder.rl_notify_again.setVisibility(View.GONE);
                viewHolder.timeModifyLayout.setVisibility(View.GONE);

                if (!TextUtils.isEmpty(item.getGiver_name())) {
                    viewHolder.giverName.setText(String.format(mContext.getResources().getString(R.string.coupon_giver_name), item.getGiver_name()));
                    viewHolder.giverLayout.setVisibility(View.VISIBLE);
                } else {
                    viewHolder.giverLayout.setVisibility(View.GONE);
                }
            } else if (couponsType == CouponsType.USEDORREDEEM.getType()) {
                if ("1".equals(item.getUse_status())) {
                    viewHolder.rl_coupon_notuse.setVisibility(View.GONE);
                    viewHolder.rl_coupon_use.setVisibility(View.VISIBLE);
                    viewHolder.rl_coupon_redeem.setVisibility(View.GONE);
                    viewHolder.rl_coupon_transfer.setVisibility(View.GONE);
                    viewHolder.rl_notify_again.setVisibility(View.GONE);
                    viewHolder.tv_time_modify.setText(
                            TextUtils.isEmpty(formattedModifyDate)
                                    ? ""
                                    : formattedModifyDate + "使用"
                    );
                    viewHolder.giverLayout.setVisibility(View.GONE);
                } else if ("3".equals(item.getUse_status())) {
                    viewHolder.rl_coupon_notuse.setVisibility(View.GONE);
                    viewHolder.rl_coupon_use.setVisibility(View.GONE);
                    viewHolder.rl_coupon_redeem.setVisibility(View.VISIBLE);
                    viewHolder.rl_coupon_transfer.setVisibility(View.GONE);
                    viewHolder.rl_notify_again.setVisibility(View.GONE);
                    viewHolder.timeModifyLayout.setVisibility(View.GONE);
                    viewHolder.giverLayout.setVisibility(View.GONE);
                }
            } else if (couponsType == CouponsType.TRANSFER.getType()) {
                viewHolder.rl_coupon_notuse.setVisibility(View.GONE);
                viewHolder.rl_coupon_use.setVisibility(View.GONE);
                viewHolder.rl_coupon_redeem.setVisibility(View.GONE);
                viewHolder.rl_coupon_transfer.setVisibility(View.VISIBLE);
                viewHolder.tv_time_modify.setText(
                        TextUtils.isEmpty(formattedModifyDate)
                                ? ""
                                : formattedModifyDate + "轉贈"
                );

                if (TextUtils.isEmpty(item.getReceiver_hg_uid())) {
                    viewHolder.rl_notify_again.setVisibility(View.VISIBLE);
                    viewHolder.tv_time.setText("社群轉贈");
                } else {
                    viewHolder.rl_notify_again.setVisibility(View.GONE);
                    String receiverName = item.getReceiverName();
                    viewHolder.tv_time.setText(
                            "已轉贈給" + (TextUtils.isEmpty(receiverName) ? "" : receiverName)
                    );
                }

                viewHolder.giverLayout.setVisibility(View.GONE);
            }

            // Shows the default gift image until the logo loads, with no crossfade.
            Glide.with(mContext)
                    .load(item.getVoucher_logo())
                    .placeholder(R.mipmap.gift_default)
                    .dontAnimate()
                    .into(viewHolder.iv_logo);

            // Both dates are yyyyMMdd digits, so comparing them as integers orders them by day.
            // voucher_start_date must hold such digits, because a null or non-numeric value makes
            // parseInt throw here.
            String todayDate = new SimpleDateFormat("yyyyMMdd").format(new Date());

            if (Integer.parseInt(item.getVoucher_start_date()) > Integer.parseInt(todayDate)) {
                viewHolder.tv_coupon_last.setVisibility(View.GONE);
                // A voucher that starts after today hides the "last" label and shows a two-line
                // not-started text. Otherwise the remaining day count appears on the second line.
                viewHolder.tv_remain_day.setText("尚未\n開始");
            } else {
                viewHolder.tv_coupon_last.setVisibility(View.VISIBLE);
                viewHolder.tv_remain_day.setText("\n" + item.getRemainDay() + "天");
            }

            StringBuffer couponNameBuffer = new StringBuffer();
            couponNameBuffer.append(item.getVoucher_name());

            // An empty quantity counts as 0. A quantity above 1 appends a badge, for example "3"
            // gives the badge "X 3". A non-numeric value throws.
            int snsQty = !TextUtils.isEmpty(item.getSns_v_qty()) ? Integer.parseInt(item.getSns_v_qty()) : 0;
            if (snsQty > 1) {
                TextView coupounTagView = viewHolder.my_coupon_name;
                coupounTagView.setText(
                        addTagToTextView(coupounTagView, couponNameBuffer.toString(), "X " + item.getSns_v_qty())
                );
            } else {
                viewHolder.my_coupon_name.setText(couponNameBuffer.toString());
            }

            // Listeners are replaced on every bind, so a recycled holder reports this bind's
            // position and type code, not an earlier one.
            viewHolder.tv_use.setOnClickListener(view -> {
                if (itemClick != null) {
                    itemClick.itemClickerUse(position);
                }
            });

            // A whole-row click is forwarded only for codes 5 and 6.
            viewHolder.itemView.setOnClickListener(view -> {
                if (itemClick != null && (
                        couponsType == CouponsType.VOUCHER.getType()
                                || couponsType == CouponsType.CAMPAIGNVOUCHER.getType()
                )) {
                    itemClick.itemClicker(position);
                }
            });

            // Notify-again is forwarded only for code 8.
            viewHolder.rl_notify_again.setOnClickListener(view -> {
                if (itemClick != null && couponsType == CouponsType.TRANSFER.getType()) {
                    itemClick.itemClickNotifyAgain(position);
                }
            });
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == TYPE_GOOGLE_AD) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.ad_native_item, parent, false);
            return new AdViewHolder(view);
        }
        if (viewType == TYPE_TBL_AD) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_task_tbl_ad, parent, false);
            return new TBLAdViewHolder(view, "Android coupon " + getAreaTypeString(areaType), "thumbnails-vertical-1x1");
        }
        if (viewType == TYPE_FOOT) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_my_coupon_foot, parent, false);
            return new FootViewHolder(view);
        }
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_my_coupon_item, parent, false);
        return new CouponsViewHolder(view);
    }

    public void setItemClick(ItemClick itemClick) {
        this.itemClick = itemClick;
    }

    /**
     * Copies the elements of data into objects and then refreshes every row. data must not be
     * null, because addAll throws on null. Later changes to the caller's list do not reach the
     * adapter.
     */
    public void setObject(ArrayList<Object> data) {
        objects.clear();
        objects.addAll(data);
        notifyDataSetChanged();
    }

    /**
     * Each method receives the position captured when the row was bound.
     */
    public interface ItemClick {
        void itemClicker(int position);

        void itemClickerUse(int position);

        void itemClickNotifyAgain(int position);
    }

    class FootViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.foot_view)
        LinearLayout mFootView;
        @BindView(R.id.tv_time)
        ShowTextView footTime;

        public FootViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    class CouponsViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_logo)
        ImageView iv_logo;
        @BindView(R.id.time_modify_layout)
        LinearLayout timeModifyLayout;
        @BindView(R.id.tv_time_modify)
        ShowTextView tv_time_modify;
        @BindView(R.id.tv_time)
        ShowTextView tv_time;
        @BindView(R.id.my_coupon_name)
        ShowTextView my_coupon_name;
        @BindView(R.id.tv_tag)
        ShowTextView tv_tag;
        @BindView(R.id.tv_coupon_last)
        ShowTextView tv_coupon_last;
        @BindView(R.id.tv_remain_day)
        ShowTextView tv_remain_day;
        @BindView(R.id.tv_use)
        ShowTextView tv_use;
        @BindView(R.id.rl_coupon_notuse)
        View rl_coupon_notuse;
        @BindView(R.id.rl_coupon_use)
        View rl_coupon_use;
        @BindView(R.id.rl_coupon_redeem)
        View rl_coupon_redeem;
        @BindView(R.id.rl_coupon_transfer)
        View rl_coupon_transfer;
        @BindView(R.id.rl_notify_again)
        RelativeLayout rl_notify_again;
        @BindView(R.id.giver_name)
        ShowTextView giverName;
        @BindView(R.id.giver_layout)
        LinearLayout giverLayout;

        /**
         * Binding happens once per holder, at creation. Recycled holders keep these view
         * references.
         */
        public CouponsViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
