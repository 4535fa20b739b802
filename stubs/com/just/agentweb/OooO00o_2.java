// Stand-in for AgentWeb's AbsAgentWebSettings (com.just.agentweb), which no registry serves, under
// the renamed names the app uses: OooO0o(webView) applies the default settings and keeps them in
// OooO00o; OooO0O0 is the hook a subclass overrides; OooO0o0 binds the AgentWeb.
package com.just.agentweb;

import android.webkit.WebSettings;
import android.webkit.WebView;

public abstract class OooO00o_2 implements o00000O_2 {
    public WebSettings OooO00o;

    @Override
    public o00000O_2 OooO0O0(WebView webView) {
        OooO0o(webView);
        return this;
    }

    public final void OooO0o(WebView webView) {
        OooO00o = webView.getSettings();
        OooO00o.setJavaScriptEnabled(true);
        OooO00o.setDomStorageEnabled(true);
        OooO00o.setSupportZoom(true);
        OooO00o.setBuiltInZoomControls(false);
        OooO00o.setUseWideViewPort(true);
        OooO00o.setLoadWithOverviewMode(true);
        OooO00o.setJavaScriptCanOpenWindowsAutomatically(true);
        OooO00o.setMediaPlaybackRequiresUserGesture(false);
        OooO00o.setCacheMode(WebSettings.LOAD_DEFAULT);
        OooO00o.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
    }

    public abstract void OooO0o0(AgentWeb agentWeb);
}
