/*
 * A plain holder here, not a Parcelable as in Play services.
 */
package com.google.android.gms.common.internal;

/**
 * Stand-in for Play services' connection info a connected service hands its client; the project
 * reads only its telemetry configuration.
 */
public final class zzk {
    public final ConnectionTelemetryConfiguration OooOoO0_2;

    public zzk(ConnectionTelemetryConfiguration telemetryConfiguration) {
        this.OooOoO0_2 = telemetryConfiguration;
    }
}
