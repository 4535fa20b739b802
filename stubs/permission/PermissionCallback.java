package permission;

import java.util.List;

/**
 * Stand-in for the runtime-permission library's result callback (XXPermissions' OnPermissionCallback;
 * the library is not served by Maven Central). Only the members the stand-ins call.
 */
public interface PermissionCallback {
    /** all: every asked permission was granted. */
    void onGranted(List<String> permissions, boolean all);

    /** never: the user chose not to be asked again. */
    void onDenied(List<String> permissions, boolean never);
}
