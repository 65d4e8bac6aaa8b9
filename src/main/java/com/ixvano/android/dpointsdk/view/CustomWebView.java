/*
 * SdkWebView variant that uses the base user agent given to initUserAgent unchanged, and whose
 * load methods install the given WebViewClient.
 */
package com.ixvano.android.dpointsdk.view;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.webkit.WebViewClient;

public class CustomWebView extends SdkWebView {

    public CustomWebView(Context context) {
        super(context);
    }

    public CustomWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomWebView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public CustomWebView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    void initUserAgent(Context context, String baseUserAgent) {
        // context is not used; the base agent string goes straight to setSdkUserAgent.
        setSdkUserAgent(baseUserAgent);
    }

    public void loadContent (Context context, String urlPath, WebViewClient callback) {
        // Same as loadContentWithExtra with a null extra.
        loadContentWithExtra(context, urlPath, callback, null);
    }

    public void loadContentWithExtra(Context context, String urlPath, WebViewClient callback, String extra) {
        // Only installs callback as this view's WebViewClient.
        setWebViewClient(callback);
    }


}
