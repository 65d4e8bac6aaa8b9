package com.evnevo.happygo.adapter;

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
import com.evnevo.happygo.bean.NoticeResponse;
import com.evnevo.happygo.view.ShowTextView;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists notices with a type icon, an unread dot and an optional delete area.
 */
public class NotifyMsgAdapter extends RecyclerView.Adapter<NotifyMsgAdapter.NotifyMsgViewHolder> {
    private List<NoticeResponse> mNoticeData = new ArrayList<>();
    private boolean mOpenSwipe = false;
    private OnNoticeListener mOnNoticeListener;

    @NonNull
    @Override
    public NotifyMsgViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new NotifyMsgViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.layout_notify_msg_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull final NotifyMsgViewHolder holder, int position) {
        NoticeResponse data = mNoticeData.get(position);
        // getType() must not be null. Only types "1", "2" and "3" set the icon and its background.
        // For any other type the image view keeps whatever the recycled holder showed last.
        if(data.getType().equals("1")){
            holder.mIvType.setImageResource(R.mipmap.icon_notify_type_1);
            holder.mIvType.setBackgroundResource(R.drawable.bg_notify_type_1);
        } else if(data.getType().equals("2")){
            holder.mIvType.setImageResource(R.mipmap.icon_notify_type_2);
            holder.mIvType.setBackgroundResource(R.drawable.bg_notify_type_2);
        } else if(data.getType().equals("3")) {
            holder.mIvType.setImageResource(R.mipmap.icon_notify_type_3);
            holder.mIvType.setBackgroundResource(R.drawable.bg_notify_type_3);
        }

        // The dot shows only while getReaded() is 0.
        holder.mTvPoint.setVisibility(data.getReaded() == 0 ? View.VISIBLE : View.GONE);
        holder.mTvTitle.setText(data.getTitle());
        holder.mTvContent.setText(data.getContent());
        // In swipe mode every row shows its delete area. setOpenSwipe does not notify, so the
        // change appears on rows bound after it.
        holder.mLayDelete.setVisibility(mOpenSwipe ? View.VISIBLE : View.GONE);

        // Click listeners are attached only if a listener is already set when the row binds. They
        // report the notice id, not the row position.
        if (mOnNoticeListener != null) {
            holder.mLayDelete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mOnNoticeListener.deleteNotice(data.getId());
                }
            });
            holder.mSwipeLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mOnNoticeListener.clickNotice(data.getId());
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return mNoticeData.size();
    }

    /**
     * Adopts the caller's list by reference. No notify call is made here, so the caller must
     * refresh the adapter.
     */
    public void setNoticeListData(List<NoticeResponse> data){
        if(mNoticeData.size()>0){
            mNoticeData.clear();
        }
        mNoticeData = data;
    }

    public void setOpenSwipe(boolean open){
        this.mOpenSwipe = open;
    }

    public void setOnNoticeListener(OnNoticeListener listener){
        this.mOnNoticeListener = listener;
    }

    class NotifyMsgViewHolder extends RecyclerView.ViewHolder{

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

        public NotifyMsgViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public interface OnNoticeListener{
        void deleteNotice(long id);

        void clickNotice(long id);
    }
}
