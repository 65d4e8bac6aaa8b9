/*
 * Shows text labels with a blue solid background marking one of them: the label equal to
 * mChooseItem, or row 0 when mChooseItem is null or empty. The list and chosen value are set only
 * in the constructor, and a label click just passes its position to ItemClick. Moving the
 * highlight therefore needs a new adapter.
 */
package com.evnevo.happygo.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.evnevo.happygo.R;
import com.evnevo.happygo.view.ShowTextView;

import java.util.ArrayList;
import java.util.List;

public class NearListBlueAdapter extends RecyclerView.Adapter<NearListBlueAdapter.NearListBlueSolidViewHolder> {

    private List<String> mContentList=new ArrayList<>();
    /**
     * Text of the label to highlight; it is compared with equals, so if several labels are equal
     * to it, all of them turn blue.
     */
    private String mChooseItem;
    private Context context;

    @Override
    public int getItemCount() {
        return mContentList.size();
    }

    private ItemClick itemClick;

    @Override
    public void onBindViewHolder(NearListBlueSolidViewHolder viewHolder, int position) {
        // the chosen item, or the first one when nothing is chosen, gets the blue background
        if(!TextUtils.isEmpty(mChooseItem) && mChooseItem.equals(mContentList.get(position))){
            viewHolder.tv_filter_white_bg.setBackground(ResourcesCompat.getDrawable(context.getResources(), R.mipmap.bg_text_blue_solid, null));
        } else{
            // Reached only when the label differs from mChooseItem: with mChooseItem empty, row 0
            // turns blue and rows 1 and up turn white, while a non-empty mChooseItem that matches
            // no label leaves every row white.
            if(position ==0 && TextUtils.isEmpty(mChooseItem)) {
                viewHolder.tv_filter_white_bg.setBackground(ResourcesCompat.getDrawable(context.getResources(), R.mipmap.bg_text_blue_solid, null));
            } else {
                viewHolder.tv_filter_white_bg.setBackground(ResourcesCompat.getDrawable(context.getResources(), R.mipmap.bg_text_white_solid, null));
            }
        }
        viewHolder.tv_filter_white_bg.setText(mContentList.get(position));
        viewHolder.tv_filter_white_bg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // No null check here, so setItemClick must be called before the first click.
                itemClick.onItemClick(position);
            }
        });
    }

    @Override
    public NearListBlueSolidViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_near_list_blue, parent, false);
        return new NearListBlueSolidViewHolder(view);
    }

    /**
     * The list reference is stored, not copied, so later changes the caller makes to it show once
     * the adapter is notified.
     */
    public NearListBlueAdapter(Context context, List<String> mContentList, String mChooseItem) {
        this.context=context;
        this.mContentList = mContentList;
        this.mChooseItem = mChooseItem;
    }

    public class NearListBlueSolidViewHolder extends RecyclerView.ViewHolder {
        private ShowTextView tv_filter_white_bg;

        public NearListBlueSolidViewHolder(View itemView) {
            super(itemView);
            tv_filter_white_bg=itemView.findViewById(R.id.tv_filter_white_bg);
        }
    }


    public void setItemClick(ItemClick itemClick) {
        this.itemClick = itemClick;
    }

    public interface ItemClick {
        void onItemClick(int alias);
    }
}
