/*
 * UrlImageView variant for campaign text images whose only change is that URL loads call the
 * parent's two-argument loadImage with false, where the banner view passes true.
 */
package com.ixvano.android.dpointsdk.view;

import android.content.Context;
import android.util.AttributeSet;

public class CampaignTextImageView extends UrlImageView {
    public CampaignTextImageView(Context context) {
        super(context);
    }

    public CampaignTextImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CampaignTextImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * テキスト画像読み込み処理
     */
    @Override
    void loadImage(String url) {
        loadImage(url,false);
    }


}
