// Stand-in for AgentWeb's HttpHeaders (com.just.agentweb), which no registry serves: the extra
// request headers for each origin (scheme://authority), in mHeaders.
package com.just.agentweb;

import java.util.HashMap;
import java.util.Map;

public class HttpHeaders {
    public final Map<String, Map<String, String>> mHeaders = new HashMap<>();
}
