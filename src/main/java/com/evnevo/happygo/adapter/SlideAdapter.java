/*
 * Supplies banner pages to a ViewPager, with each page built from one ad bean when the pager asks
 * for it and removed again when the pager discards it. Glide loads the image as an animated GIF
 * when its URL ends in "gif", and as a static image with a placeholder otherwise. A tap on the
 * image reports the row position given to the constructor, the page position and the bean to the
 * registered listener.
 */
package com.evnevo.happygo.adapter;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.evnevo.happygo.R;
import com.evnevo.happygo.base.BaseActivity;
import com.evnevo.happygo.bean.ChannelListResponse;

import java.util.ArrayList;
import java.util.List;

/**
 * 滑动Adapter
 */
public class SlideAdapter extends PagerAdapter {

    /**
     * The constructor replaces this initial empty list with the list it is given, so the caller's
     * list backs the pages directly.
     */
    private List<ChannelListResponse.ADVosBean> mData = new ArrayList<>();
    BaseActivity activity;
    private SlideAdapter.OnSlideItemClickListener onItemClickListener;
    /**
     * The position of this banner row within its parent list, passed back unchanged on every
     * click.
     */
    private int mRowPosition;

    /**
     * The list is raw, so its elements must be ChannelListResponse.ADVosBean instances or the cast
     * during page creation throws; it must also not be null, because getCount reads its size.
     */
    public SlideAdapter(List data, BaseActivity activity, int r_position) {
        this.mData = data;
        this.activity = activity;
        this.mRowPosition = r_position;
    }

    @Override
    public int getCount() {
        return mData.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // instantiateItem returns the page view itself as the key object, so identity comparison
        // is enough here.
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, final int position) {
        final View view = LayoutInflater.from(container.getContext()).inflate(R.layout.item_slide, container, false);

        final ChannelListResponse.ADVosBean adVosBean = mData.get(position);
        ImageView imageView = view.findViewById(R.id.iv);
        String url = adVosBean.getImageUrl();

        // The suffix check is case-sensitive, so a URL ending in ".GIF" is loaded as a static
        // image; a null or empty URL also takes this branch and shows the placeholder.
        if (TextUtils.isEmpty(url) || !url.endsWith("gif")) {
            RequestBuilder<Drawable> options = Glide.with(activity).load(url).placeholder(R.drawable.placeholder_slide).dontAnimate();
            options.into(imageView);

        } else {
            Glide.with(activity).asGif().load(url).into(imageView);
        }

        // The page must be added to the container here, because the pager does not attach the view
        // that instantiateItem returns.
        container.addView(view);
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null) {
                    onItemClickListener.onSlideItemClick(mRowPosition, position, adVosBean);
                }
            }
        });

        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    /**
     * Despite its name, this method registers the listener; passing null turns off click
     * reporting.
     */
    public void OnSlideItemClickListener(OnSlideItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public interface OnSlideItemClickListener {
        void onSlideItemClick(int rowPosition, int columnPosition, ChannelListResponse.ADVosBean adVosBean);
    }
}
