/*
 * Builds the card registration URL from the server base and the stored member's club number, adds
 * a guide flag unless in normal mode, and wraps it in a ScrapingWebViewFragment.
 */
package com.ixvano.android.dpointsdk.activity;

import com.ixvano.android.dpointsdk.core.DpointSdk;
import com.ixvano.android.dpointsdk.fragment.ScrapingWebViewFragment;

/**
 * カード登録のページ(通常・ガイド)を表示するフラグメントを作る。
 */
class CardRegisterFragmentFactory implements SettingWebViewActivity.FragmentFactory {
    private final boolean normalMode;

    CardRegisterFragmentFactory(SettingWebViewActivity activity, boolean normalMode) {
        this.normalMode = normalMode;
    }

    @Override
    public ScrapingWebViewFragment createFragment() {
        // Example: club number 123 in guide mode gives SERVER_URL +
        // "card/register?club_number=123&guide=1".
        return ScrapingWebViewFragment.newInstance(DpointSdk.SERVER_URL + "card/register?club_number="
                + DpointSdk.getInstance().getMemberInfo().getClubNumber() + (normalMode ? "" : "&guide=1"));
    }
}
