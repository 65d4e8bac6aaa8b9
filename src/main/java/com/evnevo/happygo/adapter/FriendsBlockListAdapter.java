/*
 * Lists FriendsResponse entries in item_block_list rows, each showing an avatar and a display name
 * with an edit button. setList replaces the whole list and redraws it, removeDataByPosition drops
 * one row with a removal notice, and a tap on edit reports the row's current index to the
 * ItemOperationListener. Holders implement SlideSwapAction by returning the sliding item view and
 * an action width of 160 dp.
 */
package com.evnevo.happygo.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.evnevo.happygo.R;
import com.evnevo.happygo.bean.FriendsResponse;
import com.evnevo.happygo.utils.SlideSwapAction;
import com.evnevo.happygo.utils.StringUtils;
import com.evnevo.happygo.view.PureCircleImageView;

import java.util.ArrayList;
import java.util.List;

public class FriendsBlockListAdapter extends RecyclerView.Adapter<FriendsBlockListAdapter.RecViewholder> {
    private Context context;
    private LayoutInflater layoutInflater;
    /**
     * Starts empty and is only changed in place by setList and removeDataByPosition, so getData
     * hands out the same list the adapter draws from.
     */
    private List<FriendsResponse> data = new ArrayList<>();
    ItemOperationListener itemListener;

    public FriendsBlockListAdapter(Context context) {
        this.context = context;
        layoutInflater = LayoutInflater.from(context);
    }

    @Override
    public RecViewholder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = layoutInflater.inflate(R.layout.item_block_list, parent, false);
        return new RecViewholder(view);
    }

    /**
     * Converts dp to pixels, rounding to nearest for positive values: at density 2.75, 10 dp gives
     * (int)(27.5 + 0.5) = 28.
     */
    public static int dip2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

    @Override
    public void onBindViewHolder(RecViewholder holder, final int position) {
        FriendsResponse item = data.get(position);
        // Reset on every bind because holders are reused; this list always shows the edit button
        // and hides the invite controls.
        holder.item_edit_tv.setVisibility(View.VISIBLE);
        holder.invite_layout.setVisibility(View.GONE);
        holder.invite_result_tv.setVisibility(View.GONE);

        // A missing nickname and a missing name both become "", so the label is the nickname when
        // set, else the name passed through StringUtils.userNameReplaceWithStar, else blank.
        String userName = TextUtils.isEmpty(item.getNickname()) ? "" : item.getNickname();
        String phoneNumber = TextUtils.isEmpty(item.getName()) ? "" : StringUtils.userNameReplaceWithStar(item.getName());
        holder.nameTv.setText(TextUtils.isEmpty(userName) ? phoneNumber : userName);
        Glide.with(context).load(data.get(position).getPicture()).placeholder(R.mipmap.pic_placeholder_headshot).into(holder.headImage);
        // The click reports the holder's current adapter position.
        holder.item_edit_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reading the position at click time keeps it right after removeDataByPosition,
                // which shifts later rows without rebinding them; NO_POSITION during a pending
                // change is ignored.
                int currentPosition = holder.getAdapterPosition();
                if (itemListener != null && currentPosition != RecyclerView.NO_POSITION) {
                    itemListener.editItem(currentPosition);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    public class RecViewholder extends RecyclerView.ViewHolder implements SlideSwapAction {
        public TextView nameTv;
        public TextView item_edit_tv;
        public TextView invite_result_tv;
        public LinearLayout invite_layout;
        public TextView blockTv;
        public TextView deleteTv;
        public LinearLayout slide;
        public LinearLayout slideItem;
        public PureCircleImageView headImage;
        public TextView item_confirm_tv;
        public TextView item_cancel_tv;

        public RecViewholder(View view) {
            super(view);
              nameTv = view.findViewById(R.id.item_name_tv);
              invite_result_tv = view.findViewById(R.id.invite_result_tv);
              invite_layout = view.findViewById(R.id.invite_layout);
            item_edit_tv = view.findViewById(R.id.item_edit_tv);
            blockTv = view.findViewById(R.id.item_block_btn);
            deleteTv = view.findViewById(R.id.item_del_btn);
            slide = view.findViewById(R.id.slide);
            slideItem = view.findViewById(R.id.slide_item);
            headImage = view.findViewById(R.id.item_head_image);
            item_confirm_tv = view.findViewById(R.id.item_confirm_tv);
            item_cancel_tv = view.findViewById(R.id.item_cancel_tv);
        }

        @Override
        public View ItemView() {
            return slideItem;
        }

        @Override
        public float getActionWidth() {
            // Recomputed on each call from the current density via dip2px.
            return dip2px(context, 160f);
        }
    }

    /**
     * Returns the live list; changing it directly bypasses the notify calls in setList and
     * removeDataByPosition.
     */
    public List<FriendsResponse> getData() {
        return data;
    }

    public void setItemListener(ItemOperationListener listener) {
        this.itemListener = listener;
    }

    public interface ItemOperationListener {
        void editItem(int position);
    }

    /**
     * A null or empty list leaves the adapter empty; otherwise the items are copied in, so later
     * changes to the caller's list are not seen.
     */
    public void setList(List<FriendsResponse> list) {
        if (data == null) {
            data = new ArrayList<>();
        }
        data.clear();
        if (list != null && list.size() > 0) {
            data.addAll(list);
        }
        notifyDataSetChanged();
    }

    /**
     * Out-of-range positions are ignored; a valid one is removed and only that row is notified, so
     * the rows after it keep their old bound positions until rebound.
     */
    public void removeDataByPosition(int position) {
        if (position >= 0 && position < data.size()) {
            this.data.remove(position);
            notifyItemRemoved(position);
        }
    }
}
