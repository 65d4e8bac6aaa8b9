/*
 * Fills a horizontal RecyclerView of reward events, where each row is sized to 80% of the screen
 * width. A row shows a picture, an optional mask icon, a progress bar and one of two result
 * layouts, chosen by the event's display type. The holder's helper methods render the amounts and
 * the remaining-award text. The context captured when holders are created is reused by every bind
 * and by those helpers. Clicks on a row's link or bottom text are passed to a listener, together
 * with the item's position in the list.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.evnevo.happygo.R;
import com.evnevo.happygo.bean.CumulativeActListResponse;
import com.evnevo.happygo.utils.CommonUtil;
import com.evnevo.happygo.view.PTextView;
import com.evnevo.happygo.view.ShowTextView;

import java.util.ArrayList;

/**
 * A raw adapter: every holder it creates is an EventViewHolder, so onBindViewHolder can cast
 * safely.
 */
public class EventAdapter extends RecyclerView.Adapter {
    /**
     * Starts empty, so the adapter can show zero rows before any data arrives.
     */
    private ArrayList<CumulativeActListResponse> mEventList = new ArrayList<>();
    /**
     * May stay null, and the click handlers check for that before calling it.
     */
    private OnItemClickListener onItemClickListener;
    /**
     * Set only in onCreateViewHolder. Binding and the holder helpers read it, and this works
     * because RecyclerView creates a holder before it binds one.
     */
    private Context mContext;

    /**
     * Returns the list size; an empty list yields 0 by either path.
     */
    @Override
    public int getItemCount() {
        if (!mEventList.isEmpty()) {
            return mEventList.size();
        }
        return 0;
    }


    /**
     * Resets the recycled row, loads its image, and then fills the text, progress and click
     * handlers from the event at this position.
     */
    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, final int position) {
        RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) holder.itemView.getLayoutParams();
        // For example, a 1080 px wide screen gives a width of 864.
        int i = (int) (CommonUtil.getScreenWidth(holder.itemView.getContext()) * 0.8); //设置宽度为屏幕的80%
        // Layout params are reassigned only when the width changed, so a recycled row that is
        // already the right size does not request a new layout.
        if (layoutParams.width != i) {
            layoutParams.width = i;
            holder.itemView.setLayoutParams(layoutParams);
        }

        final EventViewHolder viewHolder = (EventViewHolder) holder;
        final CumulativeActListResponse response = mEventList.get(position);

        // Holders are reused, so the mask, both result layouts and the progress bar are put back
        // to a neutral state first. Otherwise a previous event's layout could show through on this
        // row.
        viewHolder.rlMaskType.setVisibility(View.INVISIBLE);
        viewHolder.llTransResultTypeA.setVisibility(View.GONE);
        viewHolder.llTransResultTypeB.setVisibility(View.GONE);
        viewHolder.progressBarResult.setVisibility(View.VISIBLE);

        // Only a URL ending in "gif" is decoded as an animated GIF. Any other value, including
        // null or empty, takes the static path, where dontAnimate skips the fade-in.
        if (!TextUtils.isEmpty(response.getActPic()) && response.getActPic().endsWith("gif")) {
            Glide.with(mContext)
                    .asGif()
                    .placeholder(R.mipmap.activity_default)//图片加载出来前，显示的图片
                    .error(R.mipmap.activity_default)//图片加载失败后，显示的图片
                    .load(response.getActPic())
                    .into(viewHolder.mIvActivityPicS);
        } else {
            Glide.with(mContext)
                    .load(response.getActPic())
                    .placeholder(R.mipmap.activity_default)//图片加载出来前，显示的图片
                    .error(R.mipmap.activity_default)//图片加载失败后，显示的图片
                    .dontAnimate()
                    .into(viewHolder.mIvActivityPicS);
        }

        // Mask type "1" to "3" each selects its own icon. Any other non-empty value apart from "0"
        // shows the mask without changing the icon image.
        if (!TextUtils.isEmpty(response.getMaskType()) && !"0".equals(response.getMaskType())) {
            viewHolder.rlMaskType.setVisibility(View.VISIBLE);

            switch (response.getMaskType()) {
                case "1":
                    viewHolder.ivMaskType.setImageDrawable(ContextCompat.getDrawable(mContext, R.mipmap.icon_mask_type_1));
                    break;
                case "2":
                    viewHolder.ivMaskType.setImageDrawable(ContextCompat.getDrawable(mContext, R.mipmap.icon_mask_type_2));
                    break;
                case "3":
                    viewHolder.ivMaskType.setImageDrawable(ContextCompat.getDrawable(mContext, R.mipmap.icon_mask_type_3));
                    break;
            }
        }

        // The progress value goes straight to the ProgressBar, which keeps it within its own 0 to
        // max range.
        viewHolder.tvName.setText(response.getActName());

        //设置进度条
        viewHolder.progressBarResult.setProgress(response.getCompRatio());

        // Display type "A" shows the amount row and the award-quota text. Type "B" shows the
        // quantity row and hides the quota text. Any other type leaves both rows gone, as reset
        // above.
        if ("A".equals(response.getDispType())) {

            viewHolder.tvAwardType.setVisibility(View.VISIBLE);

            // The holder fills and shows the amount row, with the format chosen by the transaction
            // result type.
            viewHolder.setLlTransResultTypeA(response.getTransResultType(), response.getCustAmount(), response.getCustAmountExp());

            //    awardType    String  獎勵資訊
            //                            0:不限名額
            //                            1:限領名額
            //                            2:不顯示名額資訊
            if (response.getAwardType().equals("0")) {
                // With a remaining quota, type "1" builds the colored "remaining N" text. Type "2"
                // removes the text and its space.
                viewHolder.tvAwardType.setText("不限名額");

            } else if (response.getAwardType().equals("1")) {

                viewHolder.setAwardType(response.getRemainAwardCnt());

            } else if (response.getAwardType().equals("2")) {
                viewHolder.tvAwardType.setVisibility(View.GONE);
            }
        } else if ("B".equals(response.getDispType())) {
            // A maximum of "0" means no limit, so the bar becomes INVISIBLE. It keeps its space
            // but there is no ratio to show.
            if (response.getCustMaxAwardQty().equals("0")) {
                viewHolder.progressBarResult.setVisibility(View.INVISIBLE);
            }
            viewHolder.tvAwardType.setVisibility(View.GONE);
            viewHolder.setLlTransResultTypeB(response.getCustTotalAwardQty(), response.getCustMaxAwardQty());
        }

        // The end date is shown as received, after the label.
        viewHolder.tvProgEdate.setText("截止：" + response.getProgEndDate());

        // The link row appears only when the event has a URL, and its label comes from progWords.
        // INVISIBLE keeps the row's height, so cards stay aligned.
        if (!TextUtils.isEmpty(response.getProgUrl())) {
            viewHolder.rlUrl.setVisibility(View.VISIBLE);
            viewHolder.tvUrl.setText(response.getProgWords());
        } else {
            viewHolder.rlUrl.setVisibility(View.INVISIBLE);
        }

        // Listeners are set again on every bind, so a recycled holder reports its current
        // position, not the one it was first bound with.
        viewHolder.tvUrl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onItemClickListener != null) {
                    onItemClickListener.clickUrl(position);
                }
            }
        });

        viewHolder.tvBottom.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onItemClickListener != null) {
                    onItemClickListener.clickActivity(position);
                }
            }
        });
    }

    /**
     * Records the parent's context for later binds. The row is inflated with attachToRoot false
     * because RecyclerView attaches it itself.
     */
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        mContext = parent.getContext();
        return new EventViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_event, parent, false));
    }

    /**
     * A setter despite its name. It replaces any previous listener, and null turns the callbacks
     * off.
     */
    public void onItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * Keeps the caller's list object itself rather than a copy, then redraws every row.
     */
    public void setEventList(ArrayList<CumulativeActListResponse> mEventList) {
        this.mEventList = mEventList;
        notifyDataSetChanged();
    }

    /**
     * Non-static, so its helpers can use the adapter's mContext for colors.
     */
    class EventViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.lay_item)
        LinearLayout mLayItem;
        @BindView(R.id.iv_activity_pic_s)
        ImageView mIvActivityPicS;
        @BindView(R.id.rl_maskType)
        RelativeLayout rlMaskType;
        @BindView(R.id.iv_maskType)
        ImageView ivMaskType;
        @BindView(R.id.tv_name)
        ShowTextView tvName;
        @BindView(R.id.progressBar_result)
        ProgressBar progressBarResult;
        @BindView(R.id.ll_transResultType_A)
        LinearLayout llTransResultTypeA;
        @BindView(R.id.ptv_custAmount)
        PTextView ptvCustAmount;
        @BindView(R.id.tv_custAmount)
        ShowTextView tvCustAmount;
        @BindView(R.id.ptv_custAmount_exp)
        PTextView ptvCustAmountExp;
        @BindView(R.id.tv_custAmount_exp)
        ShowTextView tvCustAmountExp;

        @BindView(R.id.ll_transResultType_B)
        LinearLayout llTransResultTypeB;
        @BindView(R.id.tv_get)
        ShowTextView tvGet;
        @BindView(R.id.tv_award)
        ShowTextView tvAward;
        @BindView(R.id.tv_custTotalAwardQty)
        ShowTextView tvCustTotalAwardQty;
        @BindView(R.id.tv_custMaxAwardQty)
        ShowTextView tvCustMaxAwardQty;

        @BindView(R.id.tv_awardType)
        ShowTextView tvAwardType;
        @BindView(R.id.tv_progEdate)
        ShowTextView tvProgEdate;
        @BindView(R.id.rl_url)
        RelativeLayout rlUrl;
        @BindView(R.id.tv_url)
        ShowTextView tvUrl;
        @BindView(R.id.tv_bottom)
        ShowTextView tvBottom;

        public EventViewHolder(@NonNull View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        /**
         * Builds the text "剩餘 count 名" with a gray prefix, a red count and a gray suffix. Each
         * span is EXCLUSIVE_EXCLUSIVE, so text appended later falls outside it and takes its own
         * color.
         */
        public void setAwardType(String remainAwardCnt) {
            tvAwardType.setVisibility(View.VISIBLE);

            SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();

            spannableStringBuilder.append("剩餘 ");
            spannableStringBuilder.setSpan(new ForegroundColorSpan(mContext.getColor(R.color.grayish)), 0, spannableStringBuilder.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            // k marks where the count starts: "剩餘 " is 3 chars long, so k is 3. If the formatted
            // count is 5 chars, the red span covers 3 to 8, k2 becomes 8, and " 名" is gray from 8
            // to 10.
            int k = spannableStringBuilder.length();
            spannableStringBuilder.append(CommonUtil.addComma(remainAwardCnt));
            spannableStringBuilder.setSpan(new ForegroundColorSpan(Color.RED), k, spannableStringBuilder.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            int k2 = spannableStringBuilder.length();
            spannableStringBuilder.append(" 名");
            spannableStringBuilder.setSpan(new ForegroundColorSpan(mContext.getColor(R.color.grayish)), k2, spannableStringBuilder.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            tvAwardType.setText(spannableStringBuilder);
        }

        /**
         * Shows the amount row as "current / expected". The two label views are hidden first and
         * shown again only for type "2". A type outside "1" to "4" leaves the texts from the last
         * bind, and a null type throws NullPointerException in the switch.
         */
        public void setLlTransResultTypeA(String transResultType, String custAmount, String custAmountExp) {
            llTransResultTypeA.setVisibility(View.VISIBLE);

            ptvCustAmount.setVisibility(View.GONE);
            ptvCustAmountExp.setVisibility(View.GONE);

            switch (transResultType) {
                case "1":
                    // Type "1" shows currency amounts, type "3" shows counts with 次, and type "4"
                    // shows counts with 家.
                    tvCustAmount.setText("$ " + custAmount);
                    tvCustAmountExp.setText(" / $ " + custAmountExp);
                    break;
                case "2":
                    ptvCustAmount.setVisibility(View.VISIBLE);
                    ptvCustAmountExp.setVisibility(View.VISIBLE);

                    SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();

                    spannableStringBuilder.append(custAmount);
                    spannableStringBuilder.append(" / ");
                    // The span starts 3 chars before the end, which is exactly the " / " just
                    // appended. For "150" the text is "150 / ", 6 chars long, and only indices 3
                    // to 6 turn gray.
                    spannableStringBuilder.setSpan(new ForegroundColorSpan(mContext.getColor(R.color.grayish)), spannableStringBuilder.length() - 3, spannableStringBuilder.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                    tvCustAmount.setText(spannableStringBuilder);
                    tvCustAmountExp.setText(custAmountExp);
                    break;
                case "3":
                    tvCustAmount.setText(custAmount + "次");
                    tvCustAmountExp.setText(" / " + custAmountExp + "次");
                    break;
                case "4":
                    tvCustAmount.setText(custAmount + "家");
                    tvCustAmountExp.setText(" / " + custAmountExp + "家");
                    break;
            }

        }

        /**
         * Shows the quantity row: awards received so far against the maximum, with fixed labels.
         */
        public void setLlTransResultTypeB(String custTotalAwardQty, String custMaxAwardQty) {
            llTransResultTypeB.setVisibility(View.VISIBLE);
            tvGet.setText("已獲得");
            tvAward.setText("最高回饋");
            tvCustTotalAwardQty.setText(custTotalAwardQty);
            // A maximum of "0" is read as unlimited, the same case that hides the progress bar
            // during binding.
            if ("0".equals(custMaxAwardQty)) {
                tvCustMaxAwardQty.setText("不限");
            } else {
                tvCustMaxAwardQty.setText(custMaxAwardQty);
            }
        }
    }


    /**
     * Both callbacks get the adapter position captured when the row was last bound, which is an
     * index into the current event list.
     */
    public interface OnItemClickListener {
        void clickUrl(int position);

        void clickActivity(int position);
    }
}
