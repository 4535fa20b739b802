// Stand-in for AgentWeb's WebChromeClient base (com.just.agentweb), which no registry serves,
// under the renamed name the app extends: the page callbacks the app's chrome client overrides.
package com.just.agentweb;

public class o000O000_2 extends android.webkit.WebChromeClient {
}
