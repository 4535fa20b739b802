/*
 * Dispatches incoming transaction codes under the full-screen content callback descriptor to the
 * matching FullScreenContentCallback method. Code 1 reads a zze error from the data before
 * reporting a failed show, and codes 2 to 5 need no input. Known codes write an exception-free
 * reply and return true; any other code returns false and leaves the reply untouched.
 */
package app.ads.client;

import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.ads.internal.client.zze;
import com.google.android.gms.internal.ads.x3;
import com.google.android.gms.internal.ads.y3;

public abstract class FullScreenContentCallbackStub extends x3 implements IFullScreenContentCallback {

    public FullScreenContentCallbackStub() {
        super("com.google.android.gms.ads.internal.client.IFullScreenContentCallback");
    }

    @Override
    public final boolean o00o0OO(int code, Parcel data, Parcel reply) throws RemoteException {
        // The casts require every concrete subclass to also be a FullScreenContentCallback;
        // otherwise the first handled code throws ClassCastException.
        switch (code) {
            case 1:
                zze error = (zze) y3.OooO00o(data, zze.CREATOR);
                y3.OooO0O0(data);
                ((FullScreenContentCallback) this).onAdFailedToShow(error);
                break;
            case 2:
                ((FullScreenContentCallback) this).onAdDismissed();
                break;
            case 3:
                ((FullScreenContentCallback) this).onAdShown();
                break;
            case 4:
                ((FullScreenContentCallback) this).onAdImpression();
                break;
            case 5:
                ((FullScreenContentCallback) this).onAdClicked();
                break;
            default:
                return false;
        }
        // Reached only for codes 1 to 5, because the default branch returns early.
        reply.writeNoException();
        return true;
    }
}
