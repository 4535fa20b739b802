package com.google.android.gms.common.api.internal;

import com.google.android.gms.common.api.Status;

import common.api.internal.Releasable;

/**
 * Stand-in for Play services' BasePendingResult (the result of a pending Google API call):
 * OooO0Oo is its result, OooO0o releases a result that holds resources, and OooO0O0 fails the call
 * with a status unless it already has a result.
 */
public abstract class BasePendingResult {
    public Object OooO0Oo;

    public static void OooO0o(Object result) {
        if (result instanceof Releasable) {
            ((Releasable) result).release();
        }
    }

    public abstract void OooO0O0(Status status);
}
