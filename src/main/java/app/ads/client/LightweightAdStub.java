/*
 * Implementation of kc in which every method ignores its arguments. The lookup OooOoOO always
 * returns null and the other methods return without doing anything, so callers never get an
 * AdChoicesInfo and a listener passed to o00000o0 is never kept.
 */
package app.ads.client;

import android.os.RemoteException;

import com.google.android.gms.internal.ads.fc;
import com.google.android.gms.internal.ads.kc;

import adchoices.AdChoicesInfo;
import wrapper.CallbackBinder;

public final class LightweightAdStub extends kc {
    @Override
    public final AdChoicesInfo OooOoOO(String str) throws RemoteException {
        // Returns null for any key, including a null one.
        return null;
    }

    @Override
    public final void o00000Oo(AdChoicesInfo adChoicesInfo) {
    }

    @Override
    public final void o00000o0(fc listener) {
    }

    @Override
    public final synchronized void o0oOO(AdChoicesInfo adChoicesInfo) {
    }

    @Override
    public final void OooO0OO() throws RemoteException {
    }

    @Override
    public final void o0000ooO(AdChoicesInfo adChoicesInfo) throws RemoteException {
    }

    @Override
    public final void o0000OO0(AdChoicesInfo adChoicesInfo, String str) throws RemoteException {
    }

    @Override
    public final void o000OoOO(CallbackBinder callbackBinder, int i) {
    }

    @Override
    public final void o00O00oO(AdChoicesInfo adChoicesInfo) {
    }
}
