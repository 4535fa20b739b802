/*
 * Receives ad-click callbacks over Binder under the IAdClickListener descriptor and forwards each
 * one to the wrapped handler.
 */
package app.ads.client;

import android.os.Parcel;

import com.google.android.gms.internal.ads.x3;

public final class AdClickListenerStub extends x3 implements AdClickListener {
    public final AdClickHandler clickHandler;

    public AdClickListenerStub(final AdClickHandler h) {
        // The descriptor string names the interface this stub answers for, and it is handed to the
        // superclass.
        super("com.google.android.gms.ads.internal.client.IAdClickListener");
        this.clickHandler = h;
    }

    @Override
    public final void onAdClicked() {
        this.clickHandler.onAdClicked();
    }

    // Binder dispatch: transaction code 1 is the click callback.
    @Override
    public final boolean o00o0OO(
            final int t,
            final Parcel in,
            final Parcel out) {
        switch (t) {
            default:
                // Unknown transaction codes return false, which leaves them unhandled.
                return false;

            case 1:
                this.onAdClicked();
                // Writes the reply header that tells the remote caller the call finished without
                // an exception.
                out.writeNoException();
                return true;
        }
    }
}
