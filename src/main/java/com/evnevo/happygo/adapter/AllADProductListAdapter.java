/*
 * Binds advertised products into cards with an image, title, counts, subtitle and button text. The
 * caller first calls setListData with a placement code, the group response, a class index and the
 * item list. A card shows a per-second hours/minutes/seconds countdown to its end time only when
 * its countdown flag is 1 and its start time has passed. That timer lives on the holder and is
 * cancelled whenever the holder is bound again. Clicking a card records an analytics event through
 * AmazonEventHelper, built from the group and item data, and then calls the click listener.
 */
package com.evnevo.happygo.adapter;

import android.content.Context;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.evnevo.happygo.R;
import com.evnevo.happygo.bean.ADProductsResponse;
import com.evnevo.happygo.utils.AmazonEventHelper;
import com.evnevo.happygo.utils.ScreenUtil;
import com.evnevo.happygo.view.ShowTextView;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.json.JSONException;
import org.json.JSONObject;

public class AllADProductListAdapter extends RecyclerView.Adapter<AllADProductListAdapter.AdProductsListViewHolder> {
    /**
     * Used for inflation, the dip conversion, Glide loading and the analytics helper.
     */
    private Context context;
    private List<ADProductsResponse.ProductsBean>  mProductsBean = new ArrayList<>();
    private OnClickItemListener mOnClickItemListener;
    /**
     * Placement code from setListData. logAmazonEvent maps 1, 2 and 3 to event names.
     */
    private int mAppPosition = -1;
    /**
     * Group response from setListData. Its id and title go into every click event.
     */
    private ADProductsResponse mADProducts;
    /**
     * Zero-based class index from setListData. It is sent one-based in event names.
     */
    private int mClassNumber = -1;
    /**
     * Adapter-wide field, but reset on every bind. An item whose flag is null leaves it at -1.
     */
    private int mIsCountdownActive = -1;
    /**
     * Adapter-wide as well. If parsing fails, no countdown is shown, so a value left by the
     * previous bind is not used.
     */
    private long mCountdownDiff = -1;

    public AllADProductListAdapter(Context context) {
        this.context = context;
    }

    @NonNull
    @Override
    public AdProductsListViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // Rows are inflated with the parent's layout params, so the later casts to
        // RecyclerView.LayoutParams hold.
        View view = LayoutInflater.from(context).inflate(R.layout.item_all_ad_products, viewGroup, false);
        return new AdProductsListViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull AdProductsListViewHolder holder, final int position) {
        final ADProductsResponse.ProductsBean  productObject = mProductsBean.get(position);

        // The last position gets the 20dp end margin. Every branch resets all four margins for
        // recycled views.
        if (position == 0) {
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) holder.itemView.getLayoutParams();
            params.setMargins(ScreenUtil.dip2px(context, 20.0f), 0, ScreenUtil.dip2px(context, 15.0f), 0);
            holder.itemView.setLayoutParams(params);
        } else if (position == getItemCount() - 1) {
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) holder.itemView.getLayoutParams();
            params.setMargins(0, 0, ScreenUtil.dip2px(context, 20.0f), 0);
            holder.itemView.setLayoutParams(params);
        } else {
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) holder.itemView.getLayoutParams();
            params.setMargins(0, 0, ScreenUtil.dip2px(context, 15.0f), 0);
            holder.itemView.setLayoutParams(params);
        }

        // Glide loads the image asynchronously into the recycled image view.
        Glide.with(context).load(productObject.getImageUrl()).into(holder.iv_product_image);
        holder.tv_title.setText(productObject.getTitle());
        holder.tv_count_desc.setText(productObject.getCountDesc());
        holder.tv_count_other.setText(productObject.getCountOther());
        holder.tv_subtitle.setText(productObject.getSubtitle());
        holder.tv_button_name.setText(productObject.getBtnName());

        holder.lay_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnClickItemListener != null) {
                    // The event is recorded only when a listener is set, and always before the
                    // listener runs.
                    logAmazonEvent(mAppPosition, position, productObject);
                    mOnClickItemListener.clickItem(productObject, position);
                }
            }
        });

        // Start and end strings must match this pattern. An empty string or any other pattern
        // makes parsing fail.
        DateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

        Date nowTime = new Date(System.currentTimeMillis()); // 获取当前时间
        // Formatting and re-parsing the current time drops its milliseconds, so the differences
        // below are whole seconds.
        String nowStr = df.format(nowTime);

        String startTime = "";
        // A null or empty time becomes "", which fails to parse, so the catch path is taken.
        if (productObject.getStartTime() != null && !TextUtils.isEmpty(productObject.getStartTime())) {
            startTime = productObject.getStartTime();
        }

        String endTime = "";
        if (productObject.getEndTime() != null && !TextUtils.isEmpty(productObject.getEndTime())) {
            endTime = productObject.getEndTime();
        }

        // On any parse failure diff stays positive, so the item does not count as started.
        long diff = 1;
        try {
            Date now = df.parse(nowStr);
            Date startDay = df.parse(startTime);
            Date endDay = df.parse(endTime);
            // The differences are assigned only after all three parses succeed. One bad string
            // leaves both unchanged.
            diff = startDay.getTime() - now.getTime();
            // Milliseconds left until the end time. This is the countdown length if the card
            // qualifies.
            mCountdownDiff = endDay.getTime() - now.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }

        Boolean isInTime = false;

        // True once the start time has been reached.
        if (diff <= 0) {
            isInTime = true;
        }

        mIsCountdownActive = -1;
        if (productObject.getIsCountdownActive() != null) {
            mIsCountdownActive = productObject.getIsCountdownActive();
        }

        // Both conditions are needed. For example, flag 1 with a start time one hour ahead gives
        // diff > 0, so the countdown stays hidden.
        if (mIsCountdownActive == 1 && isInTime) {
            holder.ll_countdown.setVisibility(View.VISIBLE);


            // Stops the timer left over from this holder's previous item, so two timers never
            // write to the same views.
            if (holder.timer != null) {
                holder.timer.cancel();
            }


            // Ticks once per second. If the end time has already passed, the length is zero or
            // negative, and CountDownTimer calls onFinish straight away, which shows 00:00:00.
            holder.timer = new CountDownTimer(mCountdownDiff, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    long hour = TimeUnit.MILLISECONDS.toHours(millisUntilFinished);
                    long min = TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished);
                    // Each value is the total in its own unit. changeTimeToStr reduces minutes and
                    // seconds to the part within their hour and minute.
                    long sec = TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished);


                    // Example: 3,723,000 ms gives 1, 62 and 3723, which are shown as 01, 02 and
                    // 03.
                    holder.tv_hour.setText(changeTimeToStr(hour, "hour"));
                    holder.tv_min.setText(changeTimeToStr(min, "min"));
                    holder.tv_second.setText(changeTimeToStr(sec, "sec"));
                }

                @Override
                public void onFinish() {
                    holder.tv_hour.setText("00");
                    holder.tv_min.setText("00");
                    holder.tv_second.setText("00");
                }
            }.start();
        } else {
            // INVISIBLE keeps the countdown's space in the card. The timer is also dropped, so it
            // stops updating this row.
            holder.ll_countdown.setVisibility(View.INVISIBLE);
            if (holder.timer != null) {
                holder.timer.cancel();
                holder.timer = null;
            }
        }
    }

    /**
     * Formats a countdown part as at least two digits. Hours pass through unchanged, so 100 hours
     * shows as "100".
     */
    private String changeTimeToStr(long l, String timeStr) {
        int outPut = (int) l;
        switch (timeStr) {
            case "min":
                // Keeps only the minutes within the current hour. For example, 62 becomes 2.
                outPut = outPut % 60;
                break;
            case "sec":
                // Taking % 86400 first does not change the result of % 60. For example, 3723
                // seconds becomes 3.
                outPut = outPut % 86400 % 60;
                break;
            default:
                break;
        }

        String str = Integer.toString(outPut);
        if (str.length() == 1) {
            // Only single digits are padded, so 5 becomes "05".
            str = "0"+str;
        }
        return  str;
    }

    @Override
    public int getItemCount() {

        // Has no null check, so setListData must be given a non-null list.
        return mProductsBean.size();
    }

    /**
     * The list reference replaces the current one. No notify call is made here.
     */
    public void setListData(int appPosition, ADProductsResponse mAdProducts, int classNumber, List<ADProductsResponse.ProductsBean>  productObjectList) {
        mAppPosition = appPosition;
        mADProducts = mAdProducts;
        mClassNumber = classNumber;
        mProductsBean = productObjectList;
    }

    public void setOnItemClickListener(OnClickItemListener listener) {
        this.mOnClickItemListener = listener;
    }

    class AdProductsListViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.lay_item)
        LinearLayout lay_item;

        @BindView(R.id.iv_product_image)
        ImageView iv_product_image;

        @BindView(R.id.tv_title)
        ShowTextView tv_title;

        @BindView(R.id.tv_count_desc)
        ShowTextView tv_count_desc;

        @BindView(R.id.tv_count_other)
        ShowTextView tv_count_other;

        @BindView(R.id.tv_subtitle)
        ShowTextView tv_subtitle;

        @BindView(R.id.tv_button_name)
        ShowTextView tv_button_name;

        @BindView(R.id.ll_countdown)
        LinearLayout ll_countdown;

        @BindView(R.id.tv_hour)
        ShowTextView tv_hour;

        @BindView(R.id.tv_min)
        ShowTextView tv_min;

        @BindView(R.id.tv_second)
        ShowTextView tv_second;

        /**
         * Countdown for the item currently bound to this holder, or null when none is running. It
         * is replaced or cancelled on every bind.
         */
        public CountDownTimer timer;

        public AdProductsListViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public interface OnClickItemListener {
        void clickItem(ADProductsResponse.ProductsBean giftCategoryDetailsResponse, int position);
    }

    /**
     * Builds a group event name and an item event name from the placement, then records them with
     * a JSON payload describing the clicked product.
     */
    private void logAmazonEvent(int appPosition, int adPosition, ADProductsResponse.ProductsBean productObject) {

        String groupEventName = "";
        String itemEventName = "";
        // Example: class index 0 appends "1", giving "BNG_MA_2_TopBannerGroup1" for placement 1.
        String strClassNumber = String.valueOf(mClassNumber + 1);

        // Any placement other than 1, 2 or 3 records the event with both names left empty.
        switch (appPosition) {
            case 1:
                groupEventName = "BNG_MA_2_TopBannerGroup" + strClassNumber;
                itemEventName = "Main_TopProdBnr";
                break;
            case 2:
                groupEventName = "BNG_EC_2_TopBannerGroup" + strClassNumber;
                itemEventName = "Exchange_TopProdBnr";
                break;
            case 3:
                groupEventName = "BNG_EC_2_BottomBannerGroup" + strClassNumber;
                itemEventName = "Exchange_BottomProdBnr";
                break;
        }

        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("groupID", mADProducts.getId());
            jsonObject.put("itemID", productObject.getId());
            jsonObject.put("groupTitle", mADProducts.getTitle());
            jsonObject.put("itemTitle", productObject.getTitle());
            // Sent one-based, so the first card reports position 1.
            jsonObject.put("position", adPosition + 1);

            AmazonEventHelper.getInstance(context).saveRecorder(groupEventName, itemEventName, jsonObject.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
