/*
 * Pairs a WebView with an ad unit id in two final fields set once at construction; neither is
 * checked for null.
 */
package ads.signal;

import android.webkit.WebView;

/** A web page that asks for ad signals: its WebView, and the ad unit it asks for. */
public final class WebViewHost {
    public final WebView webView;
    public final String adUnitId;

    public WebViewHost(WebView webView, String adUnitId) {
        this.webView = webView;
        this.adUnitId = adUnitId;
    }
}
