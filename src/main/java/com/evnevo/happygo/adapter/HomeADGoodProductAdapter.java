/*
 * Lists GgResponse entries, each with a title, a start-to-end time range and an image. A tap
 * notifies the listener, records an analytics event and then opens a screen or web page chosen by
 * the entry's link fields. setData replaces the list in place and sends DiffUtil updates computed
 * by GoodProductDiffCallback, so only changed rows rebind. The click handler reads the holder's
 * position at tap time but uses the GgResponse captured at bind time; this is why the diff also
 * compares the link fields.
 */
package com.evnevo.happygo.adapter;

import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evnevo.happygo.R;
import com.evnevo.happygo.base.BaseActivity;
import com.evnevo.happygo.bean.GgResponse;
import com.evnevo.happygo.module.banner.BannerType;
import com.evnevo.happygo.module.other.InnerWebActivity;
import com.evnevo.happygo.utils.AmazonEventHelper;
import com.evnevo.happygo.utils.CommonUtil;
import com.evnevo.happygo.utils.LoadImageUtils;
import com.evnevo.happygo.utils.StringUtils;
import com.evnevo.happygo.view.ShowTextView;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.json.JSONException;
import org.json.JSONObject;

public class HomeADGoodProductAdapter extends RecyclerView.Adapter {

    private final BaseActivity mContext;
    /**
     * Mutated in place by setData rather than replaced, so the diff callback compares a copy of
     * the old contents with this list.
     */
    private List<GgResponse> mData = new ArrayList<>();

    public HomeADGoodProductAdapter(BaseActivity context) {
        this.mContext = context;
    }

    /**
     * Returns null when the position is past the end; a negative position throws.
     */
    public GgResponse getItem(int position) {
        if (getItemCount() > position) {
            return mData.get(position);
        }
        return null;
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        final GgResponse menuData = mData.get(position);
        HomeIgcViewHolder mHolder = (HomeIgcViewHolder) holder;
        mHolder.mTvName.setText(menuData.getTitle());
        // Both times are formatted with the same pattern, trimmed, and joined by "-".
        String startTime = StringUtils.dateFormat(menuData.getStartTime(), StringUtils.YYYYMMDDHHMMSS_FORMAT);
        String endTime = StringUtils.dateFormat(menuData.getEndTime(), StringUtils.YYYYMMDDHHMMSS_FORMAT);
        mHolder.mTvTime.setText(startTime.trim()+ "-" + endTime.trim());
        mHolder.layItem.setTag(position);
        LoadImageUtils.loadImage(mContext, menuData.getImage(), mHolder.mIvAtyImg, R.mipmap.activity_default);
        mHolder.layItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read at tap time; it is NO_POSITION if the item was removed or
                // the adapter changed and layout has not yet run, and the tap is then ignored.
                int position = mHolder.getBindingAdapterPosition();
                if (position != RecyclerView.NO_POSITION){
                    if (onItemClickListener != null){
                        onItemClickListener.onItemClick(position);
                    }
                    // Logging happens before navigation, with the position read at tap time.
                    logEventSpecial(menuData.getId(),menuData.getTitle(),position);
                    String linkTarget = menuData.getLinkTarget();
                    // A linkTarget of "1" resolves target2 to a BannerType and starts that screen
                    // with the args; an unknown target gives null and nothing opens. A linkTarget
                    // of "2" opens the url, in InnerWebActivity when isInside is "1" and through
                    // CommonUtil.openWebView otherwise. Any other value opens nothing, though the
                    // listener and the log have already run.
                    if ("1".equals(linkTarget)){
                        String target = menuData.getTarget2();
                        BannerType bannerType = BannerType.getBannerType(target);
                        Log.i("banner",target+": bannerType="+bannerType);
                        if (bannerType != null){
                            bannerType.startActivity(mContext,menuData.getArgs());
                        }
                    }else if ("2".equals(linkTarget)){
                        String isInside = menuData.getIsInside();
                        if ("1".equals(isInside)){//1站内
                            InnerWebActivity.startActivity(mContext, menuData.getUrl(),"", 6);
                        }else {
                            CommonUtil.openWebView(mContext, menuData.getUrl());
                        }
                    }
                }
            }
        });
    }

    private void logEventSpecial(String id, String title, int position) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("id", id);
            jsonObject.put("title", title);
            // Stored one-based: tapping the item at index 2 logs position 3.
            jsonObject.put("position", position + 1);
            AmazonEventHelper.getInstance(mContext).saveRecorder("BNN_MA_2_SpecialBanner",  "Main_SpecialBanner",jsonObject.toString());
        }catch (JSONException e){
            e.printStackTrace();
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new HomeIgcViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_home_ad_good_product_item, parent, false));
    }

    /**
     * 使用 DiffUtil 刷新数据
     */
    public void setData(List<GgResponse> data) {
        // mData starts as a list and is never set to null here, so this branch only guards.
        if (mData == null){
            mData = new ArrayList<>();
        }
        // The copy must be taken before clear, because the callback needs the old contents and
        // mData is the same object that is cleared and refilled.
        List<GgResponse> oldList = new ArrayList<>(mData);
        mData.clear();
        if (data != null) {
            mData.addAll(data);
        }
        Log.d("dataListSize",""+mData.size());
        // With detectMoves off, reordered items are reported as removals and insertions; items are
        // matched by id.
        DiffUtil.DiffResult diffResult = DiffUtil.calculateDiff(new GoodProductDiffCallback(oldList, mData), false);
        diffResult.dispatchUpdatesTo(this);
    }


    public class HomeIgcViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_aty_img)
        ImageView mIvAtyImg;
        @BindView(R.id.tv_name)
        ShowTextView mTvName;
        @BindView(R.id.tv_time)
        ShowTextView mTvTime;
        @BindView(R.id.lay_item)
        LinearLayout layItem;

        public HomeIgcViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    private OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }


    /**
     * Holds the old snapshot and the new list for one calculateDiff run and compares entries by
     * index.
     */
    private static class GoodProductDiffCallback extends DiffUtil.Callback {
        private final List<GgResponse> oldList;
        private final List<GgResponse> newList;

        GoodProductDiffCallback(List<GgResponse> oldList, List<GgResponse> newList) {
            this.oldList = oldList;
            this.newList = newList;
        }

        @Override
        public int getOldListSize() {
            return oldList.size();
        }

        @Override
        public int getNewListSize() {
            return newList.size();
        }

        @Override
        public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
            // Objects.equals accepts null ids; two entries that both have a null id count as the
            // same item.
            return Objects.equals(oldList.get(oldItemPosition).getId(), newList.get(newItemPosition).getId());
        }

        @Override
        public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
            GgResponse oldItem = oldList.get(oldItemPosition);
            GgResponse newItem = newList.get(newItemPosition);


            // The displayed fields and the link fields read by the click handler are compared, so
            // a change in any of them rebinds the item and refreshes the GgResponse it captures.
            return Objects.equals(oldItem.getTitle(), newItem.getTitle())
                    && Objects.equals(oldItem.getImage(), newItem.getImage())
                    && Objects.equals(oldItem.getStartTime(), newItem.getStartTime())
                    && Objects.equals(oldItem.getEndTime(), newItem.getEndTime())
                    && Objects.equals(oldItem.getLinkTarget(), newItem.getLinkTarget())
                    && Objects.equals(oldItem.getTarget2(), newItem.getTarget2())
                    && Objects.equals(oldItem.getArgs(), newItem.getArgs())
                    && Objects.equals(oldItem.getIsInside(), newItem.getIsInside())
                    && Objects.equals(oldItem.getUrl(), newItem.getUrl());
        }
    }
}
