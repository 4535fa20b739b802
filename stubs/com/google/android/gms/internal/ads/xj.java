package com.google.android.gms.internal.ads;

import android.os.RemoteException;

import ads.mediation.LegacyAdListener;
import ads.mediation.LegacyAdRenderer;
import ads.mediation.LegacyAdSettings;
import adload.LoadError;
import com.google.ads.mediation.NativeAdData;

/**
 * Stand-in for the ads SDK's mediation listener (obfuscated name xj) that the com.google.ads.mediation
 * forwarders cast their listener to: it passes each event on to the remote adapter listener.
 */
public class xj implements LegacyAdListener, LegacyAdRenderer, LegacyAdSettings {
    /** The remote side of a mediation adapter's listener. */
    public interface Remote {
        void OooO0o0() throws RemoteException;

        void OooOOOo() throws RemoteException;

        void OooOOO() throws RemoteException;

        void OooO0Oo() throws RemoteException;

        void o00OOO00(String name, String info) throws RemoteException;

        void OooO0oo(LoadError error) throws RemoteException;

        void OooOOo0() throws RemoteException;
    }

    public final Remote OooO00o;

    public xj(Remote remote) {
        this.OooO00o = remote;
    }

    /** Banner load failure. */
    public void OooO0O0(LoadError error) {
        fail("banner", error);
    }

    /** Interstitial load failure. */
    public void OooO0OO(LoadError error) {
        fail("interstitial", error);
    }

    private void fail(String format, LoadError error) {
        kr.OooO0O0("Adapter called onAdFailedToLoad (" + format + ") with error " + error.code + ".");
        try {
            OooO00o.OooO0oo(error);
        } catch (RemoteException e) {
            kr.OooO("#007 Could not call remote method.", e);
        }
    }

    /** The mapped native ad, set when a native ad has loaded. */
    public NativeAdData OooO0O0;
    /** The alternate native delegate; when set, impressions and clicks go on without the mapped ad's opt-in. */
    public Object OooO0OO;

    /** Native load failure. */
    public void OooO0Oo(LoadError error) {
        fail("native", error);
    }
}
