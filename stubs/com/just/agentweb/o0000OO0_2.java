// Stand-in for AgentWeb's UrlLoaderImpl (com.just.agentweb), which no registry serves, under the
// renamed names the app uses: OooO0O0 holds the extra headers per origin, OooO00o loads a URL.
package com.just.agentweb;

import android.webkit.WebView;

import androidx.fragment.app.OooO0OO_2;

import java.util.Map;

public class o0000OO0_2 {
    public final OooO0OO_2 OooO0O0 = new OooO0OO_2();
    private final WebView webView;

    public o0000OO0_2(WebView webView) {
        this.webView = webView;
    }

    public void OooO00o(String url, Map<String, String> headers) {
        if (headers == null || headers.isEmpty()) {
            webView.loadUrl(url);
        } else {
            webView.loadUrl(url, headers);
        }
    }
}
