/*
 * Shows quick-search options as selectable bordered items in a RecyclerView, where the selected
 * state lives in a Boolean list supplied by the caller. Both lists are stored by reference and
 * must line up index for index before binding, with the choice list at least as long as the
 * options. A tap flips that index's flag in the shared choice list, redraws every row, and then
 * passes the position to the ItemClick callback.
 */
package com.evnevo.happygo.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.evnevo.happygo.R;
import com.evnevo.happygo.bean.QuickSearchResponse;
import com.evnevo.happygo.utils.ScreenUtil;
import com.evnevo.happygo.view.ShowTextView;

import java.util.List;

public class QuickSearchBigBlueBorderAdapter extends RecyclerView.Adapter<QuickSearchBigBlueBorderAdapter.QuickSearchBigBlueBorderViewHolder> {
    private ItemClick itemClick;

    private Context context;

    private List<QuickSearchResponse> listQuickSearchResponse;

    private List<Boolean> listChoose;

    public QuickSearchBigBlueBorderAdapter(Context context) {
        this.context = context;
    }

    @Override
    public QuickSearchBigBlueBorderViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.quick_search_adapter_big, parent, false);
        return new QuickSearchBigBlueBorderViewHolder(view);
    }

    @Override
    public void onBindViewHolder(QuickSearchBigBlueBorderViewHolder holder, int position) {
        // Margins depend on position. For three items, index 0 gets 20dp left and 10dp right,
        // index 1 gets 10dp right, and index 2 gets 20dp right. A single item takes only the first
        // branch, so it gets 20dp left and 10dp right.
        if (position == 0) {
            // The cast relies on the row having been inflated with the RecyclerView as parent,
            // which gives it RecyclerView layout params.
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) holder.itemView.getLayoutParams();

            params.setMargins(ScreenUtil.dip2px(context, 20.0F), 0, ScreenUtil.dip2px(context, 10.0F), 0);

            holder.itemView.setLayoutParams(params);
        } else if (position == listQuickSearchResponse.size() - 1) {
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) holder.itemView.getLayoutParams();

            params.setMargins(0, 0, ScreenUtil.dip2px(context, 20.0F), 0);

            holder.itemView.setLayoutParams(params);
        } else {
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) holder.itemView.getLayoutParams();

            params.setMargins(0, 0, ScreenUtil.dip2px(context, 10.0F), 0);

            holder.itemView.setLayoutParams(params);
        }

        // Each pass reads the flag at position: true gives the big blue border and false the plain
        // blue one.
        for (int i = 0; i < listChoose.size(); i++) {
            if (listChoose.get(position)) {
                holder.ll_container.setBackground(context.getResources().getDrawable(R.drawable.round_border_big_blue));
            } else {
                holder.ll_container.setBackground(context.getResources().getDrawable(R.drawable.round_border_blue));
            }
        }

        if (listQuickSearchResponse != null) {
            holder.tv_content.setText(listQuickSearchResponse.get(position).getPropertyValue());
        }

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The flag is changed in the caller's own list, so the caller already sees the new
                // selection when itemClicker runs.
                if (listChoose.get(position)) {
                    listChoose.set(position, false);
                } else {
                    listChoose.set(position, true);
                }

                notifyDataSetChanged();

                // itemClick has to be set before the first tap.
                itemClick.itemClicker(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        if (listQuickSearchResponse != null) {
            return listQuickSearchResponse.size();
        } else {
            return 0;
        }
    }

    public class QuickSearchBigBlueBorderViewHolder extends RecyclerView.ViewHolder {
        private ShowTextView tv_content;

        private LinearLayout ll_container;

        public QuickSearchBigBlueBorderViewHolder(View itemView) {
            super(itemView);

            tv_content = (ShowTextView) itemView.findViewById(R.id.tv_content);
            ll_container = (LinearLayout) itemView.findViewById(R.id.ll_container);
        }
    }

    public void setItemClick(ItemClick itemClick) {
        this.itemClick = itemClick;
    }

    public interface ItemClick {
        void itemClicker(int position);
    }

    /**
     * Neither setter calls notifyDataSetChanged, so rows change only after the caller triggers a
     * refresh.
     */
    public void setListQuickSearchResponse(List<QuickSearchResponse> listQuickSearchResponse) {
        this.listQuickSearchResponse = listQuickSearchResponse;
    }

    public void setQuickSearchChoose(List<Boolean> listChoose) {
        this.listChoose = listChoose;
    }
}
