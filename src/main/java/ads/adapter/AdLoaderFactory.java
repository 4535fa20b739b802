/*
 * Holds three untyped slots read two ways: createAdLoader treats them as a Context, a px and a
 * String and builds an ey from them. OooO0o0 treats them as a wn and two strings and writes them
 * into a parcel obtained from, and sent through, an xn. What each slot must hold depends on which
 * method will run.
 */
package ads.adapter;

import android.content.Context;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.ads.mediation.customevent.CustomEventAdapter;
import com.google.android.gms.internal.ads.ey;
import com.google.android.gms.internal.ads.l11;
import com.google.android.gms.internal.ads.px;
import com.google.android.gms.internal.ads.v9;
import com.google.android.gms.internal.ads.wn;
import com.google.android.gms.internal.ads.xn;
import com.google.android.gms.internal.ads.y3;

import ads.mediation.LegacyAdRenderer;

public final class AdLoaderFactory implements ParcelableAd, l11 {

    /**
     * Each slot is cast only when read, so a value of the wrong type fails with ClassCastException
     * at call time, not at construction.
     */
    public Object context;
    public final Object adapter;
    public Object adUnitId;

    public AdLoaderFactory(CustomEventAdapter context, CustomEventAdapter adapter, LegacyAdRenderer adUnitId) {
        this.context = context;
        this.adapter = adapter;
        this.adUnitId = adUnitId;
    }

    public final ey createAdLoader() {
        v9.OooOOoo((Context) this.context, Context.class);
        return new ey((px) this.adapter, (Context) this.context, (String) this.adUnitId);
    }

    // Writes the remote object and both strings into a parcel and sends it with code 2.
    @Override
    public final void OooO0o0(Object obj) throws RemoteException {
        wn remoteObject = (wn) this.adapter;
        String firstString = (String) this.context;
        String secondString = (String) this.adUnitId;
        Parcel parcel = ((xn) obj).OooOOoo();
        y3.OooO0o0(parcel, remoteObject);
        parcel.writeString(firstString);
        parcel.writeString(secondString);
        ((xn) obj).o0000O0(parcel, 2);
    }

    /**
     * Leaves context and adUnitId null, so both methods read null for them unless these public
     * fields are assigned later.
     */
    public AdLoaderFactory(px adapter) {
        this.adapter = adapter;
    }
}
