/*
 * Shows a list of friend invitation candidates, each row with a name or masked id, an optional
 * phone number, an avatar and an invite button. The apply type and the local-contact flag choose
 * between showing name and phone or a masked loyalty id. The apply status chooses the button text
 * and whether the button is enabled. setList replaces the data and refreshes the view, and button
 * taps go to the ApplyItemListener set with setItemListener. Each holder also exposes a slide item
 * view and a 160dp action width through SlideSwapAction.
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

public class MaybeKnowsFriendsAdapter extends RecyclerView.Adapter<MaybeKnowsFriendsAdapter.RecViewholder> {

    /**
     * Starts empty so getItemCount and setList work before any data is set.
     */
    private List<FriendInviteResponse> data = new ArrayList<>();

    private Context context;
    private LayoutInflater layoutInflater;

    public MaybeKnowsFriendsAdapter(Context context) {
        this.context = context;
        layoutInflater = LayoutInflater.from(context);
    }


    @Override
    public RecViewholder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View v = layoutInflater.inflate(R.layout.item_invite, viewGroup, false);
        return new RecViewholder(v);
    }

    @Override
    public void onBindViewHolder(RecViewholder holder, final int position) {
        FriendInviteResponse friendInviteResponse = data.get(position);
        // Items with apply status 1 are left as the holder last showed them, because binding stops
        // before any view is touched.
        if(friendInviteResponse.getApplyStatus()==1){
            return;
        }
        // These rows never show the edit text, invite area or result text, and the status area is
        // always shown. Each is set explicitly because holders are recycled.
        holder.item_edit_tv.setVisibility(View.GONE);
        holder.invite_layout.setVisibility(View.GONE);
        holder.invite_result_tv.setVisibility(View.GONE);

        holder.inviteStatusLayout.setVisibility(View.VISIBLE);

        if(friendInviteResponse.getApplyType()!=null){
            // Contact entries show name and phone in both branches; only the order of the calls
            // differs.
            if(friendInviteResponse.getApplyType().equals("CONTACTS")){

                if(friendInviteResponse.getIsInLocalContact()==0){
                    holder.phone_tv.setVisibility(View.VISIBLE);
                    holder.phone_tv.setText(!TextUtils.isEmpty(friendInviteResponse.getContactMobile())?friendInviteResponse.getContactMobile():"");
                    holder.nameTv.setText(!TextUtils.isEmpty(friendInviteResponse.getContactName())?friendInviteResponse.getContactName():"");

                }else {
                    holder.nameTv.setText(!TextUtils.isEmpty(friendInviteResponse.getContactName())?friendInviteResponse.getContactName():"");
                    holder.phone_tv.setText(!TextUtils.isEmpty(friendInviteResponse.getContactMobile())?friendInviteResponse.getContactMobile():"");
                    holder.phone_tv.setVisibility(View.VISIBLE);
                }



            }else {
                // For other apply types, only entries found in the local contacts (value 1) show
                // name and phone.
                if(friendInviteResponse.getIsInLocalContact()==1){
                    holder.phone_tv.setVisibility(View.VISIBLE);
                    holder.phone_tv.setText(!TextUtils.isEmpty(friendInviteResponse.getContactMobile())?friendInviteResponse.getContactMobile():"");
                    holder.nameTv.setText(!TextUtils.isEmpty(friendInviteResponse.getContactName())?friendInviteResponse.getContactName():"");
                }else {
                    // show only the last four characters of the loyalty id
                    String lastFour = "";
                    if(!TextUtils.isEmpty(friendInviteResponse.getContactLoyaltyId())){
                        // Math.max keeps the start index at zero for short ids. For example
                        // "AB12345678" gives "****5678" and "12" gives "****12", while an empty or
                        // null id leaves just "****".
                        lastFour = friendInviteResponse.getContactLoyaltyId().substring(Math.max(0, friendInviteResponse.getContactLoyaltyId().length() - 4), friendInviteResponse.getContactLoyaltyId().length());
                    }
                    // The phone is hidden here and made visible in every other branch, so a
                    // recycled row always gets its visibility set.
                    holder.phone_tv.setVisibility(View.GONE);
                    holder.nameTv.setText("****" + lastFour);
                }
            }
        }else {
            // With no apply type, name and phone are shown as given, each falling back to an empty
            // string.
            holder.nameTv.setText(!TextUtils.isEmpty(friendInviteResponse.getContactName())?friendInviteResponse.getContactName():"");
            holder.phone_tv.setText(!TextUtils.isEmpty(friendInviteResponse.getContactMobile())?friendInviteResponse.getContactMobile():"");
            holder.phone_tv.setVisibility(View.VISIBLE);
        }


        // The avatar is chosen in this order: the server picture URL, then the local contact
        // picture URI, then the default image.
        if(!TextUtils.isEmpty(data.get(position).getPic())){
            Glide.with(context).load(data.get(position).getPic()).placeholder(R.mipmap.default_person).into(holder.headImage);
        }else {
            if(!TextUtils.isEmpty(data.get(position).getContactPicture())){
                Bitmap bitmap = null;
                try {
                    // Decodes the contact picture synchronously on the binding thread. On any
                    // failure the exception is printed and the default image is shown.
                    bitmap = MediaStore.Images.Media.getBitmap(context.getContentResolver(), Uri.parse(data.get(position).getContactPicture()));
                    holder.headImage.setImageBitmap(bitmap);
                } catch (Exception e) {
                    e.printStackTrace();
                    Glide.with(context).load(R.mipmap.default_person).into(holder.headImage);
                }
            }else {
                Glide.with(context).load(R.mipmap.default_person).into(holder.headImage);
            }
        }

        // Status -1 offers an invite, while 0 and 2 show the inviting text with the button
        // disabled. Any other value leaves the button text and enabled state as they were.
        if(friendInviteResponse.getApplyStatus()==-1){
            holder.inviteStatusTv.setText(context.getString(R.string.invite));
            holder.inviteStatusTv.setEnabled(true);
        }else if(friendInviteResponse.getApplyStatus()==0 || friendInviteResponse.getApplyStatus()==2){
            holder.inviteStatusTv.setText(context.getString(R.string.inviting));
            holder.inviteStatusTv.setEnabled(false);
        }

        holder.inviteStatusTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Reports the position captured at bind time; taps are ignored until
                // setItemListener has been called.
                if (itemListener != null) itemListener.apply(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    /**
     * Returns the adapter's own list, so changes made through it reach the screen only after the
     * caller notifies the adapter.
     */
    public List<FriendInviteResponse> getData() {
        return data;
    }

    /**
     * Converts dp to pixels with rounding. For example 160dp at density 2.75 gives 440 + 0.5 =
     * 440.5, truncated to 440.
     */
    public static int dip2px(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public interface ApplyItemListener {
        void apply(int position);
    }


    public class RecViewholder extends RecyclerView.ViewHolder implements SlideSwapAction {
        public TextView nameTv,inviteStatusTv;
        public TextView phone_tv, item_edit_tv, invite_result_tv;
        public LinearLayout slide;
        public LinearLayout slideItem;
        public TextView blockTv, deleteTv;
        public PureCircleImageView headImage;
        public LinearLayout invite_layout, inviteStatusLayout;


        public RecViewholder(View itemView) {
            super(itemView);
            nameTv = itemView.findViewById(R.id.name_tv);
            invite_result_tv = itemView.findViewById(R.id.invite_result_tv);
            invite_layout = itemView.findViewById(R.id.invite_layout);
            item_edit_tv = itemView.findViewById(R.id.item_edit_tv);
            phone_tv = itemView.findViewById(R.id.phone_tv);
            blockTv = itemView.findViewById(R.id.block_tv);
            deleteTv = itemView.findViewById(R.id.delete_tv);
            slide = itemView.findViewById(R.id.slide);
            slideItem = itemView.findViewById(R.id.slide_item);
            headImage = itemView.findViewById(R.id.head_img);
            inviteStatusLayout = itemView.findViewById(R.id.invite_status_layout);
            inviteStatusTv = itemView.findViewById(R.id.invite_status_tv);

        }


        @Override
        public View ItemView() {
            // Returns the inner slide_item layout rather than the whole row.
            return slideItem;
        }

        @Override
        public float getActionWidth() {
            // Width of the action area in pixels, from 160dp with the rounding in dip2px.
            return dip2px(context, 160);
        }
    }

    /**
     * Package-private field read by the click listeners created during binding; while it is null,
     * taps do nothing.
     */
    ApplyItemListener itemListener;

    public void setItemListener(ApplyItemListener itemListener) {
        this.itemListener = itemListener;
    }

    public void setList(List<FriendInviteResponse> list) {
        // Null or empty input leaves an empty list. Otherwise the elements are copied, so later
        // changes to the caller's list do not reach the adapter. The whole list is then redrawn.
        if (data == null) data = new ArrayList<>();
        data.clear();
        if (list != null && list.size() > 0) {
            data.addAll(list);
        }
        notifyDataSetChanged();
    }
}
