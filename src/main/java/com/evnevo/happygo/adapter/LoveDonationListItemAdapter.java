/*
 * Binds a list of LoveDonationResponse items into RecyclerView cards, each with a name, an image
 * loaded by Glide, and an end-date line built from a string resource. Data arrives through
 * setDonationList, which replaces the contents, and addtDonationList, which appends. Neither one
 * notifies the adapter, so the caller must refresh it. During binding each card gets a one-shot
 * layout listener that sizes its image from the card's measured width. It also gets a click
 * listener that reports the bound position through DonationItemClick.
 */
package com.evnevo.happygo.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.evnevo.happygo.R;
import com.evnevo.happygo.bean.LoveDonationResponse;
import com.evnevo.happygo.utils.ScreenUtil;
import com.evnevo.happygo.utils.StringUtils;
import com.evnevo.happygo.view.ShowTextView;

import java.util.ArrayList;
import java.util.List;

public class LoveDonationListItemAdapter extends RecyclerView.Adapter<LoveDonationListItemAdapter.ForceCompaignHolder> {
    /**
     * Created on the first call to setDonationList; until then it is null and getItemCount reports
     * zero.
     */
    private List<LoveDonationResponse> listResponse;
    private DonationItemClick forceCompaignItemClick;
    private Context context;


    public LoveDonationListItemAdapter(Context context) {
        this.context = context;
    }

    public void setDonationList(List<LoveDonationResponse> list) {
        // Reuses the existing list when there is one, so the adapter holds its own list of the
        // caller's elements rather than the caller's list.
        if (listResponse != null) listResponse.clear();
        else listResponse = new ArrayList<>();
        listResponse.addAll(list);
    }

    public void addtDonationList(List<LoveDonationResponse> list) {
        // Appends to the list set up by setDonationList, so that method must have been called
        // first.
        listResponse.addAll(list);
    }

    public void setOnForceCompaignItemClick(DonationItemClick listener) {
        this.forceCompaignItemClick = listener;
    }

    @Override
    public LoveDonationListItemAdapter.ForceCompaignHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_force_compaign, parent, false);
        return new LoveDonationListItemAdapter.ForceCompaignHolder(view);
    }

    @Override
    public void onBindViewHolder(LoveDonationListItemAdapter.ForceCompaignHolder holder, final int position) {
        LoveDonationResponse response = listResponse.get(position);
        // The bottom margin is set again on every bind because holders are recycled; the cast
        // expects the item to be laid out by a RecyclerView.
        ViewGroup.MarginLayoutParams layoutParams = (RecyclerView.LayoutParams) holder.itemView.getLayoutParams();
        layoutParams.setMargins(0, 0, 0, ScreenUtil.dip2px(context, 15));
        holder.itemView.setLayoutParams(layoutParams);
        holder.getTimeLayout().setVisibility(View.VISIBLE);
        holder.getTitleText().setText(response.getName());
        Glide.with(context).load(response.getCommentImage1()).placeholder(R.mipmap.ic_iv_load_fail).dontAnimate().into(holder.getImage());
        // The measured width is only known after layout, so sizing waits for the next global
        // layout pass.
        holder.itemView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // Removing the listener at once makes it run a single time per bind instead of on
                // every later layout.
                holder.itemView.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                // scale the image height to the item width at a fixed aspect ratio
                int viewWidth = holder.itemView.getMeasuredWidth();
                ViewGroup.LayoutParams params = holder.getImage().getLayoutParams();
                // For example a 669px wide item gives 669 × 85.1 / 334.5 = 170.2, truncated to
                // 170px.
                params.height = (int) ((viewWidth * 85.1f) / 334.5f);
                holder.getImage().setLayoutParams(params);
            }
        });
        holder.getTimeText().setText(String.format(context.getString(R.string.proc_donation_time), StringUtils.dateFormat(response.getActiveEndDate(), StringUtils.YYYYMMDDHHMMSS0_FORMAT)));

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (forceCompaignItemClick != null) {
                    // Passes the position captured when this holder was bound; nothing happens
                    // until setOnForceCompaignItemClick has supplied a listener.
                    forceCompaignItemClick.itemClick(position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {

        return listResponse != null ? listResponse.size() : 0;
    }

    /**
     * Looks up the image, title, time text and ll_coupon_time container once per inflated view, so
     * binding only goes through the getters.
     */
    public class ForceCompaignHolder extends RecyclerView.ViewHolder {
        private ImageView iv_image;
        private ShowTextView tv_title;
        private ShowTextView tv_time;
        private View ll_time;

        public ForceCompaignHolder(View itemView) {
            super(itemView);
            iv_image = itemView.findViewById(R.id.iv_image);
            tv_title = itemView.findViewById(R.id.tv_title);
            tv_time = itemView.findViewById(R.id.tv_time);
            ll_time = itemView.findViewById(R.id.ll_coupon_time);
        }

        private ImageView getImage() {
            return iv_image;
        }

        private View getTimeLayout() {
            return ll_time;
        }

        private ShowTextView getTimeText() {
            return tv_time;
        }

        private ShowTextView getTitleText() {
            return tv_title;
        }
    }

    /**
     * Implemented by the screen to act on a tapped card; receives the index into the donation
     * list.
     */
    public interface DonationItemClick {
        void itemClick(int position);
    }
}
