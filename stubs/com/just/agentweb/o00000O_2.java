// Stand-in for AgentWeb's IAgentWebSettings (com.just.agentweb), which no registry serves, under
// the renamed name the app uses: applies settings to a WebView.
package com.just.agentweb;

import android.webkit.WebView;

public interface o00000O_2 {
    o00000O_2 OooO0O0(WebView webView);
}
