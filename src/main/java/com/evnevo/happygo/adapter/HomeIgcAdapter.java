/*
 * Drives the home shortcut strip. setData copies in a menu list, getItemCount shows at most four
 * entries plus one trailing booker tile, and onBindViewHolder turns each entry's btnType into an
 * icon, a label and click handlers. Three switch helpers map a btnType to a label, an icon
 * resource and an analytics page-source tag. Clicks log events and then pass the btnType, or a
 * booker tap, to the OnClickBookerListener. With no listener set, general tiles only send the
 * FcmAnalytics event and the booker tile does nothing. Each tile's width is recomputed at bind
 * time.
 */
package com.evnevo.happygo.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evnevo.happygo.R;
import com.evnevo.happygo.bean.MenuResponse;
import com.evnevo.happygo.module.fcm.FcmAnalytics;
import com.evnevo.happygo.module.fcm.report.HomeAreaType;
import com.evnevo.happygo.utils.AmazonEventHelper;
import com.evnevo.happygo.utils.ScreenUtil;
import com.evnevo.happygo.view.ShowTextView;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class HomeIgcAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {


    /**
     * View-type codes: getItemViewType returns TYPE_ADD only for the last position and
     * TYPE_GENERAL for every other position.
     */
    public static final int TYPE_GENERAL = 1;
    public static final int TYPE_ADD = 2;
    /**
     * Holds a copy of the list passed to setData; only its first four entries are ever shown.
     */
    private List<MenuResponse> mData = new ArrayList<>();
    /**
     * The Activity supplies strings, the screen width and the AmazonEventHelper instance.
     */
    private Activity mContext;
    /**
     * May be null; every listener call below is guarded, so clicks then skip the callback.
     */
    private OnClickBookerListener mOnClickBookerListener;

    public HomeIgcAdapter(Activity mContext) {
        this.mContext = mContext;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        RecyclerView.ViewHolder holder = null;

        // The switch covers both codes that getItemViewType can return. Rows are inflated without
        // attaching to parent because RecyclerView adds them itself.
        switch (viewType) {
            case TYPE_GENERAL:
                holder = new HomeIgcViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.lay_item_igc, parent, false));
                break;
            case TYPE_ADD:
                holder = new HomeBookerViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.lay_item_book, parent, false));
                break;
        }


        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, final int position) {

        // The view type comes from the position, so the casts below match the holder class that
        // onCreateViewHolder built for the same type.
        if (getItemViewType(position) == TYPE_GENERAL) {
            // General positions are below getItemCount() - 1, so they always index into mData.
            // With 2 entries, positions 0 and 1 read mData and position 2 is the booker tile.
            final MenuResponse menuData = mData.get(position);
            final int btnType = menuData.getBtnType();

            // btnType 11 hides the icon-and-label layout and shows mIvSpecial instead; every other
            // type shows the icon layout.
            if (btnType != 11) {
                int iconType = getMenuIcon(btnType);
                // getMenuIcon returns 0 for unknown types. In that case setImageResource is
                // skipped, and the view keeps the drawable it already had, which on a recycled
                // holder is the previous item's icon.
                if (iconType != 0) {
                    ((HomeIgcViewHolder) holder).mIvIgc.setImageResource(iconType);
                }
                ((HomeIgcViewHolder) holder).normal_layout.setVisibility(View.VISIBLE);
                ((HomeIgcViewHolder) holder).mIvSpecial.setVisibility(View.INVISIBLE);


            } else {
                ((HomeIgcViewHolder) holder).normal_layout.setVisibility(View.INVISIBLE);
                ((HomeIgcViewHolder) holder).mIvSpecial.setVisibility(View.VISIBLE);

            }
            ((HomeIgcViewHolder) holder).mIvSpecial.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // The HG PAY event is sent on every tap of the special image, before the
                    // listener check.
                    FcmAnalytics.getInstance().sendHomeEvent(HomeAreaType.IgcArea, "HG PAY", "");
                    if (mOnClickBookerListener != null) {

                        // Types without a page-source tag (7, 12 to 15 or unknown values) skip the
                        // Amazon record but still reach the listener.
                        String pageSource = getPageSourceString(menuData.getBtnType());
                        if (!TextUtils.isEmpty(pageSource)) {
                            JSONObject mObject = new JSONObject();
                            try {
                                mObject.put("btnType", menuData.getBtnType());
                                mObject.put("SourcePage", getPageSourceString(menuData.getBtnType()));
                                // The special image always records under the Default key, not
                                // under the position-numbered key that the main tile uses.
                                AmazonEventHelper.getInstance(mContext).saveRecorder("MA_2_ShortcutDefault", "Main_Shortcut", mObject.toString());
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                        mOnClickBookerListener.onClickTypeMenu(btnType);
                    }
                }
            });

            ((HomeIgcViewHolder) holder).mTvTitle.setText(getMenuName(btnType));

            ((HomeIgcViewHolder) holder).mLayIgc.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The label comes from getMenuName, so btnType 11 sends an empty label here.
                    FcmAnalytics.getInstance().sendHomeEvent(HomeAreaType.IgcArea, getMenuName(btnType), "");
                    if (mOnClickBookerListener != null) {

                        JSONObject mObject = new JSONObject();
                        try {
                            mObject.put("btnType", menuData.getBtnType());
                            // SourcePage is stored even when it is an empty string, unlike in the
                            // special-image handler.
                            mObject.put("SourcePage", getPageSourceString(menuData.getBtnType()));
                            // Type 11 shares the Default key with the special image. Other types
                            // are numbered from 1 by their bind-time position: position 0 records
                            // MA_2_Shortcut1 and position 3 records MA_2_Shortcut4.
                            if (menuData.getBtnType() == 11) {
                                AmazonEventHelper.getInstance(mContext).saveRecorder("MA_2_ShortcutDefault", "Main_Shortcut", mObject.toString());
                            } else {
                                AmazonEventHelper.getInstance(mContext).saveRecorder("MA_2_Shortcut" + (position + 1), "Main_Shortcut", mObject.toString());
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        mOnClickBookerListener.onClickTypeMenu(btnType);

                    }
                }
            });

            //重设宽度
            ViewGroup.LayoutParams layoutParams = ((HomeIgcViewHolder) holder).mLayIgc.getLayoutParams();
            // The width is a fifth of the screen after a 43 dp margin, using integer division. On
            // a 1080 px screen where 43 dp comes to 129 px, (1080 - 129) / 5 = 190 px.
            layoutParams.width = (ScreenUtil.getScreenWidth(mContext) - ScreenUtil.dip2px(mContext, 43)) / 5;
            ((HomeIgcViewHolder) holder).mLayIgc.setLayoutParams(layoutParams);
        } else {
            //重设宽度
            ViewGroup.LayoutParams layoutParams = ((HomeBookerViewHolder) holder).mLayBooker.getLayoutParams();
            // The booker tile gets the same width, so with four entries the five tiles fill the
            // strip evenly.
            layoutParams.width = (ScreenUtil.getScreenWidth(mContext) - ScreenUtil.dip2px(mContext, 43)) / 5;
            ((HomeBookerViewHolder) holder).mLayBooker.setLayoutParams(layoutParams);

            ((HomeBookerViewHolder) holder).mLayBooker.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mOnClickBookerListener != null) {
                        // This event carries no payload and is recorded only when a listener is
                        // set.
                        AmazonEventHelper.getInstance(mContext).saveRecorder("MA_2_ShortAdjusted", "Main_Shortcut", "");
                        mOnClickBookerListener.onClickBooker();
                    }
                }
            });
        }
    }


    /**
     * Maps btnType to a tile label. Type 11 and unknown types give an empty string, and type 15
     * returns a fixed literal instead of a string resource.
     */
    private String getMenuName(int type) {
        switch (type) {
            case 1:
                return mContext.getString(R.string.home_booker_ticker);
            case 2:
                return mContext.getString(R.string.home_booker_pointExchange);
            case 3:
                return mContext.getString(R.string.home_booker_coupon);
            case 4:
                return mContext.getString(R.string.home_booker_recommendCode);
            case 5:
                return mContext.getString(R.string.home_booker_allShop);
            case 6:
                return mContext.getString(R.string.home_booker_player);
            case 7:
                return mContext.getString(R.string.home_booker_myFavorite);
            case 8:
                return mContext.getString(R.string.home_booker_card);
            case 9:
                return mContext.getString(R.string.home_booker_pointSend);
            case 10:
                return mContext.getString(R.string.home_booker_loveDonate);
            case 11:
                return "";
            case 12:
                return mContext.getString(R.string.home_booker_task_record);
            case 13:
                return mContext.getString(R.string.home_booker_e_ticket);
            case 14:
                return mContext.getString(R.string.home_booker_my_friend);
            case 15:
                return "生活圈";
            default:
                return "";
        }
    }

    @Override
    public int getItemViewType(int position) {

        // The last position is always the booker tile. With an empty list, getItemCount is 1, so
        // position 0 is TYPE_ADD and no entry is read.
        if (position == getItemCount() - 1) {
            return TYPE_ADD;
        }
        return TYPE_GENERAL;
    }

    @Override
    public int getItemCount() {
        // Caps the shown entries at four, then adds one for the booker: 6 entries give 5 items,
        // and 2 entries give 3.
        int itemCount = mData.size() > 4 ? 4 : mData.size();
        itemCount++;

        return itemCount;
    }

    /**
     * Copies dataList into the held list rather than keeping the caller's list; null leaves the
     * strip with only the booker tile. notifyDataSetChanged then rebinds every tile.
     */
    public void setData(List<MenuResponse> dataList) {

        if (mData == null) {
            mData = new ArrayList<>();
        }
        mData.clear();
        if (dataList != null) {
            mData.addAll(dataList);
        }
        Log.d("dataListSize", "" + mData.size());
        notifyDataSetChanged();
    }


    public class HomeIgcViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_igc)
        ImageView mIvIgc;

        @BindView(R.id.iv_special)
        ImageView mIvSpecial;
        @BindView(R.id.tv_title)
        ShowTextView mTvTitle;
        @BindView(R.id.lay_igc)
        FrameLayout mLayIgc;
        @BindView(R.id.normal_layout)
        RelativeLayout normal_layout;

        public HomeIgcViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Holder for the trailing booker tile; its single field is filled through
     * HomeIgcAdapter$HomeBookerViewHolder_ViewBinding.
     */
    public class HomeBookerViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.lay_booker)
        RelativeLayout mLayBooker;

        public HomeBookerViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public void setOnClickBookerListener(OnClickBookerListener listener) {
        mOnClickBookerListener = listener;
    }

    /**
     * Maps btnType to an icon resource id. Types outside 1 to 15 give 0, which onBindViewHolder
     * treats as no icon.
     */
    private int getMenuIcon(int menuId) {
        switch (menuId) {
            case 1:
                return R.mipmap.icgcoupon;
            case 2:
                return R.mipmap.icgiftcobalt;
            case 3:
                return R.mipmap.icgevent;
            case 4:
                return R.mipmap.icginvite;
            case 5:
                return R.mipmap.icgstore;
            case 6:
                return R.mipmap.gamecobalt;
            case 7:
                return R.mipmap.love;
            case 8:
                return R.mipmap.cgtransfer;
            case 9:
                return R.mipmap.icgdonate;
            case 10:
                return R.mipmap.donatecobalt;
            case 11:
                return R.mipmap.icghgpay;
            case 12:
                return R.mipmap.icrecord;
            case 13:
                return R.mipmap.iceticket;
            case 14:
                return R.mipmap.icpeople;
            case 15:
                return R.mipmap.life_index;
            default:
                return 0;
        }
    }

    /**
     * Returns the analytics SourcePage tag. Only types 1 to 6 and 8 to 11 have one; 7, 12 to 15
     * and any other value give an empty string.
     */
    private String getPageSourceString(int menuId) {
        switch (menuId) {
            case 2:
                return "Exchange_Exchange";
            case 1:
                return "Voucher_Voucher";
            case 3:
                return "Promotions_Promotions";
            case 4:
                return "RecommendCode_RecommendCode";
            case 9:
                return "TransMember_TransMember";
            case 5:
                return "StoreIcon_StoreIcon";
            case 6:
                return "Game_Game";
            case 10:
                return "Donate_Donate";
            case 11:
                return "HGPay_HGPay";
            case 8:
                return "Card_Card";
            default:
                return "";
        }
    }

    /**
     * onClickBooker fires from the trailing tile. onClickTypeMenu fires from either the main tile
     * or the special image and carries the entry's btnType.
     */
    public interface OnClickBookerListener {
        void onClickBooker();

        void onClickTypeMenu(int menuType);
    }

}
