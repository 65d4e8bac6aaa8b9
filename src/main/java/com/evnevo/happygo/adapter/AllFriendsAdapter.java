/*
 * Shows a list of friends as swipeable rows, each with a display name, an avatar, and block and
 * delete actions. setList refills the backing list and redraws it. removeDataByPosition drops one
 * row with a removal animation. getData hands callers that same list. Each row's clicks reach one
 * DeletedItemListener as adapter positions; with no listener set, a tap does nothing. Rows give
 * SlideSwapAction their inner items layout and a 160 dp action width.
 */
package com.evnevo.happygo.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.evnevo.happygo.R;
import com.evnevo.happygo.bean.FriendsResponse;
import com.evnevo.happygo.utils.AmazonEventHelper;
import com.evnevo.happygo.utils.SlideSwapAction;
import com.evnevo.happygo.utils.StringUtils;
import com.evnevo.happygo.view.PureCircleImageView;

import java.util.ArrayList;
import java.util.List;

public class AllFriendsAdapter extends RecyclerView.Adapter<AllFriendsAdapter.RecViewholder> {

    /**
     * Starts empty and is only cleared and refilled, never replaced, so a list obtained from
     * getData stays the one the adapter reads.
     */
    private List<FriendsResponse> data = new ArrayList<>();
    private Context context;
    private LayoutInflater layoutInflater;

    public AllFriendsAdapter(Context context) {
        this.context = context;
        layoutInflater = LayoutInflater.from(context);
    }

    /**
     * Each callback gets the holder's binding adapter position at click time, which RecyclerView
     * reports as NO_POSITION (-1) while the row's position is unknown, for example just after a
     * removal.
     */
    public interface DeletedItemListener {
        void deleted(int position);

        void block_item(int position);

        void itemClick(int position);
    }

    /**
     * Package-private and null until setDelectedItemListener is called; every click handler checks
     * it before calling.
     */
    DeletedItemListener delectedItemListener;

    /**
     * Multiplies dp by the screen density and adds 0.5 before the int cast, which rounds positive
     * values to the nearest pixel: 160 dp at density 1.33 gives 212.8 + 0.5 = 213.3, cast to 213.
     */
    public static int dip2px(Context context, float dipValue) {
        float m = context.getResources().getDisplayMetrics().density;
        return (int) (dipValue * m + 0.5f);
    }

    @Override
    public RecViewholder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = layoutInflater.inflate(R.layout.item_all_friend, parent, false);
        return new RecViewholder(view);
    }

    public List<FriendsResponse> getData() {
        return data;
    }

    @Override
    public void onBindViewHolder(@NonNull RecViewholder holder, int position) {
        FriendsResponse bean = data.get(position);
        // Hidden on every bind because this adapter never shows the edit text or invite views that
        // the row layout contains, and recycled rows must not keep them.
        holder.item_edit_tv.setVisibility(View.GONE);
        holder.invite_layout.setVisibility(View.GONE);
        holder.invite_result_tv.setVisibility(View.GONE);
        // A non-empty nickname wins. Otherwise the real name is shown masked by
        // StringUtils.userNameReplaceWithStar. With neither, the row shows an empty string.
        String nickname = !TextUtils.isEmpty(bean.getNickname()) ? bean.getNickname() : "";
        String name = !TextUtils.isEmpty(bean.getName()) ? StringUtils.userNameReplaceWithStar(bean.getName()) : "";
        holder.nameTv.setText(TextUtils.isEmpty(nickname) ? name : nickname);

        Glide.with(context)
                .load(data.get(position).getPicture())
                .placeholder(R.drawable.default_head_min)
                .into(holder.headImage);

        // Listeners are set again on each bind, replacing those from the item this holder showed
        // before. They read the holder's position when clicked, not the bound position.
        holder.blockTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (delectedItemListener != null) {
                    delectedItemListener.block_item(holder.getBindingAdapterPosition());
                }
            }
        });
        holder.deleteTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (delectedItemListener != null) {
                    delectedItemListener.deleted(holder.getBindingAdapterPosition());
                }
            }
        });
        holder.item_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (delectedItemListener != null){
                    // The event name uses the 1-based position captured when the row was bound, so
                    // a tap on the third row records FR_2_FriendDetail3. The event is recorded
                    // only when a listener is set.
                    AmazonEventHelper.getInstance(context).saveRecorder("FR_2_FriendDetail"+(position+1), "Friend_FriendAll", "");
                    delectedItemListener.itemClick(holder.getBindingAdapterPosition());
                }

            }
        });
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    /**
     * Inner, non-static class so that getActionWidth can reach the adapter's context.
     */
    public class RecViewholder extends RecyclerView.ViewHolder implements SlideSwapAction {
        public TextView nameTv;
        public TextView invite_result_tv;
        public LinearLayout invite_layout;
        public TextView blockTv;
        public TextView deleteTv;
        public TextView item_edit_tv;
        public RelativeLayout item_layout;
        public LinearLayout slide, slideItem;
        public PureCircleImageView headImage;

        public RecViewholder(@NonNull View itemView) {
            super(itemView);
            nameTv = itemView.findViewById(R.id.nickname_tv);
            invite_result_tv = itemView.findViewById(R.id.invite_result_tv);
            invite_layout = itemView.findViewById(R.id.invite_layout);
            item_edit_tv = itemView.findViewById(R.id.item_edit_tv);
            item_layout = itemView.findViewById(R.id.item_layout);
            blockTv = itemView.findViewById(R.id.block_tv);
            deleteTv = itemView.findViewById(R.id.delete_tv);
            slide = itemView.findViewById(R.id.slideLayout);
            slideItem = itemView.findViewById(R.id.items);

            headImage = itemView.findViewById(R.id.headImage);
        }

        /**
         * Hands SlideSwapAction the inner items layout rather than the whole itemView.
         */
        @Override
        public View ItemView() {
            return slideItem;
        }

        /**
         * Recomputed in pixels on each call from 160 dp at the current display density.
         */
        @Override
        public float getActionWidth() {
            return dip2px(context, 160);
        }
    }

    /**
     * Positions outside 0..size-1, including NO_POSITION from a callback, are ignored. Otherwise
     * only that row is removed and animated out.
     */
    public void removeDataByPosition(int position) {
        if (position < 0 || position >= data.size()) {
            return;
        }
        data.remove(position);
        notifyItemRemoved(position);
    }

    public void setDelectedItemListener(DeletedItemListener listener) {
        this.delectedItemListener = listener;
    }

    /**
     * Copies the given items into the existing list rather than keeping the caller's list. A null
     * or empty list leaves the adapter empty, and notifyDataSetChanged redraws every row without
     * item animations.
     */
    public void setList(List<FriendsResponse> list) {
        if (data == null)
            data = new ArrayList<>();

        data.clear();

        if (list != null && list.size() > 0) {
            data.addAll(list);
        }
        notifyDataSetChanged();
    }
}
