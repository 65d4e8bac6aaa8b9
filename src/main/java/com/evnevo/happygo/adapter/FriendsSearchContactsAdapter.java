/*
 * Lists contacts and lets the user send an invite from each row. Rows reuse the item_friend_list
 * layout: they hide its friend-request parts and show the invite status area instead. The name and
 * number come straight from the contact fields, without masking. The avatar comes from the server
 * picture if there is one, else from the contact's own photo URI, else a default. The invite
 * button's text and enabled state follow the apply status, and its taps reach
 * ApplyItemListener.apply with the row position.
 */
package com.evnevo.happygo.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;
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
import com.evnevo.happygo.view.PureCircleImageView;

import java.util.ArrayList;
import java.util.List;

public class FriendsSearchContactsAdapter extends RecyclerView.Adapter<FriendsSearchContactsAdapter.RecViewholder> {

    /**
     * Owned list, created in the constructor; setList and cleanList recreate it if it is null.
     */
    private List<FriendInviteResponse> data;
    ApplyItemListener itemListener;
    private LayoutInflater layoutInflater;
    private Context context;

    public FriendsSearchContactsAdapter(Context context) {
        data = new ArrayList<>();
        this.context=context;
        layoutInflater = LayoutInflater.from(context);
    }

    @Override
    public RecViewholder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = layoutInflater.inflate(R.layout.item_friend_list, parent, false);
        return new RecViewholder(view);
    }

    @Override
    public void onBindViewHolder(final RecViewholder holder, final int position) {
        FriendInviteResponse item = data.get(position);
        // Resets the request-only views, because the layout is shared with the friend request list
        // and rows are recycled.
        holder.item_edit_tv.setVisibility(View.GONE);
        holder.invite_layout.setVisibility(View.GONE);
        holder.invite_result_tv.setVisibility(View.GONE);
        holder.inviteStatusLayout.setVisibility(View.VISIBLE);
        holder.nameTv.setText(!TextUtils.isEmpty(item.getContactName()) ? item.getContactName() : "");
        holder.phone_tv.setText(!TextUtils.isEmpty(item.getContactMobile()) ? item.getContactMobile() : "");
        holder.phone_tv.setVisibility(View.VISIBLE);

        // Avatar order: the picture URL through Glide with the default as placeholder, then the
        // contact photo URI, then the default drawable.
        if (!TextUtils.isEmpty(data.get(position).getPic())) {
            Glide.with(context).load(data.get(position).getPic()).placeholder(R.drawable.default_person).into(holder.headImage);
        } else if (!TextUtils.isEmpty(data.get(position).getContactPicture())) {
            try {
                // Decodes the contact photo on the calling thread. Any failure, such as an
                // unreadable URI, is printed and the default drawable is shown.
                Bitmap bmp = MediaStore.Images.Media.getBitmap(context.getContentResolver(), Uri.parse(data.get(position).getContactPicture()));
                holder.headImage.setImageBitmap(bmp);
            } catch (Exception e) {
                e.printStackTrace();
                Glide.with(context).load(R.drawable.default_person).into(holder.headImage);
            }
        } else {
            Glide.with(context).load(R.drawable.default_person).into(holder.headImage);
        }
        // Status -1 means not invited yet: the button is enabled with the invite label. Status 0
        // means the invite was sent: the button is disabled with the invited label. Any other
        // status gives blank, disabled text.
        if (item.getApplyStatus() == -1) {
            holder.inviteStatusTv.setText(context.getString(R.string.friend_invite));
            holder.inviteStatusTv.setEnabled(true);

        } else if (item.getApplyStatus() == 0) {
            holder.inviteStatusTv.setText(context.getString(R.string.friend_invited));
            holder.inviteStatusTv.setEnabled(false);
        } else {
            holder.inviteStatusTv.setText("");
            holder.inviteStatusTv.setEnabled(false);
        }
        // Reports the position this row was bound with. A disabled view doesn't perform clicks, so
        // only rows with status -1 reach apply.
        holder.inviteStatusTv.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemListener != null) {
                    itemListener.apply(position);
                }
            }
        });

    }

    /**
     * Rounds dp to pixels half up: 1dp at density 1.5 gives 1.5 + 0.5 = 2.0, which is cast to 2.
     */
    public static int dip2px(android.content.Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

    /**
     * Inner class so getActionWidth can use the adapter's context; it reports slideItem and 160dp
     * in pixels to SlideSwapAction.
     */
    public class RecViewholder extends RecyclerView.ViewHolder implements SlideSwapAction {
        public PureCircleImageView headImage;
        public TextView nameTv;
        public TextView phone_tv;
        public TextView invite_result_tv;
        public LinearLayout slideItem;
        public TextView blockTv;
        public TextView deleteTv;
        public TextView item_edit_tv;
        public LinearLayout slide;
        public LinearLayout invite_layout;
        public LinearLayout inviteStatusLayout;
        public TextView inviteStatusTv;

        public RecViewholder(View itemView) {
            super(itemView);
            nameTv = (TextView) itemView.findViewById(R.id.title_tv);
            invite_result_tv = (TextView) itemView.findViewById(R.id.invite_result_tv);
            invite_layout = (LinearLayout) itemView.findViewById(R.id.invite_layout);
            item_edit_tv = (TextView) itemView.findViewById(R.id.item_edit_tv);

            phone_tv = (TextView) itemView.findViewById(R.id.phone_tv);
            blockTv = (TextView) itemView.findViewById(R.id.tv_block);
            deleteTv = (TextView) itemView.findViewById(R.id.tv_delete);
            slide = (LinearLayout) itemView.findViewById(R.id.slide);
            inviteStatusLayout = (LinearLayout) itemView.findViewById(R.id.invite_status_layout);
            slideItem = (LinearLayout) itemView.findViewById(R.id.slide_item);
            headImage = itemView.findViewById(R.id.mImg);
            inviteStatusTv = (TextView) itemView.findViewById(R.id.invite_status_tv);
        }

        @Override
        public View ItemView() {
            return slideItem;
        }

        @Override
        public float getActionWidth() {
            return dip2px(context, 160);
        }
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    /**
     * Copies the given items into the owned list; null or empty input leaves it empty. Every row
     * is rebound.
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
     * Returns the live list; edits made through it need a notify call to show.
     */
    public List<FriendInviteResponse> getData() {

        return data;
    }

    public void setItemListener(ApplyItemListener itemListener) {
        this.itemListener = itemListener;
    }

    /**
     * Empties the list and rebinds; it has the same effect as setList(null).
     */
    public void cleanList() {
        if (data == null) {
            data = new ArrayList();
        }
        data.clear();
        notifyDataSetChanged();
    }


    /**
     * Receives the position of the tapped invite button.
     */
    public interface ApplyItemListener {
        void apply(int position);

    }

}
