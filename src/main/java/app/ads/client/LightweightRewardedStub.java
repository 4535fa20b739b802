/*
 * Rewarded-ad implementation of jo whose two load entry points, o00Oo0O0 and o00OoOo0, behave
 * identically. Each passes the fixed message to kr.OooO0Oo and posts an o00oO0o_2, built from 1
 * and the supplied callback, to fr.OooO0O0. Everything else does no work: listener and option
 * setters discard their arguments, OooO0O0 gives an empty Bundle, OooO0Oo an empty string, OooOOO
 * false, and OooO0OO and OooO null.
 */
package app.ads.client;

import android.os.Bundle;
import android.os.RemoteException;

import com.google.android.gms.ads.internal.client.zzl;
import com.google.android.gms.internal.ads.fr;
import com.google.android.gms.internal.ads.ho;
import com.google.android.gms.internal.ads.jo;
import com.google.android.gms.internal.ads.kr;
import com.google.android.gms.internal.ads.no;
import com.google.android.gms.internal.ads.to;
import com.google.android.gms.internal.ads.uo;
import com.google.android.gms.internal.ads.zzbwk;

import adchoices.AdChoicesInfo;

public final class LightweightRewardedStub extends jo {
    @Override
    public final void o0000O00(RewardedCallback rewardedCallback) throws RemoteException {
    }

    @Override
    public final void oo00o(boolean z) {
    }

    @Override
    public final void OooooO0(AdChoicesInfo adChoicesInfo) throws RemoteException {
    }

    @Override
    public final void o000Oooo(no listener) throws RemoteException {
    }

    @Override
    public final void o00O0Ooo(uo listener) throws RemoteException {
    }

    @Override
    public final void o00OoO0o(AdChoicesInfo adChoicesInfo, boolean z) {
    }

    @Override
    public final void o00Oo0O0(zzl request, to callback) throws RemoteException {
        // The request is never examined; only the callback is forwarded, so nothing in the request
        // affects what is posted.
        kr.OooO0Oo("This app is using a lightweight version of the Google Mobile Ads SDK that requires the latest Google Play services to be installed, but Google Play services is either missing or out of date.");
        fr.OooO0O0.post(new com.android.billingclient.api.o00oO0o_2(1, callback));
    }

    @Override
    public final Bundle OooO0O0() throws RemoteException {
        // A new empty Bundle is returned per call, so callers can add to it freely.
        return new Bundle();
    }

    @Override
    public final ResponseInfo OooO0OO() {
        return null;
    }

    @Override
    public final String OooO0Oo() throws RemoteException {
        return "";
    }

    @Override
    public final void o000Ooo0(zzbwk options) {
    }

    @Override
    public final boolean OooOOO() throws RemoteException {
        return false;
    }

    @Override
    public final void o00oOoo(AdEventListener adEventListener) {
    }

    @Override
    public final void o00OoOo0(zzl request, to callback) throws RemoteException {
        kr.OooO0Oo("This app is using a lightweight version of the Google Mobile Ads SDK that requires the latest Google Play services to be installed, but Google Play services is either missing or out of date.");
        // Same posting as o00Oo0O0. A change to one load path needs the same change in the other
        // to keep the two entry points matching.
        fr.OooO0O0.post(new com.android.billingclient.api.o00oO0o_2(1, callback));
    }

    @Override
    public final ho OooO() {
        return null;
    }
}
