/*
 * Displays one chat room's messages as text, link or image rows, chosen from each message's
 * content type. add and insert put messages at index 0, while update appends at the end.
 * onBindViewHolder fills the kind-specific part through its holder, then applies the shared parts.
 * These are a date header when the day differs from the entry at index + 1, the time label with a
 * tick on the user's own messages, and left or right placement of the bubble. The markMessage
 * methods change message status in place and then redraw.
 */
package com.evnevo.happygo.module.chat.ui.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.UnderlineSpan;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.evnevo.happygo.HappyGoApplication;
import com.evnevo.happygo.R;
import com.evnevo.happygo.module.chat.bean.ContentMessage;
import com.evnevo.happygo.module.chat.bean.ImageMessage;
import com.evnevo.happygo.module.chat.ims.MessageType;
import com.evnevo.happygo.module.other.InnerWebActivity;
import com.evnevo.happygo.utils.TimeUtil;
import com.evnevo.happygo.view.FloatingTextView;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.List;

import app.messages.ConfigProto;

public class ChatMessageAdapter extends RecyclerView.Adapter implements FloatingTextView.TagOwner {


    
    /**
     * View type codes that getItemViewType returns and onCreateViewHolder switches on. An unknown
     * code falls back to the text layout.
     */
    public static final int TYPE_TEXT     = 0;

    
    public static final int TYPE_IMAGE = 1;
    
    public static final int TYPE_LINK = 2;
    

    /**
     * Index 0 holds the most recently added message. onBindViewHolder treats index + 1 as the
     * previous entry when deciding date headers.
     */
    private List<ContentMessage> data = new ArrayList<>();
    private OnItemClickListener listener;

    /**
     * Divides sendTime by 1000 with integer truncation, so 1699 gives 1. The date header, the tag
     * and the time label all use this value.
     */
    private long getCreateTime(final ContentMessage data) {
        return data.sendTime / 1000;
    }

    /**
     * Own messages are those whose sender equals the application's IM user id. onBindViewHolder
     * repeats the same comparison inline for the status icon.
     */
    private boolean isSelf(final ContentMessage data) {
        return data.sender == HappyGoApplication.getInstance().getImUserId();
    }
    
    public interface OnItemClickListener {
        void onItemClick(View itemView, ContentMessage imageMessage);
    }

    public ChatMessageAdapter(OnItemClickListener listener) {
        this.listener = listener;
    }

    /**
     * Announces a single insertion at 0, so existing rows shift down instead of being redrawn.
     */
    public void add(final ContentMessage data) {
        this.data.add(0, data);
        this.notifyItemInserted(0);
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    @Override
    public int getItemViewType(int position) {
        
        // IMAGE maps to TYPE_IMAGE and LINK to TYPE_LINK. Every other content type, including
        // null, is treated as text.
        final MessageType.MessageContentType messageContentType = data.get(position).messageContentType;
        return MessageType.MessageContentType.IMAGE == messageContentType ? TYPE_IMAGE :
                (MessageType.MessageContentType.LINK == messageContentType ? TYPE_LINK : TYPE_TEXT);
    }

    @Override
    public String getTag(int index) {
        /*
         * 根據資料 
         * 1. 取出日期
         * 2. 轉換為日期型字串
         */
        final ContentMessage _data = this.data.get(index);
        return TimeUtil.getDayShowString(HappyGoApplication.getInstance(), getCreateTime(_data));
    }

    /**
     * Prepends a batch in its given order, so inserting [X, Y] before [A, B] gives [X, Y, A, B].
     * Null is ignored; any other input redraws the whole list.
     */
    public void insert(List<ContentMessage> data) {
        if (data == null) {
            return;
        }
        this.data.addAll(0, data);
        this.notifyDataSetChanged();
    }

    /**
     * Sets every message to READED without calling any notify method.
     */
    public void markAllMessageRead() {
        for (ContentMessage each : this.data) {
            each.status = ContentMessage.READED;
        }
    }

    public void markMessageRead(List<String> messageIdList) {
        if (messageIdList == null || messageIdList.isEmpty()) {
            return;
        }

        // Only the first id in the list is used.
        final String maxId = messageIdList.get(0);

        int markAllAt = -1;

        for (int _i = 0; _i < this.data.size(); _i++) {
            final ContentMessage _data = this.data.get(_i);

            // Scanning from index 0, the SEND message whose id matches becomes READED, and so does
            // every SEND message after it. Example: [A SEND, B SEND with the id, C SEND, D READED]
            // leaves A as SEND, makes B and C READED and leaves D unchanged. With no match nothing
            // changes, but the list still redraws.
            if (_data.status == ContentMessage.SEND) {
                if (TextUtils.equals(_data.id, maxId)) {
                    _data.status = ContentMessage.READED;
                    markAllAt = _i;
                }

                if (markAllAt != -1) {
                    _data.status = ContentMessage.READED;
                }
            }
        }
        this.notifyDataSetChanged();
    }

    /**
     * Entries are processed from last to first. Each entry marks the oldest message whose id
     * equals the entry id as status 3 and copies the entry timestamp into sendTime. An entry
     * with no matching message is skipped.
     */
    public void markMessageSend(List<ConfigProto.Result> messageIdList) {
        for (int _index = messageIdList.size() - 1; _index >= 0; _index--) {
            final ConfigProto.Result _entry = messageIdList.get(_index);

            final String messageId = _entry.getId();
            // Each result's id is matched from the end of the list. The break stops at the first
            // hit, so entries with the same id nearer index 0 keep their state.
            for (int _i = this.data.size() - 1; _i >= 0; _i--) {
                final ContentMessage _data = this.data.get(_i);
                if (!messageId.equals(_data.id)) {
                    continue;
                }

                _data.status = ContentMessage.SEND;
                _data.sendTime = _entry.getTimestamp();
                break;
            }
        }
        this.notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int index) {
        TextView tvDate;
        TextView tvTime;
        View clMsgContainer;
        // The three holder kinds have separate fields, so each branch copies its date label, time
        // label and container into locals for the shared code below.
        final ContentMessage dataObj = this.data.get(index);

        if (holder instanceof TextViewHolder) {
            final TextViewHolder _holder = (TextViewHolder) holder;
            clMsgContainer = _holder.clMsgContainer;
            _holder.onBind(dataObj.content);
            tvDate = _holder.tvDate;
            tvTime = _holder.tvTime;
        } else if (holder instanceof LinkViewHolder) {
            final LinkViewHolder _holder = (LinkViewHolder) holder;
            clMsgContainer = _holder.clMsgContainer;
            _holder.onBind(dataObj.content);
            tvDate = _holder.tvDate;
            tvTime = _holder.tvTime;
        } else {
            // Any holder that is neither text nor link is cast to ImageViewHolder, and its message
            // must be an ImageMessage or the cast throws ClassCastException. Only IMAGE content
            // gets TYPE_IMAGE and so reaches this branch.
            final ImageViewHolder _holder = (ImageViewHolder) holder;
            clMsgContainer = _holder.clMsgContainer;
            _holder.onBind((ImageMessage) dataObj);
            tvDate = _holder.tvDate;
            tvTime = _holder.tvTime;

            // The click handler is replaced on every bind and reports the tapped view together
            // with this row's message.
            _holder.iv.setOnClickListener( new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onItemClick(v, dataObj);
                }
            });
        }

        final Context context = clMsgContainer.getContext();


        final String curDateShow = TimeUtil.getDayShowString(context, getCreateTime(dataObj));
        /*
         * 與下一筆資料的日期不同判斷為日期變更
         */
        if (index == this.data.size() - 1) {
            tvDate.setText(curDateShow);
            tvDate.setVisibility(View.VISIBLE);
        } else {
            final ContentMessage pre = this.data.get(index + 1);

            final String preDate = TimeUtil.getDayShowString(context, getCreateTime(pre));
                
            if (!curDateShow.equals(preDate)) {
                tvDate.setText(curDateShow);
                tvDate.setVisibility(View.VISIBLE);
            } else {
                tvDate.setVisibility(View.GONE);
            }
        }

        tvTime.setText(TimeUtil.getTimeOfDayShowString(getCreateTime(dataObj)));
        // Only the user's own messages get a tick: ic_check for SEND, the other check drawable for
        // READED, and none for any other status.
        final int iconId;
        if (dataObj.sender == HappyGoApplication.getInstance().getImUserId()) {
            switch (dataObj.status) {
                case ContentMessage.SEND:
                    iconId = R.drawable.ic_check;
                    break;
                case ContentMessage.READED:
                    iconId = R.drawable.ic_check_mark_of_material_design;
                    break;
                default:
                    iconId = 0;
            }
        } else {
            iconId = 0;
        }
        // Passing 0 removes the end drawable, which also clears a tick left on a recycled row.
        tvTime.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, iconId, 0);


        /*
         * modify container move to left/right
         */
        final LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) clMsgContainer.getLayoutParams();
        final boolean isSelf = this.isSelf(dataObj);
        lp.gravity = isSelf ? Gravity.END : Gravity.START;

        clMsgContainer.setBackgroundResource(isSelf ? R.drawable.ic_chatroom_right : R.drawable.ic_chatroom_left);
    }

    /**
     * Row holder for image messages. It sizes the image view from the message's pixel width and
     * height, then loads the image by URL with a loading image shown over it until Glide finishes.
     */
    static class ImageViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv) ImageView iv;
        @BindView(R.id.iv_loading) ImageView ivLoading;
        @BindView(R.id.tv_time) TextView tvTime;
        @BindView(R.id.tv_date) TextView tvDate;
        @BindView(R.id.cl_msg_container) View clMsgContainer;

        ImageViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

            // maxWidth is static, so the first holder created converts 250 dp to pixels for the
            // device, and every later holder reuses that value. At a density of 3 it is 750 px.
            if (maxWidth == 0) {
                maxWidth = Float.valueOf(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 250
                        , /*dp*/itemView.getContext().getResources().getDisplayMetrics())).intValue();
            }
        }

        private static int maxWidth /*px*/;

        public void onBind(final ImageMessage imageMessage) {
            int w = imageMessage.width;
            int h = imageMessage.height;

            // Height over width, rounded up to two decimals. Width must be non-zero, because
            // BigDecimal.divide throws ArithmeticException on a zero divisor. Example: 333 over
            // 1000 is 0.333, which rounds up to 0.34.
            final float ratio = BigDecimal.valueOf(h)
                    .divide(BigDecimal.valueOf(w), 2, RoundingMode.UP)
                    .floatValue();


            // Wider images are scaled down to maxWidth using the rounded ratio, with the height
            // truncated; narrower images keep their own size. Example: 1000 x 333 with maxWidth
            // 750 becomes 750 x 255.
            if (w > maxWidth) {
                w = maxWidth;
                h = BigDecimal.valueOf(w).multiply(BigDecimal.valueOf(ratio)).intValue();
            }

            ViewGroup.LayoutParams lp = iv.getLayoutParams();
            lp.width = w;
            lp.height = h;
            
            final RequestOptions options = new RequestOptions().centerCrop();

            final Context context = iv.getContext();

            // The loading image is shown on every bind and hidden by the listener below once the
            // main request succeeds or fails.
            ivLoading.setVisibility(View.VISIBLE);
            Glide.with(context).load(R.drawable.chat_loading).into(ivLoading);

            final String url = imageMessage.content;
            Glide.with(context)
                    .load(url)
                    .apply(options)
                    .listener(new RequestListener<Drawable>() {
                @Override
                public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                    ivLoading.setVisibility(View.GONE);
                    // Returning false from either callback lets Glide carry on with its normal
                    // handling of the target.
                    return false;
                }

                @Override
                public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                    ivLoading.setVisibility(View.GONE);
                    return false;
                }
            }).into(iv);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // All three layouts are inflated with a null parent, which drops their root layout params,
        // so each row gets these shared full-width, wrap-height params instead.
        final LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        final ViewGroup.LayoutParams lp = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        View itemView;

        RecyclerView.ViewHolder viewHolder;
        switch (viewType) {
            case TYPE_IMAGE:
                itemView = inflater.inflate(R.layout.component_chat_room_item_message_image, null);
                itemView.setLayoutParams(lp);
                viewHolder = new ImageViewHolder(itemView);
                break;
            case TYPE_LINK:
                itemView = inflater.inflate(R.layout.component_chat_room_item_message_link, null);
                itemView.setLayoutParams(lp);
                viewHolder = new LinkViewHolder(itemView);
                break;
            case TYPE_TEXT:
            default:
                itemView = inflater.inflate(R.layout.component_chat_room_item_message_text, null);
                itemView.setLayoutParams(lp);
                viewHolder = new TextViewHolder(itemView);
                break;
        }
        return viewHolder;
    }

    public void refresh(List<ContentMessage> messageList) {
        this.data.clear();
        this.update(messageList);
    }

    /**
     * Appends at the end, the opposite side from add and insert. Null or empty input returns
     * before any redraw.
     */
    public void update(List<ContentMessage> messageList) {
        if (messageList == null || messageList.isEmpty()) {
            return;
        }

        final int oldEndPos = this.data.size();
        this.data.addAll(messageList);
        
        this.notifyDataSetChanged();
    }

    /**
     * Row holder for plain text messages. onBind sets only the text, and the adapter fills the
     * shared labels and container.
     */
    static class TextViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_text) TextView tvText;
        @BindView(R.id.tv_time) TextView tvTime;
        @BindView(R.id.tv_date) TextView tvDate;
        @BindView(R.id.cl_msg_container) View clMsgContainer;

        TextViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void onBind(final String text) {
            tvText.setText(text);
        }
    }

    /**
     * Row holder for links. The whole text is drawn blue and underlined, and tapping anywhere on
     * the row opens it in InnerWebActivity.
     */
    static class LinkViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_text) TextView tvText;
        @BindView(R.id.tv_time) TextView tvTime;
        @BindView(R.id.tv_date) TextView tvDate;
        @BindView(R.id.cl_msg_container) View clMsgContainer;

        LinkViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void onBind(final String text) {
            final Spannable inputSpan = new SpannableString(text);
            inputSpan.setSpan(new ForegroundColorSpan(Color.parseColor("#0000ff")), 0, text.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            inputSpan.setSpan(new UnderlineSpan() , 0, text.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            tvText.setText(inputSpan);

            // The listener is reset on each bind. Its Bundle passes the raw text as "url", type 0,
            // an empty title and isComeFromGame set to true.
            itemView.setOnClickListener( new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Bundle data = new Bundle();
                    data.putString("url", text);
                    data.putInt("type", 0);
                    data.putString("title", "");
                    data.putBoolean("isComeFromGame", true);
                    InnerWebActivity.startActivity(v.getContext(), data);
                }
            });
        }
    }

}
