package com.google.android.gms.common.api.internal;

/**
 * Stand-in for Play services' LifecycleCallback, the base of callbacks tied to an activity's
 * lifecycle (the error-dialog helpers); it declares no members the project calls.
 */
public abstract class LifecycleCallback {
}
