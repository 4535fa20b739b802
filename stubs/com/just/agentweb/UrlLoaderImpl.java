// Stand-in for AgentWeb's UrlLoaderImpl (com.just.agentweb), which no registry serves:
// mHttpHeaders holds the extra headers per origin, loadUrl loads a URL.
package com.just.agentweb;

import android.webkit.WebView;

import java.util.Map;

public class UrlLoaderImpl {
    public final HttpHeaders mHttpHeaders = new HttpHeaders();
    private final WebView webView;

    public UrlLoaderImpl(WebView webView) {
        this.webView = webView;
    }

    public void loadUrl(String url, Map<String, String> headers) {
        if (headers == null || headers.isEmpty()) {
            webView.loadUrl(url);
        } else {
            webView.loadUrl(url, headers);
        }
    }
}
