/*
 * Shows a list of friends that may include one group entry, and lets the user pick at most one
 * row. setList fills the backing list, onBindViewHolder draws each FriendsResponse from it, and a
 * tap rewrites every item's choose flag, calls the registered listener and redraws all rows. The
 * coupon count passed to setExchangeNum is read on each bind and each tap: above 5, the group row
 * is greyed out and ignores taps. getChooseFriend reads the same flags that taps set, and
 * resetChoose clears them.
 */
package com.evnevo.happygo.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.evnevo.happygo.R;
import com.evnevo.happygo.bean.FriendsResponse;
import com.evnevo.happygo.utils.StringUtils;
import com.evnevo.happygo.view.PureCircleImageView;

import java.util.ArrayList;
import java.util.List;

public class DonationCouponChooseFriendsAdapter extends RecyclerView.Adapter<DonationCouponChooseFriendsAdapter.RecViewholder> {

    public interface OnItemClickListener{
        /**条目点击事件*/
        void itemClick(int position, FriendsResponse data);
    }

    /**集合数据*/
    private List<FriendsResponse> data = new ArrayList<>();
    private Context context;
    private LayoutInflater layoutInflater;
    /**
     * Package-private field. While it is null, taps on rows do nothing at all, not even change the
     * selection.
     */
    OnItemClickListener onItemClickListener;
    /**兑换的优惠券数量**/
    private int mExchangeNum=1;

    /**
     * Row views are filled in by ButterKnife in the constructor, from the layout inflated in
     * onCreateViewHolder.
     */
    public class RecViewholder extends RecyclerView.ViewHolder{

        @BindView(R.id.headImage)
        PureCircleImageView headImage;

        @BindView(R.id.headImage_groupgift)
        ImageView headImage_groupgift;

        @BindView(R.id.nameTv)
        TextView nameTv;

        @BindView(R.id.over5_tv)
        TextView over5Tv;

        @BindView(R.id.nameLayout)
        LinearLayout nameLayout;

        @BindView(R.id.choose_iv)
        ImageView chooseIv;

        @BindView(R.id.item_layout)
        RelativeLayout item_layout;

        public RecViewholder(View view){
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    @Override
    public RecViewholder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row to the parent itself.
        View view = layoutInflater.inflate(R.layout.item_donation_ebuy_display,parent,false);
        return new RecViewholder(view);
    }

    @Override
    public void onBindViewHolder(final RecViewholder holder, final int position) {
        FriendsResponse friendBean = data.get(position);

        //用于判断群名
        if ("社群轉贈".equals(friendBean.getName())) {

            // The group row is matched by its exact name. With mExchangeNum at 6, it is drawn grey
            // with the over-5 note and no check icon; at 5 or less, it is black and selectable.
            if (mExchangeNum > 5) {
                //超过5个单位不能选择社群
                holder.nameTv.setText(friendBean.getName());
                holder.nameTv.setTextColor(Color.parseColor("#909090"));
                holder.over5Tv.setVisibility(View.VISIBLE);
                holder.chooseIv.setVisibility(View.GONE);
            }
            else {
                holder.nameTv.setText(friendBean.getName());
                holder.nameTv.setTextColor(Color.parseColor("#000000"));
                holder.over5Tv.setVisibility(View.GONE);
                holder.chooseIv.setVisibility(View.VISIBLE);
            }
            Glide.with(context).load(R.drawable.icon_point_setting_groupgift).into(holder.headImage);
            // The group row shows headImage_groupgift and hides the round avatar, and other rows
            // reverse both, so a recycled holder switches correctly between the two kinds.
            holder.headImage_groupgift.setVisibility(View.VISIBLE);
            holder.headImage.setVisibility(View.GONE);
        }
        else {
            //设置名字：有昵称显示昵称，没有昵称显示打星号的名字

            String nicknameStr="";
            String nameStr="";
            // The nickname wins over the name. For example, an empty nickname with a name present
            // shows the name masked by StringUtils.userNameReplaceWithStar, and if both are empty
            // the text is empty.
            if(!TextUtils.isEmpty(friendBean.getNickname())){
                nicknameStr=friendBean.getNickname();
            }
            if(!TextUtils.isEmpty(friendBean.getName())){
                nameStr=StringUtils.userNameReplaceWithStar(friendBean.getName());
            }
            holder.nameTv.setText(TextUtils.isEmpty(nicknameStr)?nameStr:nicknameStr);

            holder.headImage.setVisibility(View.VISIBLE);
            holder.headImage_groupgift.setVisibility(View.GONE);

            // bg_netimg is shown while the picture loads.
            Glide.with(context).load(data.get(position).getPicture())
                    .placeholder(R.drawable.bg_netimg).into(holder.headImage);

        }

        // The icon follows the item's choose flag on every bind, so after notifyDataSetChanged
        // each row shows the stored selection.
        if(friendBean.getChoose()){
            holder.chooseIv.setImageResource(R.drawable.icon_point_setting_choose_yes);
        }else{
            holder.chooseIv.setImageResource(R.drawable.icon_point_setting_choose_no);
        }

        holder.item_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This check comes before anything else, so with no listener a tap neither changes
                // flags nor redraws; the group-row guard below also exits before any flag changes.
                if (onItemClickListener != null) {
                    // Marks only the row at the bound position as chosen and clears every other
                    // row, so at most one friend ends up chosen.
                    //超过5个单位不能选择社群
                    if ("社群轉贈".equals(friendBean.getName()) && mExchangeNum > 5)
                        return;
                    for (int i = 0; i < data.size(); i++) {
                        if (i == position) {
                            data.get(i).setChoose(true);
                            holder.chooseIv.setImageResource(R.drawable.icon_point_setting_choose_yes);
                        }
                        else {
                            holder.chooseIv.setImageResource(R.drawable.icon_point_setting_choose_no);
                            data.get(i).setChoose(false);
                        }
                    }
                    // The listener gets the holder's current adapter position, while the loop
                    // above uses the position captured when the row was bound. It runs after the
                    // flags change and before notifyDataSetChanged redraws every row from them.
                    onItemClickListener.itemClick(holder.getAdapterPosition(),friendBean);
                    DonationCouponChooseFriendsAdapter.this.notifyDataSetChanged();
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    /**
     * The inflater created here is reused by onCreateViewHolder for every row.
     */
    public DonationCouponChooseFriendsAdapter(Context context) {
        this.context = context;
        layoutInflater =LayoutInflater.from(context);
    }


    /**
     * dp转px
     */
    public static int dip2px(Context context,float dpValue){
        // Rounds to the nearest pixel: 10 dp at density 2.75 is 27.5, plus 0.5 gives 28.0, which
        // the cast turns into 28.
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

    /**设置条目点击事件*/
    public void setOnItemClickListener(OnItemClickListener onItemClickListener){
        this.onItemClickListener = onItemClickListener;
    }
    /**
     * 设置数据，替换原有数据
     * */
    public void setList(List<FriendsResponse> list){
        // Clears the list in place and refills it, so the object returned by getData stays the
        // same. A null or empty argument leaves the adapter with no rows.
        if(data == null)
            data =new ArrayList<>();
        data.clear();
        if(list!=null && list.size()>0)
            data.addAll(list);
        notifyDataSetChanged();
    }

    public List<FriendsResponse> getData(){
        // Returns the backing list itself, so edits made through it appear on screen only after
        // the next notify.
        return data;
    }
    //获取被选中的友人是哪个
    public FriendsResponse getChooseFriend(){
        // Scans every item and keeps the last one whose flag is set; returns null when none is
        // chosen.
        FriendsResponse pigFriendsListResponse = null;
        for (int i = 0;i<data.size();i++) {
            if(data.get(i).getChoose()){
                pigFriendsListResponse = data.get(i);
            }
        }
        return pigFriendsListResponse;
    }

    //设置需要兑换的优惠券数量
    public void setExchangeNum(int exchangeNum) {
        // Does not redraw. The new count affects the group row at its next bind and is checked
        // again on each tap.
        this.mExchangeNum = exchangeNum;
    }

    public void resetChoose(){
        // Clears every flag but does not notify, so the check icons on screen keep their old state
        // until the rows are bound again.
        for (int i = 0;i<data.size();i++) {
            if(data.get(i).getChoose()){
                data.get(i).setChoose(false);
            }
        }
    }

}
