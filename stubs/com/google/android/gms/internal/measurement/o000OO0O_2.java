// Stand-in for Google's measurement result receiver (obfuscated IBundleReceiver): a caller hands
// it in and gets its result back as a Bundle.
package com.google.android.gms.internal.measurement;

import android.os.Bundle;
import android.os.RemoteException;

public interface o000OO0O_2 {
    void o000OOO(Bundle bundle) throws RemoteException;
}
