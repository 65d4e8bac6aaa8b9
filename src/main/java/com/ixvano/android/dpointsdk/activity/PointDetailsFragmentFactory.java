/*
 * Wraps a URL given at construction in a ScrapingWebViewFragment. The activity argument is not
 * kept, and the URL is passed on without checks, so a null reaches newInstance as is.
 */
package com.ixvano.android.dpointsdk.activity;

import com.ixvano.android.dpointsdk.fragment.ScrapingWebViewFragment;

/**
 * ポイント詳細のページを表示するフラグメントを作る。
 */
class PointDetailsFragmentFactory implements SettingWebViewActivity.FragmentFactory {
    private final String detailsUrl;

    PointDetailsFragmentFactory(SettingWebViewActivity activity, String detailsUrl) {
        this.detailsUrl = detailsUrl;
    }

    @Override
    public ScrapingWebViewFragment createFragment() {
        return ScrapingWebViewFragment.newInstance(detailsUrl);
    }
}
