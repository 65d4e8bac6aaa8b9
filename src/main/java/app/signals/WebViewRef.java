/*
 * Holds a WebView weakly, so this reference does not keep it from being garbage collected.
 */
package app.signals;

import android.webkit.WebView;

import java.lang.ref.WeakReference;

/**
 * WebView 弱引用。
 */
public final class WebViewRef extends WeakReference {
    public WebViewRef(WebView webView) {
        super(webView);
    }
}
