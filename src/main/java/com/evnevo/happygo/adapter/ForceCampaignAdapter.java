/*
 * Shows a RecyclerView feed that mixes merchant campaign rows with Google native ads and, in home
 * mode, Taboola rows, all held in one list of plain objects. getItemViewType picks a row type from
 * each entry's class, onCreateViewHolder inflates the matching layout and works out banner image
 * heights from the screen width, and onBindViewHolder fills the holder for that type. The list is
 * replaced through setObject or setMerchantActivityList. Campaign row clicks go to the
 * ForceCampaignItemClick listener with the row's index in that mixed list. The home flag is set
 * only by a constructor and decides which row types exist and whether the event badge can show.
 */
package com.evnevo.happygo.adapter;

import android.content.Context;
import android.content.res.Resources;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.libraries.ads.mobile.sdk.nativead.NativeAd;

import com.bumptech.glide.Glide;
import com.google.android.libraries.ads.mobile.sdk.nativead.MediaView;
import com.google.android.libraries.ads.mobile.sdk.nativead.NativeAdView;
import com.evnevo.happygo.R;
import com.evnevo.happygo.bean.MerchantActivityResponse;
import com.evnevo.happygo.view.ShowTextView;
import com.evnevo.happygo.view.TBLAdViewHolder;
import com.taboola.android.TBLClassicPage;

import java.util.ArrayList;
import java.util.List;

public class ForceCampaignAdapter extends RecyclerView.Adapter {
    private ForceCampaignItemClick forceCampaignItemClick;
    private List<MerchantActivityResponse> listMerchantActivityResponse;
    private final Context context;
    /**
     * Set only by the two-argument constructor; when true, TBLClassicPage entries become their own
     * row type and the event badge is always hidden.
     */
    private Boolean isForHome = false;
    private final static int TYPE_GOOGLE_AD = 1;
    private final static int TYPE_DATA = 0;
    private final static int TYPE_TBL_AD = 2;
    /**
     * Backing list for every row: NativeAd entries become Google ad rows, TBLClassicPage entries
     * become Taboola rows in home mode, and any other entry is cast to MerchantActivityResponse
     * when bound.
     */
    private final ArrayList<Object> objects = new ArrayList<>();
    /**
     * Banner image heights in pixels, recomputed on each onCreateViewHolder call and read by
     * onBindViewHolder, so they stay zero until the first holder is created.
     */
    private int imageHeightAd = 0;
    private int imageHeightNormal = 0;

    public ForceCampaignAdapter(Context context) {
        this.context = context;
    }

    /**
     * Replaces all entries with a copy of the given list's contents and redraws every row.
     */
    public void setObject(ArrayList<Object> object) {
        objects.clear();
        objects.addAll(object);
        notifyDataSetChanged();
    }

    /**
     * Replaces the entries like the one-argument setObject but makes no notify call, so the caller
     * has to refresh the adapter itself.
     */
    public void setObject(ArrayList<Object> object, Boolean isForHome) {
        objects.clear();
        objects.addAll(object);
    }

    public ForceCampaignAdapter(Context context, Boolean isForHome) {
        this.context = context;
        this.isForHome = isForHome;
    }

    /**
     * Returns null when position is at or past the end of the list, or when the entry there is an
     * ad rather than a campaign.
     */
    public MerchantActivityResponse getItem(int position) {
        if (getItemCount() > position) {
            Object item = objects.get(position);
            return item instanceof MerchantActivityResponse ? (MerchantActivityResponse) item : null;
        }
        return null;
    }

    @Override
    public int getItemCount() {
        return objects.size();
    }

    @Override
    public int getItemViewType(int position) {
        // TBLClassicPage rows are recognised only in home mode. Outside it, every entry that is
        // not a NativeAd counts as a data row.
        if (isForHome) {
            if (objects.get(position) instanceof NativeAd) {
                return TYPE_GOOGLE_AD;
            } else {
                if (objects.get(position) instanceof TBLClassicPage) {
                    return TYPE_TBL_AD;
                } else {
                    return TYPE_DATA;
                }
            }
        } else {
            if (objects.get(position) instanceof NativeAd) {
                return TYPE_GOOGLE_AD;
            } else {
                return TYPE_DATA;
            }
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Each branch casts both the holder and the entry, so the holder made in
        // onCreateViewHolder must match the type getItemViewType returns for the same entry.
        if (getItemViewType(holder.getAbsoluteAdapterPosition()) == TYPE_GOOGLE_AD) {
            ((AdViewHolder) holder).setNativeAd((NativeAd) objects.get(holder.getAbsoluteAdapterPosition()));
        } else if (getItemViewType(holder.getAbsoluteAdapterPosition()) == TYPE_TBL_AD) {
            ((TBLAdViewHolder) holder).initTblAd();
        } else {
            MerchantActivityResponse merchantActivityResponse = (MerchantActivityResponse) objects.get(holder.getAbsoluteAdapterPosition());
            String dataType = merchantActivityResponse.getDataType();
            ForceCampaignHolder viewHolder = (ForceCampaignHolder) holder;
            // Holders are reused across rows, so every view a branch may change is reset first;
            // otherwise a badge, title or image from the previous row could remain.
            viewHolder.tv_ad.setVisibility(View.GONE);
            viewHolder.ll_time.setVisibility(View.GONE);
            viewHolder.eventLayout.setVisibility(View.GONE);
            viewHolder.giftBoxLayout.setVisibility(View.GONE);
            viewHolder.tv_title.setText("");
            viewHolder.iv_image.setImageResource(R.mipmap.pic_placeholder_ad);
            // The check ignores case; an "ad" entry shows the ad badge, its title and getImage at
            // imageHeightAd, while any other data type, null included, shows the name and mobile
            // style image at imageHeightNormal with the time row visible.
            if ("ad".equalsIgnoreCase(dataType)) {
                viewHolder.tv_ad.setVisibility(View.VISIBLE);
                viewHolder.ll_time.setVisibility(View.GONE);
                viewHolder.tv_title.setText(merchantActivityResponse.getTitle());
                ViewGroup.LayoutParams layoutParams = viewHolder.iv_image.getLayoutParams();
                layoutParams.height = imageHeightAd;
                viewHolder.iv_image.setLayoutParams(layoutParams);
                Glide.with(context)
                        .load(merchantActivityResponse.getImage())
                        .placeholder(R.mipmap.pic_placeholder_ad)
                        .into(viewHolder.iv_image);
            } else {
                viewHolder.tv_ad.setVisibility(View.GONE);
                viewHolder.ll_time.setVisibility(View.VISIBLE);
                viewHolder.tv_title.setText(merchantActivityResponse.getName());
                ViewGroup.LayoutParams layoutParams = viewHolder.iv_image.getLayoutParams();
                layoutParams.height = imageHeightNormal;
                viewHolder.iv_image.setLayoutParams(layoutParams);
                Glide.with(context)
                        .load(merchantActivityResponse.getMobileStyleImage())
                        .placeholder(R.mipmap.pic_placeholder_activity)
                        .into(viewHolder.iv_image);
            }
            // A null or empty activity period shows as blank text.
            viewHolder.tv_time.setText(!TextUtils.isEmpty(merchantActivityResponse.getActivityPeriod()) ? merchantActivityResponse.getActivityPeriod() : "");
            // The gift box badge appears only when the entry has a non-empty gift box id.
            if (!TextUtils.isEmpty(merchantActivityResponse.getMerchantGiftBoxId())) {
                viewHolder.giftBoxLayout.setVisibility(View.VISIBLE);
            } else {
                viewHolder.giftBoxLayout.setVisibility(View.GONE);
            }
            // Outside home mode the event badge follows the program id; in home mode it stays
            // hidden.
            if (!isForHome) {
                if (!TextUtils.isEmpty(merchantActivityResponse.getProgId())) {
                    viewHolder.eventLayout.setVisibility(View.VISIBLE);
                } else {
                    viewHolder.eventLayout.setVisibility(View.GONE);
                }
            } else {
                viewHolder.eventLayout.setVisibility(View.GONE);
            }
            // The listener receives the position passed to this bind, which counts ad rows too, so
            // getItem(position) maps it back to a campaign.
            holder.itemView.setOnClickListener(v -> {
                if (forceCampaignItemClick != null) {
                    forceCampaignItemClick.itemClick(position);
                }
            });
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Heights come from the whole screen width, not the parent's: with 1080 pixels, widthPx is
        // 864, imageHeightAd is (int)(147 × 864 / 335.5) = 378 and imageHeightNormal is (int)(864
        // × 143.7 / 335) = 370.
        DisplayMetrics dm = Resources.getSystem().getDisplayMetrics();
        int widthPx = (int) (dm.widthPixels * 0.8f);
        imageHeightAd = (int) (147.0f * widthPx / 335.5f);
        imageHeightNormal = (int) (widthPx * 143.7f / 335.0f);
        parent.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                parent.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        });
        if (isForHome) {
            if (viewType == TYPE_GOOGLE_AD) {
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_happy_google_ad, parent, false);
                return new AdViewHolder(view);
            } else if (viewType == TYPE_TBL_AD) {
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_tbl_ad, parent, false);
                return new TBLAdViewHolder(view, "Android indexactivity", "thumbnails-horizontal-1x1");
            } else {
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_force_home_banner, parent, false);
                // The size is set on the inflated image view, so it carries over to the second
                // holder returned below, which wraps the same view; the height stays
                // imageHeightNormal until a bind of an ad-type entry sets imageHeightAd.
                ForceCampaignHolder holder = new ForceCampaignHolder(view);
                ViewGroup.LayoutParams layoutParams = holder.iv_image.getLayoutParams();
                layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
                layoutParams.height =imageHeightNormal;
                holder.iv_image.setLayoutParams(layoutParams);
                return new ForceCampaignHolder(view);
            }
        } else {
            // There is no Taboola branch here, since getItemViewType never returns that type
            // outside home mode.
            if (viewType == TYPE_GOOGLE_AD) {
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_happy_google_ad, parent, false);
                return new AdViewHolder(view);
            } else {
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_force_home_banner, parent, false);
                ForceCampaignHolder holder = new ForceCampaignHolder(view);
                ViewGroup.LayoutParams layoutParams = holder.iv_image.getLayoutParams();
                layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
                layoutParams.height =imageHeightNormal;
                holder.iv_image.setLayoutParams(layoutParams);
                return new ForceCampaignHolder(view);
            }
        }
    }

    /**
     * Holds the campaign row's views, looked up once per inflated layout so binding does not
     * search the view tree again.
     */
    public static class ForceCampaignHolder extends RecyclerView.ViewHolder {
        private ImageView iv_image;
        private ShowTextView tv_title;
        private ShowTextView tv_time;
        private ShowTextView tv_ad;
        private View ll_time;
        private RelativeLayout giftBoxLayout;
        private RelativeLayout eventLayout;

        public ForceCampaignHolder(View itemView) {
            super(itemView);
            iv_image = itemView.findViewById(R.id.iv_image);
            tv_title = itemView.findViewById(R.id.tv_title);
            tv_time = itemView.findViewById(R.id.tv_time);
            ll_time = itemView.findViewById(R.id.ll_time);
            tv_ad = itemView.findViewById(R.id.tv_ad);
            giftBoxLayout = itemView.findViewById(R.id.gift_box_layout);
            eventLayout = itemView.findViewById(R.id.event_layout);
        }
    }

    /**
     * Wraps the NativeAdView from item_happy_google_ad; setNativeAd runs on each bind because a
     * reused holder may show a different ad.
     */
    public static class AdViewHolder extends RecyclerView.ViewHolder {
        public NativeAdView adView;

        public AdViewHolder(@NonNull View itemView) {
            super(itemView);
            adView = itemView.findViewById(R.id.native_ad_view);
        }

        public void setNativeAd(@NonNull NativeAd ad) {
            ad.getStore();
            ad.getAdvertiser();
            ad.getHeadline();
            ad.getBody();
            ad.getCallToAction();
            ad.getStarRating();
            ad.getIcon();
            // Media content.
            MediaView mediaView = adView.findViewById(R.id.media_view);
            // Media is scaled to fit inside the view without cropping.
            mediaView.setImageScaleType(ImageView.ScaleType.CENTER_INSIDE);
            mediaView.setMediaContent(ad.getMediaContent());
            // Assign native ad object to the native view.
            adView.setHeadlineView(adView.findViewById(R.id.headline));
            ((TextView) adView.getHeadlineView()).setText(ad.getHeadline());
            // Registration runs last, after the media content and headline view are attached, with
            // mediaView passed as the ad's media view.
            adView.registerNativeAd(ad, mediaView);
        }
    }

    /**
     * Keeps the list and copies its entries into objects. It does not notify the
     * adapter.
     */
    public void setMerchantActivityList(List<MerchantActivityResponse> list) {
        this.listMerchantActivityResponse = list;
        objects.clear();
        objects.addAll(list);
    }

    public void setOnForceCampaignItemClick(ForceCampaignItemClick forceCampaignItemClick) {
        this.forceCampaignItemClick = forceCampaignItemClick;
    }

    /**
     * Callback for taps on campaign rows; the int is the row's index in the mixed entry list.
     */
    public interface ForceCampaignItemClick {
        void itemClick(int i);
    }
}
