/*
 * A plain holder here, not the Parcelable that Play services' ConnectionTelemetryConfiguration is.
 */
package com.google.android.gms.common.internal;

/**
 * Stand-in for Play services' ConnectionTelemetryConfiguration, which a connected service hands
 * its client: method telemetry and timing flags, the allowed and ignored method keys, and how many
 * invocations to log.
 */
public final class ConnectionTelemetryConfiguration {
    public final boolean OooOo0o;
    public final boolean OooOo;
    public final int[] OooOoO0_2;
    public final int OooOoO;
    public final int[] OooOoOO;

    public ConnectionTelemetryConfiguration(boolean methodInvocationTelemetryEnabled, boolean methodTimingTelemetryEnabled, int[] allowedMethodKeys, int maxMethodInvocationsLogged, int[] ignoredMethodKeys) {
        this.OooOo0o = methodInvocationTelemetryEnabled;
        this.OooOo = methodTimingTelemetryEnabled;
        this.OooOoO0_2 = allowedMethodKeys;
        this.OooOoO = maxMethodInvocationsLogged;
        this.OooOoOO = ignoredMethodKeys;
    }
}
