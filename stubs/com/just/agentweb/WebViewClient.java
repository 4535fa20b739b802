// Stand-in for AgentWeb's WebViewClient base (com.just.agentweb), which no registry serves: the
// page callbacks the app's client overrides.
package com.just.agentweb;

public class WebViewClient extends android.webkit.WebViewClient {
}
