/*
 * Shows collect-point campaigns as a list of cards, each with a title, an end date formatted as
 * yyyy.MM.dd inside a string resource, a main image loaded by Glide and a completed-count badge.
 * Rows come from an internal list that addData appends to and clearData empties. A click handler
 * can pass the reported position to getItem to get the tapped CollectPoint. Taps go to the single
 * OnItemClick registered through setOnItemClick, if there is one.
 */
package com.evnevo.happygo.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.evnevo.happygo.R;
import com.evnevo.happygo.bean.CollectPoint;
import com.evnevo.happygo.utils.DateUtils;
import com.evnevo.happygo.utils.ScreenUtil;
import com.evnevo.happygo.view.ShowTextView;

import java.util.ArrayList;
import java.util.List;

public class CollectPointListAdapter extends RecyclerView.Adapter<CollectPointListAdapter.ViewHolder> {
    private Context context;
    /**
     * Starts as an empty list; this class only appends to it or clears it.
     */
    private List<CollectPoint> data = new ArrayList<>();
    private OnItemClick itemClick;

    public void setOnItemClick(OnItemClick click) {
        this.itemClick = click;
    }

    public CollectPointListAdapter(Context context) {
        this.context = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(final ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_item_collectpoint, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, @SuppressLint("RecyclerView") final int position) {
        // Reads the row through getAdapterPosition, while the divider check and the click listener
        // below use the bind-time position argument.
        CollectPoint point = data.get(holder.getAdapterPosition());
        RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) holder.itemView.getLayoutParams();
        // Resets every margin to zero on each bind (the bottom one is 0 dp), so a recycled view
        // carries no earlier margin.
        params.setMargins(0, 0, 0, ScreenUtil.dip2px(context, 0));
        holder.itemView.setLayoutParams(params);
        // The ad label is hidden and the time row shown on every bind, so a reused holder never
        // keeps another state for them.
        holder.tv_ad.setVisibility(View.GONE);
        holder.ll_time.setVisibility(View.VISIBLE);
        holder.tv_title.setText(point.title);
        holder.tv_time.setText(String.format(context.getText(R.string.collect_point_end_time).toString(), DateUtils.formatDate(point.endTime, "yyyy.MM.dd")));
        Glide.with(context).load(point.imageMainUrl).placeholder(R.mipmap.placeholder_photo_size4).dontAnimate().into(holder.iv_image);
        // The badge only appears when at least one completion is recorded; a count of 0 hides it.
        if (point.completedTiems == 0) {
            holder.rlNum.setVisibility(View.GONE);
        } else {
            holder.rlNum.setVisibility(View.VISIBLE);
        }
        // Only the final row shows the bottom divider: with 5 items, position 4 shows it and
        // positions 0 to 3 hide it.
        if (position == getItemCount() - 1) {
            holder.bottomDivider.setVisibility(View.VISIBLE);
        } else {
            holder.bottomDivider.setVisibility(View.GONE);
        }
        holder.tvNum.setText("" + point.completedTiems);
        // Keep the image at a 335:135 aspect ratio once the item width is known
        holder.itemView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // Removes itself on the first layout pass, so the height is set once per bind
                // rather than on every later layout.
                holder.itemView.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                int measuredWidth = holder.itemView.getMeasuredWidth();
                ViewGroup.LayoutParams layoutParams = holder.iv_image.getLayoutParams();
                // Float math, then truncation: a 1005 px width gives 1005 × 135 / 335 = 405 px,
                // and a 1000 px width gives 402.98, stored as 402 px.
                layoutParams.height = (int) (measuredWidth * 135F / 335F);
                holder.iv_image.setLayoutParams(layoutParams);
            }
        });
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no registered listener the tap does nothing; otherwise the listener gets
                // the position captured at bind time.
                if (itemClick != null) {
                    itemClick.itemClick(position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        if (data != null) {
            return data.size();
        } else {
            return 0;
        }
    }


    /**
     * Appends after the existing rows and calls no notify method, so new rows appear only once the
     * RecyclerView is notified by some other call.
     */
    public void addData(List<CollectPoint> list) {
        this.data.addAll(list);
    }

    /**
     * Empties the list and redraws every row, leaving getItemCount at 0.
     */
    public void clearData() {
        this.data.clear();
        notifyDataSetChanged();
    }

    /**
     * Throws IndexOutOfBoundsException for any position outside 0 to getItemCount() - 1.
     */
    public CollectPoint getItem(int pos) {
        return data.get(pos);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private ImageView iv_image;
        private ShowTextView tv_title, tv_time, tv_ad;
        private View ll_time;
        private View bottomDivider;
        private RelativeLayout rlNum;
        private ShowTextView tvNum;

        public ViewHolder(View itemView) {
            super(itemView);
            iv_image = itemView.findViewById(R.id.iv_image);
            tv_title = itemView.findViewById(R.id.tv_title);
            tv_time = itemView.findViewById(R.id.tv_time);
            ll_time = itemView.findViewById(R.id.ll_time);
            tv_ad = itemView.findViewById(R.id.tv_ad);
            tvNum = itemView.findViewById(R.id.tv_num);
            rlNum = itemView.findViewById(R.id.rl_num);
            bottomDivider = itemView.findViewById(R.id.bottomDivider);

        }
    }

    public interface OnItemClick {
        void itemClick(int position);
    }
}
