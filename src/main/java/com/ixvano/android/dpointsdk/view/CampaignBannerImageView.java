/*
 * Specialises UrlImageView for campaign banners. Both URL loads and bundled resources pass the
 * flag true into the parent's image handling, so the two kinds of image are processed the same
 * way.
 */
package com.ixvano.android.dpointsdk.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.AttributeSet;

/**
 * キャンペーンバナー用ImageView
 */

public class CampaignBannerImageView extends UrlImageView {


    public CampaignBannerImageView(Context context) {
        super(context);
    }

    public CampaignBannerImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CampaignBannerImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * バナー画像読み込み処理
     */
    @Override
    void loadImage(String url) {
        loadImage(url,true);
    }


    /**
     * スタティックイメージを表示するメソッド
     * @param resId resID
     */
    public void setStaticImageDrawable(int resId) {

        Bitmap originalBitmap = BitmapFactory.decodeResource(getResources(), resId);
        // Uses the same true flag as loadImage and this view's id, so a resource banner is
        // transformed like a downloaded one.
        UrlImageView.BitmapTransformer transformation = new UrlImageView.BitmapTransformer(getContext(),true,getId());
        setImageBitmap(transformation.transform(originalBitmap));
    }

}
