package standin;

import android.os.Handler;
import android.os.Looper;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowWebView;

/**
 * Stands in for the device's web view behind WebView.postUrl: the page posted to becomes the web view's page (its URL,
 * its first history entry) and the client hears that it finished, as on a phone; nothing is drawn. Robolectric's shadow
 * drops the post and keeps no URL.
 */
@Implements(WebView.class)
public class WebPages extends ShadowWebView {

    @RealObject
    private WebView view;

    @Implementation
    protected void postUrl(String url, byte[] postData) {
        pushEntryToHistory(url);
        WebViewClient client = getWebViewClient();
        if (client != null) {
            new Handler(Looper.getMainLooper()).post(() -> client.onPageFinished(view, url));
        }
    }
}
