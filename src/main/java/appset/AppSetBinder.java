/*
 * Wraps a raw IBinder with a fixed interface descriptor string; asBinder returns the same binder
 * the constructor received.
 */
package appset;

import android.os.IBinder;
import android.os.IInterface;

public final class AppSetBinder implements IInterface {
    public final String descriptor;
    public final IBinder binder;

    public AppSetBinder(IBinder binder) {

        this.binder = binder;
        this.descriptor = "com.google.android.gms.appset.internal.IAppSetService";
    }

    @Override
    public final IBinder asBinder() {
        return this.binder;
    }
}
