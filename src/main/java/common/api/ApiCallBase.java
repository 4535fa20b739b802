/*
 * Abstract base that ClientConnection consults before running a call: getRequiredFeatures lists
 * what the service must offer, and isRegistered decides what happens when one is missing.
 */
package common.api;

import com.google.android.gms.common.Feature;

/**
 * A call queued on a ClientConnection that may need features of the connected service.
 */
public abstract class ApiCallBase extends RemoteCallback {
    public ApiCallBase(int code) {
        super(code);
    }

    /** Whether a missing feature is to be waited for rather than failing the call. */
    public abstract boolean isRegistered(ClientConnection connection);

    /**
     * null means no requirement, and ClientConnection then lets the call run.
     */
    public abstract Feature[] getRequiredFeatures(ClientConnection connection);
}
