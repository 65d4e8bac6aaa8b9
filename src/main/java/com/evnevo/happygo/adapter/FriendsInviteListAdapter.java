/*
 * Shows friend requests in a RecyclerView list and turns the row buttons into callbacks. setList
 * copies incoming FriendInviteResponse items into a list the adapter owns. onBindViewHolder picks
 * each row's look from the item's apply status: status 0 shows the confirm and cancel buttons, and
 * status 1 shows the result text. Confirm and cancel report the row's position through
 * ItemOperationListener. setStatus and removeDataByPosition then change the held list and notify
 * the view so the rows follow.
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
import com.evnevo.happygo.bean.FriendInviteResponse;
import com.evnevo.happygo.utils.SlideSwapAction;
import com.evnevo.happygo.utils.StringUtils;
import com.evnevo.happygo.view.PureCircleImageView;

import java.util.ArrayList;
import java.util.List;

public class FriendsInviteListAdapter extends RecyclerView.Adapter<FriendsInviteListAdapter.RecViewholder> {

    /**
     * Owned list, created in the constructor and refilled in place by setList, so getItemCount
     * does not meet a null list after construction.
     */
    private List<FriendInviteResponse> data ;
    /**
     * Package-private and null until setItemListener is called; clicks are dropped while it is
     * null.
     */
    ItemOperationListener itemListener;
    private LayoutInflater layoutInflater;
    private Context context;

    public FriendsInviteListAdapter(Context context) {
        data = new ArrayList<>();
        this.context=context;
        layoutInflater = LayoutInflater.from(context);
    }

    @Override
    public RecViewholder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = layoutInflater.inflate(R.layout.item_friend_list, parent, false);
        return new FriendsInviteListAdapter.RecViewholder(view);
    }

    @Override
    public void onBindViewHolder(final RecViewholder holder, final int position) {
        FriendInviteResponse item = data.get(position);
        // Resets every view that a status toggles, because rows are recycled and a row reused from
        // another status could otherwise keep its buttons or result text visible.
        holder.item_edit_tv.setVisibility(View.GONE);
        holder.invite_layout.setVisibility(View.GONE);
        holder.invite_result_tv.setVisibility(View.GONE);

        // Status 0 is a pending request: the confirm/cancel layout is shown and the result text
        // hidden. A null apply type leaves the row with only the reset above.
        if (item.getApplyStatus() == 0) {
            holder.invite_layout.setVisibility(View.VISIBLE);
            holder.invite_result_tv.setVisibility(View.GONE);
            if (item.getApplyType()!=null) {
                // Shows the masked phone number, or empty text when the item has no mobile.
                holder.phoneTv.setText(!TextUtils.isEmpty(item.getMobile())? StringUtils.maskerMobile(item.getMobile()):"");
                holder.phoneTv.setVisibility(View.VISIBLE);
                // Prefer the nickname, else the masked real name
                String name = "";
                if (!TextUtils.isEmpty(item.getNickname())) {
                    name = item.getNickname();
                }
                if (!TextUtils.isEmpty(item.getName())){
                    name= StringUtils.userNameReplaceWithStar( item.getName());
                }
                if ((!TextUtils.isEmpty(item.getName())&&!TextUtils.isEmpty(item.getNickname()))){
                 name= item.getNickname();
                }
                // Names longer than 12 characters are cut: a 15-character nickname shows its first
                // 12 characters plus "...".
                if(name.length()>12){
                    name=name.substring(0,12)+"...";
                }
                holder.nameTv.setText(name);

                // With no picture URL the default person drawable is loaded directly; with one,
                // the default stands in while the image loads.
                if (!TextUtils.isEmpty(data.get(position).getPic())) {
                    Glide.with(context).load(data.get(position).getPic()).placeholder(R.drawable.default_person).into(holder.headImage);
                } else {
                    Glide.with(context).load(R.drawable.default_person).into(holder.headImage);
                }
            }
        } else if (item.getApplyStatus() == 1) {
            // Status 1 is a handled request. It uses the same name rule and 12-character cut as
            // status 0, but the result text replaces the button layout. Any other status shows
            // only the reset state.
            String name = "";
            if (!TextUtils.isEmpty(item.getNickname())) {
                name = item.getNickname();
            }
            if (!TextUtils.isEmpty(item.getName())){
                name=StringUtils.userNameReplaceWithStar( item.getName());
            }
            if ((!TextUtils.isEmpty(item.getName())&&!TextUtils.isEmpty(item.getNickname()))){
                name= item.getNickname();
            }
            if(name.length()>12){
                name=name.substring(0,12)+"...";
            }
            holder.nameTv.setText(name);
            holder.phoneTv.setText(!TextUtils.isEmpty(item.getMobile())?StringUtils.maskerMobile(item.getMobile()):"");
            holder.phoneTv.setVisibility(View.VISIBLE);
            holder.invite_result_tv.setVisibility(View.VISIBLE);
            holder.invite_layout.setVisibility(View.GONE);
            Glide.with(context).load(data.get(position).getPic()).placeholder(R.drawable.default_person).into(holder.headImage);

        }

        // Both listeners report the row's current adapter position. Confirm also passes the name
        // as displayed, which may be masked or truncated.
        holder.item_confirm_tv.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Read at click time rather than taken from the bound position, so the index stays
                // right after removeDataByPosition shifts rows; NO_POSITION is skipped.
                int pos = holder.getAdapterPosition();
                if (itemListener != null && pos != RecyclerView.NO_POSITION) {
                    itemListener.confirm(pos,holder.nameTv.getText().toString());
                }
            }
        });
        holder.item_cancel_tv.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int pos = holder.getAdapterPosition();
                if (itemListener != null && pos != RecyclerView.NO_POSITION) {
                    itemListener.cancel(pos);
                }
            }
        });

    }

    /**
     * Converts dp to whole pixels, rounding half up: 1dp at density 1.5 gives 1.5 + 0.5 = 2.0,
     * which is cast to 2.
     */
    public static int dip2px(android.content.Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

    /**
     * Inner (non-static) class so getActionWidth can reach the adapter's context; it holds the
     * views of item_friend_list.
     */
    public class RecViewholder extends RecyclerView.ViewHolder implements SlideSwapAction {
        public PureCircleImageView headImage;
        public TextView nameTv;
        public TextView phoneTv;
        public TextView invite_result_tv;
        public TextView item_cancel_tv;
        public TextView item_confirm_tv;
        public LinearLayout slideItem;
        public TextView blockTv;
        public TextView deleteTv;
        public TextView item_edit_tv;
        public LinearLayout slide;
        public LinearLayout invite_layout;

        public RecViewholder(View itemView) {
            super(itemView);
            nameTv = (TextView) itemView.findViewById(R.id.title_tv);
            phoneTv = (TextView) itemView.findViewById(R.id.phone_tv);
            invite_result_tv = (TextView) itemView.findViewById(R.id.invite_result_tv);
            invite_layout = (LinearLayout) itemView.findViewById(R.id.invite_layout);
            item_edit_tv = (TextView) itemView.findViewById(R.id.item_edit_tv);
            blockTv = (TextView) itemView.findViewById(R.id.tv_block);
            deleteTv = (TextView) itemView.findViewById(R.id.tv_delete);
            slide = (LinearLayout) itemView.findViewById(R.id.slide);
            slideItem = (LinearLayout) itemView.findViewById(R.id.slide_item);
            headImage = itemView.findViewById(R.id.mImg);
            item_confirm_tv = (TextView) itemView.findViewById(R.id.item_confirm_tv);
            item_cancel_tv = (TextView) itemView.findViewById(R.id.item_cancel_tv);
        }
        /**
         * Gives SlideSwapAction slideItem as the sliding view and 160dp, converted to pixels, as
         * its action width.
         */
        @Override
        public View ItemView() {
            return slideItem;
        }
        @Override
        public float getActionWidth() {
            return dip2px(context,160);
        }
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    /**
     * Copies the elements into the owned list, so later edits to dataListNew don't reach the
     * adapter; null or empty input leaves the list empty. The full refresh rebinds every row.
     */
    public void setList(List<FriendInviteResponse> dataListNew) {
        if (data == null) {
            data = new ArrayList();
        }
        data.clear();
        if (dataListNew != null && dataListNew.size() > 0) {
            data.addAll(dataListNew);
        }
        notifyDataSetChanged();
    }

    /**
     * Returns the live list, not a copy; changes made through it show only after a notify call.
     */
    public List<FriendInviteResponse> getData() {

        return data;
    }

    /**
     * Out-of-range positions are ignored. notifyItemRemoved lets RecyclerView animate the row out
     * and shift later positions down by one.
     */
    public void removeDataByPosition(int position){

        if (position>=0&&position<data.size()){
            data.remove(position);
            notifyItemRemoved(position);
        }

    }

    public void setItemListener(ItemOperationListener itemListener) {
        this.itemListener = itemListener;
    }

    /**
     * confirm gets the position and the name text shown in the row; cancel gets only the position.
     */
    public interface ItemOperationListener {

        void confirm(int position,String nick);
        void cancel(int position);

    }

    /**
     * Changes one item's apply status and rebinds all rows; for example, setStatus(2, 1) moves row
     * 2 from the button layout to the result text. A null list or an out-of-range position does
     * nothing.
     */
    public void setStatus(int position, int status) {

        if (data==null||position<0||position>=data.size()){
            return;
        }
        data.get(position).setApplyStatus(status);
        notifyDataSetChanged();
    }

}
