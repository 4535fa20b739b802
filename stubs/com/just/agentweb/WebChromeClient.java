// Stand-in for AgentWeb's WebChromeClient base (com.just.agentweb), which no registry serves: the
// page callbacks the app's chrome client overrides.
package com.just.agentweb;

public class WebChromeClient extends android.webkit.WebChromeClient {
}
