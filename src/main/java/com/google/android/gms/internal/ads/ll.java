/*
 * Builds media content from a bc. It calls OooO0oo first, then converts each IBinder from OooO0oO
 * into an hc and keeps it wrapped in ml.
 */
package com.google.android.gms.internal.ads;

import android.os.IBinder;
import android.os.RemoteException;

import ads.nativead.NativeAdData;

import java.util.ArrayList;

public final class ll extends NativeAdData.MediaContent {
    public final ArrayList OooO00o = new ArrayList();

    public ll(bc source) {
        try {
            source.OooO0oo();
        } catch (RemoteException e) {
            kr.OooO0o0("", e);
        }
        try {
            // Non-IBinder entries and null conversions are skipped. A RemoteException stops the
            // loop but keeps the entries already added.
            for (Object obj : source.OooO0oO()) {
                hc client;
                if (obj instanceof IBinder) {
                    client = wb.o00o0OOO((IBinder) obj);
                } else {
                    client = null;
                }
                if (client != null) {
                    this.OooO00o.add(new ml(client));
                }
            }
        } catch (RemoteException e2) {
            kr.OooO0o0("", e2);
        }
    }
}
