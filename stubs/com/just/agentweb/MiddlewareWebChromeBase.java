// Stand-in for AgentWeb's MiddlewareWebChromeBase (com.just.agentweb), which no registry serves:
// a link in the chain of chrome clients; next is the next link, mDelegate the client each
// callback is handed to.
package com.just.agentweb;

import android.graphics.Bitmap;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

public class MiddlewareWebChromeBase extends WebChromeClient {
    public MiddlewareWebChromeBase next;
    public WebChromeClient mDelegate;

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        if (mDelegate != null) {
            mDelegate.onProgressChanged(view, newProgress);
        }
    }

    @Override
    public void onReceivedTitle(WebView view, String title) {
        if (mDelegate != null) {
            mDelegate.onReceivedTitle(view, title);
        }
    }

    @Override
    public void onReceivedIcon(WebView view, Bitmap icon) {
        if (mDelegate != null) {
            mDelegate.onReceivedIcon(view, icon);
        }
    }
}
