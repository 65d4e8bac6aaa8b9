/*
 * Returns a ScrapingWebViewFragment for the fixed display setting path under the server base URL;
 * the activity argument is not kept.
 */
package com.ixvano.android.dpointsdk.activity;

import com.ixvano.android.dpointsdk.core.DpointSdk;
import com.ixvano.android.dpointsdk.fragment.ScrapingWebViewFragment;

/**
 * ポイント表示設定のページを表示するフラグメントを作る。
 */
class DisplaySettingFragmentFactory implements SettingWebViewActivity.FragmentFactory {
    DisplaySettingFragmentFactory(SettingWebViewActivity activity) {
        // 画面の状態はフラグメントが Activity(WebViewListener)に知らせる
    }

    @Override
    public ScrapingWebViewFragment createFragment() {
        return ScrapingWebViewFragment.newInstance(DpointSdk.SERVER_URL + "point/display_setting");
    }
}
