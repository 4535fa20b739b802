// Stand-in for AgentWeb's WebViewClient base (com.just.agentweb), which no registry serves, under
// the renamed name the app extends: the page callbacks the app's client overrides.
package com.just.agentweb;

public class o000O0Oo_2 extends android.webkit.WebViewClient {
}
