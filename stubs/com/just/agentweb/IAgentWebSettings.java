// Stand-in for AgentWeb's IAgentWebSettings (com.just.agentweb), which no registry serves:
// toSetting applies settings to a WebView.
package com.just.agentweb;

import android.webkit.WebView;

/**
 * Declares only toSetting, whereas AgentWeb's interface also has getWebSettings().
 */
public interface IAgentWebSettings {
    IAgentWebSettings toSetting(WebView webView);
}
