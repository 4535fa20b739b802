// Stand-in for AgentWeb's PermissionInterceptor (com.just.agentweb), which no registry serves,
// under the renamed name the app implements: true lets the page have the permission.
package com.just.agentweb;

public interface o0000O_2 {
    boolean OooO00o(String url, String permission, String[] permissions);
}
