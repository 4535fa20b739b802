// Stand-in for AgentWeb's PermissionInterceptor (com.just.agentweb), which no registry serves:
// intercept returning true lets the page have the permission.
package com.just.agentweb;

public interface PermissionInterceptor {
    boolean intercept(String url, String action, String[] permissions);
}
