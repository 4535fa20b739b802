package app.ads.client;

import android.os.RemoteException;

/** Stand-in for the ads SDK's mute-this-ad listener interface (a binder interface in the SDK). */
public interface MuteThisAdListener {
    void onMuteThisAd() throws RemoteException;
}
