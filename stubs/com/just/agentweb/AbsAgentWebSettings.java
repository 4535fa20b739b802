// Stand-in for AgentWeb's AbsAgentWebSettings (com.just.agentweb), which no registry serves:
// settings(webView) applies the default settings and keeps them in mWebSettings; toSetting is the
// hook a subclass overrides; bindAgentWebSupport binds the AgentWeb.
package com.just.agentweb;

import android.webkit.WebSettings;
import android.webkit.WebView;

public abstract class AbsAgentWebSettings implements IAgentWebSettings {
    public WebSettings mWebSettings;

    @Override
    public IAgentWebSettings toSetting(WebView webView) {
        settings(webView);
        return this;
    }

    public final void settings(WebView webView) {
        mWebSettings = webView.getSettings();
        mWebSettings.setJavaScriptEnabled(true);
        mWebSettings.setDomStorageEnabled(true);
        mWebSettings.setSupportZoom(true);
        mWebSettings.setBuiltInZoomControls(false);
        mWebSettings.setUseWideViewPort(true);
        mWebSettings.setLoadWithOverviewMode(true);
        mWebSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        mWebSettings.setMediaPlaybackRequiresUserGesture(false);
        // The cache mode is always LOAD_DEFAULT here, whereas AgentWeb switches to
        // LOAD_CACHE_ELSE_NETWORK when the device has no network.
        mWebSettings.setCacheMode(WebSettings.LOAD_DEFAULT);
        mWebSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
    }

    public abstract void bindAgentWebSupport(AgentWeb agentWeb);
}
