/*
 * Shows a list of suggested exchange products in a RecyclerView and reports taps to two
 * caller-supplied listeners. Callers fill dataList with setDataList, which replaces it, or
 * addDataList, which appends; both redraw the whole list. onBindViewHolder reads the item at each
 * position and sets the image, name, points, end-time tip and the state of the exchange button.
 * The button's look depends on prodType and restCount, and its click handler checks the same rule
 * again before calling ButtonClick. A tap anywhere else on the row calls ItemClick, and both
 * listeners must be set before the user can tap, since the handlers call them without a null
 * check.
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
import com.evnevo.happygo.bean.SuggestProductListResponse;
import com.evnevo.happygo.utils.CommonUtil;
import com.evnevo.happygo.utils.ScreenUtil;
import com.evnevo.happygo.utils.StringUtils;
import com.evnevo.happygo.view.ShowTextView;

import java.util.ArrayList;
import java.util.List;

public class ExchangeSuggestAdapter extends RecyclerView.Adapter<ExchangeSuggestAdapter.HotExchangeViewHolder> {
    private Context context;
    /**
     * Backing list read by getItemCount, getItem and onBindViewHolder; it starts empty, so no rows
     * appear until data is added.
     */
    private List<SuggestProductListResponse> dataList = new ArrayList<>();
    /**
     * Receives taps on the whole row and is set through setOnItemClick.
     */
    private ItemClick itemClick;
    /**
     * Receives taps on the exchange button, but only when the button's condition holds; it is set
     * through setOnButtonClick.
     */
    private ButtonClick buttonClick;


    public ExchangeSuggestAdapter(Context context){
        this.context = context ;
    }

    /**
     * Looks up the row's views once for each inflated layout, so binding does not search for them
     * again.
     */
    public class HotExchangeViewHolder extends RecyclerView.ViewHolder {

        private ShowTextView tv_exchange;
        private ShowTextView tv_point;
        private ShowTextView tv_time;
        private ShowTextView tv_title;
        private ImageView iv_exchange_image;

        public HotExchangeViewHolder(View v) {
            super(v);
            tv_exchange = (ShowTextView) v.findViewById(R.id.tv_exchange);
            iv_exchange_image = (ImageView) v.findViewById(R.id.iv_exchange_image);
            tv_title = v.findViewById(R.id.tv_title);
            tv_time = v.findViewById(R.id.tv_time);
            tv_exchange = v.findViewById(R.id.tv_exchange) ;
            tv_point = v.findViewById(R.id.tv_point) ;

        }

    }

    public void setOnItemClick(ItemClick itemClick) {
        this.itemClick = itemClick;
    }

    public void setOnButtonClick(ButtonClick buttonClick) {
        this.buttonClick = buttonClick;
    }

    public interface ItemClick{
        public void onItemClick(int postion);
    }

    public interface ButtonClick{
        public void onButtonClick(int postion);
    }

    @Override
    public HotExchangeViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_exchange_item, parent, false);
        return new HotExchangeViewHolder(v);
    }

    @Override
    public void onBindViewHolder(final HotExchangeViewHolder holder, final int position) {
        // position must be below getItemCount, and the item needs a non-null prodType, since
        // equals is called on it below.
        final SuggestProductListResponse response = dataList.get(position) ;
        // Margins are set in every branch because holders are recycled. Without the last branch, a
        // holder reused from position 0 would keep its 20dp left margin. Position 0 gets 20dp left
        // and 15dp right, the last position gets 20dp right only, and all others get 15dp right.
        if(position==0){
            RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) holder.itemView.getLayoutParams() ;
            layoutParams.setMargins(ScreenUtil.dip2px(context,20),0,ScreenUtil.dip2px(context,15),0);
            holder.itemView.setLayoutParams(layoutParams) ;
        }else if(position == getItemCount() - 1){
            RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) holder.itemView.getLayoutParams() ;
            layoutParams.setMargins(0,0,ScreenUtil.dip2px(context,20),0);
            holder.itemView.setLayoutParams(layoutParams) ;
        }else{
            RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) holder.itemView.getLayoutParams() ;
            layoutParams.setMargins(0,0,ScreenUtil.dip2px(context,15),0);
            holder.itemView.setLayoutParams(layoutParams) ;
        }

        // The placeholder shows while the image loads, and dontAnimate skips the transition so a
        // recycled row swaps images at once.
        Glide.with(context)
                .load(response.getImage())
                .placeholder(R.drawable.icon_default_404).dontAnimate().into(holder.iv_exchange_image) ;
        holder.tv_title.setText(response.getName());
        holder.tv_point.setText(CommonUtil.addComma(response.getPoint()));
        // The tip string and the end time formatted with StringUtils.YYYYMMDDHHMMSS0_FORMAT are
        // joined with no separator.
        holder.tv_time.setText(context.getString(R.string.str_home_exchange_tip)+StringUtils.dateFormat(response.getEndTime(), StringUtils.YYYYMMDDHHMMSS0_FORMAT));
        // The default label is set on every bind so a recycled holder that last showed coming soon
        // gets its normal text back.
        holder.tv_exchange.setText(R.string.exchange_page_exch_button);

        // Any prodType other than p2v always gets the active gradient. For p2v, the button is
        // active only when restCount is non-empty and not "0". For example, restCount "3" gives
        // the gradient, while "0" or an empty value gives the disabled background.
        if (!response.getProdType().equals("p2v")) {
            holder.tv_exchange.setEnabled(true);
            holder.tv_exchange.setBackgroundResource(R.drawable.btn_gradient);
        } else {
            if (!TextUtils.isEmpty(response.getRestCount()) && !response.getRestCount().equals("0")) {


                // With stock left, the coming-soon flag only changes the label; the button stays
                // enabled with the same background either way.
                if(response.getComingSoonFlag()) {
                    holder.tv_exchange.setEnabled(true);
                    holder.tv_exchange.setBackgroundResource(R.drawable.btn_gradient);
                    holder.tv_exchange.setText("coming\nsoon");
                }else{
                    holder.tv_exchange.setEnabled(true);
                    holder.tv_exchange.setBackgroundResource(R.drawable.btn_gradient);
                }
            } else {
                holder.tv_exchange.setBackgroundResource(R.drawable.btn_gradient_disable);

            }
        }
        // Repeats the bind-time rule, so a p2v item with no remaining count never reaches
        // ButtonClick; the position passed is the one captured when this row was bound.
        holder.tv_exchange.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!response.getProdType().equals("p2v")) {
                    buttonClick.onButtonClick(position);
                } else{
                    if (!TextUtils.isEmpty(response.getRestCount()) && !response.getRestCount().equals("0")) {
                        buttonClick.onButtonClick(position);
                    }
                }
            }
        });
        // Row taps are forwarded for every item, with no condition.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                itemClick.onItemClick(position);
            }
        });
    }

    /**
     * Appends rather than replaces; a null list adds nothing but still redraws the whole list.
     */
    public void addDataList(List<SuggestProductListResponse> list) {
        if (list != null) {
            dataList.addAll(list);
        }
        notifyDataSetChanged();
    }

    /**
     * Leaves zero rows and redraws.
     */
    public void clear() {
        dataList.clear(); notifyDataSetChanged();
    }

    /**
     * Throws IndexOutOfBoundsException for an index outside 0 to getItemCount() - 1, as List.get
     * does.
     */
    public SuggestProductListResponse getItem(int index) {
        return dataList.get(index);
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    /**
     * Replaces the contents in place; with a null list the old rows are kept and the list is still
     * redrawn.
     */
    public void setDataList(List<SuggestProductListResponse> list) {
        if(dataList==null){
            dataList = new ArrayList<>() ;
        }
        if (list != null) {
            dataList.clear(); dataList.addAll(list);
        }
        notifyDataSetChanged();
    }

}
