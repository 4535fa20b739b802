package signin.internal;

import android.os.IBinder;
import android.os.IInterface;

/**
 * Wraps a remote binder with its interface descriptor; asBinder hands back the wrapped binder
 * unchanged.
 */
public class InterfaceProxy implements IInterface {
    public final IBinder binder;
    public final String descriptor;

    public InterfaceProxy(IBinder binder, String descriptor) {
        this.binder = binder;
        this.descriptor = descriptor;
    }

    @Override
    public final IBinder asBinder() {
        return binder;
    }
}
