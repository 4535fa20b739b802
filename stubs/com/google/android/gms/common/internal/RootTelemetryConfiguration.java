/*
 * A plain holder here, not a Parcelable as in Play services.
 */
package com.google.android.gms.common.internal;

/**
 * Stand-in for Play services' RootTelemetryConfiguration: version, method-invocation and timing telemetry flags, batch period and batch size.
 */
public final class RootTelemetryConfiguration {
    public final int OooOo0O;
    public final boolean OooOo0o;
    public final boolean OooOo;
    public final int OooOoO0_2;
    public final int OooOoO;

    public RootTelemetryConfiguration(int OooOo0O, boolean OooOo0o, boolean OooOo, int OooOoO0_2, int OooOoO) {
        this.OooOo0O = OooOo0O;
        this.OooOo0o = OooOo0o;
        this.OooOo = OooOo;
        this.OooOoO0_2 = OooOoO0_2;
        this.OooOoO = OooOoO;
    }
}
