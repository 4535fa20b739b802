/*
 * Grants every web permission request passed through AgentWeb by answering true, whatever the URL
 * or permissions asked for.
 */
package app.web.agent;

import com.just.agentweb.PermissionInterceptor;

public final class AllowAllPermissionInterceptor implements PermissionInterceptor {

    @Override
    public final boolean intercept(String url, String permission, String[] permissions) {
        // 모든 요청에 대해 true 반환
        return true;
    }

}
