/*
 * Binds a list of merchants into RecyclerView rows. Each row shows an image loaded through Glide,
 * a title, an optional location row, an optional web-shop row, a nested horizontal tag list built
 * from the merchant's feature-tag string, and ad text. setList replaces the contents and redraws
 * everything. Taps on several row views report the bound position to ItemClickListener, and the
 * load-more note reports onLoadMoreClick instead. In single-choose mode each bind shows that note
 * and records the row's measured height, which getItemHeight returns afterwards.
 */
package com.evnevo.happygo.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.evnevo.happygo.R;
import com.evnevo.happygo.bean.MerchantListResponse;
import com.evnevo.happygo.utils.DensityUtil;
import com.evnevo.happygo.utils.StringUtils;
import com.evnevo.happygo.view.ShowTextView;

import java.util.ArrayList;
import java.util.List;

/**
 * 特约商家相关Adapter
 */
public class SpecialShopAdapter extends RecyclerView.Adapter<SpecialShopAdapter.SpecialShopViewHolder> {
    private final List<MerchantListResponse> list = new ArrayList<>();
    private final Context context;
    /**
     * Stays 0 until a row is bound while single-choose mode is on, and is then overwritten by
     * every such bind, so it holds the height of the last row bound.
     */
    private int itemHeight = 0;
    private ItemClickListener itemClick;
    private boolean isSingleChoose;

    /**
     * Handed to every nested TagAdapter created in onBindViewHolder, so tag taps from all rows
     * reach the same listener.
     */
    private final TagAdapter.OnClickTagListener mTagListener;

    public SpecialShopAdapter(Context context, TagAdapter.OnClickTagListener listener) {
        this.context = context;
        this.mTagListener = listener;
    }

    @NonNull
    @Override
    public SpecialShopAdapter.SpecialShopViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_special_shop_recycler_item, parent, false);
        return new SpecialShopViewHolder(view);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull SpecialShopViewHolder holder, @SuppressLint("RecyclerView") int position) {
        MerchantListResponse merchant = list.get(position);
        // The loading image stands in both while the request runs and when it fails, and
        // dontAnimate skips Glide's transition on recycled rows.
        Glide.with(context).load(merchant.getMobileImage()).placeholder(R.mipmap.ic_loading).error(R.mipmap.ic_loading).dontAnimate().into(holder.iv_special_shop);
        holder.tv_special_shop_title.setText(merchant.getTitle());
        // An empty or null distance hides the whole location row. The addressFlag check further
        // down runs later and can override this visibility either way.
        if (!TextUtils.isEmpty(merchant.getDist())) {
            holder.rl_location.setVisibility(View.VISIBLE);
            holder.tv_special_shop_distance.setText(merchant.getDist());
            holder.tv_special_shop_distance.setVisibility(View.VISIBLE);
        } else {
            holder.rl_location.setVisibility(View.GONE);
        }
        //是否有网店
        if ("1".equals(merchant.getHasWeb())) {
            holder.rl_web.setVisibility(View.VISIBLE);
        } else {
            holder.rl_web.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(merchant.getFeatureTag())) {
            String featureTag = merchant.getFeatureTag();
            // A fresh TagAdapter is built on every bind from this merchant's tag string. The else
            // branch clears the adapter, so a recycled row does not keep a previous merchant's
            // tags.
            TagAdapter tagAdapter = new TagAdapter(context, mTagListener, featureTag);
            holder.rv_tag.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
            holder.rv_tag.setAdapter(tagAdapter);
            tagAdapter.setOnItemClickListener(mTagListener);
        } else {
            holder.rv_tag.setAdapter(null);
        }
        if (!TextUtils.isEmpty(merchant.getAdContent())) {
            holder.tv_ad_content.setVisibility(View.VISIBLE);
            holder.tv_ad_content.setText(merchant.getAdContent());
        } else {
            // INVISIBLE keeps the ad text's space in the layout, so rows without ad text keep the
            // same height as rows with it.
            holder.tv_ad_content.setVisibility(View.INVISIBLE);
        }
        // A non-empty addressFlag takes precedence over the distance check above. A true flag
        // shows the location row even with no distance, and a false flag hides it even when a
        // distance is present.
        if (!TextUtils.isEmpty(merchant.getAddressFlag())) {
            if (StringUtils.isTrue(merchant.getAddressFlag())) {
                holder.tv_special_shop_distance.setVisibility(View.VISIBLE);
                holder.rl_location.setVisibility(View.VISIBLE);
            } else {
                holder.tv_special_shop_distance.setVisibility(View.GONE);
                holder.rl_location.setVisibility(View.GONE);
            }
        }

        // 单选模式下显示LoadMoreNote并记录item高度
        if (isSingleChoose) {
            holder.tvLoadMoreNote.setVisibility(View.VISIBLE);

            // Whatever DensityUtil.getViewMeasuredHeight returns for the whole row is stored here.
            itemHeight = DensityUtil.getViewMeasuredHeight(holder.itemView);
        } else {
            holder.tvLoadMoreNote.setVisibility(View.GONE);
        }

        //监听
        holder.iv_special_shop.setOnClickListener(v -> {
            if (itemClick != null) {
                itemClick.itemClicker(position);
            }
        });
        holder.tv_special_shop_title.setOnClickListener(v -> {
            if (itemClick != null) {
                itemClick.itemClicker(position);
            }
        });
        holder.rl_location.setOnClickListener(v -> {
            if (itemClick != null) {
                itemClick.itemClicker(position);
            }
        });
        holder.rl_web.setOnClickListener(v -> {
            if (itemClick != null) {
                itemClick.itemClicker(position);
            }
        });
        holder.tv_ad_content.setOnClickListener(v -> {
            if (itemClick != null) {
                itemClick.itemClicker(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public MerchantListResponse getItem(int position) {
        return list.get(position);
    }

    public void setItemClick(ItemClickListener itemClick) {
        this.itemClick = itemClick;
    }

    public void setSingleChoose(boolean singleChoose) {
        isSingleChoose = singleChoose;
    }

    /**
     * Copies the given entries into the adapter's own list, and a null argument simply empties it.
     * notifyDataSetChanged then rebinds every visible row.
     */
    public void setList(List<MerchantListResponse> list) {
        this.list.clear();
        if (list != null) {
            this.list.addAll(list);
        }
        notifyDataSetChanged();
    }

    public class SpecialShopViewHolder extends RecyclerView.ViewHolder {
        private ImageView iv_special_shop;
        private ShowTextView tv_special_shop_title;
        private ShowTextView tv_special_shop_distance;
        private RecyclerView rv_tag;
        private ShowTextView tv_ad_content;

        private RelativeLayout rl_location, rl_web;

        private ShowTextView tvLoadMoreNote;

        public SpecialShopViewHolder(View itemView) {
            super(itemView);
            iv_special_shop = itemView.findViewById(R.id.iv_special_shop);
            tv_special_shop_title = itemView.findViewById(R.id.tv_special_shop_title);
            rl_location = itemView.findViewById(R.id.rl_location);
            rl_web = itemView.findViewById(R.id.rl_web);
            rv_tag = itemView.findViewById(R.id.rv_tag);
            tv_special_shop_distance = itemView.findViewById(R.id.tv_special_shop_distance);
            tv_ad_content = itemView.findViewById(R.id.tv_ad_content);
            tvLoadMoreNote = itemView.findViewById(R.id.tvLoadMoreNote);

            // Attached once per holder rather than on each bind, because this tap reports no
            // position.
            tvLoadMoreNote.setOnClickListener(v -> {
                if (itemClick != null) {
                    itemClick.onLoadMoreClick();
                }
            });
        }

    }

    public interface ItemClickListener {
        void itemClicker(int position);

        void onLoadMoreClick();
    }

    /**
     * Strips literal backslash-r-backslash-n sequences, then removes the quotes around embedded
     * JSON objects. For example, "x":"{"b":1}" becomes "x":{"b":1}"; the first replace turns "{
     * into {. Then the final replace turns the trailing }" into }, giving "x":{"b":1}.
     */
    public static String convertStandardJSONString(String data_json) {
        data_json = data_json.replaceAll("\\\\r\\\\n", "");
        data_json = data_json.replace("\"{", "{");
        data_json = data_json.replace("}\",", "},");
        data_json = data_json.replace("}\"", "}");
        return data_json;
    }

    public int getItemHeight() {
        return itemHeight;
    }
}
