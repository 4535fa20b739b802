// Stand-in for Google's measurement event-listener binder interface (obfuscated): a client's
// listener that hears of each logged event. Only the member the project's code calls.
package com.google.android.gms.internal.measurement;

import android.os.Bundle;
import android.os.RemoteException;

public interface o000O_2 {
    void o000O0o(long timestamp, Bundle params, String origin, String name) throws RemoteException;
}
