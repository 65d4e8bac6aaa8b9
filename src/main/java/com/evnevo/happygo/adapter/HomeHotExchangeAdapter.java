/*
 * Fills rows of hot exchange products from a list set through setProductHotData. Binding sets
 * per-position margins, loads the product image with Glide, and shows the name, end time and
 * comma-formatted points. It also chooses the exchange button's state from the remaining count and
 * the coming-soon flag. Taps on the button and on the whole row reach one listener through
 * separate methods, and only for products with an epId. The list is kept by reference, and setting
 * it does not notify.
 */
package com.evnevo.happygo.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.evnevo.happygo.R;
import com.evnevo.happygo.bean.ExchangeTopListResponse;
import com.evnevo.happygo.utils.CommonUtil;
import com.evnevo.happygo.utils.ScreenUtil;
import com.evnevo.happygo.utils.StringUtils;
import com.evnevo.happygo.view.ShowTextView;

import java.util.ArrayList;
import java.util.List;

public class HomeHotExchangeAdapter extends RecyclerView.Adapter<HomeHotExchangeAdapter.HotExchangeViewHolder> {
    private Activity context;
    private HomeHotExchangeAdapter.OnClickHotExchangeListener mHotExchangeListener;
    private List<ExchangeTopListResponse> mProductHotResponseList = new ArrayList<>();

    @Override
    public void onBindViewHolder(@NonNull final HomeHotExchangeAdapter.HotExchangeViewHolder holder, final int position) {

        // Margins are set for every position because recycled holders keep earlier params.
        // Position 0 gets 20dp start and 15dp end, the last position gets a 20dp end, and every other
        // position gets a 15dp end.
        if (position == 0) {
            // With a single item, position 0 is checked first, so that item gets the first-item
            // margins and not the last-item ones.
            ViewGroup.MarginLayoutParams itemLp = (RecyclerView.LayoutParams) holder.itemView.getLayoutParams();
            itemLp.setMargins(ScreenUtil.dip2px(context, 20), 0, ScreenUtil.dip2px(context, 15), 0);
            holder.itemView.setLayoutParams(itemLp);
        } else if (position == getItemCount() - 1) {
            ViewGroup.MarginLayoutParams itemLp = (RecyclerView.LayoutParams) holder.itemView.getLayoutParams();
            itemLp.setMargins(0, 0, ScreenUtil.dip2px(context, 20), 0);
            holder.itemView.setLayoutParams(itemLp);
        } else {
            ViewGroup.MarginLayoutParams itemLp = (RecyclerView.LayoutParams) holder.itemView.getLayoutParams();
            itemLp.setMargins(0, 0, ScreenUtil.dip2px(context, 15), 0);
            holder.itemView.setLayoutParams(itemLp);
        }


        // Both click listeners capture this product and this position from bind time.
        final ExchangeTopListResponse productObject = mProductHotResponseList.get(position);
        holder.tv_exchange.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Taps are ignored when no listener is set or when the product's epId is null or
                // empty.
                if (mHotExchangeListener != null && !TextUtils.isEmpty(productObject.getEpId())) {
                    mHotExchangeListener.clickExchange(position, productObject);
                }
            }
        });
        ((RequestBuilder) Glide.with(context).load(productObject.getImage()).dontAnimate()).into(holder.iv_exchange_image);
        holder.tv_title.setText(productObject.getName());
        // Shows a fixed label followed by the end time, formatted with the YYYYMMDDHHMMSS0_FORMAT
        // pattern.
        holder.tv_time.setText("活動至：" + StringUtils.dateFormat(productObject.getEndTime(), StringUtils.YYYYMMDDHHMMSS0_FORMAT));
        holder.tv_point.setText("" + CommonUtil.addComma(productObject.getPoint()));
        // The default button text is set before the state checks, so a recycled holder does not
        // keep the coming-soon text.
        holder.tv_exchange.setText(R.string.home_exchange_button);

        // A remaining count of exactly "0" wins over the coming-soon flag and disables the button
        // with the change_n background. A null count or a null flag skips its branch.
        if (productObject.getRestCount() != null && productObject.getRestCount().equals("0")) {
            holder.tv_exchange.setEnabled(false);
            holder.tv_exchange.setBackgroundResource(R.drawable.change_n);
        } else if (productObject.getComingSoonFlag() != null && productObject.getComingSoonFlag()) {
            holder.tv_exchange.setEnabled(true);
            holder.tv_exchange.setBackgroundResource(R.drawable.ic_exchange_btn);
            holder.tv_exchange.setText("coming\nsoon");
        } else {
            holder.tv_exchange.setEnabled(true);
            holder.tv_exchange.setBackgroundResource(R.drawable.ic_exchange_btn);
        }
        holder.lay_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mHotExchangeListener != null && !TextUtils.isEmpty(productObject.getEpId())) {
                    mHotExchangeListener.clickItem(position, productObject);
                }
            }
        });
    }

    @Override
    public HotExchangeViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates with the stored activity, not the parent's context.
        View view = LayoutInflater.from(context)
                .inflate(R.layout.item_home_hotexchange, parent, false);
        return new HotExchangeViewHolder(view);
    }

    public class HotExchangeViewHolder extends RecyclerView.ViewHolder {
        private ShowTextView tv_exchange;
        private ImageView iv_exchange_image;
        private ShowTextView tv_title;
        private ShowTextView tv_time;
        private LinearLayout lay_item;
        private ShowTextView tv_point;

        public HotExchangeViewHolder(View itemView) {
            super(itemView);

            tv_exchange = itemView.findViewById(R.id.tv_exchange);
            iv_exchange_image = (ImageView) itemView.findViewById(R.id.iv_exchange_image);
            tv_title = (ShowTextView) itemView.findViewById(R.id.tv_title);
            tv_time = (ShowTextView) itemView.findViewById(R.id.tv_time);
            lay_item = itemView.findViewById(R.id.lay_item);
            tv_point = (ShowTextView) itemView.findViewById(R.id.tv_point);

        }
    }

    public HomeHotExchangeAdapter(Activity context) {
        this.context = context;
    }

    @Override
    public int getItemCount() {
        return mProductHotResponseList.size();
    }

    public void setHotExchangeListener(OnClickHotExchangeListener listener) {
        this.mHotExchangeListener = listener;
    }

    /**
     * The caller's list is stored without notifying, so the caller must refresh the view, and
     * later edits to that list show through.
     */
    public void setProductHotData(List<ExchangeTopListResponse> data) {
        this.mProductHotResponseList = data;
    }

    /**
     * clickExchange fires from the exchange button, and clickItem fires from the whole row layout.
     */
    public interface OnClickHotExchangeListener {
        void clickExchange(int position, ExchangeTopListResponse productObject);

        void clickItem(int position, ExchangeTopListResponse productObject);
    }
}
