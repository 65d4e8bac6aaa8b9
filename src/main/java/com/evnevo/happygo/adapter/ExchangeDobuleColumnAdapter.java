/*
 * Feeds a RecyclerView with exchange products and binds each row's image, name, comma-formatted
 * points, end time and exchange button. Items build up through addDataList and are dropped by
 * clear, and both trigger a full refresh. The button's look, and whether a tap on it is forwarded,
 * depend on the product type and remaining count. Button taps and row taps go to listeners set
 * through setOnButtonClick and setOnItemClick, and both must be set before the first tap. A fixed
 * image height given to setHeight is applied on every bind while it is nonzero.
 */
package com.evnevo.happygo.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.evnevo.happygo.R;
import com.evnevo.happygo.bean.ExchangeProductListResponse;
import com.evnevo.happygo.utils.AdapterMeasureHelper;
import com.evnevo.happygo.utils.CommonUtil;
import com.evnevo.happygo.utils.StringUtils;
import com.evnevo.happygo.view.ShowTextView;

import java.util.ArrayList;
import java.util.List;

public class ExchangeDobuleColumnAdapter extends RecyclerView.Adapter<ExchangeDobuleColumnAdapter.HotExchangeViewHolder> {
    /**
     * Receives each newly inflated row view, together with the context, before its holder is
     * built.
     */
    private AdapterMeasureHelper mCardAdapterHelper = new AdapterMeasureHelper();

    private Context context;
    /**
     * Never null: addDataList appends to it, so successive pages build up until clear empties it.
     */
    private List<ExchangeProductListResponse> dataList = new ArrayList<>();
    /**
     * Image height in pixels as written to LayoutParams.height; zero means the layout's own height
     * is left untouched.
     */
    private int height = 0;
    public ExchangeDobuleColumnAdapter(Context context) {
        this.context = context;
    }

    /**
     * A null list skips the append, but the adapter is still fully refreshed.
     */
    public void addDataList(List<ExchangeProductListResponse> dataList) {
        if (dataList != null) {
            this.dataList.addAll(dataList);
        }
        notifyDataSetChanged();
    }

    public void clear() {
        this.dataList.clear();
        notifyDataSetChanged();
    }

    /**
     * Reads straight from the backing list, so any position outside 0..getItemCount()-1 throws.
     */
    public ExchangeProductListResponse getItem(int position) {
        return dataList.get(position);
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    public void setHeight(int height){
        this.height=height;
    }


    @Override
    public HotExchangeViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_exchange_double_column, parent, false);
        mCardAdapterHelper.OnCreateDoubleColumnViewHolder(context, view);
        return new HotExchangeViewHolder(view);
    }

    @Override
    public void onBindViewHolder(HotExchangeViewHolder holder, final int position) {
        final ExchangeProductListResponse exchangeProductListResponse = dataList.get(position);
        // Skipped while height is 0; once it is set, every bind writes it, so recycled holders all
        // get the same image height.
        if(height!=0){
            ViewGroup.LayoutParams layoutParams=holder.iv_exchange_image.getLayoutParams();
            layoutParams.height=height;
            holder.iv_exchange_image.setLayoutParams(layoutParams);
        }
        // The placeholder shows while the image loads, and dontAnimate skips the transition when
        // the image arrives.
        Glide.with(context).load(exchangeProductListResponse.getImage()).placeholder(R.mipmap.bg_dh).dontAnimate().into(holder.iv_exchange_image);
        holder.tv_title.setText(exchangeProductListResponse.getName());
        holder.tv_point.setText(CommonUtil.addComma(exchangeProductListResponse.getPoint()));
        // The end-time label string is prefixed to the end time, which is formatted with the
        // YYYYMMDDHHMMSS0_FORMAT pattern.
        holder.tv_time.setText(context.getString(R.string.label_seckill_end) + StringUtils.dateFormat(exchangeProductListResponse.getEndTime(), StringUtils.YYYYMMDDHHMMSS0_FORMAT));

        // The label is reset on every bind because the coming-soon branch below replaces it;
        // without the reset, a recycled holder could keep "coming\nsoon".
        holder.tv_exchange.setText(R.string.but_exchange);
        // Any type other than "p2v" gets an enabled red button. getProdType() must not return
        // null, or equals throws here.
        if(!exchangeProductListResponse.getProdType().equals("p2v")){
            holder.tv_exchange.setEnabled(true);
            holder.tv_exchange.setBackgroundResource(R.drawable.btn_area_red);

        }else{
            // 商品售完,按鈕背景樣式改為灰色的
            if(TextUtils.isEmpty(exchangeProductListResponse.getRestCount()) || exchangeProductListResponse.getRestCount().equals("0")){
                // Only the background changes for a sold-out item; the tap handler below is what
                // stops the callback when the rest count is empty or "0".
                holder.tv_exchange.setBackgroundResource(R.drawable.bg_btn_disable);
            }else{
                /*
                 * 兌換即將到來(comingsoon)按鈕
                 * */
                if(exchangeProductListResponse.getComingSoonFlag()) {
                    holder.tv_exchange.setEnabled(true);
                    holder.tv_exchange.setBackgroundResource(R.drawable.btn_area_red);
                    holder.tv_exchange.setText("coming\nsoon");

                }else{
                    holder.tv_exchange.setEnabled(true);
                    holder.tv_exchange.setBackgroundResource(R.drawable.btn_area_red);
                }
            }

        }
        // Follows the same rules as the styling: a non-"p2v" item always forwards, while a "p2v"
        // item forwards only when its rest count is non-empty and not "0". For example, "3"
        // forwards, but "0" or "" does nothing. The position passed is the one captured at bind
        // time.
        holder.tv_exchange.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(!exchangeProductListResponse.getProdType().equals("p2v")){
                    buttonClick.onButtonClick(position);
                }else{
                    if(!TextUtils.isEmpty(exchangeProductListResponse.getRestCount()) && !exchangeProductListResponse.getRestCount().equals("0")){
                        buttonClick.onButtonClick(position);
                    }
                }

            }
        });
        // Forwards the bind-time position captured in the final parameter.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                itemClick.onItemClick(position);
            }
        });
    }

    /**
     * Called without a null check, so it must be set before any row is tapped.
     */
    private ItemClick itemClick;

    public void setOnItemClick(ItemClick itemClick) {
        this.itemClick = itemClick;
    }

    public interface ItemClick {
        void onItemClick(int pos);
    }

    /**
     * Called without a null check when a tap passes the rules above, so it must be set first.
     */
    private ButtonClick buttonClick;

    public void setOnButtonClick(ButtonClick buttonClick) {
        this.buttonClick = buttonClick;
    }

    public interface ButtonClick {
        void onButtonClick(int pos);
    }

    /**
     * Looks up the row's views once per inflated view, so binds can reuse them.
     */
    public class HotExchangeViewHolder extends RecyclerView.ViewHolder {

        private ShowTextView tv_exchange, tv_title, tv_time, tv_point;
        private ImageView iv_exchange_image;

        public HotExchangeViewHolder(View view) {
            super(view);
            tv_exchange = (ShowTextView) view.findViewById(R.id.tv_exchange);
            iv_exchange_image = (ImageView) view.findViewById(R.id.iv_exchange_image);
            tv_title = (ShowTextView) view.findViewById(R.id.tv_title);
            tv_time = (ShowTextView) view.findViewById(R.id.tv_time);
            tv_point = (ShowTextView) view.findViewById(R.id.tv_point);

        }
    }
}
