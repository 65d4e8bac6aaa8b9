/*
 * Shows toolbar entries, each an image with a title, from a list of menu bar items. setData
 * refills the list in place and refreshes every row. onCreateViewHolder inflates the item layout,
 * and onBindViewHolder sizes, fills and wires each entry. A tap on the image logs analytics, tells
 * the optional listener the position, then hands the item's link fields to the banner click
 * handler. The activity given to the constructor is used for sizing, image loading and that click
 * handler.
 */
package com.evnevo.happygo.adapter;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.evnevo.happygo.R;
import com.evnevo.happygo.base.BaseActivity;
import com.evnevo.happygo.bean.MenuBarResponse;
import com.evnevo.happygo.module.banner.BannerManager;
import com.evnevo.happygo.module.fcm.FcmAnalytics;
import com.evnevo.happygo.module.fcm.report.HomeAreaType;
import com.evnevo.happygo.utils.AmazonEventHelper;
import com.evnevo.happygo.utils.DensityUtil;
import com.evnevo.happygo.view.ShowTextView;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class HomeToolBarAdapter extends RecyclerView.Adapter {
    /**
     * Starts empty and is cleared and refilled rather than replaced, so getItemCount is zero until
     * setData brings items.
     */
    private List<MenuBarResponse> mData = new ArrayList<>();
    private OnClickToolBarListener mOnClickToolBarListener;
    private BaseActivity mContext;

    public HomeToolBarAdapter(BaseActivity context) {
        this.mContext = context;
    }

    /**
     * Keeps one listener for toolbar taps; a later call replaces the earlier one, and null stops
     * the notifications.
     */
    public void OnClickToolBarListener(OnClickToolBarListener listener) {
        this.mOnClickToolBarListener = listener;
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {

        MenuBarResponse menuBarResponse = mData.get(position);
        HomeBarViewHolder homeBarViewHolder = (HomeBarViewHolder) viewHolder;

        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) homeBarViewHolder.mLayIgc.getLayoutParams();

        // Fit about 3.1 items across the screen after the side margins
        int width = (int) ((DensityUtil.getScreenWidth(mContext) -
                DensityUtil.dip2px(mContext, 60 * 2)) / 3.1);

        // For a 1080 px screen at density 3, 60*2 dp is 360 px, so each item is (1080-360)/3.1 =
        // 232.26, truncated to 232 px.
        params.width = width;

        homeBarViewHolder.mLayIgc.setLayoutParams(params);

        // The default image shows while loading and stays if the load fails.
        Glide.with(mContext)
                .load(menuBarResponse.getImage())
                .error(R.mipmap.image_default)
                .placeholder(R.mipmap.image_default)
                .into(homeBarViewHolder.mIvIgc);

        homeBarViewHolder.mTvTitle.setText(TextUtils.isEmpty(menuBarResponse.getTitle()) ? "" : menuBarResponse.getTitle());

        homeBarViewHolder.mIvIgc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FcmAnalytics.getInstance().sendHomeEvent(HomeAreaType.ToolBar, "", "");
                JSONObject params = new JSONObject();
                try {
                    params.put("itemID", menuBarResponse.getId());
                    params.put("itemTitle", menuBarResponse.getTitle());
                    // The logged position is one-based, so the first entry is logged as 1 while
                    // the listener below receives 0.
                    params.put("position", position + 1);
                    AmazonEventHelper.getInstance(v.getContext()).saveRecorder("CUT_MA_2_Toolbar", "Main_Toolbar", params.toString());
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                if (mOnClickToolBarListener != null) {
                    mOnClickToolBarListener.onClickBar(position);
                }
                // Navigation is built last, after analytics and the listener, from the item's link
                // fields stored under these key names.
                Bundle bundle = new Bundle();
                bundle.putString("linkTarget", menuBarResponse.getLinkTarget());
                bundle.putString("target2", menuBarResponse.getTarget2());
                bundle.putString("args", menuBarResponse.getArgs());
                bundle.putString("isInside", menuBarResponse.getIsInside());
                bundle.putString("url", menuBarResponse.getUrl());
                bundle.putString("needRedirectInfo", menuBarResponse.getNeedRedirectInfo());
                bundle.putString("redirectSrcType", menuBarResponse.getRedirectSrcType());
                bundle.putString("id", menuBarResponse.getId());
                BannerManager.clickBanner(mContext, bundle);
            }
        });
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.home_tool_bar_item, viewGroup, false);
        return new HomeBarViewHolder(view);
    }

    /**
     * Copies the elements instead of keeping the caller's list, so later changes to that list show
     * only after another setData; null just empties the toolbar.
     */
    public void setData(List<MenuBarResponse> data) {
        if (mData == null) {
            this.mData = new ArrayList<>();
        }
        mData.clear();
        if (data != null) {
            mData.addAll(data);
        }
        notifyDataSetChanged();
    }

    /**
     * ButterKnife fills the container, image and title fields by id in the constructor.
     */
    public static class HomeBarViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.lay_igc)
        RelativeLayout mLayIgc;
        @BindView(R.id.iv_igc)
        ImageView mIvIgc;
        @BindView(R.id.tv_title)
        ShowTextView mTvTitle;

        public HomeBarViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public interface OnClickToolBarListener {
        void onClickBar(int position);
    }
}
