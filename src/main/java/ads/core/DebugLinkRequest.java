/*
 * Carries the four values of one debug-link request in final fields set once at construction.
 * Nothing checks them, so any of them may be null.
 */
package ads.core;

import android.content.Context;

/** A request to link this device for debug signals: where to ask, for which ad unit, with which token. */
public final class DebugLinkRequest {
    public final Context context;
    public final String remoteAddress;
    public final String adUnitId;
    public final String token;

    public DebugLinkRequest(Context context, String remoteAddress, String adUnitId, String token) {
        this.context = context;
        this.remoteAddress = remoteAddress;
        this.adUnitId = adUnitId;
        this.token = token;
    }
}
