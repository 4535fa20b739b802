/*
 * Immutable bundle of one MethodInvocation and its batching settings: sampling rate, batch period
 * in milliseconds and maximum batch size.
 */
package common.api;

import com.google.android.gms.common.internal.MethodInvocation;

public final class TelemetryRecord {
    public final MethodInvocation invocation;
    public final int samplingRate;
    public final long intervalMillis;
    public final int maxSize;

    public TelemetryRecord(MethodInvocation methodInvocation, int samplingRate, long intervalMillis, int maxSize) {
        this.invocation = methodInvocation;
        this.samplingRate = samplingRate;
        this.intervalMillis = intervalMillis;
        this.maxSize = maxSize;
    }
}
