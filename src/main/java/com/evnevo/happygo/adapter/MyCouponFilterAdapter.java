/*
 * Shows a row of filter labels with one of them highlighted. The caller's isClick list is kept by
 * reference and changed in place; its entry at each index says whether that label is selected. A
 * click sets only the clicked index to true, redraws all rows and reports the position to
 * ItemClick, and this needs isClick to be at least as long as the label list. The first row gets a
 * left margin and the rest none.
 */
package com.evnevo.happygo.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.evnevo.happygo.R;
import com.evnevo.happygo.utils.ScreenUtil;
import com.evnevo.happygo.view.ShowTextView;

import java.util.List;

public class MyCouponFilterAdapter extends RecyclerView.Adapter<MyCouponFilterAdapter.HomeFilterViewHolder> {

    private List<String> dataList;
    private Context context;
    private List<Boolean> isClick;

    @Override
    public int getItemCount() {
        return dataList.size();
    }


    private ItemClick itemClick;

    @Override
    public void onBindViewHolder(HomeFilterViewHolder viewHolder, int position) {
        // The styling depends only on isClick at position, not on i: true gives the tab background
        // and theme text colour, and false clears the background and uses the unselected colour.
        for(int i=0;i<isClick.size();i++){
            if(isClick.get(position)){
                viewHolder.ll_background.setBackground(context.getResources().getDrawable(R.drawable.tab_study_bg));
                viewHolder.tv_filter.setTextColor(context.getResources().getColor(R.color.theme_background_color));
            }else{
                viewHolder.ll_background.setBackground(null);
                viewHolder.tv_filter.setTextColor(context.getResources().getColor(R.color.menuUnselectedTextColor));
            }
        }


        viewHolder.tv_filter.setText(dataList.get(position));
        // Margins are set on every bind because holders are reused: a holder first bound at
        // position 0 gets the dip2px(context, 20) left margin and must lose it when bound to
        // another position.
        if (position == 0) {
            ViewGroup.MarginLayoutParams marginParams = (RecyclerView.LayoutParams) viewHolder.itemView.getLayoutParams();
            marginParams.setMargins(ScreenUtil.dip2px(context, 20), 0, ScreenUtil.dip2px(context, 0), 0);
            viewHolder.itemView.setLayoutParams(marginParams);
        } else if (position == dataList.size() - 1) {
            ViewGroup.MarginLayoutParams marginParams = (RecyclerView.LayoutParams) viewHolder.itemView.getLayoutParams();
            marginParams.setMargins(0, 0, 0, 0);
            viewHolder.itemView.setLayoutParams(marginParams);
        } else {
            ViewGroup.MarginLayoutParams marginParams = (RecyclerView.LayoutParams) viewHolder.itemView.getLayoutParams();
            marginParams.setMargins(0, 0, ScreenUtil.dip2px(context, 0), 0);
            viewHolder.itemView.setLayoutParams(marginParams);
        }
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clears this row's style at once; the loop then deselects every index, marks the
                // clicked one, and notifyDataSetChanged restyles all rows from isClick.
                clearAllBackground(viewHolder.ll_background,viewHolder.tv_filter);
                for(int i=0;i<isClick.size();i++){
                    isClick.set(i,false);
                }
                isClick.set(position,true);
                notifyDataSetChanged();
                // Called with no null check, so setItemClick must be called before any click.
                itemClick.onItemClick(position);
            }
        });


    }

    @Override
    public HomeFilterViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_my_coupon_filter, parent, false);
        return new HomeFilterViewHolder(view);
    }


    public MyCouponFilterAdapter(Context context, List<String> mDataList, List<Boolean> isClick) {
        this.dataList = mDataList;
        this.context=context;
        this.isClick=isClick;
    }

    public void setItemClick(ItemClick itemClick) {
        this.itemClick = itemClick;
    }


    public interface ItemClick {
        void onItemClick(int alias);
    }

    public class HomeFilterViewHolder extends RecyclerView.ViewHolder {
        private ShowTextView tv_filter;
        private LinearLayout ll_background;

        public HomeFilterViewHolder(View itemView) {
            super(itemView);
            ll_background = itemView.findViewById(R.id.ll_background);
            tv_filter = itemView.findViewById(R.id.tv_ht_filter);
        }
    }


    /**
     * Resets one row to the unselected look: no background and the unselected text colour.
     */
    private void clearAllBackground(LinearLayout ll_background,ShowTextView tv_filter) {
        ll_background.setBackground(null);
        tv_filter.setTextColor(context.getResources().getColor(R.color.menuUnselectedTextColor));
    }


}
