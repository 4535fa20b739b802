package com.google.android.gms.common.internal;

import android.os.IInterface;

/**
 * Stand-in for Play services' account accessor interface, handed to a client when it asks the
 * service broker for its service; it declares no members the project calls.
 */
public interface OooO0O0_2 extends IInterface {
}
