/*
 * Shows stored push notifications as a RecyclerView list of rows, each with a type icon, an unread
 * dot, a title, content and a time. setData copies the caller's list into the adapter's own list
 * and refreshes it. Clicking a row marks the item read, records an analytics event and passes the
 * item to PushManager. The delete button appears only in swipe mode; it records an event and
 * removes the item from both PushManager and the list. ButterKnife fills the holder's views
 * through its binding class.
 */
package com.evnevo.happygo.module.fcm;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evnevo.happygo.R;
import com.evnevo.happygo.base.BaseActivity;
import com.evnevo.happygo.utils.AmazonEventHelper;
import com.evnevo.happygo.utils.StringUtils;
import com.evnevo.happygo.view.ShowTextView;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class PushMassageAdapter extends RecyclerView.Adapter<PushMassageAdapter.NotifyMsgViewHolder> {

    static class NotifyMsgViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.swipe_layout)
        LinearLayout mSwipeLayout;

        @BindView(R.id.lay_delete)
        RelativeLayout mLayDelete;

        @BindView(R.id.iv_type)
        ImageView mIvType;

        @BindView(R.id.tv_point)
        TextView mTvPoint;

        @BindView(R.id.tv_title)
        ShowTextView mTvTitle;

        @BindView(R.id.tv_content)
        ShowTextView mTvContent;

        @BindView(R.id.tv_time)
        ShowTextView mTvTime;

        public NotifyMsgViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * The adapter's own list. getData returns it directly, so changes made to it from outside show
     * up after the next refresh.
     */
    private List<PushDetails> mDataList = new ArrayList<>();
    /**
     * Controls whether each row's delete button is visible. setOpenSwipe does not redraw rows by
     * itself, so callers must refresh the list for a change to take effect.
     */
    private boolean mOpenSwipe = false;

    private Context mContext;

    private final BaseActivity baseActivity;

    public PushMassageAdapter(BaseActivity baseActivity, Context context) {
        this.baseActivity = baseActivity;
        this.mContext = context;
    }

    public List<PushDetails> getData() {
        return mDataList;
    }

    public PushDetails getItem(int pos) {
        return mDataList.get(pos);
    }

    @Override
    public int getItemCount() {
        return mDataList.size();
    }

    @NonNull
    @Override
    public NotifyMsgViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new NotifyMsgViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_push_messages_default, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull NotifyMsgViewHolder holder, final int position) {
        final PushDetails details = getItem(position);
        // Category "1" shows the chat icon and "3" the mail icon; "2", any other value and null
        // all show the notice icon.
        if (details.getCategory() != null) {
            if (details.getCategory().equals("1")) {
                holder.mIvType.setImageResource(R.drawable.icon_chat_22x22);
            } else if (details.getCategory().equals("2"))
                holder.mIvType.setImageResource(R.drawable.icon_notice_22x22);
            else if (details.getCategory().equals("3"))
                holder.mIvType.setImageResource(R.drawable.icon_mail_22x22);
            else holder.mIvType.setImageResource(R.drawable.icon_notice_22x22);
        } else {
            holder.mIvType.setImageResource(R.drawable.icon_notice_22x22);
        }
        if (details.isRead()) {
            holder.mTvPoint.setVisibility(View.GONE);
        } else {
            holder.mTvPoint.setVisibility(View.VISIBLE);
        }

        String title = details.getTitle();
        String slogan = details.getSlogan();
        // A non-empty slogan replaces both the title and the content text; otherwise each view
        // shows its own field.
        holder.mTvTitle.setText((TextUtils.isEmpty(slogan) ? title : slogan));
        String content = details.getContent();
        holder.mTvContent.setText(TextUtils.isEmpty(slogan) ? content : slogan);
        holder.mTvTime.setText(details.getPushtime());

        holder.mLayDelete.setVisibility(mOpenSwipe ? View.VISIBLE : View.GONE);
        holder.mLayDelete.setOnClickListener(v -> {
            JSONObject jsonArg = new JSONObject();
            try {
                jsonArg.put("pushId", details.getPushid());
                jsonArg.put("title", StringUtils.replaceDoubleQuotes(details.getContent()));
                // The event name carries the one-based position, so deleting the third row records
                // NT_0_DeleteNotification3. The title key holds the content after StringUtils
                // handles its double quotes.
                AmazonEventHelper.getInstance(mContext).saveRecorder("NT_0_DeleteNotification" + (position + 1), "Notification_Notification", jsonArg.toString());
            } catch (JSONException e) {
                e.printStackTrace();
            }
            // position is the value captured when this row was bound. Each deletion refreshes the
            // whole list, so rows are rebound and their captured positions stay in step with
            // mDataList.
            PushDetails pushDetails = mDataList.get(position);
            // Removes the item from PushManager's store as well as from this adapter's list.
            PushManager.getInstance().removePushDetails(pushDetails);
            mDataList.remove(pushDetails);
            notifyDataSetChanged();
        });

        holder.mSwipeLayout.setOnClickListener(v -> {
            JSONObject jsonArg = new JSONObject();
            try {
                jsonArg.put("pushId", details.getPushid());
                AmazonEventHelper.getInstance(mContext).saveRecorder("NT_2_NotificationDetail" + (position + 1), "Notification_Notification", jsonArg.toString());
            } catch (JSONException e) {
                e.printStackTrace();
            }
            // Marked read before the refresh, so the rebound row hides its unread dot at once.
            // PushManager then handles opening the item.
            details.setRead(true);
            notifyDataSetChanged();
            PushManager.getInstance().clickPushListItem(this.baseActivity, details, "REPORT_P2");
        });
    }

    public void setOpenSwipe(boolean isOpen) {
        this.mOpenSwipe = isOpen;
    }

    public void setData(List<PushDetails> pushDetails) {
        // Because the list is cleared and then copied, later changes to the caller's list don't
        // affect the adapter; a null argument just empties the list.
        mDataList.clear();
        if (pushDetails != null) {
            mDataList.addAll(pushDetails);
        }
        notifyDataSetChanged();
    }
}
