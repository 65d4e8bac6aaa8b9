/*
 * Shows the merchants of one recommended theme class as rows, each with a picture, a name,
 * optional redeem text and ad text. setListData stores the class title, the class number and the
 * merchant list together. Every click on a row hands those values, plus the merchant and its
 * position, to the shop listener, so the receiver knows which class the merchant came from.
 * setListData does not refresh the list, so the caller must call notifyDataSetChanged afterwards.
 */
package com.evnevo.happygo.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.evnevo.happygo.R;
import com.evnevo.happygo.bean.ThemedMerchantRecommendResponse;
import com.evnevo.happygo.view.ShowTextView;

import java.util.ArrayList;
import java.util.List;

public class ThemeRecommendShopAdapter extends RecyclerView.Adapter<ThemeRecommendShopAdapter.ThemeRecommendShopViewHolder> {

    private Context context;

    private String mClassTitle = "";
    /**
     * Stays -1 until setListData supplies the class number.
     */
    private int mClassNumber = -1;
    private List<ThemedMerchantRecommendResponse.MerchantRecommendList> merchantRecommendLists = new ArrayList<>();
    private OnClickShopListener mOnClickShopListener;

    public ThemeRecommendShopAdapter(Context context) {
        this.context = context;
    }

    public void setListData(String classTitle, int classNumber, List<ThemedMerchantRecommendResponse.MerchantRecommendList> data) {
        this.mClassTitle = classTitle;
        this.mClassNumber = classNumber;
        // The list is stored by reference, not copied. A null list makes getItemCount throw.
        this.merchantRecommendLists = data;
    }

    /**
     * 商戶點擊監聽器
     */
    public interface OnClickShopListener {
        void clickShop(String classTitle, int classNumber, ThemedMerchantRecommendResponse.MerchantRecommendList data, int pos);
    }

    public void setOnClickShopListener(OnClickShopListener listener) {
        this.mOnClickShopListener = listener;
    }

    @Override
    public ThemeRecommendShopViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates with the constructor's context rather than the parent's.
        View view = LayoutInflater.from(context).inflate(R.layout.item_theme_recommned_shop, parent, false);
        return new ThemeRecommendShopViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ThemeRecommendShopViewHolder holder, int position) {
        ThemedMerchantRecommendResponse.MerchantRecommendList data = merchantRecommendLists.get(position);
        Glide.with(context).load(data.getMerchantPic()).placeholder(R.mipmap.default_banner).error(R.mipmap.default_banner).into(holder.iv_merchant_image);
        holder.tv_merchant_name.setText(data.getMerchantName());
        // INVISIBLE, unlike GONE, keeps the redeem block's space in the layout when there is no
        // redeem text.
        if (!TextUtils.isEmpty(data.getAddRedeemContent())) {
            holder.ll_redeem_content.setVisibility(View.VISIBLE);
            holder.tv_redeem_content.setText(data.getAddRedeemContent());
        } else {
            holder.ll_redeem_content.setVisibility(View.INVISIBLE);
        }
        holder.tv_ad_content.setText(data.getAdContent());

        holder.ll_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mOnClickShopListener != null) {
                    // Title and number are read from the fields at click time, so they reflect the
                    // latest setListData call.
                    mOnClickShopListener.clickShop(mClassTitle, mClassNumber, data, position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return merchantRecommendLists.size();
    }

    class ThemeRecommendShopViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.ll_item)
        LinearLayout ll_item;
        @BindView(R.id.ll_redeem_content)
        LinearLayout ll_redeem_content;
        @BindView(R.id.iv_merchant_image)
        ImageView iv_merchant_image;
        @BindView(R.id.tv_merchant_name)
        ShowTextView tv_merchant_name;
        @BindView(R.id.tv_redeem_content)
        ShowTextView tv_redeem_content;
        @BindView(R.id.tv_ad_content)
        ShowTextView tv_ad_content;

        public ThemeRecommendShopViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }


}
