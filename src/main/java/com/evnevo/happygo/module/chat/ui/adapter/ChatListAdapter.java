/*
 * Shows a list of chat conversations, one row per ChatListItem, with an avatar, a name, a one-line
 * preview and an unread dot. refresh and update replace or extend the backing list and redraw
 * everything. onNewMessageArrived edits the row whose sender matches an incoming message and moves
 * that row to the top. The preview depends on a numeric message type that onNewMessageArrived
 * writes and onBindViewHolder reads: 1 is text, 2 is a link and 3 is an image. Row taps go to the
 * listener passed to the constructor.
 */
package com.evnevo.happygo.module.chat.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.evnevo.happygo.R;
import com.evnevo.happygo.bean.ChatListItem;
import com.evnevo.happygo.module.chat.bean.ContentMessage;
import com.evnevo.happygo.view.PureCircleImageView;

import java.util.ArrayList;
import java.util.List;

public class ChatListAdapter extends RecyclerView.Adapter<ChatListAdapter.Holder> {

    private static final String TAG = ChatListAdapter.class.getSimpleName();

    private final int type;

    private List<ChatListItem> chatList = new ArrayList<>();

    
    private OnItemClickListener listener;
    
    public interface OnItemClickListener {
        void onClick(int index, ChatListItem data);
    }

    public ChatListAdapter(int type, OnItemClickListener listener) {
        this.type = type;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return chatList.size();
    }

    /**
     * Returns true when a row's sender equals the message sender. When no row matches, it returns
     * false and changes or notifies nothing. Only the first matching row is updated.
     */
    public boolean onNewMessageArrived(ContentMessage msgBody) {
        
        
        int atPos = -1; 
        for (int index = 0, size = this.chatList.size(); index < size; index++) {
            ChatListItem data = chatList.get(index);
            if (msgBody.sender != data.getSenderImuid()) {
                continue;
            }
            atPos = index;

            ChatListItem.MsgBodyEntity body = data.getMsgBody();
            int msgType;
            // These codes must match the switch in onBindViewHolder. Any content type other than
            // LINK or IMAGE is stored as 1 and previewed with its raw content.
            switch (msgBody.messageContentType) {
                case LINK:
                    msgType = 2;
                    break;
                case IMAGE:
                    msgType = 3;
                    break;
                default:
                    msgType = 1;
                    break;
            }

            body.setMsgType(msgType);
            body.setContent(msgBody.content);
            data.setUnreadCount(data.getUnreadCount() + 1);

            break;
        }


        // Example: a match at index 3 is removed and reinserted at 0, and rows 0 to 2 move down
        // one place. A match already at index 0 only redraws row 0.
        if (atPos != -1) {
            if (atPos != 0) { 
                final ChatListItem old = this.chatList.remove(atPos);
                this.chatList.add(0, old);
            }

            // every row from the top down to the old position has shifted
            this.notifyItemRangeChanged(0, atPos + 1);
            return true;
        }
        
        return false;
    }

    public void refresh(List<ChatListItem> chatList) {
        this.chatList.clear();
        this.update(chatList);
    }

    /**
     * Appends to the current rows. Null adds nothing but still triggers a full redraw.
     */
    public void update(List<ChatListItem> chatList) {
        if (chatList != null) {
            this.chatList.addAll(chatList);
        }
        this.notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        final ChatListItem data = chatList.get(position);

        final String headPath = data.getSenderPic();
        final String senderName = data.getSenderName();
        final boolean isStore = data.isStore;

        final ChatListItem.MsgBodyEntity body = data.getMsgBody();
        final int msgType = body.getMsgType();
        String msgBody;
        // Link and image messages show a fixed bracketed label instead of their content. An
        // unknown code leaves the preview null, which TextView displays as empty text.
        switch (msgType) {
            case 1:
                msgBody = body.getContent();
                break;
            case 2:
                msgBody = "[網址]";
                break;
            case 3:
                msgBody = "[圖片]";
                break;
            default:
                msgBody = null;
        }

        holder.itemView.setOnClickListener(v -> listener.onClick(position, data) );
        holder.onBind(headPath, senderName, msgBody, data.getUnreadCount(), isStore ? R.drawable.defaut_store_profile_pic : R.drawable.defaut_user_profile_pic);
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflating with a null parent drops the layout's root parameters, so the next line sets
        // full-width, wrap-height parameters by hand.
        final View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.component_chat_room_item, null);
        itemView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return new Holder(itemView);
    }

    static class Holder extends RecyclerView.ViewHolder {

        @BindView(R.id.item_head_iv) PureCircleImageView itemHeadIv;
        @BindView(R.id.tv_name)      TextView            tvName;
        @BindView(R.id.tv_desc)      TextView            tvDesc;
        @BindView(R.id.tv_unread_dot) TextView           tvUnreadDot;

        Holder(final View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        /**
         * Glide loads the avatar from headPath, showing the store or user default drawable as a
         * placeholder. INVISIBLE rather than GONE keeps the dot's space reserved when the unread
         * count is zero or below.
         */
        void onBind(final String headPath, final String senderName, String msgContent, final int unreadCount, @DrawableRes int defaultHeadResId) {
            Glide.with(itemView.getContext())
            .load(headPath)
            .placeholder(defaultHeadResId)
            .into(itemHeadIv);
            
            tvName.setText(senderName);

            tvDesc.setText(msgContent);
            tvUnreadDot.setVisibility(unreadCount > 0 ? View.VISIBLE : View.INVISIBLE);
        }
    }

}
