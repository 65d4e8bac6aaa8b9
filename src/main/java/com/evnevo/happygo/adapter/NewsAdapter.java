/*
 * Lists news items, each showing the first thumbnail, the name and the branding of a ListDTO.
 * setData replaces the contents and uses DiffUtil to send fine-grained insert, remove and change
 * notifications instead of a full refresh. Items count as the same when their URLs match, and as
 * unchanged when name and branding also match. Clicks report the holder's current adapter position
 * to an optional OnNewsClickListener.
 */
package com.evnevo.happygo.adapter;

import android.content.Context;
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

import com.bumptech.glide.integration.okhttp3.OkHttpUrlLoader;
import com.evnevo.happygo.R;
import com.evnevo.happygo.bean.TaboolaNewsResponse;
import com.evnevo.happygo.utils.GlideHelper;
import com.evnevo.happygo.view.ShowTextView;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

public class NewsAdapter extends RecyclerView.Adapter<NewsAdapter.NewsViewHolder> {
    private final Context mContext;
    private List<TaboolaNewsResponse.Placements.ListDTO> mDataList = new ArrayList<>();

    private OnNewsClickListener onNewsClickListener;

    private final OkHttpClient customClient;
    private final OkHttpUrlLoader.Factory factory;

    public NewsAdapter(Context context) {
        mContext = context;
        // Builds a client with 30-second connect, read and write timeouts and wraps it in a Glide
        // URL loader factory that the adapter keeps.
        customClient = new OkHttpClient.Builder()
                .connectTimeout(30L, TimeUnit.SECONDS)
                .readTimeout(30L, TimeUnit.SECONDS)
                .writeTimeout(30L, TimeUnit.SECONDS)
                .build();
        factory = new OkHttpUrlLoader.Factory(customClient);
    }

    @NonNull
    @Override
    public NewsViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new NewsViewHolder(LayoutInflater.from(mContext).inflate(R.layout.layout_news_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull NewsViewHolder holder, int position) {
        TaboolaNewsResponse.Placements.ListDTO listDTO = mDataList.get(position);
        // Takes the first thumbnail, so each item's thumbnail list must be non-empty or get(0)
        // throws.
        TaboolaNewsResponse.Placements.ListDTO.ThumbnailDTO thumbnailDTO = listDTO.getThumbnail().get(0);
        GlideHelper.loadWithCustomClient(holder.itemView.getContext(),thumbnailDTO.getUrl(), holder.iv_thumbnail);
        holder.tv_name.setText(listDTO.getName());
        holder.tv_branding.setText(listDTO.getBranding());

        holder.ll_news.setOnClickListener(v -> {
            // Reads the position at click time rather than capturing it, so rows shifted by diff
            // updates report their current index. NO_POSITION, seen during removal or a pending
            // layout, is ignored.
            int position1 = holder.getBindingAdapterPosition();
            if (onNewsClickListener != null && position1 != RecyclerView.NO_POSITION) {
                onNewsClickListener.onNewsClick(position1);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mDataList.size();
    }

    public void setData(List<TaboolaNewsResponse.Placements.ListDTO> list) {
        // The copy is needed because mDataList is cleared next. Without it the diff would compare
        // the new list with itself and dispatch nothing.
        List<TaboolaNewsResponse.Placements.ListDTO> oldList = new ArrayList<>(mDataList);
        mDataList.clear();
        // The caller's elements are copied into the adapter's own list, so later changes to the
        // caller's list do not reach the adapter. list must be non-null.
        mDataList.addAll(list);
        // With detectMoves false, an item that changes index is reported as a removal plus an
        // insertion. For example, [A,B] to [B,A] by URL yields remove and insert events, not a
        // move.
        DiffUtil.DiffResult result = DiffUtil.calculateDiff(new NewsDiffCallback(oldList, mDataList), false);
        result.dispatchUpdatesTo(this);
    }

    public void setNewsClickListener(OnNewsClickListener listener){
        this.onNewsClickListener = listener;
    }

    class NewsViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.ll_news)
        LinearLayout ll_news;
        @BindView(R.id.iv_thumbnail)
        ImageView iv_thumbnail;
        @BindView(R.id.tv_name)
        ShowTextView tv_name;
        @BindView(R.id.tv_branding)
        ShowTextView tv_branding;

        public NewsViewHolder(@NonNull View itemView) {
            super(itemView);
            // Fills the @BindView fields through the matching generated binding class.
            ButterKnife.bind(this, itemView);
        }
    }

    private static class NewsDiffCallback extends DiffUtil.Callback {

        private final List<TaboolaNewsResponse.Placements.ListDTO> oldList, newList;

        NewsDiffCallback(List<TaboolaNewsResponse.Placements.ListDTO> oldList, List<TaboolaNewsResponse.Placements.ListDTO> newList) {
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
            TaboolaNewsResponse.Placements.ListDTO oldNews = oldList.get(oldItemPosition);
            TaboolaNewsResponse.Placements.ListDTO newNews = newList.get(newItemPosition);
            // Identity rests only on the URL, and Objects.equals makes two null URLs count as the
            // same item.
            return Objects.equals(oldNews.getUrl(), newNews.getUrl());
        }

        @Override
        public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
            TaboolaNewsResponse.Placements.ListDTO oldNews = oldList.get(oldItemPosition);
            TaboolaNewsResponse.Placements.ListDTO newNews = newList.get(newItemPosition);
            // Same-URL items whose name or branding differ are reported as changed, which rebinds
            // that row.
            return Objects.equals(oldNews.getName(), newNews.getName()) &&
                    Objects.equals(oldNews.getBranding(), newNews.getBranding());
        }
    }

    public interface OnNewsClickListener{
        void onNewsClick(int position);
    }
}
