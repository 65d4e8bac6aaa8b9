/*
 * Shows a RecyclerView list that mixes banner entries and native ads, with each entry's class
 * choosing its view type. Entries arrive through setGgList, which takes banners only and does not
 * notify, or through setObject, which takes any mix and refreshes. onCreateViewHolder pairs ad
 * entries with an ad container and everything else with the banner row. Binding a banner loads its
 * image, sets the row height from the measured width once layout has run, and wires a click. The
 * click records an analytics event and then forwards the row position to the listener.
 */
package com.evnevo.happygo.adapter;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.libraries.ads.mobile.sdk.nativead.NativeAd;

import com.evnevo.happygo.R;
import com.evnevo.happygo.bean.GgResponse;
import com.evnevo.happygo.utils.AmazonEventHelper;
import com.evnevo.happygo.utils.LoadImageUtils;
import com.evnevo.happygo.utils.ScreenUtil;
import com.evnevo.happygo.view.AdViewHolder;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Holds a mixed list: objects contains GgResponse and NativeAd entries, and each entry's class picks
 * its view type. mData is set only through setGgList.
 */
public class HomeBannerListAdapter extends RecyclerView.Adapter {
    private final static int TYPE_DATA = 0;
    private final static int TYPE_GOOGLE_AD = 1;
    /**
     * Any other entry class maps here. onCreateViewHolder still gives it a banner holder, and
     * onBindViewHolder leaves that holder untouched.
     */
    private final static int VIEW_TYPE_EMPTY = 99;

    /**
     * Every position-based method reads from this list. mData only keeps a separate copy of the
     * last banner list.
     */
    private final ArrayList<Object> objects = new ArrayList<>();
    private OnItemClickListener onItemClickListener;
    private final Context mContext;
    private List<GgResponse> mData = new ArrayList<>();

    public HomeBannerListAdapter(Activity context) {
        this.mContext = context;
    }

    /**
     * Bounds are checked against getItemCount(), the size of objects, and the item is read from
     * objects. Returns null when position is at or past that size or holds no GgResponse.
     */
    public GgResponse getItem(int position) {
        if (getItemCount() > position && objects.get(position) instanceof GgResponse) {
            return (GgResponse) objects.get(position);
        }
        return null;
    }

    @Override
    public int getItemCount() {
        return objects.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Any entry that is neither NativeAd nor GgResponse maps to VIEW_TYPE_EMPTY.
        Object recyclerViewItem = objects.get(position);
        if (recyclerViewItem instanceof NativeAd) {
            return TYPE_GOOGLE_AD;
        } else if (recyclerViewItem instanceof GgResponse) {
            return TYPE_DATA;
        } else {
            return VIEW_TYPE_EMPTY;
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        switch (getItemViewType(holder.getAbsoluteAdapterPosition())) {
            case TYPE_GOOGLE_AD:
                AdViewHolder gdHolder = (AdViewHolder) holder;
                RecyclerView.LayoutParams glp = (RecyclerView.LayoutParams) gdHolder.adFrameLayout.getLayoutParams();
                FrameLayout.LayoutParams gdLp = (FrameLayout.LayoutParams) gdHolder.adLinearLayout.getLayoutParams();

                // Both margins are set on every bind, giving a 40dp bottom margin and no inner top
                // margin, so a recycled ad holder cannot keep older values.
                glp.bottomMargin = ScreenUtil.dip2px(mContext, 40);
                gdLp.topMargin = 0;
                gdHolder.adFrameLayout.setLayoutParams(glp);
                gdHolder.adLinearLayout.setLayoutParams(gdLp);
                gdHolder.setNativeAd((NativeAd) objects.get(holder.getAbsoluteAdapterPosition()));
                break;
            case VIEW_TYPE_EMPTY:
                break;
            case TYPE_DATA:
            default:
                HomeBannerListViewHolder bannerHolder = (HomeBannerListViewHolder) holder;
                GgResponse ggResponse = (GgResponse) objects.get(position);
                String imgUrl;
                // The mobile image wins when it is non-empty; otherwise the generic image URL is
                // used. The default banner drawable is passed to LoadImageUtils as the fallback.
                if (!TextUtils.isEmpty(ggResponse.getMobileImage())) {
                    imgUrl = ggResponse.getMobileImage();

                } else {
                    imgUrl = ggResponse.getImage();

                }
                LoadImageUtils.loadImage(mContext, imgUrl, bannerHolder.ivGd, R.mipmap.banner_default);

                // The height depends on the measured width, which is only known after layout, so a
                // global layout listener sets it.
                bannerHolder.ivGd.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        if (bannerHolder.ivGd == null) {
                            return;
                        }
                        // The listener removes itself on its first call, so each bind resizes the
                        // row once even though every bind adds a new listener.
                        bannerHolder.ivGd.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                        int width = bannerHolder.ivGd.getMeasuredWidth();
                        ViewGroup.LayoutParams paParams = bannerHolder.ivGd.getLayoutParams();
                        // keep the banner at a 335:143.7 aspect ratio
                        int height = (int) (width * 143.7f / 335f);
                        // For a measured width of 670 px, the height is (int) (670 * 143.7 / 335)
                        // = (int) 287.4 = 287 px.
                        paParams.height = height;
                        bannerHolder.ivGd.setLayoutParams(paParams);
                    }
                });
                bannerHolder.ivGd.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Nothing happens without a listener. When one is set, an event with the
                        // id, the title and a 1-based position is saved before the listener
                        // receives the 0-based position captured at bind time.
                        if (onItemClickListener != null) {
                            JSONObject jsonObject = new JSONObject();
                            try {
                                jsonObject.put("id", ggResponse.getId());
                                jsonObject.put("title", ggResponse.getTitle());
                                // For example, the third row (position 2) is recorded as 3 but is
                                // passed to onItemClick as 2.
                                jsonObject.put("position", position + 1);
                                AmazonEventHelper.getInstance(mContext.getApplicationContext()).saveRecorder("BNN_RecPromotions_2_Promotion", "RecPromotions_RecPromotions", jsonObject.toString());
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                            onItemClickListener.onItemClick(position);
                        }
                    }
                });
                break;
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View view;
        // Only the ad type gets the ad container. Banner and empty types both inflate the banner
        // row layout.
        if (viewType == TYPE_GOOGLE_AD) {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.gd_ad_view_container, parent, false);
            return new AdViewHolder(view);
        } else {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_home_banner_list, parent, false);
            return new HomeBannerListViewHolder(view);
        }
    }

    /**
     * Replaces both lists without notifying, so the caller must refresh the view. The given list
     * is copied, and the previously held copy is emptied in place first.
     */
    public void setGgList(List<GgResponse> gdResponses) {
        // mData starts non-null and is only reassigned to new lists, so this branch always runs.
        if (mData != null) {
            mData.clear();
            objects.clear();
            mData = new ArrayList<>(gdResponses);
            objects.addAll(gdResponses);
        }
    }

    /**
     * The entries are copied into the adapter's own list, so later changes to the caller's list do
     * not reach it, and a full refresh follows.
     */
    public void setObject(ArrayList<Object> objects) {
        this.objects.clear();
        this.objects.addAll(objects);
        notifyDataSetChanged();
    }

    /**
     * Row holder for banner entries. ButterKnife fills ivGd from the row view through the view
     * binding class.
     */
    class HomeBannerListViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_gd)
        ImageView ivGd;

        public HomeBannerListViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

        }
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * Receives the 0-based position that the row was bound at.
     */
    public interface OnItemClickListener {
        public void onItemClick(int position);
    }
}
