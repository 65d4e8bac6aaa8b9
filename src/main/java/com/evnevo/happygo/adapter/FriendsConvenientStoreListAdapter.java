/*
 * Lists subscribed stores (SubscribeListResponse) in item_friends_convenient_store rows, each
 * showing a circular store image and a name built from group and branch names. setList replaces
 * the list and redraws it, and a tap on a row passes the entry, its position and the shown name to
 * the ItemClickListener.
 */
package com.evnevo.happygo.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.evnevo.happygo.R;
import com.evnevo.happygo.bean.SubscribeListResponse;
import com.evnevo.happygo.view.PureCircleImageView;

import java.util.ArrayList;
import java.util.List;

public class FriendsConvenientStoreListAdapter extends RecyclerView.Adapter<FriendsConvenientStoreListAdapter.RecViewholder> {
    private Context context;
    private LayoutInflater layoutInflater;
    /**
     * Starts empty and is only changed in place by setList, so getData returns the same list the
     * rows are drawn from.
     */
    private List<SubscribeListResponse> data = new ArrayList<>();
    ItemClickListener itemListener;

    public FriendsConvenientStoreListAdapter(Context context) {
        this.context = context;
        layoutInflater = LayoutInflater.from(context);
    }

    @Override
    public RecViewholder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = layoutInflater.inflate(R.layout.item_friends_convenient_store, parent, false);
        return new FriendsConvenientStoreListAdapter.RecViewholder(view);
    }

    @Override
    public void onBindViewHolder(FriendsConvenientStoreListAdapter.RecViewholder holder, final int position) {

        SubscribeListResponse friendBean = data.get(position);

        // The group name gets a trailing space only when present: group "A" with branch "B" gives
        // "A B", an empty group with branch "B" gives "B", and both empty give "".
        StringBuffer nameSb = new StringBuffer();
        nameSb.append(!TextUtils.isEmpty(friendBean.getGroupName()) ? friendBean.getGroupName() + " " : "");
        nameSb.append(!TextUtils.isEmpty(friendBean.getBranchName()) ? friendBean.getBranchName() : "");
        holder.nameTv.setText(nameSb.toString());
        Glide.with(context).load(data.get(position).getMobileImage()).placeholder(R.mipmap.pic_placeholder_headshot).into(holder.headImage);
        // Border width and color are set on every bind, so each reused holder keeps the same light
        // border.
        holder.headImage.setBorderWidth(1);
        holder.headImage.setBorderColor(context.getResources().getColor(R.color.e7e7e7));
        // The position is the one captured at this bind, and the name is read from the text view
        // at click time, which holds the string built above.
        holder.item_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemListener != null) {
                    itemListener.onClick(friendBean, position, holder.nameTv.getText().toString());
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    public class RecViewholder extends RecyclerView.ViewHolder {
        public TextView nameTv;
        public RelativeLayout item_layout;
        public PureCircleImageView headImage;

        public RecViewholder(View view) {
            super(view);
            nameTv = view.findViewById(R.id.item_name_tv);
            headImage = view.findViewById(R.id.item_head_image);
            item_layout = view.findViewById(R.id.item_layout);
        }

    }

    public List<SubscribeListResponse> getData() {
        return data;
    }

    public void setItemListener(ItemClickListener listener) {
        this.itemListener = listener;
    }

    public interface ItemClickListener {
        void onClick(SubscribeListResponse subscribeListResponse, int position, String storeName);
    }

    /**
     * A null or empty list leaves the adapter empty; otherwise the items are copied in and every
     * row is redrawn.
     */
    public void setList(List<SubscribeListResponse> list) {
        if (data == null) {
            data = new ArrayList<>();
        }
        data.clear();
        if (list != null && list.size() > 0) {
            data.addAll(list);
        }
        notifyDataSetChanged();
    }
}
