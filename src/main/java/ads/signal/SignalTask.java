/*
 * Abstract accessors for a task's m61 signal data and its future.
 */
package ads.signal;

import com.google.android.gms.internal.ads.m61;

import app.executor2.ExecutingFuture;

public abstract class SignalTask {
    public abstract m61 getSignalData();

    public abstract ExecutingFuture getSignalFuture();
}
