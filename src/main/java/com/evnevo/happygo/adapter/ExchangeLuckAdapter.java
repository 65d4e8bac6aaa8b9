/*
 * Binds a replaceable list of exchange products into a horizontal row, with per-position spacing,
 * an image, a name, comma-formatted points and an exchange button. setDataList swaps in new
 * contents and clear empties them, and both refresh the whole list. A "p2v" item that is sold out
 * gets a grey button whose taps are not forwarded; every other item gets an enabled red button.
 * Button taps and row taps go to listeners set through setOnButtonClick and setOnItemClick, and
 * both must be set before the first tap.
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
import com.evnevo.happygo.bean.RandomListResponse;
import com.evnevo.happygo.utils.CommonUtil;
import com.evnevo.happygo.utils.ScreenUtil;
import com.evnevo.happygo.view.ShowTextView;

import java.util.ArrayList;
import java.util.List;

public class ExchangeLuckAdapter extends RecyclerView.Adapter<ExchangeLuckAdapter.ViewHolder> {

    private Context context;
    /**
     * Owned by the adapter: setDataList copies entries into it rather than keeping the caller's
     * list.
     */
    private List<RandomListResponse> dataList = new ArrayList<>();

    public ExchangeLuckAdapter(Context context) {
        this.context = context;

    }

    public void clear() {
        this.dataList.clear();
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }


    /**
     * A non-null list replaces the contents, so passing [a,b] to an adapter holding [x,y,z] leaves
     * [a,b]. A null list keeps the old items but still refreshes.
     */
    public void setDataList(List<RandomListResponse> dataList) {
        if (this.dataList == null) {
            this.dataList = new ArrayList<>();
        }
        if (dataList != null) {
            this.dataList.clear();
            this.dataList.addAll(dataList);
        }
        notifyDataSetChanged();
    }
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_exchange_luck, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        final RandomListResponse data = dataList.get(position);

        // Margins are reset on every bind, so a recycled holder never keeps another position's
        // spacing. Position 0 gets 10dp on both sides, the last position gets 10dp on the right, and
        // every other position gets 7dp on the right.
        if (position == 0) {

            ViewGroup.LayoutParams lp = holder.itemView.getLayoutParams();
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) lp;
            params.setMargins(ScreenUtil.dip2px(context, 10), 0, ScreenUtil.dip2px(context, 10), 0);
            holder.itemView.setLayoutParams(params);
        } else if (position == getItemCount() - 1) {
            ViewGroup.LayoutParams lp = holder.itemView.getLayoutParams();
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) lp;
            params.setMargins(0, 0, ScreenUtil.dip2px(context, 10), 0);
            holder.itemView.setLayoutParams(params);

        } else {
            ViewGroup.LayoutParams lp = holder.itemView.getLayoutParams();
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) lp;
            params.setMargins(0, 0, ScreenUtil.dip2px(context, 7), 0);
            holder.itemView.setLayoutParams(params);
        }


        // The placeholder shows while loading, and dontAnimate skips the transition once the image
        // arrives.
        Glide.with(context).load(data.getImage()).placeholder(R.mipmap.bg_dh).dontAnimate().into(holder.iv_exchange_image);
        holder.tv_title.setText(data.getName());
        holder.tv_point.setText(CommonUtil.addComma(data.getPoint()));

        // The label is reset on every bind because the coming-soon branch replaces it, and holders
        // are recycled.
        holder.tv_exchange.setText(R.string.but_exchange);
        // getProdType() must not return null, or equals throws.
        if(!data.getProdType().equals("p2v")){
            holder.tv_exchange.setEnabled(true);
            holder.tv_exchange.setBackgroundResource(R.drawable.btn_area_red);

        }else{
            // 商品售完,按鈕背景樣式改為灰色的
            if(TextUtils.isEmpty(data.getRestCount()) || data.getRestCount().equals("0")){
                // Only the background turns grey here; the tap handler below is what stops the
                // callback for an empty or "0" rest count.
                holder.tv_exchange.setBackgroundResource(R.drawable.bg_btn_disable);
            }else{
                /*
                * 兌換即將到來(comingsoon)按鈕
                * */
                if(data.getComingSoonFlag()) {
                    holder.tv_exchange.setEnabled(true);
                    holder.tv_exchange.setBackgroundResource(R.drawable.btn_area_red);
                    holder.tv_exchange.setText("coming\nsoon");

                }else{
                    holder.tv_exchange.setEnabled(true);
                    holder.tv_exchange.setBackgroundResource(R.drawable.btn_area_red);
                }
            }

        }
        // A non-"p2v" item always forwards; a "p2v" item forwards only when its rest count is
        // non-empty and not "0". For example, "5" forwards, but "0" is ignored. The bind-time
        // position is passed.
        holder.tv_exchange.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(!data.getProdType().equals("p2v")){
                    buttonClick.onButtonClick(position);
                }else{
                    if(!TextUtils.isEmpty(data.getRestCount()) && !data.getRestCount().equals("0")){
                        buttonClick.onButtonClick(position);
                    }
                }

            }
        });
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // itemClick is called without a null check, so it must be set before a row is
                // tapped.
                itemClick.onItemClick(position);
            }
        });
    }

    private ItemClick itemClick;

    public void setOnItemClick(ItemClick itemClick) {
        this.itemClick = itemClick;
    }

    public interface ItemClick {
        void onItemClick(int pos);
    }

    private ButtonClick buttonClick;

    public void setOnButtonClick(ButtonClick buttonClick) {
        this.buttonClick = buttonClick;
    }

    public interface ButtonClick {
        void onButtonClick(int pos);
    }

    /**
     * Looks up the row's views once per inflated view, for reuse across binds.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        private ShowTextView tv_exchange, tv_title, tv_time, tv_point;
        private ImageView iv_exchange_image;

        public ViewHolder(View view) {
            super(view);
            tv_exchange = (ShowTextView) view.findViewById(R.id.tv_exchange);
            iv_exchange_image = (ImageView) view.findViewById(R.id.iv_exchange_image);
            tv_title = (ShowTextView) view.findViewById(R.id.tv_title);
            tv_time = (ShowTextView) view.findViewById(R.id.tv_time);
            tv_exchange = (ShowTextView) view.findViewById(R.id.tv_exchange);
            tv_point = (ShowTextView) view.findViewById(R.id.tv_point);
        }
    }
}
