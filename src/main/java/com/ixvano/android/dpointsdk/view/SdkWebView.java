/*
 * Each constructor passes the WebView's default user agent to the abstract initUserAgent, which
 * subclasses implement. Subclasses can then call setSdkUserAgent to append the SDK tag.
 * initUserAgent runs inside the superclass constructor, before subclass field initialisers, so
 * implementations cannot rely on their own instance fields.
 */
package com.ixvano.android.dpointsdk.view;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.webkit.WebView;

import com.ixvano.android.dpointsdk.BuildConfig;

/**
 * SDKのWebView。ユーザーエージェントに SDK 名と版を付ける。
 */
public abstract class SdkWebView extends WebView {
    public SdkWebView(Context context) {
        super(context);
        initUserAgent(context, getSettings().getUserAgentString());
    }

    public SdkWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initUserAgent(context, getSettings().getUserAgentString());
    }

    public SdkWebView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initUserAgent(context, getSettings().getUserAgentString());
    }

    /**
     * The four-argument WebView constructor exists only from API 21, hence the annotation.
     */
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public SdkWebView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initUserAgent(context, getSettings().getUserAgentString());
    }

    abstract void initUserAgent(Context context, String baseUserAgent);

    final void setSdkUserAgent(String baseUserAgent) {
        // Example: a base agent "Base" becomes "Base dpointsdk/" followed by the build's version
        // name. A second call with the already extended string would append the tag twice.
        getSettings().setUserAgentString(baseUserAgent + " dpointsdk/" + BuildConfig.VERSION_NAME);
    }
}
