// Stand-in for AgentWeb's MiddlewareWebClientBase (com.just.agentweb), which no registry serves,
// under the renamed names the app uses: a link in the chain of web clients; OooO00o is the next
// link, OooO0O0 the client each page callback is handed to.
package com.just.agentweb;

import android.graphics.Bitmap;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

public class o0000O0O_2 extends WebViewClient {
    public o0000O0O_2 OooO00o;
    public WebViewClient OooO0O0;

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        return OooO0O0 != null && OooO0O0.shouldOverrideUrlLoading(view, request);
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        if (OooO0O0 != null) {
            OooO0O0.onPageStarted(view, url, favicon);
        }
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        if (OooO0O0 != null) {
            OooO0O0.onPageFinished(view, url);
        }
    }

    @Override
    public void onLoadResource(WebView view, String url) {
        if (OooO0O0 != null) {
            OooO0O0.onLoadResource(view, url);
        }
    }

    @Override
    public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
        if (OooO0O0 != null) {
            OooO0O0.onReceivedError(view, request, error);
        }
    }
}
