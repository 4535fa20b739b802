/*
 * Lists the five calls a user of an ad manager makes, each able to throw RemoteException.
 * AdManagerStub supplies setOrientation and setAppOpenListener and leaves loadAd, resume and pause
 * to its subclasses.
 */
package app.ads.client;

import android.os.RemoteException;

import com.google.android.gms.ads.internal.client.zzl;
import com.google.android.gms.ads.internal.client.zzw;
import com.google.android.gms.internal.ads.h5;

/**
 * An ad manager as its users see it (the client API creates one per banner, interstitial or
 * app-open ad); AdManagerStub implements it.
 */
public interface AdViewController {
    boolean loadAd(zzl request) throws RemoteException;

    void resume() throws RemoteException;

    void pause() throws RemoteException;

    void setOrientation(zzw config) throws RemoteException;

    void setAppOpenListener(h5 listener) throws RemoteException;
}
