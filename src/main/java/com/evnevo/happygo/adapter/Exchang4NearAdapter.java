/*
 * Renders exchange products from dataList into lay_hot_exchange rows: a Glide image, the name,
 * comma-formatted points, an end time, and an exchange button whose background and label depend on
 * the product type, the remaining count and the coming-soon flag. setDataList replaces the list,
 * addDataList appends to it and clear empties it, and each ends with notifyDataSetChanged so every
 * row is rebound. Taps on the button and on the whole row are reported by position to the
 * ButtonClick and ItemClick callbacks. The listeners call these callbacks directly, so both must
 * be registered before the first tap.
 */
package com.evnevo.happygo.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.dynatrace.android.callback.Callback;
import com.evnevo.happygo.R;
import com.evnevo.happygo.bean.ExchangeProductListResponse;
import com.evnevo.happygo.utils.CommonUtil;
import com.evnevo.happygo.utils.ScreenUtil;
import com.evnevo.happygo.utils.StringUtils;
import com.evnevo.happygo.view.ShowTextView;

import java.util.ArrayList;
import java.util.List;

public class Exchang4NearAdapter extends RecyclerView.Adapter<Exchang4NearAdapter.HotExchangeViewHolder> {
    /**
     * Starts as an empty list, so getItemCount returns 0 before any data arrives.
     */
    private List<ExchangeProductListResponse> dataList = new ArrayList<>();
    private ButtonClick buttonClick;
    private Context context;
    private ItemClick itemClick;


    /**
     * The context is kept for dp-to-px conversion, Glide loading and string lookup while binding.
     */
    public Exchang4NearAdapter(Context context){
        this.context = context;
    }

    @NonNull
    @Override
    public HotExchangeViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflating with attachToRoot false lets RecyclerView attach the row itself and give it
        // RecyclerView.LayoutParams, which the casts in onBindViewHolder depend on.
        View viewHomeBanner = LayoutInflater.from(parent.getContext()).inflate(R.layout.lay_hot_exchange, parent, false);
        return new HotExchangeViewHolder(viewHomeBanner);
    }

    @Override
    public void onBindViewHolder(@NonNull HotExchangeViewHolder holder,final int position) {
        // The item is final because the click listeners created below capture it.
        final ExchangeProductListResponse exchangeProductListResponse = dataList.get(position);

        //第一個加左右邊距,第十個只加右邊距,其餘加右邊距15dp.
        if (position == 0){
            // The first item gets a 20dp left and 15dp right margin, position 9 only a 20dp right
            // margin, and every other position 15dp on the right. Each branch sets all four
            // margins, so a recycled view never keeps a margin from its previous position.
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) holder.itemView.getLayoutParams();
            //left,top,right,bottom
            params.setMargins(ScreenUtil.dip2px(context, 20), 0, ScreenUtil.dip2px(context, 15), 0);
            holder.itemView.setLayoutParams(params);
        }else if (position == 9){
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) holder.itemView.getLayoutParams();
            //left,top,right,bottom
            params.setMargins(0, 0, ScreenUtil.dip2px(context, 20), 0);
            holder.itemView.setLayoutParams(params);
        }else {
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) holder.itemView.getLayoutParams();
            //left,top,right,bottom
            params.setMargins(0, 0, ScreenUtil.dip2px(context, 15), 0);
            holder.itemView.setLayoutParams(params);
        }

        // The placeholder shows until the image loads, and dontAnimate turns off the transition
        // when it arrives.
        Glide.with(context).load(exchangeProductListResponse.getImage()).placeholder(R.mipmap.defaultimgredeem).dontAnimate().into(holder.iv_exchange_image);
        holder.tv_title.setText(exchangeProductListResponse.getName());
        holder.tv_point.setText(CommonUtil.addComma(exchangeProductListResponse.getPoint()));
        // The end time goes through StringUtils.dateFormat with the YYYYMMDDHHMMSS0_FORMAT pattern
        // and is shown after the home_timeOver2 prefix.
        holder.tv_time.setText(context.getString(R.string.home_timeOver2)+ StringUtils.dateFormat(exchangeProductListResponse.getEndTime(),StringUtils.YYYYMMDDHHMMSS0_FORMAT));
        // The label is reset on every bind, so a recycled view that showed the coming-soon text
        // gets the normal label back.
        holder.tv_exchange.setText(R.string.exchange);

        // Only p2v products depend on stock. An empty or "0" rest count gives a grey button, and
        // every other case ends with the orange background.
        if (exchangeProductListResponse.getProdType().equals("p2v")){
            if (TextUtils.isEmpty(exchangeProductListResponse.getRestCount()) || exchangeProductListResponse.getRestCount().equals("0")){
                holder.tv_exchange.setBackgroundResource(R.drawable.bg_deep_grey_round);
            }else {

                //是否显示即将到来
                if (exchangeProductListResponse.getCommingSoonFlag()){
                    //显示即将到来
                    holder.tv_exchange.setEnabled(true);
                    holder.tv_exchange.setBackgroundResource(R.drawable.bg_orange_roung);
                    // The embedded newline splits this label over two lines.
                    holder.tv_exchange.setText("comming\nsoon");
                }else {
                    //显示立即兑换
                    holder.tv_exchange.setEnabled(true);
                    holder.tv_exchange.setBackgroundResource(R.drawable.bg_orange_roung);
                }
            }
        }else {
            holder.tv_exchange.setEnabled(true);
            holder.tv_exchange.setBackgroundResource(R.drawable.bg_orange_roung);
        }


        // A new listener is set on each bind, so it always holds this bind's position and item.
        holder.tv_exchange.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The enter call and the exit call in the finally block wrap each click for the
                // Dynatrace callback, and the exit still runs if the callback throws.
                Callback.onClick_ENTER(v);
                try{
                    if (exchangeProductListResponse.getProdType().equals("p2v")){
                        // This repeats the stock test used for the background, so a grey p2v
                        // button never reaches buttonClick.
                        if (TextUtils.isEmpty(exchangeProductListResponse.getRestCount()) || exchangeProductListResponse.getRestCount().equals("0")){
                            //不可点击
                        }else {
                            // 可点击
                            buttonClick.onButtonClick(position);
                        }
                    }else {
                        // 可点击
                        buttonClick.onButtonClick(position);
                    }
                }finally{
                    com.dynatrace.android.callback.Callback.onClick_EXIT();
                }
            }});

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Callback.onClick_ENTER(view);
                try{
                    // The whole row reports its position regardless of product type or stock.
                    itemClick.onItemClick(position);
                }finally{
                    com.dynatrace.android.callback.Callback.onClick_EXIT();
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    /**
     * Lets a callback receiver turn a reported position back into its product; an out-of-range
     * position throws from List.get.
     */
    public ExchangeProductListResponse getItem(int position){
        return dataList.get(position);
    }

    /**
     * A null list adds nothing, but the adapter is still notified.
     */
    public void addDataList(List<ExchangeProductListResponse> dataList){
        if (dataList != null)
            this.dataList.addAll(dataList);
        notifyDataSetChanged();
    }

    public void setDataList(List<ExchangeProductListResponse> dataList){
        if (this.dataList == null){
            this.dataList = new ArrayList<>();
        }

        // A null argument keeps the current items instead of clearing them, and the list is
        // redrawn either way.
        if (dataList != null) {
            this.dataList.clear();
            this.dataList.addAll(dataList);
        }
        notifyDataSetChanged();
    }

    public void clear(){
        dataList.clear();
        notifyDataSetChanged();
    }

    public class HotExchangeViewHolder extends RecyclerView.ViewHolder{
        private ShowTextView tv_exchange,tv_title,tv_time,tv_point;
        private ImageView iv_exchange_image;
        public HotExchangeViewHolder(@NonNull View itemView) {
            super(itemView);
            tv_exchange = itemView.findViewById(R.id.tv_exchange);
            iv_exchange_image = itemView.findViewById(R.id.iv_exchange_image);
            tv_title = itemView.findViewById(R.id.tv_title);
            tv_time = itemView.findViewById(R.id.tv_time);
            tv_exchange = itemView.findViewById(R.id.tv_exchange);
            tv_point = itemView.findViewById(R.id.tv_point);
        }
    }

    /**
     * Must be called before the first button tap, because the listener calls buttonClick without
     * checking it.
     */
    public void setOnButtonClick(ButtonClick buttonClick){
        this.buttonClick = buttonClick;
    }

    public interface ButtonClick{
        void onButtonClick(int position);
    }

    /**
     * Must be called before the first row tap, because the listener calls itemClick without
     * checking it.
     */
    public void setOnItemClick(ItemClick itemClick){
        this.itemClick = itemClick;
    }

    public interface ItemClick{
        void onItemClick(int position);
    }
}
