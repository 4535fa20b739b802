// Stand-in for AgentWeb's MiddlewareWebChromeBase (com.just.agentweb), which no registry serves,
// under the renamed names the app uses: a link in the chain of chrome clients; OooO00o is the
// next link, OooO0O0 the client each callback is handed to.
package com.just.agentweb;

import android.graphics.Bitmap;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

public class o000OO_2 extends WebChromeClient {
    public o000OO_2 OooO00o;
    public WebChromeClient OooO0O0;

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        if (OooO0O0 != null) {
            OooO0O0.onProgressChanged(view, newProgress);
        }
    }

    @Override
    public void onReceivedTitle(WebView view, String title) {
        if (OooO0O0 != null) {
            OooO0O0.onReceivedTitle(view, title);
        }
    }

    @Override
    public void onReceivedIcon(WebView view, Bitmap icon) {
        if (OooO0O0 != null) {
            OooO0O0.onReceivedIcon(view, icon);
        }
    }
}
