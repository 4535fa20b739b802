package permission;

import android.app.Activity;

import java.util.ArrayList;

/**
 * Stand-in for the runtime-permission library's request interceptor (XXPermissions'
 * IPermissionInterceptor; not served by Maven Central): told what was granted and denied, then that
 * the request is over.
 */
public interface BaseClient {
    void handleGranted(Activity activity, ArrayList<String> permissions, ArrayList<String> granted, boolean all,
                       PermissionCallback callback);

    void handleDenied(Activity activity, ArrayList<String> permissions, ArrayList<String> denied, boolean never,
                      PermissionCallback callback);

    void finishRequest();
}
