/*
 * Shows a list of MenuResponse shortcut entries in a RecyclerView, where one entry with btnType -1
 * acts as a divider between the shortcuts in use and the ones that can be added. Each bind finds
 * the divider's index to choose icon and text colour, and fills icon and label from btnType. Rows
 * carry their MenuResponse as a view tag. In edit mode a long press records an analytics event and
 * starts a drag through the ItemTouchHelper, and a click reports the row's current position and
 * btnType to the registered listener. The list, touch helper and listener are all supplied from
 * outside through setters.
 */
package com.evnevo.happygo.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dynatrace.android.callback.Callback;
import com.evnevo.happygo.R;
import com.evnevo.happygo.bean.MenuResponse;
import com.evnevo.happygo.utils.AmazonEventHelper;
import com.evnevo.happygo.view.ShowTextView;

import java.util.ArrayList;
import java.util.List;

public class HomeBookerAdapter extends RecyclerView.Adapter<HomeBookerAdapter.HomeBookerViewHolder> {

    private Context mContext;
    /**
     * After setMenuData this holds the caller's list reference, not a copy. getData hands the same
     * list back, so reordering it elsewhere changes what this adapter shows, and the caller must
     * notify the adapter itself.
     */
    private List<MenuResponse> mData = new ArrayList<>();
    /**
     * Must be set through setTouchHelper before an editable row is long-pressed, since onLongClick
     * calls startDrag on it directly.
     */
    private ItemTouchHelper mTouchHelper;
    private OnItemClickListener mOnItemClickListener;

    @NonNull
    @Override
    public HomeBookerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Kept for resource lookups while binding and for AmazonEvent. It is assigned only here,
        // so it is available once the first holder has been created.
        mContext = parent.getContext();
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.lay_booker_item, parent, false);
        return new HomeBookerViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull HomeBookerViewHolder holder, int position) {
        MenuResponse menuResponse = mData.get(position);
        // A btnType of -1 marks the divider row. Only the spacer view shows, and the early return
        // skips icon, text and listeners because the item layout is hidden.
        if (menuResponse.getBtnType() == -1) {
            holder.mTvSpace.setVisibility(View.VISIBLE);
            holder.mLayMenusItem.setVisibility(View.GONE);
            return;
        } else if (menuResponse.getBtnType() == 11) {
            //此项不可移动
            holder.mIvDrag.setVisibility(View.GONE);
        } else {
            holder.mIvDrag.setVisibility(View.VISIBLE);
        }
        // Views are recycled, so both visibilities are reset here. Without this, a holder that
        // last showed the divider would keep its item layout hidden.
        holder.mTvSpace.setVisibility(View.GONE);
        holder.mLayMenusItem.setVisibility(View.VISIBLE);
        setMenuIcon(menuResponse.getBtnType(), holder);
        // Rows above the divider are the shortcuts in use and keep their own icon with cobalt
        // text; rows below it get the add icon and black text. Example: btnTypes [2, 3, -1, 5] put
        // the divider at 2, so rows 0 and 1 are cobalt and row 3 is black with the add icon.
        if (position < getSpacePosition()) {
            //空白项之前的菜单文字颜色
            holder.mTvBookName.setTextColor(mContext.getResources().getColor(R.color.color_cobalt));
        } else {
            // Replaces the icon that setMenuIcon just set, so only the label still comes from
            // btnType.
            holder.mIvBookIcon.setImageResource(R.mipmap.add);
            holder.mTvBookName.setTextColor(mContext.getResources().getColor(R.color.color_black));
        }
        // The tag lets both listeners read the entry bound to the row when the event fires, since
        // a recycled holder gets a new tag and new listeners on each bind.
        holder.mLayMenusItem.setTag(menuResponse);
        holder.mLayMenusItem.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                MenuResponse response = (MenuResponse) v.getTag();
                if (response == null) return false;
                // Only entries in edit mode can be dragged; other entries fall through with no
                // event and no drag.
                if (response.isEdit()) {
                    //编辑模式才可移动
                    AmazonEventMethod(response.getBtnType(), 1);
                    mTouchHelper.startDrag(holder);
                }
                // Returns false even after starting a drag, so this listener leaves the long press
                // unconsumed.
                return false;
            }
        });
        holder.mLayMenusItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The Callback enter call is paired with the exit call in the finally block, so
                // the exit runs even if the cast or the listener throws.
                Callback.onClick_ENTER(v);
                MenuResponse response;
                try {
                    response = (MenuResponse) v.getTag();
                    // The position handed to the listener is the holder's current adapter
                    // position, not the one captured when this row was bound.
                    int currentPosition = holder.getAdapterPosition();
                    // Clicks are dropped when no listener is set, when the tag is missing, or when
                    // the holder has no adapter position, which can happen while it is being
                    // removed or before layout. Entries not in edit mode are ignored too.
                    if (mOnItemClickListener != null && response != null
                            && currentPosition != RecyclerView.NO_POSITION) {
                        if (response.isEdit()) {
                            //编辑模式才可点击
                            mOnItemClickListener.itemClick(currentPosition, response.getBtnType());
                        }
                    }
                } finally {
                    Callback.onClick_EXIT();
                }
            }
        });
    }

    /**
     * Scans from the top for the first btnType -1 entry and returns its index. With no divider it
     * falls back to 3, so rows 0 to 2 count as in use. onBindViewHolder calls it for every row, so
     * each bind repeats this linear scan.
     */
    public int getSpacePosition() {
        int position = 3;
        for (int i = 0; i < mData.size(); i++) {
            if (mData.get(i).getBtnType() == -1) {
                position = i;
                break;
            }
        }
        return position;
    }

    /**
     * Sets the icon and label for btnTypes 1 to 15. For type 15 the label is fixed text in the
     * code rather than a string resource.
     */
    private void setMenuIcon(int btnType, HomeBookerViewHolder holder) {
        switch (btnType) {
            case 1:
                //抽奖
                holder.mIvBookIcon.setImageResource(R.mipmap.icgcoupon);
                holder.mTvBookName.setText(mContext.getString(R.string.home_booker_ticker));
                break;
            case 2:
                //积分兑换
                holder.mIvBookIcon.setImageResource(R.mipmap.icgiftcobalt);
                holder.mTvBookName.setText(mContext.getString(R.string.home_booker_pointExchange));
                break;
            case 3:
                //咪优惠
                holder.mIvBookIcon.setImageResource(R.mipmap.icgevent);
                holder.mTvBookName.setText(mContext.getString(R.string.home_booker_coupon));
                break;
            case 4:
                //推荐码
                holder.mIvBookIcon.setImageResource(R.mipmap.icginvite);
                holder.mTvBookName.setText(mContext.getString(R.string.home_booker_recommendCode));
                break;
            case 5:
                //全部
                holder.mIvBookIcon.setImageResource(R.mipmap.icgstore);
                holder.mTvBookName.setText(mContext.getString(R.string.home_booker_allShop));
                break;
            case 6:
                //游戏
                holder.mIvBookIcon.setImageResource(R.mipmap.gamecobalt);
                holder.mTvBookName.setText(mContext.getString(R.string.home_booker_player));
                break;
            case 7:
                //咪最愛
                holder.mIvBookIcon.setImageResource(R.mipmap.love);
                holder.mTvBookName.setText(mContext.getString(R.string.home_booker_myFavorite));
                break;
            case 8:
                //我的咪卡
                holder.mIvBookIcon.setImageResource(R.mipmap.cgtransfer);
                holder.mTvBookName.setText(mContext.getString(R.string.home_booker_card));
                break;
            case 9:
                //积分转赠
                holder.mIvBookIcon.setImageResource(R.mipmap.icgdonate);
                holder.mTvBookName.setText(mContext.getString(R.string.home_booker_pointSend));
                break;
            case 10:
                //仁心捐献
                holder.mIvBookIcon.setImageResource(R.mipmap.donatecobalt);
                holder.mTvBookName.setText(mContext.getString(R.string.home_booker_loveDonate));
                break;
            case 11:
                //HG PAY
                holder.mIvBookIcon.setImageResource(R.mipmap.icghgpay);
                holder.mTvBookName.setText(mContext.getString(R.string.home_booker_hg_pay));
                break;
            case 12:
                //任务记录
                holder.mIvBookIcon.setImageResource(R.mipmap.icrecord);
                holder.mTvBookName.setText(mContext.getString(R.string.home_booker_task_record));
                break;
            case 13:
                //我的B手机货
                holder.mIvBookIcon.setImageResource(R.mipmap.iceticket);
                holder.mTvBookName.setText(mContext.getString(R.string.home_booker_e_ticket));
                break;
            case 14:
                //我的好友
                holder.mIvBookIcon.setImageResource(R.mipmap.icpeople);
                holder.mTvBookName.setText(mContext.getString(R.string.home_booker_my_friend));
                break;
            case 15:
                //生活圈
                holder.mIvBookIcon.setImageResource(R.mipmap.life_index);
                holder.mTvBookName.setText("生活圈");
                break;
            default:
                break;
        }
    }

    @Override
    public int getItemCount() {
        // Includes the divider row, since it is a list entry like the rest.
        return mData.size();
    }

    /**
     * A non-static inner class, so each holder refers to its adapter. ButterKnife fills the
     * annotated fields through HomeBookerAdapter$HomeBookerViewHolder_ViewBinding.
     */
    class HomeBookerViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_bookIcon)
        ImageView mIvBookIcon;
        @BindView(R.id.tv_bookName)
        ShowTextView mTvBookName;
        @BindView(R.id.iv_drag)
        ImageView mIvDrag;
        @BindView(R.id.lay_allShop)
        LinearLayout mLayAllShop;
        @BindView(R.id.view_line)
        View mViewLine;
        @BindView(R.id.tv_space)
        View mTvSpace;
        @BindView(R.id.lay_menus_item)
        RelativeLayout mLayMenusItem;

        public HomeBookerViewHolder(View view) {
            super(view);
            // Binds the fields before anything uses them. The returned Unbinder is not kept, so
            // these fields are never cleared here.
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Replaces the list reference without calling any notify method, so the caller must refresh
     * the view.
     */
    public void setMenuData(List<MenuResponse> data) {
        this.mData = data;
    }

    public List<MenuResponse> getData() {
        return mData;
    }

    public void setTouchHelper(ItemTouchHelper helper) {
        mTouchHelper = helper;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    /**
     * itemClick receives the holder's current adapter position and the entry's btnType.
     */
    public interface OnItemClickListener {
        void itemClick(int position, int bookType);
    }

    /**
     * Records a shortcut-adjustment event for btnTypes 2 to 10. A type of 1 picks the JS_M_ name
     * and any other type picks the JS_A_ name; all other btnTypes record nothing.
     */
    public void AmazonEventMethod(int bookType, int type) {
        switch (bookType) {
            case 2:
                if (type == 1) {
                    AmazonEvent("JS_M_Exchange");
                } else {
                    AmazonEvent("JS_A_Exchange");
                }

                break;
            case 3:
                if (type == 1) {
                    AmazonEvent("JS_M_Promotions");
                } else {
                    AmazonEvent("JS_A_Promotions");
                }

                break;
            case 4:
                if (type == 1) {
                    AmazonEvent("JS_M_Recomcode");
                } else {
                    AmazonEvent("JS_A_Recomcode");
                }

                break;
            case 5:
                if (type == 1) {
                    AmazonEvent("JS_M_StoreIcon");
                } else {
                    AmazonEvent("JS_A_StoreIcon");
                }

                break;
            case 6:
                if (type == 1) {
                    AmazonEvent("JS_M_Game");
                } else {
                    AmazonEvent("JS_A_Game");
                }

                break;

            case 7:
                if (type == 1) {
                    AmazonEvent("JS_M_Collection");
                } else {
                    AmazonEvent("JS_A_Collection");
                }

                break;
            case 8:
                if (type == 1) {
                    AmazonEvent("JS_M_Card");
                } else {
                    AmazonEvent("JS_A_Card");
                }

                break;
            case 9:
                if (type == 1) {
                    AmazonEvent("JS_M_Trans");
                } else {
                    AmazonEvent("JS_A_Trans");
                }

                break;
            case 10:
                if (type == 1) {
                    AmazonEvent("JS_M_Donate");
                } else {
                    AmazonEvent("JS_A_Donate");
                }

                break;
        }

    }

    /**
     * Saves the event through the AmazonEventHelper singleton with the fixed second argument and
     * an empty third one. It uses mContext, so a holder must have been created first.
     */
    public void AmazonEvent(String RecoderString) {
        AmazonEventHelper.getInstance(mContext)
                .saveRecorder(RecoderString, "ShortcutAdjusted_ShortcutAdjusted", "");
    }

}
