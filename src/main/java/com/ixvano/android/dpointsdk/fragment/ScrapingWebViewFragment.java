package com.ixvano.android.dpointsdk.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.fragment.app.Fragment;

import com.ixvano.android.dpointsdk.activity.CardSettingActivity;
import com.ixvano.android.dpointsdk.activity.SdkBaseActivity;
import com.ixvano.android.dpointsdk.log.Logger;
import com.ixvano.android.dpointsdk.type.CardSettingFlag;
import com.ixvano.android.dpointsdk.type.ErrorMessageType;
import com.ixvano.android.dpointsdk.view.CustomWebView;

/**
 * カードサーバのページ(カード登録、ポイント表示設定、ポイント詳細)を表示する。ページのタイトルをツールバーに、
 * ページからの通知(REGISTERED_URL: 登録完了、CLOSE_URL: 閉じる)を Activity(WebViewListener)に渡す。
 */
public class ScrapingWebViewFragment extends Fragment {
    private static final String TAG = "ScrapingWebViewFragment";
    private static final String ARG_URL = "url";
    static final String REGISTERED_URL = "dpointsdk://registered";
    static final String CLOSE_URL = "dpointsdk://close";

    private CustomWebView webView;
    /**
     * Set once the page reports registration and never reset. It makes onNavigationClose open the
     * card settings screen instead of going back.
     */
    private boolean registered;
    /**
     * Set by relaunch and consumed by the next onPageFinished, so history is cleared once the new
     * page is in place rather than while the old one is still showing.
     */
    private boolean clearHistoryPending;

    public static ScrapingWebViewFragment newInstance(String url) {
        ScrapingWebViewFragment fragment = new ScrapingWebViewFragment();
        Bundle args = new Bundle();
        args.putString(ARG_URL, url);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Null when the fragment is detached or the activity does not implement the listener, so every
     * caller checks before use.
     */
    private SdkBaseActivity.WebViewListener getListener() {
        return getActivity() instanceof SdkBaseActivity.WebViewListener
                ? (SdkBaseActivity.WebViewListener) getActivity() : null;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        webView = new CustomWebView(requireContext());
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String title) {
                if (getListener() != null) {
                    getListener().updateToolbarTitle(title);
                }
            }
        });
        webView.loadContent(requireContext(), requireArguments().getString(ARG_URL), new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                return handleUrl(url);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                if (clearHistoryPending) {
                    clearHistoryPending = false;
                    view.clearHistory();
                }
            }
        });
        webView.loadUrl(requireArguments().getString(ARG_URL));
        return webView;
    }

    private boolean handleUrl(String url) {
        SdkBaseActivity.WebViewListener listener = getListener();
        if (url == null || listener == null) {
            return false;
        }
        if (url.startsWith(REGISTERED_URL)) {
            Logger.info(TAG, "card registered");
            registered = true;
            listener.markRegistered();
            return true;
        }
        if (url.startsWith(CLOSE_URL)) {
            listener.markCloseRequested();
            return true;
        }
        return false;
    }

    /**
     * ページを開き直す。
     *
     * @param clearHistory true の場合、戻る履歴を消す
     */
    public void relaunch(String url, boolean clearHistory) {
        // Before onCreateView there is no WebView, so the call is dropped.
        if (webView == null) {
            return;
        }
        clearHistoryPending = clearHistory;
        webView.loadUrl(url);
    }

    /**
     * 閉じるボタン・戻るキー。ページの履歴があれば戻る。カード登録が済んだ場合は、
     * 登録したカードの情報をカード設定画面で取得し直す。
     */
    public void onNavigationClose() {
        // Checked first: after registration, closing always leaves this screen even when the page
        // has back history.
        if (registered) {
            startActivity(new Intent(requireContext(), CardSettingActivity.class)
                    .putExtra(CardSettingActivity.EXTRA_MESSAGE_TYPE, ErrorMessageType.CARD.getValue())
                    .putExtra(CardSettingActivity.EXTRA_FLAG, CardSettingFlag.ON.getValue()));
            requireActivity().finish();
        } else if (webView != null && webView.canGoBack()) {
            webView.goBack();
        } else {
            requireActivity().finish();
        }
    }
}
