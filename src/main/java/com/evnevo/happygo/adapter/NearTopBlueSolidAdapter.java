/*
 * Renders a row of filter chips, pairing each title in mTitleList with the first string of the
 * matching array in mChooseList. When that string is empty, the chip uses the bg_filter_selected
 * background, the selected text color and the blue arrow, and shows only the title. Otherwise it
 * uses the normal look and the white arrow, and shows "title：value". The item count follows
 * mTitleList, so mChooseList must hold at least as many arrays, each with at least one element.
 * Tapping a chip's text reports its bound position through ItemClick, which must be set before any
 * tap.
 */
package com.evnevo.happygo.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.evnevo.happygo.R;
import com.evnevo.happygo.view.ShowTextView;

import java.util.ArrayList;
import java.util.List;

/**
 * Top blue color
 */
public class NearTopBlueSolidAdapter extends RecyclerView.Adapter<NearTopBlueSolidAdapter.NearTopBlueSolidViewHolder>{
    private ItemClick itemClick;
    /*標題資料*/
    private List<String> mTitleList = new ArrayList<>();
    /*篩選後選取資料*/
    private List<String[]> mChooseList = new ArrayList<>();
    private Context context;

    public NearTopBlueSolidAdapter(Context context) {
        this.context = context;
    }

    public NearTopBlueSolidAdapter(Context context, List<String[]> mChooseList) {
        this.context = context;
        this.mChooseList = mChooseList;
    }

    public void setItemClick(ItemClick itemClick) {
        this.itemClick = itemClick;
    }

    /**
     * Stores the caller's list by reference without notifying the RecyclerView, so new titles
     * appear only on the next rebind, such as the one setChooseList triggers.
     */
    public void setTitleList(List mTitleList){
        this.mTitleList = mTitleList;
    }

    public void setChooseList(List<String[]> list){
        this.mChooseList = list;
        for(int i = 0; i < list.size(); i++){
        }
        notifyDataSetChanged();
    }

    public List<String[]> getChooseList(){
        return mChooseList;
    }

    @NonNull
    @Override
    public NearTopBlueSolidViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.lay_near_top_blue_solid_item, parent, false);
        return new NearTopBlueSolidViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final NearTopBlueSolidViewHolder holder, @SuppressLint("RecyclerView") final int position) {
        String title = mTitleList.get(position);
        // TextUtils.isEmpty treats both null and "" as empty, so a null value becomes "" and takes
        // the first branch. For example, {"", …} with title "Area" shows just "Area".
        String title2 = TextUtils.isEmpty(mChooseList.get(position)[0]) ? "" : mChooseList.get(position)[0];
        if(TextUtils.isEmpty(title2)){
            holder.ll_container.setBackground(ResourcesCompat.getDrawable(context.getResources(), R.drawable.bg_filter_selected, null));
            holder.tv_filter.setTextColor(context.getResources().getColor(R.color.filter_text_selected));
            holder.tv_filter.setText(title);
            holder.iv_arrow_blue.setVisibility(View.VISIBLE);
            holder.iv_arrow_white.setVisibility(View.GONE);
        } else {
            holder.ll_container.setBackground(ResourcesCompat.getDrawable(context.getResources(), R.drawable.bg_filter_normal, null));
            holder.tv_filter.setTextColor(context.getResources().getColor(R.color.filter_text_normal));
            // Joins title and value with a full-width colon, so title "Area" and value "North"
            // show as "Area：North".
            holder.tv_filter.setText(title+"："+title2);
            holder.iv_arrow_blue.setVisibility(View.GONE);
            holder.iv_arrow_white.setVisibility(View.VISIBLE);
        }
        holder.tv_filter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Uses the position captured at bind time, and itemClick must be non-null here or
                // the tap throws a NullPointerException.
                itemClick.onItemClick(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        // The count comes from the titles alone, so every index below it must also exist in
        // mChooseList or onBindViewHolder throws.
        return mTitleList.size() ;
    }

    public class NearTopBlueSolidViewHolder extends RecyclerView.ViewHolder{
        private LinearLayout ll_container;
        private ShowTextView tv_filter;
        private ImageView iv_arrow_blue;
        private ImageView iv_arrow_white;
        public NearTopBlueSolidViewHolder(@NonNull View itemView) {
            super(itemView);
            ll_container = itemView.findViewById(R.id.ll_container);
            tv_filter = itemView.findViewById(R.id.tv_filter);
            iv_arrow_blue = itemView.findViewById(R.id.iv_arrow_blue);
            iv_arrow_white = itemView.findViewById(R.id.iv_arrow_white);
        }
    }

    public interface ItemClick{
        void onItemClick(int position);
    }
}
